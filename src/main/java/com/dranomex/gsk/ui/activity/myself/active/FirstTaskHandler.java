/*
 * Handles the reply to a request for MyFirstTaskActivity on the thread whose Looper it was built
 * on. On 2004 the map's share_title and share_info go into unusedUrl and unusedText, which
 * ShareBridgeHandler later hands to its popup. Both 2004 and 2005 log and close the progress
 * dialog.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.Map;

class FirstTaskHandler extends Handler {
    final MyFirstTaskActivity activity;

    FirstTaskHandler(
            MyFirstTaskActivity activity) {
        super();
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2004: {
                Map<String, String> dataMap = (Map<String, String>) msg.obj;
                // A null or empty map leaves the earlier values in place.
                if (dataMap != null && dataMap.size() > 0) {
                    activity.unusedUrl = dataMap.get("share_title");
                    activity.unusedText = dataMap.get("share_info");
                }
                activity.logger.info("getActiveList", "getActiveList");
                ProgressUtil.dismissProgressDialog();

                break;
            }
            case 2005: {
                ProgressUtil.dismissProgressDialog();
                activity.logger.info("getActiveList", "getActiveListfail");
                break;
            }
        }
    }
}
