package com.dranomex.gsk.ui.adapter.chat;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of a file bubble; FileClickListener reads the inherited nameText as the creator name.
 */
class FileViewHolder extends BaseViewHolder {
    final MessageAdapter adapter;
    RelativeLayout fileLayout;
    ImageView fileIconView;
    TextView fileNameText;
    TextView fileSizeText;
    TextView fileStatusText;

    FileViewHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
