/*
 * Click listener that dismisses SetNameActivity's messageDialog and then sets the field to null,
 * so after this click the activity never holds a closed dialog.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;

class SetNameDialogDismissListener implements View.OnClickListener
{
    final SetNameActivity activity;

    SetNameDialogDismissListener(SetNameActivity nameActivity)
    {
        activity = nameActivity;
    }

    @Override
    public void onClick(View v)
    {
        // Clearing messageDialog after dismissing makes a repeated click a no-op.
        if (activity.messageDialog != null)
        {
            activity.messageDialog.dismiss();
            activity.messageDialog = null;
        }
    }
}
