package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * This is the read view shared by the message and its builder. A get returns "" or 0 when its has
 * reports the field absent.
 */
public interface PbGsk$PbImMsgAttachOrBuilder extends MessageOrBuilder {
    String getAttachId();

    ByteString getAttachIdBytes();

    String getAttachName();

    ByteString getAttachNameBytes();

    String getAttachNameHl();

    ByteString getAttachNameHlBytes();

    int getAttachPlaytime();

    int getAttachSize();

    int getAttachType();

    int getAttachUploadtime();

    String getAttachUrl();

    ByteString getAttachUrlBytes();

    boolean hasAttachId();

    boolean hasAttachName();

    boolean hasAttachNameHl();

    boolean hasAttachPlaytime();

    boolean hasAttachSize();

    boolean hasAttachType();

    boolean hasAttachUploadtime();

    boolean hasAttachUrl();
}
