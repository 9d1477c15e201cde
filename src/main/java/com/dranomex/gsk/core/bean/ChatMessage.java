package com.dranomex.gsk.core.bean;

/**
 *聊天消息JavaBean
 * 
 * 
 */
public class ChatMessage {

	/**
	 * The sender profile and the avatarUrl and senderName fields are set independently. Changing
	 * one does not change the others.
	 */
	private UserProfile sender;

	private UserProfile receiver;
	
	private String senderName;
	
	private String avatarUrl;
	
	private String content;
	
	/**
	 * messageId is a String set only through setMessageId, and it is null until then.
	 */
	private String messageId;
	
	private String fileUrl;
	
	/**
	 * thumbUrl, fileUrl and localPath are independent. Any of them may be null.
	 */
	private String thumbUrl;
	
	private String localPath;
	
	/**
	 * status and timestamp read 0 until set. No range is enforced.
	 */
	private int status;
	
	private long timestamp;

    /**
     * 获取
     * @return String
     */
	public String getMessageId() {
		return messageId;
	}
    /**
     * 设置
     * @param status int
     */
	public void setStatus(int status) {
		this.status = status;
	}
    /**
     * 设置
     * @param timestamp long
     */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
    /**
     * 设置
     * @param sender UserProfile
     */
	public void setSender(UserProfile sender) {
		this.sender = sender;
	}
    /**
     * 设置
     * @param messageId String
     */
	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}
    /**
     * 获取
     * @return String
     */
	public String getSenderName() {
		return senderName;
	}
    /**
     * 设置
     * @param receiver UserProfile
     */
	public void setReceiver(UserProfile receiver) {
		this.receiver = receiver;
	}
    /**
     * 设置
     * @param senderName String
     */
	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}
    /**
     * 获取
     * @return String
     */
	public String getContent() {
		return content;
	}
    /**
     * 设置
     * @param content String
     */
	public void setContent(String content) {
		this.content = content;
	}
    /**
     * 获取
     * @return String
     */
	public String getAvatarUrl() {
		return avatarUrl;
	}
    /**
     * 设置
     * @param avatarUrl String
     */
	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}
    /**
     * 获取
     * @return long
     */
	public long getTimestamp() {
		return timestamp;
	}
    /**
     * 设置
     * @param fileUrl String
     */
	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}
    /**
     * 获取
     * @return int
     */
	public int getStatus() {
		return status;
	}
    /**
     * 设置
     * @param localPath String
     */
	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}
    /**
     * 获取
     * @return UserProfile
     */
	public UserProfile getSender() {
		return sender;
	}
    /**
     * 获取
     * @return UserProfile
     */
	public UserProfile getReceiver() {
		return receiver;
	}
    /**
     * 获取
     * @return String
     */
	public String getFileUrl() {
		return fileUrl;
	}
	
    /**
     * 获取
     * @return String
     */
	public String getThumbUrl() {
		return thumbUrl;
	}
    /**
     * 获取
     * @return String
     */
	public String getLocalPath() {
		return localPath;
	}

}
