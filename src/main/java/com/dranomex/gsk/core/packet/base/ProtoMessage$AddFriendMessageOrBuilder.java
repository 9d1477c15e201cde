package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read accessors for AddFriendMessage. The String getters decode UTF-8, and the matching Bytes
 * getters return the raw encoding. Unset fields read as "" or 0, so only the has methods tell an
 * unset field from one explicitly set to its default. senderId and receiverId are required.
 */
public interface ProtoMessage$AddFriendMessageOrBuilder extends MessageOrBuilder {

	/**
	 * optional string extra = 8;
	 */
	public String getExtra();

	/**
	 * optional string extra = 8;
	 */
	public ByteString getExtraBytes();

	/**
	 * optional string msgId = 6;
	 */
	public String getMsgId();

	/**
	 * optional string msgId = 6;
	 */
	public ByteString getMsgIdBytes();

	/**
	 * required string receiverId = 2;
	 */
	public String getReceiverId();

	/**
	 * required string receiverId = 2;
	 */
	public ByteString getReceiverIdBytes();

	/**
	 * optional int64 sendDate = 5;
	 */
	public long getSendDate();

	/**
	 * optional string senderAvatar = 7;
	 */
	public String getSenderAvatar();

	/**
	 * optional string senderAvatar = 7;
	 */
	public ByteString getSenderAvatarBytes();

	/**
	 * required string senderId = 1;
	 */
	public String getSenderId();

	/**
	 * required string senderId = 1;
	 */
	public ByteString getSenderIdBytes();

	/**
	 * optional string senderName = 4;
	 */
	public String getSenderName();

	/**
	 * optional string senderName = 4;
	 */
	public ByteString getSenderNameBytes();

	/**
	 * optional int32 validateType = 3;
	 */
	public int getValidateType();

	/**
	 * optional string extra = 8;
	 */
	public boolean hasExtra();

	/**
	 * optional string msgId = 6;
	 */
	public boolean hasMsgId();

	/**
	 * required string receiverId = 2;
	 */
	public boolean hasReceiverId();

	/**
	 * optional int64 sendDate = 5;
	 */
	public boolean hasSendDate();

	/**
	 * optional string senderAvatar = 7;
	 */
	public boolean hasSenderAvatar();

	/**
	 * required string senderId = 1;
	 */
	public boolean hasSenderId();

	/**
	 * optional string senderName = 4;
	 */
	public boolean hasSenderName();

	/**
	 * optional int32 validateType = 3;
	 */
	public boolean hasValidateType();
}
