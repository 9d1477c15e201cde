/*
 * Holds one chat message as an extension of MessageEntity. It keeps the inherited wire fields
 * (msgData, senderUid, picPath, msgTime and others) and adds UI state: display text, load and read
 * state, names, and image, file, location or audio details. The copy constructor lifts a
 * MessageEntity into this type, then runs setters so that paired fields agree. Several setters
 * write a local field and an inherited one together: setContent rewrites msgData and
 * contentLength, setLocalPath mirrors picPath, setSenderName mirrors senderUid and peerUid, and
 * the timestamp setters mirror msgTime. Equality and hashing go by the inherited msgKey.
 */
package com.dranomex.gsk.model.bean;

import android.annotation.SuppressLint;

import com.dranomex.gsk.common.Logger;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Date;

public class ChatMessage extends MessageEntity implements Serializable {

	private static final long serialVersionUID = 1L;
 
	/**
	 * Points the inherited message field at this instance, which getDescription later hands to
	 * createAudioInfo and createPicInfo.
	 */
	public ChatMessage() {
		super();  
		message = this;
	}

	/**
	 * Copies the inherited fields from entity, then calls init() and a run of setters. Because the
	 * setters run last, their values replace both the copied values and anything init() left in
	 * those fields.
	 */
	public ChatMessage(MessageEntity entity) {
		super();
		message = this;
		msgId = entity.msgId;
		senderUid = entity.senderUid;
		picPath = entity.picPath;
		peerUid = entity.peerUid;
		msgTime = entity.msgTime;
		senderAvatar = entity.senderAvatar;
		contentLength = entity.contentLength;
		msgData = entity.msgData;
		extraData = entity.extraData;
		msgAttr = entity.msgAttr;

		init();
		setSelected(false);
		// Sets senderUid and peerUid to entity.senderUid as well, so the peerUid copied above is
		// replaced by the sender's uid.
		setSenderName(entity.senderUid);
		setLocalPath(entity.picPath);
		// Sets timestamp, msgTime and fileName all to entity.msgTime.
		setTimestampAndFileName(entity.msgTime);
		setAvatarUrl(entity.senderAvatar);
		// Replaces the "" default of thumbUrl with null.
		setThumbUrl(null);
		if (isText()) {
			// Decodes msgData with the platform default charset. setContent then re-encodes it as
			// UTF-8 into msgData and resets contentLength to that byte count.
			setContent(new String(msgData));
		}

		if (isAudio()) {
			logger.debug("chat#recv audio msg");
			// Keeps the very array from entity.msgData in contentBytes; it is shared, not copied.
			setRawContent(entity.msgData);
		}
	}

	private Boolean selected = false;

	public Boolean getSelected() {
		return selected;
	}

	public void setSelected(Boolean selected) {
		this.selected = selected;
	}

	private String senderName = "";
	private String receiverName = "";
	private String nickName = "";

	private String avatarUrl = "";
	private int status = 1;
	private int loadState = 2;
	private int unread = 0;
	private String timestamp;
	private String extraInfo;
	private String content = "";
	private byte[] contentBytes;
	private String coverPath;
	private String thumbUrl = "";
	private String mediaUrl;

	private String localPath = "";
	private String fileUrl;

	private int fileSize;
	private String fileName;

	private int picHeight, picWidth, picSize, duration;
	private byte flag;
	public int msgSeq;
	/**
	 * Defaults to 7, which getDisplayText treats as text until setMsgType changes it.
	 */
	private int msgType = 7;

	protected int ackType;

	private String displayText = "";

	private LocationInfo locationInfo;

	private ImageInfo imageInfo;

	private FileInfo fileInfo;

	private DetailRecord audioInfo;

	private String sessionId = "";
	private String senderId = "";
	private String receiverId = "";

	private String groupId = "";

	private boolean ackSent = false;

	private int readState;

	private int retryCount = 0;

	/**
	 * Chooses by the inherited isText, isAudio and isPicture checks, not by the msgType field that
	 * getDisplayText switches on. Text returns the content, audio and pictures go to the inherited
	 * builders with this instance, and anything else yields "".
	 */
	public String getDescription() {
		if (isText()) 
			return this.getContent();
		else if (isAudio())
			return createAudioInfo(message);
		else if (isPicture())
			return createPicInfo(message);
		else
			return "";

	}

	/**
	 * Two messages are equal when their inherited msgKey values are equal, and hashCode uses the
	 * same key so hash collections stay consistent.
	 */
	@Override
	public boolean equals(Object obj) {
		ChatMessage other = (ChatMessage) obj;
		return msgKey.equals(other.msgKey);
	}

	@Override
	public int hashCode() {
		return msgKey.hashCode();
	}

	public LocationInfo getLocation() {
		return locationInfo;
	}

	public ImageInfo getImageInfo() {
		return imageInfo;
	}

	public FileInfo getFileInfo() {
		return fileInfo;
	}

