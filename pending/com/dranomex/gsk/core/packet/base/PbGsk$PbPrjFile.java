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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message with updateType (1), prjId (2), repeated files (3) and filesCnt (4). filesCnt is stored
 * separately, and the code here never compares it with getFilesCount().
 */
public final class PbGsk$PbPrjFile extends
        GeneratedMessage
        implements PbGsk$PbPrjFileOrBuilder {
    // Use PbPrjFile.newBuilder() to construct.
    private PbGsk$PbPrjFile(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    private PbGsk$PbPrjFile(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final PbGsk$PbPrjFile defaultInstance;
    public static PbGsk$PbPrjFile getDefaultInstance() {
        return defaultInstance;
    }

    public PbGsk$PbPrjFile getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    private PbGsk$PbPrjFile(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        // Tracks whether files_ has been replaced by a list owned by this parse. Its bit 0x4 is
        // unrelated to bit 0x4 of bitField0_, which marks filesCnt.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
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
                    // 8 = field 1 << 3 | varint.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        updateType_ = input.readInt32();
                        break;
                    }
                    // 18 = field 2 << 3 | length-delimited. The bytes are decoded lazily by
                    // getPrjId.
                    case 18: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000002;
                        prjId_ = bs;
                        break;
                    }
                    // 26 = field 3 << 3 | length-delimited. A new ArrayList replaces the shared
                    // empty list on the first element only. Later elements are appended in wire
                    // order, and duplicates are kept.
                    case 26: {
                        if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                            files_ = new ArrayList<PbGsk$PbPrjBaseFile>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        files_.add(input.readMessage(PbGsk$PbPrjBaseFile.PARSER, extensionRegistry));
                        break;
                    }
                    // 32 = field 4 << 3 | varint. A later occurrence overwrites an earlier one.
                    case 32: {
                        bitField0_ |= 0x00000004;
                        filesCnt_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Freezes the list even when parsing fails, so the unfinished message attached to the
            // exception cannot be altered. With no files, the list stays the empty list from
            // initFields.
            if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                files_ = Collections.unmodifiableList(files_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return PbGsk.internal_static_PbPrjFile_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return PbGsk.internal_static_PbPrjFile_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PbGsk$PbPrjFile.class, PbGsk$PbPrjFile$Builder.class);
    }

    public static Parser<PbGsk$PbPrjFile> PARSER =
            new AbstractParser<PbGsk$PbPrjFile>() {
                public PbGsk$PbPrjFile parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new PbGsk$PbPrjFile(input, extensionRegistry);
                }
            };

    @Override
    public Parser<PbGsk$PbPrjFile> getParserForType() {
        return PARSER;
    }

    int bitField0_;
    // optional int32 updateType = 1;
    public static final int UPDATETYPE_FIELD_NUMBER = 1;
    int updateType_;
    public boolean hasUpdateType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getUpdateType() {
        return updateType_;
    }

    // optional string prjId = 2;
    public static final int PRJID_FIELD_NUMBER = 2;
    Object prjId_;
    public boolean hasPrjId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getPrjId() {
        Object ref = prjId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Only valid UTF-8 is cached as a String. Otherwise the bytes are kept, so
            // reserialising reproduces them exactly.
            if (bs.isValidUtf8()) {
                prjId_ = s;
            }
            return s;
        }
    }
    public ByteString getPrjIdBytes() {
        Object ref = prjId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            // Caches the encoding so repeated size and write calls do not re-encode the string.
            prjId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // repeated .PbPrjBaseFile files = 3;
    public static final int FILES_FIELD_NUMBER = 3;
    List<PbGsk$PbPrjBaseFile> files_;
    /**
     * For parsed messages this is the unmodifiable list from the parser, so callers cannot add to
     * it.
     */
    public List<PbGsk$PbPrjBaseFile> getFilesList() {
        return files_;
    }
    public List<? extends PbGsk$PbPrjBaseFileOrBuilder>
    getFilesOrBuilderList() {
        return files_;
    }
    public int getFilesCount() {
        return files_.size();
    }
    public PbGsk$PbPrjBaseFile getFiles(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getFilesCount() - 1.
        return files_.get(index);
    }
    public PbGsk$PbPrjBaseFileOrBuilder getFilesOrBuilder(
            int index) {
        return files_.get(index);
    }

    // optional int32 filesCnt = 4;
    public static final int FILESCNT_FIELD_NUMBER = 4;
    int filesCnt_;
    public boolean hasFilesCnt() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Returns 0 when unset; hasFilesCnt tells unset from an explicit 0.
     */
    public int getFilesCnt() {
        return filesCnt_;
    }

    private void initFields() {
        updateType_ = 0;
        prjId_ = "";
        files_ = java.util.Collections.emptyList();
        filesCnt_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There are no required fields, so the check always returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Computes and caches this message's size and, through computeMessageSize, each file's
        // size before writeMessage needs them as length prefixes.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, updateType_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getPrjIdBytes());
        }
        // Repeated elements have no presence bit, so an empty list writes nothing.
        for (int i = 0; i < files_.size(); i++) {
            output.writeMessage(3, files_.get(i));
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(4, filesCnt_);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A value of -1 means not yet computed. Example: updateType = 1, prjId = "p1" and two
        // files of 3 bytes each give 2 + 4 + 2 × (1 + 1 + 3) = 16 bytes.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, updateType_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getPrjIdBytes());
        }
        for (int i = 0; i < files_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, files_.get(i));
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeInt32Size(4, filesCnt_);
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

    public static PbGsk$PbPrjFile parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PbGsk$PbPrjFile parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbGsk$PbPrjFile parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PbGsk$PbPrjFile parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbGsk$PbPrjFile parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static PbGsk$PbPrjFile parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PbGsk$PbPrjFile parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static PbGsk$PbPrjFile parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PbGsk$PbPrjFile parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static PbGsk$PbPrjFile parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbPrjFile$Builder newBuilder() { return PbGsk$PbPrjFile$Builder.create(); }
    public PbGsk$PbPrjFile$Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's set fields, files and unknown fields into a new builder.
     */
    public static PbGsk$PbPrjFile$Builder newBuilder(PbGsk$PbPrjFile prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public PbGsk$PbPrjFile$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected PbGsk$PbPrjFile$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        PbGsk$PbPrjFile$Builder builder = new PbGsk$PbPrjFile$Builder(parent);
        return builder;
    }

    static {
        // The boolean constructor skips initFields, so it is called here. All callers share this
        // instance.
        defaultInstance = new PbGsk$PbPrjFile(true);
        defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:PbPrjFile)
}
