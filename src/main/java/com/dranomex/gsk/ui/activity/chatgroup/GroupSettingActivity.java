/*
 * Shows and edits the settings of one chat group: the member grid, the name or project row, the QR
 * code, the mute and pin switches, clearing history and quitting. onCreate reads intent extras and
 * the GSKData group cache, reads the pin state from IMDbHelper and builds the Handler that the
 * network API objects are given. loadGroupDetails then reads the group details from a local file,
 * fills memberList and memberMap, sorts them and binds the widgets in initViews. Taps arrive in
 * onClick and onItemClick, which first leave member edit mode if it is on, and results from child
 * screens arrive in onActivityResult. Leaving through the back button or the back key pushes the
 * name, member count and avatar fields into a registered MessageActivity before releasing
 * resources and finishing.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.SerializableMap;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.controller.UserGroupRelationApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupDetails;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjDetails;
import com.dranomex.gsk.model.bean.ArticleInfo;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.QRCodeInfoActivity;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.activity.contacts.LookFriendActivity;
import com.dranomex.gsk.ui.activity.contacts.LookNonFriendActivity;
import com.dranomex.gsk.ui.activity.conversion.ConversationActivity;
import com.dranomex.gsk.ui.activity.myself.MyInformationActivity;
import com.dranomex.gsk.ui.activity.project.ProjectDetailMy;
import com.dranomex.gsk.ui.activity.project.ProjectMemberActivity;
import com.dranomex.gsk.ui.activity.project.ProjectTabActivity;
import com.dranomex.gsk.ui.adapter.chat.GridViewGroupUserAdapter;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.GroupSetGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is its own click and grid-item listener. onClick dispatches on the view id, and
 * onItemClick turns grid positions into memberList indexes.
 */
public class GroupSettingActivity extends BaseActivity implements OnClickListener, OnItemClickListener {
	/**
	 * Built in onCreate with the activity's handler, so replies from its requests come back
	 * through that handler.
	 */
	GSKNetApi netApi;
	UserGroupRelationApi relationApi;
	/**
	 * Set in onCreate when this activity registers itself, and set back to null by
	 * releaseResources.
	 */
	AppManager appManager;
	private GroupSetGridView memberGrid;
	private GridViewGroupUserAdapter memberAdapter;
	private TextView groupNameView;
	private TextView projectNameView;

	private RelativeLayout groupNameRow;
	private RelativeLayout gridHeaderRow;
	private RelativeLayout projectDetailRow;
	private RelativeLayout qrCodeRow;
	private RelativeLayout noticeRow;
	private RelativeLayout blankRow;
	private RelativeLayout clearHistoryRow;
	private RelativeLayout quitGroupRow;

	private ToggleButton remindToggle;
	private ToggleButton topToggle;
	
	/**
	 * String form of the cached group's getIsRemind value. "0" checks the remind switch and "1"
	 * unchecks it, while null or empty leaves the switch as laid out.
	 */
	private String remindState;
	private String defaultTitle;
	String groupId;
	String groupName;
	public int sessionType;
	private int creatorUin;
	private String groupDesc;
	/**
	 * Filled from the local file in loadGroupDetails or from the GSKData cache in
	 * onActivityResult. While it is null, initViews is never reached.
	 */
	PbGsk.PbCltGroupDetails groupDetails = null;
	/**
	 * Kept sorted by GroupUserTitleComparator and indexed by grid position in onItemClick.
	 * releaseResources sets it to null.
	 */
	List<PbGsk.PbCltGroupUser> memberList = new ArrayList<PbGsk.PbCltGroupUser>();
	/**
	 * Maps each member's uin to its entry, rebuilt with the list, and handed to
	 * CreateGroupActivity as a serializable extra.
	 */
	SerializableMap<Integer, PbGsk.PbCltGroupUser> memberMap = new SerializableMap<Integer, PbGsk.PbCltGroupUser>();

	/**
	 * Read from IMDbHelper for this group id: 1 checks the pin switch, 0 unchecks it, and any
	 * other value leaves the switch unchanged.
	 */
	private int pinState;
	/**
	 * While true, the grid is in removal mode, and a tap on most rows only switches this back to
	 * false.
	 */
	boolean editMode = false;

