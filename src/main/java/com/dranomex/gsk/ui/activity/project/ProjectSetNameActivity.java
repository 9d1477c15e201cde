/*
 * Edits one short text value chosen by the "requestCode" extra, such as a project name, company
 * name, manager, contact, subcontractor or street address, and shows a search result list under
 * the field. onCreate reads requestCode and "fromMyInfCode", sets the title and list options for
 * that mode, and prefills the field from "projectInfo". It then wires the text watcher, the item
 * click listener and a ProjectSearchHttpApi built with searchHandler. searchProjects and
 * loadNextPage share page and searchKeyword, so the next page always continues the last search.
 * Submit validates the text and returns it under "projectInfo" with a result code equal to
 * requestCode.
 */
package com.dranomex.gsk.ui.activity.project;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.ui.adapter.task.ProjectNameListAdapter;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.SearchEditText;
import com.dranomex.gsk.widget.SingleLayoutListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置项目名称
 */
public class ProjectSetNameActivity extends BaseActivity implements OnClickListener{

	private TextView titleView;
	private Button submitButton;
	SearchEditText nameEditText;
	//来源代码
	private int sourceCode;
	private AppManager appManager;
	private String projectName = "";
	
	private GSKNetApi netApi;
	private Handler netHandler;
	
	//搜索相关
	private static final int PAGE_SIZE = 5;
	Activity activity;
	SingleLayoutListView listView;
	TextView emptyView;
	ProjectSearchHttpApi searchApi;
	String searchKeyword;
	ProjectNameListAdapter listAdapter;
	List<ProjectListItemBean> projectItems = new ArrayList<ProjectListItemBean>();
	int page = 1;
	boolean isLoading = false;
	/**
	 * Starts true and turns false in onCreate when a non-empty "projectInfo" extra arrives.
	 */
	boolean isNewProject = true;
	/**
	 * Copied from the "requestCode" extra; it picks the title, list options, validation and result
	 * code.
	 */
	int requestCode;
	
	/**
	 * Each call restarts paging at 1 and remembers the keyword for loadNextPage. A keyword that is
	 * empty, a single newline, backspace, tab or carriage return, or only whitespace sends no
	 * request; instead the list is hidden, searchItems is cleared and resultAdapter is told to
	 * redraw.
	 */
	final void searchProjects(String keyword)
	{
		page = 1;
		searchKeyword = keyword;
		if (keyword.length() <= 0 || keyword.toString().equalsIgnoreCase("\n") || keyword.equalsIgnoreCase("\b") || keyword.equalsIgnoreCase("\t") || keyword.equalsIgnoreCase("\r") || keyword.trim().equals("")) {
			listView.setVisibility(View.INVISIBLE);
			searchItems.clear();
			resultAdapter.notifyDataSetChanged();
			return;
		}
		searchApi.searchCompany(keyword, page, PAGE_SIZE);
	}
	
	/**
	 * Only requestCode 0 turns off move-to-bottom and load-more; every mode hides pull-to-refresh
	 * and both the refresh header and the load-more footer.
	 */
	private void configureListView() {
		if (requestCode == 0)
		{
			listView.setMoveToBottomEnabled(false);
			listView.setLoadMoreEnabled(false);
		}
		else {
			listView.setMoveToBottomEnabled(true);
			listView.setLoadMoreEnabled(true);
		}
		
		listView.setPullRefreshEnabled(false);			// 默认隐藏了下拉，上拉布局
		listView.setRefreshHeaderVisible(false);
		listView.setLoadMoreFooterVisible(false);
	}
	
	/**
	 * Advances the page and repeats the last keyword; right after a search, the first call asks
	 * for page 2 with 5 rows per page.
	 */
	private void loadNextPage() {
		page++;
		searchApi.searchCompany(searchKeyword, page, PAGE_SIZE);
	}
	
	@SuppressLint("HandlerLeak")
	public void initHandler() {
		netHandler = new ProjectNameSetHandler(this);
	}

