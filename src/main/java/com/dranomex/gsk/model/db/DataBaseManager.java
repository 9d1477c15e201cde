/*
 * A single facade that sends message and norm (common phrase) operations to the MessageDao and
 * NormDao singletons and handles creating and tearing down the database through DBHelper. Most
 * methods are one-line forwards, and a few ignore an argument or call a DAO method whose name
 * differs from their own. release closes the shared helper and clears the cached singletons, so
 * later calls build new ones.
 */
package com.dranomex.gsk.model.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.model.bean.BaseMode;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.model.bean.ContactGroup;

import java.util.List;

/**
 * 数据库管理器（消息，常用语）<br/>
 * 操作数据库的对外接口
 */
public class DataBaseManager {

	private static DataBaseManager instance;
	private Logger log = Logger.getLogger(DataBaseManager.class);
	/**
	 * Captured once when the manager is constructed, and used only by release.
	 */
	private Context context = IMApplication.appContext;

	public static DataBaseManager getInstance() {
		if (null == instance) {
			instance = new DataBaseManager();
		}
		return instance;
	}

	/**
	 * Always returns false, whatever sessionType and msgType are passed.
	 */
	public Boolean isSyncDisabled(int sessionType, int msgType) {
		return false;
	}

	/**
	 * @param msgID
	 * @param friendId
	 */
	public Boolean checkMessageExists(final String msgID, final String friendId) {
		// friendId is ignored; existence is checked by msgID alone.
		return MessageDao.getInstance().hasMessage(msgID);
	}

	/**
	 * 获取消息列表
	 * 
	 * @param friendId
	 *            好友ID
	 */
	public List<ChatMessage> getMessages(String friendId) {

		return MessageDao.getInstance().loadRecentMessages(friendId);
	}

	/**
	 * 获取分页消息列表
	 * 
	 * @param friendId
	 *            好友ID
	 * @param page
	 * @param offset
	 */
	public List<ChatMessage> getMessagesPage(String friendId, int page,
			int offset) {

		return MessageDao.getInstance()
				.loadMessagesPage(friendId, page, offset);
	}

	/**
	 * 创建数据库表
	 */
	public void createTables() {
		DBHelper helper = DBHelper.getInstance(IMApplication.appContext);
		if (helper != null) {
			SQLiteDatabase db = helper.getWritableDatabase();
			// This runs onCreate on the already opened database; since every statement is "if not
			// exists", existing tables and indexes are left as they are.
			helper.onCreate(db);
		}

	}

	/**
	 * 消息不存在时添加该条消息
	 * 
	 * @param messageInfo
	 */
	public void saveMessageIfAbsent(final ChatMessage messageInfo) {

		MessageDao messageDao = MessageDao.getInstance();
		ChatMessage message = messageDao
				.findMessageInfo(messageInfo.getMsgId());

		// The lookup is by msgId only, so a message is skipped if any stored row has the same
		// msgId, even under another friend.
		if (message == null) {
			messageDao.insertMessage(messageInfo);
		}
	}

	/**
	 * 保存常用语
	 * 
	 * @param commonWord
	 */
	public void saveNorm(BaseMode commonWord) {
		NormDao.getInstance().insertItem(commonWord);
	}

	/**
	 * 更新消息状态
	 * 
	 * @param msgID
	 *            消息ID
	 * @param status
	 *            状态
	 */
	public boolean updateMessageStatus(final String msgID, final int status) {

		return MessageDao.getInstance().updateStatus(msgID, status);
	}
	
	public Boolean updateMessage(final String friendId, final String avatar){
		return MessageDao.getInstance().updateFriendAvatar(friendId, avatar);
	}

	/**
	 * 查询会话获取信息列表
	 * 
	 * @param friendId
	 *            好友ID
	 */
	public List<ChatMessage> getRecentMessages(String friendId) {

		return MessageDao.getInstance().loadMessagesByFriend(friendId);
	}

	/**
	 * 关闭数据库资源
	 */
	public void release() {
		try {
			// If no helper exists yet, getInstance builds one, recomputing dbName, only for it to
			// be closed here.
			DBHelper.getInstance(context).close();
			// The static references are cleared after close, so the next DBHelper.getInstance
			// opens the file for the uid current at that time.
			DBHelper.instance = null;
			IMDbHelper.sharedInstance = null;
			MessageDao.instance = null;
			NormDao.instance = null;
			instance = null;
		} catch (SQLException e) {
			// Only SQLException is caught. If close throws it, the static references below it are
			// not reset.
			log.debug(e.getMessage());
		}
	}

	/**
	 * @param id
	 * @param itemType
	 */
	public void updateNorm(final String id, final int itemType) {

		// Despite the method name, this deletes the norm row matching both id and itemType;
		// nothing is updated.
		NormDao.getInstance().deleteItemById(id, itemType);

	}

	/**
	 * 删除消息
	 * 
	 * @param message
	 */
	public boolean deleteMessage(final ChatMessage message) {

		return MessageDao.getInstance().deleteMessage(message);
	}
	
	public List<BaseMode> getNorms(){
		return NormDao.getInstance().listRecentItems();
	}

	/**
	 * 清除指定会话的消息记录
	 * 
	 * @param friendId
	 */
	public void deleteMessagesBySession(String friendId) {

		MessageDao.getInstance().deleteMessagesByFriend(friendId);
	}
	
	
	public void clearNorms(){
		NormDao.getInstance().trimToLimit();
		
	}
	
	/**
	 * 判断消息是否存在
	 * 
	 * @param messageId
	 */
	public boolean hasMessage(String messageId) {

		return MessageDao.getInstance().hasMessage(messageId);
	}
	
	/**
	 * 获取单条消息
	 * 
	 * @param messageId
	 *            消息ID
	 * */
	public ChatMessage getMessage(String messageId) {

		return MessageDao.getInstance().findMessageInfo(messageId);
	}
	
	public String getMessageField(String messageId){
		return MessageDao.getInstance().getSavePath(messageId);
	}
	
	public ContactGroup getNorm(String id){
		return NormDao.getInstance().takeDetailById(id);
	}

}
