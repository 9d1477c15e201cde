/*
 * After a successful token refresh, replays the operation by calling loginApi.changePassword with
 * the phone, password and code of the RetryableOperationCallback that created it.
 */
package com.dranomex.gsk.controller;

import com.dranomex.gsk.core.util.DefaultTokenListener;

class RetryOperationTask extends DefaultTokenListener {
    final RetryableOperationCallback owner;

    RetryOperationTask(RetryableOperationCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onRefreshSuccess() {
        owner.loginApi.changePassword(owner.phone , owner.password , owner.code);
    }
}
