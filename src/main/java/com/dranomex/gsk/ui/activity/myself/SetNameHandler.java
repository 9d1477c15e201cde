/*
 * Handles the name update result for SetNameActivity. Every message dismisses the progress dialog
 * first. On 175 it sets result 1 with an empty Intent, calls releaseActivity and finishes. On 176
 * it shows a failure toast and leaves the activity open.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class SetNameHandler extends Handler
{
    final SetNameActivity activity;

    SetNameHandler(SetNameActivity nameActivity)
    {
        activity = nameActivity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        ProgressUtil.dismissProgressDialog();
        switch (msg.what)
        {
        case 175:
            Intent intent = new Intent();
            activity.setResult(1, intent);

            activity.releaseActivity();
            activity.finish();
            break;

        case 176:
            ToastUtil.showToast(activity, "修改姓名失败");
            break;
        }
    }
}
