package com.dranomex.gsk.ui.activity.contacts;

import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.ui.utils.DialogUtil;

/**
 * Long press on a friend request: asks, then refuses it through fetchFriendDetail (flag 1).
 */
class LongClickNormalListener implements AdapterView.OnItemLongClickListener {

	final FriendCheckActivity activity;

	LongClickNormalListener(FriendCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		if (position < 0 || position >= activity.friends.size()) {
			return false;
		}
		final int uin = activity.friends.get(position).getUin();
		// showChoiceDialog puts its first text and listener on the cancel button, the second on
		// the confirm button; a null listener only closes the dialog.
		activity.deleteDialog = DialogUtil.showChoiceDialog(activity, "删除该验证请求？", "取消", "删除",
				null, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						activity.deleteDialog.dismiss();
						activity.fetchFriendDetail(uin);
					}
				});
		return true;
	}
}
