/*
 * Worker-thread step of ConversationSearchActivity's search. For each entry in beans whose stock
 * is not 1, it builds a missing avatar bitmap from the avatar list in tags and caches it under the
 * id stored in color. It then posts to searchHandler so the results are shown on the main thread.
 */
package com.dranomex.gsk.ui.activity.conversion;

import android.graphics.Bitmap;

import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.model.bean.ProductInfo;

class SearchAvatarLoader implements Runnable {

	final SearchTextWatcher watcher;
	
	SearchAvatarLoader(SearchTextWatcher watcher) {
		this.watcher = watcher;
	}
	
	@Override
	public void run() {
		for (ProductInfo productInfo : watcher.activity.beans) {
			if (productInfo.getStock() == 1)
				continue;
			if (!GSKData.getInstance().groupAvatars.containsKey(productInfo
					.getColor())) {
				Bitmap bitmap = CommonUtil.createImg(watcher.activity,
						productInfo.getTags());
				GSKData.getInstance().groupAvatars.put(
						productInfo.getColor(), bitmap);
			}
		}
		watcher.activity.searchHandler.sendEmptyMessage(0);
	}
}
