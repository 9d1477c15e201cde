/*
 * Lets the user pick a professional title, using either a flat list or an expandable grouped list.
 * loadProfessionalTypes reads the previous choice from the "selectedItem" extra and looks up a
 * list in DictUtils using the cached user's company and job types. bindProfessionalData then sets
 * whichever layout fits. initViews runs after that, because the title views can only be found once
 * a layout is set, and the handler and GSKNetApi come last. Taps go to the group, child or item
 * click listeners created here.
 */
package com.dranomex.gsk.ui.activity.myself;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser;
import com.dranomex.gsk.ui.adapter.show.ExpandListViewAdapter;
import com.dranomex.gsk.ui.adapter.show.ShowAgeAdapter;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.DictUtils;

import java.util.List;

public class SetProfessionalActivity1 extends BaseActivity implements View.OnClickListener {
	private ListView listView;
	private AppManager appManager;
	private String title;
	private ImageView loadingView;
	protected int openFrom = 0;
	private TextView titleView;
	private String selectedItem;
	ExpandListViewAdapter expandAdapter;
	Dialog messageDialog;
	private ExpandableListView expandableListView;
	private Handler handler;
	GSKNetApi netApi;
	/**
	 * Read from GSKData when the activity object is constructed, so it reflects the user cached at
	 * that moment.
	 */
	private PbGsk.PbCltUser user = GSKData.getInstance().getUser();
	/**
	 * Compared against selectedGroup in showExpandList to decide which group to expand. Index 4 is
	 * excluded there.
	 */
	String[] groupLevels = new String[] { "初级", "", "高级", "教授级高级", "其他" };
	public static final int OPEN_FROM_NONE = 0;
	private String selectedGroup = null, selectedSubItem = null;
	private List<String> professionalTypes = null;
	String[] groupNames = null;
	String[][] childNames = null;
	String[] professionTypes = new String[] { "初级工程师", "工程师", "高级工程师", "教授级高级工程师", "其他" };

	/**
	 * show dialog to alert the Message
	 */
	final void showMessage(String content) {
		messageDialog = DialogUtil.showDialog(this, 0, content, 0, new ProfessionalDismissListener(this));
	}

	/**
	 * isSimple shows the flat list. Otherwise each of the five groups receives the same children;
	 * with three dictionary entries, childNames becomes a 5-by-3 array whose rows are identical.
	 */
	private void bindProfessionalData(List<String> professionalTypes, boolean isSimple) {
		if (isSimple)
			showSimpleList();
		else if (professionalTypes != null && professionalTypes.size() > 0) {
			groupNames = new String[] { "初级工程师", "工程师", "高级工程师", "教授级高级工程师", "其他" };
			childNames = new String[groupNames.length][professionalTypes.size()];
			for (int groupIndex = 0; groupIndex < groupNames.length; groupIndex++)
				for (int childIndex = 0; childIndex < professionalTypes.size(); childIndex++)
					childNames[groupIndex][childIndex] = professionalTypes.get(childIndex);
			showExpandList();
		}
	}

	private void initViews() {
		title = getString(2131427667);
		loadingView = (ImageView) findViewById(R.id.gsk_title_loading);
		titleView = (TextView) findViewById(R.id.gsk_title_content);
		((LinearLayout) findViewById(R.id.gsk_back)).setOnClickListener(this);
		loadingView.setVisibility(View.GONE);
		titleView.setText(title);
	}

	private void initData() {
		loadProfessionalTypes();
		initViews();
		initHandler();
		netApi = new GSKNetApi(handler);
	}

	/**
	 * Replaces the layout, then expands the group whose level name equals the saved group; for
	 * example, "高级" expands index 2. A saved group of "其他" expands none, and with no saved group,
	 * group 0 is expanded.
	 */
	private void showExpandList() {
		setContentView(2130903316);
		expandAdapter = new ExpandListViewAdapter(this, selectedItem, groupNames, childNames);
		expandableListView = (ExpandableListView) findViewById(R.id.gsk_expand_list);
		expandableListView.setGroupIndicator(null);
		expandableListView.setAdapter(expandAdapter);
		if (selectedGroup != null) {
			for (int groupIndex = 0; groupIndex < groupNames.length; groupIndex++)
				if (!selectedGroup.equals(groupLevels[4]) && selectedGroup.equals(groupLevels[groupIndex]))
					expandableListView.expandGroup(groupIndex);
		} else
			expandableListView.expandGroup(0);

		expandableListView.setOnGroupClickListener(new ProfessionalGroupClickListener(this));
		expandableListView.setOnChildClickListener(new ProfessionalChildClickListener(this));
	}

	/**
	 * A saved value such as "工程师:建筑工程" splits into group and sub-item. A value with nothing after
	 * the colon throws on index 1, and both fields become null.
	 */
	private void loadProfessionalTypes() {
		if (getIntent().getExtras() != null) {
			selectedItem = getIntent().getExtras().getString("selectedItem");
			if (!StringUtil.isEmpty(selectedItem) && selectedItem.contains(":")) {
				try {
					String[] selectedItems = selectedItem.split(":");
					selectedGroup = selectedItems[0];
					selectedSubItem = selectedItems[1];
				} catch (Exception e) {
					selectedGroup = null;
					selectedSubItem = null;
				}
			}
		}
		String companyType = user.getInfo().getCompanyType();
		String jobType = user.getInfo().getJobType();
		// A missing company type or job type falls back to the flat list.
		if (StringUtil.isEmpty(companyType) || StringUtil.isEmpty(jobType))
			bindProfessionalData(professionalTypes, true);
		else
			try {
				// The lookup key joins the part of companyType before any colon with jobType. For
				// example, companyType "钢结构:专业分包" with jobType "A" gives the key "钢结构_A".
				if (companyType.contains(":"))
					professionalTypes = DictUtils.getProfessionalTypeList(companyType.split(":")[0] + "_" + jobType);
				else
					professionalTypes = DictUtils.getProfessionalTypeList(companyType + "_" + jobType);
				// An empty or null dictionary list, or any exception from the lookup, also falls
				// back to the flat list.
				if (professionalTypes == null || professionalTypes.size() == 0)
					bindProfessionalData(professionalTypes, true);
				else {
					bindProfessionalData(professionalTypes, false);
				}
			} catch (Exception e) {
				bindProfessionalData(professionalTypes, true);
			}
	}

	/**
	 * Sets the flat layout and fills it with professionTypes, passing selectedItem to the adapter.
	 */
	private void showSimpleList() {
		setContentView(2130903309);
		listView = (ListView) findViewById(R.id.gsk_show_list);
		ShowAgeAdapter adapter = new ShowAgeAdapter(this, professionTypes, selectedItem);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ProfessionalItemClickListener(this));

	}

	@SuppressLint("HandlerLeak")
	public void initHandler() {
		handler = new SetProfessionalActivity1Handler(this);
	}

	/**
	 * Removes this activity through AppManager and clears the reference, so repeated calls do
	 * nothing.
	 */
	public void releaseActivity() {
		if (appManager != null) {
			appManager.finishActivityOfClass(SetProfessionalActivity1.class);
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

	/**
	 * Registers with AppManager before initData runs. requestWindowFeature comes first because
	 * setContentView is only called later, inside initData.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		initData();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseActivity();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
