/*
 * Click listener that dismisses SetCompanyActivity's messageDialog and sets the field to null. A
 * click while the field is already null does nothing.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;

class CompanyDialogDismissListener implements View.OnClickListener
{
    final SetCompanyActivity activity;
    CompanyDialogDismissListener(SetCompanyActivity companyActivity)
    {
        activity = companyActivity;
    }

    @Override
    public void onClick(View v)
    {
        if (activity.messageDialog != null)
        {
            activity.messageDialog.dismiss();
            activity.messageDialog = null;
        }
    }
}
