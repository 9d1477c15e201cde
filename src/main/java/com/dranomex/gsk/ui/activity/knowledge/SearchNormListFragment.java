/*
 * Fragment form of the norm search result list, reading NormCraftSearchFragActivity's static lists
 * and flags. onCreateView inflates searchnorm_list, configures the list and binds normList,
 * numberList or the empty layout, in that order of priority. refreshData later re-reads the lists
 * and flags to reset load-more state, the adapter and the header text. The other lifecycle
 * overrides call the superclass and log.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.ui.adapter.knowledge.NormClassifyDetailAdapter;
import com.dranomex.gsk.ui.adapter.knowledge.NumberSearchAdapter;
import com.dranomex.gsk.widget.SingleLayoutListView;

public class SearchNormListFragment extends Fragment
{
	private SingleLayoutListView listView;
	/**
	 * Static, so it is shared by every instance and reassigned by each initViews call. It holds
	 * the view from whichever fragment inflated last.
	 */
	public static LinearLayout emptyLayout;
	private NormClassifyDetailAdapter classifyAdapter;
	private NumberSearchAdapter numberAdapter;
	// 控制搜索来源
	private int searchType = 0;

	/**
	 * Stores param1 under the "msg" argument key. Nothing in this class reads it back.
	 */
	public static SearchNormListFragment newInstance(String param1)
	{
		SearchNormListFragment fragment = new SearchNormListFragment();
		Bundle args = new Bundle();
		args.putString("msg", param1);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// These log entries use SearchAllListFragment as the logger class.
		Logger.getLogger(SearchAllListFragment.class).info("SearchNormListFragment.onCreate()");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflated without attaching to the container, because the fragment manager adds the
		// returned view itself.
		View view = inflater.inflate(R.layout.searchnorm_list, container, false);
		// initViews must run first, because bindAdapter reads listView and emptyLayout.
		initViews(view);
		bindAdapter(view);
		Logger.getLogger(SearchAllListFragment.class).info("SearchNormListFragment.onCreateView()");
		return view;
	}

	private void initViews(View view)
	{
		emptyLayout = (LinearLayout) view.findViewById(R.id.norm_empty_layout);
		listView = (SingleLayoutListView) view.findViewById(R.id.searchnorm_list_view);
		listView.setLoadMoreEnabled(true);
		listView.setPullRefreshEnabled(false);
		listView.setShowDivider(true);
		listView.setShowHeader(false);
		listView.setShowFooter(false);
		listView.setOnLoadMoreListener(new SearchNormListFragLoadMoreListener(this));
		// Unlike the activity version, the footer is removed immediately, so the list starts
		// without a load-more footer.
		listView.removeFooterView(listView.footerView);
	}

	private void bindAdapter(View view)
	{
		listView.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.GONE);
		// Nothing in this class changes searchType from 0, and both adapters receive it.
		classifyAdapter = new NormClassifyDetailAdapter(view.getContext(),NormCraftSearchFragActivity.normList,searchType);
		numberAdapter=new NumberSearchAdapter(view.getContext(),NormCraftSearchFragActivity.numberList,searchType);
		// Norm results win. Number results are bound only when normList is empty.
		if(NormCraftSearchFragActivity.normList.size()!=0)
		{
			listView.setAdapter(classifyAdapter);
		}else if(NormCraftSearchFragActivity.numberList.size()!=0){
			listView.setAdapter(numberAdapter);
		}else{
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Valid only after onCreateView, since it dereferences listView and emptyLayout.
	 */
	public void refreshData()
	{

		Logger.getLogger(SearchAllListFragment.class).info("SearchNormListFragment.refreshData()");
		listView.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.GONE);
		listView.setLoadMoreEnabled(true);
		// bindAdapter sets both adapters, so after onCreateView this branch always runs.
		if (classifyAdapter != null || numberAdapter != null)
		{

			// noMoreData removes the footer and clears hasMoreData, which the next check turns
			// into disabled load more.
			if (NormCraftSearchFragActivity.noMoreData)
			{
				listView.removeFooterView(listView.footerView);
				NormCraftSearchFragActivity.hasMoreData = false;
				listView.setLoadMoreEnabled(false);
			}

			// Load more stays enabled only if hasMoreData is true and noMoreData is false.
			if (!NormCraftSearchFragActivity.hasMoreData)
			{
				NormCraftSearchFragActivity.hasMoreData = false;
				listView.setLoadMoreEnabled(false);
			}
			else
			{
				NormCraftSearchFragActivity.hasMoreData = true;
				listView.setLoadMoreEnabled(true);
			}
			// Same priority as bindAdapter. setItems hands the adapter the current static list
			// before it is notified.
			if (NormCraftSearchFragActivity.normList.size() != 0){
				listView.setAdapter(classifyAdapter);
				classifyAdapter.setItems(NormCraftSearchFragActivity.normList);
				classifyAdapter.notifyDataSetChanged();

				// searchCompleted switches the header to 最近浏览过 and keeps the empty layout hidden.
				if (NormCraftSearchFragActivity.searchCompleted)
				{
					Logger.getLogger(SearchNormListActivity.class).info("NormCraftSearchActivity.isShowRecentlyBrowsedData is true");
					emptyLayout.setVisibility(View.GONE);
					NormCraftSearchFragActivity.historyTitle.setText("最近浏览过");
				}

			}else if (NormCraftSearchFragActivity.numberList.size() != 0)
			{
				listView.setAdapter(numberAdapter);
				numberAdapter.setItems(NormCraftSearchFragActivity.numberList);

				// The number adapter is notified only while isResultLoaded is false.
				if (!NormCraftSearchFragActivity.isResultLoaded)
				{
					numberAdapter.notifyDataSetChanged();
				}
			}
			else
			{
				listView.setVisibility(View.GONE);

				// With normList and numberList both empty, searchCompleted shows a header instead
				// of the empty layout. It shows the no-result string when craftList is also empty;
				// for example, a craftList of 3 items gives 最近浏览过.
				if (NormCraftSearchFragActivity.searchCompleted)
				{
					Logger.getLogger(SearchNormListActivity.class).info("NormCraftSearchFragActivity.isShowRecentlyBrowsedData is true");
					emptyLayout.setVisibility(View.GONE);

					if (NormCraftSearchFragActivity.craftList.size() == 0 && NormCraftSearchFragActivity.normList.size() == 0)
					{
						NormCraftSearchFragActivity.historyTitle.setText(R.string.norm_search_noresult);
					}
					else
					{
						NormCraftSearchFragActivity.historyTitle.setText("最近浏览过");
					}
				}
				else
				{

					emptyLayout.setVisibility(View.VISIBLE);
				}
			}
		}
		// Loading is marked complete only while isResultLoaded is false.
		if (!NormCraftSearchFragActivity.isResultLoaded)
		{
			listView.onLoadComplete();
		}
	}

	/**
	 * This and the following lifecycle overrides call the superclass and add a log line.
	 */
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		Logger.getLogger(SearchAllListFragment.class).info("SearchNormListFragment.onAttach()");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		Logger.getLogger(SearchAllListFragment.class).info("SearchNormListFragment.onActivityCreated()");
	}

	@Override
	public void onResume()
	{
		super.onResume();
		Logger.getLogger(SearchNormListFragment.class).info("SearchNormListFragment.onResume()");
	}

	@Override
	public void onPause()
	{
		super.onPause();
		Logger.getLogger(SearchNormListFragment.class).info("SearchNormListFragment.onPause()");
	}

	@Override
	public void onStop()
	{
		super.onStop();
		Logger.getLogger(SearchNormListFragment.class).info("SearchNormListFragment.onStop()");
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		Logger.getLogger(SearchNormListFragment.class).info("SearchNormListFragment.onDestroy()");
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		Logger.getLogger(SearchNormListFragment.class).info("SearchNormListFragment.onDestroyView()");
	}

	@Override
	public void onStart()
	{
		super.onStart();
		Logger.getLogger(SearchNormListFragment.class).info("SearchNormListFragment.onStart()");
	}
}
