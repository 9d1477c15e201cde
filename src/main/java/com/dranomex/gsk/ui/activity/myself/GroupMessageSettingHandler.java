/*
 * Receives result codes for the group message setting screen on the Handler's thread. Code 126
 * refreshes activity.jsonParser, redraws the adapter and updates the empty state before closing
 * progress. Any code not listed is ignored.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class GroupMessageSettingHandler extends Handler{
    final GroupMessageSettingActivity activity;
    
    GroupMessageSettingHandler(GroupMessageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Code 126 is the only case that dismisses the progress dialog. Codes 127 and 137 report
        // failures and 136 confirms blocking, each with a toast only.
        switch (msg.what) {
        case 126:
            String stringObj = (String) msg.obj;
            // The field is reassigned before notifyDataSetChanged and updateEmptyState, so both
            // run after the parser reference is refreshed.
            activity.jsonParser = JsonParse.getJsonParse();
            activity.adapter.notifyDataSetChanged();
            activity.updateEmptyState();
            ProgressUtil.dismissProgressDialog();
            break;
        case 127:
            ToastUtil.showToast(activity, "获取用户全部群组失败");
            break;
        case 137:
            ToastUtil.showToast(activity, "屏蔽群消息失败");
            break;
        case 136:
            ToastUtil.showToast(activity, "已屏蔽群消息");
            break;
        default:
            break;
        }
        
    }
}
