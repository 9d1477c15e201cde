package com.dranomex.gsk.controller;

import static org.junit.Assert.assertEquals;

import com.dranomex.gsk.Session;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.model.holder.UserSession;
import com.dranomex.gsk.stubserver.ImServer;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A refused task list for a non-member through ProjectApi and GSKNetUtil against the stub server.
 * (A chat between two users, a group's life and a project with a task run through their screens:
 * ChatScenarioTest, ContactsScenarioTest, ProjectScenarioTest, TaskJobsTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class ImJobsTest {

    private static StubServer server;
    private static int phoneSeq = 2000;
    private Store.User me;
    private Store.User friend;
    private final Session.Recorder handler = new Session.Recorder();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startFree();
    }

    @Before
    public void logIn() throws Exception {
        me = server.store.newUser("1370000" + (phoneSeq++), "secret1");
        friend = server.store.newUser("1370000" + (phoneSeq++), "secret2");
        SysConstant.currentUid = me.uid;
        Session.connect(server, me.uid);
    }

    @After
    public void close() {
        Session.logOut();
    }

    @Test
    public void taskOfAProjectOneIsNotInIsRefused() throws Exception {
        // the friend's project and task
        ImServer.Result made = server.asUser(friend.uid, 769, PbGskReq.PbReqReq.newBuilder().setCmd(769)
                .setProject(PbGskReq.PbReqProject.newBuilder().setPrjName("二号楼")).build().toByteArray());
        String prjId = PbGsk.PbCltUser.parseFrom(made.body).getPrjDetails().getInfo().getPrjId();

        new ProjectApi(handler).queryProjectTasks(prjId);

        assertEquals(2, ((UserSession) handler.await(238).obj).getUserId());
    }
}
