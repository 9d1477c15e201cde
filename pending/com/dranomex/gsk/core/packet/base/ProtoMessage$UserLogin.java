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

public final class ProtoMessage$UserLogin extends GeneratedMessage implements ProtoMessage$UserLoginOrBuilder
{
  /**
   * This uses the no-init constructor. Its fields are filled by the static block, which must run
   * after this line and before any use.
   */
  private static final ProtoMessage$UserLogin defaultInstance = new ProtoMessage$UserLogin(true);

  /**
   * Every static parse method below delegates to this instance.
   */
  public static Parser<ProtoMessage$UserLogin> PARSER = new AbstractParser<ProtoMessage$UserLogin>()
  {
    @Override
    public ProtoMessage$UserLogin parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
      throws InvalidProtocolBufferException
    {
      // Builds without checking required fields. The parseFrom entry points of AbstractParser
      // check isInitialized afterwards and throw if userId or deviceId is absent.
      return new ProtoMessage$UserLogin(stream, lite);
    }
  };
  public static final int DEVICE_ID_FIELD_NUMBER = 2;
  public static final int EXTRA_FIELD_NUMBER = 6;
  public static final int SEND_DATE_FIELD_NUMBER = 5;
  public static final int TOKEN_FIELD_NUMBER = 4;
  public static final int USER_ID_FIELD_NUMBER = 1;
  public static final int USER_PASS_FIELD_NUMBER = 3;
  private static final long serialVersionUID = 0L;
  int bitField0_;
  Object deviceId_;
  Object extra_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  long sendDate_;
  Object token_;
  private final UnknownFieldSet unknownFields;
  Object userId_;
  Object userPass_;

  static
  {
    defaultInstance.initFields();
  }

