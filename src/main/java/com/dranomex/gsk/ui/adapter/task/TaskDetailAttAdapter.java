/*
 * Read-only list of a task's saved files. Each row shows the name and the converted size from the
 * file's base info. It has no status, delete or retry handling, and it binds straight from the
 * list reference passed to the constructor.
 */
package com.dranomex.gsk.ui.adapter.task;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgAttach;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;

import java.util.List;

public class TaskDetailAttAdapter extends BaseAdapter
{

    private List<PbGsk.PbPrjBaseFile> files;
    private Context context;
    private LayoutInflater inflater;

    public TaskDetailAttAdapter(Context context, List<PbGsk.PbPrjBaseFile> files)
    {
        this.context = context;
        this.files = files;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount()
    {
        return files.size();
    }

    @Override
    public Object getItem(int position)
    {
        return files.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // With an empty list a null view is returned; otherwise the row is bound below.
        if (getCount() == 0)
        {
            convertView = null;
        }
        else
        {
            ViewHolder viewHolder = null;
            // Lookups happen only for newly inflated rows; recycled rows take their holder from
            // the tag.
            if (convertView == null)
            {
                convertView = inflater.inflate(R.layout.file_track, null);
                viewHolder = new ViewHolder(this);
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.task_item_att_name);
                viewHolder.sizeView = (TextView) convertView.findViewById(R.id.task_item_att_size);
                convertView.setTag(viewHolder);
            }
            else
            {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Name and size come from the nested base info. If that is null, a recycled row keeps
            // the previous file's text.
            PbGsk.PbImMsgAttach attachment = files.get(position).getBaseinfo();
            if (attachment != null)
            {
                viewHolder.nameView.setText(attachment.getAttachName());
                viewHolder.sizeView.setText(Util.convertFileSize(attachment.getAttachSize()));
            }
        }
        return convertView;
    }

    /**
     * Caches one row's name and size views and the adapter that created it.
     */
    public static class ViewHolder
    {
        final TaskDetailAttAdapter adapter;
        TextView nameView;
        TextView sizeView;

        public ViewHolder(TaskDetailAttAdapter adapter)
        {
            this.adapter = adapter;
        }
    }
}
