package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder. Text fields come as a String or as raw bytes.
 * Unset int fields read 0 and unset text fields read "", so the has methods are the only way to
 * tell an absent field from one set to its default.
 */
public interface PbGskReq$PbReqAttachOrBuilder
        extends MessageOrBuilder {

    // optional string attachName = 1;
    /**
     * <code>optional string attachName = 1;</code>
     */
    boolean hasAttachName();
    /**
     * <code>optional string attachName = 1;</code>
     */
    String getAttachName();
    /**
     * <code>optional string attachName = 1;</code>
     */
    ByteString
    getAttachNameBytes();

    // optional int32 attachType = 2;
    /**
     * <code>optional int32 attachType = 2;</code>
     */
    boolean hasAttachType();
    /**
     * <code>optional int32 attachType = 2;</code>
     */
    int getAttachType();

    // optional string attachUrl = 3;
    /**
     * <code>optional string attachUrl = 3;</code>
     */
    boolean hasAttachUrl();
    /**
     * <code>optional string attachUrl = 3;</code>
     */
    String getAttachUrl();
    /**
     * <code>optional string attachUrl = 3;</code>
     */
    ByteString
    getAttachUrlBytes();

    // optional int32 attachSize = 4;
    /**
     * <code>optional int32 attachSize = 4;</code>
     */
    boolean hasAttachSize();
    /**
     * <code>optional int32 attachSize = 4;</code>
     */
    int getAttachSize();

    // optional int32 attachPlaytime = 5;
    /**
     * <code>optional int32 attachPlaytime = 5;</code>
     */
    boolean hasAttachPlaytime();
    /**
     * <code>optional int32 attachPlaytime = 5;</code>
     */
    int getAttachPlaytime();

    // optional int32 attachUploadtime = 6;
    /**
     * <code>optional int32 attachUploadtime = 6;</code>
     */
    boolean hasAttachUploadtime();
    /**
     * <code>optional int32 attachUploadtime = 6;</code>
     */
    int getAttachUploadtime();

    // optional string attachId = 7;
    /**
     * <code>optional string attachId = 7;</code>
     */
    boolean hasAttachId();
    /**
     * <code>optional string attachId = 7;</code>
     */
    String getAttachId();
    /**
     * <code>optional string attachId = 7;</code>
     */
    ByteString
    getAttachIdBytes();
}
