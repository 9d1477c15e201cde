package com.dranomex.gsk.ui.activity.myself;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.Map;

/**
 * Answers of ActiveHttpApi.requestActiveShareInfo: 2004 carries the share title and text used by
 * the share sheet, 2005 is a failure. Both close the progress dialog. Another page's handler
 * (active.ActiveMessageHandler) extends it and takes the texts in onShareInfo.
 */
public class GeneralUiHandler extends Handler {
    private final GeneralH5Activity activity;
    private final Logger logger;

    GeneralUiHandler(GeneralH5Activity activity) {
        this(activity, activity.logger);
    }

    /** For a page other than GeneralH5Activity; it overrides onShareInfo. */
    protected GeneralUiHandler(Logger logger) {
        this(null, logger);
    }

    private GeneralUiHandler(GeneralH5Activity activity, Logger logger) {
        super();
        this.activity = activity;
        this.logger = logger;
    }

    /** Keeps the share title and text of a 2004 answer. */
    protected void onShareInfo(String shareTitle, String shareInfo) {
        activity.shareTitle = shareTitle;
        activity.shareInfo = shareInfo;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2004: {
                Map<String, String> dataMap = (Map<String, String>) msg.obj;
                if (dataMap != null && dataMap.size() > 0) {
                    onShareInfo(dataMap.get("share_title"), dataMap.get("share_info"));
                }
                ProgressUtil.dismissProgressDialog();
                break;
            }
            case 2005: {
                ProgressUtil.dismissProgressDialog();
                logger.info("getActiveShareInfo", "getActiveShareInfofail");
                break;
            }
        }
    }
}
