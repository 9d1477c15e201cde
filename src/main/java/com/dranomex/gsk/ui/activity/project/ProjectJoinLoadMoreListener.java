/*
 * Load-more callback for ProjectJoinActivity's list; each trigger asks the activity to load its
 * next page.
 */
package com.dranomex.gsk.ui.activity.project;

import com.dranomex.gsk.widget.ActionCallback;

class ProjectJoinLoadMoreListener
    implements ActionCallback
{
    final ProjectJoinActivity activity;

    ProjectJoinLoadMoreListener(ProjectJoinActivity joinActivity)
    {
        activity = joinActivity;
    }

    @Override
    public void onAction()
    {
        activity.loadNextPage();
    }
}
