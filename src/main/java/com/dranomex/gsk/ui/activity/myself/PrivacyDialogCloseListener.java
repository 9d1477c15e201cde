/*
 * Click listener that only dismisses PrivacySettingActivity's choiceDialog. Unlike
 * PrivacyDialogDismissListener, it does nothing else.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;

class PrivacyDialogCloseListener implements View.OnClickListener
{
    final PrivacySettingActivity activity;

    PrivacyDialogCloseListener(PrivacySettingActivity settingActivity)
    {
        activity = settingActivity;
    }

    @Override
    public void onClick(View v)
    {
        activity.choiceDialog.dismiss();
    }
}
