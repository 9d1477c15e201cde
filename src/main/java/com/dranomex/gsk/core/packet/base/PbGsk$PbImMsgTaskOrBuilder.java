package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by the task message and its builder. Each has-method reports whether an
 * optional field was set, not whether its value is non-empty.
 */
public abstract interface PbGsk$PbImMsgTaskOrBuilder
  extends MessageOrBuilder
{
  public abstract String getAssignDesc();
  
  public abstract ByteString getAssignDescBytes();
  
  public abstract int getAttachCount();
  
  public abstract int getAttachPlaytime();
  
  public abstract int getJobType();
  
  public abstract int getOperateStatus();
  
  public abstract int getOperateType();
  
  /**
   * Valid indexes run from 0 to getOperateUinCount() - 1.
   */
  public abstract int getOperateUin(int index);
  
  public abstract int getOperateUinCount();
  
  /**
   * OperateUin and ReceiverUin are repeated fields, so they have no has-method; an empty list
   * means count 0.
   */
  public abstract List<Integer> getOperateUinList();
  
  public abstract String getPosition();
  
  public abstract ByteString getPositionBytes();
  
  /**
   * The String and ByteString getters read the same field, once as text and once as raw UTF-8
   * bytes.
   */
  public abstract String getPrjId();
  
  public abstract ByteString getPrjIdBytes();
  
  public abstract int getReceiverUin(int index);
  
  public abstract int getReceiverUinCount();
  
  public abstract List<Integer> getReceiverUinList();
  
  public abstract String getTaskDesc();
  
  public abstract ByteString getTaskDescBytes();
  
  public abstract int getTaskDescType();
  
  public abstract int getTaskEnd();
  
  public abstract String getTaskId();
  
  public abstract ByteString getTaskIdBytes();
  
  public abstract int getTaskStatus();
  
  public abstract int getTaskType();
  
  public abstract boolean hasAssignDesc();
  
  public abstract boolean hasAttachCount();
  
  public abstract boolean hasAttachPlaytime();
  
  public abstract boolean hasJobType();
  
  public abstract boolean hasOperateStatus();
  
  public abstract boolean hasOperateType();
  
  public abstract boolean hasPosition();
  
  public abstract boolean hasPrjId();
  
  public abstract boolean hasTaskDesc();
  
  public abstract boolean hasTaskDescType();
  
  public abstract boolean hasTaskEnd();
  
  public abstract boolean hasTaskId();
  
  public abstract boolean hasTaskStatus();
  
  public abstract boolean hasTaskType();
}
