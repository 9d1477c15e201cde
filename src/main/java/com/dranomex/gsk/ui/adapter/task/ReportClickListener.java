/*
 * Dismisses any open management dialog, then opens the task report screen with ids taken from the
 * adapter and the reply target's uid, name and phone taken from the user captured at construction.
 */
package com.dranomex.gsk.ui.adapter.task;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.content.Intent;
import android.view.View;

import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;
import com.dranomex.gsk.ui.activity.task.TaskReportActivity;

class ReportClickListener implements View.OnClickListener {

    final WorkflowAdapter adapter;
    final PbGsk.PbPrjUser user;

    ReportClickListener(WorkflowAdapter apt, PbGsk.PbPrjUser apleMember) {
        adapter = apt;
        user = apleMember;
    }

    @Override
    public void onClick(View v) {
        // The field is null until a dialog has been shown, so the check avoids a
        // NullPointerException.
        if (adapter.dialog != null) {
            adapter.dialog.dismiss();
        }
        Intent intent = new Intent(adapter.context, TaskReportActivity.class);
        intent.putExtra("taskId", adapter.prjId);
        intent.putExtra("projectId", adapter.taskId);
        intent.putExtra("replyToId", user.getUid());
        intent.putExtra("replyToName", user.getName());
        intent.putExtra("replyToPhone", user.getPhone());
        adapter.context.startActivity(intent);
    }

}
