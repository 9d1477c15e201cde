package com.dranomex.gsk.ui.activity.myself;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.Map;

/**
 * Answers of ActiveHttpApi.requestActiveShareInfo: 2004 carries the share title and text used by
 * the share sheet, 2005 is a failure. Both close the progress dialog.
 */
class GeneralUiHandler extends Handler {
    final GeneralH5Activity activity;

    GeneralUiHandler(GeneralH5Activity activity) {
        super();
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2004: {
                Map<String, String> dataMap = (Map<String, String>) msg.obj;
                if (dataMap != null && dataMap.size() > 0) {
                    activity.shareTitle = dataMap.get("share_title");
                    activity.shareInfo = dataMap.get("share_info");
                }
                ProgressUtil.dismissProgressDialog();
                break;
            }
            case 2005: {
                ProgressUtil.dismissProgressDialog();
                activity.logger.info("getActiveShareInfo", "getActiveShareInfofail");
                break;
            }
        }
    }
}
