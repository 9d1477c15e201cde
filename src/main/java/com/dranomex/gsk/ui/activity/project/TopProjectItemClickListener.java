/*
 * Opens project details for a tapped row of the top project list.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;
import android.widget.AdapterView;

class TopProjectItemClickListener implements AdapterView.OnItemClickListener {

	final ProjectActivity activity;
	
	TopProjectItemClickListener(ProjectActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// topListView has no header row, so the position is the adapter index.
		ProjectListItemBean projectListItemBean = (ProjectListItemBean) activity.adapter
				.getItem(position);
		// The row's ProjectListItemBean supplies the project id through getPrjInfo(), and the
		// detail screen is started from activity.activity with the FROM_OTHER constant.
		ProjectDetailOtherActivity.startProjectDetailActivity(activity.activity,
				ProjectDetailOtherActivity.FROM_OTHER, projectListItemBean
						.getPrjInfo().getPrjId());
	}

}
