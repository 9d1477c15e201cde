/*
 * Runnable that asks the horizontal list for a new layout pass each time it is run.
 */
package com.dranomex.gsk.widget;

class LayoutRunnable implements Runnable {

    final HorizontalListView listView;

    LayoutRunnable(HorizontalListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        listView.requestLayout();
    }

}
