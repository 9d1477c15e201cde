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

import java.io.InputStream;

/**
 * Immutable message with two optional fields, time (1, int32) and msg (2, string). A bit in
 * bitField0_ records which fields were set, so an explicit 0 or "" is told apart from an absent
 * field.
 */
public final class PbGsk$PbPrjFeed extends
        GeneratedMessage
        implements PbGsk$PbPrjFeedOrBuilder {
    // Use PbPrjFeed.newBuilder() to construct.
    private PbGsk$PbPrjFeed(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Keeps fields the parser did not recognise so they are written back out unchanged.
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. Its fields are set by initFields in the static block.
     */
    private PbGsk$PbPrjFeed(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final PbGsk$PbPrjFeed defaultInstance;
    public static PbGsk$PbPrjFeed getDefaultInstance() {
        return defaultInstance;
    }

    public PbGsk$PbPrjFeed getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    private PbGsk$PbPrjFeed(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Sets defaults first so absent fields read as 0 and "" rather than null.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input. Otherwise the tag is the field number shifted
                // left 3, plus the wire type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Case order in a Java switch does not affect matching, so default only
                    // handles tags that are not listed. parseUnknownField returns false on an
                    // end-group tag, which ends this message.
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 8 = field 1 << 3 | wire type 0 (varint). A later occurrence overwrites an
                    // earlier one.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        time_ = input.readInt32();
                        break;
                    }
                    // 18 = field 2 << 3 | wire type 2 (length-delimited). Bytes are kept undecoded
                    // until getMsg is called.
                    case 18: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000002;
                        msg_ = bs;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message travels with the exception so callers can see what was
            // parsed.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message has its unknown fields
            // set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return PbGsk.internal_static_PbPrjFeed_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflection accessors to this class and its builder the first time they are needed.
        return PbGsk.internal_static_PbPrjFeed_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PbGsk$PbPrjFeed.class, PbGsk$PbPrjFeed$Builder.class);
    }

    public static Parser<PbGsk$PbPrjFeed> PARSER =
            new AbstractParser<PbGsk$PbPrjFeed>() {
                public PbGsk$PbPrjFeed parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new PbGsk$PbPrjFeed(input, extensionRegistry);
                }
            };

    @Override
    public Parser<PbGsk$PbPrjFeed> getParserForType() {
        return PARSER;
    }

    int bitField0_;
    public static final int TIME_FIELD_NUMBER = 1;
    int time_;
    public boolean hasTime() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getTime() {
        return time_;
    }

    // optional string msg = 2;
    public static final int MSG_FIELD_NUMBER = 2;
    Object msg_;
    public boolean hasMsg() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getMsg() {
        // msg_ holds either a String or a ByteString, and each getter converts to and caches its
        // own form.
        Object ref = msg_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Only valid UTF-8 is cached as a String, so malformed bytes stay intact for
            // getMsgBytes and reserialisation.
            if (bs.isValidUtf8()) {
                msg_ = s;
            }
            return s;
        }
    }
    public ByteString getMsgBytes() {
        Object ref = msg_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            msg_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private void initFields() {
        time_ = 0;
        msg_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There are no required fields, so the check always passes and the memo is only ever set
        // to 1.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fills the size memo before writing. Unset fields are skipped, and set fields are written
        // even when 0 or empty.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, time_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getMsgBytes());
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A value of -1 means not yet computed. Example: time = 5 and msg = "abc" give 2 + 5 = 7
        // bytes (tag plus one-byte varint, then tag, length and three bytes). A negative time
        // costs 11 bytes because int32 varints sign-extend to ten bytes.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, time_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getMsgBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        // Java serialization writes the superclass's replacement object instead of these fields.
        return super.writeReplace();
    }

    public static PbGsk$PbPrjFeed parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PbGsk$PbPrjFeed parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbGsk$PbPrjFeed parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PbGsk$PbPrjFeed parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbGsk$PbPrjFeed parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static PbGsk$PbPrjFeed parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PbGsk$PbPrjFeed parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static PbGsk$PbPrjFeed parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PbGsk$PbPrjFeed parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static PbGsk$PbPrjFeed parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbPrjFeed$Builder newBuilder() { return PbGsk$PbPrjFeed$Builder.create(); }
    public PbGsk$PbPrjFeed$Builder newBuilderForType() { return newBuilder(); }
    public static PbGsk$PbPrjFeed$Builder newBuilder(PbGsk$PbPrjFeed prototype) {
        // Copies the prototype's set fields and unknown fields into a fresh builder.
        return newBuilder().mergeFrom(prototype);
    }
    public PbGsk$PbPrjFeed$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected PbGsk$PbPrjFeed$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        PbGsk$PbPrjFeed$Builder builder = new PbGsk$PbPrjFeed$Builder(parent);
        return builder;
    }

    static {
        // The boolean constructor skips initFields, so it is called here. Every getDefaultInstance
        // caller shares this one object.
        defaultInstance = new PbGsk$PbPrjFeed(true);
        defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:PbPrjFeed)
}
