package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view of a friend entry. Every field is optional, and unset fields read as their type's
 * default. Only the has* methods tell whether a field was actually set.
 */
public abstract interface PbGsk$PbUserFriendOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasUin();
  
  public abstract int getUin();
  
  public abstract boolean hasFlag();
  
  public abstract int getFlag();
  
  public abstract boolean hasName();
  
  public abstract String getName();
  
  /**
   * Each *Bytes accessor returns the raw UTF-8 encoding of the matching string field. Use it to
   * pass the value on without decoding it.
   */
  public abstract ByteString getNameBytes();
  
  public abstract boolean hasNamePinyin();
  
  public abstract String getNamePinyin();
  
  public abstract ByteString getNamePinyinBytes();
  
  public abstract boolean hasNamePinyinJ();
  
  public abstract String getNamePinyinJ();
  
  public abstract ByteString getNamePinyinJBytes();
  
  public abstract boolean hasRemark();
  
  public abstract String getRemark();
  
  public abstract ByteString getRemarkBytes();
  
  public abstract boolean hasRemarkPinyin();
  
  public abstract String getRemarkPinyin();
  
  public abstract ByteString getRemarkPinyinBytes();
  
  public abstract boolean hasRemarkPinyinJ();
  
  public abstract String getRemarkPinyinJ();
  
  public abstract ByteString getRemarkPinyinJBytes();
  
  public abstract boolean hasCity();
  
  public abstract String getCity();
  
  public abstract ByteString getCityBytes();
  
  public abstract boolean hasProvince();
  
  public abstract String getProvince();
  
  public abstract ByteString getProvinceBytes();
  
  public abstract boolean hasPhone();
  
  public abstract String getPhone();
  
  public abstract ByteString getPhoneBytes();
  
  /**
   * addTime and validationAddTime are separate int32 fields, each with its own presence flag.
   */
  public abstract boolean hasAddTime();
  
  public abstract int getAddTime();
  
  public abstract boolean hasMsg();
  
  public abstract String getMsg();
  
  public abstract ByteString getMsgBytes();
  
  public abstract boolean hasInitial();
  
  public abstract String getInitial();
  
  public abstract ByteString getInitialBytes();
  
  /**
   * groupId is a string field, unlike the int fields uin, flag and weight.
   */
  public abstract boolean hasGroupId();
  
  public abstract String getGroupId();
  
  public abstract ByteString getGroupIdBytes();
  
  public abstract boolean hasCompanyType();
  
  public abstract String getCompanyType();
  
  public abstract ByteString getCompanyTypeBytes();
  
  public abstract boolean hasJobType();
  
  public abstract String getJobType();
  
  public abstract ByteString getJobTypeBytes();
  
  public abstract boolean hasWeight();
  
  public abstract int getWeight();
  
  public abstract boolean hasValidationAddTime();
  
  public abstract int getValidationAddTime();
}
