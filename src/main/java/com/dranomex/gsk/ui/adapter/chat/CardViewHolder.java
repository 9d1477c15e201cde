package com.dranomex.gsk.ui.adapter.chat;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

/**
 * Views of a card bubble: image, title, description, and the finish area.
 */
class CardViewHolder extends BaseViewHolder {
    final MessageAdapter adapter;
    TextView titleView;
    ImageView cardImage;
    TextView descView;
    LinearLayout cardContainer;
    TextView finishText;
    LinearLayout finishContainer;
    View divider;
    CardViewHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
