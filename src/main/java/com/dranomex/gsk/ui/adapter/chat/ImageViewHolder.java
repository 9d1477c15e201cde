package com.dranomex.gsk.ui.adapter.chat;

import android.widget.ImageView;
import android.view.View;

/**
 * Views of an image bubble: its container and the image view.
 */
class ImageViewHolder extends BaseViewHolder {
    final MessageAdapter adapter;
    View imageContainer;
    ImageView imageView;
    ImageViewHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
