package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by a group message and its builder. String fields come as String and ByteString
 * getter pairs. Each attachment is available as a message or as an OrBuilder view. The has*
 * methods tell a set field from its default value.
 */
public interface ProtoMessage$GroupMessageOrBuilder extends MessageOrBuilder {
    ProtoMessage$Attachment getAttachmentOne();

    ProtoMessage$AttachmentOrBuilder getAttachmentOneOrBuilder();

    ProtoMessage$Attachment getAttachmentTwo();

    ProtoMessage$AttachmentOrBuilder getAttachmentTwoOrBuilder();

    String getExtra();

    ByteString getExtraBytes();

    String getGroupId();

    ByteString getGroupIdBytes();

    String getGroupName();

    ByteString getGroupNameBytes();

    int getImType();

    String getMsgBody();

    ByteString getMsgBodyBytes();

    String getMsgId();

    ByteString getMsgIdBytes();

    long getSendDate();

    String getSenderId();

    ByteString getSenderIdBytes();

    String getSenderName();

    ByteString getSenderNameBytes();

    String getUserAvaterUrl();

    ByteString getUserAvaterUrlBytes();

    boolean hasAttachmentOne();

    boolean hasAttachmentTwo();

    boolean hasExtra();

    boolean hasGroupId();

    boolean hasGroupName();

    boolean hasImType();

    boolean hasMsgBody();

    boolean hasMsgId();

    boolean hasSendDate();

    boolean hasSenderId();

    boolean hasSenderName();

    boolean hasUserAvaterUrl();
}
