/*
 * Handles a tap on a job-title child row in SetProfessionalActivity1's expandable list. When
 * online, it builds the fJobTitle value from the group and child arrays and sends it through
 * netApi.modifyUserInfoFields behind a progress dialog. Offline, it shows the net-unavailable
 * message instead.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;

/**
 * 设置技术职称的展开子项条目点击事件监听器
 */
class ProfessionalChildClickListener implements OnChildClickListener {
	final SetProfessionalActivity1 activity;

	ProfessionalChildClickListener(SetProfessionalActivity1 activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		if (CommonUtil.isNetAvailable(activity)) {
			String str = "";
			// If either the group or the child is named 其他, plain 其他 is sent. Otherwise the value
			// is the group level, a colon and the child name, so level A with child B gives A:B.
			if (activity.groupNames[groupPosition].equals("其他") || activity.childNames[groupPosition][childPosition].equals("其他")) {
				str = "其他";
			} else {
				str = activity.groupLevels[groupPosition] + ":" + activity.childNames[groupPosition][childPosition];
			}
			ProgressUtil.showProgressDialog(activity, activity.getString(R.string.loading));
			activity.netApi.modifyUserInfoFields(new String[] { "fJobTitle", str });
		} else {
			activity.showMessage(activity.getString(R.string.netUnable));
		}
		// The adapter is refreshed whether or not a request was sent, and returning false leaves
		// the click unconsumed.
		activity.expandAdapter.notifyDataSetChanged();
		return false;
	}
}
