/*
 * On message 200, appends the "识别图中二维码" entry to the dialog's menu and refreshes its list; each
 * such message appends one more entry.
 */
package com.dranomex.gsk.ui.activity.project;

import android.os.Handler;
import android.os.Message;

class ProjectCreateDialogHandler extends Handler {

	final ProjectCreateDialog dialog;
	ProjectCreateDialogHandler(ProjectCreateDialog d) {
		dialog = d;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 200 :
			dialog.menuItems.add("识别图中二维码");
			dialog.adapter.notifyDataSetChanged();
			break;
		}
		super.handleMessage(msg);
	}
}
