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
 * Immutable-style protobuf message for a friend request. senderId and receiverId are required and
 * the other six fields are optional.
 */
public final class ProtoMessage$AddFriendMessage extends GeneratedMessage implements ProtoMessage$AddFriendMessageOrBuilder {

	private static final long serialVersionUID = 0L;

	/**
	 * required string senderId = 1;
	 */
	public static final int SENDER_ID_FIELD_NUMBER = 1;

	/**
	 * required string receiverId = 2;
	 */
	public static final int RECEIVER_ID_FIELD_NUMBER = 2;

	/**
	 * optional int32 validateType = 3;
	 */
	public static final int VALIDATE_TYPE_FIELD_NUMBER = 3;

	/**
	 * optional string senderName = 4;
	 */
	public static final int SENDER_NAME_FIELD_NUMBER = 4;

	/**
	 * optional int64 sendDate = 5;
	 */
	public static final int SEND_DATE_FIELD_NUMBER = 5;

	/**
	 * optional string msgId = 6;
	 */
	public static final int MSG_ID_FIELD_NUMBER = 6;

	/**
	 * optional string senderAvatar = 7;
	 */
	public static final int SENDER_AVATAR_FIELD_NUMBER = 7;

	/**
	 * optional string extra = 8;
	 */
	public static final int EXTRA_FIELD_NUMBER = 8;

	/**
	 * Shared parser used by every static parseFrom and parseDelimitedFrom overload below.
	 */
	public static Parser<ProtoMessage$AddFriendMessage> PARSER = new AddFriendMessageParser();

	private static final ProtoMessage$AddFriendMessage defaultInstance;
	static {
		// The noInit constructor leaves the fields null, so initFields must follow before the
		// default instance is handed out.
		defaultInstance = new ProtoMessage$AddFriendMessage(true);
		defaultInstance.initFields();
	}

	// 返回默认实例
	public static ProtoMessage$AddFriendMessage getDefaultInstance() {
		return defaultInstance;
	}

	public static final Descriptors$Descriptor getDescriptor() {
		return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_AddFriendMessage_descriptor;
	}

	/**
	 * Rethrows any Throwable unchanged while the compiler treats it as unchecked. This lets the
	 * parsing constructor surface InvalidProtocolBufferException without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
		throw (T) t;
	}

	/**
	 * Presence bits in field-number order: bit 0 is senderId and bit 7 is extra. For example, if
	 * only senderId and receiverId are set, the value is 0x03.
	 */
	int bitField0_;

	/**
	 * Each string field holds either a String or a ByteString. The getters swap between the two
	 * forms and cache the result.
	 */
	Object senderId_;

	Object receiverId_;

	int validateType_;

	Object senderName_;

	long sendDate_;

	Object msgId_;

	Object senderAvatar_;

	Object extra_;

	/**
	 * -1 means not yet checked, 0 means a required field is missing, and 1 means complete.
	 */
	private byte memoizedIsInitialized = -1;

	/**
	 * -1 means the size has not been computed yet.
	 */
	private int memoizedSerializedSize = -1;

	// 未知字段值集合对象
	private final UnknownFieldSet unknownFields;

