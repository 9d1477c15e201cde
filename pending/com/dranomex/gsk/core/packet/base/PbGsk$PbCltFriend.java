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
 * Immutable message with optional updateType and friendCnt and a repeated friends list. friendCnt
 * is stored on its own, and nothing here ties it to the size of friends.
 */
public final class PbGsk$PbCltFriend extends GeneratedMessage
        implements PbGsk$PbCltFriendOrBuilder {
    // Use PbCltFriend.newBuilder() to construct.
    private PbGsk$PbCltFriend(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. The static block fills the fields through initFields,
     * not this constructor.
     */
    private PbGsk$PbCltFriend(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    // optional int32 updateType = 1;
    public static final int UPDATETYPE_FIELD_NUMBER = 1;
    private static final PbGsk$PbCltFriend defaultInstance;
    public static Parser<PbGsk$PbCltFriend> PARSER = new PbGsk$PbCltFriend$1();
    // repeated .PbUserFriend friends = 2;
    public static final int FRIENDS_FIELD_NUMBER = 2;
    // optional int32 friendCnt = 3;
    public static final int FRIENDCNT_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits: 0x1 is updateType and 0x2 is friendCnt. The repeated friends list has no
     * presence bit.
     */
    int bitField0_;
    private final UnknownFieldSet unknownFields;
    int updateType_;
    List<PbGsk$PbUserFriend> friends_;
    int friendCnt_;
    /**
     * -1 means not yet computed. Both caches stay valid only because the message never changes
     * after construction.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    // Constructor takes CodedInputStream
    private PbGsk$PbCltFriend(CodedInputStream input,
                              ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Parses fields until end of input or an end-group tag. Repeated or out-of-order tags are
        // accepted, and a later scalar value overwrites an earlier one.
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        initFields();
        // Bit 0x2 here only marks that friends_ was replaced by a fresh ArrayList. It is unrelated
        // to the 0x2 presence bit in bitField0_.
        int mutable_bitField0_ = 0;
        UnknownFieldSet$Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type. 8 is field 1 as a varint, 18 is field
                // 2 length-delimited (2<<3|2), and 24 is field 3 as a varint (3<<3|0).
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised fields are kept in unknownFields so they are written back
                        // out. A false result means an end-group tag was read.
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
                        // The list is allocated on the first item, so the shared empty list from
                        // initFields is never mutated.
                        if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                            friends_ = new ArrayList<PbGsk$PbUserFriend>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        friends_.add(input.readMessage(PbGsk$PbUserFriend.PARSER, extensionRegistry));
                        break;
                    }
                    case 24: {
                        this.bitField0_ |= 0x00000002;
                        this.friendCnt_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is attached to the exception so callers can see what was
            // read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This also runs on failure, so an unfinished message attached to an exception already
            // has an unmodifiable list. If no friend was read, friends_ is still the immutable
            // empty list.
            if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                friends_ = Collections.unmodifiableList(friends_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors$Descriptor
    getDescriptor() {
        return PbGsk.internal_static_PbCltFriend_descriptor;
    }

    public static PbGsk$PbCltFriend getDefaultInstance() {
        return defaultInstance;
    }

    public static PbGsk$PbCltFriend$Builder newBuilder() {
        return PbGsk$PbCltFriend$Builder.create();
    }

    public static PbGsk$PbCltFriend$Builder newBuilder(PbGsk$PbCltFriend prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static PbGsk$PbCltFriend parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PbGsk$PbCltFriend parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PbGsk$PbCltFriend parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbCltFriend parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbCltFriend parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbCltFriend parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbCltFriend parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbCltFriend parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbCltFriend parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbCltFriend parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public PbGsk$PbCltFriend getDefaultInstanceForType() {
        return defaultInstance;
    }

    public boolean hasUpdateType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getUpdateType() {
        return updateType_;
    }

    // repeated .PbUserFriend friends = 2;
    public List<PbGsk$PbUserFriend> getFriendsList() {
        // Returns the unmodifiable list from parsing or the empty list from initFields, so callers
        // cannot add to it.
        return friends_;
    }

    public List<? extends PbGsk$PbUserFriendOrBuilder>
    getFriendsOrBuilderList() {
        return friends_;
    }

    public int getFriendsCount() {
        return friends_.size();
    }

    public PbGsk$PbUserFriend getFriends(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0..count-1.
        return friends_.get(index);
    }

    public PbGsk$PbUserFriendOrBuilder getFriendsOrBuilder(
            int index) {
        return friends_.get(index);
    }

    // optional int32 friendCnt = 3;
    public boolean hasFriendCnt() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getFriendCnt() {
        return friendCnt_;
    }

    private void initFields() {
        updateType_ = 0;
        friends_ = Collections.emptyList();
        friendCnt_ = 0;
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // There are no required fields, so the check always succeeds and 1 is cached.
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches sizes, including those of nested messages, before writeMessage emits
        // length prefixes.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, updateType_);
        }
        // Fields are written in field-number order, followed by the unknown fields kept from
        // parsing.
        for (int i = 0; i < friends_.size(); i++) {
            output.writeMessage(2, friends_.get(i));
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(3, friendCnt_);
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // Cached after the first call. For example, updateType 5 alone gives 2 bytes (one tag byte
        // and one varint byte), while a negative updateType takes 11 because of its 10-byte
        // varint.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, updateType_);
        }
        for (int i = 0; i < friends_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, friends_.get(i));
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt32Size(3, friendCnt_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        // Java serialization is handed to the superclass replacement object.
        return super.writeReplace();
    }

    protected GeneratedMessage$FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the accessor table to this class and its Builder on first reflective use.
        return PbGsk.internal_static_PbCltFriend_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PbGsk$PbCltFriend.class, PbGsk$PbCltFriend$Builder.class);
    }

    public Parser<PbGsk$PbCltFriend> getParserForType() {
        return PARSER;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public PbGsk$PbCltFriend$Builder newBuilderForType() {
        return newBuilder();
    }

    public PbGsk$PbCltFriend$Builder toBuilder() {
        return newBuilder(this);
    }

    protected PbGsk$PbCltFriend$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        return new PbGsk$PbCltFriend$Builder(parent);
    }

    static {
        // Default instance with no presence bits set, so every has* method returns false.
        defaultInstance = new PbGsk$PbCltFriend(true);
        defaultInstance.initFields();
    }

}
