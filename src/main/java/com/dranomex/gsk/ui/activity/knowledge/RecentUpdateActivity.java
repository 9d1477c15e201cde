/*
 * Shows the latest norm updates in a list that loads more rows as it scrolls and has no
 * pull-to-refresh. onCreate registers with AppManager and builds the list, the title bar and the
 * handler, in that order. It then creates NormContentApi with that handler, requests the first
 * page (offset 0, requestSize items) and shows a progress dialog. Paging is handed to a
 * ListLoadListener and row taps to an UpdateItemClickListener, each given this activity. The
 * title-bar back button and the hardware back key both go through closeActivity.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.NormContentApi;
import com.dranomex.gsk.model.bean.NormUpdateItem;
import com.dranomex.gsk.ui.adapter.knowledge.RecentUpdateAdapter;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.widget.SingleLayoutListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近更新页面
 *
 */
public class RecentUpdateActivity extends BaseActivity implements
		View.OnClickListener {

	/** The appmanager. */
	private AppManager appManager;

	// 标准在最近页面的listview
	SingleLayoutListView listView;

	// 标题
	TextView headerText;

	// 数据为空的的情况
	ViewGroup emptyLayout;

	// 数据为空时标志
	private ImageView emptyIcon;

	// 标题
	TextView emptyTitle;

	// 副标题
	private TextView emptySubtitle;

	// 标准内容请求接口
	NormContentApi contentApi;

	// 最近更新的条目列表适配器
	RecentUpdateAdapter adapter;

	// 嵌套listview的父VIEW
	ViewGroup listContainer;

	// 接收请求结果的handler
	private Handler handler;

	Logger logger = Logger.getLogger(RecentUpdateActivity.class);

	/** used for paging. */
	// 分页的偏移量和数量
	private int pageOffset = 0;// 偏移量

	private int pageSize = 20;

	// 默认请求数量
	int defaultPageSize = 20;

	/**
	 * Starts at 20 because defaultPageSize is initialised on the line before.
	 */
	int requestSize = defaultPageSize;

	// 最近更新的条目列表
	List<NormUpdateItem> updates = new ArrayList<NormUpdateItem>();

	// 最近更新条目的数量
	public static int updateCount = 0;

	/**
	 * 初始化Listview的空视图
	 */
	private void initEmptyView() {

		// The empty state shows a fixed icon and a blank title, with the subtitle hidden.
		emptyLayout = (ViewGroup) findViewById(R.id.layout_empty);
		emptyIcon = (ImageView) findViewById(R.id.iv_empty_sign);
		emptyTitle = (TextView) findViewById(R.id.empty_title);
		emptySubtitle = (TextView) findViewById(R.id.empty_subtitle);
		emptyIcon.setImageResource(R.drawable.app_empty_icon);// 加载没有数据时默认的图片
		emptyTitle.setText("");// 空出来没有内容
		emptySubtitle.setVisibility(View.GONE);// 不显示
	}

	/**
	 * 初始化handle接收数据，callback
	 */

	private void initHandler() {
		// Must run before contentApi is created in onCreate, because the handler is passed to its
		// constructor.
		handler = new RecentUpdateHandler(this);
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitleBar() {
		// return_button
		LinearLayout rtnLayout = (LinearLayout) findViewById(R.id.layout_backlayout);
		rtnLayout.setOnClickListener(this);

		TextView titleText = (TextView) findViewById(R.id.tv_backlayout);
		// The title is cut by subStringForName with a limit of 10.
		titleText.setText(StringUtil.subStringForName(
				getString(R.string.most_recent), 10));

		// hide the rightlayout button
		LinearLayout rightLayout = (LinearLayout) findViewById(R.id.layout_rightlayout);
		rightLayout.setVisibility(View.GONE);
	}

	/**
	 * Inits the list view.
	 */
	// 初始化Listview
	private void initListView() {
		listContainer = (ViewGroup) findViewById(R.id.listView);

		headerText = (TextView) findViewById(R.id.tv_title);

		// 初始化空视图
		initEmptyView();

		listView = (SingleLayoutListView) findViewById(R.id.recent_reload_list);
		// Auto load-more stays on and refresh stays off, so new rows arrive only through the load
		// listener set below.
		listView.setCanLoadMore(true);
		listView.setCanRefresh(false);
		listView.setAutoLoadMore(true);
		listView.setMoveToFirstItemAfterRefresh(false);
		listView.setDoRefreshOnUIChanged(false);
		listView.setLoadMoreText("加载更多知识···");

		listView.setOnLoadListener(new ListLoadListener(this));
		listView.setOnItemClickListener(new UpdateItemClickListener(this));
	}

	/**
	 * Close activity.
	 */
	// 关闭当前Activity对象
	private void closeActivity() {
		// Removes this activity from the AppManager list before finishing.
		if (appManager != null) {
			appManager.removeActivity(this);
		}
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_backlayout:
			closeActivity();
			break;

		case R.id.layout_rightlayout:

			KnowledgeUtils.backToNormHomePage(getClass());
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_recent_update);

		appManager = AppManager.getAppManager();
		appManager.addActivity(this);

		// listview
		initListView();

		// 初始化标题
		initTitleBar();

		// 初始化Handler
		initHandler();

		// 最近页面getNorm数据
		contentApi = new NormContentApi(handler);
		// The first request always starts at offset 0.
		contentApi.getRecentUpdates(0, requestSize);

		// The dialog is shown after the request is issued.
		ProgressUtil.showProgressDialog(this, this.getResources().getString(
				R.string.normloading));
	}

	@Override
	public boolean onKeyDown(int keycode, KeyEvent keyEvent) {
		// The back key is consumed (returns true) after closing; every other key goes to the
		// default handling.
		if (keycode == KeyEvent.KEYCODE_BACK) {

			logger.debug("onBackKeyDown = %s", "recentUpdateActivity");
			closeActivity();
		} else {
			return super.onKeyDown(keycode, keyEvent);
		}
		return true;
	}

}
