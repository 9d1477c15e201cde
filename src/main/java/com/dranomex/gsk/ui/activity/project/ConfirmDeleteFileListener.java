/*
 * Handles a click in ProjectFileDetailActivity's delete confirmation dialog. It closes that dialog
 * and nulls the field, so a repeated click does nothing. It then shows a progress dialog and
 * passes the projectId and the static sharedFile's fid to prjFileController.sendChatMessage.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

import com.dranomex.gsk.ui.utils.ProgressUtil;

class ConfirmDeleteFileListener
    implements View.OnClickListener
{
    final ProjectFileDetailActivity activity;

    ConfirmDeleteFileListener(ProjectFileDetailActivity detailActivity)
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
            ProgressUtil.showProgressDialog(activity, activity.getString(0x7f0b007d));
            activity.prjFileController.sendChatMessage(activity.projectId, ProjectFileDetailActivity.sharedFile.getFid());
        }
    }
}
