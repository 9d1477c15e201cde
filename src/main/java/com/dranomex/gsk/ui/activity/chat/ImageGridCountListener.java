/*
 * Passes each selected-count change from the image grid adapter to the static
 * ImageGridActivity.setSendText.
 */
package com.dranomex.gsk.ui.activity.chat;

import com.dranomex.gsk.ui.adapter.chat.ImageCountListener;

/**
 * 计数监听
 */
class ImageGridCountListener implements ImageCountListener {
    final ImageGridActivity activity;

    ImageGridCountListener(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountChanged(int selectedCount) {
        ImageGridActivity.setSendText(selectedCount);
    }

}
