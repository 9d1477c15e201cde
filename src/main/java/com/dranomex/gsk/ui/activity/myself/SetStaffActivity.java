/*
 * Shows a titled grid of staff posts for the user to pick from, reading a preselected item and a
 * caller flag from the launching intent. onCreate looks up the views, then initData registers the
 * activity with AppManager, creates the handler and the GSKNetApi built on it, sets the title and
 * installs the grid adapter and item-click listener. The title-bar back button and the back key
 * both close the screen through closeActivity followed by finish. showDialog keeps the message and
 * the dialog in fields.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.ui.utils.DialogUtil;

public class SetStaffActivity extends BaseActivity implements OnClickListener {
	
	/**
	 * Possible values of openFrom. OPEN_FROM_DEFAULT is 0, the same value Bundle.getInt returns
	 * when the key is absent, so a caller that sends extras without "openFrom" gets the default.
	 */
	public static int OPEN_FROM_DEFAULT = 0;	
	public static int OPEN_FROM_CHAT = 1;
	
	int openFrom = OPEN_FROM_DEFAULT;
	
	private String title;
	
	/**
	 * Nine labels, index-aligned with iconNormals and iconSelected: entry i of each array belongs
	 * to the same post, so adding, removing or reordering one means changing all three at the same
	 * position.
	 */
	String[] staffTypeNames = new String[] {"项目经理","施工员", "质检员", "劳务员" ,"材料员",
		"物流运输" , "建筑设计师" ,"土木工程师", "其他"};
	
	int[] iconNormals = new int[] {R.drawable.icon_staff_manager, R.drawable.icon_staff_construct, R.drawable.icon_staff_quality,
			R.drawable.icon_staff_labour, R.drawable.icon_staff_material, R.drawable.icon_staff_logistics,
			R.drawable.icon_staff_designer, R.drawable.icon_staff_softworker, R.drawable.icon_staff_other};
	
	int[] iconSelected = new int[] {R.drawable.icon_staff_manager_selected, R.drawable.icon_staff_construct_selected, R.drawable.icon_staff_quality_selected,
			R.drawable.icon_staff_labour_selected, R.drawable.icon_staff_material_selected, R.drawable.icon_staff_logistics_selected,
			R.drawable.icon_staff_designer_selected, R.drawable.icon_staff_softworker_selected, R.drawable.icon_staff_other_selected};
	
	private AppManager appManager;
	
    private ImageView hintImage;
    private TextView titleView;
    
    private GridView gridView;
    private StaffPostAdapter adapter;
    
    GSKNetApi netApi;
    private Handler handler;
    Dialog messageDialog;
    
    boolean dialogShown;
    
    String selectedItem;
    String message;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		/*
		 * must before calling setContentView()
		 */
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_set_staff);
		
		title = getString(R.string.set_staff_title);
		
		hintImage = (ImageView)findViewById(R.id.img_title_hint);
		titleView = (TextView)findViewById(R.id.txt_title);
		
		gridView = (GridView)findViewById(R.id.grid_register_staff_type);
		
		/* 页面关闭 */
		LinearLayout goback = (LinearLayout) findViewById(R.id.linLayout_title_back);
		goback.setOnClickListener(this);
		
		initData();
	}
	
	/**
	 * Stores the message in a field first; the returned dialog then replaces any earlier reference
	 * in messageDialog.
	 */
	final void showDialog(String message) {
		this.message = message;
		messageDialog = DialogUtil.showDialog(this, 0, message, 0, new SetStaffDismissListener(this));
	}
	
	private void initData() {
		// 初始化当前页面的屏幕管理者
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		
		// 这个页面需要获取一个值
		if (this.getIntent().getExtras() != null) {
			selectedItem = getIntent().getExtras().getString("selectedItem");
			openFrom = getIntent().getExtras().getInt("openFrom");
		}
		// After this, selectedItem is never null: a missing extra or missing key becomes the empty
		// string.
		if (selectedItem == null) {
			selectedItem = "";
		}	
		
		// initHandler() only creates the handler here. It must run before GSKNetApi is built, or the
		// API would receive a null handler.
		initHandler();
		netApi = new GSKNetApi(handler);
		
		// INVISIBLE hides the title hint but keeps its space in the title bar layout.
		this.hintImage.setVisibility(View.INVISIBLE);
		
		this.titleView.setText(title);
		
		
		initGrid();
	}
	

	
	private void initGrid() {
		adapter = new StaffPostAdapter(this, this);
		
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new SetStaffItemClickListener(this));
	}
	
	/**
	 * Asks AppManager to finish instances of this class, then drops the reference so a second call
	 * does nothing. Both back paths call it before finish().
	 */
	final void closeActivity() {
		if (appManager != null) {
			appManager.finishActivityOfClass(SetStaffActivity.class);
			appManager = null;
		}
	}
	

	@SuppressLint("HandlerLeak")
	public void initHandler() {
		
		handler = new SetStaffHandler(this);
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
		// Returning true consumes the back key, so the default back handling does not also run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			closeActivity();
			this.finish();
			return true;
		}
		else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	class ViewHolder {
		TextView label;
		ImageView icon;
	}
	
}
