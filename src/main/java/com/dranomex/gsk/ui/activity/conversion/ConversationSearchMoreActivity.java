/*
 * Shows the full result list for one search category, chosen by the cellType extra, and pages
 * through it with the list's load-more action. For cellType 1 and 2, the whole local result set is
 * loaded into allResults and copied into displayResults 20 at a time. cellType 4 asks
 * ConversationQueryUtil for one page of news at a time and gets the reply through newsHandler.
 * Local results reach the screen through localHandler, either at once or, for cellType 2, after
 * MoreAvatarLoader has built avatars on a worker thread.
 */
package com.dranomex.gsk.ui.activity.conversion;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.widget.SearchEditText;
import com.dranomex.gsk.widget.SingleLayoutListView;

import java.util.ArrayList;
import java.util.List;

public class ConversationSearchMoreActivity extends BaseActivity implements View.OnClickListener{

	SingleLayoutListView listView;
	SearchEditText searchEditText;
	TextView emptyText;
	List<ConversationSearchBean> allResults = new ArrayList<ConversationSearchBean>();// 数据结果（网络新闻数据）
	List<ConversationSearchBean> displayResults = new ArrayList<ConversationSearchBean>();// 显示的结果
	/**
	 * Set back to null on each reload, so the next handler message builds a new adapter with the
	 * current keyword and list.
	 */
	ConversationSearchAdapterEx adapter = null;

	private AppManager appManager;

	private int cellType = 0;
	String keyword = "";
	/**
	 * Set to 1 by reloadResults. For local results it counts the pages already copied into
	 * displayResults.
	 */
	int page = 0;
	private final int pageSize = 20;

	private void finishSelf() {
		if (appManager != null) {
			appManager.finishActivityOfClass(ConversationSearchMoreActivity.class);
			appManager = null;
		}
	}

	/**
	 * Clears both lists and the adapter and resets page to 1 before querying, so results for an
	 * older keyword never mix with new ones. With an empty keyword nothing is queried, and
	 * cellType 1 and 2 end up showing an empty list.
	 */
	final void reloadResults() {// 按页刷新并显示搜索结果
		allResults.clear();
		displayResults.clear();
		listView.setVisibility(View.GONE);
		adapter = null;
		page = 1;
		if (keyword.length() > 0) {
			if (cellType == 1) {
				ConversationQueryUtil.searchFrdList(keyword, allResults, 0);
				// Copies at most pageSize entries, so 45 results put entries 0 to 19 in
				// displayResults.
				int num = 0;
				for (ConversationSearchBean res : allResults) {
					if (num < pageSize) {
						displayResults.add(res);
						num++;
					} else {
						break;
					}
				}
			}else if (cellType == 2) {
				ConversationQueryUtil.searchGroup(keyword, allResults,0);
				int num = 0;
				for (ConversationSearchBean res : allResults) {
					if (num < pageSize) {
						displayResults.add(res);
						num++;
					} else {
						break;
					}
				}
			} else if (cellType == 4) {
				ConversationQueryUtil.searchNews(keyword, page, pageSize, newsHandler);
			}
		}
		notifyResultsReady();
	}

	/**
	 * For cellType 4 nothing happens here, because newsHandler updates the list when the reply
	 * arrives.
	 */
	private void notifyResultsReady() {
		if (cellType == 1) {
			localHandler.sendEmptyMessage(0);
		} else if (cellType == 2) {
			ProgressUtil.showProgressDialog(this, "正在加载...");
			new Thread(new MoreAvatarLoader(this)).start();
		}
	}

	/**
	 * Local paging copies the slice that starts at page*pageSize and is bounded by the size of
	 * allResults. With 45 results and page 2, indices 40 to 44 are added and page becomes 3. Any
	 * other cellType requests the next news page instead.
	 */
	final void loadNextPage() {// 加载下一页的搜索结果
		if (cellType != 1 && cellType != 2) {
			++page;
			ConversationQueryUtil.searchNews(keyword, page, pageSize, newsHandler);
		} else {
			for (int i = page * pageSize; i < (page+1) * pageSize && i < allResults.size(); ++i) {
				ConversationSearchBean result = allResults.get(i);
				displayResults.add(result);
			}
			++page;
			notifyResultsReady();
		}
	}

	/**
	 * Starts with no adapter. Load more is enabled but not automatic, and refresh is enabled.
	 */
	final void initListView() {
		listView.setListAdapter((BaseAdapter) null);
		listView.setCanLoadMore(true);
		listView.setAutoLoadMore(false);
		listView.setCanRefresh(true);
		listView.setScrollToTopAfterRefresh(false);
		listView.setRefreshOnDataChange(false);
	}
	
	private Handler newsHandler = new NewsSearchHandler(this);

	Handler localHandler = new LocalSearchHandler(this);
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Cancel closes this screen through finishSelf and also finishes ConversationSearchExActivity.
		// Back closes only this screen.
		case R.id.btn_header_cancel:
			finishSelf();
			AppManager.getAppManager().finishActivityOfClass(
					ConversationSearchExActivity.class);
			break;
		case R.id.btn_header_back:
			finishSelf();
			finish();
			break;

		default:
			break;
		}
	}

		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_more_layout);

		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		// The launching intent must carry extras with cellType and a non-null keyword, because
		// both are used without checks.
		Bundle bundle = getIntent().getExtras();
			cellType = bundle.getInt("cellType");
			keyword = bundle.getString("keyword");
	
		 searchEditText = (SearchEditText)findViewById(R.id.edit_search);
	
		 searchEditText.setText(keyword);
		 searchEditText.setSelection(keyword.length());
			
		 TextView cancelbtnTextView = (TextView)findViewById(R.id.btn_header_cancel);
		cancelbtnTextView.setOnClickListener(this);
			
		emptyText = (TextView) findViewById(R.id.empty_hint);
		emptyText.setVisibility(View.GONE);

		listView = (SingleLayoutListView) findViewById(R.id.listview);
		listView.setVisibility(View.INVISIBLE);
		initListView();
		reloadResults();// 按页刷新并显示搜索结果
		
		ImageView backButton = (ImageView) findViewById(R.id.btn_header_back);
		backButton.setOnClickListener(this);
		
		listView.setOnLoadMoreListener(new LoadMoreListener(this));
		

		searchEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Blank input is ignored, so the last results stay on screen. Any other change
				// reruns the search from page 1.
				if (s.length() != 0 && s.toString().trim().length() != 0) {
					keyword = s.toString();
					reloadResults();// 按页刷新并显示搜索结果
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		// The screen opens with the field unfocused and the keyboard hidden.
		searchEditText.clearFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
	}
	
}
