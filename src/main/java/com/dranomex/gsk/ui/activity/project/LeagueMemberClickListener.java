/*
 * Opens a profile screen for the tapped league member, chosen by relationship: the user's own
 * information page, a friend's card, or a non-friend view. The member is taken from the adapter by
 * position, and its uid is passed as "friendId" to either of the last two screens.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.ui.activity.contacts.LookFriendActivity;
import com.dranomex.gsk.ui.activity.contacts.LookNonFriendActivity;
import com.dranomex.gsk.ui.activity.myself.MyInformationActivity;

class LeagueMemberClickListener implements AdapterView.OnItemClickListener {
	final ProjectDetailLeagueActivity activity;

	LeagueMemberClickListener(ProjectDetailLeagueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PbGsk.PbPrjUser user = (PbGsk.PbPrjUser)activity.adapter.getItem(position);
		// The current user is checked first, so tapping oneself never reaches the friend lookup.
		if (user.getUid() == SysConstant.currentUid) {			
			//查看自己名片
			Intent intent = new Intent(activity.context, MyInformationActivity.class);
			activity.startActivity(intent);
		} else if (GSKData.getInstance().getFriend(user.getUid()) != null) {
			//查看联系人名片
			Intent intent = new Intent(activity.context, LookFriendActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("friendId", user.getUid());
			intent.putExtras(bundle);
			activity.startActivity(intent);
		} else {
			//显示陌生人
			Intent intent = new Intent(activity.context, LookNonFriendActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("friendId", user.getUid());
			// Only the non-friend screen also receives "from" set to 2.
			bundle.putInt("from", 2);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}
	}
}
