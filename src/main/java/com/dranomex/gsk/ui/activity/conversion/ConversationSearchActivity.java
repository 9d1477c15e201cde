/*
 * Runs a full-screen search panel. onCreate removes the title bar, reads the forward flag from the
 * intent, then sets up the views, focuses the search box and raises the keyboard. Text changes,
 * result taps and search results go to SearchTextWatcher, SearchItemClickListener and
 * SearchResultHandler, each of which is given this activity. A touch down outside the search panel
 * while an EditText has focus hides the keyboard. The back key and the cancel button both close
 * the screen, but only the back key also hands GroupSettingActivity to
 * AppManager.finishActivityOfClass.
 */
package com.dranomex.gsk.ui.activity.conversion;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;
import com.dranomex.gsk.model.bean.ProductInfo;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.activity.assign.AssignActivity;
import com.dranomex.gsk.ui.activity.chatgroup.GroupSettingActivity;
import com.dranomex.gsk.ui.adapter.chatgroup.SelectGroupAdapter;
import com.dranomex.gsk.ui.adapter.conversation.ChatGroupAdapter;
import com.dranomex.gsk.widget.SearchEditText;

import java.util.ArrayList;
import java.util.List;

/** 主界面搜索面板 */
public class ConversationSearchActivity extends BaseActivity implements
        View.OnClickListener {
    SearchEditText searchEdit;
    private TextView cancelButton;
    ListView resultList;
    LinearLayout historyLayout;
    LinearLayout noResultLayout;
    private AppManager appManager;
    TextView hintText;
    private TextView emptyText;
    private IMDbHelper imDbHelper;
    private DataBaseManager dataBaseManager;
    private InputMethodManager inputMethodManager;
    ChatGroupAdapter searchAdapter;
    /**
     * Set from the "isForword" extra by readExtras(), before initViews runs.
     */
    boolean forwardMode = false;
    String keyword = "";
    private LinearLayout searchPanel;
    List<PbCltGroupItem> groups;
    int searchMode;
    String selectedGroupId;
    String selectedGroupName;
    Handler searchHandler = new SearchResultHandler(this);
    View.OnClickListener clickListener = new SearchClickListener(this);


    View.OnClickListener cancelListener = new SearchCancelListener(this);

    List<ProductInfo> beans = new ArrayList<ProductInfo>();

    private SelectGroupAdapter groupAdapter;
    Dialog dialog;

    /**
     * Focus is requested before the view is marked focusable. Here that works because initViews
     * has already made the view focusable in both modes.
     */
    private void focusAndShowKeyboard(EditText view) {
        view.requestFocus();
        view.setFocusable(true);
        // 弹起键盘
        inputMethodManager.showSoftInput(view, 0);
    }

    /**
     * With no extras, or no "isForword" key, forwardMode stays false.
     */
    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            forwardMode = extras.getBoolean("isForword", false);
        }
    }

    @SuppressWarnings("deprecation")
    private void initViews() {

        resultList = (ListView) findViewById(R.id.search_result_list);
        searchEdit = (SearchEditText) findViewById(R.id.search_edit);
        historyLayout = (LinearLayout) findViewById(R.id.search_history);
        noResultLayout = (LinearLayout) findViewById(R.id.search_no_result);
        cancelButton = (TextView) findViewById(R.id.search_cancel_button);
        hintText = (TextView) findViewById(R.id.group_setting_txt_hint);
        emptyText = (TextView) findViewById(R.id.search_empty_txt);
        searchPanel = (LinearLayout) findViewById(R.id.search_panel);

        // Must be fetched here, before focusAndShowKeyboard below and before any touch reaches
        // dispatchTouchEvent, since both use it.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Starting state: the history and hint are visible and the empty text is hidden until a
        // search runs.
        historyLayout.setVisibility(View.VISIBLE);
        hintText.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        searchEdit.requestFocus();
        focusAndShowKeyboard(searchEdit);

        cancelButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        resultList.setOnItemClickListener(new SearchItemClickListener(this));
    }

    /**
     * releaseAppManager nulls the field, so AssignActivity is finished through a fresh
     * AppManager.getAppManager() call instead.
     */
    final void exitSearch() {
        releaseAppManager();
        finish();

        AppManager appMgr = AppManager.getAppManager();
        if (appMgr != null) {
            appMgr.finishActivityOfClass(AssignActivity.class);
        }
    }

    /**
     * The null check turns a second call, from exitSearch or the back key, into a no-op.
     */
    final void releaseAppManager() {
        if (appManager != null) {
            appManager.finishActivityOfClass(GroupSettingActivity.class);
            appManager = null;
        }
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside the
     * panel's bounds. The comparisons are strict, so a touch exactly on an edge counts as outside.
     * For example, a panel at (0, 100) sized 720 by 96 contains only x in 0..720 and y in
     * 100..196, edges excluded.
     */
    public boolean isOutsideSearchPanel(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] location = { 0, 0 };
            searchPanel.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + searchPanel.getHeight();
            int right = left + searchPanel.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                // 点击到其他区域
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A down event may hide the keyboard, but it is still passed on normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideSearchPanel(v, event)) {
                inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        // Cancel only finishes; it does not call releaseAppManager as the back key does.
        switch (v.getId()) {
        case R.id.search_cancel_button:
            finish();
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested after
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.search_layout);

        readExtras();

        initViews();

        // The activity is registered with AppManager only after the views are set up.
        if (appManager == null) {
            appManager = AppManager.getAppManager();
            appManager.addActivity(this);
        }

        if (dataBaseManager == null) {
            dataBaseManager = DataBaseManager.getInstance();
        }

        if (imDbHelper == null) {
            imDbHelper = IMDbHelper.instance(this);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back return false without reaching super.onKeyDown.
        boolean processed = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            releaseAppManager();
            finish();
            processed = true;
        }
        return processed;
    }
}