	public DetailRecord getAudioInfo() {
		return audioInfo;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getSenderId() {
		return senderId;
	}

	public String getReceiverId() {
		return receiverId;
	}

	public String getGroupId() {
		return groupId;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public int getStatus() {
		return status;
	}

	public int getLoadState() {
		return loadState;
	}

	public String getSenderName() {
		return senderName;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public String getNickName() {
		return nickName;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	/**
	 * Reads timestamp as whole seconds and scales it to milliseconds, e.g. "1700000000" becomes
	 * 1700000000000. A null or non-numeric timestamp makes Long.valueOf throw
	 * NumberFormatException.
	 */
	public Date getDate() {
		return new Date(Long.valueOf(timestamp) * 1000);
	}

	/**
	 * Rewrites displayText on each call. Type 7 gives the content itself, 8 the voice label, 9 the
	 * picture label, and any other type the "other message" label.
	 */
	public String getDisplayText() {
		// message types: 7 text, 8 audio, 9 image
		switch (getMsgType()) {
		case 7:
			displayText = getContent();
			break;
		case 8:
			displayText = "[ 语音 ]";
			break;
		case 9:
			displayText = "[ 图片 ]";
			break;

		default:
			displayText = "[ 其它消息 ]";
			break;
		}
		return displayText;
	}

	public String getContent() {
		return content;
	}

	public int getUnread() {
		return unread;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public String getMediaUrl() {
		return mediaUrl;
	}

	public String getCoverPath() {
		return coverPath;
	}

	public String getFileName() {
		return fileName;
	}

	public int getAckType() {
		return ackType;
	}

	public void setFlag(byte flag) {
		this.flag = flag;
	}

	public byte getFlag() {
		return flag;
	}

	public int getMsgType() {
		return msgType;
	}

	public void setFileInfo(FileInfo fileinfo) {
		this.fileInfo = fileinfo;
	}

	public void setLocation(LocationInfo location) {
		this.locationInfo = location;
	}

	public void setImageInfo(ImageInfo imageinfo) {
		this.imageInfo = imageinfo;
	}

	public void setAudioInfo(DetailRecord audioinfo) {
		this.audioInfo = audioinfo;
	}

	public void setReadState(int rs) {
		this.readState = rs;
	}

	public int getReadState() {
		return this.readState;
	}

	public void setMediaUrl(String mediaUrl) {
		this.mediaUrl = mediaUrl;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}

	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}

	public String getLocalPath() {
		return localPath;
	}

	/**
	 * Keeps the inherited picPath equal to localPath.
	 */
	public void setLocalPath(String localPath) {
		this.localPath = localPath;
		this.picPath = localPath;
	}

	public int getPicHeight() {
		return picHeight;
	}

	public void setPicHeight(int picHeight) {
		this.picHeight = picHeight;
	}

	public int getPicWidth() {
		return picWidth;
	}

	public void setPicWidth(int picWidth) {
		this.picWidth = picWidth;
	}

	public int getPicSize() {
		return picSize;
	}

	public void setPicSize(int picSize) {
		this.picSize = picSize;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

	public int getFileSize() {
		return fileSize;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setCoverPath(String coverPath) {
		this.coverPath = coverPath;
	}

	public void setUnread(int unread) {
		this.unread = unread;
	}

	/**
	 * Also uses the timestamp string as fileName; setTimestamp updates only timestamp and msgTime.
	 */
	public void setTimestampAndFileName(String timestamp) {
		this.timestamp = timestamp;
		this.msgTime = timestamp;
		this.fileName = timestamp;
	}

	/**
	 * Replaces msgData with the UTF-8 bytes of content, so contentLength counts bytes, not
	 * characters: "hi" gives 2, a two-character Chinese text gives 6. A null content throws
	 * NullPointerException at getBytes.
	 */
	@SuppressLint("NewApi")
	public void setContent(String content) {
		this.content = content;
		this.msgData = content.getBytes(Charset.forName("utf8"));
		this.contentLength = msgData.length;
	}

	/**
	 * Copies the name into senderUid and then into peerUid, so all three end up equal.
	 */
	public void setSenderName(String senderName) {
		this.senderName = senderName;
		this.senderUid = senderName;
		this.peerUid = this.senderUid;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setLoadState(int loadState) {
		Logger.getLogger(ChatMessage.class).debug(" setMsgLoadState  = " + loadState);
		this.loadState = loadState;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
		this.msgTime = timestamp;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public void setSessionId(String sessionid) {
		this.sessionId = sessionid;
	}

	public void setSenderId(String senderid) {
		this.senderId = senderid;
	}

	public void setReceiverId(String receiverid) {
		this.receiverId = receiverid;
	}

	public void setGroupId(String groupid) {
		this.groupId = groupid;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	public void setMsgSeq(int msgSeq) {
		this.msgSeq = msgSeq;
	}

	public int getMsgSeq() {
		return msgSeq;
	}

	public void setAckType(int ackType) {
		this.ackType = ackType;
	}
	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}
	

	/**
	 * Returns the stored array itself, not a copy; the copy constructor fills it only for audio
	 * messages.
	 */
	public byte[] getRawContent() {
		return contentBytes;
	}

	public void setRawContent(byte[] bytes) {
		this.contentBytes = bytes;
	}

	public boolean isAckSent() {
		return ackSent;
	}

	public void setAckSent(boolean ackSent) {
		this.ackSent = ackSent;
	}

}
