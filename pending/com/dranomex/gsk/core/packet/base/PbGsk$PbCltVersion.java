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

/**
 * Immutable message with four optional fields. Each field's presence is a bit in bitField0_: 0x1
 * versionId, 0x2 versionMsg, 0x4 chanelId, 0x8 downUrl. A field holding its default value is
 * therefore still distinct from an unset one.
 */
public final class PbGsk$PbCltVersion extends GeneratedMessage implements
                PbGsk$PbCltVersionOrBuilder {
// Use PbGsk$PbCltVersion.newBuilder() to construct.
private PbGsk$PbCltVersion(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
        }
/**
 * Used only for the shared default instance. Fields are set by initFields in the static block, and
 * unknown fields start empty.
 */
private PbGsk$PbCltVersion(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

/**
 * Every presence bit is 0 here, the ints are 0 and the strings are empty.
 */
private static final PbGsk$PbCltVersion defaultInstance = new PbGsk$PbCltVersion(true);
static {
        defaultInstance.initFields();
        }
public static PbGsk$PbCltVersion getDefaultInstance() {
        return defaultInstance;
        }

public PbGsk$PbCltVersion getDefaultInstanceForType() {
        return defaultInstance;
        }

private final UnknownFieldSet unknownFields;
@java.lang.Override
        public final UnknownFieldSet
        getUnknownFields() {
        return this.unknownFields;
        }
/**
 * Reads fields in any order until tag 0 (end of input) or an end-group tag. If a field number
 * repeats, the later value overwrites the earlier one and sets the same presence bit.
 */
private PbGsk$PbCltVersion(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet$Builder unknownFields =
        UnknownFieldSet.newBuilder();
        try {
        boolean done = false;
        while (!done) {
        // A tag is (field number << 3) | wire type. For example 8 is field 1 varint, 18 is field 2
        // length-delimited, 24 is field 3 varint and 34 is field 4 length-delimited.
        int tag = input.readTag();
        switch (tag) {
        case 0:
        done = true;
        break;
        // Unrecognised tags are kept in unknownFields so that writeTo emits them again. Where this
        // case sits in the switch has no effect.
        default: {
        if (!parseUnknownField(input, unknownFields,
                               extensionRegistry, tag)) {
        done = true;
        }
        break;
        }
        case 8: {
        bitField0_ |= 0x00000001;
        versionId_ = input.readInt32();
        break;
        }
        case 18: {
        // Raw bytes are stored and UTF-8 decoding waits until getVersionMsg is called.
        ByteString bs = input.readBytes();
        bitField0_ |= 0x00000002;
        versionMsg_ = bs;
        break;
        }
        case 24: {
        bitField0_ |= 0x00000004;
        chanelId_ = input.readInt32();
        break;
        }
        case 34: {
        ByteString bs = input.readBytes();
        bitField0_ |= 0x00000008;
        downUrl_ = bs;
        break;
        }
        }
        }
        } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached so a caller can see what was read before the
        // failure.
        throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
        } finally {
        // This runs on failure too, so the unfinished message still carries a built unknown field
        // set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
        }
        }
public static final Descriptors$Descriptor
        getDescriptor() {
        return PbGsk.internal_static_PbCltVersion_descriptor;
        }

@java.lang.Override
        protected GeneratedMessage$FieldAccessorTable
        internalGetFieldAccessorTable() {
        return PbGsk.internal_static_PbCltVersion_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
        PbGsk$PbCltVersion.class, PbGsk$PbCltVersion$Builder.class);
        }

public static Parser<PbGsk$PbCltVersion> PARSER =
        new AbstractParser<PbGsk$PbCltVersion>() {
public PbGsk$PbCltVersion parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
        return new PbGsk$PbCltVersion(input, extensionRegistry);
        }
        };

@java.lang.Override
        public Parser<PbGsk$PbCltVersion> getParserForType() {
        return PARSER;
        }

int bitField0_;
public static final int VERSIONID_FIELD_NUMBER = 1;
int versionId_;
public boolean hasVersionId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
        }
public int getVersionId() {
        return versionId_;
        }

public static final int VERSIONMSG_FIELD_NUMBER = 2;
Object versionMsg_;
public boolean hasVersionMsg() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
        }
