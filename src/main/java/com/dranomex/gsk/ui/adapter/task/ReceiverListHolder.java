/*
 * Caches the avatar, header, name and two checkbox views of one receiver row so a recycled row is
 * rebound without repeated lookups.
 */
package com.dranomex.gsk.ui.adapter.task;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class ReceiverListHolder {
    public ImageView avatar;
    public TextView jobTypeView;
    public TextView nameView;
    public CheckBox checkBox;
    public CheckBox hiddenCheckBox;
    final ReceiverListAdapter adapter;

    public ReceiverListHolder(ReceiverListAdapter receiverListAdapter) {
        adapter = receiverListAdapter;
    }

}
