/*
 * Runs a keyword search over standards and shows the reply either as grouped results or as a paged
 * list of numbered entries. The search button and the two sort icons each reset paging to page 1
 * and call NormContentApi.searchStandardsPaged with the current keyword, pageSize and searchType.
 * That API is built around the handler made in initHandler. showSearchResult rebuilds the list
 * from the JSON held in jsonResult, while appendSearchResult adds a later page to the adapter
 * already in place, so appended rows appear only after showSearchResult has built one. Touching
 * outside the search bar hides the soft keyboard.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Selection;
import android.text.Spannable;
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
import com.dranomex.gsk.model.bean.ContactGroup;
import com.dranomex.gsk.model.bean.PageInfo;
import com.dranomex.gsk.model.bean.PageResult;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.ui.adapter.knowledge.NormClassifyDetailAdapter;
import com.dranomex.gsk.ui.adapter.knowledge.NumberLenovoPromptsAdapter;
import com.dranomex.gsk.ui.adapter.knowledge.NumberSearchAdapter;
import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.SearchEditText;
import com.dranomex.gsk.widget.SingleLayoutListView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class NormSearchActivity extends BaseActivity implements View.OnClickListener
{
    private Logger logger = Logger.getLogger(NormSearchActivity.class);

    //返回箭头
    private ImageView backButton;

    //搜索按钮
    TextView searchButton;

    //搜索框
    SearchEditText searchEdit;


    //提示
    LinearLayout hintLayout;


    //联想提示个数
    int lenovoMaxCount = 5;

    //联想提示集合
    List<String> lenovoPrompts = new ArrayList<String>();

    //分页 begin
    //当前页
    int pageIndex = 1;

    //每页数据条数
    int pageSize = 10;
    //searchType 1:时间倒序 0:时间正序
    int searchType = 0;

    //总页数
    int totalCount;
    //分页 end
    ImageView sortAscImage;
    /**
     * Holds the view with id norm_sort_asc_icon, while sortAscImage holds norm_sort_desc_icon;
     * onClick switches on view ids, so tapping one icon hides it and shows the other.
     */
    ImageView sortDescImage;
    TextView sortText;
    NumberSearchAdapter numberAdapter;
    /**
     * Trimmed text captured when the search button is tapped; the sort icons reuse it rather than
     * rereading the box, so editing the box alone does not change what a re-sort requests.
     */
    String keyword;
    /**
     * Rebuilt on each objectType 1 first page; appendSearchResult adds to its items, and drops the
     * page while this is still null.
     */
    private NormClassifyDetailAdapter classifyAdapter;

    //数据源
    private List<ContactGroup> classifyItems = new ArrayList<ContactGroup>();
    /**
     * Cleared in place and refilled by showSearchResult for objectType 2, then handed to the new
     * NumberSearchAdapter.
     */
    private List<PageInfo> numberSearchItems = new ArrayList<PageInfo>();
    List<ContactGroup> classifyResultList = new ArrayList<ContactGroup>();
    List<PageInfo> numberItems;

    ListView promptList;
    /**
     * Paging list whose load-more listener is set in initViews; its footerView is removed once no
     * further page is expected.
     */
    SingleLayoutListView resultList;

    //判断是否加载更多
    boolean loadingMore = false;
    //搜索结果
    ContactGroup classifyResult;//分类搜索结果
    /**
     * Last parsed numbered page, replaced by both first and appended pages.
     */
    private PageResult numberResult;//编号搜索结果

    //空消息内容
    String emptyMessage;
    //空消息时图片
    LinearLayout emptyTipLayout;
    //空文字
    private TextView emptyTipText;
    /**
     * Raw reply read by both result methods; it must hold an object with data.objectType, or the
     * JSONException is caught and nothing new is shown.
     */
    String jsonResult;//返回结果
    /**
     * Created in initHandler() and handed to NormContentApi in onCreate, so it must exist before the
     * API is built.
     */
    private Handler handler;//数据返回handler
    /**
     * Set to this activity in onCreate and passed to NormClassifyDetailAdapter.
     */
    private Context appContext;
    NormContentApi contentApi;

    //适配器
    LenovoPromptsAdapter lenovoAdapter;

    private LinearLayout searchBarLayout;                    //搜索栏布局
    private AppManager appManager;
    private DataBaseManager dataBaseManager;

    InputMethodManager inputMethodManager;                 //软键盘管理


    /**
     * Matches any run from '<' to the next '>', so setSearchText turns "<em>GB</em> 50" into "GB
     * 50".
     */
    private String htmlTagRegex = "<[^>]+>";
    Pattern htmlTagPattern = Pattern.compile(htmlTagRegex, Pattern.CASE_INSENSITIVE);
    /**
     * 适配器
     */
    public NumberLenovoPromptsAdapter lenovoPromptsAdapter;

    /**
     * 刷新进度布局
     */
    RelativeLayout progressLayout;

    /**
     * Binds views and listeners and starts with the hint shown, promptList and the progress layout
     * hidden, and paging off on resultList; configureResultList turns paging on. onClick and the
     * result methods use the views found here, so this must run before any search.
     */
    private void initViews()
    {
        backButton = (ImageView)findViewById(R.id.backicon);
        searchEdit = (SearchEditText)findViewById(R.id.number_search_et);
        searchButton = (TextView)findViewById(R.id.number_search_btn);
        promptList = (ListView)findViewById(R.id.base_listview);
        hintLayout = (LinearLayout)findViewById(R.id.hint_content);
        resultList = (SingleLayoutListView)findViewById(R.id.result_list);
        sortAscImage = (ImageView)findViewById(R.id.norm_sort_desc_icon);
        sortDescImage = (ImageView)findViewById(R.id.norm_sort_asc_icon);
        sortText = (TextView)findViewById(R.id.norm_sort_title);
        progressLayout = (RelativeLayout)findViewById(R.id.profress_refresh);
        emptyTipLayout = (LinearLayout)findViewById(R.id.base_list_emptyview);
        emptyTipText = (TextView)findViewById(R.id.empty_text);
        searchBarLayout = (LinearLayout)findViewById(R.id.base_search_layout);
        inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        hintLayout.setVisibility(View.VISIBLE);
        promptList.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        sortAscImage.setOnClickListener(this);
        sortDescImage.setOnClickListener(this);
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        resultList.setCanLoadMore(false);
        resultList.setCanRefresh(false);
        resultList.setAutoLoadMore(false);
        resultList.setMoveToFirstItemAfterRefresh(false);
        resultList.setDoRefreshOnUIChanged(false);
        //设置上拉加载
        resultList.setOnLoadListener(new NormSearchLoadMoreListener(this));
        searchEdit.addTextChangedListener(new NormSearchTextWatcher(this));
        promptList.setOnItemClickListener(new NormSearchSuggestClickListener(this));
        // An empty box leaves the search button unclickable; nothing in this method turns it back
        // on.
        if (StringUtil.isEmpty(searchEdit.getText().toString()))
        {
            searchButton.setClickable(false);
        }
    }

    /**
     * Stays true except during setSearchText's own write into the box, so a listener reading it
     * sees false only for that write.
     */
    boolean ignoreTextChange = true;

    /**
     * Writes text into the box with every HTML tag stripped, then moves the cursor after the last
     * character; input that StringUtil.isEmpty reports empty leaves the box untouched.
     */
    final void setSearchText(String text)
    {
        if (!StringUtil.isEmpty(text))
        {
            String source = htmlTagPattern.matcher(text).replaceAll("");
            ignoreTextChange = false;
            searchEdit.setText(source);
            CharSequence charSequence = searchEdit.getText();
            // The cursor can be placed only when the box's text is a Spannable; otherwise it stays
            // where setText left it.
            if (charSequence instanceof Spannable)
            {
                Spannable spanText = (Spannable)charSequence;
                Selection.setSelection(spanText, charSequence.length());
            }
            ignoreTextChange = true;
        }
    }

    /**
     * Turns on load-more and auto load-more while keeping pull-to-refresh off, the opposite of the
     * paging settings in initViews.
     */
    final void configureResultList()
    {
        resultList.setCanLoadMore(true);
        resultList.setCanRefresh(false);
        resultList.setAutoLoadMore(true);
        resultList.setMoveToFirstItemAfterRefresh(false);
        resultList.setDoRefreshOnUIChanged(false);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside
     * searchBarLayout's rectangle in the window. For example, with the bar at top 100 and height
     * 96, a tap at y 150 returns false and one at y 300 returns true. Points exactly on an edge
     * count as outside because the comparisons are strict.
     */
    public boolean isTouchOutsideSearchBar(View v, MotionEvent event)
    {
        if (v != null && (v instanceof EditText))
        {
            int[] l = {0, 0};
            searchBarLayout.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + searchBarLayout.getHeight(), right = left + searchBarLayout.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom)
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        return false;
    }

    /**
     * 初始化Handler
     */
    public void initHandler()
    {
        handler = new NormSearchHandler(this);
    }

    /**
     * showSearchResult calls this after every objectType 2 reply, whether or not rows came back.
     */
    public void hideSortIcons()
    {
        sortAscImage.setVisibility(View.GONE);
        sortDescImage.setVisibility(View.GONE);
    }

    /**
     * On ACTION_DOWN, hides the keyboard when the focused EditText was touched outside the search
     * bar, then dispatches normally. Every other action goes to the window first and falls back to
     * onTouchEvent, the same order Activity's own dispatch uses.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            View v = getCurrentFocus();
            if (isTouchOutsideSearchBar(v, ev))
            {
                inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev))
        {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 显示搜索结果，判断结果类型 ，渲染对应的整个body部分
     */
    public void showSearchResult()
    {
        //显示结果
        classifyItems.clear();
        // Cleared in place rather than replaced, because the NumberSearchAdapter built below is
        // given this same list.
        if (numberSearchItems != null)
        {
            numberSearchItems.clear();
        }
        // Both lists are already cleared when parsing starts, so a malformed reply leaves them
        // empty and only logs the JSONException.
        try
        {
            JSONObject object = new JSONObject(jsonResult);
            JSONObject object2 = object.getJSONObject("data");
            int objectType = object2.getInt("objectType");
            // objectType 1 means grouped results and 2 means numbered ones, the same values as
            // TYPE_CLASSIFY and TYPE_NUMBER; any other value leaves the list and the empty tip as
            // they were.
            if (objectType == 1)//搜索结果为分类时
            {
                classifyItems = JsonParse.getJsonParse().parseBookList(jsonResult);

                classifyAdapter = new NormClassifyDetailAdapter(appContext,
                        classifyItems, displayMode);
                // Rows are shown only if the first group has members; an empty first group counts
                // as no result even when later groups have some.
                if (!classifyItems.isEmpty() && classifyItems.get(0).getMembers().size() > 0)
                {
                    emptyTipLayout.setVisibility(View.GONE);
                    resultList.setVisibility(View.VISIBLE);
                    resultList.setListAdapter(classifyAdapter);
                    // Fewer groups than pageSize marks the last page: with pageSize 10, a reply of
                    // 3 groups drops the footer and stops load-more.
                    if (classifyItems.size() < pageSize)
                    {
                        resultList.removeFooterView(resultList.footerView); //将脚部局移除
                        resultList.setCanLoadMore(false);
                    }
                }
                else
                {
                    emptyTipLayout.setVisibility(View.VISIBLE);
                    resultList.setVisibility(View.GONE);
                    emptyTipText.setText(emptyMessage);
                    classifyAdapter.notifyDataSetChanged();
                }
                // For grouped results totalCount takes the first group's member count, but for
                // numbered results it takes the total page count, so its meaning depends on the
                // last reply.
                totalCount = classifyItems.isEmpty() ? 0 : classifyItems.get(0).getMemberCount();
            }
            else if (objectType == 2)//搜索结果为编号时
            {
                numberResult = JsonParse.getJsonParse().parseStandardPage(jsonResult);
                // This page count is compared with pageSize below; for example, 3 total pages
                // against pageSize 10 removes the footer and turns off load-more.
                totalCount = numberResult.getTotalPages();
                List<PageInfo> pageList = numberResult.getPageList();
                if (pageList != null && !pageList.isEmpty())
                {
                    numberSearchItems.addAll(pageList);
                    numberAdapter = new NumberSearchAdapter(NormSearchActivity.this, numberSearchItems, displayMode);
                    emptyTipLayout.setVisibility(View.GONE);
                    resultList.setVisibility(View.VISIBLE);
                    resultList.setListAdapter(numberAdapter);
                    if (totalCount < pageSize)
                    {
                        resultList.removeFooterView(resultList.footerView); //将脚部局移除
                        resultList.setCanLoadMore(false);
                    }
                    // The item click listener is attached only when numbered rows exist.
                    resultList.setOnItemClickListener(new NormSearchItemClickListener(this));
                }
                else
                {
                    emptyTipLayout.setVisibility(View.VISIBLE);
                    resultList.setVisibility(View.GONE);
                    emptyTipText.setText(emptyMessage);
                }
                //编号搜索结果隐藏排序图标
                hideSortIcons();
            }
        }
        catch (JSONException e)
        {
            logger.debug("eror信息：%s", e);
        }
    }

    /**
     * 显示分页搜索结果
     */
    public void appendSearchResult()
    {

        // Keeps the existing rows and adds the new page to the current adapter. If that adapter is
        // null the page is dropped, though onLoadMoreComplete is still called.
        try
        {
            JSONObject object = new JSONObject(jsonResult);
            JSONObject object2 = object.getJSONObject("data");
            int objectType = object2.getInt("objectType");
            if (objectType == 1)//搜索结果为分类时
            {
                List<ContactGroup> classifyList = JsonParse.getJsonParse().parseBookList(jsonResult);
                // A page counts as empty when the list is empty or its first group has no members;
                // size is tested first, so get(0) is never reached on an empty list.
                if (classifyList.size() > 0 && classifyList.get(0).getMembers().size() > 0)
                {
                    if (classifyAdapter != null)
                    {
                        classifyAdapter.items.addAll(classifyList);
                        classifyAdapter.notifyDataSetChanged();
                    }
                }
                else
                {
                    ToastUtil.showToast(NormSearchActivity.this, "没有更多数据");
                    // 将脚部局移除
                    resultList.removeFooterView(resultList.footerView);
                }
                // Called on both branches so the list leaves its loading state whether or not rows
                // were added.
                resultList.onLoadMoreComplete(); // 更新视图
            }
            else if (objectType == 2)//搜索结果为编号时
            {
                numberResult = JsonParse.getJsonParse().parseStandardPage(jsonResult);
                List<PageInfo> pageList = numberResult.getPageList();
                if (pageList != null && pageList.size() > 0)
                {
                    if (numberAdapter != null)
                    {
                        numberAdapter.getItems().addAll(pageList);
                        numberAdapter.notifyDataSetChanged();
                    }
                }
                else
                {
                    ToastUtil.showToast(NormSearchActivity.this, "没有更多数据");
                    // 将脚部局移除
                    resultList.removeFooterView(resultList.footerView);
                }
                resultList.onLoadMoreComplete(); // 更新视图
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Every branch that searches resets pageIndex to 1 and loadingMore to false, so a new query or
     * a re-sort starts from the first page.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.backicon:
                finish();
                break;
            // Reads and trims the box, hides the keyboard and requests page 1 with searchType 0;
            // the trailing 0 is passed unchanged in all three calls.
            case R.id.number_search_btn:
                searchType = 0;
                //默认时间正序
                pageIndex = 1;
                loadingMore = false;
                keyword = searchEdit.getText().toString().trim();
                inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                contentApi.searchStandardsPaged(keyword, pageIndex, pageSize, searchType, 0);
                // After a new search the icon held in sortAscImage is shown, so the first sort tap
                // switches to searchType 1.
                sortAscImage.setVisibility(View.VISIBLE);
                sortDescImage.setVisibility(View.GONE);
                hintLayout.setVisibility(View.GONE);
                break;
            // A tap on this id lands on sortAscImage; it hides that icon, shows the other, and
            // requeries with searchType 1 using the keyword from the last search.
            case R.id.norm_sort_desc_icon:
                sortDescImage.setVisibility(View.VISIBLE);
                sortAscImage.setVisibility(View.GONE);
                emptyMessage = getString(R.string.search_empty_search);
                searchType = 1;
                pageIndex = 1;
                loadingMore = false;
                contentApi.searchStandardsPaged(keyword, pageIndex, pageSize, searchType, 0);
                break;
            // Mirror of the case above with searchType 0; its empty message comes from a numeric
            // resource id instead of an R constant.
            case R.id.norm_sort_asc_icon:
                sortDescImage.setVisibility(View.GONE);
                sortAscImage.setVisibility(View.VISIBLE);
                emptyMessage = getString(2131427546);
                searchType = 0;
                pageIndex = 1;
                loadingMore = false;
                contentApi.searchStandardsPaged(keyword, pageIndex, pageSize, searchType, 0);
                break;
            default:
                break;
        }
    }


    /**
     * The views and appContext are set before the API exists, because replies are shown through
     * them; the contentApi built last is the one onClick calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.norm_search_layout);
        appContext = this;
        initViews();
        appManager = AppManager.getAppManager();
        appManager.addActivity(this);
        // initHandler() must run before NormContentApi is built, because the API receives the handler
        // that initHandler() creates.
        initHandler();
        contentApi = new NormContentApi(handler);
    }

    /**
     * These share the values 1 and 2 with the objectType checks in the result methods.
     */
    public static final int TYPE_CLASSIFY = 1;
    public static final int TYPE_NUMBER = 2;
    /**
     * Passed to both result adapters as their display mode; it starts at 0.
     */
    private int displayMode = 0;

	/**
	 * Adapter over a list of prompt strings, each rendered from HTML into a number_promt_item row.
	 * It keeps the list it is given rather than a copy, so later changes to that list show after
	 * notifyDataSetChanged.
	 */
	class LenovoPromptsAdapter extends BaseAdapter {

			private LayoutInflater inflater;
			Context context;
			private List<String> prompts;

			final NormSearchActivity activity;


			public LenovoPromptsAdapter(Context context, List<String> data) {
	            super();
	            this.activity = NormSearchActivity.this;
				this.context = context;
				this.prompts = data;
				inflater = LayoutInflater.from(context);
			}

			@Override
			public int getCount() {
				return prompts.size();
			};

			@Override
			public Object getItem(int position) {
				return prompts.get(position);
			};

			@Override
			public long getItemId(int position) {
				return position;
			};

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (getCount() == 0)
					return null;
				ViewHolder holder = null;
				// Each row is inflated once with its TextView cached in a ViewHolder tag, so
				// recycled rows skip findViewById.
				if (convertView == null) {
					convertView = inflater.inflate(R.layout.number_promt_item, null);
					holder = new ViewHolder(this);
					holder.textView = (TextView) convertView.findViewById(R.id.search_suggest_item_detial);
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				// Html.fromHtml renders any markup in the prompt, unlike setSearchText, which
				// strips tags.
				holder.textView.setText(Html.fromHtml(prompts.get(position).toString()));
				return convertView;
			}

		class ViewHolder {
			TextView textView;

			final LenovoPromptsAdapter adapter;

		    ViewHolder(LenovoPromptsAdapter adapter)
		    {
		        this.adapter = adapter;
		    }
		}
	}
}
