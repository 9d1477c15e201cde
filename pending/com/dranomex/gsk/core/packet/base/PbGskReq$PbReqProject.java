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

/**
 * Immutable protobuf message with sixteen optional fields numbered 1 to 16. Presence is tracked in
 * bitField0_, where field n uses bit 1 << (n - 1). For example, field 1 uses bit 1, field 9 uses
 * bit 256 and field 16 uses bit 32768. String-typed fields are stored as Object, holding either a
 * String or a ByteString, and each getter converts between the two lazily.
 */
public final class PbGskReq$PbReqProject extends GeneratedMessage implements PbGskReq$PbReqProjectOrBuilder {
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
   public static Parser<PbGskReq$PbReqProject> PARSER = new PbGskReq$PbReqProject$1();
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
   private static final PbGskReq$PbReqProject defaultInstance = new PbGskReq$PbReqProject(true);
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
   private PbGskReq$PbReqProject(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
   private PbGskReq$PbReqProject(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Leaves the fields unset. It is used only for defaultInstance, whose defaults come from the
    * static block.
    */
   private PbGskReq$PbReqProject(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   public static PbGskReq$PbReqProject getDefaultInstance() {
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

   public static PbGskReq$PbReqProject$Builder newBuilder() {
      return PbGskReq$PbReqProject$Builder.create();
   }

   public static PbGskReq$PbReqProject$Builder newBuilder(PbGskReq$PbReqProject prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   /**
    * Reads a varint length prefix first, then exactly that many bytes as one message.
    */
   public static PbGskReq$PbReqProject parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static PbGskReq$PbReqProject parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static PbGskReq$PbReqProject parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static PbGskReq$PbReqProject parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static PbGskReq$PbReqProject parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static PbGskReq$PbReqProject parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static PbGskReq$PbReqProject parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static PbGskReq$PbReqProject parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static PbGskReq$PbReqProject parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static PbGskReq$PbReqProject parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
   public PbGskReq$PbReqProject getDefaultInstanceForType() {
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
   public Parser<PbGskReq$PbReqProject> getParserForType() {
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
      return PbGskReq.internal_static_PbReqProject_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGskReq$PbReqProject.class, PbGskReq$PbReqProject$Builder.class);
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
   public PbGskReq$PbReqProject$Builder newBuilderForType() {
      return newBuilder();
   }

   @Override
   protected PbGskReq$PbReqProject$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new PbGskReq$PbReqProject$Builder(parent);
   }

   @Override
   public PbGskReq$PbReqProject$Builder toBuilder() {
      return newBuilder(this);
   }

   /**
    * Java serialization goes through the superclass replacement object rather than these fields
    * directly.
    */
   @Override
   protected Object writeReplace() {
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
}
