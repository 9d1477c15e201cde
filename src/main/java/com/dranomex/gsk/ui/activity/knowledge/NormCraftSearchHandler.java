/*
 * Handles result messages for NormCraftSearchActivity and updates its views according to msg.what.
 * One code applies a search response: it parses the response or hands it to loadMoreResults,
 * refreshes the three child list activities, and sets the buttons and count hint. Other codes
 * report a failed list load with a toast, build the prompt list from a suggestion response, or
 * fall back to the main layout when suggestions fail. The handler shares state with the activity,
 * the listeners and the text watcher through NormCraftSearchActivity's static fields
 * (lastResponseJson, isLoading, isSearchPending, sortOrder, the counts) and its instance views.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dranomex.gsk.ui.adapter.knowledge.NumberLenovoPromptsAdapter;
import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class NormCraftSearchHandler extends Handler {

	final NormCraftSearchActivity activity;
	
	NormCraftSearchHandler(NormCraftSearchActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Runs before the switch, so every message, including an unmatched code, closes the
		// progress dialog.
		ProgressUtil.dismissProgressDialog();
		JSONObject jsonObject;
		switch (msg.what) {
		// 搜索结果
		case 148:
			activity.resultListView.setVisibility(View.GONE);
			activity.mainLayout.setVisibility(View.GONE);
			activity.historyPanel.setVisibility(View.VISIBLE);
			
			// The raw JSON is kept in a static field that parseSearchResult and loadMoreResults
			// read. isLoading chooses the path: when it is false the response is parsed as a fresh
			// result, when it is true it goes to loadMoreResults.
			NormCraftSearchActivity.lastResponseJson = (String) msg.obj;
			if(!NormCraftSearchActivity.isLoading){
				activity.parseSearchResult(NormCraftSearchActivity.lastResponseJson);
			}else{
				activity.loadMoreResults();
			}
			// The current tab is read once and then decides which count the hint shows below.
			int currentTabIndex = activity.viewPager.getCurrentItem();
			// Each child list activity is looked up by its id ("all", "norm", "craft"). Any that
			// localActivityManager does not return is skipped rather than refreshed.
			SearchAllListActivity allListActivity = (SearchAllListActivity)activity.localActivityManager.getActivity("all");
			SearchNormListActivity normListActivity = (SearchNormListActivity)activity.localActivityManager.getActivity("norm");
			SearchCraftListActivity craftListActivity = (SearchCraftListActivity)activity.localActivityManager.getActivity("craft");
			if (allListActivity != null) {
				allListActivity.refreshList();
			}
			if (normListActivity != null) {
				normListActivity.refreshList();
			}
			if (craftListActivity != null) {
				craftListActivity.refreshList();
			}
			// A search started from a tapped prompt sets isLoadingPrompts. Clearing it here also
			// clears isSearchPending, so this result shows counts instead of history text.
			if (activity.isLoadingPrompts != false) {
				activity.isLoadingPrompts = false;
				NormCraftSearchActivity.isSearchPending = false;
			}
	
			// While isSearchPending stays true, the hint shows history text instead of a count:
			// "最近浏览过" if recentHistoryBeans has entries, otherwise "无浏览记录".
			if (!NormCraftSearchActivity.isSearchPending) {
				// With sortOrder 0, tab 0 shows totalCount, tab 1 normCount and tab 2 craftCount,
				// and prev is visible only outside number mode on tabs 0 and 1. For example,
				// sortOrder 0, tab 1, isNumberMode false and normCount 12 give a visible prev
				// button, a hidden next button and "共12条搜索结果". Any other sortOrder shows normCount
				// with the 强条 wording and the next button on tabs 0 and 1.
				if (NormCraftSearchActivity.sortOrder == 0) {
					if (currentTabIndex == 0) {
						if (activity.isNumberMode) {
							activity.nextButton.setVisibility(View.GONE);
							activity.prevButton.setVisibility(View.GONE);
						} else {
							activity.nextButton.setVisibility(View.GONE);
							activity.prevButton.setVisibility(View.VISIBLE);
						}
	
						NormCraftSearchActivity.resultHintText.setVisibility(View.VISIBLE);
						NormCraftSearchActivity.resultHintText.setText("共" + NormCraftSearchActivity.totalCount + "条搜索结果");
					}
					if (1 == currentTabIndex) {
						if (activity.isNumberMode) {
							activity.nextButton.setVisibility(View.GONE);
							activity.prevButton.setVisibility(View.GONE);
						} else {
							activity.nextButton.setVisibility(View.GONE);
							activity.prevButton.setVisibility(View.VISIBLE);
						}
						NormCraftSearchActivity.resultHintText.setVisibility(View.VISIBLE);
						NormCraftSearchActivity.resultHintText.setText("共" + NormCraftSearchActivity.normCount + "条搜索结果");
					}
					if (2 == currentTabIndex) {
						activity.nextButton.setVisibility(View.GONE);
						activity.prevButton.setVisibility(View.GONE);
						NormCraftSearchActivity.resultHintText.setVisibility(View.VISIBLE);
						NormCraftSearchActivity.resultHintText.setText("共" + NormCraftSearchActivity.craftCount + "条搜索结果");
					}
				}else {
					if (currentTabIndex == 0) {
						activity.nextButton.setVisibility(View.VISIBLE);
						activity.prevButton.setVisibility(View.GONE);
						NormCraftSearchActivity.resultHintText.setVisibility(View.VISIBLE);
						NormCraftSearchActivity.resultHintText.setText("共" + NormCraftSearchActivity.normCount + "条强条结果");
					}
					if (1 == currentTabIndex) {
						activity.nextButton.setVisibility(View.VISIBLE);
						activity.prevButton.setVisibility(View.GONE);
						NormCraftSearchActivity.resultHintText.setVisibility(View.VISIBLE);
						NormCraftSearchActivity.resultHintText.setText("共" + NormCraftSearchActivity.normCount + "条强条结果");
					}
					if (2 == currentTabIndex) {
						activity.nextButton.setVisibility(View.GONE);
						activity.prevButton.setVisibility(View.GONE);
						NormCraftSearchActivity.resultHintText.setVisibility(View.VISIBLE);
						NormCraftSearchActivity.resultHintText.setText("共" + NormCraftSearchActivity.craftCount + "条搜索结果");
					}
				}
			}else {
				if(activity.recentHistoryBeans.size()>0){
					NormCraftSearchActivity.resultHintText.setText("最近浏览过");
				}else{
					NormCraftSearchActivity.resultHintText.setText("无浏览记录");
				}
			}
	
			break;
		//获取知识列表失败
		case 149:
			ToastUtil.showToast(activity, "获取知识列表失败");
			break;
		// 获取提示词条
		case 146:
			// The suggestion response overwrites the same static field the search result uses.
			NormCraftSearchActivity.lastResponseJson = (String) msg.obj;
			// Cleared first, so on a JSON error or objectType 2 the old prompts do not stay in
			// promptList.
			activity.promptList.clear();
			try {
				jsonObject = new JSONObject(NormCraftSearchActivity.lastResponseJson);
				JSONObject dataObject = jsonObject.getJSONObject("data");
				// objectType picks the parser and adapter. Value 1 gives plain word strings shown
				// with LenovoPromptsAdapter, and value 2 gives standard entries shown with
				// NumberLenovoPromptsAdapter. Any other value changes no views.
				int objectType = dataObject.getInt("objectType");
				//1字符串，2标准
				if(objectType==1){
					activity.promptList = JsonParse.getJsonParse().parseWordStringList(NormCraftSearchActivity.lastResponseJson);
					if (activity.promptList.size() > 0) {
						activity.resultListView.setVisibility(View.VISIBLE);
						activity.mainLayout.setVisibility(View.GONE);
						activity.historyPanel.setVisibility(View.GONE);
						activity.lenovoPromptsAdapter = activity.new LenovoPromptsAdapter(activity, activity.promptList);
						activity.resultListView.setAdapter(activity.lenovoPromptsAdapter);
						// Tapping a word string starts a new search. Tapping a standard entry, set
						// up in the other branch, opens its detail page instead.
						activity.resultListView.setOnItemClickListener(new NormCraftSearchPromptClickListener(activity));
					}else{
						// An empty parse result hides the list and brings back the main layout.
						activity.resultListView.setVisibility(View.GONE);
						activity.mainLayout.setVisibility(View.VISIBLE);
						activity.historyPanel.setVisibility(View.GONE);
					}
				}else if(objectType==2){
					activity.recentBeans = JsonParse.getJsonParse().parseWordStandardList(NormCraftSearchActivity.lastResponseJson);
					if (activity.recentBeans != null && !activity.recentBeans.isEmpty()) {
						activity.resultListView.setVisibility(View.VISIBLE);
						activity.mainLayout.setVisibility(View.GONE);
						activity.historyPanel.setVisibility(View.GONE);
						activity.promptAdapter = new NumberLenovoPromptsAdapter(activity, activity.recentBeans);
						activity.resultListView.setAdapter(activity.promptAdapter);
						activity.resultListView.setOnItemClickListener(new PromptItemClickListener(this));
					}else{
						activity.resultListView.setVisibility(View.GONE);
						activity.mainLayout.setVisibility(View.VISIBLE);
						activity.historyPanel.setVisibility(View.GONE);
					}
				}
			} catch (JSONException e) {
				// A missing "data" or "objectType" key is only printed, and visibility stays as it
				// was before the message.
				e.printStackTrace();
			}
			break;
		// 获取提示词条失败
		case 147:
			// Failed suggestions show the main layout and hide both the prompt list and the
			// history panel.
			activity.mainLayout.setVisibility(View.VISIBLE);
			activity.resultListView.setVisibility(View.GONE);
			activity.historyPanel.setVisibility(View.GONE);
			break;
		}
		
	}
}
