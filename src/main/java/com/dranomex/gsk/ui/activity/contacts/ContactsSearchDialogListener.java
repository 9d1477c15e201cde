/*
 * Action callback that, when fired, asks ContactsSearchActivity to load its next page of results.
 */
package com.dranomex.gsk.ui.activity.contacts;

import com.dranomex.gsk.widget.ActionCallback;

class ContactsSearchDialogListener implements ActionCallback {
	final ContactsSearchActivity contactsSearchActivity;

	ContactsSearchDialogListener(ContactsSearchActivity activity) {
		this.contactsSearchActivity = activity;
	}

	@Override
	public void onAction() {
		// 加载新数据
		contactsSearchActivity.loadNextPage();
	}

}
