/*
 * Lets the user pick tag and organization filters in two grids of checkable buttons and returns
 * the picks to the caller. onCreate builds FilterItem lists from fixed names and ids. It enables
 * only the entries listed in the incoming "hasTagSet"/"hasOrgSet" extras plus the first "全部"
 * entry, and checks the entries in "selTagSet"/"selOrgSet". Reset re-checks only the first entry
 * of each grid. Confirm gathers the checked names and ids, puts them on the launching intent under
 * "tagSet" and "orgSet" with result code 1113, and finishes. The two 行标 ids, 7 and 22, share one
 * button, and selecting it returns both ids.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.model.bean.FilterItem;
import com.dranomex.gsk.ui.adapter.knowledge.CheckedBtnAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 筛选操作集成了过滤tag和组织过滤两种模式 注意：DEFAULT_TAG_ID=7 和 DEFAULT_ORG_ID=22
 * 都对应行标组织
 */
public class NormFilterActivity extends BaseActivity implements
		View.OnClickListener {
	/** The Constant DEFAULT_TAG_ID. */
	// '行标'对应的组织id之一
	public static final int DEFAULT_TAG_ID = 7;

	/** The Constant DEFAULT_ORG_ID. */
	// '行标'对应的另一个组织id
	public static final int DEFAULT_ORG_ID = 22;

	/** The appmanager. */
	private AppManager appmanager;

	/** The cancel layout. */
	private ViewGroup cancelLayout;

	/** The cancel text. */
	private TextView cancelText;

	/** The reset text. */
	private TextView resetText;

	/** The tag select grid. */
	private GridView tagGrid;

	/** The org select grid. */
	private GridView orgGrid;

	/** The confirm button. */
	private Button confirmButton;

	/** The tag adapter. */
	private CheckedBtnAdapter tagAdapter;

	/** The org adapter. */
	private CheckedBtnAdapter orgAdapter;

	/** The logger. */
	private Logger logger = Logger.getLogger(NormFilterActivity.class);

	/** The tag names. */
	private List<String> tagNames = new ArrayList<String>();

	/** The has tags. */
	private Set<String> hasTags = new HashSet<String>();

	/** The selected_tags. */
	private Set<String> selectedTags;

	/** The selected organizations. */
	private Set<Integer> selectedOrgIds;

	/** The tag items. */
	private List<FilterItem> tagItems = new ArrayList<FilterItem>();

	/** The org items. */
	private List<FilterItem> orgItems = new ArrayList<FilterItem>();

	/** The org names. */
	private Map<Integer, String> orgNames = new HashMap<Integer, String>();

	/** The has org ids. */
	private Set<Integer> hasOrgIds = new HashSet<Integer>();

	/**
	 * Inits the tag items. 初始化标签名称
	 */
	private void initTagItems() {

		// Order matters: index 0 must be "全部", because onCreate and resetSelection treat position
		// 0 as the all option.
		if (tagNames == null) {
			tagNames = new ArrayList<String>();
		}
		tagNames.add("全部");
		tagNames.add("设计");
		tagNames.add("施工");
		tagNames.add("验收");
		tagNames.add("材料");
		tagNames.add("检测");
		tagNames.add("运行");
	}

	/**
	 * Inits the org items. 创建 全部,国标,地标,行标 grid选择;
	 * 
	 */
	private void initOrgItems() {
		if (orgItems == null) {
			orgItems = new ArrayList<FilterItem>();
		}

		// Id 0 for 全部 matches the default selectedOrgIds that onCreate builds, so 全部 is checked
		// when no org selection is passed in; 行标 carries id 7 only.
		orgItems.add(new FilterItem().setName("全部").setId(0));
		orgItems.add(new FilterItem().setName("国标").setId(11));
		orgItems.add(new FilterItem().setName("地标").setId(26));
		// 对于orgId来说 行标有两个：7和22
		orgItems.add(new FilterItem().setName("行标").setId(DEFAULT_TAG_ID));
	}

	/**
	 * Inits the org names.初始化orgNames,将orgNames和id进行绑定
	 */
	private void initOrgNames() {
		// Both 7 and 22 map to 行标, so either id in hasOrgSet enables the single 行标 button.
		orgNames.put(26, "地标");
		orgNames.put(11, "国标");
		orgNames.put(7, "行标");
		orgNames.put(22, "行标");
	}

	/**
	 * Close activity.关闭Activity
	 */
	private void closeActivity() {
		// 移除AppManager的activity实例
		if (appmanager != null) {
			// Nulled so that a second close call skips the removal.
			appmanager.removeActivity(this);
			appmanager = null;
		}
		// 关闭Activity
		finish();
	}

	/**
	 * Reset selection.重置
	 */
	private void resetSelection() {
		// Only checked flags change here; entries disabled in onCreate stay disabled.
		int size = tagItems.size();
		for (int i = 0; i < size; i++) {
			// 重置选择的标签tag
			if (i == 0) {
				// 全部标签tagItem,重置为selected
				tagItems.get(i).setChecked(true);
			} else {
				tagItems.get(i).setChecked(false);
			}
		}
		// tagAdapter 通知视图更新 --数据更改就是从tagItems来的
		tagAdapter.notifyDataSetChanged();

		int orgSize = orgItems.size();
		for (int i = 0; i < orgSize; i++) {
			// 遍历OrgItems 选中第一个 --’全部’
			if (i == 0) {
				orgItems.get(i).setChecked(true);
			} else {
				orgItems.get(i).setChecked(false);
			}
		}
		// orgAdapter 也会根据 orgItems 的变化做出UI的变化
		orgAdapter.notifyDataSetChanged();
	}

	/**
	 * Confirm selection.筛选到selected
	 */
	private void confirmSelection() {
		// These locals shadow the fields, so the selection sets built in onCreate are left
		// untouched.
		Set<String> selectedTags = new HashSet<String>();

		int size = tagItems.size();
		for (int i = 0; i < size; i++) {
			FilterItem tagItem = tagItems.get(i);
			if (tagItem.isChecked()) {
				selectedTags.add(tagItem.getName());
			}
		}

		Set<Integer> selectedOrgIds = new HashSet<Integer>();
		int orgSize = orgItems.size();
		for (int i = 0; i < orgSize; i++) {
			FilterItem orgItem = orgItems.get(i);
			if (orgItem.isChecked()) {
				int orgId = orgItem.getId();
				// 因为有两个 行标
				if (orgId == DEFAULT_TAG_ID || orgId == DEFAULT_ORG_ID) {
					// Example: 行标 (id 7) and 国标 (id 11) checked gives {11, 7, 22}; a checked 全部
					// adds 0 as it is.
					selectedOrgIds.add(DEFAULT_TAG_ID);
					selectedOrgIds.add(DEFAULT_ORG_ID);
				} else {
					selectedOrgIds.add(orgId);
				}
			}
		}

		// 标签集合
		logger.debug("selected_tag = %s", new Gson().toJson(selectedTags));
		// 组织集合
		logger.debug("selected_org = %s", new Gson().toJson(selectedOrgIds));
		// 返回Activity的resultCode

		// 传递到上个Activity集合对象
		Intent data = getIntent();
		// The extras are put on the same Intent object after setResult and before finish. Because
		// it is the launching intent, the incoming has/sel sets also travel back with the new
		// ones.
		setResult(1113, data);
		data.putExtra("tagSet", (Serializable) selectedTags);
		data.putExtra("orgSet", (Serializable) selectedOrgIds);

		// Activity关闭,回到上一个Activity
		closeActivity();
	}

	@Override
	public void onClick(View v) {

		// Back and cancel close the screen without calling setResult.
		switch (v.getId()) {

		case R.id.layout_back:
		case R.id.cancel:
			closeActivity();
			break;

		case R.id.reset:
			// 重置所有标签设置
			resetSelection();
			break;
		case R.id.confirm:
			confirmSelection();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_norm_filter);
		// AppManager 将activity注册进去 当关闭的时候 移除activity实例
		appmanager = AppManager.getAppManager();
		appmanager.addActivity(this);
		// 取消布局点击事件
		cancelLayout = (ViewGroup) findViewById(R.id.layout_back);
		cancelLayout.setOnClickListener(this);
		// 取消文本
		cancelText = (TextView) findViewById(R.id.cancel);
		cancelText.setOnClickListener(this);
		// 重置按钮
		resetText = (TextView) findViewById(R.id.reset);
		resetText.setOnClickListener(this);
		// 确认按钮
		confirmButton = (Button) findViewById(R.id.confirm);
		confirmButton.setOnClickListener(this);
		// 初始化标签GridView
		tagGrid = (GridView) findViewById(R.id.grid_tag);
		// 初始化组织GridView
		orgGrid = (GridView) findViewById(R.id.grid_org);
		// 分别初始化
		initTagItems();
		initOrgItems();
		// 读取传入的标签和组织集合
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			@SuppressWarnings("unchecked")
			Set<String> tmpTags = (Set<String>) extras.get("hasTagSet");
			@SuppressWarnings("unchecked")
			Set<Integer> tmpOrgs = (Set<Integer>) extras.get("hasOrgSet");
			@SuppressWarnings("unchecked")
			Set<String> tmpSelTags = (Set<String>) extras.get("selTagSet");
			@SuppressWarnings("unchecked")
			Set<Integer> tmpSelOrgs = (Set<Integer>) extras.get("selOrgSet");

			selectedOrgIds = tmpSelOrgs;
			// A missing selection defaults to the 全部 entry, id 0 for organizations and the name
			// "全部" for tags.
			if (selectedOrgIds == null) {
				selectedOrgIds = new HashSet<Integer>();
				selectedOrgIds.add(0);
			}
			selectedTags = tmpSelTags;
			if (selectedTags == null) {
				selectedTags = new HashSet<String>();
				selectedTags.add("全部");
			}
			// 标签集合
			if (tmpTags != null) {
				hasTags.addAll(tmpTags);
			}
			// 组织集合
			if (tmpOrgs != null) {
				hasOrgIds.addAll(tmpOrgs);
			}
		}

		// A tag is enabled if it appears in hasTags or is at index 0. A tag already in
		// selectedTags is checked and forced enabled even when hasTags lacks it. Example: hasTags
		// {设计} and selTags {施工} leave 设计 enabled but unchecked, 施工 enabled and checked, 全部
		// enabled, and the rest disabled.
		for (int i = 0; i < tagNames.size(); i++) {
			FilterItem item = new FilterItem();
			item.setChecked(false);

			// 如果tagName集合包含此标签名，设置标签启用
			if (hasTags.contains(tagNames.get(i))) {
				item.setEnabled(true);
			} else if (i == 0) {// 第一个“全部”默认设置启用
				item.setEnabled(true);
			} else {
				item.setEnabled(false);
			}
			item.setName(tagNames.get(i));
			// 已经选择的标签，设置FILTER已选择的状态
			if (selectedTags.contains(tagNames.get(i))) {
				item.setChecked(true);
				item.setEnabled(true);
			}
			tagItems.add(item);
		}

		tagAdapter = new CheckedBtnAdapter(this, tagItems);
		tagGrid.setAdapter(tagAdapter);

		// init org
		initOrgNames();

		// Builds a name-to-id map from the available ids, dropping ids that have no name. Example:
		// {22, 5} gives {"行标": 22}, which enables the 行标 button because the match is by name.
		Map<String, Integer> tmpMap = new HashMap<String, Integer>();
		for (Integer orgId : hasOrgIds) {
			if (orgNames.containsKey(orgId)) {
				tmpMap.put(orgNames.get(orgId), orgId);
			}
		}

		// 比较组织名称
		int size = orgItems.size();
		for (int i = 0; i < size; i++) {
			FilterItem item = orgItems.get(i);
			if (tmpMap.containsKey(orgItems.get(i).getName())) {
				item.setEnabled(true);// 启用
			} else {// 未启用
				if (i == 0) {
					item.setEnabled(true);
				} else {
					item.setEnabled(false);
				}
			}

			// Selection is matched by item id, so the 行标 button (id 7) is checked only when 7 is
			// in the incoming set.
			if (selectedOrgIds.contains(item.getId())) {// 已选择
				item.setChecked(true);
				// 已选择组织肯定启用
				item.setEnabled(true);
			} else {
				item.setChecked(false);
			}
		}
		orgAdapter = new CheckedBtnAdapter(this, orgItems);
		orgGrid.setAdapter(orgAdapter);
	}
}
