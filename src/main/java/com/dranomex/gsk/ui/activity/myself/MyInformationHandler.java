/*
 * Handles result messages for the user-information screen on the thread that created it. Every
 * message first dismisses the progress dialog; codes 175 and 197 refresh the shown info, 176 shows
 * a failure toast and refreshes, and 198 only shows a failure toast.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class MyInformationHandler extends Handler {
    private final MyInformationActivity activity;

    MyInformationHandler(MyInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        ProgressUtil.dismissProgressDialog();

        switch (msg.what) {
        case 175:{
            // For code 175, msg.obj must be a UserBinding, or the cast throws.
            com.dranomex.gsk.model.holder.UserBinding binding = (com.dranomex.gsk.model.holder.UserBinding) msg.obj;
            binding.getUser();

            activity.refreshUserInfo();
            break;
        }
        case 198:
            ToastUtil.showToast(activity, "获取用户基本信息失败");
            break;
        case 197:
            activity.refreshUserInfo();
            break;
        case 176:
            ToastUtil.showToast(activity, "修改所在地失败");
            activity.refreshUserInfo();
            break;
        default:
            break;
        }
    }

}
