package com.dranomex.gsk.ui.activity.task;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.bean.KeyCount;
import com.dranomex.gsk.model.bean.TaskReceiverEntity;
import com.dranomex.gsk.ui.adapter.task.MemberAdapter;
import com.dranomex.gsk.ui.adapter.task.ReceiverListAdapter;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.TaskReceiverComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 选择任务接收人：项目成员按岗位分组，勾选后通过 setReceivers 交给创建(activityFrom=1)或编辑(2)任务界面
 */
public class TaskReceiverActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	Logger							logger				= Logger.getLogger(TaskReceiverActivity.class);

	private String					projectId;
	private int						activityFrom;
	private Set<Integer>			selectedIds			= new HashSet<Integer>();

	private ListView				receiverListView;
	ReceiverListAdapter				receiverAdapter;
	private List<TaskReceiverEntity>	receivers		= new ArrayList<TaskReceiverEntity>();

	AdapterView<?>					selectedListView;
	MemberAdapter					selectedAdapter;
	int								selectedCount		= 0;
	TextView						selectedCountView;

	private Handler					handler;
	private ProjectApi				controller;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_task_receiver);
		AppManager.getAppManager().addActivity(this);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			projectId = bundle.getString("projectId");
			activityFrom = bundle.getInt("activityFrom");
			Set<Integer> ids = (Set<Integer>) bundle.getSerializable("selectedReceiverId");
			if (ids != null) {
				selectedIds.addAll(ids);
			}
		}

		((LinearLayout) findViewById(R.id.title_left_layout)).setOnClickListener(this);
		((TextView) findViewById(R.id.title_center_text)).setText(StringUtil.subStringForName("选择接收人", 10));
		Button confirmButton = (Button) findViewById(R.id.title_right_text);
		confirmButton.setVisibility(View.VISIBLE);
		confirmButton.setText("确定");
		confirmButton.setOnClickListener(this);

		receiverListView = (ListView) findViewById(R.id.receiver_list);
		receiverListView.setOnItemClickListener(this);
		GridView selectedGrid = (GridView) findViewById(R.id.selected_receiver_grid);
		selectedAdapter = new MemberAdapter(this);
		selectedGrid.setAdapter(selectedAdapter);
		selectedGrid.setOnItemClickListener(new TaskReceiverItemClickListener(this));
		selectedListView = selectedGrid;
		selectedCountView = (TextView) findViewById(R.id.selected_receiver_count);
		selectedCountView.setText(getString(R.string.no_object));

		handler = new TaskReceiverHandler(this);
		controller = new ProjectApi(handler);

		// 先显示缓存的成员，再向服务器取最新的
		PbGsk.PbPrjDetails cached = StringUtil.isEmpty(projectId) ? null : GSKData.getInstance().projectDetails.get(projectId);
		if (cached != null) {
			showProjectDetails(cached);
		}
		if (!StringUtil.isEmpty(projectId)) {
			ProgressUtil.showProgressDialog(this, getString(R.string.loading));
			controller.queryProject(projectId);
		}
	}

	/**
	 * 显示项目成员：已加入筑友的成员(sortOrder 1)和未加入的成员(sortOrder 2)，按岗位排序
	 */
	public void showProjectDetails(PbGsk.PbPrjDetails details) {
		if (details == null) {
			return;
		}
		// 保留界面上的勾选
		Set<Integer> checked = new HashSet<Integer>(selectedIds);
		for (TaskReceiverEntity each : receivers) {
			if (each.isSelected()) {
				checked.add(each.getUser().getUid());
			} else {
				checked.remove(each.getUser().getUid());
			}
		}
		receivers.clear();
		for (PbGsk.PbPrjUser user : details.getAppUsersList()) {
			receivers.add(new TaskReceiverEntity(checked.contains(user.getUid()), user, 1));
		}
		for (PbGsk.PbPrjUser user : details.getUsersList()) {
			receivers.add(new TaskReceiverEntity(checked.contains(user.getUid()), user, 2));
		}
		Collections.sort(receivers, new TaskReceiverComparator());
		receiverAdapter = new ReceiverListAdapter(this, receivers);
		receiverListView.setAdapter(receiverAdapter);

		selectedAdapter.members.clear();
		for (TaskReceiverEntity each : receivers) {
			if (each.isSelected()) {
				selectedAdapter.addMember(toKeyCount(each.getUser()));
			}
		}
		selectedCount = selectedAdapter.getCount();
		selectedAdapter.notifyDataSetChanged();
		refreshSelectedCount();
	}

	private KeyCount toKeyCount(PbGsk.PbPrjUser user) {
		KeyCount key = new KeyCount();
		key.label = user.getName();
		key.count = user.getUid();
		return key;
	}

	private void refreshSelectedCount() {
		if (selectedCount <= 0) {
			selectedCountView.setText(getString(R.string.no_object));
		} else {
			selectedCountView.setText(String.format(getString(R.string.selected_object), String.valueOf(selectedCount)));
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TaskReceiverEntity entity = receivers.get(position);
		entity.setSelected(!entity.isSelected());
		if (entity.isSelected()) {
			selectedAdapter.addMember(toKeyCount(entity.getUser()));
			selectedCount++;
		} else {
			selectedAdapter.removeMember(entity.getUser().getUid());
			selectedCount--;
		}
		receiverAdapter.notifyDataSetChanged();
		selectedAdapter.notifyDataSetChanged();
		selectedListView.setSelection(selectedAdapter.getCount() - 1);
		refreshSelectedCount();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_left_layout:
				finish();
				break;
			case R.id.title_right_text:
				List<TaskReceiverEntity> chosen = new ArrayList<TaskReceiverEntity>();
				for (TaskReceiverEntity each : receivers) {
					if (each.isSelected()) {
						chosen.add(each);
					}
				}
				AppManager appManager = AppManager.getAppManager();
				if (activityFrom == 1) {
					CreateTaskActivity create = (CreateTaskActivity) appManager.getActivity(CreateTaskActivity.class);
					if (create != null) {
						create.setReceivers(chosen);
					}
				} else if (activityFrom == 2) {
					EditTaskActivity edit = (EditTaskActivity) appManager.getActivity(EditTaskActivity.class);
					if (edit != null) {
						edit.setReceivers(chosen);
					}
				}
				setResult(1105, getIntent());
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		AppManager.getAppManager().removeActivity(this);
		super.onDestroy();
	}
}
