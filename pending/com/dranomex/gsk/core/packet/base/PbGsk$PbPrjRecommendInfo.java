package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable message with four optional fields; each has its own presence bit in bitField0_, so a
 * field holding its default still counts as set if it was parsed or assigned.
 */
public final class PbGsk$PbPrjRecommendInfo extends GeneratedMessage
    implements PbGsk$PbPrjRecommendInfoOrBuilder {
  // Use newBuilder() to construct.
  private PbGsk$PbPrjRecommendInfo(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Unknown fields carried by the builder stay with the message, so writeTo emits them again
    // unchanged.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Only the default instance is built this way; the static block fills its fields with
   * initFields.
   */
  private PbGsk$PbPrjRecommendInfo(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
  
  private static final PbGsk$PbPrjRecommendInfo defaultInstance;
  public static PbGsk$PbPrjRecommendInfo getDefaultInstance() {
    return defaultInstance;
  }
  
  public PbGsk$PbPrjRecommendInfo getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private PbGsk$PbPrjRecommendInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults are set first, so a field absent from the input reads as 0, an empty string or the
    // default PbPrjInfo, never null.
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by three, ORed with the wire type; 0 means the
        // input is exhausted.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised tags are kept in unknownFields; false comes back on an end-group tag,
            // which ends this message.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1, length-delimited (1 << 3 | 2). A second occurrence is merged into
          // the info already read rather than replacing it.
          case 10: {
            PbGsk$PbPrjInfo$Builder subBuilder = null;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              subBuilder = info_.toBuilder();
            }
            info_ = input.readMessage(PbGsk$PbPrjInfo.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(info_);
              info_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000001;
            break;
          }
          // Tag 16 is field 2 as a varint; a later occurrence overwrites an earlier one.
          case 16: {
            bitField0_ |= 0x00000002;
            type_ = input.readUInt32();
            break;
          }
          case 24: {
            bitField0_ |= 0x00000004;
            weight_ = input.readInt32();
            break;
          }
          // Tag 34 is field 4, length-delimited. The raw bytes are stored; turning them into a
          // String waits until getOtherInfo.
          case 34: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000008;
            otherInfo_ = bs;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Also runs when parsing fails, so the partial message attached to the exception keeps the
      // unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return PbGsk.internal_static_PbPrjRecommendInfo_descriptor;
  }
  
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return PbGsk.internal_static_PbPrjRecommendInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            PbGsk$PbPrjRecommendInfo.class, PbGsk$PbPrjRecommendInfo$Builder.class);
  }
  
  public static Parser<PbGsk$PbPrjRecommendInfo> PARSER =
      new AbstractParser<PbGsk$PbPrjRecommendInfo>() {
    public PbGsk$PbPrjRecommendInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new PbGsk$PbPrjRecommendInfo(input, extensionRegistry);
    }
  };
  
  @Override
  public Parser<PbGsk$PbPrjRecommendInfo> getParserForType() {
    return PARSER;
  }
  
  int bitField0_;
  // optional .PbPrjInfo info = 1;
  public static final int INFO_FIELD_NUMBER = 1;
  PbGsk$PbPrjInfo info_;
  public boolean hasInfo() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public PbGsk$PbPrjInfo getInfo() {
    return info_;
  }
  public PbGsk$PbPrjInfoOrBuilder getInfoOrBuilder() {
    return info_;
  }
  
  // optional uint32 type = 2;
  public static final int TYPE_FIELD_NUMBER = 2;
  /**
   * A uint32 held in a Java int: values above 2147483647 read back negative.
   */
  int type_;
  public boolean hasType() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public int getType() {
    return type_;
  }
  
  // optional int32 weight = 3;
  public static final int WEIGHT_FIELD_NUMBER = 3;
  int weight_;
  public boolean hasWeight() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public int getWeight() {
    return weight_;
  }
  
  // optional string otherInfo = 4;
  public static final int OTHERINFO_FIELD_NUMBER = 4;
  Object otherInfo_;
  public boolean hasOtherInfo() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * The String is cached only when the bytes are valid UTF-8; otherwise the bytes stay stored, so
   * getOtherInfoBytes and writeTo still return them exactly.
   */
  public String getOtherInfo() {
    Object ref = otherInfo_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        otherInfo_ = s;
      }
      return s;
    }
  }
  public ByteString
      getOtherInfoBytes() {
    Object ref = otherInfo_;
    if (ref instanceof String) {
      // The encoded bytes replace the String so later size and write calls do not encode again.
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      otherInfo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  private void initFields() {
    info_ = PbGsk$PbPrjInfo.getDefaultInstance();
    type_ = 0;
    weight_ = 0;
    otherInfo_ = "";
  }
  /**
   * -1 means not yet computed. No field here is required, so the answer is always true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the memoized sizes first; the length prefix of the nested info needs its size.
    getSerializedSize();
    // Fields go out in field-number order, then unknown fields.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, info_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeUInt32(2, type_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, weight_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getOtherInfoBytes());
    }
    getUnknownFields().writeTo(output);
  }
  
  /**
   * Cached because the message cannot change after construction; -1 means not yet computed.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeMessageSize(1, info_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeUInt32Size(2, type_);
    }
    // A negative int32 is sign-extended to ten bytes, so weight -1 costs 11 bytes with its tag.
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeInt32Size(3, weight_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeBytesSize(4, getOtherInfoBytes());
    }
    // Unknown fields are counted so the total matches what writeTo emits.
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
  
  /**
   * Each parseFrom throws InvalidProtocolBufferException on malformed input; parseDelimitedFrom
   * first reads a varint length and returns null at a clean end of stream.
   */
  public static PbGsk$PbPrjRecommendInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbGsk$PbPrjRecommendInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbGsk$PbPrjRecommendInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbGsk$PbPrjRecommendInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbGsk$PbPrjRecommendInfo parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbGsk$PbPrjRecommendInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static PbGsk$PbPrjRecommendInfo parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static PbGsk$PbPrjRecommendInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static PbGsk$PbPrjRecommendInfo parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbGsk$PbPrjRecommendInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static PbGsk$PbPrjRecommendInfo$Builder newBuilder() { return PbGsk$PbPrjRecommendInfo$Builder.create(); }
  public PbGsk$PbPrjRecommendInfo$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from an empty builder and merges every field set in prototype.
   */
  public static PbGsk$PbPrjRecommendInfo$Builder newBuilder(PbGsk$PbPrjRecommendInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public PbGsk$PbPrjRecommendInfo$Builder toBuilder() { return newBuilder(this); }
  
  @Override
  protected PbGsk$PbPrjRecommendInfo$Builder newBuilderForType(
      BuilderParent parent) {
    PbGsk$PbPrjRecommendInfo$Builder builder = new PbGsk$PbPrjRecommendInfo$Builder(parent);
    return builder;
  }
  
  static {
    // The default instance skips parsing; initFields gives it the same values a parsed empty
    // message has.
    defaultInstance = new PbGsk$PbPrjRecommendInfo(true);
    defaultInstance.initFields();
  }
}
