/*
 * Stores the chosen do-not-disturb period in preferences and applies it to JPush, falling back to
 * the default period when the hour or minute is negative.
 */
package com.dranomex.gsk.ui.activity.myself;

import cn.jpush.android.api.JPushInterface;

import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.widget.TimeSelectedCallback;

class NotifySettingSilenceTimeListener extends TimeSelectedCallback {
    private final NotifySettingActivity activity;

    NotifySettingSilenceTimeListener(NotifySettingActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onTimeSelected(int hour, int second, int minute) {
        if (hour >= 0 && minute >= 0) {
            // The string is saved as hour:minute:second, although the callback delivers second
            // before minute.
            PreferenceUtil.setNoDisturbTimeStr(hour + ":" + minute + ":"
                    + second);

            // hour becomes the start hour and minute the end hour, both at minute 0.
            JPushInterface.setSilenceTime(activity.getApplicationContext(),
                    hour, 0, minute, 0);
        } else {
            // 使用默认免打扰时段 22:00 - 8:00
            PreferenceUtil.setNoDisturbTimeStr("22:8:10");

            JPushInterface.setSilenceTime(activity.getApplicationContext(),
                    22, 0, 8, 0);
        }
    }
}
