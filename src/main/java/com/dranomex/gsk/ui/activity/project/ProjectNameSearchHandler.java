/*
 * Applies search replies to ProjectSetNameActivity's list view. Codes 209 and 210 handle a paged
 * search that fills searchItems, and codes 211 and 212 handle a load that fills projectItems. The
 * activity's page, isLoading, item lists and adapters are state shared with this handler, and page
 * is read when a reply arrives to decide between replacing and appending.
 */
package com.dranomex.gsk.ui.activity.project;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dranomex.gsk.ui.adapter.task.ProjectNameListAdapter;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.List;

class ProjectNameSearchHandler extends Handler {
    final ProjectSetNameActivity activity;

    ProjectNameSearchHandler(ProjectSetNameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 209:
                activity.isLoading = false;
                activity.listView.setVisibility(View.VISIBLE);
                String data = (String) msg.obj;
                // Page 1 replaces searchItems with a fresh parse, and later pages append. Each
                // page-2 or later reply therefore grows the list already on screen.
                if (activity.page == 1) {
                    activity.searchItems.clear();
                    activity.searchItems = ProjectListItemBean.parseSearchDataList(data);
                }else {
                    List<ProjectListItemBean> beans = ProjectListItemBean.parseSearchDataList(data);
                    activity.searchItems.addAll(beans);
                }
                activity.listView.setListAdapter(activity.resultAdapter);
                // five results per page
                int totalPage = (ProjectListItemBean.getTotalCount() - 1)
                        / 5 + 1;
                // On the last page the footer is removed and load-more is switched off. Otherwise
                // onLoadMoreComplete resets load-more so another page can be requested.
                if (activity.page == totalPage) {
                    activity.listView.removeFooterView(activity.listView.footerView);
                    activity.listView.setLoadMoreEnabled(false);
                } else {
                    activity.listView.onLoadMoreComplete();
                }
                break;
            case 210:
                activity.isLoading = false;
                // A failure lowers page by one when it is above 1 and leaves page 1 unchanged.
                if (activity.page > 1) {
                    activity.page--;
                }
                activity.listView.onLoadMoreComplete();
                break;
            case 211:
                activity.isLoading = true;
                String data1 = (String) msg.obj;
                // Only page 1 replaces projectItems. A reply for a later page leaves the list as
                // it was but still refreshes the adapter below.
                if (activity.page == 1) {
                    activity.projectItems.clear();
                    activity.projectItems = ProjectListItemBean.parseSearchProjectDataList(data1);
                }
                // The adapter is built once. After that, setItems must be fed the current list,
                // because projectItems may have just been replaced by a new list object.
                if (activity.listAdapter == null) {
                    activity.listAdapter = new ProjectNameListAdapter(activity.activity,
                            activity.projectItems);
                }
                activity.listView.setListAdapter(activity.listAdapter);
                activity.listView.removeFooterView(activity.listView.footerView);
                activity.listAdapter.setItems(activity.projectItems);
                // An empty result shows emptyView, and any non-empty result hides it.
                if (activity.projectItems.size() > 0) {
                    activity.emptyView.setVisibility(View.GONE);
                } else {
                    activity.emptyView.setVisibility(View.VISIBLE);
                }
                break;
            case 212:
                activity.isLoading = true;
                // Code 212 only dismisses the progress dialog and leaves the lists and views
                // untouched.
                ProgressUtil.dismissProgressDialog();
                break;
            default:
                break;
        }

    }
}
