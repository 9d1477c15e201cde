package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.BuilderParent;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;

/**
 * Protobuf type {@code com.dranomex.gsk.core.packet.base.CreateGroupMessage}
 *
 * <pre>
 *创建群聊天
 * </pre>
 */
public  final class ProtoMessage$CreateGroupMessage extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:com.dranomex.gsk.core.packet.base.CreateGroupMessage)
        ProtoMessage$CreateGroupMessageOrBuilder {
    // Use CreateGroupMessage.newBuilder() to construct.
    private ProtoMessage$CreateGroupMessage(GeneratedMessage.Builder<?> builder) {
        // Takes the builder's unknown fields, so fields this type does not know about survive a
        // trip through the builder.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. It leaves the fields unset, so the static block must
     * call initFields afterwards.
     */
    private ProtoMessage$CreateGroupMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared instance with every field at its default and no presence bit set. It is built once in
     * the static block.
     */
    private static final ProtoMessage$CreateGroupMessage defaultInstance;
    public static ProtoMessage$CreateGroupMessage getDefaultInstance() {
        return defaultInstance;
    }

    public ProtoMessage$CreateGroupMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads fields until end of input or an end-group tag. Fields not seen keep the defaults from
     * initFields, and a field that appears more than once keeps its last value. Each tag is (field
     * number << 3) | wire type: 10 is field 1 length-delimited (1<<3 | 2), and 56 is field 7
     * varint (7<<3 | 0).
     */
    private ProtoMessage$CreateGroupMessage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Must run before the loop, so absent string fields read as "" rather than null.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Returns false on an end-group tag, which ends this message. Any other
                        // unrecognised field is kept in unknownFields and written back out by
                        // writeTo.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // String fields are stored as raw bytes here. UTF-8 is not checked until a
                        // getter decodes them, so invalid bytes parse without error.
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000001;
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
                        groupId_ = bs;
                        break;
                    }
                    case 34: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000008;
                        content_ = bs;
                        break;
                    }
                    case 42: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000010;
                        senderName_ = bs;
                        break;
                    }
                    case 50: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000020;
                        groupName_ = bs;
                        break;
                    }
                    case 56: {
                        bitField0_ |= 0x00000040;
                        // readInt64 accepts negative values, which take ten bytes on the wire.
                        sendDate_ = input.readInt64();
                        break;
                    }
                    case 66: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000080;
                        msgId_ = bs;
                        break;
                    }
                    case 74: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000100;
                        groupImage_ = bs;
                        break;
                    }
                    case 82: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000200;
                        groupDesc_ = bs;
                        break;
                    }
                    case 90: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000400;
                        extra_ = bs;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message, so a caller can see what was parsed before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O failures are rethrown as InvalidProtocolBufferException, the only checked
            // exception this constructor declares.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so the unfinished message attached above also
            // carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_CreateGroupMessage_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is bound on first reflective access, not at class load.
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_CreateGroupMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ProtoMessage$CreateGroupMessage.class, ProtoMessage$CreateGroupMessage$Builder.class);
    }

    /**
     * parsePartialFrom does not check required fields. The parseFrom methods of AbstractParser
     * call isInitialized afterwards and throw when sender_id is missing; parsePartialFrom returns
     * such a message as is.
     */
    public static Parser<ProtoMessage$CreateGroupMessage> PARSER =
            new AbstractParser<ProtoMessage$CreateGroupMessage>() {
                public ProtoMessage$CreateGroupMessage parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ProtoMessage$CreateGroupMessage(input, extensionRegistry);
                }
            };

    @Override
    public Parser<ProtoMessage$CreateGroupMessage> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits, one per field: bit n-1 marks field number n, e.g. 0x00000400 (bit 10) for
     * extra = 11. Getters return defaults whatever the bit says, so callers must check the has
     * methods.
     */
    int bitField0_;
    public static final int SENDER_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The two getters below swap it between the two forms.
     */
    Object senderId_;
    /**
     * <code>required string sender_id = 1;</code>
     */
    public boolean hasSenderId() {
        // An absent sender_id and an empty one set explicitly both read as "" from getSenderId;
        // only this bit tells them apart.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string sender_id = 1;</code>
     */
    public String getSenderId() {
        // Decodes on first call. The String is cached only when the bytes are valid UTF-8.
        // Otherwise the raw bytes stay in place, so getSenderIdBytes and writeTo still emit them
        // unchanged, and every call decodes again.
        Object ref = senderId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                senderId_ = s;
            }
            return s;
        }
    }
    /**
     * <code>required string sender_id = 1;</code>
     */
    public ByteString
    getSenderIdBytes() {
        // Replaces a cached String with its UTF-8 encoding, so a later getSenderId decodes again.
        // The encoded bytes are the same either way, which keeps the memoized size valid.
        Object ref = senderId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            senderId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int RECEIVER_ID_FIELD_NUMBER = 2;
    Object receiverId_;
    /**
     * <code>optional string receiver_id = 2;</code>
     */
    public boolean hasReceiverId() {
        // Same presence rule as hasSenderId; getReceiverId returns "" when this is false.
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string receiver_id = 2;</code>
     */
    public String getReceiverId() {
        // Same caching rule as getSenderId: the String is kept only for valid UTF-8.
        Object ref = receiverId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                receiverId_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string receiver_id = 2;</code>
     */
    public ByteString
    getReceiverIdBytes() {
        Object ref = receiverId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            receiverId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int GROUP_ID_FIELD_NUMBER = 3;
    Object groupId_;
    /**
     * <code>optional string group_id = 3;</code>
     */
    public boolean hasGroupId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string group_id = 3;</code>
     */
    public String getGroupId() {
        Object ref = groupId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                groupId_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string group_id = 3;</code>
     */
    public ByteString
    getGroupIdBytes() {
        Object ref = groupId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            groupId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int CONTENT_FIELD_NUMBER = 4;
    Object content_;
    /**
     * <code>optional string content = 4;</code>
     */
    public boolean hasContent() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string content = 4;</code>
     */
    public String getContent() {
        Object ref = content_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                content_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string content = 4;</code>
     */
    public ByteString
    getContentBytes() {
        Object ref = content_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            content_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SENDER_NAME_FIELD_NUMBER = 5;
    Object senderName_;
    /**
     * <code>optional string sender_name = 5;</code>
     *
     * <pre>
     *发送者称呼
     * </pre>
     */
    public boolean hasSenderName() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string sender_name = 5;</code>
     *
     * <pre>
     *发送者称呼
     * </pre>
     */
    public String getSenderName() {
        Object ref = senderName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                senderName_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string sender_name = 5;</code>
     *
     * <pre>
     *发送者称呼
     * </pre>
     */
    public ByteString
    getSenderNameBytes() {
        Object ref = senderName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            senderName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int GROUP_NAME_FIELD_NUMBER = 6;
    Object groupName_;
    /**
     * <code>optional string group_name = 6;</code>
     */
    public boolean hasGroupName() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string group_name = 6;</code>
     */
    public String getGroupName() {
        Object ref = groupName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                groupName_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string group_name = 6;</code>
     */
    public ByteString
    getGroupNameBytes() {
        Object ref = groupName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            groupName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SEND_DATE_FIELD_NUMBER = 7;
    /**
     * Reads as 0 when absent; use hasSendDate to tell a sent 0 from no value.
     */
    long sendDate_;
    /**
     * <code>optional int64 send_date = 7;</code>
     *
     * <pre>
     *发送日期
     * </pre>
     */
    public boolean hasSendDate() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int64 send_date = 7;</code>
     *
     * <pre>
     *发送日期
     * </pre>
     */
    public long getSendDate() {
        return sendDate_;
    }

    public static final int MSG_ID_FIELD_NUMBER = 8;
    Object msgId_;
    /**
     * <code>optional string msg_id = 8;</code>
     *
     * <pre>
     *消息ID
     * </pre>
     */
    public boolean hasMsgId() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string msg_id = 8;</code>
     *
     * <pre>
     *消息ID
     * </pre>
     */
    public String getMsgId() {
        Object ref = msgId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                msgId_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string msg_id = 8;</code>
     *
     * <pre>
     *消息ID
     * </pre>
     */
    public ByteString
    getMsgIdBytes() {
        Object ref = msgId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            msgId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int GROUP_IMAGE_FIELD_NUMBER = 9;
    Object groupImage_;
    /**
     * <code>optional string group_image = 9;</code>
     */
    public boolean hasGroupImage() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string group_image = 9;</code>
     */
    public String getGroupImage() {
        Object ref = groupImage_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                groupImage_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string group_image = 9;</code>
     */
    public ByteString
    getGroupImageBytes() {
        Object ref = groupImage_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            groupImage_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int GROUP_DESC_FIELD_NUMBER = 10;
    Object groupDesc_;
    /**
     * <code>optional string group_desc = 10;</code>
     *
     * <pre>
     *群描述
     * </pre>
     */
    public boolean hasGroupDesc() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional string group_desc = 10;</code>
     *
     * <pre>
     *群描述
     * </pre>
     */
    public String getGroupDesc() {
        Object ref = groupDesc_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                groupDesc_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string group_desc = 10;</code>
     *
     * <pre>
     *群描述
     * </pre>
     */
    public ByteString
    getGroupDescBytes() {
        Object ref = groupDesc_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            groupDesc_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int EXTRA_FIELD_NUMBER = 11;
    Object extra_;
    /**
     * <code>optional string extra = 11;</code>
     *
     * <pre>
     *额外字段
     * </pre>
     */
    public boolean hasExtra() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional string extra = 11;</code>
     *
     * <pre>
     *额外字段
     * </pre>
     */
    public String getExtra() {
        Object ref = extra_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                extra_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string extra = 11;</code>
     *
     * <pre>
     *额外字段
     * </pre>
     */
    public ByteString
    getExtraBytes() {
        Object ref = extra_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            extra_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Sets defaults only and leaves bitField0_ alone, so every has method stays false until a
     * field is read or set.
     */
    private void initFields() {
        senderId_ = "";
        receiverId_ = "";
        groupId_ = "";
        content_ = "";
        senderName_ = "";
        groupName_ = "";
        sendDate_ = 0L;
        msgId_ = "";
        groupImage_ = "";
        groupDesc_ = "";
        extra_ = "";
    }
    /**
     * -1 not yet checked, 0 required field missing, 1 complete. The memo holds because presence
     * bits do not change after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // sender_id is the only required field. An empty sender_id with its bit set still counts
        // as present.
        if (!hasSenderId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fills memoizedSerializedSize before any bytes are written. Fields then go out in
        // ascending field number.
        getSerializedSize();
        // A field is written only when its bit is set, so a field set to "" is written while an
        // unset one is not.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getSenderIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getReceiverIdBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getGroupIdBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getContentBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getSenderNameBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getGroupNameBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeInt64(7, sendDate_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeBytes(8, getMsgIdBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeBytes(9, getGroupImageBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeBytes(10, getGroupDescBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.writeBytes(11, getExtraBytes());
        }
        // Unknown fields kept from parsing are appended after the known ones, in the order they
        // were read.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. The value is computed once and reused by writeTo and by callers
     * sizing buffers.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Each string field costs tag + length varint + bytes: sender_id "abc" gives 1 + 1 + 3
            // = 5 bytes.
            size += CodedOutputStream
                    .computeBytesSize(1, getSenderIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getReceiverIdBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getGroupIdBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getContentBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBytesSize(5, getSenderNameBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeBytesSize(6, getGroupNameBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            // A non-negative send_date takes 1 tag byte plus 1 to 9 bytes. A negative one always
            // takes 1 + 10 = 11 bytes.
            size += CodedOutputStream
                    .computeInt64Size(7, sendDate_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeBytesSize(8, getMsgIdBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .computeBytesSize(9, getGroupImageBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .computeBytesSize(10, getGroupDescBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream
                    .computeBytesSize(11, getExtraBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object
    writeReplace() throws java.io.ObjectStreamException {
        // Java serialization writes the superclass's replacement form rather than these fields.
        return super.writeReplace();
    }

    public static ProtoMessage$CreateGroupMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // These parseFrom methods throw InvalidProtocolBufferException when sender_id is missing,
        // as well as on malformed bytes.
        return PARSER.parseFrom(data);
    }
    public static ProtoMessage$CreateGroupMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProtoMessage$CreateGroupMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ProtoMessage$CreateGroupMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProtoMessage$CreateGroupMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static ProtoMessage$CreateGroupMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can share
     * one stream. Returns null if the stream is already at its end.
     */
    public static ProtoMessage$CreateGroupMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static ProtoMessage$CreateGroupMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ProtoMessage$CreateGroupMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static ProtoMessage$CreateGroupMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoMessage$CreateGroupMessage$Builder newBuilder() { return ProtoMessage$CreateGroupMessage$Builder.create(); }
    public ProtoMessage$CreateGroupMessage$Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's set fields, including their presence bits, into a new builder. The
     * prototype itself is not changed.
     */
    public static ProtoMessage$CreateGroupMessage$Builder newBuilder(ProtoMessage$CreateGroupMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    /**
     * The returned builder starts as a copy of this message; changing it never changes this
     * message.
     */
    public ProtoMessage$CreateGroupMessage$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected ProtoMessage$CreateGroupMessage$Builder newBuilderForType(
            BuilderParent parent) {
        // Builder for use as a nested field. It reports its changes to parent.
        return new ProtoMessage$CreateGroupMessage$Builder(parent);
    }

    static {
        // Calls initFields after construction because the noInit constructor leaves every field
        // null.
        defaultInstance = new ProtoMessage$CreateGroupMessage (true);
        defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.dranomex.gsk.core.packet.base.CreateGroupMessage)
}
