/*
 * Shows a paged list of recommended friends under a header with add, invite, scan and search
 * entries, and routes taps to other screens. onCreate connects a GSKNetApi to netHandler and a
 * ContactsUtil to AddFriendCallback. It then builds the views before the first refreshFriendList,
 * because that call uses friendListView, emptyView and emptyText. Recommendations live in the
 * GSKData singleton, and buildFriendEntities copies them into friendEntities, the same list
 * instance handed to the adapter. loadNextPage asks for the next page, and updateFooterState uses
 * the total count to decide whether more loading is allowed. backResult records a friend change
 * and is handed back to the caller on the back key.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserRecommendFriend;
import com.dranomex.gsk.model.bean.AddFriendEntity;
import com.dranomex.gsk.model.bean.AddFriendEntity.ButtonType;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.ui.activity.myself.MyShareActivity;
import com.dranomex.gsk.ui.adapter.contacts.AddFriendAdapter;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.SingleLayoutListView;
import com.dranomex.gsk.widget.scanner.CaptureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * 
 * @ClassName: AddFriendActivity
 * @Description: 添加好友主界面
 * 
 */
public class AddFriendActivity extends BaseActivity implements View.OnClickListener {
	Logger							logger			= Logger
															.getLogger(AddFriendActivity.class);
	private AppManager				appManager;
	private DataBaseManager			dataBaseManager;			// 数据库管理类
	private SingleLayoutListView	friendListView;				// 好友列表
	private View					emptyView;					// list 底部view
	private RelativeLayout scanLayout;
	private RelativeLayout								searchLayout;				// 好友搜索布局

	private GSKNetApi								netApi;						// 网络请求对象
	private AddFriendAdapter							adapter			= null;
	/**
	 * Never reassigned: buildFriendEntities clears and refills this instance in place, so the list
	 * given to the adapter is always the one holding current data.
	 */
	List<AddFriendEntity>							friendEntities	= new ArrayList<AddFriendEntity>();	// 好友集合
	ContactsUtil													contactsUtil	= null;
	/**
	 * Set in onAddFriendResult and read later in onActivityResult for request 1007, so the
	 * verification message goes to the friend last tapped.
	 */
	int																		currentFriendId	= 0;						// 当前点击好友加好友的id
	/**
	 * Incremented before each request, so the first load-more asks for page 2 and pageIndex always
	 * holds the page last requested.
	 */
	private int															pageIndex				= 1;						// 加载好友推荐起始页
	private int															pageSize				= 20;						// 每次加载好友推荐数量
	private TextView													emptyText;											// 底部显示文字
	private Handler														handler;
	@SuppressWarnings("unused")
	private String														text						= new String();
	/**
	 * Stays null until a friend change is seen; onKeyDown sends it back as the "back" extra.
	 */
	private String														backResult;											// 返回是否增加，减少好友
	/**
	 * Built at field initialisation so it exists before onCreate passes it to GSKNetApi.
	 */
	private Handler				netHandler	= new AddFriendHandler(this);



	/**
	 * 
	 * @Title: onFriendsUpdated
	 * @Description: 刷新列表并记录好友有变动
	 */
	final void onFriendsUpdated(boolean isLoadMore, int from) {
		// Redraws rows from friendEntities as they stand without rebuilding them, and marks
		// backResult so the caller learns that friends changed.
		adapter.notifyDataSetChanged();
		backResult = "success";
	}

	/**
	 * 
	 * @Title: configureListView
	 * @Description: 设置加载好友显示样式
	 */
	private void configureListView() {
		// Only load-more is enabled; pull-to-refresh is off, so the list content changes only
		// through refreshFriendList and onFriendsUpdated.
		friendListView.setCanLoadMore(true);
		friendListView.setCanRefresh(false);
		friendListView.setAutoLoadMore(true);
		friendListView.setMoveToFirstItemAfterRefresh(false);
		friendListView.setDoRefreshOnUIChanged(false);
	}

	/**
	 * 
	 * @Title: loadNextPage
	 * @Description: 请求下一页推荐好友
	 */
	final void loadNextPage() {
		pageIndex++;
		// pageIndex is already advanced here, so updateFooterState later compares the requested
		// page with the page count.
		netApi.getFriendPage(pageIndex, pageSize);
	}

