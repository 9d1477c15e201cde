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

/**
 * Immutable message with three optional fields: uid (1), name (2) and jobType (3). Presence is
 * tracked in bitField0_, not by comparing values against their defaults.
 */
public final class PbGsk$PbImMsgPrjRecordBaseUser extends GeneratedMessage implements PbGsk$PbImMsgPrjRecordBaseUserOrBuilder {
    public static final int JOBTYPE_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 1;
    private static final PbGsk$PbImMsgPrjRecordBaseUser defaultInstance;
    public static Parser<PbGsk$PbImMsgPrjRecordBaseUser> PARSER = new PbGsk$PbImMsgPrjRecordBaseUser$1();
    private static final long serialVersionUID = 0;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * Bit 1 marks uid, bit 2 marks name and bit 4 marks jobType. Every write and size check tests
     * these bits first.
     */
    int bitField0_;
    /**
     * Holds either a String or a UTF-8 ByteString; the accessors swap in the other form and cache
     * it in place.
     */
    Object jobType_;
    Object name_;
    int uid_;
    private final UnknownFieldSet unknownFields;

    static {
        // This constructor skips all setup, so initFields must run next; otherwise name and
        // jobType would be null instead of "".
        PbGsk$PbImMsgPrjRecordBaseUser instance = new PbGsk$PbImMsgPrjRecordBaseUser(true);
        defaultInstance = instance;
        instance.initFields();
    }

    private PbGsk$PbImMsgPrjRecordBaseUser(GeneratedMessage$Builder<?> builder) {
        super(builder);
        // -1 in both memo fields means "not computed yet".
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    private PbGsk$PbImMsgPrjRecordBaseUser(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PbGsk$PbImMsgPrjRecordBaseUser getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public PbGsk$PbImMsgPrjRecordBaseUser getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private PbGsk$PbImMsgPrjRecordBaseUser(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            // Defaults are set before the loop so fields absent from the input read as 0 and "".
            initFields();
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bitField0_ |= 1;
                    this.uid_ = input.readInt32();
                } else if (tag == 18) {
                    // Kept as raw bytes; decoding to a String waits until getName is called.
                    ByteString bs = input.readBytes();
                    this.bitField0_ |= 2;
                    this.name_ = bs;
                } else if (tag != 26) {
                    // Unrecognized fields are kept so they are written back unchanged. A false
                    // return, from an end-group tag, ends this message.
                    if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                } else {
                    ByteString bs = input.readBytes();
                    this.bitField0_ |= 4;
                    this.jobType_ = bs;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so callers can see what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This also runs on failure, so the unfinished message still carries the unknown
            // fields read so far.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return PbGsk.internal_static_PbImMsgPrjRecordBaseUser_descriptor;
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return PbGsk.internal_static_PbImMsgPrjRecordBaseUser_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGsk$PbImMsgPrjRecordBaseUser.class, PbGsk$PbImMsgPrjRecordBaseUser$Builder.class);
    }

    @Override
    public Parser<PbGsk$PbImMsgPrjRecordBaseUser> getParserForType() {
        return PARSER;
    }

    @Override
    public boolean hasUid() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public int getUid() {
        return this.uid_;
    }

    @Override
    public boolean hasName() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Decodes on first use. The String is cached only when the bytes are valid UTF-8, so malformed
     * input keeps its original bytes when reserialized.
     */
    @Override
    public String getName() {
        Object ref = this.name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.name_ = s;
        }
        return s;
    }

    @Override
    public ByteString getNameBytes() {
        Object ref = this.name_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        // Encoded once and cached, so repeated size and write calls do not encode again.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.name_ = b;
        return b;
    }

    @Override
    public boolean hasJobType() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public String getJobType() {
        Object ref = this.jobType_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.jobType_ = s;
        }
        return s;
    }

    @Override
    public ByteString getJobTypeBytes() {
        Object ref = this.jobType_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.jobType_ = b;
        return b;
    }

    private void initFields() {
        this.uid_ = 0;
        this.name_ = "";
        this.jobType_ = "";
    }

    /**
     * No field is required, so this always returns true; the memo only saves repeating the check.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size memo before writing. Computing it also caches name and jobType as
        // ByteString.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.uid_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getNameBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, getJobTypeBytes());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Only fields with their presence bit set are counted, even when they hold the default
        // value. For example, uid 150 alone costs 1 tag byte plus 2 varint bytes, 3 in total. A
        // negative uid always takes 10 varint bytes.
        int size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeInt32Size(1, this.uid_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getJobTypeBytes());
        }
        int totalSize = size + getUnknownFields().getSerializedSize();
        // The message cannot change after construction, so this cached size never goes stale.
        this.memoizedSerializedSize = totalSize;
        return totalSize;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static PbGsk$PbImMsgPrjRecordBaseUser parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbImMsgPrjRecordBaseUser parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbImMsgPrjRecordBaseUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbImMsgPrjRecordBaseUser parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbImMsgPrjRecordBaseUser parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbImMsgPrjRecordBaseUser parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes.
     */
    public static PbGsk$PbImMsgPrjRecordBaseUser parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PbGsk$PbImMsgPrjRecordBaseUser parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PbGsk$PbImMsgPrjRecordBaseUser parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbImMsgPrjRecordBaseUser parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbImMsgPrjRecordBaseUser$Builder newBuilder() {
        return PbGsk$PbImMsgPrjRecordBaseUser$Builder.create();
    }

    @Override
    public PbGsk$PbImMsgPrjRecordBaseUser$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's fields into a fresh builder.
     */
    public static PbGsk$PbImMsgPrjRecordBaseUser$Builder newBuilder(PbGsk$PbImMsgPrjRecordBaseUser prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PbGsk$PbImMsgPrjRecordBaseUser$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected PbGsk$PbImMsgPrjRecordBaseUser$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new PbGsk$PbImMsgPrjRecordBaseUser$Builder(parent);
    }
}
