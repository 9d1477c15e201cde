package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder. Each text field has a String and a ByteString
 * form. has* reports whether a field was set, not whether it differs from its default.
 */
public interface ProtoMessage$DisbandGroupMessageOrBuilder extends MessageOrBuilder
{
	String getContent();
	ByteString getContentBytes();
	String getExtra();
	ByteString getExtraBytes();
	String getGroupDesc();
	ByteString getGroupDescBytes();
	String getGroupId();
	ByteString getGroupIdBytes();
	String getGroupImage();
	ByteString getGroupImageBytes();
	String getGroupName();
	ByteString getGroupNameBytes();
	String getMsgId();
	ByteString getMsgIdBytes();
	String getReceiverId();
	ByteString getReceiverIdBytes();
	long getSendDate();
	String getSenderId();
	ByteString getSenderIdBytes();
	String getSenderName();
	ByteString getSenderNameBytes();
	boolean hasContent();
	boolean hasExtra();
	boolean hasGroupDesc();
	boolean hasGroupId();
	boolean hasGroupImage();
	boolean hasGroupName();
	boolean hasMsgId();
	boolean hasReceiverId();
	boolean hasSendDate();
	boolean hasSenderId();
	boolean hasSenderName();
}
