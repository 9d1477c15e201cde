/*
 * Handles the reply to the project lookup started by ContactClickListener. Every message dismisses
 * the progress dialog. Code 215 opens FriendCheckActivity with checkType 1 and the project id from
 * the message's weather payload, code 216 shows a toast, and any other code does nothing more.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.activity.contacts.FriendCheckActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class ProjectQueryHandler extends Handler {
    final ContactClickListener listener;

    ProjectQueryHandler(ContactClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        ProgressUtil.dismissProgressDialog();
        if (msg.what == 215) {
            // The activity and the message are both reached through the listener this handler was
            // built with.
            Intent intent = new Intent(listener.adapter.activity, FriendCheckActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putInt("checkType", 1);
            mBundle.putString("projectId", listener.imMessage.getItem().getMsgWeather().getPrjId());
            intent.putExtras(mBundle);
            listener.adapter.activity.startActivity(intent);
        } else if (msg.what == 216) {
            ToastUtil.showToast(listener.adapter.activity, "获取项目详情失败");
        }
    }
}
