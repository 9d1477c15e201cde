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

public final class PbGskReq$PbReqMsgBook extends GeneratedMessage implements PbGskReq$PbReqMsgBookOrBuilder {
	private PbGskReq$PbReqMsgBook(GeneratedMessage$Builder<?> builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		// The builder's unknown fields carry over so that fields unknown to this class survive a
		// rebuild.
		this.unknownFields = builder.getUnknownFields();
	}
	private PbGskReq$PbReqMsgBook(boolean noInit) {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final PbGskReq$PbReqMsgBook defaultInstance = new PbGskReq$PbReqMsgBook(true);

	public static PbGskReq$PbReqMsgBook getDefaultInstance() {
		return defaultInstance;
	}

	public PbGskReq$PbReqMsgBook getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	private PbGskReq$PbReqMsgBook(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				// Each tag is (field number << 3) | wire type. For example, 8 is field 1 as a
				// varint (1<<3|0), 18 is field 2 length-delimited (2<<3|2), and 74 is field 9
				// (9<<3|2). A tag of 0 means the input has ended.
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					// Fields this class doesn't know are kept and written back out by writeTo. A
					// false return means an end-group tag was read, which ends this message.
					if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				case 8: {
					// Bit n-1 of bitField0_ records that field n was present, even if its value
					// equals the default. Only set bits are serialized and reported by the has
					// methods.
					bitField0_ |= 0x00000001;
					bookType_ = input.readInt32();
					break;
				}
				case 18: {
					bitField0_ |= 0x00000002;
					bookId_ = input.readBytes();
					break;
				}
				case 26: {
					bitField0_ |= 0x00000004;
					bookName_ = input.readBytes();
					break;
				}
				case 34: {
					bitField0_ |= 0x00000008;
					bookCataId_ = input.readBytes();
					break;
				}
				case 42: {
					bitField0_ |= 0x00000010;
					bookCataInfo_ = input.readBytes();
					break;
				}
				case 50: {
					bitField0_ |= 0x00000020;
					bookSubcataId_ = input.readBytes();
					break;
				}
				case 58: {
					bitField0_ |= 0x00000040;
					bookSubcataInfo_ = input.readBytes();
					break;
				}
				case 66: {
					bitField0_ |= 0x00000080;
					bookInfoId_ = input.readBytes();
					break;
				}
				case 74: {
					bitField0_ |= 0x00000100;
					bookInfo_ = input.readBytes();
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// This runs even when parsing fails, so the partial message passed to
			// setUnfinishedMessage still holds the unknown fields read so far.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptors$Descriptor getDescriptor() {
		return PbGskReq.internal_static_PbReqMsgBook_descriptor;
	}

	protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
		return PbGskReq.internal_static_PbReqMsgBook_fieldAccessorTable.ensureFieldAccessorsInitialized(
						PbGskReq$PbReqMsgBook.class, PbGskReq$PbReqMsgBook$Builder.class);
	}

	public static Parser<PbGskReq$PbReqMsgBook> PARSER = new AbstractParser<PbGskReq$PbReqMsgBook>() {
		public PbGskReq$PbReqMsgBook parsePartialFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new PbGskReq$PbReqMsgBook(input, extensionRegistry);
		}
	};

	@Override
	public Parser<PbGskReq$PbReqMsgBook> getParserForType() {
		return PARSER;
	}

	int bitField0_;
	/**
	 * The field number constants must match the tags read in the parsing constructor and the
	 * numbers passed to writeTo.
	 */
	public static final int BOOKTYPE_FIELD_NUMBER = 1;
	int bookType_;

	public boolean hasBookType() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	public int getBookType() {
		return bookType_;
	}

	public static final int BOOKID_FIELD_NUMBER = 2;
	Object bookId_;