	/**
	 * Used only to build the default instance. The string fields stay null until initFields runs.
	 */
	private ProtoMessage$AddFriendMessage(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	/**
	 * 构造器
	 * @param input 码流输入对象实例
	 * @param extensionRegistry 扩展注册对象实例
	 */
	private ProtoMessage$AddFriendMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
		try {
			// Defaults must be in place first, so absent fields read as "" or 0 rather than null.
			initFields();
			UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
			boolean done = false;

			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					// A tag of 0 means the end of the input.
					case 0:
						done = true;
						break;
					default: {
						// Unrecognised tags are kept in unknownFields. A false return means an
						// end-group tag was read, which stops parsing.
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// Each tag is the field number shifted left 3 bits, ORed with the wire type.
					// For example, 10 = 1<<3 | 2 (length-delimited), and 24 = 3<<3 | 0 (varint).
					case 10: {// 1
						// The raw bytes are stored as they are. UTF-8 decoding is deferred to
						// getSenderId.
						ByteString bs = input.readBytes();
						bitField0_ |= 0x00000001;
						senderId_ = bs;
						break;
					}
					case 18: {// 2
						ByteString bs = input.readBytes();
						bitField0_ |= 0x00000002;
						receiverId_ = bs;
						break;
					}
					case 24: {// 3
						bitField0_ |= 0x00000004;
						validateType_ = input.readInt32();
						break;
					}
					case 34: {// 4
						ByteString bs = input.readBytes();
						bitField0_ |= 0x00000008;
						senderName_ = bs;
						break;
					}
					case 40: {// 5
						bitField0_ |= 0x00000010;
						sendDate_ = input.readInt64();
						break;
					}
					case 50: {// 6
						ByteString bs = input.readBytes();
						bitField0_ |= 0x00000020;
						msgId_ = bs;
						break;
					}
					case 58: {// 7
						ByteString bs = input.readBytes();
						bitField0_ |= 0x00000040;
						senderAvatar_ = bs;
						break;
					}
					case 66: {// 8
						ByteString bs = input.readBytes();
						bitField0_ |= 0x00000080;
						extra_ = bs;
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly parsed message so callers can inspect what was read before
				// the failure.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// This runs on failure too, so the unfinished message still has its unknown fields
				// set.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		} catch (Throwable t) {
			throw sneakyRethrow(t);
		}
	}

	private ProtoMessage$AddFriendMessage(GeneratedMessage$Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	private void initFields() {
		senderId_ = "";
		receiverId_ = "";
		validateType_ = 0;
		senderName_ = "";
		sendDate_ = 0L;
		msgId_ = "";
		senderAvatar_ = "";
		extra_ = "";
	}

	public static ProtoMessage$AddFriendMessage$Builder newBuilder() {
		return ProtoMessage$AddFriendMessage$Builder.create();
	}

	public static ProtoMessage$AddFriendMessage$Builder newBuilder(ProtoMessage$AddFriendMessage prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public static ProtoMessage$AddFriendMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static ProtoMessage$AddFriendMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static ProtoMessage$AddFriendMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static ProtoMessage$AddFriendMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static ProtoMessage$AddFriendMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static ProtoMessage$AddFriendMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static ProtoMessage$AddFriendMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static ProtoMessage$AddFriendMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static ProtoMessage$AddFriendMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static ProtoMessage$AddFriendMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	@Override
	public ProtoMessage$AddFriendMessage getDefaultInstanceForType() {
		return defaultInstance;
	}

	@Override
	public String getExtra() {
		Object ref = extra_;
		// Once cached as a String, later calls skip decoding.
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			// The decoded String is cached only for valid UTF-8. Invalid input keeps its original
			// bytes, so it re-serialises unchanged instead of with replacement characters.
			if (bs.isValidUtf8()) {
				extra_ = s;
			}
			return s;
		}
	}

	@Override
	public ByteString getExtraBytes() {
		Object ref = extra_;
		if (ref instanceof String) {
			// Caches the UTF-8 encoding, so repeated serialisation does not re-encode the string.
			ByteString b = ByteString.copyFromUtf8((String) ref);
			extra_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	@Override
	public String getMsgId() {
		Object ref = msgId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				msgId_ = s;
			}
			return s;
		}
	}

	@Override
	public ByteString getMsgIdBytes() {
		Object ref = msgId_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			msgId_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	@Override
	public Parser<ProtoMessage$AddFriendMessage> getParserForType() {
		return PARSER;
	}

	@Override
	public String getReceiverId() {
		Object ref = receiverId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				receiverId_ = s;
			}
			return s;
		}
	}

	@Override
	public ByteString getReceiverIdBytes() {
		Object ref = receiverId_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			receiverId_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	@Override
	public long getSendDate() {
		return sendDate_;
	}

	@Override
	public String getSenderAvatar() {
		Object ref = senderAvatar_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				senderAvatar_ = s;
			}
			return s;
		}
	}

	@Override
	public ByteString getSenderAvatarBytes() {
		Object ref = senderAvatar_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			senderAvatar_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	@Override
	public String getSenderId() {
		Object ref = senderId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				senderId_ = s;
			}
			return s;
		}
	}

