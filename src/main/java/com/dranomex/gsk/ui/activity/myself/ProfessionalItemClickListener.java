/*
 * Handles taps on a flat list of job titles in SetProfessionalActivity1. When online, it shows a
 * progress dialog and sends the trimmed professionTypes entry at the tapped position as fJobTitle.
 * Otherwise it shows the net-unavailable message.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;

/**
 * 设置技术职称的条目点击事件监听器
 */
class ProfessionalItemClickListener implements OnItemClickListener {
	final SetProfessionalActivity1 activity;

	ProfessionalItemClickListener(SetProfessionalActivity1 activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (CommonUtil.isNetAvailable(activity)) {
			ProgressUtil.showProgressDialog(activity, activity.getString(R.string.loading));
			// position indexes professionTypes directly, so the list rows must follow that array's
			// order.
			activity.netApi.modifyUserInfoFields(new String[] { "fJobTitle", activity.professionTypes[position].trim() });
		} else {
			activity.showMessage(activity.getString(R.string.netUnable));
		}
	}
}
