package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of the quit-group fields. Each string field has a String getter and a ByteString
 * getter over the same value, plus a has-method telling whether it was set.
 */
public abstract interface ProtoMessage$QuitGroupMessageOrBuilder
  extends MessageOrBuilder
{
  public abstract String getContent();
  
  public abstract ByteString getContentBytes();
  
  public abstract String getExtra();
  
  public abstract ByteString getExtraBytes();
  
  public abstract String getGroupDesc();
  
  public abstract ByteString getGroupDescBytes();
  
  public abstract String getGroupId();
  
  public abstract ByteString getGroupIdBytes();
  
  public abstract String getGroupImage();
  
  public abstract ByteString getGroupImageBytes();
  
  public abstract String getGroupName();
  
  public abstract ByteString getGroupNameBytes();
  
  public abstract String getMsgId();
  
  public abstract ByteString getMsgIdBytes();
  
  /**
   * quitType and sendDate are scalars that return a default when unset, so check hasQuitType or
   * hasSendDate to tell an unset field from an explicit value.
   */
  public abstract int getQuitType();
  
  public abstract String getReceiverId();
  
  public abstract ByteString getReceiverIdBytes();
  
  public abstract String getReceiverName();
  
  public abstract ByteString getReceiverNameBytes();
  
  public abstract long getSendDate();
  
  public abstract String getSenderId();
  
  public abstract ByteString getSenderIdBytes();
  
  public abstract String getSenderName();
  
  public abstract ByteString getSenderNameBytes();
  
  public abstract boolean hasContent();
  
  public abstract boolean hasExtra();
  
  public abstract boolean hasGroupDesc();
  
  public abstract boolean hasGroupId();
  
  public abstract boolean hasGroupImage();
  
  public abstract boolean hasGroupName();
  
  public abstract boolean hasMsgId();
  
  public abstract boolean hasQuitType();
  
  public abstract boolean hasReceiverId();
  
  public abstract boolean hasReceiverName();
  
  public abstract boolean hasSendDate();
  
  public abstract boolean hasSenderId();
  
  public abstract boolean hasSenderName();
}
