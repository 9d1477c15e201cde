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

public final class ProtoMessage$IMMessage extends GeneratedMessage implements ProtoMessage$IMMessageOrBuilder {
    /**
     * Shared by every static parse method and by getParserForType.
     */
    public static Parser<ProtoMessage$IMMessage> PARSER = new ProtoMessage$IMMessage$1();
    /**
     * Built with the no-init constructor and only filled by initFields in the static block below.
     * Static initialisers run in source order, so PARSER and this instance exist before that block
     * runs.
     */
    private static final ProtoMessage$IMMessage defaultInstance = new ProtoMessage$IMMessage(true);

    private final UnknownFieldSet unknownFields;
    private static final long serialVersionUID = 0L;
    public static final int ATTACHMENT_ONE_FIELD_NUMBER = 7;
    public static final int ATTACHMENT_TWO_FIELD_NUMBER = 8;
    public static final int EXTRA_FIELD_NUMBER = 11;
    public static final int IMTYPE_FIELD_NUMBER = 6;
    public static final int MSG_BODY_FIELD_NUMBER = 4;
    public static final int MSG_ID_FIELD_NUMBER = 1;
    public static final int RECEIVER_ID_FIELD_NUMBER = 3;
    public static final int SENDER_ID_FIELD_NUMBER = 2;
    public static final int SEND_DATE_FIELD_NUMBER = 5;
    public static final int USER_AVATER_URL_FIELD_NUMBER = 10;
    public static final int SENDER_NAME_FIELD_NUMBER = 9;
    int bitField0_;
    Object msgId_;
    Object senderId_;
    Object receiverId_;
    Object msgBody_;
    long sendDate_;
    int imType_;
    ProtoMessage$Attachment attachmentOne_;
    ProtoMessage$Attachment attachmentTwo_;
    Object senderName_;
    Object userAvaterUrl_;
    Object extra_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    /**
     * Parses one message from the wire. Each tag packs (field number << 3) | wire type, so 10 is
     * field 1 as length-delimited bytes, 40 is field 5 as a varint and 58 is field 7 as an
     * embedded message. Each case sets the has-bit for its field, which is bit (n - 1) for field
     * n.
     */
    private ProtoMessage$IMMessage(CodedInputStream co, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        this.initFields();
        UnknownFieldSet$Builder unknownfield = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;

            while(!done) {
                // readTag returns 0 only at end of input, which is how a message without a length
                // prefix ends.
                int tag = co.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        ByteString msgId = co.readBytes();
                        this.bitField0_ |= 1;
                        this.msgId_ = msgId;
                        break;
                    case 18:
                        ByteString senderId = co.readBytes();
                        this.bitField0_ |= 2;
                        this.senderId_ = senderId;
                        break;
                    case 26:
                        ByteString receiverId = co.readBytes();
                        this.bitField0_ |= 4;
                        this.receiverId_ = receiverId;
                        break;
                    case 34:
                        ByteString msgBody = co.readBytes();
                        this.bitField0_ |= 8;
                        this.msgBody_ = msgBody;
                        break;
                    case 40:
                        this.bitField0_ |= 16;
                        this.sendDate_ = co.readInt64();
                        break;
                    case 48:
                        this.bitField0_ |= 32;
                        this.imType_ = co.readInt32();
                        break;
                    case 58:
                        ProtoMessage$Attachment$Builder subBuilder = null;
                        // A singular message field that occurs more than once on the wire is
                        // merged, not replaced. The earlier attachment is copied into a builder,
                        // and the new one is merged over it, so fields set only in the first
                        // occurrence survive.
                        if ((this.bitField0_ & 64) == 64) {
                            subBuilder = this.attachmentOne_.toBuilder();
                        }

                        this.attachmentOne_ = co.readMessage(ProtoMessage$Attachment.PARSER, extensionRegistryLite);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.attachmentOne_);
                            this.attachmentOne_ = subBuilder.buildPartial();
                        }

