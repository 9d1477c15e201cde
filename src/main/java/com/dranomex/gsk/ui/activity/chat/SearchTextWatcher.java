package com.dranomex.gsk.ui.activity.chat;

import android.text.Editable;
import android.text.TextWatcher;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupBaseUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjDetails;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;

/**
 * Search box of SearchPrjMemberActivity: keeps the project members (session type 3) or the group
 * members whose name contains the keyword; an empty result shows everyone again.
 */
class SearchTextWatcher implements TextWatcher {
	final SearchPrjMemberActivity activity;

	SearchTextWatcher(SearchPrjMemberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.keyword = s.toString().trim();
		if (activity.sessionType == 3) {
			activity.projectUsers.clear();
			PbPrjDetails details = GSKData.getInstance().projectDetails.get(activity.projectId);
			if (details != null && activity.keyword.length() > 0) {
				for (PbPrjUser user : details.getAppUsersList()) {
					if (user.getName().contains(activity.keyword)) {
						activity.projectUsers.add(user);
					}
				}
				for (PbPrjUser user : details.getUsersList()) {
					if (user.getName().contains(activity.keyword)) {
						activity.projectUsers.add(user);
					}
				}
			}
			activity.adapter.filterProjectUsers(activity.projectUsers);
		} else {
			activity.groupUsers.clear();
			if (activity.keyword.length() > 0 && GSKData.getInstance().imGroups.containsKey(activity.projectId)) {
				for (PbCltGroupBaseUser user : GSKData.getInstance().imGroups.get(activity.projectId)
						.getBaseUsersList()) {
					if (user.getName().contains(activity.keyword)) {
						activity.groupUsers.add(user);
					}
				}
			}
			activity.adapter.filterGroupUsers(activity.groupUsers, true);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
