/*
 * Runs a search screen for norms and crafts: a search box, three tabs (all, norm, craft) shown as
 * list fragments in a ViewPager, and an area for recent history. onCreate builds the views, loads
 * saved history from the database into the shared static lists, then gives the content API a
 * handler so that server replies arrive asynchronously. Pressing search or either switch button
 * resets paging fields and sends a paged query. parseResult replaces the result lists and counts
 * from a fresh reply, and loadMoreResults appends the next page it reads from responseJson.
 * initViews must run before loadHistory, and the handler must exist before the API is built.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.Selection;
import android.text.Spannable;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseFragmentActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.NormContentApi;
import com.dranomex.gsk.model.bean.BaseMode;
import com.dranomex.gsk.model.bean.ChoiceItem;
import com.dranomex.gsk.model.bean.ContactGroup;
import com.dranomex.gsk.model.bean.PageInfo;
import com.dranomex.gsk.model.bean.PageResult;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.ui.adapter.knowledge.NormClassifyDetailAdapter;
import com.dranomex.gsk.ui.adapter.knowledge.NumberLenovoPromptsAdapter;
import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.SearchEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class NormCraftSearchFragActivity extends BaseFragmentActivity
		implements View.OnClickListener {

	private Context activityContext;

	private AppManager appManager;

	/**
	 * Created in single-activity mode and given the saved state in onCreate; getActivityView
	 * starts activities inside it to embed their root views.
	 */
	private LocalActivityManager localActivityManager;
	private ImageView backButton;
	private RelativeLayout headerLayout;
	SearchEditText searchEditText;
	TextView searchButton;
	LinearLayout defaultLayout;
	ListView resultListView;

	private TextView footerText;

	/**
	 * 记录数据库操作对象
	 */
	private DataBaseManager dataBaseManager;

	LinearLayout historyContainer;
	private LinearLayout contentLayout;
	private LinearLayout searchBarLayout;
	/**
	 * Filled from the intent extras in onCreate; they stay 0 and null when the intent carries no
	 * extras.
	 */
	private int categoryId;
	private String categoryName;
	public static final String CATEGORY_ID_KEY = "categoryId";
	public static final String CATEGORY_NAME_KEY = "categoryName";
	/** 全部 TextView */
	private TextView tabAllText;
	/** 标准 TextView */
	private TextView tabNormText;
	/** 工艺 TextView */
	private TextView tabCraftText;
	/** Viewpager 游标图片 */
	ImageView cursorImage;
	/** 记录移动偏量 */
	int cursorOffset;
	/** 记录图片宽度 */
	int cursorWidth;
	/**
	 * 记录点击切换的tab 集合 用于如果tab被改变的话显示不同的颜色
	 */
	private List<TextView> tabTextViews;

	/**
	 * Assigned inside selectTab, not initViews, so selectTab must run before the adapter is set on
	 * it.
	 */
	ViewPager viewPager;

	/** 记录搜索历史状态 */
	boolean hasHistory = false;

	/** 是否为数字搜索 */
	boolean isNumberSearch = false;

	ImageView normSwitch;
	ImageView craftSwitch;

	/** 记录viewpager加载界面 */
	List<Fragment> fragments = new ArrayList<Fragment>();

	private FragmentManager fragmentManager;

	SearchPagerAdapter pagerAdapter;
	public NumberLenovoPromptsAdapter numberPromptsAdapter;

	/** 记录历史状态 */
	boolean isHistoryShown = true;

	LenovoPromptsAdapter lenovoPromptsAdapter;

	// 记录搜索类型的标签
	String searchTypeLabel;

	private NormClassifyDetailAdapter classifyDetailAdapter;

	public static TextView historyTitle;

	/**
	 * Last page object parsed from a number-mode reply; loadMoreResults overwrites it with each
	 * later page.
	 */
	private PageResult numberSearchResult;

	private Logger logger = Logger.getLogger(NormCraftSearchActivity.class);

	/**
	 * Compared against the data.objectType value of each server reply to choose how the reply is
	 * parsed.
	 */
	public static final int MODE_NUMBER = 2;
	public static final int MODE_NORM = 1;

	/**
	 * In norm mode totalCount is normCount + craftCount; in number mode all three come from the
	 * page's total and craftCount is 0.
	 */
	public static int totalCount;
	public static int normCount;
	public static int craftCount;

	/**
	 * Reset to 1 by the search and switch buttons; pageSize also serves as the threshold
	 * parseResult uses to decide whether more data exists.
	 */
	public static int pageIndex = 1;

	public static int pageSize = 20;

	/**
	 * Trimmed box text captured when search is pressed; the switch buttons query again with this
	 * stored value, not the current box text.
	 */
	public static String searchKeyword;

	/**
	 * 0 after the search or craftSwitch button, 1 after normSwitch; passed as the type argument of
	 * each query.
	 */
	public static int searchType = 0;

	public static boolean searchCompleted = true;

	/** 记录从服务返回的提示内容 */
	List<String> suggestionList = new ArrayList<String>();
	/** 最多显示的提示词组数 **/
	int maxSuggestions = 5;

	public static boolean isLoadingMore = false;

	public static boolean isResultLoaded = false;

	/**
	 * Lowered while setSearchTextStripped writes into the box and raised again right after, so a
	 * listener can tell program edits from typing.
	 */
	public static boolean isTextWatcherEnabled = true;
	/** 记录工艺的内容 */
	public static List<ChoiceItem> craftList = new ArrayList<ChoiceItem>();

	/** 记录编号搜索的内容 */
	public static List<PageInfo> numberList = new ArrayList<PageInfo>();

	public static List<ContactGroup> normList = new ArrayList<ContactGroup>();
	/** 记录搜索历史的数据 */
	List<ContactGroup> historyNormList = new ArrayList<ContactGroup>();
	/** 工艺历史数据 */
	List<ChoiceItem> historyCraftList = new ArrayList<ChoiceItem>();

	List<BaseMode> historyAllList = new ArrayList<BaseMode>();

	List<PageInfo> cachedNormList;

	/**
	 * Both flags are set by parseResult; noMoreData is also raised by loadMoreResults on an empty
	 * page and by loadHistory, and cleared on a new search.
	 */
	public static boolean hasMoreData = true;

	public static boolean noMoreData = false;

	public static int selectedIndex = 0;
	/**
	 * Matches anything from an opening angle bracket to the next closing one, so "<em>GB</em> 50"
	 * becomes "GB 50".
	 */
	private String htmlTagRegex = "<[^>]+>";
	Pattern htmlTagPattern = Pattern.compile(htmlTagRegex, Pattern.CASE_INSENSITIVE);

	/** 静态变量用于接收服务返回的数据 */
	public static String responseJson;

	/**
	 * Built in onCreate with this activity's handler.
	 */
	public static NormContentApi contentApi;

	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.getLogger(NormCraftSearchFragActivity.class).info("onCreate()---begin");

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_norm_and_craft_search);

		activityContext = this;
		appManager = AppManager.getAppManager();
		// true puts the manager in single-activity mode; the create dispatch must follow
		// construction before it can start activities.
		localActivityManager = new LocalActivityManager(this, true);
		localActivityManager.dispatchCreate(savedInstanceState);

		initViews();

		appManager.addActivity(this);

		// Needs the views and pagerAdapter that initViews set up, because it changes visibility
		// and then refreshes the fragments.
		loadHistory();

		// The handler has to exist here, or NormContentApi would be built with a null handler.
		initHandler();
		contentApi = new NormContentApi(handler);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			categoryId = bundle.getInt(CATEGORY_ID_KEY);
			categoryName = bundle.getString(CATEGORY_NAME_KEY);
		}

		Logger.getLogger(NormCraftSearchFragActivity.class).info("onCreate()---end");
	}

	/** 在本地活动管理器中启动界面并返回其根视图 */
	private View getActivityView(String id, Intent intent) {
		return localActivityManager.startActivity(id, intent).getDecorView();
	}

	/**
	 * Null or empty text, as judged by StringUtil.isEmpty, leaves the box untouched; otherwise
	 * markup is stripped, written with the watcher flag lowered, and the caret moved to the end.
	 */
	final void setSearchTextStripped(String text) {
		if (!StringUtil.isEmpty(text)) {
			String stripedText = htmlTagPattern.matcher(text).replaceAll("");
			isTextWatcherEnabled = false;
			searchEditText.setText(stripedText);
			CharSequence editable = searchEditText.getText();
			// The caret is placed only when the box text is Spannable, which Selection requires.
			if (editable instanceof Spannable) {
				Spannable spanText = (Spannable) editable;
				Selection.setSelection(spanText, editable.length());
			}
			isTextWatcherEnabled = true;
		}
	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.back);
		searchEditText = (SearchEditText) findViewById(R.id.etSearchText);
		searchButton = (TextView) findViewById(R.id.btnSearch);
		resultListView = (ListView) findViewById(R.id.listSuggestion);
		defaultLayout = (LinearLayout) findViewById(R.id.defaultSearchLayout);
		historyContainer = (LinearLayout) findViewById(R.id.historyContainer);
		normSwitch = (ImageView) findViewById(R.id.normSwitch);
		craftSwitch = (ImageView) findViewById(R.id.craftSwitch);
		historyTitle = (TextView) findViewById(R.id.historyTitle);
		footerText = (TextView) findViewById(R.id.footerText);

		searchBarLayout = (LinearLayout) findViewById(R.id.searchBar);
		// Kept for dispatchTouchEvent and the search button, both of which close the soft
		// keyboard.
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		defaultLayout.setVisibility(View.VISIBLE);
		resultListView.setVisibility(View.GONE);
		historyContainer.setVisibility(View.GONE);

		normSwitch.setOnClickListener(this);
		craftSwitch.setOnClickListener(this);
		backButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);

		// Selects the "all" tab and also creates tabTextViews and assigns viewPager, both needed
		// by the pager setup below.
		selectTab(0);

		// List order is the tab order (all, norm, craft); refreshFragments casts pager items 0 to
		// 2 to these types, so the order must stay matched.
		Fragment fragment1 = SearchAllListFragment.newInstance("fg1");
		Fragment fragment2 = SearchNormListFragment.newInstance("fg2");
		Fragment fragment3 = SearchCraftListFragment.newInstance("fg3");
		fragments.add(fragment1);
		fragments.add(fragment2);
		fragments.add(fragment3);
		fragmentManager = getSupportFragmentManager();
		pagerAdapter = new SearchPagerAdapter(this, fragmentManager);
		viewPager.setAdapter(pagerAdapter);
		// A limit of 3 keeps all three pages alive, so none is destroyed when switching tabs.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new SearchTabPageChangeListener(this, tabTextViews, 0));
		searchEditText.addTextChangedListener(new SearchTextWatcher(this));

		resultListView.setOnItemClickListener(new SearchPromptClickListener(this));

		// Starts with the search button not clickable while the box is empty.
		if (StringUtil.isEmpty(searchEditText.getText().toString())) {
			searchButton.setClickable(false);
		}
	}

	public void initHandler() {
		handler = new FragSearchHandler(this);
	}


	/**
	 * Reads data.objectType from responseJson; norm pages are appended only when the first parsed
	 * group has members, number pages only when the page list is non-empty, otherwise a toast
	 * appears and noMoreData is raised. A JSONException is printed and leaves the lists unchanged,
	 * and any other objectType appends nothing.
	 */
	public void loadMoreResults() {
		isResultLoaded = false;
		int objectType = 0;
		try {
			objectType = new JSONObject(responseJson).getJSONObject("data")
					.getInt("objectType");
			if (objectType == NormCraftSearchFragActivity.MODE_NORM) {
				isNumberSearch = false;
				if (JsonParse.getJsonParse().parseBookList(responseJson).size() > 0
						&& JsonParse.getJsonParse().parseBookList(responseJson).get(0)
						.getMembers().size() > 0) {
					normList.addAll(JsonParse.getJsonParse().parseBookList(
							responseJson));
				} else {
					ToastUtil.showToast(this, "没有更多数据");
					noMoreData = true;
				}
			} else if (objectType == NormCraftSearchFragActivity.MODE_NUMBER) {
				isNumberSearch = true;
				numberSearchResult = JsonParse.getJsonParse()
						.parseStandardPage(responseJson);
				if (numberList != null
						&& numberSearchResult.getPageList().size() > 0) {
					numberList
							.addAll(numberSearchResult.getPageList());
					logger.debug("more numberSearch：%d",
							numberList.size());
				} else {
					ToastUtil.showToast(this, "没有更多数据");
					noMoreData = true;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Clears the four shared lists first, then refills from this reply: norm mode takes normCount
	 * from the first group's member count and craftCount from the first craft item's rank, e.g. 12
	 * and 5 give totalCount 17. The parsed lists replace the fields rather than filling them, so
	 * any earlier reference to the old list objects still points at the cleared ones.
	 */
	public void parseResult(String response) {
		isResultLoaded = true;
		craftList.clear();
		numberList.clear();
		normList.clear();
		SearchAllListFragment.results.clear();

		int objectType = 0;
		try {
			objectType = new JSONObject(response).getJSONObject("data")
					.getInt("objectType");
			if (objectType == NormCraftSearchFragActivity.MODE_NORM) {
				isNumberSearch = false;
				normList = JsonParse.getJsonParse().parseBookList(response);

				if (normList == null || normList.isEmpty()) {
					normCount = 0;
				} else {
					normCount = normList.get(0).getMemberCount();
				}
				craftList = JsonParse.getJsonParse().parseTechnologyListWithCount(response);
				if (craftList.size() == 0) {
					craftCount = 0;
				} else {
					craftCount = craftList.get(0).getRank();
				}
				totalCount = normCount + craftCount;
				// Compares the number of parsed groups, not members, with pageSize; 20 or more
				// groups leaves hasMoreData true.
				if (normList.size() < pageSize) {
					noMoreData = true;
					hasMoreData = false;
				} else {
					hasMoreData = true;
				}
			} else if (objectType == NormCraftSearchFragActivity.MODE_NUMBER) {
				isNumberSearch = true;
				numberSearchResult = JsonParse.getJsonParse().parseStandardPage(
						response);
				// In number mode the count from getTotalPages decides paging: 35 gives hasMoreData
				// true, 12 sets noMoreData.
				totalCount = normCount = numberSearchResult.getTotalPages();
				craftCount = 0;
				numberList = numberSearchResult.getPageList();
				if (normCount < pageSize) {
					noMoreData = true;
					hasMoreData = false;
				} else {
					hasMoreData = true;
				}
			}
		} catch (JSONException e) {
			// On a parse failure the lists stay cleared while the counts keep their earlier
			// values.
			logger.error("eror信息：%s", e);
		}
	}

	InputMethodManager inputMethodManager;

	/**
	 * Returns true only when the focused view is an EditText and the touch lies outside the search
	 * bar's window bounds; the comparison is strict, so a touch exactly on an edge counts as
	 * outside, and null focus gives false.
	 */
	public boolean isTouchOutsideSearchBar(View v, MotionEvent event) {
		boolean isOutside = false;
		if (v != null) {
			if (v instanceof EditText) {
				int[] l = { 0, 0 };
				searchBarLayout.getLocationInWindow(l);
				int left = l[0], top = l[1], bottom = top
						+ searchBarLayout.getHeight(), right = left
						+ searchBarLayout.getWidth();
				if (!(event.getX() > left && event.getX() < right
						&& event.getY() > top && event.getY() < bottom)) {
					// 点击位置在搜索栏之外
					isOutside = true;
				}
			}
		}
		return isOutside;
	}

	public void hideSwitchButtons() {
		normSwitch.setVisibility(View.GONE);
		craftSwitch.setVisibility(View.GONE);
	}

	/**
	 * On ACTION_DOWN it closes the keyboard when the touch is outside the search bar and then
	 * dispatches normally; other actions go to the window first and fall back to onTouchEvent, as
	 * the default dispatch does.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isTouchOutsideSearchBar(v, event)) {
				inputMethodManager.hideSoftInputFromWindow(
						searchEditText.getWindowToken(), 0);
			}
			return super.dispatchTouchEvent(event);
		} else {
			if (getWindow().superDispatchTouchEvent(event)) {
				return true;
			}
			return onTouchEvent(event);
		}
	}

	/**
	 * Each call rebuilds the tab list, recolours every tab and sets only the chosen index to the
	 * selected colour, then attaches new click listeners; the page-change listener from initViews
	 * keeps the list from the first call.
	 */
	void selectTab(int index) {
		initCursor();
		tabTextViews = new ArrayList<TextView>();
		tabAllText = (TextView) findViewById(R.id.tabAll);
		tabTextViews.add(tabAllText);
		tabNormText = (TextView) findViewById(R.id.tabNorm);
		tabTextViews.add(tabNormText);
		tabCraftText = (TextView) findViewById(R.id.tabCraft);
		tabTextViews.add(tabCraftText);

		int size = tabTextViews.size();
		for (int i = 0; i < size; i++) {
			tabTextViews.get(i).setTextColor(getResources().getColor(R.color.ftc_tab));
			if (i == index) {
				tabTextViews.get(index).setTextColor(getResources().getColor(R.color.abc_search_url_text_selected));
			}
		}

		tabAllText.setOnClickListener(new TabClickListener(this, 0));
		tabNormText.setOnClickListener(new TabClickListener(this, 1));
		tabCraftText.setOnClickListener(new TabClickListener(this, 2));

		viewPager = (ViewPager) findViewById(R.id.viewPager);
	}

	/**
	 * Decodes the cursor image only to read its width, then translates it by the centring offset
	 * within the first third of the screen.
	 */
	private void initCursor() {
		cursorImage = (ImageView) findViewById(R.id.cursor);
		cursorWidth = BitmapFactory.decodeResource(getResources(), R.drawable.cursor_bg).getWidth();// 获取图片宽度
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenWidth = metrics.widthPixels;
		int cursorX = (screenWidth / 3 - cursorWidth) / 2;// 计算偏移量
		cursorOffset = cursorX;
		Matrix matrix = new Matrix();
		matrix.postTranslate(cursorX, 0);
		cursorImage.setImageMatrix(matrix);
	}

	/**
	 * Splits the database records by mode: mode 0 must be a ContactGroup and any other mode a
	 * ChoiceItem, or the cast fails. With records present it shows the recent list and copies it
	 * into the shared lists; with none it shows the default layout and clears the lists,
	 * numberList included.
	 */
	final void loadHistory() {
		if (dataBaseManager == null) {
			dataBaseManager = DataBaseManager.getInstance();
		}
		isLoadingMore = false;
		noMoreData = true;
		if (historyAllList.size() > 0) {
			historyAllList.clear();
		}
		if (historyNormList.size() > 0) {
			historyNormList.clear();
		}
		if (historyCraftList.size() > 0) {
			historyCraftList.clear();
		}

		// Replaces the list object with the one from the database, so the clearing above affects
		// only the old object.
		historyAllList = dataBaseManager.getNorms();
		for (BaseMode bean : historyAllList) {
			if (bean.getMode() == 0) {
				historyNormList.add((ContactGroup) bean);
			} else {
				historyCraftList.add((ChoiceItem) bean);
			}
		}
		if ((historyNormList != null && historyNormList.size() > 0)
				|| (historyCraftList != null && historyCraftList.size() > 0)) {

			Logger.getLogger(NormCraftSearchActivity.class).debug("最近浏览过", new Object[0]);
			isHistoryShown = false;
			resultListView.setVisibility(View.GONE);
			defaultLayout.setVisibility(View.GONE);
			historyContainer.setVisibility(View.VISIBLE);
			normSwitch.setVisibility(View.GONE);
			craftSwitch.setVisibility(View.GONE);
			normList.clear();
			craftList.clear();
			SearchAllListFragment.results.clear();
			normList.addAll(historyNormList);
			craftList.addAll(historyCraftList);
			SearchAllListFragment.results.addAll(historyAllList);
			historyTitle.setText(R.string.recent_visit);
		} else {
			isHistoryShown = true;
			resultListView.setVisibility(View.GONE);
			defaultLayout.setVisibility(View.VISIBLE);
			historyContainer.setVisibility(View.VISIBLE);
			normSwitch.setVisibility(View.GONE);
			craftSwitch.setVisibility(View.GONE);
			if (normList != null) {
				normList.clear();
			}
			if (craftList != null) {
				craftList.clear();
			}
			if (numberList != null) {
				numberList.clear();
			}
			if (SearchAllListFragment.results != null) {
				SearchAllListFragment.results.clear();
			}

			historyTitle.setText(R.string.history_title);

		}
		// Runs in both branches so the fragments show the lists just changed.
		refreshFragments();
	}

	/**
	 * Refreshes only fragments whose view already exists, since a fragment without a view has
	 * nothing to redraw.
	 */
	final void refreshFragments() {
		SearchAllListFragment fragment1 = (SearchAllListFragment) pagerAdapter
				.getItem(0);
		if (fragment1 != null && fragment1.getView() != null) {
			fragment1.refreshData();
		}

		SearchNormListFragment fragment2 = (SearchNormListFragment) pagerAdapter
				.getItem(1);
		if (fragment2 != null && fragment2.getView() != null) {
			fragment2.refreshData();
		}

		SearchCraftListFragment fragment3 = (SearchCraftListFragment) pagerAdapter
				.getItem(2);
		if (fragment3 != null && fragment3.getView() != null) {
			fragment3.refreshData();
		}

	}

	/**
	 * Back marks the search complete and closes; search resets paging, hides the keyboard and
	 * queries with type 0; each switch button swaps which switch is shown and queries the stored
	 * keyword again with the other type.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				searchCompleted = true;

				finish();
				break;
			case R.id.btnSearch:
				searchType = 0;
				pageIndex = 1;
				isLoadingMore = false;
				noMoreData = false;
				searchCompleted = false;
				searchKeyword = searchEditText.getText().toString().trim();
				inputMethodManager.hideSoftInputFromWindow(
						searchEditText.getWindowToken(), 0);
				contentApi.searchStandardsPaged(searchKeyword, pageIndex,
						pageSize, searchType, 0);
				// On the craft tab (index 2) both switches stay hidden; on the other tabs only
				// normSwitch is shown.
				int currentTabIndex = viewPager.getCurrentItem();
				if (currentTabIndex == 2) {
					craftSwitch.setVisibility(View.GONE);
					normSwitch.setVisibility(View.GONE);
				} else {
					normSwitch
							.setVisibility(View.VISIBLE);
					craftSwitch.setVisibility(View.GONE);
				}
				defaultLayout.setVisibility(View.GONE);
				break;
			case R.id.normSwitch:
				craftSwitch.setVisibility(View.VISIBLE);
				normSwitch.setVisibility(View.GONE);
				searchTypeLabel = getString(R.string.craft);
				searchType = 1;
				pageIndex = 1;
				isLoadingMore = false;

				// noMoreData is not reset here, unlike the search button path.
				contentApi.searchStandardsPaged(searchKeyword, pageIndex,
						pageSize, searchType, 0);
				break;
			case R.id.craftSwitch:
				craftSwitch.setVisibility(View.GONE);
				normSwitch
						.setVisibility(View.VISIBLE);
				searchTypeLabel = getString(R.string.norm);
				searchType = 0;
				pageIndex = 1;
				isLoadingMore = false;
				contentApi.searchStandardsPaged(searchKeyword, pageIndex,
						pageSize, searchType, 0);
				break;
		}
	}

	/**
	 * The lifecycle overrides only log before and after the superclass call.
	 */
	@Override
	protected void onStart() {
		Logger.getLogger(NormCraftSearchFragActivity.class).info("onStart()---begin");
		super.onStart();
		Logger.getLogger(NormCraftSearchFragActivity.class).info("onStart()---end");
	}

	@Override
	protected void onResume() {
		Logger.getLogger(NormCraftSearchFragActivity.class).info("onResume()---begin");
		super.onResume();

		Logger.getLogger(NormCraftSearchFragActivity.class).info("onResume()---end");
	}

	@Override
	public void onPause() {
		Logger.getLogger(NormCraftSearchFragActivity.class).debug("NormCraftSearchFragActivity.onPause()---begin", new Object[0]);
		super.onPause();
		Logger.getLogger(NormCraftSearchFragActivity.class).debug("NormCraftSearchFragActivity.onPause()---end", new Object[0]);
	}

	@Override
	public void onStop() {
		Logger.getLogger(NormCraftSearchFragActivity.class).debug("NormCraftSearchFragActivity.onStop()----begin", new Object[0]);
		super.onStop();
		Logger.getLogger(NormCraftSearchFragActivity.class).debug("NormCraftSearchFragActivity.onStop()----end", new Object[0]);
	}

	@Override
	public void onDestroy() {
		Logger.getLogger(NormCraftSearchFragActivity.class).debug("NormCraftSearchFragActivity.onDestroy()----begin", new Object[0]);
		super.onDestroy();
		Logger.getLogger(NormCraftSearchFragActivity.class).debug("NormCraftSearchFragActivity.onDestroy()----end", new Object[0]);
	}

	/**
	 * Adapter over a list of prompt strings; it holds the given list by reference and renders each
	 * entry as HTML.
	 */
	class LenovoPromptsAdapter extends BaseAdapter {

		final NormCraftSearchFragActivity activity;
		/** 数据源 */
		private List<String> items;
		private LayoutInflater inflater;
		@SuppressWarnings("unused")
		Context context;

		public LenovoPromptsAdapter(Context context, List<String> items) {
			this.activity = NormCraftSearchFragActivity.this;
			this.context = context;
			this.items = items;
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// A null list counts as empty rather than throwing.
			return items == null ? 0 : items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (getCount() == 0) {
				return null;
			}
			ViewHolder holder = null;
			// Inflates a row only when there is no view to recycle, and keeps its TextView in a
			// tagged holder so recycled rows skip the lookup.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.search_promp_item,
						null);
				holder = new ViewHolder(this);
				holder.promptText = (TextView) convertView
						.findViewById(R.id.promptText);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Html.fromHtml renders markup in the prompt, so tags in the text are shown as
			// formatting, not as literal text.
			holder.promptText.setText(Html.fromHtml(items.get(position).toString()));
			return convertView;
		}

		/**
		 * Caches the row's TextView for reuse when the row view is recycled.
		 */
		class ViewHolder {
		    TextView promptText;
		    final LenovoPromptsAdapter adapter;

		    ViewHolder(LenovoPromptsAdapter lenovopromptsadapter) {
		        super();
		        adapter = lenovopromptsadapter;
		    }
		}
	}
}
