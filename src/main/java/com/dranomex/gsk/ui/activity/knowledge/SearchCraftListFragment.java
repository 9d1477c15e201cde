/*
 * Fragment version of the craft results list, reading NormCraftSearchFragActivity.craftList and
 * showing it through HtmlTextAdapter in a plain ListView. onCreateView inflates the layout, sends
 * item taps to SearchCraftListFragItemClickListener and fills the list once. refreshData re-reads
 * craftList, normList and searchCompleted to choose between the list, the empty layout and a
 * historyTitle hint. Other lifecycle overrides only log, apart from onCreate, which also fetches
 * the DataBaseManager instance.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.ui.adapter.knowledge.HtmlTextAdapter;

public class SearchCraftListFragment extends Fragment {
	private DataBaseManager dataBaseManager;
	private ListView listView;
	private HtmlTextAdapter craftAdapter;
	/**
	 * Static, and replaced whenever initViews runs for a new view.
	 */
	public static LinearLayout emptyView;
	/**
	 * Public no-argument constructor that the framework uses to recreate the fragment; arguments
	 * are passed through newInstance instead.
	 */
	public SearchCraftListFragment(){

	}

	/**
	 * 查找控件并设置列表点击监听
	 */
	private void initViews(View view){
		// Must run on the view inflated in onCreateView, before initData.
		emptyView = (LinearLayout) view.findViewById(R.id.search_craft_empty);
		listView = (ListView) view.findViewById(R.id.search_craft_list);
		listView.setOnItemClickListener(new SearchCraftListFragItemClickListener(this));



	}
	/**
	 * 加载数据
	 */
	private void initData(View view) {
		/**
		 * 初始化listView适配器
		 * **/
		if (NormCraftSearchFragActivity.craftList.size() == 0) {
			// An empty craftList shows the empty layout, and no adapter is created in that case.
			listView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		} else {
			listView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
			craftAdapter = new HtmlTextAdapter(view.getContext(),
					NormCraftSearchFragActivity.craftList);
			listView.setAdapter(craftAdapter);
		}

	}
	/**
	 * 获取实例
	 */
	public static SearchCraftListFragment newInstance(String msg){

		SearchCraftListFragment fragment = new SearchCraftListFragment();
		Bundle bundle = new Bundle();
		// Kept in the arguments bundle so it survives the framework recreating the fragment.
		bundle.putString("msg", msg);
		fragment.setArguments(bundle);
		return fragment;
	}
	/**
	 * 根据查询结果更新界面
	 */
	public void refreshData(){
		// Each call resets to list shown and empty layout hidden before deciding.
		listView.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
		if (NormCraftSearchFragActivity.craftList.size() == 0) {
			listView.setVisibility(View.GONE);

			if (NormCraftSearchFragActivity.searchCompleted){
				emptyView.setVisibility(View.GONE);
				// craftList is known to be empty here, so normList alone picks the history string
				// or 最近浏览过.
				if ( NormCraftSearchFragActivity.normList.size()==0) {
					NormCraftSearchFragActivity.historyTitle.setText(R.string.norm_craft_search_history);
				}else{
					NormCraftSearchFragActivity.historyTitle.setText("最近浏览过");
				}
			}else{
				// Without searchCompleted, an empty craftList shows the empty layout.
				emptyView.setVisibility(View.VISIBLE);

			}
		} else {
			// Builds a new adapter over craftList on every refresh that has results, using the
			// hosting activity as context.
			craftAdapter = new HtmlTextAdapter(getActivity(),
					NormCraftSearchFragActivity.craftList);
			listView.setAdapter(craftAdapter);
			if (craftAdapter!=null){
			craftAdapter.setItems(NormCraftSearchFragActivity.craftList);
			craftAdapter.notifyDataSetChanged();

			}
			// When searchCompleted is set, the title switches to 最近浏览过 even though craft results
			// are listed.
			if (NormCraftSearchFragActivity.searchCompleted){
				Logger.getLogger(NormCraftSearchFragActivity.class).debug("NormCraftSearchFragActivity.isShowRecentlyBrowsedData is true",new Object[0]);
				emptyView.setVisibility(View.GONE);
				NormCraftSearchFragActivity.historyTitle.setText("最近浏览过");
			}

		}

	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Logger.getLogger(SearchAllListFragment.class).debug("SearchCraftListFragment.onActivityCreated()",new Object[0]);

	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Logger.getLogger(SearchAllListFragment.class).debug("SearchCraftListFragment.onAttach()",new Object[0]);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The null check skips the lookup if onCreate runs again on the same instance.
		if (dataBaseManager==null){
			dataBaseManager = DataBaseManager.getInstance();
		}
		Logger.getLogger(SearchAllListFragment.class).debug("SearchCraftListFragment.onCreate()",new Object[0]);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view to the
		// container.
		View view = inflater.inflate(R.layout.activity_knowledge_single_list,container,false);
		initViews(view);
		initData(view);
		Logger.getLogger(SearchAllListFragment.class).debug("SearchCraftListFragment.onCreateView()",new Object[0]);
		return view;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger.getLogger(SearchNormListFragment.class).debug("SearchCraftListFragment.onDestroy()",new Object[0]);
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Logger.getLogger(SearchNormListFragment.class).debug("SearchCraftListFragment.onDestroyView()",new Object[0]);
	}
	@Override
	public void onPause() {
		super.onPause();
		Logger.getLogger(SearchNormListFragment.class).debug("SearchCraftListFragment.onPause()",new Object[0]);
	}
	@Override
	public void onResume() {
		super.onResume();
		Logger.getLogger(SearchNormListFragment.class).debug("SearchCraftListFragment.onResume()",new Object[0]);
	}
	@Override
	public void onStart() {
		super.onStart();
		Logger.getLogger(SearchNormListFragment.class).debug("SearchCraftListFragment.onStart()",new Object[0]);
	}
	@Override
	public void onStop() {
		super.onStop();
		Logger.getLogger(SearchNormListFragment.class).debug("SearchCraftListFragment.onStop()",new Object[0]);
	}
}
