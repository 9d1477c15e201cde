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
        // Clearing dialog22 after dismissing makes a repeated click a no-op.
        if (activity.dialog22 != null)
        {
            activity.dialog22.dismiss();
            activity.dialog22 = null;
        }
    }
}
