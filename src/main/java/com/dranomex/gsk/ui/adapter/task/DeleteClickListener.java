/*
 * Click handler bound to one TaskAttAdapter row. It cancels the attachment's upload task if the
 * attachment has one, then removes the entry at its captured index from the adapter's list and
 * refreshes the list.
 */
package com.dranomex.gsk.ui.adapter.task;

import android.view.View;

import com.dranomex.gsk.model.bean.FileUploadTask;

class DeleteClickListener implements View.OnClickListener
{
    final TaskAttAdapter adapter;
    final FileUploadTask attachment;
    final int position;

    DeleteClickListener(TaskAttAdapter adapter, FileUploadTask attachment, int position)
    {
        this.adapter = adapter;
        this.attachment = attachment;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        if (attachment != null && attachment.getUploadTask() != null)
            attachment.getUploadTask().cancel();

        // Removal goes by the index captured at bind time. notifyDataSetChanged makes every row
        // rebind, and each gets a fresh listener with its current index.
        adapter.attachments.remove(position);
        adapter.notifyDataSetChanged();
    }
}
