/*
 * Opens TaskDetailActivity with the tapped task's id as the taskId extra, after stopping any
 * playback on the shared audio helper.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.common.audio.BaseAudioPlayHelper;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.ui.activity.task.TaskDetailActivity;

class TaskItemClickListener implements AdapterView.OnItemClickListener {

	final ProjectTabTaskActivity activity;

	TaskItemClickListener(ProjectTabTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// List positions include header rows, so they are shifted into adapter indexes: with one
		// header, position 3 maps to index 2, and a tap on the header gives -1, which the range
		// check ignores.
		int index = position - activity.taskListView.getHeaderViewsCount();
		if(activity.taskAdapter != null && index >= 0 && index < activity.taskAdapter.getCount()){
			BaseAudioPlayHelper.getInstance().stop();
			PbGsk.PbPrjTask task = (PbGsk.PbPrjTask) activity.taskAdapter.getItem(index);
			if(task != null){
				Intent intent = new Intent(activity, TaskDetailActivity.class);
				intent.putExtra("taskId", task.getTaskId());
				activity.startActivity(intent);
			}
		}
	}

}
