/*
 * Click listener that closes PrivacySettingActivity's choiceDialog first and then clears the chat
 * history through MyselfUtil.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;

class PrivacyDialogDismissListener implements View.OnClickListener
{
    final PrivacySettingActivity activity;
    PrivacyDialogDismissListener(PrivacySettingActivity settingActivity)
    {
        activity = settingActivity;
    }

    @Override
    public void onClick(View v)
    {
        activity.choiceDialog.dismiss();
        MyselfUtil.clearChatHistory(activity);
    }
}
