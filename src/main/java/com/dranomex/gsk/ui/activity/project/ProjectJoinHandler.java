/*
 * Reacts to page loads of recommended projects in ProjectJoinActivity. On success it refreshes the
 * list and either turns load-more off on the last page or marks the load complete. On failure it
 * shows a toast and steps pageNum back by one, never below 1.
 */
package com.dranomex.gsk.ui.activity.project;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.ui.utils.ToastUtil;

class ProjectJoinHandler extends Handler
{
    final ProjectJoinActivity activity;

    ProjectJoinHandler(ProjectJoinActivity joinActivity)
    {
        super();
        activity = joinActivity;
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        switch(message.what)
        {
        case 259:
            activity.refreshProjects();
            // pages of 20 projects each
            int i = (GSKData.getInstance().recommendPrj.getPrjsCnt() - 1) / 20 + 1;
            if(activity.pageNum == i)
            {
                activity.listView.removeFooterView(activity.listView.footerView);
                activity.listView.setLoadMoreEnabled(false);
            } else
            {
                activity.listView.onLoadMoreComplete();
            }
            break;

        case 260:
            ToastUtil.showToast(activity, "\u83B7\u53D6\u63A8\u8350\u9879\u76EE\u5931\u8D25");
            if(activity.pageNum > 1)
            {
                activity.pageNum--;
            }
            activity.listView.onLoadMoreComplete();
            break;
        }
    }
}
