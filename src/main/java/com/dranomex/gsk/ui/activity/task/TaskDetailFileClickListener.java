/*
 * Opens the file detail screen for a tapped attachment. The row position indexes attachFiles, and
 * the file is passed together with the project id of the loaded task.
 */
package com.dranomex.gsk.ui.activity.task;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.ui.activity.project.ProjectFileDetailActivity;

class TaskDetailFileClickListener implements AdapterView.OnItemClickListener {
	final TaskDetailActivity activity;

	TaskDetailFileClickListener(TaskDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int pos,
			long id) {
		// The position must line up with attachFiles, so the list has to show those files in the
		// same order.
		PbGsk.PbPrjBaseFile file = activity.attachFiles.get(pos);
		ProjectFileDetailActivity.startPrjFileDetailFromPbFileClick(activity,
				file, activity.taskDetails.getTask().getPrjId());
	}
}
