package com.dranomex.gsk.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.client.HandlerMangerIn;
import com.dranomex.gsk.core.client.IMCommonMethod;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.stubserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * C26 send-message service API: IMCommonMethod's book and hotspot sends go through
 * SendMessageService and cmd 513 to the other user of the chat. (Nothing in the program calls
 * them: MessageActivity.sendImMsgBook/Hotspot have no caller; the test calls the API.)
 */
@RunWith(RobolectricTestRunner.class)
public class SendMessageServiceTest {

    private StubServer server;
    private Store.User other;
    private String chatId;
    private final List<Integer> codes = new ArrayList<Integer>();

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Store.User me = server.store.newUser("1356100" + System.nanoTime() % 10000, "secret1");
        other = server.store.newUser("1356200" + System.nanoTime() % 10000, "secret2");
        server.store.makeFriends(me.uid, other.uid);
        chatId = server.store.singleGroup(me.uid, other.uid, true).id;
        SysConstant.zeroValue = me.uid;
        GSKNetUtil.Open(SysConstant.serverHost, SysConstant.serverPort, 1);
        // the open chat's handler gets 158/159 (SendMessageService takes HandlerMangerIn's first)
        HandlerMangerIn.getInstance().setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                codes.add(msg.what);
            }
        });
    }

    @After
    public void tearDown() {
        HandlerMangerIn.getInstance().setHandler(null);
        GSKNetUtil.CloseGSKNet();
        SysConstant.zeroValue = 0;
    }

    /** Runs the service intent the call started, as the system would, and waits for 158/159. */
    private void runService() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent started = Shadows.shadowOf((android.app.Application) app).getNextStartedService();
        assertEquals("com.dranomex.gsk.core.intent.SENDMSG", started.getAction());
        int before = codes.size();
        Robolectric.buildIntentService(SendMessageService.class, started).create().handleIntent();
        long end = System.currentTimeMillis() + 30000;
        while (codes.size() == before && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertEquals(Integer.valueOf(158), codes.get(codes.size() - 1));
    }

    /** The other user's view of the chat: its newest message, from the server's history. */
    private PbGsk.PbImMsgItem lastForOther() throws Exception {
        byte[] req = PbGskReq.PbReqReq.newBuilder().setCmd(514).addIArgs(0).addIArgs(10).addSArgs(chatId)
                .build().toByteArray();
        PbGsk.PbImMsg msgs = PbGsk.PbCltUser.parseFrom(server.asUser(other.uid, 514, req).body).getImMsg();
        return msgs.getMsg(msgs.getMsgCount() - 1);
    }

    @Test
    public void bookAndHotspotMessagesReachTheOtherUser() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PbGskReq.PbReqMsgBook book = PbGskReq.PbReqMsgBook.newBuilder().setBookType(1).setBookId("b7")
                .setBookName("混凝土结构设计规范").build();
        IMCommonMethod.sendImMsgBook(app, 11, 1, chatId, "看看这本", "m-book", "", book);
        runService();
        PbGsk.PbImMsgItem got = lastForOther();
        assertEquals(11, got.getMsgType());
        assertEquals("m-book", got.getMsgId());
        assertEquals("混凝土结构设计规范", got.getMsgBook().getBookName());

        PbGskReq.PbReqMsgHotspot hotspot = PbGskReq.PbReqMsgHotspot.newBuilder().setHotspotId("n3")
                .setHotspotTitle("新规发布").setHotspotFirstImage("").setHotspotSourceSite("site").build();
        IMCommonMethod.sendImMsgHotspot(app, 13, 1, chatId, "新闻", "m-hot", "", hotspot);
        runService();
        got = lastForOther();
        assertEquals(13, got.getMsgType());
        assertEquals("新规发布", got.getMsgHotspot().getHotspotTitle());
        assertTrue(got.getSenderId() == SysConstant.zeroValue);
    }
}
