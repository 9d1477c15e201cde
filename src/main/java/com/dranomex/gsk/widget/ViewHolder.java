/*
 * Holds a label TextView and a container RelativeLayout for a DebugListAdapter; both stay null
 * until assigned by other code.
 */
package com.dranomex.gsk.widget;

import android.widget.RelativeLayout;
import android.widget.TextView;

class ViewHolder {

    final DebugListAdapter owner;

    TextView label;

    RelativeLayout container;

    ViewHolder(DebugListAdapter owner) {
        this.owner = owner;
    }
}
