package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access that the message and its builder have in common.
 */
public interface PbGsk$PbCltGroupBaseUserOrBuilder extends MessageOrBuilder {
    String getName();

    ByteString getNameBytes();

    int getUin();

    boolean hasName();

    boolean hasUin();
}
