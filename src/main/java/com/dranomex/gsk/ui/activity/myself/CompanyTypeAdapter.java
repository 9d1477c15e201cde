/*
 * Supplies the rows of the company type list in SetCompanyActivity. Each row shows an icon and a
 * name taken from three parallel arrays, companyTypes, selectedIcons and normalIcons, all indexed
 * by the same position. A row whose name equals activity.selectedItem gets the selected icon and
 * the highlight colour, and the others get the normal icon. Recycled rows keep their ViewHolder in
 * the view tag.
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
import com.dranomex.gsk.common.StringUtil;

class CompanyTypeAdapter extends BaseAdapter
{
    final SetCompanyActivity activity;
    private Context context;

    public CompanyTypeAdapter(SetCompanyActivity companyActivity, Context context)
    {
        activity = companyActivity;
        this.context = context;
    }

    @Override
    public int getCount()
    {
        // Only companyTypes sets the count, so selectedIcons and normalIcons must each be at least
        // as long, or getView fails for the last rows.
        return activity.companyTypes.length;
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        SetCompanyActivity.ViewHolder holder;

        if (convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_set_company_item, parent, false);

            holder = new SetCompanyActivity.ViewHolder(activity);

            holder.icon = (ImageView)convertView.findViewById(R.id.setting_company_image);
            holder.name = (TextView)convertView.findViewById(R.id.setting_company_content);

            convertView.setTag(holder);
        }
        else
        {
            holder = (SetCompanyActivity.ViewHolder)convertView.getTag();
        }

        if (position < activity.companyTypes.length)
        {
            // An empty selectedItem selects no row. Otherwise the match is exact, so a value with
            // extra spaces matches nothing.
            if (!StringUtil.isEmpty(activity.selectedItem) && activity.selectedItem.equals(activity.companyTypes[position]))
            {
                holder.icon.setBackgroundResource(activity.selectedIcons[position]);
                holder.name.setTextColor(Color.parseColor("#87bbe5"));
                holder.name.setText(activity.companyTypes[position]);
            }
            else
            {
                holder.icon.setBackgroundResource(activity.normalIcons[position]);
                holder.name.setText(activity.companyTypes[position]);
            }
        }

        return convertView;
    }
}
