/*
 * Callback sent with the largeFont bridge call, holding the LargeFontClickListener that issued it
 * for when the page replies.
 */
package com.dranomex.gsk.ui.activity.topnews;

import com.dranomex.gsk.jsBridge.ResponseCallback2;

class LargeFontCallback  implements ResponseCallback2 {
    final LargeFontClickListener largeFontClick;

    LargeFontCallback(LargeFontClickListener largeFontClick) {
        this.largeFontClick = largeFontClick;
    }

    @Override
    public void onResponse(String data) {

    }

}
