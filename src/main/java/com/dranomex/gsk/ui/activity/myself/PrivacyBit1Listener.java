/*
 * Sends a change of privacy flag 1 when a switch in PrivacySettingActivity toggles. The user's
 * current setting value, the new checked state and mask 1 go to applyFlag. Its result is sent as
 * fSetting with target 1 while a progress dialog is shown.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.widget.CompoundButton;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class PrivacyBit1Listener implements CompoundButton.OnCheckedChangeListener
{
    final PrivacySettingActivity activity;

    PrivacyBit1Listener(PrivacySettingActivity settingActivity)
    {
        activity = settingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // The network check comes before listenerEnabled, so without a network the toast appears
        // even when the listener is disabled. Neither path puts the switch back to its old state.
        if (CommonUtil.isNetAvailable(activity))
        {
            if (activity.listenerEnabled)
            {
                int setting = GSKData.getInstance().getUser().getInfo().getSetting();

                setting = activity.applyFlag(setting, isChecked, 1);

                ProgressUtil.showProgressDialog(activity, activity.getResources().getString(R.string.progress_please_wait));

                activity.netApi.modifyUserInfoWithTarget(Integer.valueOf(1), new String[] {"fSetting", setting + ""});
            }
        }
        else
        {
            ToastUtil.showToast(activity, "请检查网络");
        }
    }
}
