/*
 * Toggles a project file in the selection list while enforcing separate remaining limits for
 * images and other files held by the activity. Deselecting an already selected file skips every
 * check. Selecting a file first checks that its limit is above zero, then counts the current
 * selection by type and refuses if one more would exceed the limit.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.Map;

class FileItemClickListener implements AdapterView.OnItemClickListener
{
	final ProjectFileSelActivity activity;

	FileItemClickListener(ProjectFileSelActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int index, long l)
	{
		// The click position counts list header views, so it is shifted to index into
		// selectedFiles.
		index = index - activity.listView.getHeaderViewsCount();

		PbPrjBaseFile file = activity.selectedFiles.get(index);

		if(!activity.adapter.isSelected(file.getFid()))
		{
			// attach type 2 is an image
			if(file.getBaseinfo().getAttachType() == 2)
			{
				if(activity.imgCount <= 0)
				{
					ToastUtil.showToast(activity, "图片数量已达到上限，不能选择图片");
					return;
				}
			}
			else
			{
				if(activity.fileCount <= 0)
				{
					ToastUtil.showToast(activity, "文件数量已达到上限，不能选择文件");
					return;
				}
			}

			int fileCount = 0;
			int imgCount = 0;
			Map<String, PbPrjBaseFile> map = activity.adapter.getSelectedFiles();
			for(String id : map.keySet())
			{
				PbPrjBaseFile f = map.get(id);
				if(f.getBaseinfo().getAttachType() == 2)
				{
					imgCount++;
				}
				else
				{
					fileCount++;
				}
			}

			// Example: with imgCount 3 and three images already selected, 3 + 1 > 3, so the fourth
			// image is refused.
			if(file.getBaseinfo().getAttachType() == 2)
			{
				if(imgCount + 1 > activity.imgCount)
				{
					ToastUtil.showToast(activity ,"你最多只能选择" + activity.imgCount + "个图片");
					return;
				}
			}
			else
			{
				if(fileCount + 1 > activity.fileCount)
				{
					ToastUtil.showToast(activity ,"你最多只能选择" + activity.fileCount + "个文件");
					return;
				}
			}
		}

		activity.adapter.select(file);
		activity.adapter.notifyDataSetChanged();
		activity.updateConfirmButton();
	}
}
