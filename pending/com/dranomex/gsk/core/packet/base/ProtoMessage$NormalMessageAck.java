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
 * Immutable acknowledgement holding three optional fields: msgId (1), senderId (2) and sendDate
 * (3). Bits 1, 2 and 4 of bitField0_ record which were set, so a field explicitly set to "" or 0
 * still counts as present and is written.
 */
public final class ProtoMessage$NormalMessageAck extends GeneratedMessage
        implements ProtoMessage$NormalMessageAckOrBuilder {
    private ProtoMessage$NormalMessageAck(GeneratedMessage$Builder<?> builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves every field null. It is used only for defaultInstance, whose fields the static block
     * fills afterwards.
     */
    private ProtoMessage$NormalMessageAck(boolean noInit) {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until end of input. Tag 10 is field 1 and tag 18 is field 2, both
     * length-delimited. Tag 24 is field 3 as a varint. Any other tag is kept in unknownFields, so
     * it is written back out unchanged.
     */
    private ProtoMessage$NormalMessageAck(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            initFields();
            UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            int done = 0;
            try {
                while (done == 0) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = 1;
                            break;
                        case 10: {
                            // Raw bytes are stored and decoded to String only when a getter asks,
                            // so invalid UTF-8 is kept as received.
                            ByteString msgIdBytes = input.readBytes();
                            bitField0_ |= 1;
                            msgId_ = msgIdBytes;
                            break;
                        }
                        case 18: {
                            ByteString senderIdBytes = input.readBytes();
                            bitField0_ |= 2;
                            senderId_ = senderIdBytes;
                            break;
                        }
                        case 24:
                            this.bitField0_ |= 4;
                            this.sendDate_ = input.readInt64();
                            break;
                        default:
                            // A false return means an end-group tag, which also ends this message.
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
                                done = 1;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached so callers can inspect what was read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even on failure, so the unfinished message still carries the unknown fields
                // read so far.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        } catch (Throwable thrown) {
            // Lets the checked parse exception leave this constructor, which declares no throws
            // clause.
            throw rethrowUnchecked(thrown);
        }
    }

    public static ProtoMessage$NormalMessageAck getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_NormalMessageAck_descriptor;
    }

    private void initFields() {
        this.msgId_ = "";
        this.senderId_ = "";
        this.sendDate_ = 0L;
    }

    public static ProtoMessage$NormalMessageAck$Builder newBuilder() {
        return ProtoMessage$NormalMessageAck$Builder.create();
    }

    public static ProtoMessage$NormalMessageAck$Builder newBuilder(ProtoMessage$NormalMessageAck prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ProtoMessage$NormalMessageAck parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ProtoMessage$NormalMessageAck parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ProtoMessage$NormalMessageAck parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoMessage$NormalMessageAck parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoMessage$NormalMessageAck parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ProtoMessage$NormalMessageAck parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoMessage$NormalMessageAck parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ProtoMessage$NormalMessageAck parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoMessage$NormalMessageAck parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoMessage$NormalMessageAck parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public ProtoMessage$NormalMessageAck getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public String getMsgId() {
        Object value = this.msgId_;
        String str;
        if ((value instanceof String)) {
            str = (String) value;
        } else {
            ByteString bytes = (ByteString) value;
            str = bytes.toStringUtf8();
            // cache the decoded string only when the bytes are valid UTF-8
            if (bytes.isValidUtf8())
                this.msgId_ = str;
        }
        return str;
    }

    @Override
    public ByteString getMsgIdBytes() {
        // msgId_ holds either a String or a ByteString. This getter replaces a String with its
        // UTF-8 bytes so later calls skip the encoding.
        Object value = this.msgId_;
        if ((value instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.msgId_ = bytes;
            value = bytes;
        }
        return (ByteString) value;
    }

    @Override
    public Parser<ProtoMessage$NormalMessageAck> getParserForType() {
        return PARSER;
    }

    @Override
    public long getSendDate() {
        return this.sendDate_;
    }

    @Override
    public String getSenderId() {
        Object value = this.senderId_;
        String str;
        if ((value instanceof String)) {
            str = (String) value;
        } else {
            ByteString bytes = (ByteString) value;
            str = bytes.toStringUtf8();
            // cache the decoded string only when the bytes are valid UTF-8
            if (bytes.isValidUtf8())
                this.senderId_ = str;
        }
        return str;
    }

    @Override
    public ByteString getSenderIdBytes() {
        Object value = this.senderId_;
        if ((value instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.senderId_ = bytes;
            value = bytes;
        }
        return (ByteString) value;
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. For example, msgId "abc" alone costs 1 tag + 1 length + 3
        // bytes = 5. A negative sendDate adds 11 (1 tag + a 10-byte varint).
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if ((0x1 & this.bitField0_) == 1)
            i += CodedOutputStream.computeBytesSize(1, getMsgIdBytes());
        if ((0x2 & this.bitField0_) == 2)
            i += CodedOutputStream.computeBytesSize(2, getSenderIdBytes());
        if ((0x4 & this.bitField0_) == 4)
            i += CodedOutputStream.computeInt64Size(3, this.sendDate_);
        i += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public boolean hasMsgId() {
        return (bitField0_ & 0x1) == 0x1;
    }

    @Override
    public boolean hasSendDate() {
        return (bitField0_ & 0x4) == 0x4;
    }

    @Override
    public boolean hasSenderId() {
        return (bitField0_ & 0x2) == 0x2;
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_NormalMessageAck_fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoMessage$NormalMessageAck.class, ProtoMessage$NormalMessageAck$Builder.class);
    }

    /**
     * The memo is -1 when unknown, 0 when false and 1 when true. No field is required, so the
     * first call stores 1 without checking fields.
     */
    @Override
    public final boolean isInitialized() {
        boolean initialized = true;
        byte memoized = this.memoizedIsInitialized;
        if (memoized != 1) {
            if (memoized == 0) {
                initialized = false;
            } else {
                this.memoizedIsInitialized = 1;
            }
        }
        return initialized;
    }

    @Override
    public ProtoMessage$NormalMessageAck$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected ProtoMessage$NormalMessageAck$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new ProtoMessage$NormalMessageAck$Builder(parent);
    }

    @Override
    public ProtoMessage$NormalMessageAck$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected Object writeReplace() {
        // Java serialization goes through the superclass's replacement object, not these fields.
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size memo before any bytes are written.
        getSerializedSize();
        // Fields go out in field-number order, followed by the preserved unknown fields.
        if ((0x1 & this.bitField0_) == 1)
            output.writeBytes(1, getMsgIdBytes());
        if ((0x2 & this.bitField0_) == 2)
            output.writeBytes(2, getSenderIdBytes());
        if ((0x4 & this.bitField0_) == 4)
            output.writeInt64(3, this.sendDate_);
        getUnknownFields().writeTo(output);
    }

    // Throws any throwable without requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final int MSG_ID_FIELD_NUMBER = 1;
    public static final int SENDER_ID_FIELD_NUMBER = 2;
    public static final int SEND_DATE_FIELD_NUMBER = 3;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser.
     */
    public static Parser<ProtoMessage$NormalMessageAck> PARSER = new ProtoMessage$NormalMessageAck$1();
    private static final long serialVersionUID = 0L;
    private static final ProtoMessage$NormalMessageAck defaultInstance;
    int bitField0_;
    private byte memoizedIsInitialized = (byte) -1;
    private int memoizedSerializedSize = -1;
    Object msgId_;
    private final UnknownFieldSet unknownFields;
    Object senderId_;
    long sendDate_;

    static {
        // The all-unset instance returned by getDefaultInstance: both strings are "" and sendDate
        // is 0, with no presence bits set.
        defaultInstance = new ProtoMessage$NormalMessageAck(true);
        defaultInstance.initFields();
    }
}
