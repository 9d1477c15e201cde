package com.dranomex.gsk.ui.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupBaseUser;

/**
 * Tap on a member in SearchPrjMemberActivity: returns the member's name as "atString" to
 * EditDesPosActivity, which appends it to the description as "@name".
 */
class GroupUserClickListener implements View.OnClickListener {
	final SearchPrjMemberAdapter adapter;
	final PbCltGroupBaseUser user;

	GroupUserClickListener(SearchPrjMemberAdapter adapter, PbCltGroupBaseUser user) {
		this.adapter = adapter;
		this.user = user;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("atString", user.getName());
		adapter.activity.setResult(Activity.RESULT_OK, intent);
		adapter.activity.finish();
	}
}
