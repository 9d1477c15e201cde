/*
 * Lets the user choose one of eight company types and saves it to the user profile. Tapping any
 * type row except the professional one sends that row's companyTypes entry through
 * GSKNetApi.modifyUserInfoFields and clears job type and job title. The professional row only
 * opens or closes a grid of the jobTypes entries. requestJobType sends a combined
 * "job:professional" value instead. The CompanyTypeNewHandler is passed into GSKNetApi, so the
 * handler must exist before the API object is built. The "selectedItem" extra decides which row
 * starts highlighted and whether the grid starts open.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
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
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;

/**
 * 设置单位
 */
public class SetCompanyActivityNew extends BaseActivity implements View.OnClickListener {
	private GridView secondGrid, firstGrid, thirdGrid;
	private LinearLayout firstGridLayout, secondGridLayout, thirdGridLayout;
	private LinearLayout buildingLayout, supervisionLayout, designLayout, constructionLayout, professionalLayout, laborLayout, consultLayout, otherLayout;
	/**
	 * Index of the grid last passed to showGrid. The calls in this class only ever pass 2.
	 */
	private int gridIndex = 0;
	// drawable resources of the company type icons in their selected state
	private int[] selectedIcons = new int[] { 2130838114, 2130838122, 2130838116, 2130838124, 2130838120, 2130838118, 2130838112,
			2130838159 };
	// drawable resources of the company type icons in their normal state
	private int[] normalIcons = new int[] { 2130838115, 2130838123, 2130838117, 2130838125, 2130838121, 2130838119, 2130838113,
			2130838160 };
	/**
	 * The order matches selectedIcons, normalIcons, typeLabelIds and typeIconIds, so one index
	 * picks a row's label view, icon view and both icon drawables. Index 4 is the professional row
	 * that opens the grid.
	 */
	private String[] companyTypes = { "建设单位", "监理单位", "设计单位", "施工单位", "专业分包", "劳务分包单位", "咨询单位", "其他" };
	/**
	 * Entries shown in the grid. requestJobType indexes into this array, so a valid index runs
	 * from 0 to 12.
	 */
	String[] jobTypes = { "土石方", "地基与基础", "建筑防水", "建筑装修装饰", "建筑幕墙", "混凝土预制构件", "钢结构", "电梯安装", "消防设施", "预应力", "机电设备安装", "防腐保温", "爆破与拆除" };
	private int[] typeLabelIds = { R.id.gsk_build_label, R.id.gsk_supervision_label, R.id.gsk_design_label, R.id.gsk_construction_label,
			R.id.gsk_professional_label, R.id.gsk_labor_label, R.id.gsk_consult_label, R.id.gsk_other_label };
	private int[] typeIconIds = { R.id.gsk_bulid_icon, R.id.gsk_supervision_icon, R.id.gsk_design_icon, R.id.gsk_construction_icon,
			R.id.gsk_professional_icon, R.id.gsk_labor_icon, R.id.gsk_consult_icon, R.id.gsk_other_icon };
	private String[] currentItems;
	private LinearLayout backLayout;
	private TextView titleView;
	private String title;
	private ImageView loadingView;
	Dialog messageDialog;
	private Handler handler;
	private GSKNetApi netApi;
	/**
	 * Tracks whether the grid under the professional row is open, so a second tap on that row
	 * closes it.
	 */
	private boolean professionalExpanded = false;
	String companyType = null;
	private String jobType = null;
	private CompanyNewAdapter gridAdapter;
	private String selectedItem;
	private String fromActivity;
	private AppManager appManager;
	boolean pending = false;

	/**
	 * Hides the container for grid 1, 2 or 3. Any other index does nothing.
	 */
	private void hideGrid(int gridIndex) {
		if (gridIndex == 1)
			firstGridLayout.setVisibility(View.GONE);
		else if (gridIndex == 2)
			secondGridLayout.setVisibility(View.GONE);
		else if (gridIndex == 3)
			thirdGridLayout.setVisibility(View.GONE);
	}

	/**
	 * Sends the chosen type as alternating key/value pairs, with fJobType and fJobTitle set to
	 * empty strings so earlier job details are cleared. A progress dialog is shown before the
	 * request. Without a network connection no request is made and a message dialog is shown
	 * instead.
	 */
	private void requestCompanyType(String companyType) {
		if (CommonUtil.isNetAvailable(this)) {
			ProgressUtil.showProgressDialog(this, getString(2131427419));
			String[] companyConfigs = { "fCompanyType", companyType, "fJobType", "", "fJobTitle", "" };
			netApi.modifyUserInfoFields(companyConfigs);
		} else
			showMessage(getString(2131427617));
	}

