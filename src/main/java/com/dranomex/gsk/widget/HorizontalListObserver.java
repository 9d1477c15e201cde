/*
 * Adapter observer that flags the list's data as changed under the list's lock, or resets the list
 * when the data is invalidated, and in both cases then asks the list to redraw and lay itself out
 * again.
 */
package com.dranomex.gsk.widget;

import android.database.DataSetObserver;

class HorizontalListObserver extends DataSetObserver {

    final HorizontalListView listView;

    HorizontalListObserver(HorizontalListView listView) {
        this.listView = listView;
    }

    @Override
    public void onChanged() {
        synchronized (listView) {
            listView.dataChanged = true;
        }
        listView.invalidate();
        listView.requestLayout();
    }

    @Override
    public void onInvalidated() {
        listView.reset();
        listView.invalidate();
        listView.requestLayout();
    }

}
