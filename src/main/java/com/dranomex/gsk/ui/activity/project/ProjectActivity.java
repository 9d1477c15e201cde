/*
 * Shows the project tab: the user's own projects when GSKData holds any, otherwise top recommended
 * projects with create and join prompts. onCreate binds the views and then sets up the title bar
 * of the MainTabActivity found through AppManager, and that setup immediately starts the
 * recommended-projects request. One ProjectListAdapter is shared by both list views and switched
 * between mode 1 for recommendations and mode 2 for own projects. Creating a project runs through
 * startActivityForResult with request codes 10 and 23, whose results redraw the list and may open
 * the new project's detail screen.
 */
package com.dranomex.gsk.ui.activity.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.List;

public class ProjectActivity extends BaseActivity implements View.OnClickListener {
	private Logger logger = Logger.getLogger(ProjectActivity.class);
	Activity activity;
    private AppManager appManager;
	private ListView topListView;
	private ListView listView;
	RelativeLayout emptyLayout;
	LinearLayout listLayout;
	RelativeLayout noProjectLayout;
	private Button createButton;
	private Button joinButton;
	private ImageView backImage;
	private DataBaseManager dbManager;
	private String title;
	RelativeLayout loadingLayout;
	private TextView refreshText;
	ProjectListAdapter adapter=null;
	boolean loaded = false;

	/**
	 * Chooses the view from the size of GSKData.projects. With no projects, recommendations go
	 * into topListView and the shared adapter is reset to mode 1; the list layout shows only if
	 * there is at least one recommendation, otherwise the no-project view shows. With projects,
	 * refresh true always builds a new adapter on both lists. False updates the existing adapter
	 * in place or, if none exists yet, creates one bound to listView only.
	 */
	final void refreshList(boolean refresh) {
		if (GSKData.getInstance().projects.size() == 0) {
			logger.debug("initView()------getRecommPrjList3()");
			emptyLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			List<ProjectListItemBean> adapterList = ProjectListItemBean.getBeanListFromPbList(GSKData
					.getInstance().getTopRecommendProjects());
			if (adapter == null) {
				adapter = new ProjectListAdapter(ProjectActivity.this,
						adapterList, 1);
				topListView.setAdapter(adapter);
				listView.setAdapter(adapter);
			} else {
				topListView.setAdapter(adapter);
				adapter.setData(adapterList, 1);
				adapter.notifyDataSetChanged();
			}

			// The item click listener is attached only in the no-projects case and is set again on
			// every such call.
			topListView.setOnItemClickListener(new TopProjectItemClickListener(this));
			if(adapterList.size() > 0) {
				listLayout.setVisibility(View.VISIBLE);
				noProjectLayout.setVisibility(View.GONE);
			} else {
				listLayout.setVisibility(View.GONE);
				noProjectLayout.setVisibility(View.VISIBLE);
			}
		} else {
			logger.debug("initView()------getProjectMyList()");
			listLayout.setVisibility(View.VISIBLE);
			noProjectLayout.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			List<ProjectListItemBean> adapterList = ProjectListItemBean.getBeanListFromPbList(GSKData
					.getInstance().getProjectList());
			if (refresh) {
				adapter = new ProjectListAdapter(ProjectActivity.this,
						adapterList, 2);
				topListView.setAdapter(adapter);
				listView.setAdapter(adapter);
			} else {
				if (adapter != null) {
					adapter.setData(adapterList, 2);
					adapter.notifyDataSetChanged();
				} else {
					adapter = new ProjectListAdapter(ProjectActivity.this,
							adapterList, 2);
					listView.setAdapter(adapter);
				}
			}
		}
	}

	/**
	 * Finishes this class through AppManager once; nulling the field makes later calls do nothing.
	 */
	private void releaseAppManager() {
		if (appManager != null) {
			appManager.finishActivityOfClass(ProjectActivity.class);
			appManager = null;
		}
	}

	
	/**
	 * The inherited shouldReconnect flag is set before reloading, so repeated taps on the refresh
	 * text reload configuration only once until something clears it. Push is stopped if it is
	 * running, then GlobalConfiguration loads with ProjectStartupCallback.
	 */
	private void initGlobalConfig() {
		if (!shouldReconnect) {
			shouldReconnect = true;
			if(!JPushInterface.isPushStopped(getApplicationContext())) {
				JPushInterface.stopPush(getApplicationContext());
			}
			GlobalConfiguration.getInstance().loadConfig(
					ProjectActivity.this, new ProjectStartupCallback(this));
		}
	}


