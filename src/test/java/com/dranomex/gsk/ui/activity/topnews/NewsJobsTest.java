package com.dranomex.gsk.ui.activity.topnews;

import static com.dranomex.gsk.Session.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dranomex.gsk.AddressBook;
import com.dranomex.gsk.LocalActivities;
import com.dranomex.gsk.R;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.TabContents;
import com.dranomex.gsk.TabHostIndicatorShadow;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.stubserver.ImServer;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.MainTabActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The news pages against the stub server (opening a news item: KnowledgeScenarioTest). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabHostIndicatorShadow.class)
public class NewsJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        MainTabActivity.isActive = false;
        Session.reset();
        LocalActivities.restore();
    }

    /** The main tabs, whose tabs TabContents opens as the tab host opens them. */
    private static MainTabActivity mainTabs() {
        LocalActivities.allow();
        AddressBook.install();
        return Robolectric.buildActivity(MainTabActivity.class, new Intent()).setup().get();
    }

    /** Waits for a collect's "done" toast and gives the user's first collection on the server. */
    private PbGsk.PbUserCollection collectedBy(Store.User user) throws Exception {
        idleUntil(() -> RuntimeEnvironment.getApplication().getString(R.string.action_complete)
                .equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ImServer.Result mine = server.asUser(user.uid, 264,
                PbGskReq.PbReqReq.newBuilder().setCmd(264).build().toByteArray());
        return PbGsk.PbCltUser.parseFrom(mine.body).getCollection().getCollections(0);
    }

    /** The stub page's side of the bridge: it answers the app's last call to it with data. */
    private static void pageAnswers(WebView web, String handler, String data) throws Exception {
        String call = Shadows.shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(call, call.contains(handler));
        Matcher id = Pattern.compile("JAVA_CB_[0-9_]+").matcher(call);
        assertTrue(call, id.find());
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        client.shouldOverrideUrlLoading(web, "yy://__QUEUE_MESSAGE__/");
        JSONArray queue = new JSONArray().put(new JSONObject().put("responseId", id.group()).put("responseData", data));
        client.shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + URLEncoder.encode(queue.toString(), "UTF-8"));
    }

    /**
     * From the main tabs: the news tab sets the main title bar to its name; once its page has
     * gone on to a news item, back and "more" show: back goes back in the page, "more" offers
     * collect and forward, and collect stores the item the page names (type 5).
     */
    @Test
    public void newsTabTitleBarAndMoreMenuWork() throws Exception {
        Store.User user = server.store.newUser("13600008002", "secret1");
        Session.logIn(server, user);
        MainTabActivity main = mainTabs();
        TopNewsActivity tab = (TopNewsActivity) TabContents.open(main, 3);
        assertEquals(main.getString(R.string.tab_news_name),
                ((TextView) main.findViewById(R.id.sys_title_tv)).getText().toString());
        View back = main.findViewById(R.id.back_layout);
        assertEquals(View.GONE, back.getVisibility());

        String item = TopNewsUtils.getNewsUrl("2");
        ShadowWebView web = Shadows.shadowOf(tab.webView);
        web.pushEntryToHistory(GlobalConfiguration.getInstance().getNews());
        web.pushEntryToHistory(item);
        web.getWebViewClient().onPageFinished(tab.webView, item);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertEquals(1, web.getGoBackInvocations());

        main.findViewById(R.id.comment_layout).performClick();
        ViewGroup rows = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        assertEquals("转发", ((TextView) rows.getChildAt(2).findViewById(R.id.menu_text)).getText().toString());
        TextView collect = (TextView) rows.getChildAt(0).findViewById(R.id.menu_text);
        assertEquals("收藏", collect.getText().toString());
        collect.performClick();
        String title = server.store.news.get(1).title;
        pageAnswers(tab.webView, "jsonJsBr", new JSONObject().put("title", URLEncoder.encode(title, "UTF-8"))
                .put("detailId", "2").put("imgUrl", "").toString());
        PbGsk.PbUserCollection collected = collectedBy(user);
        assertEquals(5, collected.getType());
        assertEquals(title, collected.getMsg().getMsgHotspot().getHotspotTitle());
    }

    /**
     * A news item by id (a chat card's hotspot, from the news tab): the detail page loads the news page with
     * #newsDetail/<id>; the page the stub server serves for it holds that item under that name, the
     * element the browser shows for the address (:target), in place of the list.
     */
    @Test
    public void newsItemOpenedByIdIsServed() throws Exception {
        Store.User user = server.store.newUser("13600008003", "secret1");
        Session.logIn(server, user);
        TopNewsActivity tab = (TopNewsActivity) TabContents.open(mainTabs(), 3);
        TopNewsUtils.startActivity(tab, TopNewsUtils.FROM_ACTIVITY_4, PbGsk.PbImMsgHotspot.newBuilder().setHotspotId("3").build());
        TopNewsContentActivtiy page = Robolectric.buildActivity(TopNewsContentActivtiy.class,
                Shadows.shadowOf(tab).getNextStartedActivity()).setup().get();
        String url = Shadows.shadowOf((WebView) page.findViewById(R.id.commentWebView)).getLastLoadedUrl();
        int hash = url.indexOf('#');
        assertEquals("#newsDetail/3", url.substring(hash));
        String html;
        try (InputStream in = new URL(url.substring(0, hash)).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher shown = Pattern.compile("<section id=\"newsDetail/3\"[^>]*>(.*?)</section>").matcher(html);
        assertTrue(html, shown.find());
        Store.News news = server.store.news.get(2);
        assertTrue(shown.group(1), shown.group(1).contains(news.title) && shown.group(1).contains(news.summary));
        assertTrue(html, html.contains("section{display:none}section:target{display:block}"));
    }

    private static TopNewsContentActivtiy detail(String url) {
        return Robolectric.buildActivity(TopNewsContentActivtiy.class,
                new Intent(RuntimeEnvironment.getApplication(), TopNewsContentActivtiy.class).putExtra("newsUrl", url))
                .setup().get();
    }

    /** A load error shows the error layout; "reload" loads the news home again and the page shows. */
    @Test
    public void newsTabRecoversFromALoadError() throws Exception {
        TopNewsActivity tab = Robolectric.buildActivity(TopNewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopNewsActivity.class)).setup().get();
        String home = GlobalConfiguration.getInstance().getNews();
        assertEquals(home, Shadows.shadowOf(tab.webView).getLastLoadedUrl());
        TopNewsWebViewClient client = new TopNewsWebViewClient(tab);
        client.onReceivedError(tab.webView, -2, "net::ERR_CONNECTION_REFUSED", home);
        // the error layout starts hidden; the handler shows it once the frame's barrier lifts
        idleUntil(() -> tab.errorLayout.getVisibility() == View.VISIBLE);
        tab.webView.loadUrl("about:blank");
        tab.findViewById(R.id.reload_text).performClick();
        assertEquals(home, Shadows.shadowOf(tab.webView).getLastLoadedUrl());
        client.onPageStarted(tab.webView, home, null);
        assertEquals(View.GONE, tab.errorLayout.getVisibility());
        assertEquals(View.VISIBLE, tab.webView.getVisibility());
    }

    /** The comment page loads the news item's comment URL; the comment button runs the page's script. */
    @Test
    public void commentPageLoadsItsUrlAndRunsTheScript() throws Exception {
        String url = TopNewsUtils.getNewsUrl("3") + "/comments";
        CommentActivity page = Robolectric.buildActivity(CommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("newsCommitUrl", url))
                .setup().get();
        android.webkit.WebView web = (android.webkit.WebView) page.findViewById(R.id.commentWebView);
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());
        page.findViewById(R.id.comment).performClick();
        assertEquals("javascript:xxx()", Shadows.shadowOf(web).getLastLoadedUrl());
        page.findViewById(R.id.back_btn).performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * "collect" on a news item collects it (type 5) with the id the page's jsonJsBr handler
     * returns (the page's JS does not run here: its reply is handed to the app's callback).
     */
    @Test
    public void collectingANewsItemStoresItsHotspot() throws Exception {
        final Store.User user = server.store.newUser("13600008001", "secret1");
        SysConstant.currentUid = user.uid;
        GSKNetUtil.Open(SysConstant.serverHost, SysConstant.serverPort, 1);
        TopNewsContentActivtiy page = detail(TopNewsUtils.getNewsUrl("2"));
        new CollectCallback(new CollectClickListener(page))
                .onResponse("{\"title\":\"%E6%96%B0%E9%97%BB\",\"detailId\":\"2\",\"imgUrl\":\"\"}");
        PbGsk.PbUserCollection collected = collectedBy(user);
        assertEquals(5, collected.getType());
        assertEquals("2", collected.getMsg().getMsgHotspot().getHotspotId());
        assertEquals(server.store.news.get(1).title, collected.getMsg().getMsgHotspot().getHotspotTitle());
    }
}