	public boolean hasBookId() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	public String getBookId() {
		// The field holds either a String or the raw ByteString read from the wire. The decoded
		// String is cached only when the bytes are valid UTF-8, so invalid bytes are still written
		// out unchanged.
		Object ref = bookId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				bookId_ = s;
			}
			return s;
		}
	}

	public ByteString getBookIdBytes() {
		Object ref = bookId_;
		if (ref instanceof String) {
			// The encoded bytes replace the cached String. A later getBookId decodes them again.
			ByteString b = ByteString.copyFromUtf8((String) ref);
			bookId_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public static final int BOOKNAME_FIELD_NUMBER = 3;
	Object bookName_;

	public boolean hasBookName() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	public String getBookName() {
		Object ref = bookName_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				bookName_ = s;
			}
			return s;
		}
	}

	public ByteString getBookNameBytes() {
		Object ref = bookName_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			bookName_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public static final int BOOKCATAID_FIELD_NUMBER = 4;
	Object bookCataId_;

	public boolean hasBookCataId() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	public String getBookCataId() {
		Object ref = bookCataId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				bookCataId_ = s;
			}
			return s;
		}
	}

	public ByteString getBookCataIdBytes() {
		Object ref = bookCataId_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			bookCataId_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public static final int BOOKCATAINFO_FIELD_NUMBER = 5;
	Object bookCataInfo_;

	public boolean hasBookCataInfo() {
		return ((bitField0_ & 0x00000010) == 0x00000010);
	}

	public String getBookCataInfo() {
		Object ref = bookCataInfo_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				bookCataInfo_ = s;
			}
			return s;
		}
	}

	public ByteString getBookCataInfoBytes() {
		Object ref = bookCataInfo_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			bookCataInfo_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public static final int BOOKSUBCATAID_FIELD_NUMBER = 6;
	Object bookSubcataId_;

	public boolean hasBookSubcataId() {
		return ((bitField0_ & 0x00000020) == 0x00000020);
	}

	public String getBookSubcataId() {
		Object ref = bookSubcataId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				bookSubcataId_ = s;
			}
			return s;
		}
	}

	public ByteString getBookSubcataIdBytes() {
		Object ref = bookSubcataId_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			bookSubcataId_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public static final int BOOKSUBCATAINFO_FIELD_NUMBER = 7;
	Object bookSubcataInfo_;

	public boolean hasBookSubcataInfo() {
		return ((bitField0_ & 0x00000040) == 0x00000040);
	}

	public String getBookSubcataInfo() {
		Object ref = bookSubcataInfo_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				bookSubcataInfo_ = s;
			}
			return s;
		}
	}

	public ByteString getBookSubcataInfoBytes() {
		Object ref = bookSubcataInfo_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			bookSubcataInfo_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public static final int BOOKINFOID_FIELD_NUMBER = 8;
	Object bookInfoId_;

	public boolean hasBookInfoId() {
		return ((bitField0_ & 0x00000080) == 0x00000080);
	}

	public String getBookInfoId() {
		Object ref = bookInfoId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				bookInfoId_ = s;
			}
			return s;
		}
	}

	public ByteString getBookInfoIdBytes() {
		Object ref = bookInfoId_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			bookInfoId_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public static final int BOOKINFO_FIELD_NUMBER = 9;
	Object bookInfo_;

	public boolean hasBookInfo() {
		return ((bitField0_ & 0x00000100) == 0x00000100);
	}

	public String getBookInfo() {
		Object ref = bookInfo_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				bookInfo_ = s;
			}
			return s;
		}
	}

	public ByteString getBookInfoBytes() {
		Object ref = bookInfo_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			bookInfo_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Unset fields read as 0 or the empty string. Use the has methods to tell an absent field from
	 * one explicitly set to its default.
	 */
	private void initFields() {
		bookType_ = 0;
		bookId_ = "";
		bookName_ = "";
		bookCataId_ = "";
		bookCataInfo_ = "";
		bookSubcataId_ = "";
		bookSubcataInfo_ = "";
		bookInfoId_ = "";
		bookInfo_ = "";
	}

	/**
	 * The byte is -1 when not yet checked, 1 when initialized and 0 when not.
	 */
	private byte memoizedIsInitialized = -1;

	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		// This message has no required fields, so every instance counts as initialized and
		// parseFrom never rejects one for missing fields.
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		// Computing the size first calls every get*Bytes, which caches the UTF-8 bytes. The writes
		// below then reuse those bytes instead of encoding the strings again.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, bookType_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getBookIdBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getBookNameBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeBytes(4, getBookCataIdBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			output.writeBytes(5, getBookCataInfoBytes());
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			output.writeBytes(6, getBookSubcataIdBytes());
		}
		if (((bitField0_ & 0x00000040) == 0x00000040)) {
			output.writeBytes(7, getBookSubcataInfoBytes());
		}
		if (((bitField0_ & 0x00000080) == 0x00000080)) {
			output.writeBytes(8, getBookInfoIdBytes());
		}
		if (((bitField0_ & 0x00000100) == 0x00000100)) {
			output.writeBytes(9, getBookInfoBytes());
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * A value of -1 means not computed yet. The cached size stays valid because a built message
	 * never changes.
	 */
	private int memoizedSerializedSize = -1;

	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			// An int32 takes one tag byte plus its varint. For example, 150 needs 1 + 2 = 3 bytes,
			// while any negative value needs 1 + 10 = 11.
			size += CodedOutputStream
					.computeInt32Size(1, bookType_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			// Length-delimited size is tag + length varint + data. For example, 5 bytes in field 2
			// cost 1 + 1 + 5 = 7.
			size += CodedOutputStream
					.computeBytesSize(2, getBookIdBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeBytesSize(3,
					getBookNameBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream.computeBytesSize(4,
					getBookCataIdBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			size += CodedOutputStream.computeBytesSize(5,
					getBookCataInfoBytes());
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			size += CodedOutputStream.computeBytesSize(6,
					getBookSubcataIdBytes());
		}
		if (((bitField0_ & 0x00000040) == 0x00000040)) {
			size += CodedOutputStream.computeBytesSize(7,
					getBookSubcataInfoBytes());
		}
		if (((bitField0_ & 0x00000080) == 0x00000080)) {
			size += CodedOutputStream.computeBytesSize(8,
					getBookInfoIdBytes());
		}
		if (((bitField0_ & 0x00000100) == 0x00000100)) {
			size += CodedOutputStream.computeBytesSize(9,
					getBookInfoBytes());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	/**
	 * Java serialization goes through the superclass's replacement object rather than these
	 * fields.
	 */
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public static PbGskReq$PbReqMsgBook parseFrom(
			ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static PbGskReq$PbReqMsgBook parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PbGskReq$PbReqMsgBook parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static PbGskReq$PbReqMsgBook parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PbGskReq$PbReqMsgBook parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static PbGskReq$PbReqMsgBook parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	/**
	 * This reads a varint length prefix and then that many bytes. It returns null if the stream is
	 * already at its end.
	 */
	public static PbGskReq$PbReqMsgBook parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static PbGskReq$PbReqMsgBook parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static PbGskReq$PbReqMsgBook parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static PbGskReq$PbReqMsgBook parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static PbGskReq$PbReqMsgBook$Builder newBuilder() {
		return PbGskReq$PbReqMsgBook$Builder.create();
	}

	public PbGskReq$PbReqMsgBook$Builder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * This copies every set field and the unknown fields of the prototype into a new builder.
	 */
	public static PbGskReq$PbReqMsgBook$Builder newBuilder(PbGskReq$PbReqMsgBook prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public PbGskReq$PbReqMsgBook$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected PbGskReq$PbReqMsgBook$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
		// The parent is notified when this nested builder changes.
		PbGskReq$PbReqMsgBook$Builder builder = new PbGskReq$PbReqMsgBook$Builder(parent);
		return builder;
	}

	static {
		// The boolean constructor skips initFields. Without this, the default instance's string
		// fields would be null and their getters would throw NullPointerException.
		defaultInstance.initFields();
	}
}
