package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.BuilderParent;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Immutable message with eight optional string fields, numbered 1 to 8. Each field's presence is
 * bit (1 << (number - 1)) of bitField0_, so a field set to "" still reports has = true.
 */
public final class PbGsk$PbImMsgCard extends GeneratedMessage implements PbGsk$PbImMsgCardOrBuilder {
   private PbGsk$PbImMsgCard(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Unknown fields come from the builder, so fields it kept from a parse are written out
      // again.
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Used only for the default instance. The static block fills in the field defaults, and
    * bitField0_ stays 0, so every has method returns false.
    */
   private PbGsk$PbImMsgCard(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   public static PbGsk$PbImMsgCard getDefaultInstance() {
      return defaultInstance;
   }

   public PbGsk$PbImMsgCard getDefaultInstanceForType() {
      return defaultInstance;
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Parses fields in whatever order they appear on the wire. A repeated field number keeps its
    * last value.
    */
   private PbGsk$PbImMsgCard(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.initFields();
      boolean done = false;
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      try {
         while(!done) {
            // A tag is (fieldNumber << 3) | wireType, and wire type 2 means length-delimited. So
            // field 1 gives 10, field 2 gives 18, and field 8 gives 8*8+2 = 66.
            int tag = input.readTag();
            switch(tag) {
               // readTag returns 0 at end of input, which ends the message normally.
               case 0:
                  done = true;
                  break;
               case 10:
                  ByteString bs = input.readBytes();
                  this.bitField0_ |= 1;
                  this.cardTitle_ = bs;
                  break;
               case 18:
                  bs = input.readBytes();
                  this.bitField0_ |= 2;
                  this.cardImg_ = bs;
                  break;
               case 26:
                  bs = input.readBytes();
                  this.bitField0_ |= 4;
                  this.cardDesc_ = bs;
                  break;
               case 34:
                  bs = input.readBytes();
                  this.bitField0_ |= 8;
                  this.cardAtction_ = bs;
                  break;
               case 42:
                  bs = input.readBytes();
                  this.bitField0_ |= 16;
                  this.cardFrominfo_ = bs;
                  break;
               case 50:
                  bs = input.readBytes();
                  this.bitField0_ |= 32;
                  this.cardFinish_ = bs;
                  break;
               case 58:
                  bs = input.readBytes();
                  this.bitField0_ |= 64;
                  this.cardFinishAction_ = bs;
                  break;
               case 66:
                  bs = input.readBytes();
                  this.bitField0_ |= 128;
                  this.cardExtrc_ = bs;
                  break;
               default:
                  // Unrecognised tags are kept in unknownFields. A false return means an end-group
                  // tag, which also ends this message.
                  if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly parsed message is attached to the exception, so callers can inspect the
         // fields read before the failure.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         // Runs on both success and failure, so the unfinished message still has its unknown
         // fields set.
         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }

   }

   public static final Descriptor getDescriptor() {
      return PbGsk.internal_static_PbImMsgCard_descriptor;
   }

   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return PbGsk.internal_static_PbImMsgCard_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGsk$PbImMsgCard.class, PbGsk$PbImMsgCard$Builder.class);
   }

   public Parser<PbGsk$PbImMsgCard> getParserForType() {
      return PARSER;
   }

   public boolean hasCardTitle() {
      return (this.bitField0_ & 1) == 1;
   }

   /**
    * Holds either a ByteString, straight from the parser, or a String. The decoded String is
    * cached only when the bytes are valid UTF-8. Invalid bytes stay as raw bytes, so writing the
    * message out again keeps them unchanged.
    */
   public String getCardTitle() {
      Object ref = this.cardTitle_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(bs.isValidUtf8()) {
            this.cardTitle_ = s;
         }

         return s;
      }
   }

   /**
    * Caches the encoded ByteString in place of the String. A later getCardTitle call decodes it
    * again.
    */
   public ByteString getCardTitleBytes() {
      Object ref = this.cardTitle_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.cardTitle_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public boolean hasCardImg() {
      return (this.bitField0_ & 2) == 2;
   }

   public String getCardImg() {
      Object ref = this.cardImg_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(bs.isValidUtf8()) {
            this.cardImg_ = s;
         }

         return s;
      }
   }

   public ByteString getCardImgBytes() {
      Object ref = this.cardImg_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.cardImg_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public boolean hasCardDesc() {
      return (this.bitField0_ & 4) == 4;
   }

   public String getCardDesc() {
      Object ref = this.cardDesc_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(bs.isValidUtf8()) {
            this.cardDesc_ = s;
         }

         return s;
      }
   }

   public ByteString getCardDescBytes() {
      Object ref = this.cardDesc_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.cardDesc_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public boolean hasCardAtction() {
      return (this.bitField0_ & 8) == 8;
   }

   public String getCardAtction() {
      Object ref = this.cardAtction_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(bs.isValidUtf8()) {
            this.cardAtction_ = s;
         }

         return s;
      }
   }

   public ByteString getCardAtctionBytes() {
      Object ref = this.cardAtction_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.cardAtction_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public boolean hasCardFrominfo() {
      return (this.bitField0_ & 16) == 16;
   }

   public String getCardFrominfo() {
      Object ref = this.cardFrominfo_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(bs.isValidUtf8()) {
            this.cardFrominfo_ = s;
         }

         return s;
      }
   }

   public ByteString getCardFrominfoBytes() {
      Object ref = this.cardFrominfo_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.cardFrominfo_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public boolean hasCardFinish() {
      return (this.bitField0_ & 32) == 32;
   }

   public String getCardFinish() {
      Object ref = this.cardFinish_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(bs.isValidUtf8()) {
            this.cardFinish_ = s;
         }

         return s;
      }
   }

   public ByteString getCardFinishBytes() {
      Object ref = this.cardFinish_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.cardFinish_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public boolean hasCardFinishAction() {
      return (this.bitField0_ & 64) == 64;
   }

   public String getCardFinishAction() {
      Object ref = this.cardFinishAction_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(bs.isValidUtf8()) {
            this.cardFinishAction_ = s;
         }

         return s;
      }
   }

   public ByteString getCardFinishActionBytes() {
      Object ref = this.cardFinishAction_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.cardFinishAction_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public boolean hasCardExtrc() {
      return (this.bitField0_ & 128) == 128;
   }

   public String getCardExtrc() {
      Object ref = this.cardExtrc_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(bs.isValidUtf8()) {
            this.cardExtrc_ = s;
         }

         return s;
      }
   }

   public ByteString getCardExtrcBytes() {
      Object ref = this.cardExtrc_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.cardExtrc_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Defaults are empty strings. Without this the fields would be null and the getters' casts
    * would fail.
    */
   private void initFields() {
      this.cardTitle_ = "";
      this.cardImg_ = "";
      this.cardDesc_ = "";
      this.cardAtction_ = "";
      this.cardFrominfo_ = "";
      this.cardFinish_ = "";
      this.cardFinishAction_ = "";
      this.cardExtrc_ = "";
   }

   /**
    * The message has no required fields, so this always ends up true. The byte means -1 not yet
    * computed, 0 false, 1 true.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized != 1) {
         if(isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      } else {
         return true;
      }
   }

   /**
    * getSerializedSize is called first so the size is memoized before any bytes are written.
    * Fields go out in ascending number order, then unknown fields.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();
      // Only fields whose presence bit is set are written, so defaults that were never set take no
      // bytes.
      if((this.bitField0_ & 1) == 1) {
         output.writeBytes(1, this.getCardTitleBytes());
      }

      if((this.bitField0_ & 2) == 2) {
         output.writeBytes(2, this.getCardImgBytes());
      }

      if((this.bitField0_ & 4) == 4) {
         output.writeBytes(3, this.getCardDescBytes());
      }

      if((this.bitField0_ & 8) == 8) {
         output.writeBytes(4, this.getCardAtctionBytes());
      }

      if((this.bitField0_ & 16) == 16) {
         output.writeBytes(5, this.getCardFrominfoBytes());
      }

      if((this.bitField0_ & 32) == 32) {
         output.writeBytes(6, this.getCardFinishBytes());
      }

      if((this.bitField0_ & 64) == 64) {
         output.writeBytes(7, this.getCardFinishActionBytes());
      }

      if((this.bitField0_ & 128) == 128) {
         output.writeBytes(8, this.getCardExtrcBytes());
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * Memoized with -1 as "not computed". The cached value is never cleared here, so it relies on
    * fields not changing after the first call.
    */
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitField0_ & 1) == 1) {
            // For example, a 5-byte title costs 1 tag byte + 1 length byte + 5 data bytes = 7.
            size += CodedOutputStream.computeBytesSize(1, this.getCardTitleBytes());
         }

         if((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, this.getCardImgBytes());
         }

         if((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, this.getCardDescBytes());
         }

         if((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, this.getCardAtctionBytes());
         }

         if((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, this.getCardFrominfoBytes());
         }

         if((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, this.getCardFinishBytes());
         }

         if((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(7, this.getCardFinishActionBytes());
         }

         if((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeBytesSize(8, this.getCardExtrcBytes());
         }

         // Unknown fields count too, because writeTo appends them.
         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Java serialization goes through GeneratedMessage's replacement object instead of these
    * fields.
    */
   protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   public static PbGsk$PbImMsgCard parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static PbGsk$PbImMsgCard parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static PbGsk$PbImMsgCard parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static PbGsk$PbImMsgCard parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static PbGsk$PbImMsgCard parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static PbGsk$PbImMsgCard parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static PbGsk$PbImMsgCard parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static PbGsk$PbImMsgCard parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static PbGsk$PbImMsgCard parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static PbGsk$PbImMsgCard parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public PbGsk$PbImMsgCard$Builder newBuilderForType() {
      return newBuilder();
   }

   public static PbGsk$PbImMsgCard$Builder newBuilder() {
      return PbGsk$PbImMsgCard$Builder.create();
   }

   public static PbGsk$PbImMsgCard$Builder newBuilder(PbGsk$PbImMsgCard prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public PbGsk$PbImMsgCard$Builder toBuilder() {
      return newBuilder(this);
   }

   protected PbGsk$PbImMsgCard$Builder newBuilderForType(BuilderParent parent) {
      PbGsk$PbImMsgCard$Builder builder = new PbGsk$PbImMsgCard$Builder(parent);
      return builder;
   }

   /**
    * These numbers must match the parse tags (number << 3 | 2) and the numbers passed to
    * writeBytes and computeBytesSize.
    */
   public static final int CARDTITLE_FIELD_NUMBER = 1;
   public static final int CARDIMG_FIELD_NUMBER = 2;
   public static final int CARDDESC_FIELD_NUMBER = 3;
   public static final int CARDATCTION_FIELD_NUMBER = 4;
   public static final int CARDFROMINFO_FIELD_NUMBER = 5;
   public static final int CARDFINISH_FIELD_NUMBER = 6;
   public static final int CARDFINISHACTION_FIELD_NUMBER = 7;
   public static final int CARDEXTRC_FIELD_NUMBER = 8;
   /**
    * Declared before PARSER and created before the static block runs initFields. Code that reads
    * it earlier sees null fields.
    */
   private static final PbGsk$PbImMsgCard defaultInstance = new PbGsk$PbImMsgCard(true);
   private final UnknownFieldSet unknownFields;
   int bitField0_;
   Object cardTitle_;
   Object cardImg_;
   Object cardDesc_;
   Object cardAtction_;
   Object cardFrominfo_;
   Object cardFinish_;
   Object cardFinishAction_;
   Object cardExtrc_;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;
   private static final long serialVersionUID = 0L;
   /**
    * Every parseFrom overload goes through this parser. The parser calls the parsing constructor,
    * so it shares that constructor's partial-message behaviour.
    */
   public static Parser<PbGsk$PbImMsgCard> PARSER = new AbstractParser<PbGsk$PbImMsgCard>() {
      public PbGsk$PbImMsgCard parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new PbGsk$PbImMsgCard(input, extensionRegistry);
      }
   };

   static {
      defaultInstance.initFields();
   }
}
