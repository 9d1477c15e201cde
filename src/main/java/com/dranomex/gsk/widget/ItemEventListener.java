/*
 * Callback for item taps and long presses, the latter with x and y coordinates, plus three
 * selection mode constants.
 */
package com.dranomex.gsk.widget;

import android.widget.AdapterView;

public interface ItemEventListener {

    int MODE_NONE = 0x00;

    int MODE_SINGLE = 0x01;

    int MODE_MULTI = 0x02;

    void onItemLongClick(AdapterView<?> parent, int pos, int x, int y);

    void onItemClick(AdapterView<?> parent, int position);

}
