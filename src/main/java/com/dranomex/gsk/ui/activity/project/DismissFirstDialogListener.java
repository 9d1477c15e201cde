/*
 * Click handler that closes ProjectFileDetailActivity's moreDialog and nulls the field; when the
 * field is already null the click does nothing.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

class DismissFirstDialogListener
    implements View.OnClickListener
{
    final ProjectFileDetailActivity activity;

    DismissFirstDialogListener(ProjectFileDetailActivity detailActivity)
    {
        activity = detailActivity;
    }

    @Override
    public void onClick(View view)
    {
        if(activity.moreDialog != null)
        {
            activity.moreDialog.dismiss();
            activity.moreDialog = null;
        }
    }
}
