/*
 * Logs logout results for PsdSettingActivity: 306 writes a success line, 307 a failure line, and
 * other codes write nothing.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.os.Handler;
import android.os.Message;

class PsdLogoutHandler extends Handler
{
    final PsdSettingActivity activity;

    PsdLogoutHandler(PsdSettingActivity settingActivity)
    {
        activity = settingActivity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
        case 306:

            // The logger is checked for null in both branches, so a missing logger only skips the
            // log line.
            if (activity.logger != null)
            {
                activity.logger.info("msg = %s", "logout success");
            }
            break;

        case 307:

            if (activity.logger != null)
            {
                activity.logger.info("msg = %s", "logout fail");
            }
            break;

        default:
            break;
        }
    }
}
