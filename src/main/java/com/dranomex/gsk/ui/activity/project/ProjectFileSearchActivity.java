/*
 * Searches one project's files by keyword and lists the results page by page. The search button is
 * enabled only while the box has text. A click trims the keyword, resets to page 1, marks a new
 * search and calls the project API, whose handler is built from this activity. showResults then
 * shows the total with either the list or an empty hint, and either ends the first-page load or
 * completes a load-more. A touch outside the search box hides the soft keyboard.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.model.bean.MessageList;
import com.dranomex.gsk.model.bean.MessageRecord;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.widget.SearchEditText;
import com.dranomex.gsk.widget.SingleLayoutListView;

import java.util.List;

/**
 * 项目文件搜索
 */
public class ProjectFileSearchActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * onCreate reads the project id using the same key written as a literal.
	 */
	public static final String PROJECT_ID_EXTRA = "projectId";
	private Logger logger = Logger.getLogger(ProjectFileSearchActivity.class);

	// 组件
	private ImageView backButton;
	SearchEditText searchEdit;
	private TextView searchButton;
	private TextView resultCountText;
	SingleLayoutListView resultListView;
	private LinearLayout emptyLayout;
	private TextView emptyText;
	private RelativeLayout loadingLayout;
	private RelativeLayout listContainer;
	private LinearLayout searchBox;
	InputMethodManager inputMethodManager;

	// 搜索项
	// 是否是新的搜索
	boolean isNewSearch = false;
	// 分页每页的大小
	int pageSize = 20;
	// 顺序页码，从1开始
	int pageIndex = 1;
	// 搜索关键字
	String keyword = "";
	// 结果
	MessageList searchResult = new MessageList();

	/**
	 * Built over searchResult.getRecords() in initViews; showResults refreshes it with
	 * notifyDataSetChanged.
	 */
	private ProjectFileAdapter adapter;
	// handler
	private Handler handler = null;
	// 具体业务接口
	ProjectApi fileController;
	// 项目id
	String projectId;

	private AppManager appManager;

	/**
	 * True only when the latest page is non-empty and the total from getUnreadCount exceeds the
	 * records held. Example: a total of 45 with 40 held and a non-empty page gives true; an empty
	 * page gives false whatever the total.
	 */
	boolean hasMoreResults(List<MessageRecord> results) {
		return results != null
				&& !results.isEmpty()
				&& searchResult.getUnreadCount() > searchResult.getRecords()
						.size();
	}

	/**
	 * Must run before ProjectApi is created in onCreate, which receives this handler.
	 */
	private void initHandler() {
		handler = new ProjectFileSearchHandler(this);
	}

	// 初始化组件
	private void initViews() {
		backButton = (ImageView) findViewById(R.id.search_box_return_img);
		searchEdit = (SearchEditText) findViewById(R.id.search_box_edit);
		searchButton = (TextView) findViewById(R.id.search_box_btn);
		resultCountText = (TextView) findViewById(R.id.search_result_count_txt);
		resultListView = (SingleLayoutListView) findViewById(R.id.search_result_lv);
		emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
		emptyText = (TextView) findViewById(R.id.no_result_txt);
		loadingLayout = (RelativeLayout) findViewById(R.id.search_loading_layout);
		listContainer = (RelativeLayout) findViewById(R.id.search_result_container);

		// The list starts hidden and only loads more at the bottom; pull-to-refresh stays off.
		resultListView.setVisibility(View.GONE);
		// 不允许下拉刷新
		resultListView.setRefreshEnabled(false);
		resultListView.setAutoLoadMore(true);
		resultListView.setScrollToTopAfterRefresh(false);
		resultListView.setRefreshOnUiChange(false);
		adapter = new ProjectFileAdapter(searchResult.getRecords(), this);
		resultListView.setListAdapter(adapter);

		searchBox = (LinearLayout) findViewById(R.id.search_box_layout);

		// Focus goes to the search box as soon as the screen opens.
		searchEdit.requestFocus();
		inputMethodManager = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		resultListView.setOnItemClickListener(new FileSearchItemClickListener(
				this));
		searchEdit.addTextChangedListener(new SearchInputWatcher(this));
		resultListView.setOnLoadMoreListener(new SearchLoadMoreListener(this));

		backButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);

		listContainer.setVisibility(View.VISIBLE);

		searchEdit.addTextChangedListener(new SearchButtonWatcher(this));
	}

	/**
	 * Disables clicks and dims the button to 0.4 alpha while the box is empty or unbound, and
	 * restores full opacity otherwise; onCreate calls it once, so the button starts disabled.
	 */
	final void updateSearchButton() {
		if (searchEdit == null
				|| StringUtil.isEmpty(searchEdit.getText().toString())) {
			searchButton.setClickable(false);
			searchButton.setAlpha(0.4f);
		} else {
			searchButton.setClickable(true);
			searchButton.setAlpha(1);
		}
	}

	/**
	 * Clears the field after use, so a repeated call does nothing.
	 */
	private void removeFromStack() {
		if (appManager != null) {
			appManager.finishActivityOfClass(ProjectFileSearchActivity.class);
			appManager = null;
		}
	}

	/**
	 * 显示搜索结果
	 * 
	 * @param hasMore
	 *            是否有更多的结果
	 */
	protected void showResults(boolean hasMore) {
		// The total comes from getUnreadCount. Zero shows the empty hint; otherwise load-more is
		// enabled only when hasMore is true, and the footer is removed when it is false. A new
		// search only clears isNewSearch, while a later page ends the list's load-more state.
		int total = searchResult.getUnreadCount();
		resultCountText.setText("共" + total + "个相关资料");
		loadingLayout.setVisibility(View.GONE);

		if (total == 0) {
			// 显示空结果
			resultListView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			emptyText.setText(R.string.no_result_hint);
		} else {
			// 显示分页控制点，如果有更多
			resultListView.setLoadMoreEnabled(hasMore);
			resultListView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		}
		listContainer.setVisibility(View.VISIBLE);

		// 隐藏加载更多 no more
		if (!hasMore) {
			resultListView.removeFooterView(resultListView.footerView);
		}
		if (isNewSearch) {
			// 1、初始化加载第一页
			isNewSearch = false;
		} else {
			// 2、 非第一页
			resultListView.onLoadMoreComplete();
		}

		// 刷新适配器
		adapter.notifyDataSetChanged();
	}

	/**
	 * Returns true only when the focused view is an EditText and the touch lies outside the search
	 * box's window rectangle, where the edge counts as outside. Example: a box at left 0, top 100,
	 * 720 by 96: y 150 is inside, y 196 is outside.
	 */
	public boolean isTouchOutsideSearchBox(View v, MotionEvent event) {
		if (v != null) {
			if (v instanceof EditText) {
				int[] leftTop = { 0, 0 };
				searchBox.getLocationInWindow(leftTop);
				int left = leftTop[0];
				int top = leftTop[1];
				int bottom = top + searchBox.getHeight();
				int right = left + searchBox.getWidth();
				if (event.getX() > left && event.getX() < right
						&& event.getY() > top && event.getY() < bottom) {
					return false;
				} else {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN can hide the keyboard; other actions go to the window first and reach
		// onTouchEvent only if the window does not consume them.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isTouchOutsideSearchBox(v, event)) {
				// 隐藏软键盘
				inputMethodManager.hideSoftInputFromWindow(
						searchEdit.getWindowToken(), 0);
			}
			return super.dispatchTouchEvent(event);
		}

		// 必不可少，否则所有的组件都不会有TouchEvent了
		if (getWindow().superDispatchTouchEvent(event)) {
			return true;
		}
		return onTouchEvent(event);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.search_box_return_img:
			removeFromStack();
			finish();
			break;
		case R.id.search_box_btn:
			// 点击搜索
			keyword = searchEdit.getText().toString().trim();
			// The keyword is trimmed before the empty test, so whitespace-only input starts no
			// search.
			if (!StringUtil.isEmpty(keyword)) {
				// 隐藏输入法
				inputMethodManager.hideSoftInputFromWindow(
						searchEdit.getWindowToken(), 0);
				// 显示菊花
				ProgressUtil.showProgressDialog(this,
						getString(R.string.request_fetching));

				isNewSearch = true;
				// 从第一页开始搜索
				pageIndex = 1;
				fileController.searchProjectFile(keyword, projectId, pageIndex,
						pageSize);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_prj_file_search);
		// Without extras the project id stays null and is passed to every search as is.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// 项目ID
			projectId = extras.getString("projectId");
		}

		initViews();
		updateSearchButton();
		// The handler is created before the controller that receives it.
		initHandler();

		// 初始化项目文件搜索controller
		fileController = new ProjectApi(handler);
	}

}
