/*
 * Shows the chat sessions stored by IMDbHelper as a sorted list, with a search bar in the list
 * header and an empty layout when there are no rows. onCreate loads the sessions before initViews
 * so the adapter is built on that list, and it runs initViews before showTitleBar because
 * initViews sets title. showTitleBar fills the title bar of the MainTabActivity held by AppManager
 * and routes its add and contact buttons to this activity's onClick. Opening a session, or
 * markSessionRead, clears its unread state in IMDbHelper, subtracts muted-group counts from
 * SysConstant.unreadTotal, and calls exitApp on the MainTabActivity if one is registered. The add
 * button starts ProjectCreateDialog, and a RESULT_OK from it opens the QR scanner, whose text goes
 * to CommonUtil.handleQrCodeUrl.
 */
package com.dranomex.gsk.ui.activity.conversion;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.activity.contacts.ContactsActivity;
import com.dranomex.gsk.ui.activity.project.ProjectCreateDialog;
import com.dranomex.gsk.ui.adapter.conversation.SessionAdapter;
import com.dranomex.gsk.widget.scanner.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话页面
 */
@SuppressLint("NewApi")
public class ConversationActivity extends BaseActivity implements
        View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
    /**
     * Rows of the conversation list. reloadSessions and refreshAll replace this list and give the new one
     * to adapter.sessions as well.
     */
    List<ChatMessage> sessions = new ArrayList<ChatMessage>();
    /**
     * Built once in initViews; refreshEmptyState reads adapter.sessions rather than sessions, so
     * both must be set before that call.
     */
    public SessionAdapter adapter;
    private ListView sessionList;
    Dialog moreDialog;
    private LinearLayout emptyLayout;
    private RelativeLayout headerSearchLayout;
    private String title;
    AppManager appManager;
    GSKNetApi netApi;
    IMDbHelper imDbHelper;
    private DataBaseManager dataBaseManager;
    private RelativeLayout searchBar;
    /**
     * Static, so it is shared by every instance; releaseResources sets it back to 0.
     */
    public static int unreadCount;
    int pendingCount = 0;
    private boolean loaded = false;
    /**
     * Each listener is built with this activity, and its class decides the action, e.g.
     * dialogConfirmListener holds a DeleteClickListener.
     */
    View.OnClickListener dialogClickListener = new MuteClickListener(this);
    View.OnClickListener dialogCancelListener = new TopClickListener(this);
    View.OnClickListener dialogConfirmListener = new DeleteClickListener(this);

    /**
     * Does not touch the adapter, which works here only because onCreate calls it before initViews
     * builds the adapter on this list.
     */
    private void loadSessions() {
        sessions = imDbHelper.loadSessions();
        sortSessions();
    }

    @SuppressWarnings("deprecation")
    private void initViews() {
        LayoutInflater localInflater = LayoutInflater.from(this);
        // The header is added with addHeaderView, which moves every session row down by one
        // position; this is why onItemClick reads index position - 1.
        View localView = localInflater.inflate(R.layout.search_bar_layout, null);

        title = getString(R.string.session);
        emptyLayout = (LinearLayout) findViewById(R.id.session_empty_layout);
        searchBar = (RelativeLayout) findViewById(R.id.session_empty_searchbar_layout);
        sessionList = (ListView) findViewById(R.id.session_listview);
        sessionList.addHeaderView(localView);
        sessionList.setCacheColorHint(0);
        sessionList.setDivider(getResources().getDrawable(
                R.drawable.line_default));
        sessionList.setDividerHeight(1);
        sessionList.setFadingEdgeLength(0);
        sessionList.setVerticalScrollBarEnabled(false);

        headerSearchLayout = (RelativeLayout) localView
                .findViewById(R.id.session_searchbar_layout);

        // The adapter is built on the same list object that sessions refers to at this point.
        if (adapter == null) {
            adapter = new SessionAdapter(this, sessions);
        }
        sessionList.setAdapter(adapter);

        headerSearchLayout.setOnClickListener(this);
        searchBar.setOnClickListener(this);

        sessionList.setOnItemClickListener(this);
        sessionList
                .setOnItemLongClickListener(new ConversationItemLongClickListener(this));
        // Must run after the adapter is created, because it reads adapter.sessions.
        refreshEmptyState();
    }

    /**
     * Called when back is pressed outside selection mode, just before finish. The null checks let
     * a second call skip each step. After it runs, sessions and adapter.sessions are null until
     * reloadSessions or refreshAll assigns new lists, and adapter must already exist.
     */
    private void releaseResources() {
        if (appManager != null) {
            appManager.finishActivityOfClass(ConversationActivity.class);
            // Dropping the reference makes the null check above skip finishActivityOfClass on a
            // repeated call.
            appManager = null;
        }

        if (sessions != null) {
            sessions.clear();
            sessions = null;
        }

        if (adapter.sessions != null) {
            adapter.sessions.clear();
            adapter.sessions = null;
        }

        unreadCount = 0;
    }

    /**
     * While true, a back key or the title-bar back button restores the session title and title bar
     * instead of finishing the activity.
     */
    public boolean selectionMode;

    /**
     * 未消息为空时，隐藏List,显示空布局
     */
    final void refreshEmptyState() {
        // The second search bar appears only in the empty state, because the list header, which
        // holds the first one, is hidden together with the list.
        if (adapter.sessions.size() > 0) {
            sessionList.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            searchBar.setVisibility(View.GONE);
        } else {
            sessionList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            searchBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示Title和NavBar
     * 
     * @param activity
     * @param pageTitle
     * @param imgres
     */
    public void showTitleBar(final Activity activity, String pageTitle,
            int imgres) {
        // All views are looked up in the given activity, which every caller takes from AppManager
        // as the MainTabActivity. A null activity or a missing view throws here.
        ImageView back = (ImageView) activity
                .findViewById(R.id.main_tab_app_widget_arrow_bar_img);
        back.setVisibility(View.GONE);

        ImageView contact = (ImageView) activity
                .findViewById(R.id.main_tab_app_widget_arrow_right_contact);
        LinearLayout contactLayout = (LinearLayout) activity
                .findViewById(R.id.main_tab_layout_right_contact);
        // The click listeners point to this activity, so onClick handles
        // main_tab_layout_right_contact and main_tab_layout_right_add even though the views belong
        // to another activity.
        contactLayout.setOnClickListener(this);
        contact.setBackgroundResource(imgres);
        contactLayout.setVisibility(View.VISIBLE);
        contact.setVisibility(View.VISIBLE);

        ImageView add = (ImageView) activity
                .findViewById(R.id.main_tab_app_widget_arrow_right_add);
        LinearLayout addLayout = (LinearLayout) activity
                .findViewById(R.id.main_tab_layout_right_add);
        addLayout.setOnClickListener(this);
        add.setBackgroundResource(R.drawable.btn_title_add);
        addLayout.setVisibility(View.VISIBLE);
        add.setVisibility(View.VISIBLE);

        TextView text = (TextView) activity
                .findViewById(R.id.main_tab_app_widget_title_text);
        text.setText(pageTitle);
        TextView subtitle = (TextView) activity
                .findViewById(R.id.main_tab_app_widget_title_text_sub);
        subtitle.setVisibility(View.GONE);

        ImageView noearIcon = (ImageView) activity
                .findViewById(R.id.main_tab_app_widget_noear);

        // The noear icon is shown only while PreferenceUtil.getEar() returns true.
        if (PreferenceUtil.getEar()) {
            noearIcon.setVisibility(View.VISIBLE);
        } else {
            noearIcon.setVisibility(View.GONE);
        }

        // Stores the add and contact image views in static CommonUtil fields so that other code
        // can reach them.
        CommonUtil.cachedView = add;
        CommonUtil.firstImageView = contact;
    }

    /**
     * 更新未读消息数
     */
    public void markSessionRead(String localPath) {
        // The count must be read before setUnreadCount clears it. For a muted group it is taken
        // off SysConstant.unreadTotal, e.g. 5 unread with unreadTotal 12 leaves 7.
        int count = IMDbHelper.instance(this).getUnreadCount(localPath);
        if (GSKData.getInstance().isGroupMuted(localPath))
            SysConstant.unreadTotal -= count;
        // Both the read flag and the unread count are set to 0. onItemClick repeats these same
        // steps inline for the row it opens.
        imDbHelper.setRead(localPath, 0);
        imDbHelper.setUnreadCount(localPath, 0);

        MainTabActivity mainTabActivity = (MainTabActivity) appManager
                .getActivity(MainTabActivity.class);
        if (mainTabActivity != null)
            mainTabActivity.exitApp();
    }

    /**
     * 重新加载会话列表
     */
    public void reloadSessions() {
        // loadSessions returns a new list, so adapter.sessions has to be pointed at it before
        // refreshEmptyState reads it. Otherwise the adapter would keep showing the old rows.
        sessions = imDbHelper.loadSessions();
        sortSessions();
        adapter.sessions = sessions;
        refreshEmptyState();
        adapter.notifyDataSetChanged();
    }

    /**
     * Does the same as reloadSessions, plus the MainTabActivity call and the recommended-friend red tag.
     */
    public void refreshAll() {
        MainTabActivity mainTabActivity = (MainTabActivity) appManager
                .getActivity(MainTabActivity.class);
        if (mainTabActivity != null)
            mainTabActivity.exitApp();
        sessions = imDbHelper.loadSessions();
        sortSessions();
        adapter.sessions = sessions;
        this.refreshEmptyState();
        CommonUtil.showRedTagForRecommonFrd();
        adapter.notifyDataSetChanged();
    }

    public void sortSessions() {
        // The result is not assigned, so the new order comes only from what sortImSessionMsg does
        // to the list it is given. Callers run it right after each load.
        CommonUtil.sortImSessionMsg(sessions);
    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(INPUT_METHOD_SERVICE);
        // The hide request is sent only when the input method manager reports that it is active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    public void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(INPUT_METHOD_SERVICE);
        // Uses both calls, the window-token one and showSoftInput on the view, to ask for the
        // keyboard.
        imm.showSoftInputFromInputMethod(v.getApplicationWindowToken(), 0);
        imm.showSoftInput(v, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 21 is the ProjectCreateDialog request made in onClick; a RESULT_OK from it starts
        // CaptureActivity under code 9. The code 9 result is expected to carry a "result" string
        // in its extras.
        if (requestCode == 21) {
            if (resultCode == Activity.RESULT_OK) {
                Intent openCameraIntent = new Intent();
                openCameraIntent.setClass(this, CaptureActivity.class);
                openCameraIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(openCameraIntent, 9);
            }
        } else if (requestCode == 9) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                CommonUtil.handleQrCodeUrl(this, extras.getString("result"));
            }
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
        // Acts only in selection mode and then restores the plain btn_add_icon, not the red-point
        // icon that onCreate may choose.
        case R.id.dynamic_title_bar_back: {
            if (selectionMode) {
                title = getString(R.string.session);
                showTitleBar(appManager.getActivity(MainTabActivity.class),
                        title, R.drawable.btn_add_icon);
                selectionMode = false;
            }
        }
            break;
        case R.id.main_tab_layout_right_add: {
            // 创建项目
            Intent intent = new Intent(this, ProjectCreateDialog.class);

            Bundle bundle = new Bundle();
            bundle.putInt("displayType", 3);
            intent.putExtras(bundle);

            // Request code 21 is matched in onActivityResult, where a RESULT_OK from this dialog
            // opens the scanner.
            startActivityForResult(intent, 21);

        }
            break;
        case R.id.main_tab_layout_right_contact: {
            // 进入通讯录
            Intent intent = new Intent();
            intent.setClass(this, ContactsActivity.class);
            startActivity(intent);
        }
            break;
        // Both search bars, the list header one and the empty-state one, open the same search
        // screen.
        case R.id.session_searchbar_layout:
        case R.id.session_empty_searchbar_layout:
            Intent intent = new Intent(this, ConversationSearchExActivity.class);
            startActivity(intent);
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.session_layout);

        // Reset on every create. markSessionRead and onItemClick then subtract muted-group counts
        // from this total.
        SysConstant.unreadTotal = 0;

        if (appManager == null) {
            appManager = AppManager.getAppManager();
            appManager.addActivity(this);
        }

        if (imDbHelper == null) {
            imDbHelper = IMDbHelper.instance(this);
        }

        if (dataBaseManager == null) {
            dataBaseManager = DataBaseManager.getInstance();
        }

        if (netApi == null) {
            netApi = new GSKNetApi(null);
        }

        // The order matters: loadSessions fills sessions before initViews builds the adapter on
        // it, and initViews sets title before showTitleBar uses it.
        loadSessions(); // 会话列表

        initViews();

        // The add icon with the notice mark is used only when
        // Util.isShowConversationTitleRedPoint() returns true.
        int header = Util.isShowConversationTitleRedPoint() ? R.drawable.gsk_btn_add_icon_notice
                : R.drawable.btn_add_icon;
        showTitleBar(appManager.getActivity(MainTabActivity.class), title,
                header);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // A msgSeq of 1 or 3 is treated as a group chat. For those, friendName becomes the group
        // name cut with subStringForName to 6 plus the member count. An empty name uses
        // group_title_fmt with the member count, and a group missing from imGroups gets a count of
        // 0.
        if (sessions.get(position - 1).getMsgSeq() == 1
                || sessions.get(position - 1).getMsgSeq() == 3) {
            // 群聊
            int index = position - 1;
            String groupId = sessions.get(index).getLocalPath();
            if (GSKData.getInstance().imGroups.containsKey(groupId)) {
                PbCltGroupItem item = GSKData.getInstance().imGroups
                        .get(groupId);
                if (StringUtil.isEmpty(item.getGroupName())) {
                    bundle.putString("friendName",
                            String.format(getString(R.string.group_title_fmt),
                                    item.getMemberCount()));
                } else {
                    bundle.putString("friendName", String.format(
                            getString(R.string.group_info_title_fmt),
                            StringUtil.subStringForName(item.getGroupName(), 6),
                            item.getMemberCount()));
                }
            } else {
                bundle.putString("friendName", String.format(
                        getString(R.string.group_title_fmt), 0));
            }
        } else {
            // For other sessions, friendName is taken from the row's getGroupId value as it
            // stands.
            bundle.putString("friendName",
                    sessions.get(position - 1).getGroupId());
        }

        // The session's local path serves as the groupId extra and as the key for every unread and
        // read update below.
        String groupId = sessions.get(position - 1).getLocalPath();
        bundle.putString("groupId", groupId);
        bundle.putInt("friendId", StringUtil.getFriendId(groupId));
        bundle.putInt("sessionType", sessions.get(position - 1).getMsgSeq());
        bundle.putString("friendAvatar", sessions.get(position - 1)
                .getSessionId());

        intent.putExtras(bundle);
        intent.setClass(this, MessageActivity.class);

        // The count is read before setUnreadCount clears it below, the same order markSessionRead
        // uses.
        int count = imDbHelper.getUnreadCount(groupId);
        // 组提醒
        if (GSKData.getInstance().isGroupMuted(groupId))
            SysConstant.unreadTotal -= count;

        // Set on the entry in sessions and again on the entry at the same index in
        // adapter.sessions. After reloadSessions both names refer to one list.
        sessions.get(position - 1).setPicHeight(0);

        adapter.sessions.get(position - 1).setPicHeight(0);
        imDbHelper.setRead(sessions.get(position - 1).getLocalPath(), 0);
        imDbHelper.setUnreadCount(sessions.get(position - 1).getLocalPath(), 0);
        MainTabActivity mainTabActivity = (MainTabActivity) appManager
                .getActivity(MainTabActivity.class);
        if (mainTabActivity != null)
            mainTabActivity.exitApp();

        // Starts MessageActivity only after the database and the counters have been updated.
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. Other keys go to the default handling.
        boolean processed = true;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (selectionMode) {
                title = getString(R.string.session);
                showTitleBar(appManager.getActivity(MainTabActivity.class),
                        title, R.drawable.btn_add_icon);
                selectionMode = false;
            } else {
                releaseResources();
                finish();
            }
        } else {
            processed = super.onKeyDown(keyCode, event);
        }

        return processed;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. appManager is non-null here as long as onCreate set it and
        // releaseResources has not cleared it.
        MainTabActivity mainTabActivity = (MainTabActivity) appManager
                .getActivity(MainTabActivity.class);
        if (mainTabActivity != null)
            mainTabActivity.exitApp();
    }
}
