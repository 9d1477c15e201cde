/*
 * Lists a project's files page by page so the user can pick some and hand them back to the caller.
 * onCreate reads projectId, imgCount and fileCount from the extras, binds a FileAdapter over
 * selectedFiles and selectedFileMap, and requests page pageIndex of pageSize rows through a
 * ProjectApi built with ProjectFileHandler. updateView switches between the empty and content
 * layouts and sets load-more from hasMore. canLoadMore decides whether another page is worth
 * asking for. The confirm button stays hidden until rows exist and stays dimmed until the adapter
 * reports a selection. Confirming returns result 1112 with the selection under "projectFileMap",
 * while back returns 1112 without adding it.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.ui.activity.project.ProjectFileSelSearchActivity;
import com.dranomex.gsk.ui.adapter.task.FileAdapter;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.SingleLayoutListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectFileSelActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * Extra key read in onCreate. It is not final, so it can be reassigned.
	 */
	public static String PROJECT_ID_KEY = "projectId";

	private LinearLayout emptyLayout;
	private TextView titleView;
	private View headerView, dividerView, contentLayout;
	private Button confirmButton;
	private Handler handler;
	private AppManager appManager;
	private Logger logger = Logger.getLogger(ProjectFileSelActivity.class);
	
	FileAdapter adapter;
	SingleLayoutListView listView;
	/** 文件列表数据 */
	List<PbPrjBaseFile> selectedFiles = new ArrayList<PbPrjBaseFile>();
	
	private View searchButton;

	/**
	 * Paging starts at 1, and the first request in onCreate uses this value.
	 */
	int pageIndex = 1;
	int pageSize = 20;
	String projectId;
	int imgCount;
	int fileCount;
	
	ProjectApi controller;

	private boolean firstLoad = true;
	
	/**
	 * setSelectedFiles clears and refills this instance instead of replacing it, so it stays the
	 * same map that was given to FileAdapter and to the search screen.
	 */
	private Map<String, PbPrjBaseFile> selectedFileMap = new HashMap<String, PbPrjBaseFile>();
	
	/**
	 * Paging goes on only while the last page had rows and the adapter holds fewer than total. For
	 * example, with total 45 and 40 shown after a page of 20, it returns true. An empty page stops
	 * paging even when the count is still below total.
	 */
	final boolean canLoadMore(List<PbPrjBaseFile> list, int total) {
		if(list != null && !list.isEmpty() && (adapter.getCount() < total)){
			return true;
		}
		return false;
	}

	private void initTitleBar(){
		LinearLayout backButtonLayout = (LinearLayout) this.findViewById(R.id.btn_activity_header_back);
		backButtonLayout.setOnClickListener(this);
		TextView titleView = (TextView) findViewById(R.id.tv_activity_header_title);
		titleView.setText(StringUtil.subStringForName(getString(R.string.activity_task_file_name), 10));

		confirmButton = (Button) findViewById(R.id.btn_activity_header_relevant);
		// The button starts hidden, unclickable and at 0.4 alpha. updateView shows it once rows
		// exist, and updateConfirmButton enables it.
		confirmButton.setVisibility(View.GONE);
		confirmButton.setText(R.string.activity_create_task_relevant);
		confirmButton.setOnClickListener(this);
		confirmButton.setClickable(false);
		confirmButton.setAlpha(0.4f);
	}
	
	private void initHandler() {
		// The handler must exist before onCreate builds ProjectApi with it.
		handler = new ProjectFileHandler(this);
	}
	
	private void initListView() {
		listView = (SingleLayoutListView) findViewById(R.id.pullListView);
		emptyLayout = (LinearLayout) this.findViewById(R.id.project_detail_appty_layout);
		contentLayout = findViewById(R.id.ll_activity_project_content);
		adapter = new FileAdapter(selectedFiles, this, selectedFileMap);
		listView.setListAdapter(adapter);
		listView.setOnLoadMoreListener(new FileListLoadMoreListener(this));
		// Load-more stays off until updateView enables it from hasMore. Pull-to-refresh is never
		// enabled here.
		listView.setCanLoadMore(false);
		listView.setCanRefresh(false);
		listView.setAutoLoadMore(true);
		listView.setMoveToFirstItemAfterRefresh(false);
		listView.setDoRefreshOnUIChanged(false);
		headerView = findViewById(R.id.view_activity_project_content_header);
		dividerView = findViewById(R.id.view_activity_project_header_divide);
		titleView = (TextView) findViewById(R.id.tv_activity_project_content_title);
		titleView.setText(getString(R.string.activity_create_task_file_tips));
		listView.setOnItemClickListener(new FileItemClickListener(this));
	}
	
	/**
	 * With 3 files selected, the label becomes the base text followed by "(3)". A null or empty
	 * selection restores the plain label and makes the button unclickable.
	 */
	final void updateConfirmButton() {
		if (adapter.getSelectedFiles() == null || adapter.getSelectedFiles().isEmpty()) {
			confirmButton.setText(getString(R.string.activity_create_task_relevant));
			confirmButton.setClickable(false);
			confirmButton.setAlpha(0.4f);
		}else{
			confirmButton.setClickable(true);
			confirmButton.setText(getString(R.string.activity_create_task_relevant) + "(" + adapter.getSelectedFiles().size() + ")");
			confirmButton.setAlpha(1.0f);
		}

	}
	
	private void finishWithResult() {
		// Uses the same code as confirm, but returns the launching Intent without adding a
		// projectFileMap extra.
		setResult(1112, getIntent());
		releaseAppManager();
		finish();
	}

	private void releaseAppManager() {
		if (appManager != null) {
			// Sets the field to null afterwards, so a second call, from back or confirm, does
			// nothing.
			appManager.finishActivityOfClass(ProjectFileSelActivity.class);
			appManager = null;
		}
	}

	/**
	 * A null map just empties the selection. The confirm button is updated in either case.
	 */
	public void setSelectedFiles(Map<String, PbPrjBaseFile> fileMap) {
		selectedFileMap.clear();
		if (fileMap != null)
		{
			selectedFileMap.putAll(fileMap);
			adapter.notifyDataSetChanged();
		}
		updateConfirmButton();
	}
	
	/**
	 * With no rows, only the empty layout is shown. Otherwise the content is shown and load-more
	 * follows hasMore.
	 */
	protected void updateView(boolean hasMore) {
		if (adapter.getCount() == 0) {
			listView.setVisibility(View.GONE);
			headerView.setVisibility(View.GONE);
			dividerView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			confirmButton.setVisibility(View.GONE);
			contentLayout.setVisibility(View.GONE);
		} else {
			contentLayout.setVisibility(View.VISIBLE);
			headerView.setVisibility(View.VISIBLE);
			dividerView.setVisibility(View.VISIBLE);
			listView.setCanLoadMore(hasMore);
			listView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			confirmButton.setVisibility(View.VISIBLE);
		}
		if (!hasMore) {
			listView.removeFooterView(listView.footerView);
		}
		// The first call answers the initial request made behind the progress dialog, not a
		// load-more, so onLoadMoreComplete is skipped. Later calls end the pending load-more
		// state.
		if (firstLoad){
			firstLoad = false;
		} else {
			// 状态还原
			listView.onLoadMoreComplete();
		}
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_activity_header_back:
			finishWithResult();
			break;
		case R.id.btn_activity_header_relevant:
			if (adapter.getSelectedFiles().isEmpty()){
				ToastUtil.showToast(this, "请选择项目文件");
			} else{
				Intent intent = getIntent();
				// setResult keeps this same Intent object, so the extra added on the next line is
				// still in the result delivered at finish.
				setResult(1112, intent);
				// The cast throws ClassCastException if the map returned by the adapter is not
				// Serializable at runtime.
				intent.putExtra("projectFileMap", (Serializable)adapter.getSelectedFiles());
				releaseAppManager();
				finish();
			}
			break;
		case R.id.btn_activity_project_detail_top_search:
			// Passes the live selection map and the counts received at launch.
			ProjectFileSelSearchActivity.startFromPrjSearch(this, projectId, selectedFileMap, imgCount, fileCount);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_project_content);
		// Registers with AppManager. releaseAppManager undoes this on every exit path here.
		if(appManager == null) appManager = AppManager.getAppManager();
		appManager.addActivity(this);
		Bundle bundle = getIntent().getExtras();
		// Without extras, projectId stays null and both counts stay 0, and the page request is
		// still sent.
		if (bundle != null) {
			projectId = bundle.getString(PROJECT_ID_KEY);
			imgCount = bundle.getInt("imgCount");
			fileCount = bundle.getInt("fileCount");
		}
		initListView();
		searchButton = findViewById(R.id.btn_activity_project_detail_top_search);
		searchButton.setOnClickListener(this);
		initTitleBar();
		initHandler();
		controller = new ProjectApi(handler);
		ProgressUtil.showProgressDialog(this, getString(R.string.loading_please_wait));
		controller.sendAppEventRange(projectId, pageIndex, pageSize);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is always consumed and leaves through finishWithResult.
			finishWithResult();
			ret = true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

}
