/*
 * Opens the detail screen for one project file when its view is clicked, passing the adapter's
 * context and task id along with the file captured at construction.
 */
package com.dranomex.gsk.ui.adapter.task;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.view.View;

import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.ui.activity.project.ProjectFileDetailActivity;

class FileClickListener implements View.OnClickListener {

    final WorkflowAdapter adapter;

    final PbGsk.PbPrjBaseFile file;

    FileClickListener(WorkflowAdapter adp, PbGsk.PbPrjBaseFile mbr) {
        adapter = adp;
        file = mbr;
    }

    @Override
    public void onClick(View v) {
        ProjectFileDetailActivity.startPrjFileDetailFromPbFileClick(
                adapter.context, file, adapter.taskId);
    }

}
