package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read accessors for the delete-friend fields, implemented by ProtoMessage$DeleteFriendMessage.
 * For each field, hasX() reports presence and getX() returns the value, or the default (empty
 * string or 0) when absent. Each string field also has getXBytes(), which returns its UTF-8 bytes
 * without decoding.
 */
public interface ProtoMessage$DeleteFriendMessageOrBuilder extends
        MessageOrBuilder {

    // optional string sender_id = 1;
    /**
     * <code>optional string sender_id = 1;</code>
     */
    boolean hasSenderId();

    /**
     * <code>optional string sender_id = 1;</code>
     */
    String getSenderId();

    /**
     * <code>optional string sender_id = 1;</code>
     */
    ByteString getSenderIdBytes();

    // optional string receiver_id = 2;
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
    ByteString getReceiverIdBytes();

    // optional string sender_name = 3;
    /**
     * <code>optional string sender_name = 3;</code>
     */
    boolean hasSenderName();

    /**
     * <code>optional string sender_name = 3;</code>
     */
    String getSenderName();

    /**
     * <code>optional string sender_name = 3;</code>
     */
    ByteString getSenderNameBytes();

    // optional int64 send_date = 4;
    /**
     * <code>optional int64 send_date = 4;</code>
     */
    boolean hasSendDate();

    /**
     * <code>optional int64 send_date = 4;</code>
     */
    long getSendDate();

    // optional string msg_id = 5;
    /**
     * <code>optional string msg_id = 5;</code>
     */
    boolean hasMsgId();

    /**
     * <code>optional string msg_id = 5;</code>
     */
    String getMsgId();

    /**
     * <code>optional string msg_id = 5;</code>
     */
    ByteString getMsgIdBytes();

    // optional string extra = 6;
    /**
     * <code>optional string extra = 6;</code>
     */
    boolean hasExtra();

    /**
     * <code>optional string extra = 6;</code>
     */
    String getExtra();

    /**
     * <code>optional string extra = 6;</code>
     */
    ByteString getExtraBytes();
}
