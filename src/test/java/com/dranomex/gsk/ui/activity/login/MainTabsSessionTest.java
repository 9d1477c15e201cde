package com.dranomex.gsk.ui.activity.login;

import static com.dranomex.gsk.Session.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.AddressBook;
import com.dranomex.gsk.LocalActivities;
import com.dranomex.gsk.R;
import com.dranomex.gsk.TabContents;
import com.dranomex.gsk.app.AppStart;
import com.dranomex.gsk.TabHostIndicatorShadow;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.topnews.TopNewsContentActivtiy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Main tabs after a login, double back to leave, launch link after the sync, and session sync: a friend's message becomes an unread session. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabHostIndicatorShadow.class)
public class MainTabsSessionTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        GSKNetUtil.CloseGSKNet();
        server = TestServer.start();
        AddressBook.install();
    }

    @After
    public void tearDown() throws Exception {
        LocalActivities.restore();
        Session.logOut();
        SysConstant.unreadTotal = 0;
        AppStart.hasLaunchUri = false;
        AppStart.launchUri = null;
        // the app keeps the loaded config: load it again without the newer release
        server.store.version = null;
        final boolean[] loaded = new boolean[1];
        GlobalConfiguration.getInstance().loadConfig(RuntimeEnvironment.getApplication(), () -> loaded[0] = true);
        idleUntil(() -> loaded[0]);
    }

    /** Logs phone in through the login screen (complete profile: it goes on to the main tabs). */
    static Intent logIn(String phone) throws Exception {
        LoginActivity login = AccountFlowsTest.submitLogin(phone, "secret123");
        Intent next = AccountFlowsTest.nextStarted(login);
        assertNotNull("login did not finish", next);
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A user whose profile is complete (name, company type, job), so that login goes on to the main tabs. */
    static Store.User completeUser(StubServer server, String phone) {
        Store.User user = server.store.newUser(phone, "secret123");
        user.fields.put("name", "王工");
        user.fields.put("companyType", "建设单位");
        user.fields.put("jobType", "项目经理");
        return user;
    }

    /** A link the app was started with opens once, after the main screen's sync. */
    @Test
    public void launchLinkOpensOnceAfterTheSync() throws Exception {
        String phone = AccountFlowsTest.newPhone("127");
        completeUser(server, phone);
        AppStart start = Robolectric.buildActivity(AppStart.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("gsk://news?id=42"))).setup().get();
        Intent toLogin = AccountFlowsTest.nextStarted(start);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        Intent next = logIn(phone);

        SysConstant.unreadTotal = -1;
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        idleUntil(() -> SysConstant.unreadTotal >= 0);

        Intent opened = null;
        for (Intent started = shadowOf(main).getNextStartedActivity(); started != null;
                started = shadowOf(main).getNextStartedActivity()) {
            if (TopNewsContentActivtiy.class.getName().equals(started.getComponent().getClassName())) {
                opened = started;
            }
        }
        assertNotNull("launch link not opened", opened);
        assertTrue(opened.getStringExtra("newsUrl").contains("42"));
        assertFalse(AppStart.hasLaunchUri);
    }

    /**
     * Each main tab shows its own title bar only (the conversation row on 消息, the project,
     * news and me bars on 项目, 知识 and 我, none on 发现) at the top, the tab content right under it
     * and the badge on the conversation row only, at the start and on the first and a later visit; a
     * newer version's dot stands over the tabs, moving no bar, until 我 opens.
     */
    @Test
    public void eachTabShowsOnlyItsOwnTitleBarAboveTheContent() throws Exception {
        completeUser(server, "13610001001");
        server.store.version = "2";
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, logIn("13610001001")).setup().get();
        View[] bars = {(View) main.findViewById(R.id.main_tab_app_widget_title_text).getParent(), null,
                (View) main.findViewById(R.id.toptabbar_text).getParent(),
                (View) main.findViewById(R.id.sys_title_tv).getParent(), (View) main.findViewById(R.id.txt_title).getParent()};
        int[] bar = new int[2];
        int[] content = new int[2];
        int[] top = new int[2];
        main.findViewById(android.R.id.content).getLocationInWindow(top);
        LocalActivities.allow();
        int seen = 0;
        // the tab at start (消息, no tab change), then the others, then each again
        for (int tab : new int[] {0, 1, 2, 3, 4, 0, 1, 2, 3, 4}) {
            TabContents.open(main, tab);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < bars.length; i++) {
                if (bars[i] != null) {
                    assertEquals("on tab " + tab + ", the bar of tab " + i, i == tab, bars[i].isShown());
                }
            }
            main.findViewById(android.R.id.tabcontent).getLocationInWindow(content);
            if (bars[tab] != null) {
                bars[tab].getLocationInWindow(bar);
                assertEquals("bar not at the top on tab " + tab, top[1], bar[1]);
            }
            int barHeight = bars[tab] == null ? 0 : bars[tab].getHeight();
            assertEquals("content not right under the bar on tab " + tab, top[1] + barHeight, content[1]);
            assertEquals("new-version dot on tab " + tab + " (我 clears it)", seen++ < 4, main.dotView.isShown());
            View badge = main.findViewById(R.id.titleBarHead_badgeImage);
            assertEquals("badge on tab " + tab, tab == 0, badge.isShown());
            if (tab == 2) {
                // the project bar's create/join holder says what it does, inside the bar
                TextView word = (TextView) ((ViewGroup) main.findViewById(R.id.right_title)).getChildAt(0);
                word.getLocationInWindow(bar);
                assertEquals("创建/加入", word.getText().toString());
                assertTrue("create/join not on the project bar", word.isShown() && word.getWidth() > 0
                        && bar[0] + word.getWidth() <= bars[2].getWidth());
            }
            if (tab == 0) {
                badge.getLocationInWindow(content);
                assertTrue("badge not on the conversation row", content[1] >= bar[1] && content[1] + badge.getHeight() <= bar[1] + barHeight);
            }
        }
    }

    @Test
    public void friendsMessageArrivesAsAnUnreadSessionOnTheMainTabs() throws Exception {
        String phone = AccountFlowsTest.newPhone("129");
        Store.User me = completeUser(server, phone);
        Store.User friend = server.store.newUser(AccountFlowsTest.newPhone("128"), "secret123");
        server.store.makeFriends(me.uid, friend.uid);
        String chat = server.store.singleGroup(me.uid, friend.uid, true).id;
        Intent next = logIn(phone);

        // the main screen's own sync (197) recounts the unread total from 0
        SysConstant.unreadTotal = -1;
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        idleUntil(() -> SysConstant.unreadTotal >= 0);
        assertEquals("no session sync", 0, SysConstant.unreadTotal);
        assertEquals(5, main.getTabWidget().getTabCount());
        assertEquals(0, main.getCurrentTabIndex());
        IMDbHelper sessions = IMDbHelper.instance(main);

        assertEquals(0, server.asUser(friend.uid, 513, PbGskReq.PbReqReq.newBuilder().setCmd(513)
                .addIArgs(1).addIArgs(1).addSArgs(chat).addSArgs("你好").addSArgs("m-" + System.nanoTime())
                .addSArgs("").build().toByteArray()).code);
        idleUntil(() -> !sessions.isAbsent(chat));

        assertFalse("no session for the chat", sessions.isAbsent(chat));
        assertEquals(1, sessions.getUnreadCount(chat));

        // 消息 lists it under the search bar, whose word says what a tap on it opens
        LocalActivities.allow();
        ListView list = (ListView) TabContents.open(main, 0).findViewById(R.id.session_listview);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("search bar and the session", 2, list.getChildCount());
        TextView word = (TextView) ((ViewGroup) list.getChildAt(0).findViewById(R.id.session_searchbar_layout)).getChildAt(0);
        assertEquals("搜索", word.getText().toString());
        assertTrue(word.isShown() && word.getWidth() > 0 && word.getHeight() > 0);
    }

    /** Back on the tabs asks first; a second back within 2 s leaves the app. */
    @Test
    public void secondBackWithinTwoSecondsLeavesTheApp() throws Exception {
        String phone = AccountFlowsTest.newPhone("124");
        completeUser(server, phone);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, logIn(phone)).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
    }
}
