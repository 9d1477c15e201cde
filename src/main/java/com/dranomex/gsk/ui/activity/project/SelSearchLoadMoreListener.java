/*
 * Load-more callback that asks mController for page pageNum + 1 of the keyword search;
 * ProjectFileSelSearchHandler advances pageNum only after a non-empty page arrives.
 */
package com.dranomex.gsk.ui.activity.project;

import com.dranomex.gsk.widget.ActionCallback;

class SelSearchLoadMoreListener
    implements ActionCallback
{
    final ProjectFileSelSearchActivity activity;

    SelSearchLoadMoreListener(ProjectFileSelSearchActivity selSearchActivity)
    {
        activity = selSearchActivity;
    }

    @Override
    public void onAction()
    {
        activity.mController.searchProjectFile(activity.keyword, activity.projectId, activity.pageNum + 1, activity.pageSize);
    }
}
