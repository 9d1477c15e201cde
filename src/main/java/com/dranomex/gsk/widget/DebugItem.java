/*
 * Name and index pair tied to a DebugDialog; name starts null and index starts at 0.
 */
package com.dranomex.gsk.widget;

class DebugItem {

    final DebugDialog dialog;

    public String name;

    public int index;

    DebugItem(DebugDialog dialog) {
        this.dialog = dialog;
    }

}
