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
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PbGsk$PbImMsgPrjRecord extends GeneratedMessage implements PbGsk$PbImMsgPrjRecordOrBuilder {
    public static final int FILES_FIELD_NUMBER = 7;
    public static final int PRJID_FIELD_NUMBER = 1;
    public static final int PRJINFO_FIELD_NUMBER = 6;
    public static final int RECEIVERS_FIELD_NUMBER = 3;
    public static final int RECORDTYPE_FIELD_NUMBER = 4;
    public static final int SENDER_FIELD_NUMBER = 2;
    public static final int TASKINFO_FIELD_NUMBER = 5;
    private static final long serialVersionUID = 0;
    /**
     * Delegates every parse to the stream constructor. The parseFrom and parseDelimitedFrom
     * overloads below all go through it.
     */
    public static Parser<PbGsk$PbImMsgPrjRecord> PARSER = new AbstractParser<PbGsk$PbImMsgPrjRecord>() {
        public PbGsk$PbImMsgPrjRecord parsePartialFrom(CodedInputStream cis, ExtensionRegistryLite ers) throws InvalidProtocolBufferException {
            return new PbGsk$PbImMsgPrjRecord(cis, ers);
        }
    };
    /**
     * Built with the no-init constructor. Its fields are filled in the static block below, after
     * PARSER and this instance exist.
     */
    private static final PbGsk$PbImMsgPrjRecord defaultInstance = new PbGsk$PbImMsgPrjRecord(true);
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    int bitField0_;
    List<PbGsk$PbPrjBaseFile> files_;
    /**
     * Holds either a String or a ByteString. Parsing stores the raw bytes, and the getters convert
     * lazily and cache the result.
     */
    Object prjId_;
    PbGsk$PbPrjInfo prjInfo_;
    List<PbGsk$PbImMsgPrjRecordBaseUser> receivers_;
    int recordType_;
    PbGsk$PbImMsgPrjRecordBaseUser sender_;
    PbGsk$PbImMsgTask taskInfo_;
    private final UnknownFieldSet unknownFields;

    static {
        defaultInstance.initFields();
    }

    /**
     * Parses one message from the stream. Defaults are set first, so any field absent from the
     * input reads as its default. The presence bits in bitField0_ are set only for fields actually
     * seen.
     */
    private PbGsk$PbImMsgPrjRecord(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        initFields();
        // This local mask is separate from bitField0_. Its bit 4 (receivers) and bit 64 (files) do
        // not clash with bit 4 (recordType) in bitField0_. It records only whether a fresh mutable
        // list was created for a repeated field.
        int mutable_bitField0_ = 0;
        UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // Each tag is (field number << 3) | wire type. For example, 10 is field 1
                // length-delimited, 32 is field 4 varint (4 << 3 | 0), and 58 is field 7
                // length-delimited.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 1;
                        this.prjId_ = bs;
                        break;
                    case 18:
                        // If a singular message field appears more than once, the later copy is
                        // merged into the earlier one instead of replacing it. Bit 2 says whether
                        // an earlier copy exists.
                        PbGsk$PbImMsgPrjRecordBaseUser$Builder senderBuilder = (this.bitField0_ & 2) == 2 ? this.sender_.toBuilder() : null;
                        this.sender_ = input.readMessage(PbGsk$PbImMsgPrjRecordBaseUser.PARSER, extensionRegistry);
                        if (senderBuilder != null) {
                            senderBuilder.mergeFrom(this.sender_);
                            this.sender_ = senderBuilder.buildPartial();
                        }
                        this.bitField0_ |= 2;
                        break;
                    case 26:
                        // The first occurrence replaces the shared empty list from initFields with
                        // a private ArrayList. Adding to the shared list would fail.
                        if ((mutable_bitField0_ & 4) != 4) {
                            this.receivers_ = new ArrayList();
                            mutable_bitField0_ |= 4;
                        }
                        this.receivers_.add(input.readMessage(PbGsk$PbImMsgPrjRecordBaseUser.PARSER, extensionRegistry));
                        break;
                    case 32:
                        this.bitField0_ |= 4;
                        this.recordType_ = input.readInt32();
                        break;
                    case 42:
                        PbGsk$PbImMsgTask$Builder taskInfoBuilder = (this.bitField0_ & 8) == 8 ? this.taskInfo_.toBuilder() : null;
                        this.taskInfo_ = input.readMessage(PbGsk$PbImMsgTask.PARSER, extensionRegistry);
                        if (taskInfoBuilder != null) {
                            taskInfoBuilder.mergeFrom(this.taskInfo_);
                            this.taskInfo_ = taskInfoBuilder.buildPartial();
                        }
                        this.bitField0_ |= 8;
                        break;
                    case 50:
                        PbGsk$PbPrjInfo$Builder prjInfoBuilder = (this.bitField0_ & 16) == 16 ? this.prjInfo_.toBuilder() : null;
                        this.prjInfo_ = input.readMessage(PbGsk$PbPrjInfo.PARSER, extensionRegistry);
                        if (prjInfoBuilder != null) {
                            prjInfoBuilder.mergeFrom(this.prjInfo_);
                            this.prjInfo_ = prjInfoBuilder.buildPartial();
                        }
                        this.bitField0_ |= 16;
                        break;
                    case 58:
                        if ((mutable_bitField0_ & 64) != 64) {
                            this.files_ = new ArrayList();
                            mutable_bitField0_ |= 64;
                        }
                        this.files_.add(input.readMessage(PbGsk$PbPrjBaseFile.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unknown tags are kept so they are written out again unchanged. A false
                        // result ends the loop, such as an end-group tag.
                        if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            break;
                        } else {
                            done = true;
                            break;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers can inspect what
            // was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            if ((mutable_bitField0_ & 4) == 4) {
                this.receivers_ = Collections.unmodifiableList(this.receivers_);
            }
            if ((mutable_bitField0_ & 64) == 64) {
                this.files_ = Collections.unmodifiableList(this.files_);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Takes the unknown fields that were collected by the builder.
     */
    private PbGsk$PbImMsgPrjRecord(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. Its fields stay null until initFields runs in the static
     * block.
     */
    private PbGsk$PbImMsgPrjRecord(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PbGsk$PbImMsgPrjRecord getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return PbGsk.internal_static_PbImMsgPrjRecord_descriptor;
    }

    /**
     * Uses the other message types' default instances and shared empty lists. Parsing replaces
     * these with new objects rather than mutating them.
     */
    private void initFields() {
        this.prjId_ = "";
        this.sender_ = PbGsk$PbImMsgPrjRecordBaseUser.getDefaultInstance();
        this.receivers_ = Collections.emptyList();
        this.recordType_ = 0;
        this.taskInfo_ = PbGsk$PbImMsgTask.getDefaultInstance();
        this.prjInfo_ = PbGsk$PbPrjInfo.getDefaultInstance();
        this.files_ = Collections.emptyList();
    }

    public static PbGsk$PbImMsgPrjRecord$Builder newBuilder() {
        return PbGsk$PbImMsgPrjRecord$Builder.create();
    }

    public static PbGsk$PbImMsgPrjRecord$Builder newBuilder(PbGsk$PbImMsgPrjRecord prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static PbGsk$PbImMsgPrjRecord parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(in, extensionRegistry);
    }

    public static PbGsk$PbImMsgPrjRecord parseDelimitedFrom(InputStream in) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(in);
    }

    public static PbGsk$PbImMsgPrjRecord parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbImMsgPrjRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbImMsgPrjRecord parseFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(in, extensionRegistry);
    }

    public static PbGsk$PbImMsgPrjRecord parseFrom(InputStream in) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(in);
    }

    public static PbGsk$PbImMsgPrjRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbImMsgPrjRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbImMsgPrjRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbImMsgPrjRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public PbGsk$PbImMsgPrjRecord getDefaultInstanceForType() {
        return defaultInstance;
    }

    public int getFilesCount() {
        return this.files_.size();
    }

    public List<PbGsk$PbPrjBaseFile> getFilesList() {
        return this.files_;
    }

    public PbGsk$PbPrjBaseFile getFiles(int index) {
        return this.files_.get(index);
    }

    public List<? extends PbGsk$PbPrjBaseFileOrBuilder> getFilesOrBuilderList() {
        return this.files_;
    }

    public PbGsk$PbPrjBaseFileOrBuilder getFilesOrBuilder(int index) {
        return this.files_.get(index);
    }

    public Parser<PbGsk$PbImMsgPrjRecord> getParserForType() {
        return PARSER;
    }

    /**
     * An empty prjId and an unset prjId both return "". Use hasPrjId to tell them apart.
     */
    public String getPrjId() {
        Object ref = this.prjId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only for valid UTF-8. Otherwise the original bytes stay in
        // place, so re-serialising does not alter them.
        if (bs.isValidUtf8()) {
            this.prjId_ = s;
        }
        return s;
    }

    public ByteString getPrjIdBytes() {
        Object ref = this.prjId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        // Caches the encoded form, so repeated serialisation encodes the String once.
        this.prjId_ = b;
        return b;
    }

    public PbGsk$PbPrjInfo getPrjInfo() {
        return this.prjInfo_;
    }

    public PbGsk$PbPrjInfoOrBuilder getPrjInfoOrBuilder() {
        return this.prjInfo_;
    }

    public int getReceiversCount() {
        return this.receivers_.size();
    }

    public List<PbGsk$PbImMsgPrjRecordBaseUser> getReceiversList() {
        return this.receivers_;
    }

    public PbGsk$PbImMsgPrjRecordBaseUser getReceivers(int index) {
        return this.receivers_.get(index);
    }

    public List<? extends PbGsk$PbImMsgPrjRecordBaseUserOrBuilder> getReceiversOrBuilderList() {
        return this.receivers_;
    }

    public PbGsk$PbImMsgPrjRecordBaseUserOrBuilder getReceiversOrBuilder(int index) {
        return this.receivers_.get(index);
    }

    public int getRecordType() {
        return this.recordType_;
    }

    public PbGsk$PbImMsgPrjRecordBaseUser getSender() {
        return this.sender_;
    }

    public PbGsk$PbImMsgPrjRecordBaseUserOrBuilder getSenderOrBuilder() {
        return this.sender_;
    }

    /**
     * Memoised with -1 as "not yet computed". This is valid because the message is not changed
     * after construction. Fields are sized in field-number order, matching writeTo. Example:
     * recordType 5 costs 1 tag byte plus 1 value byte, which is 2. A negative int32 value costs 10
     * value bytes.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        int i = 0;
        if ((this.bitField0_ & 1) == 1) {
            total = 0 + CodedOutputStream.computeBytesSize(1, getPrjIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            total += CodedOutputStream.computeMessageSize(2, this.sender_);
        }
        // Repeated fields have no presence bit. Every element counts, and an empty list adds
        // nothing.
        for (int receiverIndex = 0; receiverIndex < this.receivers_.size(); receiverIndex++) {
            total += CodedOutputStream.computeMessageSize(3, this.receivers_.get(receiverIndex));
        }
        if ((this.bitField0_ & 4) == 4) {
            total += CodedOutputStream.computeInt32Size(4, this.recordType_);
        }
        if ((this.bitField0_ & 8) == 8) {
            total += CodedOutputStream.computeMessageSize(5, this.taskInfo_);
        }
        if ((this.bitField0_ & 16) == 16) {
            total += CodedOutputStream.computeMessageSize(6, this.prjInfo_);
        }
        while (true) {
            int fileIndex = i;
            if (fileIndex >= this.files_.size()) {
                break;
            }
            total += CodedOutputStream.computeMessageSize(7, this.files_.get(fileIndex));
            i = fileIndex + 1;
        }
        // Unknown fields kept from parsing are counted too, because writeTo emits them after the
        // known fields.
        int serializedSize = total + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    public PbGsk$PbImMsgTask getTaskInfo() {
        return this.taskInfo_;
    }

    public PbGsk$PbImMsgTaskOrBuilder getTaskInfoOrBuilder() {
        return this.taskInfo_;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public boolean hasPrjId() {
        if ((this.bitField0_ & 1) == 1) {
            return true;
        }
        return false;
    }

    public boolean hasPrjInfo() {
        if ((this.bitField0_ & 16) == 16) {
            return true;
        }
        return false;
    }

    public boolean hasRecordType() {
        if ((this.bitField0_ & 4) == 4) {
            return true;
        }
        return false;
    }

    public boolean hasSender() {
        if ((this.bitField0_ & 2) == 2) {
            return true;
        }
        return false;
    }

    public boolean hasTaskInfo() {
        if ((this.bitField0_ & 8) == 8) {
            return true;
        }
        return false;
    }

    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return PbGsk.internal_static_PbImMsgPrjRecord_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGsk$PbImMsgPrjRecord.class, PbGsk$PbImMsgPrjRecord$Builder.class);
    }

    /**
     * No shown field is required, so this settles on true after the first call and caches it as 1.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public PbGsk$PbImMsgPrjRecord$Builder newBuilderForType() {
        return newBuilder();
    }

    protected PbGsk$PbImMsgPrjRecord$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new PbGsk$PbImMsgPrjRecord$Builder(parent);
    }

    public PbGsk$PbImMsgPrjRecord$Builder toBuilder() {
        return newBuilder(this);
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the memoised sizes before writing. Each nested message is written with a length
        // prefix taken from its size.
        getSerializedSize();
        // Fields are written in ascending field-number order. Only fields whose presence bit is
        // set are written, so a default value that was never set is omitted.
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getPrjIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(2, this.sender_);
        }
        for (int i = 0; i < this.receivers_.size(); i++) {
            output.writeMessage(3, this.receivers_.get(i));
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeInt32(4, this.recordType_);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeMessage(5, this.taskInfo_);
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeMessage(6, this.prjInfo_);
        }
        for (int i = 0; i < this.files_.size(); i++) {
            output.writeMessage(7, this.files_.get(i));
        }
        getUnknownFields().writeTo(output);
    }
}
