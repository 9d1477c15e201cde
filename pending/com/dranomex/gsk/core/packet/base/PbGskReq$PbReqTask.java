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
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable protobuf message for a task request. Scalars and strings carry presence bits in
 * bitField0_, while the three repeated fields (members, attachList, reportList) are tracked only
 * by list size.
 */
public final class PbGskReq$PbReqTask extends GeneratedMessage
  implements PbGskReq$PbReqTaskOrBuilder
{
  private static final PbGskReq$PbReqTask defaultInstance;
  public static final int ATTACHLIST_FIELD_NUMBER = 11;
  public static final int MEMBERS_FIELD_NUMBER = 8;
  public static Parser<PbGskReq$PbReqTask> PARSER;
  public static final int PLAYTIME_FIELD_NUMBER = 6;
  public static final int POSITION_FIELD_NUMBER = 9;
  public static final int PRJID_FIELD_NUMBER = 3;
  public static final int REPORTLIST_FIELD_NUMBER = 12;
  public static final int SPONSOR_FIELD_NUMBER = 7;
  public static final int TASKBEGIN_FIELD_NUMBER = 13;
  public static final int TASKDESCTYPE_FIELD_NUMBER = 5;
  public static final int TASKDESC_FIELD_NUMBER = 4;
  public static final int TASKEND_FIELD_NUMBER = 14;
  public static final int TASKID_FIELD_NUMBER = 1;
  public static final int TASKSTATUS_FIELD_NUMBER = 10;
  public static final int TASKTYPE_FIELD_NUMBER = 2;
  private static final long serialVersionUID = 0L;
  /**
   * Presence bits are assigned in declaration order, not by field number. taskId=0x1,
   * taskType=0x2, prjId=0x4, taskDesc=0x8, taskDescType=0x10, playtime=0x20, sponsor=0x40,
   * position(9)=0x80, taskStatus(10)=0x100, taskBegin(13)=0x200, taskEnd(14)=0x400. Keep the has*,
   * getSerializedSize and writeTo masks in step when adding a field.
   */
  int bitField0_;
  List<PbGskReq$PbReqBaseFile> attachList_;
  private byte memoizedIsInitialized;
  private int memoizedSerializedSize;
  List<PbGskReq$PbReqUser> members_;
  Object position_;
  Object prjId_;
  int playtime_;
  List<PbGskReq$PbReqTaskReport> reportList_;
  int taskBegin_;
  Object taskDesc_;
  int taskDescType_;
  int taskEnd_;
  Object taskId_;
  int taskStatus_;
  int taskType_;
  private final UnknownFieldSet unknownFields;
  PbGskReq$PbReqUser sponsor_;

  /**
   * PARSER is assigned before defaultInstance is built, so anything reached from the default
   * instance's setup already sees a parser.
   */
  static
  {
    PARSER = new PbGskReq$PbReqTask$1();

    // The noInit constructor leaves every field null, so initFields must run before the default
    // instance is handed out.
    defaultInstance = new PbGskReq$PbReqTask(true);

    defaultInstance.initFields();
  }

  /**
   * Parses one message from the stream. Fields not present on the wire keep the defaults set by
   * initFields, and their presence bits stay clear.
   */
  private PbGskReq$PbReqTask(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    initFields();
    // tracks which repeated fields have been given a mutable list during parsing
    int mutableBitField0 = 0;
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    try
    {
      boolean done = false;
      while (!done)
      {
        // A tag is (fieldNumber << 3) | wireType. For example, 10 = 1<<3|2 (length-delimited
        // taskId), 16 = 2<<3|0 (varint taskType) and 112 = 14<<3|0 (taskEnd).
        int tag = input.readTag();
        switch (tag)
        {
        // Tag 0 is what readTag returns at the end of input, so it ends the loop normally.
        case 0:
          done = true;
          break;
        case 10:
        {
          ByteString bs = input.readBytes();
          this.bitField0_ |= 0x1;
          this.taskId_ = bs;
          break;
        }
        case 16:
          this.bitField0_ |= 0x2;
          this.taskType_ = input.readInt32();
          break;
        case 26:
        {
          ByteString bs = input.readBytes();
          this.bitField0_ |= 0x4;
          this.prjId_ = bs;
          break;
        }
        case 34:
        {
          ByteString bs = input.readBytes();
          this.bitField0_ |= 0x8;
          this.taskDesc_ = bs;
          break;
        }
        case 40:
          this.bitField0_ |= 0x10;
          this.taskDescType_ = input.readInt32();
          break;
        case 48:
          this.bitField0_ |= 0x20;
          this.playtime_ = input.readInt32();
          break;
        case 58:
        {
          PbGskReq$PbReqUser$Builder subBuilder = null;
          // When sponsor appears more than once, the later occurrence is merged into the earlier
          // one rather than replacing it.
          if ((this.bitField0_ & 0x40) == 64)
            subBuilder = this.sponsor_.toBuilder();
          this.sponsor_ = input.readMessage(PbGskReq$PbReqUser.PARSER, extensionRegistry);
          if (subBuilder != null)
          {
            subBuilder.mergeFrom(this.sponsor_);
            this.sponsor_ = subBuilder.buildPartial();
          }
          this.bitField0_ |= 0x40;
          break;
        }
        case 66:
          // mutableBitField0 is a separate bit space from bitField0_; 0x80 here means members, not
          // position. The first element replaces the shared empty list with a fresh ArrayList.
          if ((mutableBitField0 & 0x80) != 128)
          {
            this.members_ = new ArrayList<PbGskReq$PbReqUser>();
            mutableBitField0 |= 0x80;
          }
          this.members_.add(input.readMessage(PbGskReq$PbReqUser.PARSER, extensionRegistry));
          break;
        case 74:
        {
          ByteString bs = input.readBytes();
          this.bitField0_ |= 0x80;
          this.position_ = bs;
          break;
        }
        case 80:
          this.bitField0_ |= 0x100;
          this.taskStatus_ = input.readInt32();
          break;
        case 90:
          if ((mutableBitField0 & 0x400) != 1024)
          {
            this.attachList_ = new ArrayList<PbGskReq$PbReqBaseFile>();
            mutableBitField0 |= 0x400;
          }
          this.attachList_.add(input.readMessage(PbGskReq$PbReqBaseFile.PARSER, extensionRegistry));
          break;
        case 98:
          if ((mutableBitField0 & 0x800) != 2048)
          {
            this.reportList_ = new ArrayList<PbGskReq$PbReqTaskReport>();
            mutableBitField0 |= 0x800;
          }
          this.reportList_.add(input.readMessage(PbGskReq$PbReqTaskReport.PARSER, extensionRegistry));
          break;
        case 104:
          this.bitField0_ |= 0x200;
          this.taskBegin_ = input.readInt32();
          break;
        case 112:
          this.bitField0_ |= 0x400;
          this.taskEnd_ = input.readInt32();
          break;
        // parseUnknownField keeps unrecognised fields so they are re-emitted on write. A false
        // return (an end-group tag) stops parsing.
        default:
          if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
            done = true;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // The partly built message is attached to the exception so callers can inspect what was read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Plain I/O failures are rewrapped so callers only have to handle
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs on success and on failure alike, so even an unfinished message exposes read-only
      // lists and a built unknown-field set.
      if ((mutableBitField0 & 0x80) == 128)
        this.members_ = Collections.unmodifiableList(this.members_);
      if ((mutableBitField0 & 0x400) == 1024)
        this.attachList_ = Collections.unmodifiableList(this.attachList_);
      if ((mutableBitField0 & 0x800) == 2048)
        this.reportList_ = Collections.unmodifiableList(this.reportList_);
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Used by the builder; the builder's unknown fields become this message's.
   */
  private PbGskReq$PbReqTask(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Only for the default instance; fields stay null until initFields is called.
   */
  private PbGskReq$PbReqTask(boolean noInit)
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static PbGskReq$PbReqTask getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return PbGskReq.internal_static_PbReqTask_descriptor;
  }

  /**
   * Defaults: empty strings, zeros, the default PbReqUser and shared immutable empty lists. None
   * of them set a presence bit.
   */
  private void initFields()
  {
    this.taskId_ = "";
    this.taskType_ = 0;
    this.prjId_ = "";
    this.taskDesc_ = "";
    this.taskDescType_ = 0;
    this.playtime_ = 0;
    this.sponsor_ = PbGskReq$PbReqUser.getDefaultInstance();
    this.members_ = Collections.emptyList();
    this.position_ = "";
    this.taskStatus_ = 0;
    this.attachList_ = Collections.emptyList();
    this.reportList_ = Collections.emptyList();
    this.taskBegin_ = 0;
    this.taskEnd_ = 0;
  }

  public static PbGskReq$PbReqTask$Builder newBuilder()
  {
    return PbGskReq$PbReqTask$Builder.create();
  }

  public static PbGskReq$PbReqTask$Builder newBuilder(PbGskReq$PbReqTask prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static PbGskReq$PbReqTask parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static PbGskReq$PbReqTask parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static PbGskReq$PbReqTask parseFrom(ByteString data) throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static PbGskReq$PbReqTask parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PbGskReq$PbReqTask parseFrom(CodedInputStream input) throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static PbGskReq$PbReqTask parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbGskReq$PbReqTask parseFrom(InputStream input) throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static PbGskReq$PbReqTask parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static PbGskReq$PbReqTask parseFrom(byte[] data) throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static PbGskReq$PbReqTask parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * Throws IndexOutOfBoundsException when index is outside 0..getAttachListCount()-1; the other
   * indexed getters behave the same.
   */
  public PbGskReq$PbReqBaseFile getAttachList(int index)
  {
    return this.attachList_.get(index);
  }

  public int getAttachListCount()
  {
    return this.attachList_.size();
  }

  /**
   * Returns the internal list, which is read-only once parsing has finished.
   */
  public List<PbGskReq$PbReqBaseFile> getAttachListList()
  {
    return this.attachList_;
  }

  public PbGskReq$PbReqBaseFileOrBuilder getAttachListOrBuilder(int index)
  {
    return this.attachList_.get(index);
  }

  public List<? extends PbGskReq$PbReqBaseFileOrBuilder> getAttachListOrBuilderList()
  {
    return this.attachList_;
  }

  public PbGskReq$PbReqTask getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public PbGskReq$PbReqUser getMembers(int index)
  {
    return this.members_.get(index);
  }

  public int getMembersCount()
  {
    return this.members_.size();
  }

  public List<PbGskReq$PbReqUser> getMembersList()
  {
    return this.members_;
  }

  public PbGskReq$PbReqUserOrBuilder getMembersOrBuilder(int index)
  {
    return this.members_.get(index);
  }

  public List<? extends PbGskReq$PbReqUserOrBuilder> getMembersOrBuilderList()
  {
    return this.members_;
  }

  public Parser<PbGskReq$PbReqTask> getParserForType()
  {
    return PARSER;
  }

  public int getPlaytime()
  {
    return this.playtime_;
  }

  /**
   * String fields hold either a String or the raw ByteString. The decoded String is cached only
   * when the bytes are valid UTF-8, so invalid bytes are kept as they were and decoded again on
   * every call.
   */
  public String getPosition()
  {
    Object ref = this.position_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8())
      this.position_ = s;
    return s;
  }

  /**
   * Caches the UTF-8 encoding in place of the String, so repeated serialisation does not
   * re-encode. getSerializedSize and writeTo rely on this.
   */
  public ByteString getPositionBytes()
  {
    Object ref = this.position_;
    if ((ref instanceof String))
    {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.position_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public String getPrjId()
  {
    Object ref = this.prjId_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8())
      this.prjId_ = s;
    return s;
  }

  public ByteString getPrjIdBytes()
  {
    Object ref = this.prjId_;
    if ((ref instanceof String))
    {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.prjId_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public PbGskReq$PbReqTaskReport getReportList(int index)
  {
    return this.reportList_.get(index);
  }

  public int getReportListCount()
  {
    return this.reportList_.size();
  }

  public List<PbGskReq$PbReqTaskReport> getReportListList()
  {
    return this.reportList_;
  }

  public PbGskReq$PbReqTaskReportOrBuilder getReportListOrBuilder(int index)
  {
    return this.reportList_.get(index);
  }

  public List<? extends PbGskReq$PbReqTaskReportOrBuilder> getReportListOrBuilderList()
  {
    return this.reportList_;
  }

  /**
   * The size is memoised, with -1 meaning not yet computed. Safe to cache because the message is
   * immutable.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    // Example: a set taskId of 3 bytes costs 1 tag byte + 1 length byte + 3 = 5 bytes. An
    // explicitly set zero or empty value still counts, because only the presence bit decides.
    if ((this.bitField0_ & 0x1) == 1)
      size += CodedOutputStream.computeBytesSize(1, getTaskIdBytes());
    if ((this.bitField0_ & 0x2) == 2)
      size += CodedOutputStream.computeInt32Size(2, this.taskType_);
    if ((this.bitField0_ & 0x4) == 4)
      size += CodedOutputStream.computeBytesSize(3, getPrjIdBytes());
    if ((this.bitField0_ & 0x8) == 8)
      size += CodedOutputStream.computeBytesSize(4, getTaskDescBytes());
    if ((this.bitField0_ & 0x10) == 16)
      size += CodedOutputStream.computeInt32Size(5, this.taskDescType_);
    if ((this.bitField0_ & 0x20) == 32)
      size += CodedOutputStream.computeInt32Size(6, this.playtime_);
    if ((this.bitField0_ & 0x40) == 64)
      size += CodedOutputStream.computeMessageSize(7, this.sponsor_);
    // Repeated fields have no presence bit; an empty list adds nothing.
    for (int i = 0; i < this.members_.size(); i++)
      size += CodedOutputStream.computeMessageSize(8, this.members_.get(i));
    if ((this.bitField0_ & 0x80) == 128)
      size += CodedOutputStream.computeBytesSize(9, getPositionBytes());
    if ((this.bitField0_ & 0x100) == 256)
      size += CodedOutputStream.computeInt32Size(10, this.taskStatus_);
    for (int i = 0; i < this.attachList_.size(); i++)
      size += CodedOutputStream.computeMessageSize(11, this.attachList_.get(i));
    for (int i = 0; i < this.reportList_.size(); i++)
      size += CodedOutputStream.computeMessageSize(12, this.reportList_.get(i));
    if ((this.bitField0_ & 0x200) == 512)
      size += CodedOutputStream.computeInt32Size(13, this.taskBegin_);
    if ((this.bitField0_ & 0x400) == 1024)
      size += CodedOutputStream.computeInt32Size(14, this.taskEnd_);
    // Preserved unknown fields are part of the size so they round-trip.
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  public PbGskReq$PbReqUser getSponsor()
  {
    return this.sponsor_;
  }

  public PbGskReq$PbReqUserOrBuilder getSponsorOrBuilder()
  {
    return this.sponsor_;
  }

  public int getTaskBegin()
  {
    return this.taskBegin_;
  }

  public String getTaskDesc()
  {
    Object ref = this.taskDesc_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8())
      this.taskDesc_ = s;
    return s;
  }

  public ByteString getTaskDescBytes()
  {
    Object ref = this.taskDesc_;
    if ((ref instanceof String))
    {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.taskDesc_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public int getTaskDescType()
  {
    return this.taskDescType_;
  }

  public int getTaskEnd()
  {
    return this.taskEnd_;
  }

  public String getTaskId()
  {
    Object ref = this.taskId_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8())
      this.taskId_ = s;
    return s;
  }

  public ByteString getTaskIdBytes()
  {
    Object ref = this.taskId_;
    if ((ref instanceof String))
    {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.taskId_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public int getTaskStatus()
  {
    return this.taskStatus_;
  }

  public int getTaskType()
  {
    return this.taskType_;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  public boolean hasPlaytime()
  {
    return (this.bitField0_ & 0x20) == 32;
  }

  public boolean hasPosition()
  {
    return (this.bitField0_ & 0x80) == 128;
  }

  public boolean hasPrjId()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  public boolean hasSponsor()
  {
    return (this.bitField0_ & 0x40) == 64;
  }

  public boolean hasTaskBegin()
  {
    return (this.bitField0_ & 0x200) == 512;
  }

  public boolean hasTaskDesc()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  public boolean hasTaskDescType()
  {
    return (this.bitField0_ & 0x10) == 16;
  }

  public boolean hasTaskEnd()
  {
    return (this.bitField0_ & 0x400) == 1024;
  }

  public boolean hasTaskId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public boolean hasTaskStatus()
  {
    return (this.bitField0_ & 0x100) == 256;
  }

  public boolean hasTaskType()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PbGskReq.internal_static_PbReqTask_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGskReq$PbReqTask.class, PbGskReq$PbReqTask$Builder.class);
  }

  /**
   * No field of this message is required, so the check always ends up true; the byte only memoises
   * that answer.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1)
      return true;
    if (isInitialized == 0)
      return false;
    this.memoizedIsInitialized = 1;
    return true;
  }

  public PbGskReq$PbReqTask$Builder newBuilderForType()
  {
    return newBuilder();
  }

  protected PbGskReq$PbReqTask$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new PbGskReq$PbReqTask$Builder(parent);
  }

  public PbGskReq$PbReqTask$Builder toBuilder()
  {
    return newBuilder(this);
  }

  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computed first so that nested message sizes are memoised before the length prefixes are
    // written.
    getSerializedSize();
    // Fields are written in ascending field-number order. Keep this order in step with
    // getSerializedSize.
    if ((this.bitField0_ & 0x1) == 1)
      output.writeBytes(1, getTaskIdBytes());
    if ((this.bitField0_ & 0x2) == 2)
      output.writeInt32(2, this.taskType_);
    if ((this.bitField0_ & 0x4) == 4)
      output.writeBytes(3, getPrjIdBytes());
    if ((this.bitField0_ & 0x8) == 8)
      output.writeBytes(4, getTaskDescBytes());
    if ((this.bitField0_ & 0x10) == 16)
      output.writeInt32(5, this.taskDescType_);
    if ((this.bitField0_ & 0x20) == 32)
      output.writeInt32(6, this.playtime_);
    if ((this.bitField0_ & 0x40) == 64)
      output.writeMessage(7, this.sponsor_);
    for (int i = 0; i < this.members_.size(); i++)
      output.writeMessage(8, this.members_.get(i));
    if ((this.bitField0_ & 0x80) == 128)
      output.writeBytes(9, getPositionBytes());
    if ((this.bitField0_ & 0x100) == 256)
      output.writeInt32(10, this.taskStatus_);
    for (int i = 0; i < this.attachList_.size(); i++)
      output.writeMessage(11, this.attachList_.get(i));
    for (int i = 0; i < this.reportList_.size(); i++)
      output.writeMessage(12, this.reportList_.get(i));
    if ((this.bitField0_ & 0x200) == 512)
      output.writeInt32(13, this.taskBegin_);
    if ((this.bitField0_ & 0x400) == 1024)
      output.writeInt32(14, this.taskEnd_);
    // Unknown fields go last, after all known fields.
    getUnknownFields().writeTo(output);
  }
}
