/*
 * Cancel action of MyScoreActivity's bind-phone dialog. It closes choiceDialog, which
 * showChoiceDialog must have set before the click.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final MyScoreActivity activity;

    DialogDismissListener(
            MyScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.choiceDialog.dismiss();
    }
}
