package com.dranomex.gsk.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.model.db.MessageDao;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


/** The chat screen's jobs against the stub server, the other user on a connection of its own. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    private ChatFixture f;

    @Before
    public void setUp() throws Exception {
        f = ChatFixture.start();
    }

    @After
    public void tearDown() {
        f.stop();
    }

    private static ChatMessage stored(String msgId) {
        return MessageDao.getInstance().findMessageInfo(msgId);
    }

    /** Opening a chat asks the server for the history it has and lists it. */
    @Test
    public void openingAChatLoadsTheServerHistory() throws Exception {
        // the group's seq as the app knows it comes with the pushes
        assertEquals(0, f.peer.send(f.chatId, 1, "第一条", null));
        ChatFixture.until(() -> com.dranomex.gsk.common.GSKData.getInstance().imGroups.get(f.chatId).getSeq() == 1);
        assertEquals(0, f.peer.send(f.chatId, 1, "第二条", null));
        ChatFixture.until(() -> com.dranomex.gsk.common.GSKData.getInstance().imGroups.get(f.chatId).getSeq() == 2);

        final MessageActivity activity = ChatFixture.open(f.chatIntent()).get();

        ChatFixture.until(() -> activity.messageAdapter.messages.size() == 2);
        assertEquals("第一条", activity.messageAdapter.messages.get(0).getContent());
        assertEquals("第二条", activity.messageAdapter.messages.get(1).getContent());
        assertEquals(3, activity.messageAdapter.messages.get(1).getMsgType());
    }

    /** A text longer than 400 characters goes out as pieces of at most 400, in order. */
    @Test
    public void longTextIsSentInPiecesOf400() throws Exception {
        MessageActivity activity = ChatFixture.open(f.chatIntent()).get();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 450; i++) {
            text.append((char) ('a' + i % 26));
        }

        ((EditText) activity.findViewById(R.id.input_chat_et)).setText(text);
        activity.findViewById(R.id.main_chat_send_iv).performClick();
        f.runStartedServices();

        ChatFixture.until(() -> f.peer.pushed.size() == 2);
        assertEquals(text.substring(0, 400), f.peer.pushed.get(0).getMsgBody());
        assertEquals(text.substring(400), f.peer.pushed.get(1).getMsgBody());
        assertEquals("", ((EditText) activity.findViewById(R.id.input_chat_et)).getText().toString());
    }

    /** A long text forwarded into the open chat keeps each piece as a message of its own. */
    @Test
    public void forwardedLongTextKeepsEveryPiece() throws Exception {
        MessageActivity activity = ChatFixture.open(f.chatIntent()).get();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 450; i++) {
            text.append((char) ('a' + i % 26));
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("msgContent", text.toString());

        activity.sendMessageWithParams(f.chatId, 0, 1, 0, params);
        f.runStartedServices();

        ChatFixture.until(() -> f.peer.pushed.size() == 2);
        String lastId = activity.messages.get(activity.messages.size() - 1).getMsgId();
        assertEquals(text.substring(400), stored(lastId).getContent());
    }

    /** Leaving the chat reports the last seq read to the server and keeps the draft. */
    @Test
    public void leavingTheChatReportsTheReadSeqAndKeepsTheDraft() throws Exception {
        ActivityController<MessageActivity> controller = ChatFixture.open(f.chatIntent());
        final MessageActivity activity = controller.get();
        assertEquals(0, f.peer.send(f.chatId, 1, "在吗", null));
        ChatFixture.until(() -> activity.messageAdapter.messages.size() == 1);
        ((EditText) activity.findViewById(R.id.input_chat_et)).setText("写了一半");

        controller.pause().stop();
        ChatFixture.until(() -> readSeqOnServer() == 1);

        MessageActivity again = ChatFixture.open(f.chatIntent()).get();
        assertEquals("写了一半", ((EditText) again.findViewById(R.id.input_chat_et)).getText().toString());
    }

    private int readSeqOnServer() {
        try {
            byte[] body = f.server.asUser(f.me.uid, 514, PbGskReq.PbReqReq.newBuilder().setCmd(514)
                    .addIArgs(0).addIArgs(1).addSArgs(f.chatId).build().toByteArray()).body;
            return PbGsk.PbCltUser.parseFrom(body).getImGroup().getImGroup(0).getReadSeqid();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Holding the talk button records; a recording that left no sound (no microphone
     * permission) is reported and nothing is listed or sent.
     */
    @Test
    public void recordingWithoutSoundIsReportedAndNotSent() throws Exception {
        MessageActivity activity = ChatFixture.open(f.chatIntent()).get();
        activity.findViewById(R.id.chat_audio_input_button).performClick();
        android.view.View talk = activity.findViewById(R.id.btn_view);
        assertEquals(android.view.View.VISIBLE, talk.getVisibility());

        talk.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 100, 0));
        talk.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 10, 100, 0));
        ChatFixture.until(() -> true);

        assertEquals("录音失败，请打开录音权限", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.messageAdapter.messages.size());
        assertEquals(null, org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    /** The title opens the one-to-one settings with this chat's ids. */
    @Test
    public void titleOpensTheChatSettings() throws Exception {
        MessageActivity activity = ChatFixture.open(f.chatIntent()).get();

        activity.findViewById(R.id.message_title_ll).performClick();

        android.content.Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.dranomex.gsk.ui.activity.myself.TalkSettingActivity.class.getName(),
                next.getComponent().getClassName());
        assertEquals(f.chatId, next.getStringExtra("groupId"));
        assertEquals(f.other.uid, next.getIntExtra("friendId", 0));
        Robolectric.buildActivity(com.dranomex.gsk.ui.activity.myself.TalkSettingActivity.class, next).setup();
    }

    /** Long-pressing a text opens the message menu; "delete" removes it from the list and the DB. */
    @Test
    public void longPressDeleteRemovesTheMessage() throws Exception {
        final MessageActivity activity = ChatFixture.open(f.chatIntent()).get();
        assertEquals(0, f.peer.send(f.chatId, 1, "删掉我", null));
        // the arrival reloads the page from the DB; the list is settled when both point at it
        ChatFixture.until(() -> activity.messageAdapter.messages == activity.messages
                && activity.messages.size() == 1);
        String msgId = activity.messageAdapter.messages.get(0).getMsgId();
        assertNotNull(stored(msgId));

        View row = activity.messageAdapter.getView(0, null, activity.messageListView);
        row.findViewById(R.id.tv_chat_content).performLongClick();
        android.content.Intent menu = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(msgId, menu.getStringExtra("msgId"));
        MessageOperDialog dialog = Robolectric.buildActivity(MessageOperDialog.class, menu).setup().get();
        dialog.findViewById(R.id.delete).performClick();
        ChatFixture.until(() -> activity.messageAdapter.messages == activity.messages);

        assertEquals(null, stored(msgId));
        assertEquals(0, activity.messageAdapter.messages.size());
    }

    /** A text with line breaks shows every line in its row. */
    @Test
    public void textWithLineBreaksShowsEveryLine() throws Exception {
        final MessageActivity activity = ChatFixture.open(f.chatIntent()).get();
        assertEquals(0, f.peer.send(f.chatId, 1, "一楼<br/>二楼<br/>三楼", null));
        ChatFixture.until(() -> activity.messageAdapter.messages == activity.messages
                && activity.messages.size() == 1);

        View row = activity.messageAdapter.getView(0, null, activity.messageListView);
        assertEquals("一楼\n二楼\n三楼",
                ((TextView) row.findViewById(R.id.tv_chat_content)).getText().toString());
    }

    /** For a stranger: a single chat with someone not in the friend list opens and lists the message. */
    @Test
    public void chatWithAStrangerOpensAndListsItsMessage() throws Exception {
        com.dranomex.gsk.stubserver.Store.User stranger = f.server.store.newUser("1350000" + (ChatFixture.phoneSeq++), "x");
        ChatFixture.Peer other = new ChatFixture.Peer(com.dranomex.gsk.config.SysConstant.serverHost,
                com.dranomex.gsk.config.SysConstant.serverPort, stranger.uid);
        try {
            ChatFixture.until(() -> f.server.im.isOnline(stranger.uid));
            // a user id as receiver: the server makes the single chat
            assertEquals(0, other.send(String.valueOf(f.me.uid), 1, "你好，我是新来的", null));
            final String chatId = Math.min(f.me.uid, stranger.uid) + "_" + Math.max(f.me.uid, stranger.uid);
            ChatFixture.until(() -> com.dranomex.gsk.common.GSKData.getInstance().imGroups.containsKey(chatId));

            android.content.Intent intent = f.chatIntent();
            intent.putExtra("groupId", chatId);
            intent.putExtra("friendId", stranger.uid);
            ActivityController<MessageActivity> first = ChatFixture.open(intent);
            ChatFixture.until(() -> first.get().messages.size() == 1);
            first.pause().stop().destroy();

            // opened again, the page comes from the DB and names the session from the friend list
            final MessageActivity activity = ChatFixture.open(intent).get();
            ChatFixture.until(() -> activity.messageAdapter.messages == activity.messages
                    && activity.messages.size() == 1);
            assertEquals("你好，我是新来的", activity.messages.get(0).getContent());
        } finally {
            other.close();
        }
    }

    /**
     * In a project chat the file button opens the project file picker, and the picked file
     * goes out as a file message; the task button opens task creation for the project.
     */
    @Test
    public void projectChatSendsAPickedFileAndOpensTaskCreation() throws Exception {
        final java.util.List<android.os.Message> replies = new java.util.concurrent.CopyOnWriteArrayList<android.os.Message>();
        new com.dranomex.gsk.controller.ProjectApi(new android.os.Handler(android.os.Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                replies.add(android.os.Message.obtain(msg));
            }
        }).sendProset(PbGskReq.PbReqProject.newBuilder().setPrjName("一号楼").build());
        ChatFixture.until(() -> !replies.isEmpty());
        final String groupId = ((com.dranomex.gsk.model.holder.UserBinding) replies.get(0).obj).getUser()
                .getPrjDetails().getInfo().getGroupId();
        android.content.Intent intent = f.chatIntent();
        intent.putExtra("groupId", groupId);
        intent.putExtra("sessionType", 3);
        intent.putExtra("friendName", "一号楼");
        MessageActivity activity = ChatFixture.open(intent).get();

        activity.findViewById(R.id.main_chat_btn_choose_file_iv).performClick();
        android.content.Intent picker = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(groupId, picker.getStringExtra(com.dranomex.gsk.ui.activity.task.ProjectFileSelActivity.PROJECT_ID_KEY));
        java.util.HashMap<String, PbGsk.PbPrjBaseFile> picked = new java.util.HashMap<String, PbGsk.PbPrjBaseFile>();
        picked.put("f1", PbGsk.PbPrjBaseFile.newBuilder().setFid("f1").setBaseinfo(PbGsk.PbImMsgAttach.newBuilder()
                .setAttachName("plan.pdf").setAttachType(4).setAttachUrl("files/plan.pdf").setAttachSize(1024)).build());
        android.content.Intent result = new android.content.Intent();
        result.putExtra("projectFileMap", picked);
        org.robolectric.Shadows.shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, result);

        android.content.Intent started = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedService();
        Robolectric.buildIntentService(com.dranomex.gsk.core.service.SendMessageService.class, started).create().handleIntent();
        ChatFixture.until(() -> lastOnServer(groupId) != null);
        PbGsk.PbImMsgItem sent = lastOnServer(groupId);
        assertEquals(8, sent.getMsgType());
        assertEquals("plan.pdf", sent.getAttch(0).getAttachName());
        assertEquals(19, stored(sent.getMsgId()).getMsgType());

        activity.findViewById(R.id.main_chat_btn_cread_task_iv).performClick();
        android.content.Intent task = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.dranomex.gsk.ui.activity.task.CreateTaskActivity.class.getName(), task.getComponent().getClassName());
        assertEquals(groupId, task.getStringExtra("projectId"));
    }

    /**
     * Switching to voice input keeps the typed text as a draft and switching back restores
     * it; the emoji button opens the emoji panel and closes it again.
     */
    @Test
    public void voiceSwitchKeepsTheDraftAndEmojiButtonTogglesThePanel() throws Exception {
        MessageActivity activity = ChatFixture.open(f.chatIntent()).get();
        EditText input = (EditText) activity.findViewById(R.id.input_chat_et);
        input.setText("半句话");

        activity.findViewById(R.id.chat_audio_input_button).performClick();
        assertEquals(android.view.View.GONE, input.getVisibility());
        assertEquals("", input.getText().toString());
        activity.findViewById(R.id.session_edit_switch_iv).performClick();
        assertEquals(android.view.View.VISIBLE, input.getVisibility());
        assertEquals("半句话", input.getText().toString());

        android.view.View panel = activity.findViewById(R.id.main_chat_emoji_panel_ll);
        activity.findViewById(R.id.main_chat_btn_toogle_emoji_keyboard_iv).performClick();
        ChatFixture.until(() -> panel.getVisibility() == android.view.View.VISIBLE);
        activity.findViewById(R.id.main_chat_btn_toogle_emoji_keyboard_iv).performClick();
        assertEquals(android.view.View.GONE, panel.getVisibility());
    }

    /**
     * With an empty box, in the chat opened from the conversation tab: switching to voice
     * input and back brings the keyboard's empty box.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = com.dranomex.gsk.TabHostIndicatorShadow.class)
    public void voiceSwitchWithAnEmptyBoxReturnsToTheKeyboard() throws Exception {
        com.dranomex.gsk.ui.activity.conversion.ConversationActivity list = f.conversationTab();
        assertEquals(0, f.peer.send(f.chatId, 1, "语音说吧", null));
        ChatFixture.until(() -> list.adapter.getCount() == 1);
        MessageActivity activity = f.openFromList(list).get();
        EditText input = (EditText) activity.findViewById(R.id.input_chat_et);

        activity.findViewById(R.id.chat_audio_input_button).performClick();
        activity.findViewById(R.id.session_edit_switch_iv).performClick();
        assertEquals(android.view.View.VISIBLE, input.getVisibility());
        assertEquals("", input.getText().toString());
    }

    /**
     * With the chat closed: the main tabs store the pushed message under the names the chat
     * screen reads, so opening the chat lists it from the DB with its sender, seq and type.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = com.dranomex.gsk.TabHostIndicatorShadow.class)
    public void messageWhileTheChatIsClosedIsListedWhenItOpens() throws Exception {
        com.dranomex.gsk.AddressBook.install();
        Robolectric.buildActivity(com.dranomex.gsk.ui.activity.MainTabActivity.class, new android.content.Intent()).setup();

        assertEquals(0, f.peer.send(f.chatId, 1, "晚上开会", null));
        final com.dranomex.gsk.model.db.IMDbHelper sessions = com.dranomex.gsk.model.db.IMDbHelper.instance(ChatFixture.context());
        ChatFixture.until(() -> sessions.getUnreadCount(f.chatId) == 1);

        final MessageActivity activity = ChatFixture.open(f.chatIntent()).get();
        ChatFixture.until(() -> activity.messageAdapter.messages == activity.messages
                && !activity.messages.isEmpty());
        ChatMessage row = activity.messages.get(activity.messages.size() - 1);
        assertEquals("晚上开会", row.getContent());
        assertEquals(3, row.getMsgType());
        assertEquals(f.chatId, row.getFriendId());
        assertEquals(String.valueOf(f.other.uid), row.getSessionId());
        assertEquals(1, row.getMsgSeqId());
    }

    private PbGsk.PbImMsgItem lastOnServer(String groupId) {
        try {
            byte[] body = f.server.asUser(f.me.uid, 514, PbGskReq.PbReqReq.newBuilder().setCmd(514)
                    .addIArgs(0).addIArgs(1).addSArgs(groupId).build().toByteArray()).body;
            PbGsk.PbImMsg msgs = PbGsk.PbCltUser.parseFrom(body).getImMsg();
            return msgs.getMsgCount() == 0 ? null : msgs.getMsg(msgs.getMsgCount() - 1);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
