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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable project-info message. Each optional field's presence is one bit in bitField0_. String
 * fields hold either a String or a ByteString. Getters on an absent field return the initFields
 * default.
 */
public final class PbGsk$PbPrjInfo extends GeneratedMessage
		implements PbGsk$PbPrjInfoOrBuilder {
	private static final long serialVersionUID = 0L;

	private final UnknownFieldSet unknownFields;

	private PbGsk$PbPrjInfo(GeneratedMessage$Builder<?> builder) {
		super(builder);
		// -1 marks both memo fields as not yet computed.
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		// Takes over the builder's unknown fields so they are written back out.
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * Used only for the default instance. The static block fills its fields, and it starts with an
	 * empty unknown-field set.
	 */
	private PbGsk$PbPrjInfo(boolean noInit) {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static PbGsk$PbPrjInfo getDefaultInstance() {
		return defaultInstance;
	}

	public static final Descriptors$Descriptor getDescriptor() {
		return PbGsk.internal_static_PbPrjInfo_descriptor;
	}

	/**
	 * Reflective field accessors are bound on first use, against this class and its builder.
	 */
	protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
		return PbGsk.internal_static_PbPrjInfo_fieldAccessorTable
				.ensureFieldAccessorsInitialized(PbGsk$PbPrjInfo.class,
						PbGsk$PbPrjInfo$Builder.class);
	}

	public Parser<PbGsk$PbPrjInfo> getParserForType() {
		return PARSER;
	}

	public PbGsk$PbPrjInfo getDefaultInstanceForType() {
		return defaultInstance;
	}

	/**
	 * These are the values getters return for absent fields. ownerTasks_ starts as the shared
	 * immutable empty list, and weather_ starts as the weather type's default instance, never
	 * null.
	 */
	private void initFields() {
		this.prjId_ = "";
		this.prjName_ = "";
		this.prjType_ = 0;
		this.prjImage_ = "";
		this.groupId_ = "";
		this.province_ = "";
		this.city_ = "";
		this.prjAddress_ = "";
		this.memberCount_ = 0;
		this.floorArea_ = 0;
		this.prjBegin_ = 0;
		this.prjEnd_ = 0;
		this.jianzhuDanwei_ = "";
		this.shigongDanwei_ = "";
		this.jianliDanwei_ = "";
		this.fenbaoDanwei_ = "";
		this.lat_ = 0.0D;
		this.lon_ = 0.0D;
		this.jobType_ = "";
		this.otherInfo_ = "";
		this.smsMsg_ = "";
		this.ownerTasks_ = Collections.emptyList();
		this.ownerTasksCnt_ = 0;
		this.addTime_ = 0;
		this.createrUin_ = 0;
		this.weather_ = PbGsk$PbPrjWeatherBase.getDefaultInstance();
		// Field 27 is assigned after weather, matching field-number order.
		this.prjMyJob_ = "";
		this.ownerAddTime_ = 0;
		// Floor area also exists as int field 10. Each has its own bit, and setting one does not
		// affect the other.
		this.floatFloorArea_ = 0.0F;
	}

	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	private PbGsk$PbPrjInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		// Defaults must be in place before the loop, since any field missing from the input keeps
		// its default.
		initFields();
		int mutable_bitField0_ = 0;
		UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				// A tag is the field number shifted left by three, plus the wire type. For
				// example, 10 = (1<<3)|2 is length-delimited, 24 = (3<<3)|0 is a varint, 137 =
				// (17<<3)|1 is a fixed 8 bytes, and 237 = (29<<3)|5 is a fixed 4 bytes. A known
				// field number arriving with a different wire type falls to default and is kept as
				// unknown.
				int tag = input.readTag();
				ByteString bs;
				switch (tag) {
				// readTag returns 0 at end of input, which ends the message.
				case 0:
					done = true;
					break;
				case 10:
					bs = input.readBytes();
					this.bitField0_ |= 0x1;
					this.prjId_ = bs;
					break;
				case 18:
					bs = input.readBytes();
					this.bitField0_ |= 0x2;
					this.prjName_ = bs;
					break;
				case 24:
					this.bitField0_ |= 0x4;
					this.prjType_ = input.readInt32();
					break;
				case 34:
					bs = input.readBytes();
					this.bitField0_ |= 0x8;
					this.prjImage_ = bs;
					break;
				case 42:
					bs = input.readBytes();
					this.bitField0_ |= 0x10;
					this.groupId_ = bs;
					break;
				case 50:
					bs = input.readBytes();
					this.bitField0_ |= 0x20;
					this.province_ = bs;
					break;
				case 58:
					bs = input.readBytes();
					this.bitField0_ |= 0x40;
					this.city_ = bs;
					break;
				case 66:
					bs = input.readBytes();
					this.bitField0_ |= 0x80;
					this.prjAddress_ = bs;
					break;
				case 72:
					this.bitField0_ |= 256;
					this.memberCount_ = input.readInt32();
					break;
				case 80:
					this.bitField0_ |= 512;
					this.floorArea_ = input.readInt32();
					break;
				case 88:
					this.bitField0_ |= 1024;
					this.prjBegin_ = input.readInt32();
					break;
				case 96:
					this.bitField0_ |= 2048;
					this.prjEnd_ = input.readInt32();
					break;
				case 106:
					bs = input.readBytes();
					this.bitField0_ |= 4096;
					this.jianzhuDanwei_ = bs;
					break;
				case 114:
					bs = input.readBytes();
					this.bitField0_ |= 8192;
					this.shigongDanwei_ = bs;
					break;
				case 122:
					bs = input.readBytes();
					this.bitField0_ |= 16384;
					this.jianliDanwei_ = bs;
					break;
				case 130:
					bs = input.readBytes();
					this.bitField0_ |= 32768;
					this.fenbaoDanwei_ = bs;
					break;
				case 137:
					this.bitField0_ |= 65536;
					this.lat_ = input.readDouble();
					break;
				case 145:
					this.bitField0_ |= 131072;
					this.lon_ = input.readDouble();
					break;
				case 154:
					bs = input.readBytes();
					this.bitField0_ |= 262144;
					this.jobType_ = bs;
					break;
				case 162:
					bs = input.readBytes();
					this.bitField0_ |= 524288;
					this.otherInfo_ = bs;
					break;
				case 170:
					bs = input.readBytes();
					this.bitField0_ |= 1048576;
					this.smsMsg_ = bs;
					break;
				case 178:
					// This bit in mutable_bitField0_ only records whether ownerTasks_ has been
					// swapped from the shared empty list set by initFields to a fresh ArrayList,
					// so the shared list is never mutated. The same bit value in bitField0_ means
					// ownerTasksCnt is present; the two words are separate, so they do not clash.
					if ((mutable_bitField0_ & 0x200000) != 2097152) {
						this.ownerTasks_ = new ArrayList<>();
						mutable_bitField0_ |= 2097152;
					}
					// Each occurrence of tag 22 appends one task, so wire order is preserved and
					// duplicates are kept.
					this.ownerTasks_.add(input.readMessage(PbGsk$PbPrjTask.PARSER, extensionRegistry));
					break;
				case 184:
					this.bitField0_ |= 2097152;
					this.ownerTasksCnt_ = input.readInt32();
					break;
				case 192:
					this.bitField0_ |= 4194304;
					this.addTime_ = input.readInt32();
					break;
				case 200:
					this.bitField0_ |= 8388608;
					this.createrUin_ = input.readInt32();
					break;
				case 210:
					// A repeated occurrence of field 26 is merged into the weather already read
					// rather than replacing it. Scalar and string fields instead keep the last
					// value seen.
					PbGsk$PbPrjWeatherBase$Builder subBuilder = null;
					if ((this.bitField0_ & 0x1000000) == 16777216) {
						subBuilder = this.weather_.toBuilder();
					}
					this.weather_ = input.readMessage(PbGsk$PbPrjWeatherBase.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(this.weather_);
						this.weather_ = subBuilder.buildPartial();
					}
					this.bitField0_ |= 16777216;
					break;
				case 218:
					bs = input.readBytes();
					this.bitField0_ |= 33554432;
					this.prjMyJob_ = bs;
					break;
				case 224:
					this.bitField0_ |= 67108864;
					this.ownerAddTime_ = input.readInt32();
					break;
				case 237:
					this.bitField0_ |= 134217728;
					this.floatFloorArea_ = input.readFloat();
					break;
				default:
					// Unrecognised fields are stored in unknownFields and written back by writeTo,
					// so they survive a parse-and-write round trip. A false return means an
					// end-group tag, which stops this message.
					if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The exception carries the fields parsed so far.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			// Plain IO failures are rethrown as InvalidProtocolBufferException with the partial
			// message attached, so callers handle a single exception type.
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Runs even when parsing fails, so a partial message attached to the exception also
			// exposes its task list read-only. The check skips wrapping when no task was read and
			// the shared empty list is still in place.
			if ((mutable_bitField0_ & 0x200000) == 2097152) {
				this.ownerTasks_ = Collections.unmodifiableList(this.ownerTasks_);
			}
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	/**
	 * Every static parseFrom and parseDelimitedFrom overload delegates here. parsePartialFrom
	 * skips the initialization check, which cannot fail for this type anyway.
	 */
	public static Parser<PbGsk$PbPrjInfo> PARSER = new AbstractParser<PbGsk$PbPrjInfo>() {
		public PbGsk$PbPrjInfo parsePartialFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return new PbGsk$PbPrjInfo(input, extensionRegistry);
		}
	};

	private static final PbGsk$PbPrjInfo defaultInstance;

	/**
	 * Bits 0x1 through 0x100000 mark fields 1 to 21. Bits 0x200000 through 0x8000000 mark fields
	 * 23 to 29; field 22 is a list and has no bit. Presence is separate from value: a field
	 * received as 0 or "" still reports has as true and is written back out.
	 */
	int bitField0_;
	public static final int PRJID_FIELD_NUMBER = 1;
	Object prjId_;

	public boolean hasPrjId() {
		return (this.bitField0_ & 0x1) == 1;
	}

	/**
	 * After parsing, the field holds raw bytes. The decoded String is cached only when the bytes
	 * are valid UTF-8. Invalid bytes are kept as received, so they re-serialize unchanged, but
	 * each call decodes them again with replacement characters. The other string getters follow
	 * the same rule.
	 */
	public String getPrjId() {
		Object ref = this.prjId_;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			this.prjId_ = s;
		}
		return s;
	}

	/**
	 * Caches the UTF-8 encoding so getSerializedSize and writeTo do not encode the same string
	 * twice. The field switches representation, but both forms hold the same text.
	 */
	public ByteString getPrjIdBytes() {
		Object ref = this.prjId_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.prjId_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public static final int PRJNAME_FIELD_NUMBER = 2;
	Object prjName_;

	public boolean hasPrjName() {
		return (this.bitField0_ & 0x2) == 2;
	}

	public String getPrjName() {
		Object ref = this.prjName_;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			this.prjName_ = s;
		}
		return s;
	}

	public ByteString getPrjNameBytes() {
		Object ref = this.prjName_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.prjName_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public static final int PRJTYPE_FIELD_NUMBER = 3;
	int prjType_;

	public boolean hasPrjType() {
		return (this.bitField0_ & 0x4) == 4;
	}

	public int getPrjType() {
		return this.prjType_;
	}

	public static final int PRJIMAGE_FIELD_NUMBER = 4;
	Object prjImage_;

	public boolean hasPrjImage() {
		return (this.bitField0_ & 0x8) == 8;
	}

	public String getPrjImage() {
		Object ref = this.prjImage_;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			this.prjImage_ = s;
		}
		return s;
	}

	public ByteString getPrjImageBytes() {
		Object ref = this.prjImage_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.prjImage_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public static final int GROUPID_FIELD_NUMBER = 5;
	Object groupId_;

	public boolean hasGroupId() {
		return (this.bitField0_ & 0x10) == 16;
	}

	public String getGroupId() {
		Object ref = this.groupId_;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			this.groupId_ = s;
		}
		return s;
	}

	public ByteString getGroupIdBytes() {
		Object ref = this.groupId_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.groupId_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public static final int PROVINCE_FIELD_NUMBER = 6;
	Object province_;

	public boolean hasProvince() {
		return (this.bitField0_ & 0x20) == 32;
	}

	public String getProvince() {
		Object ref = this.province_;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			this.province_ = s;
		}
		return s;
	}

	public ByteString getProvinceBytes() {
		Object ref = this.province_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.province_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public static final int CITY_FIELD_NUMBER = 7;
	Object city_;

	public boolean hasCity() {
		return (this.bitField0_ & 0x40) == 64;
	}

	public String getCity() {
		Object ref = this.city_;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			this.city_ = s;
		}
		return s;
	}

	public ByteString getCityBytes() {
		Object ref = this.city_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.city_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public static final int PRJADDRESS_FIELD_NUMBER = 8;
	Object prjAddress_;

	public boolean hasPrjAddress() {
		return (this.bitField0_ & 0x80) == 128;
	}

	public String getPrjAddress() {
		Object ref = this.prjAddress_;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			this.prjAddress_ = s;
		}
		return s;
	}

	public ByteString getPrjAddressBytes() {
		Object ref = this.prjAddress_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.prjAddress_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public static final int MEMBERCOUNT_FIELD_NUMBER = 9;
	int memberCount_;

	public boolean hasMemberCount() {
		return (this.bitField0_ & 0x100) == 256;
	}

	public int getMemberCount() {
		return this.memberCount_;
	}

	public static final int FLOORAREA_FIELD_NUMBER = 10;
	int floorArea_;

	public boolean hasFloorArea() {
		return (this.bitField0_ & 0x200) == 512;
	}

	public int getFloorArea() {
		return this.floorArea_;
	}

	public static final int PRJBEGIN_FIELD_NUMBER = 11;
	int prjBegin_;

	public boolean hasPrjBegin() {
		return (this.bitField0_ & 0x400) == 1024;
	}

	public int getPrjBegin() {
		return this.prjBegin_;
	}

	public static final int PRJEND_FIELD_NUMBER = 12;
	int prjEnd_;

	public boolean hasPrjEnd() {
		return (this.bitField0_ & 0x800) == 2048;
	}

	public int getPrjEnd() {
		return this.prjEnd_;
	}

	public static final int JIANZHUDANWEI_FIELD_NUMBER = 13;
	Object jianzhuDanwei_;

	public boolean hasJianzhuDanwei() {
		return (this.bitField0_ & 0x1000) == 4096;
	}

	public String getJianzhuDanwei() {
		Object ref = this.jianzhuDanwei_;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			this.jianzhuDanwei_ = s;
		}
		return s;
	}

	public ByteString getJianzhuDanweiBytes() {
		Object ref = this.jianzhuDanwei_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.jianzhuDanwei_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public static final int SHIGONGDANWEI_FIELD_NUMBER = 14;
	Object shigongDanwei_;

	public boolean hasShigongDanwei() {
		return (this.bitField0_ & 0x2000) == 8192;
	}

	public String getShigongDanwei() {
		Object ref = this.shigongDanwei_;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			this.shigongDanwei_ = s;
		}
		return s;
	}

	public ByteString getShigongDanweiBytes() {
		Object ref = this.shigongDanwei_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.shigongDanwei_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public static final int JIANLIDANWEI_FIELD_NUMBER = 15;
	Object jianliDanwei_;

	public boolean hasJianliDanwei() {
		return (this.bitField0_ & 0x4000) == 16384;
	}

	public String getJianliDanwei() {
		Object ref = this.jianliDanwei_;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			this.jianliDanwei_ = s;
		}
		return s;
	}

	public ByteString getJianliDanweiBytes() {
		Object ref = this.jianliDanwei_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.jianliDanwei_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public static final int FENBAODANWEI_FIELD_NUMBER = 16;
	Object fenbaoDanwei_;

	public boolean hasFenbaoDanwei() {
		return (this.bitField0_ & 0x8000) == 32768;
	}

	public String getFenbaoDanwei() {
		Object ref = this.fenbaoDanwei_;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			this.fenbaoDanwei_ = s;
		}
		return s;
	}

	public ByteString getFenbaoDanweiBytes() {
		Object ref = this.fenbaoDanwei_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.fenbaoDanwei_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public static final int LAT_FIELD_NUMBER = 17;
	double lat_;

	public boolean hasLat() {
		return (this.bitField0_ & 0x10000) == 65536;
	}

	public double getLat() {
		return this.lat_;
	}

	public static final int LON_FIELD_NUMBER = 18;
	double lon_;

	public boolean hasLon() {
		return (this.bitField0_ & 0x20000) == 131072;
	}

	public double getLon() {
		return this.lon_;
	}

	public static final int JOBTYPE_FIELD_NUMBER = 19;
	Object jobType_;

	public boolean hasJobType() {
		return (this.bitField0_ & 0x40000) == 262144;
	}

	public String getJobType() {
		Object ref = this.jobType_;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			this.jobType_ = s;
		}
		return s;
	}

	public ByteString getJobTypeBytes() {
		Object ref = this.jobType_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.jobType_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public static final int OTHERINFO_FIELD_NUMBER = 20;
	Object otherInfo_;

	public boolean hasOtherInfo() {
		return (this.bitField0_ & 0x80000) == 524288;
	}

	public String getOtherInfo() {
		Object ref = this.otherInfo_;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			this.otherInfo_ = s;
		}
		return s;
	}

	public ByteString getOtherInfoBytes() {
		Object ref = this.otherInfo_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.otherInfo_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public static final int SMSMSG_FIELD_NUMBER = 21;
	Object smsMsg_;

	public boolean hasSmsMsg() {
		return (this.bitField0_ & 0x100000) == 1048576;
	}

	public String getSmsMsg() {
		Object ref = this.smsMsg_;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			this.smsMsg_ = s;
		}
		return s;
	}

	public ByteString getSmsMsgBytes() {
		Object ref = this.smsMsg_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.smsMsg_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public static final int OWNERTASKS_FIELD_NUMBER = 22;
	List<PbGsk$PbPrjTask> ownerTasks_;

	public List<PbGsk$PbPrjTask> getOwnerTasksList() {
		return this.ownerTasks_;
	}

	public List<? extends PbGsk$PbPrjTaskOrBuilder> getOwnerTasksOrBuilderList() {
		return this.ownerTasks_;
	}

	/**
	 * This is the size of the parsed list. ownerTasksCnt is the separate field 23, and this class
	 * does not keep the two in step.
	 */
	public int getOwnerTasksCount() {
		return this.ownerTasks_.size();
	}

	/**
	 * An index outside 0 to getOwnerTasksCount()-1 throws IndexOutOfBoundsException from List.get.
	 */
	public PbGsk$PbPrjTask getOwnerTasks(int index) {
		return this.ownerTasks_.get(index);
	}

	public PbGsk$PbPrjTaskOrBuilder getOwnerTasksOrBuilder(int index) {
		return this.ownerTasks_.get(index);
	}

	public static final int OWNERTASKSCNT_FIELD_NUMBER = 23;
	int ownerTasksCnt_;

	public boolean hasOwnerTasksCnt() {
		return (this.bitField0_ & 0x200000) == 2097152;
	}

	public int getOwnerTasksCnt() {
		return this.ownerTasksCnt_;
	}

	public static final int ADDTIME_FIELD_NUMBER = 24;
	int addTime_;

	public boolean hasAddTime() {
		return (this.bitField0_ & 0x400000) == 4194304;
	}

	public int getAddTime() {
		return this.addTime_;
	}

	public static final int CREATERUIN_FIELD_NUMBER = 25;
	int createrUin_;

	public boolean hasCreaterUin() {
		return (this.bitField0_ & 0x800000) == 8388608;
	}

	public int getCreaterUin() {
		return this.createrUin_;
	}

	public static final int WEATHER_FIELD_NUMBER = 26;
	PbGsk$PbPrjWeatherBase weather_;

	public boolean hasWeather() {
		return (this.bitField0_ & 0x1000000) == 16777216;
	}

	public PbGsk$PbPrjWeatherBase getWeather() {
		return this.weather_;
	}

	public PbGsk$PbPrjWeatherBaseOrBuilder getWeatherOrBuilder() {
		return this.weather_;
	}

	public static final int PRJMYJOB_FIELD_NUMBER = 27;
	Object prjMyJob_;

	public boolean hasPrjMyJob() {
		return (this.bitField0_ & 0x2000000) == 33554432;
	}

	public String getPrjMyJob() {
		Object ref = this.prjMyJob_;
		if ((ref instanceof String)) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (bs.isValidUtf8()) {
			this.prjMyJob_ = s;
		}
		return s;
	}

	public ByteString getPrjMyJobBytes() {
		Object ref = this.prjMyJob_;
		if ((ref instanceof String)) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.prjMyJob_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public static final int OWNERADDTIME_FIELD_NUMBER = 28;
	int ownerAddTime_;

	public boolean hasOwnerAddTime() {
		return (this.bitField0_ & 0x4000000) == 67108864;
	}

	public int getOwnerAddTime() {
		return this.ownerAddTime_;
	}

	public static final int FLOATFLOORAREA_FIELD_NUMBER = 29;
	float floatFloorArea_;

	public boolean hasFloatFloorArea() {
		return (this.bitField0_ & 0x8000000) == 134217728;
	}

	public float getFloatFloorArea() {
		return this.floatFloorArea_;
	}

	private byte memoizedIsInitialized;

	/**
	 * Nothing here forces a false result: no field is required and only 1 is ever stored, so this
	 * returns true once computed.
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

	public void writeTo(CodedOutputStream output) throws IOException {
		// Computing the size first memoizes it here and in the nested task and weather messages,
		// whose length prefixes writeMessage needs.
		getSerializedSize();
		if ((this.bitField0_ & 0x1) == 1) {
			output.writeBytes(1, getPrjIdBytes());
		}
		if ((this.bitField0_ & 0x2) == 2) {
			output.writeBytes(2, getPrjNameBytes());
		}
		if ((this.bitField0_ & 0x4) == 4) {
			output.writeInt32(3, this.prjType_);
		}
		if ((this.bitField0_ & 0x8) == 8) {
			output.writeBytes(4, getPrjImageBytes());
		}
		if ((this.bitField0_ & 0x10) == 16) {
			output.writeBytes(5, getGroupIdBytes());
		}
		if ((this.bitField0_ & 0x20) == 32) {
			output.writeBytes(6, getProvinceBytes());
		}
		if ((this.bitField0_ & 0x40) == 64) {
			output.writeBytes(7, getCityBytes());
		}
		if ((this.bitField0_ & 0x80) == 128) {
			output.writeBytes(8, getPrjAddressBytes());
		}
		if ((this.bitField0_ & 0x100) == 256) {
			output.writeInt32(9, this.memberCount_);
		}
		if ((this.bitField0_ & 0x200) == 512) {
			output.writeInt32(10, this.floorArea_);
		}
		if ((this.bitField0_ & 0x400) == 1024) {
			output.writeInt32(11, this.prjBegin_);
		}
		if ((this.bitField0_ & 0x800) == 2048) {
			output.writeInt32(12, this.prjEnd_);
		}
		if ((this.bitField0_ & 0x1000) == 4096) {
			output.writeBytes(13, getJianzhuDanweiBytes());
		}
		if ((this.bitField0_ & 0x2000) == 8192) {
			output.writeBytes(14, getShigongDanweiBytes());
		}
		if ((this.bitField0_ & 0x4000) == 16384) {
			output.writeBytes(15, getJianliDanweiBytes());
		}
		if ((this.bitField0_ & 0x8000) == 32768) {
			output.writeBytes(16, getFenbaoDanweiBytes());
		}
		if ((this.bitField0_ & 0x10000) == 65536) {
			output.writeDouble(17, this.lat_);
		}
		if ((this.bitField0_ & 0x20000) == 131072) {
			output.writeDouble(18, this.lon_);
		}
		if ((this.bitField0_ & 0x40000) == 262144) {
			output.writeBytes(19, getJobTypeBytes());
		}
		if ((this.bitField0_ & 0x80000) == 524288) {
			output.writeBytes(20, getOtherInfoBytes());
		}
		if ((this.bitField0_ & 0x100000) == 1048576) {
			output.writeBytes(21, getSmsMsgBytes());
		}
		// The repeated field has no presence bit. Each element is written with its own tag 22, and
		// an empty list writes nothing. Fields go out in ascending number order, so tasks sit
		// between fields 21 and 23.
		for (int i = 0; i < this.ownerTasks_.size(); i++) {
			output.writeMessage(22, this.ownerTasks_.get(i));
		}
		if ((this.bitField0_ & 0x200000) == 2097152) {
			output.writeInt32(23, this.ownerTasksCnt_);
		}
		if ((this.bitField0_ & 0x400000) == 4194304) {
			output.writeInt32(24, this.addTime_);
		}
		if ((this.bitField0_ & 0x800000) == 8388608) {
			output.writeInt32(25, this.createrUin_);
		}
		if ((this.bitField0_ & 0x1000000) == 16777216) {
			// Written only when present. An absent weather is not encoded even though getWeather
			// returns a default instance.
			output.writeMessage(26, this.weather_);
		}
		if ((this.bitField0_ & 0x2000000) == 33554432) {
			output.writeBytes(27, getPrjMyJobBytes());
		}
		if ((this.bitField0_ & 0x4000000) == 67108864) {
			output.writeInt32(28, this.ownerAddTime_);
		}
		if ((this.bitField0_ & 0x8000000) == 134217728) {
			output.writeFloat(29, this.floatFloorArea_);
		}
		// Unknown fields are appended after all known ones, matching the order getSerializedSize
		// counts them.
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize;

	/**
	 * The cache is valid because field values never change after construction; -1 means not yet
	 * computed. For example, prjId "abc" costs 5 bytes: 1 tag, 1 length, 3 data. Fields 16 and up
	 * need a 2-byte tag, since 16<<3|2 = 130 exceeds 127. A negative int32 such as prjType -1
	 * costs 11 bytes, because it is sign-extended to a 10-byte varint.
	 */
	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if ((this.bitField0_ & 0x1) == 1) {
			size += CodedOutputStream.computeBytesSize(1, getPrjIdBytes());
		}
		if ((this.bitField0_ & 0x2) == 2) {
			size += CodedOutputStream.computeBytesSize(2, getPrjNameBytes());
		}
		if ((this.bitField0_ & 0x4) == 4) {
			size += CodedOutputStream.computeInt32Size(3, this.prjType_);
		}
		if ((this.bitField0_ & 0x8) == 8) {
			size += CodedOutputStream.computeBytesSize(4, getPrjImageBytes());
		}
		if ((this.bitField0_ & 0x10) == 16) {
			size += CodedOutputStream.computeBytesSize(5, getGroupIdBytes());
		}
		if ((this.bitField0_ & 0x20) == 32) {
			size += CodedOutputStream.computeBytesSize(6, getProvinceBytes());
		}
		if ((this.bitField0_ & 0x40) == 64) {
			size += CodedOutputStream.computeBytesSize(7, getCityBytes());
		}
		if ((this.bitField0_ & 0x80) == 128) {
			size += CodedOutputStream.computeBytesSize(8, getPrjAddressBytes());
		}
		if ((this.bitField0_ & 0x100) == 256) {
			size += CodedOutputStream.computeInt32Size(9, this.memberCount_);
		}
		if ((this.bitField0_ & 0x200) == 512) {
			size += CodedOutputStream.computeInt32Size(10, this.floorArea_);
		}
		if ((this.bitField0_ & 0x400) == 1024) {
			size += CodedOutputStream.computeInt32Size(11, this.prjBegin_);
		}
		if ((this.bitField0_ & 0x800) == 2048) {
			size += CodedOutputStream.computeInt32Size(12, this.prjEnd_);
		}
		if ((this.bitField0_ & 0x1000) == 4096) {
			size += CodedOutputStream.computeBytesSize(13, getJianzhuDanweiBytes());
		}
		if ((this.bitField0_ & 0x2000) == 8192) {
			size += CodedOutputStream.computeBytesSize(14, getShigongDanweiBytes());
		}
		if ((this.bitField0_ & 0x4000) == 16384) {
			size += CodedOutputStream.computeBytesSize(15, getJianliDanweiBytes());
		}
		if ((this.bitField0_ & 0x8000) == 32768) {
			size += CodedOutputStream.computeBytesSize(16, getFenbaoDanweiBytes());
		}
		if ((this.bitField0_ & 0x10000) == 65536) {
			size += CodedOutputStream.computeDoubleSize(17, this.lat_);
		}
		if ((this.bitField0_ & 0x20000) == 131072) {
			size += CodedOutputStream.computeDoubleSize(18, this.lon_);
		}
		if ((this.bitField0_ & 0x40000) == 262144) {
			size += CodedOutputStream.computeBytesSize(19, getJobTypeBytes());
		}
		if ((this.bitField0_ & 0x80000) == 524288) {
			size += CodedOutputStream.computeBytesSize(20, getOtherInfoBytes());
		}
		if ((this.bitField0_ & 0x100000) == 1048576) {
			size += CodedOutputStream.computeBytesSize(21, getSmsMsgBytes());
		}
		for (int i = 0; i < this.ownerTasks_.size(); i++) {
			size += CodedOutputStream.computeMessageSize(22, this.ownerTasks_.get(i));
		}
		if ((this.bitField0_ & 0x200000) == 2097152) {
			size += CodedOutputStream.computeInt32Size(23, this.ownerTasksCnt_);
		}
		if ((this.bitField0_ & 0x400000) == 4194304) {
			size += CodedOutputStream.computeInt32Size(24, this.addTime_);
		}
		if ((this.bitField0_ & 0x800000) == 8388608) {
			size += CodedOutputStream.computeInt32Size(25, this.createrUin_);
		}
		if ((this.bitField0_ & 0x1000000) == 16777216) {
			size += CodedOutputStream.computeMessageSize(26, this.weather_);
		}
		if ((this.bitField0_ & 0x2000000) == 33554432) {
			size += CodedOutputStream.computeBytesSize(27, getPrjMyJobBytes());
		}
		if ((this.bitField0_ & 0x4000000) == 67108864) {
			size += CodedOutputStream.computeInt32Size(28, this.ownerAddTime_);
		}
		if ((this.bitField0_ & 0x8000000) == 134217728) {
			size += CodedOutputStream.computeFloatSize(29, this.floatFloorArea_);
		}
		// Includes the retained unknown fields, so the size matches exactly what writeTo emits.
		size += getUnknownFields().getSerializedSize();
		this.memoizedSerializedSize = size;
		return size;
	}

	/**
	 * Java serialization goes through the superclass's replacement object instead of these fields.
	 */
	protected Object writeReplace() {
		return super.writeReplace();
	}

	public static PbGsk$PbPrjInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static PbGsk$PbPrjInfo parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PbGsk$PbPrjInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static PbGsk$PbPrjInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PbGsk$PbPrjInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static PbGsk$PbPrjInfo parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	/**
	 * Reads a varint length prefix and then exactly that many bytes. This allows several messages
	 * to share one stream. Returns null when the stream is already at its end.
	 */
	public static PbGsk$PbPrjInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static PbGsk$PbPrjInfo parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static PbGsk$PbPrjInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static PbGsk$PbPrjInfo parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static PbGsk$PbPrjInfo$Builder newBuilder() {
		return PbGsk$PbPrjInfo$Builder.create();
	}

	public PbGsk$PbPrjInfo$Builder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Copies the prototype's set fields into a fresh builder; the prototype itself is not changed.
	 */
	public static PbGsk$PbPrjInfo$Builder newBuilder(PbGsk$PbPrjInfo prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	/**
	 * Edits go to a copy. This message keeps its values, so its memoized size stays correct.
	 */
	public PbGsk$PbPrjInfo$Builder toBuilder() {
		return newBuilder(this);
	}

	protected PbGsk$PbPrjInfo$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
		PbGsk$PbPrjInfo$Builder builder = new PbGsk$PbPrjInfo$Builder(parent);
		return builder;
	}

	static {
		// The shared instance with every field absent, returned by getDefaultInstance and
		// getDefaultInstanceForType. initFields has to run after construction because the no-init
		// constructor leaves the fields unset.
		defaultInstance = new PbGsk$PbPrjInfo(true);
		defaultInstance.initFields();
	}
}
