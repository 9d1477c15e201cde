/*
 * Starts the project detail screen through ProjectTabActivity.startProjectDetailActivity for the
 * bean's project id, passing the fixed values 3 and 2.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

class ProjectDetailClickListener implements View.OnClickListener {
    final ProjectListAdapter adapter;
    final ProjectListItemBean bean;

    ProjectDetailClickListener(ProjectListAdapter adapter, ProjectListItemBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        ProjectTabActivity.startProjectDetailActivity(adapter.activity, bean
                .getPrjInfo().getPrjId(), 3, 2);

    }
}
