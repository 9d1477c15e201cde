/*
 * After a successful token refresh, replays a login by calling loginApi.loginWithToken with the
 * login name and password of the RetryableLoginCallback that created it.
 */
package com.dranomex.gsk.controller;

import com.dranomex.gsk.core.util.DefaultTokenListener;

class RetryLoginTask extends DefaultTokenListener {
    final RetryableLoginCallback owner;

    RetryLoginTask(RetryableLoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onRefreshSuccess() {
        owner.loginApi.loginWithToken(owner.loginName , owner.password);
    }
}
