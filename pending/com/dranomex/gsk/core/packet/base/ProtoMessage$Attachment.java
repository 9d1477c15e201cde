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
import java.io.ObjectStreamException;

public final class ProtoMessage$Attachment extends GeneratedMessage implements ProtoMessage$AttachmentOrBuilder {
    public static final int EXTRA_FIELD_NUMBER = 13;
    public static final int FILE_DESC_FIELD_NUMBER = 6;
    public static final int FILE_FROM_FIELD_NUMBER = 4;
    public static final int FILE_ID_FIELD_NUMBER = 1;
    public static final int FILE_NAME_FIELD_NUMBER = 2;
    public static final int FILE_PREFIX_FIELD_NUMBER = 8;
    public static final int FILE_SIZE_FIELD_NUMBER = 7;
    public static final int FILE_TITLE_FIELD_NUMBER = 5;
    public static final int FILE_URL_FIELD_NUMBER = 3;
    public static final int LAT_FIELD_NUMBER = 11;
    public static final int LON_FIELD_NUMBER = 10;
    public static final int PLAY_TIME_FIELD_NUMBER = 9;
    public static final int SMALL_URL_FIELD_NUMBER = 12;
    private static final long serialVersionUID = 0L;
    public static Parser<ProtoMessage$Attachment> PARSER = new ProtoMessage$Attachment$1();
    /**
     * This instance is built with the no-init constructor. Its fields are filled by the static
     * block below, which runs after this line.
     */
    private static final ProtoMessage$Attachment defaultInstance = new ProtoMessage$Attachment(true);
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * Presence bits use bit (n-1) for field n: 1 is fileId, 64 is fileSize, 4096 is extra. A set
     * bit means the field is written even when its value equals the default.
     */
    int bitField0_;
    /**
     * Each string field holds either a String or a ByteString. The getters switch between the two
     * forms and cache the result in place.
     */
    Object fileId_;
    private final UnknownFieldSet unknownFields;
    Object fileName_;
    Object fileUrl_;
    Object fileFrom_;
    Object fileTitle_;
    Object fileDesc_;
    int fileSize_;
    Object filePrefix_;
    int playTime_;
    double lon_;
    double lat_;
    Object smallUrl_;
    Object extra_;

    static {
        // Without this call the default instance's string fields would be null, and their getters
        // would throw on the ByteString cast path.
        defaultInstance.initFields();
    }

    /**
     * Takes the builder's unknown fields. Field values and presence bits are not set here.
     */
    private ProtoMessage$Attachment(GeneratedMessage$Builder<?> builder) {
        super(builder);
        // -1 marks both memo caches as not yet computed.
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * This constructor is used only for the shared default instance, and it leaves unknown fields
     * empty.
     */
    private ProtoMessage$Attachment(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Shared instance with every field unset, so its getters return "" or 0.
     */
    public static ProtoMessage$Attachment getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ProtoMessage$Attachment getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private ProtoMessage$Attachment(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Defaults are set before reading, so fields absent from the input read as "" or 0 while
        // their presence bits stay clear.
        initFields();
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                // Each tag is (field number << 3) | wire type, so 10 is field 1 length-delimited,
                // 56 is field 7 varint, and 81 is field 10 fixed 64-bit. A known field that
                // arrives with a different wire type falls through to default and is kept as an
                // unknown field.
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        ByteString bs = input.readBytes();
                        // A field that occurs more than once is overwritten each time, so the last
                        // value on the wire wins.
                        this.bitField0_ |= 1;
                        this.fileId_ = bs;
                        break;
                    }
                    case 18: {
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 2;
                        this.fileName_ = bs;
                        break;
                    }
                    case 26: {
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 4;
                        this.fileUrl_ = bs;
                        break;
                    }
                    case 34: {
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 8;
                        this.fileFrom_ = bs;
                        break;
                    }
                    case 42: {
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 16;
                        this.fileTitle_ = bs;
                        break;
                    }
                    case 50: {
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 32;
                        this.fileDesc_ = bs;
                        break;
                    }
                    case 56:
                        this.bitField0_ |= 64;
                        this.fileSize_ = input.readInt32();
                        break;
                    case 66: {
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 128;
                        this.filePrefix_ = bs;
                        break;
                    }
                    case 72:
                        this.bitField0_ |= 256;
                        this.playTime_ = input.readInt32();
                        break;
                    case 81:
                        this.bitField0_ |= 512;
                        this.lon_ = input.readDouble();
                        break;
                    case 89:
                        this.bitField0_ |= 1024;
                        this.lat_ = input.readDouble();
                        break;
                    case 98: {
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 2048;
                        this.smallUrl_ = bs;
                        break;
                    }
                    case 106: {
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 4096;
                        this.extra_ = bs;
                        break;
                    }
                    default:
                        // parseUnknownField returns false on an end-group tag, which ends this
                        // message. Any other unrecognised field is stored in unknownFields and
                        // written back out unchanged.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message so callers can see what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Other I/O failures are rethrown as InvalidProtocolBufferException, so every parse
            // path raises the same exception type.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Unknown fields are kept even when parsing stops with an error
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_Attachment_descriptor;
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_Attachment_fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoMessage$Attachment.class, ProtoMessage$Attachment$Builder.class);
    }

