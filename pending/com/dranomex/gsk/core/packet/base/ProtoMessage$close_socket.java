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

public final class ProtoMessage$close_socket extends
		GeneratedMessage implements ProtoMessage$close_socketOrBuilder {
	private static final ProtoMessage$close_socket defaultInstance = new ProtoMessage$close_socket(
			true);

	public static Parser<ProtoMessage$close_socket> PARSER = new AbstractParser<ProtoMessage$close_socket>() {
		@Override
		public ProtoMessage$close_socket parsePartialFrom(
				CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new ProtoMessage$close_socket(input, extensionRegistry);
		}
	};
	public static final int MSG_EXCEPTION_FIELD_NUMBER = 1;
	private static final long serialVersionUID = 0L;
	int bitField0_;
	Object msgException_;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;
	private final UnknownFieldSet unknownFields;

	static {
		defaultInstance.initFields();
	}

	private ProtoMessage$close_socket(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		boolean done = false;
		try {
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default:
					if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
						break;
					}
					done = true;
					break;
				case 10:
					ByteString bs = input.readBytes();
					this.bitField0_ |= 1;
					this.msgException_ = bs;
				}
			}
		} catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage())
			.setUnfinishedMessage(this);
		} finally {
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	private ProtoMessage$close_socket(
			GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	private ProtoMessage$close_socket(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static ProtoMessage$close_socket getDefaultInstance() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_close_socket_descriptor;
	}

	private void initFields() {
		this.msgException_ = "";
	}

	public static ProtoMessage$close_socket$Builder newBuilder() {
		return ProtoMessage$close_socket$Builder.create();
	}

	public static ProtoMessage$close_socket$Builder newBuilder(
			ProtoMessage$close_socket prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public static ProtoMessage$close_socket parseDelimitedFrom(
			InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static ProtoMessage$close_socket parseDelimitedFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static ProtoMessage$close_socket parseFrom(
			ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static ProtoMessage$close_socket parseFrom(
			ByteString data, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static ProtoMessage$close_socket parseFrom(
			CodedInputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static ProtoMessage$close_socket parseFrom(
			CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input,
				extensionRegistry);
	}

	public static ProtoMessage$close_socket parseFrom(
			InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static ProtoMessage$close_socket parseFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static ProtoMessage$close_socket parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static ProtoMessage$close_socket parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public ProtoMessage$close_socket getDefaultInstanceForType() {
		return defaultInstance;
	}

	public String getMsgException() {
		Object ref = this.msgException_;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			this.msgException_ = s;
		}
		return s;
	}

	public ByteString getMsgExceptionBytes() {
		Object ref = this.msgException_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.msgException_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public Parser<ProtoMessage$close_socket> getParserForType() {
		return PARSER;
	}

	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if ((this.bitField0_ & 0x1) == 1) {
			size += CodedOutputStream.computeBytesSize(1, getMsgExceptionBytes());
		}
		size += getUnknownFields().getSerializedSize();
		this.memoizedSerializedSize = size;
		return size;
	}

	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	public boolean hasMsgException() {
		return (this.bitField0_ & 0x1) == 1;
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_close_socket_fieldAccessorTable
				.ensureFieldAccessorsInitialized(ProtoMessage$close_socket.class,
						ProtoMessage$close_socket$Builder.class);
	}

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

	public ProtoMessage$close_socket$Builder newBuilderForType() {
		return newBuilder();
	}

	protected ProtoMessage$close_socket$Builder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		ProtoMessage$close_socket$Builder builder = new ProtoMessage$close_socket$Builder(
				parent);
		return builder;
	}

	public ProtoMessage$close_socket$Builder toBuilder() {
		return newBuilder(this);
	}

	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		getSerializedSize();
		if ((this.bitField0_ & 0x1) == 1) {
			output.writeBytes(1, getMsgExceptionBytes());
		}
		getUnknownFields().writeTo(output);
	}
}
