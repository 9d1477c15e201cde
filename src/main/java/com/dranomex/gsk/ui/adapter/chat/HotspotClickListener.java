/*
 * Opens the top news screen for a shared hotspot when its bubble is tapped, passing TopNewsUtils
 * the adapter's activity, the fixed argument 3 and the hotspot.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.view.View;

import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgHotspot;
import com.dranomex.gsk.ui.activity.topnews.TopNewsUtils;

class HotspotClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final PbImMsgHotspot hotspot;

    HotspotClickListener(MessageAdapter adapter, PbImMsgHotspot hotspot) {
        this.adapter = adapter;
        this.hotspot = hotspot;
    }

    @Override
    public void onClick(View view) {
        TopNewsUtils.startActivity(adapter.activity, 3, hotspot);
    }
}
