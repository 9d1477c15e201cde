package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access that the message and its builder have in common. Members are indexed from zero in
 * the order they were received.
 */
public interface PbGsk$PbCltGroupDetailsOrBuilder extends MessageOrBuilder {
    PbGsk$PbCltGroupItem getGroupInfo();

    PbGsk$PbCltGroupItemOrBuilder getGroupInfoOrBuilder();

    PbGsk$PbCltGroupUser getMembers(int i);

    int getMembersCount();

    List<PbGsk$PbCltGroupUser> getMembersList();

    PbGsk$PbCltGroupUserOrBuilder getMembersOrBuilder(int i);

    List<? extends PbGsk$PbCltGroupUserOrBuilder> getMembersOrBuilderList();

    boolean hasGroupInfo();
}
