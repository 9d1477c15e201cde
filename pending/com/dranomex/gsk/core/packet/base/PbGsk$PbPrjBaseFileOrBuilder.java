package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its builder, so code that only reads can accept either.
 * Getters return defaults (0, empty string, default PbImMsgAttach) when a field is absent. Use the
 * has methods to tell an unset field from one set to its default. Each string field also has a
 * Bytes getter that returns the raw UTF-8 bytes without decoding.
 */
public  interface PbGsk$PbPrjBaseFileOrBuilder extends MessageOrBuilder {
    // optional .PbImMsgAttach baseinfo = 1;
    /**
     * <code>optional .PbImMsgAttach baseinfo = 1;</code>
     */
    boolean hasBaseinfo();
    /**
     * <code>optional .PbImMsgAttach baseinfo = 1;</code>
     */
    PbGsk$PbImMsgAttach getBaseinfo();
    /**
     * <code>optional .PbImMsgAttach baseinfo = 1;</code>
     */
    PbGsk$PbImMsgAttachOrBuilder getBaseinfoOrBuilder();

    // optional int32 creUin = 2;
    /**
     * <code>optional int32 creUin = 2;</code>
     */
    boolean hasCreUin();
    /**
     * <code>optional int32 creUin = 2;</code>
     */
    int getCreUin();

    // optional string creName = 3;
    /**
     * <code>optional string creName = 3;</code>
     */
    boolean hasCreName();
    /**
     * <code>optional string creName = 3;</code>
     */
    String getCreName();
    /**
     * <code>optional string creName = 3;</code>
     */
    ByteString
    getCreNameBytes();

    // optional string jobType = 4;
    /**
     * <code>optional string jobType = 4;</code>
     */
    boolean hasJobType();
    /**
     * <code>optional string jobType = 4;</code>
     */
    String getJobType();
    /**
     * <code>optional string jobType = 4;</code>
     */
    ByteString
    getJobTypeBytes();

    // optional string tag = 5;
    /**
     * <code>optional string tag = 5;</code>
     */
    boolean hasTag();
    /**
     * <code>optional string tag = 5;</code>
     */
    String getTag();
    /**
     * <code>optional string tag = 5;</code>
     */
    ByteString
    getTagBytes();

    // optional string fid = 6;
    /**
     * <code>optional string fid = 6;</code>
     */
    boolean hasFid();
    /**
     * <code>optional string fid = 6;</code>
     */
    String getFid();
    /**
     * <code>optional string fid = 6;</code>
     */
    ByteString
    getFidBytes();

    // optional string fpid = 7;
    /**
     * <code>optional string fpid = 7;</code>
     */
    boolean hasFpid();
    /**
     * <code>optional string fpid = 7;</code>
     */
    String getFpid();
    /**
     * <code>optional string fpid = 7;</code>
     */
    ByteString
    getFpidBytes();
}
