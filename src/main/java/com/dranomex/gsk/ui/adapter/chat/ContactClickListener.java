/*
 * Starts a project lookup when a contact bubble is tapped. It shows a progress dialog, then asks
 * ProjectApi for page 0 of the project whose id comes from the message's weather payload. The
 * reply goes to a ProjectQueryHandler that holds this listener.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.os.Handler;
import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.model.holder.ImMessage;
import com.dranomex.gsk.ui.utils.ProgressUtil;

class ContactClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final ImMessage imMessage;

    ContactClickListener(MessageAdapter adapter, ImMessage imMessage) {
        this.adapter = adapter;
        this.imMessage = imMessage;
    }

    @Override
    public void onClick(View view) {
        // A new handler is built on each tap and keeps this listener, so the reply can reach the
        // adapter's activity and this message.
        Handler mHandler = new ProjectQueryHandler(this);
        ProjectApi mProjectApi = new ProjectApi(mHandler);
        ProgressUtil.showProgressDialog(adapter.activity, adapter.activity.getString(R.string.receiving_data));
        mProjectApi.queryProjectPage(imMessage.getItem().getMsgWeather().getPrjId(), 0);
    }
}
