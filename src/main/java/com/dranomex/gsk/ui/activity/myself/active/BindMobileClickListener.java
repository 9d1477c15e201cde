/*
 * Confirm action of MyScoreActivity's bind-phone dialog: opens BindMobileActivity and then closes
 * the dialog.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dranomex.gsk.ui.activity.login.BindMobileActivity;

class BindMobileClickListener implements View.OnClickListener {
    final MyScoreActivity activity;

    BindMobileClickListener(MyScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent4Main = new Intent();
        Bundle bundle = new Bundle();
        intent4Main.setClass(activity, BindMobileActivity.class);
        // 2 is the same origin value that UrlActionHandler sends for MyScoreActivity.
        bundle.putInt("fromWhichActivity", 2);
        intent4Main.putExtras(bundle);
        activity.startActivity(intent4Main);
        // choiceDialog must already have been set by showChoiceDialog before this click.
        activity.choiceDialog.dismiss();
    }
}
