package com.dranomex.gsk.ui.activity.myself;

import com.dranomex.gsk.jsBridge.BridgeHandler;
import com.dranomex.gsk.jsBridge.ResponseCallback2;

/**
 * Default JS bridge handler of the H5 page: messages with no named handler are logged and
 * answered.
 */
class GeneralJsHandler implements BridgeHandler {
    final GeneralH5Activity activity;

    GeneralJsHandler(GeneralH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, ResponseCallback2 responseCallback2) {
        activity.logger.debug("GeneralJsHandler data=%s", data);
        if (responseCallback2 != null) {
            responseCallback2.onResponse("GeneralH5Activity response data");
        }
    }
}
