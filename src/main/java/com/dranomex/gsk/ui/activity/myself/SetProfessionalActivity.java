/*
 * Shows a single-choice list for the user's professional title. When opened with openFrom equal to
 * OPEN_FROM_CONSTRUCTION, it lists engineering categories under a different title instead.
 * onCreate sets the layout and title views, then initData reads the extras, registers with
 * AppManager, creates the handler and GSKNetApi, picks the item array and builds the list. A
 * ShowAgeAdapter receives the items and the "selectedItem" extra, and taps go to a
 * SetProfessionalItemClickListener.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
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

public class SetProfessionalActivity extends BaseActivity implements View.OnClickListener {
	private ListView listView;
	private AppManager appManager;
	private String title;
	private ImageView loadingView;
	private TextView titleView;
	/**
	 * Stays 0 unless the "openFrom" extra is present, since Bundle.getInt returns 0 for a missing
	 * key.
	 */
	protected int openFrom = 0;
	private ShowAgeAdapter adapter;
	private String selectedItem;
	Dialog messageDialog;
	private Handler handler;
	GSKNetApi netApi;
	/**
	 * The default five items, replaced by eight engineering categories in construction mode.
	 */
	String[] professionTypes = { "助理工程师", "工程师", "高级工程师", "教授级高级工程师", "其他" };
	public static final int OPEN_FROM_DEFAULT = 0;
	public static final int OPEN_FROM_CONSTRUCTION = 1;

	/**
	 * show dialog to alert the Message
	 */
	final void showMessage(String content) {
		messageDialog = DialogUtil.showDialog(this, 0, content, 0, new SetProfessionalDismissListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, as Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(2130903309);
		title = getString(2131427667);
		loadingView = (ImageView) findViewById(R.id.gsk_title_loading);
		titleView = (TextView) findViewById(R.id.gsk_title_content);
		titleView.setText(title);
		listView = (ListView) findViewById(R.id.gsk_show_list);
		((LinearLayout) findViewById(R.id.gsk_back)).setOnClickListener(this);
		initData();
	}

	private void initList() {

		adapter = new ShowAgeAdapter(this, professionTypes, selectedItem);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SetProfessionalItemClickListener(this));

	}

	private void initData() {
		if (getIntent().getExtras() != null)
			openFrom = getIntent().getExtras().getInt("openFrom");
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		if (getIntent().getExtras() != null) {
			selectedItem = getIntent().getExtras().getString("selectedItem");
		}
		initHandler();
		netApi = new GSKNetApi(handler);
		loadingView.setVisibility(View.GONE);
		titleView.setText(title);
		// The array is swapped before initList because the adapter is built from professionTypes
		// there. A later swap would leave the default items on screen.
		if (openFrom == OPEN_FROM_CONSTRUCTION) {
			professionTypes = new String[] { "建筑工程", "市政工程", "电力工程", "铁路工程", "公路工程", "冶金工程", "石化工程", "其他" };
			titleView.setText(getString(2131427727));
		}
		initList();
	}

	@SuppressLint("HandlerLeak")
	public void initHandler() {
		handler = new SetProfessionalActivityHandler(this);
	}

	/**
	 * Removes this activity through AppManager and clears the reference, so repeated calls do
	 * nothing.
	 */
	public void releaseActivity() {
		if (appManager != null) {
			appManager.finishActivityOfClass(SetProfessionalActivity.class);
			appManager = null;
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.gsk_back:
			releaseActivity();
			finish();
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key releases and finishes. Returning true consumes the event.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseActivity();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
