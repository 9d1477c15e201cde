/*
 * Turns the result of a user load into one message on the owning API's handler, choosing the
 * message code by the error code. Error code 0 sends the success code with a UserBinding that
 * holds the user and tag. Error code 10 sends the fixed code 199 with the bare user, and any other
 * value sends the error code with a UserSession. Each branch first removes pending messages of its
 * code, so only the newest result of that kind stays queued.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.common.UserCallback;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.model.holder.UserSession;

class GskNetCallback implements UserCallback {
    final GSKNetApi gskNetApi;
    final int successCode;
    final Object tag;
    final int errorCode;

    GskNetCallback(GSKNetApi gskNetApi, int successCode, Object tag, int errorCode) {
        this.gskNetApi = gskNetApi;
        this.successCode = successCode;
        this.tag = tag;
        this.errorCode = errorCode;
    }

    @Override
    public void onUserLoaded(int errCode, PbCltUser user) {
        this.gskNetApi.logger.debug("=====doRequest==== %d=%d", errCode, this.gskNetApi.uid);
        // With no handler the result is dropped and nothing is sent.
        if (this.gskNetApi.handler != null) {
            if (errCode == 0) {
                this.gskNetApi.handler.removeMessages(this.successCode);
                Message msg = new Message();
                UserBinding tag = new UserBinding();
                tag.setUser(user);
                tag.setTag(this.tag);
                msg.what = this.successCode;
                msg.obj = tag;
               this.gskNetApi.handler.sendMessage(msg);
            } else if (errCode == 10) {
                this.gskNetApi.handler.removeMessages(199);
                Message msg = new Message();
                msg.what = 199;
                msg.obj = user;
               this.gskNetApi.handler.sendMessage(msg);
            } else {
                this.gskNetApi.handler.removeMessages(this.errorCode);
                Message msg = new Message();
                UserSession tag = new UserSession();
                tag.setUser(user);
                // The error code is stored in the user id field, so the receiver reads it from
                // there, not a user id.
                tag.setUserId(errCode);
                msg.what = this.errorCode;
                msg.obj = tag;
               this.gskNetApi.handler.sendMessage(msg);
            }
        }
    }
}
