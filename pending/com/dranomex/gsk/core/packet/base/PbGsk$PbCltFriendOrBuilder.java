package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read accessors for PbCltFriend. has* separates an absent field from one explicitly set to 0.
 */
public interface PbGsk$PbCltFriendOrBuilder extends MessageOrBuilder {
    boolean hasUpdateType();

    int getUpdateType();

    List<PbGsk$PbUserFriend>
    getFriendsList();

    PbGsk$PbUserFriend getFriends(int index);

    int getFriendsCount();

    List<? extends PbGsk$PbUserFriendOrBuilder>
    getFriendsOrBuilderList();

    PbGsk$PbUserFriendOrBuilder getFriendsOrBuilder(
            int index);

    boolean hasFriendCnt();

    int getFriendCnt();
}