	/**
	 * Points currentItems at jobTypes, attaches the shared gridAdapter to the chosen grid and
	 * shows its container. The index is recorded even when it matched no grid.
	 */
	private void showGrid(int gridIndex) {
		if (gridIndex == 1) {
			currentItems = jobTypes;
			firstGrid.setAdapter(gridAdapter);
			firstGridLayout.setVisibility(View.VISIBLE);
		} else if (gridIndex == 2) {
			currentItems = jobTypes;
			secondGrid.setAdapter(gridAdapter);
			secondGridLayout.setVisibility(View.VISIBLE);
		} else if (gridIndex == 3) {
			currentItems = jobTypes;
			thirdGrid.setAdapter(gridAdapter);
			thirdGridLayout.setVisibility(View.VISIBLE);
		}
		this.gridIndex = gridIndex;
	}

	/**
	 * The dialog is kept in messageDialog and gets a CompanyNewDialogDismissListener bound to this
	 * activity.
	 */
	private void showMessage(String content) {
		messageDialog = DialogUtil.showDialog(this, 0, content, 0, new CompanyNewDialogDismissListener(this));
	}

	/**
	 * Builds the combined value from a grid entry and the professional company type; for example,
	 * index 6 sends "钢结构:专业分包". The network check and the cleared fields work as in
	 * requestCompanyType. An index outside 0..12 throws ArrayIndexOutOfBoundsException.
	 */
	final void requestJobType(int index) {
		if (CommonUtil.isNetAvailable(this)) {
			ProgressUtil.showProgressDialog(this, getString(2131427419));
			jobTypes[index].trim();
			String professionalCompanyType = jobTypes[index].trim() + ":" + companyTypes[4];
			String[] profileConfigs = { "fCompanyType", professionalCompanyType, "fJobType", "", "fJobTitle", "" };
			netApi.modifyUserInfoFields(profileConfigs);
		} else
			showMessage(getString(2131427617));
	}

	/**
	 * Registers with AppManager only while no reference is held and reads the two extras. It then
	 * binds the eight type rows to onClick and restores the previous choice before creating the
	 * handler and the net API.
	 */
	private void initViews() {
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		if (getIntent().getExtras() != null) {
			selectedItem = getIntent().getExtras().getString("selectedItem");
			fromActivity = getIntent().getExtras().getString("fromActivity");
		}
		buildingLayout = (LinearLayout) findViewById(R.id.gsk_build_select);
		buildingLayout.setOnClickListener(this);
		supervisionLayout = (LinearLayout) findViewById(R.id.gsk_supervision_select);
		supervisionLayout.setOnClickListener(this);
		designLayout = (LinearLayout) findViewById(R.id.gsk_design_select);
		designLayout.setOnClickListener(this);
		constructionLayout = (LinearLayout) findViewById(R.id.gsk_construction_select);
		constructionLayout.setOnClickListener(this);
		professionalLayout = (LinearLayout) findViewById(R.id.gsk_professional_select);
		professionalLayout.setOnClickListener(this);
		laborLayout = (LinearLayout) findViewById(R.id.gsk_labor_select);
		laborLayout.setOnClickListener(this);
		consultLayout = (LinearLayout) findViewById(R.id.gsk_consult_select);
		consultLayout.setOnClickListener(this);
		otherLayout = (LinearLayout) findViewById(R.id.gsk_other_select);
		otherLayout.setOnClickListener(this);
		secondGridLayout = (LinearLayout) findViewById(R.id.gsk_gridview_layout);
		secondGrid = (GridView) findViewById(R.id.gsk_grid_view);
		// initGrid must run before the showGrid call below, because showGrid attaches gridAdapter
		// and initGrid is what creates it.
		initGrid();
		// A value with a colon is a professional choice of the form built by requestJobType:
		// "钢结构:专业分包" gives companyType "钢结构" and jobType "专业分包". A value like "钢结构:" splits into
		// one element, so reading index 1 throws and both fields fall back to null. In that case
		// the professional row is still highlighted and the grid opened.
		if (!StringUtil.isEmpty(selectedItem) && selectedItem.contains(":")) {
			String[] abc = selectedItem.split(":");
			try {
				companyType = abc[0];
				jobType = abc[1];
			} catch (Exception e) {
				companyType = null;
				jobType = null;
			}
			((TextView) findViewById(typeLabelIds[4])).setTextColor(Color.parseColor("#87bbe5"));
			((ImageView) findViewById(typeIconIds[4])).setImageResource(selectedIcons[4]);
			showGrid(2);
			professionalExpanded = true;
		}

		else if (!StringUtil.isEmpty(selectedItem)) {
			// Highlights the row whose trimmed label text equals selectedItem and resets every
			// other row to the normal color and icon. If nothing matches, all eight rows stay
			// normal.
			for (int textIndex = 0; textIndex < companyTypes.length; textIndex++) {
				TextView textView = (TextView) findViewById(typeLabelIds[textIndex]);
				ImageView iconView = (ImageView) findViewById(typeIconIds[textIndex]);
				if (selectedItem.equals(textView.getText().toString().trim())) {
					textView.setTextColor(Color.parseColor("#87bbe5"));
					iconView.setImageResource(selectedIcons[textIndex]);
				} else {
					textView.setTextColor(getResources().getColor(2131165217));
					iconView.setImageResource(normalIcons[textIndex]);
				}
			}
		}
		// The handler is created before GSKNetApi because the API is constructed with it.
		initHandler();
		netApi = new GSKNetApi(handler);
		loadingView.setVisibility(View.INVISIBLE);
		titleView.setText(title);
	}

