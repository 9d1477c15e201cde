package com.dranomex.gsk.core.packet.base;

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
 * Immutable disband-group message. Text fields hold either a String or its UTF-8 ByteString and
 * switch lazily between the two. Presence is tracked in bitField0_, so a field set to "" or 0 is
 * still distinct from an absent one.
 */
public final class ProtoMessage$DisbandGroupMessage extends GeneratedMessage implements
        ProtoMessage$DisbandGroupMessageOrBuilder {
    private static final ProtoMessage$DisbandGroupMessage defaultInstance;
    public static Parser<ProtoMessage$DisbandGroupMessage> PARSER;
    public static final int CONTENT_FIELD_NUMBER = 3;
    public static final int EXTRA_FIELD_NUMBER = 11;
    public static final int GROUP_DESC_FIELD_NUMBER = 9;
    public static final int GROUP_ID_FIELD_NUMBER = 2;
    public static final int GROUP_IMAGE_FIELD_NUMBER = 10;
    public static final int GROUP_NAME_FIELD_NUMBER = 7;
    public static final int MSG_ID_FIELD_NUMBER = 8;
    public static final int RECEIVER_ID_FIELD_NUMBER = 5;
    public static final int SENDER_ID_FIELD_NUMBER = 1;
    public static final int SENDER_NAME_FIELD_NUMBER = 4;
    public static final int SEND_DATE_FIELD_NUMBER = 6;
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits, one per field: the field numbered k uses bit 1 << (k - 1). senderId (1) is
     * 0x1, sendDate (6) is 0x20 and extra (11) is 0x400. The parse cases, the has* methods,
     * getSerializedSize and writeTo all repeat these masks, so they must change together.
     */
    int bitField0_;
    /**
     * Each text field is typed Object because it holds a String or a ByteString. Getters cast to
     * exactly one of the two, so any other type would throw ClassCastException.
     */
    Object content_;
    Object extra_;
    Object groupDesc_;
    Object groupId_;
    Object groupImage_;
    Object groupName_;
    /**
     * Tri-state cache for isInitialized: -1 means not yet checked, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed. Caching is sound only because no field changes after
     * construction, apart from switching between equivalent String and ByteString forms.
     */
    private int memoizedSerializedSize;
    Object msgId_;
    private final UnknownFieldSet unknownFields;
    Object receiverId_;
    Object senderId_;
    Object senderName_;
    long sendDate_;

    /**
     * Wire-format parsing constructor, used through PARSER. Fields keep their raw ByteString until
     * a String getter first asks for them.
     */
    private ProtoMessage$DisbandGroupMessage(final CodedInputStream codedInputStream,
            final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Sets defaults before reading, so absent fields read as "" or 0 while their presence bits
        // stay clear.
        this.initFields();
        final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type. readTag returns 0 at end of input,
                // which ends the loop.
                final int tag = codedInputStream.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 10 = (1 << 3) | 2: field 1, length-delimited. The other string cases follow
                    // the same pattern, e.g. 90 = (11 << 3) | 2. A repeated field keeps its last
                    // value.
                    case 10: {
                        final ByteString byteString = codedInputStream.readBytes();
                        this.bitField0_ |= 0x1;
                        this.senderId_ = byteString;
                        break;
                    }
                    case 18: {
                        final ByteString byteString = codedInputStream.readBytes();
                        this.bitField0_ |= 0x2;
                        this.groupId_ = byteString;
                        break;
                    }
                    case 26: {
                        final ByteString byteString = codedInputStream.readBytes();
                        this.bitField0_ |= 0x4;
                        this.content_ = byteString;
                        break;
                    }
                    case 34: {
                        final ByteString byteString = codedInputStream.readBytes();
                        this.bitField0_ |= 0x8;
                        this.senderName_ = byteString;
                        break;
                    }
                    case 42: {
                        final ByteString byteString = codedInputStream.readBytes();
                        this.bitField0_ |= 0x10;
                        this.receiverId_ = byteString;
                        break;
                    }
                    // 48 = (6 << 3) | 0: field 6 as a varint.
                    case 48:
                        this.bitField0_ |= 0x20;
                        this.sendDate_ = codedInputStream.readInt64();
                        break;
                    case 58: {
                        final ByteString byteString = codedInputStream.readBytes();
                        this.bitField0_ |= 0x40;
                        this.groupName_ = byteString;
                        break;
                    }
                    case 66: {
                        final ByteString byteString = codedInputStream.readBytes();
                        this.bitField0_ |= 0x80;
                        this.msgId_ = byteString;
                        break;
                    }
                    case 74: {
                        final ByteString byteString = codedInputStream.readBytes();
                        this.bitField0_ |= 0x100;
                        this.groupDesc_ = byteString;
                        break;
                    }
                    case 82: {
                        final ByteString byteString = codedInputStream.readBytes();
                        this.bitField0_ |= 0x200;
                        this.groupImage_ = byteString;
                        break;
                    }
                    case 90: {
                        final ByteString byteString = codedInputStream.readBytes();
                        this.bitField0_ |= 0x400;
                        this.extra_ = byteString;
                        break;
                    }
                    // Unknown tags are kept so they survive re-serialization. parseUnknownField
                    // returns false on an end-group tag, which also ends this message.
                    default:
                        if (!this.parseUnknownField(codedInputStream, unknownFieldsBuilder,
                                extensionRegistryLite, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far to the exception, so callers can inspect the partial
            // message.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is reported as InvalidProtocolBufferException, the only
            // checked exception this constructor declares.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the final unknownFields is assigned before the
            // constructor exits, including for the partial message attached to an exception.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Built from a builder. The superclass constructor and the builder supply the field values,
     * and the unknown fields come from the builder.
     */
    private ProtoMessage$DisbandGroupMessage(final GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    static {
        // PARSER is assigned before defaultInstance is created. The boolean constructor skips
        // initFields, so it is called here to give the default instance "" and 0 values.
        PARSER = (Parser<ProtoMessage$DisbandGroupMessage>) new ProtoMessage$DisbandGroupMessage$1();
        (defaultInstance = new ProtoMessage$DisbandGroupMessage(true)).initFields();
    }

    /**
     * Used only for the default instance: no parsing and no unknown fields. Field values come from
     * the separate initFields call in the static block.
     */
    private ProtoMessage$DisbandGroupMessage(final boolean b) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ProtoMessage$DisbandGroupMessage getDefaultInstance() {
        return ProtoMessage$DisbandGroupMessage.defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_DisbandGroupMessage_descriptor;
    }

    /**
     * Defaults for every field. Presence bits are not touched, so these values are never written
     * unless a has-bit is set.
     */
    private void initFields() {
        this.senderId_ = "";
        this.groupId_ = "";
        this.content_ = "";
        this.senderName_ = "";
        this.receiverId_ = "";
        this.sendDate_ = 0L;
        this.groupName_ = "";
        this.msgId_ = "";
        this.groupDesc_ = "";
        this.groupImage_ = "";
        this.extra_ = "";
    }

    public static ProtoMessage$DisbandGroupMessage$Builder newBuilder() {
        return ProtoMessage$DisbandGroupMessage$Builder.create();
    }

    /**
     * Starts a builder that already holds a copy of the given message's fields.
     */
    public static ProtoMessage$DisbandGroupMessage$Builder newBuilder(
            final ProtoMessage$DisbandGroupMessage protoMessage$DisbandGroupMessage) {
        return newBuilder().mergeFrom(protoMessage$DisbandGroupMessage);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message. This allows
     * several messages to be read back to back from one stream.
     */
    public static ProtoMessage$DisbandGroupMessage parseDelimitedFrom(final InputStream inputStream)
            throws InvalidProtocolBufferException {
        return ProtoMessage$DisbandGroupMessage.PARSER.parseDelimitedFrom(inputStream);
    }

    public static ProtoMessage$DisbandGroupMessage parseDelimitedFrom(
            final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return ProtoMessage$DisbandGroupMessage.PARSER.parseDelimitedFrom(inputStream,
                extensionRegistryLite);
    }

    public static ProtoMessage$DisbandGroupMessage parseFrom(final ByteString byteString)
            throws InvalidProtocolBufferException {
        return ProtoMessage$DisbandGroupMessage.PARSER.parseFrom(byteString);
    }

    public static ProtoMessage$DisbandGroupMessage parseFrom(final ByteString byteString,
            final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return ProtoMessage$DisbandGroupMessage.PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static ProtoMessage$DisbandGroupMessage parseFrom(final CodedInputStream codedInputStream)
            throws InvalidProtocolBufferException {
        return ProtoMessage$DisbandGroupMessage.PARSER.parseFrom(codedInputStream);
    }

    public static ProtoMessage$DisbandGroupMessage parseFrom(
            final CodedInputStream codedInputStream,
            final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ProtoMessage$DisbandGroupMessage.PARSER.parseFrom(codedInputStream,
                extensionRegistryLite);
    }

    public static ProtoMessage$DisbandGroupMessage parseFrom(final InputStream inputStream)
            throws InvalidProtocolBufferException {
        return ProtoMessage$DisbandGroupMessage.PARSER.parseFrom(inputStream);
    }

    public static ProtoMessage$DisbandGroupMessage parseFrom(final InputStream inputStream,
            final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return ProtoMessage$DisbandGroupMessage.PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static ProtoMessage$DisbandGroupMessage parseFrom(final byte[] array)
            throws InvalidProtocolBufferException {
        return ProtoMessage$DisbandGroupMessage.PARSER.parseFrom(array);
    }

    public static ProtoMessage$DisbandGroupMessage parseFrom(final byte[] array,
            final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return ProtoMessage$DisbandGroupMessage.PARSER.parseFrom(array, extensionRegistryLite);
    }

    /**
     * Decodes the stored bytes on first use. Every other String getter in this class follows the
     * same pattern.
     */
    @Override
    public String getContent() {
        final Object o = this.content_;
        String s;
        if (o instanceof String) {
            s = (String) o;
        } else {
            final ByteString byteString = (ByteString) o;
            s = byteString.toStringUtf8();
            // Replaces the stored bytes with the String only when they are valid UTF-8. Invalid
            // input keeps its original bytes, so re-serializing writes them unchanged rather than
            // replacement characters.
            if (byteString.isValidUtf8()) {
                this.content_ = s;
            }
        }
        return s;
    }

    @Override
    public ByteString getContentBytes() {
        final Object content_ = this.content_;
        ByteString copyFromUtf8;
        if (content_ instanceof String) {
            copyFromUtf8 = ByteString.copyFromUtf8((String) content_);
            this.content_ = copyFromUtf8;
        } else {
            copyFromUtf8 = (ByteString) content_;
        }
        return copyFromUtf8;
    }

    @Override
    public ProtoMessage$DisbandGroupMessage getDefaultInstanceForType() {
        return ProtoMessage$DisbandGroupMessage.defaultInstance;
    }

    @Override
    public String getExtra() {
        final Object o = this.extra_;
        String s;
        if (o instanceof String) {
            s = (String) o;
        } else {
            final ByteString byteString = (ByteString) o;
            s = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.extra_ = s;
            }
        }
        return s;
    }

    @Override
    public ByteString getExtraBytes() {
        final Object extra_ = this.extra_;
        ByteString copyFromUtf8;
        if (extra_ instanceof String) {
            copyFromUtf8 = ByteString.copyFromUtf8((String) extra_);
            this.extra_ = copyFromUtf8;
        } else {
            copyFromUtf8 = (ByteString) extra_;
        }
        return copyFromUtf8;
    }

    @Override
    public String getGroupDesc() {
        final Object o = this.groupDesc_;
        String s;
        if (o instanceof String) {
            s = (String) o;
        } else {
            final ByteString byteString = (ByteString) o;
            s = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.groupDesc_ = s;
            }
        }
        return s;
    }

    @Override
    public ByteString getGroupDescBytes() {
        final Object groupDesc_ = this.groupDesc_;
        ByteString copyFromUtf8;
        if (groupDesc_ instanceof String) {
            copyFromUtf8 = ByteString.copyFromUtf8((String) groupDesc_);
            this.groupDesc_ = copyFromUtf8;
        } else {
            copyFromUtf8 = (ByteString) groupDesc_;
        }
        return copyFromUtf8;
    }

    @Override
    public String getGroupId() {
        final Object o = this.groupId_;
        String s;
        if (o instanceof String) {
            s = (String) o;
        } else {
            final ByteString byteString = (ByteString) o;
            s = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.groupId_ = s;
            }
        }
        return s;
    }

    @Override
    public ByteString getGroupIdBytes() {
        final Object groupId_ = this.groupId_;
        ByteString copyFromUtf8;
        if (groupId_ instanceof String) {
            copyFromUtf8 = ByteString.copyFromUtf8((String) groupId_);
            this.groupId_ = copyFromUtf8;
        } else {
            copyFromUtf8 = (ByteString) groupId_;
        }
        return copyFromUtf8;
    }

    @Override
    public String getGroupImage() {
        final Object o = this.groupImage_;
        String s;
        if (o instanceof String) {
            s = (String) o;
        } else {
            final ByteString byteString = (ByteString) o;
            s = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.groupImage_ = s;
            }
        }
        return s;
    }

    @Override
    public ByteString getGroupImageBytes() {
        final Object groupImage_ = this.groupImage_;
        ByteString copyFromUtf8;
        if (groupImage_ instanceof String) {
            copyFromUtf8 = ByteString.copyFromUtf8((String) groupImage_);
            this.groupImage_ = copyFromUtf8;
        } else {
            copyFromUtf8 = (ByteString) groupImage_;
        }
        return copyFromUtf8;
    }

    @Override
    public String getGroupName() {
        final Object o = this.groupName_;
        String s;
        if (o instanceof String) {
            s = (String) o;
        } else {
            final ByteString byteString = (ByteString) o;
            s = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.groupName_ = s;
            }
        }
        return s;
    }

    @Override
    public ByteString getGroupNameBytes() {
        final Object groupName_ = this.groupName_;
        ByteString copyFromUtf8;
        if (groupName_ instanceof String) {
            copyFromUtf8 = ByteString.copyFromUtf8((String) groupName_);
            this.groupName_ = copyFromUtf8;
        } else {
            copyFromUtf8 = (ByteString) groupName_;
        }
        return copyFromUtf8;
    }

    @Override
    public String getMsgId() {
        final Object o = this.msgId_;
        String s;
        if (o instanceof String) {
            s = (String) o;
        } else {
            final ByteString byteString = (ByteString) o;
            s = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.msgId_ = s;
            }
        }
        return s;
    }

    @Override
    public ByteString getMsgIdBytes() {
        final Object msgId_ = this.msgId_;
        ByteString copyFromUtf8;
        if (msgId_ instanceof String) {
            copyFromUtf8 = ByteString.copyFromUtf8((String) msgId_);
            this.msgId_ = copyFromUtf8;
        } else {
            copyFromUtf8 = (ByteString) msgId_;
        }
        return copyFromUtf8;
    }

    @Override
    public Parser<ProtoMessage$DisbandGroupMessage> getParserForType() {
        return ProtoMessage$DisbandGroupMessage.PARSER;
    }

    @Override
    public String getReceiverId() {
        final Object o = this.receiverId_;
        String s;
        if (o instanceof String) {
            s = (String) o;
        } else {
            final ByteString byteString = (ByteString) o;
            s = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.receiverId_ = s;
            }
        }
        return s;
    }

    @Override
    public ByteString getReceiverIdBytes() {
        final Object receiverId_ = this.receiverId_;
        ByteString copyFromUtf8;
        if (receiverId_ instanceof String) {
            copyFromUtf8 = ByteString.copyFromUtf8((String) receiverId_);
            this.receiverId_ = copyFromUtf8;
        } else {
            copyFromUtf8 = (ByteString) receiverId_;
        }
        return copyFromUtf8;
    }

    /**
     * 0 when the field is absent; use hasSendDate to tell that apart from an explicit 0.
     */
    @Override
    public long getSendDate() {
        return this.sendDate_;
    }

    @Override
    public String getSenderId() {
        final Object o = this.senderId_;
        String s;
        if (o instanceof String) {
            s = (String) o;
        } else {
            final ByteString byteString = (ByteString) o;
            s = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.senderId_ = s;
            }
        }
        return s;
    }

    @Override
    public ByteString getSenderIdBytes() {
        final Object senderId_ = this.senderId_;
        ByteString copyFromUtf8;
        if (senderId_ instanceof String) {
            copyFromUtf8 = ByteString.copyFromUtf8((String) senderId_);
            this.senderId_ = copyFromUtf8;
        } else {
            copyFromUtf8 = (ByteString) senderId_;
        }
        return copyFromUtf8;
    }

    @Override
    public String getSenderName() {
        final Object senderName_ = this.senderName_;
        String utf8 = null;
        if (senderName_ instanceof String) {
            utf8 = (String) senderName_;
        } else {
            final ByteString byteString = (ByteString) senderName_;
            utf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.senderName_ = utf8;
            }
        }
        return utf8;
    }

    @Override
    public ByteString getSenderNameBytes() {
        final Object senderName_ = this.senderName_;
        ByteString copyFromUtf8;
        if (senderName_ instanceof String) {
            copyFromUtf8 = ByteString.copyFromUtf8((String) senderName_);
            this.senderName_ = copyFromUtf8;
        } else {
            copyFromUtf8 = (ByteString) senderName_;
        }
        return copyFromUtf8;
    }

    /**
     * Counts only fields whose presence bit is set, plus any unknown fields. The result is cached
     * in memoizedSerializedSize.
     */
    @Override
    public int getSerializedSize() {
        int n = this.memoizedSerializedSize;
        if (n != -1) {
            return n;
        }
        n = 0;
        if ((this.bitField0_ & 0x1) == 0x1) {
            // Tag byte, then varint length, then the bytes. For example, senderId "abc" takes 1 +
            // 1 + 3 = 5 bytes.
            n = (0 + CodedOutputStream.computeBytesSize(1, this.getSenderIdBytes()));
        }
        int n2 = n;
        if ((this.bitField0_ & 0x2) == 0x2) {
            n2 = n + CodedOutputStream.computeBytesSize(2, this.getGroupIdBytes());
        }
        n = n2;
        if ((this.bitField0_ & 0x4) == 0x4) {
            n = n2 + CodedOutputStream.computeBytesSize(3, this.getContentBytes());
        }
        int n3 = n;
        if ((this.bitField0_ & 0x8) == 0x8) {
            n3 = n + CodedOutputStream.computeBytesSize(4, this.getSenderNameBytes());
        }
        n2 = n3;
        if ((this.bitField0_ & 0x10) == 0x10) {
            n2 = n3 + CodedOutputStream.computeBytesSize(5, this.getReceiverIdBytes());
        }
        n = n2;
        if ((this.bitField0_ & 0x20) == 0x20) {
            // A negative sendDate always encodes as a 10-byte varint, so with its 1-byte tag it
            // takes 11 bytes.
            n = n2 + CodedOutputStream.computeInt64Size(6, this.sendDate_);
        }
        int n4 = n;
        if ((this.bitField0_ & 0x40) == 0x40) {
            n4 = n + CodedOutputStream.computeBytesSize(7, this.getGroupNameBytes());
        }
        n2 = n4;
        if ((this.bitField0_ & 0x80) == 0x80) {
            n2 = n4 + CodedOutputStream.computeBytesSize(8, this.getMsgIdBytes());
        }
        n = n2;
        if ((this.bitField0_ & 0x100) == 0x100) {
            n = n2 + CodedOutputStream.computeBytesSize(9, this.getGroupDescBytes());
        }
        n2 = n;
        if ((this.bitField0_ & 0x200) == 0x200) {
            n2 = n + CodedOutputStream.computeBytesSize(10, this.getGroupImageBytes());
        }
        int n5 = n2;
        if ((this.bitField0_ & 0x400) == 0x400) {
            n5 = n2 + CodedOutputStream.computeBytesSize(11, this.getExtraBytes());
        }
        // Unknown fields kept from parsing add to the size, and writeTo emits them too.
        n = n5 + this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = n;
        return n;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public boolean hasContent() {
        return (this.bitField0_ & 0x4) == 0x4;
    }

    @Override
    public boolean hasExtra() {
        return (this.bitField0_ & 0x400) == 0x400;
    }

    @Override
    public boolean hasGroupDesc() {
        return (this.bitField0_ & 0x100) == 0x100;
    }

    @Override
    public boolean hasGroupId() {
        return (this.bitField0_ & 0x2) == 0x2;
    }

    @Override
    public boolean hasGroupImage() {
        return (this.bitField0_ & 0x200) == 0x200;
    }

    @Override
    public boolean hasGroupName() {
        return (this.bitField0_ & 0x40) == 0x40;
    }

    @Override
    public boolean hasMsgId() {
        return (this.bitField0_ & 0x80) == 0x80;
    }

    @Override
    public boolean hasReceiverId() {
        return (this.bitField0_ & 0x10) == 0x10;
    }

    @Override
    public boolean hasSendDate() {
        return (this.bitField0_ & 0x20) == 0x20;
    }

    @Override
    public boolean hasSenderId() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    @Override
    public boolean hasSenderName() {
        return (this.bitField0_ & 0x8) == 0x8;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_DisbandGroupMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ProtoMessage$DisbandGroupMessage.class,
                        ProtoMessage$DisbandGroupMessage$Builder.class);
    }

    /**
     * True only when the required field senderId is present; the result is cached.
     */
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // senderId is the only field checked. All the others may be absent.
        if (!this.hasSenderId()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public ProtoMessage$DisbandGroupMessage$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected ProtoMessage$DisbandGroupMessage$Builder newBuilderForType(
            final GeneratedMessage.BuilderParent builderParent) {
        return new ProtoMessage$DisbandGroupMessage$Builder(builderParent);
    }

    @Override
    public ProtoMessage$DisbandGroupMessage$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Java serialization goes through the superclass replacement object rather than these fields
     * directly.
     */
    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Writes the present fields in ascending field-number order, then the unknown fields. The
     * output is exactly getSerializedSize() bytes.
     */
    @Override
    public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Computes and caches the size first. The Bytes getters it calls also store each string's
        // encoding, so the writes below reuse those encodings.
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.writeBytes(1, this.getSenderIdBytes());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.writeBytes(2, this.getGroupIdBytes());
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            codedOutputStream.writeBytes(3, this.getContentBytes());
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            codedOutputStream.writeBytes(4, this.getSenderNameBytes());
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            codedOutputStream.writeBytes(5, this.getReceiverIdBytes());
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            codedOutputStream.writeInt64(6, this.sendDate_);
        }
        if ((this.bitField0_ & 0x40) == 0x40) {
            codedOutputStream.writeBytes(7, this.getGroupNameBytes());
        }
        if ((this.bitField0_ & 0x80) == 0x80) {
            codedOutputStream.writeBytes(8, this.getMsgIdBytes());
        }
        if ((this.bitField0_ & 0x100) == 0x100) {
            codedOutputStream.writeBytes(9, this.getGroupDescBytes());
        }
        if ((this.bitField0_ & 0x200) == 0x200) {
            codedOutputStream.writeBytes(10, this.getGroupImageBytes());
        }
        if ((this.bitField0_ & 0x400) == 0x400) {
            codedOutputStream.writeBytes(11, this.getExtraBytes());
        }
        // Unknown fields go last, after all known fields.
        this.getUnknownFields().writeTo(codedOutputStream);
    }
}
