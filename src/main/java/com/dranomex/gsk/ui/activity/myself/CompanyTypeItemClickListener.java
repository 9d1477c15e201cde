/*
 * Handles a tap on a company type in SetCompanyActivity by sending the new type to the server
 * through activity.netApi. Before sending, it checks whether the user's current job type is in the
 * list DictUtils returns for the new company type. When it is not, an empty fJobType is added to
 * the same request. Without a network it shows a dialog and sends nothing.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.ui.utils.DictUtils;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.List;

class CompanyTypeItemClickListener implements AdapterView.OnItemClickListener
{
    final SetCompanyActivity activity;

    CompanyTypeItemClickListener(SetCompanyActivity companyActivity)
    {
        activity = companyActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if (CommonUtil.isNetAvailable(activity))
        {
            ProgressUtil.showProgressDialog(activity, activity.getString(2131427419));

            // The displayed name is trimmed before both the dictionary lookup and the request, so
            // surrounding spaces never reach the server.
            String companyType = activity.companyTypes[position].trim();
            List<String> jobTypeList = DictUtils.getCompanyTypeList(companyType);

            boolean contain = false;

            String oldJobTypeByFindOld = GSKData.getInstance().getUser().getInfo().getJobType();

            // A null list leaves contain false. So with a non-empty old job type, a missing list
            // still sends both fields and clears the job type.
            if (jobTypeList != null && !StringUtil.isEmpty(oldJobTypeByFindOld))
            {
                for (String jobType : jobTypeList)
                {
                    if (jobType.equals(oldJobTypeByFindOld))
                    {
                        contain = true;
                        break;
                    }
                }
            }

            // the old job type is cleared when it does not belong to the new company type
            if (!StringUtil.isEmpty(oldJobTypeByFindOld) && (!contain))
            {
                activity.netApi.modifyUserInfoFields(new String[] {"fCompanyType", companyType, "fJobType", ""});
            }
            else
            {
                activity.netApi.modifyUserInfoFields(new String[] {"fCompanyType", companyType});
            }
        }
        else
        {
            activity.showDialog(activity.getString(R.string.device_net_error));
        }
    }
}
