/*
 * List adapter for SetStaffActivity that draws one row per entry of staffTypeNames. It reads the
 * names, icon arrays and current selection straight from the activity rather than holding data of
 * its own. Rows reuse a SetStaffActivity.ViewHolder stored as the view's tag. The row whose name
 * equals selectedItem gets its iconSelected drawable and highlighted text, and every other row
 * gets its iconNormals drawable.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;

/**
 * 设置岗位的适配器
 */
class StaffPostAdapter extends BaseAdapter {
	/**
	 * Only used to get a LayoutInflater; the activity field supplies the data.
	 */
	private Context context;
	final SetStaffActivity activity;

    public StaffPostAdapter(SetStaffActivity activity, Context con) {
    	this.activity = activity;
        context = con;
    }

    @Override
    public int getCount() {
        return activity.staffTypeNames.length;
    }

    @Override
    public Object getItem(int position) {
        // Items and ids cannot be looked up through this adapter, because getItem gives null and
        // getItemId gives 0.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SetStaffActivity.ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.staff_post_item,
                    parent, false);
            // ViewHolder is an inner class of SetStaffActivity, so it has to be created through an
            // activity instance.
            holder = activity.new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.icon_image);
            holder.label = (TextView) convertView.findViewById(R.id.icon_text);
            convertView.setTag(holder);
        } else {
            holder = (SetStaffActivity.ViewHolder) convertView.getTag();
        }

        if (position < activity.staffTypeNames.length) {
            // selectedItem must be non-null here, and iconSelected and iconNormals need an entry
            // for each index of staffTypeNames.
            if (activity.selectedItem.equals(activity.staffTypeNames[position])) {
                holder.icon.setBackgroundResource(activity.iconSelected[position]);
                // The row matching the current post is drawn with its selected icon and the highlight
                // color.
                holder.label.setTextColor(Color.parseColor("#87bbe5"));
                holder.label.setText(activity.staffTypeNames[position]);
            } else {
                holder.icon.setBackgroundResource(activity.iconNormals[position]);
                holder.label.setText(activity.staffTypeNames[position]);
            }
        }
        return convertView;
    }

}
