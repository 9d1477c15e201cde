/*
 * Keeps the vibrate switch in sync by writing the checked state to the activity's vibrateEnabled
 * field and to preferences, so it persists and the activity sees it at once.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.dranomex.gsk.core.util.PreferenceUtil;

class NotifySettingVibrateListener implements OnCheckedChangeListener {
    private final NotifySettingActivity activity;
    
    NotifySettingVibrateListener(NotifySettingActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.vibrateEnabled = isChecked;

        PreferenceUtil.setVibrate(activity.vibrateEnabled);
    }
}
