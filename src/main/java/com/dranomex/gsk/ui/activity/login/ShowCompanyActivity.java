/*
 * Shows the eight company types in a grid. selectionMap holds, for each index, whether it is the
 * currently marked type. Item taps are handed to ShowCompanyItemClickListener. onTaskFinished
 * handles task code 19. On success it moves the mark to selected, returns the company name,
 * position and projectNum with result code 2, and closes. Failure codes 11100, 11200 and 11600
 * each show a dialog. The back button and the back key close without setting a result.
 */
package com.dranomex.gsk.ui.activity.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.controller.task.Listener;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.HashMap;
import java.util.Map;

public class ShowCompanyActivity extends BaseActivity implements View.OnClickListener, Listener {
	/**
	 * Maps indexes 0–7 to a checked flag. initSelection rebuilds it completely each time.
	 */
	public Map<Integer, Boolean> selectionMap;
	private AppManager appManager;
	private GridView gridView;
	private ShowCompanyAdapter adapter;
	private String title;
	/**
	 * When true, initSelection leaves every index unchecked and ignores position.
	 */
	private boolean isFirst;
	private int position;
	boolean pending;
	/**
	 * Read in onTaskFinished as the chosen index. Only a successful reply copies it into position.
	 */
	int selected;
	String message;
	Dialog dialog;
	private IMDbHelper dbHelper;

	private void setupTitleBar(Activity activity, String title) {
		LinearLayout backButton = (LinearLayout) activity.findViewById(R.id.left_layout);
		backButton.setOnClickListener(this);
		ImageView right = (ImageView) activity.findViewById(R.id.right_icon);
		right.setOnClickListener(this);
		right.setVisibility(View.GONE);
		TextView titleText = (TextView) activity.findViewById(R.id.title_text);
		titleText.setText(title);
	}

	final void showDialog(String message) {
		this.message = message;
		this.dialog = DialogUtil.showDialog(this, 0, message, 0, new ShowCompanyDialogClickListener(this));
	}

	/**
	 * For example, with isFirst false and position 2 the result is {0:false, 1:false, 2:true,
	 * 3–7:false}. A position outside 0–7 leaves nothing checked. max matches the eight entries in
	 * companyTypes.
	 */
	private void initSelection() {
		selectionMap = new HashMap<Integer, Boolean>();
		int min = 0;
		int max = 8;
		for (int i = min; i < max; i++) {
			if (isFirst) {
				selectionMap.put(i, false);
			} else {
				if (i == position) {
					selectionMap.put(i, true);
				} else {
					selectionMap.put(i, false);
				}
			}
		}
	}

	private void initGrid() {
		this.gridView = (GridView) findViewById(R.id.company_grid);
		// The activity is passed twice, once as the Context and once as the activity argument.
		this.adapter = new ShowCompanyAdapter(ShowCompanyActivity.this, this);
		this.gridView.setAdapter(adapter);
		this.gridView.setOnItemClickListener(new ShowCompanyItemClickListener(this));
	}

	/**
	 * Index-aligned with the grid. The entry at index selected is returned as "company".
	 */
	String[] companyTypes = new String[] { "建设单位", "施工总包单位", "专业分包单位", "劳务分包单位", "设计单位", "监理单位", "咨询单位",
			"其他" };

	@Override
	@SuppressWarnings("unchecked")
	public void onTaskFinished(Object result, int taskCode) {
		switch (taskCode) {
		// Only task code 19 is handled; results for any other code are ignored.
		case 19:
			// Dismissed first, so the progress dialog closes on every outcome, including a null
			// map.
			ProgressUtil.dismissProgressDialog();
			Map<String, Object> map = (HashMap<String, Object>) result;
			if (map != null) {
				if (map.get("success") != null) {
					// Unboxes the value, so "success" has to hold a Boolean.
					boolean b = (boolean) map.get("success");
					if (b) {
						position = selected;
						initSelection();
						adapter.notifyDataSetChanged();
						Intent intent = new Intent();
						Bundle bundle = new Bundle();
						bundle.putString("company", companyTypes[selected]);
						bundle.putInt("position", selected);
						// Parses through toString, so projectNum may be an Integer or a numeric
						// String; any other text throws NumberFormatException.
						bundle.putInt("projectNum", Integer.parseInt(map.get("projectNum").toString()));
						intent.putExtras(bundle);
						// Result code 2 carries the chosen company, its index and projectNum.
						this.setResult(2, intent);
						finishSelf();
						this.finish();
					} else {
						// Any other failure code shows nothing and leaves the screen open.
						if (Integer.parseInt(map.get("code").toString()) == 11100) {
							showDialog("账号出现异常，请通过管理员申诉解决");
						} else if (Integer.parseInt(map.get("code").toString()) == 11200) {
							showDialog("好像有什么地方出错了，请稍后再尝试");
						} else if (Integer.parseInt(map.get("code").toString()) == 11600) {
							showDialog("好像有什么地方出错了，请稍后再尝试");
						}
					}
				}
			}

			break;
		}
	}

	public void finishSelf() {
		if (this.appManager != null) {
			this.appManager.finishActivityOfClass(ShowCompanyActivity.class);
			this.appManager = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_layout:
			finishSelf();
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.show_company_activity);

		if (this.appManager == null) {
			this.appManager = AppManager.getAppManager();
			this.appManager.addActivity(this);
		}

		if (this.getIntent().getExtras() != null) {
			this.isFirst = this.getIntent().getExtras().getBoolean("isFirst");
			this.position = this.getIntent().getExtras().getInt("position");
		}
		if (dbHelper == null) {
			dbHelper = IMDbHelper.instance(this);
		}

		if (this.title == null || this.title.equalsIgnoreCase("")) {
			this.title = getString(R.string.my_company);
		}
		this.setupTitleBar(this, title);

		// 初始化范围
		this.initSelection();
		this.initGrid();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishSelf();
			finish();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Holds one cell's icon and label, plus a reference to the enclosing activity.
	 */
	class ViewHolder {
		ImageView icon;
		TextView label;
		final ShowCompanyActivity activity = ShowCompanyActivity.this;
	}
}
