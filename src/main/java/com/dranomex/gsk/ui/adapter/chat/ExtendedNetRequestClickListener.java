/*
 * On tap, sends a feedback request through GSKNetApi carrying the current user id, the stored
 * text, code, name and detail.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.os.Handler;
import android.view.View;

import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.client.HandlerMangerIn;

class ExtendedNetRequestClickListener implements View.OnClickListener {

    final MessageAdapter adapter;
    final String text;
    final int code;
    final String name;
    final String detail;

    ExtendedNetRequestClickListener(MessageAdapter adapter, final String text, final int code, final String name, String detail) {
        this.adapter = adapter;
        this.text = text;
        this.code = code;
        this.name = name;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // The API is built on the handler kept by HandlerMangerIn, not on any handler of the
        // adapter.
        Handler handler = HandlerMangerIn.getInstance().getHandler();
        GSKNetApi api = new GSKNetApi(handler);
        // The uid and code are turned into strings by concatenating with "", so a code of 5 is
        // sent as "5".
        api.submitFeedback("" + SysConstant.currentUid, text, "" + code, name, detail);
    }
}
