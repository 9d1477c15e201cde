/*
 * Shows a single-choice list of type strings whose source depends on the "displayType" extra. In
 * company mode the entries come from DictUtils for the logged-in user's company type; in job or
 * project mode they are the fixed ProjectConstant arrays. onCreate reads the extras, falls back to
 * company mode, creates the handler before ProjectApi, then fills the title bar and the list. Item
 * taps are handed to SetJobTypeItemClickListener. The back key and the title-bar back button both
 * leave through goBack, which sets a result, deregisters from AppManager and finishes.
 */
package com.dranomex.gsk.ui.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.ui.activity.project.ProjectConstant;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.DictUtils;

import java.util.Arrays;
import java.util.List;

public class SetJobTypeActivity extends BaseActivity implements View.OnClickListener {
	public static final int TYPE_COMPANY = 1;
	public static final int TYPE_JOB = 2;
	public static final int TYPE_PROJECT = 3;
	/**
	 * Starts as TYPE_COMPANY. onCreate overwrites it from the extra, and getInt returns 0 when the
	 * key is absent, so onCreate maps 0 back to TYPE_COMPANY.
	 */
	int displayType = 1;
	private Handler handler;
	ProjectApi taskController;
	private Logger logger = Logger.getLogger(SetJobTypeActivity.class);
	private AppManager appManager;
	public static final String IS_SET_JOB_TYPE_KEY = "isSetJobType";
	private ListView listView;
	private StringSelectImgAdapter adapter;
	String projectId;
	String dialogMessage;
	Dialog dialog;
	boolean pending;
	
	
	List<String> typeList;
	
	/**
	 * Keeps both the message and the Dialog on the activity, so SetJobTypeDialogClickListener,
	 * which is given this activity, can reach them.
	 */
	final void showDialog(String message) {
		this.dialogMessage = message;
		this.dialog = DialogUtil.showDialog(this, 0, message, 0,
				new SetJobTypeDialogClickListener(this));
	}

	private void initTitleBar() {
		LinearLayout backButon = (LinearLayout) findViewById(R.id.left_layout);
		backButon.setOnClickListener(this);
		ImageView left = (ImageView) findViewById(R.id.left_icon);
		left.setVisibility(View.VISIBLE);
		ImageView right = (ImageView) findViewById(R.id.right_icon);
		right.setVisibility(View.INVISIBLE);
		TextView titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText(R.string.select_job_type);
	}

	private void initHandler() {
		handler = new SetJobTypeHandler(this);
	}

	/**
	 * In company mode the preselected value is the user's stored job type. In job and project
	 * modes the "selectedItem" extra replaces it.
	 */
	private void initList() {
		listView = (ListView) findViewById(R.id.my_job_list);
		String companyType = GSKData.getInstance().getUser().getInfo()
				.getCompanyType();
		String selectValue = GSKData.getInstance().getUser().getInfo()
				.getJobType();
		if(displayType ==TYPE_COMPANY){
			// A null or empty company type falls back to the list for 其他.
			if (companyType == null || "".equals(companyType)) {
				this.typeList = DictUtils.getCompanyTypeList("其他");
			} else {
				// Only the part before the first colon is used as the key; for example, "A:B"
				// passes "A".
				if(companyType.contains(":")){
					this.typeList = DictUtils.getCompanyTypeList(companyType.split(":")[0]);
				}else{
					this.typeList = DictUtils.getCompanyTypeList(companyType);
				}
			}
		}else if(displayType ==TYPE_JOB){
			typeList = Arrays.asList(ProjectConstant.JOB_TYPES);
			// getExtras() is not null-checked here, but displayType can only be 2 or 3 if onCreate
			// read it from an existing extras bundle.
			selectValue = getIntent().getExtras().getString("selectedItem");
		}else if(displayType ==TYPE_PROJECT){
			typeList = Arrays.asList(ProjectConstant.PROJECT_TYPES);
			selectValue = getIntent().getExtras().getString("selectedItem");
		}
		// The adapter receives the list together with the value it should show as selected.
		adapter = new StringSelectImgAdapter(typeList, this, selectValue);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SetJobTypeItemClickListener(this));
	}

	/**
	 * Setting appManager to null makes a second call do nothing, for example if goBack runs twice.
	 */
	final void removeFromManager() {
		if (this.appManager != null) {
			this.appManager.finishActivityOfClass(SetJobTypeActivity.class);
			this.appManager = null;
		}
	}

	public void goBack() {
		Intent intent = getIntent();
		intent.putExtra(IS_SET_JOB_TYPE_KEY, false);
		// Returns result code 1108 with isSetJobType set to false. Because the launching intent is
		// reused, its original extras go back to the caller as well.
		this.setResult(1108, intent);
		this.removeFromManager();
		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.job_list_main);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
		}
		appManager.addActivity(this);
		if (this.getIntent() != null && this.getIntent().getExtras() != null) {
			displayType = getIntent().getExtras().getInt("displayType");
			projectId = getIntent().getExtras().getString("projectId");
		}
		if (displayType == 0) {
			displayType =TYPE_COMPANY;
		}
		// The handler must exist before ProjectApi is constructed, because it is passed to that
		// constructor.
		initHandler();
		this.taskController = new ProjectApi(handler);
		initTitleBar();
		initList();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key so the activity leaves through goBack with its result, instead of
		// the default finish.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.goBack();
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_layout:
			this.goBack();
			break;
		}

	}
}
