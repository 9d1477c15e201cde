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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message with an optional updateType, an optional string lastUpdateGid and a repeated
 * imGroup list.
 */
public final class PbGsk$PbCltGroup extends GeneratedMessage
        implements PbGsk$PbCltGroupOrBuilder {
    // Use PbCltGroup.newBuilder() to construct.
    private PbGsk$PbCltGroup(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. The static block sets the fields through initFields.
     */
    private PbGsk$PbCltGroup(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    // optional int32 updateType = 1;
    public static final int UPDATETYPE_FIELD_NUMBER = 1;
    private static final PbGsk$PbCltGroup defaultInstance;
    public static Parser<PbGsk$PbCltGroup> PARSER = new PbGsk$PbCltGroup$1();
    // repeated .PbCltGroupItem imGroup = 3;
    public static final int IMGROUP_FIELD_NUMBER = 3;
    // optional string lastUpdateGid = 2;
    public static final int LASTUPDATEGID_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits: 0x1 is updateType and 0x2 is lastUpdateGid. The repeated imGroup list has
     * none.
     */
    int bitField0_;
    private final UnknownFieldSet unknownFields;
    int updateType_;
    List<PbGsk$PbCltGroupItem> imGroup_;
    /**
     * Holds either a String or a ByteString. The getters convert between the two forms and cache
     * the result in this field.
     */
    Object lastUpdateGid_;
    /**
     * -1 means not computed yet. The caches rely on the message not changing after construction.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    // Constructor takes CodedInputStream
    private PbGsk$PbCltGroup(CodedInputStream input,
                             ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Parses until end of input or an end-group tag. A repeated scalar tag overwrites the
        // earlier value.
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        initFields();
        // Bit 0x4 only marks that imGroup_ got its own ArrayList. It is not a bitField0_ presence
        // bit.
        int mutable_bitField0_ = 0;
        UnknownFieldSet$Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type. 8 is field 1 as a varint, 18 is field
                // 2 length-delimited (2<<3|2), and 26 is field 3 length-delimited (3<<3|2).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised fields go to unknownFields and are written back out. A
                        // false result signals an end-group tag.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        this.bitField0_ |= 0x00000001;
                        this.updateType_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        // Raw bytes are stored undecoded, and UTF-8 decoding waits until
                        // getLastUpdateGid is called.
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 0x00000002;
                        this.lastUpdateGid_ = bs;
                        break;
                    }
                    case 26: {
                        // The list is allocated on the first item, so the shared empty list is
                        // never mutated.
                        if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                            imGroup_ = new ArrayList<PbGsk$PbCltGroupItem>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        imGroup_.add(input.readMessage(PbGsk$PbCltGroupItem.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message to the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This also runs on failure, so even a partial message exposes an unmodifiable imGroup
            // list.
            if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                imGroup_ = Collections.unmodifiableList(imGroup_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors$Descriptor
    getDescriptor() {
        return PbGsk.internal_static_PbCltGroup_descriptor;
    }

    public static PbGsk$PbCltGroup getDefaultInstance() {
        return defaultInstance;
    }

    public static PbGsk$PbCltGroup$Builder newBuilder() {
        return PbGsk$PbCltGroup$Builder.create();
    }

    public static PbGsk$PbCltGroup$Builder newBuilder(PbGsk$PbCltGroup prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static PbGsk$PbCltGroup parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PbGsk$PbCltGroup parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PbGsk$PbCltGroup parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbCltGroup parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbCltGroup parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbCltGroup parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbCltGroup parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbCltGroup parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbCltGroup parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbCltGroup parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public PbGsk$PbCltGroup getDefaultInstanceForType() {
        return defaultInstance;
    }

    public boolean hasUpdateType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getUpdateType() {
        return updateType_;
    }

    // optional string lastUpdateGid = 2;
    public boolean hasLastUpdateGid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public String getLastUpdateGid() {
        Object ref = lastUpdateGid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decoded text is cached only when the bytes are valid UTF-8. Invalid bytes are
            // decoded again on every call, so the original bytes stay available from
            // getLastUpdateGidBytes.
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                lastUpdateGid_ = s;
            }
            return s;
        }
    }

    /**
     * Encodes a cached String once and keeps the ByteString in its place. writeTo and
     * getSerializedSize both go through this method.
     */
    public ByteString getLastUpdateGidBytes() {
        Object ref = lastUpdateGid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            lastUpdateGid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // repeated .PbCltGroupItem imGroup = 3;
    public List<PbGsk$PbCltGroupItem> getImGroupList() {
        return imGroup_;
    }

    public List<? extends PbGsk$PbCltGroupItemOrBuilder>
    getImGroupOrBuilderList() {
        return imGroup_;
    }

    public int getImGroupCount() {
        return imGroup_.size();
    }

    public PbGsk$PbCltGroupItem getImGroup(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0..count-1.
        return imGroup_.get(index);
    }

    public PbGsk$PbCltGroupItemOrBuilder getImGroupOrBuilder(
            int index) {
        return imGroup_.get(index);
    }

    private void initFields() {
        updateType_ = 0;
        lastUpdateGid_ = "";
        imGroup_ = Collections.emptyList();
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // There are no required fields, so this always returns true once 1 is cached.
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size caches, including those of nested items, before any length prefix is
        // written.
        getSerializedSize();
        // Fields are written in field-number order 1, 2, 3, whatever order the constants are
        // declared in, and then the unknown fields follow.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, updateType_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getLastUpdateGidBytes());
        }
        for (int i = 0; i < imGroup_.size(); i++) {
            output.writeMessage(3, imGroup_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // Cached after the first call. For example, a two-byte ASCII lastUpdateGid alone costs 4
        // bytes: one tag byte, one length byte and the 2 data bytes.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, updateType_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // Goes through getLastUpdateGidBytes, so a String value is swapped for its ByteString
            // form here.
            size += CodedOutputStream
                    .computeBytesSize(2, getLastUpdateGidBytes());
        }
        for (int i = 0; i < imGroup_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, imGroup_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    protected GeneratedMessage$FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the field accessors to this class and its Builder on first reflective use.
        return PbGsk.internal_static_PbCltGroup_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PbGsk$PbCltGroup.class, PbGsk$PbCltGroup$Builder.class);
    }

    public Parser<PbGsk$PbCltGroup> getParserForType() {
        return PARSER;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public PbGsk$PbCltGroup$Builder newBuilderForType() {
        return newBuilder();
    }

    public PbGsk$PbCltGroup$Builder toBuilder() {
        return newBuilder(this);
    }

    protected PbGsk$PbCltGroup$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        return new PbGsk$PbCltGroup$Builder(parent);
    }

    static {
        // Default instance with nothing set, so every has* method returns false and
        // getLastUpdateGid returns the initFields default.
        defaultInstance = new PbGsk$PbCltGroup(true);
        defaultInstance.initFields();
    }

}
