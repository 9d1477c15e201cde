/*
 * On tap, submits a verification request with the current user id, the stored text, code and name,
 * through a GSKNetApi built on the HandlerMangerIn handler.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.os.Handler;
import android.view.View;

import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.client.HandlerMangerIn;

class NetRequestClickListener implements View.OnClickListener {

    final MessageAdapter adapter;
    final String text;
    final int code;
    final String name;

    NetRequestClickListener(MessageAdapter adapter, final String text, final int code, final String name) {
        this.adapter = adapter;
        this.text = text;
        this.code = code;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        // A new GSKNetApi is created on every tap, so each tap sends its own request.
        Handler handler = HandlerMangerIn.getInstance().getHandler();
        GSKNetApi api = new GSKNetApi(handler);
        // The uid and code are sent as strings, so a code of 7 goes out as "7".
        api.submitVerification("" + SysConstant.currentUid, text, "" + code, name);
    }
}
