package com.dranomex.gsk.ui.activity.project;

import android.view.View;
import android.widget.AdapterView;

class ProjectItemClickListener2 implements AdapterView.OnItemClickListener {

	final ProjectActivity activity;
	
	ProjectItemClickListener2(ProjectActivity activity){
		this.activity = activity;
	}
	
	/**
	 * Opens the detail screen of the tapped project.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// One header row is assumed before the data, so the adapter index is position minus 1.
		ProjectListItemBean projectListItemBean = (ProjectListItemBean) activity.adapter
				.getItem(position - 1);
		ProjectDetailOtherActivity.startProjectDetailActivity(activity.activity,
				ProjectDetailOtherActivity.FROM_OTHER, projectListItemBean
						.getPrjInfo().getPrjId());
	}

}
