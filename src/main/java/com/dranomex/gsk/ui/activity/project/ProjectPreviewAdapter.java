/*
 * Adapts a list of integers and shows at most three rows. Each new row is inflated once, and its
 * views are kept in a ProjectPreviewViewHolder stored in the view tag. A recycled row gets that
 * holder back from the tag instead of looking its views up again.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;

import java.util.List;

/**
 * 项目列表预览
 */
public class ProjectPreviewAdapter extends BaseAdapter {
    private Context context;
    private List<Integer> items;
    /**
     * Row cap: getCount returns the list size, but never more than this.
     */
    private final int maxCount = 3;


    public ProjectPreviewAdapter(Context context, List<Integer> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public int getCount() {
        // For 5 items this returns 3, for 2 items it returns 2, and an empty list gives 0.
        return items.size() <= maxCount ? items.size() : maxCount;
    }

    @Override
    public Object getItem(int position) {
        // Reads the backing list directly. Any position below getCount is inside the list, because
        // the count never exceeds its size.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        final ProjectPreviewViewHolder holder;
        if (convertView == null) {
            holder = new ProjectPreviewViewHolder();
            // Inflating with a null parent means layout_ attributes on the XML root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.lists_item_shift_preview2, null);
            convertView.setTag(holder);
            holder.iconView = (ImageView) convertView.findViewById(R.id.item_icon);
            holder.nameView = (TextView) convertView.findViewById(R.id.item_name);
            holder.dateView = (TextView) convertView.findViewById(R.id.item_date);
            holder.statusView = (ImageView) convertView.findViewById(R.id.item_status);
            holder.nameView.setText("aaaaa");
            holder.dateView.setText("bbbbb");
        } else {
            // A recycled view already carries its holder in the tag, and its texts stay as they
            // were set at inflation.
            holder = (ProjectPreviewViewHolder) convertView.getTag();
        }
        return convertView;
    }
}
