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
 * Immutable delete-friend message with six optional fields: five strings and one int64. Each field
 * has a presence bit in bitField0_, so an unset field and a field explicitly set to its default
 * can be told apart.
 */
public final class ProtoMessage$DeleteFriendMessage extends
        GeneratedMessage implements
        ProtoMessage$DeleteFriendMessageOrBuilder {
    // Use DeleteFriendMessage.newBuilder() to construct.
    private ProtoMessage$DeleteFriendMessage(
            GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only to build defaultInstance. It skips the builder, and its fields get their defaults
     * from initFields() in the static block.
     */
    private ProtoMessage$DeleteFriendMessage(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final ProtoMessage$DeleteFriendMessage defaultInstance;

    public static ProtoMessage$DeleteFriendMessage getDefaultInstance() {
        return defaultInstance;
    }

    public ProtoMessage$DeleteFriendMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads fields until the end of input or an end-group tag. A field number seen twice keeps the
     * last value, and unknown field numbers are kept rather than dropped.
     */
    private ProtoMessage$DeleteFriendMessage(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is (fieldNumber << 3) | wireType. For example, 10 = (1 << 3) | 2 is field
                // 1 length-delimited, and 32 = (4 << 3) | 0 is field 4 varint.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised fields go into unknownFields, so writeTo emits them again.
                        // A false return means an end-group tag, which stops parsing.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        ByteString bs = input.readBytes();
                        // The presence bit is set even when the bytes are empty. hasSenderId() is
                        // then true, and writeTo writes the field back out.
                        bitField0_ |= 0x00000001;
                        // Kept as raw bytes. UTF-8 decoding is deferred to getSenderId().
                        senderId_ = bs;
                        break;
                    }
                    case 18: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000002;
                        receiverId_ = bs;
                        break;
                    }
                    case 26: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000004;
                        senderName_ = bs;
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000008;
                        sendDate_ = input.readInt64();
                        break;
                    }
                    case 42: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000010;
                        msgId_ = bs;
                        break;
                    }
                    case 50: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000020;
                        extra_ = bs;
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the fields read so far to the exception, so callers can inspect a partial
            // message.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so the final unknownFields is always assigned
            // before the constructor exits.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_DeleteFriendMessage_descriptor;
    }

    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_DeleteFriendMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ProtoMessage$DeleteFriendMessage.class,
                        ProtoMessage$DeleteFriendMessage$Builder.class);
    }

    /**
     * Every static parseFrom/parseDelimitedFrom overload delegates to this parser.
     */
    public static Parser<ProtoMessage$DeleteFriendMessage> PARSER = new AbstractParser<ProtoMessage$DeleteFriendMessage>() {
        public ProtoMessage$DeleteFriendMessage parsePartialFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ProtoMessage$DeleteFriendMessage(input,
                    extensionRegistry);
        }
    };

    @Override
    public Parser<ProtoMessage$DeleteFriendMessage> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x01 sender_id, 0x02 receiver_id, 0x04 sender_name, 0x08 send_date, 0x10
     * msg_id, 0x20 extra.
     */
    int bitField0_;

    public static final int SENDER_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The accessors below swap between the two forms and
     * cache the result.
     */
    Object senderId_;

    public boolean hasSenderId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public String getSenderId() {
        Object ref = senderId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded String only when the bytes are valid UTF-8. Invalid bytes stay as
            // they are, so getSenderIdBytes() still returns the original bytes rather than a
            // re-encoded replacement.
            if (bs.isValidUtf8()) {
                senderId_ = s;
            }
            return s;
        }
    }

    public ByteString getSenderIdBytes() {
        Object ref = senderId_;
        if (ref instanceof String) {
            // Caches the encoded form, so repeated sizing and writing don't re-encode the string.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            senderId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int RECEIVER_ID_FIELD_NUMBER = 2;
    Object receiverId_;

    public boolean hasReceiverId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public String getReceiverId() {
        Object ref = receiverId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                receiverId_ = s;
            }
            return s;
        }
    }

    public ByteString getReceiverIdBytes() {
        Object ref = receiverId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            receiverId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SENDER_NAME_FIELD_NUMBER = 3;
    Object senderName_;

    public boolean hasSenderName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public String getSenderName() {
        Object ref = senderName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                senderName_ = s;
            }
            return s;
        }
    }

    public ByteString getSenderNameBytes() {
        Object ref = senderName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            senderName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SEND_DATE_FIELD_NUMBER = 4;
    long sendDate_;

    public boolean hasSendDate() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * Returns 0 when the field is absent. Use hasSendDate() to tell "absent" from an explicit 0.
     */
    public long getSendDate() {
        return sendDate_;
    }

    public static final int MSG_ID_FIELD_NUMBER = 5;
    Object msgId_;

    public boolean hasMsgId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public String getMsgId() {
        Object ref = msgId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                msgId_ = s;
            }
            return s;
        }
    }

    public ByteString getMsgIdBytes() {
        Object ref = msgId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            msgId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int EXTRA_FIELD_NUMBER = 6;
    Object extra_;

    public boolean hasExtra() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public String getExtra() {
        Object ref = extra_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                extra_ = s;
            }
            return s;
        }
    }

    public ByteString getExtraBytes() {
        Object ref = extra_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            extra_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Defaults returned by the getters when a field is absent: empty strings and 0.
     */
    private void initFields() {
        senderId_ = "";
        receiverId_ = "";
        senderName_ = "";
        sendDate_ = 0L;
        msgId_ = "";
        extra_ = "";
    }

    /**
     * -1 means not yet computed, 0 means false, 1 means true. No field here is required, so the
     * check always ends up true.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws java.io.IOException {
        // Computes the size before writing. This memoizes it and caches the byte form of each
        // string field.
        getSerializedSize();
        // Only fields whose presence bit is set are written. Unset fields produce no bytes, even
        // though their getters return defaults.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getSenderIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getReceiverIdBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getSenderNameBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeInt64(4, sendDate_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getMsgIdBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getExtraBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. The message is immutable, so the first computed value stays
     * valid.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeBytesSize(1, getSenderIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getReceiverIdBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(3, getSenderNameBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeInt64Size(4, sendDate_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeBytesSize(5, getMsgIdBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeBytesSize(6, getExtraBytes());
        }
        // Unknown fields kept from parsing count toward the size, matching what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace() {
        return super.writeReplace();
    }

    public static ProtoMessage$DeleteFriendMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoMessage$DeleteFriendMessage parseFrom(ByteString data,
                                                             ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoMessage$DeleteFriendMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoMessage$DeleteFriendMessage parseFrom(byte[] data,
                                                             ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoMessage$DeleteFriendMessage parseFrom(
            InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ProtoMessage$DeleteFriendMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoMessage$DeleteFriendMessage parseDelimitedFrom(
            InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ProtoMessage$DeleteFriendMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ProtoMessage$DeleteFriendMessage parseFrom(
            CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ProtoMessage$DeleteFriendMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoMessage$DeleteFriendMessage$Builder newBuilder() {
        return ProtoMessage$DeleteFriendMessage$Builder.create();
    }

    public ProtoMessage$DeleteFriendMessage$Builder newBuilderForType() {
        return newBuilder();
    }

    public static ProtoMessage$DeleteFriendMessage$Builder newBuilder(
            ProtoMessage$DeleteFriendMessage prototype) {
        // Starts from an empty builder and merges every field of prototype into it.
        return newBuilder().mergeFrom(prototype);
    }

    public ProtoMessage$DeleteFriendMessage$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected ProtoMessage$DeleteFriendMessage$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        ProtoMessage$DeleteFriendMessage$Builder builder = new ProtoMessage$DeleteFriendMessage$Builder(
                parent);
        return builder;
    }

    static {
        // Built with the noInit constructor, then given defaults. Every getDefaultInstance() call
        // returns this one shared object.
        defaultInstance = new ProtoMessage$DeleteFriendMessage(true);
        defaultInstance.initFields();
    }
}
