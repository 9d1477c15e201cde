/*
 * Message handler for ContactsActivity: code 108 redraws the friend list through friendAdapter,
 * code 109 only logs msg.obj, and other codes are ignored.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.os.Handler;
import android.os.Message;

class ContactsHandler extends Handler {
	final ContactsActivity contactsActivity;

	ContactsHandler(ContactsActivity contactsActivity) {
		this.contactsActivity = contactsActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 108:
			contactsActivity.friendAdapter.notifyDataSetChanged();
			break;
		case 109:
			contactsActivity.logger.debug("[msg.obj]=%s", msg.obj);
			break;
		}
	}
}
