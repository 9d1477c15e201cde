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
 * Immutable wire message with eight optional fields. Field n's presence is bit 1 << (n - 1) of
 * bitField0_, so attachName (1) uses bit 1 and attachId (8) uses bit 128.
 */
public final class PbGsk$PbImMsgAttach extends GeneratedMessage implements PbGsk$PbImMsgAttachOrBuilder {
    public static final int ATTACHID_FIELD_NUMBER = 8;
    public static final int ATTACHNAMEHL_FIELD_NUMBER = 7;
    public static final int ATTACHNAME_FIELD_NUMBER = 1;
    public static final int ATTACHPLAYTIME_FIELD_NUMBER = 5;
    public static final int ATTACHSIZE_FIELD_NUMBER = 4;
    public static final int ATTACHTYPE_FIELD_NUMBER = 2;
    public static final int ATTACHUPLOADTIME_FIELD_NUMBER = 6;
    public static final int ATTACHURL_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    /**
     * Parsing goes through this parser. Every static parseFrom and parseDelimitedFrom overload
     * delegates to it.
     */
    public static Parser<PbGsk$PbImMsgAttach> PARSER = new PbGsk$PbImMsgAttach$1();
    /**
     * Built without initFields, so its string fields stay null until the static block below runs.
     */
    private static final PbGsk$PbImMsgAttach defaultInstance = new PbGsk$PbImMsgAttach(true);
    /**
     * -1 means not yet computed. The message never changes after construction, so the cached
     * result stays valid.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    int bitField0_;
    /**
     * The string fields hold either a String or a ByteString. Parsing stores raw bytes, and the
     * getters swap in the other form on demand.
     */
    Object attachName_;
    private final UnknownFieldSet unknownFields;
    int attachType_;
    Object attachUrl_;
    int attachSize_;
    int attachPlaytime_;
    int attachUploadtime_;
    Object attachNameHl_;
    Object attachId_;

    static {
        defaultInstance.initFields();
    }

    /**
     * A wire tag is (field number << 3) | wire type. For example, 10 = 1 << 3 | 2
     * (length-delimited field 1), and 16 = 2 << 3 | 0 (varint field 2).
     */
    private PbGsk$PbImMsgAttach(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.initFields();
        UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            // Tag 0 marks the end of the input; unrecognised tags are kept as unknown fields.
            while(!done) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        ByteString bytes = input.readBytes();
                        this.bitField0_ |= 1;
                        this.attachName_ = bytes;
                        break;
                    }
                    case 16:
                        this.bitField0_ |= 2;
                        this.attachType_ = input.readInt32();
                        break;
                    case 26: {
                        ByteString bytes = input.readBytes();
                        this.bitField0_ |= 4;
                        this.attachUrl_ = bytes;
                        break;
                    }
                    case 32:
                        this.bitField0_ |= 8;
                        this.attachSize_ = input.readInt32();
                        break;
                    case 40:
                        this.bitField0_ |= 16;
                        this.attachPlaytime_ = input.readInt32();
                        break;
                    case 48:
                        this.bitField0_ |= 32;
                        this.attachUploadtime_ = input.readInt32();
                        break;
                    case 58: {
                        ByteString bytes = input.readBytes();
                        this.bitField0_ |= 64;
                        this.attachNameHl_ = bytes;
                        break;
                    }
                    case 66: {
                        ByteString bytes = input.readBytes();
                        this.bitField0_ |= 128;
                        this.attachId_ = bytes;
                        break;
                    }
                    default:
                        // A false return from parseUnknownField ends this message's input, so
                        // parsing stops there.
                        if(!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partially read message travels with the exception, so callers can inspect what
            // was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }
    }