/**
 * Decodes lazily. The String is cached only when the bytes are valid UTF-8. Otherwise every call
 * decodes again, and getVersionMsgBytes keeps returning the exact original bytes.
 */
public String getVersionMsg() {
        java.lang.Object ref = versionMsg_;
        if (ref instanceof String) {
        return (String) ref;
        } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
        versionMsg_ = s;
        }
        return s;
        }
        }

/**
 * Caches the UTF-8 encoding so later calls and serialisation do not encode again.
 */
public ByteString
        getVersionMsgBytes() {
        java.lang.Object ref = versionMsg_;
        if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        versionMsg_ = b;
        return b;
        } else {
        return (ByteString) ref;
        }
        }

public static final int CHANELID_FIELD_NUMBER = 3;
int chanelId_;
public boolean hasChanelId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
        }
public int getChanelId() {
        return chanelId_;
        }

public static final int DOWNURL_FIELD_NUMBER = 4;
Object downUrl_;
public boolean hasDownUrl() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
        }
/**
 * Follows the same lazy decoding and caching rule as getVersionMsg.
 */
public String getDownUrl() {
        java.lang.Object ref = downUrl_;
        if (ref instanceof String) {
        return (String) ref;
        } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
        downUrl_ = s;
        }
        return s;
        }
        }

public ByteString
        getDownUrlBytes() {
        java.lang.Object ref = downUrl_;
        if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        downUrl_ = b;
        return b;
        } else {
        return (ByteString) ref;
        }
        }

/**
 * These are the values the getters report for unset fields.
 */
private void initFields() {
        versionId_ = 0;
        versionMsg_ = "";
        chanelId_ = 0;
        downUrl_ = "";
        }
/**
 * -1 means not yet checked, 0 means false and 1 means true. There are no required fields, so the
 * check always ends as true.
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
                        throws java.io.IOException {
        // Fills the size cache before writing. Only fields with their presence bit set are
        // written, in field number order, followed by the retained unknown fields.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, versionId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getVersionMsgBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, chanelId_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getDownUrlBytes());
        }
        getUnknownFields().writeTo(output);
        }

/**
 * -1 means not yet computed. Caching holds because the fields never change after construction.
 */
private int memoizedSerializedSize = -1;
public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // For example, versionId 1 takes 1 tag byte plus 1 varint byte, so 2. A negative int32 is
        // sign-extended to 10 varint bytes, so 11.
        size += CodedOutputStream
                        .computeInt32Size(1, versionId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
                        .computeBytesSize(2, getVersionMsgBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
                        .computeInt32Size(3, chanelId_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
                        .computeBytesSize(4, getDownUrlBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
        }

private static final long serialVersionUID = 0L;
@java.lang.Override
protected Object writeReplace()
                        throws java.io.ObjectStreamException {
        return super.writeReplace();
        }

public static PbGsk$PbCltVersion parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
        }
public static PbGsk$PbCltVersion parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
        }
public static PbGsk$PbCltVersion parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
        }
public static PbGsk$PbCltVersion parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
        }
public static PbGsk$PbCltVersion parseFrom(java.io.InputStream input)
                throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
        }
public static PbGsk$PbCltVersion parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
        }
public static PbGsk$PbCltVersion parseDelimitedFrom(java.io.InputStream input)
                throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
        }
public static PbGsk$PbCltVersion parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
public static PbGsk$PbCltVersion parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
        }
public static PbGsk$PbCltVersion parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
        }

public static PbGsk$PbCltVersion$Builder newBuilder() { return PbGsk$PbCltVersion$Builder.create(); }
public PbGsk$PbCltVersion$Builder newBuilderForType() { return newBuilder(); }
/**
 * The builder starts with the prototype's set fields and unknown fields merged in.
 */
public static PbGsk$PbCltVersion$Builder newBuilder(PbGsk$PbCltVersion prototype) {
        return newBuilder().mergeFrom(prototype);
        }
public PbGsk$PbCltVersion$Builder toBuilder() { return newBuilder(this); }

@java.lang.Override
protected PbGsk$PbCltVersion$Builder newBuilderForType(
                        GeneratedMessage$BuilderParent parent) {
        PbGsk$PbCltVersion$Builder builder = new PbGsk$PbCltVersion$Builder(parent);
        return builder;
        }
        }
