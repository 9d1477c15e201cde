/*
 * Handles the page's reply to the jsonJsBr bridge call made by ShareClickListener. It logs the raw
 * reply and parses it with the content activity's parseNewsItem. When the item has an id, it
 * passes the id, title, image URL and source site, along with the web view, to
 * ForwordUtils.shareNews.
 */
package com.dranomex.gsk.ui.activity.topnews;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.util.ForwordUtils;
import com.dranomex.gsk.jsBridge.ResponseCallback2;
import com.dranomex.gsk.model.bean.ImageEntry;
import com.dranomex.gsk.ui.utils.ToastUtil;

class ShareCallback implements ResponseCallback2 {
    final ShareClickListener shareClick;

    ShareCallback(ShareClickListener shareClick) {
        this.shareClick = shareClick;
    }

    @Override
    public void onResponse(String data) {
        shareClick.activity.logger.debug("jsBridge_callback_data=%s", data);
        // An empty reply stops after the debug log above, with no share and no toast.
        if(!StringUtil.isEmpty(data)){
            try {
                ImageEntry json = shareClick.activity.parseNewsItem(data);
                shareClick.activity.logger.debug("json=%s", json);
                if (json != null&&!StringUtil.isEmpty(json.id)) {
                    String id = json.id;
                    String title = json.title;
                    String imageUrl = json.imageUrl;
                    // parseNewsItem never sets sourceSite, so this is whatever a freshly built
                    // ImageEntry holds.
                    String sourceSite = json.sourceSite;
                    ForwordUtils.getInstance().shareNews(shareClick.activity, id, title, imageUrl,sourceSite, shareClick.activity.webView);
                }
            } catch (Exception ex) {
                // Failures to parse or decode land here; they are logged, printed and reported
                // with the share toast.
                shareClick.activity.logger.error(ex);
                ex.printStackTrace();
                ToastUtil.showToast(shareClick.activity, R.string.news_detail_share);
            }
        }
    }
}
