package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the log message and its builder.
 */
public abstract interface PbGsk$PbPrjLogOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasLogContent();
  
  public abstract String getLogContent();
  
  public abstract ByteString getLogContentBytes();
  
  public abstract boolean hasAddTime();
  
  public abstract int getAddTime();
}
