package com.dranomex.gsk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqReq;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** GSKNetUtil against the stub server's IM socket. */
@RunWith(RobolectricTestRunner.class)
public class GSKNetUtilTest {

    private static StubServer server;
    private static int phoneSeq = 1000;
    private Store.User user;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startFree();
    }

    @Before
    public void open() {
        user = server.store.newUser("1390000" + (phoneSeq++), "secret1");
        GSKNetUtil.Open("127.0.0.1", server.getImPort(), 1);
    }

    @After
    public void close() {
        server.im.dropNext = 0;
        GSKNetUtil.StopSendHeartBeat();
        GSKNetUtil.CloseGSKNet();
    }

    static class Answer implements UserCallback {
        final CountDownLatch done = new CountDownLatch(1);
        volatile int code = -1;
        volatile PbCltUser user;

        @Override
        public void onUserLoaded(int errCode, PbCltUser pUser) {
            code = errCode;
            user = pUser;
            done.countDown();
        }
    }

    private Answer request(int cmd, PbReqReq req, int retry) throws InterruptedException {
        Answer answer = new Answer();
        GSKNetUtil.GSKNetRequest(user.uid, cmd, retry, req, answer);
        assertTrue("no answer", answer.done.await(60, TimeUnit.SECONDS));
        return answer;
    }

    @Test
    public void requestIsAnsweredAndMergedIntoGSKData() throws Exception {
        Answer answer = request(518, PbReqReq.newBuilder().setCmd(518).addIArgs(user.uid).build(), 3);

        assertEquals(0, answer.code);
        assertEquals(user.uid, answer.user.getInfo().getUin());
        // merged on the main thread
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(user.uid, GSKData.getInstance().getUser().getInfo().getUin());
        String last = null;
        for (StringPair entry : GSKNetUtil.getRequestLog()) {
            last = entry.first;
        }
        assertTrue(last, last.contains("cmd=518"));
    }

    @Test
    public void requestIsSentAgainAfterADroppedConnection() throws Exception {
        server.im.dropNext = 2;

        Answer answer = request(518, PbReqReq.newBuilder().setCmd(518).addIArgs(user.uid).build(), 3);

        assertEquals(0, answer.code);
        assertEquals(user.uid, answer.user.getInfo().getUin());
    }

    @Test
    public void requestGivesNativeErrorWhenEveryTryIsDropped() throws Exception {
        server.im.dropNext = 3;

        Answer answer = request(518, PbReqReq.newBuilder().setCmd(518).addIArgs(user.uid).build(), 2);

        assertEquals(GSKNetUtil.ERR_NATIVE, answer.code);
    }

    @Test
    public void pushedGroupReachesGSKData() throws Exception {
        GSKNetUtil.StartSendHeartBeat(user.uid);
        long end = System.currentTimeMillis() + 30000;
        while (!server.im.isOnline(user.uid) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(server.im.isOnline(user.uid));
        Store.User other = server.store.newUser("1380000" + (phoneSeq++), "secret2");

        // the other user makes a group with this one; the server pushes it here
        assertEquals(0, server.asUser(other.uid, 515, PbReqReq.newBuilder().setCmd(515)
                .addIArgs(other.uid).addIArgs(user.uid).build().toByteArray()).code);

        end = System.currentTimeMillis() + 30000;
        while (!hasGroupWith(other.uid) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(hasGroupWith(other.uid));
    }

    private static boolean hasGroupWith(int creator) {
        for (com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem item : GSKData.getInstance().imGroups.values()) {
            if (item.getCreatorUid() == creator) {
                return true;
            }
        }
        return false;
    }
}
