/*
 * Shows a list of project tasks, each row with an avatar looked up from the task's uin, the task
 * name and a time string from DateUtil. getView reuses rows through a TaskListHolder tag and
 * rebinds every view on each call, so recycled rows show no stale data.
 */
package com.dranomex.gsk.ui.adapter.task;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjTaskView;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.Date;
import java.util.List;

public class TaskListAdapter extends BaseAdapter {
    private Context context;
    private List<PbGsk.PbPrjTaskView> tasks;
    private LayoutInflater inflater;

    public TaskListAdapter(Context ctx, List<PbGsk.PbPrjTaskView> lists) {
        this.context = ctx;
        this.tasks = lists;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are not reached for it.
        return tasks == null ? 0 : tasks.size();
    }

    @Override
    public Object getItem(int position) {
        return tasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so they shift when tasks are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PbGsk.PbPrjTaskView task = tasks.get(position);
        TaskListHolder holder = null;
        if (convertView == null) {
            holder = new TaskListHolder(this);
            convertView = inflater.inflate(R.layout.task_list_item, null);
            holder.avatar = (ImageView) convertView
                    .findViewById(R.id.task_item_avatar);
            holder.titleView = (TextView) convertView
                    .findViewById(R.id.task_item_title);
            holder.timeView = (TextView) convertView
                    .findViewById(R.id.task_item_date);
            convertView.setTag(holder);
        } else {
            holder = (TaskListHolder) convertView.getTag();
        }
        String avatarUrl = StringUtil.getHeadAvatarUrl(task.getUin());
        IMUIHelper.displayImage(holder.avatar, avatarUrl, R.drawable.gsk_user_avatar);
        holder.titleView.setText(task.getName());
        // Task times are in seconds; multiplying by 1000L gives milliseconds as a long, e.g.
        // 1,500,000,000 becomes 1,500,000,000,000, which an int product would overflow. A time of
        // 0 or below is treated as unset.
        if (task.getTime() > 0) {
            String timeDisplay = DateUtil.getTimeDisplay(new Date(task
                    .getTime() * 1000L));
            holder.timeView.setText(timeDisplay);
        } else {
            // Cleared explicitly because a recycled row would otherwise keep another task's time.
            holder.timeView.setText("");
        }
        return convertView;
    }
}
