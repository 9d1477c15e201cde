/*
 * Supplies one text row per entry of SetCompanyActivityNew.jobTypes and reuses recycled rows
 * through a ViewHolder kept as the view tag. The entry equal to activity.companyType is drawn in a
 * highlight colour, and all others use the font_officalw_color resource.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.StringUtil;

class CompanyNewAdapter extends BaseAdapter
{
    final SetCompanyActivityNew activity;
    private Context context;

    public CompanyNewAdapter(SetCompanyActivityNew companyActivity, Context context)
    {
        activity = companyActivity;
        this.context = context;
    }

    @Override
    public int getCount()
    {
        // Row count is read from jobTypes on each call. getItem and getItemId return null and 0,
        // so callers work from the position alone.
        return activity.jobTypes.length;
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int id)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        SetCompanyActivityNew.ViewHolder holder;

        if (convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_set_comnewpany_item, parent, false);

            // ViewHolder is an inner class of SetCompanyActivityNew, so it has to be created
            // through the activity instance.
            holder = activity.new ViewHolder();

            holder.titleView = (TextView)convertView.findViewById(2131363193);

            convertView.setTag(holder);
        }
        else
        {
            holder = (SetCompanyActivityNew.ViewHolder)convertView.getTag();
        }

        // Both branches set the colour as well as the text, so a recycled row never keeps the
        // highlight of its previous position. An empty companyType highlights no row.
        if (!StringUtil.isEmpty(activity.companyType) && activity.companyType.equals(activity.jobTypes[position]))
        {
            holder.titleView.setTextColor(Color.parseColor("#87bbe5"));
            holder.titleView.setText(activity.jobTypes[position]);
        }
        else
        {
            holder.titleView.setTextColor(activity.getResources().getColor(R.color.font_officalw_color));
            holder.titleView.setText(activity.jobTypes[position]);
        }

        return convertView;
    }
}
