package com.dranomex.gsk.ui.activity.myself;

import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.model.bean.PrjFileInfo;
import com.dranomex.gsk.model.bean.PrjFileItem;
import com.dranomex.gsk.ui.utils.DialogUtil;

import java.io.File;

/**
 * Opens a downloaded project file with the viewer the system offers, or asks to delete it.
 */
class DataCallbackImpl implements FileDataCallback {
	final OfflinePrjFileFrag fragment;

	DataCallbackImpl(OfflinePrjFileFrag fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onOpenFile(PrjFileItem item) {
		PrjFileInfo fileInfo = item.getFileInfo();
		if (fileInfo == null || fileInfo.getFile() == null || fragment.getActivity() == null) {
			return;
		}
		String path = Util.getPrjDownloadFilePath(fileInfo.getPrjId(), fileInfo.getFile().getBaseinfo().getAttachUrl());
		FileUtil.openFile(fragment.getActivity(), new File(path));
	}

	@Override
	public void onDeleteFile(PrjFileItem item) {
		fragment.adapter.clearSelection();
		item.setSelected(true);
		fragment.adapter.incrementSelected();
		fragment.deleteDialog = DialogUtil.showChoiceDialog(fragment.getActivity(), "确认删除该项目文件吗？", "取消", "确认",
				new DeleteCancelListener(fragment), new DeleteConfirmListener(fragment));
	}
}
