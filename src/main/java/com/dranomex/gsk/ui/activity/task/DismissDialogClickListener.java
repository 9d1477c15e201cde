/*
 * Closes EditTaskActivity's exit dialog when clicked, and does nothing if no dialog has been
 * created. The activity itself stays open.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.View;

/**
 * 关闭退出对话框
 */
class DismissDialogClickListener implements View.OnClickListener
{
    /**
     * activity
     */
    final EditTaskActivity activity;

    /**
     * 构造方法
     */
    DismissDialogClickListener(EditTaskActivity editTaskActivity)
    {
       activity = editTaskActivity;
    }

    @Override
    public void onClick(View v)
    {
        if (activity.exitDialog != null)
        {
            activity.exitDialog.dismiss();
        }
    }

}