	public void bindBackButton()
	{
		((LinearLayout)findViewById(R.id.header_back_layout)).setOnClickListener(this);
	}

	public void removeFromAppManager()
	{
		if (appManager != null)
		{
			appManager.finishActivityOfClass(ProjectSetNameActivity.class);
			appManager = null;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.right_btn:
			// Checks run in this order: requestCode 0, then sourceCode 22 for any other mode, then
			// requestCode 11 to 14. Each rejects text outside 2 to 20 characters after trimming,
			// so "  ab  " passes as "ab" and 21 characters fail. Modes 2 and 15 with another
			// sourceCode pass unchecked.
			if (requestCode == 0) {
				String compName = nameEditText.getText().toString().trim();					// 项目名称
				if ((compName.length() < 2) || (compName.length() > 20)) 
				{
					ToastUtil.showToast(ProjectSetNameActivity.this, "项目名称必须是2~20个字");
					return;
				}
			} else if (sourceCode == 22) {
				String compName = nameEditText.getText().toString().trim();					// 公司名称
				if ((compName.length() < 2) || (compName.length() > 20))
				{
					ToastUtil.showToast(ProjectSetNameActivity.this, "公司名称必须是2~20个字");
					return;
				}
				// With sourceCode 22 the trimmed name is sent as the fCompany user field under a
				// progress dialog, and the method returns here, so no result is set and the
				// activity stays open.
				ProgressUtil.showProgressDialog(ProjectSetNameActivity.this, getString(R.string.project_load_progress_str));
				netApi.modifyUserInfoFields(new String[]{"fCompany", compName});
				return;
			} else if (requestCode == 11) {
				String macName = nameEditText.getText().toString().trim();					// 公司名称
				if ((macName.length() < 2) || (macName.length() > 20))
				{
					ToastUtil.showToast(ProjectSetNameActivity.this, "公司名称必须是2~20个字");
					return;
				}
			} else if (requestCode == 12) {
				String macName = nameEditText.getText().toString().trim();					// 项目经理
				if ((macName.length() < 2) || (macName.length() > 20))
				{
					ToastUtil.showToast(ProjectSetNameActivity.this, "公司名称必须是2~20个字");
					return;
				}
			} else if (requestCode == 14) {
				String macName = nameEditText.getText().toString().trim();					// 联系人名称
				if ((macName.length() < 2) || (macName.length() > 20))
				{
					ToastUtil.showToast(ProjectSetNameActivity.this, "公司名称必须是2~20个字");
					return;
				}
			} else if (requestCode == 13) {
				String macName = nameEditText.getText().toString().trim();					// 分包单位
				if ((macName.length() < 2) || (macName.length() > 20))
				{
					ToastUtil.showToast(ProjectSetNameActivity.this, "公司名称必须是2~20个字");
					return;
				}
			}
			
			projectName = nameEditText.getText().toString().trim();
			
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("projectInfo",projectName);
			intent.putExtras(bundle);
			// The result code mirrors requestCode; a requestCode outside 0, 2 and 11 to 15 gets no
			// setResult call before finishing.
			switch (requestCode) {
			case 0:
				setResult(0, intent);
				break;
				
			case 2:
				setResult(2, intent);
				break;
			case 11:
				setResult(11, intent);
				break;
			case 12:
				setResult(12, intent);
				break;
			case 13:
				setResult(13, intent);
				break;
			case 14:
				setResult(14, intent);
				break;
			case 15:
				setResult(15, intent);
				break;
			}
			
			removeFromAppManager();
			finish();
			break;
		case R.id.header_back_layout:
			removeFromAppManager();
			finish();
			break;
		}
	}

