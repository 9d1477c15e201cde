/*
 * Holds the widgets of one list row together with the CollectionAdapter it belongs to, so a row's
 * views are found only once; it has fields only and no logic.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class MyListItemHolder {

    final CollectionAdapter adapter;

    ImageView iconView;
    ImageView arrowView;
    CheckBox checkBox;
    TextView titleText;
    TextView statusText;
    ViewGroup container;
    TextView valueText;
    TextView subtitleText;

    MyListItemHolder(CollectionAdapter adapter) {
        this.adapter = adapter;
    }
}
