/*
 * Shows one standard's related details. onCreate reads sid and the source level from the intent,
 * registers with AppManager, sets the header, binds eleven text views, builds the handler and asks
 * NormContentApi.loadStandardRelated for sid. bindDetail fills the views from the first entry of a
 * loaded list. The date helpers turn integer dates into text and give an empty string when
 * DateUtil throws.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.NormContentApi;
import com.dranomex.gsk.model.bean.EmployeeDetail;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the related details of one standard, loaded by sid through NormContentApi, which is given
 * the handler built in initHandler().
 */
public class NormStandardDetailActivity extends BaseActivity implements View.OnClickListener {

	private NormContentApi contentApi;
	/** 日志处理对象 */
	private Logger logger = Logger.getLogger(NormStandardDetailActivity.class);

	/** 页面标题 */
	String normTitle;
	/** 标准id */
	String sid;
	/** 关键字 */
	String normKey;
	/** Handler对象, 处理数据结果 */
	private Handler handler;
	/** 来源页面 */
	private int level = 0;
	/** 标准相关信息 */
	List<EmployeeDetail>detailList = new ArrayList<EmployeeDetail>();
	/** 应用Activity管理类 */
	private AppManager appManager;

	private TextView nameText;
	private TextView numberText;
	private TextView versionText;
	private TextView typeText;
	private TextView scopeText;
	private TextView issueDateText;
	private TextView effectiveDateText;
	private TextView descText;
	private TextView updateDateText;
	private TextView publisherText;
	private TextView remarkText;

	/**
	 * 界面数据绑定
	 */
	void bindDetail(List<EmployeeDetail>list) {
		// Reads only the first entry, so the list must be non-empty. Each view takes the getter
		// used here regardless of its name: the name view shows getEmail() and the number view
		// shows getName().
		nameText.setText(list.get(0).getEmail());
		numberText.setText(list.get(0).getName());
		versionText.setText(list.get(0).getCompany());
		typeText.setText(list.get(0).getPhone());
		scopeText.setText(list.get(0).getRemark());
		// 日期格式化
		issueDateText.setText(formatDate(list.get(0).getType()));
		effectiveDateText.setText(formatDate(list.get(0).getStatus()));

		String scope = list.get(0).getDepartment();
		descText.setText(scope);
		nameText.setClickable(true);

		// The update date calls DateUtil directly with the same empty fallback as formatDate,
		// except that the error is printed rather than logged.
		String updateText = "";
		try {
			updateText = DateUtil.getDateStr(list.get(0).getLevel());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		updateDateText.setText(updateText);
		publisherText.setText(list.get(0).getAddress());
		remarkText.setText(list.get(0).getTitle());
	}

	/**
	 * 初始化设置相关信息Views
	 */
	private void bindViews() {
		nameText = (TextView) findViewById(R.id.norm_related_name);
		numberText = (TextView) findViewById(R.id.norm_related_number);
		versionText = (TextView) findViewById(R.id.norm_related_version);
		typeText = (TextView) findViewById(R.id.norm_related_type);
		scopeText = (TextView) findViewById(R.id.norm_related_scope);
		issueDateText = (TextView) findViewById(R.id.norm_related_issue_date);
		effectiveDateText = (TextView) findViewById(R.id.norm_related_effective_date);
		descText = (TextView) findViewById(R.id.norm_related_desc);
		updateDateText = (TextView) findViewById(R.id.norm_related_update_date);
		publisherText = (TextView) findViewById(R.id.norm_related_publisher);
		remarkText = (TextView) findViewById(R.id.norm_related_remark);
	}

	/**
	 * 格式化日期类型
	 */
	public String formatDate(int date) {
		// Starts empty so a ParseException yields "" for the caller instead of an exception.
		String dataStr = "";
		try {
			dataStr = DateUtil.getDateStr(date);
		} catch (ParseException e) {
			logger.debug("日期转换异常，[Error] = %s", e);
		}
		return dataStr;
	}

	/**
	 * 格式化日期范围
	 */
	public String formatDateRange(int beginDate, int endDate) {
		// Returns "begin-end", each end from DateUtil.getDateWithPoint, only when both ints are
		// positive; a begin of 0, a negative end, or a parse failure on either end gives "".
		String dataStr = "";
		try {
			if (beginDate > 0 && endDate > 0) {
				dataStr = DateUtil.getDateWithPoint(beginDate) + "-" + DateUtil.getDateWithPoint(endDate);
			}
		} catch (ParseException e) {
			logger.debug("日期转换异常，[Error] = %s", e);
		}
		return dataStr;
	}

	/**
	 * 初始化Handler
	 */
	public void initHandler() {
		handler = new NormStandardDetailHandler(this);
	}

	/**
	 * 初始化头部标题与返回按钮
	 */
	public void initHeader() {
		// The header title is the app name rather than the standard's name, shortened by
		// StringUtil.subStringForName with a limit of 10.
		normTitle = getString(R.string.app_name);
		LinearLayout backLayout = (LinearLayout) findViewById(R.id.back_layout);
		backLayout.setOnClickListener(this);
		LinearLayout rightArrowLayout = (LinearLayout) findViewById(R.id.function_button_layout);

		ImageView rightImage = (ImageView) findViewById(R.id.plus_menu);
		rightImage.setImageResource(R.drawable.shuent_icon);
		rightArrowLayout.setOnClickListener(this);

		TextView title = (TextView) findViewById(R.id.app_name);
		title.setText(StringUtil.subStringForName(normTitle, 10));
	}

	/**
	 * 从AppManager中移除
	 */
	public void removeFromAppManager() {
		// Setting appManager to null after the first call makes any later call do nothing.
		if (appManager != null) {
			appManager.finishActivityOfClass(NormStandardDetailActivity.class);
			appManager = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back_layout:
				finish();
				break;
			case R.id.function_button_layout:
				// The right-hand button leaves for the standards home page through KnowledgeUtils,
				// passing this class.
				KnowledgeUtils.backToNormHomePage(this.getClass());
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.norm_detail_related_layout);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
		}
		appManager.addActivity(this);
		sid = this.getIntent().getStringExtra("sid");
		// getExtras() is dereferenced directly, so this screen needs extras in its intent; a
		// missing key gives level 0.
		level = getIntent().getExtras().getInt(KnowledgeUtils.SOURCE_ACTIVITY_KEY);
		initHeader();
		bindViews();
		// initHandler has to run before the NormContentApi is built, and the load request is sent
		// last, after the views exist.
		initHandler();
		contentApi = new NormContentApi(handler);
		contentApi.loadStandardRelated(sid);
	}

}
