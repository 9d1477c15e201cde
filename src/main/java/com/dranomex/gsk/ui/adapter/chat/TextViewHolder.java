/*
 * Holds a text bubble's content view and its owning MessageAdapter.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.widget.TextView;

class TextViewHolder extends BaseViewHolder {
    final MessageAdapter adapter;
    TextView contentView;
    TextViewHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
