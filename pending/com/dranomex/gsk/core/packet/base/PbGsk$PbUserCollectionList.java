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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message with updateType (1), a repeated list of PbUserCollection (2) and collectionsCnt (3). In
 * bitField0_, 0x1 marks updateType and 0x2 marks collectionsCnt. The repeated field has no
 * presence bit.
 */
public final class PbGsk$PbUserCollectionList extends
        GeneratedMessage implements PbGsk$PbUserCollectionListOrBuilder {
    // Use PbUserCollectionList.newBuilder() to construct.
    private PbGsk$PbUserCollectionList(
            GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private PbGsk$PbUserCollectionList(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final PbGsk$PbUserCollectionList defaultInstance;

    public static PbGsk$PbUserCollectionList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public PbGsk$PbUserCollectionList getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    private PbGsk$PbUserCollectionList(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        // Local flag: bit 0x2 here means collections_ has been replaced by a fresh ArrayList. It
        // is unrelated to bit 0x2 of bitField0_.
        int mutable_bitField0_ = 0;
        UnknownFieldSet$Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        updateType_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        // The list is created on the first element, so a message with no
                        // collections keeps the shared empty list.
                        if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                            collections_ = new ArrayList<PbGsk$PbUserCollection>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        // Each tag-18 occurrence appends one element, and wire order is kept.
                        collections_.add(input.readMessage(PbGsk$PbUserCollection.PARSER, extensionRegistry));
                        break;
                    }
                    case 24: {
                        bitField0_ |= 0x00000002;
                        // collectionsCnt is an independent number. Nothing here ties it to
                        // getCollectionsCount().
                        collectionsCnt_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Only a freshly built list needs wrapping, because the empty list from initFields is
            // already unmodifiable. This runs in finally, so a partial message after a failure is
            // wrapped too.
            if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                collections_ = Collections.unmodifiableList(collections_);
            }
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
        return PbGsk.internal_static_PbUserCollectionList_descriptor;
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable
    internalGetFieldAccessorTable() {
        return PbGsk.internal_static_PbUserCollectionList_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PbGsk$PbUserCollectionList.class, PbGsk$PbUserCollectionList$Builder.class);
    }

    public static Parser<PbGsk$PbUserCollectionList> PARSER =
            new AbstractParser<PbGsk$PbUserCollectionList>() {
                @Override
                public PbGsk$PbUserCollectionList parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new PbGsk$PbUserCollectionList(input, extensionRegistry);
                }
            };

    @Override
    public Parser<PbGsk$PbUserCollectionList> getParserForType() {
        return PARSER;
    }

    int bitField0_;
    public static final int UPDATETYPE_FIELD_NUMBER = 1;
    int updateType_;

    /**
     * <code>optional int32 updateType = 1;</code>
     */
    @Override
    public boolean hasUpdateType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>optional int32 updateType = 1;</code>
     */
    @Override
    public int getUpdateType() {
        return updateType_;
    }

    public static final int COLLECTIONS_FIELD_NUMBER = 2;
    List<PbGsk$PbUserCollection> collections_;

    /**
     * <code>repeated .PbUserCollection collections = 2;</code>
     */
    @Override
    public List<PbGsk$PbUserCollection> getCollectionsList() {
        // After parsing, this list cannot be modified by callers.
        return collections_;
    }

    /**
     * <code>repeated .PbUserCollection collections = 2;</code>
     */
    @Override
    public List<? extends PbGsk$PbUserCollectionOrBuilder>
    getCollectionsOrBuilderList() {
        return collections_;
    }

    /**
     * <code>repeated .PbUserCollection collections = 2;</code>
     */
    @Override
    public int getCollectionsCount() {
        // This is the real list size, which can differ from getCollectionsCnt().
        return collections_.size();
    }

    /**
     * <code>repeated .PbUserCollection collections = 2;</code>
     */
    @Override
    public PbGsk$PbUserCollection getCollections(int index) {
        // An index outside 0 to getCollectionsCount()-1 throws IndexOutOfBoundsException.
        return collections_.get(index);
    }

    /**
     * <code>repeated .PbUserCollection collections = 2;</code>
     */
    @Override
    public PbGsk$PbUserCollectionOrBuilder getCollectionsOrBuilder(
            int index) {
        return collections_.get(index);
    }

    public static final int COLLECTIONSCNT_FIELD_NUMBER = 3;
    int collectionsCnt_;

    /**
     * <code>optional int32 collectionsCnt = 3;</code>
     */
    @Override
    public boolean hasCollectionsCnt() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <code>optional int32 collectionsCnt = 3;</code>
     */
    @Override
    public int getCollectionsCnt() {
        return collectionsCnt_;
    }

    private void initFields() {
        updateType_ = 0;
        collections_ = Collections.emptyList();
        collectionsCnt_ = 0;
    }

    /**
     * -1 means not yet computed, 0 false, 1 true. No check runs on the listed collections, so the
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
        // Called first so each element's size is memoized before its length prefix is written.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, updateType_);
        }
        // Every element is written with its own tag 2 and length prefix. An empty list writes
        // nothing for field 2.
        for (int i = 0; i < collections_.size(); i++) {
            output.writeMessage(2, collections_.get(i));
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(3, collectionsCnt_);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, updateType_);
        }
        // Each element adds its tag, length varint and body. For example, an element whose body is
        // 5 bytes adds 1 + 1 + 5 = 7 bytes.
        for (int i = 0; i < collections_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, collections_.get(i));
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt32Size(3, collectionsCnt_);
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

    public static PbGsk$PbUserCollectionList parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbUserCollectionList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbUserCollectionList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbUserCollectionList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbUserCollectionList parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbUserCollectionList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbUserCollectionList parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PbGsk$PbUserCollectionList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PbGsk$PbUserCollectionList parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbUserCollectionList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbUserCollectionList$Builder newBuilder() {
        return PbGsk$PbUserCollectionList$Builder.create();
    }

    @Override
    public PbGsk$PbUserCollectionList$Builder newBuilderForType() {
        return newBuilder();
    }

    public static PbGsk$PbUserCollectionList$Builder newBuilder(PbGsk$PbUserCollectionList prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PbGsk$PbUserCollectionList$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected PbGsk$PbUserCollectionList$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        PbGsk$PbUserCollectionList$Builder builder = new PbGsk$PbUserCollectionList$Builder(parent);
        return builder;
    }

    static {
        // The shared default instance has updateType and collectionsCnt unset and an empty
        // collections list.
        defaultInstance = new PbGsk$PbUserCollectionList(true);
        defaultInstance.initFields();
    }
}
