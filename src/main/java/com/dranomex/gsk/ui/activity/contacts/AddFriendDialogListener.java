/*
 * Action callback that, when fired, asks AddFriendActivity to load its next page of results.
 */
package com.dranomex.gsk.ui.activity.contacts;

import com.dranomex.gsk.widget.ActionCallback;

class AddFriendDialogListener implements ActionCallback {

	final AddFriendActivity addFriendActivity;

	AddFriendDialogListener(AddFriendActivity activity) {
		this.addFriendActivity = activity;
	}

	@Override
	public void onAction() {
		// 加载新数据
		addFriendActivity.loadNextPage();
	}
}
