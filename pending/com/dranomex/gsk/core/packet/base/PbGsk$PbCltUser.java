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

public final class PbGsk$PbCltUser extends GeneratedMessage
        implements PbGsk$PbCltUserOrBuilder {
    /**
     * Wire field numbers. Changing one makes previously written data decode into the wrong field
     * or into unknown fields.
     */
    public static final int COLLECTION_FIELD_NUMBER = 21;
    public static final int FRIENDINFO_FIELD_NUMBER = 6;
    public static final int FRIENDLIST_FIELD_NUMBER = 2;
    public static final int IMGROUPDETAILS_FIELD_NUMBER = 8;
    public static final int IMGROUP_FIELD_NUMBER = 5;
    public static final int IMMSG_FIELD_NUMBER = 7;
    public static final int INFO_FIELD_NUMBER = 1;
    public static final int NRECOMMENDFRIENDLIST_FIELD_NUMBER = 11;
    public static final int PBCLTUSERCODE_FIELD_NUMBER = 20;
    public static final int PRJDETAILS_FIELD_NUMBER = 10;
    public static final int PRJFILES_FIELD_NUMBER = 19;
    public static final int PRJJOINUSER_FIELD_NUMBER = 14;
    public static final int PRJLIST_FIELD_NUMBER = 9;
    public static final int PRJRECORDGROUP_FIELD_NUMBER = 23;
    public static final int PRJUSER_FIELD_NUMBER = 13;
    public static final int PRJWEATHER_FIELD_NUMBER = 16;
    public static final int RECOMMENDPRJLIST_FIELD_NUMBER = 12;
    public static final int SEARCHFRIENDLIST_FIELD_NUMBER = 3;
    public static final int TASKDETAILS_FIELD_NUMBER = 17;
    public static final int TASKLIST_FIELD_NUMBER = 18;
    public static final int UPSTREAMTIME_FIELD_NUMBER = 22;
    public static final int VALIDATIONFRIENDLIST_FIELD_NUMBER = 4;
    public static final int VERSION_FIELD_NUMBER = 15;
    private static final long serialVersionUID = 0L;
    /**
     * Every static parse method delegates to this parser. The constructor it calls does the
     * tag-by-tag decoding.
     */
    public static Parser<PbGsk$PbCltUser> PARSER = new AbstractParser<PbGsk$PbCltUser>() {
        @Override
        public PbGsk$PbCltUser parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return new PbGsk$PbCltUser(input, extensionRegistryLite);
        }
    };
    private static final PbGsk$PbCltUser defaultInstance;

    static {
        defaultInstance = new PbGsk$PbCltUser(true);
        PbGsk$PbCltUser.defaultInstance.initFields();
    }

    PbGsk$PbUserInfo info_;
    /**
     * Presence bits for the singular fields. Bits are assigned in declaration order and the two
     * repeated lists take none, so from version_ on each bit is two below its field number. For
     * example, version_ (field 15) uses 4096 = 1<<12, and prjRecordGroup_ (field 23) uses 1048576
     * = 1<<20. Repeated fields have no bit; an empty list means they are absent.
     */
    int bitField0_;
    PbGsk$PbCltFriend friendList_;
    PbGsk$PbCltFriend searchFriendList_;
    PbGsk$PbCltFriend validationFriendList_;
    PbGsk$PbCltGroup imGroup_;
    PbGsk$PbUserInfo friendInfo_;
    PbGsk$PbImMsg imMsg_;
    PbGsk$PbCltGroupDetails imGroupDetails_;
    PbGsk$PbPrjPrj prjList_;
    PbGsk$PbPrjDetails prjDetails_;
    PbGsk$PbCltRecommendFriend nRecommendFriendList_;
    PbGsk$PbPrjRecommendPrj recommendPrjList_;
    List<PbGsk$PbPrjUser> prjUser_;
    List<PbGsk$PbPrjUser> prjJoinUser_;
    PbGsk$PbCltVersion version_;
    PbGsk$PbPrjPrjWeather prjWeather_;
    PbGsk$PbPrjTaskDetails taskDetails_;
    PbGsk$PbPrjTaskList taskList_;
    PbGsk$PbPrjFile prjFiles_;
    int pbCltUserCode_;
    PbGsk$PbUserCollectionList collection_;
    int upstreamTime_;
    PbGsk$PbCltGroup prjRecordGroup_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private final UnknownFieldSet unknownFields;

    private PbGsk$PbCltUser(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // -1 marks both memo fields as not yet computed.
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Puts every field at its default before reading. A field missing from the input then
        // reads as a default instance or 0, never null.
        this.initFields();
        // Tracks which repeated lists got a fresh ArrayList during this parse. Its 4096 and 8192
        // bits have nothing to do with the same values in bitField0_, which mean version_ and
        // prjWeather_. The two masks must never be mixed.
        int mutable_bitField0_ = 0;
        UnknownFieldSet$Builder unknownFields$Builder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is (field number << 3) | wire type. For example, field 1 as
                // length-delimited is 1<<3|2 = 10, field 20 as varint is 20<<3|0 = 160, and field
                // 23 as length-delimited is 23<<3|2 = 186.
                int tag = stream.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted, which ends the message normally.
                    case 0: {
                        done = true;
                        break;
                    }
                    default: {
                        // Unrecognised fields are kept in unknownFields, and so are known fields
                        // arriving with an unexpected wire type. This lets them survive
                        // re-serialization. A false return means an end-group tag, which also ends
                        // this message.
                        if (this.parseUnknownField(stream, unknownFields$Builder, extensionRegistry, tag)) {
                            continue;
                        }

                        done = true;
                        break;
                    }
                    case 10: {
                        PbGsk$PbUserInfo$Builder subBuilder = null;
                        // If field 1 already appeared in the same input, the new occurrence is
                        // merged into the earlier value instead of replacing it. This is the
                        // wire-format rule for singular message fields. Every other message-typed
                        // case below follows the same pattern with its own bit.
                        if ((this.bitField0_ & 1) == 1) {
                            subBuilder = this.info_.toBuilder();
                        }

                        // Reads a length prefix and parses the nested message within exactly that
                        // many bytes.
                        this.info_ = stream.readMessage(PbGsk$PbUserInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.info_);
                            this.info_ = subBuilder.buildPartial();
                        }

                        this.bitField0_ |= 1;
                        break;
                    }
                    case 18: {
                        PbGsk$PbCltFriend$Builder subBuilder1 = null;
                        if ((this.bitField0_ & 2) == 2) {
                            subBuilder1 = this.friendList_.toBuilder();
                        }

                        this.friendList_ =
                                stream.readMessage(PbGsk$PbCltFriend.PARSER, extensionRegistry);
                        if (subBuilder1 != null) {
                            subBuilder1.mergeFrom(this.friendList_);
                            this.friendList_ = subBuilder1.buildPartial();
                        }

                        this.bitField0_ |= 2;
                        break;
                    }
                    case 26: {
                        PbGsk$PbCltFriend$Builder subBuilder2 = null;
                        if ((this.bitField0_ & 4) == 4) {
                            subBuilder2 = this.searchFriendList_.toBuilder();
                        }

                        this.searchFriendList_ =
                                stream.readMessage(PbGsk$PbCltFriend.PARSER, extensionRegistry);
                        if (subBuilder2 != null) {
                            subBuilder2.mergeFrom(this.searchFriendList_);
                            this.searchFriendList_ = subBuilder2.buildPartial();
                        }

                        this.bitField0_ |= 4;
                        break;
                    }
                    case 34: {
                        PbGsk$PbCltFriend$Builder subBuilder3 = null;
                        if ((this.bitField0_ & 8) == 8) {
                            subBuilder3 = this.validationFriendList_.toBuilder();
                        }

                        this.validationFriendList_ =
                                stream.readMessage(PbGsk$PbCltFriend.PARSER, extensionRegistry);
                        if (subBuilder3 != null) {
                            subBuilder3.mergeFrom(this.validationFriendList_);
                            this.validationFriendList_ = subBuilder3.buildPartial();
                        }

                        this.bitField0_ |= 8;
                        break;
                    }
                    case 42: {
                        PbGsk$PbCltGroup$Builder subBuilder4 = null;
                        if ((this.bitField0_ & 16) == 16) {
                            subBuilder4 = this.imGroup_.toBuilder();
                        }

                        this.imGroup_ = stream.readMessage(PbGsk$PbCltGroup.PARSER, extensionRegistry);
                        if (subBuilder4 != null) {
                            subBuilder4.mergeFrom(this.imGroup_);
                            this.imGroup_ = subBuilder4.buildPartial();
                        }

                        this.bitField0_ |= 16;
                        break;
                    }
                    case 50: {
                        PbGsk$PbUserInfo$Builder subBuilder5 = null;
                        if ((this.bitField0_ & 32) == 32) {
                            subBuilder5 = this.friendInfo_.toBuilder();
                        }

                        this.friendInfo_ =
                                stream.readMessage(PbGsk$PbUserInfo.PARSER, extensionRegistry);
                        if (subBuilder5 != null) {
                            subBuilder5.mergeFrom(this.friendInfo_);
                            this.friendInfo_ = subBuilder5.buildPartial();
                        }

                        this.bitField0_ |= 32;
                        break;
                    }
                    case 58: {
                        PbGsk$PbImMsg$Builder subBuilder6 = null;
                        if ((this.bitField0_ & 64) == 64) {
                            subBuilder6 = this.imMsg_.toBuilder();
                        }

                        this.imMsg_ = stream.readMessage(PbGsk$PbImMsg.PARSER, extensionRegistry);
                        if (subBuilder6 != null) {
                            subBuilder6.mergeFrom(this.imMsg_);
                            this.imMsg_ = subBuilder6.buildPartial();
                        }

                        this.bitField0_ |= 64;
                        break;
                    }
                    case 66: {
                        PbGsk$PbCltGroupDetails$Builder subBuilder7 = null;
                        if ((this.bitField0_ & 128) == 128) {
                            subBuilder7 = this.imGroupDetails_.toBuilder();
                        }

                        this.imGroupDetails_ =
                                stream.readMessage(PbGsk$PbCltGroupDetails.PARSER, extensionRegistry);
                        if (subBuilder7 != null) {
                            subBuilder7.mergeFrom(this.imGroupDetails_);
                            this.imGroupDetails_ = subBuilder7.buildPartial();
                        }

                        this.bitField0_ |= 128;
                        break;
                    }
                    case 74: {
                        PbGsk$PbPrjPrj$Builder subBuilder8 = null;
                        if ((this.bitField0_ & 256) == 256) {
                            subBuilder8 = this.prjList_.toBuilder();
                        }

                        this.prjList_ = stream.readMessage(PbGsk$PbPrjPrj.PARSER, extensionRegistry);
                        if (subBuilder8 != null) {
                            subBuilder8.mergeFrom(this.prjList_);
                            this.prjList_ = subBuilder8.buildPartial();
                        }

                        this.bitField0_ |= 256;
                        break;
                    }
                    case 82: {
                        PbGsk$PbPrjDetails$Builder subBuilder9 = null;
                        if ((this.bitField0_ & 512) == 512) {
                            subBuilder9 = this.prjDetails_.toBuilder();
                        }

                        this.prjDetails_ =
                                stream.readMessage(PbGsk$PbPrjDetails.PARSER, extensionRegistry);
                        if (subBuilder9 != null) {
                            subBuilder9.mergeFrom(this.prjDetails_);
                            this.prjDetails_ = subBuilder9.buildPartial();
                        }

                        this.bitField0_ |= 512;
                        break;
                    }
                    case 90: {
                        PbGsk$PbCltRecommendFriend$Builder subBuilder10 = null;
                        if ((this.bitField0_ & 1024) == 1024) {
                            subBuilder10 = this.nRecommendFriendList_.toBuilder();
                        }

                        this.nRecommendFriendList_ =
                                stream.readMessage(PbGsk$PbCltRecommendFriend.PARSER,
                                        extensionRegistry);
                        if (subBuilder10 != null) {
                            subBuilder10.mergeFrom(this.nRecommendFriendList_);
                            this.nRecommendFriendList_ = subBuilder10.buildPartial();
                        }

                        this.bitField0_ |= 1024;
                        break;
                    }
                    case 98: {
                        PbGsk$PbPrjRecommendPrj$Builder subBuilder11 = null;
                        if ((this.bitField0_ & 2048) == 2048) {
                            subBuilder11 = this.recommendPrjList_.toBuilder();
                        }

                        this.recommendPrjList_ =
                                stream.readMessage(PbGsk$PbPrjRecommendPrj.PARSER, extensionRegistry);
                        if (subBuilder11 != null) {
                            subBuilder11.mergeFrom(this.recommendPrjList_);
                            this.recommendPrjList_ = subBuilder11.buildPartial();
                        }

                        this.bitField0_ |= 2048;
                        break;
                    }
                    case 106: {
                        // The first element swaps the shared empty list from initFields for a
                        // private ArrayList. Later elements append to it. Each tag 106 carries
                        // exactly one element, and wire order is kept.
                        if (!((mutable_bitField0_ & 4096) == 4096)) {
                            this.prjUser_ = new ArrayList<PbGsk$PbPrjUser>();
                            mutable_bitField0_ = mutable_bitField0_ | 4096;
                        }

                        // Each element is parsed as a complete nested PbPrjUser and appended in
                        // the order it arrived.
                        this.prjUser_.add(
                                stream.readMessage(PbGsk$PbPrjUser.PARSER, extensionRegistry));
                        break;
                    }
                    case 114: {
                        if (!((mutable_bitField0_ & 8192) == 8192)) {
                            this.prjJoinUser_ = new ArrayList<PbGsk$PbPrjUser>();
                            mutable_bitField0_ = mutable_bitField0_ | 8192;
                        }

                        this.prjJoinUser_.add(
                                stream.readMessage(PbGsk$PbPrjUser.PARSER, extensionRegistry));
                        break;
                    }
                    case 122: {
                        PbGsk$PbCltVersion$Builder subBuilder12 = null;
                        if ((this.bitField0_ & 4096) == 4096) {
                            subBuilder12 = this.version_.toBuilder();
                        }

                        this.version_ = stream.readMessage(PbGsk$PbCltVersion.PARSER, extensionRegistry);
                        if (subBuilder12 != null) {
                            subBuilder12.mergeFrom(this.version_);
                            this.version_ = subBuilder12.buildPartial();
                        }

                        this.bitField0_ |= 4096;
                        break;
                    }
                    case 130: {
                        PbGsk$PbPrjPrjWeather$Builder subBuilder13 = null;
                        if ((this.bitField0_ & 8192) == 8192) {
                            subBuilder13 = this.prjWeather_.toBuilder();
                        }

                        this.prjWeather_ =
                                stream.readMessage(PbGsk$PbPrjPrjWeather.PARSER, extensionRegistry);
                        if (subBuilder13 != null) {
                            subBuilder13.mergeFrom(this.prjWeather_);
                            this.prjWeather_ = subBuilder13.buildPartial();
                        }

                        this.bitField0_ |= 8192;
                        break;
                    }
                    case 138: {
                        PbGsk$PbPrjTaskDetails$Builder subBuilder14 = null;
                        if ((this.bitField0_ & 16384) == 16384) {
                            subBuilder14 = this.taskDetails_.toBuilder();
                        }

                        this.taskDetails_ =
                                stream.readMessage(PbGsk$PbPrjTaskDetails.PARSER, extensionRegistry);
                        if (subBuilder14 != null) {
                            subBuilder14.mergeFrom(this.taskDetails_);
                            this.taskDetails_ = subBuilder14.buildPartial();
                        }

                        this.bitField0_ |= 16384;
                        break;
                    }
                    case 146: {
                        PbGsk$PbPrjTaskList$Builder subBuilder15 = null;
                        if ((this.bitField0_ & 32768) == 32768) {
                            subBuilder15 = this.taskList_.toBuilder();
                        }

                        this.taskList_ = stream.readMessage(PbGsk$PbPrjTaskList.PARSER, extensionRegistry);
                        if (subBuilder15 != null) {
                            subBuilder15.mergeFrom(this.taskList_);
                            this.taskList_ = subBuilder15.buildPartial();
                        }

                        this.bitField0_ |= 32768;
                        break;
                    }
                    case 154: {
                        PbGsk$PbPrjFile$Builder subBuilder16 = null;
                        if ((this.bitField0_ & 65536) == 65536) {
                            subBuilder16 = this.prjFiles_.toBuilder();
                        }

                        this.prjFiles_ = stream.readMessage(PbGsk$PbPrjFile.PARSER, extensionRegistry);
                        if (subBuilder16 != null) {
                            subBuilder16.mergeFrom(this.prjFiles_);
                            this.prjFiles_ = subBuilder16.buildPartial();
                        }

                        this.bitField0_ |= 65536;
                        break;
                    }
                    case 160: {
                        // For a scalar field, a later occurrence overwrites an earlier one, so the
                        // last value read wins.
                        this.bitField0_ |= 131072;
                        this.pbCltUserCode_ = stream.readInt32();
                        break;
                    }
                    case 170: {
                        PbGsk$PbUserCollectionList$Builder subBuilder17 = null;
                        if ((this.bitField0_ & 262144) == 262144) {
                            subBuilder17 = this.collection_.toBuilder();
                        }

                        this.collection_ =
                                stream.readMessage(PbGsk$PbUserCollectionList.PARSER, extensionRegistry);
                        if (subBuilder17 != null) {
                            subBuilder17.mergeFrom(this.collection_);
                            this.collection_ = subBuilder17.buildPartial();
                        }

                        this.bitField0_ |= 262144;
                        break;
                    }
                    case 176: {
                        this.bitField0_ |= 524288;
                        this.upstreamTime_ = stream.readInt32();
                        break;
                    }
                    // This is the last case in the switch, so control leaves the switch without
                    // needing a break.
                    case 186: {
                        PbGsk$PbCltGroup$Builder subBuilder18 = null;
                        if ((this.bitField0_ & 1048576) == 1048576) {
                            subBuilder18 = this.prjRecordGroup_.toBuilder();
                        }

                        this.prjRecordGroup_ =
                                stream.readMessage(PbGsk$PbCltGroup.PARSER, extensionRegistry);
                        if (subBuilder18 != null) {
                            subBuilder18.mergeFrom(this.prjRecordGroup_);
                            this.prjRecordGroup_ = subBuilder18.buildPartial();
                        }

                        this.bitField0_ |= 1048576;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partially read message is attached to the exception, so callers can inspect what
            // was parsed before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is rethrown as InvalidProtocolBufferException, so the parse
            // methods only declare that one type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(
                    this);
        } finally {
            // This runs on success and on failure. Lists built during the parse are wrapped
            // read-only here. unknownFields is final, so it must be assigned on every path. Lists
            // that were never touched keep the empty list from initFields.
            if ((mutable_bitField0_ & 4096) == 4096) {
                this.prjUser_ = Collections.unmodifiableList(this.prjUser_);
            }

            if ((mutable_bitField0_ & 8192) == 8192) {
                this.prjJoinUser_ = Collections.unmodifiableList(this.prjJoinUser_);
            }

            this.unknownFields = unknownFields$Builder.build();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Used when a builder produces a message. Unknown fields are taken from the builder, and both
     * memo fields start unset.
     */
    private PbGsk$PbCltUser(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. It leaves the fields unset until the static block calls
     * initFields.
     */
    private PbGsk$PbCltUser(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PbGsk$PbCltUser getDefaultInstance() {
        return PbGsk$PbCltUser.defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return PbGsk.internal_static_PbCltUser_descriptor;
    }

    private void initFields() {
        this.info_ = PbGsk$PbUserInfo.getDefaultInstance();
        this.friendList_ = PbGsk$PbCltFriend.getDefaultInstance();
        this.searchFriendList_ = PbGsk$PbCltFriend.getDefaultInstance();
        this.validationFriendList_ = PbGsk$PbCltFriend.getDefaultInstance();
        this.imGroup_ = PbGsk$PbCltGroup.getDefaultInstance();
        this.friendInfo_ = PbGsk$PbUserInfo.getDefaultInstance();
        this.imMsg_ = PbGsk$PbImMsg.getDefaultInstance();
        this.imGroupDetails_ = PbGsk$PbCltGroupDetails.getDefaultInstance();
        this.prjList_ = PbGsk$PbPrjPrj.getDefaultInstance();
        this.prjDetails_ = PbGsk$PbPrjDetails.getDefaultInstance();
        this.nRecommendFriendList_ = PbGsk$PbCltRecommendFriend.getDefaultInstance();
        this.recommendPrjList_ = PbGsk$PbPrjRecommendPrj.getDefaultInstance();
        this.prjUser_ = Collections.emptyList();
        this.prjJoinUser_ = Collections.emptyList();
        this.version_ = PbGsk$PbCltVersion.getDefaultInstance();
        this.prjWeather_ = PbGsk$PbPrjPrjWeather.getDefaultInstance();
        this.taskDetails_ = PbGsk$PbPrjTaskDetails.getDefaultInstance();
        this.taskList_ = PbGsk$PbPrjTaskList.getDefaultInstance();
        this.prjFiles_ = PbGsk$PbPrjFile.getDefaultInstance();
        this.pbCltUserCode_ = 0;
        this.collection_ = PbGsk$PbUserCollectionList.getDefaultInstance();
        this.upstreamTime_ = 0;
        this.prjRecordGroup_ = PbGsk$PbCltGroup.getDefaultInstance();
    }

    public static PbGsk$PbCltUser$Builder newBuilder() {
        return PbGsk$PbCltUser$Builder.create();
    }

    /**
     * Copies the prototype's set fields into a new builder and leaves the prototype unchanged.
     */
    public static PbGsk$PbCltUser$Builder newBuilder(PbGsk$PbCltUser prototype) {
        return PbGsk$PbCltUser.newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message. Returns null if
     * the stream is already at its end, which lets several messages be read back to back from one
     * stream.
     */
    public static PbGsk$PbCltUser parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PbGsk$PbCltUser.PARSER.parseDelimitedFrom(input);
    }

    public static PbGsk$PbCltUser parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PbGsk$PbCltUser.PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Parses the whole ByteString as one message and fails if bytes remain that do not form valid
     * fields.
     */
    public static PbGsk$PbCltUser parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PbGsk$PbCltUser.PARSER.parseFrom(data);
    }

    public static PbGsk$PbCltUser parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PbGsk$PbCltUser.PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbCltUser parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PbGsk$PbCltUser.PARSER.parseFrom(input);
    }

    public static PbGsk$PbCltUser parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PbGsk$PbCltUser.PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbCltUser parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PbGsk$PbCltUser.PARSER.parseFrom(input);
    }

    public static PbGsk$PbCltUser parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PbGsk$PbCltUser.PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbCltUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PbGsk$PbCltUser.PARSER.parseFrom(data);
    }

    public static PbGsk$PbCltUser parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PbGsk$PbCltUser.PARSER.parseFrom(data, extensionRegistry);
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbUserCollectionList getCollection() {
        return this.collection_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbUserCollectionListOrBuilder getCollectionOrBuilder() {
        return this.collection_;
    }

    @Override
    public PbGsk$PbCltUser getDefaultInstanceForType() {
        return PbGsk$PbCltUser.defaultInstance;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbUserInfo getFriendInfo() {
        return this.friendInfo_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbUserInfoOrBuilder getFriendInfoOrBuilder() {
        return this.friendInfo_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbCltFriend getFriendList() {
        return this.friendList_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbCltFriendOrBuilder getFriendListOrBuilder() {
        return this.friendList_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbCltGroup getImGroup() {
        return this.imGroup_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbCltGroupDetails getImGroupDetails() {
        return this.imGroupDetails_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbCltGroupDetailsOrBuilder getImGroupDetailsOrBuilder() {
        return this.imGroupDetails_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbCltGroupOrBuilder getImGroupOrBuilder() {
        return this.imGroup_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbImMsg getImMsg() {
        return this.imMsg_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbImMsgOrBuilder getImMsgOrBuilder() {
        return this.imMsg_;
    }

    /**
     * Never null. When field 1 was not sent this returns the default PbUserInfo, so use hasInfo to
     * test presence.
     */
    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbUserInfo getInfo() {
        return this.info_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbUserInfoOrBuilder getInfoOrBuilder() {
        return this.info_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbCltRecommendFriend getNRecommendFriendList() {
        return this.nRecommendFriendList_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbCltRecommendFriendOrBuilder getNRecommendFriendListOrBuilder() {
        return this.nRecommendFriendList_;
    }

    @Override
    public Parser<PbGsk$PbCltUser> getParserForType() {
        return PbGsk$PbCltUser.PARSER;
    }

    /**
     * Returns 0 both when the field is absent and when it was sent as 0. hasPbCltUserCode tells
     * the two apart.
     */
    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public int getPbCltUserCode() {
        return this.pbCltUserCode_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbPrjDetails getPrjDetails() {
        return this.prjDetails_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbPrjDetailsOrBuilder getPrjDetailsOrBuilder() {
        return this.prjDetails_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbPrjFile getPrjFiles() {
        return this.prjFiles_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbPrjFileOrBuilder getPrjFilesOrBuilder() {
        return this.prjFiles_;
    }

    /**
     * The index must lie in 0..getPrjJoinUserCount()-1; other values make the list throw
     * IndexOutOfBoundsException.
     */
    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbPrjUser getPrjJoinUser(int index) {
        return this.prjJoinUser_.get(index);
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public int getPrjJoinUserCount() {
        return this.prjJoinUser_.size();
    }

    /**
     * After parsing, this is either the immutable empty list from initFields or an unmodifiable
     * wrapper. Callers cannot change it in place.
     */
    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public List<PbGsk$PbPrjUser> getPrjJoinUserList() {
        return this.prjJoinUser_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbPrjUserOrBuilder getPrjJoinUserOrBuilder(int index) {
        return this.prjJoinUser_.get(index);
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public List<? extends PbGsk$PbPrjUserOrBuilder> getPrjJoinUserOrBuilderList() {
        return this.prjJoinUser_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbPrjPrj getPrjList() {
        return this.prjList_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbPrjPrjOrBuilder getPrjListOrBuilder() {
        return this.prjList_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbCltGroup getPrjRecordGroup() {
        return this.prjRecordGroup_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbCltGroupOrBuilder getPrjRecordGroupOrBuilder() {
        return this.prjRecordGroup_;
    }

    /**
     * The index must lie in 0..getPrjUserCount()-1, just as with getPrjJoinUser.
     */
    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbPrjUser getPrjUser(int index) {
        return this.prjUser_.get(index);
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public int getPrjUserCount() {
        return this.prjUser_.size();
    }

    /**
     * After parsing this list is read-only, like the prjJoinUser list. Use a builder to change it.
     */
    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public List<PbGsk$PbPrjUser> getPrjUserList() {
        return this.prjUser_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbPrjUserOrBuilder getPrjUserOrBuilder(int index) {
        return this.prjUser_.get(index);
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public List<? extends PbGsk$PbPrjUserOrBuilder> getPrjUserOrBuilderList() {
        return this.prjUser_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbPrjPrjWeather getPrjWeather() {
        return this.prjWeather_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbPrjPrjWeatherOrBuilder getPrjWeatherOrBuilder() {
        return this.prjWeather_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbPrjRecommendPrj getRecommendPrjList() {
        return this.recommendPrjList_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbPrjRecommendPrjOrBuilder getRecommendPrjListOrBuilder() {
        return this.recommendPrjList_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbCltFriend getSearchFriendList() {
        return this.searchFriendList_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbCltFriendOrBuilder getSearchFriendListOrBuilder() {
        return this.searchFriendList_;
    }

    @Override
    public int getSerializedSize() {
        // The message cannot change after construction, so the size is computed once and cached.
        // -1 means not yet computed.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // A message field costs its tag bytes, a length varint and the body. For example, info_
        // with a 5-byte body costs 1 + 1 + 5 = 7 bytes. Fields numbered 16 and above need a
        // two-byte tag.
        int total = (this.bitField0_ & 1) == 1 ? 0 +
                CodedOutputStream.computeMessageSize(1, this.info_) : 0;
        if ((this.bitField0_ & 2) == 2) {
            total += CodedOutputStream.computeMessageSize(2, this.friendList_);
        }

        if ((this.bitField0_ & 4) == 4) {
            total += CodedOutputStream.computeMessageSize(3, this.searchFriendList_);
        }

        if ((this.bitField0_ & 8) == 8) {
            total += CodedOutputStream.computeMessageSize(4, this.validationFriendList_);
        }

        if ((this.bitField0_ & 16) == 16) {
            total += CodedOutputStream.computeMessageSize(5, this.imGroup_);
        }

        if ((this.bitField0_ & 32) == 32) {
            total += CodedOutputStream.computeMessageSize(6, this.friendInfo_);
        }

        if ((this.bitField0_ & 64) == 64) {
            total += CodedOutputStream.computeMessageSize(7, this.imMsg_);
        }

        if ((this.bitField0_ & 128) == 128) {
            total += CodedOutputStream.computeMessageSize(8, this.imGroupDetails_);
        }

        if ((this.bitField0_ & 256) == 256) {
            total += CodedOutputStream.computeMessageSize(9, this.prjList_);
        }

        if ((this.bitField0_ & 512) == 512) {
            total += CodedOutputStream.computeMessageSize(10, this.prjDetails_);
        }

        if ((this.bitField0_ & 1024) == 1024) {
            total += CodedOutputStream.computeMessageSize(11, this.nRecommendFriendList_);
        }

        if ((this.bitField0_ & 2048) == 2048) {
            total += CodedOutputStream.computeMessageSize(12, this.recommendPrjList_);
        }

        // Repeated elements are counted whatever the presence bits say, and each element pays its
        // own tag and length. An empty list adds 0.
        for(int i = 0; i < this.prjUser_.size(); ++i) {
            total += CodedOutputStream.computeMessageSize(13, this.prjUser_.get(i));
        }

        for(int i = 0; i < this.prjJoinUser_.size(); ++i) {
            total += CodedOutputStream.computeMessageSize(14, this.prjJoinUser_.get(i));
        }

        if ((this.bitField0_ & 4096) == 4096) {
            total += CodedOutputStream.computeMessageSize(15, this.version_);
        }

        if ((this.bitField0_ & 8192) == 8192) {
            total += CodedOutputStream.computeMessageSize(16, this.prjWeather_);
        }

        if ((this.bitField0_ & 16384) == 16384) {
            total += CodedOutputStream.computeMessageSize(17, this.taskDetails_);
        }

        if ((this.bitField0_ & 32768) == 32768) {
            total += CodedOutputStream.computeMessageSize(18, this.taskList_);
        }

        if ((this.bitField0_ & 65536) == 65536) {
            total += CodedOutputStream.computeMessageSize(19, this.prjFiles_);
        }

        if ((this.bitField0_ & 131072) == 131072) {
            // A negative int32 is sign-extended to a 10-byte varint. So pbCltUserCode_ = -1 costs
            // 2 tag bytes + 10 = 12 bytes, while 1 costs 2 + 1 = 3.
            total += CodedOutputStream.computeInt32Size(20, this.pbCltUserCode_);
        }

        if ((this.bitField0_ & 262144) == 262144) {
            total += CodedOutputStream.computeMessageSize(21, this.collection_);
        }

        if ((this.bitField0_ & 524288) == 524288) {
            total += CodedOutputStream.computeInt32Size(22, this.upstreamTime_);
        }

        if ((this.bitField0_ & 1048576) == 1048576) {
            total += CodedOutputStream.computeMessageSize(23, this.prjRecordGroup_);
        }

        // Unknown fields are counted too, because writeTo emits them.
        size = total + this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbPrjTaskDetails getTaskDetails() {
        return this.taskDetails_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbPrjTaskDetailsOrBuilder getTaskDetailsOrBuilder() {
        return this.taskDetails_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbPrjTaskList getTaskList() {
        return this.taskList_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbPrjTaskListOrBuilder getTaskListOrBuilder() {
        return this.taskList_;
    }

    @Override  // com.google.protobuf.GeneratedMessage
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Returns 0 when field 22 is absent. Check hasUpstreamTime to tell that from a real 0.
     */
    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public int getUpstreamTime() {
        return this.upstreamTime_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbCltFriend getValidationFriendList() {
        return this.validationFriendList_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbCltFriendOrBuilder getValidationFriendListOrBuilder() {
        return this.validationFriendList_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbCltVersion getVersion() {
        return this.version_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public PbGsk$PbCltVersionOrBuilder getVersionOrBuilder() {
        return this.version_;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public boolean hasCollection() {
        return (this.bitField0_ & 262144) == 262144;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public boolean hasFriendInfo() {
        return (this.bitField0_ & 32) == 32;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public boolean hasFriendList() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public boolean hasImGroup() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public boolean hasImGroupDetails() {
        return (this.bitField0_ & 128) == 128;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public boolean hasImMsg() {
        return (this.bitField0_ & 64) == 64;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public boolean hasInfo() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public boolean hasNRecommendFriendList() {
        return (this.bitField0_ & 1024) == 1024;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public boolean hasPbCltUserCode() {
        return (this.bitField0_ & 131072) == 131072;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public boolean hasPrjDetails() {
        return (this.bitField0_ & 512) == 512;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public boolean hasPrjFiles() {
        return (this.bitField0_ & 65536) == 65536;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public boolean hasPrjList() {
        return (this.bitField0_ & 256) == 256;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public boolean hasPrjRecordGroup() {
        return (this.bitField0_ & 1048576) == 1048576;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public boolean hasPrjWeather() {
        return (this.bitField0_ & 8192) == 8192;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public boolean hasRecommendPrjList() {
        return (this.bitField0_ & 2048) == 2048;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public boolean hasSearchFriendList() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public boolean hasTaskDetails() {
        return (this.bitField0_ & 16384) == 16384;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public boolean hasTaskList() {
        return (this.bitField0_ & 32768) == 32768;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public boolean hasUpstreamTime() {
        return (this.bitField0_ & 524288) == 524288;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public boolean hasValidationFriendList() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override  // com.dranomex.gsk.core.packet.base.PbGsk$PbCltUserOrBuilder
    public boolean hasVersion() {
        return (this.bitField0_ & 4096) == 4096;
    }

    /**
     * This table backs the descriptor-based reflective accessors. ensureFieldAccessorsInitialized
     * prepares it on first use for this class and its builder.
     */
    @Override  // com.google.protobuf.GeneratedMessage
    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return PbGsk.internal_static_PbCltUser_fieldAccessorTable.ensureFieldAccessorsInitialized(
                PbGsk$PbCltUser.class, PbGsk$PbCltUser$Builder.class);
    }

    /**
     * No field here is required, so the result is always true. The memo only skips repeat work.
     * Nothing in this class ever sets memoizedIsInitialized to 0.
     */
    @Override
    public final boolean isInitialized() {
        boolean result = true;
        byte memoized = this.memoizedIsInitialized;
        if (memoized == 1) {
            return result;
        }

        if (memoized == 0) {
            return false;
        }

        // Caches the positive result so later calls return at the first check.
        this.memoizedIsInitialized = 1;
        return result;
    }

    @Override
    public PbGsk$PbCltUser$Builder newBuilderForType() {
        return PbGsk$PbCltUser.newBuilder();
    }

    @Override
    protected PbGsk$PbCltUser$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new PbGsk$PbCltUser$Builder(parent);
    }

    /**
     * Returns a builder pre-filled from this message. Changes made through it never affect this
     * instance.
     */
    @Override
    public PbGsk$PbCltUser$Builder toBuilder() {
        return PbGsk$PbCltUser.newBuilder(this);
    }

    /**
     * Java serialization of this message is delegated to GeneratedMessage, which substitutes a
     * protobuf-encoded form.
     */
    @Override  // com.google.protobuf.GeneratedMessage
    protected Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches all sizes before any bytes are written. Each nested writeMessage
        // emits a length prefix taken from that nested message's size.
        this.getSerializedSize();
        // Output follows ascending field number. Only fields whose presence bit is set are
        // written, so an unset field costs no bytes even though its getter returns a default.
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.info_);
        }

        if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(2, this.friendList_);
        }

        if ((this.bitField0_ & 4) == 4) {
            output.writeMessage(3, this.searchFriendList_);
        }

        if ((this.bitField0_ & 8) == 8) {
            output.writeMessage(4, this.validationFriendList_);
        }

        if ((this.bitField0_ & 16) == 16) {
            output.writeMessage(5, this.imGroup_);
        }

        if ((this.bitField0_ & 32) == 32) {
            output.writeMessage(6, this.friendInfo_);
        }

        if ((this.bitField0_ & 64) == 64) {
            output.writeMessage(7, this.imMsg_);
        }

        if ((this.bitField0_ & 128) == 128) {
            output.writeMessage(8, this.imGroupDetails_);
        }

        if ((this.bitField0_ & 256) == 256) {
            output.writeMessage(9, this.prjList_);
        }

        if ((this.bitField0_ & 512) == 512) {
            output.writeMessage(10, this.prjDetails_);
        }

        if ((this.bitField0_ & 1024) == 1024) {
            output.writeMessage(11, this.nRecommendFriendList_);
        }

        if ((this.bitField0_ & 2048) == 2048) {
            output.writeMessage(12, this.recommendPrjList_);
        }

        // Each element is written as its own tag 13 record. Writing nothing for an empty list is
        // what makes it absent on the wire.
        for(int i = 0; i < this.prjUser_.size(); ++i) {
            output.writeMessage(13, this.prjUser_.get(i));
        }

        for(int i = 0; i < this.prjJoinUser_.size(); ++i) {
            output.writeMessage(14, this.prjJoinUser_.get(i));
        }

        if ((this.bitField0_ & 4096) == 4096) {
            output.writeMessage(15, this.version_);
        }

        if ((this.bitField0_ & 8192) == 8192) {
            output.writeMessage(16, this.prjWeather_);
        }

        if ((this.bitField0_ & 16384) == 16384) {
            output.writeMessage(17, this.taskDetails_);
        }

        if ((this.bitField0_ & 32768) == 32768) {
            output.writeMessage(18, this.taskList_);
        }

        if ((this.bitField0_ & 65536) == 65536) {
            output.writeMessage(19, this.prjFiles_);
        }

        if ((this.bitField0_ & 131072) == 131072) {
            output.writeInt32(20, this.pbCltUserCode_);
        }

        if ((this.bitField0_ & 262144) == 262144) {
            output.writeMessage(21, this.collection_);
        }

        if ((this.bitField0_ & 524288) == 524288) {
            output.writeInt32(22, this.upstreamTime_);
        }

        if ((this.bitField0_ & 1048576) == 1048576) {
            output.writeMessage(23, this.prjRecordGroup_);
        }

        // Unknown fields kept from parsing are written last, after all known fields.
        this.getUnknownFields().writeTo(output);
    }
}
