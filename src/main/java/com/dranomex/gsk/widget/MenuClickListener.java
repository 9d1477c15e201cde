/*
 * Click handler that loads recent messages for a chat item's local path into the debug dialog,
 * shows the detail panel and gives its list a fresh adapter.
 */
package com.dranomex.gsk.widget;

import android.view.View;

import com.dranomex.gsk.model.bean.ChatMessage;

class MenuClickListener implements View.OnClickListener {

    final DebugListAdapter parent;
    final ChatMessage item;

    MenuClickListener(DebugListAdapter parent, ChatMessage item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The message list is stored on the dialog before the new adapter is built, so it is
        // already in place when that adapter is created with the constant 6.
        parent.dialog.imSessionList = parent.dialog.dataBaseManager.getRecentMessages(item
                .getLocalPath());
        parent.dialog.detailPanelLayout.setVisibility(View.VISIBLE);
        DebugListAdapter sessionAdapter = new DebugListAdapter(
                parent.dialog, 6);
        parent.dialog.detailListView.setAdapter(sessionAdapter);
    }

}
