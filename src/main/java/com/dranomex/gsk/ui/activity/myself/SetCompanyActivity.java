/*
 * Shows a grid of eight company types from which the user picks their own unit. onCreate requests
 * a window without a title, inflates the layout and finds the title views and grid before
 * initData, because initData uses them. initData registers with AppManager, reads selectedItem and
 * fromActivity from the intent extras, creates the handler and GSKNetApi, and fills the grid
 * through CompanyTypeAdapter with an item-click listener; both receive this activity.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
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
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.ui.utils.DialogUtil;

/**
 * 描    述：设置自己所属的单位
 *
 */
public class SetCompanyActivity extends BaseActivity implements
		View.OnClickListener{

	private String title;
	private  ImageView confirmIcon;
	private AppManager appManager;
	private GridView companyGrid;
	private TextView titleView;
	private LinearLayout backLayout;
	private CompanyTypeAdapter companyAdapter;
	String selectedItem;
	private String fromActivity;
	private Handler handler;
	GSKNetApi netApi;
	Dialog messageDialog;

	/**
	 * companyTypes, normalIcons and selectedIcons each hold eight entries and line up by position.
	 */
	String [] companyTypes = {"建设单位","监理单位","设计单位","施工总承包单位","专业分包单位","劳务分包单位","咨询单位","其他"};
	int[] normalIcons = {
			R.drawable.p_jsdw,
			R.drawable.p_zjj,
			R.drawable.p_sjdw,
			R.drawable.p_sgzcbdw,
			R.drawable.p_zyfbdw,
			R.drawable.p_lwfbdw,
			R.drawable.p_zxdw,
			R.drawable.p_qita
	};
	
	int[] selectedIcons = {
			R.drawable.p_jsdw_selected,
			R.drawable.p_zjj_selected,
			R.drawable.p_sjdw_selected,
			R.drawable.p_sgzcbdw_selected,
			R.drawable.p_zyfbdw_selected,
			R.drawable.p_lwfbdw_selected,
			R.drawable.p_zxdw_selected,
			R.drawable.p_qita_selected
	};
	
	/**
	 * The dialog is kept in messageDialog, where the dismiss listener, which is given this
	 * activity, can reach it.
	 */
	final  void showDialog( String message) {
		messageDialog = DialogUtil.showDialog(
				this,
				0,
				message,
				0,
				new CompanyDialogDismissListener(this));
	}

	private void initData() {
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		Bundle bundles = this.getIntent().getExtras();
		// With no extras, selectedItem and fromActivity stay null.
		if (bundles != null) {
			selectedItem = bundles.getString("selectedItem");
			fromActivity = bundles.getString("fromActivity");
		}
		initHandler();
		// initHandler runs first so GSKNetApi is built with a non-null handler.
		netApi = new GSKNetApi(handler);
		confirmIcon.setVisibility(View.INVISIBLE);
		titleView.setText(title);
		initGrid();
	}

	/**
	 * 初始化 GridView
	 */
	private void initGrid() {
		companyAdapter = new CompanyTypeAdapter(this, this);
		companyGrid.setAdapter(companyAdapter);
		companyGrid.setOnItemClickListener(new CompanyTypeItemClickListener(this));
	}


	final void unregisterActivity() {
		if (appManager != null) {
			appManager.finishActivityOfClass(SetCompanyActivity.class);
			appManager = null;
		}
	}

	@SuppressLint("HandlerLeak")
	public void initHandler() {

		handler = new CompanyTypeHandler(this);
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.title_back_layout:
			unregisterActivity();
			finish();
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws when the feature
		// is requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.setContentView(R.layout.activity_set_company);
		backLayout = (LinearLayout) this.findViewById(R.id.title_back_layout);
		backLayout.setOnClickListener(this);
		title = getString(R.string.my_company);
		confirmIcon = (ImageView) this.findViewById(R.id.title_icon);
		titleView = (TextView) this.findViewById(R.id.title_text);

		titleView.setText(title);
		companyGrid = (GridView)findViewById(R.id.gridview_set_company);
		initData();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			unregisterActivity();
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	/**
	 * Holds an icon view and a name view with the owning activity; as a static class it keeps the
	 * activity only through this explicit field.
	 */
	static class ViewHolder {
		
		final SetCompanyActivity activity;
		ImageView icon;
		TextView name;
		
		ViewHolder(SetCompanyActivity activity) {
			this.activity = activity;
		}
	}
}
