/*
 * Shows a two-level category browser built from a locally stored norm tree. onCreate registers
 * with AppManager and binds the two lists and the back and search buttons. loadCategories then
 * reads the category id from the extras, parses the text of gskNorm.txt through JsonParse, and
 * picks the first top-level entry whose type equals that id. The top list shows every category,
 * with that entry expanded and selected, and the bottom list shows its children. openCraftList
 * starts NormCraftActivity with the chosen category id and name under the same extra keys.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.NormContentApi;
import com.dranomex.gsk.model.bean.NormContentBean;
import com.dranomex.gsk.ui.adapter.knowledge.OneLevelCateAdapter;
import com.dranomex.gsk.ui.adapter.knowledge.TwoLevelCateAdapter;
import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.List;

/**
 * @function 规范的分类目录
 */

public class NormClassifyListActivity extends BaseActivity implements
		View.OnClickListener {

	public static final String CATEGORY_NAME_KEY = "categoryName";
	public static final String CATEGORY_ID_KEY = "categoryId";
	public LinearLayout backButton;
	public LinearLayout searchButton;

	String normFileName = "gskNorm.txt";

	/** 全局 */
	private AppManager appManager;
	private TextView titleView;
	private ImageView iconView;
	private ListView firstLevelList;
	ListView secondLevelList;
	OneLevelCateAdapter firstLevelAdapter;
	TwoLevelCateAdapter secondLevelAdapter;
	private Context context;
	List<NormContentBean> allCategories;
	List<NormContentBean> subCategories;

	/** 专业id 初始为0 */
	private int categoryId;
	/** 专业名称 */
	private String categoryName;
	private Handler handler;
	private NormContentApi contentApi;

	private Logger logger = Logger.getLogger(NormClassifyListActivity.class);

	/**
	 *  读取分类信息
	 *  并加载第一级和第二级分类
	 */
	private void loadCategories() {
		// context is assigned before any early return, so the search button's intent in onClick
		// has a non-null context once onCreate has run.
		this.context = this;
		// 获取专业名和id
		if (this.getIntent().getExtras() != null) {
			categoryId = this.getIntent().getExtras().getInt(CATEGORY_ID_KEY);
			categoryName = this.getIntent().getExtras()
					.getString(CATEGORY_NAME_KEY);
		}
		// 读取本地文件内容
		FileUtil.read(normFileName);
		String normFileContent = FileUtil.read(normFileName);

		// On a parse error the screen shows a toast and returns with both lists left without
		// adapters, and allCategories stays null.
		try {
			/** 把json字符串集合转变为对象集合，*/
			allCategories = JsonParse.getJsonParse().parseNormContentTree(normFileContent, 0, 1);
		} catch (Exception e) {
			logger.debug("解析分类信息错误，error = %s", e);
			ToastUtil.showToast(this, "获取规范分类列表失败");
			return;
		}
		// Matches on getType(), not on list position, and the break means only the first match is
		// used. With no match, neither adapter is set and both lists stay empty.
		for (int i = 0; i < allCategories.size(); i++) {
			NormContentBean item = allCategories.get(i);
			if (item.getType() == categoryId) {
				item.setExpanded(true);
				/** 加载到第一级分类中 */
				firstLevelAdapter = new OneLevelCateAdapter(this, allCategories);
				firstLevelList.setAdapter(firstLevelAdapter);
				firstLevelList.setOnItemClickListener(new ClassifyTabSelectListener(
						NormClassifyListActivity.this));
				firstLevelList.setSelected(true);
				// Scrolls the top list to the matched entry at index i.
				firstLevelList.setSelection(i);

				/** 加载到第二级分类中 */
				subCategories = allCategories.get(i).getChildren();
				secondLevelAdapter = new TwoLevelCateAdapter(this,
						item.getChildren());
				secondLevelList.setAdapter(secondLevelAdapter);
				secondLevelList
						.setOnItemClickListener(new ClassifyItemOpenListener(
								NormClassifyListActivity.this));
				break;
			}
		}

	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.txtTitle);
		firstLevelList = (ListView) findViewById(R.id.top_list);
		secondLevelList = (ListView) findViewById(R.id.bottom_list);

		backButton = (LinearLayout) findViewById(R.id.layout_left);

		backButton.setOnClickListener(this);

		searchButton = (LinearLayout) findViewById(R.id.layout_search);
		searchButton.setOnClickListener(this);
	}

	/**
	 * 打开工艺列表 此方法主控制活动跳转
	 * 
	 * @param categoryId
	 *            建筑分项类型id
	 * @param categoryName
	 *            建筑分项类型名称
	 */
	public void openCraftList(int categoryId, String categoryName) {
		// Uses the same CATEGORY_ID_KEY and CATEGORY_NAME_KEY strings that this class reads from
		// its own extras.
		Intent it = new Intent(NormClassifyListActivity.this,
				NormCraftActivity.class);
		it.putExtra(CATEGORY_ID_KEY, categoryId);
		it.putExtra(CATEGORY_NAME_KEY, categoryName);
		startActivity(it);
	}

	/**
	 * Nulling appManager after the call makes any later finishSelf on this instance do nothing;
	 * only onCreate assigns the field again.
	 */
	public void finishSelf() {
		if (appManager != null) {
			appManager
					.finishActivityOfClass(NormClassifyListActivity.class);
			appManager = null;
		}
	}

	public void onInit() {

	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.layout_left:
			/** 返回知识首页 */
			finish();
			break;

		/** search */
		case R.id.layout_search:
			/** 跳转到搜索界面 */
			startActivity(new Intent(context, NormCraftSearchActivity.class));
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/** 全局 */
		setContentView(R.layout.activity_norm_classify_list);
		appManager = AppManager.getAppManager();

		appManager.addActivity(this);

		initViews();

		loadCategories();
	}

}
