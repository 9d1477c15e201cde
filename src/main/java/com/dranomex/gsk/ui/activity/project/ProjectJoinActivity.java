/*
 * Shows a paged list of projects recommended to the user, with entry points to a QR scanner and to
 * a contact search in add mode. onCreate clears the recommendation caches in GSKData and asks the
 * server for page 1 of 20. Each later page comes from the load-more listener through loadNextPage.
 * refreshProjects rebuilds the list from GSKData's cached recommendations, and tapping a row opens
 * that project's detail page.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjInfo;
import com.dranomex.gsk.ui.activity.contacts.ContactsSearchActivity;
import com.dranomex.gsk.widget.SingleLayoutListView;
import com.dranomex.gsk.widget.scanner.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 加入项目页面
 */
public class ProjectJoinActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener
{
	private Logger logger = Logger.getLogger(ProjectJoinActivity.class);

	private List<PbPrjInfo> projects = new ArrayList<PbPrjInfo>();

	private TextView titleText;

	private ProjectApi controller = null;
	int pageNum = 0;

	private ProjectListAdapter mAdapter;
	SingleLayoutListView listView;
	private RelativeLayout scanLayout;
	private RelativeLayout searchContactsLayout;
	private LinearLayout listContainer;
	private RelativeLayout emptyLayout;

	private Handler handler = new ProjectJoinHandler(this);

	/**
	 * 加载系统推荐列表
	 */
	final void refreshProjects()
	{
		logger.info("initView()------getRecommPrjList()");
		// Reads the shared cache, not a server reply, so the result is whatever pages have been
		// stored in GSKData so far. The adapter is made on the first call and updated in place
		// after that. An empty result shows the empty layout in place of the list.
		projects = GSKData.getInstance().getRecommendProjects();
		List<ProjectListItemBean> beans = ProjectListItemBean
				.getBeanListFromPbList(projects);

		if (mAdapter == null)
		{
			mAdapter = new ProjectListAdapter(this, beans, 1);
			listView.setListAdapter(mAdapter);
		}
		else
		{
			mAdapter.setData(beans, 1);
			mAdapter.notifyDataSetChanged();
		}

		if (beans.size() > 0)
		{
			listContainer.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		}
		else
		{
			listContainer.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 加载下一页
	 */
	final void loadNextPage()
	{
		// The page number goes up before the request, so pages run 2, 3 and on after onCreate's
		// page 1, each asking for 20 projects.
		pageNum++;
		controller.loadPagedProjects(pageNum, 20);
	}

	private void initListView()
	{
		listView.setCanLoadMore(true);
		listView.setCanRefresh(false);
		listView.setAutoLoadMore(true);
		listView.setScrollToTopAfterRefresh(false);
		listView.setRefreshOnDataChange(false);
	}

	public void initTitleBar()
	{
		LinearLayout backBtn = (LinearLayout) findViewById(R.id.back_btn);
		backBtn.setOnClickListener(this);
	}

	public void removeFromStack()
	{
		AppManager appManager = AppManager.getAppManager();
		appManager.finishActivityOfClass(ProjectJoinActivity.class);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		Bundle uri = null;
		if (data != null)
		{
			uri = data.getExtras();
		}
		switch (requestCode)
		{
		// Request code 9 matches the scanner launch in onClick. A successful scan passes its
		// "result" extra to the QR-link handler, and other codes, including 4 from contact search,
		// get no handling here.
		case 9:
			if (resultCode == RESULT_OK)
			{
				CommonUtil.handleQrCodeUrl(ProjectJoinActivity.this,
						uri.getString("result"));
			}
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		switch (view.getId())
		{
		case (R.id.back_btn):
		{
			removeFromStack();
			finish();
			break;
		}
		case R.id.scan_layout:
		{
			intent.setClass(this, CaptureActivity.class);
			// CLEAR_TOP means that if a scanner activity is already on the stack, the stack is
			// cleared back to it rather than a new scanner being stacked on top.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivityForResult(intent, 9);
			break;
		}
		case R.id.searchcontacts_layout:
		{
			intent = new Intent(this, ContactsSearchActivity.class);
			bundle = new Bundle();
			bundle.putInt("searchFrom", ContactsSearchActivity.SEARCH_MODE_ADD);
			intent.putExtras(bundle);
			startActivityForResult(intent, 4);
			break;
		}
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.prj_join);
		AppManager.getAppManager().addActivity(this);
		titleText = (TextView) findViewById(R.id.title_txt);
		listView = (SingleLayoutListView) findViewById(R.id.prj_listview);
		scanLayout = (RelativeLayout) findViewById(R.id.scan_layout);
		searchContactsLayout = (RelativeLayout) findViewById(R.id.searchcontacts_layout);
		listContainer = (LinearLayout) findViewById(R.id.list_linearlayout);
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);

		TextView emptyTitleText = (TextView) findViewById(R.id.empty_title_txt);
		emptyTitleText.setVisibility(View.INVISIBLE);
		TextView emptyDescText = (TextView) findViewById(R.id.empty_desc_txt);
		emptyDescText.setText("暂时还没有推荐给您的项目");

		scanLayout.setOnClickListener(this);
		searchContactsLayout.setOnClickListener(this);
		listView.setOnItemClickListener(this);

		initTitleBar();
		String prjInvitedShort = getString(R.string.prj_joined_short);
		titleText.setText(prjInvitedShort);
		controller = new ProjectApi(handler);

		initListView();
		listView.setOnLoadMoreListener(new ProjectJoinLoadMoreListener(this));

		// Both recommendation caches are cleared before the first request, so the list starts
		// empty on each visit and not with an earlier visit's pages.
		GSKData.getInstance().recommendProjects.clear();
		GSKData.getInstance().recommendProjectInfos.clear();
		pageNum = 1;
		controller.loadPagedProjects(pageNum, 20);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The adapter index is the row position minus one, which assumes the list view's row 0 is
		// not an adapter item.
		ProjectListItemBean itemBean = (ProjectListItemBean) mAdapter
				.getItem(position - 1);
		ProjectDetailOtherActivity.startProjectDetailActivity(this,
				ProjectDetailOtherActivity.FROM_OTHER, itemBean.getPrjInfo()
						.getPrjId());
	}
}
