/*
 * A screen listing the projects the current user created whose auth status is 1 or 4. It uses the
 * cached project list from GSKData when present. Otherwise it shows a progress dialog and asks
 * ProjectController, whose results go to UncertifiedProjectListHandler. showProjects then filters
 * into uncertifiedProjects, which the adapter already wraps, and shows an empty layout when
 * nothing matches.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.ProjectController;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjInfo;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectUnCertificateProjectActivity extends BaseActivity implements View.OnClickListener{
	private AppManager appManager;
	private LinearLayout backLayout;
	private TextView titleView;
	private LinearLayout listLayout;
	private RelativeLayout emptyLayout;
	private ListView projectList;
	private UncertifiedProjectAdapter projectAdapter;
	/**
	 * Null until the cached list exists or a request fills it; showProjects needs it non-null.
	 */
	List<PbGsk.PbPrjInfo> projects;
	/**
	 * The adapter receives this same list object, so entries added later in showProjects appear in
	 * it.
	 */
	private List<PbGsk.PbPrjInfo>uncertifiedProjects = new ArrayList<PbGsk.PbPrjInfo>();
	private Logger logger;
	private ProjectController controller;
	private void initTitleBar(){
		backLayout = (LinearLayout)findViewById(R.id.top_back_linear);
		titleView = (TextView)findViewById(R.id.top_title_text);
		titleView.setText(getString(R.string.project_action_certificate));
		backLayout.setOnClickListener(this);
	}
	
	private void initViews(){
		listLayout = (LinearLayout)findViewById(R.id.project_list_layout);
		projectList = (ListView)findViewById(R.id.project_list);
		emptyLayout = (RelativeLayout)findViewById(R.id.project_list_empty);
	}
	
	private void initController(){
		controller = new ProjectController(new UncertifiedProjectListHandler(this));
	}
	
	private void loadProjects(){
		projects = GSKData.getInstance().getProjectList();
		// The adapter is built before the branch so it exists whichever path later calls
		// showProjects.
		projectAdapter = new UncertifiedProjectAdapter(this,uncertifiedProjects);
		if (projects == null){
			ProgressUtil.showProgressDialog(this, getString(R.string.projects_waitting_hint));
			controller.requestProjects(64);
		} else {
			showProjects();
		}
		
	}
	
	final void showProjects(){
		// An empty project list and an empty filtered result both lead to the same empty layout.
		if (projects.size()==  0){
			listLayout.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
		else{
			listLayout.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			for (PbGsk.PbPrjInfo p:projects){
				// E.g. a project created by the current uid with status 4 is kept, but one with
				// status 2, or one created by someone else, is dropped.
				if (p.getCreaterUin() == SysConstant.currentUid
					&& (p.getAuthStatus()==1 || p.getAuthStatus() ==4))
					uncertifiedProjects.add(p);
			}
			if (uncertifiedProjects.size()==0){
				listLayout.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
			} else {
				projectList.setAdapter(projectAdapter);
				projectList.setOnItemClickListener(new UncertifiedProjectClickListener(this));
			}
		}
		
	}
	
	
	private void releaseAppManager(){
		if (appManager != null){
			appManager.removeActivity(SelectUnCertificateProjectActivity.class);
			appManager = null;
		}
	}
	
	private void exitActivity(){
		releaseAppManager();
		finish();
	}
	
	/**
	 * Static, so start sets it before the activity exists; it lives only as long as the process.
	 */
	static int requestType;
	public static void start(final Context context, int type){
		SelectUnCertificateProjectActivity.requestType = type;
		Intent intent = new Intent(context,SelectUnCertificateProjectActivity.class);
		context.startActivity(intent);
	}
	
	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.top_back_linear:
		exitActivity();
			break;
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		// Views and the controller are set up before loadProjects, because it may call
		// showProjects or request projects at once.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_uncertified_project);
		appManager = AppManager.getAppManager();
		appManager.addActivity(this);
		logger = Logger.getLogger(ProjectCertificateRightNowActivity.class);
		initTitleBar();
		initViews();
		
		initController();
		loadProjects();
	}
}
