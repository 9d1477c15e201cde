/*
 * Callback sent with the middleFont bridge call, holding the MiddleFontClickListener that issued
 * it for when the page replies.
 */
package com.dranomex.gsk.ui.activity.topnews;

import com.dranomex.gsk.jsBridge.ResponseCallback2;

class MiddleFontCallback  implements ResponseCallback2 {
    final MiddleFontClickListener middleFontClick;

    MiddleFontCallback(MiddleFontClickListener middleFontClick) {
        this.middleFontClick = middleFontClick;
    }

    @Override
    public void onResponse(String data) {

    }

}
