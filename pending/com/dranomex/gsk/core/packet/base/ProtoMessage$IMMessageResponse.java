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

/**
 * Response message with four fields: mid (1) and status (2) are required, sendDate (3) and extra
 * (4) optional. Field values are fixed once built; only cached forms and sizes change later.
 */
public final class ProtoMessage$IMMessageResponse extends GeneratedMessage implements
        ProtoMessage$IMMessageResponseOrBuilder {
    public static final int MID_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int SEND_DATE_FIELD_NUMBER = 3;
    public static final int EXTRA_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0L;
    /**
     * Every parseFrom and parseDelimitedFrom overload delegates here; the full parse variants
     * reject a message lacking mid or status, parsePartialFrom alone does not.
     */
    public static Parser<ProtoMessage$IMMessageResponse> PARSER = new
            AbstractParser<ProtoMessage$IMMessageResponse>() {
                public ProtoMessage$IMMessageResponse parsePartialFrom(CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ProtoMessage$IMMessageResponse(input, extensionRegistry);
                }
            };
    /**
     * Shared instance with all fields at defaults and no presence bits set.
     */
    private static final ProtoMessage$IMMessageResponse defaultInstance;

    static {
        defaultInstance = new ProtoMessage$IMMessageResponse(true);
        defaultInstance.initFields();
    }

    private final UnknownFieldSet unknownFields;
    /**
     * Presence bits: 0x1 mid, 0x2 status, 0x4 sendDate, 0x8 extra. A bit is set only when the
     * field was read or built, so has*() is false for defaults.
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString; the accessors swap between the two forms.
     */
    Object mid_;
    boolean status_;
    long sendDate_;
    Object extra_;
    /**
     * -1 not yet checked, 0 missing a required field, 1 complete.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;

    private ProtoMessage$IMMessageResponse(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults come first so fields absent from the input read as "", false and 0.
        initFields();
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type; 0 means end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Unrecognized fields are kept in unknownFields; false comes back on an
                    // end-group tag, which ends this message.
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Field 1, length-delimited: (1 << 3) | 2 = 10. Raw bytes are kept; UTF-8
                    // decoding waits until getMid().
                    case 10: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000001;
                        mid_ = bs;
                        break;
                    }
                    // Field 2, varint: (2 << 3) | 0 = 16.
                    case 16: {
                        bitField0_ |= 0x00000002;
                        status_ = input.readBool();
                        break;
                    }
                    // Field 3, varint: (3 << 3) | 0 = 24. Negative values take ten bytes on the
                    // wire.
                    case 24: {
                        bitField0_ |= 0x00000004;
                        sendDate_ = input.readInt64();
                        break;
                    }
                    // Field 4, length-delimited: (4 << 3) | 2 = 34.
                    case 34: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000008;
                        extra_ = bs;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far so the caller can inspect the partial message.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are reported as the same exception type as malformed data.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the partial message attached above also carries its unknown
            // fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    private ProtoMessage$IMMessageResponse(
            GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; the caller fills defaults with initFields().
     */
    private ProtoMessage$IMMessageResponse(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ProtoMessage$IMMessageResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor
    getDescriptor() {
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_IMMessageResponse_descriptor;
    }

    private void initFields() {
        mid_ = "";
        status_ = false;
        sendDate_ = 0L;
        extra_ = "";
    }

    public static ProtoMessage$IMMessageResponse$Builder newBuilder() {
        return ProtoMessage$IMMessageResponse$Builder.create();
    }

    public static ProtoMessage$IMMessageResponse$Builder newBuilder(
            ProtoMessage$IMMessageResponse prototype) {
        // Copies every set field and the unknown fields from prototype.
        return newBuilder().mergeFrom(prototype);
    }

    public static ProtoMessage$IMMessageResponse parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ProtoMessage$IMMessageResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ProtoMessage$IMMessageResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoMessage$IMMessageResponse parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoMessage$IMMessageResponse parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ProtoMessage$IMMessageResponse parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoMessage$IMMessageResponse parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ProtoMessage$IMMessageResponse parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoMessage$IMMessageResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoMessage$IMMessageResponse parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public ProtoMessage$IMMessageResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public String getExtra() {
        java.lang.Object ref = extra_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Cached as a String only when valid UTF-8, so invalid bytes stay as read and
            // getExtraBytes() returns them unchanged.
            if (bs.isValidUtf8()) {
                extra_ = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getExtraBytes() {
        java.lang.Object ref = extra_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            // Caches the encoded form so later size and write calls reuse it.
            extra_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getMid() {
        java.lang.Object ref = mid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Same rule as getExtra(): invalid UTF-8 keeps the original bytes.
            if (bs.isValidUtf8()) {
                mid_ = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getMidBytes() {
        java.lang.Object ref = mid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            // Caches the encoded form so later size and write calls reuse it.
            mid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public Parser<ProtoMessage$IMMessageResponse> getParserForType() {
        return PARSER;
    }

    @Override
    public long getSendDate() {
        return sendDate_;
    }

    @Override
    public int getSerializedSize() {
        // Safe to cache because field values do not change after construction.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeBytesSize(1, getMidBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBoolSize(2, status_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeInt64Size(3, sendDate_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeBytesSize(4, getExtraBytes());
        }
        // Unknown fields are counted so they survive re-serialization.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public boolean getStatus() {
        return status_;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public boolean hasExtra() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @Override
    public boolean hasMid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public boolean hasSendDate() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public boolean hasStatus() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_IMMessageResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ProtoMessage$IMMessageResponse.class,
                        ProtoMessage$IMMessageResponse$Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // Only mid and status are required; sendDate and extra may be absent.
        if (!hasMid()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasStatus()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public ProtoMessage$IMMessageResponse$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected ProtoMessage$IMMessageResponse$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        return new ProtoMessage$IMMessageResponse$Builder(parent);
    }

    @Override
    public ProtoMessage$IMMessageResponse$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache and puts mid and extra into byte form, so the writes below reuse
        // it. Fields go out in field-number order.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getMidBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBool(2, status_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt64(3, sendDate_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getExtraBytes());
        }
        // Unknown fields are written last, after the known ones.
        getUnknownFields().writeTo(output);
    }

}
