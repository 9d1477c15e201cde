/*
 * Applies search responses to ProjectFileSelSearchActivity much like the plain search handler,
 * with one addition: a fresh search also resets the static selection. Message 271 replaces or
 * appends to fileList, works out hasMoreFiles and calls refreshList. Message 272 shows a failure
 * toast after closing the progress dialog.
 */
package com.dranomex.gsk.ui.activity.project;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.model.bean.MessageList;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class ProjectFileSelSearchHandler extends Handler
{
    final ProjectFileSelSearchActivity activity;

    ProjectFileSelSearchHandler(ProjectFileSelSearchActivity selSearchActivity)
    {
        super();
        activity = selSearchActivity;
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
            if(activity.isSearching)
            {
                activity.fileList.clear();
                activity.fileList.mergeFrom(result);
                hasMore = activity.hasMoreFiles(result.getRecords());
                // Selections made during the previous results are dropped and the map is refilled
                // with the entries of originalFiles, so only the starting selection remains.
                ProjectFileSelSearchActivity.selectedFiles.clear();
                ProjectFileSelSearchActivity.selectedFiles.putAll(ProjectFileSelSearchActivity.originalFiles);
            } else
            {
                activity.fileList.mergeFrom(result);
                // pageNum advances only for a non-empty appended page, which keeps it in step with
                // SelSearchLoadMoreListener's pageNum + 1 request.
                if(!result.getRecords().isEmpty())
                    activity.pageNum = activity.pageNum + 1;
                hasMore = activity.hasMoreFiles(result.getRecords());
            }
            activity.refreshList(hasMore);
            return;

        case 272:
            ProgressUtil.dismissProgressDialog();
            ToastUtil.showToast(activity, "\u83B7\u53D6\u641C\u7D22\u7ED3\u679C\u5931\u8D25");
            return;
        }
    }
}
