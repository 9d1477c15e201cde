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
 * Message with four fields: receiverId (1), friendCount (2), content (3) and msgId (4). Its fields
 * are set only by the parsing constructor or taken from a builder, and never change after that.
 */
public final class ProtoMessage$RecommendMessage
  extends GeneratedMessage
  implements ProtoMessage$RecommendMessageOrBuilder
{
  public static final int CONTENT_FIELD_NUMBER = 3;
  public static final int FRIEND_COUNT_FIELD_NUMBER = 2;
  public static final int MSG_ID_FIELD_NUMBER = 4;
  public static final int RECEIVER_ID_FIELD_NUMBER = 1;
  private static final long serialVersionUID = 0L;
  /**
   * Shared by every static parse method. parsePartialFrom skips the required-field check; the
   * library's parseFrom then applies it through isInitialized.
   */
  public static Parser<ProtoMessage$RecommendMessage> PARSER = new AbstractParser<ProtoMessage$RecommendMessage>()
  {
    public ProtoMessage$RecommendMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new ProtoMessage$RecommendMessage(input, extensionRegistry);
    }
  };
  private static final ProtoMessage$RecommendMessage defaultInstance = new ProtoMessage$RecommendMessage(true);
  /**
   * -1 means not yet checked; 0 and 1 cache the result of isInitialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; any other value is the cached byte size.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Presence bits: 0x1 receiverId, 0x2 friendCount, 0x4 content, 0x8 msgId.
   */
  int bitField0_;
  /**
   * String fields hold either a String or a ByteString; the getters convert on demand and store
   * the converted form.
   */
  Object content_;
  int friendCount_;
  Object msgId_;
  Object receiverId_;
  private final UnknownFieldSet unknownFields;
  
  static
  {
    // The noInit constructor leaves the fields null, so the default instance gets its empty values
    // here.
    defaultInstance.initFields();
  }
  
  private ProtoMessage$RecommendMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    boolean done = false;
    try
    {
      while (!done)
      {
        // Tag is (fieldNumber << 3) | wireType. For example, 10 is field 1 length-delimited and 16
        // is field 2 varint. Tag 0 means the input is exhausted.
        int tag = input.readTag();
        switch (tag)
        {
        case 0: 
          done = true;
          break;
        case 10: 
          {
            // Kept as raw bytes; UTF-8 decoding waits until getReceiverId, so bad UTF-8 does not
            // fail the parse.
            ByteString receiverIdBytes = input.readBytes();
            this.bitField0_ |= 0x1;
            this.receiverId_ = receiverIdBytes;
            break;
          }
        case 16: 
          this.bitField0_ |= 0x2;
          this.friendCount_ = input.readInt32();
          break;
        case 26: 
          {
            ByteString contentBytes = input.readBytes();
            this.bitField0_ |= 0x4;
            this.content_ = contentBytes;
            break;
          }
        case 34: 
          {
            ByteString msgIdBytes = input.readBytes();
            this.bitField0_ |= 0x8;
            this.msgId_ = msgIdBytes;
            break;
          }
        default: 
          // Unrecognised fields go into unknownFields so they are written back out unchanged. A
          // false return (end-group tag) stops the loop.
          if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches the partly read message so a caller can inspect what arrived before the error.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs on success and on failure, so the final unknownFields is always assigned.
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }
  
  private ProtoMessage$RecommendMessage(GeneratedMessage$Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  
  /**
   * Used only for defaultInstance; the fields stay null until the static block calls initFields.
   */
  private ProtoMessage$RecommendMessage(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }
  
  public static ProtoMessage$RecommendMessage getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public static final Descriptors$Descriptor getDescriptor()
  {
    return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_RecommendMessage_descriptor;
  }
  
  private void initFields()
  {
    this.receiverId_ = "";
    this.friendCount_ = 0;
    this.content_ = "";
    this.msgId_ = "";
  }
  
  public static ProtoMessage$RecommendMessage$Builder newBuilder()
  {
    return ProtoMessage$RecommendMessage$Builder.create();
  }
  
  public static ProtoMessage$RecommendMessage$Builder newBuilder(ProtoMessage$RecommendMessage prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public static ProtoMessage$RecommendMessage parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input);
  }
  
  public static ProtoMessage$RecommendMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  
  public static ProtoMessage$RecommendMessage parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  
  public static ProtoMessage$RecommendMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static ProtoMessage$RecommendMessage parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }
  
  public static ProtoMessage$RecommendMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static ProtoMessage$RecommendMessage parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }
  
  public static ProtoMessage$RecommendMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static ProtoMessage$RecommendMessage parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  
  public static ProtoMessage$RecommendMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public String getContent()
  {
    Object ref = this.content_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    // Caches the String only for valid UTF-8. Otherwise the raw bytes are kept, so serialization
    // writes them back as received, and each call decodes again.
    if (bytes.isValidUtf8()) {
      this.content_ = str;
    }
    return str;
  }
  
  public ByteString getContentBytes()
  {
    Object ref = this.content_;
    if ((ref instanceof String))
    {
      // The encoded bytes replace the String, so size computation and writeTo reuse one encoding.
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.content_ = bytes;
      return bytes;
    }
    ByteString bytes = (ByteString)ref;
    return bytes;
  }
  
  public ProtoMessage$RecommendMessage getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public int getFriendCount()
  {
    return this.friendCount_;
  }
  
  public String getMsgId()
  {
    Object ref = this.msgId_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      this.msgId_ = str;
    }
    return str;
  }
  
  public ByteString getMsgIdBytes()
  {
    Object ref = this.msgId_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.msgId_ = bytes;
      return bytes;
    }
    ByteString bytes = (ByteString)ref;
    return bytes;
  }
  
  public Parser<ProtoMessage$RecommendMessage> getParserForType()
  {
    return PARSER;
  }
  
  public String getReceiverId()
  {
    Object ref = this.receiverId_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      this.receiverId_ = str;
    }
    return str;
  }
  
  public ByteString getReceiverIdBytes()
  {
    Object ref = this.receiverId_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.receiverId_ = bytes;
      return bytes;
    }
    ByteString bytes = (ByteString)ref;
    return bytes;
  }
  
  public int getSerializedSize()
  {
    int cachedSize = this.memoizedSerializedSize;
    if (cachedSize != -1) {
      return cachedSize;
    }
    int size = 0;
    // Counts only fields whose presence bit is set. For example, a receiverId of "ab" alone gives
    // 1 tag byte + 1 length byte + 2 data bytes = 4, plus unknown fields.
    if ((0x1 & this.bitField0_) == 1) {
      size = 0 + CodedOutputStream.computeBytesSize(1, getReceiverIdBytes());
    }
    if ((0x2 & this.bitField0_) == 2) {
      size += CodedOutputStream.computeInt32Size(2, this.friendCount_);
    }
    if ((0x4 & this.bitField0_) == 4) {
      size += CodedOutputStream.computeBytesSize(3, getContentBytes());
    }
    int fieldsSize;
    if ((0x8 & this.bitField0_) == 8) {
      fieldsSize = size + CodedOutputStream.computeBytesSize(4, getMsgIdBytes());
    } else {
      fieldsSize = size;
    }
    int totalSize = fieldsSize + getUnknownFields().getSerializedSize();
    // Never invalidated; this is sound because the message does not change after construction.
    this.memoizedSerializedSize = totalSize;
    return totalSize;
  }
  
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }
  
  public boolean hasContent()
  {
    return (0x4 & this.bitField0_) == 4;
  }
  
  public boolean hasFriendCount()
  {
    return (0x2 & this.bitField0_) == 2;
  }
  
  public boolean hasMsgId()
  {
    return (0x8 & this.bitField0_) == 8;
  }
  
  public boolean hasReceiverId()
  {
    return (0x1 & this.bitField0_) == 1;
  }
  
  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_RecommendMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoMessage$RecommendMessage.class, ProtoMessage$RecommendMessage$Builder.class);
  }
  
  public final boolean isInitialized()
  {
    int state = this.memoizedIsInitialized;
    if (state == 1) {
      return true;
    }
    if (state == 0) {
      return false;
    }
    // receiverId is the only required field. Without it the message is uninitialized, and
    // parseFrom rejects it.
    if (!hasReceiverId())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public ProtoMessage$RecommendMessage$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  protected ProtoMessage$RecommendMessage$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    return new ProtoMessage$RecommendMessage$Builder(parent);
  }
  
  public ProtoMessage$RecommendMessage$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  protected Object writeReplace()
  {
    return super.writeReplace();
  }
  
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size cache before any bytes are written.
    getSerializedSize();
    // Writes fields in field-number order, then unknown fields, covering exactly what
    // getSerializedSize counted.
    if ((0x1 & this.bitField0_) == 1) {
      output.writeBytes(1, getReceiverIdBytes());
    }
    if ((0x2 & this.bitField0_) == 2) {
      output.writeInt32(2, this.friendCount_);
    }
    if ((0x4 & this.bitField0_) == 4) {
      output.writeBytes(3, getContentBytes());
    }
    if ((0x8 & this.bitField0_) == 8) {
      output.writeBytes(4, getMsgIdBytes());
    }
    getUnknownFields().writeTo(output);
  }
}
