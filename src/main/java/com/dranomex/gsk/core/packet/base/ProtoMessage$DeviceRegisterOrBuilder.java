package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the DeviceRegister message and its builder. Each string field has three
 * accessors: has* tells whether it was set, get* returns the text and get*Bytes its UTF-8 bytes. A
 * getter on an unset field returns the field's default, never null.
 */
public abstract interface ProtoMessage$DeviceRegisterOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasDeviceId();

  public abstract String getDeviceId();

  public abstract ByteString getDeviceIdBytes();

  public abstract boolean hasDeviceKey();

  public abstract String getDeviceKey();

  public abstract ByteString getDeviceKeyBytes();

  public abstract boolean hasImei();

  public abstract String getImei();

  public abstract ByteString getImeiBytes();

  public abstract boolean hasWifiMac();

  public abstract String getWifiMac();

  public abstract ByteString getWifiMacBytes();

  /**
   * The screen values are plain ints, so has* is the only way to tell a sent zero from an absent
   * field.
   */
  public abstract boolean hasScreenWidth();

  public abstract int getScreenWidth();

  public abstract boolean hasScreenHeight();

  public abstract int getScreenHeight();

  public abstract boolean hasScreenColorDepth();

  public abstract int getScreenColorDepth();

  public abstract boolean hasOsName();

  public abstract String getOsName();

  public abstract ByteString getOsNameBytes();

  public abstract boolean hasOsVersion();

  public abstract String getOsVersion();

  public abstract ByteString getOsVersionBytes();

  public abstract boolean hasClientVersion();

  public abstract String getClientVersion();

  public abstract ByteString getClientVersionBytes();

  public abstract boolean hasPhoneModel();

  public abstract String getPhoneModel();

  public abstract ByteString getPhoneModelBytes();

  public abstract boolean hasCharset();

  public abstract String getCharset();

  public abstract ByteString getCharsetBytes();

  public abstract boolean hasApp();

  public abstract String getApp();

  public abstract ByteString getAppBytes();

  public abstract boolean hasExtra();

  public abstract String getExtra();

  public abstract ByteString getExtraBytes();

  public abstract boolean hasEtc();

  public abstract String getEtc();

  public abstract ByteString getEtcBytes();
}
