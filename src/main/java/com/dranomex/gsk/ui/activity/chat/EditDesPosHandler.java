package com.dranomex.gsk.ui.activity.chat;

import android.os.Handler;
import android.os.Message;

/**
 * After the project icon of EditDesPosActivity is tapped: once the members are at hand (122 cached
 * project details, 215 project details arrived from ProjectController, 124 a group chat whose
 * members GSKData holds) the member search opens; 216 (details failed) leaves the screen as it is.
 */
class EditDesPosHandler extends Handler {
	final EditDesPosActivity activity;

	EditDesPosHandler(EditDesPosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 122 || msg.what == 124 || msg.what == 215) {
			activity.openMemberSearch();
		}
	}
}
