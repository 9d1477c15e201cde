package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * This is the read-only view shared by the item message and its builder. Each single-valued field
 * pairs its getter with a has* method that separates a set value from the default. Attch is
 * repeated, so it exposes a count and index accessors instead of has*.
 */
public interface PbGsk$PbImMsgItemOrBuilder extends
		MessageOrBuilder {

	boolean hasMsgSeqId();

	int getMsgSeqId();

	boolean hasSenderId();

	int getSenderId();

	boolean hasSenderName();

	String getSenderName();

	ByteString getSenderNameBytes();

	boolean hasSenderAvatar();

	String getSenderAvatar();

	ByteString getSenderAvatarBytes();

	boolean hasSenderRemark();

	String getSenderRemark();

	ByteString getSenderRemarkBytes();

	boolean hasSendTime();

	int getSendTime();

	boolean hasMsgBody();

	String getMsgBody();

	ByteString getMsgBodyBytes();

	boolean hasMsgId();

	String getMsgId();

	ByteString getMsgIdBytes();

	List<PbGsk$PbImMsgAttach> getAttchList();

	/**
	 * index must lie in 0 to getAttchCount() - 1.
	 */
	PbGsk$PbImMsgAttach getAttch(int index);

	int getAttchCount();

	List<? extends PbGsk$PbImMsgAttachOrBuilder>
	getAttchOrBuilderList();

	PbGsk$PbImMsgAttachOrBuilder getAttchOrBuilder(
			int index);

	boolean hasMsgCard();

	PbGsk$PbImMsgCard getMsgCard();

	PbGsk$PbImMsgCardOrBuilder getMsgCardOrBuilder();

	boolean hasMsgTask();

	PbGsk$PbImMsgTask getMsgTask();

	PbGsk$PbImMsgTaskOrBuilder getMsgTaskOrBuilder();

	boolean hasMsgPrjRecord();

	PbGsk$PbImMsgPrjRecord getMsgPrjRecord();

	PbGsk$PbImMsgPrjRecordOrBuilder getMsgPrjRecordOrBuilder();

	boolean hasMsgBook();

	PbGsk$PbImMsgBook getMsgBook();

	PbGsk$PbImMsgBookOrBuilder getMsgBookOrBuilder();

	boolean hasMsgWeather();

	PbGsk$PbImMsgWeather getMsgWeather();

	PbGsk$PbImMsgWeatherOrBuilder getMsgWeatherOrBuilder();

	boolean hasMsgHotspot();

	PbGsk$PbImMsgHotspot getMsgHotspot();

	PbGsk$PbImMsgHotspotOrBuilder getMsgHotspotOrBuilder();

	boolean hasGroupType();

	int getGroupType();

	boolean hasGroupName();

	String getGroupName();

	ByteString getGroupNameBytes();

	boolean hasGroupDesc();

	String getGroupDesc();

	ByteString getGroupDescBytes();

	boolean hasMsgType();

	int getMsgType();

	boolean hasGroupId();

	String getGroupId();

	ByteString getGroupIdBytes();
}
