/*
 * Turns result codes from member operations into UI actions on ProjectMemberManagerActivity. Codes
 * 235 and 279 close the screen with result 1, codes 236 and 280 show a failure toast and keep it
 * open, and any other code is ignored.
 */
package com.dranomex.gsk.ui.activity.project;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ToastUtil;

class MemberManagerHandler extends Handler {
    final ProjectMemberManagerActivity activity;

    MemberManagerHandler(ProjectMemberManagerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Codes 235 and 279 share one path: set result 1, call releaseAppManager, then finish.
            case 235:
                activity.setResult(1);
                activity.releaseAppManager();
                activity.finish();
                break;
            case 236:
                ToastUtil.showToast(activity.activity, "移除成员失败");
                break;
            case 279:
                activity.setResult(1);
                activity.releaseAppManager();
                activity.finish();
                break;
            case 280:
                ToastUtil.showToast(activity.activity, "调整成员岗位失败");
                break;
            default:
                break;
        }

    }
}
