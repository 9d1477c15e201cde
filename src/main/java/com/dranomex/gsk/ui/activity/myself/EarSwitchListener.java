/*
 * Mirrors the ear switch into CommonSettingActivity.earMode on every change and saves the same
 * value with PreferenceUtil.setEar, so the field and the stored preference hold the same state.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.widget.CompoundButton;

import com.dranomex.gsk.core.util.PreferenceUtil;

class EarSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    final CommonSettingActivity activity;
    EarSwitchListener(CommonSettingActivity settingActivity)
    {
        activity = settingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        activity.earMode = isChecked;
        PreferenceUtil.setEar(activity.earMode);
    }
}