                        this.bitField0_ |= 64;
                        break;
                    case 66:
                        ProtoMessage$Attachment$Builder subBuilder1 = null;
                        if ((this.bitField0_ & 128) == 128) {
                            subBuilder1 = this.attachmentTwo_.toBuilder();
                        }

                        this.attachmentTwo_ = co.readMessage(ProtoMessage$Attachment.PARSER, extensionRegistryLite);
                        if (subBuilder1 != null) {
                            subBuilder1.mergeFrom(this.attachmentTwo_);
                            this.attachmentTwo_ = subBuilder1.buildPartial();
                        }

                        this.bitField0_ |= 128;
                        break;
                    case 74:
                        ByteString senderName = co.readBytes();
                        this.bitField0_ |= 256;
                        this.senderName_ = senderName;
                        break;
                    case 82:
                        ByteString userAvaterUrl = co.readBytes();
                        this.bitField0_ |= 512;
                        this.userAvaterUrl_ = userAvaterUrl;
                        break;
                    case 90:
                        ByteString extra = co.readBytes();
                        this.bitField0_ |= 1024;
                        this.extra_ = extra;
                        break;
                    default:
                        // Fields this class does not know are kept in the unknown set so they are
                        // written back unchanged. A false result means an end-group tag was
                        // reached, which also ends this message.
                        if (!this.parseUnknownField(co, unknownfield, extensionRegistryLite, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers can inspect what
            // was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure, so the final unknownFields is always assigned,
            // including for the unfinished message carried by an exception.
            this.unknownFields = unknownfield.build();
            this.makeExtensionsImmutable();
        }

    }

