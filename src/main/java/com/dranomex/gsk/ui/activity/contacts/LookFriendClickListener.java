/*
 * Click listener for LookFriendActivity that looks up friendId in GSKData. When the friend is
 * found, it calls moveFriendToGroup with that friend's current group id and name, then dismisses
 * moreDialog. When no cached record exists, the click does nothing.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.view.View;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;

/**
 * 类说明 更改分组监听
 *
 * 
 */
class LookFriendClickListener implements View.OnClickListener {
	final LookFriendActivity lookFriendActivity;
	LookFriendClickListener(LookFriendActivity lookFriendActivity) {
		this.lookFriendActivity = lookFriendActivity;
	}
	@Override
	public void onClick(View v) {
		PbUserFriend frdInfo = GSKData.getInstance().getFriend(lookFriendActivity.friendId);
		if (frdInfo != null) {
			lookFriendActivity.netApi.moveFriendToGroup(lookFriendActivity.friendId, frdInfo.getGroupId(),
					frdInfo.getName());
            	lookFriendActivity.moreDialog.dismiss();
            	frdInfo.getGroupId();
		}
	}

}
