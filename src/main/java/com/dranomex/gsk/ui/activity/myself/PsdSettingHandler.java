/*
 * Handles the result of the password change for PsdSettingActivity. On 312 it shows a toast asking
 * the user to log in again and calls activity.logout. On 313 it reads an error map from msg.obj
 * and turns its code into a toast. Any other code is only logged at info level.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.Map;

class PsdSettingHandler extends Handler
{
    final PsdSettingActivity activity;

    PsdSettingHandler(PsdSettingActivity settingActivity)
    {
        activity = settingActivity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
        // Only the failure branch dismisses the progress dialog. On success, logout follows the
        // toast.
        case 312:
            ToastUtil.showToast(activity, "修改成功！请您重新登录筑友！");
            activity.logout();
            activity.logger.debug("PsdSettingActivityerrorCode = %s", "success");
            break;
        case 313:
            ProgressUtil.dismissProgressDialog();

            // For 313, msg.obj must be a Map. A map without a code key gets a generic retry
            // message instead of a code-specific one.
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>)msg.obj;

            if (map.containsKey("code"))
            {
                int errorCode = Integer.valueOf((Integer)map.get("code"));
                activity.logger.debug("PsdSettingActivityerrorCode = %s", errorCode);
                // The codes -3002, -3003 and -1001 each have their own toast, and any other code
                // shows the server_error string.
                switch (errorCode)
                {
                case -3002:
                    ToastUtil.showToast(activity, "该用户不存在");
                    break;
                case -3003:
                    ToastUtil.showToast(activity, "修改密码失败");
                    break;
                case -1001:
                    ToastUtil.showToast(activity, "原密码不正确");
                    break;
                default:
                    ToastUtil.showToast(activity, activity.getString(R.string.server_error));
                    break;
                }
            }
            else
            {
                ToastUtil.showToast(activity, "好像有什么地方出错了，请稍后再尝试");
            }

            // This error line is logged for both the code and no-code cases, after the toast.
            activity.logger.error("error=%s", msg.what);
            break;
        default:
            activity.logger.info("info=%s", msg.what);
            break;
        }
    }
}
