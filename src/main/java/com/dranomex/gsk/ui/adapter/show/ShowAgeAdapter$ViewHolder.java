package com.dranomex.gsk.ui.adapter.show;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one row's views and is stored as the convertView tag for reuse.
 */
class ShowAgeAdapter$ViewHolder {
    ImageView icon;
    TextView label;
    View divider;
    final ShowAgeAdapter adapter;

    ShowAgeAdapter$ViewHolder(ShowAgeAdapter adapter) {
        this.adapter = adapter;
    }
}
