/*
 * After a successful token refresh, repeats the request by calling loginApi.login with the phone
 * and int code of the PhoneCheckCallback that created it.
 */
package com.dranomex.gsk.controller;

import com.dranomex.gsk.core.util.DefaultTokenListener;

class RetryPhoneCheckTask extends DefaultTokenListener {
    final PhoneCheckCallback owner;

    RetryPhoneCheckTask(PhoneCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onRefreshSuccess() {
        owner.loginApi.login(owner.phone, owner.code);
    }

}
