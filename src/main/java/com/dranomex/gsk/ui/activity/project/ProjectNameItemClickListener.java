/*
 * Handles taps in ProjectSetNameActivity's lists, in one of two modes chosen by the activity's
 * isLoading flag.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.controller.ProjectApi;

class ProjectNameItemClickListener implements AdapterView.OnItemClickListener {
    final ProjectSetNameActivity activity;

    ProjectNameItemClickListener(ProjectSetNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // With isLoading set, the tapped project is queried by id. A ProjectRowDetailHandler bound
        // to this listener and item then picks the page to open when the reply arrives. Adapter
        // items sit one below the list position, hence position - 1.
        if (activity.isLoading) {
            ProjectListItemBean itemBean = (ProjectListItemBean) activity.listAdapter
                    .getItem(position - 1);
            ProjectRowDetailHandler handler = new ProjectRowDetailHandler(this, itemBean);
            ProjectApi projectApi = new ProjectApi(handler);
            projectApi.queryProject(itemBean.getPrjInfo().getPrjId());
        } else {
            // Otherwise the company name is written into the name field. The text watcher is
            // removed around setText so that filling the field starts no new search, and the
            // suggestion list is emptied.
            activity.nameEditText.removeTextChangedListener(activity.textWatcher);
            ProjectListItemBean itemBean = (ProjectListItemBean) activity.resultAdapter
                    .getItem(position - 1);
            activity.nameEditText.setText(itemBean.getCompanyName());
            activity.searchItems.clear();
            activity.resultAdapter.notifyDataSetChanged();
            activity.nameEditText.addTextChangedListener(activity.textWatcher);
        }
    }
}
