/*
 * Keeps PsdSettingActivity's old password field free of line breaks. It enables the submit button
 * only while the old, new and confirm fields are all non-empty. Because all three fields are read
 * each time, the button follows the same rule as with the other two password watchers.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.text.Editable;
import android.text.TextWatcher;

class PsdOldPasswordWatcher implements TextWatcher
{
    final PsdSettingActivity activity;

    PsdOldPasswordWatcher(PsdSettingActivity settingActivity)
    {
        activity = settingActivity;
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        String cs = s.toString();
        if(cs.contains("\n")){
            cs = cs.replaceAll("\n", "");
            activity.oldPasswordEdit.setText(cs);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        if (!activity.oldPasswordEdit.getText().toString().equals("") && !activity.newPasswordEdit.getText().toString().equals("")
                && !activity.confirmPasswordEdit.getText().toString().equals(""))
        {
            // Alpha 1 goes with enabled and 0.5 with disabled, so the dim look always matches
            // whether the button can be pressed.
            activity.submitButton.setAlpha(1);
            activity.submitButton.setEnabled(true);
        }
        else
        {
            activity.submitButton.setAlpha(0.5f);
            activity.submitButton.setEnabled(false);
        }
    }
}
