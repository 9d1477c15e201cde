/*
 * With the network available, a tap records the row, shows a progress dialog and queues an
 * UploadTask on the TaskManager. The task sends a map to the formatted modify-company URL, with
 * companyType taken from companyTypes at the tapped index. Without the network it shows the
 * querySystemError dialog instead.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.config.TaskUrlConstant;
import com.dranomex.gsk.controller.task.TaskManager;
import com.dranomex.gsk.controller.task.request.UploadTask;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.HashMap;

class ShowCompanyItemClickListener implements AdapterView.OnItemClickListener {

	final ShowCompanyActivity activity;

	ShowCompanyItemClickListener(ShowCompanyActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		if (CommonUtil.isNetAvailable(activity)) {
			// selected is written before the task is queued, so an offline tap leaves the earlier
			// value.
			activity.selected = i;
			ProgressUtil.showProgressDialog(activity,
					activity.getString(R.string.commit));
			HashMap<String, String> map = new HashMap<String, String>();
			// loginname, password and seqId are filled from static fields of
			// ShowInformationActivity rather than from this activity.
			map.put("loginname", ShowInformationActivity.nameExtraKey);
			map.put("password", ShowInformationActivity.jobTypeExtraKey);
			map.put("companyType", activity.companyTypes[i]);
			map.put("seqId", ShowInformationActivity.avatarExtraKey);
			// String.format fills the URL template with two fixed strings, and the activity is
			// passed to the task together with the map.
			UploadTask modifyTask = new UploadTask(
					String.format(TaskUrlConstant.modifyCompanyUrl, "1.0.0",
							"android_4.0"), 19,
					activity, map);
			TaskManager.getInstance().addTask(modifyTask);
		} else {
			activity.showDialog(activity.getString(R.string.querySystemError));
		}
	}

}
