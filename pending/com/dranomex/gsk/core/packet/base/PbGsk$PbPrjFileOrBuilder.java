package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PbGsk$PbPrjFileOrBuilder
        extends MessageOrBuilder {
    // optional int32 updateType = 1;
    boolean hasUpdateType();
    /**
     * Returns 0 when unset; use hasUpdateType to tell unset from an explicit 0.
     */
    int getUpdateType();

    // optional string prjId = 2;
    boolean hasPrjId();
    String getPrjId();
    ByteString
    getPrjIdBytes();

    // repeated .PbPrjBaseFile files = 3;
    List<PbGsk$PbPrjBaseFile>
    getFilesList();
    PbGsk$PbPrjBaseFile getFiles(int index);
    /**
     * Counts the elements in files. This is independent of getFilesCnt, which is a separately
     * stored field.
     */
    int getFilesCount();
    List<? extends PbGsk$PbPrjBaseFileOrBuilder>
    getFilesOrBuilderList();
    PbGsk$PbPrjBaseFileOrBuilder getFilesOrBuilder(
            int index);

    // optional int32 filesCnt = 4;
    boolean hasFilesCnt();
    int getFilesCnt();
}
