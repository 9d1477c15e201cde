/*
 * Closes the discard dialog, then returns to the main tab, drops this activity from the app's
 * stack and finishes it.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

class DismissAndExitClickListener implements View.OnClickListener {
	final ProjectCreateActivity activity;	
	DismissAndExitClickListener(ProjectCreateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.discardDialog.dismiss();
		activity.backToMainTab();
		activity.removeFromStack();// 移除自身activity
		activity.finish();	
	}
}
