/*
 * Holds the views of a hotspot bubble (text content, cover image, title and container), plus its
 * owning MessageAdapter.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class HotspotViewHolder extends BaseViewHolder {
    final MessageAdapter adapter;
    TextView contentView;
    ImageView coverImage;
    TextView titleView;
    RelativeLayout container;
    HotspotViewHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
