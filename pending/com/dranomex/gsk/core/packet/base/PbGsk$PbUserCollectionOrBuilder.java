package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the collection message and its builder. Each has* method tells whether that
 * optional field was set, apart from what its getter returns.
 */
public abstract interface PbGsk$PbUserCollectionOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasCollectionId();
  
  public abstract String getCollectionId();
  
  public abstract ByteString getCollectionIdBytes();
  
  public abstract boolean hasTime();
  
  public abstract int getTime();
  
  public abstract boolean hasType();
  
  public abstract int getType();
  
  public abstract boolean hasMsg();
  
  public abstract PbGsk$PbImMsgItem getMsg();
  
  public abstract PbGsk$PbImMsgItemOrBuilder getMsgOrBuilder();
}
