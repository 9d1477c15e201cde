package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Immutable milestone entry with two optional fields, time (field 1, int32) and event (field 2,
 * string). One bit in bitField0_ tracks whether each field is present.
 */
public final class PbGsk$PbPrjMilestore
  extends GeneratedMessage
  implements PbGsk$PbPrjMilestoreOrBuilder
{
  public static Parser<PbGsk$PbPrjMilestore> PARSER;
  private static final PbGsk$PbPrjMilestore defaultInstance;
  public static final int TIME_FIELD_NUMBER = 1;
  int time_;
  public static final int EVENT_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString; the getters convert between them lazily and cache the
   * result.
   */
  Object event_;
  /**
   * Bit 0x1 marks time as set, 0x2 marks event.
   */
  int bitField0_;
  private final UnknownFieldSet unknownFields;
  /**
   * -1 means not yet computed, 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed. The message is immutable, so once cached the size stays valid.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;
  
  private PbGsk$PbPrjMilestore(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  
  /**
   * Used only for the default instance, which leaves every presence bit clear.
   */
  private PbGsk$PbPrjMilestore(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }
  
  public static PbGsk$PbPrjMilestore getDefaultInstance()
  {
    return defaultInstance;
  }
  
  @Override
  public PbGsk$PbPrjMilestore getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }
  
  /**
   * Reads until tag 0 (end of input) or an end-group tag. Fields not listed below are kept in
   * unknownFields, and writeTo writes them back out.
   */
  private PbGsk$PbPrjMilestore(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Defaults go in first so that fields absent from the input read as 0 and "".
    initFields();
    
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try
    {
      boolean done = false;
      while (!done)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0: 
          done = true;
          break;
        default: 
          // Returns false on an end-group tag, which ends this message.
          if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            break;
          }
          done = true;
          
          break;
        // Tag 8 = field 1 << 3 | wire type 0 (varint). If the tag appears twice, the last value
        // wins.
        case 8: 
          this.bitField0_ |= 0x1;
          this.time_ = input.readInt32();
          break;
        // Tag 18 = field 2 << 3 | wire type 2 (length-delimited). The bytes are stored raw, and
        // UTF-8 decoding waits until getEvent() is called.
        case 18: 
        {
          ByteString bs = input.readBytes();
          this.bitField0_ |= 0x2;
          this.event_ = bs;
        }
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches what was parsed so far so callers can inspect the partial message.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs on both success and failure, so an unfinished message still carries the unknown
      // fields already read.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return PbGsk.internal_static_PbPrjMilestore_descriptor;
  }
  
  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PbGsk.internal_static_PbPrjMilestore_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGsk$PbPrjMilestore.class, PbGsk$PbPrjMilestore$Builder.class);
  }
  
  @Override
  public Parser<PbGsk$PbPrjMilestore> getParserForType()
  {
    return PARSER;
  }
  
  private void initFields()
  {
    this.time_ = 0;
    
    this.event_ = "";
  }
  
  @Override
  public boolean hasTime()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  @Override
  public int getTime()
  {
    return this.time_;
  }
  
  @Override
  public boolean hasEvent()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  @Override
  public String getEvent()
  {
    Object ref = this.event_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    
    // Invalid UTF-8 is decoded with replacement characters but not cached, so getEventBytes()
    // still returns the original bytes.
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.event_ = s;
    }
    return s;
  }
  
  @Override
  public ByteString getEventBytes()
  {
    Object ref = this.event_;
    if ((ref instanceof String))
    {
      // Caches the encoded form so repeated serialization does not re-encode the string.
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.event_ = b;
      return b;
    }
    return (ByteString)ref;
  }
  
  @Override
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }
    // No field is required, so this always records and returns true.
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size cache and leaves event_ in byte form before anything is written.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeInt32(1, this.time_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeBytes(2, getEventBytes());
    }
    getUnknownFields().writeTo(output);
  }
  
  @Override
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeInt32Size(1, this.time_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getEventBytes());
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }
  
  public static PbGsk$PbPrjMilestore parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  
  public static PbGsk$PbPrjMilestore parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static PbGsk$PbPrjMilestore parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  
  public static PbGsk$PbPrjMilestore parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static PbGsk$PbPrjMilestore parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }
  
  public static PbGsk$PbPrjMilestore parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static PbGsk$PbPrjMilestore parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input);
  }
  
  public static PbGsk$PbPrjMilestore parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  
  public static PbGsk$PbPrjMilestore parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }
  
  public static PbGsk$PbPrjMilestore parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static PbGsk$PbPrjMilestore$Builder newBuilder()
  {
    return PbGsk$PbPrjMilestore$Builder.create();
  }
  
  @Override
  public PbGsk$PbPrjMilestore$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  public static PbGsk$PbPrjMilestore$Builder newBuilder(PbGsk$PbPrjMilestore prototype)
  {
    return 
    
      newBuilder().mergeFrom(prototype);
  }
  
  @Override
  public PbGsk$PbPrjMilestore$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  @Override
  protected PbGsk$PbPrjMilestore$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    PbGsk$PbPrjMilestore$Builder builder = new PbGsk$PbPrjMilestore$Builder(parent);
    return builder;
  }
  
  static
  {
    PARSER = new AbstractParser<PbGsk$PbPrjMilestore>()
    {
      @Override
      public PbGsk$PbPrjMilestore parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return new PbGsk$PbPrjMilestore(input, extensionRegistry);
      }
    };
    // PARSER is assigned before the default instance; both are built when the class loads.
    defaultInstance = new PbGsk$PbPrjMilestore(true);
    
    defaultInstance.initFields();
  }
}
