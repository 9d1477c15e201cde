package com.dranomex.gsk.ui.adapter.chat;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of a file bubble; FileClickListener reads the inherited nameView as the creator name.
 */
class FileViewHolder extends BaseViewHolder {
    final MessageAdapter adapter;
    TextView contentView;
    ImageView fileIcon;
    TextView fileNameView;
    TextView fileSizeView;
    RelativeLayout fileContainer;
    FileViewHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
