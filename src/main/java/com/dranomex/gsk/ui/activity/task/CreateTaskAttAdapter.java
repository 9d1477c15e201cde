/*
 * Binds the create-task attachment list through TaskAttAdapter and supplies the retry action that
 * TaskAttAdapter calls. A failed upload is resent through the activity's uploadService, and the
 * row is redrawn.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Context;

import com.alibaba.sdk.android.oss.storage.TaskHandler;
import com.dranomex.gsk.model.bean.FileUploadTask;
import com.dranomex.gsk.ui.adapter.task.TaskAttAdapter;

import java.util.List;

class CreateTaskAttAdapter extends TaskAttAdapter
{
    final CreateTaskActivity activity;
    
    CreateTaskAttAdapter(final CreateTaskActivity activity, Context context,
            List<FileUploadTask> attachments)
    {
        super(context, attachments);
        this.activity = activity;
    }
    
    // 重试发送附件
    @Override
    public void retryAttach(FileUploadTask attachment)
    {
        if (attachment != null)
        {
            // Only an attachment in status 3 is resent. Any other status falls through untouched,
            // so a tap on a row in another state starts no second upload.
            if (attachment.getStatus() == 3)
            {
                // The retry reuses the attachment's own uuid as the upload id, so later messages
                // for it still match this entry. The third argument is the one the voice paths
                // fill with recorded seconds.
                TaskHandler ta =
                        activity.uploadService.uploadFileToOss(attachment.getLocalPath(),
                                attachment.getUuid(),
                                0);
                attachment.setStatus(1);
                attachment.setUploadTask(ta);
                // Status and handle are set before the redraw, so the row shows the new state.
                notifyDataSetChanged();
            }
        }
    }
}
