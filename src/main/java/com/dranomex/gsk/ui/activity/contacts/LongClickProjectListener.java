package com.dranomex.gsk.ui.activity.contacts;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.ui.activity.project.ProjectCreateDialog;

/**
 * Long press on a project applicant: the delete menu returns request 19 with "refuseUin".
 */
class LongClickProjectListener implements AdapterView.OnItemLongClickListener {

	final FriendCheckActivity activity;

	LongClickProjectListener(FriendCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		if (position < 0 || position >= activity.friends.size()) {
			return false;
		}
		Intent intent = new Intent(activity, ProjectCreateDialog.class);
		intent.putExtra("displayType", ProjectCreateDialog.TYPE_DELETE);
		intent.putExtra("projectId", activity.projectId);
		intent.putExtra("refuseUin", activity.friends.get(position).getUin());
		activity.startActivityForResult(intent, 19);
		return true;
	}
}
