package com.dranomex.gsk.core.packet.base;

public interface PbGsk$PbCltUserOrBuilder
        extends com.google.protobuf.MessageOrBuilder
{
    /**
     * <pre>
     * 用户编码
     * </pre>
     *
     * <code>optional int32 pbCltUserCode = 1;</code>
     */
    boolean hasPbCltUserCode();
    /**
     * <pre>
     * 用户编码
     * </pre>
     *
     * <code>optional int32 pbCltUserCode = 1;</code>
     */
    int getPbCltUserCode();

    /**
     * <pre>
     * 修改服务器上次登录时间
     * PbCltUserName
     * 暂无
     * </pre>
     *
     * <code>optional int32 upstreamTime = 2;</code>
     */
    boolean hasUpstreamTime();
    /**
     * <pre>
     * 修改服务器上次登录时间
     * PbCltUserName
     * 暂无
     * </pre>
     *
     * <code>optional int32 upstreamTime = 2;</code>
     */
    int getUpstreamTime();

    /**
     * <pre>
     * 好友信息
     * PbCltUserFriendInfo
     * 暂无
     * </pre>
     *
     * <code>optional .PbUserInfo friendInfo = 3;</code>
     */
    boolean hasFriendInfo();
    /**
     * <pre>
     * 好友信息
     * PbCltUserFriendInfo
     * 暂无
     * </pre>
     *
     * <code>optional .PbUserInfo friendInfo = 3;</code>
     */
    PbGsk$PbUserInfo getFriendInfo();
    /**
     * <pre>
     * 好友信息
     * PbCltUserFriendInfo
     * 暂无
     * </pre>
     *
     * <code>optional .PbUserInfo friendInfo = 3;</code>
     */
    PbGsk$PbUserInfoOrBuilder getFriendInfoOrBuilder();

    /**
     * <pre>
     * 用户信息
     * PbCltUserCheckUserInfo
     * 暂无
     * </pre>
     *
     * <code>optional .PbUserInfo info = 4;</code>
     */
    boolean hasInfo();
    /**
     * <pre>
     * 用户信息
     * PbCltUserCheckUserInfo
     * 暂无
     * </pre>
     *
     * <code>optional .PbUserInfo info = 4;</code>
     */
    PbGsk$PbUserInfo getInfo();
    /**
     * <pre>
     * 用户信息
     * PbCltUserCheckUserInfo
     * 暂无
     * </pre>
     *
     * <code>optional .PbUserInfo info = 4;</code>
     */
    PbGsk$PbUserInfoOrBuilder getInfoOrBuilder();

    /**
     * <pre>
     * 好友列表
     * PbCltUserFriendList
     * 暂无
     * </pre>
     *
     * <code>optional .PbCltFriend friendList = 5;</code>
     */
    boolean hasFriendList();
    /**
     * <pre>
     * 好友列表
     * PbCltUserFriendList
     * 暂无
     * </pre>
     *
     * <code>optional .PbCltFriend friendList = 5;</code>
     */
    PbGsk$PbCltFriend getFriendList();
    /**
     * <pre>
     * 好友列表
     * PbCltUserFriendList
     * 暂无
     * </pre>
     *
     * <code>optional .PbCltFriend friendList = 5;</code>
     */
    PbGsk$PbCltFriendOrBuilder getFriendListOrBuilder();

    /**
     * <code>optional .PbUserCollectionList collection = 6;</code>
     */
    boolean hasCollection();
    /**
     * <code>optional .PbUserCollectionList collection = 6;</code>
     */
    PbGsk$PbUserCollectionList getCollection();
    /**
     * <code>optional .PbUserCollectionList collection = 6;</code>
     */
    PbGsk$PbUserCollectionListOrBuilder getCollectionOrBuilder();

    /**
     * <pre>
     * 推荐项目列表
     * PbCltUserRecommendPrjList
     * 暂无
     * </pre>
     *
     * <code>optional .PbPrjRecommendPrj recommendPrjList = 7;</code>
     */
    boolean hasRecommendPrjList();
    /**
     * <pre>
     * 推荐项目列表
     * PbCltUserRecommendPrjList
     * 暂无
     * </pre>
     *
     * <code>optional .PbPrjRecommendPrj recommendPrjList = 7;</code>
     */
    PbGsk$PbPrjRecommendPrj getRecommendPrjList();
    /**
     * <pre>
     * 推荐项目列表
     * PbCltUserRecommendPrjList
     * 暂无
     * </pre>
     *
     * <code>optional .PbPrjRecommendPrj recommendPrjList = 7;</code>
     */
    PbGsk$PbPrjRecommendPrjOrBuilder getRecommendPrjListOrBuilder();

    /**
     * <pre>
     * 推荐合作人列表
     * PbCltUserRecommendFriendList
     * 暂无
     * </pre>
     *
     * <code>optional .PbCltRecommendFriend NrecommendFriendList = 8;</code>
     */
    boolean hasNRecommendFriendList();
    /**
     * <pre>
     * 推荐合作人列表
     * PbCltUserRecommendFriendList
     * 暂无
     * </pre>
     *
     * <code>optional .PbCltRecommendFriend NrecommendFriendList = 8;</code>
     */
    PbGsk$PbCltRecommendFriend getNRecommendFriendList();
    /**
     * <pre>
     * 推荐合作人列表
     * PbCltUserRecommendFriendList
     * 暂无
     * </pre>
     *
     * <code>optional .PbCltRecommendFriend NrecommendFriendList = 8;</code>
     */
    PbGsk$PbCltRecommendFriendOrBuilder getNRecommendFriendListOrBuilder();

    /**
     * <pre>
     * 验证好友列表
     * PbCltUserValidationFriendList
     * 暂无
     * </pre>
     *
     * <code>optional .PbCltFriend validationFriendList = 9;</code>
     */
    boolean hasValidationFriendList();
    /**
     * <pre>
     * 验证好友列表
     * PbCltUserValidationFriendList
     * 暂无
     * </pre>
     *
     * <code>optional .PbCltFriend validationFriendList = 9;</code>
     */
    PbGsk$PbCltFriend getValidationFriendList();
    /**
     * <pre>
     * 验证好友列表
     * PbCltUserValidationFriendList
     * 暂无
     * </pre>
     *
     * <code>optional .PbCltFriend validationFriendList = 9;</code>
     */
    PbGsk$PbCltFriendOrBuilder getValidationFriendListOrBuilder();

    /**
     * <pre>
     * 搜索好友列表
     * PbCltUserValidationFriendList
     * 暂无
     * </pre>
     *
     * <code>optional .PbCltFriend searchFriendList = 10;</code>
     */
    boolean hasSearchFriendList();
    /**
     * <pre>
     * 搜索好友列表
     * PbCltUserValidationFriendList
     * 暂无
     * </pre>
     *
     * <code>optional .PbCltFriend searchFriendList = 10;</code>
     */
    PbGsk$PbCltFriend getSearchFriendList();
    /**
     * <pre>
     * 搜索好友列表
     * PbCltUserValidationFriendList
     * 暂无
     * </pre>
     *
     * <code>optional .PbCltFriend searchFriendList = 10;</code>
     */
    PbGsk$PbCltFriendOrBuilder getSearchFriendListOrBuilder();

    /**
     * <pre>
     * 版本信息
     * </pre>
     *
     * <code>optional .PbCltVersion version = 11;</code>
     */
    boolean hasVersion();
    /**
     * <pre>
     * 版本信息
     * </pre>
     *
     * <code>optional .PbCltVersion version = 11;</code>
     */
    PbGsk$PbCltVersion getVersion();
    /**
     * <pre>
     * 版本信息
     * </pre>
     *
     * <code>optional .PbCltVersion version = 11;</code>
     */
    PbGsk$PbCltVersionOrBuilder getVersionOrBuilder();

    /**
     * <pre>
     * 项目信息
     * </pre>
     *
     * <code>optional .PbPrjPrj prjList = 12;</code>
     */
    boolean hasPrjList();
    /**
     * <pre>
     * 项目信息
     * </pre>
     *
     * <code>optional .PbPrjPrj prjList = 12;</code>
     */
    PbGsk$PbPrjPrj getPrjList();
    /**
     * <pre>
     * 项目信息
     * </pre>
     *
     * <code>optional .PbPrjPrj prjList = 12;</code>
     */
    PbGsk$PbPrjPrjOrBuilder getPrjListOrBuilder();

    /**
     * <pre>
     * 即时通信消息
     * </pre>
     *
     * <code>optional .PbImMsg imMsg = 13;</code>
     */
    boolean hasImMsg();
    /**
     * <pre>
     * 即时通信消息
     * </pre>
     *
     * <code>optional .PbImMsg imMsg = 13;</code>
     */
    PbGsk$PbImMsg getImMsg();
    /**
     * <pre>
     * 即时通信消息
     * </pre>
     *
     * <code>optional .PbImMsg imMsg = 13;</code>
     */
    PbGsk$PbImMsgOrBuilder getImMsgOrBuilder();

    /**
     * <pre>
     * 项目文件列表
     * </pre>
     *
     * <code>optional .PbPrjFile prjFiles = 14;</code>
     */
    boolean hasPrjFiles();
    /**
     * <pre>
     * 项目文件列表
     * </pre>
     *
     * <code>optional .PbPrjFile prjFiles = 14;</code>
     */
    PbGsk$PbPrjFile getPrjFiles();
    /**
     * <pre>
     * 项目文件列表
     * </pre>
     *
     * <code>optional .PbPrjFile prjFiles = 14;</code>
     */
    PbGsk$PbPrjFileOrBuilder getPrjFilesOrBuilder();

    /**
     * <pre>
     * 即时通信组及成员列表
     * </pre>
     *
     * <code>optional .PbCltGroup imGroup = 15;</code>
     */
    boolean hasImGroup();
    /**
     * <pre>
     * 即时通信组及成员列表
     * </pre>
     *
     * <code>optional .PbCltGroup imGroup = 15;</code>
     */
    PbGsk$PbCltGroup getImGroup();
    /**
     * <pre>
     * 即时通信组及成员列表
     * </pre>
     *
     * <code>optional .PbCltGroup imGroup = 15;</code>
     */
    PbGsk$PbCltGroupOrBuilder getImGroupOrBuilder();

    /**
     * <pre>
     * 即时通信组详情
     * </pre>
     *
     * <code>optional .PbCltGroupDetails imGroupDetails = 16;</code>
     */
    boolean hasImGroupDetails();
    /**
     * <pre>
     * 即时通信组详情
     * </pre>
     *
     * <code>optional .PbCltGroupDetails imGroupDetails = 16;</code>
     */
    PbGsk$PbCltGroupDetails getImGroupDetails();
    /**
     * <pre>
     * 即时通信组详情
     * </pre>
     *
     * <code>optional .PbCltGroupDetails imGroupDetails = 16;</code>
     */
    PbGsk$PbCltGroupDetailsOrBuilder getImGroupDetailsOrBuilder();

    /**
     * <pre>
     * 项目详情
     * </pre>
     *
     * <code>optional .PbPrjDetails prjDetails = 17;</code>
     */
    boolean hasPrjDetails();
    /**
     * <pre>
     * 项目详情
     * </pre>
     *
     * <code>optional .PbPrjDetails prjDetails = 17;</code>
     */
    PbGsk$PbPrjDetails getPrjDetails();
    /**
     * <pre>
     * 项目详情
     * </pre>
     *
     * <code>optional .PbPrjDetails prjDetails = 17;</code>
     */
    PbGsk$PbPrjDetailsOrBuilder getPrjDetailsOrBuilder();

    /**
     * <pre>
     * 我的任务列表
     * </pre>
     *
     * <code>optional .PbPrjTaskList taskList = 18;</code>
     */
    boolean hasTaskList();
    /**
     * <pre>
     * 我的任务列表
     * </pre>
     *
     * <code>optional .PbPrjTaskList taskList = 18;</code>
     */
    PbGsk$PbPrjTaskList getTaskList();
    /**
     * <pre>
     * 我的任务列表
     * </pre>
     *
     * <code>optional .PbPrjTaskList taskList = 18;</code>
     */
    PbGsk$PbPrjTaskListOrBuilder getTaskListOrBuilder();

    /**
     * <pre>
     * 任务详情
     * </pre>
     *
     * <code>optional .PbPrjTaskDetails taskDetails = 19;</code>
     */
    boolean hasTaskDetails();
    /**
     * <pre>
     * 任务详情
     * </pre>
     *
     * <code>optional .PbPrjTaskDetails taskDetails = 19;</code>
     */
    PbGsk$PbPrjTaskDetails getTaskDetails();
    /**
     * <pre>
     * 任务详情
     * </pre>
     *
     * <code>optional .PbPrjTaskDetails taskDetails = 19;</code>
     */
    PbGsk$PbPrjTaskDetailsOrBuilder getTaskDetailsOrBuilder();

    /**
     * <pre>
     * 参与用户列表
     * </pre>
     *
     * <code>repeated .PbPrjUser prjUser = 20;</code>
     */
    java.util.List<PbGsk$PbPrjUser>
            getPrjUserList();
    /**
     * <pre>
     * 参与用户列表
     * </pre>
     *
     * <code>repeated .PbPrjUser prjUser = 20;</code>
     */
    PbGsk$PbPrjUser getPrjUser(int index);
    /**
     * <pre>
     * 参与用户列表
     * </pre>
     *
     * <code>repeated .PbPrjUser prjUser = 20;</code>
     */
    int getPrjUserCount();
    /**
     * <pre>
     * 参与用户列表
     * </pre>
     *
     * <code>repeated .PbPrjUser prjUser = 20;</code>
     */
    java.util.List<? extends PbGsk$PbPrjUserOrBuilder>
    getPrjUserOrBuilderList();
    /**
     * <pre>
     * 参与用户列表
     * </pre>
     *
     * <code>repeated .PbPrjUser prjUser = 20;</code>
     */
    PbGsk$PbPrjUserOrBuilder getPrjUserOrBuilder(
            int index);


    /**
     * <pre>
     * 参与用户列表
     * </pre>
     */
    java.util.List<PbGsk$PbPrjUser>
            getPrjJoinUserList();
    /**
     * <pre>
     * 参与用户列表
     * </pre>
     */
    PbGsk$PbPrjUser getPrjJoinUser(int index);
    /**
     * <pre>
     * 参与用户列表
     * </pre>
     */
    int getPrjJoinUserCount();
    /**
     * <pre>
     * 参与用户列表
     * </pre>
     */
    java.util.List<? extends PbGsk$PbPrjUserOrBuilder>
    getPrjJoinUserOrBuilderList();
    /**
     * <pre>
     * 参与用户列表
     * </pre>
     */
    PbGsk$PbPrjUserOrBuilder getPrjJoinUserOrBuilder(
            int index);

    /**
     * <pre>
     * 天气预报
     * </pre>
     *
     * <code>optional .PbPrjPrjWeather prjWeather = 21;</code>
     */
    boolean hasPrjWeather();
    /**
     * <pre>
     * 天气预报
     * </pre>
     *
     * <code>optional .PbPrjPrjWeather prjWeather = 21;</code>
     */
    PbGsk$PbPrjPrjWeather getPrjWeather();
    /**
     * <pre>
     * 天气预报
     * </pre>
     *
     * <code>optional .PbPrjPrjWeather prjWeather = 21;</code>
     */
    PbGsk$PbPrjPrjWeatherOrBuilder getPrjWeatherOrBuilder();

    /**
     * <pre>
     * 项目记录群
     * </pre>
     *
     * <code>optional .PbCltGroup prjRecordGroup = 22;</code>
     */
    boolean hasPrjRecordGroup();
    /**
     * <pre>
     * 项目记录群
     * </pre>
     *
     * <code>optional .PbCltGroup prjRecordGroup = 22;</code>
     */
    PbGsk$PbCltGroup getPrjRecordGroup();
    /**
     * <pre>
     * 项目记录群
     * </pre>
     *
     * <code>optional .PbCltGroup prjRecordGroup = 22;</code>
     */
    PbGsk$PbCltGroupOrBuilder getPrjRecordGroupOrBuilder();
}
