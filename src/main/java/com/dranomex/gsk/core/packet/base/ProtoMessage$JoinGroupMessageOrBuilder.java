package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its builder. Each string field also has a ByteString
 * accessor that gives its UTF-8 bytes without decoding them.
 */
public abstract interface ProtoMessage$JoinGroupMessageOrBuilder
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
  
  /**
   * This is a plain int, not an enum, so any number can come back without a lookup.
   */
  public abstract int getJoinType();
  
  public abstract String getMsgId();
  
  public abstract ByteString getMsgIdBytes();
  
  public abstract String getReceiverId();
  
  public abstract ByteString getReceiverIdBytes();
  
  public abstract String getReceiverName();
  
  public abstract ByteString getReceiverNameBytes();
  
  public abstract long getSendDate();
  
  public abstract String getSenderId();
  
  public abstract ByteString getSenderIdBytes();
  
  public abstract String getSenderName();
  
  public abstract ByteString getSenderNameBytes();
  
  /**
   * The has* methods tell an unset field apart from one set to its default value. The getters
   * cannot show this difference.
   */
  public abstract boolean hasContent();
  
  public abstract boolean hasExtra();
  
  public abstract boolean hasGroupDesc();
  
  public abstract boolean hasGroupId();
  
  public abstract boolean hasGroupImage();
  
  public abstract boolean hasGroupName();
  
  public abstract boolean hasJoinType();
  
  public abstract boolean hasMsgId();
  
  public abstract boolean hasReceiverId();
  
  public abstract boolean hasReceiverName();
  
  public abstract boolean hasSendDate();
  
  public abstract boolean hasSenderId();
  
  public abstract boolean hasSenderName();
}
