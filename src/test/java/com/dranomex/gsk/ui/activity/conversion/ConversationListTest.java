package com.dranomex.gsk.ui.activity.conversion;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.model.db.DBHelper;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.adapter.conversation.SessionAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * A session row written the way the chat screen writes it (IMDbHelper.insertSession with the
 * group id, display name, last message, time, session type and unread count) is read back by
 * the conversation list (IMDbHelper.loadSessions, CommonUtil.sortImSessionMsg, SessionAdapter).
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    private static ChatMessage session(String groupId, String name, String content, long time) {
        ChatMessage m = new ChatMessage();
        m.setMsgId(groupId + "-last");
        m.setGroupId(groupId);
        m.setSenderName(name);
        m.setContent(content);
        m.setCreateTime(String.valueOf(time));
        m.setSessionType(1);
        return m;
    }

    @Before
    public void setUp() {
        DBHelper.instance = null;
        IMDbHelper.sharedInstance = null;
    }

    @After
    public void tearDown() {
        // closes the helper and drops it with the DAOs that hold it, as the app's logout does
        DataBaseManager.getInstance().release();
    }

    @Test
    public void sessionWrittenByTheChatShowsInTheListNewestAndPinnedFirst() {
        Context context = RuntimeEnvironment.getApplication();
        IMDbHelper db = IMDbHelper.instance(context);
        ChatMessage older = session("g-old", "Site team", "see you", 1000L);
        older.setUnreadCount(2);
        db.insertSession(older);
        db.insertSession(session("g-new", "Office", "hello", 2000L));

        List<ChatMessage> sessions = db.loadSessions();
        CommonUtil.sortImSessionMsg(sessions);
        assertEquals("g-new", sessions.get(0).getLocalPath());

        // pinning the older one moves it to the top
        db.updateStatusAndSortOrder("g-old", 1, db.getMaxSortOrder());
        sessions = db.loadSessions();
        CommonUtil.sortImSessionMsg(sessions);
        assertEquals("g-old", sessions.get(0).getLocalPath());

        SessionAdapter adapter = new SessionAdapter(context, sessions);
        View row = adapter.getView(0, null, new FrameLayout(context));
        assertEquals("Site team", ((TextView) row.findViewById(R.id.account)).getText().toString());
        assertEquals("see you", ((TextView) row.findViewById(R.id.session)).getText().toString());
        Button badge = (Button) row.findViewById(R.id.messagecountbtn);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());
    }
}
