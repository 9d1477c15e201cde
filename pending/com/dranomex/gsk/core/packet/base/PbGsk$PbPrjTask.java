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

public final class PbGsk$PbPrjTask extends GeneratedMessage implements PbGsk$PbPrjTaskOrBuilder {
	/**
	 * Reads fields in any order until end of input. A repeated scalar or string field keeps its
	 * last value.
	 */
	private PbGsk$PbPrjTask(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// -1 marks both cached values as not yet computed.
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.initFields();
		int mutable_bitField0_ = 0;
		UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();

		try {
			boolean done = false;

			while (!done) {
				// A tag is the field number shifted left by 3, ORed with the wire type. For
				// example, 10 is field 1 length-delimited (1<<3|2) and 24 is field 3 varint
				// (3<<3|0).
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default:
					// Unrecognised fields are kept so they are written back out unchanged. False
					// means an end-group tag, which also ends this message.
					if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
						done = true;
					}
					break;
				case 10: {
					ByteString value = input.readBytes();
					this.bitField0_ |= 1;
					this.taskId_ = value;
					break;
				}
				case 18: {
					ByteString value = input.readBytes();
					this.bitField0_ |= 2;
					this.prjId_ = value;
					break;
				}
				case 24:
					this.bitField0_ |= 4;
					this.taskType_ = input.readInt32();
					break;
				case 34: {
					ByteString value = input.readBytes();
					this.bitField0_ |= 8;
					this.taskDesc_ = value;
					break;
				}
				case 40:
					this.bitField0_ |= 16;
					this.taskDescType_ = input.readInt32();
					break;
				case 48:
					this.bitField0_ |= 32;
					this.playtime_ = input.readInt32();
					break;
				// Tag 58 is field 7 length-delimited (7<<3|2). If sponsor was already read, the
				// new occurrence is merged into the earlier one instead of replacing it.
				case 58:
					PbGsk$PbPrjUser$Builder subBuilder = null;
					if ((this.bitField0_ & 64) == 64) {
						subBuilder = this.sponsor_.toBuilder();
					}

					this.sponsor_ = input.readMessage(PbGsk$PbPrjUser.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(this.sponsor_);
						this.sponsor_ = subBuilder.buildPartial();
					}

					this.bitField0_ |= 64;
					break;
				case 66:
					// Bit 128 in this local mask only means members_ is now a private ArrayList.
					// It is not the taskStatus presence bit, and it keeps the shared empty default
					// list from being appended to.
					if ((mutable_bitField0_ & 128) != 128) {
						this.members_ = new ArrayList();
						mutable_bitField0_ |= 128;
					}

					this.members_.add(input.readMessage(PbGsk$PbPrjUser.PARSER, extensionRegistry));
					break;
				case 72:
					this.bitField0_ |= 128;
					this.taskStatus_ = input.readInt32();
					break;
				case 82: {
					ByteString value = input.readBytes();
					this.bitField0_ |= 256;
					this.position_ = value;
					break;
				}
				case 90:
					// Same for attachList_: bit 1024 here is unrelated to the taskEnd presence bit
					// in bitField0_.
					if ((mutable_bitField0_ & 1024) != 1024) {
						this.attachList_ = new ArrayList();
						mutable_bitField0_ |= 1024;
					}

					this.attachList_.add(input.readMessage(PbGsk$PbPrjBaseFile.PARSER, extensionRegistry));
					break;
				case 96:
					this.bitField0_ |= 512;
					this.taskBegin_ = input.readInt32();
					break;
				// This is the last case, so no break is needed; a case added after it would need
				// one.
				case 104:
					this.bitField0_ |= 1024;
					this.taskEnd_ = input.readInt32();
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partly filled message goes with the exception so a caller can see what was read
			// before the error.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
		} finally {
			// Runs on failure too, so a partial message attached to the exception also exposes
			// read-only lists. Lists never touched keep the empty list from initFields.
			if ((mutable_bitField0_ & 128) == 128) {
				this.members_ = Collections.unmodifiableList(this.members_);
			}

			if ((mutable_bitField0_ & 1024) == 1024) {
				this.attachList_ = Collections.unmodifiableList(this.attachList_);
			}

			this.unknownFields = unknownFields.build();
			this.makeExtensionsImmutable();
		}
	}

