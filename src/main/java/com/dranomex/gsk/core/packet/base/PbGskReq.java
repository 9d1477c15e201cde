package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This is a holder for the descriptors of the request message types, filled once when the class is
 * loaded. The message classes read these package-private fields for reflection and parsing.
 */
public final class PbGskReq {
    /**
     * The class holds only static state, so it is never instantiated.
     */
    private PbGskReq() {}
    /**
     * This does nothing because the file declares no extensions. It is kept so callers can
     * register every generated file in the same way.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

  /**
   * Read access shared by the message and its builder. Text fields come as a String or as raw bytes.
   * Unset int fields read 0 and unset text fields read "", so the has methods are the only way to
   * tell an absent field from one set to its default.
   */
  public interface PbReqAttachOrBuilder
          extends MessageOrBuilder {

      // optional string attachName = 1;
      /**
       * <code>optional string attachName = 1;</code>
       */
      boolean hasAttachName();
      /**
       * <code>optional string attachName = 1;</code>
       */
      String getAttachName();
      /**
       * <code>optional string attachName = 1;</code>
       */
      ByteString
      getAttachNameBytes();

      // optional int32 attachType = 2;
      /**
       * <code>optional int32 attachType = 2;</code>
       */
      boolean hasAttachType();
      /**
       * <code>optional int32 attachType = 2;</code>
       */
      int getAttachType();

      // optional string attachUrl = 3;
      /**
       * <code>optional string attachUrl = 3;</code>
       */
      boolean hasAttachUrl();
      /**
       * <code>optional string attachUrl = 3;</code>
       */
      String getAttachUrl();
      /**
       * <code>optional string attachUrl = 3;</code>
       */
      ByteString
      getAttachUrlBytes();

      // optional int32 attachSize = 4;
      /**
       * <code>optional int32 attachSize = 4;</code>
       */
      boolean hasAttachSize();
      /**
       * <code>optional int32 attachSize = 4;</code>
       */
      int getAttachSize();

      // optional int32 attachPlaytime = 5;
      /**
       * <code>optional int32 attachPlaytime = 5;</code>
       */
      boolean hasAttachPlaytime();
      /**
       * <code>optional int32 attachPlaytime = 5;</code>
       */
      int getAttachPlaytime();

      // optional int32 attachUploadtime = 6;
      /**
       * <code>optional int32 attachUploadtime = 6;</code>
       */
      boolean hasAttachUploadtime();
      /**
       * <code>optional int32 attachUploadtime = 6;</code>
       */
      int getAttachUploadtime();

      // optional string attachId = 7;
      /**
       * <code>optional string attachId = 7;</code>
       */
      boolean hasAttachId();
      /**
       * <code>optional string attachId = 7;</code>
       */
      String getAttachId();
      /**
       * <code>optional string attachId = 7;</code>
       */
      ByteString
      getAttachIdBytes();
  }

  /**
   * Immutable attachment record with seven optional fields. Each field's presence is one bit in
   * bitField0_. After construction only the stored form of the text fields changes, between String
   * and ByteString.
   */
  public static final class PbReqAttach extends
          GeneratedMessage
          implements PbGskReq.PbReqAttachOrBuilder {
      // Use PbGskReq.PbReqAttach.newBuilder() to construct.
      private PbReqAttach(GeneratedMessage.Builder<?> builder) {
          super(builder);
          // Keeps tags this schema doesn't know, so writeTo passes them through unchanged.
          this.unknownFields = builder.getUnknownFields();
      }

      /**
       * Used only for the default instance, which gets its field defaults from the static initFields
       * call below.
       */
      private PbReqAttach(boolean noInit) {unknownFields = UnknownFieldSet.getDefaultInstance();}

      private static final PbGskReq.PbReqAttach defaultInstance = new PbGskReq.PbReqAttach(true);

      static {
          // Without this the text fields stay null, and getAttachName would throw when it takes the
          // ByteString branch.
          defaultInstance.initFields();
      }

      public static PbGskReq.PbReqAttach getDefaultInstance() {return defaultInstance;}

      @Override
      public PbGskReq.PbReqAttach getDefaultInstanceForType() {
          return defaultInstance;
      }

      private final UnknownFieldSet unknownFields;

      @Override
      public final UnknownFieldSet getUnknownFields() {
          return this.unknownFields;
      }

      /**
       * Parses one message from the stream until end of input or an end-group tag.
       */
      private PbReqAttach(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
          // Sets defaults first, so fields missing from the input read as "" or 0.
          initFields();
          UnknownFieldSet.Builder unknownFields =
                  UnknownFieldSet.newBuilder();
          try {
              boolean done = false;
              while (!done) {
                  // readTag returns 0 at end of input.
                  int tag = input.readTag();
                  switch (tag) {
                      case 0:
                          done = true;
                          break;
                      default: {
                          // Unknown tags are kept in unknownFields. A false result means an
                          // end-group tag, which ends this message.
                          if (!parseUnknownField(input, unknownFields,
                                  extensionRegistry, tag)) {
                              done = true;
                          }
                          break;
                      }
                      // A tag is the field number shifted left 3, OR the wire type: 10 = 1<<3|2
                      // (length-delimited), 16 = 2<<3|0 (varint), 58 = 7<<3|2. If a field appears
                      // twice, the later value overwrites the earlier one.
                      case 10: {
                          bitField0_ |= 0x00000001;
                          attachName_ = input.readBytes();
                          break;
                      }
                      case 16: {
                          bitField0_ |= 0x00000002;
                          attachType_ = input.readInt32();
                          break;
                      }
                      case 26: {
                          bitField0_ |= 0x00000004;
                          attachUrl_ = input.readBytes();
                          break;
                      }
                      case 32: {
                          bitField0_ |= 0x00000008;
                          attachSize_ = input.readInt32();
                          break;
                      }
                      case 40: {
                          bitField0_ |= 0x00000010;
                          attachPlaytime_ = input.readInt32();
                          break;
                      }
                      case 48: {
                          bitField0_ |= 0x00000020;
                          attachUploadtime_ = input.readInt32();
                          break;
                      }
                      case 58: {
                          bitField0_ |= 0x00000040;
                          attachId_ = input.readBytes();
                          break;
                      }
                  }
              }
          } catch (InvalidProtocolBufferException e) {
              // The partly parsed message travels on the exception for callers that want what was
              // read.
              throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
              throw new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this);
          } finally {
              // Runs on failure too, so the partial message attached above still carries the unknown
              // fields read so far.
              this.unknownFields = unknownFields.build();
              makeExtensionsImmutable();
          }
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
          return PbGskReq.internal_static_PbReqAttach_descriptor;
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
          return PbGskReq.internal_static_PbReqAttach_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(
                          PbGskReq.PbReqAttach.class, PbGskReq.PbReqAttach.Builder.class);
      }

      /**
       * Shared parser behind every parseFrom and parseDelimitedFrom method below.
       */
      public static Parser<PbGskReq.PbReqAttach> PARSER =
              new AbstractParser<PbGskReq.PbReqAttach>() {
                  @Override
                  public PbGskReq.PbReqAttach parsePartialFrom(
                          CodedInputStream input,
                          ExtensionRegistryLite extensionRegistry)
                          throws InvalidProtocolBufferException {
                      return new PbGskReq.PbReqAttach(input, extensionRegistry);
                  }
              };

      @Override
      public Parser<PbGskReq.PbReqAttach> getParserForType() { return PARSER; }

      /**
       * Presence bits: 0x01 attachName, 0x02 attachType, 0x04 attachUrl, 0x08 attachSize, 0x10
       * attachPlaytime, 0x20 attachUploadtime, 0x40 attachId. A field holding its default value
       * still counts as present and is written.
       */
      int bitField0_;
      // optional string attachName = 1;
      public static final int ATTACHNAME_FIELD_NUMBER = 1;
      /**
       * Holds either a String or a ByteString. The two getters switch between these forms on demand.
       */
      Object attachName_;
      /**
       * <code>optional string attachName = 1;</code>
       */
      @Override
      public boolean hasAttachName() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string attachName = 1;</code>
       */
      @Override
      public String getAttachName() {
          // Caches the decoded String only when the bytes are valid UTF-8. Invalid input keeps its
          // exact bytes, so reserializing does not alter it.
          Object ref = attachName_;
          if (ref instanceof String) {
              return (String) ref;
          } else {
              ByteString bs =
                      (ByteString) ref;
              String s = bs.toStringUtf8();
              if (bs.isValidUtf8()) {
                  attachName_ = s;
              }
              return s;
          }
      }
      /**
       * <code>optional string attachName = 1;</code>
       */
      @Override
      public ByteString
      getAttachNameBytes() {
          // Caches the encoded form, so later writes and size computations do not encode again.
          Object ref = attachName_;
          if (ref instanceof String) {
              ByteString b =
                      ByteString.copyFromUtf8(
                              (String) ref);
              attachName_ = b;
              return b;
          } else {
              return (ByteString) ref;
          }
      }

      // optional int32 attachType = 2;
      public static final int ATTACHTYPE_FIELD_NUMBER = 2;
      int attachType_;
      /**
       * <code>optional int32 attachType = 2;</code>
       */
      @Override
      public boolean hasAttachType() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 attachType = 2;</code>
       */
      @Override
      public int getAttachType() {
          // Returns 0 when unset. Use hasAttachType to tell an absent value from an explicit 0.
          return attachType_;
      }

      // optional string attachUrl = 3;
      public static final int ATTACHURL_FIELD_NUMBER = 3;
      Object attachUrl_;
      /**
       * <code>optional string attachUrl = 3;</code>
       */
      @Override
      public boolean hasAttachUrl() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string attachUrl = 3;</code>
       */
      @Override
      public String getAttachUrl() {
          // Same caching rule as getAttachName: the String is kept only for valid UTF-8.
          Object ref = attachUrl_;
          if (ref instanceof String) {
              return (String) ref;
          } else {
              ByteString bs =
                      (ByteString) ref;
              String s = bs.toStringUtf8();
              if (bs.isValidUtf8()) {
                  attachUrl_ = s;
              }
              return s;
          }
      }
      /**
       * <code>optional string attachUrl = 3;</code>
       */
      @Override
      public ByteString
      getAttachUrlBytes() {
          // Caches the encoded bytes, like getAttachNameBytes.
          Object ref = attachUrl_;
          if (ref instanceof String) {
              ByteString b =
                      ByteString.copyFromUtf8(
                              (String) ref);
              attachUrl_ = b;
              return b;
          } else {
              return (ByteString) ref;
          }
      }

      // optional int32 attachSize = 4;
      public static final int ATTACHSIZE_FIELD_NUMBER = 4;
      int attachSize_;
      /**
       * <code>optional int32 attachSize = 4;</code>
       */
      @Override
      public boolean hasAttachSize() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 attachSize = 4;</code>
       */
      @Override
      public int getAttachSize() {
          return attachSize_;
      }

      // optional int32 attachPlaytime = 5;
      public static final int ATTACHPLAYTIME_FIELD_NUMBER = 5;
      int attachPlaytime_;
      /**
       * <code>optional int32 attachPlaytime = 5;</code>
       */
      @Override
      public boolean hasAttachPlaytime() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int32 attachPlaytime = 5;</code>
       */
      @Override
      public int getAttachPlaytime() {
          return attachPlaytime_;
      }

      // optional int32 attachUploadtime = 6;
      public static final int ATTACHUPLOADTIME_FIELD_NUMBER = 6;
      int attachUploadtime_;
      /**
       * <code>optional int32 attachUploadtime = 6;</code>
       */
      @Override
      public boolean hasAttachUploadtime() {
          return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int32 attachUploadtime = 6;</code>
       */
      @Override
      public int getAttachUploadtime() {
          return attachUploadtime_;
      }

      // optional string attachId = 7;
      public static final int ATTACHID_FIELD_NUMBER = 7;
      Object attachId_;
      /**
       * <code>optional string attachId = 7;</code>
       */
      @Override
      public boolean hasAttachId() {
          return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional string attachId = 7;</code>
       */
      @Override
      public String getAttachId() {
          // Same caching rule as getAttachName: the String is kept only for valid UTF-8.
          Object ref = attachId_;
          if (ref instanceof String) {
              return (String) ref;
          } else {
              ByteString bs =
                      (ByteString) ref;
              String s = bs.toStringUtf8();
              if (bs.isValidUtf8()) {
                  attachId_ = s;
              }
              return s;
          }
      }
      /**
       * <code>optional string attachId = 7;</code>
       */
      @Override
      public ByteString
      getAttachIdBytes() {
          // Caches the encoded bytes, like getAttachNameBytes.
          Object ref = attachId_;
          if (ref instanceof String) {
              ByteString b =
                      ByteString.copyFromUtf8(
                              (String) ref);
              attachId_ = b;
              return b;
          } else {
              return (ByteString) ref;
          }
      }

      /**
       * Defaults returned by the getters for absent fields.
       */
      private void initFields() {
          attachName_ = "";
          attachType_ = 0;
          attachUrl_ = "";
          attachSize_ = 0;
          attachPlaytime_ = 0;
          attachUploadtime_ = 0;
          attachId_ = "";
      }
      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          // There are no required fields, so the answer is always true. The byte only memoizes it:
          // -1 not yet checked, 1 true.
          if (isInitialized == 1) return true;
          if (isInitialized == 0) return false;

          memoizedIsInitialized = 1;
          return true;
      }

      @Override
      public void writeTo(CodedOutputStream output)
              throws IOException {
          // Fills memoizedSerializedSize before any bytes are written.
          getSerializedSize();
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
              output.writeBytes(1, getAttachNameBytes());
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
              output.writeInt32(2, attachType_);
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
              output.writeBytes(3, getAttachUrlBytes());
          }
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
              output.writeInt32(4, attachSize_);
          }
          if (((bitField0_ & 0x00000010) == 0x00000010)) {
              output.writeInt32(5, attachPlaytime_);
          }
          if (((bitField0_ & 0x00000020) == 0x00000020)) {
              output.writeInt32(6, attachUploadtime_);
          }
          if (((bitField0_ & 0x00000040) == 0x00000040)) {
              output.writeBytes(7, getAttachIdBytes());
          }
          // Unknown fields are written last, after the known fields in field-number order.
          getUnknownFields().writeTo(output);
      }

      private int memoizedSerializedSize = -1;
      @Override
      public int getSerializedSize() {
          int size = memoizedSerializedSize;
          // -1 means not yet computed. The field values don't change after construction, so the
          // first result stays valid.
          if (size != -1) return size;

          size = 0;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
              size += CodedOutputStream
                      .computeBytesSize(1, getAttachNameBytes());
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
              size += CodedOutputStream
                      .computeInt32Size(2, attachType_);
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
              size += CodedOutputStream
                      .computeBytesSize(3, getAttachUrlBytes());
          }
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
              // A negative int32 is sign-extended to a 10-byte varint, so attachSize_ = -1 costs 11
              // bytes with its tag. A 5-byte attachName costs 7 bytes: tag, length, data.
              size += CodedOutputStream
                      .computeInt32Size(4, attachSize_);
          }
          if (((bitField0_ & 0x00000010) == 0x00000010)) {
              size += CodedOutputStream
                      .computeInt32Size(5, attachPlaytime_);
          }
          if (((bitField0_ & 0x00000020) == 0x00000020)) {
              size += CodedOutputStream
                      .computeInt32Size(6, attachUploadtime_);
          }
          if (((bitField0_ & 0x00000040) == 0x00000040)) {
              size += CodedOutputStream
                      .computeBytesSize(7, getAttachIdBytes());
          }
          size += getUnknownFields().getSerializedSize();
          memoizedSerializedSize = size;
          return size;
      }

      private static final long serialVersionUID = 0L;
      @Override
      protected Object writeReplace()
              throws ObjectStreamException {
          return super.writeReplace();
      }

      public static PbGskReq.PbReqAttach parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
      }
      public static PbGskReq.PbReqAttach parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
      }
      public static PbGskReq.PbReqAttach parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
      }
      public static PbGskReq.PbReqAttach parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
      }
      public static PbGskReq.PbReqAttach parseFrom(InputStream input)
              throws InvalidProtocolBufferException {
          return PARSER.parseFrom(input);
      }
      public static PbGskReq.PbReqAttach parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
          return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix, then exactly that many bytes as one message.
       */
      public static PbGskReq.PbReqAttach parseDelimitedFrom(InputStream input)
              throws InvalidProtocolBufferException {
          return PARSER.parseDelimitedFrom(input);
      }
      public static PbGskReq.PbReqAttach parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
          return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static PbGskReq.PbReqAttach parseFrom(
              CodedInputStream input)
              throws InvalidProtocolBufferException {
          return PARSER.parseFrom(input);
      }
      public static PbGskReq.PbReqAttach parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
          return PARSER.parseFrom(input, extensionRegistry);
      }

      public static PbGskReq.PbReqAttach.Builder newBuilder() { return PbGskReq.PbReqAttach.Builder.create(); }
      @Override
      public PbGskReq.PbReqAttach.Builder newBuilderForType() { return newBuilder(); }
      /**
       * Starts a builder holding a copy of prototype's fields. Changes made through the builder
       * leave prototype as it was.
       */
      public static PbGskReq.PbReqAttach.Builder newBuilder(PbGskReq.PbReqAttach prototype) {
          return newBuilder().mergeFrom(prototype);
      }
      @Override
      public PbGskReq.PbReqAttach.Builder toBuilder() { return newBuilder(this); }

      @Override
      protected PbGskReq.PbReqAttach.Builder newBuilderForType(
              GeneratedMessage.BuilderParent parent) {
          PbGskReq.PbReqAttach.Builder builder = new PbGskReq.PbReqAttach.Builder(parent);
          return builder;
      }

    /**
     * Protobuf type {@code PbReqAttach}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:PbReqAttach)
        PbGskReq.PbReqAttachOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return PbGskReq.internal_static_PbReqAttach_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PbGskReq.internal_static_PbReqAttach_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PbGskReq.PbReqAttach.class, PbGskReq.PbReqAttach.Builder.class);
      }

      // Construct using PbGskReq.PbReqAttach.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        attachName_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        attachType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        attachUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        attachSize_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        attachPlaytime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        attachUploadtime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        attachId_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return PbGskReq.internal_static_PbReqAttach_descriptor;
      }

      public PbGskReq.PbReqAttach getDefaultInstanceForType() {
        return PbGskReq.PbReqAttach.getDefaultInstance();
      }

      public PbGskReq.PbReqAttach build() {
        PbGskReq.PbReqAttach result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public PbGskReq.PbReqAttach buildPartial() {
        PbGskReq.PbReqAttach result = new PbGskReq.PbReqAttach(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.attachName_ = attachName_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.attachType_ = attachType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.attachUrl_ = attachUrl_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.attachSize_ = attachSize_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.attachPlaytime_ = attachPlaytime_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.attachUploadtime_ = attachUploadtime_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.attachId_ = attachId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PbGskReq.PbReqAttach) {
          return mergeFrom((PbGskReq.PbReqAttach)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PbGskReq.PbReqAttach other) {
        if (other == PbGskReq.PbReqAttach.getDefaultInstance()) return this;
        if (other.hasAttachName()) {
          bitField0_ |= 0x00000001;
          attachName_ = other.attachName_;
          onChanged();
        }
        if (other.hasAttachType()) {
          setAttachType(other.getAttachType());
        }
        if (other.hasAttachUrl()) {
          bitField0_ |= 0x00000004;
          attachUrl_ = other.attachUrl_;
          onChanged();
        }
        if (other.hasAttachSize()) {
          setAttachSize(other.getAttachSize());
        }
        if (other.hasAttachPlaytime()) {
          setAttachPlaytime(other.getAttachPlaytime());
        }
        if (other.hasAttachUploadtime()) {
          setAttachUploadtime(other.getAttachUploadtime());
        }
        if (other.hasAttachId()) {
          bitField0_ |= 0x00000040;
          attachId_ = other.attachId_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        PbGskReq.PbReqAttach parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (PbGskReq.PbReqAttach) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.lang.Object attachName_ = "";
      /**
       * <code>optional string AttachName = 1;</code>
       */
      public boolean hasAttachName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string AttachName = 1;</code>
       */
      public java.lang.String getAttachName() {
        java.lang.Object ref = attachName_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            attachName_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string AttachName = 1;</code>
       */
      public com.google.protobuf.ByteString
          getAttachNameBytes() {
        java.lang.Object ref = attachName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          attachName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string AttachName = 1;</code>
       */
      public Builder setAttachName(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        attachName_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string AttachName = 1;</code>
       */
      public Builder clearAttachName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        attachName_ = getDefaultInstance().getAttachName();
        onChanged();
        return this;
      }
      /**
       * <code>optional string AttachName = 1;</code>
       */
      public Builder setAttachNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        attachName_ = value;
        onChanged();
        return this;
      }

      private int attachType_ ;
      /**
       * <code>optional int32 AttachType = 2;</code>
       */
      public boolean hasAttachType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 AttachType = 2;</code>
       */
      public int getAttachType() {
        return attachType_;
      }
      /**
       * <code>optional int32 AttachType = 2;</code>
       */
      public Builder setAttachType(int value) {
        bitField0_ |= 0x00000002;
        attachType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 AttachType = 2;</code>
       */
      public Builder clearAttachType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        attachType_ = 0;
        onChanged();
        return this;
      }

      private java.lang.Object attachUrl_ = "";
      /**
       * <code>optional string AttachUrl = 3;</code>
       */
      public boolean hasAttachUrl() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string AttachUrl = 3;</code>
       */
      public java.lang.String getAttachUrl() {
        java.lang.Object ref = attachUrl_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            attachUrl_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string AttachUrl = 3;</code>
       */
      public com.google.protobuf.ByteString
          getAttachUrlBytes() {
        java.lang.Object ref = attachUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          attachUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string AttachUrl = 3;</code>
       */
      public Builder setAttachUrl(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        attachUrl_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string AttachUrl = 3;</code>
       */
      public Builder clearAttachUrl() {
        bitField0_ = (bitField0_ & ~0x00000004);
        attachUrl_ = getDefaultInstance().getAttachUrl();
        onChanged();
        return this;
      }
      /**
       * <code>optional string AttachUrl = 3;</code>
       */
      public Builder setAttachUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        attachUrl_ = value;
        onChanged();
        return this;
      }

      private int attachSize_ ;
      /**
       * <code>optional int32 AttachSize = 4;</code>
       */
      public boolean hasAttachSize() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 AttachSize = 4;</code>
       */
      public int getAttachSize() {
        return attachSize_;
      }
      /**
       * <code>optional int32 AttachSize = 4;</code>
       */
      public Builder setAttachSize(int value) {
        bitField0_ |= 0x00000008;
        attachSize_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 AttachSize = 4;</code>
       */
      public Builder clearAttachSize() {
        bitField0_ = (bitField0_ & ~0x00000008);
        attachSize_ = 0;
        onChanged();
        return this;
      }

      private int attachPlaytime_ ;
      /**
       * <code>optional int32 AttachPlaytime = 5;</code>
       */
      public boolean hasAttachPlaytime() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int32 AttachPlaytime = 5;</code>
       */
      public int getAttachPlaytime() {
        return attachPlaytime_;
      }
      /**
       * <code>optional int32 AttachPlaytime = 5;</code>
       */
      public Builder setAttachPlaytime(int value) {
        bitField0_ |= 0x00000010;
        attachPlaytime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 AttachPlaytime = 5;</code>
       */
      public Builder clearAttachPlaytime() {
        bitField0_ = (bitField0_ & ~0x00000010);
        attachPlaytime_ = 0;
        onChanged();
        return this;
      }

      private int attachUploadtime_ ;
      /**
       * <code>optional int32 AttachUploadtime = 6;</code>
       */
      public boolean hasAttachUploadtime() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int32 AttachUploadtime = 6;</code>
       */
      public int getAttachUploadtime() {
        return attachUploadtime_;
      }
      /**
       * <code>optional int32 AttachUploadtime = 6;</code>
       */
      public Builder setAttachUploadtime(int value) {
        bitField0_ |= 0x00000020;
        attachUploadtime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 AttachUploadtime = 6;</code>
       */
      public Builder clearAttachUploadtime() {
        bitField0_ = (bitField0_ & ~0x00000020);
        attachUploadtime_ = 0;
        onChanged();
        return this;
      }

      private java.lang.Object attachId_ = "";
      /**
       * <code>optional string AttachId = 7;</code>
       */
      public boolean hasAttachId() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional string AttachId = 7;</code>
       */
      public java.lang.String getAttachId() {
        java.lang.Object ref = attachId_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            attachId_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string AttachId = 7;</code>
       */
      public com.google.protobuf.ByteString
          getAttachIdBytes() {
        java.lang.Object ref = attachId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          attachId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string AttachId = 7;</code>
       */
      public Builder setAttachId(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        attachId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string AttachId = 7;</code>
       */
      public Builder clearAttachId() {
        bitField0_ = (bitField0_ & ~0x00000040);
        attachId_ = getDefaultInstance().getAttachId();
        onChanged();
        return this;
      }
      /**
       * <code>optional string AttachId = 7;</code>
       */
      public Builder setAttachIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        attachId_ = value;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbReqAttach)
    }
  }

  /**
   * This read-side view is shared by the message and its builder, so code can read fields from
   * either. When a has method returns false, its getter returns the field's default, not null.
   */
  public interface PbReqBaseFileOrBuilder
      extends MessageOrBuilder {

  	// optional .PbReqAttach baseinfo = 1;
  	public boolean hasBaseinfo();
  	public PbGskReq.PbReqAttach getBaseinfo();
  	public  PbGskReq.PbReqAttachOrBuilder getBaseinfoOrBuilder();

  	  // optional int32 creUin = 2;
  	  public boolean hasCreUin();
  	  public int getCreUin();

  	  // optional string creName = 3;
  	  public boolean hasCreName();
  	  public String getCreName();
  	  public ByteString
  	      getCreNameBytes();

  	  // optional string jobType = 4;
  	  public boolean hasJobType();
  	  public String getJobType();
  	  public ByteString
  	      getJobTypeBytes();

  	  // optional string tag = 5;
  	  public boolean hasTag();
  	  public String getTag();
  	  public ByteString
  	      getTagBytes();

  	  // optional string fid = 6;
  	  public boolean hasFid();
  	  public String getFid();
  	  public ByteString
  	      getFidBytes();
	  
  	  // optional string fpid = 7;
  	  public boolean hasFpid();
  	  public String getFpid();
  	  public ByteString
  	      getFpidBytes();
  }

  public static final class PbReqBaseFile extends
  	    GeneratedMessage implements PbGskReq.PbReqBaseFileOrBuilder {
  	  // Use PbReqBaseFile.newBuilder() to construct.
  	  private PbReqBaseFile(GeneratedMessage.Builder<?> builder) {
  	    super(builder);
  	    // Carries over fields the builder received but does not recognise.
  	    this.unknownFields = builder.getUnknownFields();
  	  }
  	  private PbReqBaseFile(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
	  
  	  private static final PbGskReq.PbReqBaseFile defaultInstance;
  	  public static PbGskReq.PbReqBaseFile getDefaultInstance() {
  	    return defaultInstance;
  	  }
	  
  	  public PbGskReq.PbReqBaseFile getDefaultInstanceForType() {
  	    return defaultInstance;
  	  }
	  
  	  private final UnknownFieldSet unknownFields;
  	  @Override
  	  public final UnknownFieldSet getUnknownFields() {
  	    return this.unknownFields;
  	  }
  	  private PbReqBaseFile(
  	      CodedInputStream input,
  	      ExtensionRegistryLite extensionRegistry)
  	      throws InvalidProtocolBufferException {
  	    initFields();
  	    UnknownFieldSet.Builder unknownFields =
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
  	            PbGskReq.PbReqAttach.Builder subBuilder = null;
  	            // A second occurrence of field 1 merges into the earlier value rather than
  	            // replacing it, as protobuf requires for message fields.
  	            if (((bitField0_ & 0x00000001) == 0x00000001)) {
  	              subBuilder = baseinfo_.toBuilder();
  	            }
  	            baseinfo_ = input.readMessage(PbGskReq.PbReqAttach.PARSER, extensionRegistry);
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
  	  public static final Descriptors.Descriptor
  	      getDescriptor() {
  	    return PbGskReq.internal_static_PbReqBaseFile_descriptor;
  	  }
	  
  	  @Override
  	  protected GeneratedMessage.FieldAccessorTable
  	      internalGetFieldAccessorTable() {
  	    return PbGskReq.internal_static_PbReqBaseFile_fieldAccessorTable
  	        .ensureFieldAccessorsInitialized(
  	            PbGskReq.PbReqBaseFile.class, PbGskReq.PbReqBaseFile.Builder.class);
  	  }
	  
  	  public static Parser<PbGskReq.PbReqBaseFile> PARSER =
  	      new AbstractParser<PbGskReq.PbReqBaseFile>() {
  	    public PbGskReq.PbReqBaseFile parsePartialFrom(
  	        CodedInputStream input,
  	        ExtensionRegistryLite extensionRegistry)
  	        throws InvalidProtocolBufferException {
  	      // Every parse entry point builds through this constructor. The result may be partial,
  	      // and AbstractParser.parseFrom checks isInitialized afterwards.
  	      return new PbGskReq.PbReqBaseFile(input, extensionRegistry);
  	    }
  	  };
	  
  	  @Override
  	  public Parser<PbGskReq.PbReqBaseFile> getParserForType() {
  	    return PARSER;
  	  }
  	  /**
  	   * There is one presence bit per field, bit n-1 for field number n, from 0x01 for baseinfo
  	   * through 0x40 for fpid.
  	   */
  	  int bitField0_;
  	  // optional .PbReqAttach baseinfo = 1;
  	  public static final int BASEINFO_FIELD_NUMBER = 1;
  	  PbGskReq.PbReqAttach baseinfo_;
  	  public boolean hasBaseinfo() {
  	    return ((bitField0_ & 0x00000001) == 0x00000001);
  	  }
  	  public PbGskReq.PbReqAttach getBaseinfo() { return baseinfo_; }
  	  /**
  	   * An immutable message is its own OrBuilder view, so the stored message is returned as is.
  	   */
  	  public PbGskReq.PbReqAttachOrBuilder getBaseinfoOrBuilder() { return baseinfo_; }
	  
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
  	    baseinfo_ = PbGskReq.PbReqAttach.getDefaultInstance();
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
	  
  	  public static PbGskReq.PbReqBaseFile parseFrom(
  	      ByteString data)
  	      throws InvalidProtocolBufferException {
  	    return PARSER.parseFrom(data);
  	  }
  	  public static PbGskReq.PbReqBaseFile parseFrom(
  	      ByteString data,
  	      ExtensionRegistryLite extensionRegistry)
  	      throws InvalidProtocolBufferException {
  	    return PARSER.parseFrom(data, extensionRegistry);
  	  }
  	  public static PbGskReq.PbReqBaseFile parseFrom(byte[] data)
  	      throws InvalidProtocolBufferException {
  	    return PARSER.parseFrom(data);
  	  }
  	  public static PbGskReq.PbReqBaseFile parseFrom(
  	      byte[] data,
  	      ExtensionRegistryLite extensionRegistry)
  	      throws InvalidProtocolBufferException {
  	    return PARSER.parseFrom(data, extensionRegistry);
  	  }
  	  public static PbGskReq.PbReqBaseFile parseFrom(java.io.InputStream input)
  	      throws InvalidProtocolBufferException {
  	    return PARSER.parseFrom(input);
  	  }
  	  public static PbGskReq.PbReqBaseFile parseFrom(
  	      java.io.InputStream input,
  	      ExtensionRegistryLite extensionRegistry)
  	      throws InvalidProtocolBufferException {
  	    return PARSER.parseFrom(input, extensionRegistry);
  	  }
  	  public static PbGskReq.PbReqBaseFile parseDelimitedFrom(java.io.InputStream input)
  	      throws InvalidProtocolBufferException {
  	    return PARSER.parseDelimitedFrom(input);
  	  }
  	  public static PbGskReq.PbReqBaseFile parseDelimitedFrom(
  	      java.io.InputStream input,
  	      ExtensionRegistryLite extensionRegistry)
  	      throws InvalidProtocolBufferException {
  	    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  	  }
  	  public static PbGskReq.PbReqBaseFile parseFrom(
  	      CodedInputStream input)
  	      throws InvalidProtocolBufferException {
  	    return PARSER.parseFrom(input);
  	  }
  	  public static PbGskReq.PbReqBaseFile parseFrom(
  	      CodedInputStream input,
  	      ExtensionRegistryLite extensionRegistry)
  	      throws InvalidProtocolBufferException {
  	    return PARSER.parseFrom(input, extensionRegistry);
  	  }
	  
  	  public static PbGskReq.PbReqBaseFile.Builder newBuilder() { return PbGskReq.PbReqBaseFile.Builder.create(); }
  	  public PbGskReq.PbReqBaseFile.Builder newBuilderForType() { return newBuilder(); }
  	  public static PbGskReq.PbReqBaseFile.Builder newBuilder(PbGskReq.PbReqBaseFile prototype) {
  	    return newBuilder().mergeFrom(prototype);
  	  }
  	  /**
  	   * The new builder starts from the defaults and then merges in only the fields set on this
  	   * message.
  	   */
  	  public PbGskReq.PbReqBaseFile.Builder toBuilder() { return newBuilder(this); }
	  
  	  @Override
  	  protected PbGskReq.PbReqBaseFile.Builder newBuilderForType(
  	      GeneratedMessage.BuilderParent parent) {
  	    PbGskReq.PbReqBaseFile.Builder builder = new PbGskReq.PbReqBaseFile.Builder(parent);
  	    return builder;
  	  }

  	  static {
  	    // Built with the no-init constructor and then given defaults, so every presence bit is
  	    // clear. This one instance is shared by getDefaultInstance and getDefaultInstanceForType.
  	    defaultInstance = new PbGskReq.PbReqBaseFile(true);
  	    defaultInstance.initFields();
  	  }
	

    /**
     * Protobuf type {@code PbReqBaseFile}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:PbReqBaseFile)
        PbGskReq.PbReqBaseFileOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return PbGskReq.internal_static_PbReqBaseFile_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PbGskReq.internal_static_PbReqBaseFile_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PbGskReq.PbReqBaseFile.class, PbGskReq.PbReqBaseFile.Builder.class);
      }

      // Construct using PbGskReq.PbReqBaseFile.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getBaseinfoFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        if (baseinfoBuilder_ == null) {
          baseinfo_ = PbGskReq.PbReqAttach.getDefaultInstance();
        } else {
          baseinfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        creUin_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        creName_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        jobType_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        tag_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        fid_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        fpid_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return PbGskReq.internal_static_PbReqBaseFile_descriptor;
      }

      public PbGskReq.PbReqBaseFile getDefaultInstanceForType() {
        return PbGskReq.PbReqBaseFile.getDefaultInstance();
      }

      public PbGskReq.PbReqBaseFile build() {
        PbGskReq.PbReqBaseFile result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public PbGskReq.PbReqBaseFile buildPartial() {
        PbGskReq.PbReqBaseFile result = new PbGskReq.PbReqBaseFile(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (baseinfoBuilder_ == null) {
          result.baseinfo_ = baseinfo_;
        } else {
          result.baseinfo_ = baseinfoBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.creUin_ = creUin_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.creName_ = creName_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.jobType_ = jobType_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.tag_ = tag_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.fid_ = fid_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.fpid_ = fpid_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PbGskReq.PbReqBaseFile) {
          return mergeFrom((PbGskReq.PbReqBaseFile)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PbGskReq.PbReqBaseFile other) {
        if (other == PbGskReq.PbReqBaseFile.getDefaultInstance()) return this;
        if (other.hasBaseinfo()) {
          mergeBaseinfo(other.getBaseinfo());
        }
        if (other.hasCreUin()) {
          setCreUin(other.getCreUin());
        }
        if (other.hasCreName()) {
          bitField0_ |= 0x00000004;
          creName_ = other.creName_;
          onChanged();
        }
        if (other.hasJobType()) {
          bitField0_ |= 0x00000008;
          jobType_ = other.jobType_;
          onChanged();
        }
        if (other.hasTag()) {
          bitField0_ |= 0x00000010;
          tag_ = other.tag_;
          onChanged();
        }
        if (other.hasFid()) {
          bitField0_ |= 0x00000020;
          fid_ = other.fid_;
          onChanged();
        }
        if (other.hasFpid()) {
          bitField0_ |= 0x00000040;
          fpid_ = other.fpid_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        PbGskReq.PbReqBaseFile parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (PbGskReq.PbReqBaseFile) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private PbGskReq.PbReqAttach baseinfo_ = PbGskReq.PbReqAttach.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          PbGskReq.PbReqAttach, PbGskReq.PbReqAttach.Builder, PbGskReq.PbReqAttachOrBuilder> baseinfoBuilder_;
      /**
       * <code>optional .PbReqAttach Baseinfo = 1;</code>
       */
      public boolean hasBaseinfo() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional .PbReqAttach Baseinfo = 1;</code>
       */
      public PbGskReq.PbReqAttach getBaseinfo() {
        if (baseinfoBuilder_ == null) {
          return baseinfo_;
        } else {
          return baseinfoBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .PbReqAttach Baseinfo = 1;</code>
       */
      public Builder setBaseinfo(PbGskReq.PbReqAttach value) {
        if (baseinfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          baseinfo_ = value;
          onChanged();
        } else {
          baseinfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .PbReqAttach Baseinfo = 1;</code>
       */
      public Builder setBaseinfo(
          PbGskReq.PbReqAttach.Builder builderForValue) {
        if (baseinfoBuilder_ == null) {
          baseinfo_ = builderForValue.build();
          onChanged();
        } else {
          baseinfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .PbReqAttach Baseinfo = 1;</code>
       */
      public Builder mergeBaseinfo(PbGskReq.PbReqAttach value) {
        if (baseinfoBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              baseinfo_ != PbGskReq.PbReqAttach.getDefaultInstance()) {
            baseinfo_ =
              PbGskReq.PbReqAttach.newBuilder(baseinfo_).mergeFrom(value).buildPartial();
          } else {
            baseinfo_ = value;
          }
          onChanged();
        } else {
          baseinfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .PbReqAttach Baseinfo = 1;</code>
       */
      public Builder clearBaseinfo() {
        if (baseinfoBuilder_ == null) {
          baseinfo_ = PbGskReq.PbReqAttach.getDefaultInstance();
          onChanged();
        } else {
          baseinfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * <code>optional .PbReqAttach Baseinfo = 1;</code>
       */
      public PbGskReq.PbReqAttach.Builder getBaseinfoBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getBaseinfoFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .PbReqAttach Baseinfo = 1;</code>
       */
      public PbGskReq.PbReqAttachOrBuilder getBaseinfoOrBuilder() {
        if (baseinfoBuilder_ != null) {
          return baseinfoBuilder_.getMessageOrBuilder();
        } else {
          return baseinfo_;
        }
      }
      /**
       * <code>optional .PbReqAttach Baseinfo = 1;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          PbGskReq.PbReqAttach, PbGskReq.PbReqAttach.Builder, PbGskReq.PbReqAttachOrBuilder> 
          getBaseinfoFieldBuilder() {
        if (baseinfoBuilder_ == null) {
          baseinfoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              PbGskReq.PbReqAttach, PbGskReq.PbReqAttach.Builder, PbGskReq.PbReqAttachOrBuilder>(
                  getBaseinfo(),
                  getParentForChildren(),
                  isClean());
          baseinfo_ = null;
        }
        return baseinfoBuilder_;
      }

      private int creUin_ ;
      /**
       * <code>optional int32 CreUin = 2;</code>
       */
      public boolean hasCreUin() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 CreUin = 2;</code>
       */
      public int getCreUin() {
        return creUin_;
      }
      /**
       * <code>optional int32 CreUin = 2;</code>
       */
      public Builder setCreUin(int value) {
        bitField0_ |= 0x00000002;
        creUin_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 CreUin = 2;</code>
       */
      public Builder clearCreUin() {
        bitField0_ = (bitField0_ & ~0x00000002);
        creUin_ = 0;
        onChanged();
        return this;
      }

      private java.lang.Object creName_ = "";
      /**
       * <code>optional string CreName = 3;</code>
       */
      public boolean hasCreName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string CreName = 3;</code>
       */
      public java.lang.String getCreName() {
        java.lang.Object ref = creName_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            creName_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string CreName = 3;</code>
       */
      public com.google.protobuf.ByteString
          getCreNameBytes() {
        java.lang.Object ref = creName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          creName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string CreName = 3;</code>
       */
      public Builder setCreName(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        creName_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string CreName = 3;</code>
       */
      public Builder clearCreName() {
        bitField0_ = (bitField0_ & ~0x00000004);
        creName_ = getDefaultInstance().getCreName();
        onChanged();
        return this;
      }
      /**
       * <code>optional string CreName = 3;</code>
       */
      public Builder setCreNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        creName_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object jobType_ = "";
      /**
       * <code>optional string JobType = 4;</code>
       */
      public boolean hasJobType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string JobType = 4;</code>
       */
      public java.lang.String getJobType() {
        java.lang.Object ref = jobType_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            jobType_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string JobType = 4;</code>
       */
      public com.google.protobuf.ByteString
          getJobTypeBytes() {
        java.lang.Object ref = jobType_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          jobType_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string JobType = 4;</code>
       */
      public Builder setJobType(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        jobType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string JobType = 4;</code>
       */
      public Builder clearJobType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        jobType_ = getDefaultInstance().getJobType();
        onChanged();
        return this;
      }
      /**
       * <code>optional string JobType = 4;</code>
       */
      public Builder setJobTypeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        jobType_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object tag_ = "";
      /**
       * <code>optional string Tag = 5;</code>
       */
      public boolean hasTag() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string Tag = 5;</code>
       */
      public java.lang.String getTag() {
        java.lang.Object ref = tag_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            tag_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string Tag = 5;</code>
       */
      public com.google.protobuf.ByteString
          getTagBytes() {
        java.lang.Object ref = tag_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          tag_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string Tag = 5;</code>
       */
      public Builder setTag(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        tag_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string Tag = 5;</code>
       */
      public Builder clearTag() {
        bitField0_ = (bitField0_ & ~0x00000010);
        tag_ = getDefaultInstance().getTag();
        onChanged();
        return this;
      }
      /**
       * <code>optional string Tag = 5;</code>
       */
      public Builder setTagBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        tag_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object fid_ = "";
      /**
       * <code>optional string Fid = 6;</code>
       */
      public boolean hasFid() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional string Fid = 6;</code>
       */
      public java.lang.String getFid() {
        java.lang.Object ref = fid_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            fid_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string Fid = 6;</code>
       */
      public com.google.protobuf.ByteString
          getFidBytes() {
        java.lang.Object ref = fid_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          fid_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string Fid = 6;</code>
       */
      public Builder setFid(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        fid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string Fid = 6;</code>
       */
      public Builder clearFid() {
        bitField0_ = (bitField0_ & ~0x00000020);
        fid_ = getDefaultInstance().getFid();
        onChanged();
        return this;
      }
      /**
       * <code>optional string Fid = 6;</code>
       */
      public Builder setFidBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        fid_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object fpid_ = "";
      /**
       * <code>optional string Fpid = 7;</code>
       */
      public boolean hasFpid() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional string Fpid = 7;</code>
       */
      public java.lang.String getFpid() {
        java.lang.Object ref = fpid_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            fpid_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string Fpid = 7;</code>
       */
      public com.google.protobuf.ByteString
          getFpidBytes() {
        java.lang.Object ref = fpid_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          fpid_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string Fpid = 7;</code>
       */
      public Builder setFpid(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        fpid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string Fpid = 7;</code>
       */
      public Builder clearFpid() {
        bitField0_ = (bitField0_ & ~0x00000040);
        fpid_ = getDefaultInstance().getFpid();
        onChanged();
        return this;
      }
      /**
       * <code>optional string Fpid = 7;</code>
       */
      public Builder setFpidBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        fpid_ = value;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbReqBaseFile)
    }
  }

  /**
   * Both the message and its builder implement this, so read-only code can take either one.
   */
  public abstract interface PbReqMsgBookOrBuilder extends MessageOrBuilder {
  	/**
  	 * The has methods report presence. The getters return 0 or the empty string for fields that
  	 * were never set.
  	 */
  	public abstract boolean hasBookType();

  	public abstract int getBookType();

  	public abstract boolean hasBookId();

  	public abstract String getBookId();
  	public abstract ByteString getBookIdBytes();

  	public abstract boolean hasBookName();

  	public abstract String getBookName();
  	public abstract ByteString getBookNameBytes();

  	public abstract boolean hasBookCataId();

  	public abstract String getBookCataId();
  	public abstract ByteString getBookCataIdBytes();

  	public abstract boolean hasBookCataInfo();

  	public abstract String getBookCataInfo();
  	public abstract ByteString getBookCataInfoBytes();

  	public abstract boolean hasBookSubcataId();

  	public abstract String getBookSubcataId();
  	public abstract ByteString getBookSubcataIdBytes();

  	public abstract boolean hasBookSubcataInfo();

  	public abstract String getBookSubcataInfo();
  	public abstract ByteString getBookSubcataInfoBytes();

  	public abstract boolean hasBookInfoId();

  	public abstract String getBookInfoId();
  	public abstract ByteString getBookInfoIdBytes();

  	public abstract boolean hasBookInfo();

  	public abstract String getBookInfo();
  	public abstract ByteString getBookInfoBytes();
  }

  public static final class PbReqMsgBook extends GeneratedMessage implements PbGskReq.PbReqMsgBookOrBuilder {
  	private PbReqMsgBook(GeneratedMessage.Builder<?> builder) {
  		super(builder);
  		this.memoizedIsInitialized = -1;
  		this.memoizedSerializedSize = -1;
  		// The builder's unknown fields carry over so that fields unknown to this class survive a
  		// rebuild.
  		this.unknownFields = builder.getUnknownFields();
  	}
  	private PbReqMsgBook(boolean noInit) {
  		this.memoizedIsInitialized = -1;
  		this.memoizedSerializedSize = -1;
  		this.unknownFields = UnknownFieldSet.getDefaultInstance();
  	}

  	private static final PbGskReq.PbReqMsgBook defaultInstance = new PbGskReq.PbReqMsgBook(true);

  	public static PbGskReq.PbReqMsgBook getDefaultInstance() {
  		return defaultInstance;
  	}

  	public PbGskReq.PbReqMsgBook getDefaultInstanceForType() {
  		return defaultInstance;
  	}

  	private final UnknownFieldSet unknownFields;

  	@Override
  	public final UnknownFieldSet getUnknownFields() {
  		return unknownFields;
  	}

  	private PbReqMsgBook(CodedInputStream input,
  			ExtensionRegistryLite extensionRegistry)
  			throws InvalidProtocolBufferException {
  		initFields();
  		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
  		try {
  			boolean done = false;
  			while (!done) {
  				// Each tag is (field number << 3) | wire type. For example, 8 is field 1 as a
  				// varint (1<<3|0), 18 is field 2 length-delimited (2<<3|2), and 74 is field 9
  				// (9<<3|2). A tag of 0 means the input has ended.
  				int tag = input.readTag();
  				switch (tag) {
  				case 0:
  					done = true;
  					break;
  				default: {
  					// Fields this class doesn't know are kept and written back out by writeTo. A
  					// false return means an end-group tag was read, which ends this message.
  					if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
  						done = true;
  					}
  					break;
  				}
  				case 8: {
  					// Bit n-1 of bitField0_ records that field n was present, even if its value
  					// equals the default. Only set bits are serialized and reported by the has
  					// methods.
  					bitField0_ |= 0x00000001;
  					bookType_ = input.readInt32();
  					break;
  				}
  				case 18: {
  					bitField0_ |= 0x00000002;
  					bookId_ = input.readBytes();
  					break;
  				}
  				case 26: {
  					bitField0_ |= 0x00000004;
  					bookName_ = input.readBytes();
  					break;
  				}
  				case 34: {
  					bitField0_ |= 0x00000008;
  					bookCataId_ = input.readBytes();
  					break;
  				}
  				case 42: {
  					bitField0_ |= 0x00000010;
  					bookCataInfo_ = input.readBytes();
  					break;
  				}
  				case 50: {
  					bitField0_ |= 0x00000020;
  					bookSubcataId_ = input.readBytes();
  					break;
  				}
  				case 58: {
  					bitField0_ |= 0x00000040;
  					bookSubcataInfo_ = input.readBytes();
  					break;
  				}
  				case 66: {
  					bitField0_ |= 0x00000080;
  					bookInfoId_ = input.readBytes();
  					break;
  				}
  				case 74: {
  					bitField0_ |= 0x00000100;
  					bookInfo_ = input.readBytes();
  					break;
  				}
  				}
  			}
  		} catch (InvalidProtocolBufferException e) {
  			throw e.setUnfinishedMessage(this);
  		} catch (IOException e) {
  			throw new InvalidProtocolBufferException(e.getMessage())
  					.setUnfinishedMessage(this);
  		} finally {
  			// This runs even when parsing fails, so the partial message passed to
  			// setUnfinishedMessage still holds the unknown fields read so far.
  			this.unknownFields = unknownFields.build();
  			makeExtensionsImmutable();
  		}
  	}

  	public static final Descriptors.Descriptor getDescriptor() {
  		return PbGskReq.internal_static_PbReqMsgBook_descriptor;
  	}

  	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
  		return PbGskReq.internal_static_PbReqMsgBook_fieldAccessorTable.ensureFieldAccessorsInitialized(
  						PbGskReq.PbReqMsgBook.class, PbGskReq.PbReqMsgBook.Builder.class);
  	}

  	public static Parser<PbGskReq.PbReqMsgBook> PARSER = new AbstractParser<PbGskReq.PbReqMsgBook>() {
  		public PbGskReq.PbReqMsgBook parsePartialFrom(CodedInputStream input,
  				ExtensionRegistryLite extensionRegistry)
  				throws InvalidProtocolBufferException {
  			return new PbGskReq.PbReqMsgBook(input, extensionRegistry);
  		}
  	};

  	@Override
  	public Parser<PbGskReq.PbReqMsgBook> getParserForType() {
  		return PARSER;
  	}

  	int bitField0_;
  	/**
  	 * The field number constants must match the tags read in the parsing constructor and the
  	 * numbers passed to writeTo.
  	 */
  	public static final int BOOKTYPE_FIELD_NUMBER = 1;
  	int bookType_;

  	public boolean hasBookType() {
  		return ((bitField0_ & 0x00000001) == 0x00000001);
  	}

  	public int getBookType() {
  		return bookType_;
  	}

  	public static final int BOOKID_FIELD_NUMBER = 2;
  	Object bookId_;

  	public boolean hasBookId() {
  		return ((bitField0_ & 0x00000002) == 0x00000002);
  	}

  	public String getBookId() {
  		// The field holds either a String or the raw ByteString read from the wire. The decoded
  		// String is cached only when the bytes are valid UTF-8, so invalid bytes are still written
  		// out unchanged.
  		Object ref = bookId_;
  		if (ref instanceof String) {
  			return (String) ref;
  		} else {
  			ByteString bs = (ByteString) ref;
  			String s = bs.toStringUtf8();
  			if (bs.isValidUtf8()) {
  				bookId_ = s;
  			}
  			return s;
  		}
  	}

  	public ByteString getBookIdBytes() {
  		Object ref = bookId_;
  		if (ref instanceof String) {
  			// The encoded bytes replace the cached String. A later getBookId decodes them again.
  			ByteString b = ByteString.copyFromUtf8((String) ref);
  			bookId_ = b;
  			return b;
  		} else {
  			return (ByteString) ref;
  		}
  	}

  	public static final int BOOKNAME_FIELD_NUMBER = 3;
  	Object bookName_;

  	public boolean hasBookName() {
  		return ((bitField0_ & 0x00000004) == 0x00000004);
  	}

  	public String getBookName() {
  		Object ref = bookName_;
  		if (ref instanceof String) {
  			return (String) ref;
  		} else {
  			ByteString bs = (ByteString) ref;
  			String s = bs.toStringUtf8();
  			if (bs.isValidUtf8()) {
  				bookName_ = s;
  			}
  			return s;
  		}
  	}

  	public ByteString getBookNameBytes() {
  		Object ref = bookName_;
  		if (ref instanceof String) {
  			ByteString b = ByteString.copyFromUtf8((String) ref);
  			bookName_ = b;
  			return b;
  		} else {
  			return (ByteString) ref;
  		}
  	}

  	public static final int BOOKCATAID_FIELD_NUMBER = 4;
  	Object bookCataId_;

  	public boolean hasBookCataId() {
  		return ((bitField0_ & 0x00000008) == 0x00000008);
  	}

  	public String getBookCataId() {
  		Object ref = bookCataId_;
  		if (ref instanceof String) {
  			return (String) ref;
  		} else {
  			ByteString bs = (ByteString) ref;
  			String s = bs.toStringUtf8();
  			if (bs.isValidUtf8()) {
  				bookCataId_ = s;
  			}
  			return s;
  		}
  	}

  	public ByteString getBookCataIdBytes() {
  		Object ref = bookCataId_;
  		if (ref instanceof String) {
  			ByteString b = ByteString.copyFromUtf8((String) ref);
  			bookCataId_ = b;
  			return b;
  		} else {
  			return (ByteString) ref;
  		}
  	}

  	public static final int BOOKCATAINFO_FIELD_NUMBER = 5;
  	Object bookCataInfo_;

  	public boolean hasBookCataInfo() {
  		return ((bitField0_ & 0x00000010) == 0x00000010);
  	}

  	public String getBookCataInfo() {
  		Object ref = bookCataInfo_;
  		if (ref instanceof String) {
  			return (String) ref;
  		} else {
  			ByteString bs = (ByteString) ref;
  			String s = bs.toStringUtf8();
  			if (bs.isValidUtf8()) {
  				bookCataInfo_ = s;
  			}
  			return s;
  		}
  	}

  	public ByteString getBookCataInfoBytes() {
  		Object ref = bookCataInfo_;
  		if (ref instanceof String) {
  			ByteString b = ByteString.copyFromUtf8((String) ref);
  			bookCataInfo_ = b;
  			return b;
  		} else {
  			return (ByteString) ref;
  		}
  	}

  	public static final int BOOKSUBCATAID_FIELD_NUMBER = 6;
  	Object bookSubcataId_;

  	public boolean hasBookSubcataId() {
  		return ((bitField0_ & 0x00000020) == 0x00000020);
  	}

  	public String getBookSubcataId() {
  		Object ref = bookSubcataId_;
  		if (ref instanceof String) {
  			return (String) ref;
  		} else {
  			ByteString bs = (ByteString) ref;
  			String s = bs.toStringUtf8();
  			if (bs.isValidUtf8()) {
  				bookSubcataId_ = s;
  			}
  			return s;
  		}
  	}

  	public ByteString getBookSubcataIdBytes() {
  		Object ref = bookSubcataId_;
  		if (ref instanceof String) {
  			ByteString b = ByteString.copyFromUtf8((String) ref);
  			bookSubcataId_ = b;
  			return b;
  		} else {
  			return (ByteString) ref;
  		}
  	}

  	public static final int BOOKSUBCATAINFO_FIELD_NUMBER = 7;
  	Object bookSubcataInfo_;

  	public boolean hasBookSubcataInfo() {
  		return ((bitField0_ & 0x00000040) == 0x00000040);
  	}

  	public String getBookSubcataInfo() {
  		Object ref = bookSubcataInfo_;
  		if (ref instanceof String) {
  			return (String) ref;
  		} else {
  			ByteString bs = (ByteString) ref;
  			String s = bs.toStringUtf8();
  			if (bs.isValidUtf8()) {
  				bookSubcataInfo_ = s;
  			}
  			return s;
  		}
  	}

  	public ByteString getBookSubcataInfoBytes() {
  		Object ref = bookSubcataInfo_;
  		if (ref instanceof String) {
  			ByteString b = ByteString.copyFromUtf8((String) ref);
  			bookSubcataInfo_ = b;
  			return b;
  		} else {
  			return (ByteString) ref;
  		}
  	}

  	public static final int BOOKINFOID_FIELD_NUMBER = 8;
  	Object bookInfoId_;

  	public boolean hasBookInfoId() {
  		return ((bitField0_ & 0x00000080) == 0x00000080);
  	}

  	public String getBookInfoId() {
  		Object ref = bookInfoId_;
  		if (ref instanceof String) {
  			return (String) ref;
  		} else {
  			ByteString bs = (ByteString) ref;
  			String s = bs.toStringUtf8();
  			if (bs.isValidUtf8()) {
  				bookInfoId_ = s;
  			}
  			return s;
  		}
  	}

  	public ByteString getBookInfoIdBytes() {
  		Object ref = bookInfoId_;
  		if (ref instanceof String) {
  			ByteString b = ByteString.copyFromUtf8((String) ref);
  			bookInfoId_ = b;
  			return b;
  		} else {
  			return (ByteString) ref;
  		}
  	}

  	public static final int BOOKINFO_FIELD_NUMBER = 9;
  	Object bookInfo_;

  	public boolean hasBookInfo() {
  		return ((bitField0_ & 0x00000100) == 0x00000100);
  	}

  	public String getBookInfo() {
  		Object ref = bookInfo_;
  		if (ref instanceof String) {
  			return (String) ref;
  		} else {
  			ByteString bs = (ByteString) ref;
  			String s = bs.toStringUtf8();
  			if (bs.isValidUtf8()) {
  				bookInfo_ = s;
  			}
  			return s;
  		}
  	}

  	public ByteString getBookInfoBytes() {
  		Object ref = bookInfo_;
  		if (ref instanceof String) {
  			ByteString b = ByteString.copyFromUtf8((String) ref);
  			bookInfo_ = b;
  			return b;
  		} else {
  			return (ByteString) ref;
  		}
  	}

  	/**
  	 * Unset fields read as 0 or the empty string. Use the has methods to tell an absent field from
  	 * one explicitly set to its default.
  	 */
  	private void initFields() {
  		bookType_ = 0;
  		bookId_ = "";
  		bookName_ = "";
  		bookCataId_ = "";
  		bookCataInfo_ = "";
  		bookSubcataId_ = "";
  		bookSubcataInfo_ = "";
  		bookInfoId_ = "";
  		bookInfo_ = "";
  	}

  	/**
  	 * The byte is -1 when not yet checked, 1 when initialized and 0 when not.
  	 */
  	private byte memoizedIsInitialized = -1;

  	public final boolean isInitialized() {
  		byte isInitialized = memoizedIsInitialized;
  		if (isInitialized != -1)
  			return isInitialized == 1;

  		// This message has no required fields, so every instance counts as initialized and
  		// parseFrom never rejects one for missing fields.
  		memoizedIsInitialized = 1;
  		return true;
  	}

  	public void writeTo(CodedOutputStream output) throws IOException {
  		// Computing the size first calls every get*Bytes, which caches the UTF-8 bytes. The writes
  		// below then reuse those bytes instead of encoding the strings again.
  		getSerializedSize();
  		if (((bitField0_ & 0x00000001) == 0x00000001)) {
  			output.writeInt32(1, bookType_);
  		}
  		if (((bitField0_ & 0x00000002) == 0x00000002)) {
  			output.writeBytes(2, getBookIdBytes());
  		}
  		if (((bitField0_ & 0x00000004) == 0x00000004)) {
  			output.writeBytes(3, getBookNameBytes());
  		}
  		if (((bitField0_ & 0x00000008) == 0x00000008)) {
  			output.writeBytes(4, getBookCataIdBytes());
  		}
  		if (((bitField0_ & 0x00000010) == 0x00000010)) {
  			output.writeBytes(5, getBookCataInfoBytes());
  		}
  		if (((bitField0_ & 0x00000020) == 0x00000020)) {
  			output.writeBytes(6, getBookSubcataIdBytes());
  		}
  		if (((bitField0_ & 0x00000040) == 0x00000040)) {
  			output.writeBytes(7, getBookSubcataInfoBytes());
  		}
  		if (((bitField0_ & 0x00000080) == 0x00000080)) {
  			output.writeBytes(8, getBookInfoIdBytes());
  		}
  		if (((bitField0_ & 0x00000100) == 0x00000100)) {
  			output.writeBytes(9, getBookInfoBytes());
  		}
  		getUnknownFields().writeTo(output);
  	}

  	/**
  	 * A value of -1 means not computed yet. The cached size stays valid because a built message
  	 * never changes.
  	 */
  	private int memoizedSerializedSize = -1;

  	public int getSerializedSize() {
  		int size = memoizedSerializedSize;
  		if (size != -1)
  			return size;

  		size = 0;
  		if (((bitField0_ & 0x00000001) == 0x00000001)) {
  			// An int32 takes one tag byte plus its varint. For example, 150 needs 1 + 2 = 3 bytes,
  			// while any negative value needs 1 + 10 = 11.
  			size += CodedOutputStream
  					.computeInt32Size(1, bookType_);
  		}
  		if (((bitField0_ & 0x00000002) == 0x00000002)) {
  			// Length-delimited size is tag + length varint + data. For example, 5 bytes in field 2
  			// cost 1 + 1 + 5 = 7.
  			size += CodedOutputStream
  					.computeBytesSize(2, getBookIdBytes());
  		}
  		if (((bitField0_ & 0x00000004) == 0x00000004)) {
  			size += CodedOutputStream.computeBytesSize(3,
  					getBookNameBytes());
  		}
  		if (((bitField0_ & 0x00000008) == 0x00000008)) {
  			size += CodedOutputStream.computeBytesSize(4,
  					getBookCataIdBytes());
  		}
  		if (((bitField0_ & 0x00000010) == 0x00000010)) {
  			size += CodedOutputStream.computeBytesSize(5,
  					getBookCataInfoBytes());
  		}
  		if (((bitField0_ & 0x00000020) == 0x00000020)) {
  			size += CodedOutputStream.computeBytesSize(6,
  					getBookSubcataIdBytes());
  		}
  		if (((bitField0_ & 0x00000040) == 0x00000040)) {
  			size += CodedOutputStream.computeBytesSize(7,
  					getBookSubcataInfoBytes());
  		}
  		if (((bitField0_ & 0x00000080) == 0x00000080)) {
  			size += CodedOutputStream.computeBytesSize(8,
  					getBookInfoIdBytes());
  		}
  		if (((bitField0_ & 0x00000100) == 0x00000100)) {
  			size += CodedOutputStream.computeBytesSize(9,
  					getBookInfoBytes());
  		}
  		size += getUnknownFields().getSerializedSize();
  		memoizedSerializedSize = size;
  		return size;
  	}

  	private static final long serialVersionUID = 0L;

  	/**
  	 * Java serialization goes through the superclass's replacement object rather than these
  	 * fields.
  	 */
  	protected Object writeReplace() throws java.io.ObjectStreamException {
  		return super.writeReplace();
  	}

  	public static PbGskReq.PbReqMsgBook parseFrom(
  			ByteString data) throws InvalidProtocolBufferException {
  		return PARSER.parseFrom(data);
  	}

  	public static PbGskReq.PbReqMsgBook parseFrom(
  			ByteString data,
  			ExtensionRegistryLite extensionRegistry)
  			throws InvalidProtocolBufferException {
  		return PARSER.parseFrom(data, extensionRegistry);
  	}

  	public static PbGskReq.PbReqMsgBook parseFrom(byte[] data)
  			throws InvalidProtocolBufferException {
  		return PARSER.parseFrom(data);
  	}

  	public static PbGskReq.PbReqMsgBook parseFrom(byte[] data,
  			ExtensionRegistryLite extensionRegistry)
  			throws InvalidProtocolBufferException {
  		return PARSER.parseFrom(data, extensionRegistry);
  	}

  	public static PbGskReq.PbReqMsgBook parseFrom(InputStream input)
  			throws InvalidProtocolBufferException {
  		return PARSER.parseFrom(input);
  	}

  	public static PbGskReq.PbReqMsgBook parseFrom(InputStream input,
  			ExtensionRegistryLite extensionRegistry)
  			throws InvalidProtocolBufferException {
  		return PARSER.parseFrom(input, extensionRegistry);
  	}

  	/**
  	 * This reads a varint length prefix and then that many bytes. It returns null if the stream is
  	 * already at its end.
  	 */
  	public static PbGskReq.PbReqMsgBook parseDelimitedFrom(InputStream input)
  			throws InvalidProtocolBufferException {
  		return PARSER.parseDelimitedFrom(input);
  	}

  	public static PbGskReq.PbReqMsgBook parseDelimitedFrom(
  			InputStream input,
  			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
  		return PARSER.parseDelimitedFrom(input, extensionRegistry);
  	}

  	public static PbGskReq.PbReqMsgBook parseFrom(CodedInputStream input)
  			throws InvalidProtocolBufferException {
  		return PARSER.parseFrom(input);
  	}

  	public static PbGskReq.PbReqMsgBook parseFrom(CodedInputStream input,
  			ExtensionRegistryLite extensionRegistry)
  			throws InvalidProtocolBufferException {
  		return PARSER.parseFrom(input, extensionRegistry);
  	}

  	public static PbGskReq.PbReqMsgBook.Builder newBuilder() {
  		return PbGskReq.PbReqMsgBook.Builder.create();
  	}

  	public PbGskReq.PbReqMsgBook.Builder newBuilderForType() {
  		return newBuilder();
  	}

  	/**
  	 * This copies every set field and the unknown fields of the prototype into a new builder.
  	 */
  	public static PbGskReq.PbReqMsgBook.Builder newBuilder(PbGskReq.PbReqMsgBook prototype) {
  		return newBuilder().mergeFrom(prototype);
  	}

  	public PbGskReq.PbReqMsgBook.Builder toBuilder() {
  		return newBuilder(this);
  	}

  	@Override
  	protected PbGskReq.PbReqMsgBook.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
  		// The parent is notified when this nested builder changes.
  		PbGskReq.PbReqMsgBook.Builder builder = new PbGskReq.PbReqMsgBook.Builder(parent);
  		return builder;
  	}

  	static {
  		// The boolean constructor skips initFields. Without this, the default instance's string
  		// fields would be null and their getters would throw NullPointerException.
  		defaultInstance.initFields();
  	}

    /**
     * Protobuf type {@code PbReqMsgBook}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:PbReqMsgBook)
        PbGskReq.PbReqMsgBookOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return PbGskReq.internal_static_PbReqMsgBook_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PbGskReq.internal_static_PbReqMsgBook_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PbGskReq.PbReqMsgBook.class, PbGskReq.PbReqMsgBook.Builder.class);
      }

      // Construct using PbGskReq.PbReqMsgBook.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        bookType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        bookId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        bookName_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        bookCataId_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        bookCataInfo_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        bookSubcataId_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        bookSubcataInfo_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        bookInfoId_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        bookInfo_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return PbGskReq.internal_static_PbReqMsgBook_descriptor;
      }

      public PbGskReq.PbReqMsgBook getDefaultInstanceForType() {
        return PbGskReq.PbReqMsgBook.getDefaultInstance();
      }

      public PbGskReq.PbReqMsgBook build() {
        PbGskReq.PbReqMsgBook result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public PbGskReq.PbReqMsgBook buildPartial() {
        PbGskReq.PbReqMsgBook result = new PbGskReq.PbReqMsgBook(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.bookType_ = bookType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.bookId_ = bookId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.bookName_ = bookName_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.bookCataId_ = bookCataId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.bookCataInfo_ = bookCataInfo_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.bookSubcataId_ = bookSubcataId_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.bookSubcataInfo_ = bookSubcataInfo_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.bookInfoId_ = bookInfoId_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.bookInfo_ = bookInfo_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PbGskReq.PbReqMsgBook) {
          return mergeFrom((PbGskReq.PbReqMsgBook)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PbGskReq.PbReqMsgBook other) {
        if (other == PbGskReq.PbReqMsgBook.getDefaultInstance()) return this;
        if (other.hasBookType()) {
          setBookType(other.getBookType());
        }
        if (other.hasBookId()) {
          bitField0_ |= 0x00000002;
          bookId_ = other.bookId_;
          onChanged();
        }
        if (other.hasBookName()) {
          bitField0_ |= 0x00000004;
          bookName_ = other.bookName_;
          onChanged();
        }
        if (other.hasBookCataId()) {
          bitField0_ |= 0x00000008;
          bookCataId_ = other.bookCataId_;
          onChanged();
        }
        if (other.hasBookCataInfo()) {
          bitField0_ |= 0x00000010;
          bookCataInfo_ = other.bookCataInfo_;
          onChanged();
        }
        if (other.hasBookSubcataId()) {
          bitField0_ |= 0x00000020;
          bookSubcataId_ = other.bookSubcataId_;
          onChanged();
        }
        if (other.hasBookSubcataInfo()) {
          bitField0_ |= 0x00000040;
          bookSubcataInfo_ = other.bookSubcataInfo_;
          onChanged();
        }
        if (other.hasBookInfoId()) {
          bitField0_ |= 0x00000080;
          bookInfoId_ = other.bookInfoId_;
          onChanged();
        }
        if (other.hasBookInfo()) {
          bitField0_ |= 0x00000100;
          bookInfo_ = other.bookInfo_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        PbGskReq.PbReqMsgBook parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (PbGskReq.PbReqMsgBook) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int bookType_ ;
      /**
       * <code>optional int32 BookType = 1;</code>
       */
      public boolean hasBookType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 BookType = 1;</code>
       */
      public int getBookType() {
        return bookType_;
      }
      /**
       * <code>optional int32 BookType = 1;</code>
       */
      public Builder setBookType(int value) {
        bitField0_ |= 0x00000001;
        bookType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 BookType = 1;</code>
       */
      public Builder clearBookType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        bookType_ = 0;
        onChanged();
        return this;
      }

      private java.lang.Object bookId_ = "";
      /**
       * <code>optional string BookId = 2;</code>
       */
      public boolean hasBookId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string BookId = 2;</code>
       */
      public java.lang.String getBookId() {
        java.lang.Object ref = bookId_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            bookId_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string BookId = 2;</code>
       */
      public com.google.protobuf.ByteString
          getBookIdBytes() {
        java.lang.Object ref = bookId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          bookId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string BookId = 2;</code>
       */
      public Builder setBookId(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        bookId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string BookId = 2;</code>
       */
      public Builder clearBookId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        bookId_ = getDefaultInstance().getBookId();
        onChanged();
        return this;
      }
      /**
       * <code>optional string BookId = 2;</code>
       */
      public Builder setBookIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        bookId_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object bookName_ = "";
      /**
       * <code>optional string BookName = 3;</code>
       */
      public boolean hasBookName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string BookName = 3;</code>
       */
      public java.lang.String getBookName() {
        java.lang.Object ref = bookName_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            bookName_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string BookName = 3;</code>
       */
      public com.google.protobuf.ByteString
          getBookNameBytes() {
        java.lang.Object ref = bookName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          bookName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string BookName = 3;</code>
       */
      public Builder setBookName(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        bookName_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string BookName = 3;</code>
       */
      public Builder clearBookName() {
        bitField0_ = (bitField0_ & ~0x00000004);
        bookName_ = getDefaultInstance().getBookName();
        onChanged();
        return this;
      }
      /**
       * <code>optional string BookName = 3;</code>
       */
      public Builder setBookNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        bookName_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object bookCataId_ = "";
      /**
       * <code>optional string BookCataId = 4;</code>
       */
      public boolean hasBookCataId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string BookCataId = 4;</code>
       */
      public java.lang.String getBookCataId() {
        java.lang.Object ref = bookCataId_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            bookCataId_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string BookCataId = 4;</code>
       */
      public com.google.protobuf.ByteString
          getBookCataIdBytes() {
        java.lang.Object ref = bookCataId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          bookCataId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string BookCataId = 4;</code>
       */
      public Builder setBookCataId(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        bookCataId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string BookCataId = 4;</code>
       */
      public Builder clearBookCataId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        bookCataId_ = getDefaultInstance().getBookCataId();
        onChanged();
        return this;
      }
      /**
       * <code>optional string BookCataId = 4;</code>
       */
      public Builder setBookCataIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        bookCataId_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object bookCataInfo_ = "";
      /**
       * <code>optional string BookCataInfo = 5;</code>
       */
      public boolean hasBookCataInfo() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string BookCataInfo = 5;</code>
       */
      public java.lang.String getBookCataInfo() {
        java.lang.Object ref = bookCataInfo_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            bookCataInfo_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string BookCataInfo = 5;</code>
       */
      public com.google.protobuf.ByteString
          getBookCataInfoBytes() {
        java.lang.Object ref = bookCataInfo_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          bookCataInfo_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string BookCataInfo = 5;</code>
       */
      public Builder setBookCataInfo(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        bookCataInfo_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string BookCataInfo = 5;</code>
       */
      public Builder clearBookCataInfo() {
        bitField0_ = (bitField0_ & ~0x00000010);
        bookCataInfo_ = getDefaultInstance().getBookCataInfo();
        onChanged();
        return this;
      }
      /**
       * <code>optional string BookCataInfo = 5;</code>
       */
      public Builder setBookCataInfoBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        bookCataInfo_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object bookSubcataId_ = "";
      /**
       * <code>optional string BookSubcataId = 6;</code>
       */
      public boolean hasBookSubcataId() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional string BookSubcataId = 6;</code>
       */
      public java.lang.String getBookSubcataId() {
        java.lang.Object ref = bookSubcataId_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            bookSubcataId_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string BookSubcataId = 6;</code>
       */
      public com.google.protobuf.ByteString
          getBookSubcataIdBytes() {
        java.lang.Object ref = bookSubcataId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          bookSubcataId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string BookSubcataId = 6;</code>
       */
      public Builder setBookSubcataId(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        bookSubcataId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string BookSubcataId = 6;</code>
       */
      public Builder clearBookSubcataId() {
        bitField0_ = (bitField0_ & ~0x00000020);
        bookSubcataId_ = getDefaultInstance().getBookSubcataId();
        onChanged();
        return this;
      }
      /**
       * <code>optional string BookSubcataId = 6;</code>
       */
      public Builder setBookSubcataIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        bookSubcataId_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object bookSubcataInfo_ = "";
      /**
       * <code>optional string BookSubcataInfo = 7;</code>
       */
      public boolean hasBookSubcataInfo() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional string BookSubcataInfo = 7;</code>
       */
      public java.lang.String getBookSubcataInfo() {
        java.lang.Object ref = bookSubcataInfo_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            bookSubcataInfo_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string BookSubcataInfo = 7;</code>
       */
      public com.google.protobuf.ByteString
          getBookSubcataInfoBytes() {
        java.lang.Object ref = bookSubcataInfo_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          bookSubcataInfo_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string BookSubcataInfo = 7;</code>
       */
      public Builder setBookSubcataInfo(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        bookSubcataInfo_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string BookSubcataInfo = 7;</code>
       */
      public Builder clearBookSubcataInfo() {
        bitField0_ = (bitField0_ & ~0x00000040);
        bookSubcataInfo_ = getDefaultInstance().getBookSubcataInfo();
        onChanged();
        return this;
      }
      /**
       * <code>optional string BookSubcataInfo = 7;</code>
       */
      public Builder setBookSubcataInfoBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        bookSubcataInfo_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object bookInfoId_ = "";
      /**
       * <code>optional string BookInfoId = 8;</code>
       */
      public boolean hasBookInfoId() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional string BookInfoId = 8;</code>
       */
      public java.lang.String getBookInfoId() {
        java.lang.Object ref = bookInfoId_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            bookInfoId_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string BookInfoId = 8;</code>
       */
      public com.google.protobuf.ByteString
          getBookInfoIdBytes() {
        java.lang.Object ref = bookInfoId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          bookInfoId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string BookInfoId = 8;</code>
       */
      public Builder setBookInfoId(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        bookInfoId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string BookInfoId = 8;</code>
       */
      public Builder clearBookInfoId() {
        bitField0_ = (bitField0_ & ~0x00000080);
        bookInfoId_ = getDefaultInstance().getBookInfoId();
        onChanged();
        return this;
      }
      /**
       * <code>optional string BookInfoId = 8;</code>
       */
      public Builder setBookInfoIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        bookInfoId_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object bookInfo_ = "";
      /**
       * <code>optional string BookInfo = 9;</code>
       */
      public boolean hasBookInfo() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional string BookInfo = 9;</code>
       */
      public java.lang.String getBookInfo() {
        java.lang.Object ref = bookInfo_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            bookInfo_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string BookInfo = 9;</code>
       */
      public com.google.protobuf.ByteString
          getBookInfoBytes() {
        java.lang.Object ref = bookInfo_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          bookInfo_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string BookInfo = 9;</code>
       */
      public Builder setBookInfo(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        bookInfo_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string BookInfo = 9;</code>
       */
      public Builder clearBookInfo() {
        bitField0_ = (bitField0_ & ~0x00000100);
        bookInfo_ = getDefaultInstance().getBookInfo();
        onChanged();
        return this;
      }
      /**
       * <code>optional string BookInfo = 9;</code>
       */
      public Builder setBookInfoBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        bookInfo_ = value;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbReqMsgBook)
    }
  }

  public interface PbReqMsgHotspotOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbReqMsgHotspot)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional string HotspotId = 1;</code>
     */
    boolean hasHotspotId();
    /**
     * <code>optional string HotspotId = 1;</code>
     */
    java.lang.String getHotspotId();
    /**
     * <code>optional string HotspotId = 1;</code>
     */
    com.google.protobuf.ByteString
        getHotspotIdBytes();

    /**
     * <code>optional string HotspotTitle = 2;</code>
     */
    boolean hasHotspotTitle();
    /**
     * <code>optional string HotspotTitle = 2;</code>
     */
    java.lang.String getHotspotTitle();
    /**
     * <code>optional string HotspotTitle = 2;</code>
     */
    com.google.protobuf.ByteString
        getHotspotTitleBytes();

    /**
     * <code>optional string HotspotFirstImage = 3;</code>
     */
    boolean hasHotspotFirstImage();
    /**
     * <code>optional string HotspotFirstImage = 3;</code>
     */
    java.lang.String getHotspotFirstImage();
    /**
     * <code>optional string HotspotFirstImage = 3;</code>
     */
    com.google.protobuf.ByteString
        getHotspotFirstImageBytes();

    /**
     * <code>optional string HotspotSourceSite = 4;</code>
     */
    boolean hasHotspotSourceSite();
    /**
     * <code>optional string HotspotSourceSite = 4;</code>
     */
    java.lang.String getHotspotSourceSite();
    /**
     * <code>optional string HotspotSourceSite = 4;</code>
     */
    com.google.protobuf.ByteString
        getHotspotSourceSiteBytes();
  }

  /**
   * Protobuf type {@code PbReqMsgHotspot}
   */
  public static final class PbReqMsgHotspot extends
      com.google.protobuf.GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:PbReqMsgHotspot)
      PbReqMsgHotspotOrBuilder {
    // Use PbReqMsgHotspot.newBuilder() to construct.
    private PbReqMsgHotspot(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private PbReqMsgHotspot(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final PbReqMsgHotspot defaultInstance;
    public static PbReqMsgHotspot getDefaultInstance() {
      return defaultInstance;
    }

    public PbReqMsgHotspot getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private PbReqMsgHotspot(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              hotspotId_ = bs;
              break;
            }
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              hotspotTitle_ = bs;
              break;
            }
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              hotspotFirstImage_ = bs;
              break;
            }
            case 34: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              hotspotSourceSite_ = bs;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return PbGskReq.internal_static_PbReqMsgHotspot_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PbGskReq.internal_static_PbReqMsgHotspot_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PbGskReq.PbReqMsgHotspot.class, PbGskReq.PbReqMsgHotspot.Builder.class);
    }

    public static com.google.protobuf.Parser<PbReqMsgHotspot> PARSER =
        new com.google.protobuf.AbstractParser<PbReqMsgHotspot>() {
      public PbReqMsgHotspot parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new PbReqMsgHotspot(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<PbReqMsgHotspot> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int HOTSPOTID_FIELD_NUMBER = 1;
    private java.lang.Object hotspotId_;
    /**
     * <code>optional string HotspotId = 1;</code>
     */
    public boolean hasHotspotId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string HotspotId = 1;</code>
     */
    public java.lang.String getHotspotId() {
      java.lang.Object ref = hotspotId_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          hotspotId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string HotspotId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getHotspotIdBytes() {
      java.lang.Object ref = hotspotId_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        hotspotId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int HOTSPOTTITLE_FIELD_NUMBER = 2;
    private java.lang.Object hotspotTitle_;
    /**
     * <code>optional string HotspotTitle = 2;</code>
     */
    public boolean hasHotspotTitle() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string HotspotTitle = 2;</code>
     */
    public java.lang.String getHotspotTitle() {
      java.lang.Object ref = hotspotTitle_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          hotspotTitle_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string HotspotTitle = 2;</code>
     */
    public com.google.protobuf.ByteString
        getHotspotTitleBytes() {
      java.lang.Object ref = hotspotTitle_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        hotspotTitle_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int HOTSPOTFIRSTIMAGE_FIELD_NUMBER = 3;
    private java.lang.Object hotspotFirstImage_;
    /**
     * <code>optional string HotspotFirstImage = 3;</code>
     */
    public boolean hasHotspotFirstImage() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string HotspotFirstImage = 3;</code>
     */
    public java.lang.String getHotspotFirstImage() {
      java.lang.Object ref = hotspotFirstImage_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          hotspotFirstImage_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string HotspotFirstImage = 3;</code>
     */
    public com.google.protobuf.ByteString
        getHotspotFirstImageBytes() {
      java.lang.Object ref = hotspotFirstImage_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        hotspotFirstImage_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int HOTSPOTSOURCESITE_FIELD_NUMBER = 4;
    private java.lang.Object hotspotSourceSite_;
    /**
     * <code>optional string HotspotSourceSite = 4;</code>
     */
    public boolean hasHotspotSourceSite() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string HotspotSourceSite = 4;</code>
     */
    public java.lang.String getHotspotSourceSite() {
      java.lang.Object ref = hotspotSourceSite_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          hotspotSourceSite_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string HotspotSourceSite = 4;</code>
     */
    public com.google.protobuf.ByteString
        getHotspotSourceSiteBytes() {
      java.lang.Object ref = hotspotSourceSite_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        hotspotSourceSite_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      hotspotId_ = "";
      hotspotTitle_ = "";
      hotspotFirstImage_ = "";
      hotspotSourceSite_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getHotspotIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getHotspotTitleBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getHotspotFirstImageBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getHotspotSourceSiteBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getHotspotIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getHotspotTitleBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getHotspotFirstImageBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getHotspotSourceSiteBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static PbGskReq.PbReqMsgHotspot parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PbGskReq.PbReqMsgHotspot parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbGskReq.PbReqMsgHotspot parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PbGskReq.PbReqMsgHotspot parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbGskReq.PbReqMsgHotspot parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PbGskReq.PbReqMsgHotspot parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PbGskReq.PbReqMsgHotspot parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PbGskReq.PbReqMsgHotspot parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PbGskReq.PbReqMsgHotspot parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PbGskReq.PbReqMsgHotspot parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(PbGskReq.PbReqMsgHotspot prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code PbReqMsgHotspot}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:PbReqMsgHotspot)
        PbGskReq.PbReqMsgHotspotOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return PbGskReq.internal_static_PbReqMsgHotspot_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PbGskReq.internal_static_PbReqMsgHotspot_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PbGskReq.PbReqMsgHotspot.class, PbGskReq.PbReqMsgHotspot.Builder.class);
      }

      // Construct using PbGskReq.PbReqMsgHotspot.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        hotspotId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        hotspotTitle_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        hotspotFirstImage_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        hotspotSourceSite_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return PbGskReq.internal_static_PbReqMsgHotspot_descriptor;
      }

      public PbGskReq.PbReqMsgHotspot getDefaultInstanceForType() {
        return PbGskReq.PbReqMsgHotspot.getDefaultInstance();
      }

      public PbGskReq.PbReqMsgHotspot build() {
        PbGskReq.PbReqMsgHotspot result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public PbGskReq.PbReqMsgHotspot buildPartial() {
        PbGskReq.PbReqMsgHotspot result = new PbGskReq.PbReqMsgHotspot(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.hotspotId_ = hotspotId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.hotspotTitle_ = hotspotTitle_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.hotspotFirstImage_ = hotspotFirstImage_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.hotspotSourceSite_ = hotspotSourceSite_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PbGskReq.PbReqMsgHotspot) {
          return mergeFrom((PbGskReq.PbReqMsgHotspot)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PbGskReq.PbReqMsgHotspot other) {
        if (other == PbGskReq.PbReqMsgHotspot.getDefaultInstance()) return this;
        if (other.hasHotspotId()) {
          bitField0_ |= 0x00000001;
          hotspotId_ = other.hotspotId_;
          onChanged();
        }
        if (other.hasHotspotTitle()) {
          bitField0_ |= 0x00000002;
          hotspotTitle_ = other.hotspotTitle_;
          onChanged();
        }
        if (other.hasHotspotFirstImage()) {
          bitField0_ |= 0x00000004;
          hotspotFirstImage_ = other.hotspotFirstImage_;
          onChanged();
        }
        if (other.hasHotspotSourceSite()) {
          bitField0_ |= 0x00000008;
          hotspotSourceSite_ = other.hotspotSourceSite_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        PbGskReq.PbReqMsgHotspot parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (PbGskReq.PbReqMsgHotspot) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.lang.Object hotspotId_ = "";
      /**
       * <code>optional string HotspotId = 1;</code>
       */
      public boolean hasHotspotId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string HotspotId = 1;</code>
       */
      public java.lang.String getHotspotId() {
        java.lang.Object ref = hotspotId_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            hotspotId_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string HotspotId = 1;</code>
       */
      public com.google.protobuf.ByteString
          getHotspotIdBytes() {
        java.lang.Object ref = hotspotId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          hotspotId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string HotspotId = 1;</code>
       */
      public Builder setHotspotId(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        hotspotId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string HotspotId = 1;</code>
       */
      public Builder clearHotspotId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        hotspotId_ = getDefaultInstance().getHotspotId();
        onChanged();
        return this;
      }
      /**
       * <code>optional string HotspotId = 1;</code>
       */
      public Builder setHotspotIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        hotspotId_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object hotspotTitle_ = "";
      /**
       * <code>optional string HotspotTitle = 2;</code>
       */
      public boolean hasHotspotTitle() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string HotspotTitle = 2;</code>
       */
      public java.lang.String getHotspotTitle() {
        java.lang.Object ref = hotspotTitle_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            hotspotTitle_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string HotspotTitle = 2;</code>
       */
      public com.google.protobuf.ByteString
          getHotspotTitleBytes() {
        java.lang.Object ref = hotspotTitle_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          hotspotTitle_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string HotspotTitle = 2;</code>
       */
      public Builder setHotspotTitle(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        hotspotTitle_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string HotspotTitle = 2;</code>
       */
      public Builder clearHotspotTitle() {
        bitField0_ = (bitField0_ & ~0x00000002);
        hotspotTitle_ = getDefaultInstance().getHotspotTitle();
        onChanged();
        return this;
      }
      /**
       * <code>optional string HotspotTitle = 2;</code>
       */
      public Builder setHotspotTitleBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        hotspotTitle_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object hotspotFirstImage_ = "";
      /**
       * <code>optional string HotspotFirstImage = 3;</code>
       */
      public boolean hasHotspotFirstImage() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string HotspotFirstImage = 3;</code>
       */
      public java.lang.String getHotspotFirstImage() {
        java.lang.Object ref = hotspotFirstImage_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            hotspotFirstImage_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string HotspotFirstImage = 3;</code>
       */
      public com.google.protobuf.ByteString
          getHotspotFirstImageBytes() {
        java.lang.Object ref = hotspotFirstImage_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          hotspotFirstImage_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string HotspotFirstImage = 3;</code>
       */
      public Builder setHotspotFirstImage(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        hotspotFirstImage_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string HotspotFirstImage = 3;</code>
       */
      public Builder clearHotspotFirstImage() {
        bitField0_ = (bitField0_ & ~0x00000004);
        hotspotFirstImage_ = getDefaultInstance().getHotspotFirstImage();
        onChanged();
        return this;
      }
      /**
       * <code>optional string HotspotFirstImage = 3;</code>
       */
      public Builder setHotspotFirstImageBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        hotspotFirstImage_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object hotspotSourceSite_ = "";
      /**
       * <code>optional string HotspotSourceSite = 4;</code>
       */
      public boolean hasHotspotSourceSite() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string HotspotSourceSite = 4;</code>
       */
      public java.lang.String getHotspotSourceSite() {
        java.lang.Object ref = hotspotSourceSite_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            hotspotSourceSite_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string HotspotSourceSite = 4;</code>
       */
      public com.google.protobuf.ByteString
          getHotspotSourceSiteBytes() {
        java.lang.Object ref = hotspotSourceSite_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          hotspotSourceSite_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string HotspotSourceSite = 4;</code>
       */
      public Builder setHotspotSourceSite(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        hotspotSourceSite_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string HotspotSourceSite = 4;</code>
       */
      public Builder clearHotspotSourceSite() {
        bitField0_ = (bitField0_ & ~0x00000008);
        hotspotSourceSite_ = getDefaultInstance().getHotspotSourceSite();
        onChanged();
        return this;
      }
      /**
       * <code>optional string HotspotSourceSite = 4;</code>
       */
      public Builder setHotspotSourceSiteBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        hotspotSourceSite_ = value;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbReqMsgHotspot)
    }

    static {
      defaultInstance = new PbReqMsgHotspot(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:PbReqMsgHotspot)
  }

  /**
   * Read view of a user record. The String and ByteString getters are two views of the same field.
   */
  public interface PbReqUserOrBuilder extends MessageOrBuilder {
     boolean hasUin();

     int getUin();

     boolean hasName();

     String getName();

     ByteString getNameBytes();

     boolean hasPhone();

     String getPhone();

     ByteString getPhoneBytes();

     boolean hasJobType();

     String getJobType();

     ByteString getJobTypeBytes();

     boolean hasJoinContent();

     String getJoinContent();

     ByteString getJoinContentBytes();
  }

  /**
   * Immutable message with five optional fields; bitField0_ records which were set (0x1 uin, 0x2
   * name, 0x4 phone, 0x8 jobType, 0x10 joinContent), so a field set to its default still counts as
   * present.
   */
  public static final class PbReqUser extends GeneratedMessage
    implements PbGskReq.PbReqUserOrBuilder
  {
    private static final PbGskReq.PbReqUser defaultInstance;
    public static Parser<PbGskReq.PbReqUser> PARSER = new com.google.protobuf.AbstractParser<PbReqUser>() {
          public PbReqUser parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
            return new PbReqUser(input, extensionRegistry);
          }
        };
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
      defaultInstance = new PbGskReq.PbReqUser(true);
      defaultInstance.initFields();
    }

    private PbReqUser(GeneratedMessage.Builder<?> paramBuilder)
    {
      super(paramBuilder);
      this.unknownFields = paramBuilder.getUnknownFields();
    }

    /**
     * Parses a message from the stream, keeping unrecognised fields so they are written back out
     * unchanged.
     */
    private PbReqUser(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
      throws InvalidProtocolBufferException
    {
      initFields();
      UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder();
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
    private PbReqUser(boolean paramBoolean)
    {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PbGskReq.PbReqUser getDefaultInstance()
    {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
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

    public static PbGskReq.PbReqUser.Builder newBuilder()
    {
      return PbGskReq.PbReqUser.Builder.create();
    }

    public static PbGskReq.PbReqUser.Builder newBuilder(PbGskReq.PbReqUser paramPbReqUser)
    {
      return newBuilder().mergeFrom(paramPbReqUser);
    }

    public static PbGskReq.PbReqUser parseDelimitedFrom(InputStream paramInputStream)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseDelimitedFrom(paramInputStream);
    }

    public static PbGskReq.PbReqUser parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite);
    }

    public static PbGskReq.PbReqUser parseFrom(ByteString paramByteString)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(paramByteString);
    }

    public static PbGskReq.PbReqUser parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
    }

    public static PbGskReq.PbReqUser parseFrom(CodedInputStream paramCodedInputStream)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(paramCodedInputStream);
    }

    public static PbGskReq.PbReqUser parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite);
    }

    public static PbGskReq.PbReqUser parseFrom(InputStream paramInputStream)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(paramInputStream);
    }

    public static PbGskReq.PbReqUser parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite);
    }

    public static PbGskReq.PbReqUser parseFrom(byte[] paramArrayOfByte)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(paramArrayOfByte);
    }

    public static PbGskReq.PbReqUser parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
    }

    @Override
    public PbGskReq.PbReqUser getDefaultInstanceForType()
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
    public Parser<PbGskReq.PbReqUser> getParserForType()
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
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return PbGskReq.internal_static_PbReqUser_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGskReq.PbReqUser.class, PbGskReq.PbReqUser.Builder.class);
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
    public PbGskReq.PbReqUser.Builder newBuilderForType()
    {
      return newBuilder();
    }

    @Override
    protected PbGskReq.PbReqUser.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
    {
      return new PbGskReq.PbReqUser.Builder(paramBuilderParent);
    }

    @Override
    public PbGskReq.PbReqUser.Builder toBuilder()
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

    /**
     * Protobuf type {@code PbReqUser}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:PbReqUser)
        PbGskReq.PbReqUserOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return PbGskReq.internal_static_PbReqUser_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PbGskReq.internal_static_PbReqUser_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PbGskReq.PbReqUser.class, PbGskReq.PbReqUser.Builder.class);
      }

      // Construct using PbGskReq.PbReqUser.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        uin_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        phone_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        jobType_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        joinContent_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return PbGskReq.internal_static_PbReqUser_descriptor;
      }

      public PbGskReq.PbReqUser getDefaultInstanceForType() {
        return PbGskReq.PbReqUser.getDefaultInstance();
      }

      public PbGskReq.PbReqUser build() {
        PbGskReq.PbReqUser result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public PbGskReq.PbReqUser buildPartial() {
        PbGskReq.PbReqUser result = new PbGskReq.PbReqUser(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uin_ = uin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.phone_ = phone_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.jobType_ = jobType_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.joinContent_ = joinContent_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PbGskReq.PbReqUser) {
          return mergeFrom((PbGskReq.PbReqUser)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PbGskReq.PbReqUser other) {
        if (other == PbGskReq.PbReqUser.getDefaultInstance()) return this;
        if (other.hasUin()) {
          setUin(other.getUin());
        }
        if (other.hasName()) {
          bitField0_ |= 0x00000002;
          name_ = other.name_;
          onChanged();
        }
        if (other.hasPhone()) {
          bitField0_ |= 0x00000004;
          phone_ = other.phone_;
          onChanged();
        }
        if (other.hasJobType()) {
          bitField0_ |= 0x00000008;
          jobType_ = other.jobType_;
          onChanged();
        }
        if (other.hasJoinContent()) {
          bitField0_ |= 0x00000010;
          joinContent_ = other.joinContent_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        PbGskReq.PbReqUser parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (PbGskReq.PbReqUser) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int uin_ ;
      /**
       * <code>optional uint32 Uin = 1;</code>
       */
      public boolean hasUin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional uint32 Uin = 1;</code>
       */
      public int getUin() {
        return uin_;
      }
      /**
       * <code>optional uint32 Uin = 1;</code>
       */
      public Builder setUin(int value) {
        bitField0_ |= 0x00000001;
        uin_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 Uin = 1;</code>
       */
      public Builder clearUin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uin_ = 0;
        onChanged();
        return this;
      }

      private java.lang.Object name_ = "";
      /**
       * <code>optional string Name = 2;</code>
       */
      public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string Name = 2;</code>
       */
      public java.lang.String getName() {
        java.lang.Object ref = name_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string Name = 2;</code>
       */
      public com.google.protobuf.ByteString
          getNameBytes() {
        java.lang.Object ref = name_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          name_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string Name = 2;</code>
       */
      public Builder setName(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string Name = 2;</code>
       */
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      /**
       * <code>optional string Name = 2;</code>
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object phone_ = "";
      /**
       * <code>optional string Phone = 3;</code>
       */
      public boolean hasPhone() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string Phone = 3;</code>
       */
      public java.lang.String getPhone() {
        java.lang.Object ref = phone_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            phone_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string Phone = 3;</code>
       */
      public com.google.protobuf.ByteString
          getPhoneBytes() {
        java.lang.Object ref = phone_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          phone_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string Phone = 3;</code>
       */
      public Builder setPhone(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        phone_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string Phone = 3;</code>
       */
      public Builder clearPhone() {
        bitField0_ = (bitField0_ & ~0x00000004);
        phone_ = getDefaultInstance().getPhone();
        onChanged();
        return this;
      }
      /**
       * <code>optional string Phone = 3;</code>
       */
      public Builder setPhoneBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        phone_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object jobType_ = "";
      /**
       * <code>optional string JobType = 4;</code>
       */
      public boolean hasJobType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string JobType = 4;</code>
       */
      public java.lang.String getJobType() {
        java.lang.Object ref = jobType_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            jobType_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string JobType = 4;</code>
       */
      public com.google.protobuf.ByteString
          getJobTypeBytes() {
        java.lang.Object ref = jobType_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          jobType_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string JobType = 4;</code>
       */
      public Builder setJobType(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        jobType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string JobType = 4;</code>
       */
      public Builder clearJobType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        jobType_ = getDefaultInstance().getJobType();
        onChanged();
        return this;
      }
      /**
       * <code>optional string JobType = 4;</code>
       */
      public Builder setJobTypeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        jobType_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object joinContent_ = "";
      /**
       * <code>optional string JoinContent = 5;</code>
       */
      public boolean hasJoinContent() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string JoinContent = 5;</code>
       */
      public java.lang.String getJoinContent() {
        java.lang.Object ref = joinContent_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            joinContent_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string JoinContent = 5;</code>
       */
      public com.google.protobuf.ByteString
          getJoinContentBytes() {
        java.lang.Object ref = joinContent_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          joinContent_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string JoinContent = 5;</code>
       */
      public Builder setJoinContent(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        joinContent_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string JoinContent = 5;</code>
       */
      public Builder clearJoinContent() {
        bitField0_ = (bitField0_ & ~0x00000010);
        joinContent_ = getDefaultInstance().getJoinContent();
        onChanged();
        return this;
      }
      /**
       * <code>optional string JoinContent = 5;</code>
       */
      public Builder setJoinContentBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        joinContent_ = value;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbReqUser)
    }
  }

  public interface PbReqProjectOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbReqProject)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional string PrjName = 1;</code>
     */
    boolean hasPrjName();
    /**
     * <code>optional string PrjName = 1;</code>
     */
    java.lang.String getPrjName();
    /**
     * <code>optional string PrjName = 1;</code>
     */
    com.google.protobuf.ByteString
        getPrjNameBytes();

    /**
     * <code>optional int32 PrjType = 2;</code>
     */
    boolean hasPrjType();
    /**
     * <code>optional int32 PrjType = 2;</code>
     */
    int getPrjType();

    /**
     * <code>optional string PrjImage = 3;</code>
     */
    boolean hasPrjImage();
    /**
     * <code>optional string PrjImage = 3;</code>
     */
    java.lang.String getPrjImage();
    /**
     * <code>optional string PrjImage = 3;</code>
     */
    com.google.protobuf.ByteString
        getPrjImageBytes();

    /**
     * <code>optional string Province = 4;</code>
     */
    boolean hasProvince();
    /**
     * <code>optional string Province = 4;</code>
     */
    java.lang.String getProvince();
    /**
     * <code>optional string Province = 4;</code>
     */
    com.google.protobuf.ByteString
        getProvinceBytes();

    /**
     * <code>optional string City = 5;</code>
     */
    boolean hasCity();
    /**
     * <code>optional string City = 5;</code>
     */
    java.lang.String getCity();
    /**
     * <code>optional string City = 5;</code>
     */
    com.google.protobuf.ByteString
        getCityBytes();

    /**
     * <code>optional string PrjAddress = 6;</code>
     */
    boolean hasPrjAddress();
    /**
     * <code>optional string PrjAddress = 6;</code>
     */
    java.lang.String getPrjAddress();
    /**
     * <code>optional string PrjAddress = 6;</code>
     */
    com.google.protobuf.ByteString
        getPrjAddressBytes();

    /**
     * <code>optional int32 FloorArea = 7;</code>
     */
    boolean hasFloorArea();
    /**
     * <code>optional int32 FloorArea = 7;</code>
     */
    int getFloorArea();

    /**
     * <code>optional int32 PrjBegin = 8;</code>
     */
    boolean hasPrjBegin();
    /**
     * <code>optional int32 PrjBegin = 8;</code>
     */
    int getPrjBegin();

    /**
     * <code>optional int32 PrjEnd = 9;</code>
     */
    boolean hasPrjEnd();
    /**
     * <code>optional int32 PrjEnd = 9;</code>
     */
    int getPrjEnd();

    /**
     * <code>optional string JianzhuDanwei = 10;</code>
     */
    boolean hasJianzhuDanwei();
    /**
     * <code>optional string JianzhuDanwei = 10;</code>
     */
    java.lang.String getJianzhuDanwei();
    /**
     * <code>optional string JianzhuDanwei = 10;</code>
     */
    com.google.protobuf.ByteString
        getJianzhuDanweiBytes();

    /**
     * <code>optional string ShigongDanwei = 11;</code>
     */
    boolean hasShigongDanwei();
    /**
     * <code>optional string ShigongDanwei = 11;</code>
     */
    java.lang.String getShigongDanwei();
    /**
     * <code>optional string ShigongDanwei = 11;</code>
     */
    com.google.protobuf.ByteString
        getShigongDanweiBytes();

    /**
     * <code>optional string JianliDanwei = 12;</code>
     */
    boolean hasJianliDanwei();
    /**
     * <code>optional string JianliDanwei = 12;</code>
     */
    java.lang.String getJianliDanwei();
    /**
     * <code>optional string JianliDanwei = 12;</code>
     */
    com.google.protobuf.ByteString
        getJianliDanweiBytes();

    /**
     * <code>optional string FenbaoDanwei = 13;</code>
     */
    boolean hasFenbaoDanwei();
    /**
     * <code>optional string FenbaoDanwei = 13;</code>
     */
    java.lang.String getFenbaoDanwei();
    /**
     * <code>optional string FenbaoDanwei = 13;</code>
     */
    com.google.protobuf.ByteString
        getFenbaoDanweiBytes();

    /**
     * <code>optional double Lat = 14;</code>
     */
    boolean hasLat();
    /**
     * <code>optional double Lat = 14;</code>
     */
    double getLat();

    /**
     * <code>optional double Lon = 15;</code>
     */
    boolean hasLon();
    /**
     * <code>optional double Lon = 15;</code>
     */
    double getLon();

    /**
     * <code>optional float FloatFloorArea = 16;</code>
     */
    boolean hasFloatFloorArea();
    /**
     * <code>optional float FloatFloorArea = 16;</code>
     */
    float getFloatFloorArea();
  }

  /**
   * Immutable protobuf message with sixteen optional fields numbered 1 to 16. Presence is tracked in
   * bitField0_, where field n uses bit 1 << (n - 1). For example, field 1 uses bit 1, field 9 uses
   * bit 256 and field 16 uses bit 32768. String-typed fields are stored as Object, holding either a
   * String or a ByteString, and each getter converts between the two lazily.
   */
  public static final class PbReqProject extends GeneratedMessage implements PbGskReq.PbReqProjectOrBuilder {
     public static final int CITY_FIELD_NUMBER = 5;
     public static final int FENBAODANWEI_FIELD_NUMBER = 13;
     public static final int FLOATFLOORAREA_FIELD_NUMBER = 16;
     public static final int FLOORAREA_FIELD_NUMBER = 7;
     public static final int JIANLIDANWEI_FIELD_NUMBER = 12;
     public static final int JIANZHUDANWEI_FIELD_NUMBER = 10;
     public static final int LAT_FIELD_NUMBER = 14;
     public static final int LON_FIELD_NUMBER = 15;
     /**
      * Shared parser that all static parseFrom and parseDelimitedFrom overloads delegate to.
      */
     public static Parser<PbGskReq.PbReqProject> PARSER = new com.google.protobuf.AbstractParser<PbReqProject>() {
          public PbReqProject parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
            return new PbReqProject(input, extensionRegistry);
          }
        };
     public static final int PRJADDRESS_FIELD_NUMBER = 6;
     public static final int PRJBEGIN_FIELD_NUMBER = 8;
     public static final int PRJEND_FIELD_NUMBER = 9;
     public static final int PRJIMAGE_FIELD_NUMBER = 3;
     public static final int PRJNAME_FIELD_NUMBER = 1;
     public static final int PRJTYPE_FIELD_NUMBER = 2;
     public static final int PROVINCE_FIELD_NUMBER = 4;
     public static final int SHIGONGDANWEI_FIELD_NUMBER = 11;
     private static final long serialVersionUID = 0L;
     /**
      * Holds either a String or a ByteString, depending on which accessor ran last.
      */
     Object city_;
     Object fenbaoDanwei_;
     float floatFloorArea_;
     int floorArea_;
     Object jianliDanwei_;
     Object jianzhuDanwei_;
     double lat_;
     double lon_;
     int prjBegin_;
     Object prjName_;
     int prjType_;
     /**
      * Built with the no-init constructor and filled by the static block below. Static initializers
      * run in textual order, so this instance exists before initFields is called on it.
      */
     private static final PbGskReq.PbReqProject defaultInstance = new PbGskReq.PbReqProject(true);
     /**
      * Presence bits for fields 1 to 16. A field is serialized only when its bit is set, even if its
      * value equals the default.
      */
     int bitField0_;
     int prjEnd_;
     Object prjAddress_;
     Object shigongDanwei_;
     /**
      * -1 means the size has not been computed yet. The message never changes after construction, so
      * the first computed value stays valid.
      */
     private int memoizedSerializedSize;
     /**
      * -1 means unknown, 0 means not initialized and 1 means initialized.
      */
     private byte memoizedIsInitialized;
     private final UnknownFieldSet unknownFields;
     Object prjImage_;
     Object province_;

     static {
        defaultInstance.initFields();
     }

     /**
      * Parsing constructor. A field that appears more than once keeps the last value read.
      */
     private PbReqProject(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Defaults must be in place before the loop, because fields absent from the input are never
        // assigned by it.
        this.initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
           while (!done) {
              // Each tag is (fieldNumber << 3) | wireType. For example, 10 = 1 << 3 | 2
              // (length-delimited), 16 = 2 << 3 | 0 (varint), 113 = 14 << 3 | 1 (64-bit) and 133 =
              // 16 << 3 | 5 (32-bit).
              int tag = input.readTag();
              switch (tag) {
                 // A tag of 0 means the end of the input has been reached.
                 case 0:
                    done = true;
                    break;
                 case 10:
                    this.bitField0_ |= 1;
                    this.prjName_ = input.readBytes();
                    break;
                 case 16:
                    this.bitField0_ |= 2;
                    this.prjType_ = input.readInt32();
                    break;
                 case 26:
                    this.bitField0_ |= 4;
                    this.prjImage_ = input.readBytes();
                    break;
                 case 34:
                    this.bitField0_ |= 8;
                    this.province_ = input.readBytes();
                    break;
                 case 42:
                    this.bitField0_ |= 16;
                    this.city_ = input.readBytes();
                    break;
                 case 50:
                    this.bitField0_ |= 32;
                    this.prjAddress_ = input.readBytes();
                    break;
                 case 56:
                    this.bitField0_ |= 64;
                    this.floorArea_ = input.readInt32();
                    break;
                 case 64:
                    this.bitField0_ |= 128;
                    this.prjBegin_ = input.readInt32();
                    break;
                 case 72:
                    this.bitField0_ |= 256;
                    this.prjEnd_ = input.readInt32();
                    break;
                 case 82:
                    this.bitField0_ |= 512;
                    this.jianzhuDanwei_ = input.readBytes();
                    break;
                 case 90:
                    this.bitField0_ |= 1024;
                    this.shigongDanwei_ = input.readBytes();
                    break;
                 case 98:
                    this.bitField0_ |= 2048;
                    this.jianliDanwei_ = input.readBytes();
                    break;
                 case 106:
                    this.bitField0_ |= 4096;
                    this.fenbaoDanwei_ = input.readBytes();
                    break;
                 case 113:
                    this.bitField0_ |= 8192;
                    this.lat_ = input.readDouble();
                    break;
                 case 121:
                    this.bitField0_ |= 16384;
                    this.lon_ = input.readDouble();
                    break;
                 case 133:
                    this.bitField0_ |= 32768;
                    this.floatFloorArea_ = input.readFloat();
                    break;
                 // Unrecognized tags are kept in unknownFields, so they are written back out
                 // unchanged. A false result stops the loop, as when an end-group tag is read.
                 default:
                    if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                       done = true;
                    }
                    break;
              }
           }
        } catch (InvalidProtocolBufferException e) {
           // Attaches the partly filled message to the exception, so callers can inspect what was
           // parsed before the error.
           throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
           // Plain I/O failures are rethrown as the protobuf exception type, carrying the partial
           // message.
           throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
           this.unknownFields = unknownFieldsBuilder.build();
           this.makeExtensionsImmutable();
        }
     }

     /**
      * Builds from a builder, which supplies the field values through the superclass, and takes its
      * unknown fields.
      */
     private PbReqProject(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
     }

     /**
      * Leaves the fields unset. It is used only for defaultInstance, whose defaults come from the
      * static block.
      */
     private PbReqProject(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
     }

     public static PbGskReq.PbReqProject getDefaultInstance() {
        return defaultInstance;
     }

     public static final Descriptors.Descriptor getDescriptor() {
        return PbGskReq.internal_static_PbReqProject_descriptor;
     }

     /**
      * Proto defaults: empty strings and zeros. Presence bits are not touched, so every has method
      * still reports false.
      */
     private void initFields() {
        this.prjName_ = "";
        this.prjType_ = 0;
        this.prjImage_ = "";
        this.province_ = "";
        this.city_ = "";
        this.prjAddress_ = "";
        this.floorArea_ = 0;
        this.prjBegin_ = 0;
        this.prjEnd_ = 0;
        this.jianzhuDanwei_ = "";
        this.shigongDanwei_ = "";
        this.jianliDanwei_ = "";
        this.fenbaoDanwei_ = "";
        this.lat_ = 0.0D;
        this.lon_ = 0.0D;
        this.floatFloorArea_ = 0.0F;
     }

     public static PbGskReq.PbReqProject.Builder newBuilder() {
        return PbGskReq.PbReqProject.Builder.create();
     }

     public static PbGskReq.PbReqProject.Builder newBuilder(PbGskReq.PbReqProject prototype) {
        return newBuilder().mergeFrom(prototype);
     }

     /**
      * Reads a varint length prefix first, then exactly that many bytes as one message.
      */
     public static PbGskReq.PbReqProject parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
     }

     public static PbGskReq.PbReqProject parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
     }

     public static PbGskReq.PbReqProject parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
     }

     public static PbGskReq.PbReqProject parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
     }

     public static PbGskReq.PbReqProject parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
     }

     public static PbGskReq.PbReqProject parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
     }

     public static PbGskReq.PbReqProject parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
     }

     public static PbGskReq.PbReqProject parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
     }

     public static PbGskReq.PbReqProject parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
     }

     public static PbGskReq.PbReqProject parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
     }

     @Override
     public String getCity() {
        // On first access after parsing, the ByteString is decoded. The String is cached only if the
        // bytes are valid UTF-8. Otherwise the original bytes are kept, so re-serializing reproduces
        // them exactly, and each call decodes again.
        Object ref = this.city_;
        if (!(ref instanceof String)) {
           ByteString bytes = (ByteString)ref;
           String str = bytes.toStringUtf8();
           if (bytes.isValidUtf8()) {
              this.city_ = str;
           }

           return str;
        } else {
           return (String)ref;
        }
     }

     @Override
     public ByteString getCityBytes() {
        // Encodes the cached String once and replaces it with the ByteString, so later size and
        // write calls reuse the bytes.
        Object ref = this.city_;
        if (ref instanceof String) {
           ByteString bytes = ByteString.copyFromUtf8((String)ref);
           this.city_ = bytes;
           return bytes;
        } else {
           return (ByteString)ref;
        }
     }

     @Override
     public PbGskReq.PbReqProject getDefaultInstanceForType() {
        return defaultInstance;
     }

     @Override
     public String getFenbaoDanwei() {
        Object ref = this.fenbaoDanwei_;
        if (!(ref instanceof String)) {
           ByteString bytes = (ByteString)ref;
           String str = bytes.toStringUtf8();
           if (bytes.isValidUtf8()) {
              this.fenbaoDanwei_ = str;
           }

           return str;
        } else {
           return (String)ref;
        }
     }

     @Override
     public ByteString getFenbaoDanweiBytes() {
        Object ref = this.fenbaoDanwei_;
        if (ref instanceof String) {
           ByteString bytes = ByteString.copyFromUtf8((String)ref);
           this.fenbaoDanwei_ = bytes;
           return bytes;
        } else {
           return (ByteString)ref;
        }
     }

     @Override
     public float getFloatFloorArea() {
        return this.floatFloorArea_;
     }

     @Override
     public int getFloorArea() {
        return this.floorArea_;
     }

     @Override
     public String getJianliDanwei() {
        Object ref = this.jianliDanwei_;
        if (!(ref instanceof String)) {
           ByteString bytes = (ByteString)ref;
           String str = bytes.toStringUtf8();
           if (bytes.isValidUtf8()) {
              this.jianliDanwei_ = str;
           }

           return str;
        } else {
           return (String)ref;
        }
     }

     @Override
     public ByteString getJianliDanweiBytes() {
        Object ref = this.jianliDanwei_;
        if (ref instanceof String) {
           ByteString bytes = ByteString.copyFromUtf8((String)ref);
           this.jianliDanwei_ = bytes;
           return bytes;
        } else {
           return (ByteString)ref;
        }
     }

     @Override
     public String getJianzhuDanwei() {
        Object ref = this.jianzhuDanwei_;
        if (!(ref instanceof String)) {
           ByteString bytes = (ByteString)ref;
           String str = bytes.toStringUtf8();
           if (bytes.isValidUtf8()) {
              this.jianzhuDanwei_ = str;
           }

           return str;
        } else {
           return (String)ref;
        }
     }

     @Override
     public ByteString getJianzhuDanweiBytes() {
        Object ref = this.jianzhuDanwei_;
        if (ref instanceof String) {
           ByteString bytes = ByteString.copyFromUtf8((String)ref);
           this.jianzhuDanwei_ = bytes;
           return bytes;
        } else {
           return (ByteString)ref;
        }
     }

     @Override
     public double getLat() {
        return this.lat_;
     }

     @Override
     public double getLon() {
        return this.lon_;
     }

     @Override
     public Parser<PbGskReq.PbReqProject> getParserForType() {
        return PARSER;
     }

     @Override
     public String getPrjAddress() {
        Object ref = this.prjAddress_;
        if (!(ref instanceof String)) {
           ByteString bytes = (ByteString)ref;
           String str = bytes.toStringUtf8();
           if (bytes.isValidUtf8()) {
              this.prjAddress_ = str;
           }

           return str;
        } else {
           return (String)ref;
        }
     }

     @Override
     public ByteString getPrjAddressBytes() {
        Object ref = this.prjAddress_;
        if (ref instanceof String) {
           ByteString bytes = ByteString.copyFromUtf8((String)ref);
           this.prjAddress_ = bytes;
           return bytes;
        } else {
           return (ByteString)ref;
        }
     }

     @Override
     public int getPrjBegin() {
        return this.prjBegin_;
     }

     @Override
     public int getPrjEnd() {
        return this.prjEnd_;
     }

     @Override
     public String getPrjImage() {
        Object ref = this.prjImage_;
        if (!(ref instanceof String)) {
           ByteString bytes = (ByteString)ref;
           String str = bytes.toStringUtf8();
           if (bytes.isValidUtf8()) {
              this.prjImage_ = str;
           }

           return str;
        } else {
           return (String)ref;
        }
     }

     @Override
     public ByteString getPrjImageBytes() {
        Object ref = this.prjImage_;
        if (ref instanceof String) {
           ByteString bytes = ByteString.copyFromUtf8((String)ref);
           this.prjImage_ = bytes;
           return bytes;
        } else {
           return (ByteString)ref;
        }
     }

     @Override
     public String getPrjName() {
        Object ref = this.prjName_;
        if (!(ref instanceof String)) {
           ByteString bytes = (ByteString)ref;
           String str = bytes.toStringUtf8();
           if (bytes.isValidUtf8()) {
              this.prjName_ = str;
           }

           return str;
        } else {
           return (String)ref;
        }
     }

     @Override
     public ByteString getPrjNameBytes() {
        Object ref = this.prjName_;
        if (ref instanceof String) {
           ByteString bytes = ByteString.copyFromUtf8((String)ref);
           this.prjName_ = bytes;
           return bytes;
        } else {
           return (ByteString)ref;
        }
     }

     @Override
     public int getPrjType() {
        return this.prjType_;
     }

     @Override
     public String getProvince() {
        Object ref = this.province_;
        if (!(ref instanceof String)) {
           ByteString bytes = (ByteString)ref;
           String str = bytes.toStringUtf8();
           if (bytes.isValidUtf8()) {
              this.province_ = str;
           }

           return str;
        } else {
           return (String)ref;
        }
     }

     @Override
     public ByteString getProvinceBytes() {
        Object ref = this.province_;
        if (ref instanceof String) {
           ByteString bytes = ByteString.copyFromUtf8((String)ref);
           this.province_ = bytes;
           return bytes;
        } else {
           return (ByteString)ref;
        }
     }

     /**
      * The result is memoized. The alternating size and total variables simply accumulate a running
      * sum. Worked sizes: prjName "abc" is 1 tag byte, 1 length byte and 3 bytes, giving 5. lat is 1
      * tag byte and 8 bytes, giving 9. floatFloorArea is 2 tag bytes, because tag 133 exceeds 127,
      * and 4 bytes, giving 6.
      */
     @Override
     public int getSerializedSize() {
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
           return memoizedSize;
        } else {
           int size = 0;
           // Only fields whose presence bit is set contribute. This has to stay in step with
           // writeTo, or the reported size will not match the bytes written.
           if ((this.bitField0_ & 1) == 1) {
              size = CodedOutputStream.computeBytesSize(1, this.getPrjNameBytes()) + 0;
           }

           int total = size;
           if ((this.bitField0_ & 2) == 2) {
              total = size + CodedOutputStream.computeInt32Size(2, this.prjType_);
           }

           size = total;
           if ((this.bitField0_ & 4) == 4) {
              size = total + CodedOutputStream.computeBytesSize(3, this.getPrjImageBytes());
           }

           total = size;
           if ((this.bitField0_ & 8) == 8) {
              total = size + CodedOutputStream.computeBytesSize(4, this.getProvinceBytes());
           }

           size = total;
           if ((this.bitField0_ & 16) == 16) {
              size = total + CodedOutputStream.computeBytesSize(5, this.getCityBytes());
           }

           total = size;
           if ((this.bitField0_ & 32) == 32) {
              total = size + CodedOutputStream.computeBytesSize(6, this.getPrjAddressBytes());
           }

           size = total;
           if ((this.bitField0_ & 64) == 64) {
              size = total + CodedOutputStream.computeInt32Size(7, this.floorArea_);
           }

           total = size;
           if ((this.bitField0_ & 128) == 128) {
              total = size + CodedOutputStream.computeInt32Size(8, this.prjBegin_);
           }

           size = total;
           if ((this.bitField0_ & 256) == 256) {
              size = total + CodedOutputStream.computeInt32Size(9, this.prjEnd_);
           }

           total = size;
           if ((this.bitField0_ & 512) == 512) {
              total = size + CodedOutputStream.computeBytesSize(10, this.getJianzhuDanweiBytes());
           }

           size = total;
           if ((this.bitField0_ & 1024) == 1024) {
              size = total + CodedOutputStream.computeBytesSize(11, this.getShigongDanweiBytes());
           }

           total = size;
           if ((this.bitField0_ & 2048) == 2048) {
              total = size + CodedOutputStream.computeBytesSize(12, this.getJianliDanweiBytes());
           }

           size = total;
           if ((this.bitField0_ & 4096) == 4096) {
              size = total + CodedOutputStream.computeBytesSize(13, this.getFenbaoDanweiBytes());
           }

           memoizedSize = size;
           if ((this.bitField0_ & 8192) == 8192) {
              memoizedSize = size + CodedOutputStream.computeDoubleSize(14, this.lat_);
           }

           total = memoizedSize;
           if ((this.bitField0_ & 16384) == 16384) {
              total = memoizedSize + CodedOutputStream.computeDoubleSize(15, this.lon_);
           }

           memoizedSize = total;
           // The char literal has code 32768, which is the presence bit for field 16 set by case 133
           // in the parser.
           if ((this.bitField0_ & '耀') == '耀') {
              memoizedSize = total + CodedOutputStream.computeFloatSize(16, this.floatFloorArea_);
           }

           // Unknown fields are included, because writeTo emits them after the known fields.
           memoizedSize += this.getUnknownFields().getSerializedSize();
           this.memoizedSerializedSize = memoizedSize;
           return memoizedSize;
        }
     }

     @Override
     public String getShigongDanwei() {
        Object ref = this.shigongDanwei_;
        if (!(ref instanceof String)) {
           ByteString bytes = (ByteString)ref;
           String str = bytes.toStringUtf8();
           if (bytes.isValidUtf8()) {
              this.shigongDanwei_ = str;
           }

           return str;
        } else {
           return (String)ref;
        }
     }

     @Override
     public ByteString getShigongDanweiBytes() {
        Object ref = this.shigongDanwei_;
        if (ref instanceof String) {
           ByteString bytes = ByteString.copyFromUtf8((String)ref);
           this.shigongDanwei_ = bytes;
           return bytes;
        } else {
           return (ByteString)ref;
        }
     }

     @Override
     public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
     }

     @Override
     public boolean hasCity() {
        boolean result;
        if ((this.bitField0_ & 16) == 16) {
           result = true;
        } else {
           result = false;
        }

        return result;
     }

     @Override
     public boolean hasFenbaoDanwei() {
        boolean result;
        if ((this.bitField0_ & 4096) == 4096) {
           result = true;
        } else {
           result = false;
        }

        return result;
     }

     @Override
     public boolean hasFloatFloorArea() {
        boolean result;
        // Same 32768 mask as in the size and write paths for field 16.
        if ((this.bitField0_ & '耀') == '耀') {
           result = true;
        } else {
           result = false;
        }

        return result;
     }

     @Override
     public boolean hasFloorArea() {
        boolean result;
        if ((this.bitField0_ & 64) == 64) {
           result = true;
        } else {
           result = false;
        }

        return result;
     }

     @Override
     public boolean hasJianliDanwei() {
        boolean result;
        if ((this.bitField0_ & 2048) == 2048) {
           result = true;
        } else {
           result = false;
        }

        return result;
     }

     @Override
     public boolean hasJianzhuDanwei() {
        boolean result;
        if ((this.bitField0_ & 512) == 512) {
           result = true;
        } else {
           result = false;
        }

        return result;
     }

     @Override
     public boolean hasLat() {
        boolean result;
        if ((this.bitField0_ & 8192) == 8192) {
           result = true;
        } else {
           result = false;
        }

        return result;
     }

     @Override
     public boolean hasLon() {
        boolean result;
        if ((this.bitField0_ & 16384) == 16384) {
           result = true;
        } else {
           result = false;
        }

        return result;
     }

     @Override
     public boolean hasPrjAddress() {
        boolean result;
        if ((this.bitField0_ & 32) == 32) {
           result = true;
        } else {
           result = false;
        }

        return result;
     }

     @Override
     public boolean hasPrjBegin() {
        boolean result;
        if ((this.bitField0_ & 128) == 128) {
           result = true;
        } else {
           result = false;
        }

        return result;
     }

     @Override
     public boolean hasPrjEnd() {
        boolean result;
        if ((this.bitField0_ & 256) == 256) {
           result = true;
        } else {
           result = false;
        }

        return result;
     }

     @Override
     public boolean hasPrjImage() {
        boolean result;
        if ((this.bitField0_ & 4) == 4) {
           result = true;
        } else {
           result = false;
        }

        return result;
     }

     @Override
     public boolean hasPrjName() {
        boolean result;
        if ((this.bitField0_ & 1) == 1) {
           result = true;
        } else {
           result = false;
        }

        return result;
     }

     @Override
     public boolean hasPrjType() {
        boolean result;
        if ((this.bitField0_ & 2) == 2) {
           result = true;
        } else {
           result = false;
        }

        return result;
     }

     @Override
     public boolean hasProvince() {
        boolean result;
        if ((this.bitField0_ & 8) == 8) {
           result = true;
        } else {
           result = false;
        }

        return result;
     }

     @Override
     public boolean hasShigongDanwei() {
        boolean result;
        if ((this.bitField0_ & 1024) == 1024) {
           result = true;
        } else {
           result = false;
        }

        return result;
     }

     @Override
     protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PbGskReq.internal_static_PbReqProject_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGskReq.PbReqProject.class, PbGskReq.PbReqProject.Builder.class);
     }

     /**
      * This message has no required fields, so the answer is true unless the cache holds 0, which
      * nothing in this class ever stores.
      */
     @Override
     public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized != 1) {
           if (initialized == 0) {
              return false;
           } else {
              this.memoizedIsInitialized = 1;
              return true;
           }
        } else {
           return true;
        }
     }

     @Override
     public PbGskReq.PbReqProject.Builder newBuilderForType() {
        return newBuilder();
     }

     @Override
     protected PbGskReq.PbReqProject.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new PbGskReq.PbReqProject.Builder(parent);
     }

     @Override
     public PbGskReq.PbReqProject.Builder toBuilder() {
        return newBuilder(this);
     }

     /**
      * Java serialization goes through the superclass replacement object rather than these fields
      * directly.
      */
     @Override
     protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
     }

     @Override
     public void writeTo(CodedOutputStream output) throws IOException {
        // The result is discarded. The call only fills the memoized size before any bytes are
        // written.
        this.getSerializedSize();
        // Fields are written in ascending field-number order, each only when its presence bit is
        // set, matching getSerializedSize.
        if ((this.bitField0_ & 1) == 1) {
           output.writeBytes(1, this.getPrjNameBytes());
        }

        if ((this.bitField0_ & 2) == 2) {
           output.writeInt32(2, this.prjType_);
        }

        if ((this.bitField0_ & 4) == 4) {
           output.writeBytes(3, this.getPrjImageBytes());
        }

        if ((this.bitField0_ & 8) == 8) {
           output.writeBytes(4, this.getProvinceBytes());
        }

        if ((this.bitField0_ & 16) == 16) {
           output.writeBytes(5, this.getCityBytes());
        }

        if ((this.bitField0_ & 32) == 32) {
           output.writeBytes(6, this.getPrjAddressBytes());
        }

        if ((this.bitField0_ & 64) == 64) {
           output.writeInt32(7, this.floorArea_);
        }

        if ((this.bitField0_ & 128) == 128) {
           output.writeInt32(8, this.prjBegin_);
        }

        if ((this.bitField0_ & 256) == 256) {
           output.writeInt32(9, this.prjEnd_);
        }

        if ((this.bitField0_ & 512) == 512) {
           output.writeBytes(10, this.getJianzhuDanweiBytes());
        }

        if ((this.bitField0_ & 1024) == 1024) {
           output.writeBytes(11, this.getShigongDanweiBytes());
        }

        if ((this.bitField0_ & 2048) == 2048) {
           output.writeBytes(12, this.getJianliDanweiBytes());
        }

        if ((this.bitField0_ & 4096) == 4096) {
           output.writeBytes(13, this.getFenbaoDanweiBytes());
        }

        if ((this.bitField0_ & 8192) == 8192) {
           output.writeDouble(14, this.lat_);
        }

        if ((this.bitField0_ & 16384) == 16384) {
           output.writeDouble(15, this.lon_);
        }

        if ((this.bitField0_ & '耀') == '耀') {
           output.writeFloat(16, this.floatFloorArea_);
        }

        // Unknown fields are written last, preserving data this schema does not recognize.
        this.getUnknownFields().writeTo(output);
     }

    /**
     * Protobuf type {@code PbReqProject}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:PbReqProject)
        PbGskReq.PbReqProjectOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return PbGskReq.internal_static_PbReqProject_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PbGskReq.internal_static_PbReqProject_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PbGskReq.PbReqProject.class, PbGskReq.PbReqProject.Builder.class);
      }

      // Construct using PbGskReq.PbReqProject.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        prjName_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        prjType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        prjImage_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        province_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        city_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        prjAddress_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        floorArea_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        prjBegin_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        prjEnd_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        jianzhuDanwei_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        shigongDanwei_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        jianliDanwei_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        fenbaoDanwei_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        lat_ = 0D;
        bitField0_ = (bitField0_ & ~0x00002000);
        lon_ = 0D;
        bitField0_ = (bitField0_ & ~0x00004000);
        floatFloorArea_ = 0F;
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return PbGskReq.internal_static_PbReqProject_descriptor;
      }

      public PbGskReq.PbReqProject getDefaultInstanceForType() {
        return PbGskReq.PbReqProject.getDefaultInstance();
      }

      public PbGskReq.PbReqProject build() {
        PbGskReq.PbReqProject result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public PbGskReq.PbReqProject buildPartial() {
        PbGskReq.PbReqProject result = new PbGskReq.PbReqProject(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.prjName_ = prjName_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.prjType_ = prjType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.prjImage_ = prjImage_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.province_ = province_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.city_ = city_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.prjAddress_ = prjAddress_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.floorArea_ = floorArea_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.prjBegin_ = prjBegin_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.prjEnd_ = prjEnd_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.jianzhuDanwei_ = jianzhuDanwei_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.shigongDanwei_ = shigongDanwei_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.jianliDanwei_ = jianliDanwei_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.fenbaoDanwei_ = fenbaoDanwei_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.lat_ = lat_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.lon_ = lon_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.floatFloorArea_ = floatFloorArea_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PbGskReq.PbReqProject) {
          return mergeFrom((PbGskReq.PbReqProject)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PbGskReq.PbReqProject other) {
        if (other == PbGskReq.PbReqProject.getDefaultInstance()) return this;
        if (other.hasPrjName()) {
          bitField0_ |= 0x00000001;
          prjName_ = other.prjName_;
          onChanged();
        }
        if (other.hasPrjType()) {
          setPrjType(other.getPrjType());
        }
        if (other.hasPrjImage()) {
          bitField0_ |= 0x00000004;
          prjImage_ = other.prjImage_;
          onChanged();
        }
        if (other.hasProvince()) {
          bitField0_ |= 0x00000008;
          province_ = other.province_;
          onChanged();
        }
        if (other.hasCity()) {
          bitField0_ |= 0x00000010;
          city_ = other.city_;
          onChanged();
        }
        if (other.hasPrjAddress()) {
          bitField0_ |= 0x00000020;
          prjAddress_ = other.prjAddress_;
          onChanged();
        }
        if (other.hasFloorArea()) {
          setFloorArea(other.getFloorArea());
        }
        if (other.hasPrjBegin()) {
          setPrjBegin(other.getPrjBegin());
        }
        if (other.hasPrjEnd()) {
          setPrjEnd(other.getPrjEnd());
        }
        if (other.hasJianzhuDanwei()) {
          bitField0_ |= 0x00000200;
          jianzhuDanwei_ = other.jianzhuDanwei_;
          onChanged();
        }
        if (other.hasShigongDanwei()) {
          bitField0_ |= 0x00000400;
          shigongDanwei_ = other.shigongDanwei_;
          onChanged();
        }
        if (other.hasJianliDanwei()) {
          bitField0_ |= 0x00000800;
          jianliDanwei_ = other.jianliDanwei_;
          onChanged();
        }
        if (other.hasFenbaoDanwei()) {
          bitField0_ |= 0x00001000;
          fenbaoDanwei_ = other.fenbaoDanwei_;
          onChanged();
        }
        if (other.hasLat()) {
          setLat(other.getLat());
        }
        if (other.hasLon()) {
          setLon(other.getLon());
        }
        if (other.hasFloatFloorArea()) {
          setFloatFloorArea(other.getFloatFloorArea());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        PbGskReq.PbReqProject parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (PbGskReq.PbReqProject) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.lang.Object prjName_ = "";
      /**
       * <code>optional string PrjName = 1;</code>
       */
      public boolean hasPrjName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string PrjName = 1;</code>
       */
      public java.lang.String getPrjName() {
        java.lang.Object ref = prjName_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            prjName_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string PrjName = 1;</code>
       */
      public com.google.protobuf.ByteString
          getPrjNameBytes() {
        java.lang.Object ref = prjName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          prjName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string PrjName = 1;</code>
       */
      public Builder setPrjName(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        prjName_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string PrjName = 1;</code>
       */
      public Builder clearPrjName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        prjName_ = getDefaultInstance().getPrjName();
        onChanged();
        return this;
      }
      /**
       * <code>optional string PrjName = 1;</code>
       */
      public Builder setPrjNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        prjName_ = value;
        onChanged();
        return this;
      }

      private int prjType_ ;
      /**
       * <code>optional int32 PrjType = 2;</code>
       */
      public boolean hasPrjType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 PrjType = 2;</code>
       */
      public int getPrjType() {
        return prjType_;
      }
      /**
       * <code>optional int32 PrjType = 2;</code>
       */
      public Builder setPrjType(int value) {
        bitField0_ |= 0x00000002;
        prjType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 PrjType = 2;</code>
       */
      public Builder clearPrjType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        prjType_ = 0;
        onChanged();
        return this;
      }

      private java.lang.Object prjImage_ = "";
      /**
       * <code>optional string PrjImage = 3;</code>
       */
      public boolean hasPrjImage() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string PrjImage = 3;</code>
       */
      public java.lang.String getPrjImage() {
        java.lang.Object ref = prjImage_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            prjImage_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string PrjImage = 3;</code>
       */
      public com.google.protobuf.ByteString
          getPrjImageBytes() {
        java.lang.Object ref = prjImage_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          prjImage_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string PrjImage = 3;</code>
       */
      public Builder setPrjImage(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        prjImage_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string PrjImage = 3;</code>
       */
      public Builder clearPrjImage() {
        bitField0_ = (bitField0_ & ~0x00000004);
        prjImage_ = getDefaultInstance().getPrjImage();
        onChanged();
        return this;
      }
      /**
       * <code>optional string PrjImage = 3;</code>
       */
      public Builder setPrjImageBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        prjImage_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object province_ = "";
      /**
       * <code>optional string Province = 4;</code>
       */
      public boolean hasProvince() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string Province = 4;</code>
       */
      public java.lang.String getProvince() {
        java.lang.Object ref = province_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            province_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string Province = 4;</code>
       */
      public com.google.protobuf.ByteString
          getProvinceBytes() {
        java.lang.Object ref = province_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          province_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string Province = 4;</code>
       */
      public Builder setProvince(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        province_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string Province = 4;</code>
       */
      public Builder clearProvince() {
        bitField0_ = (bitField0_ & ~0x00000008);
        province_ = getDefaultInstance().getProvince();
        onChanged();
        return this;
      }
      /**
       * <code>optional string Province = 4;</code>
       */
      public Builder setProvinceBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        province_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object city_ = "";
      /**
       * <code>optional string City = 5;</code>
       */
      public boolean hasCity() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string City = 5;</code>
       */
      public java.lang.String getCity() {
        java.lang.Object ref = city_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            city_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string City = 5;</code>
       */
      public com.google.protobuf.ByteString
          getCityBytes() {
        java.lang.Object ref = city_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          city_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string City = 5;</code>
       */
      public Builder setCity(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        city_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string City = 5;</code>
       */
      public Builder clearCity() {
        bitField0_ = (bitField0_ & ~0x00000010);
        city_ = getDefaultInstance().getCity();
        onChanged();
        return this;
      }
      /**
       * <code>optional string City = 5;</code>
       */
      public Builder setCityBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        city_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object prjAddress_ = "";
      /**
       * <code>optional string PrjAddress = 6;</code>
       */
      public boolean hasPrjAddress() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional string PrjAddress = 6;</code>
       */
      public java.lang.String getPrjAddress() {
        java.lang.Object ref = prjAddress_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            prjAddress_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string PrjAddress = 6;</code>
       */
      public com.google.protobuf.ByteString
          getPrjAddressBytes() {
        java.lang.Object ref = prjAddress_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          prjAddress_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string PrjAddress = 6;</code>
       */
      public Builder setPrjAddress(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        prjAddress_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string PrjAddress = 6;</code>
       */
      public Builder clearPrjAddress() {
        bitField0_ = (bitField0_ & ~0x00000020);
        prjAddress_ = getDefaultInstance().getPrjAddress();
        onChanged();
        return this;
      }
      /**
       * <code>optional string PrjAddress = 6;</code>
       */
      public Builder setPrjAddressBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        prjAddress_ = value;
        onChanged();
        return this;
      }

      private int floorArea_ ;
      /**
       * <code>optional int32 FloorArea = 7;</code>
       */
      public boolean hasFloorArea() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int32 FloorArea = 7;</code>
       */
      public int getFloorArea() {
        return floorArea_;
      }
      /**
       * <code>optional int32 FloorArea = 7;</code>
       */
      public Builder setFloorArea(int value) {
        bitField0_ |= 0x00000040;
        floorArea_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 FloorArea = 7;</code>
       */
      public Builder clearFloorArea() {
        bitField0_ = (bitField0_ & ~0x00000040);
        floorArea_ = 0;
        onChanged();
        return this;
      }

      private int prjBegin_ ;
      /**
       * <code>optional int32 PrjBegin = 8;</code>
       */
      public boolean hasPrjBegin() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional int32 PrjBegin = 8;</code>
       */
      public int getPrjBegin() {
        return prjBegin_;
      }
      /**
       * <code>optional int32 PrjBegin = 8;</code>
       */
      public Builder setPrjBegin(int value) {
        bitField0_ |= 0x00000080;
        prjBegin_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 PrjBegin = 8;</code>
       */
      public Builder clearPrjBegin() {
        bitField0_ = (bitField0_ & ~0x00000080);
        prjBegin_ = 0;
        onChanged();
        return this;
      }

      private int prjEnd_ ;
      /**
       * <code>optional int32 PrjEnd = 9;</code>
       */
      public boolean hasPrjEnd() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional int32 PrjEnd = 9;</code>
       */
      public int getPrjEnd() {
        return prjEnd_;
      }
      /**
       * <code>optional int32 PrjEnd = 9;</code>
       */
      public Builder setPrjEnd(int value) {
        bitField0_ |= 0x00000100;
        prjEnd_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 PrjEnd = 9;</code>
       */
      public Builder clearPrjEnd() {
        bitField0_ = (bitField0_ & ~0x00000100);
        prjEnd_ = 0;
        onChanged();
        return this;
      }

      private java.lang.Object jianzhuDanwei_ = "";
      /**
       * <code>optional string JianzhuDanwei = 10;</code>
       */
      public boolean hasJianzhuDanwei() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional string JianzhuDanwei = 10;</code>
       */
      public java.lang.String getJianzhuDanwei() {
        java.lang.Object ref = jianzhuDanwei_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            jianzhuDanwei_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string JianzhuDanwei = 10;</code>
       */
      public com.google.protobuf.ByteString
          getJianzhuDanweiBytes() {
        java.lang.Object ref = jianzhuDanwei_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          jianzhuDanwei_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string JianzhuDanwei = 10;</code>
       */
      public Builder setJianzhuDanwei(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        jianzhuDanwei_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string JianzhuDanwei = 10;</code>
       */
      public Builder clearJianzhuDanwei() {
        bitField0_ = (bitField0_ & ~0x00000200);
        jianzhuDanwei_ = getDefaultInstance().getJianzhuDanwei();
        onChanged();
        return this;
      }
      /**
       * <code>optional string JianzhuDanwei = 10;</code>
       */
      public Builder setJianzhuDanweiBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        jianzhuDanwei_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object shigongDanwei_ = "";
      /**
       * <code>optional string ShigongDanwei = 11;</code>
       */
      public boolean hasShigongDanwei() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional string ShigongDanwei = 11;</code>
       */
      public java.lang.String getShigongDanwei() {
        java.lang.Object ref = shigongDanwei_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            shigongDanwei_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string ShigongDanwei = 11;</code>
       */
      public com.google.protobuf.ByteString
          getShigongDanweiBytes() {
        java.lang.Object ref = shigongDanwei_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          shigongDanwei_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string ShigongDanwei = 11;</code>
       */
      public Builder setShigongDanwei(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        shigongDanwei_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string ShigongDanwei = 11;</code>
       */
      public Builder clearShigongDanwei() {
        bitField0_ = (bitField0_ & ~0x00000400);
        shigongDanwei_ = getDefaultInstance().getShigongDanwei();
        onChanged();
        return this;
      }
      /**
       * <code>optional string ShigongDanwei = 11;</code>
       */
      public Builder setShigongDanweiBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        shigongDanwei_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object jianliDanwei_ = "";
      /**
       * <code>optional string JianliDanwei = 12;</code>
       */
      public boolean hasJianliDanwei() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional string JianliDanwei = 12;</code>
       */
      public java.lang.String getJianliDanwei() {
        java.lang.Object ref = jianliDanwei_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            jianliDanwei_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string JianliDanwei = 12;</code>
       */
      public com.google.protobuf.ByteString
          getJianliDanweiBytes() {
        java.lang.Object ref = jianliDanwei_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          jianliDanwei_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string JianliDanwei = 12;</code>
       */
      public Builder setJianliDanwei(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        jianliDanwei_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string JianliDanwei = 12;</code>
       */
      public Builder clearJianliDanwei() {
        bitField0_ = (bitField0_ & ~0x00000800);
        jianliDanwei_ = getDefaultInstance().getJianliDanwei();
        onChanged();
        return this;
      }
      /**
       * <code>optional string JianliDanwei = 12;</code>
       */
      public Builder setJianliDanweiBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        jianliDanwei_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object fenbaoDanwei_ = "";
      /**
       * <code>optional string FenbaoDanwei = 13;</code>
       */
      public boolean hasFenbaoDanwei() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <code>optional string FenbaoDanwei = 13;</code>
       */
      public java.lang.String getFenbaoDanwei() {
        java.lang.Object ref = fenbaoDanwei_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            fenbaoDanwei_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string FenbaoDanwei = 13;</code>
       */
      public com.google.protobuf.ByteString
          getFenbaoDanweiBytes() {
        java.lang.Object ref = fenbaoDanwei_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          fenbaoDanwei_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string FenbaoDanwei = 13;</code>
       */
      public Builder setFenbaoDanwei(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        fenbaoDanwei_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string FenbaoDanwei = 13;</code>
       */
      public Builder clearFenbaoDanwei() {
        bitField0_ = (bitField0_ & ~0x00001000);
        fenbaoDanwei_ = getDefaultInstance().getFenbaoDanwei();
        onChanged();
        return this;
      }
      /**
       * <code>optional string FenbaoDanwei = 13;</code>
       */
      public Builder setFenbaoDanweiBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        fenbaoDanwei_ = value;
        onChanged();
        return this;
      }

      private double lat_ ;
      /**
       * <code>optional double Lat = 14;</code>
       */
      public boolean hasLat() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <code>optional double Lat = 14;</code>
       */
      public double getLat() {
        return lat_;
      }
      /**
       * <code>optional double Lat = 14;</code>
       */
      public Builder setLat(double value) {
        bitField0_ |= 0x00002000;
        lat_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double Lat = 14;</code>
       */
      public Builder clearLat() {
        bitField0_ = (bitField0_ & ~0x00002000);
        lat_ = 0D;
        onChanged();
        return this;
      }

      private double lon_ ;
      /**
       * <code>optional double Lon = 15;</code>
       */
      public boolean hasLon() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
       * <code>optional double Lon = 15;</code>
       */
      public double getLon() {
        return lon_;
      }
      /**
       * <code>optional double Lon = 15;</code>
       */
      public Builder setLon(double value) {
        bitField0_ |= 0x00004000;
        lon_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double Lon = 15;</code>
       */
      public Builder clearLon() {
        bitField0_ = (bitField0_ & ~0x00004000);
        lon_ = 0D;
        onChanged();
        return this;
      }

      private float floatFloorArea_ ;
      /**
       * <code>optional float FloatFloorArea = 16;</code>
       */
      public boolean hasFloatFloorArea() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      /**
       * <code>optional float FloatFloorArea = 16;</code>
       */
      public float getFloatFloorArea() {
        return floatFloorArea_;
      }
      /**
       * <code>optional float FloatFloorArea = 16;</code>
       */
      public Builder setFloatFloorArea(float value) {
        bitField0_ |= 0x00008000;
        floatFloorArea_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional float FloatFloorArea = 16;</code>
       */
      public Builder clearFloatFloorArea() {
        bitField0_ = (bitField0_ & ~0x00008000);
        floatFloorArea_ = 0F;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbReqProject)
    }
  }

  /**
   * Read view shared by the message and its builder. Each has method tells an explicitly set field
   * from its default. The attachment list has no has method, so check its count instead.
   */
  public abstract interface PbReqTaskReportOrBuilder extends MessageOrBuilder
  {
    public abstract boolean hasReportId();

    public abstract String getReportId();

    /**
     * Returns the stored bytes unchanged, even when they don't decode as valid UTF-8.
     */
    public abstract ByteString getReportIdBytes();

    public abstract boolean hasSponsor();

    public abstract PbGskReq.PbReqUser getSponsor();

    public abstract PbGskReq.PbReqUserOrBuilder getSponsorOrBuilder();

    public abstract boolean hasReplyTo();

    public abstract PbGskReq.PbReqUser getReplyTo();

    public abstract PbGskReq.PbReqUserOrBuilder getReplyToOrBuilder();

    public abstract boolean hasTitle();

    public abstract String getTitle();

    public abstract ByteString getTitleBytes();

    public abstract boolean hasContent();

    public abstract String getContent();

    public abstract ByteString getContentBytes();

    public abstract boolean hasContentType();

    public abstract int getContentType();

    public abstract boolean hasPlaytime();

    public abstract int getPlaytime();

    public abstract List<PbGskReq.PbReqBaseFile> getAttachListList();

    public abstract PbGskReq.PbReqBaseFile getAttachList(int index);

    public abstract int getAttachListCount();

    public abstract List<? extends PbGskReq.PbReqBaseFileOrBuilder> getAttachListOrBuilderList();

    public abstract PbGskReq.PbReqBaseFileOrBuilder getAttachListOrBuilder(int index);

    public abstract boolean hasReportTime();

    public abstract int getReportTime();
  }

  public static final class PbReqTaskReport extends GeneratedMessage
    implements PbGskReq.PbReqTaskReportOrBuilder
  {
    /**
     * Built with the no-init constructor, so its fields stay unset until the static block at the end
     * of the class runs initFields.
     */
    private static final PbGskReq.PbReqTaskReport defaultInstance = new PbGskReq.PbReqTaskReport(true);
    public static final int REPORTID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or the raw ByteString read off the wire. The two getters convert on
     * demand and store whichever form they produced; title_ and content_ work the same way.
     */
    java.lang.Object reportId_;
    public static final int SPONSOR_FIELD_NUMBER = 2;
    PbGskReq.PbReqUser sponsor_;
    public static final int REPLYTO_FIELD_NUMBER = 3;
    PbGskReq.PbReqUser replyTo_;
    public static final int TITLE_FIELD_NUMBER = 4;
    java.lang.Object title_;
    public static final int CONTENT_FIELD_NUMBER = 5;
    java.lang.Object content_;
    public static final int CONTENTTYPE_FIELD_NUMBER = 6;
    int contentType_;
    public static final int PLAYTIME_FIELD_NUMBER = 7;
    int playtime_;
    public static final int ATTACHLIST_FIELD_NUMBER = 8;
    List<PbGskReq.PbReqBaseFile> attachList_;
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
    public static Parser<PbGskReq.PbReqTaskReport> PARSER = new AbstractParser<PbGskReq.PbReqTaskReport>()
    {
      public PbGskReq.PbReqTaskReport parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return new PbGskReq.PbReqTaskReport(input, extensionRegistry);
      }
    };

    /**
     * Sets no field values itself, only the memo sentinels and the builder's unknown fields.
     */
    private PbReqTaskReport(GeneratedMessage.Builder<?> builder)
    {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves every field unset; only defaultInstance is built this way.
     */
    private PbReqTaskReport(boolean noInit)
    {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PbGskReq.PbReqTaskReport getDefaultInstance()
    {
      return defaultInstance;
    }

    public PbGskReq.PbReqTaskReport getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
      return this.unknownFields;
    }

    private PbReqTaskReport(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      initFields();
      // bits of repeated fields that already got a mutable list
      int mutableBits = 0;
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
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
            PbGskReq.PbReqUser.Builder sponsorBuilder = null;
            if ((this.bitField0_ & 0x2) == 2)
              sponsorBuilder = this.sponsor_.toBuilder();
            this.sponsor_ = input.readMessage(PbGskReq.PbReqUser.PARSER, extensionRegistry);
            if (sponsorBuilder != null)
            {
              sponsorBuilder.mergeFrom(this.sponsor_);
              this.sponsor_ = sponsorBuilder.buildPartial();
            }
            this.bitField0_ |= 2;
            break;
          case 26:
            PbGskReq.PbReqUser.Builder replyToBuilder = null;
            if ((this.bitField0_ & 0x4) == 4)
              replyToBuilder = this.replyTo_.toBuilder();
            this.replyTo_ = input.readMessage(PbGskReq.PbReqUser.PARSER, extensionRegistry);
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
            this.attachList_.add(input.readMessage(PbGskReq.PbReqBaseFile.PARSER, extensionRegistry));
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

    public static final Descriptors.Descriptor getDescriptor()
    {
      return PbGskReq.internal_static_PbReqTaskReport_descriptor;
    }
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return PbGskReq.internal_static_PbReqTaskReport_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGskReq.PbReqTaskReport.class, PbGskReq.PbReqTaskReport.Builder.class);
    }

    public Parser<PbGskReq.PbReqTaskReport> getParserForType() {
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
    public PbGskReq.PbReqUser getSponsor()
    {
      return this.sponsor_;
    }

    public PbGskReq.PbReqUserOrBuilder getSponsorOrBuilder()
    {
      return this.sponsor_;
    }

    public boolean hasReplyTo()
    {
      return (this.bitField0_ & 0x4) == 4;
    }

    public PbGskReq.PbReqUser getReplyTo()
    {
      return this.replyTo_;
    }

    public PbGskReq.PbReqUserOrBuilder getReplyToOrBuilder()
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
    public List<PbGskReq.PbReqBaseFile> getAttachListList()
    {
      return this.attachList_;
    }

    public List<? extends PbGskReq.PbReqBaseFileOrBuilder> getAttachListOrBuilderList()
    {
      return this.attachList_;
    }

    public int getAttachListCount()
    {
      return this.attachList_.size();
    }

    public PbGskReq.PbReqBaseFile getAttachList(int index)
    {
      return this.attachList_.get(index);
    }

    public PbGskReq.PbReqBaseFileOrBuilder getAttachListOrBuilder(int index)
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
      this.sponsor_ = PbGskReq.PbReqUser.getDefaultInstance();
      this.replyTo_ = PbGskReq.PbReqUser.getDefaultInstance();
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

    public static PbGskReq.PbReqTaskReport parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }

    public static PbGskReq.PbReqTaskReport parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGskReq.PbReqTaskReport parseFrom(byte[] data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }

    public static PbGskReq.PbReqTaskReport parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGskReq.PbReqTaskReport parseFrom(InputStream input)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(input);
    }

    public static PbGskReq.PbReqTaskReport parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can share one stream. Returns null if
     * the stream is already at its end.
     */
    public static PbGskReq.PbReqTaskReport parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseDelimitedFrom(input);
    }

    public static PbGskReq.PbReqTaskReport parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PbGskReq.PbReqTaskReport parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(input);
    }

    public static PbGskReq.PbReqTaskReport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public PbGskReq.PbReqTaskReport.Builder newBuilderForType() { return newBuilder(); } 
    public static PbGskReq.PbReqTaskReport.Builder newBuilder() {
      return PbGskReq.PbReqTaskReport.Builder.create();
    }
    public static PbGskReq.PbReqTaskReport.Builder newBuilder(PbGskReq.PbReqTaskReport prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public PbGskReq.PbReqTaskReport.Builder toBuilder() { return newBuilder(this); } 
    protected PbGskReq.PbReqTaskReport.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      PbGskReq.PbReqTaskReport.Builder builder = new PbGskReq.PbReqTaskReport.Builder(parent);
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

    /**
     * Protobuf type {@code PbReqTaskReport}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:PbReqTaskReport)
        PbGskReq.PbReqTaskReportOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return PbGskReq.internal_static_PbReqTaskReport_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PbGskReq.internal_static_PbReqTaskReport_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PbGskReq.PbReqTaskReport.class, PbGskReq.PbReqTaskReport.Builder.class);
      }

      // Construct using PbGskReq.PbReqTaskReport.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getSponsorFieldBuilder();
          getReplyToFieldBuilder();
          getAttachListFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        reportId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        if (sponsorBuilder_ == null) {
          sponsor_ = PbGskReq.PbReqUser.getDefaultInstance();
        } else {
          sponsorBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (replyToBuilder_ == null) {
          replyTo_ = PbGskReq.PbReqUser.getDefaultInstance();
        } else {
          replyToBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        title_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        content_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        contentType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        playtime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        if (attachListBuilder_ == null) {
          attachList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000080);
        } else {
          attachListBuilder_.clear();
        }
        reportTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return PbGskReq.internal_static_PbReqTaskReport_descriptor;
      }

      public PbGskReq.PbReqTaskReport getDefaultInstanceForType() {
        return PbGskReq.PbReqTaskReport.getDefaultInstance();
      }

      public PbGskReq.PbReqTaskReport build() {
        PbGskReq.PbReqTaskReport result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public PbGskReq.PbReqTaskReport buildPartial() {
        PbGskReq.PbReqTaskReport result = new PbGskReq.PbReqTaskReport(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.reportId_ = reportId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (sponsorBuilder_ == null) {
          result.sponsor_ = sponsor_;
        } else {
          result.sponsor_ = sponsorBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (replyToBuilder_ == null) {
          result.replyTo_ = replyTo_;
        } else {
          result.replyTo_ = replyToBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.title_ = title_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.content_ = content_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.contentType_ = contentType_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.playtime_ = playtime_;
        if (attachListBuilder_ == null) {
          if (((bitField0_ & 0x00000080) == 0x00000080)) {
            attachList_ = java.util.Collections.unmodifiableList(attachList_);
            bitField0_ = (bitField0_ & ~0x00000080);
          }
          result.attachList_ = attachList_;
        } else {
          result.attachList_ = attachListBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000080;
        }
        result.reportTime_ = reportTime_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PbGskReq.PbReqTaskReport) {
          return mergeFrom((PbGskReq.PbReqTaskReport)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PbGskReq.PbReqTaskReport other) {
        if (other == PbGskReq.PbReqTaskReport.getDefaultInstance()) return this;
        if (other.hasReportId()) {
          bitField0_ |= 0x00000001;
          reportId_ = other.reportId_;
          onChanged();
        }
        if (other.hasSponsor()) {
          mergeSponsor(other.getSponsor());
        }
        if (other.hasReplyTo()) {
          mergeReplyTo(other.getReplyTo());
        }
        if (other.hasTitle()) {
          bitField0_ |= 0x00000008;
          title_ = other.title_;
          onChanged();
        }
        if (other.hasContent()) {
          bitField0_ |= 0x00000010;
          content_ = other.content_;
          onChanged();
        }
        if (other.hasContentType()) {
          setContentType(other.getContentType());
        }
        if (other.hasPlaytime()) {
          setPlaytime(other.getPlaytime());
        }
        if (attachListBuilder_ == null) {
          if (!other.attachList_.isEmpty()) {
            if (attachList_.isEmpty()) {
              attachList_ = other.attachList_;
              bitField0_ = (bitField0_ & ~0x00000080);
            } else {
              ensureAttachListIsMutable();
              attachList_.addAll(other.attachList_);
            }
            onChanged();
          }
        } else {
          if (!other.attachList_.isEmpty()) {
            if (attachListBuilder_.isEmpty()) {
              attachListBuilder_.dispose();
              attachListBuilder_ = null;
              attachList_ = other.attachList_;
              bitField0_ = (bitField0_ & ~0x00000080);
              attachListBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getAttachListFieldBuilder() : null;
            } else {
              attachListBuilder_.addAllMessages(other.attachList_);
            }
          }
        }
        if (other.hasReportTime()) {
          setReportTime(other.getReportTime());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        PbGskReq.PbReqTaskReport parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (PbGskReq.PbReqTaskReport) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.lang.Object reportId_ = "";
      /**
       * <code>optional string ReportId = 1;</code>
       */
      public boolean hasReportId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string ReportId = 1;</code>
       */
      public java.lang.String getReportId() {
        java.lang.Object ref = reportId_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            reportId_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string ReportId = 1;</code>
       */
      public com.google.protobuf.ByteString
          getReportIdBytes() {
        java.lang.Object ref = reportId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          reportId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string ReportId = 1;</code>
       */
      public Builder setReportId(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        reportId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string ReportId = 1;</code>
       */
      public Builder clearReportId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        reportId_ = getDefaultInstance().getReportId();
        onChanged();
        return this;
      }
      /**
       * <code>optional string ReportId = 1;</code>
       */
      public Builder setReportIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        reportId_ = value;
        onChanged();
        return this;
      }

      private PbGskReq.PbReqUser sponsor_ = PbGskReq.PbReqUser.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          PbGskReq.PbReqUser, PbGskReq.PbReqUser.Builder, PbGskReq.PbReqUserOrBuilder> sponsorBuilder_;
      /**
       * <code>optional .PbReqUser Sponsor = 2;</code>
       */
      public boolean hasSponsor() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .PbReqUser Sponsor = 2;</code>
       */
      public PbGskReq.PbReqUser getSponsor() {
        if (sponsorBuilder_ == null) {
          return sponsor_;
        } else {
          return sponsorBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .PbReqUser Sponsor = 2;</code>
       */
      public Builder setSponsor(PbGskReq.PbReqUser value) {
        if (sponsorBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          sponsor_ = value;
          onChanged();
        } else {
          sponsorBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .PbReqUser Sponsor = 2;</code>
       */
      public Builder setSponsor(
          PbGskReq.PbReqUser.Builder builderForValue) {
        if (sponsorBuilder_ == null) {
          sponsor_ = builderForValue.build();
          onChanged();
        } else {
          sponsorBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .PbReqUser Sponsor = 2;</code>
       */
      public Builder mergeSponsor(PbGskReq.PbReqUser value) {
        if (sponsorBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              sponsor_ != PbGskReq.PbReqUser.getDefaultInstance()) {
            sponsor_ =
              PbGskReq.PbReqUser.newBuilder(sponsor_).mergeFrom(value).buildPartial();
          } else {
            sponsor_ = value;
          }
          onChanged();
        } else {
          sponsorBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .PbReqUser Sponsor = 2;</code>
       */
      public Builder clearSponsor() {
        if (sponsorBuilder_ == null) {
          sponsor_ = PbGskReq.PbReqUser.getDefaultInstance();
          onChanged();
        } else {
          sponsorBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * <code>optional .PbReqUser Sponsor = 2;</code>
       */
      public PbGskReq.PbReqUser.Builder getSponsorBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getSponsorFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .PbReqUser Sponsor = 2;</code>
       */
      public PbGskReq.PbReqUserOrBuilder getSponsorOrBuilder() {
        if (sponsorBuilder_ != null) {
          return sponsorBuilder_.getMessageOrBuilder();
        } else {
          return sponsor_;
        }
      }
      /**
       * <code>optional .PbReqUser Sponsor = 2;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          PbGskReq.PbReqUser, PbGskReq.PbReqUser.Builder, PbGskReq.PbReqUserOrBuilder> 
          getSponsorFieldBuilder() {
        if (sponsorBuilder_ == null) {
          sponsorBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              PbGskReq.PbReqUser, PbGskReq.PbReqUser.Builder, PbGskReq.PbReqUserOrBuilder>(
                  getSponsor(),
                  getParentForChildren(),
                  isClean());
          sponsor_ = null;
        }
        return sponsorBuilder_;
      }

      private PbGskReq.PbReqUser replyTo_ = PbGskReq.PbReqUser.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          PbGskReq.PbReqUser, PbGskReq.PbReqUser.Builder, PbGskReq.PbReqUserOrBuilder> replyToBuilder_;
      /**
       * <code>optional .PbReqUser ReplyTo = 3;</code>
       */
      public boolean hasReplyTo() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .PbReqUser ReplyTo = 3;</code>
       */
      public PbGskReq.PbReqUser getReplyTo() {
        if (replyToBuilder_ == null) {
          return replyTo_;
        } else {
          return replyToBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .PbReqUser ReplyTo = 3;</code>
       */
      public Builder setReplyTo(PbGskReq.PbReqUser value) {
        if (replyToBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          replyTo_ = value;
          onChanged();
        } else {
          replyToBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .PbReqUser ReplyTo = 3;</code>
       */
      public Builder setReplyTo(
          PbGskReq.PbReqUser.Builder builderForValue) {
        if (replyToBuilder_ == null) {
          replyTo_ = builderForValue.build();
          onChanged();
        } else {
          replyToBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .PbReqUser ReplyTo = 3;</code>
       */
      public Builder mergeReplyTo(PbGskReq.PbReqUser value) {
        if (replyToBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              replyTo_ != PbGskReq.PbReqUser.getDefaultInstance()) {
            replyTo_ =
              PbGskReq.PbReqUser.newBuilder(replyTo_).mergeFrom(value).buildPartial();
          } else {
            replyTo_ = value;
          }
          onChanged();
        } else {
          replyToBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .PbReqUser ReplyTo = 3;</code>
       */
      public Builder clearReplyTo() {
        if (replyToBuilder_ == null) {
          replyTo_ = PbGskReq.PbReqUser.getDefaultInstance();
          onChanged();
        } else {
          replyToBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <code>optional .PbReqUser ReplyTo = 3;</code>
       */
      public PbGskReq.PbReqUser.Builder getReplyToBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getReplyToFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .PbReqUser ReplyTo = 3;</code>
       */
      public PbGskReq.PbReqUserOrBuilder getReplyToOrBuilder() {
        if (replyToBuilder_ != null) {
          return replyToBuilder_.getMessageOrBuilder();
        } else {
          return replyTo_;
        }
      }
      /**
       * <code>optional .PbReqUser ReplyTo = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          PbGskReq.PbReqUser, PbGskReq.PbReqUser.Builder, PbGskReq.PbReqUserOrBuilder> 
          getReplyToFieldBuilder() {
        if (replyToBuilder_ == null) {
          replyToBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              PbGskReq.PbReqUser, PbGskReq.PbReqUser.Builder, PbGskReq.PbReqUserOrBuilder>(
                  getReplyTo(),
                  getParentForChildren(),
                  isClean());
          replyTo_ = null;
        }
        return replyToBuilder_;
      }

      private java.lang.Object title_ = "";
      /**
       * <code>optional string Title = 4;</code>
       */
      public boolean hasTitle() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string Title = 4;</code>
       */
      public java.lang.String getTitle() {
        java.lang.Object ref = title_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            title_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string Title = 4;</code>
       */
      public com.google.protobuf.ByteString
          getTitleBytes() {
        java.lang.Object ref = title_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          title_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string Title = 4;</code>
       */
      public Builder setTitle(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        title_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string Title = 4;</code>
       */
      public Builder clearTitle() {
        bitField0_ = (bitField0_ & ~0x00000008);
        title_ = getDefaultInstance().getTitle();
        onChanged();
        return this;
      }
      /**
       * <code>optional string Title = 4;</code>
       */
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        title_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object content_ = "";
      /**
       * <code>optional string Content = 5;</code>
       */
      public boolean hasContent() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string Content = 5;</code>
       */
      public java.lang.String getContent() {
        java.lang.Object ref = content_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            content_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string Content = 5;</code>
       */
      public com.google.protobuf.ByteString
          getContentBytes() {
        java.lang.Object ref = content_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          content_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string Content = 5;</code>
       */
      public Builder setContent(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        content_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string Content = 5;</code>
       */
      public Builder clearContent() {
        bitField0_ = (bitField0_ & ~0x00000010);
        content_ = getDefaultInstance().getContent();
        onChanged();
        return this;
      }
      /**
       * <code>optional string Content = 5;</code>
       */
      public Builder setContentBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        content_ = value;
        onChanged();
        return this;
      }

      private int contentType_ ;
      /**
       * <code>optional int32 ContentType = 6;</code>
       */
      public boolean hasContentType() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int32 ContentType = 6;</code>
       */
      public int getContentType() {
        return contentType_;
      }
      /**
       * <code>optional int32 ContentType = 6;</code>
       */
      public Builder setContentType(int value) {
        bitField0_ |= 0x00000020;
        contentType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 ContentType = 6;</code>
       */
      public Builder clearContentType() {
        bitField0_ = (bitField0_ & ~0x00000020);
        contentType_ = 0;
        onChanged();
        return this;
      }

      private int playtime_ ;
      /**
       * <code>optional int32 Playtime = 7;</code>
       */
      public boolean hasPlaytime() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int32 Playtime = 7;</code>
       */
      public int getPlaytime() {
        return playtime_;
      }
      /**
       * <code>optional int32 Playtime = 7;</code>
       */
      public Builder setPlaytime(int value) {
        bitField0_ |= 0x00000040;
        playtime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 Playtime = 7;</code>
       */
      public Builder clearPlaytime() {
        bitField0_ = (bitField0_ & ~0x00000040);
        playtime_ = 0;
        onChanged();
        return this;
      }

      private java.util.List<PbGskReq.PbReqBaseFile> attachList_ =
        java.util.Collections.emptyList();
      private void ensureAttachListIsMutable() {
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          attachList_ = new java.util.ArrayList<PbGskReq.PbReqBaseFile>(attachList_);
          bitField0_ |= 0x00000080;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          PbGskReq.PbReqBaseFile, PbGskReq.PbReqBaseFile.Builder, PbGskReq.PbReqBaseFileOrBuilder> attachListBuilder_;

      /**
       * <code>repeated .PbReqBaseFile AttachList = 8;</code>
       */
      public java.util.List<PbGskReq.PbReqBaseFile> getAttachListList() {
        if (attachListBuilder_ == null) {
          return java.util.Collections.unmodifiableList(attachList_);
        } else {
          return attachListBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 8;</code>
       */
      public int getAttachListCount() {
        if (attachListBuilder_ == null) {
          return attachList_.size();
        } else {
          return attachListBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 8;</code>
       */
      public PbGskReq.PbReqBaseFile getAttachList(int index) {
        if (attachListBuilder_ == null) {
          return attachList_.get(index);
        } else {
          return attachListBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 8;</code>
       */
      public Builder setAttachList(
          int index, PbGskReq.PbReqBaseFile value) {
        if (attachListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAttachListIsMutable();
          attachList_.set(index, value);
          onChanged();
        } else {
          attachListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 8;</code>
       */
      public Builder setAttachList(
          int index, PbGskReq.PbReqBaseFile.Builder builderForValue) {
        if (attachListBuilder_ == null) {
          ensureAttachListIsMutable();
          attachList_.set(index, builderForValue.build());
          onChanged();
        } else {
          attachListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 8;</code>
       */
      public Builder addAttachList(PbGskReq.PbReqBaseFile value) {
        if (attachListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAttachListIsMutable();
          attachList_.add(value);
          onChanged();
        } else {
          attachListBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 8;</code>
       */
      public Builder addAttachList(
          int index, PbGskReq.PbReqBaseFile value) {
        if (attachListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAttachListIsMutable();
          attachList_.add(index, value);
          onChanged();
        } else {
          attachListBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 8;</code>
       */
      public Builder addAttachList(
          PbGskReq.PbReqBaseFile.Builder builderForValue) {
        if (attachListBuilder_ == null) {
          ensureAttachListIsMutable();
          attachList_.add(builderForValue.build());
          onChanged();
        } else {
          attachListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 8;</code>
       */
      public Builder addAttachList(
          int index, PbGskReq.PbReqBaseFile.Builder builderForValue) {
        if (attachListBuilder_ == null) {
          ensureAttachListIsMutable();
          attachList_.add(index, builderForValue.build());
          onChanged();
        } else {
          attachListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 8;</code>
       */
      public Builder addAllAttachList(
          java.lang.Iterable<? extends PbGskReq.PbReqBaseFile> values) {
        if (attachListBuilder_ == null) {
          ensureAttachListIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, attachList_);
          onChanged();
        } else {
          attachListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 8;</code>
       */
      public Builder clearAttachList() {
        if (attachListBuilder_ == null) {
          attachList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000080);
          onChanged();
        } else {
          attachListBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 8;</code>
       */
      public Builder removeAttachList(int index) {
        if (attachListBuilder_ == null) {
          ensureAttachListIsMutable();
          attachList_.remove(index);
          onChanged();
        } else {
          attachListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 8;</code>
       */
      public PbGskReq.PbReqBaseFile.Builder getAttachListBuilder(
          int index) {
        return getAttachListFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 8;</code>
       */
      public PbGskReq.PbReqBaseFileOrBuilder getAttachListOrBuilder(
          int index) {
        if (attachListBuilder_ == null) {
          return attachList_.get(index);  } else {
          return attachListBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 8;</code>
       */
      public java.util.List<? extends PbGskReq.PbReqBaseFileOrBuilder> 
           getAttachListOrBuilderList() {
        if (attachListBuilder_ != null) {
          return attachListBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(attachList_);
        }
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 8;</code>
       */
      public PbGskReq.PbReqBaseFile.Builder addAttachListBuilder() {
        return getAttachListFieldBuilder().addBuilder(
            PbGskReq.PbReqBaseFile.getDefaultInstance());
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 8;</code>
       */
      public PbGskReq.PbReqBaseFile.Builder addAttachListBuilder(
          int index) {
        return getAttachListFieldBuilder().addBuilder(
            index, PbGskReq.PbReqBaseFile.getDefaultInstance());
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 8;</code>
       */
      public java.util.List<PbGskReq.PbReqBaseFile.Builder> 
           getAttachListBuilderList() {
        return getAttachListFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          PbGskReq.PbReqBaseFile, PbGskReq.PbReqBaseFile.Builder, PbGskReq.PbReqBaseFileOrBuilder> 
          getAttachListFieldBuilder() {
        if (attachListBuilder_ == null) {
          attachListBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              PbGskReq.PbReqBaseFile, PbGskReq.PbReqBaseFile.Builder, PbGskReq.PbReqBaseFileOrBuilder>(
                  attachList_,
                  ((bitField0_ & 0x00000080) == 0x00000080),
                  getParentForChildren(),
                  isClean());
          attachList_ = null;
        }
        return attachListBuilder_;
      }

      private int reportTime_ ;
      /**
       * <code>optional int32 ReportTime = 9;</code>
       */
      public boolean hasReportTime() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional int32 ReportTime = 9;</code>
       */
      public int getReportTime() {
        return reportTime_;
      }
      /**
       * <code>optional int32 ReportTime = 9;</code>
       */
      public Builder setReportTime(int value) {
        bitField0_ |= 0x00000100;
        reportTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 ReportTime = 9;</code>
       */
      public Builder clearReportTime() {
        bitField0_ = (bitField0_ & ~0x00000100);
        reportTime_ = 0;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbReqTaskReport)
    }
  }

  public interface PbReqTaskOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbReqTask)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional string TaskId = 1;</code>
     */
    boolean hasTaskId();
    /**
     * <code>optional string TaskId = 1;</code>
     */
    java.lang.String getTaskId();
    /**
     * <code>optional string TaskId = 1;</code>
     */
    com.google.protobuf.ByteString
        getTaskIdBytes();

    /**
     * <code>optional int32 TaskType = 2;</code>
     */
    boolean hasTaskType();
    /**
     * <code>optional int32 TaskType = 2;</code>
     */
    int getTaskType();

    /**
     * <code>optional string PrjId = 3;</code>
     */
    boolean hasPrjId();
    /**
     * <code>optional string PrjId = 3;</code>
     */
    java.lang.String getPrjId();
    /**
     * <code>optional string PrjId = 3;</code>
     */
    com.google.protobuf.ByteString
        getPrjIdBytes();

    /**
     * <code>optional string TaskDesc = 4;</code>
     */
    boolean hasTaskDesc();
    /**
     * <code>optional string TaskDesc = 4;</code>
     */
    java.lang.String getTaskDesc();
    /**
     * <code>optional string TaskDesc = 4;</code>
     */
    com.google.protobuf.ByteString
        getTaskDescBytes();

    /**
     * <code>optional int32 TaskDescType = 5;</code>
     */
    boolean hasTaskDescType();
    /**
     * <code>optional int32 TaskDescType = 5;</code>
     */
    int getTaskDescType();

    /**
     * <code>optional int32 Playtime = 6;</code>
     */
    boolean hasPlaytime();
    /**
     * <code>optional int32 Playtime = 6;</code>
     */
    int getPlaytime();

    /**
     * <code>optional .PbReqUser Sponsor = 7;</code>
     */
    boolean hasSponsor();
    /**
     * <code>optional .PbReqUser Sponsor = 7;</code>
     */
    PbGskReq.PbReqUser getSponsor();
    /**
     * <code>optional .PbReqUser Sponsor = 7;</code>
     */
    PbGskReq.PbReqUserOrBuilder getSponsorOrBuilder();

    /**
     * <code>repeated .PbReqUser Members = 8;</code>
     */
    java.util.List<PbGskReq.PbReqUser> 
        getMembersList();
    /**
     * <code>repeated .PbReqUser Members = 8;</code>
     */
    PbGskReq.PbReqUser getMembers(int index);
    /**
     * <code>repeated .PbReqUser Members = 8;</code>
     */
    int getMembersCount();
    /**
     * <code>repeated .PbReqUser Members = 8;</code>
     */
    java.util.List<? extends PbGskReq.PbReqUserOrBuilder> 
        getMembersOrBuilderList();
    /**
     * <code>repeated .PbReqUser Members = 8;</code>
     */
    PbGskReq.PbReqUserOrBuilder getMembersOrBuilder(
        int index);

    /**
     * <code>optional string Position = 9;</code>
     */
    boolean hasPosition();
    /**
     * <code>optional string Position = 9;</code>
     */
    java.lang.String getPosition();
    /**
     * <code>optional string Position = 9;</code>
     */
    com.google.protobuf.ByteString
        getPositionBytes();

    /**
     * <code>optional int32 TaskStatus = 10;</code>
     */
    boolean hasTaskStatus();
    /**
     * <code>optional int32 TaskStatus = 10;</code>
     */
    int getTaskStatus();

    /**
     * <code>repeated .PbReqBaseFile AttachList = 11;</code>
     */
    java.util.List<PbGskReq.PbReqBaseFile> 
        getAttachListList();
    /**
     * <code>repeated .PbReqBaseFile AttachList = 11;</code>
     */
    PbGskReq.PbReqBaseFile getAttachList(int index);
    /**
     * <code>repeated .PbReqBaseFile AttachList = 11;</code>
     */
    int getAttachListCount();
    /**
     * <code>repeated .PbReqBaseFile AttachList = 11;</code>
     */
    java.util.List<? extends PbGskReq.PbReqBaseFileOrBuilder> 
        getAttachListOrBuilderList();
    /**
     * <code>repeated .PbReqBaseFile AttachList = 11;</code>
     */
    PbGskReq.PbReqBaseFileOrBuilder getAttachListOrBuilder(
        int index);

    /**
     * <code>repeated .PbReqTaskReport ReportList = 12;</code>
     */
    java.util.List<PbGskReq.PbReqTaskReport> 
        getReportListList();
    /**
     * <code>repeated .PbReqTaskReport ReportList = 12;</code>
     */
    PbGskReq.PbReqTaskReport getReportList(int index);
    /**
     * <code>repeated .PbReqTaskReport ReportList = 12;</code>
     */
    int getReportListCount();
    /**
     * <code>repeated .PbReqTaskReport ReportList = 12;</code>
     */
    java.util.List<? extends PbGskReq.PbReqTaskReportOrBuilder> 
        getReportListOrBuilderList();
    /**
     * <code>repeated .PbReqTaskReport ReportList = 12;</code>
     */
    PbGskReq.PbReqTaskReportOrBuilder getReportListOrBuilder(
        int index);

    /**
     * <code>optional int32 TaskBegin = 13;</code>
     */
    boolean hasTaskBegin();
    /**
     * <code>optional int32 TaskBegin = 13;</code>
     */
    int getTaskBegin();

    /**
     * <code>optional int32 TaskEnd = 14;</code>
     */
    boolean hasTaskEnd();
    /**
     * <code>optional int32 TaskEnd = 14;</code>
     */
    int getTaskEnd();
  }

  /**
   * Immutable protobuf message for a task request. Scalars and strings carry presence bits in
   * bitField0_, while the three repeated fields (members, attachList, reportList) are tracked only
   * by list size.
   */
  public static final class PbReqTask extends GeneratedMessage
    implements PbGskReq.PbReqTaskOrBuilder
  {
    private static final PbGskReq.PbReqTask defaultInstance;
    public static final int ATTACHLIST_FIELD_NUMBER = 11;
    public static final int MEMBERS_FIELD_NUMBER = 8;
    public static Parser<PbGskReq.PbReqTask> PARSER;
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
    List<PbGskReq.PbReqBaseFile> attachList_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    List<PbGskReq.PbReqUser> members_;
    Object position_;
    Object prjId_;
    int playtime_;
    List<PbGskReq.PbReqTaskReport> reportList_;
    int taskBegin_;
    Object taskDesc_;
    int taskDescType_;
    int taskEnd_;
    Object taskId_;
    int taskStatus_;
    int taskType_;
    private final UnknownFieldSet unknownFields;
    PbGskReq.PbReqUser sponsor_;

    /**
     * PARSER is assigned before defaultInstance is built, so anything reached from the default
     * instance's setup already sees a parser.
     */
    static
    {
      PARSER = new com.google.protobuf.AbstractParser<PbReqTask>() {
          public PbReqTask parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
            return new PbReqTask(input, extensionRegistry);
          }
        };

      // The noInit constructor leaves every field null, so initFields must run before the default
      // instance is handed out.
      defaultInstance = new PbGskReq.PbReqTask(true);

      defaultInstance.initFields();
    }

    /**
     * Parses one message from the stream. Fields not present on the wire keep the defaults set by
     * initFields, and their presence bits stay clear.
     */
    private PbReqTask(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
            PbGskReq.PbReqUser.Builder subBuilder = null;
            // When sponsor appears more than once, the later occurrence is merged into the earlier
            // one rather than replacing it.
            if ((this.bitField0_ & 0x40) == 64)
              subBuilder = this.sponsor_.toBuilder();
            this.sponsor_ = input.readMessage(PbGskReq.PbReqUser.PARSER, extensionRegistry);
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
              this.members_ = new ArrayList<PbGskReq.PbReqUser>();
              mutableBitField0 |= 0x80;
            }
            this.members_.add(input.readMessage(PbGskReq.PbReqUser.PARSER, extensionRegistry));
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
              this.attachList_ = new ArrayList<PbGskReq.PbReqBaseFile>();
              mutableBitField0 |= 0x400;
            }
            this.attachList_.add(input.readMessage(PbGskReq.PbReqBaseFile.PARSER, extensionRegistry));
            break;
          case 98:
            if ((mutableBitField0 & 0x800) != 2048)
            {
              this.reportList_ = new ArrayList<PbGskReq.PbReqTaskReport>();
              mutableBitField0 |= 0x800;
            }
            this.reportList_.add(input.readMessage(PbGskReq.PbReqTaskReport.PARSER, extensionRegistry));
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
    private PbReqTask(GeneratedMessage.Builder<?> builder)
    {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only for the default instance; fields stay null until initFields is called.
     */
    private PbReqTask(boolean noInit)
    {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PbGskReq.PbReqTask getDefaultInstance()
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
      this.sponsor_ = PbGskReq.PbReqUser.getDefaultInstance();
      this.members_ = Collections.emptyList();
      this.position_ = "";
      this.taskStatus_ = 0;
      this.attachList_ = Collections.emptyList();
      this.reportList_ = Collections.emptyList();
      this.taskBegin_ = 0;
      this.taskEnd_ = 0;
    }

    public static PbGskReq.PbReqTask.Builder newBuilder()
    {
      return PbGskReq.PbReqTask.Builder.create();
    }

    public static PbGskReq.PbReqTask.Builder newBuilder(PbGskReq.PbReqTask prototype)
    {
      return newBuilder().mergeFrom(prototype);
    }

    public static PbGskReq.PbReqTask parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException
    {
      return PARSER.parseDelimitedFrom(input);
    }

    public static PbGskReq.PbReqTask parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PbGskReq.PbReqTask parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }

    public static PbGskReq.PbReqTask parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGskReq.PbReqTask parseFrom(CodedInputStream input) throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(input);
    }

    public static PbGskReq.PbReqTask parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGskReq.PbReqTask parseFrom(InputStream input) throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(input);
    }

    public static PbGskReq.PbReqTask parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGskReq.PbReqTask parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }

    public static PbGskReq.PbReqTask parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0..getAttachListCount()-1; the other
     * indexed getters behave the same.
     */
    public PbGskReq.PbReqBaseFile getAttachList(int index)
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
    public List<PbGskReq.PbReqBaseFile> getAttachListList()
    {
      return this.attachList_;
    }

    public PbGskReq.PbReqBaseFileOrBuilder getAttachListOrBuilder(int index)
    {
      return this.attachList_.get(index);
    }

    public List<? extends PbGskReq.PbReqBaseFileOrBuilder> getAttachListOrBuilderList()
    {
      return this.attachList_;
    }

    public PbGskReq.PbReqTask getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    public PbGskReq.PbReqUser getMembers(int index)
    {
      return this.members_.get(index);
    }

    public int getMembersCount()
    {
      return this.members_.size();
    }

    public List<PbGskReq.PbReqUser> getMembersList()
    {
      return this.members_;
    }

    public PbGskReq.PbReqUserOrBuilder getMembersOrBuilder(int index)
    {
      return this.members_.get(index);
    }

    public List<? extends PbGskReq.PbReqUserOrBuilder> getMembersOrBuilderList()
    {
      return this.members_;
    }

    public Parser<PbGskReq.PbReqTask> getParserForType()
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

    public PbGskReq.PbReqTaskReport getReportList(int index)
    {
      return this.reportList_.get(index);
    }

    public int getReportListCount()
    {
      return this.reportList_.size();
    }

    public List<PbGskReq.PbReqTaskReport> getReportListList()
    {
      return this.reportList_;
    }

    public PbGskReq.PbReqTaskReportOrBuilder getReportListOrBuilder(int index)
    {
      return this.reportList_.get(index);
    }

    public List<? extends PbGskReq.PbReqTaskReportOrBuilder> getReportListOrBuilderList()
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

    public PbGskReq.PbReqUser getSponsor()
    {
      return this.sponsor_;
    }

    public PbGskReq.PbReqUserOrBuilder getSponsorOrBuilder()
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
      return PbGskReq.internal_static_PbReqTask_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGskReq.PbReqTask.class, PbGskReq.PbReqTask.Builder.class);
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

    public PbGskReq.PbReqTask.Builder newBuilderForType()
    {
      return newBuilder();
    }

    protected PbGskReq.PbReqTask.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
      return new PbGskReq.PbReqTask.Builder(parent);
    }

    public PbGskReq.PbReqTask.Builder toBuilder()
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

    /**
     * Protobuf type {@code PbReqTask}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:PbReqTask)
        PbGskReq.PbReqTaskOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return PbGskReq.internal_static_PbReqTask_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PbGskReq.internal_static_PbReqTask_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PbGskReq.PbReqTask.class, PbGskReq.PbReqTask.Builder.class);
      }

      // Construct using PbGskReq.PbReqTask.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getSponsorFieldBuilder();
          getMembersFieldBuilder();
          getAttachListFieldBuilder();
          getReportListFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        taskId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        taskType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        prjId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        taskDesc_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        taskDescType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        playtime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        if (sponsorBuilder_ == null) {
          sponsor_ = PbGskReq.PbReqUser.getDefaultInstance();
        } else {
          sponsorBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        if (membersBuilder_ == null) {
          members_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000080);
        } else {
          membersBuilder_.clear();
        }
        position_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        taskStatus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        if (attachListBuilder_ == null) {
          attachList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000400);
        } else {
          attachListBuilder_.clear();
        }
        if (reportListBuilder_ == null) {
          reportList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000800);
        } else {
          reportListBuilder_.clear();
        }
        taskBegin_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        taskEnd_ = 0;
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return PbGskReq.internal_static_PbReqTask_descriptor;
      }

      public PbGskReq.PbReqTask getDefaultInstanceForType() {
        return PbGskReq.PbReqTask.getDefaultInstance();
      }

      public PbGskReq.PbReqTask build() {
        PbGskReq.PbReqTask result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public PbGskReq.PbReqTask buildPartial() {
        PbGskReq.PbReqTask result = new PbGskReq.PbReqTask(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.taskId_ = taskId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.taskType_ = taskType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.prjId_ = prjId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.taskDesc_ = taskDesc_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.taskDescType_ = taskDescType_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.playtime_ = playtime_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        if (sponsorBuilder_ == null) {
          result.sponsor_ = sponsor_;
        } else {
          result.sponsor_ = sponsorBuilder_.build();
        }
        if (membersBuilder_ == null) {
          if (((bitField0_ & 0x00000080) == 0x00000080)) {
            members_ = java.util.Collections.unmodifiableList(members_);
            bitField0_ = (bitField0_ & ~0x00000080);
          }
          result.members_ = members_;
        } else {
          result.members_ = membersBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000080;
        }
        result.position_ = position_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000100;
        }
        result.taskStatus_ = taskStatus_;
        if (attachListBuilder_ == null) {
          if (((bitField0_ & 0x00000400) == 0x00000400)) {
            attachList_ = java.util.Collections.unmodifiableList(attachList_);
            bitField0_ = (bitField0_ & ~0x00000400);
          }
          result.attachList_ = attachList_;
        } else {
          result.attachList_ = attachListBuilder_.build();
        }
        if (reportListBuilder_ == null) {
          if (((bitField0_ & 0x00000800) == 0x00000800)) {
            reportList_ = java.util.Collections.unmodifiableList(reportList_);
            bitField0_ = (bitField0_ & ~0x00000800);
          }
          result.reportList_ = reportList_;
        } else {
          result.reportList_ = reportListBuilder_.build();
        }
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000200;
        }
        result.taskBegin_ = taskBegin_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00000400;
        }
        result.taskEnd_ = taskEnd_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PbGskReq.PbReqTask) {
          return mergeFrom((PbGskReq.PbReqTask)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PbGskReq.PbReqTask other) {
        if (other == PbGskReq.PbReqTask.getDefaultInstance()) return this;
        if (other.hasTaskId()) {
          bitField0_ |= 0x00000001;
          taskId_ = other.taskId_;
          onChanged();
        }
        if (other.hasTaskType()) {
          setTaskType(other.getTaskType());
        }
        if (other.hasPrjId()) {
          bitField0_ |= 0x00000004;
          prjId_ = other.prjId_;
          onChanged();
        }
        if (other.hasTaskDesc()) {
          bitField0_ |= 0x00000008;
          taskDesc_ = other.taskDesc_;
          onChanged();
        }
        if (other.hasTaskDescType()) {
          setTaskDescType(other.getTaskDescType());
        }
        if (other.hasPlaytime()) {
          setPlaytime(other.getPlaytime());
        }
        if (other.hasSponsor()) {
          mergeSponsor(other.getSponsor());
        }
        if (membersBuilder_ == null) {
          if (!other.members_.isEmpty()) {
            if (members_.isEmpty()) {
              members_ = other.members_;
              bitField0_ = (bitField0_ & ~0x00000080);
            } else {
              ensureMembersIsMutable();
              members_.addAll(other.members_);
            }
            onChanged();
          }
        } else {
          if (!other.members_.isEmpty()) {
            if (membersBuilder_.isEmpty()) {
              membersBuilder_.dispose();
              membersBuilder_ = null;
              members_ = other.members_;
              bitField0_ = (bitField0_ & ~0x00000080);
              membersBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getMembersFieldBuilder() : null;
            } else {
              membersBuilder_.addAllMessages(other.members_);
            }
          }
        }
        if (other.hasPosition()) {
          bitField0_ |= 0x00000100;
          position_ = other.position_;
          onChanged();
        }
        if (other.hasTaskStatus()) {
          setTaskStatus(other.getTaskStatus());
        }
        if (attachListBuilder_ == null) {
          if (!other.attachList_.isEmpty()) {
            if (attachList_.isEmpty()) {
              attachList_ = other.attachList_;
              bitField0_ = (bitField0_ & ~0x00000400);
            } else {
              ensureAttachListIsMutable();
              attachList_.addAll(other.attachList_);
            }
            onChanged();
          }
        } else {
          if (!other.attachList_.isEmpty()) {
            if (attachListBuilder_.isEmpty()) {
              attachListBuilder_.dispose();
              attachListBuilder_ = null;
              attachList_ = other.attachList_;
              bitField0_ = (bitField0_ & ~0x00000400);
              attachListBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getAttachListFieldBuilder() : null;
            } else {
              attachListBuilder_.addAllMessages(other.attachList_);
            }
          }
        }
        if (reportListBuilder_ == null) {
          if (!other.reportList_.isEmpty()) {
            if (reportList_.isEmpty()) {
              reportList_ = other.reportList_;
              bitField0_ = (bitField0_ & ~0x00000800);
            } else {
              ensureReportListIsMutable();
              reportList_.addAll(other.reportList_);
            }
            onChanged();
          }
        } else {
          if (!other.reportList_.isEmpty()) {
            if (reportListBuilder_.isEmpty()) {
              reportListBuilder_.dispose();
              reportListBuilder_ = null;
              reportList_ = other.reportList_;
              bitField0_ = (bitField0_ & ~0x00000800);
              reportListBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getReportListFieldBuilder() : null;
            } else {
              reportListBuilder_.addAllMessages(other.reportList_);
            }
          }
        }
        if (other.hasTaskBegin()) {
          setTaskBegin(other.getTaskBegin());
        }
        if (other.hasTaskEnd()) {
          setTaskEnd(other.getTaskEnd());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        PbGskReq.PbReqTask parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (PbGskReq.PbReqTask) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.lang.Object taskId_ = "";
      /**
       * <code>optional string TaskId = 1;</code>
       */
      public boolean hasTaskId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string TaskId = 1;</code>
       */
      public java.lang.String getTaskId() {
        java.lang.Object ref = taskId_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            taskId_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string TaskId = 1;</code>
       */
      public com.google.protobuf.ByteString
          getTaskIdBytes() {
        java.lang.Object ref = taskId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          taskId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string TaskId = 1;</code>
       */
      public Builder setTaskId(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        taskId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string TaskId = 1;</code>
       */
      public Builder clearTaskId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        taskId_ = getDefaultInstance().getTaskId();
        onChanged();
        return this;
      }
      /**
       * <code>optional string TaskId = 1;</code>
       */
      public Builder setTaskIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        taskId_ = value;
        onChanged();
        return this;
      }

      private int taskType_ ;
      /**
       * <code>optional int32 TaskType = 2;</code>
       */
      public boolean hasTaskType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 TaskType = 2;</code>
       */
      public int getTaskType() {
        return taskType_;
      }
      /**
       * <code>optional int32 TaskType = 2;</code>
       */
      public Builder setTaskType(int value) {
        bitField0_ |= 0x00000002;
        taskType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 TaskType = 2;</code>
       */
      public Builder clearTaskType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        taskType_ = 0;
        onChanged();
        return this;
      }

      private java.lang.Object prjId_ = "";
      /**
       * <code>optional string PrjId = 3;</code>
       */
      public boolean hasPrjId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string PrjId = 3;</code>
       */
      public java.lang.String getPrjId() {
        java.lang.Object ref = prjId_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            prjId_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string PrjId = 3;</code>
       */
      public com.google.protobuf.ByteString
          getPrjIdBytes() {
        java.lang.Object ref = prjId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          prjId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string PrjId = 3;</code>
       */
      public Builder setPrjId(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        prjId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string PrjId = 3;</code>
       */
      public Builder clearPrjId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        prjId_ = getDefaultInstance().getPrjId();
        onChanged();
        return this;
      }
      /**
       * <code>optional string PrjId = 3;</code>
       */
      public Builder setPrjIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        prjId_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object taskDesc_ = "";
      /**
       * <code>optional string TaskDesc = 4;</code>
       */
      public boolean hasTaskDesc() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string TaskDesc = 4;</code>
       */
      public java.lang.String getTaskDesc() {
        java.lang.Object ref = taskDesc_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            taskDesc_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string TaskDesc = 4;</code>
       */
      public com.google.protobuf.ByteString
          getTaskDescBytes() {
        java.lang.Object ref = taskDesc_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          taskDesc_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string TaskDesc = 4;</code>
       */
      public Builder setTaskDesc(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        taskDesc_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string TaskDesc = 4;</code>
       */
      public Builder clearTaskDesc() {
        bitField0_ = (bitField0_ & ~0x00000008);
        taskDesc_ = getDefaultInstance().getTaskDesc();
        onChanged();
        return this;
      }
      /**
       * <code>optional string TaskDesc = 4;</code>
       */
      public Builder setTaskDescBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        taskDesc_ = value;
        onChanged();
        return this;
      }

      private int taskDescType_ ;
      /**
       * <code>optional int32 TaskDescType = 5;</code>
       */
      public boolean hasTaskDescType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int32 TaskDescType = 5;</code>
       */
      public int getTaskDescType() {
        return taskDescType_;
      }
      /**
       * <code>optional int32 TaskDescType = 5;</code>
       */
      public Builder setTaskDescType(int value) {
        bitField0_ |= 0x00000010;
        taskDescType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 TaskDescType = 5;</code>
       */
      public Builder clearTaskDescType() {
        bitField0_ = (bitField0_ & ~0x00000010);
        taskDescType_ = 0;
        onChanged();
        return this;
      }

      private int playtime_ ;
      /**
       * <code>optional int32 Playtime = 6;</code>
       */
      public boolean hasPlaytime() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int32 Playtime = 6;</code>
       */
      public int getPlaytime() {
        return playtime_;
      }
      /**
       * <code>optional int32 Playtime = 6;</code>
       */
      public Builder setPlaytime(int value) {
        bitField0_ |= 0x00000020;
        playtime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 Playtime = 6;</code>
       */
      public Builder clearPlaytime() {
        bitField0_ = (bitField0_ & ~0x00000020);
        playtime_ = 0;
        onChanged();
        return this;
      }

      private PbGskReq.PbReqUser sponsor_ = PbGskReq.PbReqUser.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          PbGskReq.PbReqUser, PbGskReq.PbReqUser.Builder, PbGskReq.PbReqUserOrBuilder> sponsorBuilder_;
      /**
       * <code>optional .PbReqUser Sponsor = 7;</code>
       */
      public boolean hasSponsor() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional .PbReqUser Sponsor = 7;</code>
       */
      public PbGskReq.PbReqUser getSponsor() {
        if (sponsorBuilder_ == null) {
          return sponsor_;
        } else {
          return sponsorBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .PbReqUser Sponsor = 7;</code>
       */
      public Builder setSponsor(PbGskReq.PbReqUser value) {
        if (sponsorBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          sponsor_ = value;
          onChanged();
        } else {
          sponsorBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional .PbReqUser Sponsor = 7;</code>
       */
      public Builder setSponsor(
          PbGskReq.PbReqUser.Builder builderForValue) {
        if (sponsorBuilder_ == null) {
          sponsor_ = builderForValue.build();
          onChanged();
        } else {
          sponsorBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional .PbReqUser Sponsor = 7;</code>
       */
      public Builder mergeSponsor(PbGskReq.PbReqUser value) {
        if (sponsorBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040) &&
              sponsor_ != PbGskReq.PbReqUser.getDefaultInstance()) {
            sponsor_ =
              PbGskReq.PbReqUser.newBuilder(sponsor_).mergeFrom(value).buildPartial();
          } else {
            sponsor_ = value;
          }
          onChanged();
        } else {
          sponsorBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional .PbReqUser Sponsor = 7;</code>
       */
      public Builder clearSponsor() {
        if (sponsorBuilder_ == null) {
          sponsor_ = PbGskReq.PbReqUser.getDefaultInstance();
          onChanged();
        } else {
          sponsorBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      /**
       * <code>optional .PbReqUser Sponsor = 7;</code>
       */
      public PbGskReq.PbReqUser.Builder getSponsorBuilder() {
        bitField0_ |= 0x00000040;
        onChanged();
        return getSponsorFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .PbReqUser Sponsor = 7;</code>
       */
      public PbGskReq.PbReqUserOrBuilder getSponsorOrBuilder() {
        if (sponsorBuilder_ != null) {
          return sponsorBuilder_.getMessageOrBuilder();
        } else {
          return sponsor_;
        }
      }
      /**
       * <code>optional .PbReqUser Sponsor = 7;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          PbGskReq.PbReqUser, PbGskReq.PbReqUser.Builder, PbGskReq.PbReqUserOrBuilder> 
          getSponsorFieldBuilder() {
        if (sponsorBuilder_ == null) {
          sponsorBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              PbGskReq.PbReqUser, PbGskReq.PbReqUser.Builder, PbGskReq.PbReqUserOrBuilder>(
                  getSponsor(),
                  getParentForChildren(),
                  isClean());
          sponsor_ = null;
        }
        return sponsorBuilder_;
      }

      private java.util.List<PbGskReq.PbReqUser> members_ =
        java.util.Collections.emptyList();
      private void ensureMembersIsMutable() {
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          members_ = new java.util.ArrayList<PbGskReq.PbReqUser>(members_);
          bitField0_ |= 0x00000080;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          PbGskReq.PbReqUser, PbGskReq.PbReqUser.Builder, PbGskReq.PbReqUserOrBuilder> membersBuilder_;

      /**
       * <code>repeated .PbReqUser Members = 8;</code>
       */
      public java.util.List<PbGskReq.PbReqUser> getMembersList() {
        if (membersBuilder_ == null) {
          return java.util.Collections.unmodifiableList(members_);
        } else {
          return membersBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .PbReqUser Members = 8;</code>
       */
      public int getMembersCount() {
        if (membersBuilder_ == null) {
          return members_.size();
        } else {
          return membersBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .PbReqUser Members = 8;</code>
       */
      public PbGskReq.PbReqUser getMembers(int index) {
        if (membersBuilder_ == null) {
          return members_.get(index);
        } else {
          return membersBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .PbReqUser Members = 8;</code>
       */
      public Builder setMembers(
          int index, PbGskReq.PbReqUser value) {
        if (membersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMembersIsMutable();
          members_.set(index, value);
          onChanged();
        } else {
          membersBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqUser Members = 8;</code>
       */
      public Builder setMembers(
          int index, PbGskReq.PbReqUser.Builder builderForValue) {
        if (membersBuilder_ == null) {
          ensureMembersIsMutable();
          members_.set(index, builderForValue.build());
          onChanged();
        } else {
          membersBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PbReqUser Members = 8;</code>
       */
      public Builder addMembers(PbGskReq.PbReqUser value) {
        if (membersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMembersIsMutable();
          members_.add(value);
          onChanged();
        } else {
          membersBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqUser Members = 8;</code>
       */
      public Builder addMembers(
          int index, PbGskReq.PbReqUser value) {
        if (membersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMembersIsMutable();
          members_.add(index, value);
          onChanged();
        } else {
          membersBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqUser Members = 8;</code>
       */
      public Builder addMembers(
          PbGskReq.PbReqUser.Builder builderForValue) {
        if (membersBuilder_ == null) {
          ensureMembersIsMutable();
          members_.add(builderForValue.build());
          onChanged();
        } else {
          membersBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PbReqUser Members = 8;</code>
       */
      public Builder addMembers(
          int index, PbGskReq.PbReqUser.Builder builderForValue) {
        if (membersBuilder_ == null) {
          ensureMembersIsMutable();
          members_.add(index, builderForValue.build());
          onChanged();
        } else {
          membersBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PbReqUser Members = 8;</code>
       */
      public Builder addAllMembers(
          java.lang.Iterable<? extends PbGskReq.PbReqUser> values) {
        if (membersBuilder_ == null) {
          ensureMembersIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, members_);
          onChanged();
        } else {
          membersBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqUser Members = 8;</code>
       */
      public Builder clearMembers() {
        if (membersBuilder_ == null) {
          members_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000080);
          onChanged();
        } else {
          membersBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .PbReqUser Members = 8;</code>
       */
      public Builder removeMembers(int index) {
        if (membersBuilder_ == null) {
          ensureMembersIsMutable();
          members_.remove(index);
          onChanged();
        } else {
          membersBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqUser Members = 8;</code>
       */
      public PbGskReq.PbReqUser.Builder getMembersBuilder(
          int index) {
        return getMembersFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .PbReqUser Members = 8;</code>
       */
      public PbGskReq.PbReqUserOrBuilder getMembersOrBuilder(
          int index) {
        if (membersBuilder_ == null) {
          return members_.get(index);  } else {
          return membersBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .PbReqUser Members = 8;</code>
       */
      public java.util.List<? extends PbGskReq.PbReqUserOrBuilder> 
           getMembersOrBuilderList() {
        if (membersBuilder_ != null) {
          return membersBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(members_);
        }
      }
      /**
       * <code>repeated .PbReqUser Members = 8;</code>
       */
      public PbGskReq.PbReqUser.Builder addMembersBuilder() {
        return getMembersFieldBuilder().addBuilder(
            PbGskReq.PbReqUser.getDefaultInstance());
      }
      /**
       * <code>repeated .PbReqUser Members = 8;</code>
       */
      public PbGskReq.PbReqUser.Builder addMembersBuilder(
          int index) {
        return getMembersFieldBuilder().addBuilder(
            index, PbGskReq.PbReqUser.getDefaultInstance());
      }
      /**
       * <code>repeated .PbReqUser Members = 8;</code>
       */
      public java.util.List<PbGskReq.PbReqUser.Builder> 
           getMembersBuilderList() {
        return getMembersFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          PbGskReq.PbReqUser, PbGskReq.PbReqUser.Builder, PbGskReq.PbReqUserOrBuilder> 
          getMembersFieldBuilder() {
        if (membersBuilder_ == null) {
          membersBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              PbGskReq.PbReqUser, PbGskReq.PbReqUser.Builder, PbGskReq.PbReqUserOrBuilder>(
                  members_,
                  ((bitField0_ & 0x00000080) == 0x00000080),
                  getParentForChildren(),
                  isClean());
          members_ = null;
        }
        return membersBuilder_;
      }

      private java.lang.Object position_ = "";
      /**
       * <code>optional string Position = 9;</code>
       */
      public boolean hasPosition() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional string Position = 9;</code>
       */
      public java.lang.String getPosition() {
        java.lang.Object ref = position_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            position_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string Position = 9;</code>
       */
      public com.google.protobuf.ByteString
          getPositionBytes() {
        java.lang.Object ref = position_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          position_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string Position = 9;</code>
       */
      public Builder setPosition(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        position_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string Position = 9;</code>
       */
      public Builder clearPosition() {
        bitField0_ = (bitField0_ & ~0x00000100);
        position_ = getDefaultInstance().getPosition();
        onChanged();
        return this;
      }
      /**
       * <code>optional string Position = 9;</code>
       */
      public Builder setPositionBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        position_ = value;
        onChanged();
        return this;
      }

      private int taskStatus_ ;
      /**
       * <code>optional int32 TaskStatus = 10;</code>
       */
      public boolean hasTaskStatus() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional int32 TaskStatus = 10;</code>
       */
      public int getTaskStatus() {
        return taskStatus_;
      }
      /**
       * <code>optional int32 TaskStatus = 10;</code>
       */
      public Builder setTaskStatus(int value) {
        bitField0_ |= 0x00000200;
        taskStatus_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 TaskStatus = 10;</code>
       */
      public Builder clearTaskStatus() {
        bitField0_ = (bitField0_ & ~0x00000200);
        taskStatus_ = 0;
        onChanged();
        return this;
      }

      private java.util.List<PbGskReq.PbReqBaseFile> attachList_ =
        java.util.Collections.emptyList();
      private void ensureAttachListIsMutable() {
        if (!((bitField0_ & 0x00000400) == 0x00000400)) {
          attachList_ = new java.util.ArrayList<PbGskReq.PbReqBaseFile>(attachList_);
          bitField0_ |= 0x00000400;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          PbGskReq.PbReqBaseFile, PbGskReq.PbReqBaseFile.Builder, PbGskReq.PbReqBaseFileOrBuilder> attachListBuilder_;

      /**
       * <code>repeated .PbReqBaseFile AttachList = 11;</code>
       */
      public java.util.List<PbGskReq.PbReqBaseFile> getAttachListList() {
        if (attachListBuilder_ == null) {
          return java.util.Collections.unmodifiableList(attachList_);
        } else {
          return attachListBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 11;</code>
       */
      public int getAttachListCount() {
        if (attachListBuilder_ == null) {
          return attachList_.size();
        } else {
          return attachListBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 11;</code>
       */
      public PbGskReq.PbReqBaseFile getAttachList(int index) {
        if (attachListBuilder_ == null) {
          return attachList_.get(index);
        } else {
          return attachListBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 11;</code>
       */
      public Builder setAttachList(
          int index, PbGskReq.PbReqBaseFile value) {
        if (attachListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAttachListIsMutable();
          attachList_.set(index, value);
          onChanged();
        } else {
          attachListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 11;</code>
       */
      public Builder setAttachList(
          int index, PbGskReq.PbReqBaseFile.Builder builderForValue) {
        if (attachListBuilder_ == null) {
          ensureAttachListIsMutable();
          attachList_.set(index, builderForValue.build());
          onChanged();
        } else {
          attachListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 11;</code>
       */
      public Builder addAttachList(PbGskReq.PbReqBaseFile value) {
        if (attachListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAttachListIsMutable();
          attachList_.add(value);
          onChanged();
        } else {
          attachListBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 11;</code>
       */
      public Builder addAttachList(
          int index, PbGskReq.PbReqBaseFile value) {
        if (attachListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAttachListIsMutable();
          attachList_.add(index, value);
          onChanged();
        } else {
          attachListBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 11;</code>
       */
      public Builder addAttachList(
          PbGskReq.PbReqBaseFile.Builder builderForValue) {
        if (attachListBuilder_ == null) {
          ensureAttachListIsMutable();
          attachList_.add(builderForValue.build());
          onChanged();
        } else {
          attachListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 11;</code>
       */
      public Builder addAttachList(
          int index, PbGskReq.PbReqBaseFile.Builder builderForValue) {
        if (attachListBuilder_ == null) {
          ensureAttachListIsMutable();
          attachList_.add(index, builderForValue.build());
          onChanged();
        } else {
          attachListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 11;</code>
       */
      public Builder addAllAttachList(
          java.lang.Iterable<? extends PbGskReq.PbReqBaseFile> values) {
        if (attachListBuilder_ == null) {
          ensureAttachListIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, attachList_);
          onChanged();
        } else {
          attachListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 11;</code>
       */
      public Builder clearAttachList() {
        if (attachListBuilder_ == null) {
          attachList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000400);
          onChanged();
        } else {
          attachListBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 11;</code>
       */
      public Builder removeAttachList(int index) {
        if (attachListBuilder_ == null) {
          ensureAttachListIsMutable();
          attachList_.remove(index);
          onChanged();
        } else {
          attachListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 11;</code>
       */
      public PbGskReq.PbReqBaseFile.Builder getAttachListBuilder(
          int index) {
        return getAttachListFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 11;</code>
       */
      public PbGskReq.PbReqBaseFileOrBuilder getAttachListOrBuilder(
          int index) {
        if (attachListBuilder_ == null) {
          return attachList_.get(index);  } else {
          return attachListBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 11;</code>
       */
      public java.util.List<? extends PbGskReq.PbReqBaseFileOrBuilder> 
           getAttachListOrBuilderList() {
        if (attachListBuilder_ != null) {
          return attachListBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(attachList_);
        }
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 11;</code>
       */
      public PbGskReq.PbReqBaseFile.Builder addAttachListBuilder() {
        return getAttachListFieldBuilder().addBuilder(
            PbGskReq.PbReqBaseFile.getDefaultInstance());
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 11;</code>
       */
      public PbGskReq.PbReqBaseFile.Builder addAttachListBuilder(
          int index) {
        return getAttachListFieldBuilder().addBuilder(
            index, PbGskReq.PbReqBaseFile.getDefaultInstance());
      }
      /**
       * <code>repeated .PbReqBaseFile AttachList = 11;</code>
       */
      public java.util.List<PbGskReq.PbReqBaseFile.Builder> 
           getAttachListBuilderList() {
        return getAttachListFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          PbGskReq.PbReqBaseFile, PbGskReq.PbReqBaseFile.Builder, PbGskReq.PbReqBaseFileOrBuilder> 
          getAttachListFieldBuilder() {
        if (attachListBuilder_ == null) {
          attachListBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              PbGskReq.PbReqBaseFile, PbGskReq.PbReqBaseFile.Builder, PbGskReq.PbReqBaseFileOrBuilder>(
                  attachList_,
                  ((bitField0_ & 0x00000400) == 0x00000400),
                  getParentForChildren(),
                  isClean());
          attachList_ = null;
        }
        return attachListBuilder_;
      }

      private java.util.List<PbGskReq.PbReqTaskReport> reportList_ =
        java.util.Collections.emptyList();
      private void ensureReportListIsMutable() {
        if (!((bitField0_ & 0x00000800) == 0x00000800)) {
          reportList_ = new java.util.ArrayList<PbGskReq.PbReqTaskReport>(reportList_);
          bitField0_ |= 0x00000800;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          PbGskReq.PbReqTaskReport, PbGskReq.PbReqTaskReport.Builder, PbGskReq.PbReqTaskReportOrBuilder> reportListBuilder_;

      /**
       * <code>repeated .PbReqTaskReport ReportList = 12;</code>
       */
      public java.util.List<PbGskReq.PbReqTaskReport> getReportListList() {
        if (reportListBuilder_ == null) {
          return java.util.Collections.unmodifiableList(reportList_);
        } else {
          return reportListBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .PbReqTaskReport ReportList = 12;</code>
       */
      public int getReportListCount() {
        if (reportListBuilder_ == null) {
          return reportList_.size();
        } else {
          return reportListBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .PbReqTaskReport ReportList = 12;</code>
       */
      public PbGskReq.PbReqTaskReport getReportList(int index) {
        if (reportListBuilder_ == null) {
          return reportList_.get(index);
        } else {
          return reportListBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .PbReqTaskReport ReportList = 12;</code>
       */
      public Builder setReportList(
          int index, PbGskReq.PbReqTaskReport value) {
        if (reportListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureReportListIsMutable();
          reportList_.set(index, value);
          onChanged();
        } else {
          reportListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqTaskReport ReportList = 12;</code>
       */
      public Builder setReportList(
          int index, PbGskReq.PbReqTaskReport.Builder builderForValue) {
        if (reportListBuilder_ == null) {
          ensureReportListIsMutable();
          reportList_.set(index, builderForValue.build());
          onChanged();
        } else {
          reportListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PbReqTaskReport ReportList = 12;</code>
       */
      public Builder addReportList(PbGskReq.PbReqTaskReport value) {
        if (reportListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureReportListIsMutable();
          reportList_.add(value);
          onChanged();
        } else {
          reportListBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqTaskReport ReportList = 12;</code>
       */
      public Builder addReportList(
          int index, PbGskReq.PbReqTaskReport value) {
        if (reportListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureReportListIsMutable();
          reportList_.add(index, value);
          onChanged();
        } else {
          reportListBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqTaskReport ReportList = 12;</code>
       */
      public Builder addReportList(
          PbGskReq.PbReqTaskReport.Builder builderForValue) {
        if (reportListBuilder_ == null) {
          ensureReportListIsMutable();
          reportList_.add(builderForValue.build());
          onChanged();
        } else {
          reportListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PbReqTaskReport ReportList = 12;</code>
       */
      public Builder addReportList(
          int index, PbGskReq.PbReqTaskReport.Builder builderForValue) {
        if (reportListBuilder_ == null) {
          ensureReportListIsMutable();
          reportList_.add(index, builderForValue.build());
          onChanged();
        } else {
          reportListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PbReqTaskReport ReportList = 12;</code>
       */
      public Builder addAllReportList(
          java.lang.Iterable<? extends PbGskReq.PbReqTaskReport> values) {
        if (reportListBuilder_ == null) {
          ensureReportListIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, reportList_);
          onChanged();
        } else {
          reportListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqTaskReport ReportList = 12;</code>
       */
      public Builder clearReportList() {
        if (reportListBuilder_ == null) {
          reportList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000800);
          onChanged();
        } else {
          reportListBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .PbReqTaskReport ReportList = 12;</code>
       */
      public Builder removeReportList(int index) {
        if (reportListBuilder_ == null) {
          ensureReportListIsMutable();
          reportList_.remove(index);
          onChanged();
        } else {
          reportListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqTaskReport ReportList = 12;</code>
       */
      public PbGskReq.PbReqTaskReport.Builder getReportListBuilder(
          int index) {
        return getReportListFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .PbReqTaskReport ReportList = 12;</code>
       */
      public PbGskReq.PbReqTaskReportOrBuilder getReportListOrBuilder(
          int index) {
        if (reportListBuilder_ == null) {
          return reportList_.get(index);  } else {
          return reportListBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .PbReqTaskReport ReportList = 12;</code>
       */
      public java.util.List<? extends PbGskReq.PbReqTaskReportOrBuilder> 
           getReportListOrBuilderList() {
        if (reportListBuilder_ != null) {
          return reportListBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(reportList_);
        }
      }
      /**
       * <code>repeated .PbReqTaskReport ReportList = 12;</code>
       */
      public PbGskReq.PbReqTaskReport.Builder addReportListBuilder() {
        return getReportListFieldBuilder().addBuilder(
            PbGskReq.PbReqTaskReport.getDefaultInstance());
      }
      /**
       * <code>repeated .PbReqTaskReport ReportList = 12;</code>
       */
      public PbGskReq.PbReqTaskReport.Builder addReportListBuilder(
          int index) {
        return getReportListFieldBuilder().addBuilder(
            index, PbGskReq.PbReqTaskReport.getDefaultInstance());
      }
      /**
       * <code>repeated .PbReqTaskReport ReportList = 12;</code>
       */
      public java.util.List<PbGskReq.PbReqTaskReport.Builder> 
           getReportListBuilderList() {
        return getReportListFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          PbGskReq.PbReqTaskReport, PbGskReq.PbReqTaskReport.Builder, PbGskReq.PbReqTaskReportOrBuilder> 
          getReportListFieldBuilder() {
        if (reportListBuilder_ == null) {
          reportListBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              PbGskReq.PbReqTaskReport, PbGskReq.PbReqTaskReport.Builder, PbGskReq.PbReqTaskReportOrBuilder>(
                  reportList_,
                  ((bitField0_ & 0x00000800) == 0x00000800),
                  getParentForChildren(),
                  isClean());
          reportList_ = null;
        }
        return reportListBuilder_;
      }

      private int taskBegin_ ;
      /**
       * <code>optional int32 TaskBegin = 13;</code>
       */
      public boolean hasTaskBegin() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <code>optional int32 TaskBegin = 13;</code>
       */
      public int getTaskBegin() {
        return taskBegin_;
      }
      /**
       * <code>optional int32 TaskBegin = 13;</code>
       */
      public Builder setTaskBegin(int value) {
        bitField0_ |= 0x00001000;
        taskBegin_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 TaskBegin = 13;</code>
       */
      public Builder clearTaskBegin() {
        bitField0_ = (bitField0_ & ~0x00001000);
        taskBegin_ = 0;
        onChanged();
        return this;
      }

      private int taskEnd_ ;
      /**
       * <code>optional int32 TaskEnd = 14;</code>
       */
      public boolean hasTaskEnd() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <code>optional int32 TaskEnd = 14;</code>
       */
      public int getTaskEnd() {
        return taskEnd_;
      }
      /**
       * <code>optional int32 TaskEnd = 14;</code>
       */
      public Builder setTaskEnd(int value) {
        bitField0_ |= 0x00002000;
        taskEnd_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 TaskEnd = 14;</code>
       */
      public Builder clearTaskEnd() {
        bitField0_ = (bitField0_ & ~0x00002000);
        taskEnd_ = 0;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbReqTask)
    }
  }

  public interface PbReqReportOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbReqReport)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional string PhoneInfo = 1;</code>
     */
    boolean hasPhoneInfo();
    /**
     * <code>optional string PhoneInfo = 1;</code>
     */
    java.lang.String getPhoneInfo();
    /**
     * <code>optional string PhoneInfo = 1;</code>
     */
    com.google.protobuf.ByteString
        getPhoneInfoBytes();

    /**
     * <code>optional string Os = 2;</code>
     */
    boolean hasOs();
    /**
     * <code>optional string Os = 2;</code>
     */
    java.lang.String getOs();
    /**
     * <code>optional string Os = 2;</code>
     */
    com.google.protobuf.ByteString
        getOsBytes();

    /**
     * <code>optional string Sp = 3;</code>
     */
    boolean hasSp();
    /**
     * <code>optional string Sp = 3;</code>
     */
    java.lang.String getSp();
    /**
     * <code>optional string Sp = 3;</code>
     */
    com.google.protobuf.ByteString
        getSpBytes();

    /**
     * <code>optional string Network = 4;</code>
     */
    boolean hasNetwork();
    /**
     * <code>optional string Network = 4;</code>
     */
    java.lang.String getNetwork();
    /**
     * <code>optional string Network = 4;</code>
     */
    com.google.protobuf.ByteString
        getNetworkBytes();
  }

  /**
   * Protobuf type {@code PbReqReport}
   */
  public static final class PbReqReport extends
      com.google.protobuf.GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:PbReqReport)
      PbReqReportOrBuilder {
    // Use PbReqReport.newBuilder() to construct.
    private PbReqReport(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private PbReqReport(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final PbReqReport defaultInstance;
    public static PbReqReport getDefaultInstance() {
      return defaultInstance;
    }

    public PbReqReport getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private PbReqReport(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              phoneInfo_ = bs;
              break;
            }
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              os_ = bs;
              break;
            }
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              sp_ = bs;
              break;
            }
            case 34: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              network_ = bs;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return PbGskReq.internal_static_PbReqReport_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PbGskReq.internal_static_PbReqReport_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PbGskReq.PbReqReport.class, PbGskReq.PbReqReport.Builder.class);
    }

    public static com.google.protobuf.Parser<PbReqReport> PARSER =
        new com.google.protobuf.AbstractParser<PbReqReport>() {
      public PbReqReport parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new PbReqReport(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<PbReqReport> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int PHONEINFO_FIELD_NUMBER = 1;
    private java.lang.Object phoneInfo_;
    /**
     * <code>optional string PhoneInfo = 1;</code>
     */
    public boolean hasPhoneInfo() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string PhoneInfo = 1;</code>
     */
    public java.lang.String getPhoneInfo() {
      java.lang.Object ref = phoneInfo_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          phoneInfo_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string PhoneInfo = 1;</code>
     */
    public com.google.protobuf.ByteString
        getPhoneInfoBytes() {
      java.lang.Object ref = phoneInfo_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        phoneInfo_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int OS_FIELD_NUMBER = 2;
    private java.lang.Object os_;
    /**
     * <code>optional string Os = 2;</code>
     */
    public boolean hasOs() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string Os = 2;</code>
     */
    public java.lang.String getOs() {
      java.lang.Object ref = os_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          os_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string Os = 2;</code>
     */
    public com.google.protobuf.ByteString
        getOsBytes() {
      java.lang.Object ref = os_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        os_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int SP_FIELD_NUMBER = 3;
    private java.lang.Object sp_;
    /**
     * <code>optional string Sp = 3;</code>
     */
    public boolean hasSp() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string Sp = 3;</code>
     */
    public java.lang.String getSp() {
      java.lang.Object ref = sp_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sp_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string Sp = 3;</code>
     */
    public com.google.protobuf.ByteString
        getSpBytes() {
      java.lang.Object ref = sp_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        sp_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int NETWORK_FIELD_NUMBER = 4;
    private java.lang.Object network_;
    /**
     * <code>optional string Network = 4;</code>
     */
    public boolean hasNetwork() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string Network = 4;</code>
     */
    public java.lang.String getNetwork() {
      java.lang.Object ref = network_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          network_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string Network = 4;</code>
     */
    public com.google.protobuf.ByteString
        getNetworkBytes() {
      java.lang.Object ref = network_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        network_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      phoneInfo_ = "";
      os_ = "";
      sp_ = "";
      network_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getPhoneInfoBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getOsBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getSpBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getNetworkBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getPhoneInfoBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getOsBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getSpBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getNetworkBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static PbGskReq.PbReqReport parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PbGskReq.PbReqReport parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbGskReq.PbReqReport parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PbGskReq.PbReqReport parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbGskReq.PbReqReport parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PbGskReq.PbReqReport parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PbGskReq.PbReqReport parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PbGskReq.PbReqReport parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PbGskReq.PbReqReport parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PbGskReq.PbReqReport parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(PbGskReq.PbReqReport prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code PbReqReport}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:PbReqReport)
        PbGskReq.PbReqReportOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return PbGskReq.internal_static_PbReqReport_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PbGskReq.internal_static_PbReqReport_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PbGskReq.PbReqReport.class, PbGskReq.PbReqReport.Builder.class);
      }

      // Construct using PbGskReq.PbReqReport.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        phoneInfo_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        os_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        sp_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        network_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return PbGskReq.internal_static_PbReqReport_descriptor;
      }

      public PbGskReq.PbReqReport getDefaultInstanceForType() {
        return PbGskReq.PbReqReport.getDefaultInstance();
      }

      public PbGskReq.PbReqReport build() {
        PbGskReq.PbReqReport result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public PbGskReq.PbReqReport buildPartial() {
        PbGskReq.PbReqReport result = new PbGskReq.PbReqReport(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.phoneInfo_ = phoneInfo_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.os_ = os_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.sp_ = sp_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.network_ = network_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PbGskReq.PbReqReport) {
          return mergeFrom((PbGskReq.PbReqReport)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PbGskReq.PbReqReport other) {
        if (other == PbGskReq.PbReqReport.getDefaultInstance()) return this;
        if (other.hasPhoneInfo()) {
          bitField0_ |= 0x00000001;
          phoneInfo_ = other.phoneInfo_;
          onChanged();
        }
        if (other.hasOs()) {
          bitField0_ |= 0x00000002;
          os_ = other.os_;
          onChanged();
        }
        if (other.hasSp()) {
          bitField0_ |= 0x00000004;
          sp_ = other.sp_;
          onChanged();
        }
        if (other.hasNetwork()) {
          bitField0_ |= 0x00000008;
          network_ = other.network_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        PbGskReq.PbReqReport parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (PbGskReq.PbReqReport) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.lang.Object phoneInfo_ = "";
      /**
       * <code>optional string PhoneInfo = 1;</code>
       */
      public boolean hasPhoneInfo() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string PhoneInfo = 1;</code>
       */
      public java.lang.String getPhoneInfo() {
        java.lang.Object ref = phoneInfo_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            phoneInfo_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string PhoneInfo = 1;</code>
       */
      public com.google.protobuf.ByteString
          getPhoneInfoBytes() {
        java.lang.Object ref = phoneInfo_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          phoneInfo_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string PhoneInfo = 1;</code>
       */
      public Builder setPhoneInfo(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        phoneInfo_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string PhoneInfo = 1;</code>
       */
      public Builder clearPhoneInfo() {
        bitField0_ = (bitField0_ & ~0x00000001);
        phoneInfo_ = getDefaultInstance().getPhoneInfo();
        onChanged();
        return this;
      }
      /**
       * <code>optional string PhoneInfo = 1;</code>
       */
      public Builder setPhoneInfoBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        phoneInfo_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object os_ = "";
      /**
       * <code>optional string Os = 2;</code>
       */
      public boolean hasOs() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string Os = 2;</code>
       */
      public java.lang.String getOs() {
        java.lang.Object ref = os_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            os_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string Os = 2;</code>
       */
      public com.google.protobuf.ByteString
          getOsBytes() {
        java.lang.Object ref = os_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          os_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string Os = 2;</code>
       */
      public Builder setOs(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        os_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string Os = 2;</code>
       */
      public Builder clearOs() {
        bitField0_ = (bitField0_ & ~0x00000002);
        os_ = getDefaultInstance().getOs();
        onChanged();
        return this;
      }
      /**
       * <code>optional string Os = 2;</code>
       */
      public Builder setOsBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        os_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object sp_ = "";
      /**
       * <code>optional string Sp = 3;</code>
       */
      public boolean hasSp() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string Sp = 3;</code>
       */
      public java.lang.String getSp() {
        java.lang.Object ref = sp_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            sp_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string Sp = 3;</code>
       */
      public com.google.protobuf.ByteString
          getSpBytes() {
        java.lang.Object ref = sp_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          sp_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string Sp = 3;</code>
       */
      public Builder setSp(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        sp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string Sp = 3;</code>
       */
      public Builder clearSp() {
        bitField0_ = (bitField0_ & ~0x00000004);
        sp_ = getDefaultInstance().getSp();
        onChanged();
        return this;
      }
      /**
       * <code>optional string Sp = 3;</code>
       */
      public Builder setSpBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        sp_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object network_ = "";
      /**
       * <code>optional string Network = 4;</code>
       */
      public boolean hasNetwork() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string Network = 4;</code>
       */
      public java.lang.String getNetwork() {
        java.lang.Object ref = network_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            network_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string Network = 4;</code>
       */
      public com.google.protobuf.ByteString
          getNetworkBytes() {
        java.lang.Object ref = network_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          network_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string Network = 4;</code>
       */
      public Builder setNetwork(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        network_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string Network = 4;</code>
       */
      public Builder clearNetwork() {
        bitField0_ = (bitField0_ & ~0x00000008);
        network_ = getDefaultInstance().getNetwork();
        onChanged();
        return this;
      }
      /**
       * <code>optional string Network = 4;</code>
       */
      public Builder setNetworkBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        network_ = value;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbReqReport)
    }

    static {
      defaultInstance = new PbReqReport(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:PbReqReport)
  }

  /**
   * Read view shared by the message and its builder. Each has method reports whether that field was
   * set.
   */
  public interface PbReqUserDataReqOrBuilder extends MessageOrBuilder {
     boolean hasFlag();

     int getFlag();

     ProtocolStringList getSArgsList();

     int getSArgsCount();

     String getSArgs(int index);

     ByteString getSArgsBytes(int index);

     boolean hasPageNO();

     int getPageNO();

     boolean hasPageSize();

     String getPageSize();

     ByteString getPageSizeBytes();
  }

  /**
   * Immutable request message with four fields: flag (1), sArgs (2, repeated string), pageNO (3) and
   * pageSize (4, string). Presence bits in bitField0_ are 1 for flag, 2 for pageNO and 4 for
   * pageSize. sArgs has no presence bit, and an empty list means it is absent.
   */
  public static final class PbReqUserDataReq extends GeneratedMessage implements PbGskReq.PbReqUserDataReqOrBuilder {
     private static final PbGskReq.PbReqUserDataReq defaultInstance;
     int bitField0_;
     public static final int FLAG_FIELD_NUMBER = 1;
     int flag_;
     public static final int SARGS_FIELD_NUMBER = 2;
     LazyStringList sArgs_;
     public static final int PAGENO_FIELD_NUMBER = 3;
     int pageNO_;
     public static final int PAGESIZE_FIELD_NUMBER = 4;
     /**
      * Holds either a String or a ByteString. The getters convert between them on demand and cache
      * the result.
      */
     Object pageSize_;
     private final UnknownFieldSet unknownFields;
     private byte memoizedIsInitialized;
     private int memoizedSerializedSize;
     /**
      * Every static parseFrom variant goes through this parser, which builds the message with the
      * stream constructor.
      */
     public static Parser<PbGskReq.PbReqUserDataReq> PARSER = new AbstractParser<PbGskReq.PbReqUserDataReq>() {
        public PbGskReq.PbReqUserDataReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
           return new PbGskReq.PbReqUserDataReq(input, extensionRegistry);
        }
     };
     private static final long serialVersionUID = 0L;

     private PbReqUserDataReq(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
     }

     /**
      * Used only for the default instance. Its fields are set afterwards by initFields in the static
      * block.
      */
     private PbReqUserDataReq(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
     }

     public static PbGskReq.PbReqUserDataReq getDefaultInstance() {
        return defaultInstance;
     }

     public PbGskReq.PbReqUserDataReq getDefaultInstanceForType() {
        return defaultInstance;
     }

     public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
     }

     private PbReqUserDataReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        // Bit 2 records that sArgs_ has been replaced by a fresh list. Until then it is the shared
        // EMPTY list from initFields, which must not be added to.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
           boolean done = false;

           while(!done) {
              int tag = input.readTag();
              switch(tag) {
              case 0:
                 done = true;
                 break;
              // Tag is the field number shifted left by 3, plus the wire type. So 8 is field 1 as a
              // varint, 18 is field 2 length-delimited, 24 is field 3 and 34 is field 4.
              case 8:
                 this.bitField0_ |= 1;
                 this.flag_ = input.readInt32();
                 break;
              case 18: {
                 ByteString bs = input.readBytes();
                 if ((mutable_bitField0_ & 2) != 2) {
                    this.sArgs_ = new LazyStringArrayList();
                    mutable_bitField0_ |= 2;
                 }

                 this.sArgs_.add(bs);
                 break;
              }
              case 24:
                 this.bitField0_ |= 2;
                 this.pageNO_ = input.readInt32();
                 break;
              case 34: {
                 ByteString bs = input.readBytes();
                 this.bitField0_ |= 4;
                 this.pageSize_ = bs;
                 break;
              }
              default:
                 // Returns false on an end-group tag, which ends this message.
                 if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                    done = true;
                 }
              }
           }
        } catch (InvalidProtocolBufferException e) {
           // Attaches the fields read so far, so callers can inspect the partial message.
           throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
           throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
        } finally {
           // Runs on failure too, so even a partial message never exposes a mutable list.
           if ((mutable_bitField0_ & 2) == 2) {
              this.sArgs_ = this.sArgs_.getUnmodifiableView();
           }

           this.unknownFields = unknownFields.build();
           this.makeExtensionsImmutable();
        }

     }

     public static final Descriptor getDescriptor() {
        return PbGskReq.internal_static_PbReqUserDataReq_descriptor;
     }

     protected FieldAccessorTable internalGetFieldAccessorTable() {
        return PbGskReq.internal_static_PbReqUserDataReq_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGskReq.PbReqUserDataReq.class, PbGskReq.PbReqUserDataReq.Builder.class);
     }

     public Parser<PbGskReq.PbReqUserDataReq> getParserForType() {
        return PARSER;
     }

     public boolean hasFlag() {
        return (this.bitField0_ & 1) == 1;
     }

     public int getFlag() {
        return this.flag_;
     }

     public ProtocolStringList getSArgsList() {
        return this.sArgs_;
     }

     public int getSArgsCount() {
        return this.sArgs_.size();
     }

     public String getSArgs(int index) {
        return this.sArgs_.get(index);
     }

     public ByteString getSArgsBytes(int index) {
        return this.sArgs_.getByteString(index);
     }

     public boolean hasPageNO() {
        return (this.bitField0_ & 2) == 2;
     }

     public int getPageNO() {
        return this.pageNO_;
     }

     public boolean hasPageSize() {
        return (this.bitField0_ & 4) == 4;
     }

     /**
      * The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes stay as they
      * are and still round-trip unchanged through getPageSizeBytes.
      */
     public String getPageSize() {
        Object ref = this.pageSize_;
        if (ref instanceof String) {
           return (String)ref;
        } else {
           ByteString bs = (ByteString)ref;
           String s = bs.toStringUtf8();
           if (bs.isValidUtf8()) {
              this.pageSize_ = s;
           }

           return s;
        }
     }

     public ByteString getPageSizeBytes() {
        Object ref = this.pageSize_;
        if (ref instanceof String) {
           ByteString b = ByteString.copyFromUtf8((String)ref);
           this.pageSize_ = b;
           return b;
        } else {
           return (ByteString)ref;
        }
     }

     private void initFields() {
        this.flag_ = 0;
        this.sArgs_ = LazyStringArrayList.EMPTY;
        this.pageNO_ = 0;
        this.pageSize_ = "";
     }

     /**
      * No field is required, so this is always true once computed.
      */
     public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
           return true;
        } else if (isInitialized == 0) {
           return false;
        } else {
           this.memoizedIsInitialized = 1;
           return true;
        }
     }

     public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and memoizes the size before any bytes are written.
        this.getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
           output.writeInt32(1, this.flag_);
        }

        // Each element is written under field 2, in list order. An empty list writes nothing.
        for(int i = 0; i < this.sArgs_.size(); ++i) {
           output.writeBytes(2, this.sArgs_.getByteString(i));
        }

        if ((this.bitField0_ & 2) == 2) {
           output.writeInt32(3, this.pageNO_);
        }

        // Written whenever the presence bit is set, even if the value is an empty string.
        if ((this.bitField0_ & 4) == 4) {
           output.writeBytes(4, this.getPageSizeBytes());
        }

        this.getUnknownFields().writeTo(output);
     }

     /**
      * -1 means the size has not been computed yet. The cache stays valid because the message never
      * changes.
      */
     public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
           return size;
        } else {
           size = 0;
           if ((this.bitField0_ & 1) == 1) {
              size += CodedOutputStream.computeInt32Size(1, this.flag_);
           }

           int dataSize = 0;

           for(int i = 0; i < this.sArgs_.size(); ++i) {
              dataSize += CodedOutputStream.computeBytesSizeNoTag(this.sArgs_.getByteString(i));
           }

           size += dataSize;
           // Each element needs one tag byte, because tag 18 fits in one varint byte. For example,
           // "a" and "bc" give dataSize (1+1)+(1+2)=5, plus 2 tag bytes, for 7.
           size += 1 * this.getSArgsList().size();
           if ((this.bitField0_ & 2) == 2) {
              size += CodedOutputStream.computeInt32Size(3, this.pageNO_);
           }

           if ((this.bitField0_ & 4) == 4) {
              size += CodedOutputStream.computeBytesSize(4, this.getPageSizeBytes());
           }

           size += this.getUnknownFields().getSerializedSize();
           this.memoizedSerializedSize = size;
           return size;
        }
     }

     protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
     }

     public static PbGskReq.PbReqUserDataReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
     }

     public static PbGskReq.PbReqUserDataReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
     }

     public static PbGskReq.PbReqUserDataReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
     }

     public static PbGskReq.PbReqUserDataReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
     }

     public static PbGskReq.PbReqUserDataReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
     }

     public static PbGskReq.PbReqUserDataReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
     }

     /**
      * Reads a varint length prefix first, then exactly that many bytes.
      */
     public static PbGskReq.PbReqUserDataReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
     }

     public static PbGskReq.PbReqUserDataReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
     }

     public static PbGskReq.PbReqUserDataReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
     }

     public static PbGskReq.PbReqUserDataReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
     }

     public static PbGskReq.PbReqUserDataReq.Builder newBuilder() {
        return PbGskReq.PbReqUserDataReq.Builder.create();
     }

     public PbGskReq.PbReqUserDataReq.Builder newBuilderForType() {
        return newBuilder();
     }

     /**
      * Starts a builder that already holds the prototype's set fields and list elements.
      */
     public static PbGskReq.PbReqUserDataReq.Builder newBuilder(PbGskReq.PbReqUserDataReq prototype) {
        return newBuilder().mergeFrom(prototype);
     }

     public PbGskReq.PbReqUserDataReq.Builder toBuilder() {
        return newBuilder(this);
     }

     protected PbGskReq.PbReqUserDataReq.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        PbGskReq.PbReqUserDataReq.Builder builder = new PbGskReq.PbReqUserDataReq.Builder(parent);
        return builder;
     }

     static {
        // All presence bits are clear, and the fields hold 0, an empty list and "".
        defaultInstance = new PbGskReq.PbReqUserDataReq(true);
        defaultInstance.initFields();
     }

    /**
     * Protobuf type {@code PbReqUserDataReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:PbReqUserDataReq)
        PbGskReq.PbReqUserDataReqOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return PbGskReq.internal_static_PbReqUserDataReq_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PbGskReq.internal_static_PbReqUserDataReq_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PbGskReq.PbReqUserDataReq.class, PbGskReq.PbReqUserDataReq.Builder.class);
      }

      // Construct using PbGskReq.PbReqUserDataReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        flag_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        sArgs_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        pageNO_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        pageSize_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return PbGskReq.internal_static_PbReqUserDataReq_descriptor;
      }

      public PbGskReq.PbReqUserDataReq getDefaultInstanceForType() {
        return PbGskReq.PbReqUserDataReq.getDefaultInstance();
      }

      public PbGskReq.PbReqUserDataReq build() {
        PbGskReq.PbReqUserDataReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public PbGskReq.PbReqUserDataReq buildPartial() {
        PbGskReq.PbReqUserDataReq result = new PbGskReq.PbReqUserDataReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.flag_ = flag_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          sArgs_ = sArgs_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.sArgs_ = sArgs_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.pageNO_ = pageNO_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.pageSize_ = pageSize_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PbGskReq.PbReqUserDataReq) {
          return mergeFrom((PbGskReq.PbReqUserDataReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PbGskReq.PbReqUserDataReq other) {
        if (other == PbGskReq.PbReqUserDataReq.getDefaultInstance()) return this;
        if (other.hasFlag()) {
          setFlag(other.getFlag());
        }
        if (!other.sArgs_.isEmpty()) {
          if (sArgs_.isEmpty()) {
            sArgs_ = other.sArgs_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureSArgsIsMutable();
            sArgs_.addAll(other.sArgs_);
          }
          onChanged();
        }
        if (other.hasPageNO()) {
          setPageNO(other.getPageNO());
        }
        if (other.hasPageSize()) {
          bitField0_ |= 0x00000008;
          pageSize_ = other.pageSize_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        PbGskReq.PbReqUserDataReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (PbGskReq.PbReqUserDataReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int flag_ ;
      /**
       * <code>optional int32 Flag = 1;</code>
       */
      public boolean hasFlag() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 Flag = 1;</code>
       */
      public int getFlag() {
        return flag_;
      }
      /**
       * <code>optional int32 Flag = 1;</code>
       */
      public Builder setFlag(int value) {
        bitField0_ |= 0x00000001;
        flag_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 Flag = 1;</code>
       */
      public Builder clearFlag() {
        bitField0_ = (bitField0_ & ~0x00000001);
        flag_ = 0;
        onChanged();
        return this;
      }

      private com.google.protobuf.LazyStringList sArgs_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      private void ensureSArgsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          sArgs_ = new com.google.protobuf.LazyStringArrayList(sArgs_);
          bitField0_ |= 0x00000002;
         }
      }
      /**
       * <code>repeated string SArgs = 2;</code>
       */
      public com.google.protobuf.ProtocolStringList
          getSArgsList() {
        return sArgs_.getUnmodifiableView();
      }
      /**
       * <code>repeated string SArgs = 2;</code>
       */
      public int getSArgsCount() {
        return sArgs_.size();
      }
      /**
       * <code>repeated string SArgs = 2;</code>
       */
      public java.lang.String getSArgs(int index) {
        return sArgs_.get(index);
      }
      /**
       * <code>repeated string SArgs = 2;</code>
       */
      public com.google.protobuf.ByteString
          getSArgsBytes(int index) {
        return sArgs_.getByteString(index);
      }
      /**
       * <code>repeated string SArgs = 2;</code>
       */
      public Builder setSArgs(
          int index, java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureSArgsIsMutable();
        sArgs_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string SArgs = 2;</code>
       */
      public Builder addSArgs(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureSArgsIsMutable();
        sArgs_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string SArgs = 2;</code>
       */
      public Builder addAllSArgs(
          java.lang.Iterable<java.lang.String> values) {
        ensureSArgsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, sArgs_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string SArgs = 2;</code>
       */
      public Builder clearSArgs() {
        sArgs_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string SArgs = 2;</code>
       */
      public Builder addSArgsBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureSArgsIsMutable();
        sArgs_.add(value);
        onChanged();
        return this;
      }

      private int pageNO_ ;
      /**
       * <code>optional int32 PageNO = 3;</code>
       */
      public boolean hasPageNO() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int32 PageNO = 3;</code>
       */
      public int getPageNO() {
        return pageNO_;
      }
      /**
       * <code>optional int32 PageNO = 3;</code>
       */
      public Builder setPageNO(int value) {
        bitField0_ |= 0x00000004;
        pageNO_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 PageNO = 3;</code>
       */
      public Builder clearPageNO() {
        bitField0_ = (bitField0_ & ~0x00000004);
        pageNO_ = 0;
        onChanged();
        return this;
      }

      private java.lang.Object pageSize_ = "";
      /**
       * <code>optional string PageSize = 4;</code>
       */
      public boolean hasPageSize() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string PageSize = 4;</code>
       */
      public java.lang.String getPageSize() {
        java.lang.Object ref = pageSize_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            pageSize_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string PageSize = 4;</code>
       */
      public com.google.protobuf.ByteString
          getPageSizeBytes() {
        java.lang.Object ref = pageSize_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          pageSize_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string PageSize = 4;</code>
       */
      public Builder setPageSize(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        pageSize_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string PageSize = 4;</code>
       */
      public Builder clearPageSize() {
        bitField0_ = (bitField0_ & ~0x00000008);
        pageSize_ = getDefaultInstance().getPageSize();
        onChanged();
        return this;
      }
      /**
       * <code>optional string PageSize = 4;</code>
       */
      public Builder setPageSizeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        pageSize_ = value;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbReqUserDataReq)
    }
  }

  public interface PbReqMilestoreOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbReqMilestore)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional int32 Time = 1;</code>
     */
    boolean hasTime();
    /**
     * <code>optional int32 Time = 1;</code>
     */
    int getTime();

    /**
     * <code>optional string Event = 2;</code>
     */
    boolean hasEvent();
    /**
     * <code>optional string Event = 2;</code>
     */
    java.lang.String getEvent();
    /**
     * <code>optional string Event = 2;</code>
     */
    com.google.protobuf.ByteString
        getEventBytes();
  }

  /**
   * Protobuf type {@code PbReqMilestore}
   */
  public static final class PbReqMilestore extends
      com.google.protobuf.GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:PbReqMilestore)
      PbReqMilestoreOrBuilder {
    // Use PbReqMilestore.newBuilder() to construct.
    private PbReqMilestore(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private PbReqMilestore(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final PbReqMilestore defaultInstance;
    public static PbReqMilestore getDefaultInstance() {
      return defaultInstance;
    }

    public PbReqMilestore getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private PbReqMilestore(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              time_ = input.readInt32();
              break;
            }
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              event_ = bs;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return PbGskReq.internal_static_PbReqMilestore_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PbGskReq.internal_static_PbReqMilestore_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PbGskReq.PbReqMilestore.class, PbGskReq.PbReqMilestore.Builder.class);
    }

    public static com.google.protobuf.Parser<PbReqMilestore> PARSER =
        new com.google.protobuf.AbstractParser<PbReqMilestore>() {
      public PbReqMilestore parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new PbReqMilestore(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<PbReqMilestore> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int TIME_FIELD_NUMBER = 1;
    private int time_;
    /**
     * <code>optional int32 Time = 1;</code>
     */
    public boolean hasTime() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 Time = 1;</code>
     */
    public int getTime() {
      return time_;
    }

    public static final int EVENT_FIELD_NUMBER = 2;
    private java.lang.Object event_;
    /**
     * <code>optional string Event = 2;</code>
     */
    public boolean hasEvent() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string Event = 2;</code>
     */
    public java.lang.String getEvent() {
      java.lang.Object ref = event_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          event_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string Event = 2;</code>
     */
    public com.google.protobuf.ByteString
        getEventBytes() {
      java.lang.Object ref = event_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        event_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      time_ = 0;
      event_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, time_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getEventBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, time_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getEventBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static PbGskReq.PbReqMilestore parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PbGskReq.PbReqMilestore parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbGskReq.PbReqMilestore parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PbGskReq.PbReqMilestore parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbGskReq.PbReqMilestore parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PbGskReq.PbReqMilestore parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PbGskReq.PbReqMilestore parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PbGskReq.PbReqMilestore parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PbGskReq.PbReqMilestore parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PbGskReq.PbReqMilestore parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(PbGskReq.PbReqMilestore prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code PbReqMilestore}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:PbReqMilestore)
        PbGskReq.PbReqMilestoreOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return PbGskReq.internal_static_PbReqMilestore_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PbGskReq.internal_static_PbReqMilestore_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PbGskReq.PbReqMilestore.class, PbGskReq.PbReqMilestore.Builder.class);
      }

      // Construct using PbGskReq.PbReqMilestore.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        time_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        event_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return PbGskReq.internal_static_PbReqMilestore_descriptor;
      }

      public PbGskReq.PbReqMilestore getDefaultInstanceForType() {
        return PbGskReq.PbReqMilestore.getDefaultInstance();
      }

      public PbGskReq.PbReqMilestore build() {
        PbGskReq.PbReqMilestore result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public PbGskReq.PbReqMilestore buildPartial() {
        PbGskReq.PbReqMilestore result = new PbGskReq.PbReqMilestore(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.time_ = time_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.event_ = event_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PbGskReq.PbReqMilestore) {
          return mergeFrom((PbGskReq.PbReqMilestore)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PbGskReq.PbReqMilestore other) {
        if (other == PbGskReq.PbReqMilestore.getDefaultInstance()) return this;
        if (other.hasTime()) {
          setTime(other.getTime());
        }
        if (other.hasEvent()) {
          bitField0_ |= 0x00000002;
          event_ = other.event_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        PbGskReq.PbReqMilestore parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (PbGskReq.PbReqMilestore) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int time_ ;
      /**
       * <code>optional int32 Time = 1;</code>
       */
      public boolean hasTime() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 Time = 1;</code>
       */
      public int getTime() {
        return time_;
      }
      /**
       * <code>optional int32 Time = 1;</code>
       */
      public Builder setTime(int value) {
        bitField0_ |= 0x00000001;
        time_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 Time = 1;</code>
       */
      public Builder clearTime() {
        bitField0_ = (bitField0_ & ~0x00000001);
        time_ = 0;
        onChanged();
        return this;
      }

      private java.lang.Object event_ = "";
      /**
       * <code>optional string Event = 2;</code>
       */
      public boolean hasEvent() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string Event = 2;</code>
       */
      public java.lang.String getEvent() {
        java.lang.Object ref = event_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            event_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string Event = 2;</code>
       */
      public com.google.protobuf.ByteString
          getEventBytes() {
        java.lang.Object ref = event_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          event_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string Event = 2;</code>
       */
      public Builder setEvent(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        event_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string Event = 2;</code>
       */
      public Builder clearEvent() {
        bitField0_ = (bitField0_ & ~0x00000002);
        event_ = getDefaultInstance().getEvent();
        onChanged();
        return this;
      }
      /**
       * <code>optional string Event = 2;</code>
       */
      public Builder setEventBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        event_ = value;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbReqMilestore)
    }

    static {
      defaultInstance = new PbReqMilestore(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:PbReqMilestore)
  }

  public interface PbReqReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbReqReq)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional int32 Cmd = 1;</code>
     */
    boolean hasCmd();
    /**
     * <code>optional int32 Cmd = 1;</code>
     */
    int getCmd();

    /**
     * <code>repeated int32 IArgs = 2;</code>
     */
    java.util.List<java.lang.Integer> getIArgsList();
    /**
     * <code>repeated int32 IArgs = 2;</code>
     */
    int getIArgsCount();
    /**
     * <code>repeated int32 IArgs = 2;</code>
     */
    int getIArgs(int index);

    /**
     * <code>repeated string SArgs = 3;</code>
     */
    com.google.protobuf.ProtocolStringList
        getSArgsList();
    /**
     * <code>repeated string SArgs = 3;</code>
     */
    int getSArgsCount();
    /**
     * <code>repeated string SArgs = 3;</code>
     */
    java.lang.String getSArgs(int index);
    /**
     * <code>repeated string SArgs = 3;</code>
     */
    com.google.protobuf.ByteString
        getSArgsBytes(int index);

    /**
     * <code>repeated .PbReqAttach Attch = 4;</code>
     */
    java.util.List<PbGskReq.PbReqAttach> 
        getAttchList();
    /**
     * <code>repeated .PbReqAttach Attch = 4;</code>
     */
    PbGskReq.PbReqAttach getAttch(int index);
    /**
     * <code>repeated .PbReqAttach Attch = 4;</code>
     */
    int getAttchCount();
    /**
     * <code>repeated .PbReqAttach Attch = 4;</code>
     */
    java.util.List<? extends PbGskReq.PbReqAttachOrBuilder> 
        getAttchOrBuilderList();
    /**
     * <code>repeated .PbReqAttach Attch = 4;</code>
     */
    PbGskReq.PbReqAttachOrBuilder getAttchOrBuilder(
        int index);

    /**
     * <code>optional .PbReqProject Project = 5;</code>
     */
    boolean hasProject();
    /**
     * <code>optional .PbReqProject Project = 5;</code>
     */
    PbGskReq.PbReqProject getProject();
    /**
     * <code>optional .PbReqProject Project = 5;</code>
     */
    PbGskReq.PbReqProjectOrBuilder getProjectOrBuilder();

    /**
     * <code>repeated .PbReqUser PrjMember = 6;</code>
     */
    java.util.List<PbGskReq.PbReqUser> 
        getPrjMemberList();
    /**
     * <code>repeated .PbReqUser PrjMember = 6;</code>
     */
    PbGskReq.PbReqUser getPrjMember(int index);
    /**
     * <code>repeated .PbReqUser PrjMember = 6;</code>
     */
    int getPrjMemberCount();
    /**
     * <code>repeated .PbReqUser PrjMember = 6;</code>
     */
    java.util.List<? extends PbGskReq.PbReqUserOrBuilder> 
        getPrjMemberOrBuilderList();
    /**
     * <code>repeated .PbReqUser PrjMember = 6;</code>
     */
    PbGskReq.PbReqUserOrBuilder getPrjMemberOrBuilder(
        int index);

    /**
     * <code>optional .PbReqTask Task = 7;</code>
     */
    boolean hasTask();
    /**
     * <code>optional .PbReqTask Task = 7;</code>
     */
    PbGskReq.PbReqTask getTask();
    /**
     * <code>optional .PbReqTask Task = 7;</code>
     */
    PbGskReq.PbReqTaskOrBuilder getTaskOrBuilder();

    /**
     * <code>optional .PbReqReport Report = 8;</code>
     */
    boolean hasReport();
    /**
     * <code>optional .PbReqReport Report = 8;</code>
     */
    PbGskReq.PbReqReport getReport();
    /**
     * <code>optional .PbReqReport Report = 8;</code>
     */
    PbGskReq.PbReqReportOrBuilder getReportOrBuilder();

    /**
     * <code>optional .PbReqUserDataReq UserDataReq = 9;</code>
     */
    boolean hasUserDataReq();
    /**
     * <code>optional .PbReqUserDataReq UserDataReq = 9;</code>
     */
    PbGskReq.PbReqUserDataReq getUserDataReq();
    /**
     * <code>optional .PbReqUserDataReq UserDataReq = 9;</code>
     */
    PbGskReq.PbReqUserDataReqOrBuilder getUserDataReqOrBuilder();

    /**
     * <code>optional .PbReqMsgBook MsgBook = 10;</code>
     */
    boolean hasMsgBook();
    /**
     * <code>optional .PbReqMsgBook MsgBook = 10;</code>
     */
    PbGskReq.PbReqMsgBook getMsgBook();
    /**
     * <code>optional .PbReqMsgBook MsgBook = 10;</code>
     */
    PbGskReq.PbReqMsgBookOrBuilder getMsgBookOrBuilder();

    /**
     * <code>optional .PbReqMsgHotspot MsgHotspot = 11;</code>
     */
    boolean hasMsgHotspot();
    /**
     * <code>optional .PbReqMsgHotspot MsgHotspot = 11;</code>
     */
    PbGskReq.PbReqMsgHotspot getMsgHotspot();
    /**
     * <code>optional .PbReqMsgHotspot MsgHotspot = 11;</code>
     */
    PbGskReq.PbReqMsgHotspotOrBuilder getMsgHotspotOrBuilder();

    /**
     * <code>repeated .PbReqMilestore Milestore = 12;</code>
     */
    java.util.List<PbGskReq.PbReqMilestore> 
        getMilestoreList();
    /**
     * <code>repeated .PbReqMilestore Milestore = 12;</code>
     */
    PbGskReq.PbReqMilestore getMilestore(int index);
    /**
     * <code>repeated .PbReqMilestore Milestore = 12;</code>
     */
    int getMilestoreCount();
    /**
     * <code>repeated .PbReqMilestore Milestore = 12;</code>
     */
    java.util.List<? extends PbGskReq.PbReqMilestoreOrBuilder> 
        getMilestoreOrBuilderList();
    /**
     * <code>repeated .PbReqMilestore Milestore = 12;</code>
     */
    PbGskReq.PbReqMilestoreOrBuilder getMilestoreOrBuilder(
        int index);
  }

  /**
   * Protobuf type {@code PbReqReq}
   */
  public  static final class PbReqReq extends
          GeneratedMessage
          implements PbGskReq.PbReqReqOrBuilder {
      // Use PbReqReq.newBuilder() to construct.
      private PbReqReq(GeneratedMessage.Builder<?> builder) {
          super(builder);
          // Unknown fields collected by the builder are carried into the built message.
          this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only for the default instance; its fields are filled afterwards by initFields in the
       * static block.
       */
      private PbReqReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      private static final PbGskReq.PbReqReq defaultInstance;
      public static PbGskReq.PbReqReq getDefaultInstance() {
          return defaultInstance;
      }

      public PbGskReq.PbReqReq getDefaultInstanceForType() {
          return defaultInstance;
      }

      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
      getUnknownFields() {
          return this.unknownFields;
      }
      private PbReqReq(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
          // Defaults are set before reading so that fields absent from the input still hold non-null
          // values.
          initFields();
          // These bits record which repeated lists this parse has already replaced with a fresh
          // ArrayList. They are numbered apart from bitField0_, so 0x00000002 means iArgs here but
          // project there.
          int mutable_bitField0_ = 0;
          UnknownFieldSet.Builder unknownFields =
                  UnknownFieldSet.newBuilder();
          try {
              boolean done = false;
              while (!done) {
                  // Each tag packs field number and wire type as (field << 3) | type, so 8 is field
                  // 1 as a varint, 16 is field 2 as a varint, 18 is field 2 length-delimited, 26 is
                  // field 3, and so on up to 98 for field 12. A tag of 0 means the input has ended.
                  int tag = input.readTag();
                  switch (tag) {
                      case 0:
                          done = true;
                          break;
                      default: {
                          // Tags not listed are kept in unknownFields so they are written back out
                          // unchanged. A false return, as for an end-group tag, stops the loop.
                          if (!parseUnknownField(input, unknownFields,
                                  extensionRegistry, tag)) {
                              done = true;
                          }
                          break;
                      }
                      case 8: {
                          bitField0_ |= 0x00000001;
                          cmd_ = input.readInt32();
                          break;
                      }
                      case 16: {
                          // The shared empty list from initFields cannot be added to, so the first
                          // element swaps in a private ArrayList.
                          if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                              iArgs_ = new ArrayList<Integer>();
                              mutable_bitField0_ |= 0x00000002;
                          }
                          iArgs_.add(input.readInt32());
                          break;
                      }
                      // Field 2 can also arrive packed: one length prefix followed by back-to-back
                      // varints. These are appended to the same list as unpacked entries, in input
                      // order.
                      case 18: {
                          int length = input.readRawVarint32();
                          // The limit keeps the inner loop from reading past the packed block, and
                          // popLimit restores the outer limit afterwards.
                          int limit = input.pushLimit(length);
                          // An empty packed block leaves iArgs_ at its shared empty default instead
                          // of allocating a list.
                          if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.getBytesUntilLimit() > 0) {
                              iArgs_ = new ArrayList<Integer>();
                              mutable_bitField0_ |= 0x00000002;
                          }
                          while (input.getBytesUntilLimit() > 0) {
                              iArgs_.add(input.readInt32());
                          }
                          input.popLimit(limit);
                          break;
                      }
                      case 26: {
                          // Strings are kept as raw bytes and decoded only when getSArgs is called,
                          // so bytes that are not valid UTF-8 do not fail the parse.
                          ByteString bs = input.readBytes();
                          if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                              sArgs_ = new LazyStringArrayList();
                              mutable_bitField0_ |= 0x00000004;
                          }
                          sArgs_.add(bs);
                          break;
                      }
                      case 34: {
                          if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                              attch_ = new ArrayList<PbGskReq.PbReqAttach>();
                              mutable_bitField0_ |= 0x00000008;
                          }
                          attch_.add(input.readMessage(PbGskReq.PbReqAttach.PARSER, extensionRegistry));
                          break;
                      }
                      case 42: {
                          // A second occurrence of field 5 is merged into the first instead of
                          // replacing it, following the protobuf rule for singular message fields.
                          PbGskReq.PbReqProject.Builder subBuilder = null;
                          if (((bitField0_ & 0x00000002) == 0x00000002)) {
                              subBuilder = project_.toBuilder();
                          }
                          project_ = input.readMessage(PbGskReq.PbReqProject.PARSER, extensionRegistry);
                          if (subBuilder != null) {
                              subBuilder.mergeFrom(project_);
                              project_ = subBuilder.buildPartial();
                          }
                          bitField0_ |= 0x00000002;
                          break;
                      }
                      case 50: {
                          if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                              prjMember_ = new ArrayList<PbGskReq.PbReqUser>();
                              mutable_bitField0_ |= 0x00000020;
                          }
                          prjMember_.add(input.readMessage(PbGskReq.PbReqUser.PARSER, extensionRegistry));
                          break;
                      }
                      case 58: {
                          PbGskReq.PbReqTask.Builder subBuilder = null;
                          if (((bitField0_ & 0x00000004) == 0x00000004)) {
                              subBuilder = task_.toBuilder();
                          }
                          task_ = input.readMessage(PbGskReq.PbReqTask.PARSER, extensionRegistry);
                          if (subBuilder != null) {
                              subBuilder.mergeFrom(task_);
                              task_ = subBuilder.buildPartial();
                          }
                          bitField0_ |= 0x00000004;
                          break;
                      }
                      case 66: {
                          PbGskReq.PbReqReport.Builder subBuilder = null;
                          if (((bitField0_ & 0x00000008) == 0x00000008)) {
                              subBuilder = report_.toBuilder();
                          }
                          report_ = input.readMessage(PbGskReq.PbReqReport.PARSER, extensionRegistry);
                          if (subBuilder != null) {
                              subBuilder.mergeFrom(report_);
                              report_ = subBuilder.buildPartial();
                          }
                          bitField0_ |= 0x00000008;
                          break;
                      }
                      case 74: {
                          PbGskReq.PbReqUserDataReq.Builder subBuilder = null;
                          if (((bitField0_ & 0x00000010) == 0x00000010)) {
                              subBuilder = userDataReq_.toBuilder();
                          }
                          userDataReq_ = input.readMessage(PbGskReq.PbReqUserDataReq.PARSER, extensionRegistry);
                          if (subBuilder != null) {
                              subBuilder.mergeFrom(userDataReq_);
                              userDataReq_ = subBuilder.buildPartial();
                          }
                          bitField0_ |= 0x00000010;
                          break;
                      }
                      case 82: {
                          PbGskReq.PbReqMsgBook.Builder subBuilder = null;
                          if (((bitField0_ & 0x00000020) == 0x00000020)) {
                              subBuilder = msgBook_.toBuilder();
                          }
                          msgBook_ = input.readMessage(PbGskReq.PbReqMsgBook.PARSER, extensionRegistry);
                          if (subBuilder != null) {
                              subBuilder.mergeFrom(msgBook_);
                              msgBook_ = subBuilder.buildPartial();
                          }
                          bitField0_ |= 0x00000020;
                          break;
                      }
                      case 90: {
                          PbGskReq.PbReqMsgHotspot.Builder subBuilder = null;
                          if (((bitField0_ & 0x00000040) == 0x00000040)) {
                              subBuilder = msgHotspot_.toBuilder();
                          }
                          msgHotspot_ = input.readMessage(PbGskReq.PbReqMsgHotspot.PARSER, extensionRegistry);
                          if (subBuilder != null) {
                              subBuilder.mergeFrom(msgHotspot_);
                              msgHotspot_ = subBuilder.buildPartial();
                          }
                          bitField0_ |= 0x00000040;
                          break;
                      }
                      case 98: {
                          if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                              milestore_ = new ArrayList<PbGskReq.PbReqMilestore>();
                              mutable_bitField0_ |= 0x00000800;
                          }
                          milestore_.add(input.readMessage(PbGskReq.PbReqMilestore.PARSER, extensionRegistry));
                          break;
                      }
                  }
              }
          } catch (InvalidProtocolBufferException e) {
              // The partly filled message is attached to the exception. The finally block still runs
              // before the exception leaves, so its lists are already read-only.
              throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
              // Other I/O failures are rethrown as the same exception type, so callers handle only
              // one kind.
              throw new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this);
          } finally {
              // A list is frozen only if this parse allocated it. Untouched fields still hold their
              // immutable defaults.
              if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                  iArgs_ = Collections.unmodifiableList(iArgs_);
              }
              if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                  sArgs_ = sArgs_.getUnmodifiableView();
              }
              if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                  attch_ = Collections.unmodifiableList(attch_);
              }
              if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                  prjMember_ = Collections.unmodifiableList(prjMember_);
              }
              if (((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                  milestore_ = Collections.unmodifiableList(milestore_);
              }
              this.unknownFields = unknownFields.build();
              makeExtensionsImmutable();
          }
      }
      public static final Descriptors.Descriptor
      getDescriptor() {
          return PbGskReq.internal_static_PbReqReq_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
          return PbGskReq.internal_static_PbReqReq_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(
                          PbGskReq.PbReqReq.class, PbGskReq.PbReqReq.Builder.class);
      }

      public static Parser<PbGskReq.PbReqReq> PARSER =
              new AbstractParser<PbGskReq.PbReqReq>() {
                  public PbGskReq.PbReqReq parsePartialFrom(
                          CodedInputStream input,
                          ExtensionRegistryLite extensionRegistry)
                          throws InvalidProtocolBufferException {
                      return new PbGskReq.PbReqReq(input, extensionRegistry);
                  }
              };

      @Override
      public Parser<PbGskReq.PbReqReq> getParserForType() {
          return PARSER;
      }

      /**
       * Presence bits for singular fields are 0x1 cmd, 0x2 project, 0x4 task, 0x8 report, 0x10
       * userDataReq, 0x20 msgBook and 0x40 msgHotspot. Repeated fields have no bit; an empty list
       * means absent.
       */
      int bitField0_;
      public static final int CMD_FIELD_NUMBER = 1;
      int cmd_;
      public boolean hasCmd() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Returns 0 when cmd was not set, so use hasCmd to tell that case from an explicit 0.
       */
      public int getCmd() {
          return cmd_;
      }

      public static final int IARGS_FIELD_NUMBER = 2;
      List<Integer> iArgs_;
      public List<Integer>
      getIArgsList() {
          // Callers receive the stored list itself, which is read-only when the message came from
          // the parser.
          return iArgs_;
      }
      public int getIArgsCount() {
          return iArgs_.size();
      }
      public int getIArgs(int index) {
          return iArgs_.get(index);
      }

      public static final int SARGS_FIELD_NUMBER = 3;
      LazyStringList sArgs_;
      public ProtocolStringList
      getSArgsList() {
          return sArgs_;
      }
      public int getSArgsCount() {
          return sArgs_.size();
      }
      public String getSArgs(int index) {
          return sArgs_.get(index);
      }
      public ByteString
      getSArgsBytes(int index) {
          return sArgs_.getByteString(index);
      }

      public static final int ATTCH_FIELD_NUMBER = 4;
      List<PbGskReq.PbReqAttach> attch_;
      public List<PbGskReq.PbReqAttach> getAttchList() {
          return attch_;
      }
      public List<? extends PbGskReq.PbReqAttachOrBuilder>
      getAttchOrBuilderList() {
          return attch_;
      }
      public int getAttchCount() {
          return attch_.size();
      }
      public PbGskReq.PbReqAttach getAttch(int index) {
          return attch_.get(index);
      }
      public PbGskReq.PbReqAttachOrBuilder getAttchOrBuilder(
              int index) {
          return attch_.get(index);
      }

      public static final int PROJECT_FIELD_NUMBER = 5;
      PbGskReq.PbReqProject project_;
      public boolean hasProject() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public PbGskReq.PbReqProject getProject() {
          return project_;
      }
      public PbGskReq.PbReqProjectOrBuilder getProjectOrBuilder() {
          return project_;
      }

      public static final int PRJMEMBER_FIELD_NUMBER = 6;
      List<PbGskReq.PbReqUser> prjMember_;
      public List<PbGskReq.PbReqUser> getPrjMemberList() {
          return prjMember_;
      }
      public List<? extends PbGskReq.PbReqUserOrBuilder>
      getPrjMemberOrBuilderList() {
          return prjMember_;
      }
      public int getPrjMemberCount() {
          return prjMember_.size();
      }
      public PbGskReq.PbReqUser getPrjMember(int index) {
          return prjMember_.get(index);
      }
      public PbGskReq.PbReqUserOrBuilder getPrjMemberOrBuilder(
              int index) {
          return prjMember_.get(index);
      }

      public static final int TASK_FIELD_NUMBER = 7;
      PbGskReq.PbReqTask task_;
      public boolean hasTask() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public PbGskReq.PbReqTask getTask() {
          return task_;
      }
      public PbGskReq.PbReqTaskOrBuilder getTaskOrBuilder() {
          return task_;
      }

      public static final int REPORT_FIELD_NUMBER = 8;
      PbGskReq.PbReqReport report_;
      public boolean hasReport() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public PbGskReq.PbReqReport getReport() {
          return report_;
      }
      public PbGskReq.PbReqReportOrBuilder getReportOrBuilder() {
          return report_;
      }

      public static final int USERDATAREQ_FIELD_NUMBER = 9;
      PbGskReq.PbReqUserDataReq userDataReq_;
      public boolean hasUserDataReq() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public PbGskReq.PbReqUserDataReq getUserDataReq() {
          return userDataReq_;
      }
      public PbGskReq.PbReqUserDataReqOrBuilder getUserDataReqOrBuilder() {
          return userDataReq_;
      }

      public static final int MSGBOOK_FIELD_NUMBER = 10;
      PbGskReq.PbReqMsgBook msgBook_;
      public boolean hasMsgBook() {
          return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public PbGskReq.PbReqMsgBook getMsgBook() {
          return msgBook_;
      }
      public PbGskReq.PbReqMsgBookOrBuilder getMsgBookOrBuilder() {
          return msgBook_;
      }

      public static final int MSGHOTSPOT_FIELD_NUMBER = 11;
      PbGskReq.PbReqMsgHotspot msgHotspot_;
      public boolean hasMsgHotspot() {
          return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public PbGskReq.PbReqMsgHotspot getMsgHotspot() {
          return msgHotspot_;
      }
      public PbGskReq.PbReqMsgHotspotOrBuilder getMsgHotspotOrBuilder() {
          return msgHotspot_;
      }

      public static final int MILESTORE_FIELD_NUMBER = 12;
      List<PbGskReq.PbReqMilestore> milestore_;
      public List<PbGskReq.PbReqMilestore> getMilestoreList() {
          return milestore_;
      }
      public List<? extends PbGskReq.PbReqMilestoreOrBuilder>
      getMilestoreOrBuilderList() {
          return milestore_;
      }
      public int getMilestoreCount() {
          return milestore_.size();
      }
      public PbGskReq.PbReqMilestore getMilestore(int index) {
          return milestore_.get(index);
      }
      public PbGskReq.PbReqMilestoreOrBuilder getMilestoreOrBuilder(
              int index) {
          return milestore_.get(index);
      }

      /**
       * Every field gets a non-null default, so getters never return null. For singular fields, only
       * the has-methods tell whether a value is present.
       */
      private void initFields() {
          cmd_ = 0;
          iArgs_ = Collections.emptyList();
          sArgs_ = LazyStringArrayList.EMPTY;
          attch_ = Collections.emptyList();
          project_ = PbGskReq.PbReqProject.getDefaultInstance();
          prjMember_ = Collections.emptyList();
          task_ = PbGskReq.PbReqTask.getDefaultInstance();
          report_ = PbGskReq.PbReqReport.getDefaultInstance();
          userDataReq_ = PbGskReq.PbReqUserDataReq.getDefaultInstance();
          msgBook_ = PbGskReq.PbReqMsgBook.getDefaultInstance();
          msgHotspot_ = PbGskReq.PbReqMsgHotspot.getDefaultInstance();
          milestore_ = Collections.emptyList();
      }
      /**
       * -1 means unknown, 0 means false and 1 means true. With no required fields, the check can
       * only end with true.
       */
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return true;
          if (isInitialized == 0) return false;

          memoizedIsInitialized = 1;
          return true;
      }

      public void writeTo(CodedOutputStream output)
              throws IOException {
          // Computing the size first memoizes the sizes of nested messages, which writeMessage needs
          // for each length prefix.
          getSerializedSize();
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
              output.writeInt32(1, cmd_);
          }
          // Field 2 is always written unpacked, one tag per element, even though the parser accepts
          // both forms.
          for (int i = 0; i < iArgs_.size(); i++) {
              output.writeInt32(2, iArgs_.get(i));
          }
          for (int i = 0; i < sArgs_.size(); i++) {
              output.writeBytes(3, sArgs_.getByteString(i));
          }
          for (int i = 0; i < attch_.size(); i++) {
              output.writeMessage(4, attch_.get(i));
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
              output.writeMessage(5, project_);
          }
          for (int i = 0; i < prjMember_.size(); i++) {
              output.writeMessage(6, prjMember_.get(i));
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
              output.writeMessage(7, task_);
          }
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
              output.writeMessage(8, report_);
          }
          if (((bitField0_ & 0x00000010) == 0x00000010)) {
              output.writeMessage(9, userDataReq_);
          }
          if (((bitField0_ & 0x00000020) == 0x00000020)) {
              output.writeMessage(10, msgBook_);
          }
          if (((bitField0_ & 0x00000040) == 0x00000040)) {
              output.writeMessage(11, msgHotspot_);
          }
          for (int i = 0; i < milestore_.size(); i++) {
              output.writeMessage(12, milestore_.get(i));
          }
          // Unknown fields go last, after all known fields in field-number order.
          getUnknownFields().writeTo(output);
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
          int size = memoizedSerializedSize;
          // -1 means not yet computed. Caching is sound because nothing in this class changes the
          // fields after construction.
          if (size != -1) return size;

          size = 0;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
              size += CodedOutputStream
                      .computeInt32Size(1, cmd_);
          }
          {
              int dataSize = 0;
              for (int i = 0; i < iArgs_.size(); i++) {
                  dataSize += CodedOutputStream
                          .computeInt32SizeNoTag(iArgs_.get(i));
              }
              size += dataSize;
              // Tags 16 and 26 each fit in one byte, hence one byte per element. For example, iArgs
              // [1, 300] costs 1 + 2 varint bytes plus 2 tag bytes, 5 in all. A negative value takes
              // 10 varint bytes.
              size += 1 * getIArgsList().size();
          }
          {
              int dataSize = 0;
              for (int i = 0; i < sArgs_.size(); i++) {
                  dataSize += CodedOutputStream
                          .computeBytesSizeNoTag(sArgs_.getByteString(i));
              }
              size += dataSize;
              size += 1 * getSArgsList().size();
          }
          for (int i = 0; i < attch_.size(); i++) {
              size += CodedOutputStream
                      .computeMessageSize(4, attch_.get(i));
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
              size += CodedOutputStream
                      .computeMessageSize(5, project_);
          }
          for (int i = 0; i < prjMember_.size(); i++) {
              size += CodedOutputStream
                      .computeMessageSize(6, prjMember_.get(i));
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
              size += CodedOutputStream
                      .computeMessageSize(7, task_);
          }
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
              size += CodedOutputStream
                      .computeMessageSize(8, report_);
          }
          if (((bitField0_ & 0x00000010) == 0x00000010)) {
              size += CodedOutputStream
                      .computeMessageSize(9, userDataReq_);
          }
          if (((bitField0_ & 0x00000020) == 0x00000020)) {
              size += CodedOutputStream
                      .computeMessageSize(10, msgBook_);
          }
          if (((bitField0_ & 0x00000040) == 0x00000040)) {
              size += CodedOutputStream
                      .computeMessageSize(11, msgHotspot_);
          }
          for (int i = 0; i < milestore_.size(); i++) {
              size += CodedOutputStream
                      .computeMessageSize(12, milestore_.get(i));
          }
          size += getUnknownFields().getSerializedSize();
          memoizedSerializedSize = size;
          return size;
      }

      private static final long serialVersionUID = 0L;
      @Override
      protected Object writeReplace()
              throws java.io.ObjectStreamException {
          // Java serialization goes through the superclass's replacement object rather than these
          // fields.
          return super.writeReplace();
      }

      public static PbGskReq.PbReqReq parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
      }
      public static PbGskReq.PbReqReq parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
      }
      public static PbGskReq.PbReqReq parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
      }
      public static PbGskReq.PbReqReq parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
      }
      public static PbGskReq.PbReqReq parseFrom(InputStream input)
              throws InvalidProtocolBufferException {
          return PARSER.parseFrom(input);
      }
      public static PbGskReq.PbReqReq parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
          return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix first, so several messages can be read one after another from
       * one stream.
       */
      public static PbGskReq.PbReqReq parseDelimitedFrom(InputStream input)
              throws InvalidProtocolBufferException {
          return PARSER.parseDelimitedFrom(input);
      }
      public static PbGskReq.PbReqReq parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
          return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static PbGskReq.PbReqReq parseFrom(
              CodedInputStream input)
              throws InvalidProtocolBufferException {
          return PARSER.parseFrom(input);
      }
      public static PbGskReq.PbReqReq parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
          return PARSER.parseFrom(input, extensionRegistry);
      }

      public static PbGskReq.PbReqReq.Builder newBuilder() { return PbGskReq.PbReqReq.Builder.create(); }
      public PbGskReq.PbReqReq.Builder newBuilderForType() { return newBuilder(); }
      public static PbGskReq.PbReqReq.Builder newBuilder(PbGskReq.PbReqReq prototype) {
          return newBuilder().mergeFrom(prototype);
      }
      public PbGskReq.PbReqReq.Builder toBuilder() { return newBuilder(this); }

      @Override
      protected PbGskReq.PbReqReq.Builder newBuilderForType(
              GeneratedMessage.BuilderParent parent) {
          // The parent is notified when this nested builder changes.
          PbGskReq.PbReqReq.Builder builder = new PbGskReq.PbReqReq.Builder(parent);
          return builder;
      }

      static {
          // Built once at class load and shared by every caller of getDefaultInstance.
          defaultInstance = new PbGskReq.PbReqReq(true);
          defaultInstance.initFields();
      }

    /**
     * Protobuf type {@code PbReqReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:PbReqReq)
        PbGskReq.PbReqReqOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return PbGskReq.internal_static_PbReqReq_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PbGskReq.internal_static_PbReqReq_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PbGskReq.PbReqReq.class, PbGskReq.PbReqReq.Builder.class);
      }

      // Construct using PbGskReq.PbReqReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getAttchFieldBuilder();
          getProjectFieldBuilder();
          getPrjMemberFieldBuilder();
          getTaskFieldBuilder();
          getReportFieldBuilder();
          getUserDataReqFieldBuilder();
          getMsgBookFieldBuilder();
          getMsgHotspotFieldBuilder();
          getMilestoreFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        cmd_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        iArgs_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        sArgs_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        if (attchBuilder_ == null) {
          attch_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          attchBuilder_.clear();
        }
        if (projectBuilder_ == null) {
          project_ = PbGskReq.PbReqProject.getDefaultInstance();
        } else {
          projectBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        if (prjMemberBuilder_ == null) {
          prjMember_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000020);
        } else {
          prjMemberBuilder_.clear();
        }
        if (taskBuilder_ == null) {
          task_ = PbGskReq.PbReqTask.getDefaultInstance();
        } else {
          taskBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        if (reportBuilder_ == null) {
          report_ = PbGskReq.PbReqReport.getDefaultInstance();
        } else {
          reportBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000080);
        if (userDataReqBuilder_ == null) {
          userDataReq_ = PbGskReq.PbReqUserDataReq.getDefaultInstance();
        } else {
          userDataReqBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000100);
        if (msgBookBuilder_ == null) {
          msgBook_ = PbGskReq.PbReqMsgBook.getDefaultInstance();
        } else {
          msgBookBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        if (msgHotspotBuilder_ == null) {
          msgHotspot_ = PbGskReq.PbReqMsgHotspot.getDefaultInstance();
        } else {
          msgHotspotBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000400);
        if (milestoreBuilder_ == null) {
          milestore_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000800);
        } else {
          milestoreBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return PbGskReq.internal_static_PbReqReq_descriptor;
      }

      public PbGskReq.PbReqReq getDefaultInstanceForType() {
        return PbGskReq.PbReqReq.getDefaultInstance();
      }

      public PbGskReq.PbReqReq build() {
        PbGskReq.PbReqReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public PbGskReq.PbReqReq buildPartial() {
        PbGskReq.PbReqReq result = new PbGskReq.PbReqReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.cmd_ = cmd_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          iArgs_ = java.util.Collections.unmodifiableList(iArgs_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.iArgs_ = iArgs_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          sArgs_ = sArgs_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.sArgs_ = sArgs_;
        if (attchBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            attch_ = java.util.Collections.unmodifiableList(attch_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.attch_ = attch_;
        } else {
          result.attch_ = attchBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000002;
        }
        if (projectBuilder_ == null) {
          result.project_ = project_;
        } else {
          result.project_ = projectBuilder_.build();
        }
        if (prjMemberBuilder_ == null) {
          if (((bitField0_ & 0x00000020) == 0x00000020)) {
            prjMember_ = java.util.Collections.unmodifiableList(prjMember_);
            bitField0_ = (bitField0_ & ~0x00000020);
          }
          result.prjMember_ = prjMember_;
        } else {
          result.prjMember_ = prjMemberBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000004;
        }
        if (taskBuilder_ == null) {
          result.task_ = task_;
        } else {
          result.task_ = taskBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000008;
        }
        if (reportBuilder_ == null) {
          result.report_ = report_;
        } else {
          result.report_ = reportBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000010;
        }
        if (userDataReqBuilder_ == null) {
          result.userDataReq_ = userDataReq_;
        } else {
          result.userDataReq_ = userDataReqBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000020;
        }
        if (msgBookBuilder_ == null) {
          result.msgBook_ = msgBook_;
        } else {
          result.msgBook_ = msgBookBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000040;
        }
        if (msgHotspotBuilder_ == null) {
          result.msgHotspot_ = msgHotspot_;
        } else {
          result.msgHotspot_ = msgHotspotBuilder_.build();
        }
        if (milestoreBuilder_ == null) {
          if (((bitField0_ & 0x00000800) == 0x00000800)) {
            milestore_ = java.util.Collections.unmodifiableList(milestore_);
            bitField0_ = (bitField0_ & ~0x00000800);
          }
          result.milestore_ = milestore_;
        } else {
          result.milestore_ = milestoreBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PbGskReq.PbReqReq) {
          return mergeFrom((PbGskReq.PbReqReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PbGskReq.PbReqReq other) {
        if (other == PbGskReq.PbReqReq.getDefaultInstance()) return this;
        if (other.hasCmd()) {
          setCmd(other.getCmd());
        }
        if (!other.iArgs_.isEmpty()) {
          if (iArgs_.isEmpty()) {
            iArgs_ = other.iArgs_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureIArgsIsMutable();
            iArgs_.addAll(other.iArgs_);
          }
          onChanged();
        }
        if (!other.sArgs_.isEmpty()) {
          if (sArgs_.isEmpty()) {
            sArgs_ = other.sArgs_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureSArgsIsMutable();
            sArgs_.addAll(other.sArgs_);
          }
          onChanged();
        }
        if (attchBuilder_ == null) {
          if (!other.attch_.isEmpty()) {
            if (attch_.isEmpty()) {
              attch_ = other.attch_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureAttchIsMutable();
              attch_.addAll(other.attch_);
            }
            onChanged();
          }
        } else {
          if (!other.attch_.isEmpty()) {
            if (attchBuilder_.isEmpty()) {
              attchBuilder_.dispose();
              attchBuilder_ = null;
              attch_ = other.attch_;
              bitField0_ = (bitField0_ & ~0x00000008);
              attchBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getAttchFieldBuilder() : null;
            } else {
              attchBuilder_.addAllMessages(other.attch_);
            }
          }
        }
        if (other.hasProject()) {
          mergeProject(other.getProject());
        }
        if (prjMemberBuilder_ == null) {
          if (!other.prjMember_.isEmpty()) {
            if (prjMember_.isEmpty()) {
              prjMember_ = other.prjMember_;
              bitField0_ = (bitField0_ & ~0x00000020);
            } else {
              ensurePrjMemberIsMutable();
              prjMember_.addAll(other.prjMember_);
            }
            onChanged();
          }
        } else {
          if (!other.prjMember_.isEmpty()) {
            if (prjMemberBuilder_.isEmpty()) {
              prjMemberBuilder_.dispose();
              prjMemberBuilder_ = null;
              prjMember_ = other.prjMember_;
              bitField0_ = (bitField0_ & ~0x00000020);
              prjMemberBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getPrjMemberFieldBuilder() : null;
            } else {
              prjMemberBuilder_.addAllMessages(other.prjMember_);
            }
          }
        }
        if (other.hasTask()) {
          mergeTask(other.getTask());
        }
        if (other.hasReport()) {
          mergeReport(other.getReport());
        }
        if (other.hasUserDataReq()) {
          mergeUserDataReq(other.getUserDataReq());
        }
        if (other.hasMsgBook()) {
          mergeMsgBook(other.getMsgBook());
        }
        if (other.hasMsgHotspot()) {
          mergeMsgHotspot(other.getMsgHotspot());
        }
        if (milestoreBuilder_ == null) {
          if (!other.milestore_.isEmpty()) {
            if (milestore_.isEmpty()) {
              milestore_ = other.milestore_;
              bitField0_ = (bitField0_ & ~0x00000800);
            } else {
              ensureMilestoreIsMutable();
              milestore_.addAll(other.milestore_);
            }
            onChanged();
          }
        } else {
          if (!other.milestore_.isEmpty()) {
            if (milestoreBuilder_.isEmpty()) {
              milestoreBuilder_.dispose();
              milestoreBuilder_ = null;
              milestore_ = other.milestore_;
              bitField0_ = (bitField0_ & ~0x00000800);
              milestoreBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getMilestoreFieldBuilder() : null;
            } else {
              milestoreBuilder_.addAllMessages(other.milestore_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        PbGskReq.PbReqReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (PbGskReq.PbReqReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int cmd_ ;
      /**
       * <code>optional int32 Cmd = 1;</code>
       */
      public boolean hasCmd() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 Cmd = 1;</code>
       */
      public int getCmd() {
        return cmd_;
      }
      /**
       * <code>optional int32 Cmd = 1;</code>
       */
      public Builder setCmd(int value) {
        bitField0_ |= 0x00000001;
        cmd_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 Cmd = 1;</code>
       */
      public Builder clearCmd() {
        bitField0_ = (bitField0_ & ~0x00000001);
        cmd_ = 0;
        onChanged();
        return this;
      }

      private java.util.List<java.lang.Integer> iArgs_ = java.util.Collections.emptyList();
      private void ensureIArgsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          iArgs_ = new java.util.ArrayList<java.lang.Integer>(iArgs_);
          bitField0_ |= 0x00000002;
         }
      }
      /**
       * <code>repeated int32 IArgs = 2;</code>
       */
      public java.util.List<java.lang.Integer>
          getIArgsList() {
        return java.util.Collections.unmodifiableList(iArgs_);
      }
      /**
       * <code>repeated int32 IArgs = 2;</code>
       */
      public int getIArgsCount() {
        return iArgs_.size();
      }
      /**
       * <code>repeated int32 IArgs = 2;</code>
       */
      public int getIArgs(int index) {
        return iArgs_.get(index);
      }
      /**
       * <code>repeated int32 IArgs = 2;</code>
       */
      public Builder setIArgs(
          int index, int value) {
        ensureIArgsIsMutable();
        iArgs_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 IArgs = 2;</code>
       */
      public Builder addIArgs(int value) {
        ensureIArgsIsMutable();
        iArgs_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 IArgs = 2;</code>
       */
      public Builder addAllIArgs(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        ensureIArgsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, iArgs_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 IArgs = 2;</code>
       */
      public Builder clearIArgs() {
        iArgs_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }

      private com.google.protobuf.LazyStringList sArgs_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      private void ensureSArgsIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          sArgs_ = new com.google.protobuf.LazyStringArrayList(sArgs_);
          bitField0_ |= 0x00000004;
         }
      }
      /**
       * <code>repeated string SArgs = 3;</code>
       */
      public com.google.protobuf.ProtocolStringList
          getSArgsList() {
        return sArgs_.getUnmodifiableView();
      }
      /**
       * <code>repeated string SArgs = 3;</code>
       */
      public int getSArgsCount() {
        return sArgs_.size();
      }
      /**
       * <code>repeated string SArgs = 3;</code>
       */
      public java.lang.String getSArgs(int index) {
        return sArgs_.get(index);
      }
      /**
       * <code>repeated string SArgs = 3;</code>
       */
      public com.google.protobuf.ByteString
          getSArgsBytes(int index) {
        return sArgs_.getByteString(index);
      }
      /**
       * <code>repeated string SArgs = 3;</code>
       */
      public Builder setSArgs(
          int index, java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureSArgsIsMutable();
        sArgs_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string SArgs = 3;</code>
       */
      public Builder addSArgs(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureSArgsIsMutable();
        sArgs_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string SArgs = 3;</code>
       */
      public Builder addAllSArgs(
          java.lang.Iterable<java.lang.String> values) {
        ensureSArgsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, sArgs_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string SArgs = 3;</code>
       */
      public Builder clearSArgs() {
        sArgs_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string SArgs = 3;</code>
       */
      public Builder addSArgsBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureSArgsIsMutable();
        sArgs_.add(value);
        onChanged();
        return this;
      }

      private java.util.List<PbGskReq.PbReqAttach> attch_ =
        java.util.Collections.emptyList();
      private void ensureAttchIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          attch_ = new java.util.ArrayList<PbGskReq.PbReqAttach>(attch_);
          bitField0_ |= 0x00000008;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          PbGskReq.PbReqAttach, PbGskReq.PbReqAttach.Builder, PbGskReq.PbReqAttachOrBuilder> attchBuilder_;

      /**
       * <code>repeated .PbReqAttach Attch = 4;</code>
       */
      public java.util.List<PbGskReq.PbReqAttach> getAttchList() {
        if (attchBuilder_ == null) {
          return java.util.Collections.unmodifiableList(attch_);
        } else {
          return attchBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .PbReqAttach Attch = 4;</code>
       */
      public int getAttchCount() {
        if (attchBuilder_ == null) {
          return attch_.size();
        } else {
          return attchBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .PbReqAttach Attch = 4;</code>
       */
      public PbGskReq.PbReqAttach getAttch(int index) {
        if (attchBuilder_ == null) {
          return attch_.get(index);
        } else {
          return attchBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .PbReqAttach Attch = 4;</code>
       */
      public Builder setAttch(
          int index, PbGskReq.PbReqAttach value) {
        if (attchBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAttchIsMutable();
          attch_.set(index, value);
          onChanged();
        } else {
          attchBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqAttach Attch = 4;</code>
       */
      public Builder setAttch(
          int index, PbGskReq.PbReqAttach.Builder builderForValue) {
        if (attchBuilder_ == null) {
          ensureAttchIsMutable();
          attch_.set(index, builderForValue.build());
          onChanged();
        } else {
          attchBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PbReqAttach Attch = 4;</code>
       */
      public Builder addAttch(PbGskReq.PbReqAttach value) {
        if (attchBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAttchIsMutable();
          attch_.add(value);
          onChanged();
        } else {
          attchBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqAttach Attch = 4;</code>
       */
      public Builder addAttch(
          int index, PbGskReq.PbReqAttach value) {
        if (attchBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAttchIsMutable();
          attch_.add(index, value);
          onChanged();
        } else {
          attchBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqAttach Attch = 4;</code>
       */
      public Builder addAttch(
          PbGskReq.PbReqAttach.Builder builderForValue) {
        if (attchBuilder_ == null) {
          ensureAttchIsMutable();
          attch_.add(builderForValue.build());
          onChanged();
        } else {
          attchBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PbReqAttach Attch = 4;</code>
       */
      public Builder addAttch(
          int index, PbGskReq.PbReqAttach.Builder builderForValue) {
        if (attchBuilder_ == null) {
          ensureAttchIsMutable();
          attch_.add(index, builderForValue.build());
          onChanged();
        } else {
          attchBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PbReqAttach Attch = 4;</code>
       */
      public Builder addAllAttch(
          java.lang.Iterable<? extends PbGskReq.PbReqAttach> values) {
        if (attchBuilder_ == null) {
          ensureAttchIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, attch_);
          onChanged();
        } else {
          attchBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqAttach Attch = 4;</code>
       */
      public Builder clearAttch() {
        if (attchBuilder_ == null) {
          attch_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          attchBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .PbReqAttach Attch = 4;</code>
       */
      public Builder removeAttch(int index) {
        if (attchBuilder_ == null) {
          ensureAttchIsMutable();
          attch_.remove(index);
          onChanged();
        } else {
          attchBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqAttach Attch = 4;</code>
       */
      public PbGskReq.PbReqAttach.Builder getAttchBuilder(
          int index) {
        return getAttchFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .PbReqAttach Attch = 4;</code>
       */
      public PbGskReq.PbReqAttachOrBuilder getAttchOrBuilder(
          int index) {
        if (attchBuilder_ == null) {
          return attch_.get(index);  } else {
          return attchBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .PbReqAttach Attch = 4;</code>
       */
      public java.util.List<? extends PbGskReq.PbReqAttachOrBuilder> 
           getAttchOrBuilderList() {
        if (attchBuilder_ != null) {
          return attchBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(attch_);
        }
      }
      /**
       * <code>repeated .PbReqAttach Attch = 4;</code>
       */
      public PbGskReq.PbReqAttach.Builder addAttchBuilder() {
        return getAttchFieldBuilder().addBuilder(
            PbGskReq.PbReqAttach.getDefaultInstance());
      }
      /**
       * <code>repeated .PbReqAttach Attch = 4;</code>
       */
      public PbGskReq.PbReqAttach.Builder addAttchBuilder(
          int index) {
        return getAttchFieldBuilder().addBuilder(
            index, PbGskReq.PbReqAttach.getDefaultInstance());
      }
      /**
       * <code>repeated .PbReqAttach Attch = 4;</code>
       */
      public java.util.List<PbGskReq.PbReqAttach.Builder> 
           getAttchBuilderList() {
        return getAttchFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          PbGskReq.PbReqAttach, PbGskReq.PbReqAttach.Builder, PbGskReq.PbReqAttachOrBuilder> 
          getAttchFieldBuilder() {
        if (attchBuilder_ == null) {
          attchBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              PbGskReq.PbReqAttach, PbGskReq.PbReqAttach.Builder, PbGskReq.PbReqAttachOrBuilder>(
                  attch_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          attch_ = null;
        }
        return attchBuilder_;
      }

      private PbGskReq.PbReqProject project_ = PbGskReq.PbReqProject.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          PbGskReq.PbReqProject, PbGskReq.PbReqProject.Builder, PbGskReq.PbReqProjectOrBuilder> projectBuilder_;
      /**
       * <code>optional .PbReqProject Project = 5;</code>
       */
      public boolean hasProject() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional .PbReqProject Project = 5;</code>
       */
      public PbGskReq.PbReqProject getProject() {
        if (projectBuilder_ == null) {
          return project_;
        } else {
          return projectBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .PbReqProject Project = 5;</code>
       */
      public Builder setProject(PbGskReq.PbReqProject value) {
        if (projectBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          project_ = value;
          onChanged();
        } else {
          projectBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .PbReqProject Project = 5;</code>
       */
      public Builder setProject(
          PbGskReq.PbReqProject.Builder builderForValue) {
        if (projectBuilder_ == null) {
          project_ = builderForValue.build();
          onChanged();
        } else {
          projectBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .PbReqProject Project = 5;</code>
       */
      public Builder mergeProject(PbGskReq.PbReqProject value) {
        if (projectBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010) &&
              project_ != PbGskReq.PbReqProject.getDefaultInstance()) {
            project_ =
              PbGskReq.PbReqProject.newBuilder(project_).mergeFrom(value).buildPartial();
          } else {
            project_ = value;
          }
          onChanged();
        } else {
          projectBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .PbReqProject Project = 5;</code>
       */
      public Builder clearProject() {
        if (projectBuilder_ == null) {
          project_ = PbGskReq.PbReqProject.getDefaultInstance();
          onChanged();
        } else {
          projectBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      /**
       * <code>optional .PbReqProject Project = 5;</code>
       */
      public PbGskReq.PbReqProject.Builder getProjectBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return getProjectFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .PbReqProject Project = 5;</code>
       */
      public PbGskReq.PbReqProjectOrBuilder getProjectOrBuilder() {
        if (projectBuilder_ != null) {
          return projectBuilder_.getMessageOrBuilder();
        } else {
          return project_;
        }
      }
      /**
       * <code>optional .PbReqProject Project = 5;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          PbGskReq.PbReqProject, PbGskReq.PbReqProject.Builder, PbGskReq.PbReqProjectOrBuilder> 
          getProjectFieldBuilder() {
        if (projectBuilder_ == null) {
          projectBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              PbGskReq.PbReqProject, PbGskReq.PbReqProject.Builder, PbGskReq.PbReqProjectOrBuilder>(
                  getProject(),
                  getParentForChildren(),
                  isClean());
          project_ = null;
        }
        return projectBuilder_;
      }

      private java.util.List<PbGskReq.PbReqUser> prjMember_ =
        java.util.Collections.emptyList();
      private void ensurePrjMemberIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          prjMember_ = new java.util.ArrayList<PbGskReq.PbReqUser>(prjMember_);
          bitField0_ |= 0x00000020;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          PbGskReq.PbReqUser, PbGskReq.PbReqUser.Builder, PbGskReq.PbReqUserOrBuilder> prjMemberBuilder_;

      /**
       * <code>repeated .PbReqUser PrjMember = 6;</code>
       */
      public java.util.List<PbGskReq.PbReqUser> getPrjMemberList() {
        if (prjMemberBuilder_ == null) {
          return java.util.Collections.unmodifiableList(prjMember_);
        } else {
          return prjMemberBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .PbReqUser PrjMember = 6;</code>
       */
      public int getPrjMemberCount() {
        if (prjMemberBuilder_ == null) {
          return prjMember_.size();
        } else {
          return prjMemberBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .PbReqUser PrjMember = 6;</code>
       */
      public PbGskReq.PbReqUser getPrjMember(int index) {
        if (prjMemberBuilder_ == null) {
          return prjMember_.get(index);
        } else {
          return prjMemberBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .PbReqUser PrjMember = 6;</code>
       */
      public Builder setPrjMember(
          int index, PbGskReq.PbReqUser value) {
        if (prjMemberBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePrjMemberIsMutable();
          prjMember_.set(index, value);
          onChanged();
        } else {
          prjMemberBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqUser PrjMember = 6;</code>
       */
      public Builder setPrjMember(
          int index, PbGskReq.PbReqUser.Builder builderForValue) {
        if (prjMemberBuilder_ == null) {
          ensurePrjMemberIsMutable();
          prjMember_.set(index, builderForValue.build());
          onChanged();
        } else {
          prjMemberBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PbReqUser PrjMember = 6;</code>
       */
      public Builder addPrjMember(PbGskReq.PbReqUser value) {
        if (prjMemberBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePrjMemberIsMutable();
          prjMember_.add(value);
          onChanged();
        } else {
          prjMemberBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqUser PrjMember = 6;</code>
       */
      public Builder addPrjMember(
          int index, PbGskReq.PbReqUser value) {
        if (prjMemberBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePrjMemberIsMutable();
          prjMember_.add(index, value);
          onChanged();
        } else {
          prjMemberBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqUser PrjMember = 6;</code>
       */
      public Builder addPrjMember(
          PbGskReq.PbReqUser.Builder builderForValue) {
        if (prjMemberBuilder_ == null) {
          ensurePrjMemberIsMutable();
          prjMember_.add(builderForValue.build());
          onChanged();
        } else {
          prjMemberBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PbReqUser PrjMember = 6;</code>
       */
      public Builder addPrjMember(
          int index, PbGskReq.PbReqUser.Builder builderForValue) {
        if (prjMemberBuilder_ == null) {
          ensurePrjMemberIsMutable();
          prjMember_.add(index, builderForValue.build());
          onChanged();
        } else {
          prjMemberBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PbReqUser PrjMember = 6;</code>
       */
      public Builder addAllPrjMember(
          java.lang.Iterable<? extends PbGskReq.PbReqUser> values) {
        if (prjMemberBuilder_ == null) {
          ensurePrjMemberIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, prjMember_);
          onChanged();
        } else {
          prjMemberBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqUser PrjMember = 6;</code>
       */
      public Builder clearPrjMember() {
        if (prjMemberBuilder_ == null) {
          prjMember_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000020);
          onChanged();
        } else {
          prjMemberBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .PbReqUser PrjMember = 6;</code>
       */
      public Builder removePrjMember(int index) {
        if (prjMemberBuilder_ == null) {
          ensurePrjMemberIsMutable();
          prjMember_.remove(index);
          onChanged();
        } else {
          prjMemberBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqUser PrjMember = 6;</code>
       */
      public PbGskReq.PbReqUser.Builder getPrjMemberBuilder(
          int index) {
        return getPrjMemberFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .PbReqUser PrjMember = 6;</code>
       */
      public PbGskReq.PbReqUserOrBuilder getPrjMemberOrBuilder(
          int index) {
        if (prjMemberBuilder_ == null) {
          return prjMember_.get(index);  } else {
          return prjMemberBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .PbReqUser PrjMember = 6;</code>
       */
      public java.util.List<? extends PbGskReq.PbReqUserOrBuilder> 
           getPrjMemberOrBuilderList() {
        if (prjMemberBuilder_ != null) {
          return prjMemberBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(prjMember_);
        }
      }
      /**
       * <code>repeated .PbReqUser PrjMember = 6;</code>
       */
      public PbGskReq.PbReqUser.Builder addPrjMemberBuilder() {
        return getPrjMemberFieldBuilder().addBuilder(
            PbGskReq.PbReqUser.getDefaultInstance());
      }
      /**
       * <code>repeated .PbReqUser PrjMember = 6;</code>
       */
      public PbGskReq.PbReqUser.Builder addPrjMemberBuilder(
          int index) {
        return getPrjMemberFieldBuilder().addBuilder(
            index, PbGskReq.PbReqUser.getDefaultInstance());
      }
      /**
       * <code>repeated .PbReqUser PrjMember = 6;</code>
       */
      public java.util.List<PbGskReq.PbReqUser.Builder> 
           getPrjMemberBuilderList() {
        return getPrjMemberFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          PbGskReq.PbReqUser, PbGskReq.PbReqUser.Builder, PbGskReq.PbReqUserOrBuilder> 
          getPrjMemberFieldBuilder() {
        if (prjMemberBuilder_ == null) {
          prjMemberBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              PbGskReq.PbReqUser, PbGskReq.PbReqUser.Builder, PbGskReq.PbReqUserOrBuilder>(
                  prjMember_,
                  ((bitField0_ & 0x00000020) == 0x00000020),
                  getParentForChildren(),
                  isClean());
          prjMember_ = null;
        }
        return prjMemberBuilder_;
      }

      private PbGskReq.PbReqTask task_ = PbGskReq.PbReqTask.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          PbGskReq.PbReqTask, PbGskReq.PbReqTask.Builder, PbGskReq.PbReqTaskOrBuilder> taskBuilder_;
      /**
       * <code>optional .PbReqTask Task = 7;</code>
       */
      public boolean hasTask() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional .PbReqTask Task = 7;</code>
       */
      public PbGskReq.PbReqTask getTask() {
        if (taskBuilder_ == null) {
          return task_;
        } else {
          return taskBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .PbReqTask Task = 7;</code>
       */
      public Builder setTask(PbGskReq.PbReqTask value) {
        if (taskBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          task_ = value;
          onChanged();
        } else {
          taskBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional .PbReqTask Task = 7;</code>
       */
      public Builder setTask(
          PbGskReq.PbReqTask.Builder builderForValue) {
        if (taskBuilder_ == null) {
          task_ = builderForValue.build();
          onChanged();
        } else {
          taskBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional .PbReqTask Task = 7;</code>
       */
      public Builder mergeTask(PbGskReq.PbReqTask value) {
        if (taskBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040) &&
              task_ != PbGskReq.PbReqTask.getDefaultInstance()) {
            task_ =
              PbGskReq.PbReqTask.newBuilder(task_).mergeFrom(value).buildPartial();
          } else {
            task_ = value;
          }
          onChanged();
        } else {
          taskBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional .PbReqTask Task = 7;</code>
       */
      public Builder clearTask() {
        if (taskBuilder_ == null) {
          task_ = PbGskReq.PbReqTask.getDefaultInstance();
          onChanged();
        } else {
          taskBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      /**
       * <code>optional .PbReqTask Task = 7;</code>
       */
      public PbGskReq.PbReqTask.Builder getTaskBuilder() {
        bitField0_ |= 0x00000040;
        onChanged();
        return getTaskFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .PbReqTask Task = 7;</code>
       */
      public PbGskReq.PbReqTaskOrBuilder getTaskOrBuilder() {
        if (taskBuilder_ != null) {
          return taskBuilder_.getMessageOrBuilder();
        } else {
          return task_;
        }
      }
      /**
       * <code>optional .PbReqTask Task = 7;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          PbGskReq.PbReqTask, PbGskReq.PbReqTask.Builder, PbGskReq.PbReqTaskOrBuilder> 
          getTaskFieldBuilder() {
        if (taskBuilder_ == null) {
          taskBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              PbGskReq.PbReqTask, PbGskReq.PbReqTask.Builder, PbGskReq.PbReqTaskOrBuilder>(
                  getTask(),
                  getParentForChildren(),
                  isClean());
          task_ = null;
        }
        return taskBuilder_;
      }

      private PbGskReq.PbReqReport report_ = PbGskReq.PbReqReport.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          PbGskReq.PbReqReport, PbGskReq.PbReqReport.Builder, PbGskReq.PbReqReportOrBuilder> reportBuilder_;
      /**
       * <code>optional .PbReqReport Report = 8;</code>
       */
      public boolean hasReport() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional .PbReqReport Report = 8;</code>
       */
      public PbGskReq.PbReqReport getReport() {
        if (reportBuilder_ == null) {
          return report_;
        } else {
          return reportBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .PbReqReport Report = 8;</code>
       */
      public Builder setReport(PbGskReq.PbReqReport value) {
        if (reportBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          report_ = value;
          onChanged();
        } else {
          reportBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * <code>optional .PbReqReport Report = 8;</code>
       */
      public Builder setReport(
          PbGskReq.PbReqReport.Builder builderForValue) {
        if (reportBuilder_ == null) {
          report_ = builderForValue.build();
          onChanged();
        } else {
          reportBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * <code>optional .PbReqReport Report = 8;</code>
       */
      public Builder mergeReport(PbGskReq.PbReqReport value) {
        if (reportBuilder_ == null) {
          if (((bitField0_ & 0x00000080) == 0x00000080) &&
              report_ != PbGskReq.PbReqReport.getDefaultInstance()) {
            report_ =
              PbGskReq.PbReqReport.newBuilder(report_).mergeFrom(value).buildPartial();
          } else {
            report_ = value;
          }
          onChanged();
        } else {
          reportBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * <code>optional .PbReqReport Report = 8;</code>
       */
      public Builder clearReport() {
        if (reportBuilder_ == null) {
          report_ = PbGskReq.PbReqReport.getDefaultInstance();
          onChanged();
        } else {
          reportBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }
      /**
       * <code>optional .PbReqReport Report = 8;</code>
       */
      public PbGskReq.PbReqReport.Builder getReportBuilder() {
        bitField0_ |= 0x00000080;
        onChanged();
        return getReportFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .PbReqReport Report = 8;</code>
       */
      public PbGskReq.PbReqReportOrBuilder getReportOrBuilder() {
        if (reportBuilder_ != null) {
          return reportBuilder_.getMessageOrBuilder();
        } else {
          return report_;
        }
      }
      /**
       * <code>optional .PbReqReport Report = 8;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          PbGskReq.PbReqReport, PbGskReq.PbReqReport.Builder, PbGskReq.PbReqReportOrBuilder> 
          getReportFieldBuilder() {
        if (reportBuilder_ == null) {
          reportBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              PbGskReq.PbReqReport, PbGskReq.PbReqReport.Builder, PbGskReq.PbReqReportOrBuilder>(
                  getReport(),
                  getParentForChildren(),
                  isClean());
          report_ = null;
        }
        return reportBuilder_;
      }

      private PbGskReq.PbReqUserDataReq userDataReq_ = PbGskReq.PbReqUserDataReq.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          PbGskReq.PbReqUserDataReq, PbGskReq.PbReqUserDataReq.Builder, PbGskReq.PbReqUserDataReqOrBuilder> userDataReqBuilder_;
      /**
       * <code>optional .PbReqUserDataReq UserDataReq = 9;</code>
       */
      public boolean hasUserDataReq() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional .PbReqUserDataReq UserDataReq = 9;</code>
       */
      public PbGskReq.PbReqUserDataReq getUserDataReq() {
        if (userDataReqBuilder_ == null) {
          return userDataReq_;
        } else {
          return userDataReqBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .PbReqUserDataReq UserDataReq = 9;</code>
       */
      public Builder setUserDataReq(PbGskReq.PbReqUserDataReq value) {
        if (userDataReqBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          userDataReq_ = value;
          onChanged();
        } else {
          userDataReqBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000100;
        return this;
      }
      /**
       * <code>optional .PbReqUserDataReq UserDataReq = 9;</code>
       */
      public Builder setUserDataReq(
          PbGskReq.PbReqUserDataReq.Builder builderForValue) {
        if (userDataReqBuilder_ == null) {
          userDataReq_ = builderForValue.build();
          onChanged();
        } else {
          userDataReqBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000100;
        return this;
      }
      /**
       * <code>optional .PbReqUserDataReq UserDataReq = 9;</code>
       */
      public Builder mergeUserDataReq(PbGskReq.PbReqUserDataReq value) {
        if (userDataReqBuilder_ == null) {
          if (((bitField0_ & 0x00000100) == 0x00000100) &&
              userDataReq_ != PbGskReq.PbReqUserDataReq.getDefaultInstance()) {
            userDataReq_ =
              PbGskReq.PbReqUserDataReq.newBuilder(userDataReq_).mergeFrom(value).buildPartial();
          } else {
            userDataReq_ = value;
          }
          onChanged();
        } else {
          userDataReqBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000100;
        return this;
      }
      /**
       * <code>optional .PbReqUserDataReq UserDataReq = 9;</code>
       */
      public Builder clearUserDataReq() {
        if (userDataReqBuilder_ == null) {
          userDataReq_ = PbGskReq.PbReqUserDataReq.getDefaultInstance();
          onChanged();
        } else {
          userDataReqBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }
      /**
       * <code>optional .PbReqUserDataReq UserDataReq = 9;</code>
       */
      public PbGskReq.PbReqUserDataReq.Builder getUserDataReqBuilder() {
        bitField0_ |= 0x00000100;
        onChanged();
        return getUserDataReqFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .PbReqUserDataReq UserDataReq = 9;</code>
       */
      public PbGskReq.PbReqUserDataReqOrBuilder getUserDataReqOrBuilder() {
        if (userDataReqBuilder_ != null) {
          return userDataReqBuilder_.getMessageOrBuilder();
        } else {
          return userDataReq_;
        }
      }
      /**
       * <code>optional .PbReqUserDataReq UserDataReq = 9;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          PbGskReq.PbReqUserDataReq, PbGskReq.PbReqUserDataReq.Builder, PbGskReq.PbReqUserDataReqOrBuilder> 
          getUserDataReqFieldBuilder() {
        if (userDataReqBuilder_ == null) {
          userDataReqBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              PbGskReq.PbReqUserDataReq, PbGskReq.PbReqUserDataReq.Builder, PbGskReq.PbReqUserDataReqOrBuilder>(
                  getUserDataReq(),
                  getParentForChildren(),
                  isClean());
          userDataReq_ = null;
        }
        return userDataReqBuilder_;
      }

      private PbGskReq.PbReqMsgBook msgBook_ = PbGskReq.PbReqMsgBook.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          PbGskReq.PbReqMsgBook, PbGskReq.PbReqMsgBook.Builder, PbGskReq.PbReqMsgBookOrBuilder> msgBookBuilder_;
      /**
       * <code>optional .PbReqMsgBook MsgBook = 10;</code>
       */
      public boolean hasMsgBook() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional .PbReqMsgBook MsgBook = 10;</code>
       */
      public PbGskReq.PbReqMsgBook getMsgBook() {
        if (msgBookBuilder_ == null) {
          return msgBook_;
        } else {
          return msgBookBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .PbReqMsgBook MsgBook = 10;</code>
       */
      public Builder setMsgBook(PbGskReq.PbReqMsgBook value) {
        if (msgBookBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          msgBook_ = value;
          onChanged();
        } else {
          msgBookBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
       * <code>optional .PbReqMsgBook MsgBook = 10;</code>
       */
      public Builder setMsgBook(
          PbGskReq.PbReqMsgBook.Builder builderForValue) {
        if (msgBookBuilder_ == null) {
          msgBook_ = builderForValue.build();
          onChanged();
        } else {
          msgBookBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
       * <code>optional .PbReqMsgBook MsgBook = 10;</code>
       */
      public Builder mergeMsgBook(PbGskReq.PbReqMsgBook value) {
        if (msgBookBuilder_ == null) {
          if (((bitField0_ & 0x00000200) == 0x00000200) &&
              msgBook_ != PbGskReq.PbReqMsgBook.getDefaultInstance()) {
            msgBook_ =
              PbGskReq.PbReqMsgBook.newBuilder(msgBook_).mergeFrom(value).buildPartial();
          } else {
            msgBook_ = value;
          }
          onChanged();
        } else {
          msgBookBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
       * <code>optional .PbReqMsgBook MsgBook = 10;</code>
       */
      public Builder clearMsgBook() {
        if (msgBookBuilder_ == null) {
          msgBook_ = PbGskReq.PbReqMsgBook.getDefaultInstance();
          onChanged();
        } else {
          msgBookBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }
      /**
       * <code>optional .PbReqMsgBook MsgBook = 10;</code>
       */
      public PbGskReq.PbReqMsgBook.Builder getMsgBookBuilder() {
        bitField0_ |= 0x00000200;
        onChanged();
        return getMsgBookFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .PbReqMsgBook MsgBook = 10;</code>
       */
      public PbGskReq.PbReqMsgBookOrBuilder getMsgBookOrBuilder() {
        if (msgBookBuilder_ != null) {
          return msgBookBuilder_.getMessageOrBuilder();
        } else {
          return msgBook_;
        }
      }
      /**
       * <code>optional .PbReqMsgBook MsgBook = 10;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          PbGskReq.PbReqMsgBook, PbGskReq.PbReqMsgBook.Builder, PbGskReq.PbReqMsgBookOrBuilder> 
          getMsgBookFieldBuilder() {
        if (msgBookBuilder_ == null) {
          msgBookBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              PbGskReq.PbReqMsgBook, PbGskReq.PbReqMsgBook.Builder, PbGskReq.PbReqMsgBookOrBuilder>(
                  getMsgBook(),
                  getParentForChildren(),
                  isClean());
          msgBook_ = null;
        }
        return msgBookBuilder_;
      }

      private PbGskReq.PbReqMsgHotspot msgHotspot_ = PbGskReq.PbReqMsgHotspot.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          PbGskReq.PbReqMsgHotspot, PbGskReq.PbReqMsgHotspot.Builder, PbGskReq.PbReqMsgHotspotOrBuilder> msgHotspotBuilder_;
      /**
       * <code>optional .PbReqMsgHotspot MsgHotspot = 11;</code>
       */
      public boolean hasMsgHotspot() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional .PbReqMsgHotspot MsgHotspot = 11;</code>
       */
      public PbGskReq.PbReqMsgHotspot getMsgHotspot() {
        if (msgHotspotBuilder_ == null) {
          return msgHotspot_;
        } else {
          return msgHotspotBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .PbReqMsgHotspot MsgHotspot = 11;</code>
       */
      public Builder setMsgHotspot(PbGskReq.PbReqMsgHotspot value) {
        if (msgHotspotBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          msgHotspot_ = value;
          onChanged();
        } else {
          msgHotspotBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000400;
        return this;
      }
      /**
       * <code>optional .PbReqMsgHotspot MsgHotspot = 11;</code>
       */
      public Builder setMsgHotspot(
          PbGskReq.PbReqMsgHotspot.Builder builderForValue) {
        if (msgHotspotBuilder_ == null) {
          msgHotspot_ = builderForValue.build();
          onChanged();
        } else {
          msgHotspotBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000400;
        return this;
      }
      /**
       * <code>optional .PbReqMsgHotspot MsgHotspot = 11;</code>
       */
      public Builder mergeMsgHotspot(PbGskReq.PbReqMsgHotspot value) {
        if (msgHotspotBuilder_ == null) {
          if (((bitField0_ & 0x00000400) == 0x00000400) &&
              msgHotspot_ != PbGskReq.PbReqMsgHotspot.getDefaultInstance()) {
            msgHotspot_ =
              PbGskReq.PbReqMsgHotspot.newBuilder(msgHotspot_).mergeFrom(value).buildPartial();
          } else {
            msgHotspot_ = value;
          }
          onChanged();
        } else {
          msgHotspotBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000400;
        return this;
      }
      /**
       * <code>optional .PbReqMsgHotspot MsgHotspot = 11;</code>
       */
      public Builder clearMsgHotspot() {
        if (msgHotspotBuilder_ == null) {
          msgHotspot_ = PbGskReq.PbReqMsgHotspot.getDefaultInstance();
          onChanged();
        } else {
          msgHotspotBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }
      /**
       * <code>optional .PbReqMsgHotspot MsgHotspot = 11;</code>
       */
      public PbGskReq.PbReqMsgHotspot.Builder getMsgHotspotBuilder() {
        bitField0_ |= 0x00000400;
        onChanged();
        return getMsgHotspotFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .PbReqMsgHotspot MsgHotspot = 11;</code>
       */
      public PbGskReq.PbReqMsgHotspotOrBuilder getMsgHotspotOrBuilder() {
        if (msgHotspotBuilder_ != null) {
          return msgHotspotBuilder_.getMessageOrBuilder();
        } else {
          return msgHotspot_;
        }
      }
      /**
       * <code>optional .PbReqMsgHotspot MsgHotspot = 11;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          PbGskReq.PbReqMsgHotspot, PbGskReq.PbReqMsgHotspot.Builder, PbGskReq.PbReqMsgHotspotOrBuilder> 
          getMsgHotspotFieldBuilder() {
        if (msgHotspotBuilder_ == null) {
          msgHotspotBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              PbGskReq.PbReqMsgHotspot, PbGskReq.PbReqMsgHotspot.Builder, PbGskReq.PbReqMsgHotspotOrBuilder>(
                  getMsgHotspot(),
                  getParentForChildren(),
                  isClean());
          msgHotspot_ = null;
        }
        return msgHotspotBuilder_;
      }

      private java.util.List<PbGskReq.PbReqMilestore> milestore_ =
        java.util.Collections.emptyList();
      private void ensureMilestoreIsMutable() {
        if (!((bitField0_ & 0x00000800) == 0x00000800)) {
          milestore_ = new java.util.ArrayList<PbGskReq.PbReqMilestore>(milestore_);
          bitField0_ |= 0x00000800;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          PbGskReq.PbReqMilestore, PbGskReq.PbReqMilestore.Builder, PbGskReq.PbReqMilestoreOrBuilder> milestoreBuilder_;

      /**
       * <code>repeated .PbReqMilestore Milestore = 12;</code>
       */
      public java.util.List<PbGskReq.PbReqMilestore> getMilestoreList() {
        if (milestoreBuilder_ == null) {
          return java.util.Collections.unmodifiableList(milestore_);
        } else {
          return milestoreBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .PbReqMilestore Milestore = 12;</code>
       */
      public int getMilestoreCount() {
        if (milestoreBuilder_ == null) {
          return milestore_.size();
        } else {
          return milestoreBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .PbReqMilestore Milestore = 12;</code>
       */
      public PbGskReq.PbReqMilestore getMilestore(int index) {
        if (milestoreBuilder_ == null) {
          return milestore_.get(index);
        } else {
          return milestoreBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .PbReqMilestore Milestore = 12;</code>
       */
      public Builder setMilestore(
          int index, PbGskReq.PbReqMilestore value) {
        if (milestoreBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMilestoreIsMutable();
          milestore_.set(index, value);
          onChanged();
        } else {
          milestoreBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqMilestore Milestore = 12;</code>
       */
      public Builder setMilestore(
          int index, PbGskReq.PbReqMilestore.Builder builderForValue) {
        if (milestoreBuilder_ == null) {
          ensureMilestoreIsMutable();
          milestore_.set(index, builderForValue.build());
          onChanged();
        } else {
          milestoreBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PbReqMilestore Milestore = 12;</code>
       */
      public Builder addMilestore(PbGskReq.PbReqMilestore value) {
        if (milestoreBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMilestoreIsMutable();
          milestore_.add(value);
          onChanged();
        } else {
          milestoreBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqMilestore Milestore = 12;</code>
       */
      public Builder addMilestore(
          int index, PbGskReq.PbReqMilestore value) {
        if (milestoreBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMilestoreIsMutable();
          milestore_.add(index, value);
          onChanged();
        } else {
          milestoreBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqMilestore Milestore = 12;</code>
       */
      public Builder addMilestore(
          PbGskReq.PbReqMilestore.Builder builderForValue) {
        if (milestoreBuilder_ == null) {
          ensureMilestoreIsMutable();
          milestore_.add(builderForValue.build());
          onChanged();
        } else {
          milestoreBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PbReqMilestore Milestore = 12;</code>
       */
      public Builder addMilestore(
          int index, PbGskReq.PbReqMilestore.Builder builderForValue) {
        if (milestoreBuilder_ == null) {
          ensureMilestoreIsMutable();
          milestore_.add(index, builderForValue.build());
          onChanged();
        } else {
          milestoreBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PbReqMilestore Milestore = 12;</code>
       */
      public Builder addAllMilestore(
          java.lang.Iterable<? extends PbGskReq.PbReqMilestore> values) {
        if (milestoreBuilder_ == null) {
          ensureMilestoreIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, milestore_);
          onChanged();
        } else {
          milestoreBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqMilestore Milestore = 12;</code>
       */
      public Builder clearMilestore() {
        if (milestoreBuilder_ == null) {
          milestore_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000800);
          onChanged();
        } else {
          milestoreBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .PbReqMilestore Milestore = 12;</code>
       */
      public Builder removeMilestore(int index) {
        if (milestoreBuilder_ == null) {
          ensureMilestoreIsMutable();
          milestore_.remove(index);
          onChanged();
        } else {
          milestoreBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .PbReqMilestore Milestore = 12;</code>
       */
      public PbGskReq.PbReqMilestore.Builder getMilestoreBuilder(
          int index) {
        return getMilestoreFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .PbReqMilestore Milestore = 12;</code>
       */
      public PbGskReq.PbReqMilestoreOrBuilder getMilestoreOrBuilder(
          int index) {
        if (milestoreBuilder_ == null) {
          return milestore_.get(index);  } else {
          return milestoreBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .PbReqMilestore Milestore = 12;</code>
       */
      public java.util.List<? extends PbGskReq.PbReqMilestoreOrBuilder> 
           getMilestoreOrBuilderList() {
        if (milestoreBuilder_ != null) {
          return milestoreBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(milestore_);
        }
      }
      /**
       * <code>repeated .PbReqMilestore Milestore = 12;</code>
       */
      public PbGskReq.PbReqMilestore.Builder addMilestoreBuilder() {
        return getMilestoreFieldBuilder().addBuilder(
            PbGskReq.PbReqMilestore.getDefaultInstance());
      }
      /**
       * <code>repeated .PbReqMilestore Milestore = 12;</code>
       */
      public PbGskReq.PbReqMilestore.Builder addMilestoreBuilder(
          int index) {
        return getMilestoreFieldBuilder().addBuilder(
            index, PbGskReq.PbReqMilestore.getDefaultInstance());
      }
      /**
       * <code>repeated .PbReqMilestore Milestore = 12;</code>
       */
      public java.util.List<PbGskReq.PbReqMilestore.Builder> 
           getMilestoreBuilderList() {
        return getMilestoreFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          PbGskReq.PbReqMilestore, PbGskReq.PbReqMilestore.Builder, PbGskReq.PbReqMilestoreOrBuilder> 
          getMilestoreFieldBuilder() {
        if (milestoreBuilder_ == null) {
          milestoreBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              PbGskReq.PbReqMilestore, PbGskReq.PbReqMilestore.Builder, PbGskReq.PbReqMilestoreOrBuilder>(
                  milestore_,
                  ((bitField0_ & 0x00000800) == 0x00000800),
                  getParentForChildren(),
                  isClean());
          milestore_ = null;
        }
        return milestoreBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:PbReqReq)
    }
  }

    /**
     * This field and its accessor table are set in the static block below. Like every pair here,
     * they are null only while that block is still running.
     */
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqAttach_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqAttach_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqBaseFile_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqBaseFile_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqMsgBook_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqMsgBook_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqMsgHotspot_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqMsgHotspot_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqUser_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqUser_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqProject_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqProject_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqTaskReport_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqTaskReport_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqTask_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqTask_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqReport_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqReport_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqUserDataReq_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqUserDataReq_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqMilestore_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqMilestore_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqReq_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqReq_fieldAccessorTable;
    /**
     * Returns the descriptor for the whole file. It is only valid after the static block has run,
     * which the JVM guarantees for any caller outside this class's own initialization.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
        getDescriptor() {
        return descriptor;
    }
    /**
     * This is not final because it is assigned from inside the anonymous assigner, which a static
     * final field cannot allow. Treat it as write-once: it is set during class initialization and
     * never changed afterwards.
     */
    static com.google.protobuf.Descriptors.FileDescriptor
        descriptor;
    static {
        // The serialized file descriptor is split across several literals because a single Java
        // string constant is capped at 65535 bytes in the class file. The library joins the pieces
        // before parsing, so a boundary may fall in the middle of a name. Edit the bytes only by
        // regenerating them, since any hand change corrupts the length prefixes.
        java.lang.String[] descriptorData = {
            "\n\016PbGskReq.proto\"\240\001\n\013PbReqAttach\022\022\n\nAtta" +
            "chName\030\001 \001(\t\022\022\n\nAttachType\030\002 \001(\005\022\021\n\tAtt" +
            "achUrl\030\003 \001(\t\022\022\n\nAttachSize\030\004 \001(\005\022\026\n\016Atta" +
            "chPlaytime\030\005 \001(\005\022\030\n\020AttachUploadtime\030\006 \001" +
            "(\005\022\020\n\010AttachId\030\007 \001(\t\"\211\001\n\rPbReqBaseFile\022\036" +
            "\n\010Baseinfo\030\001 \001(\0132\014.PbReqAttach\022\016\n\006CreUin" +
            "\030\002 \001(\005\022\017\n\007CreName\030\003 \001(\t\022\017\n\007JobType\030\004 \001(\t" +
            "\022\013\n\003Tag\030\005 \001(\t\022\013\n\003Fid\030\006 \001(\t\022\014\n\004Fpid\030\007 \001(\t" +
            "\"\302\001\n\014PbReqMsgBook\022\020\n\010BookType\030\001 \001(\005\022\016\n\006B" +
            "ookId\030\002 \001(\t\022\020\n\010BookName\030\003 \001(\t\022\022\n\nBookCat",
            "aId\030\004 \001(\t\022\024\n\014BookCataInfo\030\005 \001(\t\022\025\n\rBookSu" +
            "bcataId\030\006 \001(\t\022\027\n\017BookSubcataInfo\030\007 \001(\t\022\022" +
            "\n\nBookInfoId\030\010 \001(\t\022\020\n\010BookInfo\030\t \001(\t\"p\n\017" +
            "PbReqMsgHotspot\022\021\n\tHotspotId\030\001 \001(\t\022\024\n\014Ho" +
            "tspotTitle\030\002 \001(\t\022\031\n\021HotspotFirstImage\030\003 \001" +
            "(\t\022\031\n\021HotspotSourceSite\030\004 \001(\t\"[\n\tPbReqUse" +
            "r\022\013\n\003Uin\030\001 \001(\r\022\014\n\004Name\030\002 \001(\t\022\r\n\005Phone\030\003 \001(" +
            "\t\022\017\n\007JobType\030\004 \001(\t\022\023\n\013JoinContent\030\005 \001(\t\"\267" +
            "\002\n\014PbReqProject\022\017\n\007PrjName\030\001 \001(\t\022\017\n\007PrjTy" +
            "pe\030\002 \001(\005\022\020\n\010PrjImage\030\003 \001(\t\022\020\n\010Province\030\004",
            " \001(\t\022\014\n\004City\030\005 \001(\t\022\022\n\nPrjAddress\030\006 \001(\t\022\021\n" +
            "\tFloorArea\030\007 \001(\005\022\020\n\010PrjBegin\030\010 \001(\005\022\016\n\006Prj" +
            "End\030\t \001(\005\022\025\n\rJianzhuDanwei\030\n \001(\t\022\025\n\rShigo" +
            "ngDanwei\030\013 \001(\t\022\024\n\014JianliDanwei\030\014 \001(\t\022\024\n\014F" +
            "enbaoDanwei\030\r \001(\t\022\013\n\003Lat\030\016 \001(\001\022\013\n\003Lon\030\017 \001" +
            "(\001\022\026\n\016FloatFloorArea\030\020 \001(\002\"\334\001\n\017PbReqTask" +
            "Report\022\020\n\010ReportId\030\001 \001(\t\022\033\n\007Sponsor\030\002 \001(\013" +
            "2\n.PbReqUser\022\033\n\007ReplyTo\030\003 \001(\0132\n.PbReqUser" +
            "\022\r\n\005Title\030\004 \001(\t\022\017\n\007Content\030\005 \001(\t\022\023\n\013Conte" +
            "ntType\030\006 \001(\005\022\020\n\010Playtime\030\007 \001(\005\022\"\n\nAttachL",
            "ist\030\010 \003(\0132\016.PbReqBaseFile\022\022\n\nReportTime\030\t" +
            " \001(\005\"\304\002\n\tPbReqTask\022\016\n\006TaskId\030\001 \001(\t\022\020\n\010Ta" +
            "skType\030\002 \001(\005\022\r\n\005PrjId\030\003 \001(\t\022\020\n\010TaskDesc\030\004" +
            " \001(\t\022\024\n\014TaskDescType\030\005 \001(\005\022\020\n\010Playtime\030\006 " +
            "\001(\005\022\033\n\007Sponsor\030\007 \001(\0132\n.PbReqUser\022\033\n\007Membe" +
            "rs\030\010 \003(\0132\n.PbReqUser\022\020\n\010Position\030\t \001(\t\022\022\n" +
            "\nTaskStatus\030\n \001(\005\022\"\n\nAttachList\030\013 \003(\0132\016.P" +
            "bReqBaseFile\022$\n\nReportList\030\014 \003(\0132\020.PbReqT" +
            "askReport\022\021\n\tTaskBegin\030\r \001(\005\022\017\n\007TaskEnd\030\016" +
            " \001(\005\"I\n\013PbReqReport\022\021\n\tPhoneInfo\030\001 \001(\t\022\n\n",
            "\002Os\030\002 \001(\t\022\n\n\002Sp\030\003 \001(\t\022\017\n\007Network\030\004 \001(\t\"Q\n" +
            "\020PbReqUserDataReq\022\014\n\004Flag\030\001 \001(\005\022\r\n\005SArgs\030" +
            "\002 \003(\t\022\016\n\006PageNO\030\003 \001(\005\022\020\n\010PageSize\030\004 \001(\t\"-" +
            "\n\016PbReqMilestore\022\014\n\004Time\030\001 \001(\005\022\r\n\005Event\030\002 " +
            "\001(\t\"\333\002\n\010PbReqReq\022\013\n\003Cmd\030\001 \001(\005\022\r\n\005IArgs\030\002 " +
            "\003(\005\022\r\n\005SArgs\030\003 \003(\t\022\033\n\005Attch\030\004 \003(\0132\014.PbReqA" +
            "ttach\022\036\n\007Project\030\005 \001(\0132\r.PbReqProject\022\035\n\t" +
            "PrjMember\030\006 \003(\0132\n.PbReqUser\022\030\n\004Task\030\007 \001(\013" +
            "2\n.PbReqTask\022\034\n\006Report\030\010 \001(\0132\014.PbReqRepor" +
            "t\022&\n\013UserDataReq\030\t \001(\0132\021.PbReqUserDataReq",
            "\022\036\n\007MsgBook\030\n \001(\0132\r.PbReqMsgBook\022$\n\nMsgHo" +
            "tspot\030\013 \001(\0132\020.PbReqMsgHotspot\022\"\n\tMilesto" +
            "re\030\014 \003(\0132\017.PbReqMilestore"
        };
        // The library calls this back once the descriptor bytes have been parsed. This is the only
        // place the built FileDescriptor is handed out, so descriptor stays null until the call
        // returns.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        // This assignment must happen before any getDescriptor() call below,
                        // because the per-message lookups read it straight away.
                        descriptor = root;
                        // Returning null tells the library that no extension registry is needed to
                        // re-parse options. That holds because this file declares no extensions,
                        // and registerAllExtensions is empty to match.
                        return null;
                    }
                };
        // The empty dependency array means every message type referenced here is declared in this
        // same file. If the descriptor referred to a type from another file, that file's
        // FileDescriptor would have to be listed here, or the build throws at class
        // initialization.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                        }, assigner);
        // Each get(n) index follows the order in which message types are declared in
        // descriptorData. Adding or reordering a message there shifts every index below this
        // point, and each table would then bind to the wrong type.
        internal_static_PbReqAttach_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The table pairs these names with the descriptor's fields by position. The array must
        // list every field, in declaration order, with names that match the generated accessor
        // methods. A missing, extra or misspelled entry fails later when the accessors are
        // resolved against the message classes, not here.
        internal_static_PbReqAttach_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqAttach_descriptor,
                new java.lang.String[] { "AttachName", "AttachType", "AttachUrl", "AttachSize", "AttachPlaytime", "AttachUploadtime", "AttachId", });
        internal_static_PbReqBaseFile_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_PbReqBaseFile_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqBaseFile_descriptor,
                new java.lang.String[] { "Baseinfo", "CreUin", "CreName", "JobType", "Tag", "Fid", "Fpid", });
        internal_static_PbReqMsgBook_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_PbReqMsgBook_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqMsgBook_descriptor,
                new java.lang.String[] { "BookType", "BookId", "BookName", "BookCataId", "BookCataInfo", "BookSubcataId", "BookSubcataInfo", "BookInfoId", "BookInfo", });
        internal_static_PbReqMsgHotspot_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_PbReqMsgHotspot_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqMsgHotspot_descriptor,
                new java.lang.String[] { "HotspotId", "HotspotTitle", "HotspotFirstImage", "HotspotSourceSite", });
        internal_static_PbReqUser_descriptor =
                getDescriptor().getMessageTypes().get(4);
        internal_static_PbReqUser_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqUser_descriptor,
                new java.lang.String[] { "Uin", "Name", "Phone", "JobType", "JoinContent", });
        internal_static_PbReqProject_descriptor =
                getDescriptor().getMessageTypes().get(5);
        internal_static_PbReqProject_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqProject_descriptor,
                new java.lang.String[] { "PrjName", "PrjType", "PrjImage", "Province", "City", "PrjAddress", "FloorArea", "PrjBegin", "PrjEnd", "JianzhuDanwei", "ShigongDanwei", "JianliDanwei", "FenbaoDanwei", "Lat", "Lon", "FloatFloorArea", });
        internal_static_PbReqTaskReport_descriptor =
                getDescriptor().getMessageTypes().get(6);
        internal_static_PbReqTaskReport_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqTaskReport_descriptor,
                new java.lang.String[] { "ReportId", "Sponsor", "ReplyTo", "Title", "Content", "ContentType", "Playtime", "AttachList", "ReportTime", });
        internal_static_PbReqTask_descriptor =
                getDescriptor().getMessageTypes().get(7);
        internal_static_PbReqTask_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqTask_descriptor,
                new java.lang.String[] { "TaskId", "TaskType", "PrjId", "TaskDesc", "TaskDescType", "Playtime", "Sponsor", "Members", "Position", "TaskStatus", "AttachList", "ReportList", "TaskBegin", "TaskEnd", });
        internal_static_PbReqReport_descriptor =
                getDescriptor().getMessageTypes().get(8);
        internal_static_PbReqReport_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqReport_descriptor,
                new java.lang.String[] { "PhoneInfo", "Os", "Sp", "Network", });
        internal_static_PbReqUserDataReq_descriptor =
                getDescriptor().getMessageTypes().get(9);
        internal_static_PbReqUserDataReq_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqUserDataReq_descriptor,
                new java.lang.String[] { "Flag", "SArgs", "PageNO", "PageSize", });
        internal_static_PbReqMilestore_descriptor =
                getDescriptor().getMessageTypes().get(10);
        internal_static_PbReqMilestore_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqMilestore_descriptor,
                new java.lang.String[] { "Time", "Event", });
        // PbReqReq is the last declared type and embeds most of the others, so its descriptor
        // resolves only because every type it references is built in the same file.
        internal_static_PbReqReq_descriptor =
                getDescriptor().getMessageTypes().get(11);
        // This name list must keep the same order as the request's twelve fields, including the
        // spellings Attch and Milestore as they stand, because accessors are looked up by these
        // exact names.
        internal_static_PbReqReq_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqReq_descriptor,
                new java.lang.String[] { "Cmd", "IArgs", "SArgs", "Attch", "Project", "PrjMember", "Task", "Report", "UserDataReq", "MsgBook", "MsgHotspot", "Milestore", });
    }
}
