package com.dranomex.gsk.ui.adapter.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a card bubble: icon, title, subtitle, and the action and button areas.
 */
class CardViewHolder extends BaseViewHolder {
    final MessageAdapter adapter;
    View cardView;
    ImageView iconView;
    TextView titleText;
    TextView subtitleText;
    LinearLayout actionLayout;
    TextView actionText;
    LinearLayout buttonLayout;

    CardViewHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
