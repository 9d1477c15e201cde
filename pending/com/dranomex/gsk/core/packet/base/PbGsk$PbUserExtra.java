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
 * Immutable message with two optional int32 fields, autoIncId (field 1) and lastReqTime (field 2).
 * Presence is tracked in bitField0_, not by the value, so a field explicitly set to 0 still counts
 * as present.
 */
public final class PbGsk$PbUserExtra extends GeneratedMessage implements PbGsk$PbUserExtraOrBuilder
{
  private static final PbGsk$PbUserExtra defaultInstance;
  private final UnknownFieldSet unknownFields;
  /**
   * Bit 0x1 marks autoIncId as set and bit 0x2 marks lastReqTime. Only fields whose bit is set are
   * written or counted in the size.
   */
  int bitField0_;
  public static final int AUTOINCID_FIELD_NUMBER = 1;
  int autoIncId_;
  public static final int LASTREQTIME_FIELD_NUMBER = 2;
  int lastReqTime_;
  /**
   * -1 means not yet computed. Caching is sound because the message never changes once built.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;
  
  private PbGsk$PbUserExtra(GeneratedMessage$Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  
  /**
   * Used only for the default instance, whose fields the static block resets.
   */
  private PbGsk$PbUserExtra(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }
  
  public static PbGsk$PbUserExtra getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public PbGsk$PbUserExtra getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }
  
  /**
   * Parsing constructor. It reads tags until tag 0 (end of input) or until parseUnknownField
   * rejects a tag.
   */
  private PbGsk$PbUserExtra(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
    try
    {
      boolean done = false;
      while (!done)
      {
        // A tag is the field number shifted left by 3, or-ed with the wire type. 8 = (1 << 3) | 0
        // is the varint autoIncId, and 16 = (2 << 3) | 0 is lastReqTime.
        int tag = input.readTag();
        switch (tag)
        {
        case 0: 
          done = true;
          break;
        case 8: 
          // If the same field appears twice, the later value overwrites the earlier one.
          this.bitField0_ |= 0x1;
          this.autoIncId_ = input.readInt32();
          break;
        case 16: 
          this.bitField0_ |= 0x2;
          this.lastReqTime_ = input.readInt32();
          break;
        default: 
          // Unrecognised fields are kept so they are written back unchanged on reserialization.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
          {
            done = true;
            continue;
          }
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches the partly parsed message so callers can see what was read before the error.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Plain I/O errors are wrapped, so callers only deal with InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs even when parsing fails, so the unfinished message still carries the unknown fields
      // read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  
  public static final Descriptors$Descriptor getDescriptor()
  {
    return PbGsk.internal_static_PbUserExtra_descriptor;
  }
  
  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PbGsk.internal_static_PbUserExtra_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGsk$PbUserExtra.class, PbGsk$PbUserExtra$Builder.class);
  }
  
  /**
   * Shared parser that every parseFrom and parseDelimitedFrom overload delegates to.
   */
  public static Parser<PbGsk$PbUserExtra> PARSER = new AbstractParser<PbGsk$PbUserExtra>()
  {
    public PbGsk$PbUserExtra parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new PbGsk$PbUserExtra(input, extensionRegistry);
    }
  };
  
  public Parser<PbGsk$PbUserExtra> getParserForType()
  {
    return PARSER;
  }
  
  public boolean hasAutoIncId()
  {
    // Tests the presence bit, not the value. Unset and explicitly zero are therefore different.
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public int getAutoIncId()
  {
    return this.autoIncId_;
  }
  
  public boolean hasLastReqTime()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  public int getLastReqTime()
  {
    return this.lastReqTime_;
  }
  
  private void initFields()
  {
    this.autoIncId_ = 0;
    this.lastReqTime_ = 0;
  }
  
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      // No required fields exist, so this is always true. The result is cached after the first
      // call.
      return isInitialized == 1;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computes and caches the size before any bytes are written.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeInt32(1, this.autoIncId_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeInt32(2, this.lastReqTime_);
    }
    getUnknownFields().writeTo(output);
  }
  
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      // Example: autoIncId 300 takes 1 tag byte plus 2 varint bytes, 3 in all. Any negative int32
      // is written as 10 varint bytes, 11 with the tag.
      size += CodedOutputStream.computeInt32Size(1, this.autoIncId_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeInt32Size(2, this.lastReqTime_);
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }
  
  protected Object writeReplace()
  {
    return super.writeReplace();
  }
  
  public static PbGsk$PbUserExtra parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  
  public static PbGsk$PbUserExtra parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static PbGsk$PbUserExtra parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  
  public static PbGsk$PbUserExtra parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static PbGsk$PbUserExtra parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }
  
  public static PbGsk$PbUserExtra parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static PbGsk$PbUserExtra parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    // Reads a varint length prefix first, so several messages can share one stream. Returns null
    // if the stream is already at its end.
    return PARSER.parseDelimitedFrom(input);
  }
  
  public static PbGsk$PbUserExtra parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  
  public static PbGsk$PbUserExtra parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }
  
  public static PbGsk$PbUserExtra parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static PbGsk$PbUserExtra$Builder newBuilder()
  {
    return PbGsk$PbUserExtra$Builder.create();
  }
  
  public PbGsk$PbUserExtra$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  public static PbGsk$PbUserExtra$Builder newBuilder(PbGsk$PbUserExtra prototype)
  {
    // The new builder starts with every field that is set in prototype.
    return newBuilder().mergeFrom(prototype);
  }
  
  public PbGsk$PbUserExtra$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  /**
   * The builder is tied to a parent so its edits reach the enclosing builder.
   */
  protected PbGsk$PbUserExtra$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    PbGsk$PbUserExtra$Builder builder = new PbGsk$PbUserExtra$Builder(parent);
    return builder;
  }
  
  static
  {
    // The default instance has both fields unset, each reading as 0.
    defaultInstance = new PbGsk$PbUserExtra(true);
    defaultInstance.initFields();
  }
}
