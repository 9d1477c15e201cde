/*
 * Handles a tap on one activity row built by MyActivityHandler. It refreshes the row's message-box
 * marker on its icon, then opens MyScoreActivity with values read from the ActiveInfo.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dranomex.gsk.ui.activity.myself.active.ActiveUtil;
import com.dranomex.gsk.ui.activity.myself.active.MyScoreActivity;
import com.dranomex.gsk.ui.activity.myself.active.activehttpapi.activeinfo.ActiveInfo;

class ActiveClickListener implements android.view.View.OnClickListener {
    final MyActivityHandler handler;
    final ActiveInfo info;
    final ImageView icon;
    
    ActiveClickListener(MyActivityHandler handler, ActiveInfo info, ImageView icon) {
        this.handler = handler;
        this.info = info;
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {
        // Both calls are keyed by the entry's name, the same key MyActivityHandler used when it
        // first drew this icon.
        ActiveUtil.saveActiveMsgBox(info.getName());
        ActiveUtil.showActiveMsgBox(info.getName(), icon);
        Intent intent = new Intent();
        intent.setClass(handler.activity, MyScoreActivity.class);
        // The extras come from differently named getters: "activeUrl" from the share URL,
        // "activeId" from the name and "eventId" from the image URL.
        intent.putExtra("activeUrl", info.getShareUrl());
        intent.putExtra("activeId", info.getName());
        intent.putExtra("eventId", info.getImageUrl());
        handler.activity.startActivity(intent);
    }
}
