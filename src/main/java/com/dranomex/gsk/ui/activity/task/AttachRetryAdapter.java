/*
 * Attachment list adapter for the edit-task screen. Its retry action re-uploads a failed
 * attachment through the activity's file service and redraws the list.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Context;

import com.alibaba.sdk.android.oss.storage.TaskHandler;
import com.dranomex.gsk.model.bean.FileUploadTask;
import com.dranomex.gsk.ui.adapter.task.TaskAttAdapter;

import java.util.List;

/**
 * 上传失败重试
 */
class AttachRetryAdapter extends TaskAttAdapter {

    final EditTaskActivity activity;


    AttachRetryAdapter(EditTaskActivity editTaskActivity, Context context, List<FileUploadTask> fileUploadTasks) {
        super(context, fileUploadTasks);
        activity = editTaskActivity;
    }


    @Override
    public void retryAttach(FileUploadTask task)
    {
        // Only entries in status 3 are retried; this is the value CreateTaskMessageHandler sets on
        // a failed upload. Null entries and entries in any other state are ignored. The upload
        // restarts under the same uuid, and the entry gets status 1 and the new handle.
        if(task!=null && task.getStatus() == 3){
            TaskHandler handler = activity.fileService.uploadFileToOss(task.getLocalPath(), task.getUuid(),0);
            task.setStatus(1);
            task.setUploadTask(handler);
            notifyDataSetChanged();
        }
       
    }
    
}
