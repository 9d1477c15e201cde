/*
 * Holds a tip row's text view and its owning MessageAdapter.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.widget.TextView;

class TipViewHolder extends BaseViewHolder {
    final MessageAdapter adapter;
    TextView tipView;
    TipViewHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
