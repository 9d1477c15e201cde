/*
 * Shows a screen for choosing a company type. onCreate binds the title bar and the grid, then
 * calls initData. initData reads the "selectedItem" and "fromActivity" extras, builds the handler
 * that GSKNetApi is constructed with, and attaches a SetCompanyAdapter and an item-click listener
 * to the grid. Tapping the back bar and pressing the hardware back key both go through
 * exitActivity and then finish.
 */
package com.dranomex.gsk.ui.activity.myself.myinfo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.ui.utils.DialogUtil;

/**
 * 单位类型
 */
public class SetCompanyActivity extends BaseActivity implements OnClickListener {
	
	private LinearLayout backLayout;
	
	private ImageView arrowIcon;
	private TextView titleView;
	
	/**
	 * Grid labels; selectedIconIds and unselectedIconIds below each hold eight entries, the same
	 * count as this array.
	 */
	String[] items = { "建设单位", "监理单位", "设计单位", "施工总承包单位", "专业分包单位", "劳务分包单位", "咨询单位", "其他" };
	int[] selectedIconIds = { 
			2130838274, 
			2130838282, 
			2130838276,
			2130838284, 
			2130838280, 
			2130838278,
			2130838272,
			2130838319 };
	int[] unselectedIconIds = { 
			2130838275, 
			2130838283, 
			2130838277, 
			2130838285,
			2130838281,
			2130838279, 
			2130838273,
			2130838320 };

	private SetCompanyAdapter adapter;
	private GridView gridView;

	private String title;
	String selectedItem;

	private String fromActivity;

	private Handler handler;
	GSKNetApi netApi;
	
	Dialog dialog;

	private AppManager appManager;
	

	// 显示提示对话框
	final void showTipDialog(String msgContent) {
		// The returned dialog is kept in the dialog field, and the button callback receives this
		// activity.
		dialog = DialogUtil.showDialog(SetCompanyActivity.this,
				0, msgContent,
				0, new SetCompanyDialogCallback(this));
	}

	// 初始化数据
	private void initData() {
		// appManager stays non-null until exitActivity clears it, so this registration runs at
		// most once per instance.
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.a(SetCompanyActivity.this);
		}
		
		// With no extras, selectedItem and fromActivity stay null.
		if (getIntent().getExtras() != null) {
			selectedItem = this.getIntent().getExtras().getString("selectedItem");
			fromActivity = this.getIntent().getExtras().getString("fromActivity");
		}

		// The handler has to exist before GSKNetApi is built, because the API is constructed with
		// it.
		this.initHandler();
		netApi = new GSKNetApi(handler);
		// INVISIBLE hides the arrow but keeps its space in the title bar.
		arrowIcon.setVisibility(View.INVISIBLE);
		titleView.setText(title);
		this.initAdapter();
	}

	// 初始化适配器
	private void initAdapter() {
		adapter = new SetCompanyAdapter(this, this);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new SetCompanyItemClickListener(this));
	}

	// 退出页面
	final void exitActivity() {
		// Clearing appManager turns any later call into a no-op, so exiting twice calls b only
		// once.
		if (appManager != null) {
			appManager.b(SetCompanyActivity.class);
			appManager = null;
		}
	}

	// 初始化消息处理器
	@SuppressLint("HandlerLeak")
	public void initHandler() {
		handler = new SetCompanyHandler(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.side_set_back_layout:
			exitActivity();
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The content view must be set before any findViewById, or the lookups find nothing.
		this.setContentView(2130903361);

		backLayout = (LinearLayout)this.findViewById(R.id.side_set_back_layout);
		backLayout.setOnClickListener(this);
		
		title = this.getString(2131427678);

		arrowIcon = (ImageView)this.findViewById(R.id.side_set_back_arrow_icon_imageview);

		titleView = (TextView) this.findViewById(R.id.side_set_back_title_textview);
		titleView.setText(title);

		gridView = (GridView) this.findViewById(R.id.activity_set_company_gridview);

		this.initData();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the default back handling does not also run;
		// other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitActivity();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	static class ViewHolder {
		final SetCompanyActivity activity;
		ImageView icon;
		TextView label;

		ViewHolder(SetCompanyActivity activity) {
			this.activity = activity;
		}

	}

}
