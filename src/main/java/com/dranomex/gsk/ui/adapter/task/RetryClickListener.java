/*
 * Click handler that passes its captured attachment to the adapter's retryAttach. The concrete
 * TaskAttAdapter subclass decides how to restart the upload.
 */
package com.dranomex.gsk.ui.adapter.task;

import android.view.View;

import com.dranomex.gsk.model.bean.FileUploadTask;

class RetryClickListener implements View.OnClickListener
{
    final TaskAttAdapter adapter;
    final FileUploadTask attachment;

    RetryClickListener(TaskAttAdapter adapter, FileUploadTask attachment)
    {
        this.adapter = adapter;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View v)
    {
        adapter.retryAttach(attachment);
    }
}
