package com.dranomex.gsk.ui.activity.project;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranomex.gsk.R;

/**
 * Reads the owning dialog's menuItems on every call, so the list must exist before this adapter is
 * attached.
 */
class ProjectCreateDialog$ProjectDialogAdapter extends BaseAdapter {

    final ProjectCreateDialog activity;

    public ProjectCreateDialog$ProjectDialogAdapter(ProjectCreateDialog activity, Context context) {
        this.activity = activity;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    private Context context = null;

    private LayoutInflater inflater = null;

    @Override
    public int getCount() {
        return activity.menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift if menuItems changes.
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        View view = v;
        // With an empty menu, no row view is produced.
        if (getCount() == 0) {
            view =  null;
        } else {
            ProjectCreateDialog$ProjectDialogAdapter$ViewHolder holder = null;
            // A row is inflated only when no recycled view is given. The holder is stored in the
            // tag so the next reuse can find it.
            if (v == null) {
                view = inflater.inflate(R.layout.item_project_dialog, null);
                holder = new ProjectCreateDialog$ProjectDialogAdapter$ViewHolder(this);
                holder.nameText = (TextView) view.findViewById(R.id.name);
                view.setTag(holder);
            } else {
                holder = (ProjectCreateDialog$ProjectDialogAdapter$ViewHolder) view.getTag();
            }
            holder.nameText.setText(activity.menuItems.get(position));
        }
        return view;
    }
}
