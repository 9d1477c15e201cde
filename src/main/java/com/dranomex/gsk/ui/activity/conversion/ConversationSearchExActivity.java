/*
 * Runs a search screen that asks for the soft keyboard on open and hands every text change to a
 * SearchExTextWatcher. onCreate sets the no-title feature, inflates the layout, reads the
 * isForword extra and binds views. It then registers the activity with the AppManager stack once
 * and fetches the database singletons. The cancel button and the back key both go through
 * removeFromStack and then finish, so the activity leaves the AppManager list before it closes.
 */
package com.dranomex.gsk.ui.activity.conversion;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.adapter.chatgroup.SelectGroupAdapter;
import com.dranomex.gsk.widget.SearchEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */
public class ConversationSearchExActivity extends BaseActivity implements
		View.OnClickListener {

	private InputMethodManager mInputMethodManager;

	private AppManager appManager;

	private ImageView backButton;
	private TextView cancelButton;

	ListView listView;
	ConversationSearchAdapterEx adapter;
	Dialog dialog;
	LinearLayout resultLayout;
	LinearLayout emptyLayout;
	private LinearLayout searchPanel;

	SearchEditText searchEditText;

	int searchMode;
	String lastKeyword;

	List<ConversationSearchBean> searchResults = new ArrayList<ConversationSearchBean>();
	String keyword = "";
	TextView hintText;

	private TextView noResultText;
	
	private String pendingText;
	private DataBaseManager dataBaseManager;
	private IMDbHelper dbHelper;

	private List<PbGsk.PbCltGroupItem> groupItems;
	private SelectGroupAdapter groupAdapter;
	
	/**
	 * Set from the isForword extra in readExtras. It stays false when the intent has no extras or
	 * lacks the key.
	 */
	private boolean isForward =false;

	/**
	 * Focuses the field, then asks the input method manager to show the keyboard for it with no
	 * flags. mInputMethodManager is set in initViews, so this works only after initViews has run.
	 */
	private void showSoftInput(EditText editText) {
		editText.requestFocus();
		editText.setFocusable(true);
		mInputMethodManager.showSoftInput(editText, 0);
	}

	private void readExtras() {
		if (null != getIntent().getExtras()) {
			isForward = getIntent().getExtras().getBoolean("isForword",false);
		}
	}

	/**
	 * Looks up the views of search_layout_ex and sets the starting state: the empty layout and
	 * hint are shown and the no-result text is hidden.
	 */
	private void initViews() {
		
		listView = (ListView) findViewById(R.id.list_view);

		searchEditText = (SearchEditText) findViewById(R.id.edit_search);
		
		emptyLayout = (LinearLayout) findViewById(R.id.layout_search_empty);
		resultLayout = (LinearLayout) findViewById(R.id.layout_search_result);

		cancelButton = (TextView) findViewById(R.id.btn_header_cancel);
		hintText = (TextView) findViewById(R.id.tv_search_hint);
		noResultText = (TextView) findViewById(R.id.tv_search_nodata);
		
		searchPanel=(LinearLayout)findViewById(R.id.layout_action_bar);
		
		mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		
		emptyLayout.setVisibility(View.VISIBLE);
		hintText.setVisibility(View.VISIBLE);
		noResultText.setVisibility(View.GONE);

		cancelButton.setOnClickListener(this);
		
		searchEditText.addTextChangedListener(new SearchExTextWatcher(this));
	}

	/**
	 * appManager is nulled after the first call, so any later call does nothing.
	 */
	private void removeFromStack() {
		if (appManager != null) {
			appManager.finishActivityOfClass(ConversationSearchExActivity.class);
			appManager = null;
		}
	}

	/**
	 * Returns true only when v is an EditText and the event point lies outside the search panel's
	 * rectangle, built from its window location and size. The comparisons are strict, so a point
	 * exactly on an edge counts as outside. Any other view gives false.
	 */
	public boolean isTouchOutside(View v, MotionEvent event) {
		if ((v != null) && (v instanceof EditText)) {
			int[] leftTop = { 0, 0 };
			searchPanel.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + searchPanel.getHeight();
			int right = left + searchPanel.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 保留点击EditText的事件
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_header_cancel:
			removeFromStack();
			finish();
			break;

		case R.id.btn_header_back:
			removeFromStack();
			finish();
			break;

		default:
			break;
		}
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to come before setContentView, because the framework rejects
		// feature requests once content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.search_layout_ex);

		readExtras();

		initViews();

		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		
		if (dataBaseManager == null) {
			dataBaseManager = DataBaseManager.getInstance();
		}
		
		if (dbHelper == null) {
			dbHelper = IMDbHelper.instance(this);
		}
		
		// Asks the window to show the keyboard when it opens.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);	
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is consumed here and handled like cancel. Other keys return false without calling
		// super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			removeFromStack();
			finish();
			return true;
		}
		return false;
	}

	private View.OnClickListener itemClickListener = new SearchItemClickListener(this);

	private View.OnClickListener secondaryClickListener = new SearchSecondaryClickListener(this);

	Handler handler = new SearchExHandler(this);
}
