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
import java.io.ObjectStreamException;

/**
 * Immutable message with thirteen fields; only senderId is required. Fields must not change after
 * construction, because isInitialized() and getSerializedSize() cache their results.
 */
public final class JoinGroupMessage extends
    GeneratedMessage implements
    JoinGroupMessageOrBuilder {
    // Use JoinGroupMessage.newBuilder() to construct.
    private JoinGroupMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Leaves every field null until initFields() runs. Only the static initializer uses this, and
     * it calls initFields() right after.
     */
    private JoinGroupMessage(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    
    private static final JoinGroupMessage defaultInstance;
    public static JoinGroupMessage getDefaultInstance() {
        return defaultInstance;
    }
    
    public JoinGroupMessage getDefaultInstanceForType() {
        return defaultInstance;
    }
    
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads fields until end of input. If a field number repeats, the later value replaces the
     * earlier one. Fields this class does not know are kept in unknownFields, so they are written
     * back out unchanged.
     */
    private JoinGroupMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // Fields absent from the input keep these defaults ("" or 0), and their presence bits stay
        // clear.
        initFields();
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is (fieldNumber << 3) | wireType. For example, 10 = (1 << 3) | 2, which is
                // field 1 with a length-delimited value; 32 = (4 << 3) | 0, which is field 4 as a
                // varint.
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input ended cleanly.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField returns false on an end-group tag, which also stops
                        // this message.
                        if (!parseUnknownField(input, unknownFields,
                                               extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        senderId_ = input.readBytes();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        receiverId_ = input.readBytes();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        groupId_ = input.readBytes();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    // Varint fields set their presence bit before reading. If the read fails, the
                    // message is only reachable as the unfinished message attached to the
                    // exception.
                    case 32: {
                        bitField0_ |= 0x00000008;
                        joinType_ = input.readInt32();
                        break;
                    }
                    case 42: {
                        content_ = input.readBytes();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 50: {
                        senderName_ = input.readBytes();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 58: {
                        receiverName_ = input.readBytes();
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 66: {
                        groupName_ = input.readBytes();
                        bitField0_ |= 0x00000080;
                        break;
                    }
                    case 72: {
                        bitField0_ |= 0x00000100;
                        sendDate_ = input.readInt64();
                        break;
                    }
                    case 82: {
                        groupDesc_ = input.readBytes();
                        bitField0_ |= 0x00000200;
                        break;
                    }
                    case 90: {
                        msgId_ = input.readBytes();
                        bitField0_ |= 0x00000400;
                        break;
                    }
                    case 98: {
                        groupImage_ = input.readBytes();
                        bitField0_ |= 0x00000800;
                        break;
                    }
                    case 106: {
                        extra_ = input.readBytes();
                        bitField0_ |= 0x00001000;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message goes with the exception, so callers can inspect what was
            // decoded before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so the unfinished message carries whatever unknown
            // fields were collected.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * parsePartialFrom does not check the required field. The parseFrom variants inherited from
     * AbstractParser do, and throw when senderId is missing.
     */
    public static Parser<JoinGroupMessage> PARSER = new AbstractParser<JoinGroupMessage>() {
            public JoinGroupMessage parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new JoinGroupMessage(input,
                    extensionRegistry);
            }
        };
    
    @Override
    public Parser<JoinGroupMessage> getParserForType() {
        return PARSER;
    }
    
    /**
     * Presence bits. Field n uses bit n-1, so senderId is 0x1 and extra (13) is 0x1000. A field is
     * written only when its bit is set, even if its value equals the default.
     */
    int bitField0_;
    // required string senderId = 1;
    public static final int SENDER_ID_FIELD_NUMBER = 1;
    Object senderId_;
    public boolean hasSenderId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * The field holds either a String or the raw ByteString from parsing. Decoding is lazy, and
     * the String is cached only when the bytes are valid UTF-8. Invalid bytes therefore stay in
     * the field and are written back as they were received, while every call returns a freshly
     * decoded String with replacement characters. The same pattern repeats for each string field
     * below.
     */
    public String getSenderId() {
        Object ref = senderId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                senderId_ = s;
            }
            return s;
        }
    }
    /**
     * The encoded form is cached in place of the String, so writeTo and getSerializedSize encode
     * each string only once. A later get call decodes it again and caches the String.
     */
    public ByteString getSenderIdBytes() {
        Object ref = senderId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            senderId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // optional string receiverId = 2;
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
    
    // optional string groupId = 3;
    public static final int GROUP_ID_FIELD_NUMBER = 3;
    Object groupId_;
    public boolean hasGroupId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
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
    public ByteString getGroupIdBytes() {
        Object ref = groupId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            groupId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // optional int32 joinType = 4;
    public static final int JOIN_TYPE_FIELD_NUMBER = 4;
    int joinType_;
    public boolean hasJoinType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Returns 0 when the field is absent; use hasJoinType() to tell absence from an explicit 0.
     */
    public int getJoinType() {
        return joinType_;
    }
    
    // optional string content = 5;
    public static final int CONTENT_FIELD_NUMBER = 5;
    Object content_;
    public boolean hasContent() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getContent() {
        Object ref = content_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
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
            ByteString b = ByteString.copyFromUtf8((String) ref);
            content_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // optional string senderName = 6;
    public static final int SENDER_NAME_FIELD_NUMBER = 6;
    Object senderName_;
    public boolean hasSenderName() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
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
    
    // optional string receiverName = 7;
    public static final int RECEIVER_NAME_FIELD_NUMBER = 7;
    Object receiverName_;
    public boolean hasReceiverName() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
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
    public ByteString getReceiverNameBytes() {
        Object ref = receiverName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            receiverName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // optional string groupName = 8;
    public static final int GROUP_NAME_FIELD_NUMBER = 8;
    Object groupName_;
    public boolean hasGroupName() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }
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
    public ByteString getGroupNameBytes() {
        Object ref = groupName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            groupName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // optional int64 sendDate = 9;
    public static final int SEND_DATE_FIELD_NUMBER = 9;
    long sendDate_;
    public boolean hasSendDate() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * Returns 0L when the field is absent; use hasSendDate() to tell absence from an explicit 0.
     */
    public long getSendDate() {
        return sendDate_;
    }
    
    // optional string groupDesc = 10;
    public static final int GROUP_DESC_FIELD_NUMBER = 10;
    Object groupDesc_;
    public boolean hasGroupDesc() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public String getGroupDesc() {
        Object ref = groupDesc_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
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
            ByteString b = ByteString.copyFromUtf8((String) ref);
            groupDesc_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // optional string msgId = 11;
    public static final int MSG_ID_FIELD_NUMBER = 11;
    Object msgId_;
    public boolean hasMsgId() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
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
    
    // optional string groupImage = 12;
    public static final int GROUP_IMAGE_FIELD_NUMBER = 12;
    Object groupImage_;
    public boolean hasGroupImage() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public String getGroupImage() {
        Object ref = groupImage_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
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
            ByteString b = ByteString.copyFromUtf8((String) ref);
            groupImage_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // optional string extra = 13;
    public static final int EXTRA_FIELD_NUMBER = 13;
    Object extra_;
    public boolean hasExtra() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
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
     * Defaults for every field. Without this, getters on a message built with the noInit
     * constructor would hit null references.
     */
    private void initFields() {
        senderId_ = "";
        receiverId_ = "";
        groupId_ = "";
        joinType_ = 0;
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
     * Cache states: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        
        // senderId is the only required field. An empty senderId still counts, as long as its
        // presence bit is set.
        if (!hasSenderId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
        // Fills memoizedSerializedSize and converts string fields to cached ByteStrings before any
        // bytes are written.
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
            output.writeInt32(4, joinType_);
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
        // Unknown fields from parsing always come after the known fields, so the field order can
        // differ from the original input.
        getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not computed. The cached value stays valid only because the fields do not change
     * after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // A length-delimited field costs a tag, a varint length, then the bytes. For example,
            // senderId "abc" takes 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream.computeBytesSize(1, getSenderIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getReceiverIdBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(3, getGroupIdBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // A negative int32 is sign-extended to 64 bits, so its varint takes 10 bytes. For
            // example, joinType -1 costs 1 tag byte + 10 = 11 bytes, while joinType 1 costs 2.
            size += CodedOutputStream.computeInt32Size(4, joinType_);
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
            // sendDate is a plain varint, so large values take up to 10 bytes plus 1 tag byte.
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
    
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass replacement object instead of writing these
     * fields directly.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
        return super.writeReplace();
    }
    
    public static JoinGroupMessage parseFrom(
        ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static JoinGroupMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static JoinGroupMessage parseFrom(
        byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static JoinGroupMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static JoinGroupMessage parseFrom(java.io.InputStream input)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static JoinGroupMessage parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes. If the stream is already at its
     * end, it returns null rather than throwing.
     */
    public static JoinGroupMessage parseDelimitedFrom(
        java.io.InputStream input)
        throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static JoinGroupMessage parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static JoinGroupMessage parseFrom(
        CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static JoinGroupMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static JoinGroupMessageBuilder newBuilder() { return JoinGroupMessageBuilder.create(); }
    public JoinGroupMessageBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields whose presence bits are set in the prototype. Unset fields stay unset
     * in the builder.
     */
    public static JoinGroupMessageBuilder newBuilder(JoinGroupMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public JoinGroupMessageBuilder toBuilder() { return newBuilder(this); }
    
    @Override
    protected JoinGroupMessageBuilder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
        JoinGroupMessageBuilder builder = new JoinGroupMessageBuilder(parent);
        return builder;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_JoinGroupMessage_descriptor;
    }
    @Override
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table binds reflection to this class and JoinGroupMessageBuilder through
        // their generated accessor names. Renaming those accessors breaks reflective access.
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_JoinGroupMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                                             JoinGroupMessage.class,
                                             JoinGroupMessageBuilder.class);
    }
    
    static {
        // Built once when the class loads. All presence bits are clear, so every has method
        // returns false and every getter returns "" or 0.
        defaultInstance = new JoinGroupMessage(true);
        defaultInstance.initFields();
    }
}
