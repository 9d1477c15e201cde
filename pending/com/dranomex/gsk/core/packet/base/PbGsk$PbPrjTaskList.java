package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message with six fields. Presence of the scalar and string fields is tracked in
 * bitField0_ (0x1 prjId, 0x2 updateType, 0x4 listType, 0x8 lastUpdateTid, 0x10 count). tasks has
 * no bit and counts as present when non-empty.
 */
public final class PbGsk$PbPrjTaskList extends GeneratedMessage implements PbGsk$PbPrjTaskListOrBuilder
{
  public static Parser<PbGsk$PbPrjTaskList> PARSER = new PbGsk$PbPrjTaskList$1();
  /**
   * Built through the no-init constructor. Its fields are filled only by the static block at the
   * end of the class, which runs after this line.
   */
  private static final PbGsk$PbPrjTaskList defaultInstance = new PbGsk$PbPrjTaskList(true);
  int bitField0_;
  public static final int PRJID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. The getters convert between the two and cache the
   * result in place. The same applies to lastUpdateTid_.
   */
  Object prjId_;
  public static final int UPDATETYPE_FIELD_NUMBER = 2;
  int updateType_;
  public static final int LISTTYPE_FIELD_NUMBER = 3;
  int listType_;
  public static final int LASTUPDATETID_FIELD_NUMBER = 4;
  Object lastUpdateTid_;
  public static final int TASKS_FIELD_NUMBER = 5;
  List<PbGsk$PbPrjTask> tasks_;
  public static final int COUNT_FIELD_NUMBER = 6;
  int count_;
  private final UnknownFieldSet unknownFields;
  private byte memoizedIsInitialized;
  private int memoizedSerializedSize;
  private static final long serialVersionUID = 0L;

  private PbGsk$PbPrjTaskList(GeneratedMessage$Builder<?> builder)
  {
    super(builder);
    // -1 marks both memo fields as not yet computed.
    this.memoizedIsInitialized = -1;

    this.memoizedSerializedSize = -1;

    this.unknownFields = builder.getUnknownFields();
  }

