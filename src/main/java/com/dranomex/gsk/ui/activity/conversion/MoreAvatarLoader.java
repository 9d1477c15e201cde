/*
 * Builds any missing avatar bitmaps for the shown results on a worker thread, skipping items of
 * type 1, and caches them in GSKData's groupAvatars by item key. It then posts to localHandler so
 * the list is rendered on the main thread.
 */
package com.dranomex.gsk.ui.activity.conversion;

import android.graphics.Bitmap;

import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;

class MoreAvatarLoader implements Runnable {

	final ConversationSearchMoreActivity activity;
	
	MoreAvatarLoader(ConversationSearchMoreActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		for (ConversationSearchBean bean : activity.displayResults) {
			if (bean.getItemType() == 1)
				continue;
			if (!GSKData.getInstance().groupAvatars
					.containsKey(bean.getItemKey())) {
				Bitmap bitmap = CommonUtil.createImg(activity,
						bean.getAvatarSource());
				GSKData.getInstance().groupAvatars.put(bean.getItemKey(),
						bitmap);
			}
		}
		activity.localHandler.sendEmptyMessage(0);
	}
}
