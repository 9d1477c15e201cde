package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by RecommendMessage and its builder. hasReceiverId must be true for the
 * message to count as initialized.
 */
public abstract interface ProtoMessage$RecommendMessageOrBuilder
  extends MessageOrBuilder
{
  public abstract String getContent();
  
  public abstract ByteString getContentBytes();
  
  public abstract int getFriendCount();
  
  public abstract String getMsgId();
  
  public abstract ByteString getMsgIdBytes();
  
  public abstract String getReceiverId();
  
  public abstract ByteString getReceiverIdBytes();
  
  public abstract boolean hasContent();
  
  public abstract boolean hasFriendCount();
  
  public abstract boolean hasMsgId();
  
  public abstract boolean hasReceiverId();
}
