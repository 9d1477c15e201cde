/*
 * Dialog button that only dismisses FeedbackSettingActivity's choiceDialog and does nothing else.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;

class FeedbackCloseClickListener implements android.view.View.OnClickListener {

    final FeedbackSettingActivity activity;
    
    FeedbackCloseClickListener(FeedbackSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // choiceDialog must be non-null here.
        activity.choiceDialog.dismiss();
    }

}