	private Handler handler;
	DataBaseManager dataBaseManager;
	IMDbHelper imDbHelper;
	Dialog removeMemberDialog;
	Dialog exitDialog;
	Dialog clearDialog;
	private TextView nameHintView;
	private String avatarUrl;
	private String addedName;
	/**
	 * Taken first from the cached group, then replaced by the count in the group details, and
	 * shown in the chat title on exit.
	 */
	private int memberCount;
	/**
	 * Uin of the member last tapped for removal in edit mode.
	 */
	int removeUin = 0;
	/**
	 * Only the first removal in this screen's life asks for confirmation; after that, removals are
	 * sent straight away.
	 */
	private boolean firstRemove = true;
	/**
	 * When true, leaving the screen also calls clearMessages on the registered chat screen.
	 */
	boolean refreshChatOnExit;
	int groupType;
	/**
	 * Intent extra "whereFrom", 0 by default. A value of 2 makes the project row close the group
	 * screens instead of opening project details.
	 */
	private int whereFrom;
	public static PbGsk.PbPrjDetails projectDetails;
	private ProjectApi groupController;
	/**
	 * True once project details for this group are in the GSKData cache, and it gates opening
	 * ProjectMemberActivity.
	 */
	boolean projectLoaded = false;
	private ArticleInfo currentUser;
	/**
	 * Each pair goes to one choice dialog, in the order declared: choice to the exit dialog,
	 * remove to the removal dialog, clear to the clear-history dialog.
	 */
	OnClickListener choiceConfirmListener = new GroupSettingDismissListener(this);
	OnClickListener choiceCancelListener = new GroupSettingConfirmListener(this);
	OnClickListener removeConfirmListener = new GroupSettingCancelListener(this);
	OnClickListener removeCancelListener = new GroupSettingRetryListener(this);
	OnClickListener clearConfirmListener = new GroupSettingCloseListener(this);
	OnClickListener clearCancelListener = new GroupClearHistoryListener(this);

	/**
	 * The back button and the ok icon both route to onClick. The ok icon is hidden and has no case
	 * there, so it falls to default.
	 */
	private void initTitleBar(Activity mActivity, String title) {
		LinearLayout backBtn = (LinearLayout) mActivity
				.findViewById(R.id.group_setting_back_btn);
		backBtn.setOnClickListener(this);
		ImageView btnOk = (ImageView) mActivity.findViewById(R.id.btn_ok);
		btnOk.setOnClickListener(this);
		btnOk.setVisibility(View.INVISIBLE);
		((TextView) mActivity.findViewById(R.id.group_setting_title_id))
				.setText(title);
	}

