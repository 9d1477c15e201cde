/*
 * Keeps the voice switch in sync by writing the checked state to the activity's voiceEnabled field
 * and to preferences, so it persists and the activity sees it at once.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.dranomex.gsk.core.util.PreferenceUtil;

class NotifySettingVoiceListener implements OnCheckedChangeListener {
    private final NotifySettingActivity activity;
    
    NotifySettingVoiceListener(NotifySettingActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.voiceEnabled = isChecked;

        PreferenceUtil.setVoice(activity.voiceEnabled);
    }
}
