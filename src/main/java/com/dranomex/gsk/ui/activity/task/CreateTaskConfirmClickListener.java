/*
 * Handles the confirm button of the create-task confirmation dialog. It closes the dialog, shows a
 * progress dialog, logs the prebuilt PbReqTask and sends it through the task controller.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.View;

import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.ui.utils.ProgressUtil;

class CreateTaskConfirmClickListener implements View.OnClickListener
{
    final CreateTaskActivity                activity;
    final PbGskReq.PbReqTask task;
    
    CreateTaskConfirmClickListener(final CreateTaskActivity activity,
            PbGskReq.PbReqTask task)
    {
        this.activity = activity;
        this.task = task;
    }
    
    @Override
    public void onClick(View v)
    {
        // confirmDialog is checked and then nulled, so a second click after dismissal does nothing
        // and this listener sends the task at most once.
        if (activity.confirmDialog != null)
        {
            activity.confirmDialog.dismiss();
            activity.confirmDialog = null;
            ProgressUtil.showProgressDialog(activity,
                    activity.getString(2131427419));
            activity.log.info("创建任务请求:PbReqTask=%s", task);
            activity.taskController.sendTask(task);
        }
    }
}
