/*
 * Keeps ForgetPasswordActivity's auth-code field free of newlines and re-checks the submit button
 * after each edit.
 */
package com.dranomex.gsk.ui.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

class ForgetPasswordCodeWatcher implements TextWatcher {

    final ForgetPasswordActivity    activity;

    ForgetPasswordCodeWatcher(final ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        final String strCode = s.toString();
        // Calling setText fires this watcher again; that second pass finds no newline and stops,
        // so it doesn't loop.
        if (strCode.contains("\n")) {
            final String newString = strCode.replaceAll("\n", "");
            activity.authCodeEdit.setText(newString);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, newline removal included, so the submit button always tracks the
        // current code text.
        activity.updateSubmitButton();

    }

}
