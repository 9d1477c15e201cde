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
 * Message with four optional fields: collectionId (1), msg (2), time (3) and type (4). Whether
 * each is set is kept as one bit of bitField0_, in that order from 0x1 to 0x8.
 */
public final class PbGsk$PbUserCollection extends
        GeneratedMessage implements PbGsk$PbUserCollectionOrBuilder {
    // Use PbUserCollection.newBuilder() to construct.
    private PbGsk$PbUserCollection(
            GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only to build the default instance. Its fields are filled by initFields in the static
     * block.
     */
    private PbGsk$PbUserCollection(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final PbGsk$PbUserCollection defaultInstance;

    public static PbGsk$PbUserCollection getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public PbGsk$PbUserCollection getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    private PbGsk$PbUserCollection(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults go in first, so any field missing from the input reads as "", the default
        // PbImMsgItem or 0.
        initFields();
        UnknownFieldSet$Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type. So 10 = 1<<3|2 and 18 = 2<<3|2 are
                // length-delimited, 24 = 3<<3|0 and 32 = 4<<3|0 are varints. Tag 0 means end of
                // input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised fields are kept so they are written back out unchanged. A
                        // false return marks an end-group tag and stops parsing.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        bitField0_ |= 0x00000001;
                        // The raw bytes are kept here. Decoding to String waits until
                        // getCollectionId is called.
                        collectionId_ = input.readBytes();
                        break;
                    }
                    case 18: {
                        PbGsk$PbImMsgItem$Builder subBuilder = null;
                        // If msg appears more than once, later copies are merged into the earlier
                        // one rather than replacing it.
                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                            subBuilder = msg_.toBuilder();
                        }
                        msg_ = input.readMessage(PbGsk$PbImMsgItem.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(msg_);
                            msg_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        bitField0_ |= 0x00000004;
                        time_ = input.readInt32();
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000008;
                        type_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached so callers can see what was parsed before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs in finally so even a partial message has a non-null unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors$Descriptor
    getDescriptor() {
        return PbGsk.internal_static_PbUserCollection_descriptor;
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable
    internalGetFieldAccessorTable() {
        return PbGsk.internal_static_PbUserCollection_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PbGsk$PbUserCollection.class, PbGsk$PbUserCollection$Builder.class);
    }

    /**
     * All parseFrom and parseDelimitedFrom overloads go through this parser.
     */
    public static Parser<PbGsk$PbUserCollection> PARSER =
            new AbstractParser<PbGsk$PbUserCollection>() {
                @Override
                public PbGsk$PbUserCollection parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new PbGsk$PbUserCollection(input, extensionRegistry);
                }
            };

    @Override
    public Parser<PbGsk$PbUserCollection> getParserForType() {
        return PARSER;
    }

    int bitField0_;
    public static final int COLLECTIONID_FIELD_NUMBER = 1;
    Object collectionId_;

    /**
     * <code>optional string collectionId = 1;</code>
     */
    @Override
    public boolean hasCollectionId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>optional string collectionId = 1;</code>
     */
    @Override
    public String getCollectionId() {
        // collectionId_ holds either a String or a ByteString.
        Object ref = collectionId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes stay
            // raw so writing the message reproduces them exactly, and they are decoded again on
            // every call.
            if (bs.isValidUtf8()) {
                collectionId_ = s;
            }
            return s;
        }
    }

    /**
     * <code>optional string collectionId = 1;</code>
     */
    @Override
    public ByteString
    getCollectionIdBytes() {
        Object ref = collectionId_;
        if (ref instanceof String) {
            // This caches the encoded form in place of the String. The field can switch between
            // the two forms, and both stand for the same value.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            collectionId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int MSG_FIELD_NUMBER = 2;
    PbGsk$PbImMsgItem msg_;

    /**
     * <code>optional .PbImMsgItem msg = 2;</code>
     */
    @Override
    public boolean hasMsg() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <code>optional .PbImMsgItem msg = 2;</code>
     */
    @Override
    public PbGsk$PbImMsgItem getMsg() {
        // Never null: when msg was not set this is the default PbImMsgItem from initFields.
        return msg_;
    }

    /**
     * <code>optional .PbImMsgItem msg = 2;</code>
     */
    @Override
    public PbGsk$PbImMsgItemOrBuilder getMsgOrBuilder() {
        return msg_;
    }

    public static final int TIME_FIELD_NUMBER = 3;
    int time_;

    /**
     * <code>optional int32 time = 3;</code>
     */
    @Override
    public boolean hasTime() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * <code>optional int32 time = 3;</code>
     */
    @Override
    public int getTime() {
        return time_;
    }

    public static final int TYPE_FIELD_NUMBER = 4;
    int type_;

    /**
     * <code>optional int32 type = 4;</code>
     */
    @Override
    public boolean hasType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * <code>optional int32 type = 4;</code>
     */
    @Override
    public int getType() {
        return type_;
    }

    private void initFields() {
        collectionId_ = "";
        msg_ = PbGsk$PbImMsgItem.getDefaultInstance();
        time_ = 0;
        type_ = 0;
    }

    /**
     * -1 means not yet computed, 0 false, 1 true. There are no required fields to check, so the
     * result is always true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Sizes are computed and memoized first so writeMessage can emit the nested message's
        // length prefix without measuring it again.
        getSerializedSize();
        // Only fields whose presence bit is set are written, in field-number order.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getCollectionIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, msg_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, time_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, type_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Caching the size is sound because the message cannot change after it is built.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getCollectionIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeMessageSize(2, msg_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // For example, time = 300 costs 3 bytes: 1 tag byte plus a 2-byte varint. Any negative
            // int32 takes a 10-byte varint.
            size += CodedOutputStream
                    .computeInt32Size(3, time_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeInt32Size(4, type_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static PbGsk$PbUserCollection parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbUserCollection parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbUserCollection parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbUserCollection parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbUserCollection parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbUserCollection parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbUserCollection parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PbGsk$PbUserCollection parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PbGsk$PbUserCollection parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbUserCollection parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbUserCollection$Builder newBuilder() {
        return PbGsk$PbUserCollection$Builder.create();
    }

    @Override
    public PbGsk$PbUserCollection$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a fresh builder and merges the prototype into it. Changes to the builder do not
     * affect the prototype.
     */
    public static PbGsk$PbUserCollection$Builder newBuilder(PbGsk$PbUserCollection prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PbGsk$PbUserCollection$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected PbGsk$PbUserCollection$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        // The parent is told when this nested builder changes.
        PbGsk$PbUserCollection$Builder builder = new PbGsk$PbUserCollection$Builder(parent);
        return builder;
    }

    static {
        // The shared default instance has every field unset and is returned by getDefaultInstance.
        defaultInstance = new PbGsk$PbUserCollection(true);
        defaultInstance.initFields();
    }
}
