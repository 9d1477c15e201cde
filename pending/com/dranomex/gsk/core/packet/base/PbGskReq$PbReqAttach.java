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
import java.io.ObjectStreamException;

/**
 * Immutable attachment record with seven optional fields. Each field's presence is one bit in
 * bitField0_. After construction only the stored form of the text fields changes, between String
 * and ByteString.
 */
public final class PbGskReq$PbReqAttach extends
        GeneratedMessage
        implements PbGskReq$PbReqAttachOrBuilder {
    // Use PbGskReq$PbReqAttach.newBuilder() to construct.
    private PbGskReq$PbReqAttach(GeneratedMessage$Builder<?> builder) {
        super(builder);
        // Keeps tags this schema doesn't know, so writeTo passes them through unchanged.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance, which gets its field defaults from the static initFields
     * call below.
     */
    private PbGskReq$PbReqAttach(boolean noInit) {unknownFields = UnknownFieldSet.getDefaultInstance();}

    private static final PbGskReq$PbReqAttach defaultInstance = new PbGskReq$PbReqAttach(true);

    static {
        // Without this the text fields stay null, and getAttachName would throw when it takes the
        // ByteString branch.
        defaultInstance.initFields();
    }

    public static PbGskReq$PbReqAttach getDefaultInstance() {return defaultInstance;}

    @Override
    public PbGskReq$PbReqAttach getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parses one message from the stream until end of input or an end-group tag.
     */
    private PbGskReq$PbReqAttach(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Sets defaults first, so fields missing from the input read as "" or 0.
        initFields();
        UnknownFieldSet$Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unknown tags are kept in unknownFields. A false result means an
                        // end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // A tag is the field number shifted left 3, OR the wire type: 10 = 1<<3|2
                    // (length-delimited), 16 = 2<<3|0 (varint), 58 = 7<<3|2. If a field appears
                    // twice, the later value overwrites the earlier one.
                    case 10: {
                        bitField0_ |= 0x00000001;
                        attachName_ = input.readBytes();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        attachType_ = input.readInt32();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        attachUrl_ = input.readBytes();
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000008;
                        attachSize_ = input.readInt32();
                        break;
                    }
                    case 40: {
                        bitField0_ |= 0x00000010;
                        attachPlaytime_ = input.readInt32();
                        break;
                    }
                    case 48: {
                        bitField0_ |= 0x00000020;
                        attachUploadtime_ = input.readInt32();
                        break;
                    }
                    case 58: {
                        bitField0_ |= 0x00000040;
                        attachId_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message travels on the exception for callers that want what was
            // read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the partial message attached above still carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors$Descriptor
    getDescriptor() {
        return PbGskReq.internal_static_PbReqAttach_descriptor;
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable
    internalGetFieldAccessorTable() {
        return PbGskReq.internal_static_PbReqAttach_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PbGskReq$PbReqAttach.class, PbGskReq$PbReqAttach$Builder.class);
    }

    /**
     * Shared parser behind every parseFrom and parseDelimitedFrom method below.
     */
    public static Parser<PbGskReq$PbReqAttach> PARSER =
            new AbstractParser<PbGskReq$PbReqAttach>() {
                @Override
                public PbGskReq$PbReqAttach parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new PbGskReq$PbReqAttach(input, extensionRegistry);
                }
            };

    @Override
    public Parser<PbGskReq$PbReqAttach> getParserForType() { return PARSER; }

    /**
     * Presence bits: 0x01 attachName, 0x02 attachType, 0x04 attachUrl, 0x08 attachSize, 0x10
     * attachPlaytime, 0x20 attachUploadtime, 0x40 attachId. A field holding its default value
     * still counts as present and is written.
     */
    int bitField0_;
    // optional string attachName = 1;
    public static final int ATTACHNAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The two getters switch between these forms on demand.
     */
    Object attachName_;
    /**
     * <code>optional string attachName = 1;</code>
     */
    @Override
    public boolean hasAttachName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string attachName = 1;</code>
     */
    @Override
    public String getAttachName() {
        // Caches the decoded String only when the bytes are valid UTF-8. Invalid input keeps its
        // exact bytes, so reserializing does not alter it.
        Object ref = attachName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                attachName_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string attachName = 1;</code>
     */
    @Override
    public ByteString
    getAttachNameBytes() {
        // Caches the encoded form, so later writes and size computations do not encode again.
        Object ref = attachName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            attachName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional int32 attachType = 2;
    public static final int ATTACHTYPE_FIELD_NUMBER = 2;
    int attachType_;
    /**
     * <code>optional int32 attachType = 2;</code>
     */
    @Override
    public boolean hasAttachType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 attachType = 2;</code>
     */
    @Override
    public int getAttachType() {
        // Returns 0 when unset. Use hasAttachType to tell an absent value from an explicit 0.
        return attachType_;
    }

    // optional string attachUrl = 3;
    public static final int ATTACHURL_FIELD_NUMBER = 3;
    Object attachUrl_;
    /**
     * <code>optional string attachUrl = 3;</code>
     */
    @Override
    public boolean hasAttachUrl() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string attachUrl = 3;</code>
     */
    @Override
    public String getAttachUrl() {
        // Same caching rule as getAttachName: the String is kept only for valid UTF-8.
        Object ref = attachUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                attachUrl_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string attachUrl = 3;</code>
     */
    @Override
    public ByteString
    getAttachUrlBytes() {
        // Caches the encoded bytes, like getAttachNameBytes.
        Object ref = attachUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            attachUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional int32 attachSize = 4;
    public static final int ATTACHSIZE_FIELD_NUMBER = 4;
    int attachSize_;
    /**
     * <code>optional int32 attachSize = 4;</code>
     */
    @Override
    public boolean hasAttachSize() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 attachSize = 4;</code>
     */
    @Override
    public int getAttachSize() {
        return attachSize_;
    }

    // optional int32 attachPlaytime = 5;
    public static final int ATTACHPLAYTIME_FIELD_NUMBER = 5;
    int attachPlaytime_;
    /**
     * <code>optional int32 attachPlaytime = 5;</code>
     */
    @Override
    public boolean hasAttachPlaytime() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int32 attachPlaytime = 5;</code>
     */
    @Override
    public int getAttachPlaytime() {
        return attachPlaytime_;
    }

    // optional int32 attachUploadtime = 6;
    public static final int ATTACHUPLOADTIME_FIELD_NUMBER = 6;
    int attachUploadtime_;
    /**
     * <code>optional int32 attachUploadtime = 6;</code>
     */
    @Override
    public boolean hasAttachUploadtime() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int32 attachUploadtime = 6;</code>
     */
    @Override
    public int getAttachUploadtime() {
        return attachUploadtime_;
    }

    // optional string attachId = 7;
    public static final int ATTACHID_FIELD_NUMBER = 7;
    Object attachId_;
    /**
     * <code>optional string attachId = 7;</code>
     */
    @Override
    public boolean hasAttachId() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string attachId = 7;</code>
     */
    @Override
    public String getAttachId() {
        // Same caching rule as getAttachName: the String is kept only for valid UTF-8.
        Object ref = attachId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                attachId_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string attachId = 7;</code>
     */
    @Override
    public ByteString
    getAttachIdBytes() {
        // Caches the encoded bytes, like getAttachNameBytes.
        Object ref = attachId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            attachId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Defaults returned by the getters for absent fields.
     */
    private void initFields() {
        attachName_ = "";
        attachType_ = 0;
        attachUrl_ = "";
        attachSize_ = 0;
        attachPlaytime_ = 0;
        attachUploadtime_ = 0;
        attachId_ = "";
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // There are no required fields, so the answer is always true. The byte only memoizes it:
        // -1 not yet checked, 1 true.
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills memoizedSerializedSize before any bytes are written.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getAttachNameBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, attachType_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getAttachUrlBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, attachSize_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, attachPlaytime_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeInt32(6, attachUploadtime_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getAttachIdBytes());
        }
        // Unknown fields are written last, after the known fields in field-number order.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed. The field values don't change after construction, so the
        // first result stays valid.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getAttachNameBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt32Size(2, attachType_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getAttachUrlBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // A negative int32 is sign-extended to a 10-byte varint, so attachSize_ = -1 costs 11
            // bytes with its tag. A 5-byte attachName costs 7 bytes: tag, length, data.
            size += CodedOutputStream
                    .computeInt32Size(4, attachSize_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeInt32Size(5, attachPlaytime_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeInt32Size(6, attachUploadtime_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeBytesSize(7, getAttachIdBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    public static PbGskReq$PbReqAttach parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PbGskReq$PbReqAttach parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbGskReq$PbReqAttach parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PbGskReq$PbReqAttach parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbGskReq$PbReqAttach parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static PbGskReq$PbReqAttach parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes as one message.
     */
    public static PbGskReq$PbReqAttach parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static PbGskReq$PbReqAttach parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PbGskReq$PbReqAttach parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static PbGskReq$PbReqAttach parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGskReq$PbReqAttach$Builder newBuilder() { return PbGskReq$PbReqAttach$Builder.create(); }
    @Override
    public PbGskReq$PbReqAttach$Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder holding a copy of prototype's fields. Changes made through the builder
     * leave prototype as it was.
     */
    public static PbGskReq$PbReqAttach$Builder newBuilder(PbGskReq$PbReqAttach prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    @Override
    public PbGskReq$PbReqAttach$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected PbGskReq$PbReqAttach$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        PbGskReq$PbReqAttach$Builder builder = new PbGskReq$PbReqAttach$Builder(parent);
        return builder;
    }
}
