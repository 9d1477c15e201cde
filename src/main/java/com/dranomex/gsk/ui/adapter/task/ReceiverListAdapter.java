/*
 * Lists candidate task receivers grouped by job type, each row showing an avatar, a name and a
 * checkbox that mirrors the entity's selected flag. The constructor works out, for every job type,
 * the position whose row carries that group's header, and getView compares each position against
 * that map to show or hide the header. Selection lives on the entities themselves, so checkByUid
 * changes state and the next getView shows it.
 */
package com.dranomex.gsk.ui.adapter.task;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;
import com.dranomex.gsk.model.bean.TaskReceiverEntity;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReceiverListAdapter extends BaseAdapter {
    private Context context;
    private Set<Integer> selectedUids;
    private List<TaskReceiverEntity> entities;
    /**
     * Maps a job type to the row index that shows its header; job types first seen on a job code 8
     * entry all share the index of the "其他" group.
     */
    private Map<String, Integer> jobTypePositions = new HashMap<String, Integer>();;

    public ReceiverListAdapter(Context context,
            List<TaskReceiverEntity> receiverObjs) {
        super();
        this.context = context;
        entities = receiverObjs;
        // Example: Eng (code 1), X (code 8), Y (code 8), Eng (code 1) at indexes 0 to 3 give Eng
        // to 0, 其他 to 1, X to 1 and Y to 1, so headers appear at rows 0 and 1 only. Each job type
        // keeps its first index, so groups read correctly only when their entries are contiguous.
        for (int index = 0; index < receiverObjs.size(); index++) {

            TaskReceiverEntity entity = receiverObjs.get(index);
            if (!jobTypePositions.containsKey(entity.getUser().getJobType())) {
                if (entity.getJobCode() != 8) {
                    jobTypePositions.put(entity.getUser().getJobType(), index);
                } else {
                    if (!jobTypePositions.containsKey("其他")) {
                        jobTypePositions.put("其他", index);
                    }
                    jobTypePositions.put(entity.getUser().getJobType(),
                            jobTypePositions.get("其他"));
                }
            }
        }

    }

    /**
     * Marks the first entity with this uid and does not refresh the list, so the checkbox changes
     * only when the row is next bound. An unknown uid changes nothing.
     */
    public void checkByUid(int uid, boolean isChecked) {
        for (TaskReceiverEntity en : entities) {
            if (en.getUser().getUid() == uid) {
                en.setSelected(isChecked);
                break;
            }
        }
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final TaskReceiverEntity entity = entities.get(position);
        ReceiverListHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.choose_receiver_item, parent, false);
            holder = new ReceiverListHolder(this);
            holder.jobTypeView = (TextView) convertView
                    .findViewById(R.id.job_type);
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.name);
            holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
            holder.checkBox = (CheckBox) convertView
                    .findViewById(R.id.ck_choose_receiver);
            holder.hiddenCheckBox = (CheckBox) convertView.findViewById(R.id.ck_choose_receiver_hidden);
            convertView.setTag(holder);
        } else {
        
            holder = (ReceiverListHolder) convertView.getTag();
        }
        String avatarUrl = StringUtil.getHeadAvatarUrl(entity.getUser().getUid());
        IMUIHelper.displayImage(holder.avatar, avatarUrl, R.drawable.gsk_user_avatar);
        final PbGsk.PbPrjUser user = entity.getUser();
        if (jobTypePositions.get(user.getJobType()) == position) { // the first entry
                                                                   // of a job type
                                                                   // shows the
                                                                   // group header
            holder.jobTypeView.setVisibility(View.VISIBLE);
            // A code 8 row passes the header check only at the shared 其他 index, so the combined
            // group's header reads 其他 rather than that row's own job type.
            if (entity.getJobCode() == 8) {
                holder.jobTypeView.setText("其他");
            } else {
                holder.jobTypeView.setText(user.getJobType());
            }
        } else {
            holder.jobTypeView.setVisibility(View.GONE);
           
        }
        // Both branches keep the visible checkbox shown and the hidden one gone; only the checked
        // state differs, and it is set either way because recycled rows carry their old state.
        if (entity.isSelected()) {
            holder.checkBox.setChecked(true);
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.hiddenCheckBox.setVisibility(View.GONE);
            
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.hiddenCheckBox.setVisibility(View.GONE);
            holder.checkBox.setChecked(false);
           
            
        }

        holder.nameView.setText(user.getName());
        return convertView;
    }

}
