package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the ack message and its builder. Each field has a String getter, a
 * ByteString getter and a presence check.
 */
public interface ProtoMessage$GroupMessageAckOrBuilder extends MessageOrBuilder {
    String getExtra();

    ByteString getExtraBytes();

    String getGroupId();

    ByteString getGroupIdBytes();

    String getMsgId();

    ByteString getMsgIdBytes();

    String getSenderId();

    ByteString getSenderIdBytes();

    boolean hasExtra();

    boolean hasGroupId();

    boolean hasMsgId();

    boolean hasSenderId();
}