	/**
	 * 
	 * @Title: updateFooterState
	 * @Description: 更新页脚状态
	 */
	private void updateFooterState() {
		// The total number of recommendations is compared below with the number already held to
		// decide whether more pages exist.
		int friendsNum = GSKData.getInstance().getRecommendFriendCount();
		// With no recommendations at all, the footer texts are hidden and load-more is switched
		// off entirely.
		if (friendsNum == 0) {
			emptyView.setVisibility(View.INVISIBLE);
			emptyText.setVisibility(View.INVISIBLE);
			friendListView.removeFooterView(friendListView.loadMoreView);
			friendListView.setCanLoadMore(false);
		} else {
			emptyView.setVisibility(View.VISIBLE);
			emptyText.setVisibility(View.VISIBLE);
			// Everything is already held, so there is nothing more to load.
			if (GSKData.getInstance().getRecommendFriends().size() == friendsNum) {
				friendListView.removeFooterView(friendListView.loadMoreView);
				friendListView.setCanLoadMore(false);
			} else {
				// Ceiling division. With friendsNum 45 and pageSize 20, (44)/20+1 = 3 pages, so
				// load-more stops once pageIndex reaches 3. With 40 it gives 39/20+1 = 2.
				int tmpPageCount = (friendsNum - 1) / pageSize + 1;
				if (pageIndex == tmpPageCount) {
					friendListView.removeFooterView(friendListView.loadMoreView);
					friendListView.setCanLoadMore(false);
				}
			}
			// Ends the list's loading state so a later scroll can trigger another load-more.
			friendListView.onLoadMoreComplete();

		}
	}

	/**
	 * 
	 * @Title: initViews
	 * @Description: 初始化视图
	 */
	@SuppressLint("InflateParams")
	private void initViews() {
		// 初始化列表及头部视图
		friendListView = (SingleLayoutListView) findViewById(R.id.addfriend_friend_list);
		// Inflated with no parent because it is attached below as the list's header view.
		View view = LayoutInflater.from(this).inflate(
				R.layout.view_search_invite_scan, null);
		// 初始化页头布局
		RelativeLayout personLayout = (RelativeLayout) view
				.findViewById(R.id.layout_add_person);
		RelativeLayout inviteLayout = (RelativeLayout) view
				.findViewById(R.id.layout_invite_friend);
		LinearLayout scanItemLayout = (LinearLayout) view
				.findViewById(R.id.layout_scan);
		TextView titleTextView = (TextView) view.findViewById(R.id.tv_title);
		titleTextView.setText(getString(R.string.title_add_friend));
		// 初始化搜素栏视图
		searchLayout = (RelativeLayout) view
				.findViewById(R.id.search_addtitle_search_layout);
		// 初始化底部视图
		scanLayout = (RelativeLayout) view
				.findViewById(R.id.title_add_scan_qrcode);
		emptyText = (TextView) view.findViewById(R.id.add_empty_text);
		emptyView = view.findViewById(R.id.friend_request_empty_view);

		// 初始化点击事件
		scanLayout.setOnClickListener(this);
		personLayout.setOnClickListener(this);
		inviteLayout.setOnClickListener(this);
		searchLayout.setOnClickListener(this);
		// 添加好友头部视图
		friendListView.addHeaderView(view);
		// 初始化item监听事件
		friendListView
				.setOnItemClickListener(new AddFriendItemClickListener(this));
		// 初始化加载listview视图样式
		configureListView();
		// Scroll-triggered loading goes through AddFriendDialogListener, which receives this
		// activity.
		friendListView.setOnLoadListener(new AddFriendDialogListener(this));
	}

	/**
	 * 
	 * @Title: removeFromAppManager
	 * @Description: 页面结束时，从appmanager中删除
	 */
	private void removeFromAppManager() {
		// The null check lets the back key and the title back button both call this; the second
		// call does nothing.
		if (appManager != null) {
			appManager.removeActivity(AddFriendActivity.class);
			appManager = null;
		}
	}

	/**
	 * 
	 * @Title: refreshFriendList
	 * @Description: 刷新推荐数据
	 */
	final void refreshFriendList() {
		// Rebuilds the entities from GSKData first, so the adapter notification below reflects
		// current data.
		buildFriendEntities();
		if (friendEntities != null) {
			// The first call creates the adapter over friendEntities and attaches it. Later calls
			// only notify, because the same list was refilled.
			if (adapter == null) {
				adapter = new AddFriendAdapter(this, friendEntities, this);
				friendListView.setListAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}
			// Rechecked after every refresh, since the held and total counts may both have
			// changed.
			updateFooterState();
		}
	}

