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
 * Registration reply. deviceId, deviceKey and status are required; extra is optional. Each string
 * is stored as either a String or a ByteString and is converted lazily on access.
 */
public final class ProtoMessage$DeviceRegisterResponse extends GeneratedMessage
  implements ProtoMessage$DeviceRegisterResponseOrBuilder
{
  private static final ProtoMessage$DeviceRegisterResponse defaultInstance = new ProtoMessage$DeviceRegisterResponse(true);
  /**
   * Presence bits: 0x1 deviceId, 0x2 deviceKey, 0x4 status, 0x8 extra. Only fields with their bit
   * set are written or counted in the size.
   */
  int bitField0_;
  public static final int DEVICE_ID_FIELD_NUMBER = 1;
  Object deviceId_;
  public static final int DEVICE_KEY_FIELD_NUMBER = 2;
  Object deviceKey_;
  public static final int STATUS_FIELD_NUMBER = 3;
  boolean status_;
  public static final int EXTRA_FIELD_NUMBER = 4;
  Object extra_;
  /**
   * -1 means not yet computed. The cached size stays valid because a built message is never
   * changed.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  public static Parser<ProtoMessage$DeviceRegisterResponse> PARSER = new AbstractParser<ProtoMessage$DeviceRegisterResponse>()
  {
    public ProtoMessage$DeviceRegisterResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new ProtoMessage$DeviceRegisterResponse(input, extensionRegistry);
    }
  };
  private final UnknownFieldSet unknownFields;
  /**
   * -1 means not yet checked, 0 means a required field is missing, 1 means complete.
   */
  private byte memoizedIsInitialized = -1;

  public static ProtoMessage$DeviceRegisterResponse getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_DeviceRegisterResponse_descriptor;
  }

  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_DeviceRegisterResponse_fieldAccessorTable
      .ensureFieldAccessorsInitialized(ProtoMessage$DeviceRegisterResponse.class, ProtoMessage$DeviceRegisterResponse$Builder.class);
  }

  public Parser<ProtoMessage$DeviceRegisterResponse> getParserForType()
  {
    return PARSER;
  }

  public boolean hasDeviceId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  /**
   * Parsed fields hold raw bytes, which are decoded on first read.
   */
  public String getDeviceId()
  {
    Object ref = this.deviceId_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    // Only valid UTF-8 is cached as a String. Invalid bytes are decoded again on every call, and
    // the original bytes stay in place so they serialize unchanged.
    if (bs.isValidUtf8()) {
      this.deviceId_ = s;
    }
    return s;
  }

  /**
   * Swaps a cached String back to bytes, so repeated serialization does not re-encode it.
   */
  public ByteString getDeviceIdBytes()
  {
    Object ref = this.deviceId_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.deviceId_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasDeviceKey()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public String getDeviceKey()
  {
    Object ref = this.deviceKey_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.deviceKey_ = s;
    }
    return s;
  }

  public ByteString getDeviceKeyBytes()
  {
    Object ref = this.deviceKey_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.deviceKey_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasStatus()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  public boolean getStatus()
  {
    return this.status_;
  }

  public boolean hasExtra()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  public String getExtra()
  {
    Object ref = this.extra_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.extra_ = s;
    }
    return s;
  }

  public ByteString getExtraBytes()
  {
    Object ref = this.extra_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.extra_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  private void initFields()
  {
    this.deviceId_ = "";
    this.deviceKey_ = "";
    this.status_ = false;
    this.extra_ = "";
  }

  /**
   * extra is not checked. parseFrom rejects a message that fails this test; parsePartialFrom does
   * not.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    if (!hasDeviceId()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasDeviceKey()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasStatus()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size memo before anything is written.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBytes(1, getDeviceIdBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeBytes(2, getDeviceKeyBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeBool(3, this.status_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.writeBytes(4, getExtraBytes());
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeBytesSize(1, getDeviceIdBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getDeviceKeyBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeBoolSize(3, this.status_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.computeBytesSize(4, getExtraBytes());
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace()
  {
    return super.writeReplace();
  }

  public static ProtoMessage$DeviceRegisterResponse parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static ProtoMessage$DeviceRegisterResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ProtoMessage$DeviceRegisterResponse parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static ProtoMessage$DeviceRegisterResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ProtoMessage$DeviceRegisterResponse parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static ProtoMessage$DeviceRegisterResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static ProtoMessage$DeviceRegisterResponse parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static ProtoMessage$DeviceRegisterResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static ProtoMessage$DeviceRegisterResponse parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static ProtoMessage$DeviceRegisterResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public ProtoMessage$DeviceRegisterResponse$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public static ProtoMessage$DeviceRegisterResponse$Builder newBuilder()
  {
    return ProtoMessage$DeviceRegisterResponse$Builder.create();
  }

  public static ProtoMessage$DeviceRegisterResponse$Builder newBuilder(ProtoMessage$DeviceRegisterResponse prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public ProtoMessage$DeviceRegisterResponse$Builder toBuilder()
  {
    return newBuilder(this);
  }

  protected ProtoMessage$DeviceRegisterResponse$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    ProtoMessage$DeviceRegisterResponse$Builder builder = new ProtoMessage$DeviceRegisterResponse$Builder(parent);
    return builder;
  }

  public ProtoMessage$DeviceRegisterResponse getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * Used only for the default instance. It skips initFields, so the string fields stay null until
   * the static block below runs.
   */
  private ProtoMessage$DeviceRegisterResponse(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  private ProtoMessage$DeviceRegisterResponse(GeneratedMessage$Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Parsing constructor. When a field number repeats, the last value read wins, and a later field
   * simply overwrites the earlier one.
   */
  private ProtoMessage$DeviceRegisterResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
        // Tag 0 marks the end of the input.
        case 0:
          done = true;
          break;
        default:
          // A false return means an end-group tag, which stops parsing. Unrecognised fields are
          // kept and written back out by writeTo.
          if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) break;
          done = true;
          break;
        // Tag = field number << 3 | wire type: (1 << 3) | 2 = 10 for length-delimited field 1.
        // Likewise 18 is field 2 and 34 is field 4.
        case 10: {
          ByteString bs = input.readBytes();
          this.bitField0_ |= 1;
          this.deviceId_ = bs;
          break;
        }
        case 18: {
          ByteString bs = input.readBytes();
          this.bitField0_ |= 2;
          this.deviceKey_ = bs;
          break;
        }
        // (3 << 3) | 0 = 24: field 3 as a varint bool.
        case 24:
          this.bitField0_ |= 4;
          this.status_ = input.readBool();
          break;
        case 34: {
          ByteString bs = input.readBytes();
          this.bitField0_ |= 8;
          this.extra_ = bs;
        }
        }
        
      }
      
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches what was parsed so far, so the caller can inspect the partial message.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs even on failure, so the unfinished message still has a usable unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Has to run after defaultInstance is created. Until then its getters would see null instead of
   * "" and false.
   */
  static
  {
    defaultInstance.initFields();
  }
}
