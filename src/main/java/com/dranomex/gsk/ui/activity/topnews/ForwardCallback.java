/*
 * Handles the page's reply to the forward request sent by ForwardClickListener and shares the news
 * item the reply describes. The reply is logged and parsed into an ImageEntry by
 * TopNewsActivity.parseNewsItem. The entry's id, title, image URL and source site then go to
 * ForwordUtils.shareNews together with the WebView.
 */
package com.dranomex.gsk.ui.activity.topnews;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.util.ForwordUtils;
import com.dranomex.gsk.jsBridge.ResponseCallback2;
import com.dranomex.gsk.model.bean.ImageEntry;
import com.dranomex.gsk.ui.utils.ToastUtil;

class ForwardCallback implements ResponseCallback2 {
        final ForwardClickListener clickListener;

        ForwardCallback(ForwardClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onResponse(String data) {

            clickListener.activity.logger.info("jsBridge_callback_data=%s", data);
            // An empty reply ends here without a toast, since there is nothing to share.
            if (StringUtil.isEmpty(data)) {
                return;
            }
            try {
                ImageEntry entry = clickListener.activity.parseNewsItem(data);
                clickListener.activity.logger.info("json=%s", entry);
                // A reply that parses to no entry, or to an entry without an id, is also dropped
                // silently; only an exception shows the forward_fail toast.
                if (entry == null || StringUtil.isEmpty(entry.id)) {
                    return;
                }

                String objID = entry.id;
                String newsTitle = entry.title;
                String newsCage = entry.imageUrl;
                String newsSource = entry.sourceSite;
                ForwordUtils.getInstance().shareNews(clickListener.activity, objID, newsTitle, newsCage, newsSource, clickListener.activity.webView);
            } catch (Exception e) {
                clickListener.activity.logger.error(e);
                e.printStackTrace();
                ToastUtil.showToast(clickListener.activity, R.string.forward_fail);
            }


        }
    }
