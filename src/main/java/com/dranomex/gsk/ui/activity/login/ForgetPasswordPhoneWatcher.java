/*
 * Watches ForgetPasswordActivity's phone field. After each edit it strips newlines, and on each
 * change it toggles the clear button and re-checks the send-code and submit buttons.
 */
package com.dranomex.gsk.ui.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class ForgetPasswordPhoneWatcher implements TextWatcher {

    final ForgetPasswordActivity    activity;

    ForgetPasswordPhoneWatcher(final ForgetPasswordActivity activity) {
        this.activity = activity;

    }

    @Override
    public void afterTextChanged(Editable s) {
        final String strCode = s.toString();
        if (strCode.contains("\n")) {
            final String newString = strCode.replaceAll("\n", "");
            // setText re-enters this watcher once; that pass sees no newline, so it stops.
            activity.phoneEdit.setText(newString);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // TextUtils.isEmpty treats an empty field as empty, so clearing the text always hides the
        // button.
        if (TextUtils.isEmpty(s.toString())) {
            activity.clearButton.setVisibility(View.INVISIBLE);
        } else {
            // Text alone doesn't show the clear button: if the field isn't focusable, the button
            // is left as it was.
            if (activity.phoneEdit.isFocusable()) {
                activity.clearButton.setVisibility(View.VISIBLE);
            }
        }
        // Both buttons are re-checked on every change, including the newline-stripping pass.
        activity.updateSendCodeButton();
        activity.updateSubmitButton();
    }

}
