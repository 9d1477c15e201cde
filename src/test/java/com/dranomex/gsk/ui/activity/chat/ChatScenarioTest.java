package com.dranomex.gsk.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.model.db.MessageDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * End to end: two users logged in against the stub server chat; each sees the other's
 * messages live. The app is one user with the chat open; the other user is a second connection.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScenarioTest {

    private ChatFixture f;

    @Before
    public void setUp() throws Exception {
        f = ChatFixture.start();
    }

    @After
    public void tearDown() {
        f.stop();
    }

    @Test
    public void twoUsersChatWithTextImageVoiceAndFile() throws Exception {
        ActivityController<MessageActivity> controller = ChatFixture.open(f.chatIntent());
        final MessageActivity activity = controller.get();

        // me: type and send a text
        ((EditText) activity.findViewById(R.id.input_chat_et)).setText("你好");
        activity.findViewById(R.id.main_chat_send_iv).performClick();
        f.runStartedServices();
        ChatFixture.until(() -> f.peer.lastPushed() != null);
        assertEquals("你好", f.peer.lastPushed().getMsgBody());
        assertEquals(f.me.uid, f.peer.lastPushed().getSenderId());
        final String sentId = f.peer.lastPushed().getMsgId();
        ChatFixture.until(() -> stored(sentId) != null && stored(sentId).getStatus() == 2);
        assertEquals("你好", stored(sentId).getContent());

        // the other user answers with a text: it shows in the open chat and is stored
        assertEquals(0, f.peer.send(f.chatId, 1, "收到", null));
        ChatFixture.until(() -> last(activity) != null && "收到".equals(last(activity).getContent()));
        assertEquals(3, last(activity).getMsgType());
        assertEquals("收到", GSKData.getInstance().imGroups.get(f.chatId).getLastMsg());
        assertNotNull(stored(last(activity).getMsgId()));

        // me: an image from the album; it is uploaded, then sent with its attachment
        activity.sendImageMessage(ChatFixture.imageFile("site.png"));
        // the upload ends with the send service started
        ChatFixture.until(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .peekNextStartedService() != null);
        f.runStartedServices();
        assertEquals(2, f.peer.lastPushed().getMsgType());
        PbGsk.PbImMsgAttach got = f.peer.lastPushed().getAttch(0);
        assertEquals(2, got.getAttachType());
        PbGskReq.PbReqAttach image = PbGskReq.PbReqAttach.newBuilder().setAttachType(2)
                .setAttachName(got.getAttachName()).setAttachUrl(got.getAttachUrl()).build();
        final String imageId = f.peer.lastPushed().getMsgId();
        ChatFixture.until(() -> stored(imageId) != null && stored(imageId).getStatus() == 2);

        // the other user: an image, a voice clip and a project file
        assertEquals(0, f.peer.send(f.chatId, 2, "", image));
        ChatFixture.until(() -> last(activity).getMsgType() == 4);
        assertNotNull(stored(last(activity).getMsgId()).getSourceUrl());
        assertEquals(0, f.peer.send(f.chatId, 3, "", image.toBuilder().setAttachType(3)
                .setAttachPlaytime(4).build()));
        ChatFixture.until(() -> last(activity).getMsgType() == 5);
        assertEquals(4, stored(last(activity).getMsgId()).getPlayTime());
        assertEquals(0, f.peer.send(f.chatId, 8, "发送了一个文件", PbGskReq.PbReqAttach.newBuilder()
                .setAttachType(4).setAttachName("plan.pdf").setAttachUrl("files/plan.pdf").build()));
        ChatFixture.until(() -> last(activity).getMsgType() == 16);
        assertEquals("发送了一个文件", stored(last(activity).getMsgId()).getContent());
        assertEquals(6, activity.messageAdapter.messages.size());
    }

    private static ChatMessage last(MessageActivity activity) {
        int n = activity.messageAdapter.messages.size();
        return n == 0 ? null : activity.messageAdapter.messages.get(n - 1);
    }

    private static ChatMessage stored(String msgId) {
        return MessageDao.getInstance().findMessageInfo(msgId);
    }
}
