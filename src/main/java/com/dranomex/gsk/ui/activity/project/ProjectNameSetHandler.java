/*
 * Handles the reply to a set-name request on ProjectSetNameActivity. Code 175 returns result 1
 * with an empty Intent and closes the screen, while 176 shows a failure toast.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class ProjectNameSetHandler extends Handler {
    final ProjectSetNameActivity activity;

    ProjectNameSetHandler(ProjectSetNameActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message msg) {
        // The dismissal runs before the switch, so the progress dialog closes for every code,
        // including unknown ones.
        ProgressUtil.dismissProgressDialog();
        switch (msg.what) {
            case 175:
                Intent intent = new Intent();
                activity.setResult(1, intent);
                activity.removeFromAppManager();
                activity.finish();
                break;
            case 176:
                ToastUtil.showToast(activity, "设置公司失败");
                break;
            default:
                break;
        }
    }
}
