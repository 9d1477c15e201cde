/*
 * Back-button listener for ContactsSearchActivity. In project search mode it removes the activity
 * from its manager and finishes plainly; every other search mode calls finishWithResult instead.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.view.View;

/**
 * 类说明 返回键监听
 *
 * 
 */
class ContactsSearchClickListener implements View.OnClickListener{
	final ContactsSearchActivity contactsSearchActivity;
	ContactsSearchClickListener(ContactsSearchActivity activity) {
		this.contactsSearchActivity = activity;
	}
	@Override
	public void onClick(View v) {
		if(contactsSearchActivity.searchFrom == ContactsSearchActivity.SEARCH_PROJECT)
		{
			contactsSearchActivity.removeFromManager();
			contactsSearchActivity.finish();
		}
		else
		{
			contactsSearchActivity.finishWithResult();
		}
	}
}
