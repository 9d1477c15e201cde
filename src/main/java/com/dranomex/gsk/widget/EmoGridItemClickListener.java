/*
 * Item click handler for one page of an emoticon grid that reports the item's absolute index to
 * the grid's listener.
 */
package com.dranomex.gsk.widget;

import android.view.View;
import android.widget.AdapterView;

class EmoGridItemClickListener implements AdapterView.OnItemClickListener {

    final int page;

    final EmoGridView gridView;

    EmoGridItemClickListener(EmoGridView view, int page) {
        gridView = view;
        this.page = page;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Each page holds 20 items, so the absolute index is page * 20 + position; e.g. page 2,
        // position 5 gives 45.
        int filterIndex = page * 20;
        gridView.listener.onSelected(filterIndex + position, page);
    }

}
