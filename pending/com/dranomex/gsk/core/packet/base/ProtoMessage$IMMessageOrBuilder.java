package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder. The has methods tell absent fields from
 * defaults.
 */
public interface ProtoMessage$IMMessageOrBuilder extends MessageOrBuilder {
    ProtoMessage$Attachment getAttachmentOne();

    /**
     * Gives a read view of the attachment without building it.
     */
    ProtoMessage$AttachmentOrBuilder getAttachmentOneOrBuilder();

    ProtoMessage$Attachment getAttachmentTwo();

    ProtoMessage$AttachmentOrBuilder getAttachmentTwoOrBuilder();

    String getExtra();

    ByteString getExtraBytes();

    int getImType();

    String getMsgBody();

    ByteString getMsgBodyBytes();

    String getMsgId();

    ByteString getMsgIdBytes();

    String getReceiverId();

    ByteString getReceiverIdBytes();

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

    boolean hasImType();

    boolean hasMsgBody();

    boolean hasMsgId();

    boolean hasReceiverId();

    boolean hasSendDate();

    boolean hasSenderId();

    boolean hasSenderName();

    boolean hasUserAvaterUrl();
}
