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

public final class PbGsk$PbUserData extends GeneratedMessage
  implements PbGsk$PbUserDataOrBuilder
{
  public static final int PRJS_FIELD_NUMBER = 10;
  public static final int INFO_FIELD_NUMBER = 1;
  public static final int EXTRA_FIELD_NUMBER = 2;
  public static final int FRIENDLIST_FIELD_NUMBER = 3;
  public static final int FRIENDVALIDATIONLIST_FIELD_NUMBER = 4;
  public static final int FRIENDRECOMMENDLIST_FIELD_NUMBER = 5;
  public static final int IMGROUP_FIELD_NUMBER = 6;
  public static final int OTHERINFO_FIELD_NUMBER = 7;
  public static final int PRJLIST_FIELD_NUMBER = 8;
  public static final int RECOMMENDFRIENDS_FIELD_NUMBER = 9;
  int bitField0_;
  PbGsk$PbUserInfo info_;
  PbGsk$PbUserExtra extra_;
  List<PbGsk$PbUserFriend> friendList_;
  List<PbGsk$PbUserFriend> friendValidationList_;
  List<PbGsk$PbUserFriend> friendRecommendList_;
  List<PbGsk$PbUserImGroup> imGroup_;
  PbGsk$PbUserInfo otherInfo_;
  List<PbGsk$PbUserPrj> prjList_;
  List<PbGsk$PbUserRecommendFriend> recommendFriends_;
  List<PbGsk$PbPrjRecommendInfo> prjs_;
  private final UnknownFieldSet unknownFields;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  public static Parser<PbGsk$PbUserData> PARSER = new AbstractParser<PbGsk$PbUserData>()
  {
    public PbGsk$PbUserData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new PbGsk$PbUserData(input, extensionRegistry);
    }
  };

  /**
   * Built with the no-init constructor. Its fields stay null until the static block at the end of
   * the class calls initFields.
   */
  private static final PbGsk$PbUserData defaultInstance = new PbGsk$PbUserData(true);

  /**
   * Used by the builder. Unknown fields are taken from the builder, not parsed.
   */
  private PbGsk$PbUserData(GeneratedMessage$Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Only used for the shared default instance. Leaves all fields unset.
   */
  private PbGsk$PbUserData(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static PbGsk$PbUserData getDefaultInstance()
  {
    return defaultInstance;
  }

  public PbGsk$PbUserData getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  /**
   * Parses one message from the stream. Fields start at their defaults. Repeated lists are created
   * only when their tag first appears, so a message without them keeps the shared empty list.
   */
  private PbGsk$PbUserData(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    // bits of the repeated fields whose lists were created while parsing
    int mutableBitField0 = 0;
    UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    try
    {
      int done = 0;
      while (done == 0) {
        // Each tag is the field number shifted left by 3, OR'd with wire type 2 for
        // length-delimited data. For example, field 1 gives 10 and field 10 gives 82. A tag of 0
        // means the input has ended.
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          done = 1;
          break;
        default:
          // Unrecognised tags are kept in unknownFieldsBuilder so they are written out again by
          // writeTo. Parsing stops when parseUnknownField returns false.
          if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
            done = 1;
          break;
        case 10:
          // If info appears more than once, the later copy is merged into the earlier one instead
          // of replacing it.
          PbGsk$PbUserInfo$Builder infoBuilder;
          if ((this.bitField0_ & 0x1) == 1)
            infoBuilder = this.info_.toBuilder();
          else {
            infoBuilder = null;
          }
          this.info_ = input.readMessage(PbGsk$PbUserInfo.PARSER, extensionRegistry);

          if (infoBuilder != null) {
            infoBuilder.mergeFrom(this.info_);
            this.info_ = infoBuilder.buildPartial();
          }
          this.bitField0_ |= 1;

          break;
        case 18:
          PbGsk$PbUserExtra$Builder extraBuilder;
          if ((this.bitField0_ & 0x2) == 2)
            extraBuilder = this.extra_.toBuilder();
          else {
            extraBuilder = null;
          }
          this.extra_ = input.readMessage(PbGsk$PbUserExtra.PARSER, extensionRegistry);

          if (extraBuilder != null) {
            extraBuilder.mergeFrom(this.extra_);
            this.extra_ = extraBuilder.buildPartial();
          }
          this.bitField0_ |= 2;

          break;
        case 26:
          // The mutable bits follow field positions (field 3 is 0x4, up to field 10 at 0x200).
          // They are separate from bitField0_, where info, extra and otherInfo use 0x1, 0x2 and
          // 0x4.
          if ((mutableBitField0 & 0x4) != 4) {
            this.friendList_ = new ArrayList();

            mutableBitField0 |= 4;
          }
          this.friendList_.add(input.readMessage(PbGsk$PbUserFriend.PARSER, extensionRegistry));
          break;
        case 34:
          if ((mutableBitField0 & 0x8) != 8) {
            this.friendValidationList_ = new ArrayList();

            mutableBitField0 |= 8;
          }
          this.friendValidationList_.add(input.readMessage(PbGsk$PbUserFriend.PARSER, extensionRegistry));
          break;
        case 42:
          if ((mutableBitField0 & 0x10) != 16) {
            this.friendRecommendList_ = new ArrayList();

            mutableBitField0 |= 16;
          }
          this.friendRecommendList_.add(input.readMessage(PbGsk$PbUserFriend.PARSER, extensionRegistry));
          break;
        case 50:
          if ((mutableBitField0 & 0x20) != 32) {
            this.imGroup_ = new ArrayList();

            mutableBitField0 |= 32;
          }
          this.imGroup_.add(input.readMessage(PbGsk$PbUserImGroup.PARSER, extensionRegistry));
          break;
        case 58:
          // otherInfo uses bit 0x4 of bitField0_, although its field number is 7. Repeated
          // occurrences are merged like info.
          PbGsk$PbUserInfo$Builder otherInfoBuilder;
          if ((this.bitField0_ & 0x4) == 4)
            otherInfoBuilder = this.otherInfo_.toBuilder();
          else {
            otherInfoBuilder = null;
          }
          this.otherInfo_ = input.readMessage(PbGsk$PbUserInfo.PARSER, extensionRegistry);

          if (otherInfoBuilder != null) {
            otherInfoBuilder.mergeFrom(this.otherInfo_);
            this.otherInfo_ = otherInfoBuilder.buildPartial();
          }
          this.bitField0_ |= 4;

          break;
        case 66:
          // Bit 0x40 is skipped here because position 7 belongs to the singular otherInfo field.
          if ((mutableBitField0 & 0x80) != 128) {
            this.prjList_ = new ArrayList();

            mutableBitField0 |= 128;
          }
          this.prjList_.add(input.readMessage(PbGsk$PbUserPrj.PARSER, extensionRegistry));
          break;
        case 74:
          if ((mutableBitField0 & 0x100) != 256) {
            this.recommendFriends_ = new ArrayList();

            mutableBitField0 |= 256;
          }
          this.recommendFriends_.add(input.readMessage(PbGsk$PbUserRecommendFriend.PARSER, extensionRegistry));
          break;
        case 82:
          if ((mutableBitField0 & 0x200) != 512) {
            this.prjs_ = new ArrayList();

            mutableBitField0 |= 512;
          }
          // As the last case, this needs no break to leave the switch.
          this.prjs_.add(input.readMessage(PbGsk$PbPrjRecommendInfo.PARSER, extensionRegistry));
        }
      }
    }
    catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached so callers can inspect what was read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e) {
      // Plain I/O errors are rethrown as InvalidProtocolBufferException, so callers only handle
      // that one type.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // This runs even when parsing fails. Every list created during parsing is made unmodifiable,
      // so the attached unfinished message cannot be changed through its getters either.
      if ((mutableBitField0 & 0x4) == 4) {
        this.friendList_ = Collections.unmodifiableList(this.friendList_);
      }
      if ((mutableBitField0 & 0x8) == 8) {
        this.friendValidationList_ = Collections.unmodifiableList(this.friendValidationList_);
      }
      if ((mutableBitField0 & 0x10) == 16) {
        this.friendRecommendList_ = Collections.unmodifiableList(this.friendRecommendList_);
      }
      if ((mutableBitField0 & 0x20) == 32) {
        this.imGroup_ = Collections.unmodifiableList(this.imGroup_);
      }
      if ((mutableBitField0 & 0x80) == 128) {
        this.prjList_ = Collections.unmodifiableList(this.prjList_);
      }
      if ((mutableBitField0 & 0x100) == 256) {
        this.recommendFriends_ = Collections.unmodifiableList(this.recommendFriends_);
      }
      if ((mutableBitField0 & 0x200) == 512) {
        this.prjs_ = Collections.unmodifiableList(this.prjs_);
      }
      // unknownFields is final and must be assigned on every path, including the exception paths.
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return PbGsk.internal_static_PbUserData_descriptor;
  }

  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Binds reflection accessors for this class and its builder the first time they are needed.
    return PbGsk.internal_static_PbUserData_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGsk$PbUserData.class, PbGsk$PbUserData$Builder.class);
  }

  public Parser<PbGsk$PbUserData> getParserForType()
  {
    return PARSER;
  }

  /**
   * Presence is read from bit 0x1 of bitField0_. After parsing, getInfo returns the default
   * instance rather than null when this is false.
   */
  public boolean hasInfo()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public PbGsk$PbUserInfo getInfo()
  {
    return this.info_;
  }

  public PbGsk$PbUserInfoOrBuilder getInfoOrBuilder()
  {
    return this.info_;
  }

  public boolean hasExtra()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public PbGsk$PbUserExtra getExtra()
  {
    return this.extra_;
  }

  public PbGsk$PbUserExtraOrBuilder getExtraOrBuilder()
  {
    return this.extra_;
  }

  /**
   * After parsing this is either the shared empty list or an unmodifiable list, never null.
   */
  public List<PbGsk$PbUserFriend> getFriendListList()
  {
    return this.friendList_;
  }

  public List<? extends PbGsk$PbUserFriendOrBuilder> getFriendListOrBuilderList()
  {
    return this.friendList_;
  }

  public int getFriendListCount()
  {
    return this.friendList_.size();
  }

  public PbGsk$PbUserFriend getFriendList(int index)
  {
    return this.friendList_.get(index);
  }

  public PbGsk$PbUserFriendOrBuilder getFriendListOrBuilder(int index)
  {
    return this.friendList_.get(index);
  }

  public List<PbGsk$PbUserFriend> getFriendValidationListList()
  {
    return this.friendValidationList_;
  }

  public List<? extends PbGsk$PbUserFriendOrBuilder> getFriendValidationListOrBuilderList()
  {
    return this.friendValidationList_;
  }

  public int getFriendValidationListCount()
  {
    return this.friendValidationList_.size();
  }

  public PbGsk$PbUserFriend getFriendValidationList(int index)
  {
    return this.friendValidationList_.get(index);
  }

  public PbGsk$PbUserFriendOrBuilder getFriendValidationListOrBuilder(int index)
  {
    return this.friendValidationList_.get(index);
  }

  public List<PbGsk$PbUserFriend> getFriendRecommendListList()
  {
    return this.friendRecommendList_;
  }

  public List<? extends PbGsk$PbUserFriendOrBuilder> getFriendRecommendListOrBuilderList()
  {
    return this.friendRecommendList_;
  }

  public int getFriendRecommendListCount()
  {
    return this.friendRecommendList_.size();
  }

  public PbGsk$PbUserFriend getFriendRecommendList(int index)
  {
    return this.friendRecommendList_.get(index);
  }

  public PbGsk$PbUserFriendOrBuilder getFriendRecommendListOrBuilder(int index)
  {
    return this.friendRecommendList_.get(index);
  }

  public List<PbGsk$PbUserImGroup> getImGroupList()
  {
    return this.imGroup_;
  }

  public List<? extends PbGsk$PbUserImGroupOrBuilder> getImGroupOrBuilderList()
  {
    return this.imGroup_;
  }

  public int getImGroupCount()
  {
    return this.imGroup_.size();
  }

  public PbGsk$PbUserImGroup getImGroup(int index)
  {
    return this.imGroup_.get(index);
  }

  public PbGsk$PbUserImGroupOrBuilder getImGroupOrBuilder(int index)
  {
    return this.imGroup_.get(index);
  }

  public boolean hasOtherInfo()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  public PbGsk$PbUserInfo getOtherInfo()
  {
    return this.otherInfo_;
  }

  public PbGsk$PbUserInfoOrBuilder getOtherInfoOrBuilder()
  {
    return this.otherInfo_;
  }

  public List<PbGsk$PbUserPrj> getPrjListList()
  {
    return this.prjList_;
  }

  public List<? extends PbGsk$PbUserPrjOrBuilder> getPrjListOrBuilderList()
  {
    return this.prjList_;
  }

  public int getPrjListCount()
  {
    return this.prjList_.size();
  }

  public PbGsk$PbUserPrj getPrjList(int index)
  {
    return this.prjList_.get(index);
  }

  public PbGsk$PbUserPrjOrBuilder getPrjListOrBuilder(int index)
  {
    return this.prjList_.get(index);
  }

  public List<PbGsk$PbUserRecommendFriend> getRecommendFriendsList()
  {
    return this.recommendFriends_;
  }

  public List<? extends PbGsk$PbUserRecommendFriendOrBuilder> getRecommendFriendsOrBuilderList()
  {
    return this.recommendFriends_;
  }

  public int getRecommendFriendsCount()
  {
    return this.recommendFriends_.size();
  }

  public PbGsk$PbUserRecommendFriend getRecommendFriends(int index)
  {
    return this.recommendFriends_.get(index);
  }

  public PbGsk$PbUserRecommendFriendOrBuilder getRecommendFriendsOrBuilder(int index)
  {
    return this.recommendFriends_.get(index);
  }

  public List<PbGsk$PbPrjRecommendInfo> getPrjsList()
  {
    return this.prjs_;
  }

  public List<? extends PbGsk$PbPrjRecommendInfoOrBuilder> getPrjsOrBuilderList()
  {
    return this.prjs_;
  }

  public int getPrjsCount()
  {
    return this.prjs_.size();
  }

  public PbGsk$PbPrjRecommendInfo getPrjs(int index)
  {
    return this.prjs_.get(index);
  }

  public PbGsk$PbPrjRecommendInfoOrBuilder getPrjsOrBuilder(int index)
  {
    return this.prjs_.get(index);
  }

  /**
   * Sets every field to its default. Message fields get their type's default instance and lists
   * get the shared empty list, so getters never see null.
   */
  private void initFields()
  {
    this.info_ = PbGsk$PbUserInfo.getDefaultInstance();
    this.extra_ = PbGsk$PbUserExtra.getDefaultInstance();
    this.friendList_ = Collections.emptyList();
    this.friendValidationList_ = Collections.emptyList();
    this.friendRecommendList_ = Collections.emptyList();
    this.imGroup_ = Collections.emptyList();
    this.otherInfo_ = PbGsk$PbUserInfo.getDefaultInstance();
    this.prjList_ = Collections.emptyList();
    this.recommendFriends_ = Collections.emptyList();
    this.prjs_ = Collections.emptyList();
  }

  /**
   * No field is required, so this always returns true. The cache uses -1 for not computed and 1
   * for true.
   */
  public final boolean isInitialized()
  {
    int i = this.memoizedIsInitialized;
    if (i != -1)
      return i == 1;

    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException
  {
    // Called first so the sizes of this message and its nested messages are cached before the
    // length prefixes are written.
    getSerializedSize();
    // Fields are written in ascending field number order, with unknown fields last, regardless of
    // how the constants above are declared.
    if ((this.bitField0_ & 0x1) == 1)
      output.writeMessage(1, this.info_);
    if ((this.bitField0_ & 0x2) == 2)
      output.writeMessage(2, this.extra_);
    for (int i = 0; i < this.friendList_.size(); i++)
      output.writeMessage(3, this.friendList_.get(i));
    for (int i = 0; i < this.friendValidationList_.size(); i++)
      output.writeMessage(4, this.friendValidationList_.get(i));
    for (int i = 0; i < this.friendRecommendList_.size(); i++)
      output.writeMessage(5, this.friendRecommendList_.get(i));
    for (int i = 0; i < this.imGroup_.size(); i++)
      output.writeMessage(6, this.imGroup_.get(i));
    if ((this.bitField0_ & 0x4) == 4)
      output.writeMessage(7, this.otherInfo_);
    for (int i = 0; i < this.prjList_.size(); i++)
      output.writeMessage(8, this.prjList_.get(i));
    for (int i = 0; i < this.recommendFriends_.size(); i++)
      output.writeMessage(9, this.recommendFriends_.get(i));
    for (int i = 0; i < this.prjs_.size(); i++)
      output.writeMessage(10, this.prjs_.get(i));
    getUnknownFields().writeTo(output);
  }

  /**
   * The result is cached in memoizedSerializedSize, with -1 meaning not yet computed. Caching is
   * valid only because the message does not change after it is built.
   */
  public int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    i = 0;
    // Each entry counts its tag, its length prefix and its body. A message body of 300 bytes in
    // field 3 adds 1 + 2 + 300 = 303.
    if ((this.bitField0_ & 0x1) == 1)
      i += CodedOutputStream.computeMessageSize(1, this.info_);
    if ((this.bitField0_ & 0x2) == 2)
      i += CodedOutputStream.computeMessageSize(2, this.extra_);
    for (int j = 0; j < this.friendList_.size(); j++)
      i += CodedOutputStream.computeMessageSize(3, this.friendList_.get(j));
    for (int j = 0; j < this.friendValidationList_.size(); j++)
      i += CodedOutputStream.computeMessageSize(4, this.friendValidationList_.get(j));
    for (int j = 0; j < this.friendRecommendList_.size(); j++)
      i += CodedOutputStream.computeMessageSize(5, this.friendRecommendList_.get(j));
    for (int j = 0; j < this.imGroup_.size(); j++)
      i += CodedOutputStream.computeMessageSize(6, this.imGroup_.get(j));
    if ((this.bitField0_ & 0x4) == 4)
      i += CodedOutputStream.computeMessageSize(7, this.otherInfo_);
    for (int j = 0; j < this.prjList_.size(); j++)
      i += CodedOutputStream.computeMessageSize(8, this.prjList_.get(j));
    for (int j = 0; j < this.recommendFriends_.size(); j++)
      i += CodedOutputStream.computeMessageSize(9, this.recommendFriends_.get(j));
    for (int j = 0; j < this.prjs_.size(); j++)
      i += CodedOutputStream.computeMessageSize(10, this.prjs_.get(j));
    i += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = i;
    return i;
  }

  /**
   * Java serialization goes through the superclass's replacement object rather than through these
   * fields.
   */
  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public static PbGsk$PbUserData parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static PbGsk$PbUserData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PbGsk$PbUserData parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static PbGsk$PbUserData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PbGsk$PbUserData parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static PbGsk$PbUserData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first, then exactly that many bytes. This lets several messages
   * share one stream.
   */
  public static PbGsk$PbUserData parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static PbGsk$PbUserData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static PbGsk$PbUserData parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static PbGsk$PbUserData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public PbGsk$PbUserData$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public static PbGsk$PbUserData$Builder newBuilder()
  {
    return PbGsk$PbUserData$Builder.create();
  }

  protected PbGsk$PbUserData$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    return new PbGsk$PbUserData$Builder(parent);
  }

  /**
   * The new builder starts as a copy of every field of prototype.
   */
  public static PbGsk$PbUserData$Builder newBuilder(PbGsk$PbUserData prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public PbGsk$PbUserData$Builder toBuilder()
  {
    return newBuilder(this);
  }

  /**
   * Runs after PARSER and defaultInstance are created, so defaultInstance has its default field
   * values before any caller can reach it.
   */
  static
  {
    defaultInstance.initFields();
  }
}
