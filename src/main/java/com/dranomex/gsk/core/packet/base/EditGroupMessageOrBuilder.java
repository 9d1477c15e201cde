package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code that only reads fields can take
 * either. Every string field has three forms. hasX tells an explicitly set value, including "",
 * apart from an untouched one. getX returns the text, or "" when unset. getXBytes returns the
 * UTF-8 bytes written to the wire. sendDate has only hasSendDate and getSendDate, and getSendDate
 * returns 0 when unset, so hasSendDate is the only way to tell an unset time from an explicit 0.
 * The implementations shown swap their stored form between text and bytes inside these getters, so
 * a read can still change internal state.
 */
public interface EditGroupMessageOrBuilder extends
    MessageOrBuilder {

  /**
   * <pre>
   * 发送人
   * </pre>
   *
   * <code>optional string senderId = 1;</code>
   */
  boolean hasSenderId();
  /**
   * <pre>
   * 发送人
   * </pre>
   *
   * <code>optional string senderId = 1;</code>
   */
  String getSenderId();
  /**
   * <pre>
   * 发送人
   * </pre>
   *
   * <code>optional string senderId = 1;</code>
   */
  ByteString
      getSenderIdBytes();

  /**
   * <pre>
   * 群ID
   * </pre>
   *
   * <code>optional string groupId = 2;</code>
   */
  boolean hasGroupId();
  /**
   * <pre>
   * 群ID
   * </pre>
   *
   * <code>optional string groupId = 2;</code>
   */
  String getGroupId();
  /**
   * <pre>
   * 群ID
   * </pre>
   *
   * <code>optional string groupId = 2;</code>
   */
  ByteString
      getGroupIdBytes();

  /**
   * <pre>
   * 消息体
   * </pre>
   *
   * <code>optional string content = 3;</code>
   */
  boolean hasContent();
  /**
   * <pre>
   * 消息体
   * </pre>
   *
   * <code>optional string content = 3;</code>
   */
  String getContent();
  /**
   * <pre>
   * 消息体
   * </pre>
   *
   * <code>optional string content = 3;</code>
   */
  ByteString
      getContentBytes();

  /**
   * <pre>
   * 发送人姓名
   * </pre>
   *
   * <code>optional string senderName = 4;</code>
   */
  boolean hasSenderName();
  /**
   * <pre>
   * 发送人姓名
   * </pre>
   *
   * <code>optional string senderName = 4;</code>
   */
  String getSenderName();
  /**
   * <pre>
   * 发送人姓名
   * </pre>
   *
   * <code>optional string senderName = 4;</code>
   */
  ByteString
      getSenderNameBytes();

  /**
   * <pre>
   * receiverId
   * </pre>
   *
   * <code>optional string receiverId = 5;</code>
   */
  boolean hasReceiverId();
  /**
   * <pre>
   * receiverId
   * </pre>
   *
   * <code>optional string receiverId = 5;</code>
   */
  String getReceiverId();
  /**
   * <pre>
   * receiverId
   * </pre>
   *
   * <code>optional string receiverId = 5;</code>
   */
  ByteString
      getReceiverIdBytes();

  /**
   * <pre>
   * 发送时间
   * </pre>
   *
   * <code>optional int64 sendDate = 6;</code>
   */
  boolean hasSendDate();
  /**
   * <pre>
   * 发送时间
   * </pre>
   *
   * <code>optional int64 sendDate = 6;</code>
   */
  long getSendDate();

  /**
   * <pre>
   * 群名称
   * </pre>
   *
   * <code>optional string groupName = 7;</code>
   */
  boolean hasGroupName();
  /**
   * <pre>
   * 群名称
   * </pre>
   *
   * <code>optional string groupName = 7;</code>
   */
  String getGroupName();
  /**
   * <pre>
   * 群名称
   * </pre>
   *
   * <code>optional string groupName = 7;</code>
   */
  ByteString
      getGroupNameBytes();

  /**
   * <pre>
   * 消息ID
   * </pre>
   *
   * <code>optional string msgId = 8;</code>
   */
  boolean hasMsgId();
  /**
   * <pre>
   * 消息ID
   * </pre>
   *
   * <code>optional string msgId = 8;</code>
   */
  String getMsgId();
  /**
   * <pre>
   * 消息ID
   * </pre>
   *
   * <code>optional string msgId = 8;</code>
   */
  ByteString
      getMsgIdBytes();

  /**
   * <pre>
   * 群描述
   * </pre>
   *
   * <code>optional string groupDesc = 9;</code>
   */
  boolean hasGroupDesc();
  /**
   * <pre>
   * 群描述
   * </pre>
   *
   * <code>optional string groupDesc = 9;</code>
   */
  String getGroupDesc();
  /**
   * <pre>
   * 群描述
   * </pre>
   *
   * <code>optional string groupDesc = 9;</code>
   */
  ByteString
      getGroupDescBytes();

  /**
   * <pre>
   * groupImage_ 群头像
   * </pre>
   *
   * <code>optional string groupImage = 10;</code>
   */
  boolean hasGroupImage();
  /**
   * <pre>
   * groupImage_ 群头像
   * </pre>
   *
   * <code>optional string groupImage = 10;</code>
   */
  String getGroupImage();
  /**
   * <pre>
   * groupImage_ 群头像
   * </pre>
   *
   * <code>optional string groupImage = 10;</code>
   */
  ByteString
      getGroupImageBytes();

  /**
   * <pre>
   * 额外参数
   * </pre>
   *
   * <code>optional string extra = 11;</code>
   */
  boolean hasExtra();
  /**
   * <pre>
   * 额外参数
   * </pre>
   *
   * <code>optional string extra = 11;</code>
   */
  String getExtra();
  /**
   * <pre>
   * 额外参数
   * </pre>
   *
   * <code>optional string extra = 11;</code>
   */
  ByteString
      getExtraBytes();
}
