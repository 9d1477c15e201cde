/*
 * Click handler that dismisses the activity's deleteConfirmDialog without sending any request and
 * nulls the field; it is the same dialog that ConfirmDeleteFileListener closes before it starts
 * its request.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

class DismissThirdDialogListener
    implements View.OnClickListener
{
    final ProjectFileDetailActivity activity;

    DismissThirdDialogListener(ProjectFileDetailActivity detailActivity)
    {
        activity = detailActivity;
    }

    @Override
    public void onClick(View view)
    {
        if(activity.deleteConfirmDialog != null)
        {
            activity.deleteConfirmDialog.dismiss();
            activity.deleteConfirmDialog = null;
        }
    }
}
