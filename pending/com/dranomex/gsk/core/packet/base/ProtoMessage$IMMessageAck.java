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

public final class ProtoMessage$IMMessageAck extends GeneratedMessage
        implements ProtoMessage$IMMessageAckOrBuilder {
    public static final int EXTRA_FIELD_NUMBER = 4;
    public static final int MSG_ID_FIELD_NUMBER = 1;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int STATUS_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser.
     */
    public static Parser<ProtoMessage$IMMessageAck> PARSER = new ProtoMessage$IMMessageAck$1();
    private static final ProtoMessage$IMMessageAck defaultInstance;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Presence bits: 1 msgId, 2 status, 4 platform, 8 extra. A bit is set whenever the tag
     * appears, even with a default value, so an explicit empty string is still written back.
     */
    int bitField0_;
    Object extra_;
    Object msgId_;
    private final UnknownFieldSet unknownFields;
    int status_;
    Object platform_;

    static {
        // Shared instance built without parsing. getDefaultInstance and getDefaultInstanceForType
        // both return it.
        defaultInstance = new ProtoMessage$IMMessageAck(true);
        defaultInstance.initFields();
    }

    private ProtoMessage$IMMessageAck(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns (field number << 3) | wire type, and 0 means end of input. So 10
                // is field 1 length-delimited (1<<3|2), 16 is field 2 varint, 26 is field 3 and 34
                // is field 4.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        ByteString bs = input.readBytes();
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        this.bitField0_ |= 1;
                        this.msgId_ = bs;
                        break;
                    case 16:
                        this.bitField0_ |= 2;
                        this.status_ = input.readInt32();
                        break;
                    case 26:
                        ByteString bs2 = input.readBytes();
                        this.bitField0_ |= 4;
                        this.platform_ = bs2;
                        break;
                    case 34:
                        ByteString bs3 = input.readBytes();
                        this.bitField0_ |= 8;
                        this.extra_ = bs3;
                        break;
                    // Unrecognized tags are kept in unknownFields so they survive
                    // re-serialization. parseUnknownField returns false on an end-group tag, which
                    // ends this message.
                    default:
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Plain I/O failures are rewrapped so callers only handle
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so the unfinished message attached to the exception
            // still carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    private ProtoMessage$IMMessageAck(GeneratedMessage$Builder<?> builder) {
        super(builder);
        // Unknown fields collected in the builder are kept, so merged or parsed extras are not
        // lost.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance: no unknown fields and no presence bits set.
     */
    private ProtoMessage$IMMessageAck(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ProtoMessage$IMMessageAck getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_IMMessageAck_descriptor;
    }

    /**
     * Defaults the getters report when a field is absent: empty strings and status 0.
     */
    private void initFields() {
        this.msgId_ = "";
        this.status_ = 0;
        this.platform_ = "";
        this.extra_ = "";
    }

    public static ProtoMessage$IMMessageAck$Builder newBuilder() {
        return ProtoMessage$IMMessageAck$Builder.create();
    }

    public static ProtoMessage$IMMessageAck$Builder newBuilder(ProtoMessage$IMMessageAck prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message.
     */
    public static ProtoMessage$IMMessageAck parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ProtoMessage$IMMessageAck parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ProtoMessage$IMMessageAck parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoMessage$IMMessageAck parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoMessage$IMMessageAck parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ProtoMessage$IMMessageAck parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoMessage$IMMessageAck parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ProtoMessage$IMMessageAck parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoMessage$IMMessageAck parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoMessage$IMMessageAck parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public ProtoMessage$IMMessageAck getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public String getExtra() {
        Object ref = this.extra_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Bytes that are not valid UTF-8 are not cached as a String, so the original bytes stay
        // intact for re-serialization. Each call then decodes again.
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.extra_ = s;
        return s;
    }

    @Override
    public ByteString getExtraBytes() {
        Object ref = this.extra_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        // Caches the encoded form so size computation and writing reuse it. The field holds a
        // ByteString until getExtra swaps it back.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.extra_ = b;
        return b;
    }

    /**
     * Same lazy String/ByteString caching as getExtra.
     */
    @Override
    public String getMsgId() {
        Object ref = this.msgId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.msgId_ = s;
        return s;
    }

    @Override
    public ByteString getMsgIdBytes() {
        Object ref = this.msgId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.msgId_ = b;
        return b;
    }

    @Override
    public Parser<ProtoMessage$IMMessageAck> getParserForType() {
        return PARSER;
    }

    /**
     * Same lazy String/ByteString caching as getExtra.
     */
    @Override
    public String getPlatform() {
        Object ref = this.platform_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.platform_ = s;
        return s;
    }

    @Override
    public ByteString getPlatformBytes() {
        Object ref = this.platform_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.platform_ = b;
        return b;
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Caching holds because field values do not change after
        // construction; only their String/ByteString form does, and both encode the same.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Example: msgId "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4. Status 1
            // costs 2.
            size = 0 + CodedOutputStream.computeBytesSize(1, getMsgIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            // A negative status takes 10 bytes, because int32 is sign-extended to a 64-bit varint.
            size += CodedOutputStream.computeInt32Size(2, this.status_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getPlatformBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getExtraBytes());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public int getStatus() {
        return this.status_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public boolean hasExtra() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public boolean hasMsgId() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public boolean hasPlatform() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public boolean hasStatus() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_IMMessageAck_fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoMessage$IMMessageAck.class, ProtoMessage$IMMessageAck$Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Memo states: -1 unchecked, 0 missing a required field, 1 complete.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        // msgId and status are required. Platform and extra are optional and do not affect the
        // result.
        if (!hasMsgId()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasStatus()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    @Override
    public ProtoMessage$IMMessageAck$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected ProtoMessage$IMMessageAck$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new ProtoMessage$IMMessageAck$Builder(parent);
    }

    @Override
    public ProtoMessage$IMMessageAck$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called to memoize the size and cache field bytes before anything is written.
        getSerializedSize();
        // Fields go out in field-number order, followed by the unknown fields.
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getMsgIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeInt32(2, this.status_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, getPlatformBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, getExtraBytes());
        }
        getUnknownFields().writeTo(output);
    }
}
