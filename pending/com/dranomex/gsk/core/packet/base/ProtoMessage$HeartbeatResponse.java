package com.dranomex.gsk.core.packet.base;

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
 * Immutable heartbeat reply. Field 1 (nextHeartbeat) must be set for isInitialized to pass; field
 * 2 (extra) is an optional string.
 */
public final class ProtoMessage$HeartbeatResponse extends GeneratedMessage
        implements ProtoMessage$HeartbeatResponseOrBuilder {
   public static final int EXTRA_FIELD_NUMBER = 2;
   public static final int NEXT_HEARTBEAT_FIELD_NUMBER = 1;
   private static final long serialVersionUID = 0L;
   public static Parser<ProtoMessage$HeartbeatResponse> PARSER = new ProtoMessage$HeartbeatResponse$1();
   private static final ProtoMessage$HeartbeatResponse defaultInstance = new ProtoMessage$HeartbeatResponse(true);
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;
   /**
    * Presence bits: 1 means nextHeartbeat was set, 2 means extra was set. The defaults from
    * initFields never set these bits.
    */
   int bitField0_;
   int nextHeartbeat_;
   private final UnknownFieldSet unknownFields;
   /**
    * Holds either a String or a ByteString. The getters swap between the two forms and cache the
    * result.
    */
   Object extra_;

   static {
      defaultInstance.initFields();
   }

   private ProtoMessage$HeartbeatResponse(GeneratedMessage$Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Used only for defaultInstance. Fields stay at Java defaults (extra_ is null) until the static
    * block runs initFields.
    */
   private ProtoMessage$HeartbeatResponse(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   private ProtoMessage$HeartbeatResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      try {
         this.initFields();
         UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               try {
                  // A tag is (field number << 3) | wire type. 8 is field 1 as a varint, 18 is
                  // field 2 length-delimited, and 0 marks end of input.
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.bitField0_ |= 1;
                     this.nextHeartbeat_ = input.readInt32();
                     break;
                  case 18:
                     // Raw bytes are stored unchecked. UTF-8 validity is only tested when getExtra
                     // is called.
                     ByteString bytes = input.readBytes();
                     this.bitField0_ |= 2;
                     this.extra_ = bytes;
                     break;
                  default:
                     // Unrecognised fields are kept so they are written back out. A false result,
                     // such as an end-group tag, stops parsing.
                     if(!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  // The partly filled message is attached to the exception so callers can inspect
                  // what was read.
                  throw e.setUnfinishedMessage(this);
               } catch (IOException e) {
                  throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
               }
            }
         } finally {
            // Runs on failure too, so an unfinished message still has a non-null unknownFields.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
         }
      } catch (Throwable thrown) {
         // checked parse errors leave the constructor undeclared
         throw rethrow(thrown);
      }

   }

   public static ProtoMessage$HeartbeatResponse getDefaultInstance() {
      return defaultInstance;
   }

   public static ProtoMessage$HeartbeatResponse parseDelimitedFrom(InputStream input)
           throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static ProtoMessage$HeartbeatResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
           throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static ProtoMessage$HeartbeatResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static ProtoMessage$HeartbeatResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
           throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static ProtoMessage$HeartbeatResponse parseFrom(CodedInputStream input)
           throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static ProtoMessage$HeartbeatResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
           throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static ProtoMessage$HeartbeatResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static ProtoMessage$HeartbeatResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
           throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static ProtoMessage$HeartbeatResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static ProtoMessage$HeartbeatResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
           throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public String getExtra() {
      Object extra = this.extra_;
      if(extra instanceof String) {
         return (String)extra;
      } else {
         // Only String and ByteString are ever stored here, so this cast holds.
         ByteString bytes = (ByteString)extra;
         String value = bytes.toStringUtf8();
         // Invalid UTF-8 is not cached as a String. The original bytes then stay available to
         // getExtraBytes and writeTo.
         if(bytes.isValidUtf8()) {
            this.extra_ = value;
         }

         return value;
      }
   }

   public ByteString getExtraBytes() {
      Object extra = this.extra_;
      if(extra instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)extra);
         this.extra_ = bytes;
         return bytes;
      } else {
         return (ByteString)extra;
      }
   }

   public ProtoMessage$HeartbeatResponse getDefaultInstanceForType() {
      return defaultInstance;
   }

   public static final Descriptors$Descriptor getDescriptor() {
      return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_HeartbeatResponse_descriptor;
   }

   private void initFields() {
      this.nextHeartbeat_ = 0;
      this.extra_ = "";
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
      return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_HeartbeatResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoMessage$HeartbeatResponse.class, ProtoMessage$HeartbeatResponse$Builder.class);
   }

   public Parser<ProtoMessage$HeartbeatResponse> getParserForType() {
      return PARSER;
   }

   public int getNextHeartbeat() {
      return this.nextHeartbeat_;
   }

   public boolean hasExtra() {
      return (this.bitField0_ & 2) == 2;
   }

   public final boolean isInitialized() {
      // -1 means not computed yet, 0 means a required field is missing, 1 means valid. Caching
      // works because the message is immutable.
      byte initialized = this.memoizedIsInitialized;
      if(initialized == 1) {
         return true;
      } else if(initialized == 0) {
         return false;
      } else if(!this.hasNextHeartbeat()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public boolean hasNextHeartbeat() {
      return (this.bitField0_ & 1) == 1;
   }

   public ProtoMessage$HeartbeatResponse$Builder newBuilderForType() {
      return newBuilder();
   }

   public static ProtoMessage$HeartbeatResponse$Builder newBuilder() {
      return ProtoMessage$HeartbeatResponse$Builder.create();
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // Called first so memoizedSerializedSize is filled before any bytes are written.
      this.getSerializedSize();
      if((this.bitField0_ & 1) == 1) {
         output.writeInt32(1, this.nextHeartbeat_);
      }

      if((this.bitField0_ & 2) == 2) {
         output.writeBytes(2, this.getExtraBytes());
      }

      this.getUnknownFields().writeTo(output);
   }

   public ProtoMessage$HeartbeatResponse$Builder toBuilder() {
      return newBuilder(this);
   }

   protected ProtoMessage$HeartbeatResponse$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
      return new ProtoMessage$HeartbeatResponse$Builder(parent);
   }

   public static ProtoMessage$HeartbeatResponse$Builder newBuilder(ProtoMessage$HeartbeatResponse prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   protected Object writeReplace() {
      return super.writeReplace();
   }

   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      // -1 means not computed yet. Any other value is reused, which is valid because the fields
      // never change.
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitField0_ & 1) == 1) {
            // Example: a value of 30 takes 2 bytes (tag plus one varint byte). A negative int32
            // takes 11 bytes, because it is encoded as a 10-byte varint.
            size += CodedOutputStream.computeInt32Size(1, this.nextHeartbeat_);
         }

         if((this.bitField0_ & 2) == 2) {
            // Example: extra "ok" takes 4 bytes: 1 tag byte, 1 length byte and 2 data bytes.
            size += CodedOutputStream.computeBytesSize(2, this.getExtraBytes());
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * The cast to T is erased, so a checked Throwable propagates unchanged. The RuntimeException
    * return type only lets callers write "throw rethrow(...)".
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
