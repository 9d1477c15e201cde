package com.dranomex.gsk.ui.activity.myself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dranomex.gsk.Session.idleUntil;
import static com.dranomex.gsk.ui.activity.myself.MyselfMoreJobsTest.open;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dranomex.gsk.R;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import java.net.URLEncoder;
import java.time.Duration;

/**
 * The "me" jobs whose screens nothing in the program starts: the older company type grid,
 * the staff post grid, the generic H5 page, the activity secretary page and the
 * chat message settings. Each screen is started directly with the extras its code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class MyselfLeftJobsTest {

    private static int phoneSeq = 9500;
    private StubServer server;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        server = TestServer.start();
        user = server.store.newUser("1350000" + (phoneSeq++), "secret1");
    }

    @After
    public void close() {
        Session.reset();
    }

    private static boolean progressClosed() {
        return ProgressUtil.dialog == null || !ProgressUtil.dialog.isShowing();
    }

    /** What a page's bridge script does: signal the queue, then hand over one call. */
    private static void callBridge(WebView web, String handler, String data) throws Exception {
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        client.shouldOverrideUrlLoading(web, "yy://__QUEUE_MESSAGE__/");
        org.json.JSONObject call = new org.json.JSONObject().put("handlerName", handler).put("data", data);
        client.shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/"
                + URLEncoder.encode(new org.json.JSONArray().put(call).toString(), "UTF-8"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Picking another company type saves it and clears a job type that does not belong to
     * it. Only the orphan login.SetCompanyAndTypeActivity starts this grid, so it is started here
     * with the extras that screen puts.
     */
    @Test
    public void olderCompanyTypeGridSavesTheType() throws Exception {
        user.fields.put("fJobType", "项目经理");
        Session.logIn(server, user);
        final SetCompanyActivity grid = open(SetCompanyActivity.class, new Intent()
                .putExtra("selectedItem", "建设单位").putExtra("fromActivity",
                        com.dranomex.gsk.ui.activity.login.SetCompanyAndTypeActivity.class.getName()));
        ((GridView) grid.findViewById(R.id.gridview_set_company)).performItemClick(null, 1, 0);

        idleUntil(grid::isFinishing);
        assertEquals(1110, Shadows.shadowOf(grid).getResultCode());
        assertEquals("监理单位", user.fields.get("fCompanyType"));
        assertEquals("", user.fields.get("fJobType"));
    }

    /**
     * Nothing starts the staff post grid (started here directly). A post picked from the
     * profile is saved on the server; opened from a chat it is only handed back.
     */
    @Test
    public void staffPostIsSavedOrHandedBack() throws Exception {
        Session.logIn(server, user);
        final SetStaffActivity grid = open(SetStaffActivity.class, new Intent().putExtra("selectedItem", "施工员"));
        ((GridView) grid.findViewById(R.id.grid_register_staff_type)).performItemClick(null, 2, 0);
        idleUntil(grid::isFinishing);
        assertEquals(1, Shadows.shadowOf(grid).getResultCode());
        assertEquals("质检员", user.fields.get("fJobType"));

        SetStaffActivity fromChat = open(SetStaffActivity.class, new Intent()
                .putExtra("openFrom", SetStaffActivity.OPEN_FROM_CHAT));
        ((GridView) fromChat.findViewById(R.id.grid_register_staff_type)).performItemClick(null, 8, 0);
        assertTrue(fromChat.isFinishing());
        assertEquals("其他", Shadows.shadowOf(fromChat).getResultIntent().getStringExtra("myPost"));
        assertEquals("质检员", user.fields.get("fJobType"));
    }

    /**
     * GeneralH5Activity.startActivity has no caller, so the page is started with its extras.
     * It loads the URL, fetches the share texts, shows the share icon when the page asks
     * (action.showItem) and shares the server's share title.
     */
    @Test
    public void generalH5PageLoadsAndShares() throws Exception {
        Session.logIn(server, user);
        String url = server.baseUrl() + "h5/points.html";
        final GeneralH5Activity page = open(GeneralH5Activity.class, new Intent().putExtra("title", "积分")
                .putExtra("m_strUrl", url).putExtra("entrance", GeneralH5Activity.ENTRANCE_POINTS));
        assertEquals("积分", ((TextView) page.findViewById(R.id.title_text)).getText().toString());
        WebView web = (WebView) page.findViewById(R.id.general_h5_webview);
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());
        idleUntil(MyselfLeftJobsTest::progressClosed);
        // the error view stays until the page reports its load, which Robolectric's WebView does
        // only when asked to
        final View error = page.findViewById(R.id.error_layout);
        assertEquals(View.VISIBLE, error.getVisibility());
        Shadows.shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        web.loadUrl(url);
        idleUntil(() -> error.getVisibility() == View.GONE);

        View share = page.findViewById(R.id.task_detail_share_layout);
        assertEquals(View.GONE, share.getVisibility());
        callBridge(web, "jsToNative", "{\"name\":\"action.showItem\",\"number\":1}");
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        android.widget.PopupWindow sheet = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet instanceof com.dranomex.gsk.widget.sharepopuwindow.H5SharePopupWindow);
        android.view.ViewGroup entries = (android.view.ViewGroup) sheet.getContentView();
        entries.getChildAt(6).performClick(); // 复制
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("工程助手", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Nothing starts ActiveSecretaryActivity, so it is started with its "url" extra. It loads
     * the page, the page's "shareJackaroo" opens the share sheet, and after a failed load the
     * retry text loads the page again.
     */
    @Test
    public void activitySecretaryPageLoadsSharesAndRetries() throws Exception {
        Session.logIn(server, user);
        String url = server.baseUrl() + "h5/jackaroo.html";
        com.dranomex.gsk.ui.activity.myself.active.ActiveSecretaryActivity page = open(
                com.dranomex.gsk.ui.activity.myself.active.ActiveSecretaryActivity.class, new Intent().putExtra("url", url));
        final WebView web = (WebView) page.findViewById(R.id.web_view);
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());
        // the retry text lies behind the page, in the same frame
        View hint = page.findViewById(R.id.empty_hint);
        assertEquals(0, ((android.view.ViewGroup) web.getParent()).indexOfChild(hint));
        assertEquals(1, ((android.view.ViewGroup) web.getParent()).indexOfChild(web));
        idleUntil(MyselfLeftJobsTest::progressClosed);
        // the share texts the sheet gets (package-private fields of the page's package)
        java.lang.reflect.Field shareTitle = page.getClass().getDeclaredField("shareTitle");
        shareTitle.setAccessible(true);
        assertEquals("工程助手", shareTitle.get(page));

        callBridge(web, "shareJackaroo", "go");
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                instanceof com.dranomex.gsk.widget.sharepopuwindow.SharePopupWindow);

        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        client.onPageStarted(web, url, null);
        client.onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", url);
        client.onPageFinished(web, url);
        idleUntil(() -> web.getVisibility() == View.GONE);
        assertTrue(hint.isShown());
        web.loadUrl("about:blank"); // the error page the WebView shows in place of the page
        page.findViewById(R.id.empty_hint).performClick();
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Nothing starts FeedbackSettingActivity (the settings' feedback row only toasts), so it
     * is started directly. The sound switch sets bit 2 and keeps bit 1; "clear chat" confirmed
     * empties the stored messages.
     */
    @Test
    public void chatMessageSettingsSaveTheBitAndClearHistory() throws Exception {
        user.fields.put("fSetting", "1");
        Session.logIn(server, user);
        final FeedbackSettingActivity settings = open(FeedbackSettingActivity.class, new Intent());
        assertTrue(((ToggleButton) settings.findViewById(R.id.receive_msg_toggle)).isChecked());
        final ToggleButton sound = (ToggleButton) settings.findViewById(R.id.msg_sound_toggle);
        assertFalse(sound.isChecked());
        sound.performClick();
        idleUntil(() -> "3".equals(user.fields.get("fSetting"))
                && GSKData.getInstance().getUser().getInfo().getSetting() == 3 && progressClosed());
        assertTrue(sound.isChecked());

        com.dranomex.gsk.model.bean.ChatMessage message = new com.dranomex.gsk.model.bean.ChatMessage();
        message.setMsgId("m1");
        message.setFriendId("g7");
        message.setContent("好的");
        DataBaseManager.getInstance().saveMessageIfAbsent(message);
        com.dranomex.gsk.model.bean.ChatMessage session = new com.dranomex.gsk.model.bean.ChatMessage();
        session.setLocalPath("g7");
        session.setGroupId("工地群");
        session.setContent("李工：好的");
        session.setTimestamp("5000");
        com.dranomex.gsk.model.db.IMDbHelper.instance(RuntimeEnvironment.getApplication()).addSession(session, 1);
        settings.findViewById(R.id.clear_chat_child).performClick();
        assertEquals(settings.getString(R.string.alert_dialog_ok),
                ((TextView) settings.choiceDialog.findViewById(R.id.cancel_tv)).getText().toString());
        settings.choiceDialog.findViewById(R.id.cancel_ll).performClick();
        assertTrue(DataBaseManager.getInstance().getMessages("g7").isEmpty());
    }
}
