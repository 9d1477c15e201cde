/*
 * Load-more callback that requests page pageIndex + 1 of the current keyword search; pageIndex
 * itself advances only when ProjectFileSearchHandler receives a non-empty page.
 */
package com.dranomex.gsk.ui.activity.project;

import com.dranomex.gsk.widget.ActionCallback;

class SearchLoadMoreListener
    implements ActionCallback
{
    final ProjectFileSearchActivity activity;

    SearchLoadMoreListener(ProjectFileSearchActivity searchActivity)
    {
        activity = searchActivity;
    }

    @Override
    public void onAction()
    {
        activity.fileController.searchProjectFile(activity.keyword, activity.projectId, activity.pageIndex + 1, activity.pageSize);
    }
}
