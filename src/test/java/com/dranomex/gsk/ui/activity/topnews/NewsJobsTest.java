package com.dranomex.gsk.ui.activity.topnews;

import static com.dranomex.gsk.Session.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.stubserver.ImServer;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The news pages (K22, K23, K26) against the stub server (K24: KnowledgeScenarioTest). */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        Session.reset();
    }

    private static TopNewsContentActivtiy detail(String url) {
        return Robolectric.buildActivity(TopNewsContentActivtiy.class,
                new Intent(RuntimeEnvironment.getApplication(), TopNewsContentActivtiy.class).putExtra("newsUrl", url))
                .setup().get();
    }

    /** K22: a load error shows the error layout; "reload" loads the news home again and the page shows. */
    @Test
    public void newsTabRecoversFromALoadError() throws Exception {
        TopNewsActivity tab = Robolectric.buildActivity(TopNewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopNewsActivity.class)).setup().get();
        String home = GlobalConfiguration.getInstance().getNews();
        assertEquals(home, Shadows.shadowOf(tab.webView).getLastLoadedUrl());
        TopNewsWebViewClient client = new TopNewsWebViewClient(tab);
        client.onReceivedError(tab.webView, -2, "net::ERR_CONNECTION_REFUSED", home);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tab.errorLayout.getVisibility());
        tab.webView.loadUrl("about:blank");
        tab.findViewById(R.id.reload_text).performClick();
        assertEquals(home, Shadows.shadowOf(tab.webView).getLastLoadedUrl());
        client.onPageStarted(tab.webView, home, null);
        assertEquals(View.GONE, tab.errorLayout.getVisibility());
        assertEquals(View.VISIBLE, tab.webView.getVisibility());
    }

    /** K26: the comment page loads the news item's comment URL; the comment button runs the page's script. */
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
     * K23: "collect" on a news item collects it (type 5) with the id the page's jsonJsBr handler
     * returns (the page's JS does not run here: its reply is handed to the app's callback).
     */
    @Test
    public void collectingANewsItemStoresItsHotspot() throws Exception {
        final Store.User user = server.store.newUser("13600008001", "secret1");
        SysConstant.zeroValue = user.uid;
        GSKNetUtil.Open(SysConstant.serverHost, SysConstant.serverPort, 1);
        TopNewsContentActivtiy page = detail(TopNewsUtils.getNewsUrl("2"));
        new CollectCallback(new CollectClickListener(page))
                .onResponse("{\"title\":\"%E6%96%B0%E9%97%BB\",\"detailId\":\"2\",\"imgUrl\":\"\"}");
        idleUntil(() -> RuntimeEnvironment.getApplication().getString(R.string.action_complete)
                .equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ImServer.Result mine = server.asUser(user.uid, 264,
                PbGskReq.PbReqReq.newBuilder().setCmd(264).build().toByteArray());
        PbGsk.PbUserCollection collected = PbGsk.PbCltUser.parseFrom(mine.body).getCollection().getCollections(0);
        assertEquals(5, collected.getType());
        assertEquals("2", collected.getMsg().getMsgHotspot().getHotspotId());
        assertEquals(server.store.news.get(1).title, collected.getMsg().getMsgHotspot().getHotspotTitle());
    }
}
