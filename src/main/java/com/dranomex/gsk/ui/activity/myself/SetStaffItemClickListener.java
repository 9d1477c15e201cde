/*
 * Handles a tap on a post in SetStaffActivity. When opened from chat, the trimmed post name goes
 * back to the caller as myPost with result code 0 and no request. Otherwise, when online, it is
 * saved as fJobType through netApi.modifyUserInfoFields; offline, a dialog shows the
 * net-unavailable text.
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
 * 设置岗位的条目点击事件监听器
 */
class SetStaffItemClickListener implements OnItemClickListener {
	final SetStaffActivity activity;

	SetStaffItemClickListener(SetStaffActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The chat path sends nothing, so it is tested before connectivity and works offline.
		if (activity.openFrom == SetStaffActivity.OPEN_FROM_CHAT) {
			Intent message = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("myPost", activity.staffTypeNames[position].trim());
			message.putExtras(bundle);
			activity.setResult(0, message);
			activity.closeActivity();
			activity.finish();
		} else {
			if (CommonUtil.isNetAvailable(activity)) {
				ProgressUtil.showProgressDialog(activity, activity.getString(R.string.loading));
				activity.netApi.modifyUserInfoFields(new String[] { "fJobType", activity.staffTypeNames[position].trim() });
			} else {
				activity.showDialog(activity.getString(R.string.netUnable));
			}
		}
	}
}