	/**
	 * Looks up views in the given activity, not this one, so it works on the tab host's title bar.
	 * Calling it before onCreate has bound emptyLayout and loadingLayout would throw a
	 * NullPointerException. The back image is repurposed to show the create-project icon, and
	 * right_title sends its clicks to onClick.
	 */
	public void initTitleBar(Activity activity, final String title) {
		final ImageView file = (ImageView) activity.findViewById(R.id.toptabbar_file);
		file.setVisibility(View.GONE);
		ImageView backImage = (ImageView) activity.findViewById(R.id.back_img);
		LinearLayout middleTitle = (LinearLayout) activity.findViewById(R.id.middle_title);
		middleTitle.setVisibility(View.GONE);
		LinearLayout right_title = (LinearLayout) activity.findViewById(R.id.right_title);
		right_title.setOnClickListener(this);
		right_title.setVisibility(View.VISIBLE);
		backImage.setBackgroundResource(R.drawable.create_project);
		backImage.setVisibility(View.VISIBLE);
		final ImageView transferimage = (ImageView) activity.findViewById(R.id.toptabbar_transfer);
		transferimage.setVisibility(View.GONE);

		this.backImage=backImage;
		TextView textview = (TextView) activity.findViewById(R.id.toptabbar_text);
		textview.setText(title);
		TextView topMessagesCountText = (TextView) activity.findViewById(R.id.toptabbar_messagecount);
		topMessagesCountText.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		requestRecommendedProjects();
	}
	
	public void notifyListChanged(){
		if(adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Hides the loading view, shows a progress dialog and queries with flag 64; the reply goes to
	 * ProjectListHandler. The dialog is not dismissed here.
	 */
	public void requestRecommendedProjects() {
		loadingLayout.setVisibility(View.GONE);
		ProjectApi projectApi = new ProjectApi(new ProjectListHandler(this));
		ProgressUtil.showProgressDialog(ProjectActivity.this, getString(R.string.loading));
		projectApi.queryFriendFlag(64);
	}

	/**
	 * Works like the recommended request but with flag 128 and ProjectListRefreshHandler.
	 */
	public void requestMyProjects() {
		loadingLayout.setVisibility(View.GONE);
		ProjectApi projectApi = new ProjectApi(new ProjectListRefreshHandler(this));
		ProgressUtil.showProgressDialog(ProjectActivity.this, getString(R.string.loading));
		projectApi.queryFriendFlag(128);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 10 comes from the create dialog: result 2 opens ProjectCreateActivity with
		// display type 1 as request 23. Request 23 with result 1 rebuilds the adapter and opens
		// the new project's detail using the projectId extra, so that result must carry extras.
		// Any other result, and request 20, only refreshes in place.
		Intent in = null;
		switch (requestCode) {
		case 10:
			if (resultCode == 2) {
				in = new Intent(this,ProjectCreateActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("displayType", 1);
				in.putExtras(bundle);
				startActivityForResult(in, 23);
			}
			break;
		case 20:
			refreshList(false);
			break;
		case 23:
			if (resultCode == 1) {
				refreshList(true);
				ProjectTabActivity.startProjectDetailActivity(this, data.getExtras().getString("projectId"), 0, 2);
			}else{
				refreshList(false);
			}
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.right_title:
			startActivityForResult(new Intent(this,ProjectCreateDialog.class), 10);
			break;
		case R.id.btn_project_create:
			Intent intent = new Intent(this,ProjectCreateActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("displayType", 1);
			intent.putExtras(bundle);
			startActivityForResult(intent, 23);
			break;
		case R.id.btn_project_join:
		case R.id.join_project_btn:
			startActivity(new Intent(this, ProjectJoinActivity.class));
			break;
		case R.id.refresh_text:
			initGlobalConfig();
			requestRecommendedProjects();
			break;
		default:
			break;
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.project_all);
		activity = this;
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		if (dbManager == null) {
			dbManager = DataBaseManager.getInstance();
		}
		title = getString(R.string.tab_txt_project);
		topListView = (ListView)findViewById(R.id.project_top_listview);
		listView = (ListView)findViewById(R.id.project_listview);
		emptyLayout = (RelativeLayout)findViewById(R.id.project_empty_layout);
		listLayout = (LinearLayout)findViewById(R.id.project_list_layout);
		noProjectLayout = (RelativeLayout)findViewById(R.id.project_no_projects);
		createButton = (Button)findViewById(R.id.btn_project_create);
		joinButton = (Button)findViewById(R.id.btn_project_join);
		loadingLayout = (RelativeLayout)findViewById(R.id.loading_layout);
		refreshText = (TextView)findViewById(R.id.refresh_text);
		createButton.setVisibility(View.VISIBLE);
		joinButton.setVisibility(View.VISIBLE);
		createButton.setOnClickListener(this);
		joinButton.setOnClickListener(this);
		refreshText.setOnClickListener(this);
		((TextView)findViewById(R.id.join_project_btn)).setOnClickListener(this);
		// The title bar belongs to MainTabActivity, which must already be registered with
		// AppManager, or initTitleBar fails on a null activity.
		Activity activity = appManager.getActivity(MainTabActivity.class);
		initTitleBar(activity, title);
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Back is consumed: returning true stops the default handling after this activity is
        // removed through AppManager and finished.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            result = true;
            releaseAppManager();
            this.finish();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

	@Override
	public void onResume() {
		super.onResume();
		logger.debug("ProjectActivity.class------>onResume()");	
	}
}
