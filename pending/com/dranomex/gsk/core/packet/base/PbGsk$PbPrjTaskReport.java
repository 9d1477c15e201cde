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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable task report message. Every optional field has a presence bit in bitField0_, so has*()
 * can tell an explicit 0 or "" apart from an absent field. The repeated attachList has no presence
 * bit and is simply empty when absent.
 */
public final class PbGsk$PbPrjTaskReport extends
	GeneratedMessage implements PbGsk$PbPrjTaskReportOrBuilder {
        // Use PbGsk$PbPrjTaskReport.newBuilder() to construct.
        private PbGsk$PbPrjTaskReport(GeneratedMessage$Builder<?> builder) {
            super(builder);
            // Unknown fields collected by the builder are kept so that writeTo emits them again.
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Called only by the static block. Fields stay unset until initFields runs there.
         */
        private PbGsk$PbPrjTaskReport(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
        private static final PbGsk$PbPrjTaskReport defaultInstance;
        public static PbGsk$PbPrjTaskReport getDefaultInstance() {
            return defaultInstance;
        }
    
        public PbGsk$PbPrjTaskReport getDefaultInstanceForType() {
            return defaultInstance;
        }
    
        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        private PbGsk$PbPrjTaskReport(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          // Defaults are filled first, so any field missing from the input reads as its default
          // rather than null.
          initFields();
          // Records which repeated lists this parse has allocated. It is separate from bitField0_,
          // so its 0x80 for attachList does not clash with the 0x80 presence bit of reportTime.
          int mutable_bitField0_ = 0;
          UnknownFieldSet$Builder unknownFields =
              UnknownFieldSet.newBuilder();
          try {
            boolean done = false;
            while (!done) {
              // A tag is the field number shifted left three bits, plus the wire type. For
              // example, 10 = 1<<3|2 is the length-delimited reportId, 48 = 6<<3|0 is the varint
              // contentType, and 66 = 8<<3|2 is one attachList element.
              int tag = input.readTag();
              switch (tag) {
                // A zero tag marks the end of input.
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognised tags are stored in unknownFields. A false return means an
                  // end-group tag, which ends this message.
                  if (!parseUnknownField(input, unknownFields,
                                         extensionRegistry, tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  ByteString bs = input.readBytes();
                  bitField0_ |= 0x00000001;
                  reportId_ = bs;
                  break;
                }
                case 18: {
                  PbGsk$PbPrjUser$Builder subBuilder = null;
                  // If sponsor appears twice in one input, the second copy is merged into the
                  // first instead of replacing it. buildPartial skips the required-field check.
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = sponsor_.toBuilder();
                  }
                  sponsor_ = input.readMessage(PbGsk$PbPrjUser.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(sponsor_);
                    sponsor_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                case 26: {
                  PbGsk$PbPrjUser$Builder subBuilder = null;
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = replyTo_.toBuilder();
                  }
                  replyTo_ = input.readMessage(PbGsk$PbPrjUser.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(replyTo_);
                    replyTo_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
                case 34: {
                  ByteString bs = input.readBytes();
                  bitField0_ |= 0x00000008;
                  title_ = bs;
                  break;
                }
                case 42: {
                  ByteString bs = input.readBytes();
                  bitField0_ |= 0x00000010;
                  content_ = bs;
                  break;
                }
                case 48: {
                  bitField0_ |= 0x00000020;
                  contentType_ = input.readInt32();
                  break;
                }
                case 56: {
                  bitField0_ |= 0x00000040;
                  playtime_ = input.readInt32();
                  break;
                }
                case 66: {
                  // The list starts as the shared immutable empty list, so a new ArrayList is
                  // created on the first element only.
                  if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                    attachList_ = new ArrayList<PbGsk$PbPrjBaseFile>();
                    mutable_bitField0_ |= 0x00000080;
                  }
                  attachList_.add(input.readMessage(PbGsk$PbPrjBaseFile.PARSER, extensionRegistry));
                  break;
                }
                case 72: {
                  bitField0_ |= 0x00000080;
                  reportTime_ = input.readInt32();
                  break;
                }
                case 80: {
                  bitField0_ |= 0x00000100;
                  reportType_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception so the caller can see what was
            // parsed.
            throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
            // Plain I/O failures are rewrapped, so callers handle a single exception type.
            throw new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
          } finally {
            // This runs even after a failure, so the unfinished message on the exception also
            // holds a read-only list.
            if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
              attachList_ = Collections.unmodifiableList(attachList_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
          }
        }
        public static final Descriptors$Descriptor
            getDescriptor() {
          return PbGsk.internal_static_PbPrjTaskReport_descriptor;
        }
    
        @Override
        protected GeneratedMessage$FieldAccessorTable
            internalGetFieldAccessorTable() {
          return PbGsk.internal_static_PbPrjTaskReport_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  PbGsk$PbPrjTaskReport.class, PbGsk$PbPrjTaskReport$Builder.class);
        }
    
        /**
         * Each call builds a new message from the stream. All parseFrom and parseDelimitedFrom
         * overloads go through it.
         */
        public static Parser<PbGsk$PbPrjTaskReport> PARSER =
            new AbstractParser<PbGsk$PbPrjTaskReport>() {
          public PbGsk$PbPrjTaskReport parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new PbGsk$PbPrjTaskReport(input, extensionRegistry);
          }
        };
    
        @Override
        public Parser<PbGsk$PbPrjTaskReport> getParserForType() {
          return PARSER;
        }
    
        int bitField0_;
        // optional string reportId = 1;
        public static final int REPORTID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or the raw ByteString from the wire. The getters convert it on
         * demand and cache the result.
         */
        Object reportId_;
        /**
         * <code>optional string reportId = 1;</code>
         */
        public boolean hasReportId() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional string reportId = 1;</code>
         */
        public String getReportId() {
          Object ref = reportId_;
          if (ref instanceof String) {
            return (String) ref;
          } else {
            ByteString bs = 
                (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the
            // original bytes stay, so getReportIdBytes and writeTo still emit exactly what was
            // received.
            if (bs.isValidUtf8()) {
              reportId_ = s;
            }
            return s;
          }
        }
        // 报告id
        /**
         * <code>optional string reportId = 1;</code>
         *
         * <pre>
         ** 报告id 
         * </pre>
         */
        public ByteString
            getReportIdBytes() {
          Object ref = reportId_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            // The encoded form replaces the String, so later serialization does not encode it
            // again.
            reportId_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
    
        // optional .PbPrjUser sponsor = 2;
        public static final int SPONSOR_FIELD_NUMBER = 2;
        PbGsk$PbPrjUser sponsor_;
        /**
         * <code>optional .PbPrjUser sponsor = 2;</code>
         *
         * <pre>
         ** 发起者 
         * </pre>
         */
        public boolean hasSponsor() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional .PbPrjUser sponsor = 2;</code>
         *
         * <pre>
         ** 发起者 
         * </pre>
         */
        public PbGsk$PbPrjUser getSponsor() {
          return sponsor_;
        }
        /**
         * <code>optional .PbPrjUser sponsor = 2;</code>
         *
         * <pre>
         ** 发起者 
         * </pre>
         */
        public PbGsk$PbPrjUserOrBuilder getSponsorOrBuilder() {
          return sponsor_;
        }
    
        // optional .PbPrjUser replyTo = 3;
        public static final int REPLYTO_FIELD_NUMBER = 3;
        PbGsk$PbPrjUser replyTo_;
        /**
         * <code>optional .PbPrjUser replyTo = 3;</code>
         *
         * <pre>
         ** 应答者 
         * </pre>
         */
        public boolean hasReplyTo() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional .PbPrjUser replyTo = 3;</code>
         *
         * <pre>
         ** 应答者 
         * </pre>
         */
        public PbGsk$PbPrjUser getReplyTo() {
          return replyTo_;
        }
        /**
         * <code>optional .PbPrjUser replyTo = 3;</code>
         *
         * <pre>
         ** 应答者 
         * </pre>
         */
        public PbGsk$PbPrjUserOrBuilder getReplyToOrBuilder() {
          return replyTo_;
        }
    
        // optional string title = 4;
        public static final int TITLE_FIELD_NUMBER = 4;
        Object title_;
        /**
         * <code>optional string title = 4;</code>
         */
        public boolean hasTitle() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional string title = 4;</code>
         */
        public String getTitle() {
          Object ref = title_;
          if (ref instanceof String) {
            return (String) ref;
          } else {
            ByteString bs = 
                (ByteString) ref;
            String s = bs.toStringUtf8();
            // Same rule as reportId: invalid UTF-8 keeps the raw bytes.
            if (bs.isValidUtf8()) {
              title_ = s;
            }
            return s;
          }
        }
        // 标题
        /**
         * <code>optional string title = 4;</code>
         *
         * <pre>
         ** 标题 
         * </pre>
         */
        public ByteString
            getTitleBytes() {
          Object ref = title_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            title_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
    
        // optional string content = 5;
        public static final int CONTENT_FIELD_NUMBER = 5;
        Object content_;
        /**
         * <code>optional string content = 5;</code>
         */
        public boolean hasContent() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional string content = 5;</code>
         */
        public String getContent() {
          Object ref = content_;
          if (ref instanceof String) {
            return (String) ref;
          } else {
            ByteString bs = 
                (ByteString) ref;
            String s = bs.toStringUtf8();
            // Same rule as reportId: invalid UTF-8 keeps the raw bytes.
            if (bs.isValidUtf8()) {
              content_ = s;
            }
            return s;
          }
        }
        // 内容
        /**
         * <code>optional string content = 5;</code>
         *
         * <pre>
         ** 内容 
         * </pre>
         */
        public ByteString
            getContentBytes() {
          Object ref = content_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            content_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
    
        // optional int32 contentType = 6;
        public static final int CONTENTTYPE_FIELD_NUMBER = 6;
        int contentType_;
        /**
         * <code>optional int32 contentType = 6;</code>
         *
         * <pre>
         ** 内容类别 
         * </pre>
         */
        public boolean hasContentType() {
          return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>optional int32 contentType = 6;</code>
         *
         * <pre>
         ** 内容类别 
         * </pre>
         */
        public int getContentType() {
          return contentType_;
        }
    
        // optional int32 playtime = 7;
        public static final int PLAYTIME_FIELD_NUMBER = 7;
        int playtime_;
        /**
         * <code>optional int32 playtime = 7;</code>
         *
         * <pre>
         ** 时长 
         * </pre>
         */
        public boolean hasPlaytime() {
          return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        /**
         * <code>optional int32 playtime = 7;</code>
         *
         * <pre>
         ** 时长 
         * </pre>
         */
        public int getPlaytime() {
          return playtime_;
        }
    
        // repeated .PbPrjBaseFile attachList = 8;
        public static final int ATTACHLIST_FIELD_NUMBER = 8;
        /**
         * After parsing this is either the shared empty list or an unmodifiable wrapper, so
         * callers cannot add to it.
         */
        List<PbGsk$PbPrjBaseFile> attachList_;
        /**
         * <code>repeated .PbPrjBaseFile attachList = 8;</code>
         *
         * <pre>
         ** 文件附件 
         * </pre>
         */
        public List<PbGsk$PbPrjBaseFile> getAttachListList() {
          return attachList_;
        }
        /**
         * <code>repeated .PbPrjBaseFile attachList = 8;</code>
         *
         * <pre>
         ** 文件附件 
         * </pre>
         */
        public List<? extends PbGsk$PbPrjBaseFileOrBuilder>
            getAttachListOrBuilderList() {
          return attachList_;
        }
        /**
         * <code>repeated .PbPrjBaseFile attachList = 8;</code>
         *
         * <pre>
         ** 文件附件 
         * </pre>
         */
        public int getAttachListCount() {
          return attachList_.size();
        }
        /**
         * <code>repeated .PbPrjBaseFile attachList = 8;</code>
         *
         * <pre>
         ** 文件附件 
         * </pre>
         */
        public PbGsk$PbPrjBaseFile getAttachList(int index) {
          return attachList_.get(index);
        }
        /**
         * <code>repeated .PbPrjBaseFile attachList = 8;</code>
         *
         * <pre>
         ** 文件附件 
         * </pre>
         */
        public PbGsk$PbPrjBaseFileOrBuilder getAttachListOrBuilder(
            int index) {
          return attachList_.get(index);
        }
    
        // optional int32 reportTime = 9;
        public static final int REPORTTIME_FIELD_NUMBER = 9;
        int reportTime_;
        /**
         * <code>optional int32 reportTime = 9;</code>
         *
         * <pre>
         ** 报告时间 
         * </pre>
         */
        public boolean hasReportTime() {
          // reportTime uses bit 0x80 and reportType uses 0x100, because attachList takes no
          // presence bit.
          return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        /**
         * <code>optional int32 reportTime = 9;</code>
         *
         * <pre>
         ** 报告时间 
         * </pre>
         */
        public int getReportTime() {
          return reportTime_;
        }
    
        // optional int32 reportType = 10;
        public static final int REPORTTYPE_FIELD_NUMBER = 10;
        int reportType_;
        /**
         * <code>optional int32 reportType = 10;</code>
         *
         * <pre>
         ** 报告类型 
         * </pre>
         */
        public boolean hasReportType() {
          return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        /**
         * <code>optional int32 reportType = 10;</code>
         *
         * <pre>
         ** 报告类型 
         * </pre>
         */
        public int getReportType() {
          return reportType_;
        }
    
        private void initFields() {
          reportId_ = "";
          // Nested messages default to the PbPrjUser default instance, so getSponsor on an absent
          // field returns an empty user. Use hasSponsor to tell the two cases apart.
          sponsor_ = PbGsk$PbPrjUser.getDefaultInstance();
          replyTo_ = PbGsk$PbPrjUser.getDefaultInstance();
          title_ = "";
          content_ = "";
          contentType_ = 0;
          playtime_ = 0;
          attachList_ = Collections.emptyList();
          reportTime_ = 0;
          reportType_ = 0;
        }
        /**
         * -1 means not yet checked, 1 means true, 0 means false. No field is required, so this
         * always ends at true.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return true;
          if (isInitialized == 0) return false;
    
          memoizedIsInitialized = 1;
          return true;
        }
    
        @Override
        public void writeTo(CodedOutputStream output)
                            throws IOException {
          // Computes and caches sizes, including nested messages, before anything is written. The
          // length prefixes for sponsor, replyTo and each attachment then come from those caches.
          getSerializedSize();
          // Fields are written in field-number order, and only when their presence bit is set. A
          // field explicitly set to 0 or "" is still written.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getReportIdBytes());
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, sponsor_);
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeMessage(3, replyTo_);
          }
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getTitleBytes());
          }
          if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getContentBytes());
          }
          if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeInt32(6, contentType_);
          }
          if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeInt32(7, playtime_);
          }
          // Each element becomes its own tag-8 record. An empty list writes nothing.
          for (int i = 0; i < attachList_.size(); i++) {
            output.writeMessage(8, attachList_.get(i));
          }
          if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeInt32(9, reportTime_);
          }
          if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeInt32(10, reportType_);
          }
          // Unknown fields go last, so unrecognised data survives a parse and write round trip.
          getUnknownFields().writeTo(output);
        }
    
        /**
         * The message is immutable, so the size is computed once. -1 means not yet computed.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
          int size = memoizedSerializedSize;
          if (size != -1) return size;
    
          size = 0;
          // A bytes field costs its tag, a length varint and the bytes. A 5-byte reportId costs 1
          // + 1 + 5 = 7.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
              .computeBytesSize(1, getReportIdBytes());
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
              .computeMessageSize(2, sponsor_);
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
              .computeMessageSize(3, replyTo_);
          }
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
              .computeBytesSize(4, getTitleBytes());
          }
          if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
              .computeBytesSize(5, getContentBytes());
          }
          if (((bitField0_ & 0x00000020) == 0x00000020)) {
            // A non-negative int32 takes as few as one varint byte, but a negative one is
            // sign-extended to 10. contentType 1 costs 2 bytes; contentType -1 costs 11.
            size += CodedOutputStream
              .computeInt32Size(6, contentType_);
          }
          if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
              .computeInt32Size(7, playtime_);
          }
          for (int i = 0; i < attachList_.size(); i++) {
            // Each element costs its tag, its own length prefix and its body.
            size += CodedOutputStream
              .computeMessageSize(8, attachList_.get(i));
          }
          if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
              .computeInt32Size(9, reportTime_);
          }
          if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
              .computeInt32Size(10, reportType_);
          }
          size += getUnknownFields().getSerializedSize();
          memoizedSerializedSize = size;
          return size;
        }
    
        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
            throws java.io.ObjectStreamException {
          // Java serialization goes through the superclass replacement form, not through these
          // fields.
          return super.writeReplace();
        }
    
        public static PbGsk$PbPrjTaskReport parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }
        public static PbGsk$PbPrjTaskReport parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PbGsk$PbPrjTaskReport parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }
        public static PbGsk$PbPrjTaskReport parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PbGsk$PbPrjTaskReport parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(input);
        }
        public static PbGsk$PbPrjTaskReport parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, so several messages can be read one after another
         * from one stream.
         */
        public static PbGsk$PbPrjTaskReport parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
          return PARSER.parseDelimitedFrom(input);
        }
        public static PbGsk$PbPrjTaskReport parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static PbGsk$PbPrjTaskReport parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(input);
        }
        public static PbGsk$PbPrjTaskReport parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(input, extensionRegistry);
        }
    
        public static PbGsk$PbPrjTaskReport$Builder newBuilder() { return PbGsk$PbPrjTaskReport$Builder.create(); }
        public PbGsk$PbPrjTaskReport$Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts from a fresh builder and merges the fields set in prototype.
         */
        public static PbGsk$PbPrjTaskReport$Builder newBuilder(PbGsk$PbPrjTaskReport prototype) {
          return newBuilder().mergeFrom(prototype);
        }
        public PbGsk$PbPrjTaskReport$Builder toBuilder() { return newBuilder(this); }
    
        @Override
        protected PbGsk$PbPrjTaskReport$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
          // The builder is linked to parent so its changes can be reported to an enclosing
          // builder.
          PbGsk$PbPrjTaskReport$Builder builder = new PbGsk$PbPrjTaskReport$Builder(parent);
          return builder;
        }
        static {
          // This constructor bypasses the builder. initFields must run afterwards, or the default
          // instance would return null for the string, message and list fields.
          defaultInstance = new PbGsk$PbPrjTaskReport(true);
          defaultInstance.initFields();
        }
}
