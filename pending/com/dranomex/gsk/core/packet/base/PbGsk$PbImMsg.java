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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message with an optional updateType (bit 0x1), an optional groupId (bit 0x2) and a repeated msg
 * list of PbGsk$PbImMsgItem. The list has no presence bit, only a count.
 */
public final class PbGsk$PbImMsg extends GeneratedMessage implements
                PbGsk$PbImMsgOrBuilder {
// Use PbGsk$PbImMsg.newBuilder() to construct.
private PbGsk$PbImMsg(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
        }
/**
 * Used only for the shared default instance, whose fields are set by initFields in the static
 * block.
 */
private PbGsk$PbImMsg(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

private static final PbGsk$PbImMsg defaultInstance = new PbGsk$PbImMsg(true);
static {
        defaultInstance.initFields();
        }
public static PbGsk$PbImMsg getDefaultInstance() {
        return defaultInstance;
        }

public PbGsk$PbImMsg getDefaultInstanceForType() {
        return defaultInstance;
        }

private final UnknownFieldSet unknownFields;
@java.lang.Override
        public final UnknownFieldSet
        getUnknownFields() {
        return this.unknownFields;
        }
/**
 * Reads fields until tag 0 or an end-group tag. Scalar fields are last-wins, and list items are
 * appended in wire order.
 */
private PbGsk$PbImMsg(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
        initFields();
        // This is a local flag, not a presence bit. 0x4 records that msg_ was replaced by a fresh
        // ArrayList during this parse, so nothing is ever added to the shared empty list from
        // initFields.
        int mutable_bitField0_ = 0;
        UnknownFieldSet$Builder unknownFields =
        UnknownFieldSet.newBuilder();
        try {
        boolean done = false;
        while (!done) {
        int tag = input.readTag();
        switch (tag) {
        case 0:
        done = true;
        break;
        default: {
        if (!parseUnknownField(input, unknownFields,
                               extensionRegistry, tag)) {
        done = true;
        }
        break;
        }
        case 8: {
        bitField0_ |= 0x00000001;
        updateType_ = input.readInt32();
        break;
        }
        case 18: {
        ByteString bs = input.readBytes();
        bitField0_ |= 0x00000002;
        groupId_ = bs;
        break;
        }
        case 26: {
        // Tag 26 is field 3 length-delimited. Each occurrence appends exactly one item.
        if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        msg_ = new ArrayList<PbGsk$PbImMsgItem>();
        mutable_bitField0_ |= 0x00000004;
        }
        // Reads a length prefix, then parses that many bytes as one item. An error inside the item
        // aborts the whole parse.
        msg_.add(input.readMessage(PbGsk$PbImMsgItem.PARSER, extensionRegistry));
        break;
        }
        }
        }
        } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
        } finally {
        // Freezes the list only if this parse created it. Otherwise msg_ stays the immutable empty
        // list.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        msg_ = Collections.unmodifiableList(msg_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
        }
        }
public static final Descriptors$Descriptor
        getDescriptor() {
        return PbGsk.internal_static_PbImMsg_descriptor;
        }

@java.lang.Override
        protected GeneratedMessage$FieldAccessorTable
        internalGetFieldAccessorTable() {
        return PbGsk.internal_static_PbImMsg_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
        PbGsk$PbImMsg.class, PbGsk$PbImMsg$Builder.class);
        }

public static Parser<PbGsk$PbImMsg> PARSER =
        new AbstractParser<PbGsk$PbImMsg>() {
public PbGsk$PbImMsg parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
        return new PbGsk$PbImMsg(input, extensionRegistry);
        }
        };

@java.lang.Override
        public Parser<PbGsk$PbImMsg> getParserForType() {
        return PARSER;
        }

int bitField0_;
public static final int UPDATETYPE_FIELD_NUMBER = 1;
int updateType_;
public boolean hasUpdateType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
        }
public int getUpdateType() {
        return updateType_;
        }

public static final int GROUPID_FIELD_NUMBER = 2;
/**
 * Holds either a String or the raw ByteString read from the wire.
 */
Object groupId_;
public boolean hasGroupId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
        }
