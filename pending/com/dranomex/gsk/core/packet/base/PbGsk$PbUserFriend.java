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

/**
 * Immutable record of one friend entry. Every field is optional: a has-method reports whether the
 * field was set, and a get-method on an unset field returns 0 or the empty string.
 */
public final class PbGsk$PbUserFriend extends GeneratedMessage implements PbGsk$PbUserFriendOrBuilder {
  private PbGsk$PbUserFriend(GeneratedMessage$Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the default instance. It leaves field values to initFields.
   */
  private PbGsk$PbUserFriend(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
  
  /**
   * Shared instance returned for an empty message. Its fields are filled by the static block
   * below, not by the constructor.
   */
  private static final PbGsk$PbUserFriend defaultInstance = new PbGsk$PbUserFriend(true);
  static {
    defaultInstance.initFields();
  }
  public static PbGsk$PbUserFriend getDefaultInstance() {
    return defaultInstance;
  }
  public PbGsk$PbUserFriend getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Parses one message from the stream until tag 0 or an end-group tag. If the same field number
   * appears more than once, the last value read replaces the earlier ones.
   */
  private PbGsk$PbUserFriend(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults must be in place before reading, so that fields absent from the input still read as
    // 0 or "".
    initFields();
    UnknownFieldSet$Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type. For example, 8 = field 1 as a varint (1<<3|0),
        // 18 = field 2 length-delimited (2<<3|2), and 130 = field 16 length-delimited (16<<3|2).
        // Field 130 and the tags after it take two bytes on the wire.
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 is returned at end of input, which is the normal way a message ends.
          case 0:
            done = true;
            break;
          // Placing default before the other cases does not change matching. Unrecognised tags are
          // kept in unknownFields, so they are written back out by writeTo. A false return means
          // an end-group tag was reached, which also ends this message.
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            bitField0_ |= 0x00000001;
            // uint32 values are stored in a signed int. For example, 4294967295 on the wire reads
            // back as -1, so callers needing the unsigned value must widen it themselves.
            uin_ = input.readUInt32();
            break;
          }
          case 18: {
            bitField0_ |= 0x00000002;
            // String fields are kept as raw bytes here. UTF-8 decoding is deferred to the getter,
            // so malformed text does not fail the parse.
            name_ = input.readBytes();
            break;
          }
          case 26: {
            bitField0_ |= 0x00000004;
            remark_ = input.readBytes();
            break;
          }
          case 34: {
            bitField0_ |= 0x00000008;
            phone_ = input.readBytes();
            break;
          }
          case 42: {
            bitField0_ |= 0x00000010;
            msg_ = input.readBytes();
            break;
          }
          case 48: {
            bitField0_ |= 0x00000020;
            // int32 is written as a sign-extended varint. A negative value such as -1 costs 10
            // bytes, plus 1 for the tag.
            flag_ = input.readInt32();
            break;
          }
          case 58: {
            bitField0_ |= 0x00000040;
            groupId_ = input.readBytes();
            break;
          }
          case 66: {
            bitField0_ |= 0x00000080;
            initial_ = input.readBytes();
            break;
          }
          case 72: {
            bitField0_ |= 0x00000100;
            weight_ = input.readInt32();
            break;
          }
          case 82: {
            bitField0_ |= 0x00000200;
            namePinyin_ = input.readBytes();
            break;
          }
          case 90: {
            bitField0_ |= 0x00000400;
            namePinyinJ_ = input.readBytes();
            break;
          }
          case 98: {
            bitField0_ |= 0x00000800;
            remarkPinyin_ = input.readBytes();
            break;
          }
          case 106: {
            bitField0_ |= 0x00001000;
            remarkPinyinJ_ = input.readBytes();
            break;
          }
          case 112: {
            bitField0_ |= 0x00002000;
            addTime_ = input.readInt32();
            break;
          }
          case 122: {
            bitField0_ |= 0x00004000;
            province_ = input.readBytes();
            break;
          }
          case 130: {
            bitField0_ |= 0x00008000;
            city_ = input.readBytes();
            break;
          }
          case 138: {
            bitField0_ |= 0x00010000;
            companyType_ = input.readBytes();
            break;
          }
          case 146: {
            bitField0_ |= 0x00020000;
            jobType_ = input.readBytes();
            break;
          }
          case 152: {
            bitField0_ |= 0x00040000;
            validationAddTime_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partially filled message is attached so the caller can see what was read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are rethrown as protocol errors, so parse callers only have one exception
      // type to handle.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // This runs in finally so unknownFields is set even when parsing fails, because the
      // unfinished message is handed out with the exception above.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors$Descriptor
      getDescriptor() {
    return PbGsk.internal_static_PbUserFriend_descriptor;
  }
  
  protected GeneratedMessage$FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Reflection table, initialised on first use against this class and its Builder.
    return PbGsk.internal_static_PbUserFriend_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            PbGsk$PbUserFriend.class, PbGsk$PbUserFriend$Builder.class);
  }
  
  /**
   * Parsing goes through the stream constructor. Because there are no required fields, a partial
   * parse and a full parse accept the same inputs.
   */
  public static Parser<PbGsk$PbUserFriend> PARSER =
      new AbstractParser<PbGsk$PbUserFriend>() {
    public PbGsk$PbUserFriend parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new PbGsk$PbUserFriend(input, extensionRegistry);
    }
  };
  
