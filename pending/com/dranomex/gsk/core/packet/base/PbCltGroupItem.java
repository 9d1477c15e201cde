package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;

/**
 * Immutable message with 23 fields. Presence of each non-repeated field is tracked in bitField0_.
 * The repeated fields avatar and baseUsers have no presence bit and are empty when absent.
 */
public final class PbCltGroupItem extends GeneratedMessage
    implements PbCltGroupItemOrBuilder {
  private PbCltGroupItem(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // The builder's unknown fields are carried over, so fields this schema does not know survive a
    // toBuilder and build round trip.
    this.unknownFields = builder.getUnknownFields();
  }
  private PbCltGroupItem(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
  
  private static final PbCltGroupItem defaultInstance;
  public static PbCltGroupItem getDefaultInstance() {
    return defaultInstance;
  }
  
  public PbCltGroupItem getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private PbCltGroupItem(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults are set before reading, so any field absent from the input reads as "" or 0 with
    // its presence bit clear.
    initFields();
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag is (field number << 3) | wire type, e.g. 10 is field 1 length-delimited and 32
        // is field 4 varint. A tag of 0 means the input is exhausted.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised tags are stored in unknownFields. A false return signals an end-group
            // tag, which also ends this message.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            ByteString bs = input.readBytes();
            // A field seen more than once keeps the last value; the bit only records that it
            // appeared.
            bitField0_ |= 0x00000001;
            groupId_ = bs;
            break;
          }
          case 18: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000002;
            groupName_ = bs;
            break;
          }
          case 26: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000004;
            groupDesc_ = bs;
            break;
          }
          case 32: {
            bitField0_ |= 0x00000008;
            groupType_ = input.readInt32();
            break;
          }
          case 40: {
            bitField0_ |= 0x00000010;
            seq_ = input.readInt32();
            break;
          }
          case 50: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000020;
            lastMsg_ = bs;
            break;
          }
          case 56: {
            bitField0_ |= 0x00000040;
            lastMsgTime_ = input.readInt32();
            break;
          }
          case 64: {
            bitField0_ |= 0x00000080;
            lastMsgType_ = input.readInt32();
            break;
          }
          case 72: {
            bitField0_ |= 0x00000100;
            lastSenderId_ = input.readInt32();
            break;
          }
          case 82: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000200;
            lastSenderName_ = bs;
            break;
          }
          case 90: {
            ByteString bs = input.readBytes();
            // The local mutable_bitField0_ only records whether this parse has replaced the shared
            // empty avatar list with a list of its own. It is separate from bitField0_, where
            // 0x400 marks isScreen. The first occurrence allocates the list and later ones append,
            // so entries keep their wire order.
            if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
              avatar_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000400;
            }
            avatar_.add(bs);
            break;
          }
          case 96: {
            bitField0_ |= 0x00000400;
            isScreen_ = input.readInt32();
            break;
          }
          case 104: {
            bitField0_ |= 0x00000800;
            isRemind_ = input.readInt32();
            break;
          }
          case 114: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00001000;
            remark_ = bs;
            break;
          }
          case 122: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00002000;
            initial_ = bs;
            break;
          }
          case 128: {
            bitField0_ |= 0x00004000;
            weight_ = input.readInt32();
            break;
          }
          case 138: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00008000;
            namePinyin_ = bs;
            break;
          }
          case 146: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00010000;
            namePinyinJ_ = bs;
            break;
          }
          case 152: {
            bitField0_ |= 0x00020000;
            memberCount_ = input.readInt32();
            break;
          }
          case 160: {
            bitField0_ |= 0x00040000;
            initSeqid_ = input.readInt32();
            break;
          }
          case 168: {
            bitField0_ |= 0x00080000;
            readSeqid_ = input.readInt32();
            break;
          }
          case 176: {
            bitField0_ |= 0x00100000;
            creatorUid_ = input.readInt32();
            break;
          }
          case 186: {
            // Same lazy allocation as for avatar. Each tag-23 occurrence parses one nested message
            // and appends it.
            if (!((mutable_bitField0_ & 0x00400000) == 0x00400000)) {
              baseUsers_ = new java.util.ArrayList<PbCltGroupBaseUser>();
              mutable_bitField0_ |= 0x00400000;
            }
            baseUsers_.add(input.readMessage(PbCltGroupBaseUser.PARSER, extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partially filled message is attached so a caller can inspect what was read before the
      // error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O errors are rethrown as InvalidProtocolBufferException, the only checked
      // exception the parsers declare.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // This runs on success and on failure alike. Even the partial message attached to a parse
      // exception therefore exposes read-only lists, not the lists still being filled.
      if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
        avatar_ = avatar_.getUnmodifiableView();
      }
      if (((mutable_bitField0_ & 0x00400000) == 0x00400000)) {
        baseUsers_ = java.util.Collections.unmodifiableList(baseUsers_);
      }
      // This is assigned even when parsing fails, so the unfinished message carries the unknown
      // fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return com.dranomex.gsk.core.packet.base.PbGsk.internal_static_PbCltGroupItem_descriptor;
  }
  
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.dranomex.gsk.core.packet.base.PbGsk.internal_static_PbCltGroupItem_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.dranomex.gsk.core.packet.base.PbCltGroupItem.class, com.dranomex.gsk.core.packet.base.PbCltGroupItemBuilder.class);
  }
  
  /**
   * The parser builds through the stream constructor, so every parseFrom variant below shares its
   * rules for duplicates, unknown fields and partial messages.
   */
  public static Parser<PbCltGroupItem> PARSER =
      new AbstractParser<PbCltGroupItem>() {
    public PbCltGroupItem parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new PbCltGroupItem(input, extensionRegistry);
    }
  };
  
  @Override
  public Parser<PbCltGroupItem> getParserForType() {
    return PARSER;
  }
  
  /**
   * Bit n marks the presence of the n-th non-repeated field: 0x1 for field 1 through 0x200 for
   * field 10. Then 0x400 is field 12, because the repeated field 11 takes no bit, up to 0x100000
   * for field 22.
   */
  int bitField0_;
  
  public static final int GROUPID_FIELD_NUMBER = 1;
  Object groupId_;
  
  public boolean hasGroupId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public String getGroupId() {
    // String fields hold either a String or a ByteString. Whichever form was last requested is
    // kept.
    Object ref = groupId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      // Only a valid UTF-8 payload is cached as a String. Invalid bytes are decoded again on every
      // call, and the field keeps the raw ByteString, so writeTo still emits exactly the bytes
      // that were received.
      if (bs.isValidUtf8()) {
        groupId_ = s;
      }
      return s;
    }
  }
  public com.google.protobuf.ByteString
      getGroupIdBytes() {
    Object ref = groupId_;
    if (ref instanceof String) {
      // The encoded form replaces the String so that repeated serialization does not encode it
      // again. getGroupId converts it back when a String is asked for.
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      groupId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  public static final int GROUPNAME_FIELD_NUMBER = 2;
  Object groupName_;
  
  public boolean hasGroupName() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public String getGroupName() {
    Object ref = groupName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        groupName_ = s;
      }
      return s;
    }
  }
  public com.google.protobuf.ByteString
      getGroupNameBytes() {
    Object ref = groupName_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      groupName_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  public static final int GROUPDESC_FIELD_NUMBER = 3;
  Object groupDesc_;
  
  public boolean hasGroupDesc() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public String getGroupDesc() {
    Object ref = groupDesc_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        groupDesc_ = s;
      }
      return s;
    }
  }
  public com.google.protobuf.ByteString
      getGroupDescBytes() {
    Object ref = groupDesc_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      groupDesc_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  public static final int GROUPTYPE_FIELD_NUMBER = 4;
  int groupType_;
  
  public boolean hasGroupType() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public int getGroupType() {
    return groupType_;
  }
  
  public static final int SEQ_FIELD_NUMBER = 5;
  int seq_;
  
  public boolean hasSeq() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public int getSeq() {
    return seq_;
  }
  
  public static final int LASTMSG_FIELD_NUMBER = 6;
  Object lastMsg_;
  
  public boolean hasLastMsg() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  public String getLastMsg() {
    Object ref = lastMsg_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        lastMsg_ = s;
      }
      return s;
    }
  }
  public com.google.protobuf.ByteString
      getLastMsgBytes() {
    Object ref = lastMsg_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      lastMsg_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  public static final int LASTMSGTIME_FIELD_NUMBER = 7;
  int lastMsgTime_;
  
  public boolean hasLastMsgTime() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  public int getLastMsgTime() {
    return lastMsgTime_;
  }
  
  public static final int LASTMSGTYPE_FIELD_NUMBER = 8;
  int lastMsgType_;
  
  public boolean hasLastMsgType() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  public int getLastMsgType() {
    return lastMsgType_;
  }
  
  public static final int LASTSENDERID_FIELD_NUMBER = 9;
  int lastSenderId_;
  
  public boolean hasLastSenderId() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  public int getLastSenderId() {
    return lastSenderId_;
  }
  
  public static final int LASTSENDERNAME_FIELD_NUMBER = 10;
  Object lastSenderName_;
  
  public boolean hasLastSenderName() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  public String getLastSenderName() {
    Object ref = lastSenderName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        lastSenderName_ = s;
      }
      return s;
    }
  }
  public com.google.protobuf.ByteString
      getLastSenderNameBytes() {
    Object ref = lastSenderName_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      lastSenderName_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  public static final int AVATAR_FIELD_NUMBER = 11;
  com.google.protobuf.LazyStringList avatar_;
  /**
   * Returns the backing list itself. After parsing with entries it is a read-only view; without
   * any avatar entries it is the shared empty list.
   */
  public ProtocolStringList
      getAvatarList() {
    return avatar_;
  }
  public int getAvatarCount() {
    return avatar_.size();
  }
  public String getAvatar(int index) {
    return avatar_.get(index);
  }
  public com.google.protobuf.ByteString
      getAvatarBytes(int index) {
    return avatar_.getByteString(index);
  }
  
  public static final int ISSCREEN_FIELD_NUMBER = 12;
  int isScreen_;
  
  public boolean hasIsScreen() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  public int getIsScreen() {
    return isScreen_;
  }
  
  public static final int ISREMIND_FIELD_NUMBER = 13;
  int isRemind_;
  
  public boolean hasIsRemind() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  public int getIsRemind() {
    return isRemind_;
  }
  
  public static final int REMARK_FIELD_NUMBER = 14;
  Object remark_;
  
  public boolean hasRemark() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  public String getRemark() {
    Object ref = remark_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        remark_ = s;
      }
      return s;
    }
  }
  public com.google.protobuf.ByteString
      getRemarkBytes() {
    Object ref = remark_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      remark_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  public static final int INITIAL_FIELD_NUMBER = 15;
  Object initial_;
  
  public boolean hasInitial() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }
  public String getInitial() {
    Object ref = initial_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        initial_ = s;
      }
      return s;
    }
  }
  public com.google.protobuf.ByteString
      getInitialBytes() {
    Object ref = initial_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      initial_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  public static final int WEIGHT_FIELD_NUMBER = 16;
  int weight_;
  
  public boolean hasWeight() {
    return ((bitField0_ & 0x00004000) == 0x00004000);
  }
  public int getWeight() {
    return weight_;
  }
  
  public static final int NAMEPINYIN_FIELD_NUMBER = 17;
  Object namePinyin_;
  
  public boolean hasNamePinyin() {
    return ((bitField0_ & 0x00008000) == 0x00008000);
  }
  public String getNamePinyin() {
    Object ref = namePinyin_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        namePinyin_ = s;
      }
      return s;
    }
  }
  public com.google.protobuf.ByteString
      getNamePinyinBytes() {
    Object ref = namePinyin_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      namePinyin_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  public static final int NAMEPINYINJ_FIELD_NUMBER = 18;
  Object namePinyinJ_;
  
  public boolean hasNamePinyinJ() {
    return ((bitField0_ & 0x00010000) == 0x00010000);
  }
  public String getNamePinyinJ() {
    Object ref = namePinyinJ_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        namePinyinJ_ = s;
      }
      return s;
    }
  }
  public com.google.protobuf.ByteString
      getNamePinyinJBytes() {
    Object ref = namePinyinJ_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      namePinyinJ_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  public static final int MEMBERCOUNT_FIELD_NUMBER = 19;
  int memberCount_;
  
  public boolean hasMemberCount() {
    return ((bitField0_ & 0x00020000) == 0x00020000);
  }
  public int getMemberCount() {
    return memberCount_;
  }
  
  public static final int INITSEQID_FIELD_NUMBER = 20;
  int initSeqid_;
  
  public boolean hasInitSeqid() {
    return ((bitField0_ & 0x00040000) == 0x00040000);
  }
  public int getInitSeqid() {
    return initSeqid_;
  }
  
  public static final int READSEQID_FIELD_NUMBER = 21;
  int readSeqid_;
  
  public boolean hasReadSeqid() {
    return ((bitField0_ & 0x00080000) == 0x00080000);
  }
  public int getReadSeqid() {
    return readSeqid_;
  }
  
  public static final int CREATORUID_FIELD_NUMBER = 22;
  int creatorUid_;
  
  public boolean hasCreatorUid() {
    return ((bitField0_ & 0x00100000) == 0x00100000);
  }
  public int getCreatorUid() {
    return creatorUid_;
  }
  
  public static final int BASEUSERS_FIELD_NUMBER = 23;
  List<PbCltGroupBaseUser> baseUsers_;
  /**
   * Returns the backing list itself. It is read-only after parsing with entries, and otherwise an
   * immutable empty list.
   */
  public List<PbCltGroupBaseUser> getBaseUsersList() {
    return baseUsers_;
  }
  public List<? extends PbCltGroupBaseUserOrBuilder>
      getBaseUsersOrBuilderList() {
    return baseUsers_;
  }
  public int getBaseUsersCount() {
    return baseUsers_.size();
  }
  public PbCltGroupBaseUser getBaseUsers(int index) {
    return baseUsers_.get(index);
  }
  public PbCltGroupBaseUserOrBuilder getBaseUsersOrBuilder(
      int index) {
    return baseUsers_.get(index);
  }
  
  private void initFields() {
    groupId_ = "";
    groupName_ = "";
    groupDesc_ = "";
    groupType_ = 0;
    seq_ = 0;
    lastMsg_ = "";
    lastMsgTime_ = 0;
    lastMsgType_ = 0;
    lastSenderId_ = 0;
    lastSenderName_ = "";
    avatar_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    isScreen_ = 0;
    isRemind_ = 0;
    remark_ = "";
    initial_ = "";
    weight_ = 0;
    namePinyin_ = "";
    namePinyinJ_ = "";
    memberCount_ = 0;
    initSeqid_ = 0;
    readSeqid_ = 0;
    creatorUid_ = 0;
    baseUsers_ = java.util.Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  /**
   * There are no required fields, so the check can only succeed. The byte caches the result, with
   * -1 meaning not yet checked.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Computing the size first memoizes it here and in each nested baseUsers message. writeMessage
    // needs those sizes for the length prefixes.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getGroupIdBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getGroupNameBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getGroupDescBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, groupType_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeInt32(5, seq_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeBytes(6, getLastMsgBytes());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeInt32(7, lastMsgTime_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeInt32(8, lastMsgType_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.writeInt32(9, lastSenderId_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.writeBytes(10, getLastSenderNameBytes());
    }
    // Repeated fields carry no presence bit. An empty list writes nothing, and each entry gets its
    // own tag 11.
    for (int i = 0; i < avatar_.size(); i++) {
      output.writeBytes(11, avatar_.getByteString(i));
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      output.writeInt32(12, isScreen_);
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      output.writeInt32(13, isRemind_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      output.writeBytes(14, getRemarkBytes());
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      output.writeBytes(15, getInitialBytes());
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      output.writeInt32(16, weight_);
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      output.writeBytes(17, getNamePinyinBytes());
    }
    if (((bitField0_ & 0x00010000) == 0x00010000)) {
      output.writeBytes(18, getNamePinyinJBytes());
    }
    if (((bitField0_ & 0x00020000) == 0x00020000)) {
      output.writeInt32(19, memberCount_);
    }
    if (((bitField0_ & 0x00040000) == 0x00040000)) {
      output.writeInt32(20, initSeqid_);
    }
    if (((bitField0_ & 0x00080000) == 0x00080000)) {
      output.writeInt32(21, readSeqid_);
    }
    if (((bitField0_ & 0x00100000) == 0x00100000)) {
      output.writeInt32(22, creatorUid_);
    }
    for (int i = 0; i < baseUsers_.size(); i++) {
      output.writeMessage(23, baseUsers_.get(i));
    }
    // Fields this schema does not recognise were kept during parsing and are written back last, so
    // a parse-and-write round trip keeps them.
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means the size has not been computed yet. The cache is never cleared, which relies on the
    // message not changing after construction.
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getGroupIdBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, getGroupNameBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getGroupDescBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      // A negative int32 is sign-extended and costs 10 bytes plus the tag. So groupType_ = -1
      // takes 11 bytes, while 5 takes 2.
      size += CodedOutputStream
        .computeInt32Size(4, groupType_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeInt32Size(5, seq_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeBytesSize(6, getLastMsgBytes());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .computeInt32Size(7, lastMsgTime_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .computeInt32Size(8, lastMsgType_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .computeInt32Size(9, lastSenderId_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      size += CodedOutputStream
        .computeBytesSize(10, getLastSenderNameBytes());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < avatar_.size(); i++) {
        dataSize += CodedOutputStream
          .computeBytesSizeNoTag(avatar_.getByteString(i));
      }
      size += dataSize;
      // Each avatar entry costs one tag byte because field 11 with the length-delimited wire type
      // gives tag (11 << 3) | 2 = 90, which fits in a single varint byte. Example: avatars "ab"
      // and "c" give dataSize (1+2)+(1+1) = 5, plus 2 tag bytes, 7 in total. Moving the field
      // above number 15 would make this constant wrong.
      size += 1 * getAvatarList().size();
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      size += CodedOutputStream
        .computeInt32Size(12, isScreen_);
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      size += CodedOutputStream
        .computeInt32Size(13, isRemind_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      size += CodedOutputStream
        .computeBytesSize(14, getRemarkBytes());
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      size += CodedOutputStream
        .computeBytesSize(15, getInitialBytes());
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      // Field numbers from 16 up need two tag bytes. Weight's tag is 16 << 3 = 128, which does not
      // fit in a single varint byte.
      size += CodedOutputStream
        .computeInt32Size(16, weight_);
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      size += CodedOutputStream
        .computeBytesSize(17, getNamePinyinBytes());
    }
    if (((bitField0_ & 0x00010000) == 0x00010000)) {
      size += CodedOutputStream
        .computeBytesSize(18, getNamePinyinJBytes());
    }
    if (((bitField0_ & 0x00020000) == 0x00020000)) {
      size += CodedOutputStream
        .computeInt32Size(19, memberCount_);
    }
    if (((bitField0_ & 0x00040000) == 0x00040000)) {
      size += CodedOutputStream
        .computeInt32Size(20, initSeqid_);
    }
    if (((bitField0_ & 0x00080000) == 0x00080000)) {
      size += CodedOutputStream
        .computeInt32Size(21, readSeqid_);
    }
    if (((bitField0_ & 0x00100000) == 0x00100000)) {
      size += CodedOutputStream
        .computeInt32Size(22, creatorUid_);
    }
    for (int i = 0; i < baseUsers_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(23, baseUsers_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace() {
    return super.writeReplace();
  }
  
  public static PbCltGroupItem parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbCltGroupItem parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbCltGroupItem parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbCltGroupItem parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbCltGroupItem parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbCltGroupItem parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static PbCltGroupItem parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static PbCltGroupItem parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static PbCltGroupItem parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbCltGroupItem parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static PbCltGroupItemBuilder newBuilder() { return PbCltGroupItemBuilder.create(); }
  public PbCltGroupItemBuilder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from an empty builder and merges the prototype's fields into it.
   */
  public static PbCltGroupItemBuilder newBuilder(PbCltGroupItem prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public PbCltGroupItemBuilder toBuilder() { return newBuilder(this); }
  
  @Override
  protected PbCltGroupItemBuilder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    PbCltGroupItemBuilder builder = new PbCltGroupItemBuilder(parent);
    return builder;
  }
  static {
    // The noInit constructor leaves the object and string field references null. initFields must
    // run before the default instance is handed out.
    defaultInstance = new PbCltGroupItem(true);
    defaultInstance.initFields();
  }
  
}