  private ProtoMessage$UserLogin(GeneratedMessage$Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private ProtoMessage$UserLogin(CodedInputStream stream, ExtensionRegistryLite lite)
    throws InvalidProtocolBufferException
  {
    initFields();
    boolean done = false;
    UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    try
    {
      while (!done)
      {
        // A tag packs field number and wire type as (number << 3) | type. For example, 10 = (1 <<
        // 3) | 2 is field 1, length-delimited, and 40 = (5 << 3) | 0 is field 5, varint. A tag of
        // 0 means the input is exhausted.
        int tag = stream.readTag();
        switch (tag)
        {
        default:
          // Fields with unrecognized tags are kept in unknownFields, so they are written back out
          // unchanged. A false return means an end-group tag was hit, which stops this message.
          if (!parseUnknownField(stream, unknownFieldsBuilder, lite, tag))
            done = true;
          break;
        case 0:
          done = true;
          break;
        case 10:
          ByteString userIdBytes = stream.readBytes();
          // Presence bits: 0x1 userId, 0x2 deviceId, 0x4 userPass, 0x8 token, 0x10 sendDate, 0x20
          // extra. The has* methods and serialization read only these bits. A field holding its
          // default value but with its bit set is still written.
          this.bitField0_ = (0x1 | this.bitField0_);
          this.userId_ = userIdBytes;
          break;
        case 18:
          ByteString deviceIdBytes = stream.readBytes();
          this.bitField0_ = (0x2 | this.bitField0_);
          this.deviceId_ = deviceIdBytes;
          break;
        case 26:
          ByteString userPassBytes = stream.readBytes();
          this.bitField0_ = (0x4 | this.bitField0_);
          this.userPass_ = userPassBytes;
          break;
        case 34:
          ByteString tokenBytes = stream.readBytes();
          this.bitField0_ = (0x8 | this.bitField0_);
          this.token_ = tokenBytes;
          break;
        case 40:
          this.bitField0_ = (0x10 | this.bitField0_);
          this.sendDate_ = stream.readInt64();
          break;
        case 50:
          ByteString extraBytes = stream.readBytes();
          this.bitField0_ |= 32;
          this.extra_ = extraBytes;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // The partly filled message travels with the exception, so a caller can inspect whatever
      // fields were read before the failure.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // This runs on failure too, so the final unknownFields is always assigned before the
      // unfinished message escapes in an exception.
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Leaves every field null. It is only used for the default instance, which gets initFields in
   * the static initializer.
   */
  private ProtoMessage$UserLogin(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static ProtoMessage$UserLogin getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_UserLogin_descriptor;
  }

  private void initFields()
  {
    // Defaults are empty strings and 0. bitField0_ stays 0, so every has* method returns false
    // until a value is parsed or set.
    this.userId_ = "";
    this.deviceId_ = "";
    this.userPass_ = "";
    this.token_ = "";
    this.sendDate_ = 0L;
    this.extra_ = "";
  }

  public static ProtoMessage$UserLogin$Builder newBuilder()
  {
    return ProtoMessage$UserLogin$Builder.create();
  }

  public static ProtoMessage$UserLogin$Builder newBuilder(ProtoMessage$UserLogin login)
  {
    // Copies by merging into a fresh builder, so only set fields and unknown fields carry over.
    return newBuilder().mergeFrom(login);
  }

  /**
   * Reads a varint length prefix first, then exactly that many bytes as the message.
   */
  public static ProtoMessage$UserLogin parseDelimitedFrom(InputStream stream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(stream);
  }

  public static ProtoMessage$UserLogin parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(stream, lite);
  }

  public static ProtoMessage$UserLogin parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static ProtoMessage$UserLogin parseFrom(ByteString data, ExtensionRegistryLite lite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, lite);
  }

  public static ProtoMessage$UserLogin parseFrom(CodedInputStream stream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(stream);
  }

  public static ProtoMessage$UserLogin parseFrom(CodedInputStream stream, ExtensionRegistryLite lite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(stream, lite);
  }

  public static ProtoMessage$UserLogin parseFrom(InputStream stream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(stream);
  }

  public static ProtoMessage$UserLogin parseFrom(InputStream stream, ExtensionRegistryLite lite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(stream, lite);
  }

  public static ProtoMessage$UserLogin parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static ProtoMessage$UserLogin parseFrom(byte[] data, ExtensionRegistryLite lite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, lite);
  }

  @Override
  public ProtoMessage$UserLogin getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public String getDeviceId()
  {
    Object value = this.deviceId_;
    // String fields hold either a String or the raw ByteString from parsing. The decoded String
    // replaces the bytes only when they are valid UTF-8. Invalid input keeps its original bytes
    // for getXxxBytes and reserialization, while this method returns a lossy decode each time.
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.deviceId_ = str;
    return str;
  }

  @Override
  public ByteString getDeviceIdBytes()
  {
    Object value = this.deviceId_;
    if ((value instanceof String))
    {
      // The field is switched to its UTF-8 bytes, so repeated serialization does not re-encode it.
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.deviceId_ = bytes;
      return bytes;
    }
    return (ByteString)value;
  }

  @Override
  public String getExtra()
  {
    Object value = this.extra_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.extra_ = str;
    return str;
  }

  @Override
  public ByteString getExtraBytes()
  {
    Object value = this.extra_;
    if ((value instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.extra_ = bytes;
      return bytes;
    }
    return (ByteString)value;
  }

  @Override
  public Parser<ProtoMessage$UserLogin> getParserForType()
  {
    return PARSER;
  }

  @Override
  public long getSendDate()
  {
    return this.sendDate_;
  }

  @Override
  public int getSerializedSize()
  {
    // -1 means the size has not been computed yet. After the first call the cached total is
    // returned, so it assumes the fields no longer change.
    int memoized = this.memoizedSerializedSize;
    if (memoized != -1)
      return memoized;
    int size = 0;
    // Each string costs tag + length varint + bytes. For example, userId "abc" costs 1 + 1 + 3 = 5
    // bytes.
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.computeBytesSize(1, getUserIdBytes());
    if ((0x2 & this.bitField0_) == 2)
      size += CodedOutputStream.computeBytesSize(2, getDeviceIdBytes());
    if ((0x4 & this.bitField0_) == 4)
      size += CodedOutputStream.computeBytesSize(3, getUserPassBytes());
    if ((0x8 & this.bitField0_) == 8)
      size += CodedOutputStream.computeBytesSize(4, getTokenBytes());
    // A negative sendDate is encoded as a 10-byte varint.
    if ((0x10 & this.bitField0_) == 16)
      size += CodedOutputStream.computeInt64Size(5, this.sendDate_);
    if ((0x20 & this.bitField0_) == 32)
      size += CodedOutputStream.computeBytesSize(6, getExtraBytes());
    // Unknown fields are counted so they survive a parse-and-write round trip.
    int total = size + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = total;
    return total;
  }

  @Override
  public String getToken()
  {
    Object value = this.token_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.token_ = str;
    return str;
  }

  @Override
  public ByteString getTokenBytes()
  {
    Object value = this.token_;
    if ((value instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.token_ = bytes;
      return bytes;
    }
    return (ByteString)value;
  }

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  @Override
  public String getUserId()
  {
    Object value = this.userId_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.userId_ = str;
    return str;
  }

  @Override
  public ByteString getUserIdBytes()
  {
    Object value = this.userId_;
    if ((value instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.userId_ = bytes;
      return bytes;
    }
    return (ByteString)value;
  }

  @Override
  public String getUserPass()
  {
    Object value = this.userPass_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.userPass_ = str;
    return str;
  }

  @Override
  public ByteString getUserPassBytes()
  {
    Object value = this.userPass_;
    if ((value instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.userPass_ = bytes;
      return bytes;
    }
    return (ByteString)value;
  }

  @Override
  public boolean hasDeviceId()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  @Override
  public boolean hasExtra()
  {
    return (0x20 & this.bitField0_) == 32;
  }

  @Override
  public boolean hasSendDate()
  {
    return (0x10 & this.bitField0_) == 16;
  }

  @Override
  public boolean hasToken()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  @Override
  public boolean hasUserId()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  @Override
  public boolean hasUserPass()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  @Override
  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_UserLogin_fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoMessage$UserLogin.class, ProtoMessage$UserLogin$Builder.class);
  }

  @Override
  public final boolean isInitialized()
  {
    int memoized = this.memoizedIsInitialized;
    if (memoized == 1)
      return true;
    if (memoized == 0)
      return false;
    // userId and deviceId are required. Any message missing either reports uninitialized, and the
    // answer is cached as 0 (false) or 1 (true).
    if (!hasUserId())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasDeviceId())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public ProtoMessage$UserLogin$Builder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  protected ProtoMessage$UserLogin$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    return new ProtoMessage$UserLogin$Builder(parent);
  }

  @Override
  public ProtoMessage$UserLogin$Builder toBuilder()
  {
    return newBuilder(this);
  }

  @Override
  protected Object writeReplace()
    throws ObjectStreamException
  {
    // Java serialization stores the message in its protobuf byte form rather than its object
    // fields.
    return super.writeReplace();
  }

  @Override
  public void writeTo(CodedOutputStream stream)
    throws IOException
  {
    // Called for its side effects: it caches the size and converts String fields to the
    // ByteStrings written below.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      stream.writeBytes(1, getUserIdBytes());
    if ((0x2 & this.bitField0_) == 2)
      stream.writeBytes(2, getDeviceIdBytes());
    if ((0x4 & this.bitField0_) == 4)
      stream.writeBytes(3, getUserPassBytes());
    if ((0x8 & this.bitField0_) == 8)
      stream.writeBytes(4, getTokenBytes());
    if ((0x10 & this.bitField0_) == 16)
      stream.writeInt64(5, this.sendDate_);
    if ((0x20 & this.bitField0_) == 32)
      stream.writeBytes(6, getExtraBytes());
    getUnknownFields().writeTo(stream);
  }
}
