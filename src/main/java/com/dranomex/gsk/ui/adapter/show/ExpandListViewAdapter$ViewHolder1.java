package com.dranomex.gsk.ui.adapter.show;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the views of one group row and is stored as the row's tag for recycling.
 */
class ExpandListViewAdapter$ViewHolder1 {
    ImageView icon;
    TextView label;
    View divider;
    final ExpandListViewAdapter adapter;

    ExpandListViewAdapter$ViewHolder1(ExpandListViewAdapter adapter) {
        this.adapter = adapter;
    }
}
