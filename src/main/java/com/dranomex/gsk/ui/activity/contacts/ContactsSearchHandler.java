/*
 * Applies search results to ContactsSearchActivity on the main thread. Codes 122 and 123 report a
 * friend search whose results sit in GSKData's searchFriends map. Codes 211 and 212 report a paged
 * project search whose payload arrives as a String in msg.obj. Each success path sets up an
 * adapter, then shows either resultList or emptyLayout and updates hintView. The project path also
 * tracks pageIndex and turns off load-more on the last page.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;
import com.dranomex.gsk.ui.activity.project.ProjectListAdapter;
import com.dranomex.gsk.ui.activity.project.ProjectListItemBean;
import com.dranomex.gsk.ui.adapter.contacts.ContactsSearchAdapter;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * 类说明 消息处理
 *
 * 
 */
class ContactsSearchHandler extends Handler {

	final ContactsSearchActivity contactsSearchActivity;
	ContactsSearchHandler(ContactsSearchActivity contactsSearchActivity) {
		this.contactsSearchActivity = contactsSearchActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 122:
			contactsSearchActivity.friends.clear();
			for (Map.Entry<Integer, PbUserFriend> entry : GSKData
					.getInstance().searchFriends.entrySet()) {
			    PbUserFriend dto = entry.getValue();
			    //该搜索类型下，排除已是好友的用户
			    if(contactsSearchActivity.searchFrom == ContactsSearchActivity.SEARCH_NEW_FRIEND)
			    {
			    	if(!GSKData.getInstance().friends.containsKey(dto.getUin()))
			           contactsSearchActivity.friends.add(dto);
				}//其他情况下搜索全部
				else
					contactsSearchActivity.friends.add(dto);
			}
			// A new adapter is built even when there are no results, so later notifyDataSetChanged
			// calls act on the current list.
			contactsSearchActivity.adapter = new ContactsSearchAdapter(contactsSearchActivity,
					contactsSearchActivity.friends, contactsSearchActivity, contactsSearchActivity.keyword);
			//没有搜索结果
			if (contactsSearchActivity.friends.size() > 0) {
				contactsSearchActivity.searchEdit.clearFocus();
				contactsSearchActivity.emptyLayout.setVisibility(View.GONE);
				contactsSearchActivity.resultList.setVisibility(View.VISIBLE);
				contactsSearchActivity.resultList.setListAdapter(contactsSearchActivity.adapter);
			} else {
				contactsSearchActivity.emptyLayout.setVisibility(View.VISIBLE);
				contactsSearchActivity.resultList.setVisibility(View.GONE);
				contactsSearchActivity.titleView.setText("无搜索结果");
			}
			// 显示结果个数
			if (contactsSearchActivity.friends.size() > 0)
				contactsSearchActivity.hintView.setVisibility(View.VISIBLE);
			else
				contactsSearchActivity.hintView.setVisibility(View.GONE);
			contactsSearchActivity.hintView.setText("共"
					+ contactsSearchActivity.friends.size()
					+ "个搜索结果");
			break;
		case 123:
			ToastUtil.showToast(contactsSearchActivity, "获取好友列表失败");
			break;
		case 211:
			ProgressUtil.dismissProgressDialog();
			String data = (String) msg.obj;
			// Page 1 replaces projectItems with the parsed list and later pages append to it, so
			// pageIndex has to hold the requested page when this message arrives.
			if (contactsSearchActivity.pageIndex == 1) {
				contactsSearchActivity.projectItems.clear();
				contactsSearchActivity.projectItems = ProjectListItemBean
						.parseSearchProjectDataList(data);
			} else {
				List<ProjectListItemBean> searchList = ProjectListItemBean
						.parseSearchProjectDataList(data);
				contactsSearchActivity.projectItems.addAll(searchList);
			}
			if (contactsSearchActivity.projectAdapter == null) {
				contactsSearchActivity.projectAdapter = new ProjectListAdapter(
						contactsSearchActivity.activity, contactsSearchActivity.projectItems,
						3);
			} else {
				contactsSearchActivity.projectAdapter.setData(contactsSearchActivity.projectItems,
						3);
				contactsSearchActivity.projectAdapter.notifyDataSetChanged();
			}
			if (contactsSearchActivity.projectAdapter.getCount() > 0) {
				contactsSearchActivity.searchEdit.clearFocus();
				contactsSearchActivity.emptyLayout.setVisibility(View.GONE);
				contactsSearchActivity.resultList.setVisibility(View.VISIBLE);
				contactsSearchActivity.resultList.setListAdapter(contactsSearchActivity.projectAdapter);
			} else {
				contactsSearchActivity.emptyLayout.setVisibility(View.VISIBLE);
				contactsSearchActivity.resultList.setVisibility(View.GONE);
				contactsSearchActivity.titleView.setText("无搜索结果");
			}
			int total = ProjectListItemBean.getTotalCount();
			// This is ceiling division of total by PAGE_SIZE. If PAGE_SIZE is 10, a total of 25
			// gives 24 / 10 + 1 = 3 pages, and a total of 0 gives -1 / 10 + 1 = 1, because Java
			// integer division truncates toward zero.
			int totalPage = (total - 1) / ContactsSearchActivity.PAGE_SIZE + 1;
			// On the last page the footer view is removed and load-more is disabled, so no further
			// page is requested.
			if(contactsSearchActivity.pageIndex == totalPage)
			{
				contactsSearchActivity.resultList.removeFooterView(contactsSearchActivity.resultList.footerView);
				contactsSearchActivity.resultList.setLoadMoreEnabled(false);
			}
			contactsSearchActivity.resultList.onLoadMoreComplete();
			if (total > 0)
				contactsSearchActivity.hintView.setVisibility(View.VISIBLE);
			else
				contactsSearchActivity.hintView.setVisibility(View.GONE);
			// The hint shows the total from ProjectListItemBean.getTotalCount, not the number of
			// rows loaded so far.
			contactsSearchActivity.hintView.setText("共" + total + "个搜索结果");
			break;
		case 212:
			ProgressUtil.dismissProgressDialog();
			// The page counter steps back on failure, so a failed page 3 leaves pageIndex at 2,
			// while page 1 stays at 1.
			if (contactsSearchActivity.pageIndex > 1)
				contactsSearchActivity.pageIndex--;
			contactsSearchActivity.resultList.onLoadMoreComplete();
			break;
		}
	}

}
