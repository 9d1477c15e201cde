/*
 * Runs a search screen for norms and crafts. It has a text box, a search button, two sort arrows
 * and three tabbed child list activities ("all", "norm", "craft"), which a LocalActivityManager
 * hosts inside a ViewPager. Results, counts and paging flags sit in public static fields so other
 * classes can reach them. parseSearchResult fills them from a first-page JSON response, and
 * loadMoreResults appends the page held in lastResponseJson. onCreate must build the views and
 * tabs first, then load recent history from the database, then create the handler and the static
 * NormContentApi. Only after that does it run an initial search when a keyword was passed in.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Editable;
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
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.NormContentApi;
import com.dranomex.gsk.model.bean.ChoiceItem;
import com.dranomex.gsk.model.bean.BaseMode;
import com.dranomex.gsk.model.bean.ContactGroup;
import com.dranomex.gsk.model.bean.PageInfo;
import com.dranomex.gsk.model.bean.PageResult;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.ui.adapter.knowledge.NormClassifyDetailAdapter;
import com.dranomex.gsk.ui.adapter.knowledge.NumberLenovoPromptsAdapter;
import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.SearchEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class NormCraftSearchActivity extends BaseActivity implements View.OnClickListener {
	
	private Logger logger = Logger.getLogger(NormCraftSearchActivity.class);
	
	/**
	 * Turned off by setSearchKeyword around its own setText call, so text set in code can be told
	 * apart from typing.
	 */
	public static boolean textWatcherEnabled = true;
	/**
	 * One-based page number. doSearch and both sort buttons reset it to 1.
	 */
	public static int pageIndex = 1;
	int maxPrompts = 5;
	/**
	 * Shared result lists. loadRecentHistory and parseSearchResult clear or replace them, and
	 * loadMoreResults appends to normBeans and numberBeans.
	 */
	public static List<ChoiceItem> craftBeans = new ArrayList<ChoiceItem>();
	public static List<PageInfo> numberBeans = new ArrayList<PageInfo>();
	public static List<ContactGroup> normBeans = new ArrayList<ContactGroup>();
	List<String> promptList = new ArrayList<String>();
	public static String keyword = "";
	/**
	 * totalCount is normCount + craftCount in norm mode. In number mode it equals normCount, and
	 * craftCount is 0.
	 */
	public static int  totalCount, normCount, craftCount;
	public static int pageSize = 20;
	List<PageInfo> recentBeans;
	/**
	 * Paging flags set from the size of the first page in parseSearchResult. loadMoreResults sets
	 * noMoreData when a page comes back empty.
	 */
	public static boolean  hasMore = true, noMoreData = false;
	public static boolean isLoading = false;
	boolean isLoadingPrompts = false;
	/**
	 * 0 when the ascending arrow or a fresh search is used, 1 after the descending arrow. Passed
	 * straight to searchStandardsPaged.
	 */
	public static int sortOrder = 0;
	/**
	 * Set false once doSearch starts a query, and set true again when the back button closes the
	 * screen.
	 */
	public static boolean isSearchPending = true;
	public static boolean hasResults = false;
	/**
	 * Compared with the response's data.objectType to pick how the response is parsed.
	 */
	public static final int SEARCH_TYPE_NUMBER = 2;
	public static final int SEARCH_TYPE_NORM = 1;
	
	public static int  lastVisibleIndex = 0;
	private int categoryId;
	private String categoryName;
	/**
	 * Raw JSON that loadMoreResults parses. It must hold the latest page before that method runs.
	 */
	public static String lastResponseJson;
	public static final String CATEGORY_ID_KEY = "categoryId";
	public static final String CATEGORY_NAME_KEY = "categoryName";
	
	List<ContactGroup> recentNormBeans = new ArrayList<ContactGroup>();
	List<ChoiceItem> recentCraftBeans = new ArrayList<ChoiceItem>();
	List<BaseMode> recentHistoryBeans = new ArrayList<BaseMode>();
	

	LocalActivityManager localActivityManager;

	LenovoPromptsAdapter  lenovoPromptsAdapter;
	
	
	private Handler handler;
	
	public static NormContentApi contentApi;
	
	ImageView cursorImage;
	ImageView prevButton, nextButton;
	
	int cursorOffset, cursorWidth;
	InputMethodManager inputMethodManager;
	ListView resultListView;
	SearchEditText searchEditText;
	public static TextView resultHintText;
	TextView searchButton;
	
	
	/**
	 * Matches any run between angle brackets, so "<em>GB</em>50" becomes "GB50" once matches are
	 * replaced with "".
	 */
	private String tagPatternText = "<[^>]+>";
	Pattern tagPattern = Pattern.compile(tagPatternText, Pattern.CASE_INSENSITIVE);
	
	private PageResult numberSearchResult;
	
	LinearLayout mainLayout, historyPanel;
	public NumberLenovoPromptsAdapter promptAdapter;
	private RelativeLayout titleBar;
	
	private List<TextView> tabTexts;
	private TextView tabAllText, tabNormText, tabCraftText;

	private LinearLayout historyContainer;
	private LinearLayout searchBarLayout;
	private TextView emptyText;
	String hintMessage;
	ViewPager viewPager;

	private NormClassifyDetailAdapter normDetailAdapter;
	private AppManager appManager;
	private DataBaseManager dbManager;
	
	boolean isNumberMode = false;
	private Context context;
	private int tabIndex = 0;
	private ImageView backButton;
	private String pausedKeyword = null;

	/**
	 * Passes tabIndex to the child under KnowledgeUtils.SOURCE_ACTIVITY_KEY, starts it under the
	 * given tag in the local manager, and returns its decor view for use as a pager page.
	 */
	private View startTabActivity(String tag, Intent intent) {
		Bundle bundle = new Bundle();
		bundle.putInt(KnowledgeUtils.SOURCE_ACTIVITY_KEY, tabIndex);
		intent.putExtras(bundle);
		
		return localActivityManager.startActivity(tag, intent).getDecorView();
	}

	/**
	 * Strips markup tags from the keyword, writes it into the search box and moves the caret to
	 * the end. Empty input leaves the box untouched.
	 */
	final void setSearchKeyword(String keyword) {
		if (StringUtil.isEmpty(keyword)) {
			return;
		}
		Matcher matcher = tagPattern.matcher(keyword);
		keyword = matcher.replaceAll("");
		// The flag is dropped before setText and restored after it, so the text watcher sees a
		// programmatic change during this window.
		this.textWatcherEnabled = false;
		this.searchEditText.setText(keyword);
		Editable editable = this.searchEditText.getText();
		// Moving the selection to editable.length() puts the caret after the last character
		// instead of at the start.
		if (editable instanceof Spannable) {
			Selection.setSelection((Spannable) editable, editable.length());
		}
		this.textWatcherEnabled = true;
	}
	
	/**
	 * Looks up the views, wires listeners and creates the three child tabs. The lists start
	 * hidden, and only the main layout is shown.
	 */
	private void initViews() {
		backButton = (ImageView)findViewById(R.id.iv_back);
		

		searchEditText = (SearchEditText)findViewById(R.id.et_search);
		searchButton = (TextView)findViewById(R.id.search_btn);
		resultListView =(ListView) findViewById(R.id.auto_list);
		mainLayout = (LinearLayout)findViewById(R.id.ll_norm_craft_main);
		historyPanel = (LinearLayout)findViewById(R.id.ll_history_main);
		
		prevButton = (ImageView) findViewById(R.id.btn_sort_dec);
		nextButton = (ImageView) findViewById(R.id.btn_sort_asc);
		resultHintText = (TextView) findViewById(R.id.result_tips);
		
		emptyText = (TextView)findViewById(R.id.tab_search_empty);
		
		searchBarLayout = (LinearLayout)findViewById(R.id.ll_searchbar_bg);
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		mainLayout.setVisibility(View.VISIBLE);
		resultListView.setVisibility(View.GONE);
		historyPanel.setVisibility(View.GONE);
		
		prevButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		
		searchButton.setOnClickListener(this);
		// selectTab also assigns viewPager, so it must run before the pager is given its adapter
		// below, or viewPager is still null there.
		selectTab(0);
		
		
		searchEditText.addTextChangedListener(new NormCraftSearchTextWatcher(this));
		resultListView.setOnItemClickListener(new NormCraftSearchPromptClickListener(this));
		
		// The button is made unclickable while the box is empty.
		if (StringUtil.isEmpty( searchEditText.getText().toString())) {
			searchButton.setClickable(false);
		}
		
		// These tags are the keys loadRecentHistory later uses with getActivity to reach each
		// child.
		ArrayList<View> views = new ArrayList<View>();
		views.add(startTabActivity("all", new Intent(this, SearchAllListActivity.class)));
		views.add(startTabActivity("norm", new Intent(this, SearchNormListActivity.class)));
		views.add(startTabActivity("craft", new Intent(this, SearchCraftListActivity.class)));
		viewPager.setAdapter(new NormCraftSearchPagerAdapter(this, views));
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new NormCraftSearchPageListener(this, tabTexts, 0));
	}

	
	/**
	 * Reloads browsing history from the database into the shared lists, picks the history or
	 * empty-state layout, and asks each live child tab to refresh.
	 */
	final void loadRecentHistory() {
		if (dbManager == null) {
			dbManager = DataBaseManager.getInstance();
		}
		// Paging is marked finished because history is shown as one fixed list, not paged results.
		isLoading = false;
		noMoreData = true;
		if (recentHistoryBeans.size() > 0) {
			recentHistoryBeans.clear();
		}
		if (recentNormBeans.size() > 0) {
			recentNormBeans.clear();
		}
		if (recentCraftBeans.size() > 0) {
			recentCraftBeans.clear();
		}
		// The list from getNorms replaces the cleared one, so the earlier clear only empties the
		// previous list.
		recentHistoryBeans = dbManager.getNorms();
		for (BaseMode bean : recentHistoryBeans) {
			// Type 0 is cast to ContactGroup and anything else to ChoiceItem. The cast fails if the
			// bean's class does not match its type.
			if (bean.getMode() == 0) {
				recentNormBeans.add((ContactGroup)bean);
			} else {
				recentCraftBeans.add((ChoiceItem)bean);
			}
		}
		
		// History present: the history panel is shown, the main layout is hidden, and the shared
		// lists are refilled from history, with the full mixed list going to the all-tab results.
		if ((recentNormBeans != null && recentNormBeans.size() > 0)
				|| (recentCraftBeans != null && recentCraftBeans.size() > 0)) {
			Logger.getLogger(NormCraftSearchActivity.class).debug("最近浏览过", new Object[0]);
			resultListView.setVisibility(View.GONE);
			mainLayout.setVisibility(View.GONE);
			historyPanel.setVisibility(View.VISIBLE);
			prevButton.setVisibility(View.GONE);
			nextButton.setVisibility(View.GONE);
			normBeans.clear();
			craftBeans.clear();
			SearchAllListActivity.results.clear();
			normBeans.addAll(recentNormBeans);
			craftBeans.addAll(recentCraftBeans);
			SearchAllListActivity.results.addAll(recentHistoryBeans);
			
			// The hint text switches to the recent-items message while history is on screen.
			resultHintText.setText(R.string.recenttry);
		} else {
			// No history: every shared list is emptied and each child's empty view is hidden.
			// These static views must already exist, which holds because initViews starts the
			// children before onCreate calls this method.
			resultListView.setVisibility(View.GONE);
			mainLayout.setVisibility(View.VISIBLE);
			historyPanel.setVisibility(View.VISIBLE);
			prevButton.setVisibility(View.GONE);
			nextButton.setVisibility(View.GONE);
			SearchNormListActivity.emptyLayout.setVisibility(View.GONE);
			SearchCraftListActivity.emptyView.setVisibility(View.GONE);
			SearchAllListActivity.emptyView.setVisibility(View.GONE);

			if (normBeans != null)
				normBeans.clear();
			if (craftBeans != null)
				craftBeans.clear();
			if (numberBeans != null)
				numberBeans.clear();
			if (SearchAllListActivity.results != null)
				SearchAllListActivity.results.clear();
			resultHintText.setText(R.string.savehistory);
		}

		// Each child tab that exists is told to refreshList.
		SearchAllListActivity normActivityAll = (SearchAllListActivity) localActivityManager.getActivity("all");
		SearchNormListActivity normActivity = (SearchNormListActivity) localActivityManager.getActivity("norm");
		SearchCraftListActivity craftActivity = (SearchCraftListActivity) localActivityManager.getActivity("craft");

		if (normActivityAll != null) {
			normActivityAll.refreshList();
		}
		if (normActivity != null) {
			normActivity.refreshList();
		}
		if (craftActivity != null) {
			craftActivity.refreshList();
		}

	}

	private void initEmptyHook() {
	}

	/**
	 * Centres the tab cursor image in the first third of the screen. With a width of 1080 and a
	 * tab bitmap 120 wide, the offset is (360 - 120) / 2 = 120 pixels.
	 */
	private void initCursorOffset() {
		cursorImage = (ImageView) findViewById(R.id.cursor);
		cursorWidth = BitmapFactory.decodeResource(getResources(), R.drawable.tab).getWidth();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;
		cursorOffset = (screenW / 3 - cursorWidth) / 2;
		Matrix matrix = new Matrix();
		matrix.postTranslate(cursorOffset, 0);
		cursorImage.setImageMatrix(matrix);
	}

	/**
	 * Colours every tab label common_black2 except the one at tabPosition, which becomes
	 * common_white. It then binds tab click listeners with indexes 0 to 2 and looks up the pager.
	 */
	void selectTab(final int tabPosition) {
		initCursorOffset();

	    tabTexts = new ArrayList<TextView>();
	    tabAllText = (TextView) findViewById(R.id.tv_tab0);
	    tabTexts.add(tabAllText);
	    tabNormText = (TextView) findViewById(R.id.tv_tab1);
	    tabTexts.add(tabNormText);
	    tabCraftText = (TextView) findViewById(R.id.tv_tab2);
	    tabTexts.add(tabCraftText);
	    int size = tabTexts.size();
	    for (int i = 0; i < size; i++) {
	        tabTexts.get(i).setTextColor(getResources().getColor(
	                R.color.common_black2));
	        if(i==tabPosition)
				tabTexts.get(tabPosition).setTextColor(
					getResources().getColor(R.color.common_white));
	    }
		tabAllText.setOnClickListener(new NormCraftSearchTabClickListener(this, 0));
		tabNormText.setOnClickListener(new NormCraftSearchTabClickListener(this, 1));
		tabCraftText.setOnClickListener(new NormCraftSearchTabClickListener(this, 2));
		viewPager = (ViewPager) findViewById(R.id.vPager);
		
	}

	
	
	/**
	 * Resets every shared list and then fills them from a first-page response. The value of
	 * data.objectType picks norm mode (1) or number mode (2), and any other value leaves the lists
	 * empty.
	 */
	public void parseSearchResult(String result) {
		hasResults = true;
		craftBeans.clear();
		numberBeans.clear();
		normBeans.clear();
		SearchAllListActivity.results.clear();
		try {
			JSONObject root = new JSONObject(result);
			JSONObject searchResultDataObject = root.getJSONObject("data");
			int query_type = searchResultDataObject.getInt("objectType");
			if (query_type == SEARCH_TYPE_NORM) { 
				isNumberMode = false;
				// normBeans is reassigned to the parsed list, so the static field then points at a
				// new object rather than the one cleared above.
				normBeans = JsonParse.getJsonParse().parseBookList(result);
				if (normBeans == null || normBeans.isEmpty()) {
					normCount = 0;
				} else {
					// The norm total is read from the first item's member count, not from the list
					// size.
					normCount = normBeans.get(0).getMemberCount();
				}
				craftBeans = JsonParse.getJsonParse().parseTechnologyListWithCount(result);
				if (craftBeans.size() == 0) {
					craftCount = 0;
				} else {
					// The craft total is read from the first craft item's rank field.
					craftCount = craftBeans.get(0).getRank();
				}
				totalCount = normCount + craftCount;
				// A page shorter than pageSize is the last one. For example, 12 norms against a
				// pageSize of 20 sets noMoreData and clears hasMore.
				if (normBeans.size() < NormCraftSearchActivity.pageSize) {
					NormCraftSearchActivity.noMoreData = true;
					NormCraftSearchActivity.hasMore = false;
				} else {
					hasMore = true;
				}
				
			} else { //数字类型
				if (query_type == SEARCH_TYPE_NUMBER) {
					isNumberMode = true;
					numberSearchResult = JsonParse.getJsonParse().parseStandardPage(result);
					// In number mode, getTotalPages supplies both totals, and that value is what
					// is compared with pageSize.
					totalCount = normCount = numberSearchResult.getTotalPages();
					craftCount = 0;
					numberBeans = numberSearchResult.getPageList();
					if (normCount < NormCraftSearchActivity.pageSize) {
						NormCraftSearchActivity.noMoreData = true;
						NormCraftSearchActivity.hasMore = false;
					} else {
						hasMore = true;
					}
				}
			}
		} catch (JSONException e) {
			logger.error("eror信息：%s", e);
		}
	}

	/**
	 * Returns true only when the focused view is an EditText and the touch point lies outside the
	 * search bar's window rectangle. Points on the edge count as outside.
	 */
	public boolean isTouchOutsideSearchBar(View v, MotionEvent event) {
		if ((v != null) && (v instanceof EditText)) {
			int[] location = { 0, 0 };
			searchBarLayout.getLocationInWindow(location);

			int left = location[0];
			int top = location[1];
			int bottom = top + searchBarLayout.getHeight();
			int right = left + searchBarLayout.getWidth();
			if (event.getX() > left && event.getX() < right 
					&& event.getY() > top && event.getY() < bottom) {
				return false;
			}
			return true;
		}
		return false;
	}

	public void initHandler() {
		this.handler = new NormCraftSearchHandler(this);
	}
	
	public void hideArrows() {
		prevButton.setVisibility(View.GONE);
		nextButton.setVisibility(View.GONE);
	}
	
	/**
	 * Action 0 is ACTION_DOWN. Only presses go through the keyboard-hiding check and the normal
	 * dispatch path.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		boolean isConsume = false;
		if (event.getAction() == 0) {
			View v = getCurrentFocus();
			// hide the soft keyboard when touching outside the search bar
			if (isTouchOutsideSearchBar(v, event)) {
				inputMethodManager.hideSoftInputFromWindow(this.searchEditText.getWindowToken(), 0);
			}
			isConsume = super.dispatchTouchEvent(event);
		} else {

			// Other actions go straight to the window. If the window does not consume the event,
			// the activity's onTouchEvent handles it.
			boolean boo = getWindow().superDispatchTouchEvent(event);
			if (boo) {
				isConsume = true;
			} else {
				isConsume = onTouchEvent(event);
			}
		}
		return isConsume;
	}

	/**
	 * Appends the next page from lastResponseJson to normBeans or numberBeans. When the page is
	 * empty, it shows a toast and sets noMoreData.
	 */
	public void loadMoreResults() {
		hasResults = false;
		JSONObject mRoot;
		try {
			mRoot = new JSONObject(lastResponseJson);
			JSONObject resultObject = mRoot.getJSONObject("data");
			int queryType = resultObject.getInt("objectType");
			if (queryType == SEARCH_TYPE_NORM) { //其他搜索
				isNumberMode = false;
				// A norm page counts as non-empty only if the list has items and the first item
				// has at least one member.
				if (JsonParse.getJsonParse().parseBookList(lastResponseJson).size() > 0 
						&& JsonParse.getJsonParse().parseBookList(lastResponseJson).get(0).getMembers().size() > 0) {
					normBeans.addAll(JsonParse.getJsonParse().parseBookList(lastResponseJson));
				} else {
					ToastUtil.showToast(context, "没有更多数据");
					NormCraftSearchActivity.noMoreData = true;
				}

			} else { //数字类型
				if (queryType == SEARCH_TYPE_NUMBER) {
					isNumberMode = true;
					numberSearchResult = JsonParse.getJsonParse().parseStandardPage(lastResponseJson);
					if (null != numberBeans && numberSearchResult.getPageList().size() > 0) {
						numberBeans.addAll(numberSearchResult.getPageList());
						logger.debug("more numberSearch：%d", numberBeans.size());
					} else {
						ToastUtil.showToast(context, "没有更多数据");
						NormCraftSearchActivity.noMoreData = true;
					}
				} 
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	
	
	
	/**
	 * Starts a fresh query with the trimmed box text: first page, ascending sort, paging flags
	 * reset and the keyboard hidden.
	 */
	public void doSearch() {
		sortOrder = 0;
		pageIndex = 1;
		isLoading = false;
		noMoreData = false;
		isSearchPending = false;
		keyword = searchEditText.getText().toString().trim();
		
		inputMethodManager.hideSoftInputFromWindow(searchEditText
				.getWindowToken(), 0);
		contentApi.searchStandardsPaged(keyword, pageIndex,
				pageSize, sortOrder, 0);
		// The craft tab (index 2) shows no sort arrows. Other tabs show the descending arrow so
		// the user can switch order.
		if (viewPager.getCurrentItem() == 2) {
			nextButton.setVisibility(View.GONE);
			prevButton.setVisibility(View.GONE);
		} else {
			prevButton.setVisibility(View.VISIBLE);
			nextButton.setVisibility(View.GONE);
		}
		
		mainLayout.setVisibility(View.GONE);
	}

	

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.search_btn:
			this.doSearch();
			break;
		case R.id.iv_back:
			isSearchPending = true;
			finish();
			break;
		// The two arrows swap visibility, so only the arrow for the opposite order is ever
		// offered. Each one restarts the query from page 1 with the new sortOrder.
		case R.id.btn_sort_dec:
			nextButton.setVisibility(View.VISIBLE);
			prevButton.setVisibility(View.GONE);
			
			this.hintMessage = this.getString(R.string.tip_sort_thumb_down);
			sortOrder = 1;
			pageIndex = 1;
			isLoading = false;
			contentApi.searchStandardsPaged(keyword, pageIndex, pageSize, sortOrder, 0);
			
			break;
		case R.id.btn_sort_asc:
			nextButton.setVisibility(View.GONE);
			prevButton.setVisibility(View.VISIBLE);
			
			this.hintMessage = this.getString(R.string.tip_sort_thumb_up);
			sortOrder = 0;
			pageIndex = 1;
			isLoading = false;
			contentApi.searchStandardsPaged(keyword, pageIndex, pageSize, sortOrder, 0);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.norm_craft_search);
		context = this;
		appManager = AppManager.getAppManager();
		// Single-activity mode. This manager must dispatchCreate before initViews starts the child
		// tabs through it.
		localActivityManager = new LocalActivityManager(this, true);
		localActivityManager.dispatchCreate(savedInstanceState);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			categoryId = bundle.getInt(CATEGORY_ID_KEY);
			categoryName = bundle.getString(CATEGORY_NAME_KEY);
			// Extras can override the static keyword. A non-empty keyword triggers an automatic
			// search at the end of onCreate.
			keyword = bundle.getString("keyword");
			tabIndex = bundle.getInt(KnowledgeUtils.SOURCE_ACTIVITY_KEY);
		}

		initViews();
		appManager.addActivity(this);
		loadRecentHistory();

		this.initHandler();

		// The API is created after initHandler so it receives a non-null handler. Searching before
		// this line would use an old or null contentApi.
		contentApi = new NormContentApi(this.handler);
		Logger.getLogger(NormCraftSearchActivity.class).info("onCreate()");
		// The progress dialog is shown before the search. setSearchKeyword puts the keyword in the
		// box, and doSearch reads it back from the box.
		if (keyword.length() > 0 ) {
			ProgressUtil.showProgressDialog(this, "加载中...");
			setSearchKeyword(keyword);
			doSearch();
		} 
	}

	@Override
	protected void onPause() {
		// keyword is static and only overwritten when extras exist. Clearing it keeps a later
		// instance opened without extras from searching automatically. It is restored in onResume.
		pausedKeyword = keyword;
		keyword = "";
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Only a keyword saved by onPause is put back. A null pausedKeyword leaves the current
		// value alone.
		super.onResume();
		if (pausedKeyword != null) {
			keyword = pausedKeyword;
		}
	}

	/**
	 * List adapter for suggestion strings. Each row inflates number_leaning_item and keeps its
	 * TextView in a ViewHolder tag for reuse.
	 */
	class LenovoPromptsAdapter extends BaseAdapter {
		private List<String> items;
		private LayoutInflater inflater;
		Context context;

		final NormCraftSearchActivity activity;

		public LenovoPromptsAdapter(Context context,
				List<String> items) {
			super();
			this.activity = NormCraftSearchActivity.this;
			this.context = context;
			this.items = items;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// A null list is treated as empty.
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
			// With no items it returns null instead of a row view.
			if (getCount() == 0) {
				convertView = null;
			} else {
				ViewHolder holder;
				if (convertView == null) {
					convertView = inflater.inflate(R.layout.number_leaning_item, null);
					holder = new ViewHolder(this);
					holder.textView = ((TextView) convertView.findViewById(R.id.textview));
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}

				// Each item is rendered as HTML, so markup in a suggestion is shown as styled text
				// rather than raw tags.
				holder.textView.setText(Html.fromHtml(items.get(position).toString()));
			}
			return convertView;
		}

		class ViewHolder {
		 	TextView textView;

			final LenovoPromptsAdapter outerAdapter;

			ViewHolder(LenovoPromptsAdapter outerAdapter) {
				super();
				this.outerAdapter = outerAdapter;
			}
		}
	}
}
