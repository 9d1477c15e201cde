/*
 * Before each draw, right-aligns nameText (Gravity 5 is RIGHT) when it fits on one line and
 * left-aligns it (3 is LEFT) when it wraps; returning true lets the draw go ahead.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.ViewTreeObserver;

class SummaryGravityListener implements ViewTreeObserver.OnPreDrawListener
{
    final ProjectDetailOtherActivity activity;

    SummaryGravityListener(ProjectDetailOtherActivity otherActivity)
    {
        activity = otherActivity;
    }

    @Override
    public boolean onPreDraw()
    {
        if(activity.nameText.getLineCount() == 1)
        {
            activity.nameText.setGravity(5);
        } else
        {
            activity.nameText.setGravity(3);
        }
        return true;
    }
}