	/**
	 * 进入好友名片界面
	 * 
	 * @param member
	 */
	private void openFriendProfile(PbGsk.PbCltGroupUser member) {
		// The friend card receives only the member's uin, under "friendId".
		Intent intent = new Intent(this, LookFriendActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("friendId", member.getUin());
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * 设置群成员编辑模式
	 * 
	 * @param editMode
	 */
	private void setMemberEditMode(boolean editMode) {
		// The adapter is set on the grid again so that every tile is redrawn with or without its
		// manage controls.
		memberAdapter.setCanManage(editMode);
		memberGrid.setAdapter(memberAdapter);
		memberAdapter.notifyDataSetChanged();
	}

	/**
	 * 非好友名片界面
	 * 
	 * @param member
	 */
	private void openNonFriendProfile(PbGsk.PbCltGroupUser member) {
		// Reads the group type from groupDetails, so it needs the details loaded. It passes "from"
		// as 2 for group type 3 and as 1 for any other type.
		Intent intent = new Intent(this, LookNonFriendActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("friendId", member.getUin());
		if (groupDetails.getGroupInfo().getGroupType() == 3) {
			bundle.putInt("from", 2);
		} else {
			bundle.putInt("from", 1);
		}
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * 显示退出群聊提示框
	 * 
	 * @param title
	 */
	private void showExitDialog(String title) {
		// Both buttons take their labels from string resources, cancel first and submit second,
		// with the listener pair in the same order.
		exitDialog = DialogUtil.showChoiceDialog(this, title,
				getString(R.string.cancel),
				getString(R.string.login_submit),
				choiceConfirmListener, choiceCancelListener);
	}

	/**
	 * 显示清除群聊天记录提示框
	 * 
	 * @param title
	 */
	private void showClearHistoryDialog(String title) {
		clearDialog = DialogUtil.showChoiceDialog(this, title,
				getString(R.string.cancel),
				getString(R.string.login_submit),
				clearConfirmListener, clearCancelListener);

	}

	/**
	 * 显示踢出群成员提示框
	 * 
	 * @param title
	 */
	private void showRemoveMemberDialog(String title) {
		removeMemberDialog = DialogUtil.showChoiceDialog(this, title,
				getString(R.string.cancel),
				getString(R.string.login_submit),
				removeConfirmListener, removeCancelListener);
	}

	/**
	 * 刷新群成员信息和人数
	 */
	private void loadMembersFromDetails() {
		// The list is cleared first, so repeated calls do not duplicate members, while the map is
		// rebuilt fresh. The creator is the member with title 1. If several have it, the last one
		// wins, and if none has it, creatorUin keeps its earlier value, which starts at 0.
		memberList.clear();
		HashMap<Integer, PbGsk.PbCltGroupUser> mmap = new HashMap<Integer, PbGsk.PbCltGroupUser>();
		for (PbGsk.PbCltGroupUser member : groupDetails.getMembersList()) {
			memberList.add(member);
			mmap.put(member.getUin(), member);
			if (member.getTitle() == 1) {
				creatorUin = member.getUin();
			}
		}
		// The count comes from the group info, not from the size of the member list.
		memberCount = groupDetails.getGroupInfo().getMemberCount();
		memberMap.setMap(mmap);
		sortMembers();
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		// Runs on every refresh: it re-reads the widgets and re-attaches the listeners, but it
		// creates the adapter only once.
		topToggle = (ToggleButton) findViewById(R.id.top_switch);
		remindToggle = (ToggleButton) findViewById(R.id.remind_switch);
		// A remind value other than "0" or "1" leaves the switch unchanged, and a non-numeric
		// value makes parseInt throw NumberFormatException.
		if (remindState == null || remindState.equals("")) {

		} else if (Integer.parseInt(remindState) == 0) {
			remindToggle.setChecked(true);
		} else if (Integer.parseInt(remindState) == 1) {
			remindToggle.setChecked(false);
		}
		if (pinState == 0) {
			topToggle.setChecked(false);
		} else if (pinState == 1) {
			topToggle.setChecked(true);
		}
		// On the first call the listeners are attached only after the initial setChecked calls, so
		// restoring the saved state does not fire them.
		remindToggle.setOnCheckedChangeListener(new GroupRemindSwitchListener(this));
		topToggle.setOnCheckedChangeListener(new GroupPinSwitchListener(this));
		remindToggle.setOnClickListener(this);
		memberGrid = (GroupSetGridView) findViewById(R.id.lgvGroupMember);
		gridHeaderRow = (RelativeLayout) findViewById(R.id.grid_header_id);
		groupNameView = (TextView) findViewById(R.id.group_name_text_id);
		projectNameView = (TextView) findViewById(R.id.project_name_text_id);
		groupNameRow = (RelativeLayout) findViewById(R.id.group_name_row_id);
		groupNameRow.setOnClickListener(this);
		gridHeaderRow.setOnClickListener(this);
		projectDetailRow = (RelativeLayout) findViewById(R.id.project_detail_row_id);
		// Project groups (type 3) hide the name row and show the project row, which is the only
		// case where that row gets a click listener.
		if (groupType == 3) { // 项目群
			groupNameRow.setVisibility(View.GONE);
			projectDetailRow.setVisibility(View.VISIBLE);
			projectDetailRow.setOnClickListener(this);
		} else {
			groupNameRow.setVisibility(View.VISIBLE);
			projectDetailRow.setVisibility(View.GONE);
		}
		qrCodeRow = (RelativeLayout) findViewById(R.id.qr_row_id);
		qrCodeRow.setOnClickListener(this);
		noticeRow = (RelativeLayout) findViewById(R.id.notice_row_id);
		noticeRow.setOnClickListener(this);
		blankRow = (RelativeLayout) findViewById(R.id.blank_row_id);
		blankRow.setOnClickListener(this);
		clearHistoryRow = (RelativeLayout) findViewById(R.id.clear_history_row_id);
		clearHistoryRow.setOnClickListener(this);
		quitGroupRow = (RelativeLayout) findViewById(R.id.quit_group_row_id);
		// 项目群的创建者不显示退出按钮
		if (GSKData.getInstance().imGroupDetails.containsKey(groupId) && (groupType == 3)) {
			// Hiding the quit row applies only to project groups whose details are cached and
			// whose creator uin equals SysConstant.currentUid. Other cases keep the layout's
			// visibility.
			if(creatorUin == SysConstant.currentUid) {
				quitGroupRow.setVisibility(View.GONE);
			}else{
				quitGroupRow.setVisibility(View.VISIBLE);
			}
		}
		quitGroupRow.setOnClickListener(this);
		nameHintView = (TextView) findViewById(R.id.quit_group_text_id);
		// The emptiness test uses the name in groupDetails, but the text shown is the groupName
		// field. An empty name writes the placeholder to groupNameView whatever the session type
		// is.
		if (StringUtil.isEmpty(groupDetails.getGroupInfo().getGroupName())) {
			groupNameView.setTextColor(getResources().getColor(R.color.hint_content));
			groupNameView.setText(getResources().getString(R.string.group_member_unnamed));
		} else {
			if(sessionType == 3) { // 项目群
				projectNameView.setTextColor(getResources().getColor(R.color.black_font));
				projectNameView.setText(StringUtil.subStringForName(groupName, 8));
			} else { //普通群
				groupNameView.setTextColor(getResources().getColor(R.color.black_font));
				groupNameView.setText(StringUtil.subStringForName(groupName, 8));
			}
		}
		// The adapter is built only once, on the first call, with its last argument true only for
		// session type 3. Later calls reuse it with the same list object.
		if (memberAdapter == null) {
			if(sessionType == 3) { // 项目群
				memberAdapter = new GridViewGroupUserAdapter(this, memberList,
					groupId, editMode, true);
			} else{ // 普通群
				memberAdapter = new GridViewGroupUserAdapter(this, memberList,
						groupId, editMode, false);
			}
		}
		memberGrid.setAdapter(memberAdapter);
		memberGrid.setOnItemClickListener(this);
	}

	/**
	 * 刷新界面
	 */

	public void refreshView() {
		// Does nothing until both the details and the list exist, then rebuilds the members before
		// rebinding the views.
		if (groupDetails != null && memberList != null) {
			loadMembersFromDetails();
			initViews();
		}
	}

	public void setAvatarUrl(String url) {
		avatarUrl = url;
	}

	public void setAvatarUrl2(String url) {
		avatarUrl = url;
	}

	/**
	 * Applies the same display rule as onActivityResult: null or empty shows the placeholder in
	 * the hint colour, and any other name is cut by subStringForName with limit 8.
	 */
	public void updateGroupName(String name) {
		groupName = name;
		if (groupName == null || groupName.equals("")) {
			groupNameView.setTextColor(getResources().getColor(
					R.color.hint_content));
			groupNameView.setText(getResources().getString(
					R.string.group_member_unnamed));
		} else {
			groupNameView.setTextColor(getResources()
					.getColor(R.color.black_font));
			groupNameView
					.setText(StringUtil.subStringForName(groupName, 8));
		}
	}

	/**
	 * 拼接群成员uin，以逗号分隔
	 * @return
	 */
	private String joinMemberUins() {
		// Joins the uins in list order with commas, with no comma after the last one. For example,
		// uins 10, 20 and 30 give "10,20,30", and an empty list gives a string with no characters.
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < memberList.size(); i++) {
			sb.append(memberList.get(i).getUin());
			if (i < memberList.size() - 1) {
				sb.append(",");
			}
		}
		return sb.toString();
	}

	/**
	 * 离开那个activity
	 */
	final void releaseResources() {
		// Removes this screen from AppManager and drops the member list. After this, code that
		// uses appManager or memberList would fail, so both exit paths call it just before finish.
		if (appManager != null) {
			appManager.finishActivityOfClass(GroupSettingActivity.class);
			appManager = null;
		}

		if (memberList != null) {
			memberList.clear();
			memberList = null;
		}

	}

	/**
	 * 从本地文件读取群详情并初始化界面
	 */
	public void loadGroupDetails() {
		
		// The file name is the group id followed by "imGroupDetails.txt". If the file cannot be
		// read into a PbCltUser, groupDetails keeps its earlier value and nothing below runs.
		PbGsk.PbCltUser groupSet = FileUtil.readToPb(groupId+ "imGroupDetails.txt");
		if(groupSet != null){
			groupDetails = groupSet.getImGroupDetails();
		}
		if (groupDetails != null) {
			HashMap<Integer, PbGsk.PbCltGroupUser> mmap = new HashMap<Integer, PbGsk.PbCltGroupUser>();
			// Unlike loadMembersFromDetails, this appends without clearing, so it relies on
			// memberList being empty, as it is when onCreate calls it.
			for (PbGsk.PbCltGroupUser member : groupDetails.getMembersList()) {
				memberList.add(member);
				mmap.put(member.getUin(), member);
				if (member.getTitle() == 1) {
					creatorUin = member.getUin();
				}
			}
			memberCount = groupDetails.getGroupInfo().getMemberCount();
			memberMap.setMap(mmap);
			sortMembers();
			initViews();
		}
	}

	/**
	 * Finds the main tab, chat, project detail and project tab screens through AppManager,
	 * finishes those that exist, switches the main screen to tab 0 and reloads the conversation
	 * list. It needs appManager to be non-null, so it must run before releaseResources.
	 */
	final void finishProjectActivities() {
		MainTabActivity mainActivity = (MainTabActivity) appManager
				.getActivity(MainTabActivity.class);
		MessageActivity messageActivity = (MessageActivity) appManager
				.getActivity(MessageActivity.class);
		ProjectDetailMy pdm = (ProjectDetailMy) appManager.
				getActivity(ProjectDetailMy.class);
		if (pdm != null) {
			appManager.finishActivityOfClass(ProjectDetailMy.class);
			pdm.finish();
		 
		} 
		ProjectTabActivity projectDetailActivity = (ProjectTabActivity) appManager
				.getActivity(ProjectTabActivity.class);
		if (projectDetailActivity != null) {
			appManager.finishActivityOfClass(ProjectTabActivity.class);
			projectDetailActivity.finish();
		}
		if (messageActivity != null) {
			appManager.finishActivityOfClass(MessageActivity.class);
			messageActivity.finish();
		}
		if (mainActivity != null) {
			mainActivity.selectTab(0);
		}
		ConversationActivity chatActivity = (ConversationActivity) appManager
				.getActivity(ConversationActivity.class);
		if(chatActivity!= null){
			chatActivity.reloadSessions();
		}
		
	}
	/**
	 * 进入“我”的界面
	 */
	private void openMyInformation() {
		Intent intent = new Intent();
		intent.setClass(GroupSettingActivity.this, MyInformationActivity.class);
		startActivity(intent);
	}

	/**
	 * Finishes every registered instance of this screen and of the chat screen, removing each one
	 * from AppManager before calling finish on it.
	 */
	private void finishGroupActivities() {
		GroupSettingActivity chatGroupSettingActivity = (GroupSettingActivity) appManager
				.getActivity(GroupSettingActivity.class);
		MessageActivity messageActivity = (MessageActivity) appManager
				.getActivity(MessageActivity.class);
		if (chatGroupSettingActivity != null) {
			appManager
					.finishActivityOfClass(GroupSettingActivity.class);
			chatGroupSettingActivity.finish();
		}
		if (messageActivity != null) {
			appManager.finishActivityOfClass(MessageActivity.class);
			messageActivity.finish();
		}
	}
	/**
	 * 初始化消息处理Handler
	 */
	@SuppressLint("HandlerLeak")
	public void initHandler() {
		// The handler must exist before the API objects in onCreate, which receive it in their
		// constructors.
		handler = new GroupSettingHandler(this);
	}

	/**
	 * 排序群成员
	 */
	public void sortMembers() {
		// An empty list skips both lines. The system property is set for the whole process, not
		// only for this sort.
		if (!memberList.isEmpty()) {
			System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
			Collections.sort(memberList, new GroupUserTitleComparator(this)); 
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 1 with request 18 comes back from ProjectMemberActivity and is ignored. Any
		// other result code 1, and every result code 2, needs a non-null data intent, because
		// getExtras is called on it.
		if (resultCode == 1) {
			if(requestCode == 18) { //请求加入联系人
				
			} else if (data.getExtras() != null) {
				addedName = data.getExtras().getString("addName");
				if (data.getExtras().getString("addAvatar") != null) {
					avatarUrl = data.getExtras().getString("addAvatar");
				}
				// Reloads the details from the in-memory GSKData cache rather than the file, so it
				// relies on the cache holding this group id. The list and map are rebuilt before
				// the adapter gets the new list.
				groupDetails = GSKData.getInstance().imGroupDetails.get(groupId);
				loadMembersFromDetails();
				memberAdapter.setUsers(memberList);
				memberGrid.setAdapter(memberAdapter);
				memberAdapter.notifyDataSetChanged();
				if (groupName == null || groupName.equals("")) {
					groupNameView.setTextColor(getResources().getColor(
							R.color.hint_content));
					groupNameView.setText(getResources().getString(
							R.string.group_member_unnamed));
				} else {
					groupNameView.setTextColor(getResources().getColor(
							R.color.black_font));
					groupNameView.setText(StringUtil
							.subStringForName(groupName, 8));
				}
			}
		} else if (resultCode == 2) {
			if (data.getExtras() != null) {
				// Result code 2 carries the new name under "setGroupName". An empty or missing
				// name shows the placeholder in the hint colour.
				groupName = data.getExtras().getString("setGroupName");
				if (groupName == null || groupName.equals("")) {
					groupNameView.setTextColor(getResources().getColor(
							R.color.hint_content));
					groupNameView.setText(getResources().getString(
							R.string.group_member_unnamed));
				} else {
					groupNameView.setTextColor(getResources().getColor(
							R.color.black_font));
					groupNameView.setText(StringUtil
							.subStringForName(groupName, 8));
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.group_setting_back_btn:
			// The chat screen's title and avatar fields are set before reloadMessages so that the
			// reload uses them. With no name, group_chat_title is formatted with memberCount;
			// otherwise group_name_and_size is formatted with the name cut to limit 6 and
			// memberCount.
			MessageActivity messageActivity = (MessageActivity) appManager
					.getActivity(MessageActivity.class);
			if (messageActivity != null) {
				if (groupName == null || groupName.equals("")) {
					MessageActivity.friendName = String.format(getString(R.string.group_chat_title),
							memberCount);
				} else {
					MessageActivity.friendName = String.format(getString(R.string.group_name_and_size),
							StringUtil.subStringForName(groupName, 6), memberCount);
				}
				messageActivity.friendAvatarUrl = addedName;
				messageActivity.friendAvatar = avatarUrl;
				messageActivity.reloadMessages();
			}
			if(messageActivity != null){
			if (refreshChatOnExit) {
				messageActivity.clearMessages();
			}
			}
			// Releasing comes before finish, so AppManager no longer lists this screen once it
			// closes.
			releaseResources();
			finish();
			break;
		case R.id.grid_header_id:
			// In edit mode, the first tap on any row only leaves edit mode. The rows that break
			// inside this check skip their own action for that tap.
			if (editMode) {
				editMode = false;
				setMemberEditMode(editMode);
			}
			break;
		case R.id.group_name_row_id:
			if (editMode) {
				editMode = false;
				setMemberEditMode(editMode);
				break;
			}
			// Only non-project groups can be renamed. Request code 1 lets the name screen's result
			// code 2 update groupName in onActivityResult.
			if(groupType != 3) {
				Intent groupNameIntent = new Intent();
				groupNameIntent.setClass(GroupSettingActivity.this, SetGroupNameActivity.class);
				Bundle nameBundle = new Bundle();
				nameBundle.putString("groupId", groupId);
				nameBundle.putString("groupName", groupName);
				groupNameIntent.putExtras(nameBundle);
				startActivityForResult(groupNameIntent, 1);
				}
			break;
		case R.id.project_detail_row_id:
			if (editMode) {
				editMode = false;
				setMemberEditMode(editMode);
				break;
			}
			// When whereFrom is 2, the screens are closed instead of opening project details, and
			// return and break end the handler the same way.
			if(whereFrom == 2) {
				finishGroupActivities();
				return;
			}
			ProjectTabActivity.startProjectDetailActivity(
				this, groupId,0, 1);
			break;
		case R.id.qr_row_id:
			if (editMode) {
				editMode = false;
				setMemberEditMode(editMode);
				break;
			}
			QRCodeInfoActivity.openAcitvity(
					this, 3, groupId);
			break;
		case R.id.notice_row_id:
			if (editMode) {
				editMode = false;
				setMemberEditMode(editMode);
			}
			break;
		case R.id.blank_row_id:
			if (editMode) {
				editMode = false;
				setMemberEditMode(editMode);
			}
			break;
		case R.id.clear_history_row_id:
			if (editMode) {
				editMode = false;
				setMemberEditMode(editMode);
				break;
			}
			showClearHistoryDialog("确定要清空群的聊天记录?");
			break;
		case R.id.quit_group_row_id:
			if (editMode) {
				editMode = false;
				setMemberEditMode(editMode);
				break;
			}
			// 项目群的创建者禁止退出
			if (GSKData.getInstance().imGroupDetails.containsKey(groupId) && (groupType == 3)) {
				if(creatorUin == SysConstant.currentUid) {
				ToastUtil.showToast(this, "项目创建者禁止退出群聊");
				return;
				}
				showExitDialog("退出该群聊也会退出该项目，是否确定要退出？");
				break;
			}
			if (groupType == 2) {
				showExitDialog("删除并退出后，将不再接收此群聊消息");
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to be called before setContentView, or Android rejects the
		// request.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_group_setting);
		// Registering with AppManager lets other screens find this one by class, and lets
		// releaseResources finish it by class.
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		if (defaultTitle == null || defaultTitle.equalsIgnoreCase("")) {
			defaultTitle = getString(R.string.group_set_title);
		}
		if (imDbHelper == null) {
			imDbHelper = IMDbHelper.instance(this);
		}
		if (dataBaseManager == null) {
			dataBaseManager = DataBaseManager.getInstance();
		}
		// The cached group, when present, replaces the intent's name and supplies the remind
		// state, member count and group type. If the group is not cached, groupType stays 0.
		if (getIntent().getExtras() != null) {
			groupName = getIntent().getExtras().getString("name");
			avatarUrl = getIntent().getExtras().getString("avatarUrl");
			groupId = getIntent().getExtras().getString("groupId");
			sessionType = getIntent().getExtras().getInt("sessionType");
			whereFrom = getIntent().getExtras().getInt("whereFrom",0);
			if (GSKData.getInstance().imGroups.containsKey(groupId)) {
				groupName = GSKData.getInstance().imGroups.get(groupId).getGroupName();
				remindState = GSKData.getInstance().imGroups.get(groupId)
						.getIsRemind() + "";
				memberCount = GSKData.getInstance().imGroups.get(groupId)
						.getMemberCount();
				groupType = GSKData.getInstance().imGroups.get(groupId).getGroupType();
			}
		}
		// The pin state is read by group id before initViews runs, because initViews uses it to
		// set the pin switch.
		pinState = imDbHelper.getStatus(groupId);
		initTitleBar(this, defaultTitle);
		// The handler must exist before GSKNetApi, UserGroupRelationApi and ProjectApi, which are built with it.
		initHandler();
		netApi = new GSKNetApi(handler);
		relationApi = new UserGroupRelationApi(handler);
		netApi.quitGroup(groupId);
		Log.i("[GroupSettingActivity]", "groupId:" + groupId);
		// Must run after groupId, groupType and sessionType are set, because initViews reads them
		// to decide which rows to show.
		loadGroupDetails();
		if(sessionType == 3) { // 项目群
			groupController = new ProjectApi(handler);
			// Project details are queried only when the cache has none. In that case projectLoaded
			// stays false here.
			if(GSKData.getInstance().projectDetails.get(groupId) == null) {
				groupController.queryProjectPage(groupId, 1);
			} else {
				projectLoaded = true;
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Ordinary groups start the grid with an add tile at position 0. Project groups have no
		// extra tiles, so their positions map straight to memberList.
		if (sessionType != 3) { // 普通群
			if (position == 0) {
				if (editMode) {
					editMode = false;
					setMemberEditMode(editMode);
				} else {
					Intent addContact = new Intent();
					Bundle contactBundle = new Bundle();
					contactBundle.putBoolean("addContact", true);
					contactBundle.putString("addContactName", groupDesc);
					// The avatar is passed to the add screen only while the group has fewer than 9
					// members.
					if (memberList.size() < 9) {
						contactBundle.putString("addavatarUrl", avatarUrl);
					}
					if (sessionType == 3) { // 项目群
						if (projectLoaded) {
							Bundle bundle = new Bundle();
							bundle.putString("projectId", groupId);
							addContact.putExtras(bundle);
							addContact.setClass(this, ProjectMemberActivity.class);
							startActivityForResult(addContact, 18);
						} else {
							ToastUtil.showToast(this, "获取项目详情失败");
						}
					} else {
						// The add screen gets the current count, group id, creator uin,
						// description and member map, and is started with request code 1.
						contactBundle.putInt("addCount", memberList.size());
						contactBundle.putString("addGroupId", groupId);
						contactBundle.putString("addCreater", String.valueOf(creatorUin));
						contactBundle.putString("desc", groupDesc);
						contactBundle.putSerializable("mapMembers", memberMap);
						addContact.putExtras(contactBundle);
						addContact.setClass(this, CreateGroupActivity.class);
						startActivityForResult(addContact, 1);
					}
				}
			} else {
				// In an ordinary group the grid starts with an add tile at position 0. When
				// creatorUin equals SysConstant.currentUid, position 1 is the edit-mode toggle tile
				// and members start at position 2. Otherwise members start at position 1. The
				// offsets below must match the tiles the adapter draws, or taps open the wrong
				// member.
				if (creatorUin == SysConstant.currentUid) {
					// Example: for the creator, position 3 opens memberList index 1, while for
					// other members the same position 3 opens index 2.
					if (position == 1) {
						if (editMode) {
							editMode = false;
						} else {
							editMode = true;
						}
						setMemberEditMode(editMode);
					} else {
						PbGsk.PbCltGroupUser member = memberList.get(position - 2);
						if (editMode) {
							// In edit mode, tapping the creator's own tile leaves edit mode
							// instead of offering removal.
							if (member.getUin() == creatorUin) { 
								editMode = false;
								setMemberEditMode(editMode);
							} else { 
								removeUin = member.getUin();
								// The first removal shows the confirmation dialog; later ones send
								// the uin at once as a one-element string array.
								if (firstRemove) {
									showRemoveMemberDialog("确定移出该成员？");
									firstRemove = false;
								} else {
									netApi.removeGroupMember(groupId,
											new String[] { String.valueOf(removeUin) });
								}
							}
						} else {
							// A member whose uin equals SysConstant.currentUid opens the "me"
							// screen. Known friends open the friend card, and everyone else opens
							// the non-friend card.
							if (member.getUin() == SysConstant.currentUid) {
								openMyInformation();
							} else if (GSKData.getInstance().getFriend(
									member.getUin()) != null) {
								openFriendProfile(member);
							} else {
								openNonFriendProfile(member);
							}
						}
					}
				} else {
					PbGsk.PbCltGroupUser member = memberList.get(position - 1);
					if (member.getUin() == SysConstant.currentUid) {
						openMyInformation();
					} else if (GSKData.getInstance().getFriend(member.getUin()) != null) {
						openFriendProfile(member);
					} else {
						openNonFriendProfile(member);
					}
				}
			}
		} else { // 项目群
			// Project groups have no add or toggle tiles, so a position indexes memberList
			// directly.
			PbGsk.PbCltGroupUser member = memberList.get(position);
			if (member.getUin() == SysConstant.currentUid) {
				openMyInformation();
			} else if(GSKData.getInstance().getFriend(member.getUin()) != null){
				openFriendProfile(member);
			} else {
				openNonFriendProfile(member);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key does the same steps as the back button and returns true to consume the
		// event; any other key goes to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			MessageActivity messageActivity = (MessageActivity) 
					appManager.getActivity(MessageActivity.class);
			if (messageActivity != null) {
				if (groupName == null || groupName.equals("")) {
					MessageActivity.friendName = String.format(getString(R.string.group_chat_title),
						memberCount);
				} else {
					MessageActivity.friendName = String.format(getString(R.string.group_name_and_size),
						StringUtil.subStringForName(groupName, 6), memberCount);
				}
				messageActivity.friendAvatarUrl = addedName;
				messageActivity.friendAvatar = avatarUrl;
				messageActivity.reloadMessages();
			}
			if(messageActivity != null){
			if (refreshChatOnExit) {
				messageActivity.clearMessages();
			}
			}
			releaseResources();
			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
