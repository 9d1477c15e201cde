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
 * Immutable message holding an optional string prjId (field 1) and a repeated list of
 * PbPrjWeatherDetails named weatherInfo (field 2).
 */
public final class PbGsk$PbPrjPrjWeather extends
		GeneratedMessage implements PbGsk$PbPrjPrjWeatherOrBuilder {
	// Use PbPrjPrjWeather.newBuilder() to construct.
	private PbGsk$PbPrjPrjWeather(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	private PbGsk$PbPrjPrjWeather(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

	private static final PbGsk$PbPrjPrjWeather defaultInstance;
	public static PbGsk$PbPrjPrjWeather getDefaultInstance() {
		return defaultInstance;
	}

	public PbGsk$PbPrjPrjWeather getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;
	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}
	private PbGsk$PbPrjPrjWeather(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		// Bit 0x2 records that weatherInfo_ now points to a fresh ArrayList. Until then it is the
		// shared empty list from initFields and must not be added to.
		int mutable_bitField0_ = 0;
		UnknownFieldSet.Builder unknownFields =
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
						// parseUnknownField returns false on an end-group tag, which ends this
						// message. Unknown fields are kept for writeTo.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// Tag 10 is field 1 as length-delimited data: (1 << 3) | 2. The raw bytes are
					// stored and decoded to a String only when getPrjId asks.
					case 10: {
						ByteString bs = input.readBytes();
						bitField0_ |= 0x00000001;
						prjId_ = bs;
						break;
					}
					// Tag 18 is field 2: (2 << 3) | 2. Each occurrence appends one element in wire
					// order.
					case 18: {
						if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
							weatherInfo_ = new java.util.ArrayList<PbGsk$PbPrjWeatherDetails>();
							mutable_bitField0_ |= 0x00000002;
						}
						weatherInfo_.add(input.readMessage(PbGsk$PbPrjWeatherDetails.PARSER, extensionRegistry));
						break;
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partly read message travels on the exception.
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			throw new InvalidProtocolBufferException(
					e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// This also runs on failure, so an unfinished message never exposes a mutable list.
			if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
				weatherInfo_ = Collections.unmodifiableList(weatherInfo_);
			}
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	public static final Descriptors.Descriptor
	getDescriptor() {
		return PbGsk.internal_static_PbPrjPrjWeather_descriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable
	internalGetFieldAccessorTable() {
		return PbGsk.internal_static_PbPrjPrjWeather_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						PbGsk$PbPrjPrjWeather.class, PbGsk$PbPrjPrjWeather$Builder.class);
	}

	public static Parser<PbGsk$PbPrjPrjWeather> PARSER =
			new AbstractParser<PbGsk$PbPrjPrjWeather>() {
				public PbGsk$PbPrjPrjWeather parsePartialFrom(
						CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					return new PbGsk$PbPrjPrjWeather(input, extensionRegistry);
				}
			};

	@Override
	public Parser<PbGsk$PbPrjPrjWeather> getParserForType() {
		return PARSER;
	}

	int bitField0_;
	public static final int PRJID_FIELD_NUMBER = 1;
	/**
	 * Holds either a String or a ByteString. The two getters below swap it between those forms.
	 */
	Object prjId_;
	public boolean hasPrjId() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}
	/**
	 * The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes stay stored
	 * as read, so each call decodes them again, with replacement characters.
	 */
	public String getPrjId() {
		Object ref = prjId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs =
					(ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				prjId_ = s;
			}
			return s;
		}
	}
	/**
	 * Encodes a cached String to UTF-8 and keeps the result, so later writes do not encode it
	 * again.
	 */
	public ByteString getPrjIdBytes() {
		Object ref = prjId_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8(
							(String) ref);
			prjId_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public static final int WEATHERINFO_FIELD_NUMBER = 2;
	List<PbGsk$PbPrjWeatherDetails> weatherInfo_;
	public List<PbGsk$PbPrjWeatherDetails> getWeatherInfoList() {
		// The list is either unmodifiable or the shared empty list, so adding to it throws.
		return weatherInfo_;
	}
	public List<? extends PbGsk$PbPrjWeatherDetailsOrBuilder>
	getWeatherInfoOrBuilderList() {
		return weatherInfo_;
	}
	public int getWeatherInfoCount() {
		return weatherInfo_.size();
	}
	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to getWeatherInfoCount() - 1.
	 */
	public PbGsk$PbPrjWeatherDetails getWeatherInfo(int index) {
		return weatherInfo_.get(index);
	}
	public PbGsk$PbPrjWeatherDetailsOrBuilder getWeatherInfoOrBuilder(
			int index) {
		return weatherInfo_.get(index);
	}

	private void initFields() {
		prjId_ = "";
		weatherInfo_ = Collections.emptyList();
	}
	/**
	 * -1 means not yet computed. No field is required, so the answer is always true.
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
		// Fills the size caches first, so the nested length prefixes written below reuse them.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			// An id read with invalid UTF-8 goes back out byte for byte, because the stored bytes
			// are written.
			output.writeBytes(1, getPrjIdBytes());
		}
		for (int i = 0; i < weatherInfo_.size(); i++) {
			output.writeMessage(2, weatherInfo_.get(i));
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
			// For example, a 6-byte id adds 8: tag 0x0A, length byte 6, then the six bytes.
			size += CodedOutputStream
					.computeBytesSize(1, getPrjIdBytes());
		}
		for (int i = 0; i < weatherInfo_.size(); i++) {
			size += CodedOutputStream
					.computeMessageSize(2, weatherInfo_.get(i));
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;
	@Override
	protected Object writeReplace()
			throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public static PbGsk$PbPrjPrjWeather parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static PbGsk$PbPrjPrjWeather parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static PbGsk$PbPrjPrjWeather parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static PbGsk$PbPrjPrjWeather parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static PbGsk$PbPrjPrjWeather parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static PbGsk$PbPrjPrjWeather parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	/**
	 * Reads a varint length prefix first, then that many bytes as one message.
	 */
	public static PbGsk$PbPrjPrjWeather parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static PbGsk$PbPrjPrjWeather parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	public static PbGsk$PbPrjPrjWeather parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static PbGsk$PbPrjPrjWeather parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static PbGsk$PbPrjPrjWeather$Builder newBuilder() { return PbGsk$PbPrjPrjWeather$Builder.create(); }
	public PbGsk$PbPrjPrjWeather$Builder newBuilderForType() { return newBuilder(); }
	public static PbGsk$PbPrjPrjWeather$Builder newBuilder(PbGsk$PbPrjPrjWeather prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public PbGsk$PbPrjPrjWeather$Builder toBuilder() { return newBuilder(this); }

	@Override
	protected PbGsk$PbPrjPrjWeather$Builder newBuilderForType(
			com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		PbGsk$PbPrjPrjWeather$Builder builder = new PbGsk$PbPrjPrjWeather$Builder(parent);
		return builder;
	}

	static {
		// The noInit constructor skips parsing. initFields then gives the shared default instance
		// its default field values.
		defaultInstance = new PbGsk$PbPrjPrjWeather(true);
		defaultInstance.initFields();
	}
}
