/*
 * Fragment version of the combined search results list, reading the static lists and flags on
 * NormCraftSearchFragActivity. onCreateView inflates the layout, then initViews configures the
 * load-more list and initData picks an adapter from the current lists. The public refreshData
 * re-reads normList, craftList and numberList along with the searchCompleted, searchType,
 * noMoreData, hasMoreData and isResultLoaded flags. It then rebuilds the static results list,
 * switches adapters and sets historyTitle. The remaining lifecycle overrides call super and log.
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
import com.dranomex.gsk.model.bean.BaseMode;
import com.dranomex.gsk.ui.adapter.knowledge.AllClassifyDetailAdapter;
import com.dranomex.gsk.ui.adapter.knowledge.NumberSearchAdapter;
import com.dranomex.gsk.widget.SingleLayoutListView;

import java.util.ArrayList;
import java.util.List;

public class SearchAllListFragment extends Fragment {
	/**
	 * Static, so every instance shares it, and each initData clears it again.
	 */
	public static List<BaseMode> results = new ArrayList<BaseMode>();
	private NumberSearchAdapter numberAdapter;
	private AllClassifyDetailAdapter classifyAdapter;
	private SingleLayoutListView listView;
	/**
	 * Static and reassigned in initViews, so it refers to the empty layout of the latest view
	 * created.
	 */
	public static LinearLayout emptyView;
	/**
	 * Passed to both adapters. It starts at 0 and is separate from
	 * NormCraftSearchFragActivity.searchType, which refreshData reads.
	 */
	private int searchType=0;
	/**
	 * Android recreates fragments through a public no-argument constructor, so arguments go
	 * through newInstance and setArguments rather than constructor parameters.
	 */
	public SearchAllListFragment(){

	}

	/**
	 * Works on the inflated view, so it must run inside onCreateView before initData.
	 */
	private void initViews(View view){
		emptyView = (LinearLayout) view.findViewById(R.id.search_empty);
	 	listView = (SingleLayoutListView) view
				.findViewById(R.id.knowledge_list);
		listView.setLoadMoreEnabled(true);
		// 不允许下拉刷新
		listView.setCanRefresh(false);
		// 允许加载更多
		listView.setCanLoadMore(true);
		// 不支持滑动删除
		listView.setSwipeDeleteEnabled(false);
		listView.setAutoRefresh(false);

		listView.setOnLoadMoreListener(new SearchAllListFragLoadMoreListener(this));
		// The footer is removed as soon as the list is set up. refreshData removes it again when
		// noMoreData is set.
		listView.removeFooterView(listView.footerView);

	}
	/**
	 * Unlike the activity version, the adapter is chosen here without checking for a pending
	 * search. When normList is empty but craftList is not, the craft results are still shown.
	 */
	private void initData(View view) {

		// Clears entries left in the static list by an earlier fragment before refilling it.
		results.clear();
		listView.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
		// The classify adapter gets the shared results list, while numberAdapter reads numberList
		// directly.
		classifyAdapter = new AllClassifyDetailAdapter(view.getContext(), results,searchType);
		numberAdapter = new NumberSearchAdapter(view.getContext(),
				NormCraftSearchFragActivity.numberList,searchType);


				// Craft entries go first, then norm entries. A non-empty craftList alone is enough
				// to pick the classify adapter.
				if (NormCraftSearchFragActivity.normList
						.size() != 0 || NormCraftSearchFragActivity.craftList
						.size() != 0) {
					/**
					 * 有模板的查询结果
					 * */
					results.addAll(
							NormCraftSearchFragActivity.craftList);
					results.addAll(
							NormCraftSearchFragActivity.normList);
					listView.setListAdapter(classifyAdapter);



				} else if (NormCraftSearchFragActivity.numberList
						.size() != 0) {
					/**
					 * 有数字指标的查询结果
					 * */
					listView.setListAdapter(numberAdapter);


				} else {
					//无结果
					listView.setVisibility(View.GONE);
					// Empty case: normList, craftList and numberList are all empty.
					emptyView.setVisibility(View.VISIBLE);

				}

	}
	/**
	 * 获取实例
	 */
	public static SearchAllListFragment newInstance(String msg){

		// msg is stored in the arguments bundle, which the framework keeps when it recreates the
		// fragment.
		SearchAllListFragment fragment = new SearchAllListFragment();
		Bundle bundle = new Bundle();
		bundle.putString("msg", msg);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * 根据查询结果更新界面
	 */
	public void refreshData(){
		Logger.getLogger(SearchNormListFragment.class).debug("SearchAllListFragment.refreshData()",new Object[0]);

		// Starts from list visible, empty layout hidden and load-more on. The branches below
		// override whatever does not fit the current lists and flags.
		listView.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
		listView.setLoadMoreEnabled(true);

		// Both adapters are created together in initData, so this passes once onCreateView has
		// run.
		if (classifyAdapter != null || numberAdapter != null) {
			// 表示所有数据已经加载完毕并更新到adapter

			if (NormCraftSearchFragActivity.noMoreData) {
				// With noMoreData set, the footer goes, load-more is disabled and hasMoreData is
				// forced false, so the next check keeps it disabled.
				listView.removeFooterView(listView.footerView);
				listView.setLoadMoreEnabled(false);
				NormCraftSearchFragActivity.hasMoreData=false;
				// 禁止加载更多
			}

			if (NormCraftSearchFragActivity.hasMoreData==false) {
				listView.setLoadMoreEnabled(false);
				// 禁止加载更多
				NormCraftSearchFragActivity.hasMoreData=false;

			} else {
				NormCraftSearchFragActivity.hasMoreData=true;
				listView.setLoadMoreEnabled(true);
			}
			// Branches are tried in order: norm results, craft-only results, number results, none.
			if (NormCraftSearchFragActivity.normList.size() != 0) {
				/**
				 * 有模板的查询结果
				 * */
				if (NormCraftSearchFragActivity.searchCompleted==false){
				// results is rebuilt only when searchCompleted is false. Otherwise the previous
				// entries stay and the title becomes 最近浏览过 below.
				results.clear();
					// Activity searchType 0 lists craft then norm entries with totalCount in the
					// title; for example, totalCount 8 gives 共8条搜索结果. Other values list norm
					// entries only, counted by normCount.
					if (NormCraftSearchFragActivity.searchType==0){
						NormCraftSearchFragActivity.historyTitle.setText("共"+NormCraftSearchFragActivity.totalCount+"条搜索结果");
						results.addAll(
								NormCraftSearchFragActivity.craftList);
						results.addAll(
								NormCraftSearchFragActivity.normList);
					}else{
						NormCraftSearchFragActivity.historyTitle.setText("共"+NormCraftSearchFragActivity.normCount+"条搜索结果");
						results.addAll(
								NormCraftSearchFragActivity.normList);
					}
				}
				classifyAdapter.setItems(results);
				listView.setListAdapter(classifyAdapter);
				// notifyDataSetChanged runs only while isResultLoaded is false.
				if (NormCraftSearchFragActivity.isResultLoaded==false)
					classifyAdapter.notifyDataSetChanged();
				//如果是显示浏览过就不刷新了
				if (NormCraftSearchFragActivity.searchCompleted){
					Logger.getLogger(SearchAllListActivity.class).debug("NormCraftSearchFragActivity.isShowRecentlyBrowsedData is true",new Object[0]);
					emptyView.setVisibility(View.GONE);
					NormCraftSearchFragActivity.historyTitle.setText("最近浏览过");
				}

			} else if (NormCraftSearchFragActivity.craftList
					.size() != 0) {
				/**
				 * 分类查询下没有结果
				 * */
				if (NormCraftSearchFragActivity.searchType==0||NormCraftSearchFragActivity.searchCompleted){
				// Reached when searchType is 0 or searchCompleted is true. results is refilled
				// with craft entries only when searchCompleted is false.
				if (NormCraftSearchFragActivity.searchCompleted==false) {
					results.clear();
					results.addAll(
							NormCraftSearchFragActivity.craftList);
				}
				listView.setListAdapter(classifyAdapter);
				if (NormCraftSearchFragActivity.isResultLoaded==false)
					classifyAdapter.notifyDataSetChanged();
					if (NormCraftSearchFragActivity.searchCompleted){
						NormCraftSearchFragActivity.historyTitle.setText("最近浏览过");
					}else{
						NormCraftSearchFragActivity.historyTitle.setText("共"+NormCraftSearchFragActivity.totalCount+"条搜索结果");
					}
				}else{
					// Craft-only results with a nonzero searchType and no completed search show
					// the empty layout, while the list keeps the visibility set at the top.
					emptyView.setVisibility(View.VISIBLE);

				}




			} else if (NormCraftSearchFragActivity.numberList
					.size() != 0) {
				/**
				 * 有数字指标的查询结果
				 * */
				Logger.getLogger(SearchAllListActivity.class).debug("NormCraftSearchFragActivity.normList.size()!=0",new Object[0]);
				// Number results bypass results and go through numberAdapter, fed from numberList.
				listView.setListAdapter(numberAdapter);
				numberAdapter.setItems(NormCraftSearchFragActivity.numberList);
				if (NormCraftSearchFragActivity.isResultLoaded==false)
				classifyAdapter.notifyDataSetChanged();

			} else {
				/**
				 * 无查询结果
				 * */
				Logger.getLogger(SearchAllListActivity.class).debug("NormCraftSearchFragActivity.normList.size()!=0  else",new Object[0]);
				// All three lists are empty here. With searchCompleted the empty layout stays
				// hidden and only the title changes; otherwise the empty layout is shown.
				listView.setVisibility(View.GONE);
				if (NormCraftSearchFragActivity.searchCompleted){
					emptyView.setVisibility(View.GONE);
					if (NormCraftSearchFragActivity.craftList.size()==0&& NormCraftSearchFragActivity.normList.size()==0){
						Logger.getLogger(SearchAllListActivity.class).debug("if 无浏览记录",new Object[0]);
						NormCraftSearchFragActivity.historyTitle.setText(R.string.norm_craft_search_history);
					}else{
						NormCraftSearchFragActivity.historyTitle.setText("最近浏览过");
						Logger.getLogger(SearchAllListActivity.class).debug("else最近浏览过",new Object[0]);
					}
				}else{
					emptyView.setVisibility(View.VISIBLE);

				}
			}


			// Resets the list's load-more state, but only while isResultLoaded is false.
			if (NormCraftSearchFragActivity.isResultLoaded==false)
			// 恢复状态
			listView.onLoadMoreComplete();

		}

	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Logger.getLogger(SearchNormListFragment.class).debug("SearchAllListFragment.onActivityCreated()",new Object[0]);

	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Logger.getLogger(SearchAllListFragment.class).debug("SearchAllListFragment.onAttach()",new Object[0]);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.getLogger(SearchAllListFragment.class).debug("SearchAllListFragment.onCreate()",new Object[0]);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.activity_knowledge_norm_craft_search,container,false);
		initViews(view);
		initData(view);
		Logger.getLogger(SearchNormListFragment.class).debug("SearchAllListFragment.onCreateView()",new Object[0]);
		return view;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger.getLogger(SearchNormListFragment.class).debug("SearchAllListFragment.onDestroy()",new Object[0]);
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Logger.getLogger(SearchNormListFragment.class).debug("SearchAllListFragment.onDestroyView()",new Object[0]);
	}
	@Override
	public void onPause() {
		super.onPause();
		Logger.getLogger(SearchNormListFragment.class).debug("SearchAllListFragment.onPause()",new Object[0]);
	}
	@Override
	public void onResume() {
		super.onResume();
		Logger.getLogger(SearchNormListFragment.class).debug("SearchAllListFragment.onResume()",new Object[0]);
	}
	@Override
	public void onStart() {
		super.onStart();
		Logger.getLogger(SearchNormListFragment.class).debug("SearchAllListFragment.onStart()",new Object[0]);
	}
	@Override
	public void onStop() {
		super.onStop();
		Logger.getLogger(SearchNormListFragment.class).debug("SearchAllListFragment.onStop()",new Object[0]);
	}
}
