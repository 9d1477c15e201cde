/*
 * Settings screen for one conversation: peer avatar and name, remind and stick toggles, and rows
 * to view the profile, create a group, clear history or delete the friend. onCreate reads the
 * extras, takes the remind state from the GSKData group cache and the stick state from IMDbHelper,
 * builds the handler and GSKNetApi, then the views and the title bar. Toggle changes and dialog
 * buttons are handled by separate listener classes constructed with this activity. Both back paths
 * call closeActivity and finish, clearing an open MessageActivity's messages first when
 * needRefresh is set.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.SerializableMap;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.activity.QRCodeInfoActivity;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.activity.chatgroup.CreateGroupActivity;
import com.dranomex.gsk.ui.activity.contacts.FriendInfoActivity;
import com.dranomex.gsk.ui.activity.contacts.LookFriendActivity;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.HashMap;
import java.util.Map;

public class TalkSettingActivity extends BaseActivity implements
		OnClickListener {
	DataBaseManager dbManager;

	/**
	 * remindState 0 shows the remind toggle checked and 1 unchecked; topState 1 shows the stick
	 * toggle checked and 0 unchecked. Any other value leaves the toggle as the layout set it.
	 */
	private int remindState, topState;
	
	private ToggleButton remindToggle, stickToggle;
	
	private String title;
	AppManager appManager;

	private RelativeLayout profileRow, createGroupRow, clearRow, deleteRow;

	private ImageView avatarView;
	private TextView nameView;
	String name;
	private String avatarUrl;
	public String groupId;
	int friendId;
	private int sessionType;
	GSKNetApi netApi;
	private Handler handler;
	Dialog clearDialog, deleteDialog;
	/**
	 * When true, leaving this screen clears the messages of a registered MessageActivity.
	 */
	boolean needRefresh;

	IMDbHelper dbHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_talk_setting);

		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		if (title == null || title.equalsIgnoreCase(""))
			title = getString(R.string.talk_setting);
		
		if (dbHelper == null)
			dbHelper = IMDbHelper.instance(this);

		if (dbManager == null) {
			dbManager = DataBaseManager.getInstance();
		}
		
		if (this.getIntent().getExtras() != null) {
			name = this.getIntent().getExtras().getString("name");
			avatarUrl = this.getIntent().getExtras().getString("avatarUrl");
			groupId = this.getIntent().getExtras().getString("groupId");
			// getInt returns 0 for a missing key, so friendId and sessionType are 0 unless the
			// caller sets them.
			friendId = this.getIntent().getExtras().getInt("friendId");
			sessionType = this.getIntent().getExtras().getInt("sessionType");
			// remindState stays 0, so the toggle shows checked, when the group is not in the
			// in-memory cache.
			if (GSKData.getInstance().imGroups.containsKey(groupId)) {
				remindState = GSKData.getInstance().imGroups.get(groupId)
						.getIsRemind();
			}
		}
		
		// Read even when no extras came in, in which case groupId is still null here.
		topState = dbHelper.getStatus(groupId);
		
		// The handler comes first because GSKNetApi is built with it.
		initHandler();
		
		if (netApi == null)
			netApi = new GSKNetApi(handler);
		
		initViews();
		
		setTitleBar(this, title);
		
	}

	/**
	 * Built at construction with this activity; each dialog pairs one listener per button, and the
	 * same instances serve every dialog shown.
	 */
	OnClickListener clearConfirmListener = new TalkSettingDismissListener(this);
	OnClickListener clearCancelListener = new TalkSettingClearHistoryListener(this);
	OnClickListener deleteConfirmListener = new TalkSettingCancelListener(this);
	OnClickListener deleteCancelListener = new TalkSettingConfirmListener(this);

	private void showClearDialog(String message) {
		clearDialog = DialogUtil.showChoiceDialog(this, message,
				getString(R.string.cancel), getString(R.string.confirm),
				clearConfirmListener, clearCancelListener);
	}
	
	private void showDeleteDialog(String message) {
		deleteDialog = DialogUtil.showChoiceDialog(this, message,
				getString(R.string.cancel), getString(R.string.confirm),
				deleteConfirmListener, deleteCancelListener);
	}
	
	private void initViews() {
		avatarView = (ImageView) findViewById(R.id.imgview_group_talk_setting_user_head_image);
		// Replaces any avatarUrl from the extras with a head URL built from friendId; this value
		// is also what LookFriendActivity later receives.
		avatarUrl = OSSHelper.getInstance().getHeadUrl(
				StringUtil.getTokenIdForUploadAvatar(friendId), ".png");
		IMUIHelper.setEntityImageViewAvatar(avatarView, avatarUrl, 0);

		profileRow = (RelativeLayout) findViewById(R.id.member_profile);
		profileRow.setOnClickListener(this);
		
		createGroupRow = (RelativeLayout) findViewById(R.id.create_group);
		createGroupRow.setOnClickListener(this);
		
		clearRow = (RelativeLayout) findViewById(R.id.clear_talk_history);
		clearRow.setOnClickListener(this);
		
		deleteRow = (RelativeLayout) findViewById(R.id.delete_friend);
		deleteRow.setOnClickListener(this);

		nameView = (TextView) findViewById(R.id.txt_group_talk_setting_name);
		nameView.setText(name);

		// When sessionType is 5 the create-group and delete-friend rows are hidden; any other
		// value shows them.
		if (sessionType == 5) {
			createGroupRow.setVisibility(View.GONE);
			deleteRow.setVisibility(View.GONE);
		} else {
			createGroupRow.setVisibility(View.VISIBLE);
			deleteRow.setVisibility(View.VISIBLE);
		}

		remindToggle = (ToggleButton) findViewById(R.id.remind_toggle);
		stickToggle = (ToggleButton) findViewById(R.id.stick_toggle);

		if (remindState == 0) {
			remindToggle.setChecked(true);
		} else if (remindState == 1) {
			remindToggle.setChecked(false);
		}

		if (topState == 0) {
			stickToggle.setChecked(false);
		} else if (topState == 1) {
			stickToggle.setChecked(true);
		}

		// Listeners are attached after setChecked, so setting the initial states does not fire
		// them.
		remindToggle.setOnCheckedChangeListener(new TalkSettingRemindCheckListener(this));
		stickToggle.setOnCheckedChangeListener(new TalkSettingTopCheckListener(this));
	}



	/**
	 * Finishes instances of FriendInfoActivity, not of this class; this screen closes through the
	 * caller's finish(). appManager is then null, so later calls do nothing.
	 */
	final void closeActivity() {
		if (appManager != null) {
			appManager.finishActivityOfClass(FriendInfoActivity.class);
			appManager = null;
		}
	}

	public void setTitleBar(Activity view, String titleStr) {
		LinearLayout goback = (LinearLayout) view
				.findViewById(R.id.linLayout_title_back);
		goback.setOnClickListener(this);

		ImageView hint = (ImageView) view.findViewById(R.id.img_title_hint);
		hint.setOnClickListener(this);
		hint.setVisibility(View.GONE);
		hint.setBackgroundResource(R.drawable.img_user_head_edit_noraml);

		TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
		txtTitle.setText(titleStr);
	}

	@SuppressLint("HandlerLeak")
	public void initHandler() {
		handler = new TalkSettingDeleteHandler(this);
	}



	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.linLayout_title_back:
			MessageActivity messageActivity = (MessageActivity) appManager
					.getActivity(MessageActivity.class);
			// The title-bar back only clears messages when needRefresh is set; unlike the back key
			// it does not reload them first.
			if (messageActivity != null && needRefresh) {
				messageActivity.clearMessages();
			}
			closeActivity();
			finish();
			break;

		case R.id.member_profile:
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putBoolean("isShow", false);
			bundle.putString("name", name);
			bundle.putString("groupId", groupId);
			// With no friendId extra (0), the id is parsed from groupId split on "_". For "12_34",
			// 12 is used unless "12" equals SysConstant.currentUid, in which case 34 is used. A
			// part that is not a number throws NumberFormatException.
			if (friendId == 0) {
				String[] array = groupId.split("_");
				if (array[0].equals(SysConstant.currentUid + "")) {
					bundle.putInt("friendId", Integer.parseInt(array[1]));
				} else {
					bundle.putInt("friendId", Integer.parseInt(array[0]));
				}
			} else {
				bundle.putInt("friendId", friendId);
			}
			bundle.putString("avatarUrl", avatarUrl);
			bundle.putInt("sessionType", sessionType);
			intent.setClass(this, LookFriendActivity.class);
			intent.putExtras(bundle);
			startActivity(intent);
			break;

		case R.id.create_group:
			intent = new Intent();
			bundle = new Bundle();
			bundle.putBoolean("addContact", false);
			// The peer is added as the only initial member when GSKData knows friendId; otherwise
			// no "mapMembers" extra is sent.
			PbGsk.PbCltGroupUser member = GSKData.getInstance().getGroupUser(
					friendId);
			if (member != null) {
				Map<Integer, PbGsk.PbCltGroupUser> mapMember;
				mapMember = new HashMap<Integer, PbGsk.PbCltGroupUser>();
				mapMember.put(member.getUin(), member);
				SerializableMap tmpM = new SerializableMap();
				tmpM.setMap(mapMember);
				bundle.putSerializable("mapMembers", tmpM); // 传递群做成员
			}
			bundle.putInt("addContactType", 3);
			bundle.putString("addGroupId", groupId);
			intent.putExtras(bundle);
			intent.setClass(this, CreateGroupActivity.class);
			startActivityForResult(intent, 0);
			// This screen and any FriendInfoActivity are closed right after group creation is
			// launched.
			closeActivity();
			finish();
			break;

		case R.id.clear_talk_history:
			String message = "确定要清空聊天记录?";
			showClearDialog(message);
			break;

		case R.id.delete_friend:
			message = "确定要删除好友?";
			showDeleteDialog(message);
			break;

		case R.id.img_two_code_talk_setting:
			QRCodeInfoActivity.openAcitvity(this, 3, String.valueOf(friendId));
			break;
		}
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			MessageActivity myActivity = (MessageActivity) appManager
					.getActivity(MessageActivity.class);
			// The back key always reloads an open MessageActivity, then also clears it if
			// needRefresh is set.
			if (myActivity != null) {
				myActivity.reloadMessages();
			}

			if (myActivity != null && needRefresh) {
				myActivity.clearMessages();
			}
			closeActivity();
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
