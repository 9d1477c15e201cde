/*
 * Lets the user pick a company type from eight fixed rows, and for the specialty-subcontract row
 * (index 4) from a grid of subtypes. onCreate binds the title bar and calls initView, which wires
 * the row clicks, builds the subtype adapter and restores the current choice from the
 * "selectedItem" extra. A row click calls submitType with that row's name. submitCompanyType turns
 * a subtype index into "subtype:typeName". Both submit paths finish at once when the value equals
 * the current one; otherwise they show a progress dialog and send the value through GSKNetApi,
 * built with SetCompanyNewHandler.
 */
package com.dranomex.gsk.ui.activity.myself.myinfo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

public class SetCompanyActivityNew extends BaseActivity implements
		OnClickListener {

	private LinearLayout backLayout;

	private ImageView arrowIcon;
	private TextView titleView;

	/**
	 * initView's loop reads typeNames, typeTextIds, typeImageIds and both icon arrays at the same
	 * index i, so position i in each of these five arrays belongs to the same row; each holds
	 * eight entries.
	 */
	private int[] selectedIconIds = {
			2130838274,
			2130838282,
			2130838276,
			2130838284,
			2130838280,
			2130838278,
			2130838272,
			2130838319 };

	private int[] unselectedIconIds = { 2130838275,
			2130838283, 2130838277,
			2130838285, 2130838281,
			2130838279, 2130838273,
			2130838320 };

	/**
	 * Only index 4 has subtypes; its name becomes the part after the colon in the value built by
	 * submitCompanyType.
	 */
	private String[] typeNames = {"建设单位","监理单位","设计单位","施工单位","专业分包","劳务分包单位","咨询单位","其他"};
	
	/**
	 * Thirteen subtype labels, valid indexes 0 to 12; showGridLayout points items at this array
	 * before attaching the adapter.
	 */
	String[] subTypeNames = {"土石方","地基与基础","建筑防水","建筑装修装饰","建筑幕墙","混凝土预制构件","钢结构","电梯安装","消防设施","预应力",
			"机电设备安装","防腐保温","爆破与拆除"};

	
	/**
	 * View IDs of each row's label and icon, in the same order as typeNames.
	 */
	private int[] typeTextIds = { 
			R.id.unitType_jianshe,
			R.id.unitType_jianli,
			R.id.unitType_shejai,
			R.id.unitType_shigong,
			R.id.unitType_zyfb,
			R.id.unitType_lwfb,
			R.id.unitType_zixun,
			R.id.unitType_qita,
			};
	private int[] typeImageIds = { 
			R.id.unitType_iocn_image_jianshe,
			R.id.unitType_iocn_image_jianli,
			R.id.unitType_iocn_image_shejai,
			R.id.unitType_iocn_image_shigong,
			R.id.unitType_iocn_image_zyfb,
			R.id.unitType_iocn_image_lwfb,
			R.id.unitType_iocn_image_zixun,
			R.id.unitType_iocn_image_qita,
			};
	
	private SetCompanyNewAdapter adapter;

	private String title;
	
	private String selectedItem;
	
	private String fromActivity;
	
	private Handler handler;
	
	private GSKNetApi netApi;

	private LinearLayout constructionLayout;
	private LinearLayout supervisorLayout;
	private LinearLayout designerLayout;
	private LinearLayout generalContractorLayout;
	private LinearLayout specialtyLayout;
	private LinearLayout laborLayout;
	private LinearLayout consultLayout;
	private LinearLayout otherLayout;
	
	/**
	 * The array the visible grid shows; it stays null until showGridLayout runs.
	 */
	private String[] items;
	private LinearLayout gridLayout1;
	private LinearLayout gridLayout2;
	private LinearLayout gridLayout3;
	private GridView gridView1;
	private GridView gridView2;
	private GridView gridView3;
	/**
	 * Last grid slot passed to showGridLayout; 0 until one has been shown.
	 */
	private int selectedIndex = 0;
	
	/**
	 * Tracks whether the subtype grid is open, so a second click on the specialty row closes it
	 * again.
	 */
	private boolean subTypeExpanded = false;
	
	private AppManager appManager;
	private Dialog dialog;

	/**
	 * companyType and subType are set only when selectedItem contains a colon.
	 */
	String companyType = null;
	private String subType = null;
	
	boolean subTypeSelectedFlag = false;
	
	
	private void initView(){
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.a(SetCompanyActivityNew.this);
		}
		if (getIntent().getExtras() != null) {
			selectedItem = this.getIntent().getExtras().getString("selectedItem");
			fromActivity = this.getIntent().getExtras().getString("fromActivity");
		}
		
		constructionLayout = (LinearLayout)this.findViewById(R.id.activity_set_company_item_jianshe_layout);
		constructionLayout.setOnClickListener(this);
		
		supervisorLayout = (LinearLayout)this.findViewById(R.id.activity_set_company_item_jianli_layout);
		supervisorLayout.setOnClickListener(this);
		
		designerLayout = (LinearLayout)this.findViewById(R.id.activity_set_company_item_shejai_layout);
		designerLayout.setOnClickListener(this);
		
		generalContractorLayout = (LinearLayout)this.findViewById(R.id.activity_set_company_item_shigong_layout);
		generalContractorLayout.setOnClickListener(this);

		specialtyLayout = (LinearLayout)this.findViewById(R.id.activity_set_company_item_zyfb_layout);
		specialtyLayout.setOnClickListener(this);
		
		laborLayout = (LinearLayout)this.findViewById(R.id.activity_set_company_item_lwfb_layout);
		laborLayout.setOnClickListener(this);
		
		consultLayout = (LinearLayout)this.findViewById(R.id.activity_set_company_item_zixun_layout);
		consultLayout.setOnClickListener(this);
		
		otherLayout = (LinearLayout)this.findViewById(R.id.activity_set_company_item_qita_layout);
		otherLayout.setOnClickListener(this);
		
		gridLayout2 = (LinearLayout)this.findViewById(R.id.activity_set_company_gridview_layout2);
		gridView2 = (GridView)this.findViewById(R.id.activity_set_company_item_gridview2);
		
        this.initGridAdapter();
        
		// A value with a colon is a subtype choice. For example, "钢结构:专业分包" splits into
		// names[0]="钢结构", which goes to companyType, and names[1]="专业分包", which goes to subType.
		// "钢结构:" splits to one element, because String.split drops trailing empty strings, so
		// names[1] throws and the catch resets both fields to null.
		if (!StringUtil.isEmpty(selectedItem) && selectedItem.contains(":")) {
			String[] names = selectedItem.split(":");
			try {
				companyType = names[0];
				subType = names[1];
			} catch (Exception e) {
				companyType = null;
				subType = null;
			}
			
			// 专业分包
			TextView txt = (TextView)this.findViewById(this.typeTextIds[4]);
			txt.setTextColor(Color.parseColor("#87bbe5"));
			ImageView image1 = (ImageView)this.findViewById(this.typeImageIds[4]);
			image1.setImageResource(this.selectedIconIds[4]);
			
			this.showGridLayout(2);
			subTypeExpanded = true;
		} else if (!StringUtil.isEmpty(selectedItem)) {
			for (int i = 0; i < typeNames.length; i++) {
				TextView txt = (TextView)this.findViewById(this.typeTextIds[i]);
				ImageView image1 = (ImageView)this.findViewById(this.typeImageIds[i]);
				if (selectedItem.equals(txt.getText().toString().trim())) {
					txt.setTextColor(Color.parseColor("#87bbe5"));
					image1.setImageResource(this.selectedIconIds[i]);
				} else {
					txt.setTextColor(getResources().getColor(2131165223));
					image1.setImageResource(this.unselectedIconIds[i]);
				}
			}
		}
		
		// The handler is created before netApi, which is constructed with it.
		this.initHandler();
		netApi = new GSKNetApi(handler);
		arrowIcon.setVisibility(View.INVISIBLE);
		titleView.setText(title);
		
	}
	
	private AdapterView.OnItemClickListener itemClickListener = new SetCompanyNewItemClickListener(this);
	
	
	private void adjustGridHeight() {
		// getHeight returns 0 until gridView2 has been laid out, so this copies 0 if it runs
		// earlier.
		ViewGroup.LayoutParams params = gridLayout2.getLayoutParams();
		params.height = gridView2.getHeight();
		gridLayout2.setLayoutParams(params);
	}
	
	// 初始化适配器
	private void initGridAdapter() {
		// The adapter is only attached to a grid in showGridLayout; the click listener is set now,
		// so it is already in place when the grid appears.
		adapter = new SetCompanyNewAdapter(this, this);
		gridView2.setOnItemClickListener(this.itemClickListener);
	}

	
	/**
	 * Only indexes 1 to 3 act; any other value does nothing.
	 */
	private void hideGridLayout(int index) {
		if (index == 1) {
			gridLayout1.setVisibility(View.GONE);
		} else if (index == 2) {
			gridLayout2.setVisibility(View.GONE);
		} else if (index == 3) {
			gridLayout3.setVisibility(View.GONE);
		}
	}
	
	private void showGridLayout(int index) {
		if (index == 1) {
			items = this.subTypeNames;
			gridView1.setAdapter(adapter);
			gridLayout1.setVisibility(View.VISIBLE);
		} else if (index == 2) {
			items = this.subTypeNames;
			gridView2.setAdapter(adapter);
			gridLayout2.setVisibility(View.VISIBLE);
		} else if (index == 3) {
			items = this.subTypeNames;
			gridView3.setAdapter(adapter);
			gridLayout3.setVisibility(View.VISIBLE);
		}
		// This runs for every index, so an index outside 1 to 3 is still recorded even though
		// nothing is shown.
		selectedIndex = index;
	}
	
	private void submitCompanyType(int index) {
		if (CommonUtil.isNetAvailable(SetCompanyActivityNew.this)) {
			// For example, index 0 gives "土石方:专业分包". The index must be 0 to 12 or the array read
			// throws.
			String type = this.subTypeNames[index].trim() + ":" + typeNames[4];
			if (type.equals(selectedItem)) {		
				finish();
			} else {
				// The new type is sent with empty fJobType and fJobTitle.
				ProgressUtil.showProgressDialog(SetCompanyActivityNew.this, this.getString(2131427419));
				netApi.modifyUserInfoFields(new String[] { "fCompanyType", type, "fJobType", "", "fJobTitle", ""});
			}
		} else {
			// With no network, a toast is shown and nothing is sent.
			ToastUtil.showCustomToast(SetCompanyActivityNew.this,
					this.getString(2131427631),
					3, 1);
		}
	}

	private void submitType(String type) {
    	if (CommonUtil.isNetAvailable(SetCompanyActivityNew.this)) {
			// When the chosen type equals selectedItem, no request is made and the screen closes.
			if (type.equals(selectedItem)) {
				finish();
			} else {		
				ProgressUtil.showProgressDialog(SetCompanyActivityNew.this, this.getString(2131427419));
				netApi.modifyUserInfoFields(new String[] { "fCompanyType", type, "fJobType", "", "fJobTitle", ""});
			}
		} else {
			ToastUtil.showCustomToast(SetCompanyActivityNew.this,
					this.getString(2131427631),
					3, 1);
		}
    	
    }
	
	// 退出页面
	final void exitActivity() {
		// Clearing appManager makes a second exit a no-op.
		if (appManager != null) {
			appManager.b(SetCompanyActivityNew.class);
			appManager = null;
		}
	}
	
	// 初始化消息处理器
	@SuppressLint("HandlerLeak")
	public void initHandler() {
		handler = new SetCompanyNewHandler(this);
	}
	
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.side_set_back_layout:
			exitActivity();
			finish();
			break;
		case R.id.activity_set_company_item_jianshe_layout:
			this.submitType(typeNames[0]);
			break;
		case R.id.activity_set_company_item_jianli_layout:
			this.submitType(typeNames[1]);
			break;
		case R.id.activity_set_company_item_shejai_layout:
			this.submitType(typeNames[2]);
			break;
		case R.id.activity_set_company_item_shigong_layout:
			this.submitType(typeNames[3]);
			break;
		case R.id.activity_set_company_item_zyfb_layout:
			// The specialty row never submits directly; it only opens or closes the subtype grid.
			if (subTypeExpanded) {
				hideGridLayout(2);
				subTypeExpanded = false;
			} else {
				showGridLayout(2);
				subTypeExpanded = true;
			}
			break;
		case R.id.activity_set_company_item_lwfb_layout:
			this.submitType(typeNames[5]);
			break;
		case R.id.activity_set_company_item_zixun_layout:
			this.submitType(typeNames[6]);
			break;
		case R.id.activity_set_company_item_qita_layout:
			this.submitType(typeNames[7]);
			break;	
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The layout must be set before the findViewById calls here and in initView.
		this.setContentView(2130903362);
		
		backLayout = (LinearLayout)this.findViewById(R.id.side_set_back_layout);
		backLayout.setOnClickListener(this);
		
		// title is read before initView, which sets it on the title view again.
		title = this.getString(2131427678);

		arrowIcon = (ImageView)this.findViewById(R.id.side_set_back_arrow_icon_imageview);

		titleView = (TextView) this.findViewById(R.id.side_set_back_title_textview);
		titleView.setText(title);
		
		this.initView();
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
	
	static class ViewHolder {
		final SetCompanyActivityNew activity;
		TextView label;

		ViewHolder(SetCompanyActivityNew activity) {
			this.activity = activity;
		}

	}

}