/**
 * The String is cached only when the bytes are valid UTF-8, so getGroupIdBytes keeps the original
 * bytes otherwise.
 */
public String getGroupId() {
        java.lang.Object ref = groupId_;
        if (ref instanceof String) {
        return (String) ref;
        } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
        groupId_ = s;
        }
        return s;
        }
        }

public ByteString
        getGroupIdBytes() {
        java.lang.Object ref = groupId_;
        if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        groupId_ = b;
        return b;
        } else {
        return (ByteString) ref;
        }
        }

public static final int MSG_FIELD_NUMBER = 3;
List<PbGsk$PbImMsgItem> msg_;
/**
 * The list from a parse cannot be modified.
 */
public List<PbGsk$PbImMsgItem> getMsgList() {
        return msg_;
        }
public List<? extends PbGsk$PbImMsgItemOrBuilder>
        getMsgOrBuilderList() {
        return msg_;
        }
public int getMsgCount() {
        return msg_.size();
        }
/**
 * An index outside 0 to getMsgCount() - 1 throws IndexOutOfBoundsException.
 */
public PbGsk$PbImMsgItem getMsg(int index) {
        return msg_.get(index);
        }
public PbGsk$PbImMsgItemOrBuilder getMsgOrBuilder(
                        int index) {
        return msg_.get(index);
        }

/**
 * An unset updateType reads as 0, an unset groupId as empty and msg as an empty list.
 */
private void initFields() {
        updateType_ = 0;
        groupId_ = "";
        msg_ = Collections.emptyList();
        }
private byte memoizedIsInitialized = -1;
public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
        }

public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
        // Caches this size and, through computeMessageSize, each item's size, so the item length
        // prefixes are not computed twice.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, updateType_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getGroupIdBytes());
        }
        // An empty list writes nothing. Each item is written as tag 26, its length, then its body.
        for (int i = 0; i < msg_.size(); i++) {
        output.writeMessage(3, msg_.get(i));
        }
        getUnknownFields().writeTo(output);
        }

private int memoizedSerializedSize = -1;
public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed. The cache assumes neither the fields nor the items change.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
                        .computeInt32Size(1, updateType_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
                        .computeBytesSize(2, getGroupIdBytes());
        }
        for (int i = 0; i < msg_.size(); i++) {
        // Each item adds the tag byte, the varint length and the body. For example, a 5-byte item
        // adds 1 + 1 + 5 = 7.
        size += CodedOutputStream
                  .computeMessageSize(3, msg_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
        }

private static final long serialVersionUID = 0L;
@java.lang.Override
protected Object writeReplace()
                        throws java.io.ObjectStreamException {
        return super.writeReplace();
        }

public static PbGsk$PbImMsg parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
        }
public static PbGsk$PbImMsg parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
        }
public static PbGsk$PbImMsg parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
        }
public static PbGsk$PbImMsg parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
        }
public static PbGsk$PbImMsg parseFrom(java.io.InputStream input)
                throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
        }
public static PbGsk$PbImMsg parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
        }
public static PbGsk$PbImMsg parseDelimitedFrom(java.io.InputStream input)
                throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
        }
public static PbGsk$PbImMsg parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
public static PbGsk$PbImMsg parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
        }
public static PbGsk$PbImMsg parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
        }

public static PbGsk$PbImMsg$Builder newBuilder() { return PbGsk$PbImMsg$Builder.create(); }
public PbGsk$PbImMsg$Builder newBuilderForType() { return newBuilder(); }
/**
 * The builder starts with the prototype's set fields, items and unknown fields merged in.
 */
public static PbGsk$PbImMsg$Builder newBuilder(PbGsk$PbImMsg prototype) {
        return newBuilder().mergeFrom(prototype);
        }
public PbGsk$PbImMsg$Builder toBuilder() { return newBuilder(this); }

@java.lang.Override
protected PbGsk$PbImMsg$Builder newBuilderForType(
                        GeneratedMessage$BuilderParent parent) {
        PbGsk$PbImMsg$Builder builder = new PbGsk$PbImMsg$Builder(parent);
        return builder;
        }
        }
