/*
 * Applies share-link data to MyShareActivity. Code 2004 copies the title, share text, image and
 * URL from a string map into the activity's fields and copy label; both 2004 and 2005 close the
 * progress dialog.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.Map;

class MyShareHandler extends Handler {
    private final MyShareActivity activity;
    
    MyShareHandler(MyShareActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 2004:
            @SuppressWarnings("unchecked")
            Map<String, String> linkInfo = (Map<String, String>) msg.obj;
            // A null or empty map leaves earlier values in place, but the dialog still closes.
            if (null != linkInfo && linkInfo.size() > 0) {
                // A missing key gives a null field, since Map.get returns null for it.
                activity.copyText.setText(linkInfo.get("title"));
                activity.shareTitle = linkInfo.get("share_title");
                activity.shareContent = linkInfo.get("info");
                activity.shareImage = linkInfo.get("img");
                activity.shareUrl = linkInfo.get("share_info");
            }
            
            ProgressUtil.dismissProgressDialog();
            
            break;
        case 2005:
            ProgressUtil.dismissProgressDialog();
            break;
        default:
            break;
        }
    }
}
