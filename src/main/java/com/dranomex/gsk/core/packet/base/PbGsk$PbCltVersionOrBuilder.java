package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its builder. The has-methods report presence bits.
 */
public interface PbGsk$PbCltVersionOrBuilder
        extends MessageOrBuilder {
boolean hasVersionId();
int getVersionId();
boolean hasVersionMsg();
String getVersionMsg();
ByteString getVersionMsgBytes();
boolean hasChanelId();
int getChanelId();
boolean hasDownUrl();
String getDownUrl();
ByteString getDownUrlBytes();
}
