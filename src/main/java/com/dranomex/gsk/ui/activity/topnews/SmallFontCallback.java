/*
 * Callback sent with the smallFont bridge call, holding the SmallFontClickListener that issued it
 * for when the page replies.
 */
package com.dranomex.gsk.ui.activity.topnews;

import com.dranomex.gsk.jsBridge.ResponseCallback2;

class SmallFontCallback  implements ResponseCallback2 {
    final SmallFontClickListener smallFontClick;

    SmallFontCallback(SmallFontClickListener smallFontClick) {
        this.smallFontClick = smallFontClick;
    }

    @Override
    public void onResponse(String data) {

    }

}
