package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read view shared by a task message and its builder. Each String field comes as a pair: get*
 * gives the decoded text and get*Bytes the raw UTF-8 of the same field. The repeated fields
 * attachList and members have no has*. Their size is given by the matching *Count, and index
 * arguments must be below it.
 */
public abstract interface PbGsk$PbPrjTaskOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasPrjId();

  public abstract String getPrjId();

  public abstract ByteString getPrjIdBytes();

  public abstract boolean hasTaskId();

  public abstract String getTaskId();

  public abstract ByteString getTaskIdBytes();

  public abstract boolean hasTaskType();

  public abstract int getTaskType();

  public abstract boolean hasTaskStatus();

  public abstract int getTaskStatus();

  public abstract boolean hasTaskDescType();

  public abstract int getTaskDescType();

  public abstract boolean hasTaskDesc();

  public abstract String getTaskDesc();

  public abstract ByteString getTaskDescBytes();

  public abstract boolean hasTaskBegin();

  public abstract int getTaskBegin();

  public abstract boolean hasTaskEnd();

  public abstract int getTaskEnd();

  public abstract boolean hasPlaytime();

  public abstract int getPlaytime();

  public abstract List<PbGsk$PbPrjBaseFile> getAttachListList();

  public abstract PbGsk$PbPrjBaseFile getAttachList(int paramInt);

  public abstract int getAttachListCount();

  public abstract List<? extends PbGsk$PbPrjBaseFileOrBuilder> getAttachListOrBuilderList();

  public abstract PbGsk$PbPrjBaseFileOrBuilder getAttachListOrBuilder(int paramInt);

  public abstract boolean hasSponsor();

  public abstract PbGsk$PbPrjUser getSponsor();

  public abstract PbGsk$PbPrjUserOrBuilder getSponsorOrBuilder();

  public abstract List<PbGsk$PbPrjUser> getMembersList();

  public abstract PbGsk$PbPrjUser getMembers(int paramInt);

  public abstract int getMembersCount();

  public abstract List<? extends PbGsk$PbPrjUserOrBuilder> getMembersOrBuilderList();

  public abstract PbGsk$PbPrjUserOrBuilder getMembersOrBuilder(int paramInt);

  public abstract boolean hasPosition();

  public abstract String getPosition();

  public abstract ByteString getPositionBytes();
}
