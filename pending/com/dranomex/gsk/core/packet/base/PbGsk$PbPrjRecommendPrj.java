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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message holding updateType, a repeated list of PbPrjRecommendInfo entries and prjsCnt.
 */
public final class PbGsk$PbPrjRecommendPrj extends GeneratedMessage
    implements PbGsk$PbPrjRecommendPrjOrBuilder {
  // Use newBuilder() to construct.
  private PbGsk$PbPrjRecommendPrj(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private PbGsk$PbPrjRecommendPrj(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
  
  private static final PbGsk$PbPrjRecommendPrj defaultInstance;
  public static PbGsk$PbPrjRecommendPrj getDefaultInstance() {
    return defaultInstance;
  }
  
  public PbGsk$PbPrjRecommendPrj getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private PbGsk$PbPrjRecommendPrj(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults first: prjs_ starts as the shared empty list, so a message with no entries never
    // allocates one.
    initFields();
    // Records only whether prjs_ was replaced by a new ArrayList during this parse; its 0x2 bit is
    // unrelated to the 0x2 presence bit of prjsCnt in bitField0_.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is field 1 as a varint (1 << 3 | 0).
          case 8: {
            bitField0_ |= 0x00000001;
            updateType_ = input.readInt32();
            break;
          }
          // Tag 18 is field 2, length-delimited. Each occurrence appends one entry in input order;
          // the list is created on the first.
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              prjs_ = new ArrayList<PbGsk$PbPrjRecommendInfo>();
              mutable_bitField0_ |= 0x00000002;
            }
            prjs_.add(input.readMessage(PbGsk$PbPrjRecommendInfo.PARSER, extensionRegistry));
            break;
          }
          // Tag 24 is field 3 as a varint; the last occurrence wins.
          case 24: {
            bitField0_ |= 0x00000002;
            prjsCnt_ = input.readInt32();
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
      // Wrapped only if a list was created, so getPrjsList never exposes a mutable list; this also
      // runs when parsing fails.
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        prjs_ = Collections.unmodifiableList(prjs_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return PbGsk.internal_static_PbPrjRecommendPrj_descriptor;
  }
  
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return PbGsk.internal_static_PbPrjRecommendPrj_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            PbGsk$PbPrjRecommendPrj.class, PbGsk$PbPrjRecommendPrj$Builder.class);
  }
  
  public static Parser<PbGsk$PbPrjRecommendPrj> PARSER =
      new AbstractParser<PbGsk$PbPrjRecommendPrj>() {
    public PbGsk$PbPrjRecommendPrj parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new PbGsk$PbPrjRecommendPrj(input, extensionRegistry);
    }
  };
  
  @Override
  public Parser<PbGsk$PbPrjRecommendPrj> getParserForType() {
    return PARSER;
  }
  
  /**
   * Presence bits: 0x1 updateType, 0x2 prjsCnt. prjs has no bit; an empty list means no entries.
   */
  int bitField0_;
  // int32 updateType = 1;
  public static final int UPDATETYPE_FIELD_NUMBER = 1;
  int updateType_;
  public boolean hasUpdateType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public int getUpdateType() {
    return updateType_;
  }
  
  // repeated .PbPrjRecommendInfo prjs = 2;
  public static final int PRJS_FIELD_NUMBER = 2;
  List<PbGsk$PbPrjRecommendInfo> prjs_;
  /**
   * Unmodifiable; adding or removing entries goes through a builder.
   */
  public List<PbGsk$PbPrjRecommendInfo> getPrjsList() {
    return prjs_;
  }
  public List<? extends PbGsk$PbPrjRecommendInfoOrBuilder> 
      getPrjsOrBuilderList() {
    return prjs_;
  }
  /**
   * Counts the entries actually held; it is independent of prjsCnt, which holds whatever value
   * field 3 carried.
   */
  public int getPrjsCount() {
    return prjs_.size();
  }
  /**
   * Throws IndexOutOfBoundsException unless 0 <= index < getPrjsCount().
   */
  public PbGsk$PbPrjRecommendInfo getPrjs(int index) {
    return prjs_.get(index);
  }
  public PbGsk$PbPrjRecommendInfoOrBuilder getPrjsOrBuilder(
      int index) {
    return prjs_.get(index);
  }
  
  // int32 prjsCnt = 3;
  public static final int PRJSCNT_FIELD_NUMBER = 3;
  int prjsCnt_;
  public boolean hasPrjsCnt() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public int getPrjsCnt() {
    return prjsCnt_;
  }
  
  private void initFields() {
    updateType_ = 0;
    prjs_ = Collections.emptyList();
    prjsCnt_ = 0;
  }
  /**
   * No field here is required, so the answer is always true; -1 means not yet computed.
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
    // Fills the memoized sizes first; each entry's length prefix needs its size.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, updateType_);
    }
    // Each entry is its own field-2 record, in list order; an empty list writes nothing.
    for (int i = 0; i < prjs_.size(); i++) {
      output.writeMessage(2, prjs_.get(i));
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeInt32(3, prjsCnt_);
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
    // A negative int32 is sign-extended to ten bytes, so updateType -1 costs 11 bytes with its
    // tag.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeInt32Size(1, updateType_);
    }
    // Each entry costs one tag byte, a length varint and its own bytes: a 5-byte entry adds 7.
    for (int i = 0; i < prjs_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, prjs_.get(i));
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeInt32Size(3, prjsCnt_);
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
  
  public static PbGsk$PbPrjRecommendPrj parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbGsk$PbPrjRecommendPrj parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbGsk$PbPrjRecommendPrj parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbGsk$PbPrjRecommendPrj parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbGsk$PbPrjRecommendPrj parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbGsk$PbPrjRecommendPrj parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first; returns null when the stream is already at its end.
   */
  public static PbGsk$PbPrjRecommendPrj parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static PbGsk$PbPrjRecommendPrj parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static PbGsk$PbPrjRecommendPrj parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbGsk$PbPrjRecommendPrj parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static PbGsk$PbPrjRecommendPrj$Builder newBuilder() { return PbGsk$PbPrjRecommendPrj$Builder.create(); }
  public PbGsk$PbPrjRecommendPrj$Builder newBuilderForType() { return newBuilder(); }
  public static PbGsk$PbPrjRecommendPrj$Builder newBuilder(PbGsk$PbPrjRecommendPrj prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public PbGsk$PbPrjRecommendPrj$Builder toBuilder() { return newBuilder(this); }
  
  @Override
  protected PbGsk$PbPrjRecommendPrj$Builder newBuilderForType(
      BuilderParent parent) {
    PbGsk$PbPrjRecommendPrj$Builder builder = new PbGsk$PbPrjRecommendPrj$Builder(parent);
    return builder;
  }
  
  static {
    // The default instance skips parsing; initFields gives it the same values a parsed empty
    // message has.
    defaultInstance = new PbGsk$PbPrjRecommendPrj(true);
    defaultInstance.initFields();
  }
}
