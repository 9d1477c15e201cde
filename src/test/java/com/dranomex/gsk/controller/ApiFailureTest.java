package com.dranomex.gsk.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.model.holder.UserSession;
import com.dranomex.gsk.stubserver.ImServer;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each controller API class against the stub server: the code (and object) its handler receives
 * for a success and for a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiFailureTest {

    private static int phoneSeq = 5000;
    private StubServer server;
    private Store.User me;
    private Store.User other;
    private int savedUid;
    private String savedToken;
    private final List<Message> received = new CopyOnWriteArrayList<Message>();
    private Handler handler;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        me = server.store.newUser("1350000" + (phoneSeq++), "secret1");
        other = server.store.newUser("1350000" + (phoneSeq++), "secret2");
        savedUid = SysConstant.zeroValue;
        savedToken = SysConstant.emptyText;
        SysConstant.zeroValue = me.uid;
        SysConstant.emptyText = me.token;
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                received.add(Message.obtain(msg));
            }
        };
    }

    @After
    public void tearDown() {
        SysConstant.zeroValue = savedUid;
        SysConstant.emptyText = savedToken;
        GSKNetUtil.StopSendHeartBeat();
        GSKNetUtil.CloseGSKNet();
    }

    /** Idles the main looper until a message with this code has arrived (at most 30 s). */
    private Message await(int what) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            for (Message m : received) {
                if (m.what == what) {
                    received.remove(m);
                    return m;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no message " + what + ", got " + received);
    }

    @Test
    public void friendRequestIsSentAndOneToOneselfIsRefused() throws Exception {
        UserGroupRelationApi api = new UserGroupRelationApi(handler);

        api.sendFriendVerify(String.valueOf(other.uid), "我是工长", "0");
        assertEquals(String.valueOf(other.uid), await(120).obj);

        api.sendFriendVerify(String.valueOf(me.uid), "我是工长", "0");
        await(121);
    }

    @Test
    public void uploadOfAMissingFileFailsWithItsId() throws Exception {
        OSSHelper.getInstance().initOss(RuntimeEnvironment.getApplication());
        File missing = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gone.pdf");

        new MessageFileService(handler).uploadFileToOss(missing.getPath(), "task-gone", 0);

        assertEquals("task-gone", await(151).obj);
    }

    @Test
    public void downloadOfAnUnknownKeyFails() throws Exception {
        OSSHelper.getInstance().initOss(RuntimeEnvironment.getApplication());

        new MessageFileService(handler).downloadFile("file/no-such-key.pdf", "nothing.pdf");

        await(278);
    }

    @Test
    public void unknownStandardFails() throws Exception {
        new NormContentApi(handler).loadStandardDetail("987654321");

        await(143);
    }

    @Test
    public void weatherOfOwnProjectAndRefusalForAnotherOnes() throws Exception {
        GSKNetUtil.Open("127.0.0.1", server.getImPort(), 1);
        GSKNetUtil.StartSendHeartBeat(me.uid);
        long end = System.currentTimeMillis() + 30000;
        while (!server.im.isOnline(me.uid) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(server.im.isOnline(me.uid));
        String mine = projectOf(me);
        String theirs = projectOf(other);
        ProjectController controller = new ProjectController(handler);

        controller.requestWeather(mine);
        PbGsk.PbCltUser weather = ((UserBinding) await(334).obj).getUser();
        assertEquals(mine, weather.getPrjWeather().getPrjId());

        controller.requestWeather(theirs);
        assertEquals(2, ((UserSession) await(335).obj).getUserId());
    }

    private String projectOf(Store.User owner) throws Exception {
        ImServer.Result made = server.asUser(owner.uid, 769, PbGskReq.PbReqReq.newBuilder().setCmd(769)
                .setProject(PbGskReq.PbReqProject.newBuilder().setPrjName("三号楼")).build().toByteArray());
        return PbGsk.PbCltUser.parseFrom(made.body).getPrjDetails().getInfo().getPrjId();
    }
}
