/*
 * Item clicks on the photo list only call notifyDataSetChanged on the activity's adapter. The
 * position and id are ignored.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.View;
import android.widget.AdapterView;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {

	final ShowPhotoActivity activity;

	PhotoItemClickListener(ShowPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.adapter.notifyDataSetChanged();
	}
}
