package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface PbGsk$PbPrjFeedOrBuilder
        extends MessageOrBuilder {
    // optional int32 time = 1;
    boolean hasTime();
    /**
     * Returns 0 when unset; hasTime tells unset from an explicit 0.
     */
    int getTime();

    // optional string msg = 2;
    boolean hasMsg();
    String getMsg();
    ByteString
    getMsgBytes();
}
