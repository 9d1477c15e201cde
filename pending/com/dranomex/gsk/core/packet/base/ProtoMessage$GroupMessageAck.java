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
 * Immutable ack for a group message with four optional string fields: msgId (1), senderId (2),
 * groupId (3) and extra (4). Bits 1, 2, 4 and 8 of bitField0_ record which of them were set, in
 * that order.
 */
public final class ProtoMessage$GroupMessageAck extends GeneratedMessage implements ProtoMessage$GroupMessageAckOrBuilder {
    public static Parser<ProtoMessage$GroupMessageAck> PARSER = new ProtoMessage$GroupMessageAck$1();
    public static final int EXTRA_FIELD_NUMBER = 4;
    public static final int GROUP_ID_FIELD_NUMBER = 3;
    public static final int MSG_ID_FIELD_NUMBER = 1;
    public static final int SENDER_ID_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Shared empty instance. It is built with the no-init constructor, and the static block below
     * fills its fields.
     */
    private static final ProtoMessage$GroupMessageAck defaultInstance = new ProtoMessage$GroupMessageAck(true);
    int bitField0_;
    /**
     * Each string field holds either a String or a ByteString. The getters swap one form for the
     * other and cache the result.
     */
    Object extra_;
    Object groupId_;
    /**
     * -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;
    Object msgId_;
    Object senderId_;

    static {
        defaultInstance.initFields();
    }

    private ProtoMessage$GroupMessageAck(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        boolean done = false;
        initFields();
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A tag is (field number << 3) | wire type 2, the length-delimited type. For
                    // example, 10 = (1 << 3) | 2 for msgId, followed by 18, 26 and 34 for fields 2
                    // to 4.
                    case 10:
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 1;
                        // Raw bytes are kept as they are; UTF-8 decoding waits until a String
                        // getter is called.
                        this.msgId_ = bs;
                        break;
                    case 18:
                        bs = input.readBytes();
                        this.bitField0_ |= 2;
                        this.senderId_ = bs;
                        break;
                    case 26:
                        bs = input.readBytes();
                        this.bitField0_ |= 4;
                        this.groupId_ = bs;
                        break;
                    case 34:
                        bs = input.readBytes();
                        this.bitField0_ |= 8;
                        this.extra_ = bs;
                        break;
                    default:
                        // Unrecognised fields go into unknownFields so they are written back out.
                        // A false return means an end-group tag, which stops parsing.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message, so callers can see what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so an unfinished message still carries the unknown fields read
            // so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    private ProtoMessage$GroupMessageAck(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves the fields null. Only the static block fills them, and only for defaultInstance.
     */
    private ProtoMessage$GroupMessageAck(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ProtoMessage$GroupMessageAck getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_GroupMessageAck_descriptor;
    }

    /**
     * Unset fields read as the empty string. The has* methods tell them apart from an explicitly
     * sent "".
     */
    private void initFields() {
        this.msgId_ = "";
        this.senderId_ = "";
        this.groupId_ = "";
        this.extra_ = "";
    }

    public static ProtoMessage$GroupMessageAck$Builder newBuilder() {
        return ProtoMessage$GroupMessageAck$Builder.create();
    }

    /**
     * Copies the prototype's set fields into a fresh builder; the prototype itself is not changed.
     */
    public static ProtoMessage$GroupMessageAck$Builder newBuilder(ProtoMessage$GroupMessageAck prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ProtoMessage$GroupMessageAck parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ProtoMessage$GroupMessageAck parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ProtoMessage$GroupMessageAck parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoMessage$GroupMessageAck parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoMessage$GroupMessageAck parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ProtoMessage$GroupMessageAck parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoMessage$GroupMessageAck parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ProtoMessage$GroupMessageAck parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoMessage$GroupMessageAck parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoMessage$GroupMessageAck parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public ProtoMessage$GroupMessageAck getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public String getExtra() {
        Object ref = this.extra_;
        // Invalid UTF-8 is decoded lossily but not cached, so the original bytes stay in place and
        // are written back unchanged.
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.extra_ = s;
        return s;
    }

    @Override
    public ByteString getExtraBytes() {
        Object ref = this.extra_;
        // Encodes the string once and caches the ByteString, so later size and write calls reuse
        // it.
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.extra_ = b;
        return b;
    }

    @Override
    public String getGroupId() {
        // Follows the same caching rule as getExtra.
        Object ref = this.groupId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.groupId_ = s;
        return s;
    }

    @Override
    public ByteString getGroupIdBytes() {
        Object ref = this.groupId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.groupId_ = b;
        return b;
    }

    @Override
    public String getMsgId() {
        // Follows the same caching rule as getExtra.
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
    public Parser<ProtoMessage$GroupMessageAck> getParserForType() {
        return PARSER;
    }

    @Override
    public String getSenderId() {
        // Follows the same caching rule as getExtra.
        Object ref = this.senderId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.senderId_ = s;
        return s;
    }

    @Override
    public ByteString getSenderIdBytes() {
        Object ref = this.senderId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.senderId_ = b;
        return b;
    }

    @Override
    public int getSerializedSize() {
        // The size is cached after the first call. Field values do not change once the message is
        // built, so the cached size stays correct.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // computeBytesSize counts the tag, the length prefix and the bytes. For example, a
            // 5-byte msgId costs 1 + 1 + 5 = 7.
            size = CodedOutputStream.computeBytesSize(1, getMsgIdBytes()) + 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getSenderIdBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getGroupIdBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getExtraBytes());
        }
        // Unknown fields are counted too, because writeTo emits them again.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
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
    public boolean hasGroupId() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public boolean hasMsgId() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public boolean hasSenderId() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_GroupMessageAck_fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoMessage$GroupMessageAck.class, ProtoMessage$GroupMessageAck$Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields, so this check always ends in true; the byte only caches
        // that result.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public ProtoMessage$GroupMessageAck$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected ProtoMessage$GroupMessageAck$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new ProtoMessage$GroupMessageAck$Builder(parent);
    }

    @Override
    public ProtoMessage$GroupMessageAck$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected Object writeReplace() {
        // Delegates to GeneratedMessage, so Java serialization goes through the protobuf byte
        // form.
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size first. This also turns String fields into ByteString, so
        // the writes below reuse the encoded bytes.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getMsgIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getSenderIdBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, getGroupIdBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, getExtraBytes());
        }
        // Unknown fields are written last, after the known fields in field-number order.
        getUnknownFields().writeTo(output);
    }
}
