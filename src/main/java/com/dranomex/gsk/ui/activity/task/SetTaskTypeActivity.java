/*
 * Lets the user pick one of four task types, coded 1 to 4, from a single-select list backed by
 * SetTaskTypeAdapter. The taskType extra marks the current choice: a missing extra or 0 means
 * none. Any other code is passed in as a LabeledCode with that code and an empty label. Back, from
 * the key or the header button, returns result 1102 with the launching Intent.
 */
package com.dranomex.gsk.ui.activity.task;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.StringUtil;

public class SetTaskTypeActivity extends BaseActivity {

	public static final String TASK_TYPE_KEY = "taskType";

	private ListView listView;
	/**
	 * Declared with the raw BaseListViewAdapter type, without a type argument.
	 */
	private BaseListViewAdapter adapter;
	private int taskType;
	
	LabeledCode[] types;
	
	private void initViews() {
		LinearLayout backLayout = (LinearLayout) findViewById(R.id.btn_activity_header_back);
		backLayout.setOnClickListener(new SetTaskTypeClickListener(this));
		TextView title = (TextView) findViewById(R.id.tv_activity_header_title);
		title.setText(StringUtil.subStringForName(getString(R.string.activity_task_type_title), 10));
	}

	public void goBack() {
		setResult(1102, getIntent());
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_task_type_single_select);

		listView = (ListView) findViewById(R.id.lv_activity_task_type_list);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			taskType = bundle.getInt(TASK_TYPE_KEY);
		}
		
		// Codes run from 1 to 4, which leaves 0 to mean that no type is selected.
		types = new LabeledCode[4];
		types[0] = new LabeledCode(1, "验收项");
		types[1] = new LabeledCode(2, "问题项");
		types[2] = new LabeledCode(3, "通知项");
		types[3] = new LabeledCode(4, "其他");

		LabeledCode selectedType;
		// getInt returns 0 when the extra is missing, so no row is checked. For example, taskType
		// 2 builds LabeledCode(2, "") as the selected item.
		if (taskType == 0) 
			selectedType = null;
		else 
			selectedType = new LabeledCode(taskType, "");
		
		adapter = new SetTaskTypeAdapter(this, this, types, selectedType);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SetTaskTypeItemClickListener(this));
		
		initViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			ret = false;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}
}