	/**
	 * Field values are set by the builder; only the caches and unknown fields are set here.
	 */
	private PbGsk$PbPrjTask(GeneratedMessage$Builder<?> builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * Used only for the default instance. Its fields stay null until the static block calls
	 * initFields.
	 */
	private PbGsk$PbPrjTask(boolean noInit) {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static PbGsk$PbPrjTask getDefaultInstance() {
		return defaultInstance;
	}

	public PbGsk$PbPrjTask getDefaultInstanceForType() {
		return defaultInstance;
	}

	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	public static final Descriptors$Descriptor getDescriptor() {
		return PbGsk.internal_static_PbPrjTask_descriptor;
	}

	protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
		return PbGsk.internal_static_PbPrjTask_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGsk$PbPrjTask.class,
				PbGsk$PbPrjTask$Builder.class);
	}

	public Parser<PbGsk$PbPrjTask> getParserForType() {
		return PARSER;
	}

	public boolean hasTaskId() {
		return (this.bitField0_ & 1) == 1;
	}

	/**
	 * Returns the decoded text but caches it as a String only when the bytes are valid UTF-8.
	 * Invalid bytes stay cached as a ByteString, so serialisation reproduces them exactly, and
	 * each such call decodes again. The other string getters follow the same rule.
	 */
	public String getTaskId() {
		Object ref = this.taskId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.taskId_ = s;
			}

