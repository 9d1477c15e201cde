/*
 * Closes the activity's exitDialog on click; the delete and transfer listeners also dismiss that
 * dialog before acting.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

class DismissOtherDialogClickListener implements View.OnClickListener {
	final ProjectCreateActivity activity;	
	
	DismissOtherDialogClickListener(ProjectCreateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exitDialog.dismiss();		
		
	}
}
