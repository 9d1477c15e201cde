/*
 * Looks up the row's bean through adapter.getItem at click time, then starts the project detail
 * screen with its project id and the fixed values 0 and 2.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

class ProjectItemClickListener implements View.OnClickListener {
    final ProjectListAdapter adapter;
    final int position;

    ProjectItemClickListener(ProjectListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ProjectListItemBean bean = (ProjectListItemBean) adapter.getItem(position);
        String projectId = bean.getPrjInfo().getPrjId();
        ProjectTabActivity.startProjectDetailActivity(adapter.activity, projectId, 0,2);
    }
}
