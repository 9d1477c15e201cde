/*
 * Listener that FriendListHandler gives the token refresher; after a successful refresh it calls
 * loadAllGroups on that handler's owner.
 */
package com.dranomex.gsk.controller;

import com.dranomex.gsk.core.util.DefaultTokenListener;

class FriendListRetryTask extends DefaultTokenListener {

    final FriendListHandler handler;

    FriendListRetryTask(FriendListHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onRefreshSuccess() {
        handler.owner.loadAllGroups();
    }
}
