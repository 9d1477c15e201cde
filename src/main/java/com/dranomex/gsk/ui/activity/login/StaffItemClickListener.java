/*
 * Handles a tap on the staff list. With a network, it records the tapped position as newPosition,
 * shows a progress dialog, and queues an UploadTask with code 18 to modifyWorkPostUrl, passing the
 * activity to the task. The form sends the chosen staff type as workPost, plus three values from
 * static fields of ShowInformationActivity. Without a network, the activity shows an error dialog
 * instead.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.config.TaskUrlConstant;
import com.dranomex.gsk.controller.task.TaskManager;
import com.dranomex.gsk.controller.task.request.UploadTask;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.HashMap;

class StaffItemClickListener implements AdapterView.OnItemClickListener {

	final ShowStaffActivity activity;

	StaffItemClickListener(ShowStaffActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (CommonUtil.isNetAvailable(activity)) {
			activity.newPosition = position;
			ProgressUtil
					.showProgressDialog(activity, activity.getString(2131427419));
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("loginname", ShowInformationActivity.nameExtraKey);
			map.put("password", ShowInformationActivity.jobTypeExtraKey);
			map.put("workPost", activity.staffTypes[position]);
			map.put("seqId", ShowInformationActivity.avatarExtraKey);
			// The URL template is filled with the fixed strings "1.0.0" and "android_4.0".
			TaskManager.getInstance().addTask(
					new UploadTask(String.format(
							TaskUrlConstant.modifyWorkPostUrl, new Object[] {
									"1.0.0", "android_4.0" }), 18,
							activity, map));
		} else {
			activity.showErrorDialog(activity.getString(2131427617));
		}
	}
}
