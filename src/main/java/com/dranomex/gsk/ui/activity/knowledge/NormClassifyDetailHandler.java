/*
 * Main-thread handler for the classified norm list. Message 148 carries a JSON book list: on a
 * first load it replaces the list, and when LoadMoreListener has set isLoading it is appended to
 * the adapter. Message 149 ends loading with a failure toast. After message 148 the title shows
 * the total from the first group when items is non-empty.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dranomex.gsk.model.bean.ContactGroup;
import com.dranomex.gsk.ui.adapter.knowledge.NormClassifyDetailAdapter;
import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.List;

class NormClassifyDetailHandler extends Handler
{

	final NormClassifyDetailActivity activity;

	NormClassifyDetailHandler(NormClassifyDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
			case 148:
				activity.configureList();
				activity.sourceName = (String) msg.obj;
				// A first load parses the list again and builds a new adapter over it.
				if (!activity.isLoading)
				{
					activity.items.clear();
					activity.items = JsonParse.getJsonParse().parseBookList(activity.sourceName);
					activity.adapter = new NormClassifyDetailAdapter(activity.context,activity.items,activity.sourceType);
					// A result counts as non-empty only if its first group has members. An empty
					// list or a memberless first group shows the empty layout with filterLabel
					// instead.
					if (activity.items != null && !activity.items.isEmpty() && activity.items.get(0).getMembers().size() > 0)
					{
						activity.emptyLayout.setVisibility(View.GONE);
						activity.listView.setVisibility(View.VISIBLE);
						activity.listView.setAdapter(activity.adapter);
						// Fewer groups than pageSize means no further page, so the footer goes and
						// load more is disabled. For example, pageSize 20 with 7 groups stops
						// paging.
						if (activity.items.size() < activity.pageSize)
						{
							activity.listView.removeFooterView(activity.listView.footerView);
							activity.listView.setLoadMoreEnabled(false);
						}
					}
					else
					{
						activity.emptyLayout.setVisibility(View.VISIBLE);
						activity.listView.setVisibility(View.GONE);
						activity.emptyText.setText(activity.filterLabel);
						activity.adapter.notifyDataSetChanged();
					}
				}
				else
				{
					List<ContactGroup> newitems = JsonParse.getJsonParse().parseBookList(activity.sourceName);
					if (newitems.size() > 0)
					{

						// An appended page whose first group has no members is treated as the end
						// of data, the same as an empty page.
						if (newitems.get(0).getMembers().size() > 0)
						{
							// Appending is skipped when no adapter exists yet.
							if (activity.adapter != null)
							{
								activity.adapter.items.addAll(newitems);
								activity.adapter.notifyDataSetChanged();
							}
						}
						else
						{
							ToastUtil.showToast(activity, "没有更多数据");
							activity.listView.removeFooterView(activity.listView.footerView);
						}
					}
					else
					{
						ToastUtil.showToast(activity, "没有更多数据");
						activity.listView.removeFooterView(activity.listView.footerView);
					}
					// Every append response completes loading, so the list can accept the next
					// load-more.
					activity.listView.onLoadComplete();
				}
				// The total comes from the first group's member count. For example, 35 gives the
				// title 共35条相关内容.
				if (activity.items != null && !activity.items.isEmpty())
				{
					activity.totalCount = activity.items.get(0).getMemberCount();
					activity.titleView.setText("共" + activity.totalCount + "条相关内容");
				}
				break;
			// Failure also completes loading, so the list leaves its loading state.
			case 149:
				activity.listView.onLoadComplete();
				ToastUtil.showToast(activity, "获取规范分类列表失败");
				break;
			default:
				break;
		}
	}
}
