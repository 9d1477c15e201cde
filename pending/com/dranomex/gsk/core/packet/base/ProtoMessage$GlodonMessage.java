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

/**
 * Envelope message with 34 optional fields, one per field number. Presence is tracked in
 * bitField0_ and bitField1_ rather than by null checks, and unrecognized wire fields are kept in
 * unknownFields so that they survive a parse and re-serialize round trip.
 */
public final class ProtoMessage$GlodonMessage extends GeneratedMessage implements ProtoMessage$GlodonMessageOrBuilder {
    /**
     * These numbers are the wire identifiers and also set the tags in the parsing switch. Changing
     * one breaks compatibility with data encoded under the old number.
     */
    public static final int ADD_FRIEND_MESSAGE_FIELD_NUMBER = 21;
    public static final int AGREE_FRIEND_MESSAGE_FIELD_NUMBER = 22;
    public static final int CREATE_GROUP_MESSAGE_FIELD_NUMBER = 23;
    public static final int DELETE_FRIEND_MESSAGE_FIELD_NUMBER = 30;
    public static final int DEVICE_AUTH_FIELD_NUMBER = 5;
    public static final int DEVICE_AUTH_RESPONSE_FIELD_NUMBER = 16;
    public static final int DEVICE_ID_FIELD_NUMBER = 33;
    public static final int DEVICE_REGISTER_FIELD_NUMBER = 4;
    public static final int DEVICE_REGISTER_RESPONSE_FIELD_NUMBER = 15;
    public static final int DISBAND_GROUP_MESSAGE_FIELD_NUMBER = 27;
    public static final int EDIT_GROUP_MESSAGE_FIELD_NUMBER = 26;
    public static final int FROM_SERVER_FIELD_NUMBER = 31;
    public static final int GROUP_MESSAGE_ACK_FIELD_NUMBER = 12;
    public static final int GROUP_MESSAGE_FIELD_NUMBER = 10;
    public static final int GROUP_MESSAGE_RESPONSE_FIELD_NUMBER = 20;
    public static final int HEART_FIELD_NUMBER = 3;
    public static final int HEART_RESPONSE_FIELD_NUMBER = 14;
    public static final int IM_MESSAGE_ACK_FIELD_NUMBER = 9;
    public static final int IM_MESSAGE_FIELD_NUMBER = 8;
    public static final int IM_MESSAGE_RESPONSE_FIELD_NUMBER = 19;
    public static final int JOIN_GROUP_MESSAGE_FIELD_NUMBER = 24;
    public static final int MSG_CMD_FIELD_NUMBER = 1;
    public static final int NORMAL_MESSAGE_ACK_FIELD_NUMBER = 29;
    public static final int NORMAL_MESSAGE_FIELD_NUMBER = 13;
    public static final int QUIT_GROUP_MESSAGE_FIELD_NUMBER = 25;
    public static final int RECOMMEND_MESSAGE_FIELD_NUMBER = 28;
    public static final int SEND_DATE_FIELD_NUMBER = 34;
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int TO_SERVER_FIELD_NUMBER = 32;
    public static final int USER_ACK_FIELD_NUMBER = 11;
    public static final int USER_LOGIN_FIELD_NUMBER = 6;
    public static final int USER_LOGIN_RESPONSE_FIELD_NUMBER = 17;
    public static final int USER_OUT_FIELD_NUMBER = 7;
    public static final int USER_OUT_RESPONSE_FIELD_NUMBER = 18;
    private static final long serialVersionUID = 0;
    /**
     * Every static parse method and getParserForType delegate to this parser.
     */
    public static Parser<ProtoMessage$GlodonMessage> PARSER = new ProtoMessage$GlodonMessage$1();
    /**
     * Shared empty message returned by getDefaultInstance and getDefaultInstanceForType. Every
     * field is absent and both bitmasks are 0.
     */
    private static final ProtoMessage$GlodonMessage defaultInstance = new ProtoMessage$GlodonMessage(true);
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * Bits 0 to 31 of bitField0_ mark fields 1 to 32 in order, with field n at bit n-1. Fields 33
     * and 34 continue in bitField1_ at bits 0 and 1. Field number, bit and mask must stay aligned
     * in parsing, size, writing and the has methods.
     */
    int bitField0_;
    int bitField1_;
    ProtoMessage$AddFriendMessage addFriendMessage_;
    ProtoMessage$AgreeFriendMessage agreeFriendMessage_;
    ProtoMessage$CreateGroupMessage createGroupMessage_;
    ProtoMessage$DeleteFriendMessage deleteFriendMessage_;
    ProtoMessage$DeviceAuth deviceAuth_;
    ProtoMessage$DeviceAuthResponse deviceAuthResponse_;
    Object deviceId_;
    ProtoMessage$DeviceRegister deviceRegister_;
    ProtoMessage$DeviceRegisterResponse deviceRegisterResponse_;
    ProtoMessage$DisbandGroupMessage disbandGroupMessage_;
    ProtoMessage$EditGroupMessage editGroupMessage_;
    Object fromServer_;
    ProtoMessage$GroupMessage groupMessage_;
    ProtoMessage$GroupMessageAck groupMessageAck_;
    ProtoMessage$GroupMessageResponse groupMessageResponse_;
    ProtoMessage$Heartbeat heart_;
    ProtoMessage$HeartbeatResponse heartResponse_;
    ProtoMessage$IMMessage imMessage_;
    ProtoMessage$IMMessageAck imMessageAck_;
    ProtoMessage$IMMessageResponse imMessageResponse_;
    ProtoMessage$JoinGroupMessage joinGroupMessage_;
    int msgCmd_;
    ProtoMessage$NormalMessage normalMessage_;
    ProtoMessage$NormalMessageAck normalMessageAck_;
    ProtoMessage$QuitGroupMessage quitGroupMessage_;
    ProtoMessage$RecommendMessage recommendMessage_;
    long sendDate_;
    boolean status_;
    Object toServer_;
    private final UnknownFieldSet unknownFields;
    ProtoMessage$UserAck userAck_;
    ProtoMessage$UserLogin userLogin_;
    ProtoMessage$UserLoginResponse userLoginResponse_;
    ProtoMessage$UserOut userOut_;
    ProtoMessage$UserOutResponse userOutResponse_;

