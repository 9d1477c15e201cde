/*
 * Routes a tapped search result in ContactsSearchActivity. In project search mode it shows a
 * progress dialog and queries the project through ProjectApi, and a ProjectDetailHandler bound to
 * this listener and the tapped item does the navigation. In other modes it opens
 * LookFriendActivity for a current friend with request code 1004, or LookNonFriendActivity
 * otherwise with request code 1006.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.ui.activity.project.ProjectListItemBean;
import com.dranomex.gsk.ui.utils.ProgressUtil;

/**
 * 类说明 响应ListView的item点击事件
 *
 * 
 */
class ContactsSearchItemClickListener implements AdapterView.OnItemClickListener {
	final ContactsSearchActivity contactsSearchActivity;

	ContactsSearchItemClickListener(ContactsSearchActivity activity) {
		this.contactsSearchActivity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The list's first position is ignored, so position n maps to index n - 1 in
		// projectAdapter or friends; position 1 reads index 0.
		int pos = position - 1;
		if (contactsSearchActivity.searchFrom == ContactsSearchActivity.SEARCH_PROJECT) {
			ProjectListItemBean item = (ProjectListItemBean) contactsSearchActivity.projectAdapter
					.getItem(pos);
			ProjectDetailHandler mHandler = new ProjectDetailHandler(this, item);
			ProgressUtil.showProgressDialog(contactsSearchActivity,
					contactsSearchActivity.getString(R.string.loading_hint));
			new ProjectApi(mHandler).queryProject(item.getPrjInfo()
							.getPrjId());
		} else {
			// 若已是好友则跳转到好友界面
			if (GSKData.getInstance().friends.containsKey(contactsSearchActivity.friends.get(pos).getUin())) {
				Intent intent = new Intent(contactsSearchActivity,
						LookFriendActivity.class);
				Bundle arg = new Bundle();
				arg.putInt("friendId", contactsSearchActivity.friends.get(pos).getUin());
				arg.putString("friendName", contactsSearchActivity.friends.get(pos)
						.getName());
				arg.putString("friendAvatar", "");
				arg.putBoolean("isShow", true);
				intent.putExtras(arg);
				contactsSearchActivity.startActivityForResult(intent,
						1004);
			} else {
				Intent intent = new Intent(contactsSearchActivity,
						LookNonFriendActivity.class);
				Bundle arg = new Bundle();
				arg.putInt("friendId", contactsSearchActivity.friends.get(pos).getUin());
				arg.putString("friendName", contactsSearchActivity.friends.get(pos)
						.getName());
				arg.putString("friendAvatar", "");
				arg.putString("actType", "ContactsSearchAct");
				arg.putInt("from", 4);
				intent.putExtras(arg);
				contactsSearchActivity.startActivityForResult(intent, 1006);
			}
		}
	}
}
