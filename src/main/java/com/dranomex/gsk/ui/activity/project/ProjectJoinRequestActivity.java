/*
 * Lets the user send a request to join a project, with a short reason. The launching Intent must
 * carry extras holding the project id. The "join" title button checks the reason and, if it
 * passes, sends it through ProjectApi along with the current user's phone and name from GSKData.
 * Replies are handled by ProjectJoinRequestHandler.
 */
package com.dranomex.gsk.ui.activity.project;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.ui.utils.ToastUtil;

public class ProjectJoinRequestActivity extends BaseActivity implements
		View.OnClickListener
{
	Activity activity;
	Boolean isSetName;
	private EditText reasonEdit;

	private ProjectApi controller;
	private String projectId;
	private AppManager appManager;

	private Handler handler = new ProjectJoinRequestHandler(this);

	public void initTitleBar()
	{
		LinearLayout backBtn = (LinearLayout) findViewById(R.id.back_btn);
		backBtn.setOnClickListener(this);
		String title = getString(R.string.project_request_join).toString();
		TextView titleText = (TextView) findViewById(R.id.title_txt);
		titleText.setText(title);
		Button joinRequestBtn = (Button) findViewById(R.id.more_btn);
		joinRequestBtn.setOnClickListener(this);
		joinRequestBtn.setVisibility(View.VISIBLE);
	}

	public void removeFromStack()
	{
		// Runs at most once, because appManager is cleared after this activity is taken off the
		// app stack.
		if (appManager != null)
		{
			appManager.finishActivityOfClass(ProjectJoinRequestActivity.class);
			appManager = null;
		}
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
		case R.id.back_btn:
			removeFromStack();
			finish();
			break;
		case R.id.more_btn:
		{
			String reason = reasonEdit.getText().toString().trim();
			// After trimming, the reason must be 1 to 20 characters. For example, a reason of only
			// spaces trims to length 0 and is rejected with a toast, and no request is sent.
			if (reason.length() == 0 || reason.length() > 20)
			{
				ToastUtil.showToast(this, "申请理由字数应在1~20个字");
			}
			else
			{
				controller.applyJoinProject(projectId, GSKData.getInstance()
						.getUser().getInfo().getPhone(), GSKData.getInstance()
						.getUser().getInfo().getName(), reason);
			}
			break;
		}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.prj_join_request_layout);
		activity = this;
		if (appManager == null)
		{
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		reasonEdit = (EditText) findViewById(R.id.reason);
		controller = new ProjectApi(handler);
		// getExtras() is used without a null check, so starting this activity without extras fails
		// here.
		projectId = getIntent().getExtras().getString("projectId");
		isSetName = getIntent().getExtras().getBoolean("isSetName");
		initTitleBar();
	}

}
