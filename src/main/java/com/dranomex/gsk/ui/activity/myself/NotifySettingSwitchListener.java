/*
 * Saves the notification switch to the server. When online and the activity allows it, it changes
 * flag 16 in the user's setting value, shows a saving progress dialog and sends the new value with
 * target 16. When offline it only shows a toast asking the user to check the network.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class NotifySettingSwitchListener implements OnCheckedChangeListener {
    private final NotifySettingActivity activity;
    
    NotifySettingSwitchListener(NotifySettingActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean isNetAvailable = CommonUtil.isNetAvailable(activity);

        if (isNetAvailable) {
            // When listenerEnabled is false, nothing is sent and no dialog is shown, though the
            // switch itself stays changed.
            if (activity.listenerEnabled) {
                int setting = GSKData.getInstance().getUser()
                        .getInfo().getSetting();

                // 按开关状态修改设置中的标记位 16
                int netSetting = activity.applyFlag(setting, isChecked,
                        16);

                ProgressUtil
                        .showProgressDialog(
                                activity,
                                activity.getResources().getString(
                                        R.string.info_setting_save_info));

                // The new value goes out as a decimal string under the fSetting field.
                activity.netApi.modifyUserInfoWithTarget(
                        Integer.valueOf(16),
                        new String[] { "fSetting", "" + netSetting });
            }
        } else {
            ToastUtil.showToast(activity, "请检查网络");
        }
    }
}
