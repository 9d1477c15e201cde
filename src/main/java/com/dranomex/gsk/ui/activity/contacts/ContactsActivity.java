/*
 * Contacts screen: an alphabetically sorted friend list with a header of add-friend, check-friend
 * and group-chat entries and a search bar, plus a side letter index and a count footer.
 * loadFriendList takes friends from the GSKData map, or from a saved friendList.txt when that map
 * is empty, and sorts them with FriendInitialComparator. refreshList, reloadFriendList and
 * onActivityResult reload the list and build a new FriendListAdapter. refreshContactsList lets
 * other code refresh an open instance found through AppManager. Red points in the header follow
 * Util and PreferenceUtil flags, and the add-friend one is rechecked on every resume.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.controller.UserGroupRelationApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.ui.activity.chatgroup.SelectGroupActivity;
import com.dranomex.gsk.ui.adapter.contacts.FriendListAdapter;
import com.dranomex.gsk.ui.utils.CharacterParser;
import com.dranomex.gsk.ui.utils.FriendInitialComparator;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.dranomex.gsk.widget.OnResultListener;
import com.dranomex.gsk.widget.SortSideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 
 * @ClassName: ContactsActivity
 * @Description: 通讯录界面
 * 
 */
public class ContactsActivity extends BaseActivity implements View.OnClickListener,
		OnResultListener {
	Logger											logger			= Logger
																			.getLogger(ContactsActivity.class);
	private DataBaseManager							dataBaseManager;								// 数据库管理类
	private ListView								listView;										// 加载列表布局
	private SortSideBar								sideBar;										// 右侧A-Z分类索引
	private TextView								letterHint;									// 字母指示器
	private LinearLayout							searchBar;										// 点击搜索框
	private Handler									handler;
	@SuppressWarnings("unused")
	private UserGroupRelationApi					relationApi;
	private ImageView								checkAvatarImage;								// 查看红点头像
	private ImageView								checkBadgeImage;								// 查看身份标识
	/**
	 * The first entry of validationFriendList, set in onCreate; its uin builds the header avatar
	 * URL. It stays null when that list is empty.
	 */
	private PbUserFriend							ownerFriend;
	private ImageView								addFriendRedPoint;							// 加好友红点
	private View									footerView;									// list 底部view
	private TextView								countText;										// 底部显示文字

	private String									titleText;										// 标题文字
	/**
	 * loadFriendList clears and refills this same instance and returns it, so the assignment
	 * friends = loadFriendList() keeps the instance.
	 */
	List<PbUserFriend>								friends			= new ArrayList<PbUserFriend>();
	private AppManager								appManager;									// 应用管理
	FriendListAdapter								friendAdapter;
	private CharacterParser							characterParser;								// 汉字转拼音

	/**
	 * 
	 * @Title: updateCountText
	 * @Description: 根据数量变化改变底部显示文字
	 */
	private void updateCountText(int size) {
		// 底部文字为 “15个联系人”
		if (size > 0) {
			countText.setText(friends.size() + "个联系人");
		} else {

			// A size of zero or less clears the footer text.
			countText.setText("");
		}
	}

	/**
	 * 
	 * @Title: filterFriends
	 * @Description: 根据输入框中的值来过滤数据并更新listView
	 */
	private void filterFriends(String filterStr) {
		List<PbUserFriend> filterDateList = new ArrayList<PbUserFriend>();

		// An empty filter shows the full list itself. Otherwise a friend is kept when its name
		// contains filterStr or its pinyin from CharacterParser starts with it.
		if (TextUtils.isEmpty(filterStr)) {
			filterDateList = friends;
		} else {
			filterDateList.clear();
			for (PbUserFriend sortModel : friends) {
				String name = sortModel.getName();
				if (StringUtil.isEmpty(name)) {
					name = sortModel.getName();
				}
				if (name.indexOf(filterStr.toString()) != -1
						|| characterParser.toPinyin(name).startsWith(
								filterStr.toString())) {
					filterDateList.add(sortModel);
				}
			}
		}
		// 更新列表
		friendAdapter.setFriends(filterDateList);
	}

	/**
	 * 
	 * @Title: initViews
	 * @Description: 初始化视图
	 */
	@SuppressLint("InflateParams")
	private void initViews() {
		// Set here because initTitleBar, called after this method, reads titleText.
		titleText = getString(R.string.address_list);
		listView = (ListView) findViewById(R.id.friend_list);
		sideBar = (SortSideBar) findViewById(R.id.sidrbar);
		letterHint = (TextView) findViewById(R.id.dialog); // 字母指示器对话框
		// Letters tapped on the side bar come back through onResult.
		sideBar.setOnResultListener(this);
		sideBar.setTextView(letterHint);
		// 初始化显示头部头部布局
		View view = LayoutInflater.from(this).inflate(
				R.layout.view_contacts_header, null);
		RelativeLayout addFriendLayout = (RelativeLayout) view
				.findViewById(R.id.layout_addfriend);
		RelativeLayout checkFriendLayout = (RelativeLayout) view
				.findViewById(R.id.check_friend);
		RelativeLayout selectGroupLayout = (RelativeLayout) view
				.findViewById(R.id.start_group_chat);
		checkAvatarImage = (ImageView) view
				.findViewById(R.id.avatar_check_request);
		checkBadgeImage = (ImageView) view
				.findViewById(R.id.team_leader_badge_image);
		addFriendRedPoint = (ImageView) view
				.findViewById(R.id.add_friend_red_point_image);
		// Visibility follows Util.isShowAddFriendRedPoint; onResume rechecks the same flag.
		if (Util.isShowAddFriendRedPoint()) {
			addFriendRedPoint.setVisibility(View.VISIBLE);
		} else {
			addFriendRedPoint.setVisibility(View.INVISIBLE);
		}
		// 判断是否显示查看好友红点头像
		if (Util.isShowCheckFriendRedPoint()) {
			// The avatar URL is the OSS URL for the token id derived from ownerFriend's uin, with
			// a ".png" suffix.
			checkAvatarImage.setVisibility(View.VISIBLE);
			String checkAvatarUrl = OSSHelper.getInstance()
					.getUrl(
							StringUtil.getTokenIdForUploadAvatar(ownerFriend
									.getUin()), ".png");
			IMUIHelper.setEntityImageViewAvatar(checkAvatarImage,
					checkAvatarUrl, 0);
			checkBadgeImage.setVisibility(View.VISIBLE);
		}

		searchBar = (LinearLayout) view
				.findViewById(R.id.search_contacts_bar_addfriend_rule);
		// 初始化监听器
		addFriendLayout.setOnClickListener(this);
		checkFriendLayout.setOnClickListener(this);
		selectGroupLayout.setOnClickListener(this);
		searchBar.setOnClickListener(this);

		// The header is added before setAdapter, which older ListView versions require.
		listView.addHeaderView(view);
		// 初始化adapter
		friendAdapter = new FriendListAdapter(this, friends);
		listView.setAdapter(friendAdapter);
		// 设置监听器
		listView.setOnItemClickListener(new ContactsItemClickListener(this));
		// 初始化listview底部的视图
		footerView = LayoutInflater.from(this).inflate(
				R.layout.view_contacts_footer, null);
		// The footer is only inflated here; refreshList or updateFooter attaches it once there are
		// friends.
		countText = (TextView) footerView
				.findViewById(R.id.bottom_friends_count);

	}

	/**
	 * 
	 * @Title: removeFromAppManager
	 * @Description: 页面结束时，从appmanager中删除
	 */
	private void removeFromAppManager() {
		if (appManager != null) {
			// Refreshes the conversation title red point before this screen leaves AppManager.
			Util.setConversationTitleRedPointView();
			appManager.removeActivity(ContactsActivity.class);
			appManager = null;
		}
	}

	/**
	 * 
	 * @Title: updateFooter
	 * @Description: 更新底部文字内容
	 */
	private void updateFooter() {
		// The footer is attached only once (guarded by the footer count) and shown while friends
		// exist. When the list is empty it is hidden with GONE instead of removed.
		if (friends != null && !friends.isEmpty()) {
			updateCountText(friends.size());
			if (listView.getFooterViewsCount() <= 0) {
				listView.addFooterView(footerView, null, false);
			}
			if (footerView != null) {
				footerView.setVisibility(View.VISIBLE);
			}
		} else if (listView.getFooterViewsCount() > 0) {
			footerView.setVisibility(View.GONE);
		}
	}

	/**
	 * 
	 * @Title: refreshContactsList
	 * @Description: 刷新已打开的通讯录列表
	 */
	public static void refreshContactsList() {
		// Does nothing unless a ContactsActivity is registered in AppManager.
		AppManager appManager = AppManager.getAppManager();
		if (((ContactsActivity) appManager.getActivity(ContactsActivity.class)) != null) {
			((ContactsActivity) appManager.getActivity(ContactsActivity.class))
					.refreshList();
		}
	}

	/**
	 * 
	 * @Title: setTitleBar
	 * @Description: 设置titlebar
	 */
	public void setTitleBar(Activity activity, String title) {
		((ImageView) activity.findViewById(R.id.title_left_img))
				.setVisibility(View.GONE);
		((ImageView) activity.findViewById(R.id.title_bar_right_img))
				.setBackgroundDrawable(null);
		((TextView) activity.findViewById(R.id.tv_friend_request_title))
				.setText(title);
	}

	@Override
	public void onResult(String result) {
		// The adapter gives the first position for the tapped letter, and -1 means no such friend.
		int position = friendAdapter.getPositionForInitial(result);
		// 该字母首次出现的位置
		if (position != -1) {
			// ListView positions include headers. A letter first at adapter position 4 with one
			// header selects row 5.
			listView.setSelection(position + listView.getHeaderViewsCount());
		}
	}

	/**
	 * 
	 * @Title: updateAvatar
	 * @Description: 更新查看好友的红点头像
	 * @param response 头像地址
	 */
	public void updateAvatar(String response) {
		// 判断group集合中是否有成员，如果有成员，则显示图片
		if (GSKData.getInstance().validationFriendList.size() > 0) {
			// The avatar shows only while validation requests exist. An empty URL falls back to
			// the default user image.
			checkAvatarImage.setVisibility(View.VISIBLE);
			// 判断是否获取到头像
			if (StringUtil.isEmpty(response)) {
				checkAvatarImage.setImageResource(R.drawable.default_user);
			} else {
				// 执行加载网络图片
				IMUIHelper.setEntityImageViewAvatar(checkAvatarImage, response,
						0);
			}
			checkBadgeImage.setVisibility(View.VISIBLE);
		} else {
			checkAvatarImage.setVisibility(View.INVISIBLE);
			checkBadgeImage.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * 
	 * @Title: initTitleBar
	 * @Description: 设置标题栏的返回事件和文字
	 */
	public void initTitleBar() {
		LinearLayout backLayout = (LinearLayout) findViewById(R.id.title_left_layout);
		backLayout.setOnClickListener(this);
		TextView logoName = (TextView) findViewById(R.id.tv_friend_request_title);
		logoName.setText(titleText);
	}

	/**
	 * 
	 * @Title: createHandler
	 * @Description: 事件处理handler
	 */
	@SuppressLint("HandlerLeak")
	public void createHandler() {
		handler = new ContactsHandler(this);
	}

	/**
	 * 
	 * @Title: refreshList
	 * @Description: 刷新列表
	 */
	public void refreshList() {
		loadFriendList();
		// With no friends, the old adapter and footer are left as they were. The footer and its
		// count are set only the first time it is attached.
		if (friends.size() > 0) {
			friendAdapter = new FriendListAdapter(this, friends);
			listView.setAdapter(friendAdapter);
			if (listView.getFooterViewsCount() <= 0) {
				listView.addFooterView(footerView, null, false);
				updateCountText(friends.size());
			}
		}
	}

	/**
	 * 
	 * @Title: loadFriendList
	 * @Description: 读取内存中的数据，没有时读取本地文件
	 */
	public List<PbUserFriend> loadFriendList() {
		if (friends != null && friends.size() > 0) {
			friends.clear();
		}
		// Values are copied in map iteration order; the sort below fixes the final order.
		ConcurrentHashMap<Integer, PbUserFriend> groupHashMap = GSKData
				.getInstance().friends;
		if (groupHashMap != null && groupHashMap.size() > 0) {
			for (Integer key : groupHashMap.keySet()) {
				PbUserFriend pbuFriend = groupHashMap.get(key);
				friends.add(pbuFriend);
			}
		}
		// The saved file is read only when the in-memory map holds no friends.
		if (GSKData.getInstance().friends.size() == 0) {
			PbCltUser u = FileUtil.readToPb("friendList.txt");
			if (u != null) {
				for (PbUserFriend pbuFriend : u.getFriendList().getFriendsList()) {
					friends.add(pbuFriend);
				}
			}
		}

		// Sorts in place, so friends from the map and from the file are ordered the same way.
		Collections.sort(friends, new FriendInitialComparator());

		return friends;
	}


	public void reloadFriendList() {
		// Unlike refreshList, this always builds a new adapter, even for an empty list, and lets
		// updateFooter hide the footer.
		friends = loadFriendList();
		friendAdapter = new FriendListAdapter(this, friends);
		listView.setAdapter(friendAdapter);
		friendAdapter.notifyDataSetChanged();
		updateFooter();
	}
	// 处理从验证消息界面返回

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result 1001 with a "back" of "success" is what AddFriendActivity returns on the back key
		// after a friend change. Only then is the list reloaded.
		if (resultCode == 1001 || resultCode == 1003 || resultCode == 1004) {
			if ("success".equals(data.getStringExtra("back"))) {
				friends = loadFriendList();
				friendAdapter = new FriendListAdapter(this, friends);
				listView.setAdapter(friendAdapter);
				friendAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 返回主界面
		case R.id.title_left_layout: {
			removeFromAppManager();
			finish();
			break;
		}
		// 点击加好友按钮
		case R.id.layout_addfriend: {
			// Request 1001 lets the returned result reach onActivityResult. The clicked flag keeps
			// the add-friend red point off on later resumes.
			startActivityForResult(new Intent(this, AddFriendActivity.class),
					1001);
			PreferenceUtil.setFriendAddIsClicked(true);
			if (addFriendRedPoint != null) {
				addFriendRedPoint.setVisibility(View.INVISIBLE);
			}
			Util.setConversationTitleRedPointView();
			break;
		}
		// 点击查看好友按钮
		case R.id.check_friend: {
			// 点击后，查看好友红点隐藏
			checkAvatarImage.setVisibility(View.GONE);
			// The flag is stored before opening FriendCheckActivity with request 1003, so the red
			// point stays hidden afterwards.
			checkBadgeImage.setVisibility(View.GONE);
			PreferenceUtil.setFriendCheckIsClicked(true);
			Util.setConversationTitleRedPointView();
			startActivityForResult(new Intent(this, FriendCheckActivity.class),
					1003);
			break;
		}
		case R.id.start_group_chat: {
			// 打开选择群组界面
			Intent it = new Intent();
			it.setClass(this, SelectGroupActivity.class);

			Bundle b = new Bundle();
			// The "from" extra tells SelectGroupActivity that it was opened to start a group chat.
			b.putInt("from", SelectGroupActivity.FROM_GROUP_CHAT);
			it.putExtras(b);

			startActivity(it);
			break;
		}
		// 点击后，跳到搜索好友界面
		case R.id.title_bar_right_img:
		// The title bar image and the search bar both open search without waiting for a result.
		case R.id.search_contacts_bar_addfriend_rule: {
			Intent searchIntent = new Intent(this, ContactsSearchActivity.class);
			startActivity(searchIntent);
			break;
		}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contacts);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		if (dataBaseManager == null) {
			dataBaseManager = DataBaseManager.getInstance();
		}

		// Only the first validation entry is kept, for the header avatar in initViews.
		if (GSKData.getInstance().validationFriendList.size() > 0) {
			ownerFriend = GSKData.getInstance().validationFriendList.get(0);
		}

		// initViews sets titleText and the footer, which initTitleBar and refreshList use.
		initViews();
		initTitleBar();
		refreshList();
		// The handler is created after the list is first filled.
		createHandler();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 捡到返回键，返回主界面
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Leaves AppManager and closes without setting a result.
			removeFromAppManager();
			finish();
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 控制显示添加好友红点
		if (Util.isShowAddFriendRedPoint()) {
			// Rechecked on every resume so the red point reflects the flag set when
			// AddFriendActivity was opened.
			addFriendRedPoint.setVisibility(View.VISIBLE);
		} else {
			addFriendRedPoint.setVisibility(View.INVISIBLE);
		}
		// Keeps the footer in step with any change made while this screen was in the background.
		updateFooter();
	}
}
