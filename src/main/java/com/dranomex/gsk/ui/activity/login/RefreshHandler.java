/*
 * Handler on the information screen. Message 0, sent when an InfoProgressRunnable finishes,
 * redraws the grid adapter. Other codes are ignored.
 */
package com.dranomex.gsk.ui.activity.login;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {

	final ShowInformationActivity activity;

	RefreshHandler(ShowInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
		case 0:
			activity.gridAdapter.notifyDataSetChanged();
			break;
		}
	}
}
