package com.dranomex.gsk.ui.activity.conversion;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.List;

/**
 * Shows the results of ConversationSearchExActivity: 0 after the local search, 319 with a news
 * answer (the first three hits and a "more" row are appended), 320 when the news search failed
 * (the local results stay).
 */
class SearchExHandler extends Handler {

	final ConversationSearchExActivity activity;

	SearchExHandler(ConversationSearchExActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 319) {
			if (activity.keyword.length() == 0) {
				return;
			}
			List<ConversationSearchBean> news = ConversationSearchBean.parseNewsData((String) msg.obj);
			for (int i = 0; i < news.size() && i < 3; i++) {
				activity.searchResults.add(news.get(i));
			}
			if (news.size() > 0) {
				activity.searchResults.add(new ConversationSearchBean(4, 4));
			}
		} else if (msg.what != 0) {
			return;
		}
		boolean hasRows = false;
		for (ConversationSearchBean bean : activity.searchResults) {
			if (bean.getRank() != 4) {
				hasRows = true;
				break;
			}
		}
		if (hasRows) {
			activity.adapter = new ConversationSearchAdapterEx(activity, activity.searchResults,
					activity.keyword, false);
			activity.listView.setAdapter(activity.adapter);
			activity.resultLayout.setVisibility(View.VISIBLE);
			activity.emptyLayout.setVisibility(View.GONE);
		} else if (activity.keyword.length() > 0) {
			activity.resultLayout.setVisibility(View.GONE);
			activity.emptyLayout.setVisibility(View.VISIBLE);
			activity.hintText.setText("没有搜索到你想要的结果");
		}
	}
}
