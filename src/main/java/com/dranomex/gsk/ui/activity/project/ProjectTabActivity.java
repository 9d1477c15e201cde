/*
 * Hosts one project's three pages (tasks, files and details) as child activities run by a
 * LocalActivityManager, whose decor views become ViewPager pages 0, 1 and 2. onCreate reads
 * projectId, taskTabType and openFrom, measures the back header to place the cursor, and builds
 * the tabs. Lifecycle calls are forwarded to the children, and activity results reach the file
 * page only while it is shown. Leaving through the back header or the back key reloads
 * MessageActivity when openFrom is FROM_MESSAGE, then finishes the three children and this
 * activity through AppManager. startProjectDetailActivity is a static entry that queries the
 * project page with a ProjectTabOpenHandler.
 */
package com.dranomex.gsk.ui.activity.project;

import android.app.Activity;
import android.app.Dialog;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目tab容器类
 */
public class ProjectTabActivity extends BaseActivity implements OnClickListener{

	private AppManager appManager;
	private LocalActivityManager localActivityManager;
	private Dialog dialog29;
	ViewPager viewPager;
	ImageView cursorView;

	/**
	 * cursorOffset is the left gap of the cursor image inside one tab slot; cursorWidth is that
	 * image's width in pixels.
	 */
	int cursorOffset;
	int cursorWidth;
	private int tabWidth;

	Logger logger = Logger.getLogger(ProjectTabActivity.class);

	//项目id
	private String projectId;

	//任务列表的tab类型
	private int taskTabType;
	
	public static final String PROJECT_ID_KEY = "projectId";
	public static final String TASK_TAB_TYPE_KEY = "taskTabType";
	/**
	 * Static, so every instance and the static helpers share it; onCreate overwrites it from the
	 * "openFrom" extra, and a missing or zero value becomes FROM_DEFAULT.
	 */
	public static int openFrom = 2;
	//1-from chat; 2-default
	public static final int FROM_MESSAGE = 1;
	public static final int FROM_DEFAULT = 2;

	/**
	 * The tag names the child in localActivityManager; the tags "detail" and "file" are looked up
	 * again in onResume and onActivityResult.
	 */
	private View startTab(String tag, Intent intent) {
		return localActivityManager.startActivity(tag, intent).getDecorView();
	}

