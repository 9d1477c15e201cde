/*
 * Closes the adapter's dialog and, unless the item's state is 5, cancels the item's OSS upload
 * task and removes the item from the adapter's list before refreshing.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

import com.alibaba.sdk.android.oss.storage.TaskHandler;

class UploadCancelListener implements View.OnClickListener {

	final UploadCancelClickListener owner;
	
	UploadCancelListener(UploadCancelClickListener owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		// Nothing happens when the adapter has no dialog.
		if(owner.adapter.dialog != null){
			owner.adapter.dialog.dismiss();
			if(owner.item.getState() != 5){
				TaskHandler handler = owner.item.getHandler();
				if(handler != null){
					handler.cancel();
				}
				owner.adapter.items.remove(owner.item);
				owner.adapter.notifyDataSetChanged();
			}
		}
	}

}
