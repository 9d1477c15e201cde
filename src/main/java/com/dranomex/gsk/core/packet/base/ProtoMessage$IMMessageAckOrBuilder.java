package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by message and builder. Use the has methods to tell an absent field from its
 * default.
 */
public interface ProtoMessage$IMMessageAckOrBuilder extends MessageOrBuilder {
    String getExtra();

    ByteString getExtraBytes();

    String getMsgId();

    ByteString getMsgIdBytes();

    String getPlatform();

    ByteString getPlatformBytes();

    int getStatus();

    boolean hasExtra();

    boolean hasMsgId();

    boolean hasPlatform();

    boolean hasStatus();
}
