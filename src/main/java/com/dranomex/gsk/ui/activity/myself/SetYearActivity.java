/*
 * Shows a list of eight working-year ranges with the caller's current choice passed in as
 * "selectedItem". onCreate looks up the views, then initData registers with AppManager, creates
 * the handler and the GSKNetApi built on it, sets the title and installs ShowAgeAdapter with the
 * item-click listener. The back button and the back key both close through closeActivity and
 * finish.
 */
package com.dranomex.gsk.ui.activity.myself;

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

public class SetYearActivity extends BaseActivity implements OnClickListener {
	
	private String title;
	private AppManager appManager;
	
	private ShowAgeAdapter adapter;
	private ListView listView;
	
	/**
	 * Eight fixed labels handed to ShowAgeAdapter together with the current selection.
	 */
	String[]  ageRanges = new String[] {"1年", "1-3年", "3-5年", "5-8年", "8-10年",
			"10-13年" , "13-15年" ,"15年以上"};
	
    private ImageView hintImage;
    private TextView titleView;
    private String selectedItem;
    
    GSKNetApi netApi;
    private Handler handler;
    
    Dialog messageDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		/*
		 * must before calling setContentView()
		 */
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_set_year);
		
		title = getString(R.string.set_year_title);
		
		hintImage = (ImageView)findViewById(R.id.img_title_hint);
		titleView = (TextView)findViewById(R.id.txt_title);
		listView = (ListView)findViewById(R.id.list_set_year);
		
		/* 页面关闭 */
		LinearLayout goback = (LinearLayout) findViewById(R.id.linLayout_title_back);
		goback.setOnClickListener(this);
		
		
		initData();
	}
	
	/**
	 * Only the dialog reference is kept; the message text is not stored.
	 */
	final void showDialog(String message) {
		messageDialog = DialogUtil.showDialog(this, 0, message, 0, new SetYearDismissListener(this));
	}
	
	private void initData() {
		// 初始化当前页面的屏幕管理者
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		
		// 这个页面需要获取一个值
		if (this.getIntent().getExtras() != null) {
			// No empty-string default is applied here, so selectedItem stays null when the extra
			// is missing and reaches ShowAgeAdapter as null.
			selectedItem = getIntent().getExtras().getString("selectedItem");
		}	
		
		// The handler must exist before GSKNetApi is constructed with it.
		initHandler();
		netApi = new GSKNetApi(handler);
		
		// GONE removes the hint from the layout entirely, so the title bar keeps no space for it.
		hintImage.setVisibility(View.GONE);
		titleView.setText(title);
		
		initListView();
	}

	private void initListView() {
		adapter = new ShowAgeAdapter(this, ageRanges, selectedItem);
		
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SetYearItemClickListener(this));
	}
	
	@SuppressLint("HandlerLeak")
	public void initHandler() {
		
		handler = new SetYearHandler(this);
	}
	
	
	/**
	 * Finishes instances of this class through AppManager, then clears the reference so later
	 * calls do nothing.
	 */
	public void closeActivity() {
		if (appManager != null) {
			appManager.finishActivityOfClass(SetYearActivity.class);
			appManager = null;
		}
	}
	
	@Override
	public void onClick(View view) {
		
		switch(view.getId()) {
		case R.id.linLayout_title_back:	
			closeActivity();
			this.finish();
			break;
		}
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes back, so only closeActivity and finish handle it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			closeActivity();
			this.finish();
			return true;
		}
		else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
}
