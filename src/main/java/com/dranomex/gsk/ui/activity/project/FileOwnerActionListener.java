/*
 * Handles a click on an option of ProjectFileDetailActivity's moreDialog. It closes and clears
 * that dialog, then opens one of two follow-up dialogs depending on who created the static
 * sharedFile. When moreDialog is already null the click is ignored. sharedFile must be set while
 * moreDialog is open, because getCreUin is called on it without a check.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

import com.dranomex.gsk.config.SysConstant;

class FileOwnerActionListener
    implements View.OnClickListener
{
    final ProjectFileDetailActivity activity;

    FileOwnerActionListener(ProjectFileDetailActivity detailActivity)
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
            // A creator uin equal to SysConstant.currentUid leads to the delete confirmation. Any
            // other value leads to the general confirmation.
            if(SysConstant.currentUid == ProjectFileDetailActivity.sharedFile.getCreUin())
            {
                activity.showDeleteConfirmDialog();
                return;
            } else
            {
                activity.showConfirmDialog();
                return;
            }
        } else
        {
            return;
        }
    }
}
