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
import java.io.ObjectStreamException;

/**
 * Immutable message with five optional fields; bitField0_ records which were set (0x1 uin, 0x2
 * name, 0x4 phone, 0x8 jobType, 0x10 joinContent), so a field set to its default still counts as
 * present.
 */
public final class PbGskReq$PbReqUser extends GeneratedMessage
  implements PbGskReq$PbReqUserOrBuilder
{
  private static final PbGskReq$PbReqUser defaultInstance;
  public static Parser<PbGskReq$PbReqUser> PARSER = new PbGskReq$PbReqUser$1();
  public static final int JOBTYPE_FIELD_NUMBER = 4;
  public static final int JOINCONTENT_FIELD_NUMBER = 5;
  public static final int NAME_FIELD_NUMBER = 2;
  public static final int PHONE_FIELD_NUMBER = 3;
  public static final int UIN_FIELD_NUMBER = 1;
  private static final long serialVersionUID = 0L;
  /**
   * Cache states: -1 not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; the cached value stays valid because the message never changes
   * after construction.
   */
  private int memoizedSerializedSize = -1;
  int bitField0_;
  /**
   * The four text fields hold either a String or a ByteString and switch between them lazily in
   * the getters.
   */
  Object jobType_;
  Object joinContent_;
  Object name_;
  Object phone_;
  private final UnknownFieldSet unknownFields;
  /**
   * Read as an unsigned 32-bit value into a signed int, so wire values above 2147483647 come back
   * negative, e.g. 4294967295 reads as -1.
   */
  int uin_;

  /**
   * The boolean constructor skips initFields, so it must be called here before the default
   * instance is used.
   */
  static
  {
    defaultInstance = new PbGskReq$PbReqUser(true);
    defaultInstance.initFields();
  }

  private PbGskReq$PbReqUser(GeneratedMessage$Builder<?> paramBuilder)
  {
    super(paramBuilder);
    this.unknownFields = paramBuilder.getUnknownFields();
  }

  /**
   * Parses a message from the stream, keeping unrecognised fields so they are written back out
   * unchanged.
   */
  private PbGskReq$PbReqUser(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    initFields();
    UnknownFieldSet$Builder localBuilder = UnknownFieldSet.newBuilder();
    int i = 0;
    try
    {
      while (i == 0)
      {
        // Each tag is (field number << 3) | wire type, e.g. 18 = (2 << 3) | 2 for field 2,
        // length-delimited.
        int k = paramCodedInputStream.readTag();
        switch (k)
        {
        // Tag 0 means the input is exhausted.
        case 0:
          i = 1;
          break;
        case 8:
          this.bitField0_ = (0x1 | this.bitField0_);
          this.uin_ = paramCodedInputStream.readUInt32();
          break;
        case 18:
          // Text fields are stored as raw bytes here; UTF-8 decoding is deferred to the String
          // getter.
          ByteString localByteString4 = paramCodedInputStream.readBytes();
          this.bitField0_ = (0x2 | this.bitField0_);
          this.name_ = localByteString4;
          break;
        case 26:
          ByteString localByteString3 = paramCodedInputStream.readBytes();
          this.bitField0_ = (0x4 | this.bitField0_);
          this.phone_ = localByteString3;
          break;
        case 34:
          ByteString localByteString2 = paramCodedInputStream.readBytes();
          this.bitField0_ = (0x8 | this.bitField0_);
          this.jobType_ = localByteString2;
          break;
        case 42:
          ByteString localByteString1 = paramCodedInputStream.readBytes();
          this.bitField0_ = (0x10 | this.bitField0_);
          this.joinContent_ = localByteString1;
          break;
        default:
          // A false return marks an end-group tag, which also ends this message.
          if (!parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, k))
            i = 1;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      // Attach the partly parsed message so callers can inspect what was read before the failure.
      throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
    }
    catch (IOException localIOException)
    {
      throw new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs on failure too, so the unfinished message attached above still carries its unknown
      // fields.
      this.unknownFields = localBuilder.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Builds only the shared default instance; fields are filled by the static block.
   */
  private PbGskReq$PbReqUser(boolean paramBoolean)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static PbGskReq$PbReqUser getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return PbGskReq.internal_static_PbReqUser_descriptor;
  }

  /**
   * Defaults returned when a field is absent: 0 for uin, empty strings for the text fields.
   */
  private void initFields()
  {
    this.uin_ = 0;
    this.name_ = "";
    this.phone_ = "";
    this.jobType_ = "";
    this.joinContent_ = "";
  }

  public static PbGskReq$PbReqUser$Builder newBuilder()
  {
    return PbGskReq$PbReqUser$Builder.create();
  }

  public static PbGskReq$PbReqUser$Builder newBuilder(PbGskReq$PbReqUser paramPbReqUser)
  {
    return newBuilder().mergeFrom(paramPbReqUser);
  }

  public static PbGskReq$PbReqUser parseDelimitedFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(paramInputStream);
  }

  public static PbGskReq$PbReqUser parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static PbGskReq$PbReqUser parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramByteString);
  }

  public static PbGskReq$PbReqUser parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
  }

  public static PbGskReq$PbReqUser parseFrom(CodedInputStream paramCodedInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramCodedInputStream);
  }

  public static PbGskReq$PbReqUser parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite);
  }

  public static PbGskReq$PbReqUser parseFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramInputStream);
  }

  public static PbGskReq$PbReqUser parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static PbGskReq$PbReqUser parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramArrayOfByte);
  }

  public static PbGskReq$PbReqUser parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
  }

  @Override
  public PbGskReq$PbReqUser getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public String getJobType()
  {
    // The decoded String is cached only if the bytes are valid UTF-8; otherwise the raw bytes are
    // kept so re-serialising reproduces them exactly.
    Object localObject = this.jobType_;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (localByteString.isValidUtf8())
      this.jobType_ = str;
    return str;
  }

  @Override
  public ByteString getJobTypeBytes()
  {
    // Caches the UTF-8 encoding so later size and write calls reuse it.
    Object localObject = this.jobType_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.jobType_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  @Override
  public String getJoinContent()
  {
    Object localObject = this.joinContent_;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (localByteString.isValidUtf8())
      this.joinContent_ = str;
    return str;
  }

  @Override
  public ByteString getJoinContentBytes()
  {
    Object localObject = this.joinContent_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.joinContent_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  @Override
  public String getName()
  {
    Object localObject = this.name_;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (localByteString.isValidUtf8())
      this.name_ = str;
    return str;
  }

  @Override
  public ByteString getNameBytes()
  {
    Object localObject = this.name_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.name_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  @Override
  public Parser<PbGskReq$PbReqUser> getParserForType()
  {
    return PARSER;
  }

  @Override
  public String getPhone()
  {
    Object localObject = this.phone_;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (localByteString.isValidUtf8())
      this.phone_ = str;
    return str;
  }

  @Override
  public ByteString getPhoneBytes()
  {
    Object localObject = this.phone_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.phone_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Example: uin = 5 alone takes 2 bytes (1 tag byte, 1 varint byte); adding name "ab" adds 4
   * (tag, length, 2 data bytes).
   */
  @Override
  public int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    int j = 0;
    if ((0x1 & this.bitField0_) == 1)
      j += CodedOutputStream.computeUInt32Size(1, this.uin_);
    if ((0x2 & this.bitField0_) == 2)
      j += CodedOutputStream.computeBytesSize(2, getNameBytes());
    if ((0x4 & this.bitField0_) == 4)
      j += CodedOutputStream.computeBytesSize(3, getPhoneBytes());
    if ((0x8 & this.bitField0_) == 8)
      j += CodedOutputStream.computeBytesSize(4, getJobTypeBytes());
    // The mask test compares with 16, the mask's own value, not with 1.
    if ((0x10 & this.bitField0_) == 16)
      j += CodedOutputStream.computeBytesSize(5, getJoinContentBytes());
    int k = j + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = k;
    return k;
  }

  @Override
  public int getUin()
  {
    return this.uin_;
  }

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  @Override
  public boolean hasJobType()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  @Override
  public boolean hasJoinContent()
  {
    return (0x10 & this.bitField0_) == 16;
  }

  @Override
  public boolean hasName()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  @Override
  public boolean hasPhone()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  @Override
  public boolean hasUin()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  @Override
  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PbGskReq.internal_static_PbReqUser_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGskReq$PbReqUser.class, PbGskReq$PbReqUser$Builder.class);
  }

  /**
   * No field is required, so once the cache is set this is always true.
   */
  @Override
  public final boolean isInitialized()
  {
    byte b = this.memoizedIsInitialized;
    if (b == 1)
      return true;
    if (b == 0)
      return false;
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public PbGskReq$PbReqUser$Builder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  protected PbGskReq$PbReqUser$Builder newBuilderForType(GeneratedMessage$BuilderParent paramBuilderParent)
  {
    return new PbGskReq$PbReqUser$Builder(paramBuilderParent);
  }

  @Override
  public PbGskReq$PbReqUser$Builder toBuilder()
  {
    return newBuilder(this);
  }

  @Override
  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  @Override
  public void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Fills the size cache and the cached UTF-8 bytes of each text field before anything is
    // written.
    getSerializedSize();
    // Fields are written in ascending field-number order, followed by the unknown fields.
    if ((0x1 & this.bitField0_) == 1)
      paramCodedOutputStream.writeUInt32(1, this.uin_);
    if ((0x2 & this.bitField0_) == 2)
      paramCodedOutputStream.writeBytes(2, getNameBytes());
    if ((0x4 & this.bitField0_) == 4)
      paramCodedOutputStream.writeBytes(3, getPhoneBytes());
    if ((0x8 & this.bitField0_) == 8)
      paramCodedOutputStream.writeBytes(4, getJobTypeBytes());
    if ((0x10 & this.bitField0_) == 16)
      paramCodedOutputStream.writeBytes(5, getJoinContentBytes());
    getUnknownFields().writeTo(paramCodedOutputStream);
  }
}
