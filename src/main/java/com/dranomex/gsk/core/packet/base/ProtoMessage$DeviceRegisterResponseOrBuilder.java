package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the response and its builder. hasStatus separates an explicit false status
 * from an absent one.
 */
public abstract interface ProtoMessage$DeviceRegisterResponseOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasDeviceId();

  public abstract String getDeviceId();

  public abstract ByteString getDeviceIdBytes();

  public abstract boolean hasDeviceKey();

  public abstract String getDeviceKey();

  public abstract ByteString getDeviceKeyBytes();

  public abstract boolean hasStatus();

  public abstract boolean getStatus();

  public abstract boolean hasExtra();

  public abstract String getExtra();

  public abstract ByteString getExtraBytes();
}
