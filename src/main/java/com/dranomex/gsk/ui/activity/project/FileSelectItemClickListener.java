/*
 * Toggles a file in ProjectFileSelSearchActivity's static selectedFiles map, keyed by the record's
 * sender value, when a row is tapped. Removing an entry always succeeds. Adding is allowed only
 * while the matching image or file limit is above the current count; otherwise a toast appears and
 * the map stays unchanged. The confirm bar is refreshed after every tap whose record is not null.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.model.bean.MessageRecord;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.HashMap;

class FileSelectItemClickListener
    implements AdapterView.OnItemClickListener
{
    final ProjectFileSelSearchActivity activity;

    FileSelectItemClickListener(ProjectFileSelSearchActivity selSearchActivity)
    {
        activity = selSearchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id)
    {
        int headerCount = activity.fileListView.getHeaderViewsCount();
        MessageRecord record = activity.fileList.getRecords().get(position - headerCount);
        if(record == null)
            return;
        // The map is static and created lazily here, so all instances of the activity share one
        // selection.
        if(ProjectFileSelSearchActivity.selectedFiles == null)
            ProjectFileSelSearchActivity.selectedFiles = new HashMap<>();
        // An entry already present means the tap deselects it, whatever the limits are.
        if(ProjectFileSelSearchActivity.selectedFiles.containsKey(record.getSender()))
        {
            ProjectFileSelSearchActivity.selectedFiles.remove(record.getSender());
            activity.mFileAdapter.notifyDataSetChanged();
        } else
        {
            boolean added;
            // images and other files have separate selection limits
            if(record.getReadCount() == 2)
            {
                // A limit of 0 or less blocks every addition; with imgMaxCount 9 and 9 images
                // already counted, 9 > 9 fails and the toast shows.
                if(activity.imgMaxCount > 0 && activity.imgMaxCount > activity.countImages())
                {
                    ProjectFileSelSearchActivity.selectedFiles.put(record.getSender(), activity.buildPrjBaseFile(record));
                    added = true;
                } else
                {
                    ToastUtil.showToast(activity, 0x7f0b0207);
                    added = false;
                }
            } else
            if(activity.fileMaxCount > 0 && activity.fileMaxCount > activity.countFiles())
            {
                ProjectFileSelSearchActivity.selectedFiles.put(record.getSender(), activity.buildPrjBaseFile(record));
                added = true;
            } else
            {
                ToastUtil.showToast(activity, 0x7f0b0208);
                added = false;
            }
            // The adapter is redrawn only when the map changed; a refused addition leaves the list
            // as drawn.
            if(added)
                activity.mFileAdapter.notifyDataSetChanged();
        }
        activity.updateConfirmBar();
    }
}
