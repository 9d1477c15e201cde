/*
 * Handles the page's reply to the jsonJsBr bridge call made by CollectClickListener. It parses the
 * reply into a news item through the content activity's parseNewsItem. When the item has an id, it
 * adds that id to the collection with the fixed type value 5 and the default collection callback.
 */
package com.dranomex.gsk.ui.activity.topnews;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.util.CollectionUtils;
import com.dranomex.gsk.jsBridge.ResponseCallback2;
import com.dranomex.gsk.model.bean.ImageEntry;
import com.dranomex.gsk.ui.utils.ToastUtil;

class CollectCallback implements ResponseCallback2 {
    final CollectClickListener collectClick;

    CollectCallback(CollectClickListener collectClick) {
        this.collectClick = collectClick;
    }

    @Override
    public void onResponse(String data) {
        // An empty reply ends here silently, with no collection request and no toast.
        if(!StringUtil.isEmpty(data)){
            try {
                ImageEntry json = collectClick.activity.parseNewsItem(data);
                // A reply whose decoded detailId is empty is skipped without any message.
                if(json!=null&&!StringUtil.isEmpty(json.id)){
                    String id = json.id;
                    CollectionUtils.getInstance().addCollection(
                            id,
                            5,
                            CollectionUtils.getDefaultCallback(collectClick.activity));
                }
            } catch (Exception ex) {
                // Any failure in parsing ends up here, such as a missing title, detailId or imgUrl
                // key or a non-object reply, and shows the favorite-failure toast.
                ex.printStackTrace();
                ToastUtil.showToast(collectClick.activity,R.string.news_detail_favorite_fail);
            }
        }
    }
}
