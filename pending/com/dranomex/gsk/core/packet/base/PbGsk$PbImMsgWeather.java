package com.dranomex.gsk.core.packet.base;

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

public final class PbGsk$PbImMsgWeather
  extends GeneratedMessage
  implements PbGsk$PbImMsgWeatherOrBuilder
{
  public static final int PRJID_FIELD_NUMBER = 1;
  public static final int PRJNAME_FIELD_NUMBER = 2;
  public static final int WEATHER_FIELD_NUMBER = 3;
  private static final long serialVersionUID = 0L;
  public static Parser<PbGsk$PbImMsgWeather> PARSER = new PbGsk$PbImMsgWeather$1();
  private static final PbGsk$PbImMsgWeather defaultInstance;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  int bitField0_;
  Object prjId_;
  Object prjName_;
  PbGsk$PbPrjWeatherBase weather_;
  private final UnknownFieldSet unknownFields;
  
  static
  {
    defaultInstance = new PbGsk$PbImMsgWeather(true);
    defaultInstance.initFields();
  }
  
  private PbGsk$PbImMsgWeather(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    try
    {
      boolean done = false;
      while (!done)
      {
        // A tag is the field number shifted left by three, plus the wire type. For example, field
        // 1 with length-delimited type 2 gives 1 * 8 + 2 = 10, field 2 gives 18 and field 3 gives
        // 26.
        int tag = input.readTag();
        switch (tag)
        {
        // Tag 0 means the input has ended.
        case 0: 
          done = true;
          break;
        case 10: 
          ByteString prjIdBytes = input.readBytes();
          this.bitField0_ |= 0x1;
          this.prjId_ = prjIdBytes;
          break;
        case 18: 
          ByteString prjNameBytes = input.readBytes();
          this.bitField0_ |= 0x2;
          this.prjName_ = prjNameBytes;
          break;
        case 26: 
          // If field 3 appears more than once, the new value is merged into the earlier one rather
          // than replacing it.
          PbGsk$PbPrjWeatherBase$Builder weatherBuilder = null;
          if ((this.bitField0_ & 0x4) == 4) {
            weatherBuilder = this.weather_.toBuilder();
          }
          this.weather_ = input.readMessage(PbGsk$PbPrjWeatherBase.PARSER, extensionRegistry);
          if (weatherBuilder != null)
          {
            weatherBuilder.mergeFrom(this.weather_);
            this.weather_ = weatherBuilder.buildPartial();
          }
          this.bitField0_ |= 0x4;
          break;
        default: 
          // A false return, on an end-group tag, stops parsing. Any other unknown field is kept so
          // it is written out again unchanged.
          if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Plain I/O errors are wrapped so callers deal with only one exception type, and the partly
      // read message goes with it.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // This runs even when parsing fails, so the unfinished message passed with the exception has
      // its unknown fields set.
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }
  
  private PbGsk$PbImMsgWeather(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  
  /**
   * Used only for the default instance. Its fields are set afterwards by initFields in the static
   * block.
   */
  private PbGsk$PbImMsgWeather(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }
  
  public static PbGsk$PbImMsgWeather getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return PbGsk.internal_static_PbImMsgWeather_descriptor;
  }
  
  private void initFields()
  {
    // Unset fields read as empty strings and the default weather, while their has-methods return
    // false.
    this.prjId_ = "";
    this.prjName_ = "";
    this.weather_ = PbGsk$PbPrjWeatherBase.getDefaultInstance();
  }
  
  public static PbGsk$PbImMsgWeather$Builder newBuilder()
  {
    return PbGsk$PbImMsgWeather$Builder.create();
  }
  
  public static PbGsk$PbImMsgWeather$Builder newBuilder(PbGsk$PbImMsgWeather prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public static PbGsk$PbImMsgWeather parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input);
  }
  
  public static PbGsk$PbImMsgWeather parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  
  public static PbGsk$PbImMsgWeather parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  
  public static PbGsk$PbImMsgWeather parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static PbGsk$PbImMsgWeather parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }
  
  public static PbGsk$PbImMsgWeather parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static PbGsk$PbImMsgWeather parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }
  
  public static PbGsk$PbImMsgWeather parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static PbGsk$PbImMsgWeather parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  
  public static PbGsk$PbImMsgWeather parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  @Override
  public PbGsk$PbImMsgWeather getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  @Override
  public Parser<PbGsk$PbImMsgWeather> getParserForType()
  {
    return PARSER;
  }
  
  @Override
  public String getPrjId()
  {
    // The field holds either a String or the raw ByteString as read from the wire, and each getter
    // converts between them on demand.
    Object ref = this.prjId_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String value = bytes.toStringUtf8();
    // The decoded text is cached only for valid UTF-8. Invalid bytes stay as they are, so
    // getPrjIdBytes returns them unchanged.
    if (bytes.isValidUtf8()) {
      this.prjId_ = value;
    }
    return value;
  }
  
  @Override
  public ByteString getPrjIdBytes()
  {
    Object ref = this.prjId_;
    if ((ref instanceof String))
    {
      // The encoded bytes replace the String, so later byte reads and serialization do not encode
      // again.
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.prjId_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }
  
  @Override
  public String getPrjName()
  {
    Object ref = this.prjName_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String value = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      this.prjName_ = value;
    }
    return value;
  }
  
  @Override
  public ByteString getPrjNameBytes()
  {
    Object ref = this.prjName_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.prjName_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }
  
  @Override
  public int getSerializedSize()
  {
    // -1 means the size has not been computed yet. Caching it depends on the message never
    // changing after it is built.
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    i = 0;
    // Bits 0x1, 0x2 and 0x4 in bitField0_ mark prjId, prjName and weather as present. Only present
    // fields are counted or written.
    if ((this.bitField0_ & 0x1) == 1) {
      i += CodedOutputStream.computeBytesSize(1, getPrjIdBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      i += CodedOutputStream.computeBytesSize(2, getPrjNameBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      i += CodedOutputStream.computeMessageSize(3, this.weather_);
    }
    i += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = i;
    return i;
  }
  
  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }
  
  @Override
  public PbGsk$PbPrjWeatherBase getWeather()
  {
    return this.weather_;
  }
  
  @Override
  public PbGsk$PbPrjWeatherBaseOrBuilder getWeatherOrBuilder()
  {
    // The built message cannot change, so it serves as its own read view.
    return this.weather_;
  }
  
  @Override
  public boolean hasPrjId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  @Override
  public boolean hasPrjName()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  @Override
  public boolean hasWeather()
  {
    return (this.bitField0_ & 0x4) == 4;
  }
  
  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PbGsk.internal_static_PbImMsgWeather_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGsk$PbImMsgWeather.class, PbGsk$PbImMsgWeather$Builder.class);
  }
  
  @Override
  public final boolean isInitialized()
  {
    // This message has no required fields, so the check always ends with 1, meaning initialized,
    // and the value 0 is never stored.
    byte b = this.memoizedIsInitialized;
    if (b == 1) {
      return true;
    }
    if (b == 0) {
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public PbGsk$PbImMsgWeather$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  @Override
  protected PbGsk$PbImMsgWeather$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new PbGsk$PbImMsgWeather$Builder(parent);
  }
  
  @Override
  public PbGsk$PbImMsgWeather$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  @Override
  protected Object writeReplace()
  {
    return super.writeReplace();
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // The sizes are computed, and cached in nested messages, before writing starts.
    // Length-delimited fields need their size written before their content.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBytes(1, getPrjIdBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeBytes(2, getPrjNameBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeMessage(3, this.weather_);
    }
    getUnknownFields().writeTo(output);
  }
}