    /**
     * The unknown fields come from the builder, so fields the builder carried through unparsed are
     * written out again.
     */
    private ProtoMessage$IMMessage(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves every field null. It is used only for the shared default instance, which gets its
     * values from the static block.
     */
    private ProtoMessage$IMMessage(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ProtoMessage$IMMessage getDefaultInstance() {
        return defaultInstance;
    }


    public static final Descriptors$Descriptor getDescriptor() {
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_IMMessage_descriptor;
    }

    /**
     * Defaults for absent fields: empty strings, zero numbers and the default Attachment. The
     * has-bits stay clear, so hasX() still reports false for these values.
     */
    private void initFields() {
        this.msgId_ = "";
        this.senderId_ = "";
        this.receiverId_ = "";
        this.msgBody_ = "";
        this.sendDate_ = 0L;
        this.imType_ = 0;
        this.attachmentOne_ = ProtoMessage$Attachment.getDefaultInstance();
        this.attachmentTwo_ = ProtoMessage$Attachment.getDefaultInstance();
        this.senderName_ = "";
        this.userAvaterUrl_ = "";
        this.extra_ = "";
    }

    public static ProtoMessage$IMMessage$Builder newBuilder() {
        return ProtoMessage$IMMessage$Builder.create();
    }

    public static ProtoMessage$IMMessage$Builder newBuilder(ProtoMessage$IMMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can follow one another on one stream.
     */
    public static ProtoMessage$IMMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ProtoMessage$IMMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * These overloads reject input that lacks any of the four required fields, and they do so
     * after parsing.
     */
    public static ProtoMessage$IMMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoMessage$IMMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoMessage$IMMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ProtoMessage$IMMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoMessage$IMMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ProtoMessage$IMMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoMessage$IMMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoMessage$IMMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public ProtoMessage$Attachment getAttachmentOne() {
        return this.attachmentOne_;
    }

    @Override
    public ProtoMessage$AttachmentOrBuilder getAttachmentOneOrBuilder() {
        // The built message is returned directly because it already implements the OrBuilder view.
        return this.attachmentOne_;
    }

    @Override
    public ProtoMessage$Attachment getAttachmentTwo() {
        return this.attachmentTwo_;
    }

    @Override
    public ProtoMessage$AttachmentOrBuilder getAttachmentTwoOrBuilder() {
        return this.attachmentTwo_;
    }


    @Override
    public ProtoMessage$IMMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public String getExtra() {
        // String fields hold either a String or the raw ByteString from parsing. The decoded
        // String is cached only when the bytes are valid UTF-8. Invalid bytes are kept as they are
        // so re-serialising reproduces them exactly, and each call decodes them again.
        Object ref = this.extra_;
        if(ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
                this.extra_ = s;
            }

            return s;
        }
    }

    @Override
    public ByteString getExtraBytes() {
        // The reverse conversion is cached as well, so repeated size and write passes encode the
        // String only once.
        Object ref = this.extra_;
        if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.extra_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    @Override
    public int getImType() {
        return this.imType_;
    }


    @Override
    public String getMsgBody() {
        Object ref = this.msgBody_;
        if(ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
                this.msgBody_ = s;
            }

            return s;
        }
    }

    @Override
    public ByteString getMsgBodyBytes() {
        Object ref = this.msgBody_;
        if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.msgBody_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    @Override
    public String getMsgId() {
        Object ref = this.msgId_;
        if(ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
                this.msgId_ = s;
            }

            return s;
        }
    }

    @Override
    public ByteString getMsgIdBytes() {
        Object ref = this.msgId_;
        if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.msgId_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    @Override
    public Parser<ProtoMessage$IMMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public String getReceiverId() {
        Object ref = this.receiverId_;
        if(ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
                this.receiverId_ = s;
            }

            return s;
        }
    }

    @Override
    public ByteString getReceiverIdBytes() {
        Object ref = this.receiverId_;
        if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.receiverId_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    @Override
    public long getSendDate() {
        return this.sendDate_;
    }


    @Override
    public String getSenderId() {
        Object ref = this.senderId_;
        if(ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
                this.senderId_ = s;
            }

            return s;
        }
    }

    @Override
    public ByteString getSenderIdBytes() {
        Object ref = this.senderId_;
        if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.senderId_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    @Override
    public String getSenderName() {
        Object ref = this.senderName_;
        if(ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
                this.senderName_ = s;
            }

            return s;
        }
    }

    @Override
    public ByteString getSenderNameBytes() {
        Object ref = this.senderName_;
        if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.senderName_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Caching is sound because the set fields and
        // their bytes do not change after construction; the lazy getters only swap between equal
        // String and ByteString forms.
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        } else {
            size = 0;
            if((this.bitField0_ & 1) == 1) {
                // Every string field costs a tag, a length varint and the UTF-8 bytes. For
                // example, a 3-byte msgId costs 1 + 1 + 3 = 5 bytes.
                size += CodedOutputStream.computeBytesSize(1, this.getMsgIdBytes());
            }

            if((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.getSenderIdBytes());
            }

            if((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.getReceiverIdBytes());
            }

            if((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, this.getMsgBodyBytes());
            }

            if((this.bitField0_ & 16) == 16) {
                // int64 is a plain varint, so a negative sendDate always takes 10 bytes.
                size += CodedOutputStream.computeInt64Size(5, this.sendDate_);
            }

            if((this.bitField0_ & 32) == 32) {
                // int32 is sign-extended to 64 bits on the wire, so a negative imType also takes
                // 10 bytes, not 5.
                size += CodedOutputStream.computeInt32Size(6, this.imType_);
            }

            if((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeMessageSize(7, this.attachmentOne_);
            }

            if((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeMessageSize(8, this.attachmentTwo_);
            }

            if((this.bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeBytesSize(9, this.getSenderNameBytes());
            }

            if((this.bitField0_ & 512) == 512) {
                size += CodedOutputStream.computeBytesSize(10, this.getUserAvaterUrlBytes());
            }

            if((this.bitField0_ & 1024) == 1024) {
                size += CodedOutputStream.computeBytesSize(11, this.getExtraBytes());
            }

            // The size must count exactly the fields writeTo emits, unknown fields included, or a
            // length-prefixed frame would not match its body.
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public String getUserAvaterUrl() {
        Object ref = this.userAvaterUrl_;
        if(ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
                this.userAvaterUrl_ = s;
            }

            return s;
        }
    }

    @Override
    public ByteString getUserAvaterUrlBytes() {
        Object ref = this.userAvaterUrl_;
        if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.userAvaterUrl_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    @Override
    public boolean hasAttachmentOne() {
        // Bit 64 belongs to field 7, the same bit the parser sets.
        return (this.bitField0_ & 64) == 64;
    }

    @Override
    public boolean hasAttachmentTwo() {
        return (this.bitField0_ & 128) == 128;
    }

    @Override
    public boolean hasExtra() {
        return (this.bitField0_ & 1024) == 1024;
    }

    @Override
    public boolean hasImType() {
        return (this.bitField0_ & 32) == 32;
    }

    @Override
    public boolean hasMsgBody() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public boolean hasMsgId() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public boolean hasReceiverId() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public boolean hasSendDate() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override
    public boolean hasSenderId() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public boolean hasSenderName() {
        return (this.bitField0_ & 256) == 256;
    }

    @Override
    public boolean hasUserAvaterUrl() {
        return (this.bitField0_ & 512) == 512;
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        // Links reflection-based access to this class and its Builder. The table is initialised on
        // first use.
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_IMMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoMessage$IMMessage.class, ProtoMessage$IMMessage$Builder.class);
    }


    @Override
    public final boolean isInitialized() {
        // Memo values: -1 not yet checked, 0 missing a required field, 1 complete. Only msgId,
        // senderId, receiverId and msgBody are required; the optional fields and the attachments'
        // own contents are not checked here.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else if (!this.hasMsgId()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasSenderId()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasReceiverId()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasMsgBody()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public ProtoMessage$IMMessage$Builder newBuilderForType() {
        return newBuilder();
    }


    @Override
    protected ProtoMessage$IMMessage$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        // The builder reports changes to the given parent, used when this message is edited inside
        // an enclosing builder.
        return new ProtoMessage$IMMessage$Builder(parent);
    }


    @Override
    public ProtoMessage$IMMessage$Builder toBuilder() {
        // The new builder starts as a copy of this message; changes to it do not affect this
        // instance.
        return newBuilder(this);
    }

    @Override
    protected Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // computes and caches the nested message sizes before writing
        this.getSerializedSize();
        // Fields are written in ascending field-number order behind the same has-bits the size
        // pass used. A field left at its default but never set is omitted.
        if((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, this.getMsgIdBytes());
        }

        if((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, this.getSenderIdBytes());
        }

        if((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, this.getReceiverIdBytes());
        }

        if((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, this.getMsgBodyBytes());
        }

        if((this.bitField0_ & 16) == 16) {
            output.writeInt64(5, this.sendDate_);
        }

        if((this.bitField0_ & 32) == 32) {
            output.writeInt32(6, this.imType_);
        }

        if((this.bitField0_ & 64) == 64) {
            output.writeMessage(7, this.attachmentOne_);
        }

        if((this.bitField0_ & 128) == 128) {
            output.writeMessage(8, this.attachmentTwo_);
        }

        if((this.bitField0_ & 256) == 256) {
            output.writeBytes(9, this.getSenderNameBytes());
        }

        if((this.bitField0_ & 512) == 512) {
            output.writeBytes(10, this.getUserAvaterUrlBytes());
        }

        if((this.bitField0_ & 1024) == 1024) {
            output.writeBytes(11, this.getExtraBytes());
        }

        // Unknown fields go last, after every known field.
        this.getUnknownFields().writeTo(output);
    }

    static {
        // This fills the default instance once the class is being initialised, which makes it
        // usable through getDefaultInstance.
        defaultInstance.initFields();
    }
}
