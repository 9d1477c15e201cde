/*
 * Restarts the upload of one FileItem when its re-upload button is tapped, logging the click
 * first.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

import com.dranomex.gsk.model.bean.FileItem;

class ReUploadClickListener implements View.OnClickListener{
	
	final FileItemAdapter adapter;
	
	final FileItem fileItem;
	
	ReUploadClickListener(FileItemAdapter adapter, FileItem fileItem){
		this.adapter = adapter;
		this.fileItem = fileItem;
	}
	
	@Override
	public void onClick(View v) {
		adapter.logger.debug("msg=%s", "btnReUpload_clicked");
		// The upload runs only when the adapter's context is a ProjectTabFileActivity; otherwise
		// the click only logs.
		if(adapter.context instanceof ProjectTabFileActivity){
			((ProjectTabFileActivity)adapter.context).uploadItem(fileItem);
		}
	}

}
