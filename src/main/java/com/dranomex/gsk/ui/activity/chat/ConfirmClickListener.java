/*
 * On click, sends the image at the activity's recentImagePath as an image message, then dismisses
 * recentImagePopup.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final MessageActivity activity;

    ConfirmClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendImageMessage(activity.recentImagePath);
        activity.recentImagePopup.dismiss();
    }
}