    private PbGsk$PbImMsgAttach(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. Field defaults are filled in later by the static block.
     */
    private PbGsk$PbImMsgAttach(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PbGsk$PbImMsgAttach getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return PbGsk.internal_static_PbImMsgAttach_descriptor;
    }

    /**
     * The defaults are empty strings and zero. The presence bits stay clear, so these defaults are
     * never written out.
     */
    private void initFields() {
        this.attachName_ = "";
        this.attachType_ = 0;
        this.attachUrl_ = "";
        this.attachSize_ = 0;
        this.attachPlaytime_ = 0;
        this.attachUploadtime_ = 0;
        this.attachNameHl_ = "";
        this.attachId_ = "";
    }

    public static PbGsk$PbImMsgAttach$Builder newBuilder() {
        return PbGsk$PbImMsgAttach$Builder.create();
    }

    public static PbGsk$PbImMsgAttach$Builder newBuilder(PbGsk$PbImMsgAttach prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static PbGsk$PbImMsgAttach parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PbGsk$PbImMsgAttach parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PbGsk$PbImMsgAttach parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbImMsgAttach parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbImMsgAttach parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbImMsgAttach parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbImMsgAttach parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbImMsgAttach parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbImMsgAttach parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbImMsgAttach parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Bytes are cached as a String only when they are valid UTF-8. Invalid bytes stay stored, so
     * re-serializing emits them unchanged.
     */
    @Override
    public String getAttachId() {
        Object ref = this.attachId_;
        if(ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bytes = (ByteString)ref;
            String value = bytes.toStringUtf8();
            if(bytes.isValidUtf8()) {
                this.attachId_ = value;
            }

            return value;
        }
    }

    /**
     * This caches the encoded form in place of the String, so repeated serialization does not
     * re-encode it.
     */
    @Override
    public ByteString getAttachIdBytes() {
        Object ref = this.attachId_;
        if(ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.attachId_ = bytes;
            return bytes;
        } else {
            return (ByteString)ref;
        }
    }

    @Override
    public String getAttachName() {
        Object ref = this.attachName_;
        if(ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bytes = (ByteString)ref;
            String value = bytes.toStringUtf8();
            if(bytes.isValidUtf8()) {
                this.attachName_ = value;
            }

            return value;
        }
    }

    @Override
    public ByteString getAttachNameBytes() {
        Object ref = this.attachName_;
        if(ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.attachName_ = bytes;
            return bytes;
        } else {
            return (ByteString)ref;
        }
    }

    @Override
    public String getAttachNameHl() {
        Object ref = this.attachNameHl_;
        if(ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bytes = (ByteString)ref;
            String value = bytes.toStringUtf8();
            if(bytes.isValidUtf8()) {
                this.attachNameHl_ = value;
            }

            return value;
        }
    }

    @Override
    public ByteString getAttachNameHlBytes() {
        Object ref = this.attachNameHl_;
        if(ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.attachNameHl_ = bytes;
            return bytes;
        } else {
            return (ByteString)ref;
        }
    }

    @Override
    public int getAttachPlaytime() {
        return this.attachPlaytime_;
    }

    @Override
    public int getAttachSize() {
        return this.attachSize_;
    }

    @Override
    public int getAttachType() {
        return this.attachType_;
    }

    @Override
    public int getAttachUploadtime() {
        return this.attachUploadtime_;
    }

    @Override
    public String getAttachUrl() {
        Object ref = this.attachUrl_;
        if(ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bytes = (ByteString)ref;
            String value = bytes.toStringUtf8();
            if(bytes.isValidUtf8()) {
                this.attachUrl_ = value;
            }

            return value;
        }
    }

    @Override
    public ByteString getAttachUrlBytes() {
        Object ref = this.attachUrl_;
        if(ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.attachUrl_ = bytes;
            return bytes;
        } else {
            return (ByteString)ref;
        }
    }

    @Override
    public PbGsk$PbImMsgAttach getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser<PbGsk$PbImMsgAttach> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // Each present field adds its tag, plus a length prefix for bytes, plus the payload. For
        // example, name "abc" adds 1 + 1 + 3 = 5 bytes, and type 1 adds 1 + 1 = 2. A negative
        // int32 always takes a 10-byte varint.
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        } else {
            size = 0;
            if((this.bitField0_ & 1) == 1) {
                // Besides computing the size, this replaces a cached String with its UTF-8 bytes.
                size += CodedOutputStream.computeBytesSize(1, this.getAttachNameBytes());
            }

            if((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.attachType_);
            }

            if((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.getAttachUrlBytes());
            }

            if((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeInt32Size(4, this.attachSize_);
            }

            if((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeInt32Size(5, this.attachPlaytime_);
            }

            if((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeInt32Size(6, this.attachUploadtime_);
            }

            if((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeBytesSize(7, this.getAttachNameHlBytes());
            }

            if((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeBytesSize(8, this.getAttachIdBytes());
            }

            // Unknown fields kept from parsing count toward the size, because writeTo emits them
            // again.
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public boolean hasAttachId() {
        return (this.bitField0_ & 128) == 128;
    }

    @Override
    public boolean hasAttachName() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public boolean hasAttachNameHl() {
        return (this.bitField0_ & 64) == 64;
    }

    @Override
    public boolean hasAttachPlaytime() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override
    public boolean hasAttachSize() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public boolean hasAttachType() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public boolean hasAttachUploadtime() {
        return (this.bitField0_ & 32) == 32;
    }

    @Override
    public boolean hasAttachUrl() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return PbGsk.internal_static_PbImMsgAttach_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGsk$PbImMsgAttach.class, PbGsk$PbImMsgAttach$Builder.class);
    }

    /**
     * No field is required, so this always reports true. The memo only records that the check has
     * been done.
     */
    @Override
    public final boolean isInitialized() {
        boolean initialized = true;
        byte state = this.memoizedIsInitialized;
        if(state != 1) {
            if(state == 0) {
                initialized = false;
            } else {
                this.memoizedIsInitialized = 1;
            }
        }

        return initialized;
    }

    @Override
    public PbGsk$PbImMsgAttach$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected PbGsk$PbImMsgAttach$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new PbGsk$PbImMsgAttach$Builder(parent);
    }

    @Override
    public PbGsk$PbImMsgAttach$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Java serialization goes through the superclass's replacement form rather than through these
     * fields directly.
     */
    @Override
    protected Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // This fills the size memo before writing. Fields are written in ascending field number,
        // matching the parse order.
        this.getSerializedSize();
        if((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, this.getAttachNameBytes());
        }

        if((this.bitField0_ & 2) == 2) {
            output.writeInt32(2, this.attachType_);
        }

        if((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, this.getAttachUrlBytes());
        }

        if((this.bitField0_ & 8) == 8) {
            output.writeInt32(4, this.attachSize_);
        }

        if((this.bitField0_ & 16) == 16) {
            output.writeInt32(5, this.attachPlaytime_);
        }

        if((this.bitField0_ & 32) == 32) {
            output.writeInt32(6, this.attachUploadtime_);
        }

        if((this.bitField0_ & 64) == 64) {
            output.writeBytes(7, this.getAttachNameHlBytes());
        }

        if((this.bitField0_ & 128) == 128) {
            output.writeBytes(8, this.getAttachIdBytes());
        }

        // Unknown fields go out last, so data from newer senders survives a parse-and-write round
        // trip.
        this.getUnknownFields().writeTo(output);
    }
}
