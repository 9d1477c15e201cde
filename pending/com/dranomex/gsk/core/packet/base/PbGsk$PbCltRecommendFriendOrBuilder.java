package com.dranomex.gsk.core.packet.base;

/**
 * Read-only accessors that the message implements. An updateType of 0 means full initialization
 * data and 1 means incremental data. An unsent updateType also reads as 0, so check hasUpdateType
 * first. getRecommendFriendsCount is the list length, while getRecommendFriendCnt is a number sent
 * separately.
 */
public interface PbGsk$PbCltRecommendFriendOrBuilder
        extends com.google.protobuf.MessageOrBuilder
{

    /**
     * <pre>
     * 0:初始化类型数据    1:增量数据
     * </pre>
     *
     * <code>optional int32 updateType = 1;</code>
     */
    boolean hasUpdateType();
    /**
     * <pre>
     * 0:初始化类型数据    1:增量数据
     * </pre>
     *
     * <code>optional int32 updateType = 1;</code>
     */
    int getUpdateType();

    /**
     * <pre>
     * 推荐好友列表
     * </pre>
     *
     * <code>repeated .PbUserRecommendFriend recommendFriends = 2;</code>
     */
    java.util.List<PbGsk$PbUserRecommendFriend>
        getRecommendFriendsList();
    /**
     * <pre>
     * 推荐好友列表
     * </pre>
     *
     * <code>repeated .PbUserRecommendFriend recommendFriends = 2;</code>
     */
    PbGsk$PbUserRecommendFriend getRecommendFriends(int index);
    /**
     * <pre>
     * 推荐好友列表
     * </pre>
     *
     * <code>repeated .PbUserRecommendFriend recommendFriends = 2;</code>
     */
    int getRecommendFriendsCount();
    /**
     * <pre>
     * 推荐好友列表
     * </pre>
     *
     * <code>repeated .PbUserRecommendFriend recommendFriends = 2;</code>
     */
    java.util.List<? extends PbGsk$PbUserRecommendFriendOrBuilder>
        getRecommendFriendsOrBuilderList();
    /**
     * <pre>
     * 推荐好友列表
     * </pre>
     *
     * <code>repeated .PbUserRecommendFriend recommendFriends = 2;</code>
     */
    PbGsk$PbUserRecommendFriendOrBuilder getRecommendFriendsOrBuilder(
            int index);

    /**
     * <pre>
     * 推荐好友数量
     * </pre>
     *
     * <code>optional int32 recommendFriendCnt = 3;</code>
     */
    boolean hasRecommendFriendCnt();
    /**
     * <pre>
     * 推荐好友数量
     * </pre>
     *
     * <code>optional int32 recommendFriendCnt = 3;</code>
     */
    int getRecommendFriendCnt();
}
