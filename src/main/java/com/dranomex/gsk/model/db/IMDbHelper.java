package com.dranomex.gsk.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.model.bean.ChatMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表数据库助手（session_msg 表）：会话、未读数、置顶顺序。
 * <p>
 * 一个会话以会话 ID（群/好友/项目 ID）为键，存于 sessionId 列。写入的消息有两种形式：
 * 会话形式（MainTabActivity.createChatMessage，与 loadSessions 返回的相同）：localPath = 会话 ID，
 * groupId = 显示名，msgSeq = 会话类型，sessionId = 头像，timestamp = 时间；
 * 消息形式（聊天界面）：groupId = 会话 ID，senderName = 显示名，sessionType、avatarUrl、createTime。
 * localPath 不为空的是会话形式。loadSessions 另以 picHeight 表示是否有未读，duration 为未读数，
 * fileSize 为置顶状态。
 */
public class IMDbHelper {

	public static IMDbHelper sharedInstance;

	private final Logger logger = Logger.getLogger(IMDbHelper.class);

	private final DBHelper dbHelper;

	private IMDbHelper(Context context) {
		dbHelper = DBHelper.getInstance(context);
	}

	public static synchronized IMDbHelper instance(Context context) {
		if (sharedInstance == null) {
			sharedInstance = new IMDbHelper(context);
		}
		return sharedInstance;
	}

	/**
	 * 全部会话：置顶的在前（按置顶顺序由新到旧），其余按时间由新到旧
	 */
	public List<ChatMessage> loadSessions() {
		List<ChatMessage> sessions = new ArrayList<ChatMessage>();
		Cursor cur = null;
		try {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			cur = db.rawQuery("select * from " + DBHelper.sessionMsgTable
					+ " order by status desc, sortOrder desc, cast(talkTime as integer) desc", null);
			while (cur.moveToNext()) {
				ChatMessage session = new ChatMessage();
				session.setLocalPath(cur.getString(cur.getColumnIndex("sessionId")));
				session.setGroupId(cur.getString(cur.getColumnIndex("sessionName")));
				session.setMsgSeq(cur.getInt(cur.getColumnIndex("sessionType")));
				session.setSessionId(cur.getString(cur.getColumnIndex("friendAvatar")));
				session.setContent(nullToEmpty(cur.getString(cur.getColumnIndex("lastContent"))));
				session.setTimestamp(cur.getString(cur.getColumnIndex("talkTime")));
				session.setPicHeight(cur.getInt(cur.getColumnIndex("isRead")));
				session.setDuration(cur.getInt(cur.getColumnIndex("unreadCount")));
				session.setFileSize(cur.getInt(cur.getColumnIndex("status")));
				session.setMsgId(cur.getString(cur.getColumnIndex("msg_id")));
				sessions.add(session);
			}
		} catch (Exception e) {
			logger.error(e);
		} finally {
			if (cur != null) {
				cur.close();
			}
		}
		return sessions;
	}

	/**
	 * 会话不存在时为 true
	 */
	public boolean isAbsent(String sessionId) {
		Cursor cur = null;
		try {
			cur = dbHelper.getReadableDatabase().rawQuery("select sessionId from "
					+ DBHelper.sessionMsgTable + " where sessionId = ?", new String[] { sessionId });
			return !cur.moveToFirst();
		} catch (Exception e) {
			logger.error(e);
			return true;
		} finally {
			if (cur != null) {
				cur.close();
			}
		}
	}

	/**
	 * 新建会话，未读数取消息的 unreadCount
	 */
	public void insertSession(ChatMessage message) {
		ContentValues values = sessionValues(message, message.getUnreadCount());
		values.put("friendId", sessionIdOf(message));
		values.put("sessionId", sessionIdOf(message));
		values.put("status", 0);
		values.put("sortOrder", 0);
		try {
			dbHelper.getWritableDatabase().insert(DBHelper.sessionMsgTable, null, values);
		} catch (Exception e) {
			logger.error(e);
		}
	}

	/**
	 * 用最新一条消息更新会话，并把未读数设为 unreadCount（置顶状态不变）
	 */
	public void updateSession(ChatMessage message, int unreadCount) {
		update(sessionIdOf(message), sessionValues(message, unreadCount));
	}

	/**
	 * 更新会话显示名和未读数
	 */
	public void updateRecentSession(String name, String sessionId, int unreadCount) {
		ContentValues values = new ContentValues();
		values.put("sessionName", name);
		values.put("unreadCount", unreadCount);
		values.put("isRead", unreadCount > 0 ? 1 : 0);
		update(sessionId, values);
	}

	public void deleteSession(String sessionId) {
		try {
			dbHelper.getWritableDatabase().delete(DBHelper.sessionMsgTable, "sessionId = ?",
					new String[] { sessionId });
		} catch (Exception e) {
			logger.error(e);
		}
	}

