package com.dranomex.gsk.ui.adapter.show;

import android.widget.ImageView;

/**
 * Holds the image view of one item and is stored as the view's tag.
 */
class ShowPhotoAdapter$ViewHolder {
    ImageView icon;
    final ShowPhotoAdapter adapter;

    ShowPhotoAdapter$ViewHolder(ShowPhotoAdapter adapter) {
        this.adapter = adapter;
    }
}
