/*
 * Shows the combined knowledge search results in one load-more list, taken from the static lists
 * on NormCraftSearchActivity. onCreate reads the source type from the intent, then initViews sets
 * up the list and initData picks an adapter once. refreshList is public so callers can run it
 * again later. It re-reads the shared lists and flags, rebuilds the static results list, switches
 * adapters, sets the hint text and turns load-more on or off. The static results and emptyView
 * fields are shared by every instance, so the latest instance to run initViews or refreshList owns
 * them.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.model.bean.BaseMode;
import com.dranomex.gsk.ui.adapter.knowledge.AllClassifyDetailAdapter;
import com.dranomex.gsk.ui.adapter.knowledge.NumberSearchAdapter;
import com.dranomex.gsk.widget.SingleLayoutListView;

import java.util.ArrayList;
import java.util.List;

public class SearchAllListActivity extends BaseActivity {
	private AppManager appManager;
	/**
	 * This list is static, so every instance shares it. initData and refreshList clear it before
	 * refilling it, and craft entries always go in before norm entries.
	 */
	public static List<BaseMode> results = new ArrayList<BaseMode>();
	private NumberSearchAdapter numberAdapter;
	private AllClassifyDetailAdapter classifyAdapter;
	private SingleLayoutListView listView;
	/**
	 * Static and reassigned in initViews, so it points at the empty-state layout of the most
	 * recently created instance.
	 */
	public static LinearLayout emptyView;
	/**
	 * Defaults to 0 when the intent carries no extras. onCreate sets it before initData, so both
	 * adapters receive it.
	 */
	private int searchType=0;


	/**
	 * Needs setContentView to have run first, since it looks up views in the activity layout. The
	 * list only loads more on scroll: pull-to-refresh, swipe-delete and auto refresh are off, and
	 * load-more events go to SearchAllListLoadMoreListener with this activity.
	 */
	private void initViews(){
		emptyView = (LinearLayout) this.findViewById(R.id.search_empty);
	 	listView = (SingleLayoutListView) this
				.findViewById(R.id.knowledge_list);
		listView.setLoadMoreEnabled(true);
		// 不允许下拉刷新
		listView.setCanRefresh(false);
		// 允许加载更多
		listView.setCanLoadMore(true);
		// 不支持滑动删除
		listView.setSwipeDeleteEnabled(false);
		listView.setAutoRefresh(false);

		listView.setOnLoadMoreListener(new SearchAllListLoadMoreListener(this));

	}
	/**
	 * Both adapters are built here so that refreshList can switch between them later. Adapter choice is
	 * only made when no search is pending. While a search is pending, the list stays visible with
	 * no adapter set.
	 */
	private void initData() {

		// Drops entries left by an earlier instance, because the list is static.
		results.clear();
		listView.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
		classifyAdapter = new AllClassifyDetailAdapter(this, results,searchType);
		// The number adapter reads NormCraftSearchActivity.numberBeans rather than results, so the
		// number branches below do not fill results.
		numberAdapter = new NumberSearchAdapter(this,
				NormCraftSearchActivity.numberBeans,searchType);

			if (NormCraftSearchActivity.isSearchPending==false) {

				// If craftBeans has items but normBeans is empty, the craft results are still
				// shown.
				if (NormCraftSearchActivity.normBeans.size() != 0 || NormCraftSearchActivity.craftBeans.size() != 0) {
					/**
					 * 有模板的查询结果
					 * */
					results.addAll(
							NormCraftSearchActivity.craftBeans);
					results.addAll(
							NormCraftSearchActivity.normBeans);
					listView.setListAdapter(classifyAdapter);



				} else if (NormCraftSearchActivity.numberBeans
						.size() != 0) {
					/**
					 * 有数字指标的查询结果
					 * */
					listView.setListAdapter(numberAdapter);


				} else {
					//无结果
					listView.setVisibility(View.GONE);
					// Empty case: norm, craft and number lists are all empty, so the list is
					// hidden and the empty layout is shown.
					emptyView.setVisibility(View.VISIBLE);

				}
			}


	}
	/**
	 * 根据查询结果更新界面
	 */
	public void refreshList(){
		// Each call first resets to list visible, empty layout hidden and load-more on. The
		// branches below then undo whichever of these does not fit the current lists and flags.
		listView.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
		listView.setLoadMoreEnabled(true);
		// Both adapters are created together in initData, so this passes once initData has run.
		if (classifyAdapter != null || numberAdapter != null) {
			// 表示所有数据已经加载完毕并更新到adapter

			if (NormCraftSearchActivity.noMoreData) {
				// noMoreData forces hasMore to false and drops the footer, so the check below also
				// keeps load-more disabled.
				NormCraftSearchActivity.hasMore=false;
				listView.removeFooterView(listView.footerView);
				listView.setLoadMoreEnabled(false);
				// 禁止加载更多
			}
			// 判断是否还有更多数据需要加载
			if (NormCraftSearchActivity.hasMore==false) {
				listView.setLoadMoreEnabled(false);
				// 禁止加载更多
				NormCraftSearchActivity.hasMore=false;

			} else {
				NormCraftSearchActivity.hasMore=true;
				listView.setLoadMoreEnabled(true);

			}
			// Branches are tried in order: norm results, then craft-only results, then number
			// results, then nothing.
			if (NormCraftSearchActivity.normBeans.size() != 0) {
				/**
				 * 有模板的查询结果
				 * */
				if (NormCraftSearchActivity.isSearchPending==false){
				// While a search is pending, results keeps its previous entries and only the hint
				// text changes below.
				results.clear();
				// sortOrder 0 lists craft then norm entries under totalCount; for example,
				// totalCount 12 gives 共12条搜索结果. Any other value lists only norm entries, counted
				// by normCount.
				if (NormCraftSearchActivity.sortOrder==0){
					NormCraftSearchActivity.resultHintText.setText("共"+NormCraftSearchActivity.totalCount+"条搜索结果");
					results.addAll(
							NormCraftSearchActivity.craftBeans);
					results.addAll(
							NormCraftSearchActivity.normBeans);
				}else{
					NormCraftSearchActivity.resultHintText.setText("共"+NormCraftSearchActivity.normCount+"条搜索结果");
					results.addAll(
							NormCraftSearchActivity.normBeans);
				}

				}
				classifyAdapter.setItems(results);
				listView.setListAdapter(classifyAdapter);
				// The adapter is told of changes only while hasResults is false.
				if (NormCraftSearchActivity.hasResults==false)
				classifyAdapter.notifyDataSetChanged();

				//如果是显示浏览过就不刷新了
				if (NormCraftSearchActivity.isSearchPending){
					Logger.getLogger(SearchAllListActivity.class).debug("NormCraftSearchActivity.isShowRecentlyBrowsedData is true",new Object[0]);
					emptyView.setVisibility(View.GONE);
					NormCraftSearchActivity.resultHintText.setText("最近浏览过");
				}

			} else if (NormCraftSearchActivity.craftBeans
					.size() != 0) {
				/**
				 * 分类查询下没有结果
				 * */
				if (NormCraftSearchActivity.sortOrder==0||NormCraftSearchActivity.isSearchPending){
					// Craft entries are shown here only when sortOrder is 0 or a search is
					// pending. Otherwise the else branch shows the empty layout instead. results
					// is refilled only when no search is pending.
					if (NormCraftSearchActivity.isSearchPending==false) {
						results.clear();
						results.addAll(
								NormCraftSearchActivity.craftBeans);
					}
					listView.setListAdapter(classifyAdapter);
					if (NormCraftSearchActivity.hasResults==false)
					classifyAdapter.notifyDataSetChanged();

					if (NormCraftSearchActivity.isSearchPending) {
						NormCraftSearchActivity.resultHintText.setText("最近浏览过");
					}else{
						NormCraftSearchActivity.resultHintText.setText("共"+NormCraftSearchActivity.totalCount+"条搜索结果");
					}
				}else{
					// The list was made visible at the top, so it keeps that visibility while the
					// empty layout is shown as well.
					emptyView.setVisibility(View.VISIBLE);

				}




			} else if (NormCraftSearchActivity.numberBeans
					.size() != 0) {
				/**
				 * 有数字指标的查询结果
				 * */
				Logger.getLogger(SearchAllListActivity.class).debug("NormCraftSearchActivity.normList.size()!=0",new Object[0]);
				// Number results go through numberAdapter, fed straight from numberBeans.
				listView.setListAdapter(numberAdapter);
				numberAdapter.setItems(NormCraftSearchActivity.numberBeans);
				if (NormCraftSearchActivity.hasResults==false)
				classifyAdapter.notifyDataSetChanged();

			} else {
				/**
				 * 无查询结果
				 * */
				Logger.getLogger(SearchAllListActivity.class).debug("NormCraftSearchActivity.normList.size()!=0  else",new Object[0]);
				// Reached when norm, craft and number lists are all empty. A pending search keeps
				// the empty layout hidden and changes only the hint text; otherwise the empty
				// layout is shown.
				listView.setVisibility(View.GONE);
				if (NormCraftSearchActivity.isSearchPending){
					emptyView.setVisibility(View.GONE);
					if (NormCraftSearchActivity.craftBeans.size()==0&&NormCraftSearchActivity.normBeans.size()==0){
						Logger.getLogger(SearchAllListActivity.class).debug("if 无浏览记录",new Object[0]);
						NormCraftSearchActivity.resultHintText.setText(R.string.norm_craft_search_history);
					}else{
						NormCraftSearchActivity.resultHintText.setText("最近浏览过");
						Logger.getLogger(SearchAllListActivity.class).debug("else最近浏览过",new Object[0]);
					}
					}else{
					emptyView.setVisibility(View.VISIBLE);

				}
			}


			// onLoadMoreComplete resets the list's load-more state, but only while hasResults is
			// false.
			if (NormCraftSearchActivity.hasResults==false)
			// 恢复状态
			listView.onLoadMoreComplete();

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must come before initViews, and initViews before initData, which uses
		// listView and emptyView.
		setContentView(R.layout.activity_knowledge_norm_craft_search);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
		}
		Bundle extras=getIntent().getExtras();
		if (extras!=null){
			// Bundle.getInt returns 0 when the key is missing, so an absent source type keeps the
			// default.
			searchType=extras.getInt(KnowledgeUtils.SOURCE_ACTIVITY_KEY);
		}


		// 将此activity加入管理中
		appManager.addActivity(this);

		initViews();
		initData();
		Logger.getLogger(NormCraftSearchActivity.class).info("searchcraft.onCreate()");
	}
	

	
	
}
