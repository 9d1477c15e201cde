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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PbGskReq$PbReqTaskReport extends GeneratedMessage
  implements PbGskReq$PbReqTaskReportOrBuilder
{
  /**
   * Built with the no-init constructor, so its fields stay unset until the static block at the end
   * of the class runs initFields.
   */
  private static final PbGskReq$PbReqTaskReport defaultInstance = new PbGskReq$PbReqTaskReport(true);
  public static final int REPORTID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or the raw ByteString read off the wire. The two getters convert on
   * demand and store whichever form they produced; title_ and content_ work the same way.
   */
  java.lang.Object reportId_;
  public static final int SPONSOR_FIELD_NUMBER = 2;
  PbGskReq$PbReqUser sponsor_;
  public static final int REPLYTO_FIELD_NUMBER = 3;
  PbGskReq$PbReqUser replyTo_;
  public static final int TITLE_FIELD_NUMBER = 4;
  java.lang.Object title_;
  public static final int CONTENT_FIELD_NUMBER = 5;
  java.lang.Object content_;
  public static final int CONTENTTYPE_FIELD_NUMBER = 6;
  int contentType_;
  public static final int PLAYTIME_FIELD_NUMBER = 7;
  int playtime_;
  public static final int ATTACHLIST_FIELD_NUMBER = 8;
  List<PbGskReq$PbReqBaseFile> attachList_;
  public static final int REPORTTIME_FIELD_NUMBER = 9;
  int reportTime_;
  private final UnknownFieldSet unknownFields;
  private byte memoizedIsInitialized;
  private int memoizedSerializedSize;
  /**
   * Presence bits for the optional scalar and message fields: 0x1 reportId, 0x2 sponsor, 0x4
   * replyTo, 0x8 title, 0x10 content, 0x20 contentType, 0x40 playtime, 0x80 reportTime. The
   * attachment list has no bit; its size alone shows whether anything was sent.
   */
  int bitField0_;
  private static final long serialVersionUID = 0L;
  /**
   * All parseFrom and parseDelimitedFrom methods below delegate to this parser, which builds
   * messages through the stream constructor.
   */
  public static Parser<PbGskReq$PbReqTaskReport> PARSER = new AbstractParser<PbGskReq$PbReqTaskReport>()
  {
    public PbGskReq$PbReqTaskReport parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new PbGskReq$PbReqTaskReport(input, extensionRegistry);
    }
  };

  /**
   * Sets no field values itself, only the memo sentinels and the builder's unknown fields.
   */
  private PbGskReq$PbReqTaskReport(GeneratedMessage$Builder<?> builder)
  {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Leaves every field unset; only defaultInstance is built this way.
   */
  private PbGskReq$PbReqTaskReport(boolean noInit)
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static PbGskReq$PbReqTaskReport getDefaultInstance()
  {
    return defaultInstance;
  }

  public PbGskReq$PbReqTaskReport getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  private PbGskReq$PbReqTaskReport(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    initFields();
    // bits of repeated fields that already got a mutable list
    int mutableBits = 0;
    UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    int done = 0;
    try
    {
      while (done == 0)
      {
        int tag = input.readTag();
        // Each tag is the field number shifted left by three, ORed with the wire type: 10 is field
        // 1 length-delimited (1<<3|2), 48 is field 6 as a varint (6<<3|0), and 72 is field 9 as a
        // varint (9<<3|0).
        switch (tag)
        {
        // Tag 0 means the input has no more bytes.
        case 0:
          done = 1;
          break;
        // Unrecognised fields are kept in unknownFieldsBuilder so they are written back out
        // unchanged. parseUnknownField returns false on an end-group tag, which also ends this
        // message.
        default:
          if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
            break;
          done = 1;
          break;
        case 10:
          ByteString reportIdBytes = input.readBytes();
          this.bitField0_ |= 1;
          this.reportId_ = reportIdBytes;
          break;
        case 18:
          // A second occurrence of field 2 is merged into the first rather than replacing it, as
          // protobuf requires for singular message fields.
          PbGskReq$PbReqUser$Builder sponsorBuilder = null;
          if ((this.bitField0_ & 0x2) == 2)
            sponsorBuilder = this.sponsor_.toBuilder();
          this.sponsor_ = input.readMessage(PbGskReq$PbReqUser.PARSER, extensionRegistry);
          if (sponsorBuilder != null)
          {
            sponsorBuilder.mergeFrom(this.sponsor_);
            this.sponsor_ = sponsorBuilder.buildPartial();
          }
          this.bitField0_ |= 2;
          break;
        case 26:
          PbGskReq$PbReqUser$Builder replyToBuilder = null;
          if ((this.bitField0_ & 0x4) == 4)
            replyToBuilder = this.replyTo_.toBuilder();
          this.replyTo_ = input.readMessage(PbGskReq$PbReqUser.PARSER, extensionRegistry);
          if (replyToBuilder != null)
          {
            replyToBuilder.mergeFrom(this.replyTo_);
            this.replyTo_ = replyToBuilder.buildPartial();
          }
          this.bitField0_ |= 4;
          break;
        case 34:
          ByteString titleBytes = input.readBytes();
          this.bitField0_ |= 8;
          this.title_ = titleBytes;
          break;
        case 42:
          ByteString contentBytes = input.readBytes();
          this.bitField0_ |= 16;
          this.content_ = contentBytes;
          break;
        case 48:
          this.bitField0_ |= 32;
          this.contentType_ = input.readInt32();
          break;
        case 56:
          this.bitField0_ |= 64;
          this.playtime_ = input.readInt32();
          break;
        case 66:
          // The first element swaps the shared empty list from initFields for a private ArrayList,
          // and mutableBits records that so later elements append. Bit 0x80 here is unrelated to
          // the reportTime bit in bitField0_.
          if ((mutableBits & 0x80) != 128)
          {
            this.attachList_ = new ArrayList<>();
            mutableBits |= 128;
          }
          this.attachList_.add(input.readMessage(PbGskReq$PbReqBaseFile.PARSER, extensionRegistry));
          break;
        case 72:
          this.bitField0_ |= 128;
          this.reportTime_ = input.readInt32();
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Plain I/O failures are wrapped, so callers only see InvalidProtocolBufferException
      // carrying the partial message.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // This also runs on failure, so the partial message attached to the exception already has a
      // read-only list and its unknown fields.
      if ((mutableBits & 0x80) == 128)
        this.attachList_ = Collections.unmodifiableList(this.attachList_);
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return PbGskReq.internal_static_PbReqTaskReport_descriptor;
  }
  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
    return PbGskReq.internal_static_PbReqTaskReport_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGskReq$PbReqTaskReport.class, PbGskReq$PbReqTaskReport$Builder.class);
  }

  public Parser<PbGskReq$PbReqTaskReport> getParserForType() {
    return PARSER;
  }

  public boolean hasReportId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public String getReportId()
  {
    java.lang.Object ref = this.reportId_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String s = bytes.toStringUtf8();
    // Caches the String only when the bytes are valid UTF-8. Invalid bytes stay stored as they
    // are, so getReportIdBytes returns them unchanged, but the lossy decode repeats on every call.
    if (bytes.isValidUtf8())
      this.reportId_ = s;
    return s;
  }

  public ByteString getReportIdBytes()
  {
    java.lang.Object ref = this.reportId_;
    if ((ref instanceof String))
    {
      // Encodes once and keeps the bytes, so later sizing and writing reuse them.
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.reportId_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  public boolean hasSponsor()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  /**
   * After parsing, an absent sponsor is the default PbReqUser from initFields, not null; use
   * hasSponsor to tell absent from empty.
   */
  public PbGskReq$PbReqUser getSponsor()
  {
    return this.sponsor_;
  }

  public PbGskReq$PbReqUserOrBuilder getSponsorOrBuilder()
  {
    return this.sponsor_;
  }

  public boolean hasReplyTo()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  public PbGskReq$PbReqUser getReplyTo()
  {
    return this.replyTo_;
  }

  public PbGskReq$PbReqUserOrBuilder getReplyToOrBuilder()
  {
    return this.replyTo_;
  }

  public boolean hasTitle()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  public String getTitle()
  {
    java.lang.Object ref = this.title_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String s = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.title_ = s;
    return s;
  }

  public ByteString getTitleBytes()
  {
    java.lang.Object ref = this.title_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.title_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  public boolean hasContent()
  {
    return (this.bitField0_ & 0x10) == 16;
  }

  public String getContent()
  {
    java.lang.Object ref = this.content_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String s = bytes.toStringUtf8();
    if (bytes.isValidUtf8())
      this.content_ = s;
    return s;
  }

  public ByteString getContentBytes()
  {
    java.lang.Object ref = this.content_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.content_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  public boolean hasContentType()
  {
    return (this.bitField0_ & 0x20) == 32;
  }

  public int getContentType()
  {
    return this.contentType_;
  }

  public boolean hasPlaytime()
  {
    return (this.bitField0_ & 0x40) == 64;
  }

  public int getPlaytime()
  {
    return this.playtime_;
  }

  /**
   * Read-only after parsing, and empty rather than null when no attachments were sent.
   */
  public List<PbGskReq$PbReqBaseFile> getAttachListList()
  {
    return this.attachList_;
  }

  public List<? extends PbGskReq$PbReqBaseFileOrBuilder> getAttachListOrBuilderList()
  {
    return this.attachList_;
  }

  public int getAttachListCount()
  {
    return this.attachList_.size();
  }

  public PbGskReq$PbReqBaseFile getAttachList(int index)
  {
    return this.attachList_.get(index);
  }

  public PbGskReq$PbReqBaseFileOrBuilder getAttachListOrBuilder(int index)
  {
    return this.attachList_.get(index);
  }

  public boolean hasReportTime()
  {
    return (this.bitField0_ & 0x80) == 128;
  }

  public int getReportTime()
  {
    return this.reportTime_;
  }

  private void initFields()
  {
    this.reportId_ = "";
    this.sponsor_ = PbGskReq$PbReqUser.getDefaultInstance();
    this.replyTo_ = PbGskReq$PbReqUser.getDefaultInstance();
    this.title_ = "";
    this.content_ = "";
    this.contentType_ = 0;
    this.playtime_ = 0;
    this.attachList_ = Collections.emptyList();
    this.reportTime_ = 0;
  }
  /**
   * No field is required, so this always reports true. A value of 1 caches true, and -1 means not
   * yet checked.
   */
  public final boolean isInitialized() {
    int initialized = this.memoizedIsInitialized;
    if (initialized != -1)
      return initialized == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computes and memoizes sizes first, so the length prefixes of nested messages are known
    // before any bytes are written.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1)
      output.writeBytes(1, getReportIdBytes());
    if ((this.bitField0_ & 0x2) == 2)
      output.writeMessage(2, this.sponsor_);
    if ((this.bitField0_ & 0x4) == 4)
      output.writeMessage(3, this.replyTo_);
    if ((this.bitField0_ & 0x8) == 8)
      output.writeBytes(4, getTitleBytes());
    if ((this.bitField0_ & 0x10) == 16)
      output.writeBytes(5, getContentBytes());
    if ((this.bitField0_ & 0x20) == 32)
      output.writeInt32(6, this.contentType_);
    if ((this.bitField0_ & 0x40) == 64)
      output.writeInt32(7, this.playtime_);
    // Each element is written with its own field 8 tag, in list order; an empty list writes
    // nothing.
    for (int i = 0; i < this.attachList_.size(); i++)
      output.writeMessage(8, this.attachList_.get(i));
    if ((this.bitField0_ & 0x80) == 128)
      output.writeInt32(9, this.reportTime_);
    // Unknown fields go last, after the known fields in ascending field-number order.
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    // -1 means not computed yet. The result is kept because nothing in this class changes a field
    // after construction.
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    if ((this.bitField0_ & 0x1) == 1)
      size += CodedOutputStream.computeBytesSize(1, getReportIdBytes());
    if ((this.bitField0_ & 0x2) == 2)
      size += CodedOutputStream.computeMessageSize(2, this.sponsor_);
    if ((this.bitField0_ & 0x4) == 4)
      size += CodedOutputStream.computeMessageSize(3, this.replyTo_);
    if ((this.bitField0_ & 0x8) == 8)
      size += CodedOutputStream.computeBytesSize(4, getTitleBytes());
    if ((this.bitField0_ & 0x10) == 16)
      size += CodedOutputStream.computeBytesSize(5, getContentBytes());
    if ((this.bitField0_ & 0x20) == 32)
      size += CodedOutputStream.computeInt32Size(6, this.contentType_);
    if ((this.bitField0_ & 0x40) == 64)
      size += CodedOutputStream.computeInt32Size(7, this.playtime_);
    for (int j = 0; j < this.attachList_.size(); j++)
      size += CodedOutputStream.computeMessageSize(8, this.attachList_.get(j));
    if ((this.bitField0_ & 0x80) == 128)
      size += CodedOutputStream.computeInt32Size(9, this.reportTime_);
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * Java serialization is handed to GeneratedMessage's replacement object rather than this class's
   * fields.
   */
  protected java.lang.Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public static PbGskReq$PbReqTaskReport parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static PbGskReq$PbReqTaskReport parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PbGskReq$PbReqTaskReport parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static PbGskReq$PbReqTaskReport parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PbGskReq$PbReqTaskReport parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static PbGskReq$PbReqTaskReport parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first, so several messages can share one stream. Returns null if
   * the stream is already at its end.
   */
  public static PbGskReq$PbReqTaskReport parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static PbGskReq$PbReqTaskReport parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static PbGskReq$PbReqTaskReport parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static PbGskReq$PbReqTaskReport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public PbGskReq$PbReqTaskReport$Builder newBuilderForType() { return newBuilder(); } 
  public static PbGskReq$PbReqTaskReport$Builder newBuilder() {
    return PbGskReq$PbReqTaskReport$Builder.create();
  }
  public static PbGskReq$PbReqTaskReport$Builder newBuilder(PbGskReq$PbReqTaskReport prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public PbGskReq$PbReqTaskReport$Builder toBuilder() { return newBuilder(this); } 
  protected PbGskReq$PbReqTaskReport$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
    PbGskReq$PbReqTaskReport$Builder builder = new PbGskReq$PbReqTaskReport$Builder(parent);
    return builder;
  }

  /**
   * This must run after defaultInstance is assigned above. Afterwards it holds empty strings,
   * default users, an empty list and zeros.
   */
  static
  {
    defaultInstance.initFields();
  }
}