	/**
	 * 
	 * @Title: onAddFriendResult
	 * @Description: 处理加好友按钮的结果
	 * @param friendid 点击好友的id
	 * @param buttonType 添加好友按钮
	 * @param responseCode 返回成功与否
	 */
	public void onAddFriendResult(int friendid, String buttonType,
			int responseCode) {
		// Stored before branching so that a later verification result can be sent to this friend.
		currentFriendId = friendid;
		// A code of 1 passes the request on to ContactsUtil with the button type, and 0 shows a
		// network error toast. Any other value does nothing.
		if (responseCode == 1) {
			contactsUtil.requestWithText(friendid, buttonType);
		} else if (responseCode == 0) {
			ToastUtil.showToast(this,
					getResources().getString(R.string.NETWORK_ERROR));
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
		// The title string is passed through StringUtil.subStringForName with a limit of 10.
		logoName.setText((StringUtil.subStringForName(
				getString(R.string.add_friend), 10)));
	}

	/**
	 * 
	 * @Title: buildFriendEntities
	 * @Description: 根据好友集合构建页面展示对象
	 */
	public List<AddFriendEntity> buildFriendEntities() {
		// 先清空之前数据
		if (friendEntities != null && friendEntities.size() > 0) {
			// Clearing first keeps repeated calls from duplicating rows.
			friendEntities.clear();
		}
		Vector<PbUserRecommendFriend> pbUserRecommendFriends = GSKData
				.getInstance().getRecommendFriends();
		// Each recommendation becomes one entity with the ADD button type, in the order GSKData
		// holds them.
		for (int i = 0; i < pbUserRecommendFriends.size(); i++) {
			friendEntities.add(new AddFriendEntity(ButtonType.ADD,
					pbUserRecommendFriends.get(i)));
		}
		return friendEntities;
	}

	// 处理从验证消息界面返回
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// For request 1007, the "content" extra is sent to currentFriendId together with a fixed
		// source label.
		if (requestCode == 1007) {
			if (resultCode == Activity.RESULT_OK) {
				String message = data.getExtras().getString("content");
				contactsUtil.sendWithSource(currentFriendId, message,
						"\u6765\u81ea\u597d\u53cb\u63a8\u8350");
			}
		} else if (requestCode == 9) {
			// Request 9 matches the scanner started in onClick; its "result" string is passed to
			// CommonUtil.handleQrCodeUrl.
			if (resultCode == Activity.RESULT_OK) {
				Bundle bundle = data.getExtras();
				String result = bundle.getString("result");
				CommonUtil.handleQrCodeUrl(this, result);
			}
		} else if (resultCode == 1006 || resultCode == 1001
				|| resultCode == 1003 || resultCode == 1004) {
			// Any other request is matched on resultCode instead. A "back" of "success" marks
			// backResult, and the list is redrawn in either case.
			if ("success".equals(data.getStringExtra("back"))) {
				backResult = "success";
				int tmpId = data.getIntExtra("friendId", 0);
				if (tmpId > 0) {
				}
			}
			// Runs whether or not the returned "back" value was "success".
			onFriendsUpdated(false, data.getIntExtra("friendId", 0));
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.layout_invite_friend: {
			// 分享邀请好友
			MyShareActivity.openAcitvity(this, 1, "");
			break;
		}
		case R.id.title_left_layout: {
			// Hands the launching intent back unchanged with result 1001, then leaves AppManager
			// before finishing.
			setResult(1001, getIntent());
			removeFromAppManager();
			finish();
			break;
		}
		case R.id.search_addtitle_search_layout: {
			// Opens the search screen with request 1001 and closes this screen right away.
			Intent searchIntent = new Intent(this, ContactsSearchActivity.class);
			startActivityForResult(searchIntent, 1001);
			removeFromAppManager();
			finish();
			break;
		}
		case R.id.title_add_scan_qrcode:
			// 扫一扫功能
			intent = new Intent();
			intent.setClass(this, CaptureActivity.class);
			// The request code 9 used here is the one onActivityResult routes to the QR code
			// handler.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivityForResult(intent, 9);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addfriend);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		if (dataBaseManager == null) {
			dataBaseManager = DataBaseManager.getInstance();
		}
		// netApi and contactsUtil are created before initViews attaches the listeners that use
		// them.
		netApi = new GSKNetApi(netHandler);
		contactsUtil = new ContactsUtil(this, new AddFriendCallback(this));
		initViews();
		refreshFriendList();
		initTitleBar();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 捡到返回键，并退出
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Puts backResult (null when nothing changed) into the launching intent so the caller
			// can decide whether to reload.
			Intent intent = getIntent();
			intent.putExtra("back", backResult);
			setResult(1001, intent);
			removeFromAppManager();
			finish();
			// The activity is already finishing when this returns.
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
