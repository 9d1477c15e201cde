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

public final class ProtoMessage$GroupMessage extends
		GeneratedMessage 	implements ProtoMessage$GroupMessageOrBuilder {
	public static final int ATTACHMENT_ONE_FIELD_NUMBER = 8;
	public static final int ATTACHMENT_TWO_FIELD_NUMBER = 9;
	public static final int EXTRA_FIELD_NUMBER = 12;
	public static final int GROUP_ID_FIELD_NUMBER = 4;
	public static final int GROUP_NAME_FIELD_NUMBER = 7;
	public static final int IMTYPE_FIELD_NUMBER = 5;
	public static final int MSG_BODY_FIELD_NUMBER = 3;
	public static final int MSG_ID_FIELD_NUMBER = 1;
	public static final int SENDER_ID_FIELD_NUMBER = 2;
	public static final int SENDER_NAME_FIELD_NUMBER = 6;
	public static final int SEND_DATE_FIELD_NUMBER = 10;
	public static final int USER_AVATER_URL_FIELD_NUMBER = 11;
	private static final long serialVersionUID = 0L;

	public static Parser<ProtoMessage$GroupMessage> PARSER = new AbstractParser<ProtoMessage$GroupMessage>() {
		@Override
		public ProtoMessage$GroupMessage parsePartialFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Parsing here does not check required fields. The parseFrom methods of AbstractParser
			// check isInitialized afterwards and throw if msgId, senderId, msgBody or groupId is
			// missing.
			return new ProtoMessage$GroupMessage(input, extensionRegistry);
		}
	};

	/**
	 * The noInit constructor leaves every field null. The static block below has to run initFields
	 * before the default instance is handed out.
	 */
	private static final ProtoMessage$GroupMessage defaultInstance = new ProtoMessage$GroupMessage(true);

	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;
	/**
	 * Bit i marks field i+1 as present: 0x01 is msgId, 0x10 is imType and 0x800 is extra. A getter
	 * returns the default value whether or not its bit is set, so presence must be read through
	 * the has methods.
	 */
	int bitField0_;
	/**
	 * String fields hold either a String or a ByteString. The getters convert between the two
	 * lazily and cache the result in the same field.
	 */
	Object msgId_;
	Object senderId_;
	Object msgBody_;
	Object groupId_;
	int imType_;
	Object senderName_;
	Object groupName_;
	ProtoMessage$Attachment attachmentOne_;
	ProtoMessage$Attachment attachmentTwo_;
	long sendDate_;
	Object userAvaterUrl_;
	Object extra_;
	private final UnknownFieldSet unknownFields;

	static {
		defaultInstance.initFields();
	}

	// Reads fields from the wire until end of input; unknown tags are kept in unknownFields.
	private ProtoMessage$GroupMessage(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				// Each tag is (field number << 3) | wire type, so 10 is field 1 with wire type 2
				// (length-delimited) and 40 is field 5 with wire type 0 (varint). A new case must
				// use the same formula, and it must agree with the *_FIELD_NUMBER constants and
				// the numbers passed in writeTo.
				switch (tag) {
					// readTag returns 0 at the end of the input, which is the normal way out of
					// this loop.
					case 0:
						done = true;
						break;
					case 10: {
						ByteString bytes = input.readBytes();
						bitField0_ |= 0x00000001;
						msgId_ = bytes;
						break;
					}
					case 18: {
						ByteString bytes = input.readBytes();
						bitField0_ |= 0x00000002;
						senderId_ = bytes;
						break;
					}
					case 26: {
						ByteString bytes = input.readBytes();
						bitField0_ |= 0x00000004;
						msgBody_ = bytes;
						break;
					}
					case 34: {
						ByteString bytes = input.readBytes();
						bitField0_ |= 0x00000008;
						groupId_ = bytes;
						break;
					}
					case 40: {
						bitField0_ |= 0x00000010;
						imType_ = input.readInt32();
						break;
					}
					case 50: {
						ByteString bytes = input.readBytes();
						bitField0_ |= 0x00000020;
						senderName_ = bytes;
						break;
					}
					case 58: {
						ByteString bytes = input.readBytes();
						bitField0_ |= 0x00000040;
						groupName_ = bytes;
						break;
					}
					case 66: {
						ProtoMessage$Attachment$Builder subBuilder = null;
						// If field 8 already appeared earlier in the same input, the new
						// occurrence is merged into the old one instead of replacing it. Two
						// partial attachments on the wire therefore combine into one value.
						if (((bitField0_ & 0x00000080) == 0x00000080)) {
							subBuilder = attachmentOne_.toBuilder();
						}
						attachmentOne_ = input.readMessage(ProtoMessage$Attachment.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(attachmentOne_);
							attachmentOne_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000080;
						break;
					}
					case 74: {
						ProtoMessage$Attachment$Builder subBuilder = null;
						if (((bitField0_ & 0x00000100) == 0x00000100)) {
							subBuilder = attachmentTwo_.toBuilder();
						}
						attachmentTwo_ = input.readMessage(ProtoMessage$Attachment.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(attachmentTwo_);
							attachmentTwo_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000100;
						break;
					}
					case 80: {
						bitField0_ |= 0x00000200;
						sendDate_ = input.readInt64();
						break;
					}
					case 90: {
						ByteString bytes = input.readBytes();
						bitField0_ |= 0x00000400;
						userAvaterUrl_ = bytes;
						break;
					}
					case 98: {
						ByteString bytes = input.readBytes();
						bitField0_ |= 0x00000800;
						extra_ = bytes;
						break;
					}
					default: {
						// A false result stops parsing at this tag, for example on an end-group
						// tag. Any other unrecognised field is kept in unknownFields and written
						// out again by writeTo.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			// Plain I/O errors are rethrown as InvalidProtocolBufferException, so callers only
			// ever see that one exception type.
			throw new InvalidProtocolBufferException(
					e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// This runs even when parsing throws, so the partial message attached by
			// setUnfinishedMessage always has a non-null unknownFields.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	// Use ProtoMessage$GroupMessage.newBuilder() to construct.
	private ProtoMessage$GroupMessage(GeneratedMessage$Builder<?> builder) {
		super(builder);
		// Unknown fields gathered by the builder are carried over, so they still survive a round
		// trip through newBuilder and build.
		this.unknownFields = builder.getUnknownFields();
	}

	private ProtoMessage$GroupMessage(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static ProtoMessage$GroupMessage getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public ProtoMessage$GroupMessage getDefaultInstanceForType() {
		return defaultInstance;
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	public static final Descriptors$Descriptor
	    getDescriptor() {
		return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_GroupMessage_descriptor;
	}

	@Override
	protected GeneratedMessage$FieldAccessorTable
			internalGetFieldAccessorTable() {
		return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_GroupMessage_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						ProtoMessage$GroupMessage.class, ProtoMessage$GroupMessage$Builder.class);
	}

	@Override
	public Parser<ProtoMessage$GroupMessage> getParserForType() {
		return PARSER;
	}

	@Override
	public boolean hasMsgId() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}
	@Override
	public String getMsgId() {
		Object ref = msgId_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		// The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes stay
		// stored as the ByteString, so getMsgIdBytes and writeTo still send the exact bytes that
		// were received.
		if (bs.isValidUtf8()) {
			msgId_ = s;
		}
		return s;
	}
	@Override
	public ByteString getMsgIdBytes() {
		Object ref = msgId_;
		// A String set through the builder is encoded once and cached back as a ByteString.
		// Serializing it again then does not re-encode it.
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			msgId_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	@Override
	public boolean hasSenderId() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}
	@Override
	public String getSenderId() {
		Object ref = senderId_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			senderId_ = s;
		}
		return s;
	}
	@Override
	public ByteString getSenderIdBytes() {
		Object ref = senderId_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			senderId_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	@Override
	public boolean hasMsgBody() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}
	@Override
	public String getMsgBody() {
		Object ref = msgBody_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			msgBody_ = s;
		}
		return s;
	}
	@Override
	public ByteString getMsgBodyBytes() {
		Object ref = msgBody_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			msgBody_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	@Override
	public boolean hasGroupId() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}
	@Override
	public String getGroupId() {
		Object ref = groupId_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			groupId_ = s;
		}
		return s;
	}
	@Override
	public ByteString getGroupIdBytes() {
		Object ref = groupId_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			groupId_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	@Override
	public boolean hasImType() {
		return ((bitField0_ & 0x00000010) == 0x00000010);
	}
	@Override
	public int getImType() {
		return imType_;
	}

	@Override
	public boolean hasSenderName() {
		return ((bitField0_ & 0x00000020) == 0x00000020);
	}
	@Override
	public String getSenderName() {
		Object ref = senderName_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			senderName_ = s;
		}
		return s;
	}
	@Override
	public ByteString getSenderNameBytes() {
		Object ref = senderName_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			senderName_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	@Override
	public boolean hasGroupName() {
		return ((bitField0_ & 0x00000040) == 0x00000040);
	}
	@Override
	public String getGroupName() {
		Object ref = groupName_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			groupName_ = s;
		}
		return s;
	}
	@Override
	public ByteString getGroupNameBytes() {
		Object ref = groupName_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			groupName_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	@Override
	public boolean hasAttachmentOne() {
		return ((bitField0_ & 0x00000080) == 0x00000080);
	}
	@Override
	public ProtoMessage$Attachment getAttachmentOne() {
		return attachmentOne_;
	}
	@Override
	public ProtoMessage$AttachmentOrBuilder getAttachmentOneOrBuilder() {
		// The stored message itself is returned, since an immutable message also acts as its own
		// OrBuilder view.
		return attachmentOne_;
	}

	@Override
	public boolean hasAttachmentTwo() {
		return ((bitField0_ & 0x00000100) == 0x00000100);
	}
	@Override
	public ProtoMessage$Attachment getAttachmentTwo() {
		return attachmentTwo_;
	}
	@Override
	public ProtoMessage$AttachmentOrBuilder getAttachmentTwoOrBuilder() {
		return attachmentTwo_;
	}

	@Override
	public boolean hasSendDate() {
		return ((bitField0_ & 0x00000200) == 0x00000200);
	}
	@Override
	public long getSendDate() {
		return sendDate_;
	}

	@Override
	public boolean hasUserAvaterUrl() {
		return ((bitField0_ & 0x00000400) == 0x00000400);
	}
	@Override
	public String getUserAvaterUrl() {
		Object ref = userAvaterUrl_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			userAvaterUrl_ = s;
		}
		return s;
	}
	@Override
	public ByteString getUserAvaterUrlBytes() {
		Object ref = userAvaterUrl_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			userAvaterUrl_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	@Override
	public boolean hasExtra() {
		return ((bitField0_ & 0x00000800) == 0x00000800);
	}
	@Override
	public String getExtra() {
		Object ref = extra_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			extra_ = s;
		}
		return s;
	}
	@Override
	public ByteString getExtraBytes() {
		Object ref = extra_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			extra_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	/**
	 * Strings start as "" and messages as their default instances, so no getter ever returns null.
	 */
	private void initFields() {
		msgId_ = "";
		senderId_ = "";
		msgBody_ = "";
		groupId_ = "";
		imType_ = 0;
		senderName_ = "";
		groupName_ = "";
		attachmentOne_ = ProtoMessage$Attachment.getDefaultInstance();
		attachmentTwo_ = ProtoMessage$Attachment.getDefaultInstance();
		sendDate_ = 0L;
		userAvaterUrl_ = "";
		extra_ = "";
	}

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		// The cache holds -1 for not yet computed, 0 for false and 1 for true. This is only
		// correct because the fields never change after construction.
		if (isInitialized != -1)
			return isInitialized == 1;

		// Fields 1 to 4 are the only required ones. The attachments, imType, sendDate and the
		// remaining strings may be absent without failing this check.
		if (!hasMsgId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasSenderId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasMsgBody()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasGroupId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(com.google.protobuf.CodedOutputStream output)
			throws java.io.IOException {
		// This fills memoizedSerializedSize before any bytes are written, so the size caches are
		// set before the writes begin.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, getMsgIdBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getSenderIdBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getMsgBodyBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeBytes(4, getGroupIdBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			output.writeInt32(5, imType_);
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			output.writeBytes(6, getSenderNameBytes());
		}
		if (((bitField0_ & 0x00000040) == 0x00000040)) {
			output.writeBytes(7, getGroupNameBytes());
		}
		if (((bitField0_ & 0x00000080) == 0x00000080)) {
			output.writeMessage(8, attachmentOne_);
		}
		if (((bitField0_ & 0x00000100) == 0x00000100)) {
			output.writeMessage(9, attachmentTwo_);
		}
		if (((bitField0_ & 0x00000200) == 0x00000200)) {
			output.writeInt64(10, sendDate_);
		}
		if (((bitField0_ & 0x00000400) == 0x00000400)) {
			output.writeBytes(11, getUserAvaterUrlBytes());
		}
		if (((bitField0_ & 0x00000800) == 0x00000800)) {
			output.writeBytes(12, getExtraBytes());
		}
		// Unknown fields are written last, after every known field, which matches the order used
		// to compute their size.
		getUnknownFields().writeTo(output);
	}

	@Override
	public int getSerializedSize() {
		// The cached size stays valid when a getter swaps a field between String and ByteString.
		// Both forms encode to the same UTF-8 bytes.
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream
				.computeBytesSize(1, getMsgIdBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream
				.computeBytesSize(2, getSenderIdBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream
				.computeBytesSize(3, getMsgBodyBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream
				.computeBytesSize(4, getGroupIdBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			// A negative imType is written as a 10-byte varint. For example, -1 takes 1 tag byte
			// plus 10 bytes, which is 11 in total.
			size += com.google.protobuf.CodedOutputStream
				.computeInt32Size(5, imType_);
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			size += com.google.protobuf.CodedOutputStream
				.computeBytesSize(6, getSenderNameBytes());
		}
		if (((bitField0_ & 0x00000040) == 0x00000040)) {
			size += com.google.protobuf.CodedOutputStream
				.computeBytesSize(7, getGroupNameBytes());
		}
		if (((bitField0_ & 0x00000080) == 0x00000080)) {
			size += com.google.protobuf.CodedOutputStream
				.computeMessageSize(8, attachmentOne_);
		}
		if (((bitField0_ & 0x00000100) == 0x00000100)) {
			size += com.google.protobuf.CodedOutputStream
				.computeMessageSize(9, attachmentTwo_);
		}
		if (((bitField0_ & 0x00000200) == 0x00000200)) {
			size += com.google.protobuf.CodedOutputStream
				.computeInt64Size(10, sendDate_);
		}
		if (((bitField0_ & 0x00000400) == 0x00000400)) {
			size += com.google.protobuf.CodedOutputStream
				.computeBytesSize(11, getUserAvaterUrlBytes());
		}
		if (((bitField0_ & 0x00000800) == 0x00000800)) {
			size += com.google.protobuf.CodedOutputStream
				.computeBytesSize(12, getExtraBytes());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Object writeReplace()
			throws java.io.ObjectStreamException {
		// Java serialization goes through the replacement object provided by GeneratedMessage
		// rather than through these fields directly.
		return super.writeReplace();
	}

	public static ProtoMessage$GroupMessage parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static ProtoMessage$GroupMessage parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static ProtoMessage$GroupMessage parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static ProtoMessage$GroupMessage parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static ProtoMessage$GroupMessage parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static ProtoMessage$GroupMessage parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	public static ProtoMessage$GroupMessage parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static ProtoMessage$GroupMessage parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	public static ProtoMessage$GroupMessage parseFrom(
			CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static ProtoMessage$GroupMessage parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static ProtoMessage$GroupMessage$Builder newBuilder() { return ProtoMessage$GroupMessage$Builder.create(); }
	@Override
	public ProtoMessage$GroupMessage$Builder newBuilderForType() { return newBuilder(); }
	public static ProtoMessage$GroupMessage$Builder newBuilder(ProtoMessage$GroupMessage prototype) {
		// The copy is built by merging, so every set field and every unknown field of the
		// prototype is carried into the new builder.
		return newBuilder().mergeFrom(prototype);
	}
	@Override
	public ProtoMessage$GroupMessage$Builder toBuilder() { return newBuilder(this); }

	@Override
	protected ProtoMessage$GroupMessage$Builder newBuilderForType(
			GeneratedMessage$BuilderParent parent) {
		ProtoMessage$GroupMessage$Builder builder = new ProtoMessage$GroupMessage$Builder(parent);
		return builder;
	}
}
