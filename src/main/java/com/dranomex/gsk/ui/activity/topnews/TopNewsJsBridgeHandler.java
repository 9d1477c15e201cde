/*
 * Answers a page call at once with text that echoes the sent data, followed by the first five
 * characters of that text.
 */
package com.dranomex.gsk.ui.activity.topnews;

import com.dranomex.gsk.jsBridge.BridgeHandler;
import com.dranomex.gsk.jsBridge.ResponseCallback2;

class TopNewsJsBridgeHandler implements BridgeHandler {

        final TopNewsActivity activity;

        TopNewsJsBridgeHandler(TopNewsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handle(String data, ResponseCallback2 callback) {
            String s = "这是html返回给java的数据:" + data;
            // The constant prefix is longer than five characters, so substring(0,5) works even for
            // empty data.
            callback.onResponse(s+",Java经过处理后截取了一部分："+s.substring(0,5));

        }
    }
