/*
 * Lists files and folders as rows with a name, an icon and a subtitle, from two index-aligned
 * lists of names and paths. Each row gets the modification time plus either a child count
 * (folders) or a size (files). Rows named "b1" or "b2" hide the subtitle instead.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.Util;

import java.io.File;
import java.util.List;

public class FileListAdapter extends BaseAdapter {

    private List<String> paths;
    private List<String> names;
    private Context context;
    private LayoutInflater inflater;

    /**
     * names and paths must be the same length and index-aligned. getCount uses names, and getView
     * reads paths at the same position, so a shorter paths list throws there.
     */
    public FileListAdapter(Context context, List<String> names,
                           List<String> paths) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.names = names;
        this.paths = paths;
    }

    public boolean isItemSelectable(int i) {
        return false;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FileItemViewHolder viewHolder = null;
        // Rows are recycled: a fresh view stores its holder in its tag, and a reused view reads it
        // back, so findViewById runs once per inflated row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.upload_sdcard_file_item, null);
            viewHolder = new FileItemViewHolder();
            viewHolder.title = (TextView) convertView.findViewById(R.id.app_title);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.app_icon);
            viewHolder.subtitle = (TextView) convertView.findViewById(R.id.app_subtitle);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FileItemViewHolder) convertView.getTag();
        }
        if (viewHolder != null) {
            Bitmap bm = null;
            File f = new File(paths.get(position).toString());

            if (names.get(position).toString().equals("b1")) {
                viewHolder.subtitle.setVisibility(4);
            } else if (names.get(position).toString().equals("b2")) {
                viewHolder.subtitle.setVisibility(4);
            } else if (f.isDirectory()) {
                viewHolder.subtitle.setVisibility(ViewGroup.VISIBLE);
                // listFiles() is null for directories that cannot be read
                File[] children = f.listFiles();
                viewHolder.subtitle.setText(Util.getFileTime(f.lastModified())
                        + "    " + (children == null ? 0 : children.length) + "个文件");
                bm = BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.folder_icon);
                viewHolder.icon.setImageBitmap(bm);
            } else {
                viewHolder.subtitle.setVisibility(ViewGroup.VISIBLE);
                viewHolder.subtitle.setText(Util.getFileTime(f.lastModified())
                        + "    " + Util.convertFileSize(f.length()));
                // lastIndexOf returns -1 when there is no dot, so the whole name becomes the
                // extension. For "report.tar.gz" only "gz" is taken.
                String fileExt = f.getName().substring(
                        f.getName().lastIndexOf(".") + 1);
                bm = BitmapFactory.decodeResource(context.getResources(),
                        FileUtil.getFileIcon(fileExt));
            }
            viewHolder.title.setText(f.getName());

            viewHolder.icon.setImageBitmap(bm);
        }
        return convertView;
    }
}
