/*
 * Handles a tap on the project's group-chat entry, with the result depending on the static
 * ProjectTabActivity.openFrom. When openFrom is 2 it opens MessageActivity as a group session for
 * this project. When it is 1 it returns to the previous activity. Any other value does nothing.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;

class GroupChatClickListener implements View.OnClickListener {

    final ProjectDetailAdapter adapter;
    final String groupName;

    GroupChatClickListener(ProjectDetailAdapter adapter, String groupName) {
        this.adapter = adapter;
        this.groupName = groupName;
    }

    @Override
    public void onClick(View v) {
        if (ProjectTabActivity.openFrom == 2) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The chat title is built from a format string: with a group name it uses the name
            // passed through subStringForName with limit 6, plus the member count; with an empty
            // name it uses the member count alone.
            if (!StringUtil.isEmpty(groupName)) {

                bundle.putString("friendName", String.format(adapter.detail.getString(R.string.chat_multi),
                        StringUtil.subStringForName(groupName, 6), adapter.detail.project.getInfo().getMemberCount()));
            } else {
                bundle.putString("friendName", String.format(adapter.detail.getString(R.string.chat_multi_no_name),
                        adapter.detail.project.getInfo().getMemberCount()));
            }


            // The project id is used as the chat's groupId; sessionType 3 and whereFrom 2 are
            // passed to MessageActivity as fixed values.
            bundle.putString("groupId", adapter.detail.project.getInfo().getPrjId());
            bundle.putInt("sessionType", 3);
            bundle.putInt("whereFrom", 2);
            intent.putExtras(bundle);
            intent.setClass(adapter.detail, MessageActivity.class);
            adapter.detail.startActivity(intent);

        } else if (ProjectTabActivity.openFrom == 1) {
            ProjectTabActivity.backToPreActivity();
        }
    }
}
