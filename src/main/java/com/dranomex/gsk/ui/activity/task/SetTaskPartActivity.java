/*
 * Lets the user type or pick the position responsible for a task. The text field is prefilled from
 * the taskPart extra, and known positions appear as tappable entries in a MultipleTextView.
 * Tapping one copies its text into the field. Positions come from GSKData's cached task details
 * when they hold any; otherwise they are requested through a ProjectApi built with
 * TaskPartHandler. Confirm returns the trimmed text under taskPart with result 1102, and back
 * returns 1102 with the launching Intent unchanged.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Selection;
import android.text.Spannable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjTaskDetails;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.widget.MultipleTextView;
import com.dranomex.gsk.widget.OnItemClickListener;
import com.dranomex.gsk.widget.SearchEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务岗位选择
 */
public class SetTaskPartActivity extends BaseActivity implements
		View.OnClickListener, OnItemClickListener {
	public static final String TASK_PART_KEY = "taskPart";
	public static final String TASK_ID_KEY = "taskId";
	public static final String PROJECT_ID_KEY = "projectId";	
	Logger logger = Logger.getLogger(SetTaskPartActivity.class);

	private Handler handler;
	private ProjectApi controller;

	private Button confirmButton; // 确认按钮
	private MultipleTextView positionView; // 任务负责岗位
	private SearchEditText searchEdit; // 输入框

	private String taskId; // 任务id
	/**
	 * Defaults to empty, and onCreate converts a null extra to empty, so the isEmpty check never
	 * sees null.
	 */
	private String taskPart = "";
	String projectId;

	/**
	 * In onCreate this list is filled from cached details, and showPositions renders it.
	 */
	List<String> positions = new ArrayList<String>();

	private void initHandler() {
		handler = new TaskPartHandler(this);
	}

	private void initViews() {

		// 返回按钮
		LinearLayout backLayout = (LinearLayout) findViewById(R.id.btn_activity_header_back);
		backLayout.setOnClickListener(this);

		// 初始化确认按钮
		confirmButton = (Button) findViewById(R.id.btn_activity_header_relevant);
		confirmButton.setVisibility(View.VISIBLE);
		confirmButton.setOnClickListener(this);
		// 设置标题
		TextView title = (TextView) findViewById(R.id.tv_activity_header_title);
		title.setText(StringUtil.subStringForName(
				getString(R.string.task_part_title), 10));
	}

	final void initData() {
	}

	@Override
	public void onItemClick(View v, int position) {
		// Ignores a position beyond the current list.
		if (position < positions.size()) {
			searchEdit.setText(positions.get(position));
			// After setText the cursor is placed at the end, so further typing appends to the
			// chosen position.
			moveCursorToEnd();
		}
	}

	public void showPositions() {
		// With no positions, neither the list nor the click listener is bound.
		if (!positions.isEmpty()) {
			positionView.setOnItemClickListener(this);
			positionView.setTextList(positions);
		}
	}

	/**
	 * 将光标移动到文本的末尾
	 */
	public void moveCursorToEnd() {
		CharSequence text = searchEdit.getText();
		// The text of an EditText is normally Editable, which is Spannable, so the selection can
		// be set on it.
		if (text instanceof Spannable) {
			Selection.setSelection((Spannable) text, text.length());
		}
	}

	public void cancelAndFinish() {
		// The launching Intent still carries its original taskPart extra, if any, so cancelling
		// hands back the value the screen was opened with.
		setResult(1102, getIntent());
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_activity_header_back:
			cancelAndFinish();
			break;
		case R.id.btn_activity_header_relevant:
			Intent intent = getIntent();
			// Surrounding spaces are trimmed. An empty result is still returned.
			intent.putExtra(TASK_PART_KEY, searchEdit.getText().toString()
					.trim());
			setResult(1102, intent);
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_task_part);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			taskPart = StringUtil.nullToEmpty(bundle.getString(TASK_PART_KEY));
			projectId = StringUtil.nullToEmpty(bundle.getString(PROJECT_ID_KEY));
			// taskId may stay null; the cache lookup below checks for that.
			taskId = bundle.getString(TASK_ID_KEY);
		}

		searchEdit = (SearchEditText) findViewById(R.id.et_activity_task_part_search);
		if (!StringUtil.isEmpty(taskPart)) {
			searchEdit.setText(taskPart);
		}
		positionView = (MultipleTextView) findViewById(R.id.pastListView);

		// Runs after the prefill, so the cursor lands after the existing text.
		moveCursorToEnd();
		searchEdit.requestFocus();
		initViews();
		initHandler();
		
		// Built after initHandler, because ProjectApi needs the handler.
		controller = new ProjectApi(handler);
		
		// Positions are loaded only for a non-empty projectId. Otherwise the list stays empty and
		// showPositions never binds it.
		if (!StringUtil.isEmpty(projectId)) {
			// taskDetails is keyed by task id; a new task (no taskId) has no cached details.
			PbPrjTaskDetails details = taskId == null ? null : GSKData.getInstance().taskDetails
					.get(taskId);
			// Cached details that exist but list no positions are treated the same as missing
			// details, and the member data is requested for the current user.
			if (details == null || details.getPositionListCount() == 0){
				ProgressUtil.showProgressDialog(this, getResources()
						.getString(R.string.loading_please_wait));
				controller.updateTaskMember(SysConstant.currentUid, projectId);
			} else {
				positions.clear();
				positions.addAll(details.getPositionListList());
				showPositions();
			}
		}

		initData();

		// Added last, so the prefill from setText above does not trigger the watcher.
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			cancelAndFinish();
			ret = false;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

}
