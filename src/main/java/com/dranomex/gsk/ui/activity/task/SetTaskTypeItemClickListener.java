/*
 * Returns the tapped task type to the caller. The code and label at the clicked position go into
 * the activity's own starting intent as taskType and taskTypeDesc. That intent is set as the
 * result with code 1101, and the activity then finishes.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SetTaskTypeItemClickListener implements AdapterView.OnItemClickListener {
    final SetTaskTypeActivity activity;

    SetTaskTypeItemClickListener(SetTaskTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {

        Intent intent = activity.getIntent();
        intent.putExtra("taskType", activity.types[pos].getCode());
        intent.putExtra("taskTypeDesc", activity.types[pos].getLabel());
        activity.setResult(1101, intent);
        activity.finish();
    }
}
