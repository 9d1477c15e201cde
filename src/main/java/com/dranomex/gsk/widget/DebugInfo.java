/*
 * Title and message pair tied to a DebugDialog; both start as empty strings rather than null.
 */
package com.dranomex.gsk.widget;

class DebugInfo {

    public String title;

    public String message;

    final DebugDialog dialog;

    DebugInfo(DebugDialog dialog) {
        this.dialog = dialog;
        title = "";
        message = "";
    }

}
