/*
 * Main-thread handler for the standard detail screen. Message 1000 stores the JSON string from
 * msg.obj in normKey, parses it into detailList and passes that list to bindDetail; 1001 only
 * shows a failure toast.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.ToastUtil;

class NormStandardDetailHandler extends Handler {
    final NormStandardDetailActivity activity;

    NormStandardDetailHandler(final NormStandardDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) { // handle message
        switch (msg.what) {
            case 1000:
                activity.normKey = (String) msg.obj;
                activity.detailList = JsonParse.getJsonParse()
                        .parseStandardRecordList(activity.normKey);
                // bindDetail receives the list just parsed, which also stays on the activity as
                // detailList.
                activity.bindDetail(activity.detailList);
                break;
            case 1001:
                ToastUtil.showToast(activity, "获取规范分类列表失败");
                break;
            default:
                break;
        }
    }
}
