package com.dranomex.gsk.core.packet.base;

import java.util.List;

/**
 * Immutable message carrying an update kind (field 1), a list of recommended friends (field 2) and
 * a separately sent count (field 3). Instances come from PARSER, a builder or the shared default
 * instance.
 */
public final class PbGsk$PbCltRecommendFriend extends com.google.protobuf.GeneratedMessage
        implements PbGsk$PbCltRecommendFriendOrBuilder
{
    private PbGsk$PbCltRecommendFriend(com.google.protobuf.GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. It sets no fields, so initFields must run afterwards or
     * recommendFriends_ stays null.
     */
    private PbGsk$PbCltRecommendFriend(boolean noInit)
    {
        this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

    private static final PbGsk$PbCltRecommendFriend defaultInstance;

    public static PbGsk$PbCltRecommendFriend getDefaultInstance()
    {
        return defaultInstance;
    }

    public PbGsk$PbCltRecommendFriend getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
    {
        return PbGsk.internal_static_PbCltRecommendFriend_descriptor;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;

    public final com.google.protobuf.UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Each tag is (field number << 3) | wire type; for example, field 2 as length-delimited gives
     * 2<<3|2 = 18. If field 1 or 3 appears more than once, the last value read wins.
     */
    private PbGsk$PbCltRecommendFriend(com.google.protobuf.CodedInputStream input,
                                       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        initFields();
        // Bit 0x2 here means recommendFriends_ now holds a mutable list. It is not the same as bit
        // 0x2 of bitField0_, which marks field 3 as present.
        int mutable_bitField0_ = 0;
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        done = true;
                        break;
                    // Java matches cases by value, so this default placed first does not catch 8,
                    // 18 or 24. Any other tag, including field 1 sent with the wrong wire type, is
                    // kept in unknownFields and leaves hasUpdateType false. An end-group tag makes
                    // parseUnknownField return false, which ends this message.
                    default:
                        if (!parseUnknownField(input,
                                unknownFields,
                                extensionRegistry,
                                tag))
                        {
                            done = true;
                        }
                        break;
                    case 8:
                        bitField0_ |= 0x00000001;
                        updateType_ = input.readInt32();
                        break;
                    case 18:
                            // The list starts as the shared empty list from initFields, so a
                            // mutable list is made at the first element. Entries, duplicates
                            // included, are appended in wire order.
                            if(!((mutable_bitField0_ & 0x00000002) == 0x00000002))
                            {
                                recommendFriends_ =
                                        new java.util.ArrayList<PbGsk$PbUserRecommendFriend>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                        recommendFriends_.add(input.readMessage(PbGsk$PbUserRecommendFriend.PARSER, extensionRegistry));
                        break;
                    case 24:
                        bitField0_ |= 0x00000002;
                        recommendFriendCnt_ = input.readInt32();
                        break;
                }
            }
        }
        catch(com.google.protobuf.InvalidProtocolBufferException e)
        {
            // Attaches the fields read so far, so callers can inspect the partial message.
            throw e.setUnfinishedMessage(this);
        }
        catch(java.io.IOException e)
        {
            // Other I/O errors are rethrown as the protobuf type, so parse callers handle only one
            // checked exception.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // This also runs on failure, so even a partial message exposes a read-only list. If no
            // element arrived, the empty list from initFields is kept as is.
            if(((mutable_bitField0_ & 0x00000002) == 0x00000002))
            {
                recommendFriends_ =
                        java.util.Collections.unmodifiableList(recommendFriends_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable()
    {
        return PbGsk.internal_static_PbCltRecommendFriend_fieldAccessorTable
            .ensureFieldAccessorsInitialized(PbGsk$PbCltRecommendFriend.class,
                    PbGsk$PbCltRecommendFriend$Builder.class);
    }

    public static com.google.protobuf.Parser<PbGsk$PbCltRecommendFriend> PARSER =
            new com.google.protobuf.AbstractParser<PbGsk$PbCltRecommendFriend>()
            {
                public PbGsk$PbCltRecommendFriend parsePartialFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException
                {
                    return new PbGsk$PbCltRecommendFriend(input, extensionRegistry);
                }
            };

    @java.lang.Override
    public com.google.protobuf.Parser<PbGsk$PbCltRecommendFriend> getParserForType()
    {
        return PARSER;
    }

    /**
     * 0x1 marks updateType as present and 0x2 marks recommendFriendCnt. The repeated field has no
     * bit, and an empty list means absent.
     */
    int bitField0_;

    public static final int UPDATETYPE_FIELD_NUMBER = 1;
    int updateType_;

    /**
     * getUpdateType returns 0 both when the field is unset and when a 0 was sent; only this method
     * tells the two apart.
     */
    public boolean hasUpdateType()
    {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getUpdateType()
    {
        return updateType_;
    }

    public static final int RECOMMENDFRIENDS_FIELD_NUMBER = 2;
    java.util.List<PbGsk$PbUserRecommendFriend> recommendFriends_;

    public List<PbGsk$PbUserRecommendFriend> getRecommendFriendsList()
    {
        return recommendFriends_;
    }

    public java.util.List<? extends PbGsk$PbUserRecommendFriendOrBuilder>
        getRecommendFriendsOrBuilderList()
    {
        return recommendFriends_;
    }

    /**
     * This is the length of the parsed list. It is independent of getRecommendFriendCnt, which is
     * the number sent in field 3, and nothing here checks that the two agree.
     */
    public int getRecommendFriendsCount()
    {
        return recommendFriends_.size();
    }

    public PbGsk$PbUserRecommendFriend getRecommendFriends(int index)
    {
        return recommendFriends_.get(index);
    }

    public PbGsk$PbUserRecommendFriendOrBuilder getRecommendFriendsOrBuilder(int index)
    {
        return recommendFriends_.get(index);
    }

    public static final int RECOMMENDFRIENDCNT_FIELD_NUMBER = 3;
    int recommendFriendCnt_;

    public boolean hasRecommendFriendCnt()
    {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getRecommendFriendCnt()
    {
        return recommendFriendCnt_;
    }

    private void initFields()
    {
        updateType_ = 0;
        recommendFriends_ = java.util.Collections.emptyList();
        recommendFriendCnt_ = 0;
    }

    /**
     * -1 means not yet computed. The message has no required fields, so this always ends with 1
     * and returns true.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if(isInitialized == 1) return true;
        if(isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException
    {
        // Computing the size first caches the size of each field-2 element before its length
        // prefix is written. Fields are written in number order, followed by unknown fields.
        getSerializedSize();
        if(((bitField0_ & 0x00000001) == 0x00000001))
        {
            output.writeInt32(1, updateType_);
        }
        for(int i=0;i<recommendFriends_.size();i++)
        {
            output.writeMessage(2, recommendFriends_.get(i));
        }
        if(((bitField0_ & 0x00000002) == 0x00000002))
        {
            output.writeInt32(3, recommendFriendCnt_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed, and the immutable message reuses the first result. Examples:
     * updateType 1 takes 2 bytes (1 tag, 1 value). A negative int32 takes 11 bytes, because it is
     * sign-extended to a 10-byte varint. A 5-byte friend entry takes 1 + 1 + 5 = 7 bytes.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if(size != -1) return size;

        size = 0;
        if(((bitField0_ & 0x00000001) == 0x00000001))
        {
            size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, updateType_);
        }
        for(int i = 0;i < recommendFriends_.size();i++)
        {
            size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, recommendFriends_.get(i));
        }
        if(((bitField0_ & 0x00000002) == 0x00000002))
        {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, recommendFriendCnt_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @java.lang.Override
    protected Object writeReplace() throws java.io.ObjectStreamException
    {
        return super.writeReplace();
    }

    public static PbGsk$PbCltRecommendFriend parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbCltRecommendFriend parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbCltRecommendFriend parseFrom(byte[] data)
                        throws com.google.protobuf.InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbCltRecommendFriend parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbCltRecommendFriend parseFrom(java.io.InputStream input)
                        throws com.google.protobuf.InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbCltRecommendFriend parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length and then that many bytes, so several messages can share one stream.
     * Returns null if the stream is already at its end.
     */
    public static PbGsk$PbCltRecommendFriend parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(input);
    }
    public static PbGsk$PbCltRecommendFriend parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PbGsk$PbCltRecommendFriend parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbCltRecommendFriend parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbCltRecommendFriend$Builder newBuilder() { return PbGsk$PbCltRecommendFriend$Builder.create(); }

    public PbGsk$PbCltRecommendFriend$Builder newBuilderForType() { return newBuilder(); }

    public static PbGsk$PbCltRecommendFriend$Builder newBuilder(PbGsk$PbCltRecommendFriend prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    public PbGsk$PbCltRecommendFriend$Builder toBuilder() { return newBuilder(this); }


    /**
     * Returns a builder for editing this message as a nested field, so changes are reported to the
     * parent builder.
     */
    @java.lang.Override
    protected PbGsk$PbCltRecommendFriend$Builder newBuilderForType(
            com.google.protobuf.GeneratedMessage.BuilderParent parent)
    {
        PbGsk$PbCltRecommendFriend$Builder builder = new PbGsk$PbCltRecommendFriend$Builder(parent);
        return builder;
    }

    /**
     * Every field of the default instance is unset. initFields gives it an empty list, so
     * getRecommendFriendsCount returns 0 instead of failing on null.
     */
    static
    {
        defaultInstance = new PbGsk$PbCltRecommendFriend(true);
        defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:PbCltRecommendFriend)
}
