package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Each string field has a String getter and a ByteString getter over the same value. Getters
 * return "" or 0 when unset, so has* is the only way to tell absence from a default.
 */
public interface ProtoMessage$AttachmentOrBuilder extends MessageOrBuilder {
    String getExtra();

    ByteString getExtraBytes();

    String getFileDesc();

    ByteString getFileDescBytes();

    String getFileFrom();

    ByteString getFileFromBytes();

    String getFileId();

    ByteString getFileIdBytes();

    String getFileName();

    ByteString getFileNameBytes();

    String getFilePrefix();

    ByteString getFilePrefixBytes();

    int getFileSize();

    String getFileTitle();

    ByteString getFileTitleBytes();

    String getFileUrl();

    ByteString getFileUrlBytes();

    double getLat();

    double getLon();

    int getPlayTime();

    String getSmallUrl();

    ByteString getSmallUrlBytes();

    boolean hasExtra();

    boolean hasFileDesc();

    boolean hasFileFrom();

    boolean hasFileId();

    boolean hasFileName();

    boolean hasFilePrefix();

    boolean hasFileSize();

    boolean hasFileTitle();

    boolean hasFileUrl();

    boolean hasLat();

    boolean hasLon();

    boolean hasPlayTime();

    boolean hasSmallUrl();
}
