/*
 * Callback sent with the mostLargeFont bridge call, holding the MostLargeFontClickListener that
 * issued it for when the page replies.
 */
package com.dranomex.gsk.ui.activity.topnews;

import com.dranomex.gsk.jsBridge.ResponseCallback2;

class MostLargeFontCallback  implements ResponseCallback2 {
    final MostLargeFontClickListener mostLargeFontClick;

    MostLargeFontCallback(MostLargeFontClickListener mostLargeFontClick) {
        this.mostLargeFontClick = mostLargeFontClick;
    }

    @Override
    public void onResponse(String data) {

    }

}
