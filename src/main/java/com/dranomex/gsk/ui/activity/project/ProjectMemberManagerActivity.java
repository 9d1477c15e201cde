/*
 * Member management screen for one project: it lists the members through ProjectMemberAdapter in
 * remove mode and offers remove and adjust-job actions on the checked rows. Each button reads
 * adapter.getCheckedUsers, refuses an empty selection with a toast, and otherwise opens a dialog
 * whose confirm listener receives that list. The adapter can grey out or restore the remove button
 * through disableRemove and enableRemove. The activity registers with AppManager on creation and
 * deregisters through releaseAppManager when the back area is tapped.
 */
package com.dranomex.gsk.ui.activity.project;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.List;

public class ProjectMemberManagerActivity extends BaseActivity implements View.OnClickListener
{

	private AppManager appManager;
	private ProjectMemberAdapter adapter;

	private RelativeLayout hintLayout;
	private ListView listView;
	private Button adjustButton;
	private View buttonDivider;
	private Button removeButton;
	Dialog confirmDialog;
	String projectId;
	ProjectApi controller;
	Activity activity;

	private Handler handler = new MemberManagerHandler(this);

	/**
	 * Clearing the field makes a second call do nothing.
	 */
	final void releaseAppManager()
	{
		if (appManager != null)
		{
			appManager.finishActivityOfClass(ProjectMemberManagerActivity.class);
			appManager = null;
		}
	}

	public void initTitleBar()
	{
		LinearLayout back = (LinearLayout) findViewById(R.id.return_layout);
		back.setOnClickListener(this);

		((TextView) findViewById(R.id.top_text)).setText("管理项目成员");
	}

	public void disableRemove()
	{
		// Removing the listener makes taps on the button do nothing until enableRemove sets this
		// activity back as its listener.
		removeButton.setOnClickListener(null);
		removeButton.setTextColor(this.getResources().getColor(R.color.sure_new_normal));	//界面效果加灰色
	}

	public void enableRemove()
	{
		removeButton.setOnClickListener(this);
		removeButton.setTextColor(this.getResources().getColor(R.color.sure));		//界面效果去灰色
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.return_layout:
				releaseAppManager();
				finish();
				break;
			case R.id.tv_member_manager_adjust: //点击调整岗位按钮
			{
				List<PbGsk.PbPrjUser> adjustList = adapter.getCheckedUsers();
				// An empty selection stops here with a toast, so no dialog opens.
				if (adjustList.size() == 0)
				{
					ToastUtil.showToast(activity, "调整岗位成员列表为空");
					break;
				}

				StringBuffer c = new StringBuffer();
				c.append("确认调整岗位");
				for (int i = 0; i < adjustList.size(); i++)
				{
					c.append(adjustList.get(i).getName());
					if (i < adjustList.size() - 1)
						c.append("、");
				}
				c.append("?").toString();

				// The target job is chosen in a checkbox list dialog; its confirm listener is
				// given the users to move.
				confirmDialog = DialogUtil.showListCheckboxChoiceDialog(activity,
					"选择调整后的目标岗位", getString(R.string.text_cancel_text),
					getString(R.string.text_confirm_text), new DialogCancelClickListener(this),
					new MemberAdjustConfirmListener(this, adjustList));
			}
				break;
			case R.id.tv_member_manager_remove://点击移除成员按钮
			{
				List<PbGsk.PbPrjUser> removeList = adapter.getCheckedUsers();
				if (removeList.size() == 0)
				{
					ToastUtil.showToast(activity, "移除成员列表为空");
					break;
				}

				// Builds the prompt by joining names with 、, so two users A and B give 确认移除成员A、B?.
				StringBuffer c = new StringBuffer();
				c.append("确认移除成员");
				for (int i = 0; i < removeList.size(); i++)
				{
					c.append(removeList.get(i).getName());
					if (i < removeList.size() - 1)
						c.append("、");
				}
				String content = c.append("?").toString();

				// The confirm listener is given removeList; the cancel listener receives only the
				// activity.
				confirmDialog = DialogUtil.showChoiceDialog(activity, content, getString(R.string.text_cancel_text),
					getString(R.string.text_confirm_text), new DialogDismissClickListener(this),
					new MemberRemoveConfirmListener(this, removeList));
			}
				break;

			default:
				break;
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.project_member_manager_activity);
		activity = this;
		if (appManager == null)
		{
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		// The launching intent must carry extras with a projectId; without extras this line fails.
		projectId = getIntent().getExtras().getString("projectId");

		hintLayout = (RelativeLayout) findViewById(R.id.layout_member_manager_scroll_hint);
		listView = (ListView) findViewById(R.id.tv_member_manager_content);
		removeButton = (Button) findViewById(R.id.tv_member_manager_remove);
		removeButton.setVisibility(View.VISIBLE);
		adjustButton = (Button) findViewById(R.id.tv_member_manager_adjust);

		buttonDivider = findViewById(2131362176);
		adjustButton.setVisibility(View.VISIBLE);
		buttonDivider.setVisibility(View.VISIBLE);
		hintLayout.setVisibility(View.GONE);

		initTitleBar();

		// Remove mode shows a checkbox on every member row, and no row starts checked since only
		// select mode preselects.
		adapter = new ProjectMemberAdapter(this, projectId, ProjectMemberAdapter.MODE_REMOVE);
		listView.setAdapter(adapter);

		removeButton.setText("移除成员");
		removeButton.setOnClickListener(this);
		adjustButton.setOnClickListener(this);

		controller = new ProjectApi(handler);
	}
}
