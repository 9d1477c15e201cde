/*
 * On long press, stops any playing audio and shows a management dialog built from the paired
 * labels and click listeners. The dialog is kept on the adapter so an item's listener can dismiss
 * it.
 */
package com.dranomex.gsk.ui.adapter.task;

import android.app.Activity;
import android.view.View;

import com.dranomex.gsk.common.audio.BaseAudioPlayHelper;
import com.dranomex.gsk.ui.utils.DialogUtil;

class OperationLongClickListener implements View.OnLongClickListener {

    final WorkflowAdapter adapter;

    final String[] labels;

    final View.OnClickListener[] listeners;

    OperationLongClickListener(WorkflowAdapter workflowAdapter, String[] l,
            View.OnClickListener[] ls) {
        adapter = workflowAdapter;
        labels = l;
        listeners = ls;
    }

    @Override
    public boolean onLongClick(View v) {
        BaseAudioPlayHelper.getInstance().stop();
        // adapter.context must be an Activity, or this cast throws.
        adapter.dialog = DialogUtil.showManageDialog((Activity) adapter.context, "操作", labels, listeners);

        // Returning true consumes the long press.
        return true;
    }

}
