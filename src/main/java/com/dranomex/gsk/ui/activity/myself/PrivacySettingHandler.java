/*
 * Receives the result of a privacy setting update for PrivacySettingActivity. Every message
 * dismisses the progress dialog. On 175 and 176 the activity reloads its settings and shows a
 * success or failure toast, so loadSettings runs after either outcome.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class PrivacySettingHandler extends Handler
{
    final PrivacySettingActivity activity;
    PrivacySettingHandler(PrivacySettingActivity settingActivity)
    {
        activity = settingActivity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        ProgressUtil.dismissProgressDialog();
        switch (msg.what)
        {
        case 175:
            activity.loadSettings();
            ToastUtil.showToast(activity, "修改成功");
            break;

        case 176:
            ToastUtil.showToast(activity, "修改失败");
            activity.loadSettings();
            break;
        }
    }
}
