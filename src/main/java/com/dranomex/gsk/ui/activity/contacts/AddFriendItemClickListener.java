/*
 * Opens a profile screen for a tapped recommendation row in AddFriendActivity. It opens
 * LookFriendActivity when GSKData already holds the user as a friend and LookNonFriendActivity
 * otherwise, and both are started for result with request code 1004.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.model.bean.AddFriendEntity;

class AddFriendItemClickListener implements AdapterView.OnItemClickListener {

	final AddFriendActivity addFriendActivity;

	AddFriendItemClickListener(AddFriendActivity activity) {
		this.addFriendActivity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The first two list positions are ignored, so position 2 maps to friendEntities index 0;
		// for example, position 5 reads entry 3.
		if (position>1) {
			Intent intent = null;
			AddFriendEntity searchEntity = addFriendActivity.friendEntities.get(position - 2);
			if (GSKData.getInstance().getFriend(searchEntity.getRecommendFriend().getUin()) != null) {
				intent = new Intent(addFriendActivity,
						LookFriendActivity.class);
				Bundle arg = new Bundle();
				arg.putBoolean("isShow", true);
				arg.putInt("friendId", searchEntity.getRecommendFriend().getUin());
				arg.putString("avatarUrl", "");
				arg.putInt("sessionType", 0);
				intent.putExtras(arg);
				addFriendActivity.startActivityForResult(intent,
						1004);
			}else {
				intent = new Intent(addFriendActivity,
						LookNonFriendActivity.class);
				Bundle arg = new Bundle();
				arg.putInt("sessionType", 0);
				arg.putBoolean("isShow", true);
				arg.putString("friendName", searchEntity.getRecommendFriend().getName());
				arg.putInt("friendId", searchEntity.getRecommendFriend().getUin());
				arg.putString("avatarUrl", "");
				// Unlike the friend screen, the non-friend screen also receives the display name,
				// an actType naming this activity and from = 3.
				arg.putString("actType", "AddFriendActivity");
				arg.putInt("from", 3);
				intent.putExtras(arg);
				addFriendActivity.startActivityForResult(intent,
						1004);
			}
		}
	}
}
