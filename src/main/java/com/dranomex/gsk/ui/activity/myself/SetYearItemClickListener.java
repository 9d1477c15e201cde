/*
 * Handles a tap on a working-years range in SetYearActivity. When online, it shows a progress
 * dialog and sends the trimmed ageRanges entry at that position as fYearsOfWorking. Offline, it
 * shows the net-unavailable text through showDialog.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;

/**
 * 设置工作年限的条目点击事件监听器
 */
class SetYearItemClickListener implements OnItemClickListener {
	final SetYearActivity activity;

	SetYearItemClickListener(SetYearActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (CommonUtil.isNetAvailable(activity)) {
			ProgressUtil.showProgressDialog(activity, activity.getString(R.string.loading));
			// Trimming removes surrounding whitespace from the array entry before it is sent.
			activity.netApi.modifyUserInfoFields(new String[] { "fYearsOfWorking", activity.ageRanges[position].trim() });
		} else {
			activity.showDialog(activity.getString(R.string.netUnable));
		}
	}
}
