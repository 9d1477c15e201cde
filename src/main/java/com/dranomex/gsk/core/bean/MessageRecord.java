package com.dranomex.gsk.core.bean;

/**
 * 聊天消息JavaBean
 * 
 * 
 */
public class MessageRecord {

	/**
	 * The sender and receiver profiles sit alongside separate senderName and receiverName strings.
	 * Setting a profile does not update the name, or the reverse.
	 */
	private UserProfile sender;

	private UserProfile receiver;

	private String senderName;

	private String receiverName;

	private String content;

	private String sessionId;

	private String fileUrl;

	private String thumbUrl;

	/**
	 * localPath is kept apart from fileUrl, so a record can carry a remote address, a local file,
	 * or both.
	 */
	private String localPath;

	/**
	 * status is a plain int and is 0 until setStatus is called.
	 */
	private int status;

	/**
	 * timestamp is 0 until set. This class fixes no unit for it.
	 */
	private long timestamp;
	
	/**
	 * extra is a free-form string, stored and returned unchanged.
	 */
	private String extra;

    /**
     * 获取
     * @return String
     */
	public String getSessionId() {
		return sessionId;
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
     * @param sessionId String
     */
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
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

	public String getThumbUrl() {
		return thumbUrl;
	}
    /**
     * 设置
     * @param thumbUrl String
     */
	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}
    /**
     * 获取
     * @return String
     */
	public String getReceiverName() {
		return receiverName;
	}
    /**
     * 设置
     * @param receiverName String
     */
	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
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
	
	public void setExtra(String extra) {
		this.extra = extra;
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
	public String getLocalPath() {
		return localPath;
	}
	
	public String getExtra() {
		return extra;
	}

}
