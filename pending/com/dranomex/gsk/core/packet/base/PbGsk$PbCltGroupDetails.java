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
 * Message holding one group item as field 1 and a repeated list of group users as field 2. In
 * bitField0_, bit 1 marks groupInfo as present.
 */
public final class PbGsk$PbCltGroupDetails extends GeneratedMessage implements PbGsk$PbCltGroupDetailsOrBuilder {
    private static final PbGsk$PbCltGroupDetails defaultInstance;
    public static final int GROUPINFO_FIELD_NUMBER = 1;
    public static final int MEMBERS_FIELD_NUMBER = 2;
    public static Parser<PbGsk$PbCltGroupDetails> PARSER = new AbstractParser<PbGsk$PbCltGroupDetails>() {
        public PbGsk$PbCltGroupDetails parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PbGsk$PbCltGroupDetails(input, extensionRegistry);
        }
    };
    private static final long serialVersionUID = 0;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * Never null. When field 1 is absent it holds the item's default instance, so hasGroupInfo is
     * the only way to tell absence.
     */
    PbGsk$PbCltGroupItem groupInfo_;
    int bitField0_;
    List<PbGsk$PbCltGroupUser> members_;
    private final UnknownFieldSet unknownFields;

    private PbGsk$PbCltGroupDetails(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    private PbGsk$PbCltGroupDetails(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PbGsk$PbCltGroupDetails getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public PbGsk$PbCltGroupDetails getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private PbGsk$PbCltGroupDetails(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        // Bit 2 records whether members_ has already been replaced by a fresh ArrayList during
        // this parse. Until then it is the shared immutable empty list from initFields, which
        // cannot be added to.
        int mutable_bitField0_ = 0;
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is (1 << 3) | 2, which is field 1 as a length-delimited sub-message.
                    case 10:
                        PbGsk$PbCltGroupItem$Builder subBuilder = null;
                        // When field 1 occurs more than once, the occurrences are merged into the
                        // earlier value instead of replacing it.
                        if ((this.bitField0_ & 1) == 1) {
                            subBuilder = this.groupInfo_.toBuilder();
                        }
                        this.groupInfo_ = input.readMessage(PbGsk$PbCltGroupItem.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.groupInfo_);
                            this.groupInfo_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                        break;
                    // Tag 18 is (2 << 3) | 2. Each occurrence appends one member, keeping wire
                    // order.
                    case 18:
                        if ((mutable_bitField0_ & 2) != 2) {
                            this.members_ = new ArrayList<>();
                            mutable_bitField0_ |= 2;
                        }
                        this.members_.add(input.readMessage(PbGsk$PbCltGroupUser.PARSER, extensionRegistry));
                        break;
                    default:
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so the partial message attached to the exception also
            // exposes a read-only list. The list is wrapped only if one was created; otherwise it
            // stays the shared empty list.
            if ((mutable_bitField0_ & 2) == 2) {
                this.members_ = Collections.unmodifiableList(this.members_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return PbGsk.internal_static_PbCltGroupDetails_descriptor;
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return PbGsk.internal_static_PbCltGroupDetails_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGsk$PbCltGroupDetails.class, PbGsk$PbCltGroupDetails$Builder.class);
    }

    @Override
    public Parser<PbGsk$PbCltGroupDetails> getParserForType() {
        return PARSER;
    }

    @Override
    public boolean hasGroupInfo() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public PbGsk$PbCltGroupItem getGroupInfo() {
        return this.groupInfo_;
    }

    @Override
    public PbGsk$PbCltGroupItemOrBuilder getGroupInfoOrBuilder() {
        return this.groupInfo_;
    }

    /**
     * Returns the stored list itself, with no copy. After parsing it is unmodifiable.
     */
    @Override
    public List<PbGsk$PbCltGroupUser> getMembersList() {
        return this.members_;
    }

    @Override
    public List<? extends PbGsk$PbCltGroupUserOrBuilder> getMembersOrBuilderList() {
        return this.members_;
    }

    @Override
    public int getMembersCount() {
        return this.members_.size();
    }

    @Override
    public PbGsk$PbCltGroupUser getMembers(int index) {
        // An index outside 0 to getMembersCount() - 1 throws IndexOutOfBoundsException.
        return this.members_.get(index);
    }

    @Override
    public PbGsk$PbCltGroupUserOrBuilder getMembersOrBuilder(int index) {
        return this.members_.get(index);
    }

    private void initFields() {
        this.groupInfo_ = PbGsk$PbCltGroupItem.getDefaultInstance();
        this.members_ = Collections.emptyList();
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = 1;
        // Fills the cached sizes of this message and of every nested message. writeMessage then
        // reads those cached sizes for each length prefix.
        getSerializedSize();
        // groupInfo is written only when bit 1 is set, even though the field always holds a
        // non-null item.
        if ((this.bitField0_ & 1) != 1) {
            i = 0;
        }
        if (i != 0) {
            output.writeMessage(1, this.groupInfo_);
        }
        // Members are written in list order, and unknown fields are written last.
        for (int i2 = 0; i2 < this.members_.size(); i2++) {
            output.writeMessage(2, this.members_.get(i2));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Worked example: a group item of 10 bytes takes 1 tag byte + 1 length byte + 10 = 12.
            // Two members of 3 bytes each take 2 × (1 + 1 + 3) = 10. The total is 22.
            size = CodedOutputStream.computeMessageSize(1, this.groupInfo_) + 0;
        }
        for (int i = 0; i < this.members_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, this.members_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() {
        return super.writeReplace();
    }

    public static PbGsk$PbCltGroupDetails parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbCltGroupDetails parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbCltGroupDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbCltGroupDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbCltGroupDetails parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbCltGroupDetails parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbCltGroupDetails parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PbGsk$PbCltGroupDetails parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PbGsk$PbCltGroupDetails parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbCltGroupDetails parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public PbGsk$PbCltGroupDetails$Builder newBuilderForType() {
        return newBuilder();
    }

    public static PbGsk$PbCltGroupDetails$Builder newBuilder() {
        return PbGsk$PbCltGroupDetails$Builder.create();
    }

    @Override
    public PbGsk$PbCltGroupDetails$Builder toBuilder() {
        return newBuilder(this);
    }

    public static PbGsk$PbCltGroupDetails$Builder newBuilder(PbGsk$PbCltGroupDetails prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    protected PbGsk$PbCltGroupDetails$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new PbGsk$PbCltGroupDetails$Builder(parent);
    }

    static {
        // The default instance has the default group item, an empty member list, and no presence
        // bits set.
        defaultInstance = new PbGsk$PbCltGroupDetails(true);
        defaultInstance.initFields();
    }
}
