package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.AbstractParser;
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
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PbGsk$PbPrjDetails extends
    GeneratedMessage
    implements PbGsk$PbPrjDetailsOrBuilder {
  // Use PbGsk$PbPrjDetails.newBuilder() to construct.
  private PbGsk$PbPrjDetails(GeneratedMessage$Builder<?> builder) {
    super(builder);
    // Unknown fields accumulated on the builder are carried into the built message.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * This constructor is used only for the default instance. Its fields stay at Java defaults until
   * the static block calls initFields.
   */
  private PbGsk$PbPrjDetails(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
  
  private static final PbGsk$PbPrjDetails defaultInstance;
  public static PbGsk$PbPrjDetails getDefaultInstance() {
    return defaultInstance;
  }
  
  public PbGsk$PbPrjDetails getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  private PbGsk$PbPrjDetails(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults are set first, so fields absent from the input read as default instances, zero or
    // empty lists rather than null.
    initFields();
    int mutable_bitField0_ = 0;
    UnknownFieldSet$Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // Each tag is (field number << 3) | wire type. For example, 10 = 1<<3|2 is info as a
        // length-delimited message, 24 = 3<<3|0 is taskTotalCount as a varint, and 106 = 13<<3|2
        // is a milestore entry. A known number with an unexpected wire type falls to default and
        // is kept as an unknown field.
        switch (tag) {
          // Tag 0 means the input is exhausted, so parsing ends normally.
          case 0:
            done = true;
            break;
          default: {
            // parseUnknownField returns false on an end-group tag, which ends this message. Any
            // other unrecognised field is preserved in unknownFields so it survives
            // re-serialisation.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            PbGsk$PbPrjInfo$Builder subBuilder = null;
            // If the same singular message field appears more than once, the new occurrence is
            // merged into the earlier one rather than replacing it. Scalar fields below simply
            // take the last value read.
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
          case 18: {
            PbGsk$PbCltGroup$Builder subBuilder = null;
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              subBuilder = imGroup_.toBuilder();
            }
            imGroup_ = input.readMessage(PbGsk$PbCltGroup.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(imGroup_);
              imGroup_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            bitField0_ |= 0x00000004;
            taskTotalCount_ = input.readInt32();
            break;
          }
          case 32: {
            bitField0_ |= 0x00000008;
            taskUnfinishedCount_ = input.readInt32();
            break;
          }
          case 40: {
            bitField0_ |= 0x00000010;
            taskDelayCount_ = input.readInt32();
            break;
          }
          case 48: {
            bitField0_ |= 0x00000020;
            prjAllDayCount_ = input.readInt32();
            break;
          }
          case 56: {
            bitField0_ |= 0x00000040;
            prjRemainDayCount_ = input.readInt32();
            break;
          }
          case 66: {
            // The first element of a repeated field swaps the shared empty list from initFields
            // for a private ArrayList. The bit records that this parse owns the list, so later
            // elements append to it and the finally block knows to wrap it.
            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
              users_ = new ArrayList<PbGsk$PbPrjUser>();
              mutable_bitField0_ |= 0x00000080;
            }
            users_.add(input.readMessage(PbGsk$PbPrjUser.PARSER, extensionRegistry));
            break;
          }
          case 74: {
            if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
              appUsers_ = new ArrayList<PbGsk$PbPrjUser>();
              mutable_bitField0_ |= 0x00000100;
            }
            appUsers_.add(input.readMessage(PbGsk$PbPrjUser.PARSER, extensionRegistry));
            break;
          }
          case 82: {
            PbGsk$PbCltFriend$Builder subBuilder = null;
            // Presence bit 0x80 in bitField0_ belongs to frd, not users. The users list uses 0x80
            // in mutable_bitField0_, a separate word, so the two never collide. List fields have
            // no presence bit at all.
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
              subBuilder = frd_.toBuilder();
            }
            frd_ = input.readMessage(PbGsk$PbCltFriend.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(frd_);
              frd_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000080;
            break;
          }
          case 90: {
            if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
              feeds_ = new ArrayList<PbGsk$PbPrjFeed>();
              mutable_bitField0_ |= 0x00000400;
            }
            feeds_.add(input.readMessage(PbGsk$PbPrjFeed.PARSER, extensionRegistry));
            break;
          }
          case 98: {
            if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
              prjLog_ = new ArrayList<PbGsk$PbPrjLog>();
              mutable_bitField0_ |= 0x00000800;
            }
            prjLog_.add(input.readMessage(PbGsk$PbPrjLog.PARSER, extensionRegistry));
            break;
          }
          case 106: {
            if (!((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
              milestore_ = new ArrayList<PbGsk$PbPrjMilestore>();
              mutable_bitField0_ |= 0x00001000;
            }
            milestore_.add(input.readMessage(PbGsk$PbPrjMilestore.PARSER, extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partially parsed message travels with the exception, so a caller can inspect whatever
      // was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are rethrown as InvalidProtocolBufferException, so the parser only ever
      // surfaces that one checked type.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // This runs even when parsing fails, so the partial message attached to the exception still
      // has read-only lists and built unknown fields. Lists never allocated stay as the immutable
      // empty list.
      if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
        users_ = java.util.Collections.unmodifiableList(users_);
      }
      if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
        appUsers_ = java.util.Collections.unmodifiableList(appUsers_);
      }
      if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
        feeds_ = java.util.Collections.unmodifiableList(feeds_);
      }
      if (((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
        prjLog_ = java.util.Collections.unmodifiableList(prjLog_);
      }
      if (((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
        milestore_ = java.util.Collections.unmodifiableList(milestore_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  
  public static Parser<PbGsk$PbPrjDetails> PARSER =
      new AbstractParser<PbGsk$PbPrjDetails>() {
    // Every parseFrom and parseDelimitedFrom overload ends up in the parsing constructor through
    // this method.
    public PbGsk$PbPrjDetails parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) 
        throws InvalidProtocolBufferException {
      return new PbGsk$PbPrjDetails(input, extensionRegistry);
    }
  };
  
  @Override
  public Parser<PbGsk$PbPrjDetails> getParserForType() { return PARSER; }
  
  public static final Descriptors$Descriptor
      getDescriptor() {
    return PbGsk.internal_static_PbPrjDetails_descriptor;
  }
  
  protected GeneratedMessage$FieldAccessorTable
      internalGetFieldAccessorTable() {
    return PbGsk.internal_static_PbPrjDetails_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            PbGsk$PbPrjDetails.class, PbGsk$PbPrjDetails$Builder.class);
  }
  
  int bitField0_;
  public static final int INFO_FIELD_NUMBER = 1;
  PbGsk$PbPrjInfo info_;
  public boolean hasInfo() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * When hasInfo() is false, this returns PbPrjInfo's default instance rather than null. The other
   * singular message getters behave the same way.
   */
  public PbGsk$PbPrjInfo getInfo() { return info_; }
  public PbGsk$PbPrjInfoOrBuilder getInfoOrBuilder() { return info_;
  }
  
  public static final int IMGROUP_FIELD_NUMBER = 2;
  PbGsk$PbCltGroup imGroup_;
  public boolean hasImGroup() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public PbGsk$PbCltGroup getImGroup() {
    return imGroup_;
  }
  public PbGsk$PbCltGroupOrBuilder getImGroupOrBuilder() {
    return imGroup_;
  }
  
  public static final int TASKTOTALCOUNT_FIELD_NUMBER = 3;
  int taskTotalCount_;
  public boolean hasTaskTotalCount() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * When the field is absent this returns 0, so use hasTaskTotalCount() to tell "absent" from
   * "sent as 0".
   */
  public int getTaskTotalCount() {
    return taskTotalCount_;
  }
  
  public static final int TASKUNFINISHEDCOUNT_FIELD_NUMBER = 4;
  int taskUnfinishedCount_;
  public boolean hasTaskUnfinishedCount() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public int getTaskUnfinishedCount() {
    return taskUnfinishedCount_;
  }
  
  public static final int TASKDELAYCOUNT_FIELD_NUMBER = 5;
  int taskDelayCount_;
  public boolean hasTaskDelayCount() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public int getTaskDelayCount() {
    return taskDelayCount_;
  }
  
  public static final int PRJALLDAYCOUNT_FIELD_NUMBER = 6;
  int prjAllDayCount_;
  public boolean hasPrjAllDayCount() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  public int getPrjAllDayCount() {
    return prjAllDayCount_;
  }
  
  public static final int PRJREMAINDAYCOUNT_FIELD_NUMBER = 7;
  int prjRemainDayCount_;
  public boolean hasPrjRemainDayCount() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  public int getPrjRemainDayCount() {
    return prjRemainDayCount_;
  }
  
  public static final int USERS_FIELD_NUMBER = 8;
  /**
   * After parsing, this list is either the shared empty list or an unmodifiable wrapper, so
   * callers cannot add to it. Change a copy through toBuilder().
   */
  List<PbGsk$PbPrjUser> users_;
  public List<PbGsk$PbPrjUser> getUsersList() {
    return users_;
  }
  public List<? extends PbGsk$PbPrjUserOrBuilder> 
      getUsersOrBuilderList() {
    return users_;
  }
  public int getUsersCount() {
    return users_.size();
  }
  public PbGsk$PbPrjUser getUsers(int index) {
    // An index outside 0..getUsersCount()-1 throws IndexOutOfBoundsException from the list.
    return users_.get(index);
  }
  public PbGsk$PbPrjUserOrBuilder getUsersOrBuilder(
      int index) {
    return users_.get(index);
  }
  
  public static final int APPUSERS_FIELD_NUMBER = 9;
  List<PbGsk$PbPrjUser> appUsers_;
  public List<PbGsk$PbPrjUser> getAppUsersList() {
    return appUsers_;
  }
  public List<? extends PbGsk$PbPrjUserOrBuilder> 
      getAppUsersOrBuilderList() {
    return appUsers_;
  }
  public int getAppUsersCount() {
    return appUsers_.size();
  }
  public PbGsk$PbPrjUser getAppUsers(int index) {
    return appUsers_.get(index);
  }
  public PbGsk$PbPrjUserOrBuilder getAppUsersOrBuilder(
      int index) {
    return appUsers_.get(index);
  }
  
  public static final int FRD_FIELD_NUMBER = 10;
  PbGsk$PbCltFriend frd_;
  public boolean hasFrd() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  public PbGsk$PbCltFriend getFrd() {
    return frd_;
  }
  public PbGsk$PbCltFriendOrBuilder getFrdOrBuilder() {
    return frd_;
  }
  
  public static final int FEEDS_FIELD_NUMBER = 11;
  List<PbGsk$PbPrjFeed> feeds_;
  public List<PbGsk$PbPrjFeed> getFeedsList() {
    return feeds_;
  }
  public List<? extends PbGsk$PbPrjFeedOrBuilder> 
      getFeedsOrBuilderList() {
    return feeds_;
  }
  public int getFeedsCount() {
    return feeds_.size();
  }
  public PbGsk$PbPrjFeed getFeeds(int index) {
    return feeds_.get(index);
  }
  public PbGsk$PbPrjFeedOrBuilder getFeedsOrBuilder(
      int index) {
    return feeds_.get(index);
  }
  
  public static final int PRJLOG_FIELD_NUMBER = 12;
  List<PbGsk$PbPrjLog> prjLog_;
  public List<PbGsk$PbPrjLog> getPrjLogList() {
    return prjLog_;
  }
  public List<? extends PbGsk$PbPrjLogOrBuilder> 
      getPrjLogOrBuilderList() {
    return prjLog_;
  }
  public int getPrjLogCount() {
    return prjLog_.size();
  }
  public PbGsk$PbPrjLog getPrjLog(int index) {
    return prjLog_.get(index);
  }
  public PbGsk$PbPrjLogOrBuilder getPrjLogOrBuilder(
      int index) {
    return prjLog_.get(index);
  }
  
  public static final int MILESTORE_FIELD_NUMBER = 13;
  List<PbGsk$PbPrjMilestore> milestore_;
  public List<PbGsk$PbPrjMilestore> getMilestoreList() {
    return milestore_;
  }
  public List<? extends PbGsk$PbPrjMilestoreOrBuilder> 
      getMilestoreOrBuilderList() {
    return milestore_;
  }
  public int getMilestoreCount() {
    return milestore_.size();
  }
  public PbGsk$PbPrjMilestore getMilestore(int index) {
    return milestore_.get(index);
  }
  public PbGsk$PbPrjMilestoreOrBuilder getMilestoreOrBuilder(
      int index) {
    return milestore_.get(index);
  }
  
  private void initFields() {
    info_ = PbGsk$PbPrjInfo.getDefaultInstance();
    imGroup_ = PbGsk$PbCltGroup.getDefaultInstance();
    taskTotalCount_ = 0;
    taskUnfinishedCount_ = 0;
    taskDelayCount_ = 0;
    prjAllDayCount_ = 0;
    prjRemainDayCount_ = 0;
    users_ = java.util.Collections.emptyList();
    appUsers_ = java.util.Collections.emptyList();
    frd_ = PbGsk$PbCltFriend.getDefaultInstance();
    feeds_ = java.util.Collections.emptyList();
    prjLog_ = java.util.Collections.emptyList();
    milestore_ = java.util.Collections.emptyList();
  }
  /**
   * The value -1 means unknown, 1 means initialized. This message has no required fields to check,
   * so the answer is always true once computed.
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
    // Computing the size first memoizes it across the whole message tree. Length prefixes written
    // by writeMessage then reuse the cached nested sizes instead of recomputing them.
    getSerializedSize();
    // Fields are written in ascending field-number order, followed by unknown fields. Only fields
    // whose presence bit is set are emitted, while lists write one entry per element.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, info_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeMessage(2, imGroup_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, taskTotalCount_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, taskUnfinishedCount_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeInt32(5, taskDelayCount_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeInt32(6, prjAllDayCount_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeInt32(7, prjRemainDayCount_);
    }
    for (int i = 0; i < users_.size(); i++) {
      output.writeMessage(8, users_.get(i));
    }
    for (int i = 0; i < appUsers_.size(); i++) {
      output.writeMessage(9, appUsers_.get(i));
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeMessage(10, frd_);
    }
    for (int i = 0; i < feeds_.size(); i++) {
      output.writeMessage(11, feeds_.get(i));
    }
    for (int i = 0; i < prjLog_.size(); i++) {
      output.writeMessage(12, prjLog_.get(i));
    }
    for (int i = 0; i < milestore_.size(); i++) {
      output.writeMessage(13, milestore_.get(i));
    }
    getUnknownFields().writeTo(output);
  }
  
  /**
   * The value -1 means not yet computed. Caching is sound only because the message does not change
   * after construction.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.computeMessageSize(1, info_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream.computeMessageSize(2, imGroup_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      // A non-negative value costs a 1-byte tag plus its varint, so taskTotalCount = 5 adds 2
      // bytes. A negative int32 is sign-extended to 10 varint bytes, so -1 adds 11.
      size += CodedOutputStream.computeInt32Size(3, taskTotalCount_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream.computeInt32Size(4, taskUnfinishedCount_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream.computeInt32Size(5, taskDelayCount_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream.computeInt32Size(6, prjAllDayCount_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream.computeInt32Size(7, prjRemainDayCount_);
    }
    for (int i = 0; i < users_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(8, users_.get(i));
    }
    for (int i = 0; i < appUsers_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(9, appUsers_.get(i));
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream.computeMessageSize(10, frd_);
    }
    for (int i = 0; i < feeds_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(11, feeds_.get(i));
    }
    for (int i = 0; i < prjLog_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(12, prjLog_.get(i));
    }
    for (int i = 0; i < milestore_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(13, milestore_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  /**
   * Java serialization goes through the superclass's replacement object rather than writing these
   * fields directly.
   */
  @Override
  protected Object writeReplace()
      throws ObjectStreamException {
    return super.writeReplace();
  }
  
  public static PbGsk$PbPrjDetails parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbGsk$PbPrjDetails parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbGsk$PbPrjDetails parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbGsk$PbPrjDetails parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbGsk$PbPrjDetails parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbGsk$PbPrjDetails parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static PbGsk$PbPrjDetails parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static PbGsk$PbPrjDetails parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static PbGsk$PbPrjDetails parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbGsk$PbPrjDetails parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static PbGsk$PbPrjDetails$Builder newBuilder() { return PbGsk$PbPrjDetails$Builder.create(); }
  public PbGsk$PbPrjDetails$Builder newBuilderForType() { return newBuilder(); }
  public static PbGsk$PbPrjDetails$Builder newBuilder(PbGsk$PbPrjDetails prototype) {
    // Starts from an empty builder and merges the prototype in, so the result can be changed
    // without affecting the prototype.
    return newBuilder().mergeFrom(prototype);
  }
  public PbGsk$PbPrjDetails$Builder toBuilder() { return newBuilder(this); }
  
  @Override
  protected PbGsk$PbPrjDetails$Builder newBuilderForType(
      GeneratedMessage$BuilderParent parent) {
    PbGsk$PbPrjDetails$Builder builder = new PbGsk$PbPrjDetails$Builder(parent);
    return builder;
  }
  
  static {
    // The default instance has bitField0_ of 0, so every has* method returns false and every
    // getter returns its default.
    defaultInstance = new PbGsk$PbPrjDetails(true);
    defaultInstance.initFields();
  }
}
