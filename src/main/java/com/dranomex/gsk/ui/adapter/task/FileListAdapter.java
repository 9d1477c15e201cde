/*
 * Feeds a list of project files to an Android list or grid, showing each file's attachment image.
 * getView reuses recycled rows through a FileListHolder stored as the row's tag, turns the
 * attachment path into a full URL through OSSHelper, and hands it to IMUIHelper with a default
 * drawable.
 */
package com.dranomex.gsk.ui.adapter.task;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgAttach;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.List;

public class FileListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so each getCount and getView call reads the caller's list as it is then;
     * it must not be null.
     */
    private List<PbGsk.PbPrjBaseFile> files;
    private LayoutInflater inflater;

    public FileListAdapter(Context context, List<PbGsk.PbPrjBaseFile> fileList) {
        super();
        this.context = context;
        files = fileList;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FileListHolder holder;
        // A row is inflated only when no recycled view is offered; the holder tag lets later calls
        // skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_file, null);
            holder = new FileListHolder(this);
            holder.image = (ImageView) convertView
                    .findViewById(R.id.file_item_image);
            convertView.setTag(holder);
        } else {
            holder = (FileListHolder) convertView.getTag();
        }
        PbGsk.PbImMsgAttach fileEntity = files.get(position).getBaseinfo();
        String url = OSSHelper.getInstance().getUrl(fileEntity.getAttachUrl());
        IMUIHelper.displayImage(holder.image, url, R.drawable.gsk_file_full);

        return convertView;
    }

}
