/*
 * Search screen that runs one of two lookups chosen by the searchFrom extra. In SEARCH_MODE_ADD it
 * pages through project results with ProjectSearchHttpApi; in any other mode it queries one user
 * by phone number or raw keyword through GSKNetApi. onCreate reads the extras, builds the views,
 * then creates one ContactsSearchHandler that is handed to all three network APIs, so replies
 * arrive on that handler rather than as return values. A keyword passed in the intent is put in
 * the box and searched at once. The listener and callback objects created in initViews and
 * onCreate are each handed this activity.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.controller.UserGroupRelationApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.ui.activity.chatgroup.GroupSettingActivity;
import com.dranomex.gsk.ui.activity.project.ProjectListAdapter;
import com.dranomex.gsk.ui.activity.project.ProjectListItemBean;
import com.dranomex.gsk.ui.activity.project.ProjectSearchHttpApi;
import com.dranomex.gsk.ui.adapter.contacts.ContactsSearchAdapter;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.widget.SearchEditText;
import com.dranomex.gsk.widget.SingleLayoutListView;

import java.util.ArrayList;
import java.util.List;

public class ContactsSearchActivity extends BaseActivity implements OnClickListener{

	private LinearLayout searchBox;
	SearchEditText searchEdit;
	private InputMethodManager inputMethodManager;
	
	/**
	 * Values for the searchFrom extra; only SEARCH_MODE_ADD changes behaviour in this class, and
	 * every other value takes the user-query path.
	 */
	public static int SEARCH_MODE_NEARBY = 0;
	public static int SEARCH_MODE_ADD = 1;
	public static int SEARCH_MODE_PROJECT = 2;
	/** Read by the helpers: project search runs in SEARCH_MODE_ADD; the user search (mode 0) looks for new friends. */
	public static int SEARCH_PROJECT = SEARCH_MODE_ADD;
	public static int SEARCH_NEW_FRIEND = SEARCH_MODE_NEARBY;
	
	TextView hintView; 
	
	ContactsSearchAdapter adapter;
	
	List<PbUserFriend> friends = new ArrayList<PbUserFriend>();
	
	/**
	 * Stays 0 (SEARCH_MODE_NEARBY) when the intent has no extras, which selects the user-query
	 * path.
	 */
	int searchFrom;
	/**
	 * After a user query this holds the value actually sent: the normalised phone number when the
	 * text parses as a mobile number, otherwise the trimmed text.
	 */
	String keyword = "";
	private boolean hasSearched = false;
	
	private GSKNetApi netApi;
	private UserGroupRelationApi relationApi;
	private DataBaseManager dbManager;
	private AppManager appManager;
	
	private TextView searchButton;
	private TextView cancelView;
	Activity activity;
	private Handler handler;
	
	SingleLayoutListView resultList;
	LinearLayout emptyLayout;
	TextView titleView;
	/**
	 * Filled from the "back" extra of a child screen's result and handed to the caller by
	 * finishWithResult; stays null if no child returned one.
	 */
	String backResult;
	
	ProjectListAdapter projectAdapter = null;
	List<ProjectListItemBean> projectItems = new ArrayList<ProjectListItemBean>();
	
	/**
	 * 1-based page of project results; doSearch resets it to 1 and loadNextPage raises it before
	 * each further request.
	 */
	int pageIndex = 1;
	static int PAGE_SIZE = 20;
	
	private Context context;
	private ProjectSearchHttpApi projectSearchApi;
	
	ContactsUtil contactsUtil = null;
	
	/**
	 * Remembered by setTarget so onActivityResult can send the friend request for the same user.
	 */
	private int targetId = 0;
	private String targetText = new String();

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_search_contact);
		context = this;
		activity = this;
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// getInt returns 0 for a missing key, so a bundle without searchFrom also lands in
		// SEARCH_MODE_NEARBY.
		if(bundle != null){
			searchFrom = bundle.getInt("searchFrom");
			keyword = bundle.getString("keyword");
		}
		// getString returns null for a missing key; the empty default keeps the length check below
		// from failing.
		if(keyword == null){
			keyword = "";
		}
		// initViews must follow the searchFrom read, because it configures the list differently
		// for SEARCH_MODE_ADD.
		initViews();
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		if(dbManager == null){
			dbManager = DataBaseManager.getInstance();
		}
		// initHandler() creates the handler, so it must run before the three API objects that receive
		// it are built.
		initHandler();
		netApi = new GSKNetApi(handler);
		relationApi = new UserGroupRelationApi(handler);
		projectSearchApi = new ProjectSearchHttpApi(handler);
		contactsUtil = new ContactsUtil(activity, new ContactsSearchCallback(this));
		// Only a keyword that came with the intent triggers a search here; setSelection puts the
		// cursor after it.
		if(keyword.length() > 0){
			searchEdit.setText(keyword);
			searchEdit.setSelection(keyword.length());
			doSearch();
		}
	}
	
	private void focusAndShowInput(EditText networkEditText) {  
		networkEditText.requestFocus();  
		networkEditText.setFocusable(true);  
		inputMethodManager.showSoftInput(networkEditText, 0);  
	} 
    
    /**
     * Used only for SEARCH_MODE_ADD, the one mode whose results arrive in pages.
     */
    private void configureListView(){
    	resultList.setCanLoadMore(true);
    	resultList.setAutoLoadMore(false);
		resultList.setCanRefresh(true);
		resultList.setMoveToFirstItemAfterRefresh(false);
		resultList.setDoRefreshOnUIChanged(false);
    }
	
	/**
	 * Requests the next page for the text now in the box, not the stored keyword; e.g. after the
	 * first page (pageIndex 1) it asks for page 2 with 20 rows, passing 0 as doSearch does.
	 */
	final void loadNextPage(){
		pageIndex = pageIndex + 1;
		projectSearchApi.searchProject(searchEdit.getText().toString(), 0, pageIndex, PAGE_SIZE);
	}
    private void initViews(){

    	resultList = (SingleLayoutListView) findViewById(R.id.searchList);
    	searchEdit = (SearchEditText) findViewById(R.id.edit_contact);
    	emptyLayout = (LinearLayout) findViewById(R.id.search_empty_layout);
    	searchButton = (TextView) findViewById(R.id.button_search);
    	titleView = (TextView) findViewById(R.id.search_title);
    	cancelView = (TextView) findViewById(R.id.button_cancel);
    	searchBox = (LinearLayout) findViewById(R.id.layout_search);
    	inputMethodManager = (InputMethodManager) 
    			getSystemService(Context.INPUT_METHOD_SERVICE);
    	hintView = (TextView) findViewById(R.id.text_hint);
    	titleView.setVisibility(View.VISIBLE);
    	// Only the add mode keeps load-more and refresh; the other modes turn them off and remove
    	// the footer view.
    	if(searchFrom == SEARCH_MODE_ADD){
    		titleView.setText(getString(R.string.label_select_from_all));
    		configureListView();
    		resultList.setOnLoadListener(new ContactsSearchDialogListener(this));    		
    	}else{
    		resultList.setCanLoadMore(false);
    		resultList.setAutoLoadMore(false);
    		resultList.setCanRefresh(false);
    		resultList.setMoveToFirstItemAfterRefresh(false);
    		resultList.setDoRefreshOnUIChanged(false);
    		resultList.removeFooterView(resultList.footerView);
    	}
    	cancelView.setVisibility(View.GONE);
    	searchEdit.setFocusable(true);
    	searchEdit.setFocusableInTouchMode(true);
    	searchEdit.requestFocus();
    	// The keyboard is shown as soon as the screen opens so typing can start at once.
    	focusAndShowInput(searchEdit);  
    	searchButton.setOnClickListener(this);
    	searchButton.setText("搜索");
    	
		ImageView backImageView = (ImageView) findViewById(R.id.back_image);
		backImageView.setVisibility(View.VISIBLE);
		backImageView.setOnClickListener(new ContactsSearchClickListener(this));
		
    	searchEdit.addTextChangedListener(new ContactsSearchTextWatcher(this));
    	resultList.setOnItemClickListener(new ContactsSearchItemClickListener(this));
    }
	
	/**
	 * Reuses the launching intent as the result, adding backResult under "back" with code 1001,
	 * one of the codes this activity itself accepts from children.
	 */
	final void finishWithResult(){
    	Intent intent = getIntent();
		intent.putExtra("back", backResult);
		setResult(1001, intent);
		finish();	
	}
	
	/**
	 * Unregisters from AppManager once; clearing appManager makes any second call do nothing.
	 */
	final void removeFromManager(){
		if (appManager != null) {
			appManager.removeActivity(ContactsSearchActivity.class);
			appManager = null;
		}
	}
    /**
     * Records the chosen user and title, then hands both to ContactsUtil.requestWithText, which
     * shows a progress dialog and starts its own network call.
     */
    public void setTarget(int uin, String tTitle){
		targetId = uin;
		targetText = tTitle;
		contactsUtil.requestWithText(uin, tTitle);
	}
	
	// Hides the soft keyboard when a touch lands outside the search box.
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {  
		// Only ACTION_DOWN checks for an outside touch; the event then takes the normal dispatch
		// path.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {  
			if (isTouchOutside(this.getCurrentFocus(), event)) {  
				inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
			}
			return super.dispatchTouchEvent(event); 
		}  
		// Other actions go to the window first and fall back to onTouchEvent if nothing there
		// consumed them, the same two steps the base Activity dispatch takes for such events.
		if (getWindow().superDispatchTouchEvent(event)) {  
			return true;  
		}  
		return onTouchEvent(event); 
	}  

	/**
	 * Returns true only when the focused view is an EditText and the touch lies outside searchBox;
	 * a null or non-text focus returns false, so the keyboard is left as it is.
	 */
	public boolean isTouchOutside(View v, MotionEvent event){
		if(v == null){
			return false;
		}
		if (v instanceof EditText) {  
			int[] l = {0,0};  
			// Bounds come from searchBox, not from the focused field, so a touch anywhere on the
			// box, such as its search button, keeps the keyboard up.
			searchBox.getLocationInWindow(l);  
			int left = l[0],  
					top = l[1],  
					bottom = top + searchBox.getHeight(),  
					right = left + searchBox.getWidth();  
			// Comparisons are strict, so a touch exactly on an edge of the box counts as outside.
			if (event.getX() > left && event.getX() < right  
					&& event.getY() > top && event.getY() < bottom) {  
				return false;  
			} else {  
				return true;  
			}  
		}  
		return false;  
	}  
	
	
	@SuppressLint("HandlerLeak") 
	public void initHandler(){
		handler = new ContactsSearchHandler(this);
	}
	
	/**
	 * Starts a fresh search: resets paging, clears the project rows, hides the keyboard and hint,
	 * then checks the text.
	 */
	public void doSearch(){
		pageIndex = 1;
		projectItems.clear();
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
		hintView.setVisibility(View.GONE);
		CharSequence t = searchEdit.getText();
		String keyword = t.toString();
		// Text that is empty or trims to nothing, for example "\n" or "   ", sends no request and
		// shows no message.
		if(keyword.length() > 0  
	       && !keyword.toString().equalsIgnoreCase("\n")  
	       && !keyword.toString().equalsIgnoreCase("\b")  
	       && !keyword.toString().equalsIgnoreCase("\t")  
	       && !keyword.toString().equalsIgnoreCase("\r")  
	       && !keyword.toString().trim().equals("")){		
			// The project path sends the text untrimmed, while the user path trims it first.
			if(searchFrom == SEARCH_MODE_ADD){
				ProgressUtil.showProgressDialog(context, getString(R.string.toast_loading));
				projectSearchApi.searchProject(keyword, 0, pageIndex, PAGE_SIZE);				
			}else{
				keyword = keyword.trim();
				// getPhone normalises the text; if the result passes isMobiPhoneNum that form is
				// queried, otherwise the trimmed text. Both branches store what was sent in the
				// field keyword, which the local variable of the same name shadows here.
				String phone = CommonUtil.getPhone(keyword);
				if (CommonUtil.isMobiPhoneNum(phone)){
					this.keyword = phone;
					netApi.queryPhoneUser(phone);
				}else{
					this.keyword = keyword;
					netApi.queryPhoneUser(keyword);
				}
			}
		}
	}
	
	/**
	 * Back unregisters the activity and returns backResult with code 1001; returning true consumes
	 * the key so the default back handling does not also run.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			removeFromManager();
			finishWithResult();
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}	
	}

	/**
	 * Result codes 1001, 1003 and 1004 carry a "back" string kept for finishWithResult; request
	 * 1007 with RESULT_OK carries "content", sent as the friend request for targetId, with
	 * SOURCE_TAG_4 used when that text is blank.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == 1004 || resultCode == 1001 || resultCode == 1003){
			if(data != null){
				backResult = data.getStringExtra("back");
			}
		}else if(requestCode == 1007 && resultCode == RESULT_OK){
			Bundle bundle = data.getExtras(); 
			String content = bundle.getString("content");
			contactsUtil.sendWithSource(targetId, content, ContactsUtil.SOURCE_TAG_4);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_search:
			doSearch();
			break;
		default:
			break;
		}
		
	}

}
