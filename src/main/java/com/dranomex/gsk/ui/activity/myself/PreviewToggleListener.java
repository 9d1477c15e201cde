/*
 * Reacts to the preview switch on FeedbackSettingActivity. It derives a new setting value with
 * applyBit and the number 4 from the cached user setting, then sends it as "fSetting" to netApi
 * with target 4 while a progress dialog shows.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.widget.CompoundButton;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.ui.utils.ProgressUtil;

class PreviewToggleListener implements CompoundButton.OnCheckedChangeListener {

    final FeedbackSettingActivity activity;
    
    PreviewToggleListener(FeedbackSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The change goes through only while suppressListeners is true. When it is false, the
        // switch moves but no request is sent.
        if (!activity.suppressListeners) {
            return;
        }
        
        // The value starts from the cached user setting, not from the other switches' states, and
        // 4 is used both for applyBit and as the request target.
        int setting = GSKData.getInstance().getUser().getInfo().getSetting();
        int value = activity.applyBit(setting, isChecked, 4);
        ProgressUtil.showProgressDialog(activity, activity.getResources().getString(R.string.do_process));
        activity.netApi.modifyUserInfoWithTarget(Integer.valueOf(4), new String[] {"fSetting", value + ""});
    }

}
