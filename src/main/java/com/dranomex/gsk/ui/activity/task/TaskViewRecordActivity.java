/*
 * Shows who has viewed a task, reading the view list for the task id from the shared GSKData cache
 * and listing it with a total count. On creation it registers with AppManager and draws the cached
 * records. It then creates its handler and a ProjectApi bound to it to request fresh task info.
 * The back button unregisters the screen and finishes it.
 */
package com.dranomex.gsk.ui.activity.task;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjTaskDetails;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjTaskView;
import com.dranomex.gsk.ui.adapter.task.TaskListAdapter;
import com.dranomex.gsk.widget.SingleLayoutListView;

import java.util.List;

/**
 * 任务浏览记录
 */
public class TaskViewRecordActivity extends BaseActivity implements View.OnClickListener
{
	/**
	 * Extras key the caller uses to pass the task id; a missing bundle leaves taskId null.
	 */
	public static final String	TASK_ID	= "taskId";
	SingleLayoutListView		listView;
	List<PbPrjTaskView>			taskViews;
	private TaskListAdapter		adapter;
	private ProjectApi			controller;
	private int					count	= 0;
	private int					pageIndex;
	public int					pageSize;
	private String				taskId;
	private AppManager			appManager;
	private Handler				handler;
	private TextView			countText;

	public TaskViewRecordActivity()
	{
		// Records are paged 20 at a time; pageSize is also the count sent in onCreate's request.
		pageIndex = 1;
		pageSize = 20;
	}

	private void initHandler()
	{
		handler = new TaskViewRecordHandler(this);
	}

	private void initViews()
	{
		((LinearLayout) findViewById(R.id.back_layout)).setOnClickListener(this);
		TextView tvTitle = (TextView) findViewById(R.id.title);
		tvTitle.setText(StringUtil.subStringForName(getString(R.string.view_detail_record), 10));
	}

	/**
	 * Without cached details for taskId, taskViews and count keep their earlier values; each call
	 * with a list builds a new adapter and click listener.
	 */
	void loadRecords()
	{
		PbPrjTaskDetails details = GSKData.getInstance().taskDetails.get(taskId);
		if(details != null)
		{
			taskViews = details.getViewListList();
			count = details.getViewListCount();
		}

		if(taskViews != null)
		{
			adapter = new TaskListAdapter(this, taskViews);
			listView.setListAdapter(adapter);
			listView.setOnItemClickListener(new TaskViewRecordItemClickListener(this));
			countText.setText("共" + details.getViewListCount() + "位同事");
		}
	}

	private void releaseAppManager()
	{
		// appManager is nulled after finishing so a second back click does not finish the class
		// again.
		if(appManager != null)
		{
			appManager.finishActivityOfClass(TaskViewRecordActivity.class);
			appManager = null;
		}
	}

	@Override
	public void onClick(View view)
	{

		switch(view.getId())
		{
			case R.id.back_layout:
				releaseAppManager();
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_task_view_record);

		listView = (SingleLayoutListView) findViewById(R.id.listView);
		countText = (TextView) findViewById(R.id.countText);

		Bundle bundle = getIntent().getExtras();

		if(bundle != null)
		{
			taskId = bundle.getString(TASK_ID);
		}

		// The activity joins AppManager's tracked list so releaseAppManager can later finish it by
		// class.
		if(appManager == null)
		{
			appManager = AppManager.getAppManager();
		}
		appManager.addActivity(this);

		initViews();
		loadRecords();
		// The handler must exist before ProjectApi is built with it, since replies are delivered
		// to that handler.
		initHandler();
		// Asks the server for the current view records (856); 231 reloads them from the cache.
		controller = new ProjectApi(handler);
		controller.requestTaskInfo(SysConstant.currentUid, taskId, 0, pageSize);
	}

}