	@Override
	public ByteString getSenderIdBytes() {
		Object ref = senderId_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			senderId_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	@Override
	public String getSenderName() {
		Object ref = senderName_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				senderName_ = s;
			}
			return s;
		}
	}

	@Override
	public ByteString getSenderNameBytes() {
		Object ref = senderName_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			senderName_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	@Override
	public int getSerializedSize() {
		// The size is computed once and reused by writeTo and by delimited writes.
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		// Only fields whose presence bit is set are counted. Unset fields add nothing, even if
		// they hold defaults.
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeBytesSize(1, getSenderIdBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeBytesSize(2, getReceiverIdBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeInt32Size(3, validateType_);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream.computeBytesSize(4, getSenderNameBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			size += CodedOutputStream.computeInt64Size(5, sendDate_);
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			size += CodedOutputStream.computeBytesSize(6, getMsgIdBytes());
		}
		if (((bitField0_ & 0x00000040) == 0x00000040)) {
			size += CodedOutputStream.computeBytesSize(7, getSenderAvatarBytes());
		}
		if (((bitField0_ & 0x00000080) == 0x00000080)) {
			size += CodedOutputStream.computeBytesSize(8, getExtraBytes());
		}
		// Unknown fields are counted so they survive a parse-then-write round trip.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	@Override
	public int getValidateType() {
		return validateType_;
	}

	@Override
	public boolean hasExtra() {
		return ((bitField0_ & 0x00000080) == 0x00000080);
	}

	@Override
	public boolean hasMsgId() {
		return ((bitField0_ & 0x00000020) == 0x00000020);
	}

	@Override
	public boolean hasReceiverId() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	@Override
	public boolean hasSendDate() {
		return ((bitField0_ & 0x00000010) == 0x00000010);
	}

	@Override
	public boolean hasSenderAvatar() {
		return ((bitField0_ & 0x00000040) == 0x00000040);
	}

	@Override
	public boolean hasSenderId() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	@Override
	public boolean hasSenderName() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	@Override
	public boolean hasValidateType() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	@Override
	protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
		return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_AddFriendMessage_fieldAccessorTable
				.ensureFieldAccessorsInitialized(ProtoMessage$AddFriendMessage.class, ProtoMessage$AddFriendMessage$Builder.class);
	}

	@Override
	public final boolean isInitialized() {
		// Memoised result, so repeated checks cost nothing after the first.
		byte b = memoizedIsInitialized;
		if (b == 1)
			return true;
		if (b == 0)
			return false;

		// Only the required senderId and receiverId decide the result. Optional fields never make
		// a message incomplete.
		if (!hasSenderId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasReceiverId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public ProtoMessage$AddFriendMessage$Builder newBuilderForType() {
		return newBuilder();
	}

	@Override
	protected ProtoMessage$AddFriendMessage$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
		ProtoMessage$AddFriendMessage$Builder builder = new ProtoMessage$AddFriendMessage$Builder(parent);
		return builder;
	}

	@Override
	public ProtoMessage$AddFriendMessage$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected Object writeReplace() {
		return super.writeReplace();
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the memoised size first. For set string fields, this also leaves the encoded
		// ByteString cached for the writes below.
		getSerializedSize();
		// Fields are written in field-number order, matching getSerializedSize, so the written
		// length equals the computed size.
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, getSenderIdBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getReceiverIdBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeInt32(3, validateType_);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeBytes(4, getSenderNameBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			output.writeInt64(5, sendDate_);
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			output.writeBytes(6, getMsgIdBytes());
		}
		if (((bitField0_ & 0x00000040) == 0x00000040)) {
			output.writeBytes(7, getSenderAvatarBytes());
		}
		if (((bitField0_ & 0x00000080) == 0x00000080)) {
			output.writeBytes(8, getExtraBytes());
		}
		// Unknown fields go last, after all known fields.
		getUnknownFields().writeTo(output);
	}

}
