package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read-only view shared by a message and its builder. For each list field, the Count method gives
 * the size of the matching List getter, and valid indexes run from 0 to count minus one. The
 * OrBuilder list variants give the same elements typed for read access.
 */
public  interface PbGsk$PbPrjDetailsOrBuilder extends MessageOrBuilder {
    boolean hasInfo();

    PbGsk$PbPrjInfo getInfo();

    PbGsk$PbPrjInfoOrBuilder getInfoOrBuilder();

    List<PbGsk$PbPrjUser>
    getUsersList();

    PbGsk$PbPrjUser getUsers(int index);

    int getUsersCount();

    List<? extends PbGsk$PbPrjUserOrBuilder>
    getUsersOrBuilderList();

    PbGsk$PbPrjUserOrBuilder getUsersOrBuilder(
            int index);

    List<PbGsk$PbPrjMilestore>
    getMilestoreList();

    PbGsk$PbPrjMilestore getMilestore(int index);

    int getMilestoreCount();

    List<? extends PbGsk$PbPrjMilestoreOrBuilder>
    getMilestoreOrBuilderList();

    PbGsk$PbPrjMilestoreOrBuilder getMilestoreOrBuilder(
            int index);

    List<PbGsk$PbPrjLog>
    getPrjLogList();

    PbGsk$PbPrjLog getPrjLog(int index);

    int getPrjLogCount();

    List<? extends PbGsk$PbPrjLogOrBuilder>
    getPrjLogOrBuilderList();

    PbGsk$PbPrjLogOrBuilder getPrjLogOrBuilder(
            int index);

    List<PbGsk$PbPrjFeed>
    getFeedsList();

    PbGsk$PbPrjFeed getFeeds(int index);

    int getFeedsCount();

    List<? extends PbGsk$PbPrjFeedOrBuilder>
    getFeedsOrBuilderList();

    PbGsk$PbPrjFeedOrBuilder getFeedsOrBuilder(
            int index);

    boolean hasFrd();

    PbGsk$PbCltFriend getFrd();

    PbGsk$PbCltFriendOrBuilder getFrdOrBuilder();

    boolean hasImGroup();

    PbGsk$PbCltGroup getImGroup();

    PbGsk$PbCltGroupOrBuilder getImGroupOrBuilder();

    List<PbGsk$PbPrjUser>
    getAppUsersList();

    PbGsk$PbPrjUser getAppUsers(int index);

    int getAppUsersCount();

    List<? extends PbGsk$PbPrjUserOrBuilder>
    getAppUsersOrBuilderList();

    PbGsk$PbPrjUserOrBuilder getAppUsersOrBuilder(
            int index);

    /**
     * These counters pair a has method with an int getter. Only the has method tells an absent
     * count from a real zero.
     */
    boolean hasPrjAllDayCount();

    int getPrjAllDayCount();

    boolean hasPrjRemainDayCount();

    int getPrjRemainDayCount();

    boolean hasTaskTotalCount();

    int getTaskTotalCount();

    boolean hasTaskDelayCount();

    int getTaskDelayCount();

    boolean hasTaskUnfinishedCount();

    int getTaskUnfinishedCount();
}
