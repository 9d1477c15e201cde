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
        // Clearing dialog21 after dismissing makes a repeated click a no-op.
        if (activity.dialog21 != null)
        {
            activity.dialog21.dismiss();
            activity.dialog21 = null;
        }
    }
}
