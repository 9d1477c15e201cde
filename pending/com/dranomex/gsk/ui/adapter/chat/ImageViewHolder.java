package com.dranomex.gsk.ui.adapter.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dranomex.gsk.widget.MGProgressbar;

/**
 * Views of an image bubble, with an MGProgressbar and a separate loading ProgressBar.
 */
class ImageViewHolder extends BaseViewHolder {
    final MessageAdapter adapter;
    View imageLayout;
    ImageView imageView;
    MGProgressbar progressView;
    ProgressBar loadingBar;

    ImageViewHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
