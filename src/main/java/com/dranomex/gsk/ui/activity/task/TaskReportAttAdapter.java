/*
 * Binds the task-report attachment list through TaskAttAdapter and resends failed uploads through
 * the report activity's fileService.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Context;

import com.alibaba.sdk.android.oss.storage.TaskHandler;
import com.dranomex.gsk.model.bean.FileUploadTask;
import com.dranomex.gsk.ui.adapter.task.TaskAttAdapter;

import java.util.List;

class TaskReportAttAdapter extends TaskAttAdapter
{
    final TaskReportActivity activity;
    
    TaskReportAttAdapter(final TaskReportActivity activity, Context context,
            List<FileUploadTask> attachments)
    {
        super(context, attachments);
        this.activity = activity;
    }
    
    @Override
    public void retryAttach(FileUploadTask attachment)
    {
        if (attachment != null)
        {
            // Status 3 is the value TaskReportMessageHandler sets when an upload fails, so only
            // failed entries are resent. The retry reuses the entry's uuid, so later progress and
            // result messages still find it, and it sets status 1 with the new task handle.
            if (attachment.getStatus() == 3)
            {
                TaskHandler ta = activity.fileService.uploadFileToOss(attachment.getLocalPath(),
                        attachment.getUuid(),
                        0);
                attachment.setStatus(1);
                attachment.setUploadTask(ta);
            }
        }
    }
}
