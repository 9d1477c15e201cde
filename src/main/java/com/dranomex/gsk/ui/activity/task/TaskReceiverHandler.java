/*
 * Handles the receiver screen's project-detail reply. Message 215 closes the progress dialog and
 * passes the binding's project details to showProjectDetails. Message 216 closes the dialog, logs
 * an error and shows a toast from a raw string resource id. Other codes are ignored.
 */
package com.dranomex.gsk.ui.activity.task;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjDetails;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class TaskReceiverHandler extends Handler {
    final TaskReceiverActivity activity;

    TaskReceiverHandler(TaskReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

        case 215: {
            ProgressUtil.dismissProgressDialog();
            UserBinding userBinding = (UserBinding) msg.obj;
            // A null binding means there is nothing to show, so the screen keeps its current
            // contents.
            if (userBinding != null) {
                PbGsk.PbPrjDetails projectDetails = userBinding.getUser().getPrjDetails();
                activity.showProjectDetails(projectDetails);
            }
            break;
        }

        case 216: {
            ProgressUtil.dismissProgressDialog();
            activity.logger.error("msg", "获取项目详情失败");
            ToastUtil.showToast(activity, activity.getResources().getString(2131427742));
            break;
        }

        default:
            break;
        }
    }
}
