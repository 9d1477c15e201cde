package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view implemented by both the message and its builder, so readers can accept either.
 */
public interface PbGsk$PbImMsgPrjRecordBaseUserOrBuilder extends MessageOrBuilder {
    String getJobType();

    ByteString getJobTypeBytes();

    String getName();

    ByteString getNameBytes();

    int getUid();

    boolean hasJobType();

    boolean hasName();

    boolean hasUid();
}
