package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.BuilderParent;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Protobuf type {@code PbImMsgHotspot}
 */
public final class PbGsk$PbImMsgHotspot extends GeneratedMessage
        implements PbGsk$PbImMsgHotspotOrBuilder {

    // Use PbImMsgHotspot.newBuilder() to construct.
    private PbGsk$PbImMsgHotspot(GeneratedMessage.Builder<?> builder) {
        // The builder's unknown fields are carried over, so fields this type does not recognise
        // survive a rebuild and are written back out.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * This constructor is used only for the default instance. Its fields stay null until the
     * static block at the end of the class runs initFields.
     */
    private PbGsk$PbImMsgHotspot(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final long serialVersionUID = 0L;
    private static final PbGsk$PbImMsgHotspot defaultInstance = new PbGsk$PbImMsgHotspot(
            true);

    public static PbGsk$PbImMsgHotspot getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public PbGsk$PbImMsgHotspot getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptor getDescriptor() {
        return PbGsk.internal_static_PbImMsgHotspot_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return PbGsk.internal_static_PbImMsgHotspot_fieldAccessorTable.ensureFieldAccessorsInitialized(
                PbGsk$PbImMsgHotspot.class, PbGsk$PbImMsgHotspot$Builder.class);
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * This is the parsing constructor behind PARSER. Fields start at their defaults, so a field
     * absent from the input reads as an empty string with its has-bit clear.
     */
    private PbGsk$PbImMsgHotspot(CodedInputStream input,
                                 ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type. readTag returns 0 at end of input,
                // which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Unrecognised tags are kept in unknownFields. parseUnknownField returns false
                    // on an end-group tag, which also ends this message.
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 10 = (1 << 3) | 2, field 1 as length-delimited bytes. If the same field
                    // appears twice, the later value overwrites the earlier one.
                    case 10: {
                        hotspotId_ = input.readBytes();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // 18, 26 and 34 follow the same rule for fields 2, 3 and 4.
                    case 18: {
                        hotspotTitle_ = input.readBytes();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        hotspotFirstImage_ = input.readBytes();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 34: {
                        hotspotSourceSite_ = input.readBytes();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers can inspect what
            // was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are rethrown as protocol errors, so every parse path surfaces a
            // single exception type.
            throw new InvalidProtocolBufferException(e.getMessage())
                    .setUnfinishedMessage(this);
        } finally {
            // This runs on success and failure alike, so even a partial message has its unknown
            // fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public Parser<PbGsk$PbImMsgHotspot> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x1 HotspotId, 0x2 HotspotTitle, 0x4 HotspotFirstImage, 0x8
     * HotspotSourceSite. Only fields whose bit is set are serialized.
     */
    int bitField0_;
    public static final int HOTSPOTID_FIELD_NUMBER = 1;
    /**
     * This holds either a String or the raw ByteString; the getters swap in whichever form they
     * last produced.
     */
    Object hotspotId_;

    /**
     * <code>optional string HotspotId = 1;</code>
     */
    public boolean hasHotspotId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>optional string HotspotId = 1;</code>
     */
    public String getHotspotId() {
        // The bytes are decoded lazily. The String is cached only when the bytes are valid UTF-8.
        // Otherwise the raw bytes stay, so getHotspotIdBytes still returns them unchanged and each
        // call decodes again.
        Object ref = hotspotId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                hotspotId_ = s;
            }
            return s;
        }
    }

    /**
     * <code>optional string HotspotId = 1;</code>
     */
    public ByteString getHotspotIdBytes() {
        // This is the reverse of getHotspotId: a cached String is encoded once and replaced by its
        // bytes.
        Object ref = hotspotId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            hotspotId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int HOTSPOTTITLE_FIELD_NUMBER = 2;
    Object hotspotTitle_;

    /**
     * <code>optional string HotspotTitle = 2;</code>
     */
    public boolean hasHotspotTitle() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <code>optional string HotspotTitle = 2;</code>
     */
    public String getHotspotTitle() {
        // The same lazy decode and caching rule as getHotspotId applies here and to the other
        // string fields.
        Object ref = hotspotTitle_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                hotspotTitle_ = s;
            }
            return s;
        }
    }

    /**
     * <code>optional string HotspotTitle = 2;</code>
     */
    public ByteString getHotspotTitleBytes() {
        Object ref = hotspotTitle_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            hotspotTitle_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int HOTSPOTFIRSTIMAGE_FIELD_NUMBER = 3;
    Object hotspotFirstImage_;

    /**
     * <code>optional string HotspotFirstImage = 3;</code>
     */
    public boolean hasHotspotFirstImage() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * <code>optional string HotspotFirstImage = 3;</code>
     */
    public String getHotspotFirstImage() {
        Object ref = hotspotFirstImage_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                hotspotFirstImage_ = s;
            }
            return s;
        }
    }

    /**
     * <code>optional string HotspotFirstImage = 3;</code>
     */
    public ByteString getHotspotFirstImageBytes() {
        Object ref = hotspotFirstImage_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            hotspotFirstImage_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int HOTSPOTSOURCESITE_FIELD_NUMBER = 4;
    Object hotspotSourceSite_;

    /**
     * <code>optional string HotspotSourceSite = 4;</code>
     */
    public boolean hasHotspotSourceSite() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * <code>optional string HotspotSourceSite = 4;</code>
     */
    public String getHotspotSourceSite() {
        Object ref = hotspotSourceSite_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                hotspotSourceSite_ = s;
            }
            return s;
        }
    }

    /**
     * <code>optional string HotspotSourceSite = 4;</code>
     */
    public ByteString getHotspotSourceSiteBytes() {
        Object ref = hotspotSourceSite_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            hotspotSourceSite_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Empty-string defaults make getters on unset fields return "" rather than null.
     */
    private void initFields() {
        hotspotId_ = "";
        hotspotTitle_ = "";
        hotspotFirstImage_ = "";
        hotspotSourceSite_ = "";
    }

    /**
     * -1 means not yet computed, 0 false, 1 true. This type has no required fields, so the check
     * always ends in true.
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
    public void writeTo(CodedOutputStream output) throws IOException {
        // The size is computed and memoized before any bytes are written.
        getSerializedSize();
        // A field whose bit is set is written even when its value is empty.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getHotspotIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getHotspotTitleBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getHotspotFirstImageBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getHotspotSourceSiteBytes());
        }
        // Unknown fields read at parse time are appended after the known ones so they round-trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. The cache never needs clearing: the presence bits and unknown
     * fields are fixed after construction, and getters only swap between equivalent String and
     * ByteString forms.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Each field costs tag + length varint + payload, e.g. a 5-byte id gives 1 + 1 + 5 =
            // 7.
            size += CodedOutputStream.computeBytesSize(1, getHotspotIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2,
                    getHotspotTitleBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(3,
                    getHotspotFirstImageBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeBytesSize(4,
                    getHotspotSourceSiteBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static PbGsk$PbImMsgHotspot parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbImMsgHotspot parseFrom(ByteString data,
                                                 ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbImMsgHotspot parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbImMsgHotspot parseFrom(byte[] data,
                                                 ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbImMsgHotspot parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbImMsgHotspot parseFrom(InputStream input,
                                                 ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbImMsgHotspot parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PbGsk$PbImMsgHotspot parseDelimitedFrom(InputStream input,
                                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PbGsk$PbImMsgHotspot parseFrom(
            CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbImMsgHotspot parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * parsePartialFrom skips the initialization check. The parseFrom variants on AbstractParser
     * add that check, which cannot fail here because isInitialized is always true.
     */
    public static Parser<PbGsk$PbImMsgHotspot> PARSER = new AbstractParser<PbGsk$PbImMsgHotspot>() {
        @Override
        public PbGsk$PbImMsgHotspot parsePartialFrom(CodedInputStream input,
                                                     ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new PbGsk$PbImMsgHotspot(input, extensionRegistry);
        }
    };

    public static PbGsk$PbImMsgHotspot$Builder newBuilder() {
        return PbGsk$PbImMsgHotspot$Builder.create();
    }

    public PbGsk$PbImMsgHotspot$Builder newBuilderForType() {
        return newBuilder();
    }

    public static PbGsk$PbImMsgHotspot$Builder newBuilder(PbGsk$PbImMsgHotspot prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public PbGsk$PbImMsgHotspot$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected PbGsk$PbImMsgHotspot$Builder newBuilderForType(BuilderParent parent) {
        PbGsk$PbImMsgHotspot$Builder builder = new PbGsk$PbImMsgHotspot$Builder(parent);
        return builder;
    }

    static {
        // This must run after defaultInstance is created above. Without it the default instance's
        // fields are null and its string getters throw.
        defaultInstance.initFields();
    }
}
