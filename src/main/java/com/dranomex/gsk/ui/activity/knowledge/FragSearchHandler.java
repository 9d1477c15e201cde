package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dranomex.gsk.ui.adapter.knowledge.NumberLenovoPromptsAdapter;
import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applies search responses to NormCraftSearchFragActivity. Every branch changes views, so it has
 * to run on the UI thread. msg.what selects the branch (146 to 149), and other codes are ignored.
 */
class FragSearchHandler extends Handler {
	final NormCraftSearchFragActivity activity;

	FragSearchHandler(NormCraftSearchFragActivity normCraftSearchFragActivity) {
		this.activity = normCraftSearchFragActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {

		// Suggestion response: data.objectType picks the parser, with 1 for name suggestions and 2
		// for number suggestions. Any other type leaves the cleared list and the current views
		// unchanged.
		case 146: {

			// The raw response is kept in a static field, so it is shared by every user of the
			// activity class.
			NormCraftSearchFragActivity.responseJson = (String) msg.obj;
			// 展示联想提示列表
			activity.suggestionList.clear();
			try {
				JSONObject jsonObject;
				jsonObject = new JSONObject(NormCraftSearchFragActivity.responseJson).getJSONObject("data");
				int type = jsonObject.getInt("objectType");
				// 联想提示为名称
				if (type == 1) {
					// This replaces the list cleared above. SearchPromptClickListener indexes this
					// list by click position, so it must be the same list the adapter shows.
					activity.suggestionList = JsonParse.getJsonParse().parseWordStringList(NormCraftSearchFragActivity.responseJson);

					if (activity.suggestionList.size() > 0) {

						activity.resultListView.setVisibility(View.VISIBLE);
						activity.defaultLayout.setVisibility(View.GONE);
						activity.historyContainer.setVisibility(View.GONE);
						activity.lenovoPromptsAdapter = activity.new LenovoPromptsAdapter(activity,
								activity.suggestionList);
						activity.resultListView.setAdapter(activity.lenovoPromptsAdapter);
						activity.resultListView.setOnItemClickListener(new SearchPromptClickListener(activity));
					} else {

						activity.resultListView.setVisibility(View.GONE);
						activity.defaultLayout.setVisibility(View.VISIBLE);
						activity.historyContainer.setVisibility(View.GONE);
					}

				}
				// 联想提示为编号
				if (type == 2) {
					// NormNumberPromptClickListener indexes this list by click position, so it must
					// stay the list bound to numberPromptsAdapter.
					activity.cachedNormList = JsonParse.getJsonParse().parseWordStandardList(NormCraftSearchFragActivity.responseJson);

					if ((activity.cachedNormList == null) || (activity.cachedNormList.isEmpty())) {
						// 没有匹配数据
						activity.resultListView.setVisibility(View.GONE);
						activity.defaultLayout.setVisibility(View.VISIBLE);
						activity.historyContainer.setVisibility(View.GONE);
					} else { // 展示联想提示列表
						activity.resultListView.setVisibility(View.VISIBLE);
						activity.defaultLayout.setVisibility(View.GONE);
						activity.historyContainer.setVisibility(View.GONE);
						activity.numberPromptsAdapter = new NumberLenovoPromptsAdapter(
								activity, activity.cachedNormList);
						activity.resultListView.setAdapter(activity.numberPromptsAdapter);
						// A number suggestion click opens the detail page directly instead of
						// starting a search.
						activity.resultListView.setOnItemClickListener(new NormNumberPromptClickListener(this));
					}
				}
			} catch (JSONException e) {
				// A malformed body or a missing data/objectType is only logged. If the failure
				// comes before parsing, the suggestion list stays empty.
				e.printStackTrace();
			}
			break;
		}

		// Shows the default layout and hides both the result list and history.
		case 147: {

			activity.defaultLayout.setVisibility(View.VISIBLE);
			activity.resultListView.setVisibility(View.GONE);
			activity.historyContainer.setVisibility(View.GONE);
			break;

		}

		// Search results: static isLoadingMore selects parseResult for a fresh search and
		// loadMoreResults for a further page.
		case 148: {
			activity.resultListView.setVisibility(View.GONE);
			activity.defaultLayout.setVisibility(View.GONE);
			activity.historyContainer.setVisibility(View.VISIBLE);
			NormCraftSearchFragActivity.responseJson = (String) msg.obj;

			if (!NormCraftSearchFragActivity.isLoadingMore) {
				activity.parseResult(NormCraftSearchFragActivity.responseJson);
			} else {
				activity.loadMoreResults();
			}

			// The title below follows this page: 0 shows totalCount, 1 normCount and 2 craftCount.
			int pageIndex = activity.viewPager.getCurrentItem();
			activity.refreshFragments();
			// 一次搜索刚结束
			if (activity.hasHistory) {
				activity.hasHistory = false;
				NormCraftSearchFragActivity.searchCompleted = false;
			}
			/*
			 * 控制显示全局或局部搜索的结果数量和阴影
			 */
			if (!NormCraftSearchFragActivity.searchCompleted) {

				// Type 0 shows plain result counts and normSwitch, while any other type shows 强条
				// counts and craftSwitch on pages 0 and 1. Number searches hide both switches.
				// SearchTabPageChangeListener sets the same views and must agree.
				if (NormCraftSearchFragActivity.searchType == 0) {
					if (pageIndex == 0) {
						// 搜全部
						if (activity.isNumberSearch) {
							activity.craftSwitch.setVisibility(View.GONE);
							activity.normSwitch.setVisibility(View.GONE);

						} else {
							activity.craftSwitch.setVisibility(View.GONE);
							activity.normSwitch.setVisibility(View.VISIBLE);
						}
						NormCraftSearchFragActivity.historyTitle.setVisibility(View.VISIBLE);
						NormCraftSearchFragActivity.historyTitle.setText("共"
								+ NormCraftSearchFragActivity.totalCount + "条搜索结果");

					}
					if (1 == pageIndex) {
						// 搜索规范
						if (activity.isNumberSearch) {
							activity.craftSwitch.setVisibility(View.GONE);
							activity.normSwitch.setVisibility(View.GONE);
						} else {
							activity.craftSwitch.setVisibility(View.GONE);
							activity.normSwitch.setVisibility(View.VISIBLE);
						}

						NormCraftSearchFragActivity.historyTitle.setVisibility(View.VISIBLE);
						NormCraftSearchFragActivity.historyTitle.setText("共"
								+ NormCraftSearchFragActivity.normCount + "条搜索结果");
					}
					if (2 == pageIndex) {
						// 搜索工艺
						activity.craftSwitch.setVisibility(View.GONE);
						activity.normSwitch.setVisibility(View.GONE);

						NormCraftSearchFragActivity.historyTitle.setVisibility(View.VISIBLE);
						NormCraftSearchFragActivity.historyTitle.setText("共"
								+ NormCraftSearchFragActivity.craftCount + "条搜索结果");
					}
				} else {
					if (pageIndex == 0) {
						// 搜全部
						activity.craftSwitch.setVisibility(View.VISIBLE);
						activity.normSwitch.setVisibility(View.GONE);
						NormCraftSearchFragActivity.historyTitle.setVisibility(View.VISIBLE);
						NormCraftSearchFragActivity.historyTitle.setText("共"
								+ NormCraftSearchFragActivity.normCount + "条强条结果");

					}
					if (1 == pageIndex) {
						// 搜索规范
						activity.craftSwitch.setVisibility(View.VISIBLE);
						activity.normSwitch.setVisibility(View.GONE);
						NormCraftSearchFragActivity.historyTitle.setVisibility(View.VISIBLE);
						NormCraftSearchFragActivity.historyTitle.setText("共"
								+ NormCraftSearchFragActivity.normCount + "条强条结果");
					}
					if (2 == pageIndex) {
						// 搜索工艺
						activity.craftSwitch.setVisibility(View.GONE);
						activity.normSwitch.setVisibility(View.GONE);
						NormCraftSearchFragActivity.historyTitle.setVisibility(View.VISIBLE);
						NormCraftSearchFragActivity.historyTitle.setText("共"
								+ NormCraftSearchFragActivity.craftCount + "条搜索结果");

					}
				}

			} else {
				// While searchCompleted is true, the title reflects browsing history instead of
				// counts.
				if (activity.historyAllList.size() > 0) {
					NormCraftSearchFragActivity.historyTitle.setText("最近浏览过");
				} else {
					NormCraftSearchFragActivity.historyTitle.setText("无浏览记录");
				}
			}

			break;

		}

		case 149:
			ToastUtil.showToast(activity, "获取知识列表失败");
			break;

		default:
			break;

		}
	}
}
