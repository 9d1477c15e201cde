/*
 * Waits for a project detail query. On success (215) it opens ProjectTabActivity for the stored
 * project id, passing the task tab type and origin given at construction. It uses request code 20,
 * so the calling activity's onActivityResult receives the result. On failure (216) it shows a
 * toast, and the progress dialog is dismissed for every message.
 */
package com.dranomex.gsk.ui.activity.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

final class ProjectTabOpenHandler extends Handler {
    final Activity activity;
    final String projectId;
    final int taskTabType;
    final int openFrom;

    ProjectTabOpenHandler(Activity activity, String projectId, int taskTabType, int openFrom) {
        this.activity = activity;
        this.projectId = projectId;
        this.taskTabType = taskTabType;
        this.openFrom = openFrom;
    }

    @Override
    public void handleMessage(Message msg) {
        ProgressUtil.dismissProgressDialog();
        switch (msg.what) {
            case 215:
                Intent intent = new Intent(activity,
                        ProjectTabActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("projectId", projectId);
                bundle.putInt("taskTabType", taskTabType);
                bundle.putInt("openFrom", openFrom);
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 20);
                break;
            case 216:
                ToastUtil.showToast(activity, "获取项目详情失败");
                break;
        }
    }
}
