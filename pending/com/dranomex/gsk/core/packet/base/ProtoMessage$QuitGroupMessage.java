package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.AbstractParser;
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
import java.io.ObjectStreamException;

/**
 * Protobuf type {@code QuitGroupMessage}
 */
public final class ProtoMessage$QuitGroupMessage extends
        GeneratedMessage implements ProtoMessage$QuitGroupMessageOrBuilder {
    // Use ProtoMessage$QuitGroupMessage.newBuilder() to construct.
    private ProtoMessage$QuitGroupMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // This keeps the unknown fields collected by the builder, so they survive build().
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. It skips builder state, and the static block then calls
     * initFields separately.
     */
    private ProtoMessage$QuitGroupMessage(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static final int CONTENT_FIELD_NUMBER = 5;
    public static final int EXTRA_FIELD_NUMBER = 13;
    public static final int GROUP_DESC_FIELD_NUMBER = 10;
    public static final int GROUP_ID_FIELD_NUMBER = 3;
    public static final int GROUP_IMAGE_FIELD_NUMBER = 12;
    public static final int GROUP_NAME_FIELD_NUMBER = 8;
    public static final int MSG_ID_FIELD_NUMBER = 11;
    public static final int QUIT_TYPE_FIELD_NUMBER = 4;
    public static final int RECEIVER_ID_FIELD_NUMBER = 2;
    public static final int RECEIVER_NAME_FIELD_NUMBER = 7;
    public static final int SENDER_ID_FIELD_NUMBER = 1;
    public static final int SENDER_NAME_FIELD_NUMBER = 6;
    public static final int SEND_DATE_FIELD_NUMBER = 9;
    public static Parser<ProtoMessage$QuitGroupMessage> PARSER =
            new AbstractParser<ProtoMessage$QuitGroupMessage>() {
                public ProtoMessage$QuitGroupMessage parsePartialFrom(
                         CodedInputStream input,
                         ExtensionRegistryLite extensionRegistry)
                         throws InvalidProtocolBufferException {
                    // parsePartialFrom does not check required fields. The parseFrom methods of
                    // AbstractParser do run that check and throw when senderId is missing.
                    return new ProtoMessage$QuitGroupMessage(input, extensionRegistry);
                }
            };
    private static final long serialVersionUID = 0L;
    private static final ProtoMessage$QuitGroupMessage defaultInstance;

    static {
        // The default instance is built once at class load. getDefaultInstance and
        // getDefaultInstanceForType both return this same object.
        defaultInstance = new ProtoMessage$QuitGroupMessage(true);
        defaultInstance.initFields();
    }

    private final UnknownFieldSet unknownFields;
    int bitField0_;
    Object senderId_;
    Object receiverId_;
    Object groupId_;
    int quitType_;
    Object content_;
    Object senderName_;
    Object receiverName_;
    Object groupName_;
    long sendDate_;
    Object groupDesc_;
    Object msgId_;
    Object groupImage_;
    Object extra_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private ProtoMessage$QuitGroupMessage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set before reading. Fields absent from the input then read as "" or 0,
        // while their has-bits stay clear.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs the field number and the wire type as (number << 3) | type. Case
                // 10 is field 1, length-delimited (1 << 3 | 2), and case 32 is field 4 as a varint
                // (4 << 3 | 0). A tag of 0 means end of input and ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Putting default before the numbered cases changes nothing, because Java
                    // matches cases by value. Unrecognised fields are kept in unknownFields so
                    // writeTo can emit them again unchanged. parseUnknownField returns false on an
                    // end-group tag, which also stops the loop.
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // If the same field appears twice, the later value overwrites the earlier
                        // one, so the last one on the wire wins. Raw bytes are stored here and
                        // turned into a String only when first read.
                        ByteString bs = input.readBytes();
                        // Has-bit layout: field n uses bit n-1, so field 13 (extra) is 0x00001000.
                        // The has methods, writeTo and getSerializedSize all rely on this same
                        // mapping.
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
                    case 32: {
                        bitField0_ |= 0x00000008;
                        quitType_ = input.readInt32();
                        break;
                    }
                    case 42: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000010;
                        content_ = bs;
                        break;
                    }
                    case 50: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000020;
                        senderName_ = bs;
                        break;
                    }
                    case 58: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000040;
                        receiverName_ = bs;
                        break;
                    }
                    case 66: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000080;
                        groupName_ = bs;
                        break;
                    }
                    case 72: {
                        bitField0_ |= 0x00000100;
                        sendDate_ = input.readInt64();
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
                        msgId_ = bs;
                        break;
                    }
                    case 98: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000800;
                        groupImage_ = bs;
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
            // This attaches what was parsed before the error, so callers can inspect the partial
            // message from the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other read errors are rewrapped, so parsing only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure alike. A partial message attached through
            // setUnfinishedMessage therefore still carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_QuitGroupMessage_descriptor;
    }

    public static ProtoMessage$QuitGroupMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static ProtoMessage$QuitGroupMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoMessage$QuitGroupMessage parseFrom(ByteString data,
                                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoMessage$QuitGroupMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoMessage$QuitGroupMessage parseFrom(byte[] data,
                                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoMessage$QuitGroupMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ProtoMessage$QuitGroupMessage parseFrom(InputStream input,
                                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoMessage$QuitGroupMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        // Reads a varint length prefix before the message body, and returns null if the stream is
        // already at its end.
        return PARSER.parseDelimitedFrom(input);
    }

    public static ProtoMessage$QuitGroupMessage parseDelimitedFrom(InputStream input,
                                                                   ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ProtoMessage$QuitGroupMessage parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ProtoMessage$QuitGroupMessage parseFrom(CodedInputStream input,
                                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoMessage$QuitGroupMessage$Builder newBuilder() {
        return ProtoMessage$QuitGroupMessage$Builder.create();
    }

    public static ProtoMessage$QuitGroupMessage$Builder newBuilder(ProtoMessage$QuitGroupMessage prototype) {
        // Starts from an empty builder and merges the prototype into it, so every set field and
        // its has-bit is copied.
        return newBuilder().mergeFrom(prototype);
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The return value is unused. The call fills memoizedSerializedSize before any bytes are
        // written.
        getSerializedSize();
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
            output.writeInt32(4, quitType_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getContentBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getSenderNameBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getReceiverNameBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeBytes(8, getGroupNameBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeInt64(9, sendDate_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeBytes(10, getGroupDescBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.writeBytes(11, getMsgIdBytes());
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            output.writeBytes(12, getGroupImageBytes());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            output.writeBytes(13, getExtraBytes());
        }
        // Unknown fields are written last, after all known fields in field-number order.
        getUnknownFields().writeTo(output);
    }

    public Parser<ProtoMessage$QuitGroupMessage> getParserForType() {
        return PARSER;
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means "not yet computed". Memoizing holds because has-bits and values do not change
        // after construction. The getters only swap between the String and ByteString forms of the
        // same text.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // computeBytesSize counts the tag, the length prefix and the payload. A senderId of
            // "abc" costs 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream.computeBytesSize(1, getSenderIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getReceiverIdBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(3, getGroupIdBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // A negative quitType is sign-extended to a 10-byte varint, so with its 1-byte tag it
            // costs 11 bytes. A value from 0 to 127 costs 2.
            size += CodedOutputStream.computeInt32Size(4, quitType_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeBytesSize(5, getContentBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeBytesSize(6, getSenderNameBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream.computeBytesSize(7, getReceiverNameBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream.computeBytesSize(8, getGroupNameBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            // sendDate is a plain int64 varint, not zigzag-encoded. A value of 0 costs 2 bytes
            // with the tag, and any negative value costs 11.
            size += CodedOutputStream.computeInt64Size(9, sendDate_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream.computeBytesSize(10, getGroupDescBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream.computeBytesSize(11, getMsgIdBytes());
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream.computeBytesSize(12, getGroupImageBytes());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream.computeBytesSize(13, getExtraBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public boolean hasSenderId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public boolean hasReceiverId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public boolean hasGroupId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public boolean hasQuitType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @Override
    public boolean hasContent() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    @Override
    public boolean hasSenderName() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    @Override
    public boolean hasReceiverName() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    @Override
    public boolean hasGroupName() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    @Override
    public boolean hasSendDate() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    @Override
    public boolean hasGroupDesc() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    @Override
    public boolean hasMsgId() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    @Override
    public boolean hasGroupImage() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    @Override
    public boolean hasExtra() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }

    // required string senderId = 1;
    public String getSenderId() {
        Object ref = senderId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // toStringUtf8 replaces malformed sequences, so the String is cached only when the
            // bytes are valid UTF-8. Otherwise the original bytes stay in place and are serialized
            // unchanged.
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                senderId_ = s;
            }
            return s;
        }
    }

    public ByteString getSenderIdBytes() {
        Object ref = senderId_;
        if (ref instanceof String) {
            // The encoded form is cached, so repeated size and write calls do not encode the
            // String again.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            senderId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string receiverId = 2;
    public String getReceiverId() {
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

    public ByteString getReceiverIdBytes() {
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

    // optional string groupId = 3;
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

    public ByteString getGroupIdBytes() {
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

    // optional int32 quitType = 4;
    public int getQuitType() {
        // This returns 0 both when quitType was absent and when it was sent as 0. Use hasQuitType
        // to tell the two apart.
        return quitType_;
    }

    // optional string content = 5;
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

    public ByteString getContentBytes() {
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

    public ByteString getSenderNameBytes() {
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

    public String getReceiverName() {
        Object ref = receiverName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                receiverName_ = s;
            }
            return s;
        }
    }

    public ByteString getReceiverNameBytes() {
        Object ref = receiverName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            receiverName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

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

    public ByteString getGroupNameBytes() {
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

    public long getSendDate() {
        // This returns 0 both when sendDate was absent and when it was sent as 0. Use hasSendDate
        // to tell the two apart.
        return sendDate_;
    }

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

    public ByteString getGroupDescBytes() {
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

    public ByteString getMsgIdBytes() {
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

    public ByteString getGroupImageBytes() {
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

    public ByteString getExtraBytes() {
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

    private void initFields() {
        // These defaults apply to defaultInstance and to every parsed message before any field is
        // read.
        senderId_ = "";
        receiverId_ = "";
        groupId_ = "";
        quitType_ = 0;
        content_ = "";
        senderName_ = "";
        receiverName_ = "";
        groupName_ = "";
        sendDate_ = 0L;
        groupDesc_ = "";
        msgId_ = "";
        groupImage_ = "";
        extra_ = "";
    }

    /**
     * senderId is the only required field. The result is cached as -1 for not yet checked, 0 for
     * false and 1 for true. Empty input parses to all defaults and fails this check.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if (!hasSenderId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Java serialization goes through GeneratedMessage's replacement form, which stores the
     * protobuf bytes instead of these fields.
     */
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    public ProtoMessage$QuitGroupMessage$Builder newBuilderForType() {
        return newBuilder();
    }

    public ProtoMessage$QuitGroupMessage$Builder toBuilder() {
        return newBuilder(this);
    }

    protected ProtoMessage$QuitGroupMessage$Builder newBuilderForType(
            BuilderParent parent) {
        // The builder is tied to parent so its edits can notify an enclosing builder.
        ProtoMessage$QuitGroupMessage$Builder builder = new ProtoMessage$QuitGroupMessage$Builder(parent);
        return builder;
    }

    public ProtoMessage$QuitGroupMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is bound to this class and its builder on first reflective use, then
        // reused.
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_QuitGroupMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ProtoMessage$QuitGroupMessage.class, ProtoMessage$QuitGroupMessage$Builder.class);
    }
}
