package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Immutable request message with four fields: flag (1), sArgs (2, repeated string), pageNO (3) and
 * pageSize (4, string). Presence bits in bitField0_ are 1 for flag, 2 for pageNO and 4 for
 * pageSize. sArgs has no presence bit, and an empty list means it is absent.
 */
public final class PbGskReq$PbReqUserDataReq extends GeneratedMessage implements PbGskReq$PbReqUserDataReqOrBuilder {
   private static final PbGskReq$PbReqUserDataReq defaultInstance;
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
   public static Parser<PbGskReq$PbReqUserDataReq> PARSER = new AbstractParser<PbGskReq$PbReqUserDataReq>() {
      public PbGskReq$PbReqUserDataReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new PbGskReq$PbReqUserDataReq(input, extensionRegistry);
      }
   };
   private static final long serialVersionUID = 0L;

   private PbGskReq$PbReqUserDataReq(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Used only for the default instance. Its fields are set afterwards by initFields in the static
    * block.
    */
   private PbGskReq$PbReqUserDataReq(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   public static PbGskReq$PbReqUserDataReq getDefaultInstance() {
      return defaultInstance;
   }

   public PbGskReq$PbReqUserDataReq getDefaultInstanceForType() {
      return defaultInstance;
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   private PbGskReq$PbReqUserDataReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
      return PbGskReq.internal_static_PbReqUserDataReq_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGskReq$PbReqUserDataReq.class, PbGskReq$PbReqUserDataReq$Builder.class);
   }

   public Parser<PbGskReq$PbReqUserDataReq> getParserForType() {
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

   public static PbGskReq$PbReqUserDataReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static PbGskReq$PbReqUserDataReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static PbGskReq$PbReqUserDataReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static PbGskReq$PbReqUserDataReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static PbGskReq$PbReqUserDataReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static PbGskReq$PbReqUserDataReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first, then exactly that many bytes.
    */
   public static PbGskReq$PbReqUserDataReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static PbGskReq$PbReqUserDataReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static PbGskReq$PbReqUserDataReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static PbGskReq$PbReqUserDataReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static PbGskReq$PbReqUserDataReq$Builder newBuilder() {
      return PbGskReq$PbReqUserDataReq$Builder.create();
   }

   public PbGskReq$PbReqUserDataReq$Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts a builder that already holds the prototype's set fields and list elements.
    */
   public static PbGskReq$PbReqUserDataReq$Builder newBuilder(PbGskReq$PbReqUserDataReq prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public PbGskReq$PbReqUserDataReq$Builder toBuilder() {
      return newBuilder(this);
   }

   protected PbGskReq$PbReqUserDataReq$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      PbGskReq$PbReqUserDataReq$Builder builder = new PbGskReq$PbReqUserDataReq$Builder(parent);
      return builder;
   }

   static {
      // All presence bits are clear, and the fields hold 0, an empty list and "".
      defaultInstance = new PbGskReq$PbReqUserDataReq(true);
      defaultInstance.initFields();
   }
}
