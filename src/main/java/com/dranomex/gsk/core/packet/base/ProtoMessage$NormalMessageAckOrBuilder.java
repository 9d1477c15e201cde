package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the acknowledgement and its builder. Each string field offers both a
 * String and a raw-bytes form.
 */
public abstract interface ProtoMessage$NormalMessageAckOrBuilder extends MessageOrBuilder
{
  public abstract String getMsgId();

  public abstract ByteString getMsgIdBytes();

  public abstract long getSendDate();

  public abstract String getSenderId();

  public abstract ByteString getSenderIdBytes();

  public abstract boolean hasMsgId();

  public abstract boolean hasSendDate();

  public abstract boolean hasSenderId();
}
