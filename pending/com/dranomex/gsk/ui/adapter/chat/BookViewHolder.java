package com.dranomex.gsk.ui.adapter.chat;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of a shared book bubble, added to the common row views.
 */
class BookViewHolder extends BaseViewHolder {
    final MessageAdapter adapter;
    RelativeLayout bookLayout;
    ImageView bookIconView;
    TextView bookNameText;
    TextView bookAuthorText;
    TextView bookStatusText;

    BookViewHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
