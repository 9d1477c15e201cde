/*
 * Handler that receives the result of a project detail request. It first dismisses the progress
 * dialog. For message 215 it starts ProjectDetailOtherActivity with the stored from type and
 * project id, and for 216 it shows a failure toast. Any other code only dismisses the dialog.
 */
package com.dranomex.gsk.ui.activity.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

final class ProjectDetailHandler extends Handler
{
    final Activity activity;
    final int from;
    final String projectId;

    ProjectDetailHandler(Activity hostActivity, int fromType, String prjId)
    {
        super();
        activity = hostActivity;
        from = fromType;
        projectId = prjId;
    }

    @Override
    public void handleMessage(Message message)
    {
        ProgressUtil.dismissProgressDialog();
        if(message.what == 215)
        {
            // ProjectDetailOtherActivity receives the values fixed at construction under the keys
            // from and projectId.
            Bundle bundle = new Bundle();
            Intent intent = new Intent(activity, ProjectDetailOtherActivity.class);
            bundle.putInt("from", from);
            bundle.putString("projectId", projectId);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else
        if(message.what == 216)
        {
            ToastUtil.showToast(activity, "\u83B7\u53D6\u9879\u76EE\u8BE6\u60C5\u5931\u8D25");
            return;
        }
    }
}
