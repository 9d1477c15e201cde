package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read-only view of a project record shared by the message and its builder. Each optional field
 * pairs hasX, true only when the field was set or parsed, with getX, which returns the field's
 * default when unset.
 */
public abstract interface PbGsk$PbPrjInfoOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasPrjId();
  
  public abstract String getPrjId();
  
  /**
   * String fields also expose their raw UTF-8 bytes. These can differ from the String when the
   * bytes are not valid UTF-8.
   */
  public abstract ByteString getPrjIdBytes();
  
  public abstract boolean hasGroupId();
  
  public abstract String getGroupId();
  
  public abstract ByteString getGroupIdBytes();
  
  public abstract boolean hasFloorArea();
  
  public abstract int getFloorArea();
  
  public abstract boolean hasFloatFloorArea();
  
  public abstract float getFloatFloorArea();
  
  public abstract boolean hasAddTime();
  
  public abstract int getAddTime();
  
  public abstract boolean hasOwnerTasksCnt();
  
  /**
   * Scalar field read and written separately from the ownerTasks list, so it need not equal
   * getOwnerTasksCount().
   */
  public abstract int getOwnerTasksCnt();
  
  public abstract boolean hasCreaterUin();
  
  public abstract int getCreaterUin();
  
  public abstract boolean hasMemberCount();
  
  public abstract int getMemberCount();
  
  public abstract boolean hasPrjEnd();
  
  public abstract int getPrjEnd();
  
  public abstract boolean hasPrjBegin();
  
  public abstract int getPrjBegin();
  
  public abstract boolean hasLon();
  
  public abstract double getLon();
  
  public abstract boolean hasOwnerAddTime();
  
  public abstract int getOwnerAddTime();
  
  /**
   * Repeated field with no presence flag; an empty list means no tasks.
   */
  public abstract List<PbGsk$PbPrjTask> getOwnerTasksList();
  
  /**
   * Index must be in 0..getOwnerTasksCount()-1.
   */
  public abstract PbGsk$PbPrjTask getOwnerTasks(int index);
  
  public abstract int getOwnerTasksCount();
  
  public abstract List<? extends PbGsk$PbPrjTaskOrBuilder> getOwnerTasksOrBuilderList();
  
  public abstract PbGsk$PbPrjTaskOrBuilder getOwnerTasksOrBuilder(int index);
  
  public abstract boolean hasLat();
  
  public abstract double getLat();
  
  public abstract boolean hasProvince();
  
  public abstract String getProvince();
  
  public abstract ByteString getProvinceBytes();
  
  public abstract boolean hasCity();
  
  public abstract String getCity();
  
  public abstract ByteString getCityBytes();
  
  public abstract boolean hasPrjAddress();
  
  public abstract String getPrjAddress();
  
  public abstract ByteString getPrjAddressBytes();
  
  public abstract boolean hasPrjName();
  
  public abstract String getPrjName();
  
  public abstract ByteString getPrjNameBytes();
  
  public abstract boolean hasPrjMyJob();
  
  public abstract String getPrjMyJob();
  
  public abstract ByteString getPrjMyJobBytes();
  
  public abstract boolean hasShigongDanwei();
  
  public abstract String getShigongDanwei();
  
  public abstract ByteString getShigongDanweiBytes();
  
  public abstract boolean hasFenbaoDanwei();
  
  public abstract String getFenbaoDanwei();
  
  public abstract ByteString getFenbaoDanweiBytes();
  
  public abstract boolean hasJianzhuDanwei();
  
  public abstract String getJianzhuDanwei();
  
  public abstract ByteString getJianzhuDanweiBytes();
  
  public abstract boolean hasJianliDanwei();
  
  public abstract String getJianliDanwei();
  
  public abstract ByteString getJianliDanweiBytes();
  
  public abstract boolean hasPrjType();
  
  public abstract int getPrjType();
  
  public abstract boolean hasOtherInfo();
  
  public abstract String getOtherInfo();
  
  public abstract ByteString getOtherInfoBytes();
  
  public abstract boolean hasPrjImage();
  
  public abstract String getPrjImage();
  
  public abstract ByteString getPrjImageBytes();
  
  public abstract boolean hasJobType();
  
  public abstract String getJobType();
  
  public abstract ByteString getJobTypeBytes();
  
  public abstract boolean hasSmsMsg();
  
  public abstract String getSmsMsg();
  
  public abstract ByteString getSmsMsgBytes();
  
  public abstract boolean hasWeather();
  
  /**
   * Nested message; when hasWeather() is false this returns the default instance, never null.
   */
  public abstract PbGsk$PbPrjWeatherBase getWeather();
  
  public abstract PbGsk$PbPrjWeatherBaseOrBuilder getWeatherOrBuilder();
}
