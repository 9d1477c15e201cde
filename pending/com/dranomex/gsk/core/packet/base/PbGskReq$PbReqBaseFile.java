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

public final class PbGskReq$PbReqBaseFile extends
	    GeneratedMessage implements PbGskReq$PbReqBaseFileOrBuilder {
	  // Use PbReqBaseFile.newBuilder() to construct.
	  private PbGskReq$PbReqBaseFile(GeneratedMessage$Builder<?> builder) {
	    super(builder);
	    // Carries over fields the builder received but does not recognise.
	    this.unknownFields = builder.getUnknownFields();
	  }
	  private PbGskReq$PbReqBaseFile(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
	  
	  private static final PbGskReq$PbReqBaseFile defaultInstance;
	  public static PbGskReq$PbReqBaseFile getDefaultInstance() {
	    return defaultInstance;
	  }
	  
	  public PbGskReq$PbReqBaseFile getDefaultInstanceForType() {
	    return defaultInstance;
	  }
	  
	  private final UnknownFieldSet unknownFields;
	  @Override
	  public final UnknownFieldSet getUnknownFields() {
	    return this.unknownFields;
	  }
	  private PbGskReq$PbReqBaseFile(
	      CodedInputStream input,
	      ExtensionRegistryLite extensionRegistry)
	      throws InvalidProtocolBufferException {
	    initFields();
	    UnknownFieldSet$Builder unknownFields =
	        UnknownFieldSet.newBuilder();
	    try {
	      boolean done = false;
	      while (!done) {
	        int tag = input.readTag();
	        // Tags are (field number << 3) | wire type. For example, 10 = 1<<3|2 is the
	        // length-delimited baseinfo, 16 = 2<<3|0 is the varint creUin, and 58 = 7<<3|2 is
	        // fpid. A tag of 0 means end of input.
	        switch (tag) {
	          case 0:
	            done = true;
	            break;
	          // Unrecognised tags are kept in unknownFields, so they are written back out
	          // unchanged. A false return marks an end-group tag and stops parsing. The order of
	          // cases in the switch has no effect.
	          default: {
	            if (!parseUnknownField(input, unknownFields,
	                                   extensionRegistry, tag)) {
	              done = true;
	            }
	            break;
	          }
	          case 10: {
	            PbGskReq$PbReqAttach$Builder subBuilder = null;
	            // A second occurrence of field 1 merges into the earlier value rather than
	            // replacing it, as protobuf requires for message fields.
	            if (((bitField0_ & 0x00000001) == 0x00000001)) {
	              subBuilder = baseinfo_.toBuilder();
	            }
	            baseinfo_ = input.readMessage(PbGskReq$PbReqAttach.PARSER, extensionRegistry);
	            if (subBuilder != null) {
	              subBuilder.mergeFrom(baseinfo_);
	              baseinfo_ = subBuilder.buildPartial();
	            }
	            bitField0_ |= 0x00000001;
	            break;
	          }
	          case 16: {
	        	  bitField0_ |= 0x00000002;
	            creUin_ = input.readInt32();
	            break;
	          }
	          case 26: {
	            // String fields keep the raw bytes here. UTF-8 is not checked until a getter first
	            // asks for the String.
	            ByteString bs = input.readBytes();
	            bitField0_ |= 0x00000004;
	            creName_ = bs;
	            break;
	          }
	          case 34: {
	            ByteString bs = input.readBytes();
	            bitField0_ |= 0x00000008;
	            jobType_ = bs;
	            break;
	          }
	          case 42: {
	            ByteString bs = input.readBytes();
	            bitField0_ |= 0x00000010;
	            tag_ = bs;
	            break;
	          }
	          case 50: {
	        	  ByteString bs = input.readBytes();
	              bitField0_ |= 0x00000020;
	              fid_ = bs;
	              break;
	          }
	          case 58: {
	        	  ByteString bs = input.readBytes();
	              bitField0_ |= 0x00000040;
	              fpid_ = bs;
	              break;
	          }
	        }
	      }
	    } catch (InvalidProtocolBufferException e) {
	      // This lets callers recover whatever fields were read before the error.
	      throw e.setUnfinishedMessage(this);
	    } catch (java.io.IOException e) {
	      throw new InvalidProtocolBufferException(
	          e.getMessage()).setUnfinishedMessage(this);
	    } finally {
	      // This runs even when parsing fails, so the unfinished message attached to the exception
	      // still carries its unknown fields.
	      this.unknownFields = unknownFields.build();
	      makeExtensionsImmutable();
	    }
	  }
	  public static final Descriptors$Descriptor
	      getDescriptor() {
	    return PbGskReq.internal_static_PbReqBaseFile_descriptor;
	  }
	  
	  @Override
	  protected GeneratedMessage$FieldAccessorTable
	      internalGetFieldAccessorTable() {
	    return PbGskReq.internal_static_PbReqBaseFile_fieldAccessorTable
	        .ensureFieldAccessorsInitialized(
	            PbGskReq$PbReqBaseFile.class, PbGskReq$PbReqBaseFile$Builder.class);
	  }
	  
	  public static Parser<PbGskReq$PbReqBaseFile> PARSER =
	      new AbstractParser<PbGskReq$PbReqBaseFile>() {
	    public PbGskReq$PbReqBaseFile parsePartialFrom(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      // Every parse entry point builds through this constructor. The result may be partial,
	      // and AbstractParser.parseFrom checks isInitialized afterwards.
	      return new PbGskReq$PbReqBaseFile(input, extensionRegistry);
	    }
	  };
	  
	  @Override
	  public Parser<PbGskReq$PbReqBaseFile> getParserForType() {
	    return PARSER;
	  }
	  /**
	   * There is one presence bit per field, bit n-1 for field number n, from 0x01 for baseinfo
	   * through 0x40 for fpid.
	   */
	  int bitField0_;
	  // optional .PbReqAttach baseinfo = 1;
	  public static final int BASEINFO_FIELD_NUMBER = 1;
	  PbGskReq$PbReqAttach baseinfo_;
	  public boolean hasBaseinfo() {
	    return ((bitField0_ & 0x00000001) == 0x00000001);
	  }
	  public PbGskReq$PbReqAttach getBaseinfo() { return baseinfo_; }
	  /**
	   * An immutable message is its own OrBuilder view, so the stored message is returned as is.
	   */
	  public PbGskReq$PbReqAttachOrBuilder getBaseinfoOrBuilder() { return baseinfo_; }
	  
	  // optional int32 creUin = 2;
	  public static final int CREUIN_FIELD_NUMBER = 2;
	  int creUin_; 
	  public boolean hasCreUin() {
	    return ((bitField0_ & 0x00000002) == 0x00000002);
	  }
	  public int getCreUin() { return creUin_; } 
	  
	  // optional string creName = 3;
	  public static final int CRENAME_FIELD_NUMBER = 3;
	  Object creName_;
	  public boolean hasCreName() {
	    return ((bitField0_ & 0x00000004) == 0x00000004);
	  }
	  /**
	   * The String is cached only when the bytes are valid UTF-8. Invalid bytes stay as they are,
	   * so getCreNameBytes and writeTo still emit the original bytes, while each call here decodes
	   * them again.
	   */
	  public String getCreName() {
	    Object ref = creName_;
	    if (ref instanceof String) {
	      return (String) ref;
	    } else {
	      ByteString bs = (ByteString) ref;
	      String s = bs.toStringUtf8();
	      if (bs.isValidUtf8()) {
	        creName_ = s;
	      }
	      return s;
	    }
	  }
	  public ByteString
	      getCreNameBytes() {
	    // The encoded bytes replace the cached String, so repeated serialization does not
	    // re-encode.
	    Object ref = creName_;
	    if (ref instanceof String) {
	      ByteString b = 
	          ByteString.copyFromUtf8((String) ref);
	      creName_ = b;
	      return b;
	    } else {
	      return (ByteString) ref;
	    }
	  }
	  
	  // optional string jobType = 4;
	  public static final int JOBTYPE_FIELD_NUMBER = 4;
	  Object jobType_;
	  public boolean hasJobType() {
	    return ((bitField0_ & 0x00000008) == 0x00000008);
	  }
	  /**
	   * Uses the same lazy decoding and caching as getCreName.
	   */
	  public String getJobType() {
	    Object ref = jobType_;
	    if (ref instanceof String) {
	      return (String) ref;
	    } else {
	      ByteString bs = (ByteString) ref;
	      String s = bs.toStringUtf8();
	      if (bs.isValidUtf8()) {
	        jobType_ = s;
	      }
	      return s;
	    }
	  }
	  public ByteString
	      getJobTypeBytes() {
	    Object ref = jobType_;
	    if (ref instanceof String) {
	      ByteString b = 
	          ByteString.copyFromUtf8((String) ref);
	      jobType_ = b;
	      return b;
	    } else {
	      return (ByteString) ref;
	    }
	  }
	  
	  // optional string tag = 5;
	  public static final int TAG_FIELD_NUMBER = 5;
	  Object tag_;
	  public boolean hasTag() {
	    return ((bitField0_ & 0x00000010) == 0x00000010);
	  }
	  /**
	   * Uses the same lazy decoding and caching as getCreName.
	   */
	  public String getTag() {
	    Object ref = tag_;
	    if (ref instanceof String) {
	      return (String) ref;
	    } else {
	      ByteString bs = (ByteString) ref;
	      String s = bs.toStringUtf8();
	      if (bs.isValidUtf8()) {
	        tag_ = s;
	      }
	      return s;
	    }
	  }
	  public ByteString
	      getTagBytes() {
	    Object ref = tag_;
	    if (ref instanceof String) {
	      ByteString b = 
	          ByteString.copyFromUtf8((String) ref);
	      tag_ = b;
	      return b;
	    } else {
	      return (ByteString) ref;
	    }
	  }
	  
	  public static final int FID_FIELD_NUMBER = 6;
	  Object fid_;
	  public boolean hasFid() {
	    return ((bitField0_ & 0x00000020) == 0x00000020);
	  }
	  /**
	   * Uses the same lazy decoding and caching as getCreName.
	   */
	  public String getFid() {
	    Object ref = fid_;
	    if (ref instanceof String) {
	      return (String) ref;
	    } else {
	      ByteString bs = (ByteString) ref;
	      String s = bs.toStringUtf8();
	      if (bs.isValidUtf8()) {
	    	  fid_ = s;
	      }
	      return s;
	    }
	  }
	  public ByteString getFidBytes() {
	    Object ref = fid_;
	    if (ref instanceof String) {
	      ByteString b = 
	          ByteString.copyFromUtf8((String) ref);
	      fid_ = b;
	      return b;
	    } else {
	      return (ByteString) ref;
	    }
	  }
	  
	  public static final int FPID_FIELD_NUMBER = 7;
	  Object fpid_;
	  public boolean hasFpid() {
	    return ((bitField0_ & 0x00000040) == 0x00000040);
	  }
	  /**
	   * Uses the same lazy decoding and caching as getCreName.
	   */
	  public String getFpid() {
	    Object ref = fpid_;
	    if (ref instanceof String) {
	      return (String) ref;
	    } else {
	      ByteString bs = (ByteString) ref;
	      String s = bs.toStringUtf8();
	      if (bs.isValidUtf8()) {
	    	  fpid_ = s;
	      }
	      return s;
	    }
	  }
	  public ByteString getFpidBytes() {
	    Object ref = fpid_;
	    if (ref instanceof String) {
	      ByteString b = 
	          ByteString.copyFromUtf8((String) ref);
	      fpid_ = b;
	      return b;
	    } else {
	      return (ByteString) ref;
	    }
	  }
	  /**
	   * These are the values getters report when a field's presence bit is clear: empty strings, 0
	   * and the default PbReqAttach.
	   */
	  private void initFields() {
	    baseinfo_ = PbGskReq$PbReqAttach.getDefaultInstance();
	    creUin_ = 0;
	    creName_ = "";
	    jobType_ = "";
	    tag_ = "";
	    fid_ = "";	    
	    fpid_ = "";	    
	  }
	  private byte memoizedIsInitialized = -1;
	  /**
	   * There are no required fields, so this always ends true. The memo uses -1 for not yet
	   * checked, 1 for true and 0 for false.
	   */
	  public final boolean isInitialized() {
	    byte isInitialized = memoizedIsInitialized;
	    if (isInitialized == 1) return true;
	    if (isInitialized == 0) return false;
	    memoizedIsInitialized = 1;
	    return true;
	  }
	  
	  public void writeTo(CodedOutputStream output)
	                      throws java.io.IOException {
	    // Sizes are computed and memoized first, including baseinfo_'s, before writeMessage needs
	    // that size for its length prefix.
	    getSerializedSize();
	    // Only fields whose presence bit is set are written, in ascending field number. A field
	    // holding its default value is still written if its bit is set.
	    if (((bitField0_ & 0x00000001) == 0x00000001)) {
	      output.writeMessage(1, baseinfo_);
	    }
	    if (((bitField0_ & 0x00000002) == 0x00000002)) {
	      output.writeInt32(2, creUin_);
	    }
	    if (((bitField0_ & 0x00000004) == 0x00000004)) {
	      output.writeBytes(3, getCreNameBytes());
	    }
	    if (((bitField0_ & 0x00000008) == 0x00000008)) {
	      output.writeBytes(4, getJobTypeBytes());
	    }
	    if (((bitField0_ & 0x00000010) == 0x00000010)) {
	      output.writeBytes(5, getTagBytes());
	    }
	    if (((bitField0_ & 0x00000020) == 0x00000020)) {
	      output.writeBytes(6, getFidBytes());
	    }
	    if (((bitField0_ & 0x00000040) == 0x00000040)) {
	      output.writeBytes(7, getFpidBytes());
	    }
	    // Unknown fields are written last, after all known ones.
	    getUnknownFields().writeTo(output);
	  }
	  
	  private int memoizedSerializedSize = -1;
	  /**
	   * The size is memoized, with -1 meaning not yet computed. This holds only because the
	   * message never changes after construction.
	   */
	  public int getSerializedSize() {
	    int size = memoizedSerializedSize;
	    if (size != -1) return size;
	  
	    size = 0;
	    if (((bitField0_ & 0x00000001) == 0x00000001)) {
	      size += CodedOutputStream
	        .computeMessageSize(1, baseinfo_);
	    }
	    if (((bitField0_ & 0x00000002) == 0x00000002)) {
	      // A negative creUin is sign-extended to a 10-byte varint. For example, -1 costs 1 + 10 =
	      // 11 bytes, while 300 costs 1 + 2 = 3.
	      size += CodedOutputStream
	        .computeInt32Size(2, creUin_);
	    }
	    if (((bitField0_ & 0x00000004) == 0x00000004)) {
	      // Each string field costs tag, length and payload. For example, creName "abc" costs 1 +
	      // 1 + 3 = 5 bytes.
	      size += CodedOutputStream
	        .computeBytesSize(3, getCreNameBytes());
	    }
	    if (((bitField0_ & 0x00000008) == 0x00000008)) {
	      size += CodedOutputStream
	        .computeBytesSize(4, getJobTypeBytes());
	    }
	    if (((bitField0_ & 0x00000010) == 0x00000010)) {
	      size += CodedOutputStream
	        .computeBytesSize(5, getTagBytes());
	    }
	    if (((bitField0_ & 0x00000020) == 0x00000020)) {
	        size += CodedOutputStream
	          .computeBytesSize(6, getFidBytes());
	    }
	    if (((bitField0_ & 0x00000040) == 0x00000040)) {
	        size += CodedOutputStream
	          .computeBytesSize(7, getFpidBytes());
	    }
	    size += getUnknownFields().getSerializedSize();
	    memoizedSerializedSize = size;
	    return size;
	  }
	  
	  private static final long serialVersionUID = 0L;
	  @Override
	  protected Object writeReplace()
	      throws java.io.ObjectStreamException {
	    // Java serialization goes through the protobuf byte form rather than the object's fields.
	    return super.writeReplace();
	  }
	  
	  public static PbGskReq$PbReqBaseFile parseFrom(
	      ByteString data)
	      throws InvalidProtocolBufferException {
	    return PARSER.parseFrom(data);
	  }
	  public static PbGskReq$PbReqBaseFile parseFrom(
	      ByteString data,
	      ExtensionRegistryLite extensionRegistry)
	      throws InvalidProtocolBufferException {
	    return PARSER.parseFrom(data, extensionRegistry);
	  }
	  public static PbGskReq$PbReqBaseFile parseFrom(byte[] data)
	      throws InvalidProtocolBufferException {
	    return PARSER.parseFrom(data);
	  }
	  public static PbGskReq$PbReqBaseFile parseFrom(
	      byte[] data,
	      ExtensionRegistryLite extensionRegistry)
	      throws InvalidProtocolBufferException {
	    return PARSER.parseFrom(data, extensionRegistry);
	  }
	  public static PbGskReq$PbReqBaseFile parseFrom(java.io.InputStream input)
	      throws InvalidProtocolBufferException {
	    return PARSER.parseFrom(input);
	  }
	  public static PbGskReq$PbReqBaseFile parseFrom(
	      java.io.InputStream input,
	      ExtensionRegistryLite extensionRegistry)
	      throws InvalidProtocolBufferException {
	    return PARSER.parseFrom(input, extensionRegistry);
	  }
	  public static PbGskReq$PbReqBaseFile parseDelimitedFrom(java.io.InputStream input)
	      throws InvalidProtocolBufferException {
	    return PARSER.parseDelimitedFrom(input);
	  }
	  public static PbGskReq$PbReqBaseFile parseDelimitedFrom(
	      java.io.InputStream input,
	      ExtensionRegistryLite extensionRegistry)
	      throws InvalidProtocolBufferException {
	    return PARSER.parseDelimitedFrom(input, extensionRegistry);
	  }
	  public static PbGskReq$PbReqBaseFile parseFrom(
	      CodedInputStream input)
	      throws InvalidProtocolBufferException {
	    return PARSER.parseFrom(input);
	  }
	  public static PbGskReq$PbReqBaseFile parseFrom(
	      CodedInputStream input,
	      ExtensionRegistryLite extensionRegistry)
	      throws InvalidProtocolBufferException {
	    return PARSER.parseFrom(input, extensionRegistry);
	  }
	  
	  public static PbGskReq$PbReqBaseFile$Builder newBuilder() { return PbGskReq$PbReqBaseFile$Builder.create(); }
	  public PbGskReq$PbReqBaseFile$Builder newBuilderForType() { return newBuilder(); }
	  public static PbGskReq$PbReqBaseFile$Builder newBuilder(PbGskReq$PbReqBaseFile prototype) {
	    return newBuilder().mergeFrom(prototype);
	  }
	  /**
	   * The new builder starts from the defaults and then merges in only the fields set on this
	   * message.
	   */
	  public PbGskReq$PbReqBaseFile$Builder toBuilder() { return newBuilder(this); }
	  
	  @Override
	  protected PbGskReq$PbReqBaseFile$Builder newBuilderForType(
	      GeneratedMessage$BuilderParent parent) {
	    PbGskReq$PbReqBaseFile$Builder builder = new PbGskReq$PbReqBaseFile$Builder(parent);
	    return builder;
	  }

	  static {
	    // Built with the no-init constructor and then given defaults, so every presence bit is
	    // clear. This one instance is shared by getDefaultInstance and getDefaultInstanceForType.
	    defaultInstance = new PbGskReq$PbReqBaseFile(true);
	    defaultInstance.initFields();
	  }
	}
