/*
 * Handles a tap on a job title in SetProfessionalActivity, choosing by openFrom once the network
 * check passes. With openFrom 1 the title is handed back to the caller without a request.
 * Otherwise it is saved through netApi.modifyUserInfoFields as fJobTitle.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;

/**
 * 设置职称的条目点击事件监听器
 */
class SetProfessionalItemClickListener implements OnItemClickListener {
	final SetProfessionalActivity activity;

	SetProfessionalItemClickListener(SetProfessionalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (CommonUtil.isNetAvailable(activity)) {
			if (activity.openFrom == 1) {
				Intent message = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("projectType", activity.professionTypes[position].trim());
				// The index is stored one-based, so tapping the first row puts professionTypes[0]
				// as projectType and 1 as projectTypeIndex.
				bundle.putInt("projectTypeIndex", position + 1);
				message.putExtras(bundle);
				// Result code 0 marks a returned selection, while the save path gets code 1 from
				// SetProfessionalActivityHandler on message 175.
				activity.setResult(0, message);
				activity.releaseActivity();
				activity.finish();
			} else {
				ProgressUtil.showProgressDialog(activity, activity.getString(R.string.loading));
				activity.netApi.modifyUserInfoFields(new String[] { "fJobTitle", activity.professionTypes[position].trim() });
			}
		} else {
			activity.showMessage(activity.getString(R.string.netUnable));
		}
	}
}
