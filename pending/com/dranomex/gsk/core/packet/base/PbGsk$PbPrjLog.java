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
 * Immutable log entry with two optional fields, logContent (field 1, string) and addTime (field 2,
 * int32). One bit in bitField0_ tracks whether each field is present.
 */
public final class PbGsk$PbPrjLog
  extends GeneratedMessage
  implements PbGsk$PbPrjLogOrBuilder
{
  public static Parser<PbGsk$PbPrjLog> PARSER;
  private static final PbGsk$PbPrjLog defaultInstance;
  public static final int LOGCONTENT_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString; the getters convert between them lazily and cache the
   * result.
   */
  Object logContent_;
  public static final int ADDTIME_FIELD_NUMBER = 2;
  int addTime_;
  /**
   * Bit 0x1 marks logContent as set, 0x2 marks addTime.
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
  
  private PbGsk$PbPrjLog(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  
  /**
   * Used only for the default instance, which leaves every presence bit clear.
   */
  private PbGsk$PbPrjLog(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }
  
  public static PbGsk$PbPrjLog getDefaultInstance()
  {
    return defaultInstance;
  }
  
  @Override
  public PbGsk$PbPrjLog getDefaultInstanceForType()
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
  private PbGsk$PbPrjLog(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Defaults go in first so that fields absent from the input read as "" and 0.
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
        // Tag 10 = field 1 << 3 | wire type 2 (length-delimited). The bytes are stored raw, and
        // UTF-8 decoding waits until getLogContent() is called.
        case 10: 
        {
          ByteString bs = input.readBytes();
          this.bitField0_ |= 0x1;
          this.logContent_ = bs;
          break;
        }
        // Tag 16 = field 2 << 3 | wire type 0 (varint). If the tag appears twice, the last value
        // wins.
        case 16: 
          this.bitField0_ |= 0x2;
          this.addTime_ = input.readInt32();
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
    return PbGsk.internal_static_PbPrjLog_descriptor;
  }
  
  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PbGsk.internal_static_PbPrjLog_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGsk$PbPrjLog.class, PbGsk$PbPrjLog$Builder.class);
  }
  
  @Override
  public Parser<PbGsk$PbPrjLog> getParserForType()
  {
    return PARSER;
  }
  
  private void initFields()
  {
    this.logContent_ = "";
    
    this.addTime_ = 0;
  }
  
  @Override
  public boolean hasLogContent()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  @Override
  public String getLogContent()
  {
    Object ref = this.logContent_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    
    // Invalid UTF-8 is decoded with replacement characters but not cached, so getLogContentBytes()
    // still returns the original bytes.
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.logContent_ = s;
    }
    return s;
  }
  
  @Override
  public ByteString getLogContentBytes()
  {
    Object ref = this.logContent_;
    if ((ref instanceof String))
    {
      // Caches the encoded form so repeated serialization does not re-encode the string.
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.logContent_ = b;
      return b;
    }
    return (ByteString)ref;
  }
  
  @Override
  public boolean hasAddTime()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  @Override
  public int getAddTime()
  {
    return this.addTime_;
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
    // Fills the size cache and leaves logContent_ in byte form before anything is written.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBytes(1, getLogContentBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeInt32(2, this.addTime_);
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
      size += CodedOutputStream.computeBytesSize(1, getLogContentBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeInt32Size(2, this.addTime_);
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
  
  public static PbGsk$PbPrjLog parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  
  public static PbGsk$PbPrjLog parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static PbGsk$PbPrjLog parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  
  public static PbGsk$PbPrjLog parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static PbGsk$PbPrjLog parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }
  
  public static PbGsk$PbPrjLog parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static PbGsk$PbPrjLog parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input);
  }
  
  public static PbGsk$PbPrjLog parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  
  public static PbGsk$PbPrjLog parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }
  
  public static PbGsk$PbPrjLog parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static PbGsk$PbPrjLog$Builder newBuilder()
  {
    return PbGsk$PbPrjLog$Builder.create();
  }
  
  @Override
  public PbGsk$PbPrjLog$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  public static PbGsk$PbPrjLog$Builder newBuilder(PbGsk$PbPrjLog prototype)
  {
    return 
    
      newBuilder().mergeFrom(prototype);
  }
  
  @Override
  public PbGsk$PbPrjLog$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  @Override
  protected PbGsk$PbPrjLog$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    PbGsk$PbPrjLog$Builder builder = new PbGsk$PbPrjLog$Builder(parent);
    return builder;
  }
  
  static
  {
    PARSER = new AbstractParser<PbGsk$PbPrjLog>()
    {
      @Override
      public PbGsk$PbPrjLog parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return new PbGsk$PbPrjLog(input, extensionRegistry);
      }
    };
    // PARSER is assigned before the default instance; both are built when the class loads.
    defaultInstance = new PbGsk$PbPrjLog(true);
    
    defaultInstance.initFields();
  }
}
