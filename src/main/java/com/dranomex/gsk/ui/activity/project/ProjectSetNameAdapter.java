/*
 * Adapts the activity's searchItems list to rows that show each project's company name,
 * highlighting the first occurrence of the current search keyword. Items are read straight from
 * the activity's list, so the activity must call notifyDataSetChanged after changing it. Item ids
 * are simply positions.
 */
package com.dranomex.gsk.ui.activity.project;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.IMUIHelper;

class ProjectSetNameAdapter extends BaseAdapter {
    final ProjectSetNameActivity activity;

    ProjectSetNameAdapter(ProjectSetNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.searchItems.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.searchItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProjectNameViewHolder viewHolder = null;
        // New rows inflate set_searched_name_item and keep a ProjectNameViewHolder as tag;
        // recycled rows reuse that holder.
        if (convertView == null) {
            viewHolder = new ProjectNameViewHolder(activity);
            convertView = LayoutInflater.from(activity.activity).inflate(
                    R.layout.set_searched_name_item, null);
            viewHolder.titleView = (TextView) convertView
                    .findViewById(R.id.project_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ProjectNameViewHolder) convertView.getTag();
        }
        ProjectListItemBean itemBean = (ProjectListItemBean) getItem(position);
        String companyName = itemBean.getCompanyName();
        // indexOf is case sensitive and finds only the first match. For example, name "North
        // Bridge" with keyword "Bridge" gives 6, so characters 6 to 12 are colored (255, 62, 0).
        // An empty keyword gives 0 and an empty range.
        int result = companyName.indexOf(activity.searchKeyword);
        if (result >= 0) {
            // Highlight the part of the name that matches the search keyword
            IMUIHelper.setTextViewCharHilighted(viewHolder.titleView,
                    companyName, result,
                    result + activity.searchKeyword.length(),
                    Color.rgb(0xFF, 0x3E, 0x00));
        } else {
            viewHolder.titleView.setText(itemBean.getCompanyName());
        }
        return convertView;
    }
}
