package com.dranomex.gsk.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.core.util.ForwordUtils;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.model.db.MessageDao;
import com.dranomex.gsk.ui.activity.assign.AssginUtil;
import com.dranomex.gsk.ui.activity.assign.AssignActivity;
import com.dranomex.gsk.ui.activity.contacts.FriendCheckActivity;
import com.dranomex.gsk.ui.activity.conversion.ConversationSearchActivity;
import com.dranomex.gsk.ui.activity.topnews.TopNewsUtils;
import com.dranomex.gsk.widget.SearchEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat area's remaining jobs: the project card row, the text preview, the send
 * helpers behind forwarding, the old search / forward picker and the share popups.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatHelpersJobsTest {

    private ChatFixture f;

    @Before
    public void setUp() throws Exception {
        f = ChatFixture.start();
    }

    @After
    public void tearDown() throws Exception {
        // AssginUtil holds the forward in a static instance
        java.lang.reflect.Field instance = AssginUtil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        f.stop();
    }

    /**
     * A project card (wire type 10, the project in its weather part) arriving in a project
     * chat shows the sender; tapping it queries the project and opens its join requests. Nothing
     * in the app or the stub server sends such a card, so the server pushes it as it pushes any
     * message.
     */
    @Test
    public void projectCardRowOpensTheProjectsRequests() throws Exception {
        PbGsk.PbPrjDetails prj = PbGsk.PbCltUser.parseFrom(f.server.asUser(f.other.uid, 769, PbGskReq.PbReqReq
                .newBuilder().setCmd(769).setProject(PbGskReq.PbReqProject.newBuilder().setPrjName("五号楼"))
                .build().toByteArray()).body).getPrjDetails();
        final String prjId = prj.getInfo().getPrjId(), groupId = prj.getInfo().getGroupId();
        assertEquals(0, f.server.asUser(f.other.uid, 777, PbGskReq.PbReqReq.newBuilder().setCmd(777).addSArgs(prjId)
                .addPrjMember(PbGskReq.PbReqUser.newBuilder().setUin(f.me.uid)).build().toByteArray()).code);
        ChatFixture.until(() -> GSKData.getInstance().imGroups.containsKey(groupId));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)
                .putExtra("friendName", "五号楼").putExtra("groupId", groupId).putExtra("sessionType", 3)
                .putExtra("friendAvatar", "");
        final MessageActivity activity = ChatFixture.open(intent).get();

        PbGsk.PbImMsgItem card = PbGsk.PbImMsgItem.newBuilder().setGroupId(groupId).setGroupType(3)
                .setGroupName("五号楼").setMsgType(10).setMsgBody("申请加入项目").setMsgId("card-c13")
                .setMsgSeqId(1).setSendTime((int) (System.currentTimeMillis() / 1000))
                .setSenderId(f.other.uid).setSenderName("施工员")
                .setMsgWeather(PbGsk.PbImMsgWeather.newBuilder().setPrjId(prjId).setPrjName("五号楼")).build();
        f.server.im.push(f.me.uid, 514, PbGsk.PbCltUser.newBuilder().setImMsg(PbGsk.PbImMsg.newBuilder()
                .setGroupId(groupId).setUpdateType(2).addMsg(card)).build().toByteArray());
        ChatFixture.until(() -> activity.messageAdapter.messages == activity.messages && activity.messages.size() == 1);

        View row = activity.messageAdapter.getView(0, null, activity.messageListView);
        assertEquals("申请加入项目", ((TextView) row.findViewById(R.id.tv_chat_content)).getText().toString());
        assertEquals("施工员", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.ll_container).performClick();
        ChatFixture.until(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent requests = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendCheckActivity.class.getName(), requests.getComponent().getClassName());
        assertEquals(1, requests.getIntExtra("checkType", 0));
        assertEquals(prjId, requests.getStringExtra("projectId"));
    }

    /** The preview shows the text it is given and a tap closes it (nothing starts it: started directly). */
    @Test
    public void textPreviewShowsTheTextAndTapCloses() {
        PreviewTextActivity preview = Robolectric.buildActivity(PreviewTextActivity.class,
                new Intent().putExtra("content", "一段很长的话")).setup().get();
        TextView text = (TextView) preview.findViewById(R.id.activity_previw_text_content);
        assertEquals("一段很长的话", text.getText().toString());
        ((View) text.getParent()).performClick();
        assertTrue(preview.isFinishing());
    }

    /**
     * Forwarding a book with a comment and a news item (as the share popup holds them)
     * to a chat stores each message, sends it through SendMessageService and the server to the
     * other user, and updates the session.
     */
    @Test
    public void forwardedBookCommentAndHotspotReachTheOtherUser() throws Exception {
        Map<String, Object> book = new HashMap<String, Object>();
        book.put("bookInfo", PbGsk.PbImMsgBook.newBuilder().setBookType(1).setBookId("b7").setBookName("混凝土规范").build());
        AssginUtil.getInstance().setForwardParams(11, book, null);
        assertTrue(AssginUtil.getInstance().sendForwardWithComment(0, f.chatId, "值得一看"));
        f.runStartedServices();
        // the news item as ForwordUtils.shareNews builds it (its picture under imageUrl)
        com.dranomex.gsk.model.bean.ImageEntry news = new com.dranomex.gsk.model.bean.ImageEntry();
        news.id = "3";
        news.title = "新规发布";
        news.imageUrl = "files/n3.png";
        news.sourceSite = "";
        Map<String, Object> hot = new HashMap<String, Object>();
        hot.put("hotSpot", news);
        AssginUtil.getInstance().setForwardParams(13, hot, null);
        assertTrue(AssginUtil.getInstance().sendForward(0, f.chatId));
        f.runStartedServices();

        ChatFixture.until(() -> f.peer.pushed.size() == 3);
        PbGsk.PbImMsgItem sentBook = f.peer.pushed.get(0), comment = f.peer.pushed.get(1), hotspot = f.peer.pushed.get(2);
        assertEquals(11, sentBook.getMsgType());
        assertEquals("[ 链接 ] 混凝土规范", sentBook.getMsgBody());
        assertEquals("b7", sentBook.getMsgBook().getBookId());
        assertEquals(1, comment.getMsgType());
        assertEquals("值得一看", comment.getMsgBody());
        assertEquals(13, hotspot.getMsgType());
        assertEquals("3", hotspot.getMsgHotspot().getHotspotId());
        assertEquals("files/n3.png", hotspot.getMsgHotspot().getHotspotFirstImage());
        for (PbGsk.PbImMsgItem sent : f.peer.pushed) {
            assertNotNull(MessageDao.getInstance().findMessageInfo(sent.getMsgId()));
        }
        ChatMessage session = null;
        for (ChatMessage s : IMDbHelper.instance(RuntimeEnvironment.getApplication()).loadSessions()) {
            if (f.chatId.equals(s.getLocalPath())) {
                session = s;
            }
        }
        assertEquals("[ 链接 ] 新规发布", session.getContent());
    }

    /**
     * In forward mode the old search finds a friend by name; choosing it and confirming with
     * "yes" opens the chat and closes the search and the forward screen (nothing starts this
     * screen: started directly).
     */
    @Test
    public void forwardSearchFindsAFriendAndOpensTheChat() throws Exception {
        // the forward screen a message's "forward" opens; the search closes it
        AssignActivity assign = Robolectric.buildActivity(AssignActivity.class,
                new Intent().putExtra("msgType", 1).putExtra("msgContent", "转给你")).setup().get();
        final ConversationSearchActivity search = Robolectric.buildActivity(ConversationSearchActivity.class,
                new Intent().putExtra("isForword", true)).setup().get();
        String name = GSKData.getInstance().friends.get(f.other.uid).getName();
        ((SearchEditText) search.findViewById(R.id.search_edit)).setText(name);
        final ListView results = (ListView) search.findViewById(R.id.search_result_list);
        // the friend comes first; the single chat (named after the friend) follows
        ChatFixture.until(() -> results.getAdapter() != null && results.getAdapter().getCount() > 0);

        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(R.id.dialog_ltitle)).getText().toString().contains(name));
        assertEquals(search.getString(R.string.yes), ((TextView) confirm.findViewById(R.id.confirm_tv)).getText().toString());
        confirm.findViewById(R.id.confirm_ll).performClick();

        Intent chat = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(f.chatId, chat.getStringExtra("groupId"));
        assertTrue(search.isFinishing());
        assertTrue(assign.isFinishing());
    }

    /**
     * Forwarding a text to two friends picked in the contact picker makes a group of them and,
     * once it exists, sends the text and the comment typed in the forward dialog to it.
     */
    @Test
    public void forwardToTwoFriendsGoesToANewGroupOfThem() throws Exception {
        final com.dranomex.gsk.stubserver.Store.User third = f.server.store.newUser("1350000" + (ChatFixture.phoneSeq++), "secret3");
        f.server.store.makeFriends(f.me.uid, third.uid);
        new com.dranomex.gsk.controller.GSKNetApi(new android.os.Handler(android.os.Looper.getMainLooper())).queryFriendFlag(0);
        ChatFixture.until(() -> GSKData.getInstance().friends.containsKey(third.uid));
        // the chat the forward starts from hosts the forward dialog
        ChatFixture.open(f.chatIntent());
        AssignActivity assign = Robolectric.buildActivity(AssignActivity.class,
                new Intent().putExtra("msgType", 1).putExtra("msgContent", "明早八点开会")).setup().get();
        com.dranomex.gsk.ui.activity.chatgroup.CreateGroupActivity picker = Robolectric.buildActivity(
                com.dranomex.gsk.ui.activity.chatgroup.CreateGroupActivity.class,
                Shadows.shadowOf(assign).getNextStartedActivity()).setup().get();
        ListView list = (ListView) picker.findViewById(R.id.contactListView);
        com.dranomex.gsk.ui.adapter.chatgroup.ChatGroupContactAdapter contacts =
                (com.dranomex.gsk.ui.adapter.chatgroup.ChatGroupContactAdapter) list.getAdapter();
        for (int i = 0; i < contacts.getCount(); i++) {
            long uin = contacts.getContact(i).getUin();
            if (uin == f.other.uid || uin == third.uid) {
                list.performItemClick(contacts.getView(i, null, list), i, contacts.getItemId(i));
            }
        }
        picker.findViewById(R.id.confirmLayout).performClick();
        android.app.Dialog forward = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) forward.findViewById(R.id.leave_word_et)).setText("都来");
        forward.findViewById(R.id.confirm_ll).performClick();

        ChatFixture.until(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        f.runStartedServices();
        ChatFixture.until(() -> f.peer.pushed.size() == 2);
        PbGsk.PbImMsgItem text = f.peer.pushed.get(0), comment = f.peer.pushed.get(1);
        assertEquals("明早八点开会", text.getMsgBody());
        assertEquals("都来", comment.getMsgBody());
        assertEquals(text.getGroupId(), comment.getGroupId());
        java.util.Set<Integer> members = f.server.store.groups.get(text.getGroupId()).members;
        assertEquals(new java.util.HashSet<Integer>(java.util.Arrays.asList(f.me.uid, f.other.uid, third.uid)), members);
    }

    /**
     * Sharing a news item offers "copy link", which puts the item's page address on the
     * clipboard; sharing a book offers "assign", which opens the forward picker with the book;
     * a group share offers "select group", which opens the group picker.
     */
    @Test
    public void shareNewsCopiesTheLinkAndShareBookOpensTheForward() throws Exception {
        Activity host = Robolectric.buildActivity(PreviewTextActivity.class, new Intent().putExtra("content", "")).setup().get();
        View anchor = host.getWindow().getDecorView();

        ForwordUtils.getInstance().shareNews(host, "3", "新规发布", "", "2026-12-01", anchor);
        android.widget.PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.copyLayout).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                host.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(TopNewsUtils.getNewsUrl("3"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(!popup.isShowing());

        ForwordUtils.getInstance().shareBook(host, "b7", "混凝土规范", anchor);
        popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.assignLayout).performClick();
        Intent assign = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(AssignActivity.class.getName(), assign.getComponent().getClassName());
        assertEquals(11, assign.getIntExtra("msgType", 0));
        assertEquals("b7", ((PbGsk.PbImMsgBook) assign.getSerializableExtra("bookInfo")).getBookId());
        assertEquals(11, AssginUtil.getInstance().getMsgType());
        assertTrue(AssginUtil.getInstance().isForwarding());

        Map<String, Object> group = new HashMap<String, Object>();
        group.put("data", PbGsk.PbImMsgBook.newBuilder().setBookId("b8").setBookName("施工手册").setBookType(1).build());
        new com.dranomex.gsk.widget.ForwordPopupWindow(host, com.dranomex.gsk.widget.ForwordPopupWindow.TYPE_GROUP, group)
                .showAtLocation(anchor, android.view.Gravity.BOTTOM, 0, 0);
        popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.selectGroupLayout).performClick();
        Intent pick = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(com.dranomex.gsk.ui.activity.chatgroup.SelectGroupActivity.class.getName(),
                pick.getComponent().getClassName());
        assertEquals(11, pick.getIntExtra("msgType", 0));
    }
}
