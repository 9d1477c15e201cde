package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its builder, so code can take either. For each string
 * field, the get method decodes UTF-8 and the Bytes method returns the encoded form. Both return
 * the default ("" or 0) when the matching has method is false, so only the has method tells an
 * absent field from one set to its default. sender_id is the only required field; a message
 * without it fails isInitialized and cannot be built or parsed with parseFrom.
 */
public interface ProtoMessage$CreateGroupMessageOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.dranomex.gsk.core.packet.base.CreateGroupMessage)
        MessageOrBuilder {

    /**
     * <code>required string sender_id = 1;</code>
     */
    boolean hasSenderId();
    /**
     * <code>required string sender_id = 1;</code>
     */
    String getSenderId();
    /**
     * <code>required string sender_id = 1;</code>
     */
    ByteString
    getSenderIdBytes();

    /**
     * <code>optional string receiver_id = 2;</code>
     */
    boolean hasReceiverId();
    /**
     * <code>optional string receiver_id = 2;</code>
     */
    String getReceiverId();
    /**
     * <code>optional string receiver_id = 2;</code>
     */
    ByteString
    getReceiverIdBytes();

    /**
     * <code>optional string group_id = 3;</code>
     */
    boolean hasGroupId();
    /**
     * <code>optional string group_id = 3;</code>
     */
    String getGroupId();
    /**
     * <code>optional string group_id = 3;</code>
     */
    ByteString
    getGroupIdBytes();

    /**
     * <code>optional string content = 4;</code>
     */
    boolean hasContent();
    /**
     * <code>optional string content = 4;</code>
     */
    String getContent();
    /**
     * <code>optional string content = 4;</code>
     */
    ByteString
    getContentBytes();

    /**
     * <code>optional string sender_name = 5;</code>
     *
     * <pre>
     *发送者称呼
     * </pre>
     */
    boolean hasSenderName();
    /**
     * <code>optional string sender_name = 5;</code>
     *
     * <pre>
     *发送者称呼
     * </pre>
     */
    String getSenderName();
    /**
     * <code>optional string sender_name = 5;</code>
     *
     * <pre>
     *发送者称呼
     * </pre>
     */
    ByteString
    getSenderNameBytes();

    /**
     * <code>optional string group_name = 6;</code>
     */
    boolean hasGroupName();
    /**
     * <code>optional string group_name = 6;</code>
     */
    String getGroupName();
    /**
     * <code>optional string group_name = 6;</code>
     */
    ByteString
    getGroupNameBytes();

    /**
     * <code>optional int64 send_date = 7;</code>
     *
     * <pre>
     *发送日期
     * </pre>
     */
    boolean hasSendDate();
    /**
     * <code>optional int64 send_date = 7;</code>
     *
     * <pre>
     *发送日期
     * </pre>
     */
    long getSendDate();

    /**
     * <code>optional string msg_id = 8;</code>
     *
     * <pre>
     *消息ID
     * </pre>
     */
    boolean hasMsgId();
    /**
     * <code>optional string msg_id = 8;</code>
     *
     * <pre>
     *消息ID
     * </pre>
     */
    String getMsgId();
    /**
     * <code>optional string msg_id = 8;</code>
     *
     * <pre>
     *消息ID
     * </pre>
     */
    ByteString
    getMsgIdBytes();

    /**
     * <code>optional string group_image = 9;</code>
     */
    boolean hasGroupImage();
    /**
     * <code>optional string group_image = 9;</code>
     */
    String getGroupImage();
    /**
     * <code>optional string group_image = 9;</code>
     */
    ByteString
    getGroupImageBytes();

    /**
     * <code>optional string group_desc = 10;</code>
     *
     * <pre>
     *群描述
     * </pre>
     */
    boolean hasGroupDesc();
    /**
     * <code>optional string group_desc = 10;</code>
     *
     * <pre>
     *群描述
     * </pre>
     */
    String getGroupDesc();
    /**
     * <code>optional string group_desc = 10;</code>
     *
     * <pre>
     *群描述
     * </pre>
     */
    ByteString
    getGroupDescBytes();

    /**
     * <code>optional string extra = 11;</code>
     *
     * <pre>
     *额外字段
     * </pre>
     */
    boolean hasExtra();
    /**
     * <code>optional string extra = 11;</code>
     *
     * <pre>
     *额外字段
     * </pre>
     */
    String getExtra();
    /**
     * <code>optional string extra = 11;</code>
     *
     * <pre>
     *额外字段
     * </pre>
     */
    ByteString
    getExtraBytes();
}
