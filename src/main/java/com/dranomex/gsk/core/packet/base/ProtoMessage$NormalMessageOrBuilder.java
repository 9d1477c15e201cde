package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view of a normal message shared by the message and its builder. Nine string fields each
 * have a String and a raw-bytes getter. normalCmd, normalStatus and type are ints, and sendDate is
 * a long.
 */
public abstract interface ProtoMessage$NormalMessageOrBuilder extends MessageOrBuilder
{
  public abstract String getExtra();

  public abstract ByteString getExtraBytes();

  public abstract String getGroupId();

  public abstract ByteString getGroupIdBytes();

  public abstract String getGroupName();

  public abstract ByteString getGroupNameBytes();

  public abstract String getMsgBody();

  public abstract ByteString getMsgBodyBytes();

  public abstract String getMsgTitle();

  public abstract ByteString getMsgTitleBytes();

  public abstract int getNormalCmd();

  public abstract int getNormalStatus();

  public abstract String getReceiverId();

  public abstract ByteString getReceiverIdBytes();

  public abstract String getReceiverName();

  public abstract ByteString getReceiverNameBytes();

  public abstract long getSendDate();

  public abstract String getSenderId();

  public abstract ByteString getSenderIdBytes();

  public abstract String getSenderName();

  public abstract ByteString getSenderNameBytes();

  public abstract int getType();

  /**
   * Each hasX pairs with its getter, so callers can tell an absent field from one that holds a
   * default value.
   */
  public abstract boolean hasExtra();

  public abstract boolean hasGroupId();

  public abstract boolean hasGroupName();

  public abstract boolean hasMsgBody();

  public abstract boolean hasMsgTitle();

  public abstract boolean hasNormalCmd();

  public abstract boolean hasNormalStatus();

  public abstract boolean hasReceiverId();

  public abstract boolean hasReceiverName();

  public abstract boolean hasSendDate();

  public abstract boolean hasSenderId();

  public abstract boolean hasSenderName();

  public abstract boolean hasType();
}
