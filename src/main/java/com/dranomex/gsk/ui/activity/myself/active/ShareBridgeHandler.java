/*
 * JsBridge handler for MyFirstTaskActivity that opens the share popup at the bottom of the screen,
 * logs the page's data and echoes it back to the page.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.view.Gravity;

import com.dranomex.gsk.jsBridge.BridgeHandler;
import com.dranomex.gsk.jsBridge.ResponseCallback2;
import com.dranomex.gsk.widget.sharepopuwindow.SharePopupWindow;

/**
 * jsBridge分享规则
 */
class ShareBridgeHandler implements BridgeHandler {
    final MyFirstTaskActivity activity;

    ShareBridgeHandler(
            MyFirstTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, ResponseCallback2 function) {
        // FirstTaskHandler fills unusedUrl and unusedText on a 2004 reply. They stay null until
        // then.
        SharePopupWindow shareWindow = new SharePopupWindow(activity,
                activity.unusedUrl, activity.unusedText);
        shareWindow.showAtLocation(activity.toolbar,
                Gravity.BOTTOM, 0, 0);
        activity.logger.info("shareJackaroo", data);
        function.onResponse(data);

    }
}
