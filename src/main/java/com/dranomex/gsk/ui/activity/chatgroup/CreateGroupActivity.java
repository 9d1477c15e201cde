/*
 * Lets the user pick friends from a searchable list sorted by mComparator, then, depending on the
 * mode read from the intent extras, adds them to a group or project, creates a group, opens a
 * one-to-one chat, or confirms sending a forwarded item. onCreate reads the extras, then calls
 * initTitleBar, loadContacts, initViews and initHandler in that order, and only then builds the
 * ProjectApi around the handler. Each tap keeps three pieces of selection state in step: the
 * checked uins in the contact adapter, the icon strip adapter, and selectedCount. The confirm tap
 * branches on whether that count is 0, 1 or more.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.SerializableMap;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.controller.UserGroupRelationApi;
import com.dranomex.gsk.core.bean.ContactBean;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjDetails;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqUser;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.model.bean.FriendProfile;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.activity.assign.AssginUtil;
import com.dranomex.gsk.ui.activity.assign.AssignActivity;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.adapter.chatgroup.ChatGroupContactAdapter;
import com.dranomex.gsk.ui.adapter.chatgroup.ContactViewHolder;
import com.dranomex.gsk.ui.adapter.chatgroup.GroupIconAdapter;
import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.CharacterParser;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.InitialComparator;
import com.dranomex.gsk.ui.utils.InputCallback;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.widget.HorizontalListView;
import com.dranomex.gsk.widget.OnResultListener;
import com.dranomex.gsk.widget.SearchEditText;
import com.dranomex.gsk.widget.SortSideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 群聊创建界面
 * <ul>
 * <li>从好友列表选择好友，创建群聊或单聊</li>
 * <li>向群组或项目添加成员</li>
 * </ul>
 */
