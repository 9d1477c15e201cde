/*
 * Click handler that dismisses ProjectFileDetailActivity's promptDialog and sets the field to
 * null, so a later click, or one after another path cleared it, has no effect.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

class DismissSecondDialogListener
    implements View.OnClickListener
{
    final ProjectFileDetailActivity activity;

    DismissSecondDialogListener(ProjectFileDetailActivity detailActivity)
    {
        activity = detailActivity;
    }

    @Override
    public void onClick(View view)
    {
        if(activity.promptDialog != null)
        {
            activity.promptDialog.dismiss();
            activity.promptDialog = null;
        }
    }
}
