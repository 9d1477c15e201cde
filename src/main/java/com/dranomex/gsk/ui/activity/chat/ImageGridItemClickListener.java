/*
 * Any item click in the image grid only redraws the shared static adapter; the position and id are
 * not used here.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.view.View;
import android.widget.AdapterView;

/**
 * 点击事件
 */
class ImageGridItemClickListener implements AdapterView.OnItemClickListener {
    final ImageGridActivity activity;

    ImageGridItemClickListener(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImageGridActivity.adapter.notifyDataSetChanged();
    }

}
