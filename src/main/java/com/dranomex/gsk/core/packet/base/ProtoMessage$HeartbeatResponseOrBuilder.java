package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the immutable message and its builder.
 */
public interface ProtoMessage$HeartbeatResponseOrBuilder extends MessageOrBuilder {

    boolean hasNextHeartbeat();

    int getNextHeartbeat();

    boolean hasExtra();

    String getExtra();

    ByteString getExtraBytes();
}
