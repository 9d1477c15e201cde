/*
 * Shows a three-page swipeable introduction with a dot indicator and footer controls, choosing its
 * text and images by an int "from_where" extra on the launching Intent. onCreate calls
 * initFromIntent, initViews, initDots and initPager in that order. The mode must be read before
 * the resource arrays are chosen, and the views and fragments must exist before the dots and the
 * pager use them. Every GuideFragment holds all pages' content, so onPageSelected tells the
 * selected fragment which entry to show and also moves the dot and switches the footer layouts.
 * Button clicks either finish, start a network query, or open the login or registration screen.
 */
package com.dranomex.gsk.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseFragmentActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.controller.LoginApi;
import com.dranomex.gsk.core.util.CommonUtils;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.tools.ImageTool;

import java.util.ArrayList;
import java.util.List;

public class ActivityGuide extends BaseFragmentActivity implements
		OnPageChangeListener, OnClickListener {
	/**
	 * Extra read by initFromIntent. MODE_FIRST_RUN (1) selects the news resource arrays and keeps
	 * the skip layout shown, MODE_RETURNING (2) shows the enter layout on the last page, and
	 * anything else behaves like returning mode on page changes but finishes when the start button
	 * is pressed.
	 */
	public static final String EXTRA_FROM_WHERE = "from_where";
	public static final int MODE_FIRST_RUN = 1;
	public static final int MODE_RETURNING = 2;
	/**
	 * Stays 0 when the launching Intent has no extras.
	 */
	public int fromWhere = 0;
	// 分页面显示内容
	private int[] imageIds = { R.drawable.ic_item_1, R.drawable.ic_item_2,
			R.drawable.ic_item_3 };

	private ViewPager viewPager;
	List<GuideFragment> fragments = new ArrayList<GuideFragment>();
	private GuidePagerAdapter pagerAdapter;
	private FragmentManager fragmentManager;

	private LinearLayout dotsContainer;
	private ImageView[] dotImages;
	/**
	 * initDots reads the first pageCount children of the dot container, so the layout must hold at
	 * least this many; selectDot's bound of 2 equals pageCount - 1.
	 */
	private final int pageCount = 3;

	/**
	 * Index of the dot currently shown as selected, which is the one with setEnabled(false).
	 */
	private int currentIndex;
	/** 当前滚动到的位置 */
	private int scrollPosition;
	/** 直接进入主页按钮 */
	private Button startButton;
	/** 直接进入主页布局 */
	private LinearLayout enterLayout;
	/** 跳过布局 */
	private LinearLayout skipLayout;
	/** 注册登录布局 */
	private LinearLayout bottomLayout;
	/** 注册按钮 */
	private Button registerButton;
	/** 登录按钮 */
	private Button loginButton;
	/** 所有Activity管理类 */
	private AppManager appManager;
	private Logger logger = Logger.getLogger(ActivityGuide.class);
	private String[] titles = new String[] { "海量权威规范工艺", "项目任务轻协作",
			"新鲜资讯秒速触达" };

	private String[] descriptions = new String[] { "权威便利的知识获取体验",
			"打造全流程的沟通协作模式", "获取全行业的实时新闻话题" };

	/**
	 * The selected dot is marked by disabling it and the old one is re-enabled. Out-of-range or
	 * unchanged indexes are ignored. Example: currentIndex 0 and index 2 disables dot 2, enables
	 * dot 0, and sets currentIndex to 2.
	 */
	private void selectDot(int index) {
		if (index < 0 || index > 2 || currentIndex == index) {
			return;
		}
		dotImages[index].setEnabled(false);
		dotImages[currentIndex].setEnabled(true);

		currentIndex = index;
	}

	private void initFromIntent() {
		if (getIntent().getExtras() != null) {
			fromWhere = getIntent().getExtras().getInt(EXTRA_FROM_WHERE, 0);
		}
		// The version code is saved as a string each time the guide opens, whatever the mode.
		PreferenceUtil.setLastVersion("" + CommonUtils.getVersionCode());
	}

	private boolean shouldSkipGuide() {
		return false;
	}

	void initViews() {
		viewPager = (ViewPager) findViewById(R.id.guide_viewpager);

		// The literal 1 here is MODE_FIRST_RUN. imageIds is replaced by what ImageTool returns for
		// the chosen array resource, with the built-in ids passed in.
		if (fromWhere == 1) {
			titles = getResources()
					.getStringArray(R.array.news_guide_activity_titles);
			descriptions = getResources().getStringArray(
					R.array.news_guide_activity_descriptions);
			imageIds = ImageTool.getDrawableByArray(this, imageIds,
					R.array.news_guide_activity_images);
		} else {
			titles = getResources()
					.getStringArray(R.array.guide_activity_titles);
			descriptions = getResources().getStringArray(
					R.array.guide_activity_descriptions);
			imageIds = ImageTool.getDrawableByArray(this, imageIds,
					R.array.guide_activity_images);
		}

		// All three fragments get the same full arrays; which entry each displays is decided later
		// by showPage(index).
		for (int i = 0; i < pageCount; i++) {
			GuideFragment fragment = GuideFragment.newParamsInstance(titles,
					descriptions, imageIds);
			fragments.add(fragment);
		}

		startButton = (Button) findViewById(R.id.guide_start_button);
		enterLayout = (LinearLayout) findViewById(R.id.enter_main_layout);
		skipLayout = (LinearLayout) findViewById(R.id.guide_skip_layout);

		registerButton = (Button) findViewById(R.id.guide_register_button);
		loginButton = (Button) findViewById(R.id.guide_login_button);
		bottomLayout = (LinearLayout) findViewById(R.id.guide_enter_layout);

		startButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		loginButton.setOnClickListener(this);

		// Only first-run mode forces the skip layout visible here; in the other modes it keeps its
		// layout visibility until the first page change hides it.
		if (fromWhere == ActivityGuide.MODE_FIRST_RUN) {
			skipLayout.setVisibility(View.VISIBLE);
		}
	}

	private void initDots() {
		dotsContainer = (LinearLayout) findViewById(R.id.guide_foot_dots);
		dotImages = new ImageView[pageCount];

		for (int i = 0; i < pageCount; i++) {
			dotImages[i] = (ImageView) dotsContainer.getChildAt(i);
			dotImages[i].setEnabled(true);
			dotImages[i].setOnClickListener(this);
			// The tag stores the dot's page index.
			dotImages[i].setTag(Integer.valueOf(i));
		}
		// The page-change listener is attached after setCurrentItem(0), so page 0's selected state
		// has to be set here rather than by onPageSelected.
		currentIndex = 0;
		dotImages[currentIndex].setEnabled(false);
	}

	private boolean isImLoggedIn() {
		return PreferenceUtil.getIMLogin();
	}

	/**
	 * Unlike goToMainTab, this does not finish the guide.
	 */
	final void goToLogin() {
		Intent loginIntent = new Intent(ActivityGuide.this, LoginActivity.class);
		// login activity
		loginIntent
				.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(loginIntent);
	}

	private void goToRegister() {
		Intent doDistState = new Intent(ActivityGuide.this,
				RegisterActivityNew.class);
		// RegisterActivityNew compares this extra with the LoginApi TYPE_ constants, so
		// TYPE_REGISTER selects its registration mode.
		doDistState.putExtra(RegisterActivityNew.EXTRA_WHICH_FUNCTION,
				LoginApi.TYPE_REGISTER);
		startActivity(doDistState);
	}

	final void goToMainTab() {
		Intent i = new Intent(ActivityGuide.this, MainTabActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		ActivityGuide.this.startActivity(i);
		ActivityGuide.this.finish();
	}

	final void goToShowInformation() {
		Intent i = new Intent(ActivityGuide.this,
				ShowInformationActivityNew.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		ActivityGuide.this.startActivity(i);
		ActivityGuide.this.finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.guide_start_button: {

			// In returning mode the guide stays open while queryFriendFlag(1) runs with a
			// NetCallback bound to this activity. Any exception from building or calling the API
			// is printed and swallowed. Other modes just finish and go back to whatever started
			// the guide.
			if (fromWhere == ActivityGuide.MODE_RETURNING) {
				try {
					NetCallback callback = new NetCallback(this);
					GSKNetApi gskNetApi = new GSKNetApi(callback);
					gskNetApi.queryFriendFlag(1);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				finish();
			}

			break;
		}

		case R.id.guide_register_button: {
			goToRegister();
			break;
		}

		case R.id.guide_login_button: {
			goToLogin();
			break;
		}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide);

		// A new instance has a null appManager, so each instance registers itself once.
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(ActivityGuide.this);
		}
		initFromIntent();
		initViews();
		initDots();
		initPager();
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		scrollPosition = position;
	}

	@Override
	public void onPageSelected(int position) {
		// showPage sets views that exist only after the fragment's onCreateView.
		// setOffscreenPageLimit in initPager keeps all pages created so that the fragment at any
		// position can be refreshed.
		selectDot(position);
		fragments.get(position).showPage(position);

		// First-run mode keeps the dots on every page and never shows the enter layout. The other
		// two modes swap the dots for the enter layout only on the last page (position 2).
		if (fromWhere == ActivityGuide.MODE_FIRST_RUN) {
			enterLayout.setVisibility(View.GONE);
			skipLayout.setVisibility(View.VISIBLE);

		} else if (fromWhere == ActivityGuide.MODE_RETURNING) {
			skipLayout.setVisibility(View.GONE);

			if (position == pageCount - 1) {
				dotsContainer.setVisibility(View.GONE);
				enterLayout.setVisibility(View.VISIBLE);
			} else {
				dotsContainer.setVisibility(View.VISIBLE);
				enterLayout.setVisibility(View.GONE);
			}

		} else {
			skipLayout.setVisibility(View.GONE);
			if (position == pageCount - 1) {
				dotsContainer.setVisibility(View.GONE);
				enterLayout.setVisibility(View.VISIBLE);
			} else {
				dotsContainer.setVisibility(View.VISIBLE);
				enterLayout.setVisibility(View.GONE);
			}

		}
	}

	void initPager() {
		fragmentManager = getSupportFragmentManager();
		pagerAdapter = new GuidePagerAdapter(this, fragmentManager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(this);
		// 预加载
		viewPager.setOffscreenPageLimit(fragments.size());
	}

}
