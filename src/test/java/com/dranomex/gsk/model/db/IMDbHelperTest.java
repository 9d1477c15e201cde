package com.dranomex.gsk.model.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dranomex.gsk.model.bean.ChatMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IMDbHelperTest {

	private IMDbHelper db;

	@Before
	public void setUp() {
		DBHelper.instance = null;
		IMDbHelper.sharedInstance = null;
		db = IMDbHelper.instance(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() {
		// closes the helper and drops it with the DAOs that hold it, as the app's logout does
		DataBaseManager.getInstance().release();
	}

	private static ChatMessage message(String groupId, String name, String content, long time, int unread) {
		ChatMessage m = new ChatMessage();
		m.setGroupId(groupId);
		m.setSenderName(name);
		m.setContent(content);
		m.setSessionType(1);
		m.setCreateTime(String.valueOf(time));
		m.setUnreadCount(unread);
		return m;
	}

	@Test
	public void sessionsKeepUnreadCountsAndPinnedOrder() {
		// The chat screen's saveOrUpdateSessionMsg: insert when absent, update afterwards.
		assertTrue(db.isAbsent("g1"));
		db.insertSession(message("g1", "Group one", "hello", 1000, 2));
		db.insertSession(message("g2", "Group two", "hi", 2000, 0));
		db.insertSession(message("g3", "Group three", "yo", 3000, 0));
		assertFalse(db.isAbsent("g1"));
		db.updateSession(message("g1", "Group one", "later", 1500, 5), 5);

		List<ChatMessage> sessions = db.loadSessions();
		assertEquals(3, sessions.size());
		// Newest first; the row carries id, name, type, content, unread flag and count.
		assertEquals("g3", sessions.get(0).getLocalPath());
		ChatMessage g1 = sessions.get(2);
		assertEquals("g1", g1.getLocalPath());
		assertEquals("Group one", g1.getGroupId());
		assertEquals(1, g1.getMsgSeq());
		assertEquals("later", g1.getContent());
		assertEquals(1, g1.getPicHeight());
		assertEquals(5, g1.getDuration());
		assertEquals(5, db.getUnreadCount("g1"));

		// Pinning puts sessions first, the latest pin on top; unpinning restores time order.
		db.updateStatusAndSortOrder("g1", 1, db.getMaxSortOrder());
		db.updateStatusAndSortOrder("g2", 1, db.getMaxSortOrder());
		sessions = db.loadSessions();
		assertEquals("g2", sessions.get(0).getLocalPath());
		assertEquals("g1", sessions.get(1).getLocalPath());
		assertEquals(1, sessions.get(1).getFileSize());
		assertEquals(1, db.getStatus("g1"));
		db.updateStatusAndSortOrder("g2", 0, -1);
		sessions = db.loadSessions();
		assertEquals("g1", sessions.get(0).getLocalPath());
		assertEquals("g3", sessions.get(1).getLocalPath());

		// Opening the conversation marks it read.
		db.setRead("g1", 0);
		db.setUnreadCount("g1", 0);
		assertEquals(0, db.getUnreadCount("g1"));
		assertEquals(0, db.loadSessions().get(0).getPicHeight());

		db.deleteSession("g3");
		assertEquals(2, db.loadSessions().size());
		assertEquals(0, db.getUnreadCount("g3"));
	}

	@Test
	public void clearingHistoryEmptiesTheLastMessageOnly() {
		db.insertSession(message("g1", "Group one", "hello", 1000, 3));
		db.clearContent("g1");
		ChatMessage row = db.loadSessions().get(0);
		assertEquals("", row.getContent());
		assertEquals(3, row.getDuration());
	}

	@Test
	public void pushedSessionRowsAreKeyedByTheirLocalPath() {
		// MainTabActivity.createChatMessage form: localPath = group id, groupId = display name.
		ChatMessage pushed = new ChatMessage();
		pushed.setLocalPath("p7");
		pushed.setGroupId("Site team");
		pushed.setMsgSeq(3);
		pushed.setContent("Li：done");
		pushed.setTimestamp("5000");
		db.addSession(pushed, 1);
		assertFalse(db.isAbsent("p7"));
		db.updateSession(pushed, db.getUnreadCount("p7") + 1);

		ChatMessage row = db.loadSessions().get(0);
		assertEquals("p7", row.getLocalPath());
		assertEquals("Site team", row.getGroupId());
		assertEquals(3, row.getMsgSeq());
		assertEquals(2, row.getDuration());
		assertEquals(1, db.getSessionIds().size());
	}
}
