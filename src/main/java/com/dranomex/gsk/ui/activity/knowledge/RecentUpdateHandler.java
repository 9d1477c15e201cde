package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dranomex.gsk.model.bean.ContactGroup;
import com.dranomex.gsk.model.bean.MediaInfo;
import com.dranomex.gsk.model.bean.NormUpdateItem;
import com.dranomex.gsk.model.bean.PageInfo;
import com.dranomex.gsk.ui.adapter.knowledge.RecentUpdateAdapter;
import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近更新的结果（148/149，与规范搜索同一接口）：把一页追加到列表，空列表时显示空视图
 */
class RecentUpdateHandler extends Handler {
	final RecentUpdateActivity activity;

	RecentUpdateHandler(RecentUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		ProgressUtil.dismissProgressDialog();
		activity.listView.onLoadMoreComplete();
		switch (msg.what) {
		case 148: {
			List<NormUpdateItem> page = new ArrayList<NormUpdateItem>();
			try {
				String json = (String) msg.obj;
				int objectType = new JSONObject(json).getJSONObject("data").getInt("objectType");
				if (objectType == 2) {
					for (PageInfo info : JsonParse.getJsonParse().parseStandardPage(json).getPageList()) {
						page.add(new NormUpdateItem(info.getId(), info.getTitle(), info.getCode()));
					}
				} else {
					for (ContactGroup group : JsonParse.getJsonParse().parseBookList(json)) {
						MediaInfo book = group.getMembers().get(0);
						page.add(new NormUpdateItem(book.getIndex(), book.getTitle(), book.getSubtitle()));
					}
				}
			} catch (Exception e) {
				activity.logger.error("解析最近更新失败, error = %s", e);
			}
			activity.updates.addAll(page);
			RecentUpdateActivity.updateCount = activity.updates.size();
			// 不足一页说明没有更多了
			if (page.size() < activity.requestSize) {
				activity.listView.setCanLoadMore(false);
				activity.listView.removeFooterView(activity.listView.footerView);
			}
			if (activity.adapter == null) {
				activity.adapter = new RecentUpdateAdapter(activity, activity.updates);
				activity.listView.setAdapter(activity.adapter);
			} else {
				activity.adapter.notifyDataSetChanged();
			}
			boolean empty = activity.updates.isEmpty();
			activity.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
			activity.listView.setVisibility(empty ? View.GONE : View.VISIBLE);
			break;
		}
		case 149:
			ToastUtil.showToast(activity, "获取最近更新失败");
			if (activity.updates.isEmpty()) {
				activity.emptyLayout.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}
	}
}
