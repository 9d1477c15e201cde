/*
 * Applies search responses to ProjectFileSearchActivity. On 271 the progress dialog closes, and
 * the MessageList either replaces searchResult when isNewSearch is set or is appended as the next
 * page. hasMoreResults then decides what showResults displays. On 272 a failure toast appears.
 */
package com.dranomex.gsk.ui.activity.project;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.model.bean.MessageList;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class ProjectFileSearchHandler extends Handler
{
    final ProjectFileSearchActivity activity;

    ProjectFileSearchHandler(ProjectFileSearchActivity searchActivity)
    {
        super();
        activity = searchActivity;
    }

    @Override
    public void handleMessage(Message message)
    {
        boolean hasMore = false;
        switch(message.what)
        {
        case 271:
            ProgressUtil.dismissProgressDialog();
            MessageList result = (MessageList)message.obj;
            // A new search leaves pageIndex alone. Only an appended page with at least one record
            // advances it, so after an empty page the next load-more asks for the same pageIndex +
            // 1 again.
            if(activity.isNewSearch)
            {
                activity.searchResult.clear();
                activity.searchResult.mergeFrom(result);
                hasMore = activity.hasMoreResults(result.getRecords());
            } else
            {
                activity.searchResult.mergeFrom(result);
                if(!result.getRecords().isEmpty())
                    activity.pageIndex = activity.pageIndex + 1;
                hasMore = activity.hasMoreResults(result.getRecords());
            }
            activity.showResults(hasMore);
            return;

        case 272:
            ProgressUtil.dismissProgressDialog();
            ToastUtil.showToast(activity, "\u83B7\u53D6\u641C\u7D22\u7ED3\u679C\u5931\u8D25");
            return;
        }
    }
}
