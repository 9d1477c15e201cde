package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public abstract interface ProtoMessage$close_socketOrBuilder extends
MessageOrBuilder {
	public abstract String getMsgException();

	public abstract ByteString getMsgExceptionBytes();

	public abstract boolean hasMsgException();
}
