/*
 * Holds the views of a book bubble (text content, book image, title, source and container), plus a
 * reference to its owning MessageAdapter.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class BookViewHolder extends BaseViewHolder {
    final MessageAdapter adapter;
    TextView contentView;
    ImageView bookImage;
    TextView bookTitleView;
    TextView bookSourceView;
    RelativeLayout bookContainer;
    BookViewHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