	/**
	 * Copies the grid's current height onto its container. getHeight returns 0 until the grid has
	 * been laid out, so a call before layout collapses the container.
	 */
	private void adjustGridHeight() {
		ViewGroup.LayoutParams params = secondGridLayout.getLayoutParams();
		params.height = secondGrid.getHeight();
		secondGridLayout.setLayoutParams(params);
	}

	/**
	 * gridItemClickListener is assigned in a field initializer, so it already exists when this
	 * runs.
	 */
	private void initGrid() {
		gridAdapter = new CompanyNewAdapter(this, this);
		secondGrid.setOnItemClickListener(gridItemClickListener);
	}

	private AdapterView.OnItemClickListener gridItemClickListener = new CompanyNewItemClickListener(this);

	/**
	 * Removes this activity through AppManager and drops the reference, so a second call does
	 * nothing.
	 */
	final void releaseActivity() {
		if (appManager != null) {
			appManager.finishActivityOfClass(SetCompanyActivityNew.class);
			appManager = null;
		}
	}

	@SuppressLint("HandlerLeak")
	public void initHandler() {
		handler = new CompanyTypeNewHandler(this);
	}

	/**
	 * Type rows other than the professional one send their type at once. The professional row only
	 * toggles the grid and sends nothing.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.gsk_back:
			releaseActivity();
			finish();
			break;
		case R.id.gsk_build_select:
			requestCompanyType(companyTypes[0]);
			break;
		case R.id.gsk_supervision_select:
			requestCompanyType(companyTypes[1]);
			break;
		case R.id.gsk_design_select:
			requestCompanyType(companyTypes[2]);
			break;
		case R.id.gsk_construction_select:
			requestCompanyType(companyTypes[3]);
			break;
		case R.id.gsk_professional_select:
			if (professionalExpanded) {
				hideGrid(2);
				professionalExpanded = false;
			} else {
				showGrid(2);
				professionalExpanded = true;
			}
			break;
		case R.id.gsk_labor_select:
			requestCompanyType(companyTypes[5]);
			break;
		case R.id.gsk_consult_select:
			requestCompanyType(companyTypes[6]);
			break;
		case R.id.gsk_other_select:
			requestCompanyType(companyTypes[7]);
			break;
		}
	}

	/**
	 * requestWindowFeature has to come before setContentView, which Android requires. The title
	 * and loading views are looked up here because initViews uses them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(2130903301);
		backLayout = (LinearLayout) findViewById(R.id.gsk_back);
		backLayout.setOnClickListener(this);
		title = getString(2131427664);
		loadingView = (ImageView) findViewById(R.id.gsk_title_loading);
		titleView = (TextView) findViewById(R.id.gsk_title_content);
		titleView.setText(title);
		initViews();
	}

	/**
	 * The back key releases through AppManager and finishes. Returning true stops the default back
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseActivity();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Holds a label view and a reference to the enclosing activity.
	 */
	class ViewHolder {
		TextView titleView;
		final SetCompanyActivityNew activity = SetCompanyActivityNew.this;
	}
}
