package com.dranomex.gsk.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.Message;

import com.dranomex.gsk.Session;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GSKNetUtil;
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
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The IM jobs through GSKNetApi/ProjectApi and GSKNetUtil against the stub server: a chat between
 * two users, a group's life, a project with a task, and a refused task list for a non-member.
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
        server.store.makeFriends(me.uid, friend.uid);
        SysConstant.zeroValue = me.uid;
        Session.connect(server, me.uid);
    }

    @After
    public void close() {
        Session.logOut();
    }

    private static PbGsk.PbCltUser userOf(Message m) {
        return ((UserBinding) m.obj).getUser();
    }

    @Test
    public void textMessageReachesTheOtherUser() throws Exception {
        String chat = server.store.singleGroup(me.uid, friend.uid, false).id;

        // the friend writes; the server pushes it to this connected user
        assertEquals(0, server.asUser(friend.uid, 513, PbGskReq.PbReqReq.newBuilder().setCmd(513)
                .addIArgs(1).addIArgs(1).addSArgs(chat).addSArgs("你好").addSArgs("m-1").addSArgs("")
                .build().toByteArray()).code);
        long end = System.currentTimeMillis() + 30000;
        while (!"你好".equals(lastMessage(chat)) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("你好", lastMessage(chat));

        // and this user answers through the app's API
        new GSKNetApi(handler).sendMessageWithAttach(1, 1, chat, "收到", "m-2", "", null);
        PbGsk.PbImMsgItem sent = userOf(handler.await(158)).getImMsg().getMsg(0);
        assertEquals(2, sent.getMsgSeqId());

        ImServer.Result history = server.asUser(friend.uid, 514, PbGskReq.PbReqReq.newBuilder()
                .setCmd(514).addIArgs(0).addIArgs(10).addSArgs(chat).build().toByteArray());
        PbGsk.PbImMsg msgs = PbGsk.PbCltUser.parseFrom(history.body).getImMsg();
        assertEquals("收到", msgs.getMsg(msgs.getMsgCount() - 1).getMsgBody());
        assertEquals(me.uid, msgs.getMsg(msgs.getMsgCount() - 1).getSenderId());
    }

    private static String lastMessage(String groupId) {
        PbGsk.PbCltGroupItem item = GSKData.getInstance().imGroups.get(groupId);
        return item == null ? null : item.getLastMsg();
    }

    @Test
    public void groupIsCreatedRenamedAndLeft() throws Exception {
        GSKNetApi api = new GSKNetApi(handler);

        api.createGroup(friend.uid);
        String groupId = userOf(handler.await(124)).getImGroup().getImGroup(0).getGroupId();
        assertTrue(GSKData.getInstance().imGroups.containsKey(groupId));

        api.updateGroupName(groupId, "工地群");
        handler.await(193);
        assertEquals("工地群", GSKData.getInstance().imGroups.get(groupId).getGroupName());

        // 517 (quitGroup) only loads the details (GroupSettingHandler 128); one leaves with 520 and oneself
        api.quitGroup(groupId);
        assertEquals("工地群", userOf(handler.await(128)).getImGroupDetails().getGroupInfo().getGroupName());
        assertTrue(GSKData.getInstance().imGroups.containsKey(groupId));
        api.removeGroupMember(groupId, String.valueOf(me.uid));
        handler.await(134);
        assertFalse(GSKData.getInstance().imGroups.containsKey(groupId));
    }

    @Test
    public void projectAndTaskAreCreatedAndReadBack() throws Exception {
        ProjectApi api = new ProjectApi(handler);

        api.sendProset(PbGskReq.PbReqProject.newBuilder().setPrjName("一号楼").setCity("北京").build());
        String prjId = userOf(handler.await(203)).getPrjDetails().getInfo().getPrjId();

        api.sendTask(PbGskReq.PbReqTask.newBuilder().setPrjId(prjId).setTaskDesc("浇筑三层楼板").build());
        String taskId = userOf(handler.await(207)).getTaskDetails().getTask().getTaskId();

        api.queryProject(prjId);
        PbGsk.PbCltUser project = userOf(handler.await(215));
        assertEquals("一号楼", project.getPrjDetails().getInfo().getPrjName());
        assertEquals(taskId, project.getTaskList().getTasks(0).getTaskId());
        assertEquals("浇筑三层楼板", project.getTaskList().getTasks(0).getTaskDesc());
        assertTrue(GSKData.getInstance().projectDetails.containsKey(prjId));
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
