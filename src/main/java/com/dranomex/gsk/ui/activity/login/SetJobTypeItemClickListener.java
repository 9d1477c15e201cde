/*
 * On a tap, when the network is available, it shows a progress dialog and sends the chosen entry
 * of typeList through taskController. Otherwise it shows the querySystemError dialog. displayType
 * selects the request: 1 updates the user's profile fields, 2 sets the job type for projectId, and
 * any other value sends no request.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;

class SetJobTypeItemClickListener implements AdapterView.OnItemClickListener {
	final SetJobTypeActivity activity;
	SetJobTypeItemClickListener(SetJobTypeActivity activity) {
		this.activity = activity;
	}
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		if (CommonUtil.isNetAvailable(activity)) {
			ProgressUtil.showProgressDialog(activity, activity.getResources()
					.getString(R.string.commit));
			if (activity.displayType == 1) {
				// The fields go as alternating name/value pairs: fJobType gets the trimmed list
				// entry and fJobTitle gets an empty string.
				activity.taskController
						.modifyUserInfoFields(
								new String[] {
										"fJobType",
										activity.typeList.get(i)
												.trim(), "fJobTitle", "" });
			} else if (activity.displayType == 2) {
				// In this branch the entry is sent untrimmed.
				activity.taskController.setProjectJobType(activity.projectId,
						activity.typeList.get(i));
			}
		} else {
			activity.showDialog(activity.getResources().getString((R.string.querySystemError)));
		}
	}

}