    @Override
    public Parser<ProtoMessage$Attachment> getParserForType() {
        return PARSER;
    }

    @Override
    public boolean hasFileId() {
        // This is true only when the field was present on the wire or set through a builder, even
        // if its value is "".
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public String getFileId() {
        Object ref = this.fileId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Bytes that are not valid UTF-8 are not cached as a String. The original bytes then
        // survive for getFileIdBytes and for re-serialization.
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.fileId_ = s;
        return s;
    }

    @Override
    public ByteString getFileIdBytes() {
        Object ref = this.fileId_;
        // Replaces the String with its UTF-8 encoding so that later writes do not encode it again.
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.fileId_ = b;
        return b;
    }

    @Override
    public boolean hasFileName() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public String getFileName() {
        Object ref = this.fileName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.fileName_ = s;
        return s;
    }

    @Override
    public ByteString getFileNameBytes() {
        Object ref = this.fileName_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.fileName_ = b;
        return b;
    }

    @Override
    public boolean hasFileUrl() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public String getFileUrl() {
        Object ref = this.fileUrl_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.fileUrl_ = s;
        return s;
    }

    @Override
    public ByteString getFileUrlBytes() {
        Object ref = this.fileUrl_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.fileUrl_ = b;
        return b;
    }

    @Override
    public boolean hasFileFrom() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public String getFileFrom() {
        Object ref = this.fileFrom_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.fileFrom_ = s;
        return s;
    }

    @Override
    public ByteString getFileFromBytes() {
        Object ref = this.fileFrom_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.fileFrom_ = b;
        return b;
    }

    @Override
    public boolean hasFileTitle() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override
    public String getFileTitle() {
        Object ref = this.fileTitle_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.fileTitle_ = s;
        return s;
    }

    @Override
    public ByteString getFileTitleBytes() {
        Object ref = this.fileTitle_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.fileTitle_ = b;
        return b;
    }

    @Override
    public boolean hasFileDesc() {
        return (this.bitField0_ & 32) == 32;
    }

    @Override
    public String getFileDesc() {
        Object ref = this.fileDesc_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.fileDesc_ = s;
        return s;
    }

    @Override
    public ByteString getFileDescBytes() {
        Object ref = this.fileDesc_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.fileDesc_ = b;
        return b;
    }

    @Override
    public boolean hasFileSize() {
        return (this.bitField0_ & 64) == 64;
    }

    /**
     * Returns 0 when unset; use hasFileSize to tell an explicit 0 apart.
     */
    @Override
    public int getFileSize() {
        return this.fileSize_;
    }

    @Override
    public boolean hasFilePrefix() {
        return (this.bitField0_ & 128) == 128;
    }

    @Override
    public String getFilePrefix() {
        Object ref = this.filePrefix_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.filePrefix_ = s;
        return s;
    }

    @Override
    public ByteString getFilePrefixBytes() {
        Object ref = this.filePrefix_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.filePrefix_ = b;
        return b;
    }

    @Override
    public boolean hasPlayTime() {
        return (this.bitField0_ & 256) == 256;
    }

    @Override
    public int getPlayTime() {
        // Returns 0 when unset; use hasPlayTime to tell an explicit 0 apart.
        return this.playTime_;
    }

    @Override
    public boolean hasLon() {
        return (this.bitField0_ & 512) == 512;
    }

    /**
     * Returns 0.0 when unset; check hasLon before treating 0.0 as a value that was sent.
     */
    @Override
    public double getLon() {
        return this.lon_;
    }

    @Override
    public boolean hasLat() {
        return (this.bitField0_ & 1024) == 1024;
    }

    /**
     * Returns 0.0 when unset; check hasLat before treating 0.0 as a value that was sent.
     */
    @Override
    public double getLat() {
        return this.lat_;
    }

    @Override
    public boolean hasSmallUrl() {
        return (this.bitField0_ & 2048) == 2048;
    }

    @Override
    public String getSmallUrl() {
        Object ref = this.smallUrl_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.smallUrl_ = s;
        return s;
    }

    @Override
    public ByteString getSmallUrlBytes() {
        Object ref = this.smallUrl_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.smallUrl_ = b;
        return b;
    }

    @Override
    public boolean hasExtra() {
        return (this.bitField0_ & 4096) == 4096;
    }

    @Override
    public String getExtra() {
        Object ref = this.extra_;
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
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.extra_ = b;
        return b;
    }

    /**
     * These empty strings and zeros are what the getters return for fields whose presence bits are
     * clear.
     */
    private void initFields() {
        this.fileId_ = "";
        this.fileName_ = "";
        this.fileUrl_ = "";
        this.fileFrom_ = "";
        this.fileTitle_ = "";
        this.fileDesc_ = "";
        this.fileSize_ = 0;
        this.filePrefix_ = "";
        this.playTime_ = 0;
        this.lon_ = 0.0d;
        this.lat_ = 0.0d;
        this.smallUrl_ = "";
        this.extra_ = "";
    }

    /**
     * The check always passes here, and its result is cached as 1. The branch for 0 is never taken
     * by the code in this class.
     */
    @Override
    public final boolean isInitialized() {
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
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first converts the string fields to ByteString and caches them, so
        // the writes below reuse those bytes.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getFileIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getFileNameBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, getFileUrlBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, getFileFromBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeBytes(5, getFileTitleBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeBytes(6, getFileDescBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeInt32(7, this.fileSize_);
        }
        if ((this.bitField0_ & 128) == 128) {
            output.writeBytes(8, getFilePrefixBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            output.writeInt32(9, this.playTime_);
        }
        if ((this.bitField0_ & 512) == 512) {
            output.writeDouble(10, this.lon_);
        }
        if ((this.bitField0_ & 1024) == 1024) {
            output.writeDouble(11, this.lat_);
        }
        if ((this.bitField0_ & 2048) == 2048) {
            output.writeBytes(12, getSmallUrlBytes());
        }
        if ((this.bitField0_ & 4096) == 4096) {
            output.writeBytes(13, getExtraBytes());
        }
        // Unknown fields go after the known ones, which are written in ascending field-number
        // order.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The cached value assumes the message never
        // changes after construction. For example, fileId "abc" costs 1 tag byte + 1 length byte +
        // 3 = 5 bytes, and lon costs 1 + 8 = 9 bytes.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeBytesSize(1, getFileIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getFileNameBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getFileUrlBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getFileFromBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, getFileTitleBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, getFileDescBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            // A negative int32 is sign-extended to a 10-byte varint, so a negative fileSize costs
            // 11 bytes including its tag.
            size += CodedOutputStream.computeInt32Size(7, this.fileSize_);
        }
        if ((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeBytesSize(8, getFilePrefixBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            size += CodedOutputStream.computeInt32Size(9, this.playTime_);
        }
        if ((this.bitField0_ & 512) == 512) {
            size += CodedOutputStream.computeDoubleSize(10, this.lon_);
        }
        if ((this.bitField0_ & 1024) == 1024) {
            size += CodedOutputStream.computeDoubleSize(11, this.lat_);
        }
        if ((this.bitField0_ & 2048) == 2048) {
            size += CodedOutputStream.computeBytesSize(12, getSmallUrlBytes());
        }
        if ((this.bitField0_ & 4096) == 4096) {
            size += CodedOutputStream.computeBytesSize(13, getExtraBytes());
        }
        // Unknown fields count toward the size because writeTo appends them too.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        // Java serialization goes through the superclass's replacement object rather than this
        // class's fields.
        return super.writeReplace();
    }

    public static ProtoMessage$Attachment parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoMessage$Attachment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoMessage$Attachment parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoMessage$Attachment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoMessage$Attachment parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ProtoMessage$Attachment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can share one stream. Returns null
     * when the stream is already at its end.
     */
    public static ProtoMessage$Attachment parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ProtoMessage$Attachment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ProtoMessage$Attachment parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ProtoMessage$Attachment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoMessage$Attachment$Builder newBuilder() {
        return ProtoMessage$Attachment$Builder.create();
    }

    @Override
    public ProtoMessage$Attachment$Builder newBuilderForType() {
        return newBuilder();
    }

    public static ProtoMessage$Attachment$Builder newBuilder(ProtoMessage$Attachment prototype) {
        // The new builder starts with every field set in prototype, including presence bits and
        // unknown fields.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public ProtoMessage$Attachment$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected ProtoMessage$Attachment$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new ProtoMessage$Attachment$Builder(parent);
    }
}
