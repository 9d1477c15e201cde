package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only accessors shared by the message and its builder. getXxx decodes to a String,
 * getXxxBytes returns raw UTF-8 bytes, and hasXxx tells set from default.
 */
public abstract interface ProtoMessage$UserLoginOrBuilder extends MessageOrBuilder
{
  public abstract String getDeviceId();

  public abstract ByteString getDeviceIdBytes();

  public abstract String getExtra();

  public abstract ByteString getExtraBytes();

  public abstract long getSendDate();

  public abstract String getToken();

  public abstract ByteString getTokenBytes();

  public abstract String getUserId();

  public abstract ByteString getUserIdBytes();

  public abstract String getUserPass();

  public abstract ByteString getUserPassBytes();

  public abstract boolean hasDeviceId();

  public abstract boolean hasExtra();

  public abstract boolean hasSendDate();

  public abstract boolean hasToken();

  public abstract boolean hasUserId();

  public abstract boolean hasUserPass();
}
