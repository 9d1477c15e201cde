/*
 * Turns a tap on the project dialog's menu into a result or a new screen, based on the dialog's
 * displayType and the tapped position. Every path then releases the app manager and closes the
 * dialog.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.ui.activity.chatgroup.CreateGroupActivity;
import com.dranomex.gsk.ui.activity.contacts.AddFriendActivity;

class ProjectCreateDialogItemClickListener implements AdapterView.OnItemClickListener {

	final ProjectCreateDialog dialog;
	ProjectCreateDialogItemClickListener(ProjectCreateDialog projectCreateDialog) {
		dialog = projectCreateDialog;
	}
		
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Types 4 and 5 map the first two rows to results 2 and 1 in opposite order; a type
		// outside 1 to 5 just closes the dialog.
		if (dialog.displayType == 1) {
			//如果是添加项目的显示菜单
			if (position == 0) {
				dialog.setResult(2);
			} else {
				// Any row other than the first starts the join screen from the owning activity,
				// and the dialog then closes with no result set.
				Intent intent = new Intent(dialog.activity, ProjectJoinActivity.class);
				dialog.activity.startActivity(intent);			
			}			
		} else if(dialog.displayType == 2) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			// Type 2 ignores the position and hands back the dialog's refuseUin under "refuseUin"
			// with result 1.
			bundle.putInt("refuseUin", dialog.refuseUin);
			intent.putExtras(bundle);
			dialog.setResult(1, intent);
		} else if (dialog.displayType == 3) {
			if (position == 0) {
				Intent intent = new Intent();
				intent.setClass(dialog, CreateGroupActivity.class);
				dialog.startActivity(intent);
			} else if (position == 1) {
				Intent intent = new Intent();
				intent.setClass(dialog, AddFriendActivity.class);
				dialog.startActivity(intent);
			} else if (position == 2) {
				// -1 equals Activity.RESULT_OK.
				dialog.setResult(-1);
			}
		} else if (dialog.displayType == 4) {
			if (position == 0) {
				dialog.setResult(2);
			} else if (position == 1) {
				dialog.setResult(1);
			}
		} else if (dialog.displayType == 5) {
			if (position == 0) {
				dialog.setResult(1);				
			} else if (position == 1) {
				dialog.setResult(2);
			}
		}
		dialog.releaseAppManager();
		dialog.finish();
	}

}
