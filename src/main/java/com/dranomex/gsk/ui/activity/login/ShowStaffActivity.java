package com.dranomex.gsk.ui.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.controller.task.Listener;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Grid of the nine work posts (the older profile flow, like ShowCompanyActivity). A tap uploads
 * the post (task 18); on success the choice is marked and returned with result code 2
 * ("workPost", "position").
 */
public class ShowStaffActivity extends BaseActivity implements View.OnClickListener, Listener {

	String[] staffTypes = new String[] { "项目经理", "施工员", "质检员", "劳务员", "材料员", "物流运输", "建筑设计师", "土木工程师",
			"其他" };
	/**
	 * Keys 0..8, one per grid cell; at most one is true.
	 */
	Map<Integer, Boolean> selectionMap;
	int newPosition;
	private int position = -1;
	String message;
	Dialog errorDialog;
	boolean pending;
	private AppManager appManager;
	private StaffItemAdapter adapter;

	final void showErrorDialog(String message) {
		this.message = message;
		this.pending = true;
		this.errorDialog = DialogUtil.showDialog(this, 0, message, 0, new StaffPopupDismissListener(this));
	}

	private void initSelection() {
		selectionMap = new HashMap<Integer, Boolean>();
		for (int i = 0; i < staffTypes.length; i++) {
			selectionMap.put(i, i == position);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onTaskFinished(Object result, int taskCode) {
		if (taskCode != 18) {
			return;
		}
		ProgressUtil.dismissProgressDialog();
		Map<String, Object> map = (Map<String, Object>) result;
		if (map != null && Boolean.TRUE.equals(map.get("success"))) {
			position = newPosition;
			initSelection();
			adapter.notifyDataSetChanged();
			Intent intent = new Intent();
			intent.putExtra("workPost", staffTypes[position]);
			intent.putExtra("position", position);
			setResult(2, intent);
			releaseAppManager();
			finish();
		} else {
			showErrorDialog("好像有什么地方出错了，请稍后再尝试");
		}
	}

	private void releaseAppManager() {
		if (appManager != null) {
			appManager.finishActivityOfClass(ShowStaffActivity.class);
			appManager = null;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.linLayout_title_back) {
			releaseAppManager();
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_staff);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		if (getIntent().getExtras() != null) {
			position = getIntent().getExtras().getInt("position", -1);
		}
		findViewById(R.id.linLayout_title_back).setOnClickListener(this);
		initSelection();
		GridView gridView = (GridView) findViewById(R.id.grid_register_staff_type);
		adapter = new StaffItemAdapter(this, this);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new StaffItemClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseAppManager();
			finish();
			return true;
		}
		return false;
	}

	class ViewHolder {
		ImageView icon;
		TextView label;
	}
}
