package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Shared read view of message and builder; has* separates set fields from defaults.
 */
public interface ProtoMessage$IMMessageResponseOrBuilder extends MessageOrBuilder {

    String getExtra();

    ByteString getExtraBytes();

    String getMid();

    ByteString getMidBytes();

    long getSendDate();

    boolean getStatus();

    boolean hasExtra();

    boolean hasMid();

    boolean hasSendDate();

    boolean hasStatus();
}
