/*
 * Applies replies for the project task tab. Code 215 carries project details plus a task list, so
 * both are applied, while 241 carries only the task list. Failures 216 and 242 show a toast. Each
 * handled code dismisses the progress dialog first.
 */
package com.dranomex.gsk.ui.activity.project;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjTaskList;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class ProjectTaskHandler extends Handler {
    final ProjectTabTaskActivity activity;

    ProjectTaskHandler(ProjectTabTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Codes not listed here are ignored, and the progress dialog stays open.
        switch (msg.what) {
            case 215:
                ProgressUtil.dismissProgressDialog();
                UserBinding binding = (UserBinding) msg.obj;
                activity.applyDetails(binding.getUser().getPrjDetails());
                PbGsk.PbPrjTaskList taskList = binding.getUser().getTaskList();
                activity.showTaskList(taskList);
                break;
            case 216:
                ProgressUtil.dismissProgressDialog();
                ToastUtil.showToast(activity, "获取项目列表失败");
                break;
            case 241:
                ProgressUtil.dismissProgressDialog();
                UserBinding binding2 = (UserBinding) msg.obj;
                PbGsk.PbPrjTaskList taskList2 = binding2.getUser().getTaskList();
                activity.showTaskList(taskList2);
                break;
            case 242:
                ProgressUtil.dismissProgressDialog();
                ToastUtil.showToast(activity, "获取项目任务列表失败");
                break;
        }
    }
}
