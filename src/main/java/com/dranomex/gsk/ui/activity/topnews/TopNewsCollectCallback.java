/*
 * Handles the page's reply to the collect request sent by TopNewsCollectClickListener. It parses
 * the reply into an ImageEntry and adds that item to the collection through CollectionUtils.
 */
package com.dranomex.gsk.ui.activity.topnews;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.util.CollectionUtils;
import com.dranomex.gsk.jsBridge.ResponseCallback2;
import com.dranomex.gsk.model.bean.ImageEntry;
import com.dranomex.gsk.ui.utils.ToastUtil;

class TopNewsCollectCallback implements ResponseCallback2 {
        final TopNewsCollectClickListener clickListener;

        TopNewsCollectCallback(TopNewsCollectClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onResponse(String data) {

            clickListener.activity.logger.info("jsBridge_callback_data=%s", data);
            if (StringUtil.isEmpty(data)) {
                return;
            }
            try {
                ImageEntry entry = clickListener.activity.parseNewsItem(data);
                clickListener.activity.logger.info("json=%s", entry);
                // An empty reply, an unparsed entry or a missing id all end silently, with no
                // toast.
                if (entry == null || StringUtil.isEmpty(entry.id)) {
                    return;
                }
                String objID = entry.id;
                // Only the entry's id is used here; its title, image and source fields are not
                // passed on.
                CollectionUtils.getInstance().addCollection(objID, 5, CollectionUtils.getDefaultCallback(clickListener.activity));
            } catch (Exception e) {
                clickListener.activity.logger.error(e);
                e.printStackTrace();
                ToastUtil.showToast(clickListener.activity, R.string.collect_add_fail);
            }

        }
    }
