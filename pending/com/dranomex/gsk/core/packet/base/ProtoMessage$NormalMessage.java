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
 * Protobuf type {@code com.dranomex.gsk.core.packet.base.NormalMessage}
 */
public  final class ProtoMessage$NormalMessage extends
        GeneratedMessage
        implements ProtoMessage$NormalMessageOrBuilder {
    // Use newBuilder() to construct.
    private ProtoMessage$NormalMessage(GeneratedMessage$Builder<?> builder) {
        super(builder);
        // This takes the unknown fields collected in the builder, so building does not drop them.
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * The flag is never read. This constructor serves only the default instance and leaves
     * bitField0_ at 0.
     */
    private ProtoMessage$NormalMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final ProtoMessage$NormalMessage defaultInstance;
    public static ProtoMessage$NormalMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ProtoMessage$NormalMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_NormalMessage_descriptor;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    static {
        // This instance is built with the constructor that reads no input, so it does not touch
        // PARSER. PARSER is assigned further down and is still null while this block runs. All has
        // bits are clear in this instance.
        defaultInstance = new ProtoMessage$NormalMessage(true);
        defaultInstance.initFields();
    }

    /**
     * Bit n-1 marks field n as present, from 0x1 for senderId up to 0x1000 for extra. Presence is
     * tracked apart from the value, so a field set to its default still counts as present.
     */
    int bitField0_;
    public static final int SENDER_ID_FIELD_NUMBER = 1;
    Object senderId_;
    /**
     * <code>required string senderId = 1;</code>
     */
    @Override
    public boolean hasSenderId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string senderId = 1;</code>
     */
    @Override
    public String getSenderId() {
        Object ref = senderId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // The field holds either a String or the ByteString read from the wire. The String is
            // cached only when the bytes are valid UTF-8. Otherwise each call decodes again with
            // replacement characters, and the bytes stay unchanged so they are written back
            // exactly as received.
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                senderId_ = s;
            }
            return s;
        }
    }
    /**
     * <code>required string senderId = 1;</code>
     */
    @Override
    public ByteString getSenderIdBytes() {
        // Caching the encoded form replaces the String, and a later getSenderId decodes and caches
        // it again. getSerializedSize and writeTo both call this, so they see the same bytes.
        Object ref = senderId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            senderId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int RECEIVER_ID_FIELD_NUMBER = 2;
    Object receiverId_;
    /**
     * <code>required string receiverId = 2;</code>
     */
    @Override
    public boolean hasReceiverId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required string receiverId = 2;</code>
     */
    @Override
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
    /**
     * <code>required string receiverId = 2;</code>
     */
    @Override
    public ByteString getReceiverIdBytes() {
        Object ref = receiverId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            receiverId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int MSG_TITLE_FIELD_NUMBER = 3;
    Object msgTitle_;
    /**
     * <code>optional string msgTitle = 3;</code>
     */
    @Override
    public boolean hasMsgTitle() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string msgTitle = 3;</code>
     */
    @Override
    public String getMsgTitle() {
        Object ref = msgTitle_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                msgTitle_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string msgTitle = 3;</code>
     */
    @Override
    public ByteString getMsgTitleBytes() {
        Object ref = msgTitle_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            msgTitle_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int MSG_BODY_FIELD_NUMBER = 4;
    Object msgBody_;
    /**
     * <code>optional string msgBody = 4;</code>
     */
    @Override
    public boolean hasMsgBody() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string msgBody = 4;</code>
     */
    @Override
    public String getMsgBody() {
        Object ref = msgBody_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                msgBody_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string msgBody = 4;</code>
     */
    @Override
    public ByteString getMsgBodyBytes() {
        Object ref = msgBody_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            msgBody_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int NORMAL_CMD_FIELD_NUMBER = 5;
    int normalCmd_;
    /**
     * <code>optional int32 normalCmd = 5;</code>
     */
    @Override
    public boolean hasNormalCmd() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int32 normalCmd = 5;</code>
     */
    @Override
    public int getNormalCmd() {
        return normalCmd_;
    }

    public static final int GROUP_ID_FIELD_NUMBER = 6;
    Object groupId_;
    /**
     * <code>optional string groupId = 6;</code>
     */
    @Override
    public boolean hasGroupId() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string groupId = 6;</code>
     */
    @Override
    public String getGroupId() {
        Object ref = groupId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                groupId_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string groupId = 6;</code>
     */
    @Override
    public ByteString getGroupIdBytes() {
        Object ref = groupId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            groupId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int GROUP_NAME_FIELD_NUMBER = 7;
    Object groupName_;
    /**
     * <code>optional string groupName = 7;</code>
     */
    @Override
    public boolean hasGroupName() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string groupName = 7;</code>
     */
    @Override
    public String getGroupName() {
        Object ref = groupName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                groupName_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string groupName = 7;</code>
     */
    @Override
    public ByteString getGroupNameBytes() {
        Object ref = groupName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            groupName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SENDER_NAME_FIELD_NUMBER = 8;
    Object senderName_;
    /**
     * <code>optional string senderName = 8;</code>
     */
    @Override
    public boolean hasSenderName() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string senderName = 8;</code>
     */
    @Override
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
    /**
     * <code>optional string senderName = 8;</code>
     */
    @Override
    public ByteString getSenderNameBytes() {
        Object ref = senderName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            senderName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TYPE_FIELD_NUMBER = 9;
    int type_;
    /**
     * <code>optional int32 type = 9;</code>
     */
    @Override
    public boolean hasType() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional int32 type = 9;</code>
     */
    @Override
    public int getType() {
        return type_;
    }

    public static final int NORMAL_STATUS_FIELD_NUMBER = 10;
    int normalStatus_;
    /**
     * <code>optional int32 normalStatus = 10;</code>
     */
    @Override
    public boolean hasNormalStatus() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional int32 normalStatus = 10;</code>
     */
    @Override
    public int getNormalStatus() {
        return normalStatus_;
    }

    public static final int SEND_DATE_FIELD_NUMBER = 11;
    long sendDate_;
    /**
     * <code>optional int64 sendDate = 11;</code>
     */
    @Override
    public boolean hasSendDate() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional int64 sendDate = 11;</code>
     */
    @Override
    public long getSendDate() {
        return sendDate_;
    }

    public static final int RECEIVER_NAME_FIELD_NUMBER = 12;
    Object receiverName_;
    /**
     * <code>optional string receiverName = 12;</code>
     */
    @Override
    public boolean hasReceiverName() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional string receiverName = 12;</code>
     */
    @Override
    public String getReceiverName() {
        Object ref = receiverName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                receiverName_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string receiverName = 12;</code>
     */
    @Override
    public ByteString getReceiverNameBytes() {
        Object ref = receiverName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            receiverName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int EXTRA_FIELD_NUMBER = 13;
    Object extra_;
    /**
     * <code>optional string extra = 13;</code>
     */
    @Override
    public boolean hasExtra() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional string extra = 13;</code>
     */
    @Override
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
    /**
     * <code>optional string extra = 13;</code>
     */
    @Override
    public ByteString getExtraBytes() {
        Object ref = extra_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            extra_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private void initFields() {
        senderId_ = "";
        receiverId_ = "";
        msgTitle_ = "";
        msgBody_ = "";
        normalCmd_ = 0;
        groupId_ = "";
        groupName_ = "";
        senderName_ = "";
        type_ = 0;
        normalStatus_ = 0;
        sendDate_ = 0L;
        receiverName_ = "";
        extra_ = "";
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // -1 means not yet checked, 0 means a required field is missing, and 1 means complete. The
        // result can be cached because the message does not change after construction.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Only senderId and receiverId are required. An empty string counts as present as long as
        // its bit is set. The parseFrom methods on PARSER throw if this returns false, while
        // parsePartialFrom does not check it.
        if (!hasSenderId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasReceiverId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // This fills memoizedSerializedSize and converts String fields to their byte form before
        // any output is written.
        getSerializedSize();
        // Fields go out in ascending field-number order, each only when its has bit is set. The
        // unknown fields follow last.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getSenderIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getReceiverIdBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getMsgTitleBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getMsgBodyBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, normalCmd_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getGroupIdBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getGroupNameBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeBytes(8, getSenderNameBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeInt32(9, type_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeInt32(10, normalStatus_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.writeInt64(11, sendDate_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            output.writeBytes(12, getReceiverNameBytes());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            output.writeBytes(13, getExtraBytes());
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. For example, senderId "ab" adds 4 bytes: 1 tag, 1
        // length and 2 data. A negative normalCmd adds 11 bytes, since int32 values below zero are
        // sign-extended to 10 varint bytes plus the tag.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getSenderIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getReceiverIdBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getMsgTitleBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getMsgBodyBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeInt32Size(5, normalCmd_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeBytesSize(6, getGroupIdBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeBytesSize(7, getGroupNameBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeBytesSize(8, getSenderNameBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .computeInt32Size(9, type_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .computeInt32Size(10, normalStatus_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream
                    .computeInt64Size(11, sendDate_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream
                    .computeBytesSize(12, getReceiverNameBytes());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream
                    .computeBytesSize(13, getExtraBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization of this object is handled by the superclass replacement rather than by
     * these fields.
     */
    @Override
    protected Object writeReplace() {
        return super.writeReplace();
    }

    public static ProtoMessage$NormalMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ProtoMessage$NormalMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProtoMessage$NormalMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ProtoMessage$NormalMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * This consumes the stream up to its end. Use parseDelimitedFrom when more data follows the
     * message.
     */
    public static ProtoMessage$NormalMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static ProtoMessage$NormalMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * This reads a varint length prefix and then exactly that many bytes, so several messages can
     * share one stream. It returns null when the stream is already at its end before the prefix.
     */
    public static ProtoMessage$NormalMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static ProtoMessage$NormalMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ProtoMessage$NormalMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static ProtoMessage$NormalMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoMessage$NormalMessage$Builder newBuilder() { return ProtoMessage$NormalMessage$Builder.create(); }
    @Override
    public ProtoMessage$NormalMessage$Builder newBuilderForType() { return newBuilder(); }
    /**
     * This starts from an empty builder and merges the prototype, so its set fields and unknown
     * fields are carried into the builder.
     */
    public static ProtoMessage$NormalMessage$Builder newBuilder(ProtoMessage$NormalMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    @Override
    public ProtoMessage$NormalMessage$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected ProtoMessage$NormalMessage$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        ProtoMessage$NormalMessage$Builder builder = new ProtoMessage$NormalMessage$Builder(parent);
        return builder;
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is filled on first use, and reflective field access depends on it.
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_NormalMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ProtoMessage$NormalMessage.class, ProtoMessage$NormalMessage$Builder.class);
    }

    public static Parser<ProtoMessage$NormalMessage> PARSER =
            new AbstractParser<ProtoMessage$NormalMessage>() {
                public ProtoMessage$NormalMessage parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // The required fields are not checked here. The public parseFrom methods do
                    // that after this returns.
                    return new ProtoMessage$NormalMessage(input, extensionRegistry);
                }
            };

    @Override
    public Parser<ProtoMessage$NormalMessage> getParserForType() {
        return PARSER;
    }

    private ProtoMessage$NormalMessage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Every field is set to its default first, so fields absent from the input read back as ""
        // or 0 while their has bit stays clear.
        initFields();
        UnknownFieldSet$Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 only at the end of input. Otherwise the tag packs the field
                // number and wire type as (number << 3) | type. For example, 10 is field 1 with
                // type 2 (length-delimited), 40 is field 5 with type 0 (varint), and 106 is field
                // 13 with type 2.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tags with no matching case are kept in unknownFields and written back out by
                    // writeTo. This includes a known field number arriving with an unexpected wire
                    // type. parseUnknownField returns false on an end-group tag, which also ends
                    // the loop.
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000001;
                        // The raw bytes are stored undecoded, and the first getSenderId call
                        // converts them. A repeated tag for the same field overwrites the earlier
                        // value, so the last one wins.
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
                        msgTitle_ = bs;
                        break;
                    }
                    case 34: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000008;
                        msgBody_ = bs;
                        break;
                    }
                    case 40: {
                        bitField0_ |= 0x00000010;
                        normalCmd_ = input.readInt32();
                        break;
                    }
                    case 50: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000020;
                        groupId_ = bs;
                        break;
                    }
                    case 58: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000040;
                        groupName_ = bs;
                        break;
                    }
                    case 66: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000080;
                        senderName_ = bs;
                        break;
                    }
                    case 72: {
                        bitField0_ |= 0x00000100;
                        type_ = input.readInt32();
                        break;
                    }
                    case 80: {
                        bitField0_ |= 0x00000200;
                        normalStatus_ = input.readInt32();
                        break;
                    }
                    case 88: {
                        bitField0_ |= 0x00000400;
                        sendDate_ = input.readInt64();
                        break;
                    }
                    case 98: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000800;
                        receiverName_ = bs;
                        break;
                    }
                    case 106: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00001000;
                        extra_ = bs;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Whatever was parsed so far is attached, so callers can inspect the partial message.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so callers only need to handle
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure alike. A partial message attached to a thrown
            // exception therefore still carries the unknown fields read before the error.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

}