    /**
     * Parsing constructor. Each tag is (field number << 3) | wire type, so a case matches only a
     * field written with the expected wire type. For example, field 3 as a length-delimited
     * message gives 3<<3|2 = 26. A known number arriving with a different wire type falls to the
     * default branch and is kept as an unknown field.
     */
    private ProtoMessage$GlodonMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The memos start as "not computed", and the defaults are set before any tag is read.
        // Fields absent from the input then keep default values instead of null.
        this.memoizedIsInitialized = ((byte) -1);
        this.memoizedSerializedSize = -1;
        this.initFields();
        boolean done = false;
        UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            while(!done) {
                int tag = input.readTag();
                // These builders are declared inside the loop, so each starts as null on every
                // tag. A builder from an earlier iteration can therefore never be merged into a
                // different field.
                ProtoMessage$AddFriendMessage$Builder addFriendMessageBuilder = null;
                ProtoMessage$GroupMessageResponse$Builder groupMessageResponseBuilder = null;
                ProtoMessage$IMMessageResponse$Builder imMessageResponseBuilder = null;
                ProtoMessage$UserOutResponse$Builder userOutResponseBuilder = null;
                ProtoMessage$UserLoginResponse$Builder userLoginResponseBuilder = null;
                ProtoMessage$DeviceAuthResponse$Builder deviceAuthResponseBuilder = null;
                ProtoMessage$DeviceRegisterResponse$Builder deviceRegisterResponseBuilder = null;
                ProtoMessage$HeartbeatResponse$Builder heartResponseBuilder = null;
                ProtoMessage$NormalMessage$Builder normalMessageBuilder = null;
                ProtoMessage$GroupMessageAck$Builder groupMessageAckBuilder = null;
                ProtoMessage$UserAck$Builder userAckBuilder = null;
                ProtoMessage$GroupMessage$Builder groupMessageBuilder = null;
                ProtoMessage$IMMessageAck$Builder imMessageAckBuilder = null;
                ProtoMessage$IMMessage$Builder imMessageBuilder = null;
                ProtoMessage$UserOut$Builder userOutBuilder = null;
                ProtoMessage$UserLogin$Builder userLoginBuilder = null;
                ProtoMessage$DeviceAuth$Builder deviceAuthBuilder = null;
                ProtoMessage$DeviceRegister$Builder deviceRegisterBuilder = null;
                ProtoMessage$Heartbeat$Builder heartBuilder = null;
                switch(tag) {
                    // readTag returns 0 at the end of input, which ends the loop normally.
                    case 0: {
                        done = true;
                        continue;
                    }
                    // Tag 8 = 1<<3|0: field 1 as a varint.
                    case 8: {
                        this.bitField0_ |= 1;
                        this.msgCmd_ = input.readInt32();
                        continue;
                    }
                    // Tag 16 = 2<<3|0: field 2 as a varint. Any nonzero varint reads as true.
                    case 16: {
                        this.bitField0_ |= 2;
                        this.status_ = input.readBool();
                        continue;
                    }
                    case 26: {
                        // A message field that appears more than once on the wire is merged into
                        // the earlier value, not replaced. Testing the presence bit before the new
                        // read is what separates a repeat from a first occurrence. The bit is set
                        // only after readMessage returns, so a failed first read leaves the field
                        // marked absent with its default value.
                        if((this.bitField0_ & 4) == 4) {
                            heartBuilder = this.heart_.toBuilder();
                        }

                        this.heart_ = input.readMessage(ProtoMessage$Heartbeat.PARSER, extensionRegistry);
                        if(heartBuilder != null) {
                            heartBuilder.mergeFrom(this.heart_);
                            this.heart_ = heartBuilder.buildPartial();
                        }

                        this.bitField0_ |= 4;
                        continue;
                    }
                    case 34: {
                        if((this.bitField0_ & 8) == 8) {
                            deviceRegisterBuilder = this.deviceRegister_.toBuilder();
                        }

                        this.deviceRegister_ = input.readMessage(ProtoMessage$DeviceRegister.PARSER, extensionRegistry);
                        if(deviceRegisterBuilder != null) {
                            deviceRegisterBuilder.mergeFrom(this.deviceRegister_);
                            this.deviceRegister_ = deviceRegisterBuilder.buildPartial();
                        }

                        this.bitField0_ |= 8;
                        continue;
                    }
                    case 42: {
                        if((this.bitField0_ & 16) == 16) {
                            deviceAuthBuilder = this.deviceAuth_.toBuilder();
                        }

                        this.deviceAuth_ = input.readMessage(ProtoMessage$DeviceAuth.PARSER, extensionRegistry);
                        if(deviceAuthBuilder != null) {
                            deviceAuthBuilder.mergeFrom(this.deviceAuth_);
                            this.deviceAuth_ = deviceAuthBuilder.buildPartial();
                        }

                        this.bitField0_ |= 16;
                        continue;
                    }
                    case 50: {
                        if((this.bitField0_ & 0x20) == 0x20) {
                            userLoginBuilder = this.userLogin_.toBuilder();
                        }

                        this.userLogin_ = input.readMessage(ProtoMessage$UserLogin.PARSER, extensionRegistry);
                        if(userLoginBuilder != null) {
                            userLoginBuilder.mergeFrom(this.userLogin_);
                            this.userLogin_ = userLoginBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x20;
                        continue;
                    }
                    case 58: {
                        if((this.bitField0_ & 0x40) == 0x40) {
                            userOutBuilder = this.userOut_.toBuilder();
                        }

                        this.userOut_ = input.readMessage(ProtoMessage$UserOut.PARSER, extensionRegistry);
                        if(userOutBuilder != null) {
                            userOutBuilder.mergeFrom(this.userOut_);
                            this.userOut_ = userOutBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x40;
                        continue;
                    }
                    case 66: {
                        if((this.bitField0_ & 0x80) == 0x80) {
                            imMessageBuilder = this.imMessage_.toBuilder();
                        }

                        this.imMessage_ = input.readMessage(ProtoMessage$IMMessage.PARSER, extensionRegistry);
                        if(imMessageBuilder != null) {
                            imMessageBuilder.mergeFrom(this.imMessage_);
                            this.imMessage_ = imMessageBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x80;
                        continue;
                    }
                    case 74: {
                        if((this.bitField0_ & 0x100) == 0x100) {
                            imMessageAckBuilder = this.imMessageAck_.toBuilder();
                        }

                        this.imMessageAck_ = input.readMessage(ProtoMessage$IMMessageAck.PARSER, extensionRegistry);
                        if(imMessageAckBuilder != null) {
                            imMessageAckBuilder.mergeFrom(this.imMessageAck_);
                            this.imMessageAck_ = imMessageAckBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x100;
                        continue;
                    }
                    case 82: {
                        if((this.bitField0_ & 0x200) == 0x200) {
                            groupMessageBuilder = this.groupMessage_.toBuilder();
                        }

                        this.groupMessage_ = input.readMessage(ProtoMessage$GroupMessage.PARSER, extensionRegistry);
                        if(groupMessageBuilder != null) {
                            groupMessageBuilder.mergeFrom(this.groupMessage_);
                            this.groupMessage_ = groupMessageBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x200;
                        continue;
                    }
                    case 90: {
                        if((this.bitField0_ & 0x400) == 0x400) {
                            userAckBuilder = this.userAck_.toBuilder();
                        }

                        this.userAck_ = input.readMessage(ProtoMessage$UserAck.PARSER, extensionRegistry);
                        if(userAckBuilder != null) {
                            userAckBuilder.mergeFrom(this.userAck_);
                            this.userAck_ = userAckBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x400;
                        continue;
                    }
                    case 98: {
                        if((this.bitField0_ & 0x800) == 0x800) {
                            groupMessageAckBuilder = this.groupMessageAck_.toBuilder();
                        }

                        this.groupMessageAck_ = input.readMessage(ProtoMessage$GroupMessageAck.PARSER, extensionRegistry);
                        if(groupMessageAckBuilder != null) {
                            groupMessageAckBuilder.mergeFrom(this.groupMessageAck_);
                            this.groupMessageAck_ = groupMessageAckBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x800;
                        continue;
                    }
                    case 106: {
                        if((this.bitField0_ & 0x1000) == 0x1000) {
                            normalMessageBuilder = this.normalMessage_.toBuilder();
                        }

                        this.normalMessage_ = input.readMessage(ProtoMessage$NormalMessage.PARSER, extensionRegistry);
                        if(normalMessageBuilder != null) {
                            normalMessageBuilder.mergeFrom(this.normalMessage_);
                            this.normalMessage_ = normalMessageBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x1000;
                        continue;
                    }
                    case 114: {
                        if((this.bitField0_ & 0x2000) == 0x2000) {
                            heartResponseBuilder = this.heartResponse_.toBuilder();
                        }

                        this.heartResponse_ = input.readMessage(ProtoMessage$HeartbeatResponse.PARSER, extensionRegistry);
                        if(heartResponseBuilder != null) {
                            heartResponseBuilder.mergeFrom(this.heartResponse_);
                            this.heartResponse_ = heartResponseBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x2000;
                        continue;
                    }
                    case 122: {
                        if((this.bitField0_ & 0x4000) == 0x4000) {
                            deviceRegisterResponseBuilder = this.deviceRegisterResponse_.toBuilder();
                        }

                        this.deviceRegisterResponse_ = input.readMessage(ProtoMessage$DeviceRegisterResponse.PARSER, extensionRegistry);
                        if(deviceRegisterResponseBuilder != null) {
                            deviceRegisterResponseBuilder.mergeFrom(this.deviceRegisterResponse_);
                            this.deviceRegisterResponse_ = deviceRegisterResponseBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x4000;
                        continue;
                    }
                    // Tag 130 = 16<<3|2. From field 16 on, tags take two varint bytes on the wire.
                    case 130: {
                        if((this.bitField0_ & 0x8000) == 0x8000) {
                            deviceAuthResponseBuilder = this.deviceAuthResponse_.toBuilder();
                        }

                        this.deviceAuthResponse_ = input.readMessage(ProtoMessage$DeviceAuthResponse.PARSER, extensionRegistry);
                        if(deviceAuthResponseBuilder != null) {
                            deviceAuthResponseBuilder.mergeFrom(this.deviceAuthResponse_);
                            this.deviceAuthResponse_ = deviceAuthResponseBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x8000;
                        continue;
                    }
                    case 138: {
                        // 65536 is 0x10000, bit 16, which marks field 17.
                        if((this.bitField0_ & 65536) == 65536) {
                            userLoginResponseBuilder = this.userLoginResponse_.toBuilder();
                        }

                        this.userLoginResponse_ = input.readMessage(ProtoMessage$UserLoginResponse.PARSER, extensionRegistry);
                        if(userLoginResponseBuilder != null) {
                            userLoginResponseBuilder.mergeFrom(this.userLoginResponse_);
                            this.userLoginResponse_ = userLoginResponseBuilder.buildPartial();
                        }

                        this.bitField0_ |= 65536;
                        continue;
                    }
                    case 146: {
                        if((this.bitField0_ & 0x20000) == 0x20000) {
                            userOutResponseBuilder = this.userOutResponse_.toBuilder();
                        }

                        this.userOutResponse_ = input.readMessage(ProtoMessage$UserOutResponse.PARSER, extensionRegistry);
                        if(userOutResponseBuilder != null) {
                            userOutResponseBuilder.mergeFrom(this.userOutResponse_);
                            this.userOutResponse_ = userOutResponseBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x20000;
                        continue;
                    }
                    case 154: {
                        if((this.bitField0_ & 0x40000) == 0x40000) {
                            imMessageResponseBuilder = this.imMessageResponse_.toBuilder();
                        }

                        this.imMessageResponse_ = input.readMessage(ProtoMessage$IMMessageResponse.PARSER, extensionRegistry);
                        if(imMessageResponseBuilder != null) {
                            imMessageResponseBuilder.mergeFrom(this.imMessageResponse_);
                            this.imMessageResponse_ = imMessageResponseBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x40000;
                        continue;
                    }
                    case 162: {
                        if((this.bitField0_ & 0x80000) == 0x80000) {
                            groupMessageResponseBuilder = this.groupMessageResponse_.toBuilder();
                        }

                        this.groupMessageResponse_ = input.readMessage(ProtoMessage$GroupMessageResponse.PARSER, extensionRegistry);
                        if(groupMessageResponseBuilder != null) {
                            groupMessageResponseBuilder.mergeFrom(this.groupMessageResponse_);
                            this.groupMessageResponse_ = groupMessageResponseBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x80000;
                        continue;
                    }
                    case 170: {
                        if((this.bitField0_ & 0x100000) == 0x100000) {
                            addFriendMessageBuilder = this.addFriendMessage_.toBuilder();
                        }

                        this.addFriendMessage_ = input.readMessage(ProtoMessage$AddFriendMessage.PARSER, extensionRegistry);
                        if(addFriendMessageBuilder != null) {
                            addFriendMessageBuilder.mergeFrom(this.addFriendMessage_);
                            this.addFriendMessage_ = addFriendMessageBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x100000;
                        continue;
                    }
                    case 178: {
                        ProtoMessage$AgreeFriendMessage$Builder agreeFriendMessageBuilder = null;
                        if((this.bitField0_ & 0x200000) == 0x200000) {
                            agreeFriendMessageBuilder = this.agreeFriendMessage_.toBuilder();
                        }

                        this.agreeFriendMessage_ = input.readMessage(ProtoMessage$AgreeFriendMessage.PARSER, extensionRegistry);
                        if(agreeFriendMessageBuilder != null) {
                            agreeFriendMessageBuilder.mergeFrom(this.agreeFriendMessage_);
                            this.agreeFriendMessage_ = agreeFriendMessageBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x200000;
                        continue;
                    }
                    case 186: {
                        ProtoMessage$CreateGroupMessage$Builder createGroupMessageBuilder = null;
                        if((this.bitField0_ & 0x400000) == 0x400000) {
                            createGroupMessageBuilder = this.createGroupMessage_.toBuilder();
                        }

                        this.createGroupMessage_ = input.readMessage(ProtoMessage$CreateGroupMessage.PARSER, extensionRegistry);
                        if(createGroupMessageBuilder != null) {
                            createGroupMessageBuilder.mergeFrom(this.createGroupMessage_);
                            this.createGroupMessage_ = createGroupMessageBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x400000;
                        continue;
                    }
                    case 194: {
                        ProtoMessage$JoinGroupMessage$Builder joinGroupMessageBuilder = null;
                        if((this.bitField0_ & 0x800000) == 0x800000) {
                            joinGroupMessageBuilder = this.joinGroupMessage_.toBuilder();
                        }

                        this.joinGroupMessage_ = input.readMessage(ProtoMessage$JoinGroupMessage.PARSER, extensionRegistry);
                        if(joinGroupMessageBuilder != null) {
                            joinGroupMessageBuilder.mergeFrom(this.joinGroupMessage_);
                            this.joinGroupMessage_ = joinGroupMessageBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x800000;
                        continue;
                    }
                    case 202: {
                        ProtoMessage$QuitGroupMessage$Builder quitGroupMessageBuilder = null;
                        if((this.bitField0_ & 0x1000000) == 0x1000000) {
                            quitGroupMessageBuilder = this.quitGroupMessage_.toBuilder();
                        }

                        this.quitGroupMessage_ = input.readMessage(ProtoMessage$QuitGroupMessage.PARSER, extensionRegistry);
                        if(quitGroupMessageBuilder != null) {
                            quitGroupMessageBuilder.mergeFrom(this.quitGroupMessage_);
                            this.quitGroupMessage_ = quitGroupMessageBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x1000000;
                        continue;
                    }
                    case 210: {
                        ProtoMessage$EditGroupMessage$Builder editGroupMessageBuilder = null;
                        if((this.bitField0_ & 0x2000000) == 0x2000000) {
                            editGroupMessageBuilder = this.editGroupMessage_.toBuilder();
                        }

                        this.editGroupMessage_ = input.readMessage(ProtoMessage$EditGroupMessage.PARSER, extensionRegistry);
                        if(editGroupMessageBuilder != null) {
                            editGroupMessageBuilder.mergeFrom(this.editGroupMessage_);
                            this.editGroupMessage_ = editGroupMessageBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x2000000;
                        continue;
                    }
                    case 218: {
                        ProtoMessage$DisbandGroupMessage$Builder disbandGroupMessageBuilder = null;
                        if((this.bitField0_ & 0x4000000) == 0x4000000) {
                            disbandGroupMessageBuilder = this.disbandGroupMessage_.toBuilder();
                        }

                        this.disbandGroupMessage_ = input.readMessage(ProtoMessage$DisbandGroupMessage.PARSER, extensionRegistry);
                        if(disbandGroupMessageBuilder != null) {
                            disbandGroupMessageBuilder.mergeFrom(this.disbandGroupMessage_);
                            this.disbandGroupMessage_ = disbandGroupMessageBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x4000000;
                        continue;
                    }
                    case 226: {
                        ProtoMessage$RecommendMessage$Builder recommendMessageBuilder = null;
                        if((this.bitField0_ & 0x8000000) == 0x8000000) {
                            recommendMessageBuilder = this.recommendMessage_.toBuilder();
                        }

                        this.recommendMessage_ = input.readMessage(ProtoMessage$RecommendMessage.PARSER, extensionRegistry);
                        if(recommendMessageBuilder != null) {
                            recommendMessageBuilder.mergeFrom(this.recommendMessage_);
                            this.recommendMessage_ = recommendMessageBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x8000000;
                        continue;
                    }
                    case 234: {
                        ProtoMessage$NormalMessageAck$Builder normalMessageAckBuilder = null;
                        if((this.bitField0_ & 0x10000000) == 0x10000000) {
                            normalMessageAckBuilder = this.normalMessageAck_.toBuilder();
                        }

                        this.normalMessageAck_ = input.readMessage(ProtoMessage$NormalMessageAck.PARSER, extensionRegistry);
                        if(normalMessageAckBuilder != null) {
                            normalMessageAckBuilder.mergeFrom(this.normalMessageAck_);
                            this.normalMessageAck_ = normalMessageAckBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x10000000;
                        continue;
                    }
                    case 242: {
                        ProtoMessage$DeleteFriendMessage$Builder deleteFriendMessageBuilder = null;
                        if((this.bitField0_ & 0x20000000) == 0x20000000) {
                            deleteFriendMessageBuilder = this.deleteFriendMessage_.toBuilder();
                        }

                        this.deleteFriendMessage_ = input.readMessage(ProtoMessage$DeleteFriendMessage.PARSER, extensionRegistry);
                        if(deleteFriendMessageBuilder != null) {
                            deleteFriendMessageBuilder.mergeFrom(this.deleteFriendMessage_);
                            this.deleteFriendMessage_ = deleteFriendMessageBuilder.buildPartial();
                        }

                        this.bitField0_ |= 0x20000000;
                        continue;
                    }
                    // Tag 250 = 31<<3|2. The bytes are stored as read, and decoding to a String
                    // waits until getFromServer is called.
                    case 250: {
                        ByteString fromServerBytes = input.readBytes();
                        this.bitField0_ |= 0x40000000;
                        this.fromServer_ = fromServerBytes;
                        continue;
                    }
                    // Tag 258 = 32<<3|2. The presence bit is the top bit of bitField0_.
                    case 258: {
                        ByteString toServerBytes = input.readBytes();
                        // Integer.MIN_VALUE is 0x80000000, the top bit (bit 31) of bitField0_,
                        // which marks field 32.
                        this.bitField0_ |= Integer.MIN_VALUE;
                        this.toServer_ = toServerBytes;
                        continue;
                    }
                    // Tag 266 = 33<<3|2. This is the first field tracked in bitField1_.
                    case 266: {
                        ByteString deviceIdBytes = input.readBytes();
                        this.bitField1_ |= 1;
                        this.deviceId_ = deviceIdBytes;
                        continue;
                    }
                    // Tag 272 = 34<<3|0: field 34 as a varint int64.
                    case 272: {
                        this.bitField1_ |= 2;
                        this.sendDate_ = input.readInt64();
                        continue;
                    }
                    // A tag with an unrecognized field number or wire type is stored in
                    // unknownFieldsBuilder. parseUnknownField returns false on an end-group tag,
                    // which also ends this message.
                    default: {
                        if(this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            continue;
                        }

                        done = true;
                        continue;
                    }
                }
            }
        }
        catch(InvalidProtocolBufferException e) {
            // The partially filled message is attached so that callers can see what was read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch(IOException e) {
            // Other I/O errors are rewrapped so that this constructor throws only
            // InvalidProtocolBufferException. Only the message text of the original exception is
            // carried over.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // unknownFields is final, so it is assigned here in finally. This runs on success and
            // on every exception path. As a result, the partial message attached to a thrown
            // exception still carries the unknown fields read up to that point.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Builds a message from a builder. Unknown fields are taken from the builder, and both memos
     * start as "not computed".
     */
    private ProtoMessage$GlodonMessage(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = ((byte) -1);
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance. Its fields stay null until the static block calls initFields.
     */
    private ProtoMessage$GlodonMessage(boolean noInit) {
        super();
        this.memoizedIsInitialized = ((byte) -1);
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    static  {
        // Runs after defaultInstance has been constructed. Until it runs, every field of the
        // default instance is null.
        ProtoMessage$GlodonMessage.defaultInstance.initFields();
    }

    public static ProtoMessage$GlodonMessage getDefaultInstance() {
        return ProtoMessage$GlodonMessage.defaultInstance;
    }

    /**
     * Descriptor used for reflection and by the accessor table in internalGetFieldAccessorTable.
     */
    public static final Descriptors$Descriptor getDescriptor() {
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_GlodonMessage_descriptor;
    }

    /**
     * Absent sub-message fields hold their type's default instance, and string fields hold "".
     * Getters therefore never return null. Use the has methods to tell an absent field from one
     * set to its default.
     */
    private void initFields() {
        this.msgCmd_ = 0;
        this.status_ = false;
        this.heart_ = ProtoMessage$Heartbeat.getDefaultInstance();
        this.deviceRegister_ = ProtoMessage$DeviceRegister.getDefaultInstance();
        this.deviceAuth_ = ProtoMessage$DeviceAuth.getDefaultInstance();
        this.userLogin_ = ProtoMessage$UserLogin.getDefaultInstance();
        this.userOut_ = ProtoMessage$UserOut.getDefaultInstance();
        this.imMessage_ = ProtoMessage$IMMessage.getDefaultInstance();
        this.imMessageAck_ = ProtoMessage$IMMessageAck.getDefaultInstance();
        this.groupMessage_ = ProtoMessage$GroupMessage.getDefaultInstance();
        this.userAck_ = ProtoMessage$UserAck.getDefaultInstance();
        this.groupMessageAck_ = ProtoMessage$GroupMessageAck.getDefaultInstance();
        this.normalMessage_ = ProtoMessage$NormalMessage.getDefaultInstance();
        this.heartResponse_ = ProtoMessage$HeartbeatResponse.getDefaultInstance();
        this.deviceRegisterResponse_ = ProtoMessage$DeviceRegisterResponse.getDefaultInstance();
        this.deviceAuthResponse_ = ProtoMessage$DeviceAuthResponse.getDefaultInstance();
        this.userLoginResponse_ = ProtoMessage$UserLoginResponse.getDefaultInstance();
        this.userOutResponse_ = ProtoMessage$UserOutResponse.getDefaultInstance();
        this.imMessageResponse_ = ProtoMessage$IMMessageResponse.getDefaultInstance();
        this.groupMessageResponse_ = ProtoMessage$GroupMessageResponse.getDefaultInstance();
        this.addFriendMessage_ = ProtoMessage$AddFriendMessage.getDefaultInstance();
        this.agreeFriendMessage_ = ProtoMessage$AgreeFriendMessage.getDefaultInstance();
        this.createGroupMessage_ = ProtoMessage$CreateGroupMessage.getDefaultInstance();
        this.joinGroupMessage_ = ProtoMessage$JoinGroupMessage.getDefaultInstance();
        this.quitGroupMessage_ = ProtoMessage$QuitGroupMessage.getDefaultInstance();
        this.editGroupMessage_ = ProtoMessage$EditGroupMessage.getDefaultInstance();
        this.disbandGroupMessage_ = ProtoMessage$DisbandGroupMessage.getDefaultInstance();
        this.recommendMessage_ = ProtoMessage$RecommendMessage.getDefaultInstance();
        this.normalMessageAck_ = ProtoMessage$NormalMessageAck.getDefaultInstance();
        this.deleteFriendMessage_ = ProtoMessage$DeleteFriendMessage.getDefaultInstance();
        this.fromServer_ = "";
        this.toServer_ = "";
        this.deviceId_ = "";
        this.sendDate_ = 0;
    }

    /**
     * Returns an empty builder. build on it fails until msgCmd is set, because msgCmd is the
     * required field.
     */
    public static ProtoMessage$GlodonMessage$Builder newBuilder() {
        return ProtoMessage$GlodonMessage$Builder.create();
    }

    /**
     * Returns a new builder with the prototype's present fields and unknown fields merged in. The
     * prototype itself is not changed.
     */
    public static ProtoMessage$GlodonMessage$Builder newBuilder(ProtoMessage$GlodonMessage prototype) {
        return ProtoMessage$GlodonMessage.newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can be read
     * one after another from one stream. Returns null when the stream ends before a prefix is
     * read.
     */
    public static ProtoMessage$GlodonMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return ProtoMessage$GlodonMessage.PARSER.parseDelimitedFrom(input);
    }

    /**
     * Same as the previous method, with extensions resolved through extensionRegistry.
     */
    public static ProtoMessage$GlodonMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ProtoMessage$GlodonMessage.PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Also throws when the parsed message lacks msgCmd, because the parser checks isInitialized
     * before returning.
     */
    public static ProtoMessage$GlodonMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ProtoMessage$GlodonMessage.PARSER.parseFrom(data);
    }

    public static ProtoMessage$GlodonMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ProtoMessage$GlodonMessage.PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads until the end of the input or an end-group tag. Trailing data that is not valid
     * protobuf causes a parse failure.
     */
    public static ProtoMessage$GlodonMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return ProtoMessage$GlodonMessage.PARSER.parseFrom(input);
    }

    public static ProtoMessage$GlodonMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ProtoMessage$GlodonMessage.PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message, with no length prefix. For several messages on
     * one stream, use parseDelimitedFrom instead.
     */
    public static ProtoMessage$GlodonMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return ProtoMessage$GlodonMessage.PARSER.parseFrom(input);
    }

    public static ProtoMessage$GlodonMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ProtoMessage$GlodonMessage.PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Same rules as the other parseFrom methods: malformed bytes and a missing msgCmd both throw
     * InvalidProtocolBufferException.
     */
    public static ProtoMessage$GlodonMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ProtoMessage$GlodonMessage.PARSER.parseFrom(data);
    }

    public static ProtoMessage$GlodonMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ProtoMessage$GlodonMessage.PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Returns the default AddFriendMessage when the field is absent, never null. Check
     * hasAddFriendMessage to tell the two apart. The same holds for every sub-message getter
     * below.
     */
    public ProtoMessage$AddFriendMessage getAddFriendMessage() {
        return this.addFriendMessage_;
    }

    /**
     * Returns the same object as getAddFriendMessage. The message form is already read-only, so
     * the OrBuilder view adds nothing here.
     */
    public ProtoMessage$AddFriendMessageOrBuilder getAddFriendMessageOrBuilder() {
        return this.addFriendMessage_;
    }

    public ProtoMessage$AgreeFriendMessage getAgreeFriendMessage() {
        return this.agreeFriendMessage_;
    }

    public ProtoMessage$AgreeFriendMessageOrBuilder getAgreeFriendMessageOrBuilder() {
        return this.agreeFriendMessage_;
    }

    public ProtoMessage$CreateGroupMessage getCreateGroupMessage() {
        return this.createGroupMessage_;
    }

    public ProtoMessage$CreateGroupMessageOrBuilder getCreateGroupMessageOrBuilder() {
        return this.createGroupMessage_;
    }

    /**
     * Always returns the shared empty instance, not a copy of this message.
     */
    public ProtoMessage$GlodonMessage getDefaultInstanceForType() {
        return ProtoMessage$GlodonMessage.defaultInstance;
    }

    public ProtoMessage$DeleteFriendMessage getDeleteFriendMessage() {
        return this.deleteFriendMessage_;
    }

    public ProtoMessage$DeleteFriendMessageOrBuilder getDeleteFriendMessageOrBuilder() {
        return this.deleteFriendMessage_;
    }

    public ProtoMessage$DeviceAuth getDeviceAuth() {
        return this.deviceAuth_;
    }

    public ProtoMessage$DeviceAuthOrBuilder getDeviceAuthOrBuilder() {
        return this.deviceAuth_;
    }

    public ProtoMessage$DeviceAuthResponse getDeviceAuthResponse() {
        return this.deviceAuthResponse_;
    }

    public ProtoMessage$DeviceAuthResponseOrBuilder getDeviceAuthResponseOrBuilder() {
        return this.deviceAuthResponse_;
    }

    public String getDeviceId() {
        Object ref = this.deviceId_;
        // Wire bytes are decoded on first access. The decoded String replaces the stored bytes
        // only when they are valid UTF-8. Otherwise the bytes stay, so getDeviceIdBytes and
        // writeTo still produce the original bytes instead of replacement characters, and invalid
        // input is decoded again on every call.
        if(!(ref instanceof String)) {
            ByteString bytes = ((ByteString)ref);
            String value = bytes.toStringUtf8();
            if(bytes.isValidUtf8()) {
                this.deviceId_ = value;
            }

            return value;
        }

        return ((String)ref);
    }

    public ByteString getDeviceIdBytes() {
        Object ref = this.deviceId_;
        // The opposite conversion is cached as well, so repeated serialization encodes the String
        // only once. The field holds either a String or a ByteString, never both. Swapping between
        // them changes the representation, not the encoded bytes.
        if((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8(((String)ref));
            this.deviceId_ = bytes;
            return bytes;
        }

        return ((ByteString)ref);
    }

    public ProtoMessage$DeviceRegister getDeviceRegister() {
        return this.deviceRegister_;
    }

    public ProtoMessage$DeviceRegisterOrBuilder getDeviceRegisterOrBuilder() {
        return this.deviceRegister_;
    }

    public ProtoMessage$DeviceRegisterResponse getDeviceRegisterResponse() {
        return this.deviceRegisterResponse_;
    }

    public ProtoMessage$DeviceRegisterResponseOrBuilder getDeviceRegisterResponseOrBuilder() {
        return this.deviceRegisterResponse_;
    }

    public ProtoMessage$DisbandGroupMessage getDisbandGroupMessage() {
        return this.disbandGroupMessage_;
    }

    public ProtoMessage$DisbandGroupMessageOrBuilder getDisbandGroupMessageOrBuilder() {
        return this.disbandGroupMessage_;
    }

    public ProtoMessage$EditGroupMessage getEditGroupMessage() {
        return this.editGroupMessage_;
    }

    public ProtoMessage$EditGroupMessageOrBuilder getEditGroupMessageOrBuilder() {
        return this.editGroupMessage_;
    }

    public String getFromServer() {
        Object ref = this.fromServer_;
        // Same lazy decoding as getDeviceId. The String is cached only for valid UTF-8, so invalid
        // bytes are preserved for getFromServerBytes.
        if(!(ref instanceof String)) {
            ByteString bytes = ((ByteString)ref);
            String value = bytes.toStringUtf8();
            if(bytes.isValidUtf8()) {
                this.fromServer_ = value;
            }

            return value;
        }

        return ((String)ref);
    }

    public ByteString getFromServerBytes() {
        Object ref = this.fromServer_;
        // Caches the UTF-8 encoding so that getSerializedSize and writeTo work on the same
        // ByteString.
        if((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8(((String)ref));
            this.fromServer_ = bytes;
            return bytes;
        }

        return ((ByteString)ref);
    }

    public ProtoMessage$GroupMessage getGroupMessage() {
        return this.groupMessage_;
    }

    public ProtoMessage$GroupMessageAck getGroupMessageAck() {
        return this.groupMessageAck_;
    }

    public ProtoMessage$GroupMessageAckOrBuilder getGroupMessageAckOrBuilder() {
        return this.groupMessageAck_;
    }

    public ProtoMessage$GroupMessageOrBuilder getGroupMessageOrBuilder() {
        return this.groupMessage_;
    }

    public ProtoMessage$GroupMessageResponse getGroupMessageResponse() {
        return this.groupMessageResponse_;
    }

    public ProtoMessage$GroupMessageResponseOrBuilder getGroupMessageResponseOrBuilder() {
        return this.groupMessageResponse_;
    }

    public ProtoMessage$Heartbeat getHeart() {
        return this.heart_;
    }

    public ProtoMessage$HeartbeatOrBuilder getHeartOrBuilder() {
        return this.heart_;
    }

    public ProtoMessage$HeartbeatResponse getHeartResponse() {
        return this.heartResponse_;
    }

    public ProtoMessage$HeartbeatResponseOrBuilder getHeartResponseOrBuilder() {
        return this.heartResponse_;
    }

    public ProtoMessage$IMMessage getImMessage() {
        return this.imMessage_;
    }

    public ProtoMessage$IMMessageAck getImMessageAck() {
        return this.imMessageAck_;
    }

    public ProtoMessage$IMMessageAckOrBuilder getImMessageAckOrBuilder() {
        return this.imMessageAck_;
    }

    public ProtoMessage$IMMessageOrBuilder getImMessageOrBuilder() {
        return this.imMessage_;
    }

    public ProtoMessage$IMMessageResponse getImMessageResponse() {
        return this.imMessageResponse_;
    }

    public ProtoMessage$IMMessageResponseOrBuilder getImMessageResponseOrBuilder() {
        return this.imMessageResponse_;
    }

    public ProtoMessage$JoinGroupMessage getJoinGroupMessage() {
        return this.joinGroupMessage_;
    }

    public ProtoMessage$JoinGroupMessageOrBuilder getJoinGroupMessageOrBuilder() {
        return this.joinGroupMessage_;
    }

    /**
     * Returns 0 when the field is absent. Use hasMsgCmd to tell an absent field from an explicit
     * 0.
     */
    public int getMsgCmd() {
        return this.msgCmd_;
    }

    public ProtoMessage$NormalMessage getNormalMessage() {
        return this.normalMessage_;
    }

    public ProtoMessage$NormalMessageAck getNormalMessageAck() {
        return this.normalMessageAck_;
    }

    public ProtoMessage$NormalMessageAckOrBuilder getNormalMessageAckOrBuilder() {
        return this.normalMessageAck_;
    }

    public ProtoMessage$NormalMessageOrBuilder getNormalMessageOrBuilder() {
        return this.normalMessage_;
    }

    public Parser<ProtoMessage$GlodonMessage> getParserForType() {
        return ProtoMessage$GlodonMessage.PARSER;
    }

    public ProtoMessage$QuitGroupMessage getQuitGroupMessage() {
        return this.quitGroupMessage_;
    }

    public ProtoMessage$QuitGroupMessageOrBuilder getQuitGroupMessageOrBuilder() {
        return this.quitGroupMessage_;
    }

    public ProtoMessage$RecommendMessage getRecommendMessage() {
        return this.recommendMessage_;
    }

    public ProtoMessage$RecommendMessageOrBuilder getRecommendMessageOrBuilder() {
        return this.recommendMessage_;
    }

    /**
     * Returns 0 when the field is absent. Presence is in bit 1 of bitField1_.
     */
    public long getSendDate() {
        return this.sendDate_;
    }

    public int getSerializedSize() {
        int sendDateSize;
        // -1 means the size has not been computed yet. Once stored, the value is returned without
        // recounting, so it relies on field values not changing after it was first computed.
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        }

        // Each present field costs its tag bytes plus its payload. Field numbers 1 to 15 take a
        // one-byte tag, and 16 and above take two. msgCmd = 5 costs 1 + 1 = 2 bytes. msgCmd = -1
        // costs 1 + 10 = 11, because a negative int32 is written as a sign-extended 10-byte
        // varint.
        size = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.msgCmd_) + 0 : 0;
        if((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBoolSize(2, this.status_);
        }

        if((this.bitField0_ & 4) == 4) {
            // A message field adds tag, length prefix and body. An empty heart is 1 + 1 + 0 = 2
            // bytes, and the same empty message as field 16 would be 2 + 1 + 0 = 3.
            size += CodedOutputStream.computeMessageSize(3, this.heart_);
        }

        if((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeMessageSize(4, this.deviceRegister_);
        }

        if((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeMessageSize(5, this.deviceAuth_);
        }

        if((this.bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeMessageSize(6, this.userLogin_);
        }

        if((this.bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeMessageSize(7, this.userOut_);
        }

        if((this.bitField0_ & 0x80) == 0x80) {
            size += CodedOutputStream.computeMessageSize(8, this.imMessage_);
        }

        if((this.bitField0_ & 0x100) == 0x100) {
            size += CodedOutputStream.computeMessageSize(9, this.imMessageAck_);
        }

        if((this.bitField0_ & 0x200) == 0x200) {
            size += CodedOutputStream.computeMessageSize(10, this.groupMessage_);
        }

        if((this.bitField0_ & 0x400) == 0x400) {
            size += CodedOutputStream.computeMessageSize(11, this.userAck_);
        }

        if((this.bitField0_ & 0x800) == 0x800) {
            size += CodedOutputStream.computeMessageSize(12, this.groupMessageAck_);
        }

        if((this.bitField0_ & 0x1000) == 0x1000) {
            size += CodedOutputStream.computeMessageSize(13, this.normalMessage_);
        }

        if((this.bitField0_ & 0x2000) == 0x2000) {
            size += CodedOutputStream.computeMessageSize(14, this.heartResponse_);
        }

        if((this.bitField0_ & 0x4000) == 0x4000) {
            size += CodedOutputStream.computeMessageSize(15, this.deviceRegisterResponse_);
        }

        if((this.bitField0_ & 0x8000) == 0x8000) {
            size += CodedOutputStream.computeMessageSize(16, this.deviceAuthResponse_);
        }

        if((this.bitField0_ & 65536) == 65536) {
            size += CodedOutputStream.computeMessageSize(17, this.userLoginResponse_);
        }

        if((this.bitField0_ & 0x20000) == 0x20000) {
            size += CodedOutputStream.computeMessageSize(18, this.userOutResponse_);
        }

        if((this.bitField0_ & 0x40000) == 0x40000) {
            size += CodedOutputStream.computeMessageSize(19, this.imMessageResponse_);
        }

        if((this.bitField0_ & 0x80000) == 0x80000) {
            size += CodedOutputStream.computeMessageSize(20, this.groupMessageResponse_);
        }

        if((this.bitField0_ & 0x100000) == 0x100000) {
            size += CodedOutputStream.computeMessageSize(21, this.addFriendMessage_);
        }

        if((this.bitField0_ & 0x200000) == 0x200000) {
            size += CodedOutputStream.computeMessageSize(22, this.agreeFriendMessage_);
        }

        if((this.bitField0_ & 0x400000) == 0x400000) {
            size += CodedOutputStream.computeMessageSize(23, this.createGroupMessage_);
        }

        if((this.bitField0_ & 0x800000) == 0x800000) {
            size += CodedOutputStream.computeMessageSize(24, this.joinGroupMessage_);
        }

        if((this.bitField0_ & 0x1000000) == 0x1000000) {
            size += CodedOutputStream.computeMessageSize(25, this.quitGroupMessage_);
        }

        if((this.bitField0_ & 0x2000000) == 0x2000000) {
            size += CodedOutputStream.computeMessageSize(26, this.editGroupMessage_);
        }

        if((this.bitField0_ & 0x4000000) == 0x4000000) {
            size += CodedOutputStream.computeMessageSize(27, this.disbandGroupMessage_);
        }

        if((this.bitField0_ & 0x8000000) == 0x8000000) {
            size += CodedOutputStream.computeMessageSize(28, this.recommendMessage_);
        }

        if((this.bitField0_ & 0x10000000) == 0x10000000) {
            size += CodedOutputStream.computeMessageSize(29, this.normalMessageAck_);
        }

        if((this.bitField0_ & 0x20000000) == 0x20000000) {
            size += CodedOutputStream.computeMessageSize(30, this.deleteFriendMessage_);
        }

        if((this.bitField0_ & 0x40000000) == 0x40000000) {
            // Goes through getFromServerBytes so that a String value is encoded once and cached.
            // The length counted here is the length written by writeTo.
            size += CodedOutputStream.computeBytesSize(31, this.getFromServerBytes());
        }

        if((this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            size += CodedOutputStream.computeBytesSize(32, this.getToServerBytes());
        }

        if((this.bitField1_ & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(33, this.getDeviceIdBytes());
        }

        if((this.bitField1_ & 2) == 2) {
            sendDateSize = CodedOutputStream.computeInt64Size(34, this.sendDate_);
            size += sendDateSize;
        }

        // Unknown fields count toward the size because writeTo also emits them.
        size += this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Returns false when the field is absent. Use hasStatus to tell an absent field from an
     * explicit false.
     */
    public boolean getStatus() {
        return this.status_;
    }

    public String getToServer() {
        Object ref = this.toServer_;
        // Same lazy decoding as getDeviceId. The String is cached only for valid UTF-8.
        if(!(ref instanceof String)) {
            ByteString bytes = ((ByteString)ref);
            String value = bytes.toStringUtf8();
            if(bytes.isValidUtf8()) {
                this.toServer_ = value;
            }

            return value;
        }

        return ((String)ref);
    }

    public ByteString getToServerBytes() {
        Object ref = this.toServer_;
        // Caches the UTF-8 encoding for size computation and writing.
        if((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8(((String)ref));
            this.toServer_ = bytes;
            return bytes;
        }

        return ((ByteString)ref);
    }

    /**
     * Holds fields this class did not recognize while parsing. They are counted by
     * getSerializedSize and written back by writeTo.
     */
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public ProtoMessage$UserAck getUserAck() {
        return this.userAck_;
    }

    public ProtoMessage$UserAckOrBuilder getUserAckOrBuilder() {
        return this.userAck_;
    }

    public ProtoMessage$UserLogin getUserLogin() {
        return this.userLogin_;
    }

    public ProtoMessage$UserLoginOrBuilder getUserLoginOrBuilder() {
        return this.userLogin_;
    }

    public ProtoMessage$UserLoginResponse getUserLoginResponse() {
        return this.userLoginResponse_;
    }

    public ProtoMessage$UserLoginResponseOrBuilder getUserLoginResponseOrBuilder() {
        return this.userLoginResponse_;
    }

    public ProtoMessage$UserOut getUserOut() {
        return this.userOut_;
    }

    public ProtoMessage$UserOutOrBuilder getUserOutOrBuilder() {
        return this.userOut_;
    }

    public ProtoMessage$UserOutResponse getUserOutResponse() {
        return this.userOutResponse_;
    }

    public ProtoMessage$UserOutResponseOrBuilder getUserOutResponseOrBuilder() {
        return this.userOutResponse_;
    }

    /**
     * Presence is the bit alone. A field set to its default value still reports true, and an
     * absent field reports false even though its getter returns a default.
     */
    public boolean hasAddFriendMessage() {
        return (this.bitField0_ & 0x100000) == 0x100000;
    }

    public boolean hasAgreeFriendMessage() {
        return (this.bitField0_ & 0x200000) == 0x200000;
    }

    public boolean hasCreateGroupMessage() {
        return (this.bitField0_ & 0x400000) == 0x400000;
    }

    public boolean hasDeleteFriendMessage() {
        return (this.bitField0_ & 0x20000000) == 0x20000000;
    }

    public boolean hasDeviceAuth() {
        return (this.bitField0_ & 16) == 16;
    }

    public boolean hasDeviceAuthResponse() {
        return (this.bitField0_ & 0x8000) == 0x8000;
    }

    /**
     * Field 33 is tracked in bitField1_, not bitField0_.
     */
    public boolean hasDeviceId() {
        return (this.bitField1_ & 1) == 1;
    }

    public boolean hasDeviceRegister() {
        return (this.bitField0_ & 8) == 8;
    }

    public boolean hasDeviceRegisterResponse() {
        return (this.bitField0_ & 0x4000) == 0x4000;
    }

    public boolean hasDisbandGroupMessage() {
        return (this.bitField0_ & 0x4000000) == 0x4000000;
    }

    public boolean hasEditGroupMessage() {
        return (this.bitField0_ & 0x2000000) == 0x2000000;
    }

    public boolean hasFromServer() {
        return (this.bitField0_ & 0x40000000) == 0x40000000;
    }

    public boolean hasGroupMessage() {
        return (this.bitField0_ & 0x200) == 0x200;
    }

    public boolean hasGroupMessageAck() {
        return (this.bitField0_ & 0x800) == 0x800;
    }

    public boolean hasGroupMessageResponse() {
        return (this.bitField0_ & 0x80000) == 0x80000;
    }

    public boolean hasHeart() {
        return (this.bitField0_ & 4) == 4;
    }

    public boolean hasHeartResponse() {
        return (this.bitField0_ & 0x2000) == 0x2000;
    }

    public boolean hasImMessage() {
        return (this.bitField0_ & 0x80) == 0x80;
    }

    public boolean hasImMessageAck() {
        return (this.bitField0_ & 0x100) == 0x100;
    }

    public boolean hasImMessageResponse() {
        return (this.bitField0_ & 0x40000) == 0x40000;
    }

    public boolean hasJoinGroupMessage() {
        return (this.bitField0_ & 0x800000) == 0x800000;
    }

    /**
     * msgCmd is the one field checked for presence in isInitialized.
     */
    public boolean hasMsgCmd() {
        return (this.bitField0_ & 1) == 1;
    }

    public boolean hasNormalMessage() {
        return (this.bitField0_ & 0x1000) == 0x1000;
    }

    public boolean hasNormalMessageAck() {
        return (this.bitField0_ & 0x10000000) == 0x10000000;
    }

    public boolean hasQuitGroupMessage() {
        return (this.bitField0_ & 0x1000000) == 0x1000000;
    }

    public boolean hasRecommendMessage() {
        return (this.bitField0_ & 0x8000000) == 0x8000000;
    }

    public boolean hasSendDate() {
        return (this.bitField1_ & 2) == 2;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 2) == 2;
    }

    public boolean hasToServer() {
        return (this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE;
    }

    public boolean hasUserAck() {
        return (this.bitField0_ & 0x400) == 0x400;
    }

    public boolean hasUserLogin() {
        return (this.bitField0_ & 0x20) == 0x20;
    }

    public boolean hasUserLoginResponse() {
        return (this.bitField0_ & 65536) == 65536;
    }

    public boolean hasUserOut() {
        return (this.bitField0_ & 0x40) == 0x40;
    }

    public boolean hasUserOutResponse() {
        return (this.bitField0_ & 0x20000) == 0x20000;
    }

    /**
     * Reflection access through the descriptor's accessor table. The accessors are set up on first
     * use.
     */
    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_GlodonMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoMessage$GlodonMessage.class, ProtoMessage$GlodonMessage$Builder.class);
    }

    public final boolean isInitialized() {
        // The result is memoized in memoizedIsInitialized: -1 means not yet computed, 0 means
        // false, 1 means true. The local initialized is never set to true, so every early return
        // reports false.
        boolean initialized = false;
        byte memoized = this.memoizedIsInitialized;
        if(memoized == 1) {
            return true;
        }

        if(memoized == 0) {
            return initialized;
        }

        // msgCmd (field 1) is the one field checked for presence here. Without it the message is
        // uninitialized, and the static parseFrom methods reject it. Presence comes from the bit,
        // so an explicit msgCmd of 0 still passes.
        if(!this.hasMsgCmd()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        // Sub-messages are validated only when present, and only those listed below. heart,
        // deviceRegister, groupMessageAck, normalMessageAck and deleteFriendMessage are not
        // consulted.
        if(this.hasDeviceAuth() && !this.getDeviceAuth().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasUserLogin() && !this.getUserLogin().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasUserOut() && !this.getUserOut().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasImMessage() && !this.getImMessage().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasImMessageAck() && !this.getImMessageAck().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasGroupMessage() && !this.getGroupMessage().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasUserAck() && !this.getUserAck().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasNormalMessage() && !this.getNormalMessage().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasHeartResponse() && !this.getHeartResponse().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasDeviceRegisterResponse() && !this.getDeviceRegisterResponse().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasDeviceAuthResponse() && !this.getDeviceAuthResponse().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasUserLoginResponse() && !this.getUserLoginResponse().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasUserOutResponse() && !this.getUserOutResponse().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasImMessageResponse() && !this.getImMessageResponse().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasGroupMessageResponse() && !this.getGroupMessageResponse().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasAddFriendMessage() && !this.getAddFriendMessage().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasAgreeFriendMessage() && !this.getAgreeFriendMessage().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasCreateGroupMessage() && !this.getCreateGroupMessage().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasJoinGroupMessage() && !this.getJoinGroupMessage().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasQuitGroupMessage() && !this.getQuitGroupMessage().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasEditGroupMessage() && !this.getEditGroupMessage().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasDisbandGroupMessage() && !this.getDisbandGroupMessage().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(this.hasRecommendMessage() && !this.getRecommendMessage().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        // Cached only after every check has passed. A failing check stores 0 at the point of
        // failure, so later calls return immediately.
        this.memoizedIsInitialized = 1;
        return true;
    }

    public ProtoMessage$GlodonMessage$Builder newBuilderForType() {
        return ProtoMessage$GlodonMessage.newBuilder();
    }

    /**
     * Used for nested builders. The parent is notified when the child builder changes.
     */
    protected ProtoMessage$GlodonMessage$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new ProtoMessage$GlodonMessage$Builder(parent);
    }

    /**
     * Copies this message into a new builder. This message stays unchanged.
     */
    public ProtoMessage$GlodonMessage$Builder toBuilder() {
        return ProtoMessage$GlodonMessage.newBuilder(this);
    }

    /**
     * Java serialization replaces this object with its protobuf-encoded form through the
     * superclass. Only what writeTo produces survives serialization.
     */
    protected Object writeReplace() {
        return super.writeReplace();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and memoizes the sizes of this message and every present sub-message before
        // writing. writeMessage writes each sub-message's length prefix from that memoized size.
        this.getSerializedSize();
        // Fields are written in ascending field number order, each only when its presence bit is
        // set. Absent fields produce no bytes, even where the value is non-default.
        if((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.msgCmd_);
        }

        if((this.bitField0_ & 2) == 2) {
            output.writeBool(2, this.status_);
        }

        if((this.bitField0_ & 4) == 4) {
            output.writeMessage(3, this.heart_);
        }

        if((this.bitField0_ & 8) == 8) {
            output.writeMessage(4, this.deviceRegister_);
        }

        if((this.bitField0_ & 16) == 16) {
            output.writeMessage(5, this.deviceAuth_);
        }

        if((this.bitField0_ & 0x20) == 0x20) {
            output.writeMessage(6, this.userLogin_);
        }

        if((this.bitField0_ & 0x40) == 0x40) {
            output.writeMessage(7, this.userOut_);
        }

        if((this.bitField0_ & 0x80) == 0x80) {
            output.writeMessage(8, this.imMessage_);
        }

        if((this.bitField0_ & 0x100) == 0x100) {
            output.writeMessage(9, this.imMessageAck_);
        }

        if((this.bitField0_ & 0x200) == 0x200) {
            output.writeMessage(10, this.groupMessage_);
        }

        if((this.bitField0_ & 0x400) == 0x400) {
            output.writeMessage(11, this.userAck_);
        }

        if((this.bitField0_ & 0x800) == 0x800) {
            output.writeMessage(12, this.groupMessageAck_);
        }

        if((this.bitField0_ & 0x1000) == 0x1000) {
            output.writeMessage(13, this.normalMessage_);
        }

        if((this.bitField0_ & 0x2000) == 0x2000) {
            output.writeMessage(14, this.heartResponse_);
        }

        if((this.bitField0_ & 0x4000) == 0x4000) {
            output.writeMessage(15, this.deviceRegisterResponse_);
        }

        if((this.bitField0_ & 0x8000) == 0x8000) {
            output.writeMessage(16, this.deviceAuthResponse_);
        }

        if((this.bitField0_ & 65536) == 65536) {
            output.writeMessage(17, this.userLoginResponse_);
        }

        if((this.bitField0_ & 0x20000) == 0x20000) {
            output.writeMessage(18, this.userOutResponse_);
        }

        if((this.bitField0_ & 0x40000) == 0x40000) {
            output.writeMessage(19, this.imMessageResponse_);
        }

        if((this.bitField0_ & 0x80000) == 0x80000) {
            output.writeMessage(20, this.groupMessageResponse_);
        }

        if((this.bitField0_ & 0x100000) == 0x100000) {
            output.writeMessage(21, this.addFriendMessage_);
        }

        if((this.bitField0_ & 0x200000) == 0x200000) {
            output.writeMessage(22, this.agreeFriendMessage_);
        }

        if((this.bitField0_ & 0x400000) == 0x400000) {
            output.writeMessage(23, this.createGroupMessage_);
        }

        if((this.bitField0_ & 0x800000) == 0x800000) {
            output.writeMessage(24, this.joinGroupMessage_);
        }

        if((this.bitField0_ & 0x1000000) == 0x1000000) {
            output.writeMessage(25, this.quitGroupMessage_);
        }

        if((this.bitField0_ & 0x2000000) == 0x2000000) {
            output.writeMessage(26, this.editGroupMessage_);
        }

        if((this.bitField0_ & 0x4000000) == 0x4000000) {
            output.writeMessage(27, this.disbandGroupMessage_);
        }

        if((this.bitField0_ & 0x8000000) == 0x8000000) {
            output.writeMessage(28, this.recommendMessage_);
        }

        if((this.bitField0_ & 0x10000000) == 0x10000000) {
            output.writeMessage(29, this.normalMessageAck_);
        }

        if((this.bitField0_ & 0x20000000) == 0x20000000) {
            output.writeMessage(30, this.deleteFriendMessage_);
        }

        if((this.bitField0_ & 0x40000000) == 0x40000000) {
            output.writeBytes(31, this.getFromServerBytes());
        }

        if((this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            output.writeBytes(32, this.getToServerBytes());
        }

        if((this.bitField1_ & 1) == 1) {
            output.writeBytes(33, this.getDeviceIdBytes());
        }

        if((this.bitField1_ & 2) == 2) {
            output.writeInt64(34, this.sendDate_);
        }

        // Unknown fields are written last, after field 34. A message parsed and written again
        // therefore keeps fields this class does not recognize.
        this.getUnknownFields().writeTo(output);
    }
}
