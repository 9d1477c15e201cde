/*
 * Opens CreateGroupActivity through its static starter, passing the adapter's activity, the
 * adapter's projectId and the groupName fixed when the listener was built.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

import com.dranomex.gsk.ui.activity.chatgroup.CreateGroupActivity;

class MemberChatClickListener implements View.OnClickListener {
    final ProjectMemberAdapter adapter;
    final String groupName;

    MemberChatClickListener(ProjectMemberAdapter adapter, String groupName) {
        this.adapter = adapter;
        this.groupName = groupName;
    }

    @Override
    public void onClick(View v) {
        CreateGroupActivity.startActivity(adapter.activity, adapter.projectId,
                groupName);
    }
}
