/*
 * Attachment adapter for the edit-task screen. Its retry action restarts a failed upload through
 * the activity's file service, using the entry's local path and uuid, and then redraws the list.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Context;

import com.alibaba.sdk.android.oss.storage.TaskHandler;
import com.dranomex.gsk.model.bean.FileUploadTask;
import com.dranomex.gsk.ui.adapter.task.TaskAttAdapter;

import java.util.List;

/**
 * 编辑任务中 添加附件时的重试
 */
class TaskAttRetryAdapter extends TaskAttAdapter
{
    final EditTaskActivity activity;

    /**
     * 构造方法，使用父类的构造方法
     */
    TaskAttRetryAdapter(EditTaskActivity editTaskActivity, Context context, List<FileUploadTask> fileUploadTasks)
    {

        super(context, fileUploadTasks);
        activity = editTaskActivity;
    }

    /**
     * 重新上传
     */
    @Override
    public void retryAttach(FileUploadTask task)
    {
        // Null entries and any status other than 3 are ignored. Because status 1 is set as soon as
        // the upload restarts, further taps on a row that is already retrying do nothing. The new
        // handle replaces the failed one.
        if (task != null && task.getStatus() == 3)
        {
            TaskHandler handler = activity.fileService.uploadFileToOss(task.getLocalPath(),
                    task.getUuid(), 0);
            task.setStatus(1);
            task.setUploadTask(handler);
            notifyDataSetChanged();
        }

    }


}
