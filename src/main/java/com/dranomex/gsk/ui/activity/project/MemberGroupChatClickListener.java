/*
 * Behaves like MemberChatClickListener: a click starts CreateGroupActivity with the adapter's
 * activity, its projectId and the groupName stored at construction.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

import com.dranomex.gsk.ui.activity.chatgroup.CreateGroupActivity;

class MemberGroupChatClickListener implements View.OnClickListener {
    final ProjectMemberAdapter adapter;
    final String groupName;

    MemberGroupChatClickListener(ProjectMemberAdapter adapter, String groupName) {
        this.adapter = adapter;
        this.groupName = groupName;
    }

    @Override
    public void onClick(View v) {
        CreateGroupActivity.startActivity(adapter.activity, adapter.projectId, groupName);
    }
}
