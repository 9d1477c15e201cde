package com.dranomex.gsk.controller;

import com.dranomex.gsk.core.util.DefaultTokenListener;

/**
 * Listener that RecommendFriendListHandler hands to the token refresher; a successful refresh
 * triggers loadGroupInfoList on that handler's owner.
 */
class RecommendFriendRetryTask extends DefaultTokenListener {

    final RecommendFriendListHandler handler;

    RecommendFriendRetryTask(RecommendFriendListHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onRefreshSuccess() {
        handler.owner.loadGroupInfoList();
    }
}
