/*
 * Opens the detail page of a file tapped in the project file list, but only for items in state 5
 * that hold a server file.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.model.bean.FileItem;

class ProjectFileItemClickListener implements AdapterView.OnItemClickListener {
    final ProjectTabFileActivity activity;

    ProjectFileItemClickListener(ProjectTabFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // List positions count header views, so the header count is subtracted to get a fileItems
        // index. Taps on headers or past the last item fall outside the range and are ignored. For
        // example, with one header, position 3 maps to index 2.
        position -= activity.fileListView.getHeaderViewsCount();
        if (position < 0 || position >= activity.fileItems.size()) {
            return;
        }
        FileItem item = activity.fileItems.get(position);
        activity.logger.info("msg=%s,viewId=%s", item.getState(), view.getId());
        // Only files that finished uploading can be opened
        if (item != null && item.getState() == 5
                && item.getFile() != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();

            bundle.putString(ProjectFileDetailActivity.PROJECT_ID_EXTRA,
                    activity.projectId);

            intent.putExtras(bundle);

            // The file reaches ProjectFileDetailActivity through a static field, not the intent,
            // so it must be set before the activity starts; only the project id goes in the
            // extras.
            ProjectFileDetailActivity.sharedFile = item.getFile();
            intent.setClass(activity, ProjectFileDetailActivity.class);
            activity.startActivity(intent);
        }
    }
}
