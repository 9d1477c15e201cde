package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.BuilderParent;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable message with nine optional fields: seven strings and two ints. Instances come from
 * newBuilder() or the parse methods.
 */
public final class PbGsk$PbPrjWeatherBase extends GeneratedMessage
    implements PbGsk$PbPrjWeatherBaseOrBuilder {
  // Use PbGsk$PbPrjWeatherBase.newBuilder() to construct.
  private PbGsk$PbPrjWeatherBase(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Takes the builder's unknown fields so they survive build() and are written out again by
    // writeTo.
    this.unknownFields = builder.getUnknownFields();
  }
  private PbGsk$PbPrjWeatherBase(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  /**
   * The default instance uses the no-init constructor and is filled by initFields below. Every
   * getter returns "" or 0, and every has method returns false.
   */
  private static final PbGsk$PbPrjWeatherBase defaultInstance = new PbGsk$PbPrjWeatherBase(true);
  static {
    defaultInstance.initFields();
  }
  public static PbGsk$PbPrjWeatherBase getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public PbGsk$PbPrjWeatherBase getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Fields may arrive in any order. A field seen twice keeps its last value, since each case
   * overwrites it. Unrecognised fields are collected and written back out by writeTo.
   */
  private PbGsk$PbPrjWeatherBase(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type. For example, 10 is field 1 with wire type 2
        // (length-delimited), and 32 is field 4 with wire type 0 (varint).
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input is exhausted.
          case 0:
            done = true;
            break;
          default: {
            // parseUnknownField returns false on an end-group tag, which also ends this message.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // String fields are kept as raw bytes here; UTF-8 decoding waits until a getter is
            // called.
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000001;
            currentTem_ = bs;
            break;
          }
          case 18: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000002;
            weatherInfo_ = bs;
            break;
          }
          case 26: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000004;
            date_ = bs;
            break;
          }
          case 32: {
            bitField0_ |= 0x00000008;
            weatherType_ = input.readInt32();
            break;
          }
          case 42: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000010;
            reminder_ = bs;
            break;
          }
          case 50: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000020;
            airQuality_ = bs;
            break;
          }
          case 56: {
            bitField0_ |= 0x00000040;
            airQualityDate_ = input.readInt32();
            break;
          }
          case 66: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000080;
            province_ = bs;
            break;
          }
          case 74: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000100;
            city_ = bs;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly parsed message so callers can see what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so even an unfinished message carries its unknown fields.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.dranomex.gsk.core.packet.base.PbGsk.internal_static_PbPrjWeatherBase_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.dranomex.gsk.core.packet.base.PbGsk.internal_static_PbPrjWeatherBase_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            PbGsk$PbPrjWeatherBase.class, PbGsk$PbPrjWeatherBase$Builder.class);
  }

  public static Parser<PbGsk$PbPrjWeatherBase> PARSER =
      new AbstractParser<PbGsk$PbPrjWeatherBase>() {
    public PbGsk$PbPrjWeatherBase parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new PbGsk$PbPrjWeatherBase(input, extensionRegistry);
    }
  };

  @Override
  public Parser<PbGsk$PbPrjWeatherBase> getParserForType() {
    return PARSER;
  }

  /**
   * One presence bit per field: field n uses bit 1 << (n - 1). For example, city (field 9) is
   * 0x100.
   */
  int bitField0_;
  public static final int CURRENTTEM_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. The two getters below switch it between the two forms
   * and cache the result.
   */
  Object currentTem_;
  @Override
  public boolean hasCurrentTem() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  @Override
  public String getCurrentTem() {
    Object ref = currentTem_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        currentTem_ = s;
      }
      return s;
    }
  }
  @Override
  public ByteString
      getCurrentTemBytes() {
    // Encoding replaces a cached String with bytes, so a later getCurrentTem decodes once more.
    Object ref = currentTem_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      currentTem_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int WEATHERINFO_FIELD_NUMBER = 2;
  /**
   * The same String/ByteString caching as currentTem_ applies to every string field below.
   */
  Object weatherInfo_;
  @Override
  public boolean hasWeatherInfo() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  @Override
  public String getWeatherInfo() {
    Object ref = weatherInfo_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        weatherInfo_ = s;
      }
      return s;
    }
  }
  @Override
  public ByteString
      getWeatherInfoBytes() {
    Object ref = weatherInfo_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      weatherInfo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DATE_FIELD_NUMBER = 3;
  Object date_;
  @Override
  public boolean hasDate() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  @Override
  public String getDate() {
    Object ref = date_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        date_ = s;
      }
      return s;
    }
  }
  @Override
  public ByteString
      getDateBytes() {
    Object ref = date_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      date_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int WEATHERTYPE_FIELD_NUMBER = 4;
  int weatherType_;
  @Override
  public boolean hasWeatherType() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * Returns 0 when unset; hasWeatherType tells an unset field from an explicit 0.
   */
  @Override
  public int getWeatherType() {
    return weatherType_;
  }

  public static final int REMINDER_FIELD_NUMBER = 5;
  Object reminder_;
  @Override
  public boolean hasReminder() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  @Override
  public String getReminder() {
    Object ref = reminder_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        reminder_ = s;
      }
      return s;
    }
  }
  @Override
  public ByteString
      getReminderBytes() {
    Object ref = reminder_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      reminder_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int AIRQUALITY_FIELD_NUMBER = 6;
  Object airQuality_;
  @Override
  public boolean hasAirQuality() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  @Override
  public String getAirQuality() {
    Object ref = airQuality_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        airQuality_ = s;
      }
      return s;
    }
  }
  @Override
  public ByteString
      getAirQualityBytes() {
    Object ref = airQuality_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      airQuality_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int AIRQUALITYDATE_FIELD_NUMBER = 7;
  int airQualityDate_;
  @Override
  public boolean hasAirQualityDate() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  @Override
  public int getAirQualityDate() {
    return airQualityDate_;
  }

  public static final int PROVINCE_FIELD_NUMBER = 8;
  Object province_;
  @Override
  public boolean hasProvince() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  @Override
  public String getProvince() {
    Object ref = province_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        province_ = s;
      }
      return s;
    }
  }
  @Override
  public ByteString
      getProvinceBytes() {
    Object ref = province_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      province_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CITY_FIELD_NUMBER = 9;
  Object city_;
  @Override
  public boolean hasCity() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  @Override
  public String getCity() {
    Object ref = city_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        city_ = s;
      }
      return s;
    }
  }
  @Override
  public ByteString
      getCityBytes() {
    Object ref = city_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      city_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Sets default values only and leaves bitField0_ alone, so all has methods stay false.
   */
  private void initFields() {
    currentTem_ = "";
    weatherInfo_ = "";
    date_ = "";
    weatherType_ = 0;
    reminder_ = "";
    airQuality_ = "";
    airQualityDate_ = 0;
    province_ = "";
    city_ = "";
  }
  /**
   * -1 means not yet computed and 1 means initialized. With no required fields the answer is
   * always true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills memoizedSerializedSize before anything is written; the returned value is not used.
    getSerializedSize();
    // Only fields whose presence bit is set are written. A field explicitly set to "" or 0 is
    // still sent, while unset fields add no bytes.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getCurrentTemBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getWeatherInfoBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getDateBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      // A negative int32 is written as a 10-byte varint.
      output.writeInt32(4, weatherType_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getReminderBytes());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeBytes(6, getAirQualityBytes());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeInt32(7, airQualityDate_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeBytes(8, getProvinceBytes());
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.writeBytes(9, getCityBytes());
    }
    // Unknown fields kept from parsing are written last, after the known fields in number order.
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not computed. No method in this class resets it once it has been stored.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getCurrentTemBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, getWeatherInfoBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getDateBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeInt32Size(4, weatherType_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeBytesSize(5, getReminderBytes());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeBytesSize(6, getAirQualityBytes());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .computeInt32Size(7, airQualityDate_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .computeBytesSize(8, getProvinceBytes());
    }
    // computeBytesSize counts tag, length varint and data. For example, a 6-byte UTF-8 city in
    // field 9 (tag 74) costs 1 + 1 + 6 = 8 bytes.
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .computeBytesSize(9, getCityBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static PbGsk$PbPrjWeatherBase parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbGsk$PbPrjWeatherBase parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbGsk$PbPrjWeatherBase parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbGsk$PbPrjWeatherBase parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbGsk$PbPrjWeatherBase parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbGsk$PbPrjWeatherBase parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Expects a varint length prefix before the message bytes, so several messages can share one
   * stream.
   */
  public static PbGsk$PbPrjWeatherBase parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static PbGsk$PbPrjWeatherBase parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static PbGsk$PbPrjWeatherBase parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbGsk$PbPrjWeatherBase parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbGsk$PbPrjWeatherBase$Builder newBuilder() { return PbGsk$PbPrjWeatherBase$Builder.create(); }
  @Override
  public PbGsk$PbPrjWeatherBase$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the prototype's set fields into a fresh builder; the prototype itself is not modified.
   */
  public static PbGsk$PbPrjWeatherBase$Builder newBuilder(PbGsk$PbPrjWeatherBase prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public PbGsk$PbPrjWeatherBase$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected PbGsk$PbPrjWeatherBase$Builder newBuilderForType(
      BuilderParent parent) {
    PbGsk$PbPrjWeatherBase$Builder builder = new PbGsk$PbPrjWeatherBase$Builder(parent);
    return builder;
  }
}
