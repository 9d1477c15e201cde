/*
 * Reads and writes chat messages in SQLite through the shared DBHelper. It works with two kinds of
 * storage: the flat Messages table, mapped column by column to ChatMessage and keyed by msgId and
 * friendId, and the GSKMessages and GSKSessionMessage tables, which store whole protobuf items as
 * blobs. One instance is built lazily from the application context, and its constructor adds the
 * msgSeqId column before any query reads it. Each method gets a database from the helper and runs
 * one statement. It logs SQLException at debug level and returns a default instead: an empty list,
 * 0, null or false. Most writes run inside a transaction that commits only if no exception was
 * thrown.
 */
package com.dranomex.gsk.model.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.model.holder.ImMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageDao {
	public static final int QUERY_LIMIT_SMALL = 5000;
	public static final int QUERY_LIMIT_LARGE = 10000;
	/**
	 * Used both as the alias in the COUNT query and as the column name read back, so the two stay
	 * in step by sharing this value.
	 */
	private static String countAlias = "msgCount";
	private DBHelper dbHelper;
	private Logger logger = Logger.getLogger(MessageDao.class);
	/**
	 * Set on the first getInstance call; later calls return this same object.
	 */
	public  static MessageDao instance;
	
	/**
	 * The first call builds the DAO from the application context, which runs the msgSeqId
	 * migration once for the process.
	 */
	public static MessageDao getInstance() {
		if(instance == null) {
			instance = new MessageDao(IMApplication.appContext);
		}
		return  instance;
	}
	

	/**
	 * Runs the column check here so every read below, which asks for msgSeqId by name, finds the
	 * column even on an older database.
	 */
	public MessageDao(Context context) {
		dbHelper = DBHelper.getInstance(context);

		this.ensureMsgSeqIdColumn();
	}

	// Older databases lack the msgSeqId column; probing it fails there and the column is added.
	private synchronized void ensureMsgSeqIdColumn() {
		SQLiteDatabase db = null;
		try {
			db = this.dbHelper.getWritableDatabase();
			db.beginTransaction();
			try {
				// rawQuery compiles the statement, so a missing column makes it throw right here;
				// the cursor's rows are never read.
				db.rawQuery("select msgSeqId from Messages", null);
			} catch(Exception e) {

				// With default 0, rows that existed before the migration report msgSeqId 0, which
				// getMaxMsgSeqId can then return.
				db.execSQL("alter table Messages add column msgSeqId integer default 0");
			}
			// If the alter itself fails, control skips this line and goes to the outer catch, so
			// endTransaction rolls it back.
			db.setTransactionSuccessful();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if(db != null) {
				db.endTransaction();
			}
		}
	}
	
	/**
	 * Takes a newest-first window by talkTime and then reverses it. For example, limit 20 offset 0
	 * yields the 20 newest rows, and offset 20 the next 20 older ones, each returned oldest first.
	 * Ordering follows how SQLite compares the stored talkTime values.
	 */
	public List<ChatMessage> loadMessagesPage(String friendId, int limit, int offset) {
		List<ChatMessage> messages = new ArrayList<ChatMessage>();
		SQLiteDatabase readDb = null;
		Cursor cur = null;
		try {
			readDb = dbHelper.getReadableDatabase();
			// limit and offset are ints joined into the SQL text, while friendId goes in as a
			// bound argument; a null friendId becomes the text "null" through the string
			// concatenation.
			cur = readDb.rawQuery("select * from Messages where friendId=? order by talkTime desc limit " + limit + " offset " + offset ,
					new String[] { friendId + "" });
			// Columns are looked up by name, so the avatar must be read from the table's own
			// spelling, friendUserAvtar.
			while (cur.moveToNext()) {
				ChatMessage message = new ChatMessage();
				message.setContent(cur.getString(cur.getColumnIndex("content")));
				message.setSavePath(cur.getString(cur.getColumnIndex("savePath")));
				message.setReadStatus(cur.getInt(cur.getColumnIndex("readStatus")));
				message.setFriendUserAvatar(cur.getString(cur.getColumnIndex("friendUserAvtar")));
				message.setFriendName(cur.getString(cur.getColumnIndex("friendName")));
				message.setPlayTime(cur.getInt(cur.getColumnIndex("playTime")));
				message.setMsgType(cur.getInt(cur.getColumnIndex("msgType")));
				message.setTalkTime(cur.getString(cur.getColumnIndex("talkTime")));
				message.setStatus(cur.getInt(cur.getColumnIndex("status")));
				message.setMsgSeqId(cur.getInt(cur.getColumnIndex("msgSeqId")));
				message.setFriendId(cur.getString(cur.getColumnIndex("friendId")));
				message.setMsgId(cur.getString(cur.getColumnIndex("msgId")));
				message.setSessionType(cur.getInt(cur.getColumnIndex("sessionType")));
				message.setTimeStatus(cur.getInt(cur.getColumnIndex("timeStatus")));
				message.setSourceUrl(cur.getString(cur.getColumnIndex("sourceUrl")));
				message.setSessionId(cur.getString(cur.getColumnIndex("sessionId")));
				
				messages.add(message);
			}
		} catch (SQLException e) {
			logger.debug(e.toString());
		} finally {
			if(cur != null) {
				cur.close();
			}
		}
		// Turns the descending query result into chronological order for display.
		Collections.reverse(messages);
		return messages;
	}

	/**
	 * Same mapping as loadMessagesPage with a fixed window of the 10 newest rows for the friend,
	 * returned oldest first.
	 */
	public List<ChatMessage> loadRecentMessages(String friendId) {
		List<ChatMessage> messages = new ArrayList<ChatMessage>();
		SQLiteDatabase readDb = null;
		Cursor cur = null;
		try {
			readDb = dbHelper.getReadableDatabase();
			cur = readDb.rawQuery("select * from Messages where friendId=? order by talkTime desc limit 10" ,
					new String[] { friendId + "" });
			while (cur.moveToNext()) {
				ChatMessage message = new ChatMessage();
				message.setContent(cur.getString(cur.getColumnIndex("content")));
				message.setSavePath(cur.getString(cur.getColumnIndex("savePath")));
				message.setReadStatus(cur.getInt(cur.getColumnIndex("readStatus")));
				message.setFriendUserAvatar(cur.getString(cur.getColumnIndex("friendUserAvtar")));
				message.setFriendName(cur.getString(cur.getColumnIndex("friendName")));
				message.setPlayTime(cur.getInt(cur.getColumnIndex("playTime")));
				message.setMsgType(cur.getInt(cur.getColumnIndex("msgType")));
				message.setTalkTime(cur.getString(cur.getColumnIndex("talkTime")));
				message.setStatus(cur.getInt(cur.getColumnIndex("status")));
				message.setMsgSeqId(cur.getInt(cur.getColumnIndex("msgSeqId")));
				message.setMsgId(cur.getString(cur.getColumnIndex("msgId")));
				message.setFriendId(cur.getString(cur.getColumnIndex("friendId")));
				message.setSessionType(cur.getInt(cur.getColumnIndex("sessionType")));
				message.setTimeStatus(cur.getInt(cur.getColumnIndex("timeStatus")));
				message.setSourceUrl(cur.getString(cur.getColumnIndex("sourceUrl")));
				message.setSessionId(cur.getString(cur.getColumnIndex("sessionId")));
				
				messages.add(message);
			}
		} catch (SQLException e) {
			logger.debug(e.toString());
		} finally {
			if(cur != null) {
				cur.close();
			}
		}
		Collections.reverse(messages);
		return messages;
	}
	
	/**
	 * Loads every row for the friend with no limit. Unlike the two loaders above, the result ends
	 * up newest first.
	 */
	public List<ChatMessage> loadMessagesByFriend(String friendId) {
		List<ChatMessage> messages = new ArrayList<ChatMessage>();
		SQLiteDatabase readDb = null;
		Cursor cur = null;
		try {
			readDb = dbHelper.getReadableDatabase();
			String sql = "select * from Messages where friendId=? order by talkTime desc";
			cur = readDb.rawQuery(sql ,
					new String[] { friendId + "" });
			while (cur.moveToNext()) {
				ChatMessage message = new ChatMessage();
				message.setContent(cur.getString(cur.getColumnIndex("content")));
				message.setSavePath(cur.getString(cur.getColumnIndex("savePath")));
				message.setReadStatus(cur.getInt(cur.getColumnIndex("readStatus")));
				message.setFriendUserAvatar(cur.getString(cur.getColumnIndex("friendUserAvtar")));
				message.setFriendName(cur.getString(cur.getColumnIndex("friendName")));
				message.setPlayTime(cur.getInt(cur.getColumnIndex("playTime")));
				message.setMsgType(cur.getInt(cur.getColumnIndex("msgType")));
				message.setTalkTime(cur.getString(cur.getColumnIndex("talkTime")));
				message.setStatus(cur.getInt(cur.getColumnIndex("status")));
				message.setMsgSeqId(cur.getInt(cur.getColumnIndex("msgSeqId")));
				message.setMsgId(cur.getString(cur.getColumnIndex("msgId")));
				message.setFriendId(cur.getString(cur.getColumnIndex("friendId")));
				message.setSessionType(cur.getInt(cur.getColumnIndex("sessionType")));
				message.setTimeStatus(cur.getInt(cur.getColumnIndex("timeStatus")));
				message.setSourceUrl(cur.getString(cur.getColumnIndex("sourceUrl")));
				message.setSessionId(cur.getString(cur.getColumnIndex("sessionId")));
				
				// Inserting at index 0 reverses the descending cursor order. Rows t3, t2, t1
				// become the list [t1, t2, t3].
				messages.add(0, message);
			}
		} catch (SQLException e) {
			logger.debug(e.toString());
		} finally {
			if(cur != null) {
				cur.close();
			}
		}
		// Reversing again undoes the add(0) step. [t1, t2, t3] becomes [t3, t2, t1], so the final
		// list is newest first.
		Collections.reverse(messages);
		return messages;
	}

	/**
	 * The MAX aggregate returns a single row even when the friend has no messages. The result
	 * stays 0 if the query throws.
	 */
	public synchronized int getMaxMsgSeqId(String friendId) {
		Cursor cur = null;
		int result = 0;
		try {
			SQLiteDatabase readDb = dbHelper.getReadableDatabase();
			cur = readDb.rawQuery("select max(msgSeqId) AS maxMsgSeqId from Messages where friendId=? ",
					new String[] { friendId });
			cur.moveToFirst();
			// The break makes this loop act like an if: only the first row is read.
			while (!cur.isAfterLast()) {
				result = cur.getInt(0);
				break;
			}
		} catch (SQLException e) {
			logger.debug(e.toString());
		} finally {
			if(cur != null) {
				cur.close();
			}
		}
		return result;
	}

	/**
	 * Removes every Messages row for the friend in one transaction; an empty or unmatched friendId
	 * simply deletes nothing.
	 */
	public void deleteMessagesByFriend(String friendId) {
		SQLiteDatabase sqlDb = null;
		try {
			sqlDb = dbHelper.getWritableDatabase();
			sqlDb.beginTransaction();
			sqlDb.delete("Messages", "friendId == ?", new String[] { friendId });
			sqlDb.setTransactionSuccessful();
		} catch (SQLException e) {
			logger.debug(e.toString());
		} finally {
			if (sqlDb != null) {
				sqlDb.endTransaction();
			}
		}
	}

	/**
	 * Serializes the whole protobuf item into pbClt, next to a few fields copied out for lookup.
	 * REPLACE removes any row that clashes on a unique key the table declares, so saving the same
	 * message again resets status to 0 and extra to empty. findMessage and loadAllMessages parse
	 * pbClt back.
	 */
	public void saveImMessage(PbGsk.PbImMsgItem newMsg) {
		SQLiteDatabase sqlDb = null;
		try {
			sqlDb = dbHelper.getWritableDatabase();
			sqlDb.beginTransaction();
			String stmt = "REPLACE INTO GSKMessages(`msgId`, `seqId`, `groupId`, `groupType`, `pbClt`, `status`, `extra`) VALUES(?, ?, ?, ?, ?, ?, ?)";
			sqlDb.execSQL(stmt, new Object[] { newMsg.getMsgId(), newMsg.getMsgSeqId(), newMsg.getGroupId(), newMsg.getGroupType(), newMsg.toByteArray(), 0, ""});
			logger.debug("[GSKDATA] savePbImMsg %s ", newMsg.getMsgBody());
			sqlDb.setTransactionSuccessful();
		} catch (SQLException e) {
			logger.debug(e.toString());
		} finally {
			if (sqlDb != null) {
				sqlDb.endTransaction();
			}
		}
	}

	/**
	 * Works like saveImMessage for session items in GSKSessionMessage. A replaced row gets isRead,
	 * unreadCount and status reset to 0, so earlier counts in that row are lost.
	 */
	public void saveSessionItem(PbGsk.PbCltGroupItem item) {
		SQLiteDatabase sqlDb = null;
		try {
			sqlDb = dbHelper.getWritableDatabase();
			sqlDb.beginTransaction();
			String stmt = "REPLACE INTO GSKSessionMessage(`seqId`, `groupId`, `groupType`, `pbClt`, `isRead`, `unreadCount`, `status`, `extra`) VALUES(?, ?, ?, ?, ?, ?, ?, ?)";

			sqlDb.execSQL(stmt, new Object[] { item.getSeq(), item.getGroupId(), item.getGroupType(), item.toByteArray(), 0, 0, 0, ""});

			logger.debug("[GSKDATA] savePbImMsg %s ", item.getLastMsg());
			sqlDb.setTransactionSuccessful();
		} catch (SQLException e) {
			logger.debug(e.toString());
		} finally {
			if (sqlDb != null)
				sqlDb.endTransaction();
		}
	}
	
	/**
	 * A plain INSERT, so a row that breaks a table constraint raises SQLException, which is logged
	 * and leaves no row written.
	 */
	public void insertMessage(ChatMessage msg) {
		msg.getWriteUserKey();
		Long currTime = System.currentTimeMillis();

		SQLiteDatabase sqlDb = null;
		try {
			sqlDb = this.dbHelper.getWritableDatabase();
			sqlDb.beginTransaction();
			// The column list and the args array are matched only by position, 49 of each, so
			// adding or moving a column means editing both in the same place.
			String stmt = "INSERT INTO Messages(`sessionType`, `msgType`, `status`, `isSender`, `isSyncMsg`, `readStatus`, `isReply`, `isChatGroup`, `msgId`, `content`, `talkTime`, `sessionId`, `sessionName`, `friendId`, `friendName`, `sex`, `msgSeqId`, `savePath`, `sourceUrl`, `playTime`, `attachmentOneID`, `attachmentOneName`, `attachmentOneLocalPath`, `attachmentOneFileFrom`, `attachmentOneFileTitle`, `attachmentOneFileDesc1`, `attachmentOneFileDesc2`, `attachmentOneFileType`, `attachmentOneSize`, `attachmentOneDurition`, `attachmentOneStatus`, `attachmentOneIsRead`, `attachmentOneFloat1`, `attachmentOneFloat2`, `attachmentTwoID`, `attachmentTwoName`, `attachmentTwoLocalPath`, `attachmentTwoFileFrom`, `attachmentTwoFileTitle`, `attachmentTwoFileDesc1`, `attachmentTwoFileDesc2`, `attachmentTwoFileType`, `attachmentTwoSize`, `attachmentTwoDurition`, `attachmentTwoStatus`, `attachmentTwoFloat1`, `attachmentTwoFloat2`, `timeStatus`, `friendUserAvtar`) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?)";
			// friendName fills both sessionName and friendName. The flags isSender through
			// isChatGroup, readStatus and sex are stored as 0, and all attachment columns get
			// empty strings or zeros. The message's own readStatus is not stored; updateReadStatus
			// changes it later.
			Object[] args = new Object[] { msg.getSessionType(), msg.getMsgType(), msg.getStatus(), 0, 0, 0, 0, 0, 
					msg.getMsgId(), msg.getContent(), msg.getTalkTime(), msg.getSessionId(), msg.getFriendName(), msg.getFriendId(), msg.getFriendName(), 
					0, msg.getMsgSeqId(), msg.getSavePath(), msg.getSourceUrl(), msg.getPlayTime(), 
					"","","","","","","","",0,0,
					0,0,0,0,"","","","","","",
					"","",0,0,0,0,0,msg.getTimeStatus(),msg.getFriendUserAvatar()};
			sqlDb.execSQL(stmt, args);
			sqlDb.setTransactionSuccessful();
		} catch (SQLException e) {
			logger.debug(e.toString());
		} finally {
			if (sqlDb != null)
				sqlDb.endTransaction();
		}
	}

	/**
	 * Counts rows across the whole Messages table, not per friend; COUNT always yields one row, so
	 * the loop reads it once.
	 */
	public int getMessageCount() {
		int count = 0;
		SQLiteDatabase readDb = null;
		Cursor cur = null;
		try {
			String sql = "SELECT COUNT(*)  AS " + countAlias + " FROM Messages";
			readDb = this.dbHelper.getReadableDatabase();
			cur = readDb.rawQuery(sql, null);
			while (cur.moveToNext()) {
				count = cur.getInt(cur.getColumnIndex(countAlias));
			}
		} catch (SQLException e) {
			logger.debug(e.toString());
		} finally {
			if(cur != null) {
				cur.close();
			}
		}
		return count;
	}

	/**
	 * Returns true once the delete has run without an exception, even if no row had that msgId.
	 * The finally block still commits, because setTransactionSuccessful ran before the return. A
	 * null message returns false without opening the database.
	 */
	public Boolean deleteMessage(ChatMessage msg) {
		if (msg != null) {
			SQLiteDatabase sqlDb = null;
			try {
				sqlDb = this.dbHelper.getWritableDatabase();
				sqlDb.beginTransaction();
				String msgId = msg.getMsgId();
				msg.getWriteUserKey();

				sqlDb.delete("Messages",
						"msgId == ?",
						new String[] { msgId });
				sqlDb.setTransactionSuccessful();
				return true;
			} catch (SQLException e) {
				logger.debug(e.toString());
			} finally {
				if (sqlDb != null)
					sqlDb.endTransaction();
			}
		}
		return false;
	}

	/**
	 * Runs a single statement with no explicit transaction, so SQLite commits it alone. true means
	 * the statement ran, not that a row matched. An empty or null msgId returns false without
	 * touching the database.
	 */
	public Boolean updateStatus(String msgId, int statusCode) {
		boolean result = false;
		if (!TextUtils.isEmpty(msgId)) {
			SQLiteDatabase sqlite = null;
			try {
				sqlite = dbHelper.getWritableDatabase();
				String sql = "UPDATE Messages SET `status` = ? where `msgId` = ?";
				sqlite.execSQL(sql, new Object[] { statusCode, msgId });
				result = true;
			} catch (SQLException e) {
				logger.debug(e.toString());
			}
		}
		return result;
	}

	/**
	 * Same pattern as updateStatus, applied to readStatus, which getReadStatus and the loaders
	 * read back.
	 */
	public Boolean updateReadStatus(String msgId, int readStatus) {
		boolean result = false;
		if (!TextUtils.isEmpty(msgId)) {
			SQLiteDatabase sqlite = null;
			try {
				sqlite = dbHelper.getWritableDatabase();
				String sql = "UPDATE Messages SET `readStatus` = ? where `msgId` = ?";
				sqlite.execSQL(sql, new Object[] { readStatus, msgId });
				result = true;
			} catch (SQLException e) {
				logger.debug(e.toString());
			}
		}
		return result;
	}
	
	/**
	 * Sets the value that getMaxMsgSeqId takes the maximum over, for the row with this msgId.
	 */
	public Boolean updateMsgSeqId(String msgId, int msgSeqId) {
		boolean result = false;
		if (!TextUtils.isEmpty(msgId)) {
			SQLiteDatabase sqlite = null;
			try {
				sqlite = dbHelper.getWritableDatabase();
				String sql = "UPDATE Messages SET `msgSeqId` = ? where `msgId` = ?";
				sqlite.execSQL(sql, new Object[] { msgSeqId, msgId });
				result = true;
			} catch (SQLException e) {
				logger.debug(e.toString());
			}
		}
		return result;
	}

	/**
	 * Changes friendName only; sessionName, which insertMessage filled with the same value, is
	 * left as it was.
	 */
	public Boolean updateFriendName(String msgId, String accountName) {
		boolean result = false;
		if (!TextUtils.isEmpty(msgId)) {
			SQLiteDatabase sqlite = null;
			try {
				sqlite = dbHelper.getWritableDatabase();
				String sql = "UPDATE Messages SET `friendName` = ? where `msgId` = ?";
				sqlite.execSQL(sql, new Object[] { accountName, msgId });
				result = true;
			} catch (SQLException e) {
				logger.debug(e.toString());
			}
		}
		return result;
	}

	/**
	 * Writes to the column spelled friendUserAvtar, the same name the loaders read the avatar
	 * from.
	 */
	public Boolean updateFriendAvatar(String msgId, String avatar) {
		boolean result = false;
		if (!TextUtils.isEmpty(msgId)) {
			SQLiteDatabase sqlite = null;
			try {
				sqlite = dbHelper.getWritableDatabase();
				String sql = "UPDATE Messages SET `friendUserAvtar` = ? where `msgId` = ?";

				sqlite.execSQL(sql, new Object[] { avatar, msgId });
				result = true;
			} catch (SQLException e) {
				logger.debug(e.toString());
			}
		}
		return result;
	}

	/**
	 * Looks in GSKMessages, not Messages, and rebuilds the protobuf item from its pbClt blob.
	 * Exception is caught instead of only SQLException so that a blob which fails to parse is
	 * logged as well. The row id is not read here, unlike loadAllMessages.
	 */
	public ImMessage findMessage(String msgId) {
		ImMessage msg = null;
		SQLiteDatabase readDatabase = null;
		Cursor cur = null;
		try {
			readDatabase = this.dbHelper.getReadableDatabase();
			StringBuilder strBuffer = new StringBuilder();

			strBuffer.append("select * from GSKMessages where msgId=? ");
			cur = readDatabase.rawQuery(strBuffer.toString(),
					new String[] { msgId});
			while (cur.moveToNext()) {
				msg = new ImMessage();
				msg.setMsgId(cur.getString(cur
						.getColumnIndex("msgId")));
				msg.setSeqId(cur.getInt(cur
						.getColumnIndex("seqId")));
				msg.setGroupId(cur.getString(cur
						.getColumnIndex("groupId")));
				msg.setGroupType(cur.getString(cur
						.getColumnIndex("groupType")));
				msg.setItem(PbGsk.PbImMsgItem.parseFrom(cur.getBlob(cur
						.getColumnIndex("pbClt"))));
				msg.setExtra(cur.getString(cur
						.getColumnIndex("extra")));
				msg.setStatus(cur.getInt(cur
						.getColumnIndex("status")));
				break;
			}

		} catch (Exception e) {
			logger.debug(e.toString());
		} finally {
			if (cur != null)
				cur.close();
		}
		// null when no row has this msgId.
		return msg;
	}

	/**
	 * Returns every GSKMessages row with no filter and no ORDER BY, so the order is whatever
	 * SQLite yields. A blob that fails to parse ends the loop; the rows already added are still
	 * returned.
	 */
	public List<ImMessage> loadAllMessages() {
		List<ImMessage> msgList = new ArrayList<ImMessage>();
		Cursor cur = null;
		try {
			SQLiteDatabase readDatabase = this.dbHelper.getReadableDatabase();
			StringBuilder strBuffer = new StringBuilder();

			strBuffer.append("select * from GSKMessages");
			cur = readDatabase.rawQuery(strBuffer.toString(), null);
			ImMessage msg = null;
			while (cur.moveToNext()) {
				msg = new ImMessage();
				msg.setId(cur.getInt(cur.getColumnIndex("id")));
				msg.setMsgId(cur.getString(cur
						.getColumnIndex("msgId")));
				msg.setSeqId(cur.getInt(cur
						.getColumnIndex("seqId")));
				msg.setGroupId(cur.getString(cur
						.getColumnIndex("groupId")));
				msg.setGroupType(cur.getString(cur
						.getColumnIndex("groupType")));
				msg.setItem(PbGsk.PbImMsgItem.parseFrom(cur.getBlob(cur
						.getColumnIndex("pbClt"))));
				msg.setExtra(cur.getString(cur
						.getColumnIndex("extra")));
				msg.setStatus(cur.getInt(cur
						.getColumnIndex("status")));
				msgList.add(msg);
			}
		} catch (Exception e) {
			logger.debug(e.toString());
		} finally {
			if(cur != null) {
				cur.close();
			}
		}

		return msgList;
	}
	
	/**
	 * Checks the Messages table only; a message saved through saveImMessage into GSKMessages is
	 * not found here.
	 */
	public boolean hasMessage(String msgId) {
		SQLiteDatabase readDatabase = null;
		Cursor cur = null;
		boolean hasMessage = false;
		try {
			readDatabase = this.dbHelper.getReadableDatabase();
			cur = readDatabase.rawQuery("select * from Messages where msgId=? " ,
					new String[] { msgId });
			if (cur.moveToNext()) {
				hasMessage = true;
			}
		} catch (SQLException e) {
			logger.debug(e.toString());
		} finally {
			if(cur != null) {
				cur.close();
			}
		}
		
		return hasMessage;
	}
	
	/**
	 * Returns null when no row matches or the query fails.
	 */
	public String getSavePath(String msgId) {
		SQLiteDatabase readDatabase = null;
		Cursor cur = null;
		String savePath = null;
		try {
			readDatabase = this.dbHelper.getReadableDatabase();
			cur = readDatabase.rawQuery("select savePath from Messages where msgId=? ",
					new String[] { msgId });
			if (cur.moveToNext()) {
				savePath = cur.getString(cur.getColumnIndex("savePath"));
			}
		} catch (SQLException e) {
			logger.debug(e.toString());
		} finally {
			if (cur != null) {
				cur.close();
			}
		}
		
		return savePath;
	}
	
	/**
	 * Returns 0 when the row is missing or the query fails, which looks the same as a stored
	 * readStatus of 0.
	 */
	public int getReadStatus(String msgId) {
		SQLiteDatabase readDatabase = null;
		Cursor cur = null;
		int readStatus = 0;
		try {
			readDatabase = this.dbHelper.getReadableDatabase();
			cur = readDatabase.rawQuery("select readStatus from Messages where msgId=? ",
					new String[] { msgId });
			if (cur.moveToNext()) {
				readStatus = cur.getInt(cur.getColumnIndex("readStatus"));
			}
		} catch (SQLException e) {
			logger.debug(e.toString());
		} finally {
			if (cur != null) {
				cur.close();
			}
		}
		
		return readStatus;
	}
	
	/**
	 * Reads only part of the columns the loaders read: sessionType, sourceUrl, sessionId and the
	 * avatar's other fields stay unset. The loop ends after the first match.
	 */
	public ChatMessage findMessageInfo(String msgId) {
		ChatMessage msg = null;
		SQLiteDatabase readDatabase = null;
		Cursor cur = null;
		try {
			readDatabase = this.dbHelper.getReadableDatabase();
			StringBuilder strBuffer = new StringBuilder();

			strBuffer.append("select * from Messages where msgId=? ");
			cur = readDatabase.rawQuery(strBuffer.toString(),
					new String[] { msgId});
			while (cur.moveToNext()) {
				msg = new ChatMessage();
				msg.setContent(cur.getString(cur.getColumnIndex("content")));
				msg.setSavePath(cur.getString(cur.getColumnIndex("savePath")));
				msg.setReadStatus(cur.getInt(cur.getColumnIndex("readStatus")));
				msg.setFriendUserAvatar(cur.getString(cur.getColumnIndex("friendUserAvtar")));
				msg.setFriendName(cur.getString(cur.getColumnIndex("friendName")));
				msg.setPlayTime(cur.getInt(cur.getColumnIndex("playTime")));
				msg.setMsgType(cur.getInt(cur.getColumnIndex("msgType")));
				msg.setTalkTime(cur.getString(cur.getColumnIndex("talkTime")));
				msg.setStatus(cur.getInt(cur.getColumnIndex("status")));
				msg.setMsgSeqId(cur.getInt(cur.getColumnIndex("msgSeqId")));
				msg.setMsgId(cur.getString(cur.getColumnIndex("msgId")));
				msg.setFriendId(cur.getString(cur.getColumnIndex("friendId")));
				msg.setTimeStatus(cur.getInt(cur.getColumnIndex("timeStatus")));
				break;
			}

		} catch (SQLException e) {
			logger.debug(e.toString());
		} finally {
			if (cur != null)
				cur.close();
		}
		return msg;
	}
	
}
