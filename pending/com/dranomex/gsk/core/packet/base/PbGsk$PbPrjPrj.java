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
import java.util.Collections;
import java.util.List;

/**
 * Immutable message holding an optional int32 updateType (field 1) and a repeated list of
 * PbPrjInfo named prjs (field 2). Instances come from PARSER or from the builder.
 */
public final class PbGsk$PbPrjPrj extends
		GeneratedMessage implements PbGsk$PbPrjPrjOrBuilder {
	// Use PbPrjPrj.newBuilder() to construct.
	private PbGsk$PbPrjPrj(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	/**
	 * Used only for the default instance. initFields in the static block then sets its field
	 * values.
	 */
	private PbGsk$PbPrjPrj(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

	private static final PbGsk$PbPrjPrj defaultInstance;
	public static PbGsk$PbPrjPrj getDefaultInstance() {
		return defaultInstance;
	}

	public PbGsk$PbPrjPrj getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;
	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}
	/**
	 * Reads fields until tag 0 or an end-group tag. Unknown fields are kept so that writeTo sends
	 * them back out unchanged.
	 */
	private PbGsk$PbPrjPrj(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		// Bit 0x2 records that prjs_ now points to a fresh ArrayList. Until then it is the shared
		// empty list from initFields and must not be added to.
		int mutable_bitField0_ = 0;
		UnknownFieldSet.Builder unknownFields =
				UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				// The order of the case labels does not matter. Default catches every tag not
				// listed below.
				switch (tag) {
					// Tag 0 marks the end of the input.
					case 0:
						done = true;
						break;
					default: {
						// parseUnknownField returns false on an end-group tag, which ends this
						// message.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// Tag 8 is field 1 with varint wire type: (1 << 3) | 0. A repeated occurrence
					// overwrites the earlier value.
					case 8: {
						bitField0_ |= 0x00000001;
						updateType_ = input.readInt32();
						break;
					}
					// Tag 18 is field 2 as a length-delimited message: (2 << 3) | 2. Each
					// occurrence appends one element, so duplicates are all kept in wire order.
					case 18: {
						if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
							prjs_ = new java.util.ArrayList<PbGsk$PbPrjInfo>();
							mutable_bitField0_ |= 0x00000002;
						}
						prjs_.add(input.readMessage(PbGsk$PbPrjInfo.PARSER, extensionRegistry));
						break;
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partly read message travels on the exception, so callers can see what was parsed
			// before the failure.
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			throw new InvalidProtocolBufferException(
					e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// This also runs on failure, so even an unfinished message never exposes a mutable
			// list.
			if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
				prjs_ = Collections.unmodifiableList(prjs_);
			}
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	public static final Descriptors.Descriptor
	getDescriptor() {
		return PbGsk.internal_static_PbPrjPrj_descriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable
	internalGetFieldAccessorTable() {
		return PbGsk.internal_static_PbPrjPrj_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						PbGsk$PbPrjPrj.class, PbGsk$PbPrjPrj$Builder.class);
	}

	public static Parser<PbGsk$PbPrjPrj> PARSER =
			new AbstractParser<PbGsk$PbPrjPrj>() {
				public PbGsk$PbPrjPrj parsePartialFrom(
						CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					return new PbGsk$PbPrjPrj(input, extensionRegistry);
				}
			};

	@Override
	public Parser<PbGsk$PbPrjPrj> getParserForType() {
		return PARSER;
	}

	/**
	 * Bit 0x1 is set when updateType was present on the wire or set through the builder.
	 */
	int bitField0_;
	public static final int UPDATETYPE_FIELD_NUMBER = 1;
	int updateType_;
	public boolean hasUpdateType() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}
	/**
	 * Returns 0 when unset. Use hasUpdateType to tell that apart from an explicit 0.
	 */
	public int getUpdateType() {
		return updateType_;
	}

	public static final int PRJS_FIELD_NUMBER = 2;
	List<PbGsk$PbPrjInfo> prjs_;
	/**
	 * The list is either unmodifiable or the shared empty list, so adding to it throws.
	 */
	public List<PbGsk$PbPrjInfo> getPrjsList() {
		return prjs_;
	}
	public List<? extends PbGsk$PbPrjInfoOrBuilder>
	getPrjsOrBuilderList() {
		return prjs_;
	}
	public int getPrjsCount() {
		return prjs_.size();
	}
	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to getPrjsCount() - 1.
	 */
	public PbGsk$PbPrjInfo getPrjs(int index) {
		return prjs_.get(index);
	}
	public PbGsk$PbPrjInfoOrBuilder getPrjsOrBuilder(
			int index) {
		return prjs_.get(index);
	}

	private void initFields() {
		updateType_ = 0;
		prjs_ = Collections.emptyList();
	}
	/**
	 * -1 means not yet computed, 0 means false and 1 means true. No field is required, so the
	 * answer is always true.
	 */
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1) return true;
		if (isInitialized == 0) return false;

		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output)
			throws IOException {
		// Fills the size cache of this message and, through computeMessageSize, of each element,
		// so the length prefixes written below reuse those sizes.
		getSerializedSize();
		// An updateType of 0 is still written when its bit is set. An unset one is left out.
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, updateType_);
		}
		for (int i = 0; i < prjs_.size(); i++) {
			output.writeMessage(2, prjs_.get(i));
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * Caching is sound because a built message never changes. -1 means not yet computed.
	 */
	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			// For example, updateType 1 costs 2 bytes: tag 0x08 and one varint byte. A negative
			// value costs 11 bytes because it is sign-extended to a 10-byte varint.
			size += CodedOutputStream
					.computeInt32Size(1, updateType_);
		}
		for (int i = 0; i < prjs_.size(); i++) {
			// Each element costs tag byte 0x12, a varint length and its own bytes. For example, a
			// 5-byte element adds 7.
			size += CodedOutputStream
					.computeMessageSize(2, prjs_.get(i));
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;
	/**
	 * Java serialization is handed to the superclass replacement object.
	 */
	@Override
	protected Object writeReplace()
			throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public static PbGsk$PbPrjPrj parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static PbGsk$PbPrjPrj parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static PbGsk$PbPrjPrj parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static PbGsk$PbPrjPrj parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static PbGsk$PbPrjPrj parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static PbGsk$PbPrjPrj parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	/**
	 * Reads a varint length prefix first, then that many bytes as one message.
	 */
	public static PbGsk$PbPrjPrj parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static PbGsk$PbPrjPrj parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	public static PbGsk$PbPrjPrj parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static PbGsk$PbPrjPrj parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static PbGsk$PbPrjPrj$Builder newBuilder() { return PbGsk$PbPrjPrj$Builder.create(); }
	public PbGsk$PbPrjPrj$Builder newBuilderForType() { return newBuilder(); }
	public static PbGsk$PbPrjPrj$Builder newBuilder(PbGsk$PbPrjPrj prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public PbGsk$PbPrjPrj$Builder toBuilder() { return newBuilder(this); }

	@Override
	protected PbGsk$PbPrjPrj$Builder newBuilderForType(
			com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		PbGsk$PbPrjPrj$Builder builder = new PbGsk$PbPrjPrj$Builder(parent);
		return builder;
	}

	static {
		// The noInit constructor skips parsing. initFields then gives the shared default instance
		// its default field values.
		defaultInstance = new PbGsk$PbPrjPrj(true);
		defaultInstance.initFields();
	}
}
