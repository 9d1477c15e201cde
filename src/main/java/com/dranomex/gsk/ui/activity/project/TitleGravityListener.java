/*
 * On every pre-draw pass, addressText is set to RIGHT gravity (5) while it takes one line and to
 * LEFT (3) once it wraps; returning true never cancels the frame.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.ViewTreeObserver;

class TitleGravityListener implements ViewTreeObserver.OnPreDrawListener
{
    final ProjectDetailOtherActivity activity;

    TitleGravityListener(ProjectDetailOtherActivity otherActivity)
    {
        activity = otherActivity;
    }

    @Override
    public boolean onPreDraw()
    {
        if(activity.addressText.getLineCount() == 1)
        {
            activity.addressText.setGravity(5);
        } else
        {
            activity.addressText.setGravity(3);
        }
        return true;
    }
}