			return s;
		}
	}

	/**
	 * Replaces the cached String with its UTF-8 bytes, so repeated writes and size computations
	 * encode only once.
	 */
	public ByteString getTaskIdBytes() {
		Object ref = this.taskId_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.taskId_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasPrjId() {
		return (this.bitField0_ & 2) == 2;
	}

	public String getPrjId() {
		Object ref = this.prjId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.prjId_ = s;
			}

			return s;
		}
	}

	public ByteString getPrjIdBytes() {
		Object ref = this.prjId_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.prjId_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasTaskType() {
		return (this.bitField0_ & 4) == 4;
	}

	public int getTaskType() {
		return this.taskType_;
	}

	public boolean hasTaskDesc() {
		return (this.bitField0_ & 8) == 8;
	}

	public String getTaskDesc() {
		Object ref = this.taskDesc_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.taskDesc_ = s;
			}

			return s;
		}
	}

	public ByteString getTaskDescBytes() {
		Object ref = this.taskDesc_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.taskDesc_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasTaskDescType() {
		return (this.bitField0_ & 16) == 16;
	}

	public int getTaskDescType() {
		return this.taskDescType_;
	}

	public boolean hasPlaytime() {
		return (this.bitField0_ & 32) == 32;
	}

	public int getPlaytime() {
		return this.playtime_;
	}

	public boolean hasSponsor() {
		return (this.bitField0_ & 64) == 64;
	}

	public PbGsk$PbPrjUser getSponsor() {
		return this.sponsor_;
	}

	public PbGsk$PbPrjUserOrBuilder getSponsorOrBuilder() {
		return this.sponsor_;
	}

	/**
	 * The internal list, read-only after parsing or the empty default.
	 */
	public List<PbGsk$PbPrjUser> getMembersList() {
		return this.members_;
	}

	public List<? extends PbGsk$PbPrjUserOrBuilder> getMembersOrBuilderList() {
		return this.members_;
	}

	public int getMembersCount() {
		return this.members_.size();
	}

	public PbGsk$PbPrjUser getMembers(int index) {
		return this.members_.get(index);
	}

	public PbGsk$PbPrjUserOrBuilder getMembersOrBuilder(int index) {
		return this.members_.get(index);
	}

	public boolean hasTaskStatus() {
		return (this.bitField0_ & 128) == 128;
	}

	public int getTaskStatus() {
		return this.taskStatus_;
	}

	public boolean hasPosition() {
		return (this.bitField0_ & 256) == 256;
	}

	public String getPosition() {
		Object ref = this.position_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.position_ = s;
			}

			return s;
		}
	}

	public ByteString getPositionBytes() {
		Object ref = this.position_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.position_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public List<PbGsk$PbPrjBaseFile> getAttachListList() {
		return this.attachList_;
	}

	public List<? extends PbGsk$PbPrjBaseFileOrBuilder> getAttachListOrBuilderList() {
		return this.attachList_;
	}

	public int getAttachListCount() {
		return this.attachList_.size();
	}

	public PbGsk$PbPrjBaseFile getAttachList(int index) {
		return this.attachList_.get(index);
	}

	public PbGsk$PbPrjBaseFileOrBuilder getAttachListOrBuilder(int index) {
		return this.attachList_.get(index);
	}

	public boolean hasTaskBegin() {
		return (this.bitField0_ & 512) == 512;
	}

	public int getTaskBegin() {
		return this.taskBegin_;
	}

	public boolean hasTaskEnd() {
		return (this.bitField0_ & 1024) == 1024;
	}

	public int getTaskEnd() {
		return this.taskEnd_;
	}

	/**
	 * Values the getters report while a presence bit is clear: empty strings, 0, the default
	 * sponsor and empty lists.
	 */
	private void initFields() {
		this.taskId_ = "";
		this.prjId_ = "";
		this.taskType_ = 0;
		this.taskDesc_ = "";
		this.taskDescType_ = 0;
		this.playtime_ = 0;
		this.sponsor_ = PbGsk$PbPrjUser.getDefaultInstance();
		this.members_ = Collections.emptyList();
		this.taskStatus_ = 0;
		this.position_ = "";
		this.attachList_ = Collections.emptyList();
		this.taskBegin_ = 0;
		this.taskEnd_ = 0;
	}

	/**
	 * No field is required, so this always succeeds and caches 1.
	 */
	public final boolean isInitialized() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized == 1) {
			return true;
		} else if (isInitialized == 0) {
			return false;
		} else {
			this.memoizedIsInitialized = 1;
			return true;
		}
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		// Sizes, including those of nested messages, are computed and cached before any bytes are
		// written.
		this.getSerializedSize();
		if ((this.bitField0_ & 1) == 1) {
			output.writeBytes(1, this.getTaskIdBytes());
		}

		if ((this.bitField0_ & 2) == 2) {
			output.writeBytes(2, this.getPrjIdBytes());
		}

		if ((this.bitField0_ & 4) == 4) {
			output.writeInt32(3, this.taskType_);
		}

		if ((this.bitField0_ & 8) == 8) {
			output.writeBytes(4, this.getTaskDescBytes());
		}

		if ((this.bitField0_ & 16) == 16) {
			output.writeInt32(5, this.taskDescType_);
		}

		if ((this.bitField0_ & 32) == 32) {
			output.writeInt32(6, this.playtime_);
		}

		if ((this.bitField0_ & 64) == 64) {
			output.writeMessage(7, this.sponsor_);
		}

		// Repeated fields have no presence bit; an empty list writes nothing. Fields go out in
		// field-number order, with unknown fields last.
		for (int i = 0; i < this.members_.size(); ++i) {
			output.writeMessage(8, this.members_.get(i));
		}

		if ((this.bitField0_ & 128) == 128) {
			output.writeInt32(9, this.taskStatus_);
		}

		if ((this.bitField0_ & 256) == 256) {
			output.writeBytes(10, this.getPositionBytes());
		}

		for (int j = 0; j < this.attachList_.size(); ++j) {
			output.writeMessage(11, this.attachList_.get(j));
		}

		if ((this.bitField0_ & 512) == 512) {
			output.writeInt32(12, this.taskBegin_);
		}

		if ((this.bitField0_ & 1024) == 1024) {
			output.writeInt32(13, this.taskEnd_);
		}

		this.getUnknownFields().writeTo(output);
	}

	/**
	 * Cached after the first call, which holds because the message does not change once built. For
	 * example, taskType 5 adds 2 bytes, one for tag 24 and one for the varint. A negative int32
	 * takes 10 bytes for the value.
	 */
	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		} else {
			size = 0;
			if ((this.bitField0_ & 1) == 1) {
				size += CodedOutputStream.computeBytesSize(1, this.getTaskIdBytes());
			}

			if ((this.bitField0_ & 2) == 2) {
				size += CodedOutputStream.computeBytesSize(2, this.getPrjIdBytes());
			}

			if ((this.bitField0_ & 4) == 4) {
				size += CodedOutputStream.computeInt32Size(3, this.taskType_);
			}

			if ((this.bitField0_ & 8) == 8) {
				size += CodedOutputStream.computeBytesSize(4, this.getTaskDescBytes());
			}

			if ((this.bitField0_ & 16) == 16) {
				size += CodedOutputStream.computeInt32Size(5, this.taskDescType_);
			}

			if ((this.bitField0_ & 32) == 32) {
				size += CodedOutputStream.computeInt32Size(6, this.playtime_);
			}

			if ((this.bitField0_ & 64) == 64) {
				size += CodedOutputStream.computeMessageSize(7, this.sponsor_);
			}

			for (int i = 0; i < this.members_.size(); ++i) {
				size += CodedOutputStream.computeMessageSize(8, this.members_.get(i));
			}

			if ((this.bitField0_ & 128) == 128) {
				size += CodedOutputStream.computeInt32Size(9, this.taskStatus_);
			}

			if ((this.bitField0_ & 256) == 256) {
				size += CodedOutputStream.computeBytesSize(10, this.getPositionBytes());
			}

			for (int j = 0; j < this.attachList_.size(); ++j) {
				size += CodedOutputStream.computeMessageSize(11, this.attachList_.get(j));
			}

			if ((this.bitField0_ & 512) == 512) {
				size += CodedOutputStream.computeInt32Size(12, this.taskBegin_);
			}

			if ((this.bitField0_ & 1024) == 1024) {
				size += CodedOutputStream.computeInt32Size(13, this.taskEnd_);
			}

			size += this.getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
			return size;
		}
	}

	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public PbGsk$PbPrjTask$Builder newBuilderForType() {
		return newBuilder();
	}

	public static PbGsk$PbPrjTask$Builder newBuilder() {
		return PbGsk$PbPrjTask$Builder.create();
	}

	public PbGsk$PbPrjTask$Builder toBuilder() {
		return newBuilder(this);
	}

	public static PbGsk$PbPrjTask$Builder newBuilder(PbGsk$PbPrjTask prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	protected PbGsk$PbPrjTask$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
		PbGsk$PbPrjTask$Builder builder = new PbGsk$PbPrjTask$Builder(parent);
		return builder;
	}

	public static PbGsk$PbPrjTask parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static PbGsk$PbPrjTask parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PbGsk$PbPrjTask parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static PbGsk$PbPrjTask parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PbGsk$PbPrjTask parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static PbGsk$PbPrjTask parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static PbGsk$PbPrjTask parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static PbGsk$PbPrjTask parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static PbGsk$PbPrjTask parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static PbGsk$PbPrjTask parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	private static final long serialVersionUID = 0L;
	/**
	 * Presence bits for the 11 singular fields in declaration order, skipping repeated ones: 1
	 * taskId, 2 prjId, 4 taskType, 8 taskDesc, 16 taskDescType, 32 playtime, 64 sponsor, 128
	 * taskStatus, 256 position, 512 taskBegin, 1024 taskEnd.
	 */
	int bitField0_;
	public static final int TASKID_FIELD_NUMBER = 1;
	/**
	 * Holds either a String or a ByteString; the getters switch between the two.
	 */
	Object taskId_;
	public static final int PRJID_FIELD_NUMBER = 2;
	Object prjId_;
	public static final int TASKTYPE_FIELD_NUMBER = 3;
	int taskType_;
	public static final int TASKDESC_FIELD_NUMBER = 4;
	Object taskDesc_;
	public static final int TASKDESCTYPE_FIELD_NUMBER = 5;
	int taskDescType_;
	public static final int PLAYTIME_FIELD_NUMBER = 6;
	int playtime_;
	public static final int SPONSOR_FIELD_NUMBER = 7;
	PbGsk$PbPrjUser sponsor_;
	public static final int MEMBERS_FIELD_NUMBER = 8;
	List<PbGsk$PbPrjUser> members_;
	public static final int TASKSTATUS_FIELD_NUMBER = 9;
	int taskStatus_;
	public static final int POSITION_FIELD_NUMBER = 10;
	Object position_;
	public static final int ATTACHLIST_FIELD_NUMBER = 11;
	List<PbGsk$PbPrjBaseFile> attachList_;
	public static final int TASKBEGIN_FIELD_NUMBER = 12;
	int taskBegin_;
	public static final int TASKEND_FIELD_NUMBER = 13;
	int taskEnd_;
	private final UnknownFieldSet unknownFields;
	private byte memoizedIsInitialized;
	private int memoizedSerializedSize;
	/**
	 * All the static parseFrom and parseDelimitedFrom methods go through this parser.
	 */
	public static Parser<PbGsk$PbPrjTask> PARSER = new AbstractParser<PbGsk$PbPrjTask>() {
		public PbGsk$PbPrjTask parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new PbGsk$PbPrjTask(input, extensionRegistry);
		}
	};
	private static final PbGsk$PbPrjTask defaultInstance = new PbGsk$PbPrjTask(true);

	static {
		// Must run before getDefaultInstance is used, since the instance was built without field
		// defaults.
		defaultInstance.initFields();
	}
}
