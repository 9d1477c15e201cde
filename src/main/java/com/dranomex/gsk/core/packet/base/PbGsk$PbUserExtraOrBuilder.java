package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.MessageOrBuilder;

/**
 * Getters return 0 when the field is unset. Use the has methods to tell unset from zero.
 */
public abstract interface PbGsk$PbUserExtraOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasAutoIncId();
  
  public abstract int getAutoIncId();
  
  public abstract boolean hasLastReqTime();
  
  public abstract int getLastReqTime();
}
