/*
 * Shows a list with a header row of entry buttons and starts loading groups through
 * UserGroupRelationApi, whose replies go to InviteFriendsHandler. openInviteDialog stores the
 * chosen index, so the dialog's result, which carries no index, can be applied to the right
 * LegacyRecord.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.UserGroupRelationApi;
import com.dranomex.gsk.model.bean.LegacyRecord;
import com.dranomex.gsk.ui.adapter.contacts.InviteFriendsAdapter;

import java.util.List;

/**
 * Friend list for sending invites. Tapping a friend opens InviteFriendsDialog, and confirming
 * marks that record's inviteState as "02".
 */
public class InviteFriendsActivity extends BaseActivity implements OnClickListener {
	
	/**
	 * Not created here; it must be filled before a dialog result is applied, since
	 * onActivityResult indexes into it.
	 */
	List<LegacyRecord> friends;
	
	InviteFriendsAdapter adapter;
	
	/**
	 * Index into friends saved by openInviteDialog for use when the dialog returns.
	 */
	int selectedIndex;
	LegacyRecord selectedFriend;
	
	private Handler handler;
	private UserGroupRelationApi relationApi;
			
	ListView listView;
	
	private RelativeLayout searchEntry;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invite_friends);
		initTitleBar();
		initListView();
		// The handler is built before relationApi, which takes it, and loadAllGroups starts at
		// once.
		initHandler();
		relationApi = new UserGroupRelationApi(handler);
		relationApi.loadAllGroups();
	}
	
	private void initListView(){
		listView = (ListView) findViewById(R.id.contact_list);
		// The header is inflated without a parent and its buttons all use this listener, but
		// onClick acts only on the search entry and the back control.
		View topView = LayoutInflater.from(this).inflate(R.layout.item_contact_top, null);
		RelativeLayout groupListButton = (RelativeLayout) topView.findViewById(R.id.button_contact_group);  
		RelativeLayout guestListButton = (RelativeLayout) topView.findViewById(R.id.button_contact_guest);  
		searchEntry = (RelativeLayout) topView.findViewById(R.id.layout_search_user);  
		LinearLayout projectListButton = (LinearLayout) topView.findViewById(R.id.button_contact_project);  
		groupListButton.setOnClickListener(this);
		guestListButton.setOnClickListener(this);
		searchEntry.setOnClickListener(this);
		projectListButton.setOnClickListener(this);
		listView.addHeaderView(topView);
		listView.setOnItemClickListener(new InviteItemClickListener(this));
	}
	
	public void openInviteDialog(int friendIndex){
		selectedIndex = friendIndex;
		Intent intent = new Intent(this, InviteFriendsDialog.class);
		// Request code 1002; onActivityResult tests the result code, which the dialog also sets to
		// 1002 on confirm.
		startActivityForResult(intent, 1002);
	}
	
	@SuppressLint("HandlerLeak") 
	public void initHandler(){
		handler = new InviteFriendsHandler(this);
	}
	
	public void initTitleBar(){
		LinearLayout backLayout = (LinearLayout) findViewById(R.id.layout_back);
		backLayout.setOnClickListener(this);     
		((TextView) findViewById(R.id.head_title)).setText(StringUtil.subStringForName(getString(R.string.label_invite_friends), 10));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result 1002 with "success" under "back" marks the saved friend "02" and redraws;
		// cancelling finishes the dialog with no result, so nothing changes.
		if(resultCode == 1002){
			String back = data.getStringExtra("back");
			if("success".equals(back)){
				LegacyRecord user = friends.get(selectedIndex);
				user.setInviteState("02");
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_search_user:
			startActivity(new Intent(InviteFriendsActivity.this, ContactsSearchActivity.class));
			break;
		case R.id.layout_back:
			finish();
			break;
		default:
			break;
		}	
	}
}
