package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PbGsk$PbImMsgOrBuilder extends
		MessageOrBuilder {

	List<PbGsk$PbImMsgItem> getMsgList();

	/**
	 * index must lie in 0 to getMsgCount() - 1. Msg is repeated, so no hasMsg exists.
	 */
	PbGsk$PbImMsgItem getMsg(int index);

	int getMsgCount();

	List<? extends PbGsk$PbImMsgItemOrBuilder>
	getMsgOrBuilderList();

	PbGsk$PbImMsgItemOrBuilder getMsgOrBuilder(
			int index);

	boolean hasGroupId();

	String getGroupId();

	ByteString getGroupIdBytes();

	boolean hasUpdateType();

	int getUpdateType();
}
