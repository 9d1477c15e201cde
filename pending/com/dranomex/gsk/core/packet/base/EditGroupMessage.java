package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * Protobuf type {@code com.dranomex.gsk.core.packet.base.EditGroupMessage}
 *
 * <pre>
 * 编辑参数信息
 * </pre>
 */
public final class EditGroupMessage extends
    GeneratedMessage implements EditGroupMessageOrBuilder {
  // Use EditGroupMessage.newBuilder() to construct.
  private EditGroupMessage(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Keeps the unknown fields gathered by the builder so they are written back out.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Only the default instance uses this constructor. Its fields stay unset until the static block
   * calls initFields.
   */
  private EditGroupMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final EditGroupMessage defaultInstance;
  public static EditGroupMessage getDefaultInstance() {
    return defaultInstance;
  }

  public EditGroupMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private EditGroupMessage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults go in first, so any field absent from the input reads as "" or 0 rather than null.
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, and case 0 ends the loop on that value.
        int tag = input.readTag();
        // Each tag is (field number << 3) | wire type: wire type 2 is a length-delimited string
        // and 0 is a varint. Cases match by value, so the default branch sitting first does not
        // change which one runs.
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised tags go into unknownFields so they are written back out unchanged. A
            // false return means an end-group tag was read, which stops parsing here.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // 10 = (1 << 3) | 2: senderId. The bytes are stored undecoded, and UTF-8 conversion
          // waits until a getter asks for it.
          case 10: {
            ByteString bs = input.readBytes();
            // If a field appears twice, the later value overwrites the earlier one and the has-bit
            // simply stays set.
            bitField0_ |= 0x00000001;
            senderId_ = bs;
            break;
          }
          // 18 = (2 << 3) | 2: groupId.
          case 18: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000002;
            groupId_ = bs;
            break;
          }
          // 26 = (3 << 3) | 2: content.
          case 26: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000004;
            content_ = bs;
            break;
          }
          // 34 = (4 << 3) | 2: senderName.
          case 34: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000008;
            senderName_ = bs;
            break;
          }
          // 42 = (5 << 3) | 2: receiverId.
          case 42: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000010;
            receiverId_ = bs;
            break;
          }
          // 48 = (6 << 3) | 0: sendDate as a varint int64. A negative value arrives as 10 bytes
          // and is read back with its sign intact.
          case 48: {
            bitField0_ |= 0x00000020;
            sendDate_ = input.readInt64();
            break;
          }
          // 58 = (7 << 3) | 2: groupName.
          case 58: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000040;
            groupName_ = bs;
            break;
          }
          // 66 = (8 << 3) | 2: msgId.
          case 66: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000080;
            msgId_ = bs;
            break;
          }
          // 74 = (9 << 3) | 2: groupDesc.
          case 74: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000100;
            groupDesc_ = bs;
            break;
          }
          // 82 = (10 << 3) | 2: groupImage.
          case 82: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000200;
            groupImage_ = bs;
            break;
          }
          // 90 = (11 << 3) | 2: extra.
          case 90: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000400;
            extra_ = bs;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message travels with the exception, so callers can still read the fields
      // parsed before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O errors are rewrapped so that every parse failure surfaces as
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // This runs on success and on failure alike, so even an unfinished message carries a built,
      // non-null unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return ProtoMessage
        .internal_static_com_dranomex_gsk_core_packet_base_EditGroupMessage_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Accessors are bound on first use by reflection over this class and its Builder, so renaming
    // getters or setters breaks descriptor-based field access.
    return ProtoMessage
        .internal_static_com_dranomex_gsk_core_packet_base_EditGroupMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            EditGroupMessage.class, EditGroupMessage.Builder.class);
  }

  public static Parser<EditGroupMessage> PARSER =
      new AbstractParser<EditGroupMessage>() {
    public EditGroupMessage parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // No senderId check happens here. The parseFrom methods of AbstractParser run isInitialized
      // on top of this and throw when it fails.
      return new EditGroupMessage(input, extensionRegistry);
    }
  };

  @Override
  public Parser<EditGroupMessage> getParserForType() {
    return PARSER;
  }

  /**
   * Has-bits: bit n-1 marks field n as present, e.g. 0x00000400 = 1 << 10 for extra (field 11).
   * Present-but-empty and absent are different states, and writeTo and getSerializedSize consult
   * only these bits.
   */
  int bitField0_;
  public static final int SENDER_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString, and the getters swap one form for the other on demand.
   */
  Object senderId_;
  /**
   * <pre>
   * 发送人
   * </pre>
   *
   * <code>optional string senderId = 1;</code>
   */
  public boolean hasSenderId() {
    // True after parsing or setting the field, even to "". False while the field is left at its
    // default.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <pre>
   * 发送人
   * </pre>
   *
   * <code>optional string senderId = 1;</code>
   */
  public String getSenderId() {
    // The decoded String replaces the stored bytes only when they are valid UTF-8. Otherwise the
    // raw bytes stay in place, so getSenderIdBytes and writeTo still emit exactly what was
    // received, and each call decodes again. Every string getter of the message follows this rule.
    Object ref = senderId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        senderId_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * 发送人
   * </pre>
   *
   * <code>optional string senderId = 1;</code>
   */
  public ByteString
      getSenderIdBytes() {
    // Encoding is cached by swapping the String for its bytes, so repeated serialisation encodes
    // only once. The length on the wire is the same either way, which keeps the memoized size
    // valid.
    Object ref = senderId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      senderId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int GROUP_ID_FIELD_NUMBER = 2;
  Object groupId_;
  /**
   * <pre>
   * 群ID
   * </pre>
   *
   * <code>optional string groupId = 2;</code>
   */
  public boolean hasGroupId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <pre>
   * 群ID
   * </pre>
   *
   * <code>optional string groupId = 2;</code>
   */
  public String getGroupId() {
    Object ref = groupId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        groupId_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * 群ID
   * </pre>
   *
   * <code>optional string groupId = 2;</code>
   */
  public ByteString
      getGroupIdBytes() {
    Object ref = groupId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      groupId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CONTENT_FIELD_NUMBER = 3;
  Object content_;
  /**
   * <pre>
   * 消息体
   * </pre>
   *
   * <code>optional string content = 3;</code>
   */
  public boolean hasContent() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <pre>
   * 消息体
   * </pre>
   *
   * <code>optional string content = 3;</code>
   */
  public String getContent() {
    Object ref = content_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        content_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * 消息体
   * </pre>
   *
   * <code>optional string content = 3;</code>
   */
  public ByteString
      getContentBytes() {
    Object ref = content_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      content_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SENDER_NAME_FIELD_NUMBER = 4;
  Object senderName_;
  /**
   * <pre>
   * 发送人姓名
   * </pre>
   *
   * <code>optional string senderName = 4;</code>
   */
  public boolean hasSenderName() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <pre>
   * 发送人姓名
   * </pre>
   *
   * <code>optional string senderName = 4;</code>
   */
  public String getSenderName() {
    Object ref = senderName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        senderName_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * 发送人姓名
   * </pre>
   *
   * <code>optional string senderName = 4;</code>
   */
  public ByteString
      getSenderNameBytes() {
    Object ref = senderName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      senderName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int RECEIVER_ID_FIELD_NUMBER = 5;
  Object receiverId_;
  /**
   * <pre>
   * receiverId
   * </pre>
   *
   * <code>optional string receiverId = 5;</code>
   */
  public boolean hasReceiverId() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <pre>
   * receiverId
   * </pre>
   *
   * <code>optional string receiverId = 5;</code>
   */
  public String getReceiverId() {
    Object ref = receiverId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        receiverId_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * receiverId
   * </pre>
   *
   * <code>optional string receiverId = 5;</code>
   */
  public ByteString
      getReceiverIdBytes() {
    Object ref = receiverId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      receiverId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SEND_DATE_FIELD_NUMBER = 6;
  long sendDate_;
  /**
   * <pre>
   * 发送时间
   * </pre>
   *
   * <code>optional int64 sendDate = 6;</code>
   */
  public boolean hasSendDate() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <pre>
   * 发送时间
   * </pre>
   *
   * <code>optional int64 sendDate = 6;</code>
   */
  public long getSendDate() {
    // Returns 0 both when the field is unset and when 0 was sent, so use hasSendDate to tell them
    // apart.
    return sendDate_;
  }

  public static final int GROUP_NAME_FIELD_NUMBER = 7;
  Object groupName_;
  /**
   * <pre>
   * 群名称
   * </pre>
   *
   * <code>optional string groupName = 7;</code>
   */
  public boolean hasGroupName() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <pre>
   * 群名称
   * </pre>
   *
   * <code>optional string groupName = 7;</code>
   */
  public String getGroupName() {
    Object ref = groupName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        groupName_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * 群名称
   * </pre>
   *
   * <code>optional string groupName = 7;</code>
   */
  public ByteString
      getGroupNameBytes() {
    Object ref = groupName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      groupName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int MSG_ID_FIELD_NUMBER = 8;
  Object msgId_;
  /**
   * <pre>
   * 消息ID
   * </pre>
   *
   * <code>optional string msgId = 8;</code>
   */
  public boolean hasMsgId() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <pre>
   * 消息ID
   * </pre>
   *
   * <code>optional string msgId = 8;</code>
   */
  public String getMsgId() {
    Object ref = msgId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        msgId_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * 消息ID
   * </pre>
   *
   * <code>optional string msgId = 8;</code>
   */
  public ByteString
      getMsgIdBytes() {
    Object ref = msgId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      msgId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int GROUP_DESC_FIELD_NUMBER = 9;
  Object groupDesc_;
  /**
   * <pre>
   * 群描述
   * </pre>
   *
   * <code>optional string groupDesc = 9;</code>
   */
  public boolean hasGroupDesc() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <pre>
   * 群描述
   * </pre>
   *
   * <code>optional string groupDesc = 9;</code>
   */
  public String getGroupDesc() {
    Object ref = groupDesc_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        groupDesc_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * 群描述
   * </pre>
   *
   * <code>optional string groupDesc = 9;</code>
   */
  public ByteString
      getGroupDescBytes() {
    Object ref = groupDesc_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      groupDesc_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int GROUP_IMAGE_FIELD_NUMBER = 10;
  Object groupImage_;
  /**
   * <pre>
   * groupImage_ 群头像
   * </pre>
   *
   * <code>optional string groupImage = 10;</code>
   */
  public boolean hasGroupImage() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <pre>
   * groupImage_ 群头像
   * </pre>
   *
   * <code>optional string groupImage = 10;</code>
   */
  public String getGroupImage() {
    Object ref = groupImage_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        groupImage_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * groupImage_ 群头像
   * </pre>
   *
   * <code>optional string groupImage = 10;</code>
   */
  public ByteString
      getGroupImageBytes() {
    Object ref = groupImage_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      groupImage_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int EXTRA_FIELD_NUMBER = 11;
  Object extra_;
  /**
   * <pre>
   * 额外参数
   * </pre>
   *
   * <code>optional string extra = 11;</code>
   */
  public boolean hasExtra() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  /**
   * <pre>
   * 额外参数
   * </pre>
   *
   * <code>optional string extra = 11;</code>
   */
  public String getExtra() {
    Object ref = extra_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        extra_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * 额外参数
   * </pre>
   *
   * <code>optional string extra = 11;</code>
   */
  public ByteString
      getExtraBytes() {
    Object ref = extra_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      extra_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Shared by the parse constructor and the default instance. Strings start as String, not
   * ByteString, so reading an unset field needs no decoding.
   */
  private void initFields() {
    senderId_ = "";
    groupId_ = "";
    content_ = "";
    senderName_ = "";
    receiverId_ = "";
    sendDate_ = 0L;
    groupName_ = "";
    msgId_ = "";
    groupDesc_ = "";
    groupImage_ = "";
    extra_ = "";
  }
  /**
   * -1 means not yet computed, 0 means false and 1 means true. The result can be cached because a
   * built message's has-bits never change.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // senderId is the only field this check demands, even though it is declared optional. build()
    // and the parseFrom methods reject a message without it, while buildPartial and
    // parsePartialFrom do not. A senderId explicitly set to "" still passes.
    if (!hasSenderId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fills memoizedSerializedSize before any bytes are written, so later size queries return the
    // cached value.
    getSerializedSize();
    // Only fields whose has-bit is set are written, in field-number order. An explicitly set "" is
    // sent, while an untouched field is omitted.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getSenderIdBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getGroupIdBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getContentBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getSenderNameBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getReceiverIdBytes());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeInt64(6, sendDate_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeBytes(7, getGroupNameBytes());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeBytes(8, getMsgIdBytes());
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.writeBytes(9, getGroupDescBytes());
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.writeBytes(10, getGroupImageBytes());
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      output.writeBytes(11, getExtraBytes());
    }
    // Unknown fields from the parsed input go last, so tags this class does not know survive a
    // parse-then-write round trip.
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 marks the size as not yet computed. Caching holds because the fields of a built message
   * never change.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Each string costs tag + length varint + bytes. For example, "abc" as senderId takes 1 + 1
      // + 3 = 5 bytes, and a 200-byte value needs a 2-byte length, giving 1 + 2 + 200 = 203.
      size += CodedOutputStream
        .computeBytesSize(1, getSenderIdBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, getGroupIdBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getContentBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeBytesSize(4, getSenderNameBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeBytesSize(5, getReceiverIdBytes());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      // Varint size depends on the value: 0 takes 1 byte plus the tag (2 in total), while any
      // negative sendDate takes 10 bytes plus the tag (11 in total).
      size += CodedOutputStream
        .computeInt64Size(6, sendDate_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .computeBytesSize(7, getGroupNameBytes());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .computeBytesSize(8, getMsgIdBytes());
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .computeBytesSize(9, getGroupDescBytes());
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      size += CodedOutputStream
        .computeBytesSize(10, getGroupImageBytes());
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      size += CodedOutputStream
        .computeBytesSize(11, getExtraBytes());
    }
    // Unknown fields are counted too, matching what writeTo emits.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    // Java serialization goes through the library's replacement form, which stores the encoded
    // bytes rather than these fields.
    return super.writeReplace();
  }

  public static EditGroupMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Like every parseFrom below, this throws InvalidProtocolBufferException when senderId is
    // absent, because the parser checks isInitialized after parsing.
    return PARSER.parseFrom(data);
  }
  public static EditGroupMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static EditGroupMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static EditGroupMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static EditGroupMessage parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static EditGroupMessage parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static EditGroupMessage parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    // Reads a varint length prefix first. Returns null instead of throwing when the stream is
    // already at its end.
    return PARSER.parseDelimitedFrom(input);
  }
  public static EditGroupMessage parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static EditGroupMessage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static EditGroupMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Builder newBuilder() { return Builder.create(); }
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder(EditGroupMessage prototype) {
    // Copies only the fields whose has-bit is set in the prototype, so the builder's has-state
    // matches it.
    return newBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() { return newBuilder(this); }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The builder is attached to a parent, so its changes reach that parent through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.dranomex.gsk.core.packet.base.EditGroupMessage}
   *
   * <pre>
   * 编辑参数信息
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
     implements EditGroupMessageOrBuilder {
    /**
     * Mutable counterpart with its own has-bits and field slots. build() applies the senderId
     * check and buildPartial() does not.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ProtoMessage
          .internal_static_com_dranomex_gsk_core_packet_base_EditGroupMessage_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ProtoMessage
          .internal_static_com_dranomex_gsk_core_packet_base_EditGroupMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              EditGroupMessage.class, EditGroupMessage.Builder.class);
    }

    // Construct using com.dranomex.gsk.core.packet.base.EditGroupMessage.newBuilder()
    private Builder() {
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    /**
     * Resets every value to its default and clears every has-bit, so every hasX() returns false
     * afterwards.
     */
    public Builder clear() {
      super.clear();
      senderId_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      groupId_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      content_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      senderName_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      receiverId_ = "";
      bitField0_ = (bitField0_ & ~0x00000010);
      sendDate_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000020);
      groupName_ = "";
      bitField0_ = (bitField0_ & ~0x00000040);
      msgId_ = "";
      bitField0_ = (bitField0_ & ~0x00000080);
      groupDesc_ = "";
      bitField0_ = (bitField0_ & ~0x00000100);
      groupImage_ = "";
      bitField0_ = (bitField0_ & ~0x00000200);
      extra_ = "";
      bitField0_ = (bitField0_ & ~0x00000400);
      return this;
    }

    public Builder clone() {
      // Goes through buildPartial, so cloning works even while senderId is unset.
      return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return ProtoMessage
          .internal_static_com_dranomex_gsk_core_packet_base_EditGroupMessage_descriptor;
    }

    public EditGroupMessage getDefaultInstanceForType() {
      return EditGroupMessage.getDefaultInstance();
    }

    public EditGroupMessage build() {
      EditGroupMessage result = buildPartial();
      if (!result.isInitialized()) {
        // Thrown when senderId was never set. buildPartial returns the incomplete message instead.
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public EditGroupMessage buildPartial() {
      EditGroupMessage result = new EditGroupMessage(this);
      // Values are copied whether or not their bit is set, and only the has-bits decide what
      // counts as present. Later builder changes replace references rather than alter these
      // immutable values, so the built message does not follow the builder.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.senderId_ = senderId_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.groupId_ = groupId_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.content_ = content_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.senderName_ = senderName_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.receiverId_ = receiverId_;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000020;
      }
      result.sendDate_ = sendDate_;
      if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
        to_bitField0_ |= 0x00000040;
      }
      result.groupName_ = groupName_;
      if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
        to_bitField0_ |= 0x00000080;
      }
      result.msgId_ = msgId_;
      if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
        to_bitField0_ |= 0x00000100;
      }
      result.groupDesc_ = groupDesc_;
      if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
        to_bitField0_ |= 0x00000200;
      }
      result.groupImage_ = groupImage_;
      if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
        to_bitField0_ |= 0x00000400;
      }
      result.extra_ = extra_;
      result.bitField0_ = to_bitField0_;
      // Resets the builder's change tracking after a result is handed out.
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      // Input of the same type takes the field-by-field path below. Any other message goes through
      // the superclass's descriptor-based merge.
      if (other instanceof EditGroupMessage) {
        return mergeFrom((EditGroupMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(EditGroupMessage other) {
      // Merging the default instance would change nothing, so this returns early.
      if (other == EditGroupMessage.getDefaultInstance()) return this;
      // Only fields set in other overwrite this builder, and unset ones leave the current values
      // alone. The stored form, String or ByteString, is copied as is, so no decoding happens
      // here.
      if (other.hasSenderId()) {
        bitField0_ |= 0x00000001;
        senderId_ = other.senderId_;
        onChanged();
      }
      if (other.hasGroupId()) {
        bitField0_ |= 0x00000002;
        groupId_ = other.groupId_;
        onChanged();
      }
      if (other.hasContent()) {
        bitField0_ |= 0x00000004;
        content_ = other.content_;
        onChanged();
      }
      if (other.hasSenderName()) {
        bitField0_ |= 0x00000008;
        senderName_ = other.senderName_;
        onChanged();
      }
      if (other.hasReceiverId()) {
        bitField0_ |= 0x00000010;
        receiverId_ = other.receiverId_;
        onChanged();
      }
      if (other.hasSendDate()) {
        // sendDate goes through its setter, which sets the bit and calls onChanged just like the
        // string branches do.
        setSendDate(other.getSendDate());
      }
      if (other.hasGroupName()) {
        bitField0_ |= 0x00000040;
        groupName_ = other.groupName_;
        onChanged();
      }
      if (other.hasMsgId()) {
        bitField0_ |= 0x00000080;
        msgId_ = other.msgId_;
        onChanged();
      }
      if (other.hasGroupDesc()) {
        bitField0_ |= 0x00000100;
        groupDesc_ = other.groupDesc_;
        onChanged();
      }
      if (other.hasGroupImage()) {
        bitField0_ |= 0x00000200;
        groupImage_ = other.groupImage_;
        onChanged();
      }
      if (other.hasExtra()) {
        bitField0_ |= 0x00000400;
        extra_ = other.extra_;
        onChanged();
      }
      // Unknown fields are merged rather than replaced, so the unknown tags of both sides are
      // kept.
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      // Mirrors the message check: without senderId, build() throws.
      if (!hasSenderId()) {
        return false;
      }
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      EditGroupMessage parsedMessage = null;
      try {
        // parsePartialFrom skips the senderId check, and build() applies it later.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure, the finally block still merges in the fields read before the error, then the
        // exception is rethrown.
        parsedMessage = (EditGroupMessage) e.getUnfinishedMessage();
        throw e;
      } finally {
        // parsedMessage stays null only when the exception carried no unfinished message, and then
        // nothing is merged.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Same bit layout as the message: bit n-1 stands for field n.
     */
    private int bitField0_;

    private Object senderId_ = "";
    /**
     * <pre>
     * 发送人
     * </pre>
     *
     * <code>optional string senderId = 1;</code>
     */
    public boolean hasSenderId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * 发送人
     * </pre>
     *
     * <code>optional string senderId = 1;</code>
     */
    public String getSenderId() {
      Object ref = senderId_;
      // Unlike the message getter, the builder caches the decoded text even when the bytes are not
      // valid UTF-8. A later getSenderIdBytes then returns the re-encoded text, not the original
      // bytes. Every string getter of the builder behaves this way.
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        senderId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 发送人
     * </pre>
     *
     * <code>optional string senderId = 1;</code>
     */
    public ByteString
        getSenderIdBytes() {
      Object ref = senderId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        senderId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 发送人
     * </pre>
     *
     * <code>optional string senderId = 1;</code>
     */
    public Builder setSenderId(
        String value) {
      // Null is rejected here, and clearSenderId is how the field is unset. Every string setter
      // below follows the same rule.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      senderId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 发送人
     * </pre>
     *
     * <code>optional string senderId = 1;</code>
     */
    public Builder clearSenderId() {
      // Clears the has-bit and restores the default "" taken from the default instance.
      bitField0_ = (bitField0_ & ~0x00000001);
      senderId_ = getDefaultInstance().getSenderId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 发送人
     * </pre>
     *
     * <code>optional string senderId = 1;</code>
     */
    public Builder setSenderIdBytes(
        ByteString value) {
      // Bytes are stored without a UTF-8 check and are decoded only when getSenderId is called.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      senderId_ = value;
      onChanged();
      return this;
    }

    private Object groupId_ = "";
    /**
     * <pre>
     * 群ID
     * </pre>
     *
     * <code>optional string groupId = 2;</code>
     */
    public boolean hasGroupId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * 群ID
     * </pre>
     *
     * <code>optional string groupId = 2;</code>
     */
    public String getGroupId() {
      Object ref = groupId_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        groupId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 群ID
     * </pre>
     *
     * <code>optional string groupId = 2;</code>
     */
    public ByteString
        getGroupIdBytes() {
      Object ref = groupId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        groupId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 群ID
     * </pre>
     *
     * <code>optional string groupId = 2;</code>
     */
    public Builder setGroupId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      groupId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 群ID
     * </pre>
     *
     * <code>optional string groupId = 2;</code>
     */
    public Builder clearGroupId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      groupId_ = getDefaultInstance().getGroupId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 群ID
     * </pre>
     *
     * <code>optional string groupId = 2;</code>
     */
    public Builder setGroupIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      groupId_ = value;
      onChanged();
      return this;
    }

    private Object content_ = "";
    /**
     * <pre>
     * 消息体
     * </pre>
     *
     * <code>optional string content = 3;</code>
     */
    public boolean hasContent() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <pre>
     * 消息体
     * </pre>
     *
     * <code>optional string content = 3;</code>
     */
    public String getContent() {
      Object ref = content_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        content_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 消息体
     * </pre>
     *
     * <code>optional string content = 3;</code>
     */
    public ByteString
        getContentBytes() {
      Object ref = content_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        content_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 消息体
     * </pre>
     *
     * <code>optional string content = 3;</code>
     */
    public Builder setContent(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      content_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 消息体
     * </pre>
     *
     * <code>optional string content = 3;</code>
     */
    public Builder clearContent() {
      bitField0_ = (bitField0_ & ~0x00000004);
      content_ = getDefaultInstance().getContent();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 消息体
     * </pre>
     *
     * <code>optional string content = 3;</code>
     */
    public Builder setContentBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      content_ = value;
      onChanged();
      return this;
    }

    private Object senderName_ = "";
    /**
     * <pre>
     * 发送人姓名
     * </pre>
     *
     * <code>optional string senderName = 4;</code>
     */
    public boolean hasSenderName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <pre>
     * 发送人姓名
     * </pre>
     *
     * <code>optional string senderName = 4;</code>
     */
    public String getSenderName() {
      Object ref = senderName_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        senderName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 发送人姓名
     * </pre>
     *
     * <code>optional string senderName = 4;</code>
     */
    public ByteString
        getSenderNameBytes() {
      Object ref = senderName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        senderName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 发送人姓名
     * </pre>
     *
     * <code>optional string senderName = 4;</code>
     */
    public Builder setSenderName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      senderName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 发送人姓名
     * </pre>
     *
     * <code>optional string senderName = 4;</code>
     */
    public Builder clearSenderName() {
      bitField0_ = (bitField0_ & ~0x00000008);
      senderName_ = getDefaultInstance().getSenderName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 发送人姓名
     * </pre>
     *
     * <code>optional string senderName = 4;</code>
     */
    public Builder setSenderNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      senderName_ = value;
      onChanged();
      return this;
    }

    private Object receiverId_ = "";
    /**
     * <pre>
     * receiverId
     * </pre>
     *
     * <code>optional string receiverId = 5;</code>
     */
    public boolean hasReceiverId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <pre>
     * receiverId
     * </pre>
     *
     * <code>optional string receiverId = 5;</code>
     */
    public String getReceiverId() {
      Object ref = receiverId_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        receiverId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * receiverId
     * </pre>
     *
     * <code>optional string receiverId = 5;</code>
     */
    public ByteString
        getReceiverIdBytes() {
      Object ref = receiverId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        receiverId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * receiverId
     * </pre>
     *
     * <code>optional string receiverId = 5;</code>
     */
    public Builder setReceiverId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      receiverId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * receiverId
     * </pre>
     *
     * <code>optional string receiverId = 5;</code>
     */
    public Builder clearReceiverId() {
      bitField0_ = (bitField0_ & ~0x00000010);
      receiverId_ = getDefaultInstance().getReceiverId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * receiverId
     * </pre>
     *
     * <code>optional string receiverId = 5;</code>
     */
    public Builder setReceiverIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      receiverId_ = value;
      onChanged();
      return this;
    }

    private long sendDate_ ;
    /**
     * <pre>
     * 发送时间
     * </pre>
     *
     * <code>optional int64 sendDate = 6;</code>
     */
    public boolean hasSendDate() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <pre>
     * 发送时间
     * </pre>
     *
     * <code>optional int64 sendDate = 6;</code>
     */
    public long getSendDate() {
      return sendDate_;
    }
    /**
     * <pre>
     * 发送时间
     * </pre>
     *
     * <code>optional int64 sendDate = 6;</code>
     */
    public Builder setSendDate(long value) {
      // Setting 0 still sets the bit, so an explicit 0 is written out while a cleared value is
      // not.
      bitField0_ |= 0x00000020;
      sendDate_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 发送时间
     * </pre>
     *
     * <code>optional int64 sendDate = 6;</code>
     */
    public Builder clearSendDate() {
      bitField0_ = (bitField0_ & ~0x00000020);
      sendDate_ = 0L;
      onChanged();
      return this;
    }

    private Object groupName_ = "";
    /**
     * <pre>
     * 群名称
     * </pre>
     *
     * <code>optional string groupName = 7;</code>
     */
    public boolean hasGroupName() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <pre>
     * 群名称
     * </pre>
     *
     * <code>optional string groupName = 7;</code>
     */
    public String getGroupName() {
      Object ref = groupName_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        groupName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 群名称
     * </pre>
     *
     * <code>optional string groupName = 7;</code>
     */
    public ByteString
        getGroupNameBytes() {
      Object ref = groupName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        groupName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 群名称
     * </pre>
     *
     * <code>optional string groupName = 7;</code>
     */
    public Builder setGroupName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
      groupName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 群名称
     * </pre>
     *
     * <code>optional string groupName = 7;</code>
     */
    public Builder clearGroupName() {
      bitField0_ = (bitField0_ & ~0x00000040);
      groupName_ = getDefaultInstance().getGroupName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 群名称
     * </pre>
     *
     * <code>optional string groupName = 7;</code>
     */
    public Builder setGroupNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
      groupName_ = value;
      onChanged();
      return this;
    }

    private Object msgId_ = "";
    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>optional string msgId = 8;</code>
     */
    public boolean hasMsgId() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>optional string msgId = 8;</code>
     */
    public String getMsgId() {
      Object ref = msgId_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        msgId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>optional string msgId = 8;</code>
     */
    public ByteString
        getMsgIdBytes() {
      Object ref = msgId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        msgId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>optional string msgId = 8;</code>
     */
    public Builder setMsgId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
      msgId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>optional string msgId = 8;</code>
     */
    public Builder clearMsgId() {
      bitField0_ = (bitField0_ & ~0x00000080);
      msgId_ = getDefaultInstance().getMsgId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>optional string msgId = 8;</code>
     */
    public Builder setMsgIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
      msgId_ = value;
      onChanged();
      return this;
    }

    private Object groupDesc_ = "";
    /**
     * <pre>
     * 群描述
     * </pre>
     *
     * <code>optional string groupDesc = 9;</code>
     */
    public boolean hasGroupDesc() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <pre>
     * 群描述
     * </pre>
     *
     * <code>optional string groupDesc = 9;</code>
     */
    public String getGroupDesc() {
      Object ref = groupDesc_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        groupDesc_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 群描述
     * </pre>
     *
     * <code>optional string groupDesc = 9;</code>
     */
    public ByteString
        getGroupDescBytes() {
      Object ref = groupDesc_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        groupDesc_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 群描述
     * </pre>
     *
     * <code>optional string groupDesc = 9;</code>
     */
    public Builder setGroupDesc(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
      groupDesc_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 群描述
     * </pre>
     *
     * <code>optional string groupDesc = 9;</code>
     */
    public Builder clearGroupDesc() {
      bitField0_ = (bitField0_ & ~0x00000100);
      groupDesc_ = getDefaultInstance().getGroupDesc();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 群描述
     * </pre>
     *
     * <code>optional string groupDesc = 9;</code>
     */
    public Builder setGroupDescBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
      groupDesc_ = value;
      onChanged();
      return this;
    }

    private Object groupImage_ = "";
    /**
     * <pre>
     * groupImage_ 群头像
     * </pre>
     *
     * <code>optional string groupImage = 10;</code>
     */
    public boolean hasGroupImage() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <pre>
     * groupImage_ 群头像
     * </pre>
     *
     * <code>optional string groupImage = 10;</code>
     */
    public String getGroupImage() {
      Object ref = groupImage_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        groupImage_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * groupImage_ 群头像
     * </pre>
     *
     * <code>optional string groupImage = 10;</code>
     */
    public ByteString
        getGroupImageBytes() {
      Object ref = groupImage_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        groupImage_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * groupImage_ 群头像
     * </pre>
     *
     * <code>optional string groupImage = 10;</code>
     */
    public Builder setGroupImage(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
      groupImage_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * groupImage_ 群头像
     * </pre>
     *
     * <code>optional string groupImage = 10;</code>
     */
    public Builder clearGroupImage() {
      bitField0_ = (bitField0_ & ~0x00000200);
      groupImage_ = getDefaultInstance().getGroupImage();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * groupImage_ 群头像
     * </pre>
     *
     * <code>optional string groupImage = 10;</code>
     */
    public Builder setGroupImageBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
      groupImage_ = value;
      onChanged();
      return this;
    }

    private Object extra_ = "";
    /**
     * <pre>
     * 额外参数
     * </pre>
     *
     * <code>optional string extra = 11;</code>
     */
    public boolean hasExtra() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <pre>
     * 额外参数
     * </pre>
     *
     * <code>optional string extra = 11;</code>
     */
    public String getExtra() {
      Object ref = extra_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        extra_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 额外参数
     * </pre>
     *
     * <code>optional string extra = 11;</code>
     */
    public ByteString
        getExtraBytes() {
      Object ref = extra_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        extra_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 额外参数
     * </pre>
     *
     * <code>optional string extra = 11;</code>
     */
    public Builder setExtra(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
      extra_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 额外参数
     * </pre>
     *
     * <code>optional string extra = 11;</code>
     */
    public Builder clearExtra() {
      bitField0_ = (bitField0_ & ~0x00000400);
      extra_ = getDefaultInstance().getExtra();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 额外参数
     * </pre>
     *
     * <code>optional string extra = 11;</code>
     */
    public Builder setExtraBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
      extra_ = value;
      onChanged();
      return this;
    }
  }
  static {
    // The noInit constructor leaves the fields unset with an empty unknown-field set. initFields
    // gives them their defaults before any caller can see the instance.
    defaultInstance = new EditGroupMessage(true);
    defaultInstance.initFields();
  }
}
