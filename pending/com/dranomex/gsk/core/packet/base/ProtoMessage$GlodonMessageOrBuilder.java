package com.dranomex.gsk.core.packet.base;

/**
 * Read-only view shared by the built message and its builder, so reading code can accept either.
 * The payload fields below each carry their own presence flag.
 */
public interface ProtoMessage$GlodonMessageOrBuilder
        extends com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     *消息命令
     * </pre>
     */
    boolean hasMsgCmd();

    /**
     * <pre>
     *消息命令
     * </pre>
     */
    int getMsgCmd();

    /**
     * <pre>
     *设备id
     * </pre>
     */
    boolean hasDeviceId();

    /**
     * <pre>
     *设备id
     * </pre>
     */
    java.lang.String getDeviceId();

    /**
     * <pre>
     *设备id
     * </pre>
     */
    com.google.protobuf.ByteString
    getDeviceIdBytes();

    /**
     * Check this before reading the field, because the getter cannot tell an unset field from one
     * set to its default.
     */
    boolean hasFromServer();

    /**
     * Returns the default value when the field is unset, never null.
     */
    java.lang.String getFromServer();

    /**
     * Reads the same field as getFromServer, as UTF-8 bytes. Use it when the raw encoding must be
     * forwarded unchanged.
     */
    com.google.protobuf.ByteString
    getFromServerBytes();

    /**
     * <pre>
     *目标服务
     * </pre>
     */
    boolean hasToServer();

    /**
     * <pre>
     *目标服务
     * </pre>
     */
    java.lang.String getToServer();

    /**
     * <pre>
     *目标服务
     * </pre>
     */
    com.google.protobuf.ByteString
    getToServerBytes();

    /**
     * <pre>
     *发送的时间
     * </pre>
     */
    boolean hasSendDate();

    /**
     * <pre>
     *发送的时间
     * </pre>
     */
    long getSendDate();

    /**
     * Needed because getStatus returning false can mean either unset or explicitly false.
     */
    boolean hasStatus();

    /**
     * Reads false when the field is unset, so pair it with hasStatus whenever absence matters.
     */
    boolean getStatus();

    /**
     * Each payload sub-message below follows the same pattern. hasX reports presence, and getX
     * returns the type's default instance rather than null when absent.
     */
    boolean hasNormalMessage();

    ProtoMessage$NormalMessage getNormalMessage();

    /**
     * Lets a caller read a nested payload from either a message or a builder without forcing the
     * nested builder to be built.
     */
    ProtoMessage$NormalMessageOrBuilder getNormalMessageOrBuilder();

    boolean hasImMessage();

    ProtoMessage$IMMessage getImMessage();

    ProtoMessage$IMMessageOrBuilder getImMessageOrBuilder();

    boolean hasGroupMessage();

    ProtoMessage$GroupMessage getGroupMessage();

    ProtoMessage$GroupMessageOrBuilder getGroupMessageOrBuilder();

    boolean hasImMessageAck();

    ProtoMessage$IMMessageAck getImMessageAck();

    ProtoMessage$IMMessageAckOrBuilder getImMessageAckOrBuilder();

    boolean hasImMessageResponse();

    ProtoMessage$IMMessageResponse getImMessageResponse();

    ProtoMessage$IMMessageResponseOrBuilder getImMessageResponseOrBuilder();

    boolean hasGroupMessageResponse();

    ProtoMessage$GroupMessageResponse getGroupMessageResponse();

    ProtoMessage$GroupMessageResponseOrBuilder getGroupMessageResponseOrBuilder();

    boolean hasHeartResponse();

    ProtoMessage$HeartbeatResponse getHeartResponse();

    ProtoMessage$HeartbeatResponseOrBuilder getHeartResponseOrBuilder();

    boolean hasNormalMessageAck();

    ProtoMessage$NormalMessageAck getNormalMessageAck();

    ProtoMessage$NormalMessageAckOrBuilder getNormalMessageAckOrBuilder();

    boolean hasDeviceAuth();

    ProtoMessage$DeviceAuth getDeviceAuth();

    ProtoMessage$DeviceAuthOrBuilder getDeviceAuthOrBuilder();

    boolean hasDeviceAuthResponse();

    ProtoMessage$DeviceAuthResponse getDeviceAuthResponse();

    ProtoMessage$DeviceAuthResponseOrBuilder getDeviceAuthResponseOrBuilder();

    boolean hasUserOut();

    ProtoMessage$UserOut getUserOut();

    ProtoMessage$UserOutOrBuilder getUserOutOrBuilder();

    boolean hasUserOutResponse();

    ProtoMessage$UserOutResponse getUserOutResponse();

    ProtoMessage$UserOutResponseOrBuilder getUserOutResponseOrBuilder();

    boolean hasRecommendMessage();

    ProtoMessage$RecommendMessage getRecommendMessage();

    ProtoMessage$RecommendMessageOrBuilder getRecommendMessageOrBuilder();

    boolean hasAddFriendMessage();

    ProtoMessage$AddFriendMessage getAddFriendMessage();

    ProtoMessage$AddFriendMessageOrBuilder getAddFriendMessageOrBuilder();

    boolean hasAgreeFriendMessage();

    ProtoMessage$AgreeFriendMessage getAgreeFriendMessage();

    ProtoMessage$AgreeFriendMessageOrBuilder getAgreeFriendMessageOrBuilder();

    boolean hasUserLogin();

    ProtoMessage$UserLogin getUserLogin();

    ProtoMessage$UserLoginOrBuilder getUserLoginOrBuilder();

    boolean hasUserLoginResponse();

    ProtoMessage$UserLoginResponse getUserLoginResponse();

    ProtoMessage$UserLoginResponseOrBuilder getUserLoginResponseOrBuilder();

    boolean hasDeleteFriendMessage();

    ProtoMessage$DeleteFriendMessage getDeleteFriendMessage();

    ProtoMessage$DeleteFriendMessageOrBuilder getDeleteFriendMessageOrBuilder();

    boolean hasCreateGroupMessage();

    ProtoMessage$CreateGroupMessage getCreateGroupMessage();

    ProtoMessage$CreateGroupMessageOrBuilder getCreateGroupMessageOrBuilder();

    boolean hasEditGroupMessage();

    ProtoMessage$EditGroupMessage getEditGroupMessage();

    ProtoMessage$EditGroupMessageOrBuilder getEditGroupMessageOrBuilder();

    boolean hasJoinGroupMessage();

    ProtoMessage$JoinGroupMessage getJoinGroupMessage();

    ProtoMessage$JoinGroupMessageOrBuilder getJoinGroupMessageOrBuilder();

    boolean hasQuitGroupMessage();

    ProtoMessage$QuitGroupMessage getQuitGroupMessage();

    ProtoMessage$QuitGroupMessageOrBuilder getQuitGroupMessageOrBuilder();

    boolean hasDisbandGroupMessage();

    ProtoMessage$DisbandGroupMessage getDisbandGroupMessage();

    ProtoMessage$DisbandGroupMessageOrBuilder getDisbandGroupMessageOrBuilder();

    boolean hasHeart();

    ProtoMessage$Heartbeat getHeart();

    ProtoMessage$HeartbeatOrBuilder getHeartOrBuilder();

    boolean hasGroupMessageAck();

    ProtoMessage$GroupMessageAck getGroupMessageAck();

    ProtoMessage$GroupMessageAckOrBuilder getGroupMessageAckOrBuilder();

    boolean hasUserAck();

    ProtoMessage$UserAck getUserAck();

    ProtoMessage$UserAckOrBuilder getUserAckOrBuilder();

    boolean hasDeviceRegister();

    ProtoMessage$DeviceRegister getDeviceRegister();

    ProtoMessage$DeviceRegisterOrBuilder getDeviceRegisterOrBuilder();

    boolean hasDeviceRegisterResponse();

    ProtoMessage$DeviceRegisterResponse getDeviceRegisterResponse();

    ProtoMessage$DeviceRegisterResponseOrBuilder getDeviceRegisterResponseOrBuilder();
}
