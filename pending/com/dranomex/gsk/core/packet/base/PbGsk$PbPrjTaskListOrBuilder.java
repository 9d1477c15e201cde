package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read view shared by the message and its builder. has* reports whether a field was set, and get*
 * on an unset field returns "" or 0. Index arguments must lie from 0 to getTasksCount() minus 1.
 */
public abstract interface PbGsk$PbPrjTaskListOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasPrjId();

  public abstract String getPrjId();

  public abstract ByteString getPrjIdBytes();

  public abstract boolean hasUpdateType();

  public abstract int getUpdateType();

  public abstract boolean hasListType();

  public abstract int getListType();

  public abstract boolean hasLastUpdateTid();

  public abstract String getLastUpdateTid();

  public abstract ByteString getLastUpdateTidBytes();

  public abstract List<PbGsk$PbPrjTask> getTasksList();

  public abstract PbGsk$PbPrjTask getTasks(int paramInt);

  public abstract int getTasksCount();

  public abstract List<? extends PbGsk$PbPrjTaskOrBuilder> getTasksOrBuilderList();

  public abstract PbGsk$PbPrjTaskOrBuilder getTasksOrBuilder(int paramInt);

  public abstract boolean hasCount();

  public abstract int getCount();
}
