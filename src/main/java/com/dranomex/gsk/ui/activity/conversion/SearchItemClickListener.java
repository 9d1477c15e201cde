package com.dranomex.gsk.ui.activity.conversion;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.model.bean.ProductInfo;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.activity.topnews.TopNewsUtils;
import com.dranomex.gsk.ui.utils.DialogUtil;

/**
 * Tap on a search result. On the search screens with ConversationSearchAdapterEx the row carries its
 * ConversationSearchBean as tag: a friend or group opens its chat, a news item opens the article.
 * On ConversationSearchActivity the row is activity.beans[position] (stock 1 = friend with its uin
 * in quantity, otherwise a group with its id in color): it opens the chat, or in forward mode asks
 * for confirmation first (SearchClickListener / SearchCancelListener).
 */
class SearchItemClickListener implements View.OnClickListener, AdapterView.OnItemClickListener {

	private final Activity activity;
	private final ConversationSearchActivity searchActivity;

	SearchItemClickListener(Activity activity) {
		this.activity = activity;
		this.searchActivity = null;
	}

	SearchItemClickListener(ConversationSearchActivity activity) {
		this.activity = activity;
		this.searchActivity = activity;
	}

	@Override
	public void onClick(View v) {
		ConversationSearchBean bean = (ConversationSearchBean) v.getTag();
		if (bean == null) {
			return;
		}
		if (bean.getItemType() == 1) {
			MessageActivity.startMessageActivity(activity, String.valueOf(bean.getUin()));
		} else if (bean.getItemType() == 2) {
			MessageActivity.startMessageActivity(activity, bean.getGroupId());
		} else {
			TopNewsUtils.startActivity(activity, bean.getUrl());
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ProductInfo bean = searchActivity.beans.get(position);
		boolean isFriend = bean.getStock() == 1;
		String sessionId = isFriend ? String.valueOf(bean.getQuantity()) : bean.getColor();
		if (!searchActivity.forwardMode) {
			MessageActivity.startMessageActivity(searchActivity, sessionId);
			return;
		}
		searchActivity.selectedGroupId = sessionId;
		searchActivity.selectedGroupName = isFriend && !StringUtil.isEmpty(bean.getBrand()) ? bean.getBrand()
				: bean.getCode();
		searchActivity.dialog = DialogUtil.showChoiceDialog(searchActivity,
				"确定发送给" + searchActivity.selectedGroupName + "?", searchActivity.getString(R.string.no),
				searchActivity.getString(R.string.yes), searchActivity.cancelListener,
				searchActivity.clickListener);
	}
}
