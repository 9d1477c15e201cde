/*
 * Resets search state whenever the search text changes. It empties the shared searchFriends map in
 * GSKData both before and after each edit. It also clears the activity's visible friend results,
 * redraws them if an adapter exists, and hides the result-count hint.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dranomex.gsk.common.GSKData;

/**
 * 类说明  文本改变监听
 *
 * 
 */
class ContactsSearchTextWatcher implements TextWatcher {
	final ContactsSearchActivity contactsSearchActivity;

	ContactsSearchTextWatcher(ContactsSearchActivity activity) {
		this.contactsSearchActivity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (GSKData.getInstance().searchFriends.size() > 0) {
			GSKData.getInstance().searchFriends.clear();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		if (GSKData.getInstance().searchFriends.size() > 0) {
			GSKData.getInstance().searchFriends.clear();
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		contactsSearchActivity.friends.clear();
		// The adapter may still be null if no search result has built one yet.
		if (contactsSearchActivity.adapter != null) {
			contactsSearchActivity.adapter.notifyDataSetChanged();
		}
		contactsSearchActivity.hintView.setVisibility(View.GONE);
	}
}