	/**
	 * These initializers run while the activity is constructed, before onCreate, so the adapter,
	 * watcher and search handler each get this activity while its views are still unset.
	 */
	List<ProjectListItemBean> searchItems = new ArrayList<ProjectListItemBean>();
	BaseAdapter resultAdapter = new ProjectSetNameAdapter(this);
	TextWatcher textWatcher = new ProjectNameTextWatcher(this);
	private Handler searchHandler = new ProjectNameSearchHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);	// 去除标题栏
		String projectText = getString(R.string.prject_set_name).toString();
		setContentView(R.layout.project_set_name);
		
		activity = this;
		if (appManager == null)
		{
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		if(getIntent().getExtras() != null){
			
		}
		
		//获取控件
		nameEditText = (SearchEditText) findViewById(R.id.area_value_txt);
		titleView =(TextView)findViewById(R.id.top_title_text);
		submitButton = (Button)findViewById(R.id.right_btn);
		listView = (SingleLayoutListView) findViewById(R.id.pro_mem_form_listview);
		emptyView = (TextView)findViewById(R.id.search_no_match);
        
        titleView.setText(projectText);
		
		submitButton.setOnClickListener(this);
		submitButton.setVisibility(View.VISIBLE);
		
		// Bundle.getInt yields 0 for a missing key, so an intent without "requestCode" runs in
		// mode 0.
		sourceCode = getIntent().getExtras().getInt("fromMyInfCode");
		requestCode = getIntent().getExtras().getInt("requestCode");
		// 设置ListView布局选项
		configureListView();
		listView.removeFooterView(listView.footerView);		// 去除footer布局
		if (requestCode == 2) {							//项目名称
			titleView.setText(getString(R.string.setting_my_self_project_str));
			listView.setVisibility(View.GONE);
		} else if(requestCode == 11){ 					//设置公司名称
			if (sourceCode == 22) {						// fromMyInfCode == 22
				titleView.setText(getString(R.string.userinfo_priv_company_str));
				listView.setVisibility(View.VISIBLE);
				//设置公司名称
				initHandler();
				// netApi is created only on this path, with the handler built by initHandler().
				netApi = new GSKNetApi(netHandler);
			} else {
				titleView.setText(getString(R.string.company_str));
				listView.setVisibility(View.VISIBLE);
			}	
			
		} 
		else if (requestCode == 12) { 					//项目经理
			titleView.setText(getString(R.string.project_set_pm_str));
			listView.setVisibility(View.VISIBLE);
			
		}
		
		else if (requestCode == 13) { 					//分包单位
			titleView.setText(getString(R.string.project_sub_company_str));
			listView.setVisibility(View.VISIBLE);
			
		}
		else if (requestCode == 14) { 					//设置联系人
			titleView.setText(getString(R.string.project_linkman_str));
			listView.setVisibility(View.VISIBLE);
		}
		else if (requestCode == 15) { 					//项目地址
			titleView.setText("设置街区地址");
		}
		else if (requestCode == 0) {
			listView.setPullRefreshEnabled(false);
			listView.setLoadMoreEnabled(false);
		}

		//填充项目名称
		if(getIntent().getExtras() != null){
			// The empty default keeps projectName non-null when the extra is missing, so the
			// length check below always has a string to test.
			projectName=getIntent().getExtras().getString("projectInfo", "");
			if(!projectName.isEmpty()){
				isNewProject = false;
			}
		}

		if(projectName.length() > 0){
			nameEditText.setText(projectName);

			//将光标移动到最后
			CharSequence nameValue = nameEditText.getText();
			if(nameValue instanceof Spannable){
				Spannable spanText = (Spannable)nameValue;
				Selection.setSelection(spanText, nameValue.length());
			}
		}
		
		//设置输入监听和列表点击
		nameEditText.addTextChangedListener(textWatcher);
		listView.setOnItemClickListener(new ProjectNameItemClickListener(this));
		
		// searchApi is built after the listeners are attached and is given searchHandler;
		// searchProjects and loadNextPage both call it.
		searchApi = new ProjectSearchHttpApi(searchHandler);
		
		bindBackButton();
		
		nameEditText.setFocusable(true);
		nameEditText.setFocusableInTouchMode(true);
		// The field takes focus before showSoftInput, which attaches the keyboard to the focused
		// view.
		nameEditText.requestFocus();
		InputMethodManager inputManager =  (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(nameEditText, 0);
		
	};

}
