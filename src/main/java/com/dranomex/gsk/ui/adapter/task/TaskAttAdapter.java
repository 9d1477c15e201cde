/*
 * Abstract adapter for attachments being uploaded with a task. Each row shows the file name, a
 * state label and a delete button. getView turns the status code into the label's text and colour.
 * Code 3 also makes the label clickable, and a tap goes through RetryClickListener to the
 * subclass's retryAttach. The delete button's DeleteClickListener cancels the upload, removes the
 * entry from the package-visible attachments list, and redraws.
 */
package com.dranomex.gsk.ui.adapter.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.model.bean.FileUploadTask;

import java.text.DecimalFormat;
import java.util.List;

public abstract class TaskAttAdapter extends BaseAdapter
{
    /**
     * Package-visible so DeleteClickListener can remove entries directly. It is the list object
     * the caller passed in.
     */
    List<FileUploadTask> attachments;
    private Context context;
    private LayoutInflater inflater;
    private DecimalFormat decimalFormat = new DecimalFormat("#.0");

    public TaskAttAdapter(Context context, List<FileUploadTask> attachments)
    {
        this.context = context;
        this.attachments = attachments;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount()
    {
        return attachments.size();
    }

    @Override
    public Object getItem(int position)
    {
        return attachments.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        if (getCount() == 0)
        {
            convertView = null;
        }
        else
        {
            ViewHolder viewHolder = null;
            // New rows inflate the item layout and store a holder in the tag; recycled rows reuse
            // it.
            if (convertView == null)
            {
                convertView = inflater.inflate(R.layout.task_file_list_item, null);
                viewHolder = new ViewHolder(this);
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.task_item_att_name);
                viewHolder.deleteView = (ImageView) convertView.findViewById(R.id.delete);
                viewHolder.actionView = (TextView) convertView.findViewById(R.id.task_item_att_size);
                convertView.setTag(viewHolder);
            }
            else
            {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            final FileUploadTask attachment = attachments.get(position);
            // For a null entry the name and label are left untouched, and only the delete listener
            // below is set.
            if (attachment != null)
            {
                viewHolder.nameView.setText(attachment.getName());
                switch (attachment.getStatus())
                {
                    case 0:// 未上传
                        // The click listener is cleared in each state except 3, so a recycled row
                        // that once showed the retry label does not keep its old handler.
                        viewHolder.actionView.setOnClickListener(null);
                        viewHolder.actionView.setTextColor(context.getResources().getColor(R.color.base_text_second));
                        viewHolder.actionView.setText("未上传");
                        break;
                    case 1:
                        String size = "";
                        // Bytes done are capped at the total for display. With a total of 1000, a
                        // done count of 1200 shows the converted total on both sides, while 300
                        // shows done/total.
                        if (attachment.getBytesDone() > attachment.getSize())
                            size = Util.convertFileSize(attachment.getSize()) + "/" + Util.convertFileSize(attachment.getSize());
                        else
                            size = Util.convertFileSize(attachment.getBytesDone()) + "/" + Util.convertFileSize(attachment.getSize());
                        viewHolder.actionView.setOnClickListener(null);
                        viewHolder.actionView.setTextColor(context.getResources().getColor(R.color.base_text_second));
                        viewHolder.actionView.setText(size);
                        break;
                    case 2:
                        // Status 2 shows only the converted total size, in the negative text
                        // colour.
                        String sizeDone = Util.convertFileSize(attachment.getSize());
                        viewHolder.actionView.setOnClickListener(null);
                        viewHolder.actionView.setTextColor(context.getResources().getColor(R.color.base_text_negative));
                        viewHolder.actionView.setText(sizeDone);
                        break;
                    case 3:// 上传失败
                        viewHolder.actionView.setText("重新上传");
                        viewHolder.actionView.setTextColor(context.getResources().getColor(R.color.base_text_warning));
                        // Each bind creates a new listener tied to this row's attachment.
                        viewHolder.actionView.setOnClickListener(new RetryClickListener(this, attachment));
                        viewHolder.actionView.setText("重新上传");
                }
            }

            // A fresh listener with the current position is set on every bind, so the captured
            // index matches the list after each notifyDataSetChanged.
            viewHolder.deleteView.setOnClickListener(new DeleteClickListener(this, attachment, position));
        }
        return convertView;
    }

    /**
     * Called by RetryClickListener when a row in status 3 is tapped.
     */
    public abstract void retryAttach(FileUploadTask task);

    /**
     * Holds one row's name, delete and state views, filled once per inflated row.
     */
    public static class ViewHolder
    {
        final TaskAttAdapter adapter;
        TextView nameView;
        ImageView deleteView;
        TextView actionView;

        public ViewHolder(TaskAttAdapter adapter)
        {
            this.adapter = adapter;
        }
    }
}
