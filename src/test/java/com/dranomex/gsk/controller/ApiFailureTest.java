package com.dranomex.gsk.controller;

import static org.junit.Assert.assertEquals;

import com.alibaba.sdk.android.oss.model.OSSException;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.config.GSKImSetting;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.model.holder.UserSession;
import com.dranomex.gsk.stubserver.ImServer;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;

import org.apache.http.Header;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Each controller API class against the stub server: the code (and object) its handler receives
 * for a success and for a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiFailureTest {

    private static int phoneSeq = 4000;
    private StubServer server;
    private Store.User me;
    private Store.User other;
    private int savedUid;
    private final Session.Recorder handler = new Session.Recorder();

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        me = server.store.newUser("1350000" + (phoneSeq++), "secret1");
        other = server.store.newUser("1350000" + (phoneSeq++), "secret2");
        savedUid = SysConstant.currentUid;
        SysConstant.currentUid = me.uid;
        Session.accountLogIn(me, "secret1");
    }

    @After
    public void tearDown() {
        SysConstant.currentUid = savedUid;
        GSKImSetting.setLocalCookies(null);
        GSKNetUtil.StopSendHeartBeat();
        GSKNetUtil.CloseGSKNet();
    }

    @Test
    public void friendRequestIsSentAndOneToOneselfIsRefused() throws Exception {
        UserGroupRelationApi api = new UserGroupRelationApi(handler);

        api.sendFriendVerify(String.valueOf(other.uid), "我是工长", "0");
        assertEquals(String.valueOf(other.uid), handler.await(120).obj);

        api.sendFriendVerify(String.valueOf(me.uid), "我是工长", "0");
        handler.await(121);
    }

    @Test
    public void uploadOfAMissingFileFailsWithItsId() throws Exception {
        OSSHelper.getInstance().initOss(RuntimeEnvironment.getApplication());
        File missing = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gone.pdf");

        new MessageFileService(handler).uploadFileToOss(missing.getPath(), "task-gone", 0);

        assertEquals("task-gone", handler.await(151).obj);
    }

    @Test
    public void twoFailedUploadsAreEachReported() throws Exception {
        MessageFileService service = new MessageFileService(handler);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "plan.pdf");
        new OssAttachUploadCallback(service, "task-a", OSSHelper.BUCKET_NAME, "file/", 1, 0, file)
                .onUploadFailure("task-a", new OSSException("task-a", "timeout", null));
        new OssAttachUploadCallback(service, "task-b", OSSHelper.BUCKET_NAME, "file/", 1, 0, file)
                .onUploadFailure("task-b", new OSSException("task-b", "timeout", null));

        assertEquals("task-a", handler.await(151).obj);
        assertEquals("task-b", handler.await(151).obj);
    }

    @Test
    public void aReplyThatIsNoJsonObjectFailsTheRequest() throws Exception {
        new VerifyFriendListHandler(new UserGroupRelationApi(handler))
                .onSuccess(200, new Header[0], "Service Unavailable".getBytes());

        handler.await(117);
    }

    @Test
    public void downloadOfAnUnknownKeyFails() throws Exception {
        OSSHelper.getInstance().initOss(RuntimeEnvironment.getApplication());

        new MessageFileService(handler).downloadFile("file/no-such-key.pdf", "nothing.pdf");

        handler.await(278);
    }

    @Test
    public void unknownStandardFails() throws Exception {
        new NormContentApi(handler).loadStandardDetail("987654321");

        handler.await(143);
    }

    @Test
    public void weatherOfAnotherUsersProjectIsRefused() throws Exception {
        Session.connect(server, me.uid);

        new ProjectApi(handler).queryProjectTasks(projectOf(other));
        assertEquals(2, ((UserSession) handler.await(238).obj).getUserId());
    }

    private String projectOf(Store.User owner) throws Exception {
        ImServer.Result made = server.asUser(owner.uid, 769, PbGskReq.PbReqReq.newBuilder().setCmd(769)
                .setProject(PbGskReq.PbReqProject.newBuilder().setPrjName("三号楼")).build().toByteArray());
        return PbGsk.PbCltUser.parseFrom(made.body).getPrjDetails().getInfo().getPrjId();
    }
}
