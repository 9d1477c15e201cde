/*
 * Shows a single-choice list of professional titles. When opened with openFrom equal to
 * OPEN_FROM_PROJECT, it shows project fields under a different title instead. onCreate binds the
 * title bar and the list, then initData reads the extras, creates the handler and GSKNetApi, picks
 * the item array, and passes it with the current selectedItem to ShowAgeAdapter. Item taps go to
 * SetProfessionalItemClickListener; the back bar and the back key both go through exitActivity and
 * then finish.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.ui.adapter.show.ShowAgeAdapter;
import com.dranomex.gsk.ui.utils.DialogUtil;

public class SetProfessionalActivity extends BaseActivity implements
		OnClickListener {
	
	private ImageView arrowIcon;
	private TextView titleView;
	
	String[] items = { "助理工程师", "工程师", "高级工程师", "教授级高级工程师", "其他" };

	private ShowAgeAdapter adapter;
	private ListView listView;

	private String title;
	private String selectedItem;

	private Handler handler;
	GSKNetApi netApi;

	Dialog dialog;
	
	private AppManager appManager;

	public static final int OPEN_FROM_DEFAULT = 0;
	public static final int OPEN_FROM_PROJECT = 1;
	
	/**
	 * Stays 0 (OPEN_FROM_DEFAULT) when the "openFrom" key is missing, because Bundle.getInt
	 * returns 0 for absent keys.
	 */
	protected int openFrom = 0;
	

	// 显示提示对话框
	final void showTipDialog(String msgContent) {
		dialog = DialogUtil.showDialog(SetProfessionalActivity.this, 0,
				msgContent, 0, new SetProfessionalDialogCallback(this));
	}

	// 初始化数据
	private void initData() {
		
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			openFrom = bundle.getInt("openFrom");
		}
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.a(SetProfessionalActivity.this);
		}
		if (getIntent().getExtras() != null) {
			selectedItem = this.getIntent().getExtras().getString("selectedItem");
		}
		this.initHandler();
		netApi = new GSKNetApi(handler);
		// GONE removes the arrow's space from the title bar entirely.
		arrowIcon.setVisibility(View.GONE);
		titleView.setText(title);
		
		// items must be replaced before initListAdapter, because the adapter receives the array
		// when it is constructed.
		if (openFrom == OPEN_FROM_PROJECT) {
			items = new String[] { "建筑工程", "市政工程", "电力工程", "铁路工程", "公路工程", "冶金工程", "石化工程", "其他" };
			titleView.setText(getString(2131427792));
		}
		this.initListAdapter();
	}

	// 初始化列表适配器
	private void initListAdapter() {
		// selectedItem is null when the intent has no extras.
		adapter = new ShowAgeAdapter(this, items, selectedItem);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SetProfessionalItemClickListener(this));
	}

	// 初始化消息处理器
	@SuppressLint("HandlerLeak")
	public void initHandler() {
		handler = new SetProfessionalHandler(this);
	}

	// 退出页面
	public void exitActivity() {
		// Clearing appManager makes a second exit a no-op.
		if (appManager != null) {
			appManager.b(SetProfessionalActivity.class);
			appManager = null;
		}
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
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The layout must be set before the view lookups that follow.
		this.setContentView(2130903373);

		title = this.getString(2131427681);

		arrowIcon = (ImageView)this.findViewById(R.id.side_set_back_arrow_icon_imageview);

		titleView = (TextView)this.findViewById(R.id.side_set_back_title_textview);
		titleView.setText(title);

		listView = (ListView)this.findViewById(R.id.show_lv_listview);

		((LinearLayout) this.findViewById(R.id.side_set_back_layout)).setOnClickListener(this);

		this.initData();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key after exiting; other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitActivity();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
