package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the milestone message and its builder.
 */
public abstract interface PbGsk$PbPrjMilestoreOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasTime();
  
  public abstract int getTime();
  
  public abstract boolean hasEvent();
  
  public abstract String getEvent();
  
  public abstract ByteString getEventBytes();
}
