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
 * Protobuf type {@code PbPrjBaseFile}
 */
public  final class PbGsk$PbPrjBaseFile extends
        GeneratedMessage implements PbGsk$PbPrjBaseFileOrBuilder{

    /**
     * Java serialization goes through writeReplace below rather than these fields, so this value
     * is never compared across versions.
     */
    private static final long serialVersionUID = 0L;
    // Use PbGsk$PbPrjBaseFile.newBuilder() to construct.
    private PbGsk$PbPrjBaseFile(GeneratedMessage$Builder<?> builder) {
        super(builder);
        // Fields this class does not know are kept from the builder, so they survive a build and
        // re-serialize round trip.
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to create the default instance; its fields stay unset until
     * initFields runs there.
     */
    private PbGsk$PbPrjBaseFile(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final PbGsk$PbPrjBaseFile defaultInstance;
    public static PbGsk$PbPrjBaseFile getDefaultInstance() {
        return defaultInstance;
    }

    public PbGsk$PbPrjBaseFile getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private PbGsk$PbPrjBaseFile(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Fills every field with its default before reading, so a field absent from the input
        // never leaves a null behind.
        initFields();
        UnknownFieldSet$Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs field number and wire type as (number << 3) | type. For example, 10
                // is field 1 length-delimited (1<<3|2), 16 is field 2 varint (2<<3|0), and 58 is
                // field 7 (7<<3|2). Tag 0 marks the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognized tags go into the unknown-field set. A false return
                        // (end-group tag) stops the loop just like tag 0.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // If field 1 appears more than once, the later copy is merged into the earlier
                    // one instead of replacing it.
                    case 10: {
                        PbGsk$PbImMsgAttach$Builder subBuilder = null;
                        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                            subBuilder = baseinfo_.toBuilder();
                        }
                        baseinfo_ = input.readMessage(PbGsk$PbImMsgAttach.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(baseinfo_);
                            baseinfo_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        // A repeated scalar occurrence simply overwrites the previous value, so
                        // the last one wins.
                        bitField0_ |= 0x00000002;
                        creUin_ = input.readInt32();
                        break;
                    }
                    case 26: {
                        // Kept as raw bytes and decoded only in the getter, so invalid UTF-8 does
                        // not make parsing fail.
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000004;
                        creName_ = bs;
                        break;
                    }

                    case 34: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000008;
                        jobType_ = bs;
                        break;
                    }
                    case 42: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000010;
                        tag_ = bs;
                        break;
                    }
                    case 50: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000020;
                        fid_ = bs;
                        break;
                    }
                    case 58: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000040;
                        fpid_ = bs;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches whatever was parsed so far, letting callers inspect the partial message
            // from the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so unknown fields read before an error still end
            // up on the partial message.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors$Descriptor
    getDescriptor() {
        return PbGsk.internal_static_PbPrjBaseFile_descriptor;
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable
    internalGetFieldAccessorTable() {
        return PbGsk.internal_static_PbPrjBaseFile_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PbGsk$PbPrjBaseFile.class, PbGsk$PbPrjBaseFile$Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload below routes through this parser.
     */
    public static Parser<PbGsk$PbPrjBaseFile> PARSER =
            new AbstractParser<PbGsk$PbPrjBaseFile>() {
                public PbGsk$PbPrjBaseFile parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new PbGsk$PbPrjBaseFile(input, extensionRegistry);
                }
            };

    @Override
    public Parser<PbGsk$PbPrjBaseFile> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits, from 0x01 for baseinfo up to 0x40 for fpid. A bit is set only when the field
     * was read or set, and has* methods and writeTo check it.
     */
    int bitField0_;
    // optional .PbImMsgAttach baseinfo = 1;
    public static final int BASEINFO_FIELD_NUMBER = 1;
    /**
     * Never null: it holds the PbImMsgAttach default instance when field 1 is absent.
     */
    PbGsk$PbImMsgAttach baseinfo_;
    /**
     * <code>optional .PbImMsgAttach baseinfo = 1;</code>
     */
    public boolean hasBaseinfo() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .PbImMsgAttach baseinfo = 1;</code>
     */
    public PbGsk$PbImMsgAttach getBaseinfo() {
        return baseinfo_;
    }
    /**
     * <code>optional .PbImMsgAttach baseinfo = 1;</code>
     */
    public PbGsk$PbImMsgAttachOrBuilder getBaseinfoOrBuilder() {
        return baseinfo_;
    }

    // optional int32 creUin = 2;
    public static final int CREUIN_FIELD_NUMBER = 2;
    int creUin_;
    /**
     * <code>optional int32 creUin = 2;</code>
     */
    public boolean hasCreUin() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 creUin = 2;</code>
     */
    public int getCreUin() {
        return creUin_;
    }

    // optional string creName = 3;
    public static final int CRENAME_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString. The two getters below convert between them and cache
     * the result.
     */
    Object creName_;
    /**
     * <code>optional string creName = 3;</code>
     */
    public boolean hasCreName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string creName = 3;</code>
     */
    public String getCreName() {
        Object ref = creName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Malformed UTF-8 is decoded with replacement characters. The cache is updated only
            // for valid bytes, so the original bytes stay intact for re-serialization.
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                creName_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string creName = 3;</code>
     */
    public ByteString
    getCreNameBytes() {
        Object ref = creName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            creName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string jobType = 4;
    public static final int JOBTYPE_FIELD_NUMBER = 4;
    Object jobType_;
    /**
     * <code>optional string jobType = 4;</code>
     */
    public boolean hasJobType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string jobType = 4;</code>
     */
    public String getJobType() {
        // Same lazy String/ByteString caching as getCreName.
        Object ref = jobType_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                jobType_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string jobType = 4;</code>
     */
    public ByteString
    getJobTypeBytes() {
        Object ref = jobType_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            jobType_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string tag = 5;
    public static final int TAG_FIELD_NUMBER = 5;
    Object tag_;
    /**
     * <code>optional string tag = 5;</code>
     */
    public boolean hasTag() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string tag = 5;</code>
     */
    public String getTag() {
        // Same lazy String/ByteString caching as getCreName.
        Object ref = tag_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                tag_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string tag = 5;</code>
     */
    public ByteString
    getTagBytes() {
        Object ref = tag_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            tag_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string fid = 6;
    public static final int FID_FIELD_NUMBER = 6;
    Object fid_;
    /**
     * <code>optional string fid = 6;</code>
     */
    public boolean hasFid() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string fid = 6;</code>
     */
    public String getFid() {
        // Same lazy String/ByteString caching as getCreName.
        Object ref = fid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                fid_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string fid = 6;</code>
     */
    public ByteString
    getFidBytes() {
        Object ref = fid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            fid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string fpid = 7;
    public static final int FPID_FIELD_NUMBER = 7;
    Object fpid_;
    /**
     * <code>optional string fpid = 7;</code>
     */
    public boolean hasFpid() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string fpid = 7;</code>
     */
    public String getFpid() {
        // Same lazy String/ByteString caching as getCreName.
        Object ref = fpid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                fpid_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string fpid = 7;</code>
     */
    public ByteString
    getFpidBytes() {
        Object ref = fpid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            fpid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Default values are the empty string, 0, and the default PbImMsgAttach. These are what
     * getters return when a presence bit is clear.
     */
    private void initFields() {
        baseinfo_ = PbGsk$PbImMsgAttach.getDefaultInstance();
        creUin_ = 0;
        creName_ = "";
        jobType_ = "";
        tag_ = "";
        fid_ = "";
        fpid_ = "";
    }
    /**
     * -1 means not yet computed, 1 means true, 0 means false. With no required fields the result
     * is always true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and memoizes sizes first, so the length prefixes of nested messages are already
        // known during writing.
        getSerializedSize();
        // Fields are written in field-number order, and only when their presence bit is set. A
        // field explicitly set to its default value is still written.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, baseinfo_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, creUin_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getCreNameBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getJobTypeBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getTagBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getFidBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getFpidBytes());
        }
        // Unknown fields go last, after all known fields.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. Fields never change after construction, so the cached size stays
     * valid.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeMessageSize(1, baseinfo_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // A varint takes one byte per 7 bits. For example, creUin 150 costs 1 tag byte plus 2
            // varint bytes, 3 in total. Any negative value costs 1 tag byte plus 10 varint bytes,
            // 11 in total.
            size += CodedOutputStream.computeInt32Size(2, creUin_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // Cost is the tag, then a length varint, then the bytes. For example, "abc" costs 1 +
            // 1 + 3 = 5 bytes.
            size += CodedOutputStream.computeBytesSize(3, getCreNameBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeBytesSize(4, getJobTypeBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeBytesSize(5, getTagBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeBytesSize(6, getFidBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream.computeBytesSize(7, getFpidBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        // Replaces the object with its protobuf-serialized form for Java serialization.
        return super.writeReplace();
    }

    public static PbGsk$PbPrjBaseFile parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException on malformed input. Since there are no required
        // fields, an incomplete message never throws.
        return PARSER.parseFrom(data);
    }
    public static PbGsk$PbPrjBaseFile parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbGsk$PbPrjBaseFile parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PbGsk$PbPrjBaseFile parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbGsk$PbPrjBaseFile parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static PbGsk$PbPrjBaseFile parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix followed by that many bytes. Returns null if the stream ends
     * before the first byte.
     */
    public static PbGsk$PbPrjBaseFile parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static PbGsk$PbPrjBaseFile parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PbGsk$PbPrjBaseFile parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static PbGsk$PbPrjBaseFile parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbPrjBaseFile$Builder newBuilder() { return PbGsk$PbPrjBaseFile$Builder.create(); }
    public PbGsk$PbPrjBaseFile$Builder newBuilderForType() { return newBuilder(); }
    public static PbGsk$PbPrjBaseFile$Builder newBuilder(PbGsk$PbPrjBaseFile prototype) {
        // Copies every present field and the unknown fields into a fresh builder.
        return newBuilder().mergeFrom(prototype);
    }
    /**
     * Changes made through the returned builder never alter this immutable instance.
     */
    public PbGsk$PbPrjBaseFile$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected PbGsk$PbPrjBaseFile$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        // The parent is notified of changes, which lets this builder be edited as a nested builder
        // inside another message's builder.
        PbGsk$PbPrjBaseFile$Builder builder = new PbGsk$PbPrjBaseFile$Builder(parent);
        return builder;
    }

    static {
        // The default instance must exist before getDefaultInstance or parsing of an enclosing
        // message is used; initFields then gives it its defaults.
        defaultInstance = new PbGsk$PbPrjBaseFile(true);
        defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:PbPrjBaseFile)
}
