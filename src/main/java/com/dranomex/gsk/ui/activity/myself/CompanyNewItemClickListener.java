/*
 * Item click listener for the job type list of SetCompanyActivityNew. It passes only the tapped
 * position to requestJobType and ignores the clicked view and the id.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.widget.AdapterView;

class CompanyNewItemClickListener implements AdapterView.OnItemClickListener
{
    final SetCompanyActivityNew activity;
    CompanyNewItemClickListener(SetCompanyActivityNew companyActivity)
    {
        activity = companyActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        activity.requestJobType(position);
    }
}