  private PbGsk$PbPrjTaskList(boolean noInit) {
    this.memoizedIsInitialized = -1;

    this.memoizedSerializedSize = -1;

    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static PbGsk$PbPrjTaskList getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public PbGsk$PbPrjTaskList getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private PbGsk$PbPrjTaskList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this.memoizedIsInitialized = -1;

    this.memoizedSerializedSize = -1;

    initFields();
    // Bit 0x10 here only records that tasks_ was replaced with a fresh ArrayList. It is unrelated
    // to the 0x10 count bit in bitField0_.
    int mutable_bitField0_ = 0;
    UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left 3 bits, ORed with the wire type. For example, 10
        // = 1<<3|2 (length-delimited), 16 = 2<<3|0 (varint), 42 = field 5 length-delimited and 48
        // = field 6 varint.
        int tag = input.readTag();
        switch (tag) {
        // Tag 0 means end of input.
        case 0:
          done = true;

          break;
        default:
          // parseUnknownField keeps unrecognised fields so they are written back out. A false
          // return ends the message.
          if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
            break;
          done = true;

          break;
        case 10:
          // Raw bytes are kept, and UTF-8 decoding is deferred to getPrjId.
          ByteString bs = input.readBytes();
          this.bitField0_ |= 1;
          this.prjId_ = bs;

          break;
        case 16:
          this.bitField0_ |= 2;
          this.updateType_ = input.readInt32();

          break;
        case 24:
          this.bitField0_ |= 4;
          this.listType_ = input.readInt32();

          break;
        case 34:
          bs = input.readBytes();
          this.bitField0_ |= 8;
          this.lastUpdateTid_ = bs;

          break;
        case 42:
          // The first task allocates a mutable list, replacing the shared empty list from
          // initFields. Later tag 5 entries append in wire order.
          if ((mutable_bitField0_ & 0x10) != 16) {
            this.tasks_ = new ArrayList<>();

            mutable_bitField0_ |= 16;
          }
          this.tasks_.add(input.readMessage(PbGsk$PbPrjTask.PARSER, extensionRegistry));

          break;
        case 48:
          this.bitField0_ |= 16;
          this.count_ = input.readInt32();
        }
      }
    }
    catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers can see what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // This runs on failure too, so even the unfinished message exposes an unmodifiable list and
      // a built unknown-field set.
      if ((mutable_bitField0_ & 0x10) == 16) {
        this.tasks_ = Collections.unmodifiableList(this.tasks_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return PbGsk.internal_static_PbPrjTaskList_descriptor;
  }

  @Override
  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PbGsk.internal_static_PbPrjTaskList_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGsk$PbPrjTaskList.class, PbGsk$PbPrjTaskList$Builder.class);
  }

  @Override
  public Parser<PbGsk$PbPrjTaskList> getParserForType()
  {
    return PARSER;
  }

  @Override
  public boolean hasPrjId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  @Override
  public String getPrjId() {
    Object ref = this.prjId_;
    if ((ref instanceof String)) {
      return (String)ref;
    }

    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    // The String is cached only when the bytes are valid UTF-8. Otherwise the original bytes stay,
    // so getPrjIdBytes and writeTo reproduce them exactly rather than the replacement-character
    // text.
    if (bs.isValidUtf8()) {
      this.prjId_ = s;
    }
    return s;
  }

  @Override
  public ByteString getPrjIdBytes()
  {
    Object ref = this.prjId_;
    if ((ref instanceof String)) {
      // Encodes once and caches the bytes, so repeated serialisation does not re-encode.
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.prjId_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  @Override
  public boolean hasUpdateType()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  @Override
  public int getUpdateType() {
    return this.updateType_;
  }

  @Override
  public boolean hasListType()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  @Override
  public int getListType() {
    return this.listType_;
  }

  @Override
  public boolean hasLastUpdateTid()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  @Override
  public String getLastUpdateTid() {
    Object ref = this.lastUpdateTid_;
    if ((ref instanceof String)) {
      return (String)ref;
    }

    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.lastUpdateTid_ = s;
    }
    return s;
  }

  @Override
  public ByteString getLastUpdateTidBytes()
  {
    Object ref = this.lastUpdateTid_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.lastUpdateTid_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  @Override
  public List<PbGsk$PbPrjTask> getTasksList()
  {
    // Returns the internal list. After parsing it is unmodifiable or the shared empty list.
    return this.tasks_;
  }

  @Override
  public List<? extends PbGsk$PbPrjTaskOrBuilder> getTasksOrBuilderList() {
    return this.tasks_;
  }

  @Override
  public int getTasksCount() {
    // This is the number of task entries present. It is independent of getCount, which is just
    // field 6 as sent.
    return this.tasks_.size();
  }

  @Override
  public PbGsk$PbPrjTask getTasks(int index) {
    return this.tasks_.get(index);
  }

  @Override
  public PbGsk$PbPrjTaskOrBuilder getTasksOrBuilder(int index) {
    return this.tasks_.get(index);
  }

  @Override
  public boolean hasCount()
  {
    return (this.bitField0_ & 0x10) == 16;
  }

  @Override
  public int getCount() {
    return this.count_;
  }

  private void initFields() {
    this.prjId_ = "";
    this.updateType_ = 0;
    this.listType_ = 0;
    this.lastUpdateTid_ = "";
    this.tasks_ = Collections.emptyList();
    this.count_ = 0;
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    // There are no required fields, so this always ends up true. The byte caches that result.
    if (isInitialized != -1) return isInitialized == 1;

    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Computes and caches sizes first, including the nested task sizes needed for the length
    // prefixes.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBytes(1, getPrjIdBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeInt32(2, this.updateType_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeInt32(3, this.listType_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.writeBytes(4, getLastUpdateTidBytes());
    }
    // Each task is written as its own tag 5 entry, and an empty list writes nothing.
    for (int i = 0; i < this.tasks_.size(); i++) {
      output.writeMessage(5, this.tasks_.get(i));
    }
    if ((this.bitField0_ & 0x10) == 16) {
      output.writeInt32(6, this.count_);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    // Reusing the cached size is valid because the message is immutable once built.
    if (size != -1) return size;

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeBytesSize(1, getPrjIdBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      // For example, updateType 1 costs 2 bytes (one tag byte plus one varint byte). A negative
      // int32 is sign-extended to a 10-byte varint and costs 11.
      size += CodedOutputStream.computeInt32Size(2, this.updateType_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeInt32Size(3, this.listType_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.computeBytesSize(4, getLastUpdateTidBytes());
    }
    for (int i = 0; i < this.tasks_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(5, this.tasks_.get(i));
    }
    if ((this.bitField0_ & 0x10) == 16) {
      size += CodedOutputStream.computeInt32Size(6, this.count_);
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Object writeReplace()
  {
    return super.writeReplace();
  }

  public static PbGsk$PbPrjTaskList parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static PbGsk$PbPrjTaskList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PbGsk$PbPrjTaskList parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static PbGsk$PbPrjTaskList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PbGsk$PbPrjTaskList parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }

  public static PbGsk$PbPrjTaskList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbGsk$PbPrjTaskList parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }

  public static PbGsk$PbPrjTaskList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static PbGsk$PbPrjTaskList parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }

  public static PbGsk$PbPrjTaskList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbGsk$PbPrjTaskList$Builder newBuilder() {
    return PbGsk$PbPrjTaskList$Builder.create();
  }

  @Override
  public PbGsk$PbPrjTaskList$Builder newBuilderForType() {
    return newBuilder();
  }

  public static PbGsk$PbPrjTaskList$Builder newBuilder(PbGsk$PbPrjTaskList prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public PbGsk$PbPrjTaskList$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected PbGsk$PbPrjTaskList$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
    PbGsk$PbPrjTaskList$Builder builder = new PbGsk$PbPrjTaskList$Builder(parent);
    return builder;
  }

  static
  {
    // Fills the default instance's fields (empty strings, zeros, empty task list), which its
    // constructor skipped.
    defaultInstance.initFields();
  }
}