  @Override
  public Parser<PbGsk$PbUserFriend> getParserForType() {
    return PARSER;
  }
  
  /**
   * Presence bits: bit n marks field n+1, in declaration order. The 19 fields use bits 0x1 through
   * 0x40000. A cleared bit means the field is treated as absent even though its value slot still
   * holds the default.
   */
  int bitField0_;
  // optional uint32 uin = 1;
  public static final int UIN_FIELD_NUMBER = 1;
  int uin_;
  /**
   * Distinguishes an explicitly sent 0 from a field that never arrived.
   */
  public boolean hasUin() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public int getUin() {
    return uin_;
  }
  
  // optional string name = 2;
  public static final int NAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString. The getters below switch between the two forms and
   * cache the result.
   */
  Object name_;
  public boolean hasName() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * Decodes lazily. The decoded String is cached only when the bytes are valid UTF-8. Invalid
   * bytes stay as ByteString, so they are re-encoded unchanged on write, and each call returns a
   * freshly decoded string with replacement characters.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        name_ = s;
      }
      return s;
    }
  }
  /**
   * Caches the UTF-8 encoding in place of the String, so size computation and writing don't encode
   * twice. A later getName call decodes again and swaps back to the String form.
   */
  public ByteString
      getNameBytes() {
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      name_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  // optional string remark = 3;
  public static final int REMARK_FIELD_NUMBER = 3;
  Object remark_;
  public boolean hasRemark() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public String getRemark() {
    Object ref = remark_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        remark_ = s;
      }
      return s;
    }
  }
  public ByteString
      getRemarkBytes() {
    Object ref = remark_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      remark_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  // optional string phone = 4;
  public static final int PHONE_FIELD_NUMBER = 4;
  Object phone_;
  public boolean hasPhone() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public String getPhone() {
    Object ref = phone_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        phone_ = s;
      }
      return s;
    }
  }
  public ByteString
      getPhoneBytes() {
    Object ref = phone_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      phone_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  // optional string msg = 5;
  public static final int MSG_FIELD_NUMBER = 5;
  Object msg_;
  public boolean hasMsg() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public String getMsg() {
    Object ref = msg_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        msg_ = s;
      }
      return s;
    }
  }
  public ByteString
      getMsgBytes() {
    Object ref = msg_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      msg_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  // optional int32 flag = 6;
  public static final int FLAG_FIELD_NUMBER = 6;
  int flag_;
  public boolean hasFlag() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  public int getFlag() {
    return flag_;
  }
  
  // optional string groupId = 7;
  public static final int GROUPID_FIELD_NUMBER = 7;
  Object groupId_;
  public boolean hasGroupId() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  public String getGroupId() {
    Object ref = groupId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        groupId_ = s;
      }
      return s;
    }
  }
  public ByteString
      getGroupIdBytes() {
    Object ref = groupId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      groupId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  // optional string initial = 8;
  public static final int INITIAL_FIELD_NUMBER = 8;
  Object initial_;
  public boolean hasInitial() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  public String getInitial() {
    Object ref = initial_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        initial_ = s;
      }
      return s;
    }
  }
  public ByteString
      getInitialBytes() {
    Object ref = initial_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      initial_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  // optional int32 weight = 9;
  public static final int WEIGHT_FIELD_NUMBER = 9;
  int weight_;
  public boolean hasWeight() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  public int getWeight() {
    return weight_;
  }
  
  // optional string namePinyin = 10;
  public static final int NAMEPINYIN_FIELD_NUMBER = 10;
  Object namePinyin_;
  public boolean hasNamePinyin() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  public String getNamePinyin() {
    Object ref = namePinyin_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        namePinyin_ = s;
      }
      return s;
    }
  }
  public ByteString
      getNamePinyinBytes() {
    Object ref = namePinyin_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      namePinyin_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  // optional string namePinyinJ = 11;
  public static final int NAMEPINYINJ_FIELD_NUMBER = 11;
  Object namePinyinJ_;
  public boolean hasNamePinyinJ() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  public String getNamePinyinJ() {
    Object ref = namePinyinJ_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        namePinyinJ_ = s;
      }
      return s;
    }
  }
  public ByteString
      getNamePinyinJBytes() {
    Object ref = namePinyinJ_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      namePinyinJ_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  // optional string remarkPinyin = 12;
  public static final int REMARKPINYIN_FIELD_NUMBER = 12;
  Object remarkPinyin_;
  public boolean hasRemarkPinyin() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  public String getRemarkPinyin() {
    Object ref = remarkPinyin_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        remarkPinyin_ = s;
      }
      return s;
    }
  }
  public ByteString
      getRemarkPinyinBytes() {
    Object ref = remarkPinyin_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      remarkPinyin_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  // optional string remarkPinyinJ = 13;
  public static final int REMARKPINYINJ_FIELD_NUMBER = 13;
  Object remarkPinyinJ_;
  public boolean hasRemarkPinyinJ() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  public String getRemarkPinyinJ() {
    Object ref = remarkPinyinJ_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        remarkPinyinJ_ = s;
      }
      return s;
    }
  }
  public ByteString
      getRemarkPinyinJBytes() {
    Object ref = remarkPinyinJ_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      remarkPinyinJ_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  // optional int32 addTime = 14;
  public static final int ADDTIME_FIELD_NUMBER = 14;
  int addTime_;
  public boolean hasAddTime() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }
  public int getAddTime() {
    return addTime_;
  }
  
  // optional string province = 15;
  public static final int PROVINCE_FIELD_NUMBER = 15;
  Object province_;
  public boolean hasProvince() {
    return ((bitField0_ & 0x00004000) == 0x00004000);
  }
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
  
  // optional string city = 16;
  public static final int CITY_FIELD_NUMBER = 16;
  Object city_;
  public boolean hasCity() {
    return ((bitField0_ & 0x00008000) == 0x00008000);
  }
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
  
  // optional string companyType = 17;
  public static final int COMPANYTYPE_FIELD_NUMBER = 17;
  Object companyType_;
  public boolean hasCompanyType() {
    return ((bitField0_ & 0x00010000) == 0x00010000);
  }
  public String getCompanyType() {
    Object ref = companyType_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        companyType_ = s;
      }
      return s;
    }
  }
  public ByteString
      getCompanyTypeBytes() {
    Object ref = companyType_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      companyType_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  // optional string jobType = 18;
  public static final int JOBTYPE_FIELD_NUMBER = 18;
  Object jobType_;
  public boolean hasJobType() {
    return ((bitField0_ & 0x00020000) == 0x00020000);
  }
  public String getJobType() {
    Object ref = jobType_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        jobType_ = s;
      }
      return s;
    }
  }
  public ByteString
      getJobTypeBytes() {
    Object ref = jobType_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      jobType_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  // optional int32 validationAddTime = 19;
  public static final int VALIDATIONADDTIME_FIELD_NUMBER = 19;
  int validationAddTime_;
  public boolean hasValidationAddTime() {
    return ((bitField0_ & 0x00040000) == 0x00040000);
  }
  public int getValidationAddTime() {
    return validationAddTime_;
  }
  
  /**
   * Default values used for every field that is absent. Numbers default to 0 and strings to "".
   */
  private void initFields() {
    uin_ = 0;
    name_ = "";
    remark_ = "";
    phone_ = "";
    msg_ = "";
    flag_ = 0;
    groupId_ = "";
    initial_ = "";
    weight_ = 0;
    namePinyin_ = "";
    namePinyinJ_ = "";
    remarkPinyin_ = "";
    remarkPinyinJ_ = "";
    addTime_ = 0;
    province_ = "";
    city_ = "";
    companyType_ = "";
    jobType_ = "";
    validationAddTime_ = 0;
  }
  /**
   * -1 means not yet checked, 0 means false, and 1 means true. With no required fields, the first
   * call always stores 1.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
  
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computed first so the size is cached before writing. This also converts string fields to
    // their cached byte form, which the writes below then reuse.
    getSerializedSize();
    // Only fields whose presence bit is set are written, in ascending field-number order. Unknown
    // fields go last.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt32(1, uin_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getNameBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getRemarkBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getPhoneBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getMsgBytes());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeInt32(6, flag_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeBytes(7, getGroupIdBytes());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeBytes(8, getInitialBytes());
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.writeInt32(9, weight_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.writeBytes(10, getNamePinyinBytes());
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      output.writeBytes(11, getNamePinyinJBytes());
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      output.writeBytes(12, getRemarkPinyinBytes());
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      output.writeBytes(13, getRemarkPinyinJBytes());
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      output.writeInt32(14, addTime_);
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      output.writeBytes(15, getProvinceBytes());
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      output.writeBytes(16, getCityBytes());
    }
    if (((bitField0_ & 0x00010000) == 0x00010000)) {
      output.writeBytes(17, getCompanyTypeBytes());
    }
    if (((bitField0_ & 0x00020000) == 0x00020000)) {
      output.writeBytes(18, getJobTypeBytes());
    }
    if (((bitField0_ & 0x00040000) == 0x00040000)) {
      output.writeInt32(19, validationAddTime_);
    }
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 means not yet computed. The value is cached on the first call, so any field change made
   * after that point would not be reflected.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    // Each term is tag size plus value size. For example, uin = 300 gives 1 + 2 = 3 bytes, and
    // name = "abc" gives 1 (tag) + 1 (length) + 3 = 5 bytes. Fields 16 to 19 have two-byte tags.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeUInt32Size(1, uin_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, getNameBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getRemarkBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeBytesSize(4, getPhoneBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeBytesSize(5, getMsgBytes());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeInt32Size(6, flag_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .computeBytesSize(7, getGroupIdBytes());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .computeBytesSize(8, getInitialBytes());
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .computeInt32Size(9, weight_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      size += CodedOutputStream
        .computeBytesSize(10, getNamePinyinBytes());
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      size += CodedOutputStream
        .computeBytesSize(11, getNamePinyinJBytes());
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      size += CodedOutputStream
        .computeBytesSize(12, getRemarkPinyinBytes());
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      size += CodedOutputStream
        .computeBytesSize(13, getRemarkPinyinJBytes());
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      size += CodedOutputStream
        .computeInt32Size(14, addTime_);
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      size += CodedOutputStream
        .computeBytesSize(15, getProvinceBytes());
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      size += CodedOutputStream
        .computeBytesSize(16, getCityBytes());
    }
    if (((bitField0_ & 0x00010000) == 0x00010000)) {
      size += CodedOutputStream
        .computeBytesSize(17, getCompanyTypeBytes());
    }
    if (((bitField0_ & 0x00020000) == 0x00020000)) {
      size += CodedOutputStream
        .computeBytesSize(18, getJobTypeBytes());
    }
    if (((bitField0_ & 0x00040000) == 0x00040000)) {
      size += CodedOutputStream
        .computeInt32Size(19, validationAddTime_);
    }
    // Unknown fields are counted so the cached size matches exactly what writeTo emits.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  /**
   * Java serialization uses the replacement object that the base class supplies.
   */
  @Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  /**
   * All parseFrom variants throw InvalidProtocolBufferException on malformed input. A stream is
   * read to its end as a single message.
   */
  public static PbGsk$PbUserFriend parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbGsk$PbUserFriend parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbGsk$PbUserFriend parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PbGsk$PbUserFriend parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PbGsk$PbUserFriend parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbGsk$PbUserFriend parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then exactly that many bytes. This allows several messages to
   * follow one another on one stream.
   */
  public static PbGsk$PbUserFriend parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static PbGsk$PbUserFriend parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static PbGsk$PbUserFriend parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static PbGsk$PbUserFriend parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static PbGsk$PbUserFriend$Builder newBuilder() { return PbGsk$PbUserFriend$Builder.create(); }
  public PbGsk$PbUserFriend$Builder newBuilderForType() { return newBuilder(); }
  /**
   * A new builder pre-filled with every set field and all unknown fields of the prototype.
   */
  public static PbGsk$PbUserFriend$Builder newBuilder(PbGsk$PbUserFriend prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  /**
   * Copies this message into a builder. The message itself is left unchanged.
   */
  public PbGsk$PbUserFriend$Builder toBuilder() { return newBuilder(this); }
  
  /**
   * A builder attached to a parent builder, for use when this message is edited as part of an
   * enclosing builder.
   */
  @Override
  protected PbGsk$PbUserFriend$Builder newBuilderForType(
      GeneratedMessage$BuilderParent parent) {
    PbGsk$PbUserFriend$Builder builder = new PbGsk$PbUserFriend$Builder(parent);
    return builder;
  }
}