	/**
	 * 初始化滑动的标签导航
	 */
	private void initTabs(int i){

		List<TextView> tabs = new ArrayList<TextView>();
		TextView tab1 = (TextView)findViewById(R.id.tab1_txt);
		tabs.add(tab1);
		TextView tab2 = (TextView)findViewById(R.id.tab2_txt);
		tabs.add(tab2);
		TextView tab3 = (TextView)findViewById(R.id.tab3_txt);
		tabs.add(tab3);

		int size = tabs.size();
		for (int j = 0; j < size; j++) {
			if(j == i){
				styleTab(tabs.get(j),true);
			}
			else{
				styleTab(tabs.get(j),false);
			}
		}

		viewPager = (ViewPager)findViewById(R.id.vPager);
		
		tab1.setOnClickListener(new ProjectTabClickListener(this,0));
		tab2.setOnClickListener(new ProjectTabClickListener(this,1));
		tab3.setOnClickListener(new ProjectTabClickListener(this,2));
		List<View> views = new ArrayList<View>();
		Intent taskIntent = new Intent(this, ProjectTabTaskActivity.class);
		taskIntent.putExtra(PROJECT_ID_KEY, projectId);
		taskIntent.putExtra(TASK_TAB_TYPE_KEY, taskTabType);
		views.add(startTab("task",taskIntent));

		Intent fileIntent = new Intent(this, ProjectTabFileActivity.class);
		fileIntent.putExtra(PROJECT_ID_KEY, projectId);
		views.add(startTab("file",fileIntent));

		Intent detailIntent = new Intent(this, ProjectDetailMy.class);
		detailIntent.putExtra(PROJECT_ID_KEY, projectId);
		// The detail page gets the shared openFrom value as "whereFrom".
		detailIntent.putExtra("whereFrom", openFrom);
		views.add(startTab("detail",detailIntent));
		viewPager.setAdapter(new ProjectTabPagerAdapter(this, views));
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new ProjectTabPageChangeListener(this, tabs, 0));
	}

	/**
	 * 给tab标签设置样式
	 * @param textView
	 * @param selected 是否已选中
	 */
	void styleTab(TextView textView,boolean selected){
		if(selected){
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			textView.setTextColor(getResources().getColor(R.color.action_bar_bg_color));
		}
		else{
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			textView.setTextColor(getResources().getColor(R.color.pro_tab_nor_color));
		}
	}

	/**
	 * Unlike notifyMessageActivity, this reloads MessageActivity whenever one is registered,
	 * regardless of openFrom, and then closes the project screens.
	 */
	public static void backToPreActivity()
	{
		
		MessageActivity messageActivity = (MessageActivity)AppManager.getAppManager().getActivity(MessageActivity.class);
		if (messageActivity != null)
		{
			messageActivity.reloadMessages();
		}
		
		destoryPrjTabActivity();
	}
	
	/**
	 * 初始化游标
	 */
	private void initCursor(){
		cursorView = (ImageView)findViewById(R.id.cursor_image);
		cursorWidth = BitmapFactory.decodeResource(getResources(), R.drawable.tab_select_bar_shape2).getWidth();		//获取图片宽度
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;	//获取分辩率宽度
		// Centers the cursor inside one third of the width left beside the back header. For
		// example, a 1080 px screen, a 120 px header and a 100 px image give (960 / 3 - 100) / 2 =
		// 110, so the image starts at 120 + 110 = 230.
		cursorOffset = ((screenWidth - tabWidth) /3 - cursorWidth)/2;	//计算偏移缩放量
		Matrix matrix=new Matrix();
		matrix.postTranslate(tabWidth + cursorOffset, 0);
		//设置初始偏移量
		cursorView.setImageMatrix(matrix);
	}

	/**
	 * Each child and the tab activity are looked up in AppManager and, when present, removed from
	 * it and finished; a class that is not registered is skipped.
	 */
	public static void destoryPrjTabActivity()
	{
		
		ProjectTabTaskActivity prjTabTaskActivity = (ProjectTabTaskActivity)AppManager.getAppManager().getActivity(ProjectTabTaskActivity.class);
		if (prjTabTaskActivity != null)
		{
			AppManager.getAppManager().finishActivityOfClass(ProjectTabTaskActivity.class);
			prjTabTaskActivity.finish();
		}
		
		ProjectTabFileActivity prjTabFileActivity = (ProjectTabFileActivity)AppManager.getAppManager().getActivity(ProjectTabFileActivity.class);
		if (prjTabFileActivity != null)
		{
			AppManager.getAppManager().finishActivityOfClass(ProjectTabFileActivity.class);
			prjTabFileActivity.finish();
		}
		
		ProjectDetailMy myProjectDetail = (ProjectDetailMy)AppManager.getAppManager().getActivity(ProjectDetailMy.class);
		if (myProjectDetail != null)
		{
			AppManager.getAppManager().finishActivityOfClass(ProjectDetailMy.class);
			myProjectDetail.finish();
		}
		
		ProjectTabActivity prjTab = (ProjectTabActivity)AppManager.getAppManager().getActivity(ProjectTabActivity.class);
		if (prjTab != null)
		{
			AppManager.getAppManager().finishActivityOfClass(ProjectTabActivity.class);
			prjTab.finish();
		}
	} 
	private void notifyMessageActivity()
	{
		if (openFrom == FROM_MESSAGE)
		{
			MessageActivity messageActivity = (MessageActivity)AppManager.getAppManager().getActivity(MessageActivity.class);
			if (messageActivity != null)
			{
				messageActivity.reloadMessages();
			}
		}
	}
	
	/**
	 * Only the first call finishes the four classes through appManager; nulling it turns later
	 * calls into no-ops.
	 */
	private void removeAllTabs()
	{
		if (appManager != null)
		{
			//移除分任务，文件，详情
			appManager.finishActivityOfClass(ProjectTabTaskActivity.class);
			appManager.finishActivityOfClass(ProjectTabFileActivity.class);
			appManager.finishActivityOfClass(ProjectDetailMy.class);
			
			//移除整个TabActivity
			appManager.finishActivityOfClass(ProjectTabActivity.class);

			
			appManager = null;
		}
	}
	
	public static void startProjectDetailActivity(Activity activity, String projectId, int taskTabType, int form)
	{
		// Defaults to list type 1. A taskTabType of 3 also stores 1 for this project, while any
		// other value reads the stored type.
		int taskListType = 1;
		// 查询单个项目详情界面
        ProjectTabOpenHandler projectPageHandler = new ProjectTabOpenHandler(activity, projectId, taskTabType, form);
        
        ProjectApi projectPageApi = new ProjectApi(projectPageHandler);
		ProgressUtil.showProgressDialog(activity, activity.getString(R.string.project_load_progress_str));
        if (taskTabType == 3) {
        	PreferenceUtil.setProjectTaskListType(projectId, 1);
		} else {
			taskListType = PreferenceUtil.getProjectTaskListType(projectId);
		}
        projectPageApi.queryProjectPage(projectId, taskListType);
    	projectPageApi.queryFriendFlag(64);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.project_tab);
		
		if (appManager == null)
		{
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		// With singleMode true the manager keeps at most one child resumed; dispatchCreate hands
		// it the saved state before initTabs starts the children.
		localActivityManager = new LocalActivityManager(this,true);
		localActivityManager.dispatchCreate(savedInstanceState);

		Bundle bundle = getIntent().getExtras();
		if(bundle != null){
			projectId = bundle.getString(PROJECT_ID_KEY);
			taskTabType = bundle.getInt(TASK_TAB_TYPE_KEY);
			
			openFrom = bundle.getInt("openFrom");
			
		}
		
		if (openFrom == 0)
		{
			openFrom = FROM_DEFAULT;
		}

		LinearLayout tab = (LinearLayout)findViewById(R.id.header_back_layout);
		tab.setOnClickListener(this);
		// measure(0, 0) passes UNSPECIFIED specs, giving the header's natural width before layout;
		// initCursor reads tabWidth, so this must come first.
		tab.measure(0, 0);
		tabWidth = tab.getMeasuredWidth();
		
		initCursor();
		initTabs(0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		localActivityManager.dispatchResume();

		// Page 2 is the detail child, which reloads its project on each resume while it is the
		// page shown.
		if(viewPager.getCurrentItem() == 2){
			((ProjectDetailMy)localActivityManager.getActivity("detail")).loadProject();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		localActivityManager.dispatchPause(isFinishing());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		localActivityManager.dispatchDestroy(isFinishing());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		logger.info("msg=%s", "onActivityResult");
		
		// Only the file page, index 1, receives results, and only while it is the current page; on
		// other pages the result is dropped.
		if(viewPager.getCurrentItem() == 1){
			ProjectTabFileActivity fileActivity = (ProjectTabFileActivity)localActivityManager.getActivity("file");
			fileActivity.handleActivityResult(requestCode, resultCode, data);
		}
	}

	public void showFirstTab() {
		viewPager.setCurrentItem(0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_back_layout:
			
			notifyMessageActivity();

			destoryPrjTabActivity();
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			notifyMessageActivity();

			destoryPrjTabActivity();
			// Returning true consumes the back key, so the default finish does not run and closing
			// is left to destoryPrjTabActivity.
			return true;
		}
		else{
			return super.onKeyDown(keyCode, event);
		}
	}
	
	
}
