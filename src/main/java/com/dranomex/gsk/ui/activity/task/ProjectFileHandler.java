/*
 * Applies project file list replies to the file picker. On success (269) the page either replaces
 * the adapter's contents or is appended to them, and the view is then told whether more can be
 * loaded. On failure (270) a toast is shown.
 */
package com.dranomex.gsk.ui.activity.task;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.List;

class ProjectFileHandler extends Handler
{
	final ProjectFileSelActivity activity;

	ProjectFileHandler(ProjectFileSelActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch(msg.what)
		{
			case 269:
			{
				ProgressUtil.dismissProgressDialog();

				UserBinding binding = (UserBinding) msg.obj;
				// msg.obj must be a UserBinding with a user; any update type other than 1 or 2
				// leaves the list and pageIndex unchanged but still refreshes the view.
				final int cid = binding.getUser().getPrjFiles().getUpdateType();
				int count = binding.getUser().getPrjFiles().getFilesCnt();
				final List<PbPrjBaseFile> files = binding.getUser().getPrjFiles().getFilesList();

				// 1 replaces the list, 2 appends to it
				if(cid == 1)
				{
					activity.adapter.clear();
					activity.adapter.addFiles(files);
				}
				else if(cid == 2)
				{
					activity.adapter.addFiles(files);
					// an appended page is the next page, so load more asks for the one after it
					activity.pageIndex++;
				}

				activity.updateView(activity.canLoadMore(files, count));

				break;
			}
			case 270:
				ProgressUtil.dismissProgressDialog();
				ToastUtil.showToast(activity, "获取文件列表失败");
				break;
		}
	}
}
