package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read view shared by the user-data message and its builder. Singular message fields come as
 * has/get/getOrBuilder triples. Repeated fields come as list, indexed get, count and OrBuilder
 * accessors.
 */
public abstract interface PbGsk$PbUserDataOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasInfo();
  
  /**
   * info and otherInfo are separate fields of the same PbUserInfo type.
   */
  public abstract PbGsk$PbUserInfo getInfo();
  
  public abstract PbGsk$PbUserInfoOrBuilder getInfoOrBuilder();
  
  public abstract boolean hasOtherInfo();
  
  public abstract PbGsk$PbUserInfo getOtherInfo();
  
  public abstract PbGsk$PbUserInfoOrBuilder getOtherInfoOrBuilder();
  
  /**
   * An unset repeated field yields an empty list, never null, so callers can iterate without a
   * check.
   */
  public abstract List<PbGsk$PbUserFriend> getFriendListList();
  
  /**
   * The index must be from 0 to count minus one. Anything else throws IndexOutOfBoundsException.
   */
  public abstract PbGsk$PbUserFriend getFriendList(int paramInt);
  
  public abstract int getFriendListCount();
  
  /**
   * OrBuilder lists are for reading. On a builder they can reflect nested builders still being
   * edited.
   */
  public abstract List<? extends PbGsk$PbUserFriendOrBuilder> getFriendListOrBuilderList();
  
  public abstract PbGsk$PbUserFriendOrBuilder getFriendListOrBuilder(int paramInt);
  
  public abstract List<PbGsk$PbUserPrj> getPrjListList();
  
  public abstract PbGsk$PbUserPrj getPrjList(int paramInt);
  
  public abstract int getPrjListCount();
  
  public abstract List<? extends PbGsk$PbUserPrjOrBuilder> getPrjListOrBuilderList();
  
  public abstract PbGsk$PbUserPrjOrBuilder getPrjListOrBuilder(int paramInt);
  
  public abstract List<PbGsk$PbUserFriend> getFriendValidationListList();
  
  public abstract PbGsk$PbUserFriend getFriendValidationList(int paramInt);
  
  public abstract int getFriendValidationListCount();
  
  public abstract List<? extends PbGsk$PbUserFriendOrBuilder> getFriendValidationListOrBuilderList();
  
  public abstract PbGsk$PbUserFriendOrBuilder getFriendValidationListOrBuilder(int paramInt);
  
  /**
   * friendRecommendList holds PbUserFriend entries, while recommendFriends holds
   * PbUserRecommendFriend entries. The two lists differ in element type.
   */
  public abstract List<PbGsk$PbUserFriend> getFriendRecommendListList();
  
  public abstract PbGsk$PbUserFriend getFriendRecommendList(int paramInt);
  
  public abstract int getFriendRecommendListCount();
  
  public abstract List<? extends PbGsk$PbUserFriendOrBuilder> getFriendRecommendListOrBuilderList();
  
  public abstract PbGsk$PbUserFriendOrBuilder getFriendRecommendListOrBuilder(int paramInt);
  
  public abstract List<PbGsk$PbUserRecommendFriend> getRecommendFriendsList();
  
  public abstract PbGsk$PbUserRecommendFriend getRecommendFriends(int paramInt);
  
  public abstract int getRecommendFriendsCount();
  
  public abstract List<? extends PbGsk$PbUserRecommendFriendOrBuilder> getRecommendFriendsOrBuilderList();
  
  public abstract PbGsk$PbUserRecommendFriendOrBuilder getRecommendFriendsOrBuilder(int paramInt);
  
  public abstract List<PbGsk$PbPrjRecommendInfo> getPrjsList();
  
  public abstract PbGsk$PbPrjRecommendInfo getPrjs(int paramInt);
  
  public abstract int getPrjsCount();
  
  public abstract List<? extends PbGsk$PbPrjRecommendInfoOrBuilder> getPrjsOrBuilderList();
  
  public abstract PbGsk$PbPrjRecommendInfoOrBuilder getPrjsOrBuilder(int paramInt);
  
  public abstract boolean hasExtra();
  
  public abstract PbGsk$PbUserExtra getExtra();
  
  public abstract PbGsk$PbUserExtraOrBuilder getExtraOrBuilder();
  
  public abstract List<PbGsk$PbUserImGroup> getImGroupList();
  
  public abstract PbGsk$PbUserImGroup getImGroup(int paramInt);
  
  public abstract int getImGroupCount();
  
  public abstract List<? extends PbGsk$PbUserImGroupOrBuilder> getImGroupOrBuilderList();
  
  public abstract PbGsk$PbUserImGroupOrBuilder getImGroupOrBuilder(int paramInt);
}
