package com.dranomex.gsk.ui.activity.conversion;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;

import java.util.ArrayList;
import java.util.List;

/**
 * Search box of ConversationSearchExActivity: each change searches friends and groups locally
 * (ConversationQueryUtil.search), builds the missing group avatars off the main thread, then posts
 * 0 to the screen's handler; it also asks the server for the first news hits (319/320).
 */
class SearchExTextWatcher implements TextWatcher {

	final ConversationSearchExActivity activity;

	SearchExTextWatcher(ConversationSearchExActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String text = s.toString().trim();
		activity.keyword = text;
		activity.searchResults.clear();
		if (text.length() == 0) {
			activity.resultLayout.setVisibility(View.GONE);
			activity.emptyLayout.setVisibility(View.VISIBLE);
			activity.hintText.setVisibility(View.VISIBLE);
			if (activity.adapter != null) {
				activity.adapter.notifyDataSetChanged();
			}
			return;
		}
		activity.searchResults.addAll(ConversationQueryUtil.search(text));
		final List<ConversationSearchBean> found = new ArrayList<ConversationSearchBean>(activity.searchResults);
		new Thread(new Runnable() {
			@Override
			public void run() {
				for (ConversationSearchBean bean : found) {
					if (bean.getItemType() == 2 && bean.getRank() != 4
							&& !GSKData.getInstance().groupAvatars.containsKey(bean.getItemKey())) {
						Bitmap bitmap = CommonUtil.createImg(activity, bean.getAvatarSource());
						if (bitmap != null) {
							GSKData.getInstance().groupAvatars.put(bean.getItemKey(), bitmap);
						}
					}
				}
				activity.handler.sendEmptyMessage(0);
			}
		}).start();
		ConversationQueryUtil.searchNews(text, 1, 3, activity.handler);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
