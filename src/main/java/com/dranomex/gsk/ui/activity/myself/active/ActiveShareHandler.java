/*
 * Delivers a request's outcome to MyActiveShareActivity on the thread whose Looper it was built
 * on. Message 2004 copies the map's title into copyLabel and its share entries into the activity's
 * share fields; message 2005 reads nothing. Both paths log and close the progress dialog.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.Map;

class ActiveShareHandler extends Handler {
    final MyActiveShareActivity activity;

    ActiveShareHandler(
            MyActiveShareActivity activity) {
        super();
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2004: {
                // msg.obj must be a Map with String values. Any other type fails with
                // ClassCastException here or on the reads below. A null or empty map leaves the
                // earlier values unchanged.
                Map<String, String> data = (Map<String, String>) msg.obj;
                if (data != null && data.size() > 0) {
                    activity.copyLabel.setText(data.get("title"));
                    activity.shareInfo = data.get("info");
                    activity.shareImageUrl = data.get("img");
                    activity.shareTitle = data.get("share_title");
                    activity.shareUrl = data.get("share_info");
                }
                activity.infoLogger.info("getActiveList", "getActiveList");
                ProgressUtil.dismissProgressDialog();

                break;
            }
            case 2005: {
                ProgressUtil.dismissProgressDialog();
                activity.infoLogger.info("getActiveList", "getActiveListfail");
                break;
            }
        }
    }
}
