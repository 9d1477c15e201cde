/*
 * Handles results for the notification-setting screen. The progress dialog is dismissed for every
 * message, even unknown codes, and codes 175 and 176 reload the settings.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ProgressUtil;

class NotifySettingHandler extends Handler {
    private final NotifySettingActivity activity;

    NotifySettingHandler(NotifySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        ProgressUtil.dismissProgressDialog();

        switch (msg.what) {
        case 175:
            activity.loadSettings();
            break;
        case 176:
            activity.loadSettings();
            break;
        default:
            break;
        }
    }
}
