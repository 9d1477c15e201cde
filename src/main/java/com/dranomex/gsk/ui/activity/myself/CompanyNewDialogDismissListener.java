/*
 * Click listener that closes SetCompanyActivityNew's message dialog. The null check covers a field
 * that was never set or was already cleared.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;

class CompanyNewDialogDismissListener implements View.OnClickListener
{
    final SetCompanyActivityNew activity;

    CompanyNewDialogDismissListener(SetCompanyActivityNew companyActivity)
    {
        activity = companyActivity;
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
