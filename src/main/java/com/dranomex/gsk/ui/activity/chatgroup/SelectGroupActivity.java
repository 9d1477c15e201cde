/*
 * Shows the user's groups, with type-3 groups first and type-2 groups after, each part sorted by
 * GroupItemWeightComparator. onCreate and onActivityResult start a GroupLoadTask. Tapping a row
 * either opens MessageActivity for that group or, when the intent asks for a forward, confirms the
 * send through AssginUtil dialogs. Long-pressing a group whose creator is not the current user
 * opens a chain of dialogs that leads to deletion. The package-private fields are the shared state
 * that the listener classes and SelectGroupHandler read and write through their activity
 * reference.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.controller.ImMsgLogic;
import com.dranomex.gsk.controller.UserGroupRelationApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgBook;
import com.dranomex.gsk.model.bean.ArticleInfo;
import com.dranomex.gsk.model.bean.FriendProfile;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.assign.AssginUtil;
import com.dranomex.gsk.ui.activity.assign.AssignActivity;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.activity.conversion.ConversationActivity;
import com.dranomex.gsk.ui.activity.project.ProjectDetailMy;
import com.dranomex.gsk.ui.activity.project.ProjectTabActivity;
import com.dranomex.gsk.ui.adapter.chatgroup.SelectGroupAdapter;
import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.CharacterParser;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SelectGroupActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, AdapterView.OnItemLongClickListener {
	private LinearLayout empty_layout;
	private ListView lv_contact;
	private ImageView add_button;
	private CharacterParser characterParser;
	private SelectGroupAdapter adapter;
	private JsonParse jsonParser;
	private Handler handler;
	UserGroupRelationApi relationApi;

	/**
	 * onItemClick sets targetGroupId and sessionType just before it shows a forward dialog.
	 * AssignCallback and AssignConfirmListener read them when the user confirms.
	 */
	String targetGroupId;
	int sessionType;
    /**
     * Compared with the "from" extra in onCreate to swap in the group-chat title.
     */
    public static int FROM_GROUP_CHAT = 1;
	private int msgType;
	private PbImMsgBook messageBook;
	private String title;
	/**
	 * Stays 0 when the intent carries no extras.
	 */
	private int fromType = 0;
	/** 工作群 */
	public List<PbCltGroupItem> primaryGroups = new ArrayList<PbCltGroupItem>();
	/** 讨论组 */
	public List<PbCltGroupItem> secondaryGroups = new ArrayList<PbCltGroupItem>();

	/**
	 * The selected-group fields are filled by onItemLongClick. ShowDeleteDialogListener reads the
	 * name, and SelectGroupHandler reads the id when it clears local data.
	 */
	String selectedGroupName;
	String selectedGroupId;
	int selectedGroupType;
	private List<FriendProfile> userProfiles = new ArrayList<FriendProfile>();

	/**
	 * Each dialog is closed by a different helper: longPressDialog by ShowDeleteDialogListener,
	 * deleteDialog by CancelDialogListener, and assignDialog by the forward listeners.
	 */
	Dialog longPressDialog;
	Dialog deleteDialog;
	Dialog assignDialog;
	GSKNetApi netApi;
	AppManager appManager;
	IMDbHelper dbHelper;
	DataBaseManager dbManager;
	/**
	 * Set from the "isForword" extra; when true, onItemClick forwards instead of opening a chat.
	 */
	private boolean isForward = false;
	private View.OnClickListener dismissListener = new DismissClickListener(this);
	private View.OnClickListener confirmListener = new AssignConfirmListener(this);

	/**
	 * The settings button is wired to onClick but hidden here, so its branch is reached only if
	 * something later shows it again.
	 */
	private void initTitleBar(Activity context, String title) {
		LinearLayout back = (LinearLayout) context.findViewById(R.id.rl_back);
		back.setOnClickListener(this);
		ImageView moreButton = (ImageView) context.findViewById(R.id.send);
		moreButton.setOnClickListener(this);
		moreButton.setVisibility(View.GONE);
		moreButton.setBackgroundResource(R.drawable.group_setting_btn_selector);
		TextView tv_title = (TextView) context.findViewById(R.id.tv_title);
		tv_title.setText(title);
	}

	/**
	 * Sets each item's note, in place, to a sort key. It is the uppercase first pinyin letter when
	 * that letter is A to Z; otherwise it is "num" if the name starts with a digit, or "#".
	 * Example: a pinyin of "abc" gives "A". The returned list holds the same objects in the same
	 * order.
	 */
	private List<ArticleInfo> assignSortLetters(List<ArticleInfo> list) {
		List<ArticleInfo> mList = new ArrayList<ArticleInfo>();
		for (int i = 0; i < list.size(); i++) {
			ArticleInfo sortModel = list.get(i);
			String sortString = list.get(i).getName();
			String pinyin;
			if (StringUtil.isEmpty(sortString)) {
				sortString = list.get(i).getName();
				pinyin = characterParser.toPinyin(list.get(i).getName());
			} else {
				pinyin = characterParser.toPinyin(sortString);
			}

			String sortLetters;
			if (!StringUtil.isEmpty(pinyin)) {
				sortLetters = pinyin.substring(0, 1).toUpperCase();
			} else {
				sortLetters = "";
			}

			if (sortLetters.matches("[A-Z]")) {// 正则表达式，判断首字母是否是英文字母
				sortModel.setNote(sortLetters.toUpperCase());
			} else {
				// The digit test runs on the raw name, not on the pinyin.
				if (Util.isNumeric(sortString.substring(0, 1))) {
					sortModel.setNote("num");
				} else {
					sortModel.setNote("#");
				}
			}

			mList.add(sortModel);
		}
		return mList;
	}

	/**
	 * Strips the brackets and spaces from the list's text form and walks its
	 * comma-separated parts; returns what is left after the last comma.
	 */
	private String joinNames(List<String> selectedContacts) {
		StringBuffer sBuffer = new StringBuffer();

		String contacts = selectedContacts.toString().replace("[", "");
		contacts = contacts.replace("]", "");
		contacts = contacts.replace(" ", "");
		while (contacts.indexOf(",") != -1) {
			sBuffer.append(contacts.substring(0, contacts.indexOf(",")));
			contacts = contacts.substring(contacts.indexOf(",") + 1);
			contacts = contacts.trim();
		}
		sBuffer.append(contacts);
		return contacts;
	}

	/**
	 * Sorts the given list in place.
	 */
	private void sortGroups(List<PbCltGroupItem> primaryGroups) {
		Collections.sort(primaryGroups, new GroupItemWeightComparator(this));
	}

	/**
	 * Rebuilds both lists in place, so any adapter that holds primaryGroups sees the new content.
	 * Groups of type 3 go to primaryGroups and type 2 to secondaryGroups; all other types are
	 * dropped. Example: a map with two type-3 groups and one type-2 group leaves primaryGroups
	 * with 3 items, the two type-3 groups first.
	 */
	final void loadGroups() {
		primaryGroups.clear();
		secondaryGroups.clear();
		for (Map.Entry<String, PbCltGroupItem> entry : GSKData.getInstance().imGroups.entrySet()) {
			String groupId = entry.getKey();
			PbCltGroupItem groupItem = entry.getValue();
			if (groupItem.getGroupType() == 2 || groupItem.getGroupType() == 3) {
				if (groupItem.getGroupType() == 3) {
					primaryGroups.add(groupItem);
				} else if (groupItem.getGroupType() == 2) {
					secondaryGroups.add(groupItem);
				}
			}
		}
		// The cached file is read only when the in-memory map is empty. Every cached item, of any
		// type, is passed to ImMsgLogic.syncGroupItem.
		if (GSKData.getInstance().imGroups.size() == 0) {
			PbCltUser pbCltUser = FileUtil.readToPb("imGroupList.txt");
			if (pbCltUser != null) {
				for (PbCltGroupItem groupItem : pbCltUser.getImGroup().getImGroupList()) {
					if (groupItem.getGroupType() == 2 || groupItem.getGroupType() == 3) {
						if (groupItem.getGroupType() == 3) {
							primaryGroups.add(groupItem);
						} else if (groupItem.getGroupType() == 2) {
							secondaryGroups.add(groupItem);
						}
					}
					ImMsgLogic.getInstance().syncGroupItem(groupItem);
				}
			}
		}
		sortGroups(primaryGroups);
		sortGroups(secondaryGroups);
		// After this step primaryGroups holds both kinds and is the list that the adapter shows
		// and that click positions index into. secondaryGroups keeps only the type-2 groups.
		primaryGroups.addAll(secondaryGroups);
	}

	final void initViews() {
		empty_layout = (LinearLayout) findViewById(R.id.empty_layout);
		add_button = (ImageView) findViewById(R.id.add_button);
		lv_contact = (ListView) findViewById(R.id.lv_contact);
		// The adapter is created once over the primaryGroups reference; later calls only notify
		// it. This works because loadGroups refills that same list object.
		if (adapter == null) {
			adapter = new SelectGroupAdapter(SelectGroupActivity.this, primaryGroups);
			lv_contact.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		lv_contact.setOnItemClickListener(this);
		lv_contact.setOnItemLongClickListener(this);
		add_button.setOnClickListener(this);
		updateEmptyView();
	}

	/**
	 * Clearing appManager makes a second call do nothing. It also means closeRelatedActivities
	 * must run first, because it dereferences appManager.
	 */
	final void removeFromStack() {
		if (appManager != null) {
			appManager.finishActivityOfClass(SelectGroupActivity.class);
			appManager = null;
		}
	}

	/**
	 * closes the related activities on the stack
	 */
	final void closeRelatedActivities() {
		// Finishes any open project-detail, project-tab and message screens and switches the main
		// tab to index 0. It then reloads the conversation list so it reflects the change.
		MainTabActivity mainTab = (MainTabActivity) appManager.getActivity(MainTabActivity.class);
		MessageActivity messageTab = (MessageActivity) appManager.getActivity(MessageActivity.class);
		ProjectDetailMy projectDetail = (ProjectDetailMy) appManager.getActivity(ProjectDetailMy.class);
		if (projectDetail != null) {
			appManager.finishActivityOfClass(ProjectDetailMy.class);
			projectDetail.finish();
		}
		ProjectTabActivity pTab = (ProjectTabActivity) appManager.getActivity(ProjectTabActivity.class);
		if (pTab != null) {
			appManager.finishActivityOfClass(ProjectTabActivity.class);
			pTab.finish();
		}
		if (messageTab != null) {
			appManager.finishActivityOfClass(MessageActivity.class);
			messageTab.finish();
		}

		if (mainTab != null) {
			mainTab.selectTab(0);
		}
		ConversationActivity conTab = (ConversationActivity) appManager.getActivity(ConversationActivity.class);
		if (conTab != null) {
			conTab.reloadSessions();
		}
	}

	/**
	 * An empty group list hides the list and the add button and shows the empty layout.
	 */
	private void updateEmptyView() {
		if (primaryGroups.size() > 0) {
			lv_contact.setVisibility(View.VISIBLE);
			add_button.setVisibility(View.VISIBLE);
			empty_layout.setVisibility(View.GONE);
		} else {
			lv_contact.setVisibility(View.GONE);
			add_button.setVisibility(View.GONE);
			empty_layout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Compares names by their first character only, after uppercasing it. An empty name sorts
	 * before a non-empty one, and two empty names give 0. The branches run in the order shown, so
	 * letter pairs are handled before the digit and mixed cases. For two digits, "3" against "7"
	 * gives -1; equal digits also give -1. Pairs that match no branch give 0.
	 */
	public int compareNames(String name1, String name2) {
		String word1 = "";
		String word2 = "";
		int value = 0;

		if (Util.isEmpty(name1) && Util.isEmpty(name2)) {
			return value;
		}

		if (Util.isEmpty(name1)) {
			return -1;
		}

		if (Util.isEmpty(name2)) {
			return 1;
		}

		// If this step throws, the exception is swallowed and the first character stays "", which
		// then falls through to the later branches.
		try {
			word1 = name1.toUpperCase().substring(0, 1);
			word2 = name2.toUpperCase().substring(0, 1);
		} catch (Exception ex) {
		}

		if (Util.isWord(word1) && Util.isWord(word2)) {
			// a~z 字母排序
			return word1.compareTo(word2);
		} else if (Util.isNumeric(word1) && Util.isWord(word2)) {
			// 数字排在字母后面
			return 1;
		} else if (Util.isNumeric(word2) && Util.isWord(word1)) {
			// 数字排在字母后面
			return -1;
		} else if (Util.isNumeric(word1) && Util.isNumeric(word2)) {
			// 数字从小到大排序
			if (Integer.parseInt(word1) > Integer.parseInt(word2)) {
				return 1;
			}
			return -1;
		} else if (Util.isAllWord(word1) && !Util.isAllWord(word2)) {
			return -1;
		} else if (!Util.isAllWord(word1) && Util.isWord(word2)) {
			return 1;
		}

		return value;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any returning result, including from the MessageActivity started with request code 0,
		// reloads the group list.
		new GroupLoadTask(this).execute("");
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.rl_back:
			removeFromStack();
			finish();
			break;
		case R.id.add_button:
			intent = new Intent();
			intent.setClass(SelectGroupActivity.this, CreateGroupActivity.class);
			startActivity(intent);
			break;
		case R.id.send:
			intent = new Intent();
			Bundle bundle = new Bundle();
			intent.setClass(SelectGroupActivity.this, GroupSettingActivity.class);
			startActivity(intent);
			break;
		}
	}

	/**
	 * The handler must exist before GSKNetApi and UserGroupRelationApi are built, because both
	 * take it in their constructors. The first group load starts last, once the views and APIs are
	 * set up.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.choose_friend_activity);

		// The null guards keep the activity from being registered with AppManager twice on this
		// instance.
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		if (dbHelper == null) {
			dbHelper = IMDbHelper.instance(this);
		}
		if (dbManager == null) {
			dbManager = DataBaseManager.getInstance();
		}

		if (title == null || title.equalsIgnoreCase("")) {
			title = this.getString(R.string.select_contact_title);
		}
		if (this.getIntent() != null && getIntent().getExtras() != null) {
			fromType = getIntent().getExtras().getInt("from");
		}

		// The default title set above is replaced for the group-chat entry point.
		if (fromType == SelectGroupActivity.FROM_GROUP_CHAT) {

			title = "工作群聊";
		}
		initTitleBar(SelectGroupActivity.this, title);

		if (getIntent().getExtras() != null) {
			Bundle extras = getIntent().getExtras();
			this.isForward = extras.getBoolean("isForword", false);
			this.msgType = extras.getInt("msgType", 0);
			// Only msgType 11 reads a payload, the "bookInfo" serializable.
			if (msgType == 11) {
				messageBook = (PbImMsgBook) extras.getSerializable("bookInfo");
			} else if (msgType == 13) {

			}
		}

		initHandler();
		netApi = new GSKNetApi(handler);
		if (relationApi == null) {
			relationApi = new UserGroupRelationApi(handler);
		}
		new GroupLoadTask(this).execute("");
	}

	/**
	 * Maps the group type to a session type: 1 to 0, 2 to 1, 3 to 3, 4 to 4, and anything else to
	 * 1. The local sessionType shadows the field, which is set only on the forward path.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long who) {

		int sessionType;
		switch (primaryGroups.get(position).getGroupType()) {
		case 1:
			sessionType = 0;
			break;

		case 2:// secondary
			sessionType = 1;
			break;

		case 3:// primary
			sessionType = 3;
			break;

		case 4:
			sessionType = 4;
			break;

		default:
			sessionType = 1;
			break;
		}

		if (isForward) {
			String userName = primaryGroups.get(position).getGroupName();
			// With no group name, the truncated group description is used. Otherwise the name is
			// cut by subStringForName to 6 and formatted with the member count.
			if (StringUtil.isEmpty(userName)) {
				userName = StringUtil.subStringForName(primaryGroups.get(position).getGroupDesc(), 12);
			} else {
				userName = String.format(getString(R.string.chat_group_join_title_with_counts), StringUtil.subStringForName(primaryGroups.get(position).getGroupName(), 6),
						primaryGroups.get(position).getMemberCount());
			}
			targetGroupId = primaryGroups.get(position).getGroupId();
			this.sessionType = sessionType;
			// When AssginUtil is already forwarding, it prepares the forward and opens a comment
			// dialog handled by AssignCallback. If that dialog is created, this screen and the
			// CreateGroupActivity and AssignActivity screens are finished. Otherwise a yes/no
			// dialog is shown: "no" only dismisses it, and "yes" sends through
			// AssignConfirmListener.
			if (AssginUtil.getInstance().isForwarding()) {
				AssginUtil.getInstance().prepareForward();
				assignDialog = AssginUtil.getInstance().createForwardDialog(new AssignCallback(this));
				if (assignDialog != null) {
					finishAndClearStack();
				}
			} else {
				assignDialog = DialogUtil.showChoiceDialog(this, "确定发送给" + userName + "?", getString(R.string.no), getString(R.string.yes),
						dismissListener, confirmListener);
			}
		} else {

			Intent intent = new Intent();
			Bundle bundle = new Bundle();

			String userName = primaryGroups.get(position).getGroupName();
			if (!StringUtil.isEmpty(userName)) {
				userName = String.format(getString(R.string.chat_group_join_title_with_counts), StringUtil.subStringForName(primaryGroups.get(position).getGroupName(), 6),
						primaryGroups.get(position).getMemberCount());
				bundle.putString("friendName", userName);
			} else {
				userName = String.format(getString(R.string.chat_group_join_title), primaryGroups.get(position).getMemberCount());
				bundle.putString("friendName", userName);
			}

			bundle.putString("groupId", primaryGroups.get(position).getGroupId());
			bundle.putInt("sessionType", sessionType);
			intent.putExtras(bundle);
			intent.setClass(this, MessageActivity.class);

			// Any open MessageActivity is finished first, so only one chat screen stays on the
			// stack.
			MessageActivity msgActivity = (MessageActivity) AppManager.getAppManager().getActivity(MessageActivity.class);
			if (msgActivity != null) {
				AppManager.getAppManager().finishActivityOfClass(MessageActivity.class);
			}

			// Request code 0 brings control back to onActivityResult, which reloads the groups.
			startActivityForResult(intent, 0);

		}

	}

	View.OnClickListener showDeleteListener = new ShowDeleteDialogListener(this);

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

		// Delete is offered only when the creator uid differs from SysConstant.currentUid.
		// Returning true consumes the long press, so onItemClick does not also fire.
		if (primaryGroups.get(position).getCreatorUid() != SysConstant.currentUid) {
			selectedGroupType = primaryGroups.get(position).getGroupType();
			selectedGroupId = primaryGroups.get(position).getGroupId();
			selectedGroupName = primaryGroups.get(position).getGroupName();
			// A null or empty group name falls back to the group description for the dialog title.
			if (selectedGroupName == null || "".equals(selectedGroupName)) {
				selectedGroupName = primaryGroups.get(position).getGroupDesc();
			}
			// The dialog's delete entry runs showDeleteListener, which relies on the selected
			// fields set just above.
			longPressDialog = DialogUtil.showDialog(SelectGroupActivity.this, -1, selectedGroupName, R.string.delete, showDeleteListener);
		}

		return true;
	}

	/**
	 * Used as the "no" action of the delete confirmation that ShowDeleteDialogListener builds.
	 */
	View.OnClickListener cancelDeleteListener = new CancelDialogListener(this);

	/**
	 * Used as the "yes" action of that same delete confirmation.
	 */
	View.OnClickListener groupActionListener = new GroupSelectConfirmListener(this);

	/**
	 * Must run before netApi and relationApi are created in onCreate.
	 */
	@SuppressLint("HandlerLeak")
	public void initHandler() {
		handler = new SelectGroupHandler(this);
	}

	/**
	 * The back key behaves like the title-bar back button: it leaves AppManager's stack, then
	 * finishes.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			removeFromStack();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Finishes this activity, then the CreateGroupActivity and AssignActivity screens, through a
	 * fresh AppManager reference, because removeFromStack has just cleared the field.
	 */
	public void finishAndClearStack() {
		removeFromStack();
		finish();
		AppManager appManager = AppManager.getAppManager();
		if (appManager != null) {
			appManager.finishActivityOfClass(CreateGroupActivity.class);
			appManager.finishActivityOfClass(AssignActivity.class);
		}
	}

	/**
	 * Depends on relationApi, which onCreate creates.
	 */
	public void refreshGroupRelations() {
		relationApi.loadGroupSettings();
	}

	public void reloadGroupRelations() {
		relationApi.loadGroupSettings();
	}

}
