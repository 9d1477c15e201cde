/*
 * Receives news search replies for ConversationSearchMoreActivity on the main thread. Message 319
 * carries response text to parse and append, and message 320 reports a failure with a toast. The
 * progress dialog is dismissed for either message.
 */
package com.dranomex.gsk.ui.activity.conversion;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.List;

class NewsSearchHandler extends Handler {

	final ConversationSearchMoreActivity activity;
	
	NewsSearchHandler(ConversationSearchMoreActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		ProgressUtil.dismissProgressDialog();

		switch (msg.what) {
		case 319:
			List<ConversationSearchBean> list = ConversationSearchBean
					.parseNewsData((String) msg.obj);
			// Pages accumulate in allResults, and the adapter is bound to allResults itself, not
			// to displayResults.
			activity.allResults.addAll(list);
			activity.listView.setVisibility(View.VISIBLE);
			if (activity.adapter == null) {
				activity.adapter = new ConversationSearchAdapterEx(activity,
						activity.allResults, activity.keyword, true);
				activity.listView.setListAdapter(activity.adapter);
			} else {
				activity.adapter.notifyDataSetChanged();
			}
			// Paging uses getTotalCountNews rather than the list size. For example, 41 news items
			// give (41-1)/20+1 = 3 pages.
			int totalCount = ConversationSearchBean.getTotalCountNews();
			int count = 0;
			if (totalCount > 0) {
				count = (totalCount - 1) / 20 + 1;
			}
			if (activity.page >= count) {
				activity.listView.removeFooterView(activity.listView.footerView);
				activity.listView.setCanLoadMore(false);
			} else {
				activity.listView.onLoadMoreComplete();
			}
			if (activity.allResults.size() > 0) {
				activity.emptyText.setVisibility(View.GONE);
			} else {
				activity.emptyText.setVisibility(View.VISIBLE);
			}
			break;
		case 320:
			// Failure is reported by showing a toast with the failure text.
			Toast.makeText(activity,
					"获取搜索结果失败", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
