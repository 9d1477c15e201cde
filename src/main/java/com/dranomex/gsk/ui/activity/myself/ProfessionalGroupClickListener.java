/*
 * Handles group taps in SetProfessionalActivity1's expandable list. When online, tapping the group
 * named 其他 sends fJobTitle 其他:其他 at once instead of opening the group. Any other group falls
 * through to the normal expand.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;

/**
 * 设置技术职称的展开组条目点击事件监听器，必须返回false,才能显示子项
 */
class ProfessionalGroupClickListener implements OnGroupClickListener {
	final SetProfessionalActivity1 activity;

	ProfessionalGroupClickListener(SetProfessionalActivity1 activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		if (CommonUtil.isNetAvailable(activity)) {
			if (activity.groupNames[groupPosition].equals("其他")) {
				String str = "其他:其他";
				ProgressUtil.showProgressDialog(activity, activity.getString(R.string.loading));
				activity.netApi.modifyUserInfoFields(new String[] { "fJobTitle", str });
				// Returning true consumes the click, so the list does not expand this group and
				// the adapter refresh below is skipped.
				return true;
			}
		} else {
			activity.showMessage(activity.getString(R.string.netUnable));
		}
		activity.expandAdapter.notifyDataSetChanged();
		// False lets ExpandableListView expand or collapse the group as usual; offline taps also
		// end here after the message.
		return false;
	}
}