	/**
	 * 清空会话的最后一条消息
	 */
	public void clearContent(String sessionId) {
		setContent("", sessionId);
	}

	public void setContent(String content, String sessionId) {
		ContentValues values = new ContentValues();
		values.put("lastContent", content);
		values.put("content", content);
		update(sessionId, values);
	}

	/**
	 * 未读数；会话不存在时为 0
	 */
	public int getUnreadCount(String sessionId) {
		return queryInt("unreadCount", sessionId);
	}

	public void setUnreadCount(String sessionId, int unreadCount) {
		ContentValues values = new ContentValues();
		values.put("unreadCount", unreadCount);
		update(sessionId, values);
	}

	/**
	 * 设置是否有未读标记（0 已读）
	 */
	public void setRead(String sessionId, int isRead) {
		ContentValues values = new ContentValues();
		values.put("isRead", isRead);
		update(sessionId, values);
	}

	/**
	 * 置顶状态：1 置顶，0 未置顶
	 */
	public int getStatus(String sessionId) {
		return queryInt("status", sessionId);
	}

	/**
	 * 下一个置顶顺序号（当前最大值加一），最新置顶的排在最前
	 */
	public int getMaxSortOrder() {
		Cursor cur = null;
		try {
			cur = dbHelper.getReadableDatabase().rawQuery("select max(sortOrder) from "
					+ DBHelper.sessionMsgTable, null);
			return cur.moveToFirst() ? cur.getInt(0) + 1 : 1;
		} catch (Exception e) {
			logger.error(e);
			return 1;
		} finally {
			if (cur != null) {
				cur.close();
			}
		}
	}

	/**
	 * 置顶（status 1，sortOrder 为顺序号）或取消置顶（status 0，sortOrder -1）
	 */
	public void updateStatusAndSortOrder(String sessionId, int status, int sortOrder) {
		ContentValues values = new ContentValues();
		values.put("status", status);
		values.put("sortOrder", sortOrder);
		update(sessionId, values);
	}

	/**
	 * 新建会话，未读数为 unreadCount
	 */
	public void addSession(ChatMessage message, int unreadCount) {
		message.setUnreadCount(unreadCount);
		insertSession(message);
	}

	/**
	 * 全部会话的 id
	 */
	public List<String> getSessionIds() {
		List<String> ids = new ArrayList<String>();
		for (ChatMessage session : loadSessions()) {
			ids.add(session.getLocalPath());
		}
		return ids;
	}

	private static boolean isSessionForm(ChatMessage message) {
		return !TextUtils.isEmpty(message.getLocalPath());
	}

	private static String sessionIdOf(ChatMessage message) {
		return isSessionForm(message) ? message.getLocalPath() : message.getGroupId();
	}

	private ContentValues sessionValues(ChatMessage message, int unreadCount) {
		ContentValues values = new ContentValues();
		boolean sessionForm = isSessionForm(message);
		String name = sessionForm ? message.getGroupId() : message.getSenderName();
		String time = sessionForm ? message.getTimestamp() : message.getCreateTime();
		if (TextUtils.isEmpty(time)) {
			time = String.valueOf(System.currentTimeMillis());
		}
		values.put("msg_id", message.getMsgId());
		values.put("sessionType", sessionForm ? message.getMsgSeq() : message.getSessionType());
		values.put("messageType", message.getMsgType());
		values.put("sessionName", nullToEmpty(name));
		values.put("friendName", nullToEmpty(name));
		values.put("lastContent", nullToEmpty(message.getContent()));
		values.put("friendAvatar", nullToEmpty(sessionForm ? message.getSessionId() : message.getAvatarUrl()));
		values.put("talkTime", time);
		values.put("unreadCount", unreadCount);
		values.put("isRead", unreadCount > 0 ? 1 : 0);
		return values;
	}

	private void update(String sessionId, ContentValues values) {
		try {
			dbHelper.getWritableDatabase().update(DBHelper.sessionMsgTable, values, "sessionId = ?",
					new String[] { sessionId });
		} catch (Exception e) {
			logger.error(e);
		}
	}

	private int queryInt(String column, String sessionId) {
		Cursor cur = null;
		try {
			cur = dbHelper.getReadableDatabase().rawQuery("select " + column + " from "
					+ DBHelper.sessionMsgTable + " where sessionId = ?", new String[] { sessionId });
			return cur.moveToFirst() ? cur.getInt(0) : 0;
		} catch (Exception e) {
			logger.error(e);
			return 0;
		} finally {
			if (cur != null) {
				cur.close();
			}
		}
	}

	private static String nullToEmpty(String s) {
		return s == null ? "" : s;
	}
}