public class CreateGroupActivity extends BaseActivity implements
		View.OnClickListener, AbsListView.OnScrollListener,
		AdapterView.OnItemClickListener, OnResultListener {
	/**
	 * Values for addContactType. onCreate replaces a missing or zero value with
	 * TYPE_ADD_FROM_LIST.
	 */
	public static final int TYPE_ADD_FROM_LIST = 1;
	public static final int TYPE_ADD_TO_GROUP = 2;
	public static final int TYPE_CREATE_FROM_CONTACTS = 3;
	/** 添加项目成员 */
	public static final int TYPE_ADD_PROJECT_MEMBERS = 4;

	/**
	 * In this mode confirming sends to the picked friends instead of opening a chat or creating a
	 * group.
	 */
	public static final int TYPE_SEND_TO_FRIEND = 5;

	/** 搜索字符的解析，汉字转化为拼音 **/
	private CharacterParser characterParser;
	private InitialComparator pinyinComparator;
	/**
	 * Letter index beside the list. A tapped letter comes back through onResult, which scrolls the
	 * list to that section.
	 */
	SortSideBar sideBar;
	private TextView sectionHint;

	/**
	 * Kept as a field so the buttons of handleBack's dialog can dismiss it.
	 */
	Dialog choiceDialog;

	private ListView contactListView;
	/**
	 * Built once in loadContacts and reused after that. It holds the current rows, possibly
	 * filtered, plus the checked uins and the fixed uins.
	 */
	ChatGroupContactAdapter contactAdapter;

	/**
	 * Entry to SelectGroupActivity. It is hidden in add mode and while a search is active.
	 */
	private RelativeLayout selectGroupLayout;
	private LinearLayout emptyLayout;
	private LinearLayout listLayout;

	/**
	 * Assigned last in onCreate, so nothing may call it before onCreate ends.
	 */
	ProjectApi groupController;
	private Handler handler;
	private UserGroupRelationApi relationApi;
	/**
	 * Strip of icons for the selected contacts. It is shown only while selectedCount is above
	 * zero.
	 */
	LinearLayout selectedBar;
	HorizontalListView selectedListView;
	GroupIconAdapter selectedAdapter;
	private ChatMessage msg;

	/** 搜索框 **/
	private SearchEditText searchEdit;

	private boolean searching;

	/**
	 * Number of picked contacts. It must match the strip and the adapter's checked set, because
	 * the confirm tap branches on it.
	 */
	public int selectedCount = 0;
	public TextView countText;

	/**
	 * Session id of the single friend chosen in send mode, stored as a string.
	 */
	String selectedGroupId;
	/**
	 * Display name used in the send prompt. It is the friend's name, or the remark when the name
	 * is empty.
	 */
	private String selectedFriendRemark;
	/** The comment typed when forwarding to several contacts, sent after the forward to their new group. */
	String forwardComment;

	private Button actionButton;
	private Button confirmButton;
	private LinearLayout confirmLayout;

	private Activity activity;
	private IMDbHelper dbHelper;
	private DataBaseManager dataBaseManager;
	private AppManager appManager;
	Context context;
	private int msgType;
	private JsonParse jp;
	private String text;

	/**
	 * Group that receives members in TYPE_ADD_FROM_LIST mode. It is also the key used to look up
	 * groupType.
	 */
	private String addGroupId;
	/**
	 * 添加到某个群组
	 */
	private boolean addContactMode;
	private String addContactName;
	private String addAvatarUrl;
	private String addCreator;
	private String groupDesc;
	private int addCount;
	private String jsonString;
	/**
	 * Shared by the send prompt and the forward dialog. confirmListener and cancelListener dismiss
	 * it, so it must be set before either can fire.
	 */
	Dialog assignDialog;
	private Dialog dialog;

	/**
	 * Defaults to adding from the list; onCreate overwrites it from the extras.
	 */
	int addContactType = TYPE_ADD_FROM_LIST;

	/**
	 * Target id for createGroup in the two project-adding modes. loadContacts also uses it as the
	 * key into the cached projectDetails.
	 */
	private String projectId;
	/** 项目成员的身份 */
	private String projectJobType;

	/**
	 * Passed on to SelectGroupActivity when the group entry is tapped.
	 */
	private boolean isForward = false;

	private List<FriendProfile> userProfiles = new ArrayList<FriendProfile>();
	private List<String> existsFids = new ArrayList<String>();
	private boolean isSupportSquad = false;

	/** 标题 **/
	private String title;

	private String inithead;

	/**
	 * Full list of type-1 friends, sorted. filterContacts picks from it and never adds to it or
	 * removes from it.
	 */
	private List<ContactBean> contactList = null;
	private Comparator<ContactBean> mComparator = new ContactComparator(this);
	/** 群成员列表 */
	SerializableMap<Integer, PbCltGroupUser> memberMap = new SerializableMap<Integer, PbCltGroupUser>();
	/**
	 * Type of addGroupId's group, or 0 when the group is not found. A value of 3 makes the
	 * add-from-list path call createGroup instead of addGroupMemberIds.
	 */
	int groupType;

	/**
	 * OK on the send prompt dismisses it, removes this screen from AppManager and finishes.
	 */
	private View.OnClickListener confirmListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The dialog is dismissed before finish so it is not left on a closing window.
			assignDialog.dismiss();
			CreateGroupActivity.this.removeFromStack();
			CreateGroupActivity.this.finish();
		}

	};
	/**
	 * Cancel closes the whole screen as well, not just the dialog.
	 */
	private View.OnClickListener cancelListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			assignDialog.dismiss();
			CreateGroupActivity.this.removeFromStack();
			CreateGroupActivity.this.finish();
		}
	};

	/**
	 * Rebuilds the visible rows for the search text. Empty text restores the full list, leaves
	 * search mode and shows the group entry again unless in add mode. Otherwise a contact matches
	 * when its name contains the text or its pinyin starts with it; for example, "zh" matches a
	 * name whose pinyin begins with zh. Both paths sort the result, then show the empty view if
	 * nothing is left.
	 */
	final void filterContacts(String filterStr) {

		searching = true;

		List<ContactBean> filterDateList = new ArrayList<ContactBean>();

		if (TextUtils.isEmpty(filterStr)) {
			// This aliases contactList, so the sort below reorders the full list in place.
			filterDateList = contactList;
			searching = false;

			if (addContactMode) {
				selectGroupLayout.setVisibility(View.GONE);
			} else {
				selectGroupLayout.setVisibility(View.VISIBLE);
			}

			contactAdapter.searchMode = false;
		} else {
			// The adapter gets the key as well as the search mode flag below.
			contactAdapter.setSearchKey(filterStr);

			filterDateList.clear();

			for (ContactBean contact : contactList) {
				String name = contact.getName();

				// Either test is enough. Every contact's name must be non-null, or indexOf throws.
				if (name.indexOf(filterStr.toString()) != -1
						|| characterParser.toPinyin(name).startsWith(
								filterStr.toString())) {
					filterDateList.add(contact);
				}

			}

			contactAdapter.searchMode = true;

			selectGroupLayout.setVisibility(View.GONE);

		}

		Collections.sort(filterDateList, mComparator);

		// The empty layout replaces the list whenever no row is left to show.
		if (filterDateList.size() > 0) {
			listLayout.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		} else {
			listLayout.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}

		contactAdapter.updateContacts(filterDateList);

	}

	/**
	 * Sends the selected contacts to addProjectUsers under the given id. Each contact becomes a
	 * PbReqUser with name and phone. The uin is set only for type-1 contacts, and the job type
	 * only when projectJobType was passed and the id is not blank. It shows the wait dialog
	 * itself.
	 */
	private void createGroup(String groupId) {
		ProgressUtil.showProgressDialog(this, getString(R.string.wait));

		List<ContactBean> selectedContacts = contactAdapter
				.getSelectedContacts();
		List<PbReqUser> members = new ArrayList<PbReqUser>();
		for (ContactBean contact : selectedContacts) {
			PbReqUser.Builder builder = PbReqUser.newBuilder();
			builder.setName(contact.getName());
			// Only type-1 contacts carry a uin here; all others go by name and phone alone.
			if (contact.getType() == 1) {
				builder.setUin((int) contact.getUin());
			}
			// groupId must be non-null whenever a job type is present, because trim is called on
			// it.
			if (projectJobType != null && groupId.trim().length() > 0) {
				builder.setJobType(projectJobType);
			}
			builder.setPhone(contact.getPhone());
			members.add(builder.build());
		}

		groupController.addProjectUsers(groupId, members);
	}

	/**
	 * Builds contactList from GSKData's type-1 friends, sorted, plus a uin-keyed map of people
	 * already in the target, which the adapter treats as fixed. In project mode the map comes from
	 * the project's app users and users. Otherwise it comes from memberMap. On a later call, such
	 * as from the sync button, only the list is replaced and the adapter keeps its first map.
	 */
	private void loadContacts() {
		characterParser = CharacterParser.getInstance();

		contactList = ContactBean.getContactBeanListByPbList(GSKData
				.getInstance().getFriendsByType(1));

		if (addContactType == TYPE_ADD_TO_GROUP) {

		} else if (addContactType == TYPE_ADD_PROJECT_MEMBERS) {

		}
		Collections.sort(contactList, mComparator);

		HashMap<Long, ContactBean> map = new HashMap<Long, ContactBean>();

		if (addContactType == TYPE_ADD_PROJECT_MEMBERS) {
			// The project must already be cached under projectId, or details is null.
			PbPrjDetails details = GSKData.getInstance().projectDetails
					.get(projectId);

			for (PbPrjUser user : details.getAppUsersList()) {
				ContactBean bean = ContactBean.getContactBeanByPbPrjUser(user,
						false);
				map.put(bean.getUin(), bean);
			}

			// Users are put after app users, so for a uin found in both lists the entry built with
			// true wins.
			for (PbPrjUser user : details.getUsersList()) {
				ContactBean bean = ContactBean.getContactBeanByPbPrjUser(user,
						true);
				map.put(bean.getUin(), bean);
			}
		} else {

			Iterator<Map.Entry<Integer, PbCltGroupUser>> iter = memberMap
					.getMap().entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<Integer, PbCltGroupUser> entry = iter.next();
				ContactBean bean = ContactBean.getContactBeanByPbCltGroupUser(entry
						.getValue());
				// The entry is keyed by memberMap's integer key widened to long, not by the bean's
				// own uin.
				map.put(entry.getKey().longValue(), bean);
			}
		}

		if (contactAdapter == null) {
			contactAdapter = new ChatGroupContactAdapter(this, contactList, map);
		} else {
			contactAdapter.setContacts(contactList);
		}
	}

	/**
	 * Wires the views that need contactAdapter, so loadContacts must already have run. The count
	 * text and the strip follow selectedCount, which is still 0 on the first pass.
	 */
	private void initViews() {

		sideBar.setTextView(sectionHint);

		selectedListView = (HorizontalListView) findViewById(R.id.selectedList);
		countText = (TextView) findViewById(R.id.sel_count);

		if (addContactMode) {
			selectGroupLayout.setVisibility(View.GONE);
		} else {
			selectGroupLayout.setVisibility(View.VISIBLE);
		}

		if (selectedCount == 0) {
			countText.setText(getString(R.string.contact_select_contact));
			selectedBar.setVisibility(View.GONE);
		} else {
			countText.setText(String.format(
					getString(R.string.n_members_select), selectedCount + ""));

			selectedBar.setVisibility(View.VISIBLE);
		}

		contactListView = (ListView) findViewById(R.id.contactListView);

		if (selectedAdapter == null) {
			selectedAdapter = new GroupIconAdapter(this);
		}

		selectedListView.setAdapter(selectedAdapter);

		selectedListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Tapping an icon in the strip unselects that contact. It unchecks by uin,
						// removes by name and decrements the count, and all three must move
						// together.
						GroupMemberItem removeItem = (GroupMemberItem) parent
								.getAdapter().getItem(position);

						contactAdapter.setChecked(removeItem.userId, false);

						selectedAdapter.removeByName(removeItem.name);

						selectedCount--;

						selectedAdapter.notifyDataSetChanged();

						// Keeps the newest icon in view.
						selectedListView
								.setSelection(selectedAdapter.getCount() - 1);

						if (selectedCount == 0) {
							countText
									.setText(getString(R.string.contact_select_contact));
							selectedBar.setVisibility(View.GONE);
						} else {
							countText.setText(String.format(
									getString(R.string.n_members_select),
									selectedCount + ""));
							selectedBar.setVisibility(View.VISIBLE);
						}

					}
				});

		searchEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Every keystroke refilters the whole list.
				filterContacts(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		contactListView.setAdapter(contactAdapter);
		contactListView.setFastScrollEnabled(false);

		contactListView.setOnScrollListener(this);
		contactListView.setOnItemClickListener(this);
		// Returning true consumes long presses, so they do not also trigger the item click.
		contactListView
				.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
							View view, int position, long id) {
						return true;
					}
				});
		searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {

				} else {
					// 失去焦点时收起键盘
					if (!isSupportSquad)
						hideKeyboard(searchEdit);
				}
			}
		});

	}

	/**
	 * Closes this screen and also any AssignActivity still tracked by AppManager.
	 */
	private void finishAndClearAssign() {
		removeFromStack();
		finish();
		AppManager manager = AppManager.getAppManager();
		if (manager != null) {
			manager.finishActivityOfClass(AssignActivity.class);
		}
	}

	/**
	 * In TYPE_ADD_TO_GROUP mode, back first asks through a choice dialog: OK closes the screen and
	 * cancel only dismisses the dialog. Every other mode closes right away.
	 */
	private void handleBack() {
		if (addContactType == TYPE_ADD_TO_GROUP) {
			choiceDialog = DialogUtil.showChoiceDialog(this, "\u662f\u5426\u653e\u5f03\u6dfb\u52a0\u9879\u76ee\u6210\u5458\uff1f",
					getString(R.string.ok), getString(R.string.cancel),
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							choiceDialog.dismiss();
							removeFromStack();
							finish();
						}
					}, new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							choiceDialog.dismiss();
						}
					});
		} else {
			removeFromStack();
			finish();
		}
	}

	/**
	 * 打开添加项目成员界面
	 * 
	 * @param packageContext
	 */
	public static void startActivity(Activity packageContext, String projectId,
			String projectJobType) {
		// Opens this screen in add mode as TYPE_ADD_PROJECT_MEMBERS. Request code 3 lets the
		// caller match the result; finishWithResult and finishWithoutData both set result code 1.
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// With addContact true, confirming takes the add branch and calls createGroup(projectId).
		bundle.putBoolean("addContact", true);
		bundle.putInt("addContactType", TYPE_ADD_PROJECT_MEMBERS);
		bundle.putString("projectId", projectId);
		bundle.putString("projectJobType", projectJobType);
		intent.putExtras(bundle);
		intent.setClass(packageContext, CreateGroupActivity.class);
		packageContext.startActivityForResult(intent, 3);
	}

	/**
	 * 初始化标题栏
	 * 
	 * @param mactivity
	 * @param actionTitle
	 */
	public void initTitleBar(Activity mactivity, String actionTitle) {

		// 返回事件
		LinearLayout back = (LinearLayout) mactivity.findViewById(R.id.back);
		back.setOnClickListener(this);
		ImageView OKBtn = (ImageView) mactivity.findViewById(R.id.ok);
		OKBtn.setOnClickListener(this);
		// The OK icon and the save button are both hidden; confirming goes through confirmLayout
		// instead.
		OKBtn.setVisibility(View.GONE);
		confirmButton = (Button) mactivity.findViewById(R.id.save);
		confirmButton.setVisibility(View.GONE);
		confirmButton.setOnClickListener(this);

		// 标题
		TextView title = (TextView) mactivity.findViewById(R.id.activity_title);
		title.setText(actionTitle);
		// Both project-adding modes replace the passed title with a fixed one.
		if (addContactType == TYPE_ADD_TO_GROUP
				|| addContactType == TYPE_ADD_PROJECT_MEMBERS) {
			title.setText("\u6dfb\u52a0\u9879\u76ee\u6210\u5458");
		}

	}

	/**
	 * The side bar reports the tapped letter, and its first character picks the section. A
	 * position of -1 means no contact is filed under that letter, so the list stays where it is.
	 * result must be non-empty.
	 */
	@Override
	public void onResult(String result) {
		int position = contactAdapter.getPositionForSection(result.charAt(0));
		if (position != -1) {
			contactListView.setSelection(position);
		}
	}

	/**
	 * 事件分发
	 * 
	 */
	@SuppressLint("HandlerLeak")
	public void initHandler() {
		// Must run before groupController is built, because ProjectApi takes this handler.
		handler = new GroupCreateHandler(this);
	}

	/**
	 * 关闭activity时，返回intent
	 */
	public void finishWithResult() {
		// Returns result code 1 with an empty bundle. finishWithoutData returns the same code with
		// no extras.
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		intent.putExtras(bundle);
		setResult(1, intent);
		this.removeFromStack();
		this.finish();
	}

	/**
	 * 返回
	 */
	public void finishWithoutData() {

		Intent intent = new Intent();
		setResult(1, intent);
		this.removeFromStack();
		this.finish();
	}

	public void hideKeyboard(View edittext) {
		InputMethodManager mInputMethodManager = (InputMethodManager) edittext
				.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard only while the input method is active.
		if (mInputMethodManager.isActive()) {
			mInputMethodManager.hideSoftInputFromWindow(
					edittext.getApplicationWindowToken(), 0);
		}
	}

	public void showKeyboard(View edittext) {
		InputMethodManager mInputMethodManager = (InputMethodManager) edittext
				.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		mInputMethodManager.showSoftInputFromInputMethod(
				edittext.getApplicationWindowToken(), 0);
		mInputMethodManager.showSoftInput(edittext, 0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back: // 返回

			handleBack();
			break;
		case R.id.syncContactBtn: // 同步联系人
			// Re-reads the friends from GSKData. The adapter keeps the fixed-member map from its
			// first build.
			loadContacts();
			contactAdapter.notifyDataSetChanged();

			break;
		case R.id.confirmLayout: // 邀请好友建群
		{
			Intent intent = new Intent();
			Bundle bundle = new Bundle();

			// With nothing selected, the tap only hides the strip.
			if (selectedCount == 0) {
				selectedBar.setVisibility(View.GONE);
				return;
			} else if (selectedCount == 1) {
				selectedBar.setVisibility(View.VISIBLE);

				if (addContactMode) {
					if (addContactType == TYPE_ADD_FROM_LIST) {
						selectGroupLayout.setVisibility(View.GONE);
						ProgressUtil.showProgressDialog(this,
								getString(R.string.wait));

						// A type-3 group goes through createGroup, which sends full user records
						// to addProjectUsers. Any other group gets only the selected ids.
						if (groupType == 3) {
							createGroup(addGroupId);
						} else {
							groupController.addGroupMemberIds(addGroupId,
									contactAdapter.getSelectedIds());
						}
					} else if (addContactType == TYPE_ADD_TO_GROUP
							|| addContactType == TYPE_ADD_PROJECT_MEMBERS) {
						createGroup(projectId);
					}
				} else {
					// Creating from contacts still makes a group from the checked ids, even with a
					// single pick.
					if (addContactType == TYPE_CREATE_FROM_CONTACTS) {
						ProgressUtil.showProgressDialog(this,
								getString(R.string.wait));
						groupController.createGroupWithIds(contactAdapter
								.getCheckedIds());
					} else if (addContactType == TYPE_SEND_TO_FRIEND) {
						// Takes the single selected id, narrowed to int for the GSKData lookup.
						int userId = (int) contactAdapter.getSelectedIds()
								.get(0).longValue();
						PbUserFriend friend = GSKData.getInstance().getFriend(
								userId);

						if (friend != null) {
							String name;
							if (StringUtil.isEmpty(friend.getName())) {
								name = friend.getRemark();
							} else {
								name = friend.getName();
							}
							selectedGroupId = String.valueOf(friend
									.getGroupId());
							selectedFriendRemark = name;

							// While a forward is pending, the friend's session becomes target 0
							// and the forward dialog replaces the plain prompt. Its onReset shows
							// the result toast and closes this screen along with AssignActivity.
							if (AssginUtil.getInstance().isForwarding()) {
								AssginUtil.getInstance().setForwardTarget(0, selectedGroupId);
								AssginUtil.getInstance().getFromActivity();
								assignDialog = AssginUtil.getInstance()
										.createForwardDialog(

												new AssginUtil.DialogCallBack() {

													@Override
													public void onReset() {
														Toast toast = AssginUtil
																.getInstance()
																.getResultToast(
																		title);
														toast.show();
														finishAndClearAssign();
													}

													@Override
													public void onFail() {
														assignDialog.dismiss();
													}
												});
								// A non-null dialog closes this screen and AssignActivity straight
								// away, without waiting for the dialog's callbacks.
								if (assignDialog != null) {
									finishAndClearAssign();
								}
							} else {
								// Not forwarding: ask before sending. Both buttons then close this
								// screen.
								assignDialog = DialogUtil.showChoiceDialog(
										CreateGroupActivity.this, "\u786e\u5b9a\u53d1\u9001\u7ed9"
												+ selectedFriendRemark + "?",
										getString(R.string.ok),
										getString(R.string.cancel),
										confirmListener, cancelListener);
							}
						}
					}
					// 单聊
					else {
						// Any other non-add mode opens a one-to-one chat with the picked friend.
						int userId = (int) contactAdapter.getSelectedIds()
								.get(0).longValue();

						PbUserFriend friend = GSKData.getInstance().getFriend(
								userId);

						String name;
						if (StringUtil.isEmpty(friend.getName())) {
							name = friend.getRemark();
						} else {
							name = friend.getName();
						}
						if (friend != null) {
							bundle.putString("friendName", name);

							bundle.putString("groupId",
									String.valueOf(friend.getGroupId()));
						}
						bundle.putInt("friendId", friend.getUin());

						// Session type 0 goes with this one-to-one branch, next to the friend's
						// uin, name, remark and group id.
						bundle.putInt("sessionType", 0);
						bundle.putString("friendRemark", friend.getRemark());
						intent.putExtras(bundle);
						intent.setClass(this, MessageActivity.class);
						MessageActivity activity = (MessageActivity) AppManager
								.getAppManager().getActivity(
										MessageActivity.class);
						// Any open MessageActivity is finished first, so the new chat is the only
						// one left.
						if (activity != null) {
							AppManager.getAppManager().finishActivityOfClass(
									MessageActivity.class);
						}
						startActivity(intent);
						removeFromStack();
						finish();
					}
				}

				return;
			}

			// Two or more picks reach this point.
			if (addContactMode) {
				if (addContactType == TYPE_ADD_FROM_LIST) {
					selectGroupLayout.setVisibility(View.GONE);
					ProgressUtil.showProgressDialog(this,
							getString(R.string.wait));
					if (groupType == 3) {
						createGroup(addGroupId);
					} else {
						groupController.addGroupMemberIds(addGroupId,
								contactAdapter.getSelectedIds());
					}
				} else if (addContactType == TYPE_ADD_TO_GROUP
						|| addContactType == TYPE_ADD_PROJECT_MEMBERS) {
					createGroup(projectId);
				}
			}

			else {
				if (addContactType == TYPE_SEND_TO_FRIEND) {
					StringBuilder builder = new StringBuilder();
					for (ContactBean bean : contactAdapter
							.getSelectedContacts()) {
						// Each name is followed by a separator, and the last one is cut below. For
						// example, two picks A and B give A, sep, B, sep, which becomes A, sep, B.
						builder.append(bean.getName() + "\u3001");
					}
					String names = builder.toString();
					// Drops the trailing separator. It is skipped only when the string is empty or
					// a single character.
					if (names.length() > 1) {
						names = names.substring(0, names.length() - 1);
					}

					if (AssginUtil.getInstance().isForwarding()) {
						AssginUtil.getInstance().getFromActivity();
						// Several contacts have no one session: confirming makes a group of them,
						// and GroupCreateHandler forwards there with the comment once it exists.
						assignDialog = AssginUtil.getInstance()
								.createForwardDialog(

										new InputCallback() {

											@Override
											public void onInput(String comment) {
												forwardComment = comment;
												groupController.createGroupWithIds(contactAdapter.getSelectedIds());
												assignDialog.dismiss();
											}

											@Override
											public void onCancel() {
												assignDialog.dismiss();
											}
										});
						// As in the single-pick forward, a non-null dialog closes this screen and
						// AssignActivity at once.
						if (assignDialog != null) {
							finishAndClearAssign();
						}
					} else {
						assignDialog = DialogUtil.showChoiceDialog(this, "\u786e\u5b9a\u53d1\u9001\u7ed9"
								+ names + "?", getString(R.string.ok),
								getString(R.string.cancel), confirmListener,
								cancelListener);
					}
				} else {
					// Other non-add modes create a group from all checked contacts.
					ProgressUtil.showProgressDialog(this,
							getString(R.string.wait));
					groupController.createGroupWithIds(contactAdapter.getCheckedIds());
				}
			}
		}

			break;
		case R.id.sort_select:
			Intent intent = new Intent();
			// The key stays spelled isForword, the same spelling onCreate reads for this flag.
			if (isForward) {
				Bundle bundle = new Bundle();
				bundle.putBoolean("isForword", true);
				intent.putExtras(bundle);
			}
			intent.setClass(this, SelectGroupActivity.class);
			startActivity(intent);
			break;

		case R.id.searchEdit:
			searchEdit.requestFocus();
			searchEdit.setCursorVisible(true);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_create_group);
		context = this;
		activity = this;

		// Registers with AppManager once. removeFromStack nulls appManager, so later calls there
		// do nothing.
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		// Default title; any extras replace it with the create-group title below.
		if (title == null || title.equalsIgnoreCase("")) {
			title = getString(R.string.contect);
		}

		if (getIntent().getExtras() != null) {

			addContactMode = getIntent().getExtras().getBoolean("addContact");
			addContactName = getIntent().getExtras()
					.getString("addContactName");
			addAvatarUrl = getIntent().getExtras().getString("addavatarUrl");
			addGroupId = getIntent().getExtras().getString("addGroupId");
			addCreator = getIntent().getExtras().getString("addCreater");
			groupDesc = getIntent().getExtras().getString("desc");
			addCount = getIntent().getExtras().getInt("addCount");
			isForward = getIntent().getExtras().getBoolean("isForword", false);
			msgType = getIntent().getExtras().getInt("msgType", 0);

			title = getString(R.string.chat_create_group);

			// This is null when the caller sent no map, and it is replaced with an empty one
			// below.
			memberMap = (SerializableMap<Integer, PbCltGroupUser>) getIntent()
					.getExtras().getSerializable("mapMembers");

			addContactType = getIntent().getExtras().getInt("addContactType");
			projectId = getIntent().getExtras().getString("projectId");
			projectJobType = getIntent().getExtras().getString(
					"projectJobType");

			// groupType stays 0 unless addGroupId names a group already in GSKData.imGroups.
			if (addGroupId != null && addGroupId.length() > 0
					&& GSKData.getInstance().imGroups.containsKey(addGroupId)) {
				groupType = GSKData.getInstance().imGroups.get(addGroupId)
						.getGroupType();
			}
		}

		// 未指定类型时默认为从好友列表添加
		if (addContactType == 0) {
			addContactType = TYPE_ADD_FROM_LIST;
		}
		// loadContacts iterates memberMap, so it must never be null.
		if (memberMap == null) {
			memberMap = new SerializableMap<Integer, PbCltGroupUser>();
		}

		if (dbHelper == null) {
			dbHelper = IMDbHelper.instance(this);
		}

		if (dataBaseManager == null) {
			dataBaseManager = DataBaseManager.getInstance();
		}

		selectedBar = (LinearLayout) findViewById(R.id.selectedBar);

		confirmLayout = (LinearLayout) findViewById(R.id.confirmLayout);
		confirmLayout.setOnClickListener(this);

		searchEdit = (SearchEditText) findViewById(R.id.searchEdit);
		searchEdit.setHint(getString(R.string.search_contact));

		selectGroupLayout = (RelativeLayout) findViewById(R.id.sort_select);
		selectGroupLayout.setOnClickListener(this);

		sideBar = (SortSideBar) findViewById(R.id.sidrbar);
		sideBar.setOnResultListener(this);
		sectionHint = (TextView) findViewById(R.id.dialog);

		emptyLayout = (LinearLayout) findViewById(R.id.contact_empty_layout);
		listLayout = (LinearLayout) findViewById(R.id.contact_list_layout);

		actionButton = ((Button) findViewById(R.id.syncContactBtn));
		actionButton.setOnClickListener(this);

		searchEdit.setOnClickListener(this);

		// Order matters. The title depends on addContactType. initViews needs the adapter from
		// loadContacts. ProjectApi needs the handler from initHandler.
		initTitleBar(this, title);

		loadContacts();
		initViews();
		initHandler();

		// Built after initHandler, so the handler it receives is not null.
		groupController = new ProjectApi(handler);
	}

	/**
	 * Toggles one contact. Fixed contacts, who are already members, only raise a toast. Otherwise
	 * the adapter's checked state, the strip and selectedCount change together, and the row's
	 * checkbox is toggled to match.
	 */
	@Override
	public void onItemClick(AdapterView<?> item, View view, int position,
			long id) {
		// The row's view holder supplies the shown name and avatar for the strip item.
		ContactViewHolder holder = (ContactViewHolder) view.getTag();

		hideKeyboard(searchEdit);

		ContactBean tie = contactAdapter.getContact(position);

		if (addContactMode) {
			selectGroupLayout.setVisibility(View.GONE);
		}

		// The strip is shown on any tap; the unselect path hides it again when the count drops to
		// zero.
		selectedBar.setVisibility(View.VISIBLE);

		if (contactAdapter.isFixed(tie.getUin())) {
			Toast.makeText(this, getString(R.string.cannot_remove),
					Toast.LENGTH_SHORT).show();
		} else {

			if (!contactAdapter.isChecked(tie.getUin())) {
				contactAdapter.setChecked(tie.getUin(), true);

				selectedCount++;

				// The strip item keeps the uin so the strip's own tap handler can uncheck the
				// contact.
				GroupMemberItem item1 = new GroupMemberItem();
				item1.name = holder.nameView.getText().toString();
				item1.icon = holder.avatarView.getDrawable();
				item1.userId = tie.getUin();
				selectedListView.setSelection(contactAdapter.getCount() - 1);
				countText.setText(String.format(
						getString(R.string.n_members_select),
						selectedCount + ""));
				selectedAdapter.addItem(item1);

				selectedAdapter.notifyDataSetChanged();

				selectedListView.setSelection(selectedAdapter.getCount() - 1);

			} else {
				contactAdapter.setChecked(tie.getUin(), false);

				// Unselect path: the count text falls back to the prompt once nothing is picked.
				selectedCount--;
				if (selectedCount == 0) {
					countText
							.setText(getString(R.string.contact_select_contact));
					selectedBar.setVisibility(View.GONE);
				} else {
					countText.setText(String.format(
							getString(R.string.n_members_select),
							selectedCount + ""));
					selectedBar.setVisibility(View.VISIBLE);
				}

				// Removes by the row's shown name, the same key the strip's tap handler uses.
				selectedAdapter.removeByName(holder.nameView.getText()
						.toString());
				selectedAdapter.notifyDataSetChanged();
				selectedListView.setSelection(selectedAdapter.getCount() - 1);
			}

			// The checkbox is toggled by hand so the row matches the adapter without a full
			// redraw.
			holder.checkBox.toggle();
		}

		// Dropping focus makes the focus listener hide the keyboard.
		searchEdit.clearFocus();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back goes through handleBack, which alone decides whether to close.
			handleBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Required by OnScrollListener; both scroll callbacks do nothing here.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	/**
	 * Finishes every CreateGroupActivity tracked by AppManager and nulls appManager, so a second
	 * call, as on paths that close after a dialog, does nothing.
	 */
	final void removeFromStack() {
		if (appManager != null) {
			appManager.finishActivityOfClass(CreateGroupActivity.class);
			appManager = null;
		}
	}

}
