/*
 * Listener that RecommendAddressListHandler passes to the token refresher; once a refresh succeeds
 * it calls loadGroupDetail on that handler's owner.
 */
package com.dranomex.gsk.controller;

import com.dranomex.gsk.core.util.DefaultTokenListener;

class RecommendAddressRetryTask extends DefaultTokenListener {

    final RecommendAddressListHandler handler;

    RecommendAddressRetryTask(RecommendAddressListHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onRefreshSuccess() {
        handler.owner.loadGroupDetail();
    }
}
