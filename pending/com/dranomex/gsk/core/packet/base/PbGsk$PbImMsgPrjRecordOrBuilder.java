package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read-only view implemented by both the message and its builder.
 */
public interface PbGsk$PbImMsgPrjRecordOrBuilder extends MessageOrBuilder {
    /**
     * Valid indexes run from 0 to getFilesCount() - 1.
     */
    PbGsk$PbPrjBaseFile getFiles(int i);

    int getFilesCount();

    List<PbGsk$PbPrjBaseFile> getFilesList();

    PbGsk$PbPrjBaseFileOrBuilder getFilesOrBuilder(int i);

    List<? extends PbGsk$PbPrjBaseFileOrBuilder> getFilesOrBuilderList();

    String getPrjId();

    ByteString getPrjIdBytes();

    PbGsk$PbPrjInfo getPrjInfo();

    PbGsk$PbPrjInfoOrBuilder getPrjInfoOrBuilder();

    /**
     * Receivers is a repeated list, so it has no has-method; an empty list means there are none.
     * Sender is a single entry checked with hasSender.
     */
    PbGsk$PbImMsgPrjRecordBaseUser getReceivers(int i);

    int getReceiversCount();

    List<PbGsk$PbImMsgPrjRecordBaseUser> getReceiversList();

    PbGsk$PbImMsgPrjRecordBaseUserOrBuilder getReceiversOrBuilder(int i);

    List<? extends PbGsk$PbImMsgPrjRecordBaseUserOrBuilder> getReceiversOrBuilderList();

    int getRecordType();

    PbGsk$PbImMsgPrjRecordBaseUser getSender();

    PbGsk$PbImMsgPrjRecordBaseUserOrBuilder getSenderOrBuilder();

    PbGsk$PbImMsgTask getTaskInfo();

    PbGsk$PbImMsgTaskOrBuilder getTaskInfoOrBuilder();

    boolean hasPrjId();

    boolean hasPrjInfo();

    boolean hasRecordType();

    boolean hasSender();

    boolean hasTaskInfo();
}
