/*
 * Activity that lists norm search results held in NormCraftSearchActivity's static lists. It shows
 * normBeans through a classify adapter when non-empty, otherwise numberBeans through a
 * number-search adapter, otherwise an empty layout. refreshList re-reads those lists and the
 * static flags to reset load-more state, the bound adapter and the hint text. Load-more requests
 * go to SearchNormListLoadMoreListener.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.ui.adapter.knowledge.NormClassifyDetailAdapter;
import com.dranomex.gsk.ui.adapter.knowledge.NumberSearchAdapter;
import com.dranomex.gsk.widget.SingleLayoutListView;

public class SearchNormListActivity extends BaseActivity
{

	private SingleLayoutListView listView;
	/**
	 * Static field shared by all instances. Each onCreate reassigns it to the newest layout's
	 * view.
	 */
	public static LinearLayout emptyLayout;
	private NormClassifyDetailAdapter classifyAdapter;
	private NumberSearchAdapter numberAdapter;
	private AppManager appManager;
	// 控制搜索来源
	private int searchType = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.searchnorm_list);
		if (appManager == null)
		{
			appManager = AppManager.getAppManager();
		}

		appManager.addActivity(this);
		// searchType stays 0 when the intent has no extras, and it is passed to both adapters.
		Bundle bundle=getIntent().getExtras();
		if(bundle!=null){
			searchType=bundle.getInt(KnowledgeUtils.SOURCE_ACTIVITY_KEY);
		}

		// initViews must run before bindAdapter, which uses listView and emptyLayout.
		initViews();
		bindAdapter();

		Logger.getLogger(NormCraftSearchActivity.class).debug("searchnorm.onCreate()");
	}

	/**
	 * 初始化控件
	 */
	private void initViews()
	{
		emptyLayout = (LinearLayout) findViewById(R.id.norm_empty_layout);
		listView = (SingleLayoutListView) findViewById(R.id.searchnorm_list_view);
		listView.setLoadMoreEnabled(true);
		listView.setPullRefreshEnabled(false);
		listView.setShowDivider(true);
		listView.setShowHeader(false);
		listView.setShowFooter(false);
		// Load more starts enabled while the header and footer stay hidden. The listener receives
		// this activity.
		listView.setOnLoadMoreListener(new SearchNormListLoadMoreListener(this));
	}

	/**
	 * 绑定适配器
	 */
	private void bindAdapter()
	{
		listView.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.GONE);
		// Both adapters are built up front over the shared static lists so refreshList can switch
		// between them.
		classifyAdapter = new NormClassifyDetailAdapter(this,NormCraftSearchActivity.normBeans,searchType);
		numberAdapter=new NumberSearchAdapter(this,NormCraftSearchActivity.numberBeans,searchType);
		// normBeans takes priority over numberBeans when both have entries.
		if(NormCraftSearchActivity.normBeans.size()!=0)
		{
			listView.setAdapter(classifyAdapter);
		}else if(NormCraftSearchActivity.numberBeans.size()!=0){
			listView.setAdapter(numberAdapter);
		}else{
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 更新ListVeiw数据
	 */
	public void refreshList()
	{
		listView.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.GONE);
		listView.setLoadMoreEnabled(true);
		// bindAdapter creates both adapters, so this check passes once onCreate has run.
		if (classifyAdapter != null || numberAdapter != null)
		{

			// noMoreData drops the footer and clears hasMore, so the following check disables load
			// more.
			if (NormCraftSearchActivity.noMoreData)
			{
				listView.removeFooterView(listView.footerView);
				NormCraftSearchActivity.hasMore = false;
				listView.setLoadMoreEnabled(false);
			}

			// In the end, load more is enabled only when hasMore is true and noMoreData is false.
			if (!NormCraftSearchActivity.hasMore)
			{
				NormCraftSearchActivity.hasMore = false;
				listView.setLoadMoreEnabled(false);
			}
			else
			{
				NormCraftSearchActivity.hasMore = true;
				listView.setLoadMoreEnabled(true);
			}
			// Same priority as bindAdapter: norm results first, then number results, then the
			// empty state.
			if (NormCraftSearchActivity.normBeans.size() != 0){
				listView.setAdapter(classifyAdapter);
				classifyAdapter.setItems(NormCraftSearchActivity.normBeans);
				classifyAdapter.notifyDataSetChanged();

				// When isSearchPending is set, the hint text reads 最近浏览过 and the empty layout
				// stays hidden.
				if (NormCraftSearchActivity.isSearchPending)
				{
					Logger.getLogger(SearchNormListActivity.class).info("NormCraftSearchActivity.isShowRecentlyBrowsedData is true");
					emptyLayout.setVisibility(View.GONE);
					NormCraftSearchActivity.resultHintText.setText("最近浏览过");
				}

			}else if (NormCraftSearchActivity.numberBeans.size() != 0)
			{
				listView.setAdapter(numberAdapter);
				numberAdapter.setItems(NormCraftSearchActivity.numberBeans);

				// The number adapter is notified only while hasResults is false.
				if (!NormCraftSearchActivity.hasResults)
				{
					numberAdapter.notifyDataSetChanged();
				}
			}
			else
			{
				listView.setVisibility(View.GONE);

				// With nothing to list, isSearchPending shows a hint instead of the empty layout.
				// It shows the no-result string when craftBeans and normBeans are both empty, and
				// 最近浏览过 otherwise.
				if (NormCraftSearchActivity.isSearchPending)
				{
					Logger.getLogger(SearchNormListActivity.class).info("NormCraftSearchActivity.isShowRecentlyBrowsedData is true");
					emptyLayout.setVisibility(View.GONE);

					if (NormCraftSearchActivity.craftBeans.size() == 0 && NormCraftSearchActivity.normBeans.size() == 0)
					{
						NormCraftSearchActivity.resultHintText.setText(R.string.norm_search_noresult);
					}
					else
					{
						NormCraftSearchActivity.resultHintText.setText("最近浏览过");
					}
				}
				else
				{

					emptyLayout.setVisibility(View.VISIBLE);
				}
			}
		}
		// Loading is marked complete only while hasResults is false.
		if (!NormCraftSearchActivity.hasResults)
		{
			listView.onLoadComplete();
		}
	}
}
