/*
 * Lists the craft search results held in NormCraftSearchActivity.craftBeans in a plain ListView,
 * using HtmlTextAdapter for rows and SearchCraftListItemClickListener for taps. onCreate sets the
 * layout, registers the activity with AppManager, reads the source type, then runs initViews and
 * initData. refreshList is public so callers can redraw after craftBeans or the search flags
 * change. It builds a new adapter on each call with results, and otherwise switches between the
 * empty layout and the history hint.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.ui.adapter.knowledge.HtmlTextAdapter;

public class SearchCraftListActivity extends BaseActivity {
	private AppManager appManager;
	private DataBaseManager dataBaseManager;
	private ListView listView;
	private HtmlTextAdapter craftAdapter;
	/**
	 * Static and reassigned by each instance's initViews.
	 */
	public static LinearLayout emptyView;
	/**
	 * Set from the intent's SOURCE_ACTIVITY_KEY extra, and 0 if the intent has no extras.
	 */
	int searchType=0;


	/**
	 * 查找控件并设置列表点击监听
	 */
	private void initViews(){
		emptyView = (LinearLayout) this.findViewById(R.id.search_craft_empty);
		listView = (ListView) this.findViewById(R.id.search_craft_list);
		listView.setOnItemClickListener(new SearchCraftListItemClickListener(this));



	}
	/**
	 * 加载数据
	 */
	private void initData() {
		/**
		 * 初始化listView适配器
		 * **/
		if (NormCraftSearchActivity.craftBeans.size() == 0) {
			listView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		} else {
			listView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
			craftAdapter = new HtmlTextAdapter(this,
					NormCraftSearchActivity.craftBeans);
			listView.setAdapter(craftAdapter);
		}

	}
	/**
	 * 根据查询结果更新界面
	 */
	public void refreshList(){
		// Starts from list shown and empty layout hidden; the branches below adjust both.
		listView.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
		if (NormCraftSearchActivity.craftBeans.size() == 0) {
			listView.setVisibility(View.GONE);

			if (NormCraftSearchActivity.isSearchPending){
				Logger.getLogger(SearchCraftListActivity.class).debug("NormCraftSearchActivity.isShowRecentlyBrowsedData is true",new Object[0]);
				emptyView.setVisibility(View.GONE);
				// craftBeans is already empty here, so normBeans alone decides between the history
				// string and 最近浏览过.
				if (NormCraftSearchActivity.craftBeans.size()==0&&NormCraftSearchActivity.normBeans.size()==0) {
					NormCraftSearchActivity.resultHintText.setText(R.string.norm_craft_search_history);
				}else{
					NormCraftSearchActivity.resultHintText.setText("最近浏览过");
				}
			}else{
				emptyView.setVisibility(View.VISIBLE);

			}
		} else {
			// A fresh adapter is built over craftBeans on every call that has results.
			craftAdapter = new HtmlTextAdapter(this,
					NormCraftSearchActivity.craftBeans);
			listView.setAdapter(craftAdapter);
			if (craftAdapter!=null){
			craftAdapter.setItems(NormCraftSearchActivity.craftBeans);
			craftAdapter.notifyDataSetChanged();

			}
			if (NormCraftSearchActivity.isSearchPending){
				Logger.getLogger(SearchCraftListActivity.class).debug("NormCraftSearchActivity.isShowRecentlyBrowsedData is true",new Object[0]);
				emptyView.setVisibility(View.GONE);
				NormCraftSearchActivity.resultHintText.setText("最近浏览过");
			}

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews looks up its views.
		setContentView(R.layout.activity_knowledge_single_list);

		if (appManager == null) {
			appManager = AppManager.getAppManager();
		}
		// 将此activity加入管理中
		appManager.addActivity(this);

		if (dataBaseManager == null) {
			dataBaseManager = DataBaseManager.getInstance();
		}

		Bundle extras=getIntent().getExtras();
		if (extras!=null){
			searchType=extras.getInt(KnowledgeUtils.SOURCE_ACTIVITY_KEY);
		}

		// 加载控件
		initViews();

		initData();

		Logger.getLogger(NormCraftSearchActivity.class).info("searchcraft.onCreate()");
	}


}
