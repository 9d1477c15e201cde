/*
 * Handles the result messages of the company type update for SetCompanyActivityNew. Each message
 * first dismisses the shared progress dialog. On 175 it sets result 1110 with the companyType and
 * hasDataChanged extras, stores a random team number from 0 to 1999, calls releaseActivity and
 * finishes. On 176 it shows a failure toast, and other codes do nothing more.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.Random;

class CompanyTypeNewHandler extends Handler
{
    final SetCompanyActivityNew activity;

    CompanyTypeNewHandler(SetCompanyActivityNew companyActivity)
    {
        activity = companyActivity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        ProgressUtil.dismissProgressDialog();
        switch (msg.what)
        {
        case 175:
            Intent intent = new Intent();
            activity.setResult(1110, intent);

            intent.putExtra("companyType", true);
            intent.putExtra("hasDataChanged", true);
            Random random = new Random();
            PreferenceUtil.setTeamNum(random.nextInt(2000));
            activity.releaseActivity();
            activity.finish();
            break;

        case 176:
            ToastUtil.showToast(activity, "设置公司类型失败");
            break;
        }
    }
}
