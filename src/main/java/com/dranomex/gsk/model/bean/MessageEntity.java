package com.dranomex.gsk.model.bean;

import com.dranomex.gsk.common.Logger;

import java.io.Serializable;

/**
 * 消息实体：ChatMessage 的父类，保存消息的原始字段（发送者、时间、内容字节、附件属性）
 * 以及消息表（Messages）各列对应的字段。
 */
public class MessageEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 消息属性：文本 */
	public static final int MSG_ATTR_TEXT = 7;
	/** 消息属性：语音 */
	public static final int MSG_ATTR_AUDIO = 8;
	/** 消息属性：图片 */
	public static final int MSG_ATTR_PICTURE = 9;

	protected transient Logger logger = Logger.getLogger(MessageEntity.class);

	/** 指向自身所属的消息（ChatMessage 构造时设为 this） */
	protected MessageEntity message;

	protected String msgId = "";
	protected String senderUid = "";
	protected String picPath = "";
	protected String peerUid = "";
	protected String msgTime = "";
	protected String senderAvatar = "";
	protected int contentLength;
	protected byte[] msgData = new byte[0];
	protected byte[] extraData;
	protected int msgAttr = MSG_ATTR_TEXT;
	/** 消息唯一键，equals/hashCode 依据 */
	protected String msgKey = "";

	// Messages 表各列
	private int sessionType;
	private String friendId = "";
	private String friendName = "";
	private String friendUserAvatar = "";
	private String talkTime = "";
	private String savePath = "";
	private String sourceUrl = "";
	private int playTime;
	private int readStatus;
	private int msgSeqId;
	private int timeStatus;

	// 会话与发送相关
	private int seqId;
	private String createTime = "";
	private String updateTime = "";
	private int unreadCount;

	public MessageEntity() {
	}

	/**
	 * 根据消息 ID（无 ID 时用发送者与时间）生成 msgKey。
	 */
	public void init() {
		if (msgId != null && msgId.length() > 0) {
			msgKey = msgId;
		} else {
			msgKey = senderUid + "_" + msgTime;
		}
	}

	public boolean isText() {
		return msgAttr == MSG_ATTR_TEXT;
	}

	public boolean isAudio() {
		return msgAttr == MSG_ATTR_AUDIO;
	}

	public boolean isPicture() {
		return msgAttr == MSG_ATTR_PICTURE;
	}

	/**
	 * 语音消息的描述文字
	 */
	public String createAudioInfo(MessageEntity entity) {
		return "[ 语音 ]";
	}

	/**
	 * 图片消息的描述文字
	 */
	public String createPicInfo(MessageEntity entity) {
		return "[ 图片 ]";
	}

	/**
	 * 写入数据库时使用的用户键：发送者与会话对方
	 */
	public String getWriteUserKey() {
		return senderUid + "_" + peerUid;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
		this.msgKey = msgId == null ? "" : msgId;
	}

	public int getSessionType() {
		return sessionType;
	}

	public void setSessionType(int sessionType) {
		this.sessionType = sessionType;
	}

	public String getFriendId() {
		return friendId;
	}

	public void setFriendId(String friendId) {
		this.friendId = friendId;
	}

	public String getFriendName() {
		return friendName;
	}

	public void setFriendName(String friendName) {
		this.friendName = friendName;
	}

	public String getFriendUserAvatar() {
		return friendUserAvatar;
	}

	public void setFriendUserAvatar(String friendUserAvatar) {
		this.friendUserAvatar = friendUserAvatar;
	}

	public String getTalkTime() {
		return talkTime;
	}

	public void setTalkTime(String talkTime) {
		this.talkTime = talkTime;
	}

	public String getSavePath() {
		return savePath;
	}

	public void setSavePath(String savePath) {
		this.savePath = savePath;
	}

	public String getSourceUrl() {
		return sourceUrl;
	}

	public void setSourceUrl(String sourceUrl) {
		this.sourceUrl = sourceUrl;
	}

	public int getPlayTime() {
		return playTime;
	}

	public void setPlayTime(int playTime) {
		this.playTime = playTime;
	}

	public int getReadStatus() {
		return readStatus;
	}

	public void setReadStatus(int readStatus) {
		this.readStatus = readStatus;
	}

	public int getMsgSeqId() {
		return msgSeqId;
	}

	public void setMsgSeqId(int msgSeqId) {
		this.msgSeqId = msgSeqId;
	}

	public int getTimeStatus() {
		return timeStatus;
	}

	public void setTimeStatus(int timeStatus) {
		this.timeStatus = timeStatus;
	}

	public int getSeqId() {
		return seqId;
	}

	public void setSeqId(int seqId) {
		this.seqId = seqId;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public int getUnreadCount() {
		return unreadCount;
	}

	public void setUnreadCount(int unreadCount) {
		this.unreadCount = unreadCount;
	}
}
