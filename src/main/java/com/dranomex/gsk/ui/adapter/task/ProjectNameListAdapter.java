/*
 * Lists projects by name with their member count, backed by a list of ProjectListItemBean that
 * setItems can replace. Each row shows the project name and a count such as 12 formatted as "12人".
 * Both go through Html.fromHtml, so any markup in the text is rendered rather than shown raw.
 */
package com.dranomex.gsk.ui.adapter.task;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.ui.activity.project.ProjectConstant;
import com.dranomex.gsk.ui.activity.project.ProjectListItemBean;

import java.util.ArrayList;
import java.util.List;

public class ProjectNameListAdapter extends BaseAdapter
{

    private Activity activity;
    private Logger logger = Logger.getLogger(ProjectNameListAdapter.class);
    /**
     * This empty default is replaced by the constructor's argument.
     */
    private List<ProjectListItemBean> items = new ArrayList<ProjectListItemBean>();

    public ProjectNameListAdapter(Activity activity, List<ProjectListItemBean> items)
    {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Puts the unit suffix right after the number, so 3 becomes "3人".
     */
    public String formatMemberCount(int count)
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(count).append("人");
        return buffer.toString();
    }

    /**
     * Joins the name, the type label from ProjectConstant and the count with " | ". For name "A",
     * a given type and count 5 this gives "A | <that label> | 5人".
     */
    public String formatProjectInfo(String name, int type, int count)
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(name).append(" | ").append(ProjectConstant.getStrTypeNameByType(type)).append(" | ").append(count).append("人");
        return buffer.toString();
    }

    /**
     * Stores the new list by reference and redraws at once.
     */
    public void setItems(List<ProjectListItemBean> items)
    {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Positions past the end return null instead of throwing.
        return position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ProjectListItemBean item = (ProjectListItemBean) this.getItem(position);

        ProjectViewHolder holder = null;
        if (convertView == null)
        {
            holder = new ProjectViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.prj_list_item, null);

            holder.nameView = (TextView) convertView.findViewById(R.id.dep_item_title);
            holder.countView = (TextView) convertView.findViewById(R.id.dep_item_dep_empcount);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ProjectViewHolder) convertView.getTag();
        }

        // Html.fromHtml is applied, so tags or entities in a project name show formatted.
        holder.nameView.setText(Html.fromHtml(item.getPrjInfo().getPrjName()));
        String str = formatMemberCount(item.getPrjInfo().getMemberCount());
        holder.countView.setText(Html.fromHtml(str));

        return convertView;
    }
}
