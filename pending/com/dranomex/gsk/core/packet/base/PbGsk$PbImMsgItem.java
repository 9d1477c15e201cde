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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message for one chat item. Fields 1–13 are scalars or strings, field 14 is a repeated
 * attachment list, and fields 15–20 are nested messages. It has no required fields, so any parsed
 * or built instance is complete.
 */
public final class PbGsk$PbImMsgItem
        extends GeneratedMessage
        implements PbGsk$PbImMsgItemOrBuilder {
    public static final int ATTCH_FIELD_NUMBER = 14;
    public static final int GROUPDESC_FIELD_NUMBER = 11;
    public static final int GROUPID_FIELD_NUMBER = 8;
    public static final int GROUPNAME_FIELD_NUMBER = 10;
    public static final int GROUPTYPE_FIELD_NUMBER = 9;
    public static final int MSGBODY_FIELD_NUMBER = 3;
    public static final int MSGBOOK_FIELD_NUMBER = 17;
    public static final int MSGCARD_FIELD_NUMBER = 18;
    public static final int MSGHOTSPOT_FIELD_NUMBER = 19;
    public static final int MSGID_FIELD_NUMBER = 1;
    public static final int MSGPRJRECORD_FIELD_NUMBER = 20;
    public static final int MSGSEQID_FIELD_NUMBER = 13;
    public static final int MSGTASK_FIELD_NUMBER = 15;
    public static final int MSGTYPE_FIELD_NUMBER = 2;
    public static final int MSGWEATHER_FIELD_NUMBER = 16;
    public static final int SENDERAVATAR_FIELD_NUMBER = 7;
    public static final int SENDERID_FIELD_NUMBER = 4;
    public static final int SENDERNAME_FIELD_NUMBER = 5;
    public static final int SENDERREMARK_FIELD_NUMBER = 6;
    public static final int SENDTIME_FIELD_NUMBER = 12;
    private static final long serialVersionUID = 0L;
    /**
     * Static parser used by every parseFrom/parseDelimitedFrom overload. Each call runs the stream
     * constructor, which reads tags until end of input.
     */
    public static Parser<PbGsk$PbImMsgItem> PARSER = new AbstractParser<PbGsk$PbImMsgItem>() {
        public PbGsk$PbImMsgItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new PbGsk$PbImMsgItem(input, extensionRegistry);
        }
    };
    /**
     * Built with the constructor that skips initFields. Its fields are filled in by the static
     * block below, so no field is read before that block runs.
     */
    private static final PbGsk$PbImMsgItem defaultInstance = new PbGsk$PbImMsgItem(true);
    /**
     * Three states: -1 not yet checked, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet. The message is never changed after
     * construction, so the cached value stays valid.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Presence bits, one per optional field. Field numbers 1–13 map to bits 0x1–0x1000, and 15–20
     * map to 0x2000–0x40000. Field 14 is a list and has no bit; its presence is the list being
     * non-empty.
     */
    int bitField0_;
    /**
     * After parsing this is either Collections.emptyList() or an unmodifiable wrapper, so callers
     * of getAttchList cannot add to it.
     */
    List<PbGsk$PbImMsgAttach> attch_;
    /**
     * String fields hold either a String or a ByteString. The getters swap one form for the other
     * on demand and keep the result.
     */
    Object groupDesc_;
    Object groupId_;
    Object groupName_;
    int groupType_;
    Object msgBody_;
    PbGsk$PbImMsgBook msgBook_;
    PbGsk$PbImMsgCard msgCard_;
    PbGsk$PbImMsgHotspot msgHotspot_;
    Object msgId_;
    PbGsk$PbImMsgPrjRecord msgPrjRecord_;
    int msgSeqId_;
    PbGsk$PbImMsgTask msgTask_;
    int msgType_;
    PbGsk$PbImMsgWeather msgWeather_;
    Object senderAvatar_;
    int senderId_;
    Object senderName_;
    Object senderRemark_;
    int sendTime_;
    /**
     * Fields read with a tag this class does not handle. They are kept so writeTo can send them
     * back out unchanged.
     */
    private final UnknownFieldSet unknownFields;

    static {
        defaultInstance.initFields();
    }

    /**
     * Parses one message from the stream. A field that appears twice is handled by its type: the
     * later scalar or string replaces the earlier one, a repeated attachment is appended, and a
     * nested message is merged into the earlier copy.
     */
    private PbGsk$PbImMsgItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults must be in place before reading, because any field absent from the input keeps
        // its initFields value.
        initFields();
        // Local bit tracking whether attch_ has been replaced by a mutable list during this parse.
        // It is separate from bitField0_, so 0x2000 here is unrelated to msgTask's 0x2000.
        int mutableBitField0 = 0;
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // Tag = (field number << 3) | wire type. For example, 10 = 1<<3|2 is field 1
                // length-delimited, 16 = 2<<3|0 is field 2 varint, and 162 = 20<<3|2 is field 20.
                int tag = input.readTag();
                switch (tag) {
                    default:
                        // parseUnknownField returns false on an end-group tag. Parsing stops
                        // there; any other unknown tag is stored and skipped.
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    // readTag returns 0 at end of input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    // String fields are stored as raw bytes here, with no UTF-8 check. Decoding
                    // waits until a String getter is first called.
                    case 10:
                        ByteString msgIdBytes = input.readBytes();
                        this.bitField0_ |= 0x1;
                        this.msgId_ = msgIdBytes;
                        break;
                    // msgType and groupType use uint32 encoding into a Java int. A wire value
                    // above 2147483647 reads back as a negative int.
                    case 16:
                        this.bitField0_ |= 0x2;
                        this.msgType_ = input.readUInt32();
                        break;
                    case 26:
                        ByteString msgBodyBytes = input.readBytes();
                        this.bitField0_ |= 0x4;
                        this.msgBody_ = msgBodyBytes;
                        break;
                    // senderId, sendTime and msgSeqId use int32. A negative value costs 10 varint
                    // bytes on the wire, for example 11 bytes in total with its tag for -1.
                    case 32:
                        this.bitField0_ |= 0x8;
                        this.senderId_ = input.readInt32();
                        break;
                    case 42:
                        ByteString senderNameBytes = input.readBytes();
                        this.bitField0_ |= 0x10;
                        this.senderName_ = senderNameBytes;
                        break;
                    case 50:
                        ByteString senderRemarkBytes = input.readBytes();
                        this.bitField0_ |= 0x20;
                        this.senderRemark_ = senderRemarkBytes;
                        break;
                    case 58:
                        ByteString senderAvatarBytes = input.readBytes();
                        this.bitField0_ |= 64;
                        this.senderAvatar_ = senderAvatarBytes;
                        break;
                    case 66:
                        ByteString groupIdBytes = input.readBytes();
                        this.bitField0_ |= 128;
                        this.groupId_ = groupIdBytes;
                        break;
                    case 72:
                        this.bitField0_ |= 256;
                        this.groupType_ = input.readUInt32();
                        break;
                    case 82:
                        ByteString groupNameBytes = input.readBytes();
                        this.bitField0_ |= 512;
                        this.groupName_ = groupNameBytes;
                        break;
                    case 90:
                        ByteString groupDescBytes = input.readBytes();
                        this.bitField0_ |= 0x400;
                        this.groupDesc_ = groupDescBytes;
                        break;
                    case 96:
                        this.bitField0_ |= 2048;
                        this.sendTime_ = input.readInt32();
                        break;
                    case 104:
                        this.bitField0_ |= 4096;
                        this.msgSeqId_ = input.readInt32();
                        break;
                    case 114:
                        // The first attachment swaps the shared immutable empty list for a private
                        // ArrayList. Later attachments reuse that list.
                        if ((mutableBitField0 & 0x2000) != 8192) {
                            this.attch_ = new ArrayList<>();
                            mutableBitField0 |= 8192;
                        }
                        // Attachments keep the order they appear in the input.
                        this.attch_.add(input.readMessage(PbGsk$PbImMsgAttach.PARSER, extensionRegistry));
                        break;
                    case 122:
                        PbGsk$PbImMsgTask$Builder taskBuilder = null;
                        // If field 15 was already seen, the new copy is merged into the old one
                        // rather than replacing it. The same pattern repeats for fields 16–20.
                        if ((this.bitField0_ & 0x2000) == 8192) {
                            taskBuilder = this.msgTask_.toBuilder();
                        }
                        this.msgTask_ = input.readMessage(PbGsk$PbImMsgTask.PARSER, extensionRegistry);
                        if (taskBuilder != null) {
                            taskBuilder.mergeFrom(this.msgTask_);
                            this.msgTask_ = taskBuilder.buildPartial();
                        }
                        // The bit is set only after the read succeeds. If readMessage throws,
                        // hasMsgTask still shows the earlier state.
                        this.bitField0_ |= 0x2000;
                        break;
                    case 130:
                        PbGsk$PbImMsgWeather$Builder weatherBuilder = null;
                        if ((this.bitField0_ & 0x4000) == 16384) {
                            weatherBuilder = this.msgWeather_.toBuilder();
                        }
                        this.msgWeather_ = input.readMessage(PbGsk$PbImMsgWeather.PARSER, extensionRegistry);
                        if (weatherBuilder != null) {
                            weatherBuilder.mergeFrom(this.msgWeather_);
                            this.msgWeather_ = weatherBuilder.buildPartial();
                        }
                        this.bitField0_ |= 0x4000;
                        break;
                    case 138:
                        PbGsk$PbImMsgBook$Builder bookBuilder = null;
                        if ((this.bitField0_ & 0x8000) == 32768) {
                            bookBuilder = this.msgBook_.toBuilder();
                        }
                        this.msgBook_ = input.readMessage(PbGsk$PbImMsgBook.PARSER, extensionRegistry);
                        if (bookBuilder != null) {
                            bookBuilder.mergeFrom(this.msgBook_);
                            this.msgBook_ = bookBuilder.buildPartial();
                        }
                        this.bitField0_ |= 32768;
                        break;
                    case 146:
                        PbGsk$PbImMsgCard$Builder cardBuilder = null;
                        if ((this.bitField0_ & 0x10000) == 65536) {
                            cardBuilder = this.msgCard_.toBuilder();
                        }
                        this.msgCard_ = input.readMessage(PbGsk$PbImMsgCard.PARSER, extensionRegistry);
                        if (cardBuilder != null) {
                            cardBuilder.mergeFrom(this.msgCard_);
                            this.msgCard_ = cardBuilder.buildPartial();
                        }
                        this.bitField0_ |= 65536;
                        break;
                    case 154:
                        PbGsk$PbImMsgHotspot$Builder hotspotBuilder = null;
                        if ((this.bitField0_ & 0x20000) == 131072) {
                            hotspotBuilder = this.msgHotspot_.toBuilder();
                        }
                        this.msgHotspot_ = input.readMessage(PbGsk$PbImMsgHotspot.PARSER, extensionRegistry);
                        if (hotspotBuilder != null) {
                            hotspotBuilder.mergeFrom(this.msgHotspot_);
                            this.msgHotspot_ = hotspotBuilder.buildPartial();
                        }
                        this.bitField0_ |= 131072;
                        break;
                    case 162:
                        PbGsk$PbImMsgPrjRecord$Builder prjRecordBuilder = null;
                        if ((this.bitField0_ & 0x40000) == 262144) {
                            prjRecordBuilder = this.msgPrjRecord_.toBuilder();
                        }
                        this.msgPrjRecord_ = input.readMessage(PbGsk$PbImMsgPrjRecord.PARSER, extensionRegistry);
                        if (prjRecordBuilder != null) {
                            prjRecordBuilder.mergeFrom(this.msgPrjRecord_);
                            this.msgPrjRecord_ = prjRecordBuilder.buildPartial();
                        }
                        this.bitField0_ |= 262144;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message travels with the exception, so a caller can inspect
            // whatever was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is rethrown as InvalidProtocolBufferException, so parse
            // callers deal with a single exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure alike. The list is frozen even on the unfinished
            // message attached to a thrown exception.
            if ((mutableBitField0 & 0x2000) == 8192) {
                this.attch_ = Collections.unmodifiableList(this.attch_);
            }
            // unknownFields is final and must be assigned on every path out of the constructor,
            // including exceptional ones.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used by the Builder. Field values are copied in by the Builder itself; only unknown fields
     * are taken here.
     */
    private PbGsk$PbImMsgItem(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only for defaultInstance. The flag is ignored, and fields stay unset until initFields is
     * called from the static block.
     */
    private PbGsk$PbImMsgItem(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PbGsk$PbImMsgItem getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PbGsk.internal_static_PbImMsgItem_descriptor;
    }

    /**
     * Defaults for an absent field: empty string, 0, an empty list, or the nested type's default
     * instance. Getters never return null.
     */
    private void initFields() {
        this.msgId_ = "";
        this.msgType_ = 0;
        this.msgBody_ = "";
        this.senderId_ = 0;
        this.senderName_ = "";
        this.senderRemark_ = "";
        this.senderAvatar_ = "";
        this.groupId_ = "";
        this.groupType_ = 0;
        this.groupName_ = "";
        this.groupDesc_ = "";
        this.sendTime_ = 0;
        this.msgSeqId_ = 0;
        this.attch_ = Collections.emptyList();
        this.msgTask_ = PbGsk$PbImMsgTask.getDefaultInstance();
        this.msgWeather_ = PbGsk$PbImMsgWeather.getDefaultInstance();
        this.msgBook_ = PbGsk$PbImMsgBook.getDefaultInstance();
        this.msgCard_ = PbGsk$PbImMsgCard.getDefaultInstance();
        this.msgHotspot_ = PbGsk$PbImMsgHotspot.getDefaultInstance();
        this.msgPrjRecord_ = PbGsk$PbImMsgPrjRecord.getDefaultInstance();
    }

    public static PbGsk$PbImMsgItem$Builder newBuilder() {
        return PbGsk$PbImMsgItem$Builder.create();
    }

    /**
     * Returns a Builder pre-filled with a copy of prototype's values, including unknown fields
     * merged in.
     */
    public static PbGsk$PbImMsgItem$Builder newBuilder(PbGsk$PbImMsgItem prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, so several
     * messages can share one stream.
     */
    public static PbGsk$PbImMsgItem parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PbGsk$PbImMsgItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PbGsk$PbImMsgItem parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbImMsgItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbImMsgItem parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbImMsgItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbImMsgItem parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbImMsgItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbImMsgItem parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbImMsgItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 to getAttchCount()-1.
     */
    public PbGsk$PbImMsgAttach getAttch(int index) {
        return this.attch_.get(index);
    }

    public int getAttchCount() {
        return this.attch_.size();
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<PbGsk$PbImMsgAttach> getAttchList() {
        return this.attch_;
    }

    public PbGsk$PbImMsgAttachOrBuilder getAttchOrBuilder(int index) {
        return this.attch_.get(index);
    }

    public List<? extends PbGsk$PbImMsgAttachOrBuilder> getAttchOrBuilderList() {
        return this.attch_;
    }

    public PbGsk$PbImMsgItem getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * The first call decodes the stored bytes. The String is cached only when the bytes are valid
     * UTF-8. Otherwise every call decodes again, and invalid sequences come back as replacement
     * characters while the original bytes stay intact for getGroupDescBytes and writeTo.
     */
    public String getGroupDesc() {
        Object ref = this.groupDesc_;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            this.groupDesc_ = s;
        }
        return s;
    }

    /**
     * Encodes a cached String once and keeps the ByteString, so serialization does not re-encode
     * on every call. After this a later String getter decodes again.
     */
    public ByteString getGroupDescBytes() {
        Object ref = this.groupDesc_;
        if ((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.groupDesc_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public String getGroupId() {
        Object ref = this.groupId_;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            this.groupId_ = s;
        }
        return s;
    }

    public ByteString getGroupIdBytes() {
        Object ref = this.groupId_;
        if ((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.groupId_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public String getGroupName() {
        Object ref = this.groupName_;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            this.groupName_ = s;
        }
        return s;
    }

    public ByteString getGroupNameBytes() {
        Object ref = this.groupName_;
        if ((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.groupName_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public int getGroupType() {
        return this.groupType_;
    }

    public String getMsgBody() {
        Object ref = this.msgBody_;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            this.msgBody_ = s;
        }
        return s;
    }

    public ByteString getMsgBodyBytes() {
        Object ref = this.msgBody_;
        if ((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.msgBody_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public PbGsk$PbImMsgBook getMsgBook() {
        return this.msgBook_;
    }

    public PbGsk$PbImMsgBookOrBuilder getMsgBookOrBuilder() {
        return this.msgBook_;
    }

    public PbGsk$PbImMsgCard getMsgCard() {
        return this.msgCard_;
    }

    public PbGsk$PbImMsgCardOrBuilder getMsgCardOrBuilder() {
        return this.msgCard_;
    }

    public PbGsk$PbImMsgHotspot getMsgHotspot() {
        return this.msgHotspot_;
    }

    public PbGsk$PbImMsgHotspotOrBuilder getMsgHotspotOrBuilder() {
        return this.msgHotspot_;
    }

    public String getMsgId() {
        Object ref = this.msgId_;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            this.msgId_ = s;
        }
        return s;
    }

    public ByteString getMsgIdBytes() {
        Object ref = this.msgId_;
        if ((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.msgId_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public PbGsk$PbImMsgPrjRecord getMsgPrjRecord() {
        return this.msgPrjRecord_;
    }

    public PbGsk$PbImMsgPrjRecordOrBuilder getMsgPrjRecordOrBuilder() {
        return this.msgPrjRecord_;
    }

    public int getMsgSeqId() {
        return this.msgSeqId_;
    }

    public PbGsk$PbImMsgTask getMsgTask() {
        return this.msgTask_;
    }

    public PbGsk$PbImMsgTaskOrBuilder getMsgTaskOrBuilder() {
        return this.msgTask_;
    }

    public int getMsgType() {
        return this.msgType_;
    }

    public PbGsk$PbImMsgWeather getMsgWeather() {
        return this.msgWeather_;
    }

    public PbGsk$PbImMsgWeatherOrBuilder getMsgWeatherOrBuilder() {
        return this.msgWeather_;
    }

    public Parser<PbGsk$PbImMsgItem> getParserForType() {
        return PARSER;
    }

    public int getSendTime() {
        return this.sendTime_;
    }

    public String getSenderAvatar() {
        Object ref = this.senderAvatar_;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            this.senderAvatar_ = s;
        }
        return s;
    }

    public ByteString getSenderAvatarBytes() {
        Object ref = this.senderAvatar_;
        if ((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.senderAvatar_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public int getSenderId() {
        return this.senderId_;
    }

    public String getSenderName() {
        Object ref = this.senderName_;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            this.senderName_ = s;
        }
        return s;
    }

    public ByteString getSenderNameBytes() {
        Object ref = this.senderName_;
        if ((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.senderName_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public String getSenderRemark() {
        Object ref = this.senderRemark_;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            this.senderRemark_ = s;
        }
        return s;
    }

    public ByteString getSenderRemarkBytes() {
        Object ref = this.senderRemark_;
        if ((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.senderRemark_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    /**
     * Only fields whose presence bit is set are counted. A field explicitly set to its default
     * value is therefore still written.
     */
    public int getSerializedSize() {
        int i = 0;
        int memoized = this.memoizedSerializedSize;
        // Returns the cached size. writeTo relies on this being computed first, so nested and
        // string sizes are already known.
        if (memoized != -1) {
            return memoized;
        }
        int fieldsSize = 0;
        if ((0x1 & this.bitField0_) == 1) {
            fieldsSize = 0 + CodedOutputStream.computeBytesSize(1, getMsgIdBytes());
        }
        if ((0x2 & this.bitField0_) == 2) {
            fieldsSize += CodedOutputStream.computeUInt32Size(2, this.msgType_);
        }
        if ((0x4 & this.bitField0_) == 4) {
            fieldsSize += CodedOutputStream.computeBytesSize(3, getMsgBodyBytes());
        }
        if ((0x8 & this.bitField0_) == 8) {
            fieldsSize += CodedOutputStream.computeInt32Size(4, this.senderId_);
        }
        if ((0x10 & this.bitField0_) == 16) {
            fieldsSize += CodedOutputStream.computeBytesSize(5, getSenderNameBytes());
        }
        if ((0x20 & this.bitField0_) == 32) {
            fieldsSize += CodedOutputStream.computeBytesSize(6, getSenderRemarkBytes());
        }
        if ((0x40 & this.bitField0_) == 64) {
            fieldsSize += CodedOutputStream.computeBytesSize(7, getSenderAvatarBytes());
        }
        if ((0x80 & this.bitField0_) == 128) {
            fieldsSize += CodedOutputStream.computeBytesSize(8, getGroupIdBytes());
        }
        if ((0x100 & this.bitField0_) == 256) {
            fieldsSize += CodedOutputStream.computeUInt32Size(9, this.groupType_);
        }
        if ((0x200 & this.bitField0_) == 512) {
            fieldsSize += CodedOutputStream.computeBytesSize(10, getGroupNameBytes());
        }
        if ((0x400 & this.bitField0_) == 1024) {
            fieldsSize += CodedOutputStream.computeBytesSize(11, getGroupDescBytes());
        }
        if ((0x800 & this.bitField0_) == 2048) {
            fieldsSize += CodedOutputStream.computeInt32Size(12, this.sendTime_);
        }
        if ((0x1000 & this.bitField0_) == 4096) {
            fieldsSize += CodedOutputStream.computeInt32Size(13, this.msgSeqId_);
        }
        // The attachment count is added after the scalar fields and before fields 15–20, matching
        // the order writeTo uses.
        int totalSize = fieldsSize;
        // Each element counts tag, length prefix and body. An empty list adds 0.
        while (i < this.attch_.size()) {
            totalSize += CodedOutputStream.computeMessageSize(14, this.attch_.get(i));
            i++;
        }
        if ((0x2000 & this.bitField0_) == 8192) {
            totalSize += CodedOutputStream.computeMessageSize(15, this.msgTask_);
        }
        if ((0x4000 & this.bitField0_) == 16384) {
            totalSize += CodedOutputStream.computeMessageSize(16, this.msgWeather_);
        }
        if ((0x8000 & this.bitField0_) == 32768) {
            totalSize += CodedOutputStream.computeMessageSize(17, this.msgBook_);
        }
        if ((0x10000 & this.bitField0_) == 65536) {
            totalSize += CodedOutputStream.computeMessageSize(18, this.msgCard_);
        }
        if ((0x20000 & this.bitField0_) == 131072) {
            totalSize += CodedOutputStream.computeMessageSize(19, this.msgHotspot_);
        }
        if ((0x40000 & this.bitField0_) == 262144) {
            totalSize += CodedOutputStream.computeMessageSize(20, this.msgPrjRecord_);
        }
        // Unknown fields are added last, matching writeTo, which emits them after all known
        // fields.
        int serializedSize = totalSize + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public boolean hasGroupDesc() {
        return (0x400 & this.bitField0_) == 1024;
    }

    public boolean hasGroupId() {
        return (0x80 & this.bitField0_) == 128;
    }

    public boolean hasGroupName() {
        return (0x200 & this.bitField0_) == 512;
    }

    public boolean hasGroupType() {
        return (0x100 & this.bitField0_) == 256;
    }

    public boolean hasMsgBody() {
        return (0x4 & this.bitField0_) == 4;
    }

    public boolean hasMsgBook() {
        return (0x8000 & this.bitField0_) == 32768;
    }

    public boolean hasMsgCard() {
        return (0x10000 & this.bitField0_) == 65536;
    }

    public boolean hasMsgHotspot() {
        return (0x20000 & this.bitField0_) == 131072;
    }

    public boolean hasMsgId() {
        return (0x1 & this.bitField0_) == 1;
    }

    public boolean hasMsgPrjRecord() {
        return (0x40000 & this.bitField0_) == 262144;
    }

    public boolean hasMsgSeqId() {
        return (0x1000 & this.bitField0_) == 4096;
    }

    public boolean hasMsgTask() {
        return (0x2000 & this.bitField0_) == 8192;
    }

    public boolean hasMsgType() {
        return (0x2 & this.bitField0_) == 2;
    }

    public boolean hasMsgWeather() {
        return (0x4000 & this.bitField0_) == 16384;
    }

    public boolean hasSendTime() {
        return (0x800 & this.bitField0_) == 2048;
    }

    public boolean hasSenderAvatar() {
        return (0x40 & this.bitField0_) == 64;
    }

    public boolean hasSenderId() {
        return (0x8 & this.bitField0_) == 8;
    }

    public boolean hasSenderName() {
        return (0x10 & this.bitField0_) == 16;
    }

    public boolean hasSenderRemark() {
        return (0x20 & this.bitField0_) == 32;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PbGsk.internal_static_PbImMsgItem_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGsk$PbImMsgItem.class, PbGsk$PbImMsgItem$Builder.class);
    }

    /**
     * No required fields exist at any level, so the result is always true and is cached on the
     * first call.
     */
    public final boolean isInitialized() {
        int i = this.memoizedIsInitialized;
        if (i == 1) {
            return true;
        }
        if (i == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public PbGsk$PbImMsgItem$Builder newBuilderForType() {
        return newBuilder();
    }

    protected PbGsk$PbImMsgItem$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new PbGsk$PbImMsgItem$Builder(parent);
    }

    /**
     * The returned Builder is independent; changing it never alters this immutable instance.
     */
    public PbGsk$PbImMsgItem$Builder toBuilder() {
        return newBuilder(this);
    }

    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        int i = 0;
        // Called for its side effect. Each nested message's length prefix written by writeMessage
        // depends on sizes cached in that message, and this call fills those caches before any
        // bytes are written.
        getSerializedSize();
        if ((0x1 & this.bitField0_) == 1) {
            output.writeBytes(1, getMsgIdBytes());
        }
        if ((0x2 & this.bitField0_) == 2) {
            output.writeUInt32(2, this.msgType_);
        }
        if ((0x4 & this.bitField0_) == 4) {
            output.writeBytes(3, getMsgBodyBytes());
        }
        if ((0x8 & this.bitField0_) == 8) {
            output.writeInt32(4, this.senderId_);
        }
        if ((0x10 & this.bitField0_) == 16) {
            output.writeBytes(5, getSenderNameBytes());
        }
        if ((0x20 & this.bitField0_) == 32) {
            output.writeBytes(6, getSenderRemarkBytes());
        }
        if ((0x40 & this.bitField0_) == 64) {
            output.writeBytes(7, getSenderAvatarBytes());
        }
        if ((0x80 & this.bitField0_) == 128) {
            output.writeBytes(8, getGroupIdBytes());
        }
        if ((0x100 & this.bitField0_) == 256) {
            output.writeUInt32(9, this.groupType_);
        }
        if ((0x200 & this.bitField0_) == 512) {
            output.writeBytes(10, getGroupNameBytes());
        }
        if ((0x400 & this.bitField0_) == 1024) {
            output.writeBytes(11, getGroupDescBytes());
        }
        if ((0x800 & this.bitField0_) == 2048) {
            output.writeInt32(12, this.sendTime_);
        }
        if ((0x1000 & this.bitField0_) == 4096) {
            output.writeInt32(13, this.msgSeqId_);
        }
        // Every element is written, one tag 14 record each. An empty list writes nothing.
        while (i < this.attch_.size()) {
            output.writeMessage(14, this.attch_.get(i));
            i++;
        }
        if ((0x2000 & this.bitField0_) == 8192) {
            output.writeMessage(15, this.msgTask_);
        }
        if ((0x4000 & this.bitField0_) == 16384) {
            output.writeMessage(16, this.msgWeather_);
        }
        if ((0x8000 & this.bitField0_) == 32768) {
            output.writeMessage(17, this.msgBook_);
        }
        if ((0x10000 & this.bitField0_) == 65536) {
            output.writeMessage(18, this.msgCard_);
        }
        if ((0x20000 & this.bitField0_) == 131072) {
            output.writeMessage(19, this.msgHotspot_);
        }
        if ((0x40000 & this.bitField0_) == 262144) {
            output.writeMessage(20, this.msgPrjRecord_);
        }
        // Unknown fields go out last and unchanged, so a message round-tripped through this class
        // keeps fields it does not model.
        getUnknownFields().writeTo(output);
    }
}
