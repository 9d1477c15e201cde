/*
 * Runs ConversationSearchActivity's search on each text change. Non-blank text searches friends
 * into beans and converts each matching group into a ProductInfo appended to beans. It then either
 * shows the history area with a no-result hint or starts SearchAvatarLoader, whose message later
 * shows the results. Blank text clears beans and shows the history area.
 */
package com.dranomex.gsk.ui.activity.conversion;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;
import com.dranomex.gsk.model.bean.ProductInfo;

class SearchTextWatcher implements TextWatcher {

	final ConversationSearchActivity activity;
	
	SearchTextWatcher(ConversationSearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Whitespace-only input, such as two spaces, fails the trim check and takes the clearing
		// branch below.
		if (s.length() != 0 && s.toString().trim().length() != 0) {
			if (s.length() > 0 && !s.toString().equalsIgnoreCase("\n")
					&& !s.toString().equalsIgnoreCase("\b")
					&& !s.toString().equalsIgnoreCase("\t")
					&& !s.toString().equalsIgnoreCase("\r")
					&& !s.toString().trim().equals("")) {
				activity.keyword = s.toString();
				activity.beans = GSKData.getInstance().searchFriends(
						activity.keyword);

				activity.groups = GSKData.getInstance().searchGroups(
						activity.keyword);
				// Group fields are carried in ProductInfo as follows: type in stock, id in color,
				// name in code, description in size, avatar list in tags and member count in
				// price. SearchAvatarLoader reads stock, color and tags.
				for (PbGsk.PbCltGroupItem group : activity.groups) {
					ProductInfo productInfo = new ProductInfo();
					productInfo.setStock(group.getGroupType());
					productInfo.setColor(group.getGroupId());
					productInfo.setCode(group.getGroupName());
					productInfo.setSize(group.getGroupDesc());
					productInfo.setTags(group.getAvatarList());
					productInfo.setPrice(group.getMemberCount());
					activity.beans.add(productInfo);
				}
				if (activity.beans.size() == 0) {
					activity.noResultLayout.setVisibility(View.GONE);
					activity.historyLayout.setVisibility(View.VISIBLE);
					activity.hintText.setText("没有搜索到你想要的结果");
				} else {
					new Thread(new SearchAvatarLoader(this)).start();
				}
			}
		} else {
			// 输入框为空时，显示历史记录
			activity.beans.clear();
			activity.noResultLayout.setVisibility(View.GONE);
			activity.historyLayout.setVisibility(View.VISIBLE);
			activity.hintText.setText(activity
					.getString(R.string.text_chat_record));

		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {


	}
}
