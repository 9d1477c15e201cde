/*
 * Removes a receiver when its row in the selected list is tapped. The member's count field is used
 * as its uid to uncheck it in receiverAdapter and to remove it from selectedAdapter. The selected
 * total and its label are then updated.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.model.bean.KeyCount;

class TaskReceiverItemClickListener implements AdapterView.OnItemClickListener {
    final TaskReceiverActivity activity;

    TaskReceiverItemClickListener(TaskReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        // The member is read before removeMember runs, because removal shifts the positions.
        KeyCount key = activity.selectedAdapter.members.get(pos);
        activity.logger.debug("clicked:name=%s,id=%s", key.label, key.count);
        activity.receiverAdapter.checkByUid(key.count, false);
        activity.receiverAdapter.notifyDataSetChanged();

        activity.selectedAdapter.removeMember(key.count);
        // Scrolls to the last remaining row once the member is gone.
        activity.selectedListView.setSelection(activity.selectedAdapter.getCount() - 1);
        activity.selectedAdapter.notifyDataSetChanged();
        activity.selectedCount--;
        // At zero or below, the label switches to the no-object text instead of a count.
        if (activity.selectedCount <= 0) {
            activity.selectedCountView.setText(activity.getString(R.string.no_object));
        } else {
            activity.selectedCountView.setText(String.format(activity.getString(R.string.selected_object), String.valueOf(activity.selectedCount)));
        }
    }

}
