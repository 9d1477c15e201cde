package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the weather message and its builder. getPrjId and getPrjIdBytes read the
 * same field, as do getPrjName and getPrjNameBytes.
 */
public abstract interface PbGsk$PbImMsgWeatherOrBuilder
  extends MessageOrBuilder
{
  public abstract String getPrjId();
  
  public abstract ByteString getPrjIdBytes();
  
  public abstract String getPrjName();
  
  public abstract ByteString getPrjNameBytes();
  
  public abstract PbGsk$PbPrjWeatherBase getWeather();
  
  public abstract PbGsk$PbPrjWeatherBaseOrBuilder getWeatherOrBuilder();
  
  public abstract boolean hasPrjId();
  
  public abstract boolean hasPrjName();
  
  public abstract boolean hasWeather();
}
