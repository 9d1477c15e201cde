/*
 * Marks the shown task with status 1. After closing the choice dialog, it builds a task request
 * from the loaded task's project id and the task id. The logged-in user's id, name, phone and job
 * type are added as sponsor. It then shows a loading dialog and sends the request through
 * taskController.updateTask.
 */
package com.dranomex.gsk.ui.activity.task;

import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.core.packet.base.PbGsk;
import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserInfo;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqTask;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqTask.Builder;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqUser;
import com.dranomex.gsk.ui.utils.ProgressUtil;

class TaskCompleteListener implements View.OnClickListener {
    final TaskDetailActivity activity;

    TaskCompleteListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // choiceDialog is only dismissed if it was created, and this is done before any request is
        // built.
        if (activity.choiceDialog != null) {
            activity.choiceDialog.dismiss();
        }
        PbGskReq.PbReqTask.Builder reqTaskBuilder = PbGskReq.PbReqTask.newBuilder();
        // The project id is read from taskDetails, so the detail must have been loaded before this
        // click.
        reqTaskBuilder.setPrjId(activity.taskDetails.getTask().getPrjId());
        reqTaskBuilder.setTaskId(activity.taskId);
        reqTaskBuilder.setTaskStatus(1);
        PbGsk.PbUserInfo info = GSKData.getInstance().getUser().getInfo();
        PbGskReq.PbReqUser.Builder builder = PbGskReq.PbReqUser.newBuilder();
        // The sponsor uin is currentUid, the logged-in user's id.
        builder.setUin(SysConstant.currentUid);
        builder.setName(info.getName());
        builder.setPhone(info.getPhone());
        builder.setJobType(StringUtil.nullToEmpty(info.getJobType()));
        reqTaskBuilder.setSponsor(builder.build());
        PbGskReq.PbReqTask reqTask = reqTaskBuilder.build();
        // The loading dialog is shown before the request goes out and is not closed in this
        // listener.
        ProgressUtil.showProgressDialog(activity, activity.getString(R.string.loading));
        activity.taskController.updateTask(reqTask);
    }
}
