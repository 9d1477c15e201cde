package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Protobuf type {@code DeviceRegister}
 */
public final class ProtoMessage$DeviceRegister extends
		GeneratedMessage implements
		ProtoMessage$DeviceRegisterOrBuilder {
	// Use newBuilder() to construct.
	private ProtoMessage$DeviceRegister(
			com.google.protobuf.GeneratedMessage.Builder<?> builder) {
		// The builder's unknown fields become this message's own, so fields it did not recognize
		// are carried forward.
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * This constructor skips the builder and is used only for the shared default instance. It
	 * starts with an empty unknown-field set.
	 */
	private ProtoMessage$DeviceRegister(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final ProtoMessage$DeviceRegister defaultInstance;
	static {
		// The default instance has every field at "" or 0 and no presence bits set.
		defaultInstance = new ProtoMessage$DeviceRegister(true);
		defaultInstance.initFields();
	}

	public static ProtoMessage$DeviceRegister getDefaultInstance() {
		return defaultInstance;
	}

	public ProtoMessage$DeviceRegister getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	private ProtoMessage$DeviceRegister(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Defaults are set first, so any field absent from the input reads as "" or 0.
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				// Each tag packs the field number and the wire type as (number << 3) | type. For
				// example, 10 is field 1 with type 2 (length-delimited), 24 is field 3 with type 0
				// (varint), and 122 is field 15 with type 2.
				int tag = input.readTag();
				switch (tag) {
				// readTag returns 0 when the input ends, so a zero tag is the normal end of the
				// message.
				case 0:
					done = true;
					break;
				default: {
					// Unrecognized tags are kept in unknownFields so they survive a
					// re-serialization. A false return means an end-group tag, which also stops
					// parsing.
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				case 10: {
					ByteString bs = input.readBytes();
					// Presence is tracked by the bit and not by the value. A field that was sent
					// as "" or 0 still counts as set and is written out again. If a tag repeats,
					// its last value wins.
					bitField0_ |= 0x00000001;
					imei_ = bs;
					break;
				}
				case 18: {
					ByteString bs = input.readBytes();
					bitField0_ |= 0x00000002;
					wifiMac_ = bs;
					break;
				}
				case 24: {
					bitField0_ |= 0x00000004;
					screenWidth_ = input.readInt32();
					break;
				}
				case 32: {
					bitField0_ |= 0x00000008;
					screenHeight_ = input.readInt32();
					break;
				}
				case 40: {
					bitField0_ |= 0x00000010;
					screenColorDepth_ = input.readInt32();
					break;
				}
				case 50: {
					ByteString bs = input.readBytes();
					bitField0_ |= 0x00000020;
					phoneModel_ = bs;
					break;
				}
				case 58: {
					ByteString bs = input.readBytes();
					bitField0_ |= 0x00000040;
					osName_ = bs;
					break;
				}
				case 66: {
					ByteString bs = input.readBytes();
					bitField0_ |= 0x00000080;
					osVersion_ = bs;
					break;
				}
				case 74: {
					ByteString bs = input.readBytes();
					bitField0_ |= 0x00000100;
					clientVersion_ = bs;
					break;
				}
				case 82: {
					ByteString bs = input.readBytes();
					bitField0_ |= 0x00000200;
					charset_ = bs;
					break;
				}
				case 90: {
					ByteString bs = input.readBytes();
					bitField0_ |= 0x00000400;
					etc_ = bs;
					break;
				}
				case 98: {
					ByteString bs = input.readBytes();
					bitField0_ |= 0x00000800;
					app_ = bs;
					break;
				}
				case 106: {
					ByteString bs = input.readBytes();
					bitField0_ |= 0x00001000;
					deviceId_ = bs;
					break;
				}
				case 114: {
					ByteString bs = input.readBytes();
					bitField0_ |= 0x00002000;
					deviceKey_ = bs;
					break;
				}
				case 122: {
					ByteString bs = input.readBytes();
					bitField0_ |= 0x00004000;
					extra_ = bs;
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			// Plain I/O errors are wrapped so callers only ever see
			// InvalidProtocolBufferException.
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// This runs in finally so that a failed parse still leaves unknownFields assigned and
			// the unfinished message attached to the exception holds everything read so far.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_DeviceRegister_descriptor;
	}

	@Override
	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		// Binds the reflective field accessors to this class and its builder class the first time
		// they are needed.
		return ProtoMessage.internal_static_com_dranomex_gsk_core_packet_base_DeviceRegister_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						ProtoMessage$DeviceRegister.class,
						ProtoMessage$DeviceRegister$Builder.class);
	}

	/**
	 * All parseFrom and parseDelimitedFrom methods delegate here. Each parse runs the stream
	 * constructor above on a fresh instance.
	 */
	public static Parser<ProtoMessage$DeviceRegister> PARSER = new com.google.protobuf.AbstractParser<ProtoMessage$DeviceRegister>() {
		public ProtoMessage$DeviceRegister parsePartialFrom(
				CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new ProtoMessage$DeviceRegister(input, extensionRegistry);
		}
	};

	@Override
	public Parser<ProtoMessage$DeviceRegister> getParserForType() {
		return PARSER;
	}

	/**
	 * Bit n-1 marks field n as set: 0x00000001 for imei (field 1) up to 0x00004000 for extra
	 * (field 15). Adding a sixteenth field would take 0x00008000.
	 */
	int bitField0_;
	// optional string imei = 1;
	public static final int IMEI_FIELD_NUMBER = 1;
	/**
	 * String fields hold either a String or a ByteString. Parsing stores the raw bytes. Each
	 * getter converts on demand and replaces the stored form, so even a read changes which type
	 * the field holds.
	 */
	Object imei_;

	/**
	 * <code>optional string imei = 1;</code>
	 */
	@Override
	public boolean hasImei() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	/**
	 * <code>optional string imei = 1;</code>
	 */
	@Override
	public String getImei() {
		Object ref = imei_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			// The decoded String is cached only when the bytes are valid UTF-8. Otherwise the
			// original bytes stay stored, so getImeiBytes still returns them unchanged, and every
			// getImei call decodes again.
			if (bs.isValidUtf8()) {
				imei_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string imei = 1;</code>
	 */
	@Override
	public ByteString getImeiBytes() {
		Object ref = imei_;
		if (ref instanceof String) {
			// The encoded bytes replace the String, so later size and write calls reuse them
			// instead of encoding again.
			ByteString b = ByteString.copyFromUtf8((String) ref);
			imei_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string wifi_mac = 2;
	public static final int WIFI_MAC_FIELD_NUMBER = 2;
	Object wifiMac_;

	/**
	 * <code>optional string wifi_mac = 2;</code>
	 */
	@Override
	public boolean hasWifiMac() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	/**
	 * <code>optional string wifi_mac = 2;</code>
	 */
	@Override
	public String getWifiMac() {
		Object ref = wifiMac_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				wifiMac_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string wifi_mac = 2;</code>
	 */
	@Override
	public ByteString getWifiMacBytes() {
		Object ref = wifiMac_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			wifiMac_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional int32 screen_width = 3;
	public static final int SCREEN_WIDTH_FIELD_NUMBER = 3;
	int screenWidth_;

	/**
	 * <code>optional int32 screen_width = 3;</code>
	 */
	@Override
	public boolean hasScreenWidth() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	/**
	 * <code>optional int32 screen_width = 3;</code>
	 */
	@Override
	public int getScreenWidth() {
		return screenWidth_;
	}

	// optional int32 screen_height = 4;
	public static final int SCREEN_HEIGHT_FIELD_NUMBER = 4;
	int screenHeight_;

	/**
	 * <code>optional int32 screen_height = 4;</code>
	 */
	@Override
	public boolean hasScreenHeight() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	/**
	 * <code>optional int32 screen_height = 4;</code>
	 */
	@Override
	public int getScreenHeight() {
		return screenHeight_;
	}

	// optional int32 screen_color_depth = 5;
	public static final int SCREEN_COLOR_DEPTH_FIELD_NUMBER = 5;
	int screenColorDepth_;

	/**
	 * <code>optional int32 screen_color_depth = 5;</code>
	 */
	@Override
	public boolean hasScreenColorDepth() {
		return ((bitField0_ & 0x00000010) == 0x00000010);
	}

	/**
	 * <code>optional int32 screen_color_depth = 5;</code>
	 */
	@Override
	public int getScreenColorDepth() {
		return screenColorDepth_;
	}

	// optional string phone_model = 6;
	public static final int PHONE_MODEL_FIELD_NUMBER = 6;
	Object phoneModel_;

	/**
	 * <code>optional string phone_model = 6;</code>
	 */
	@Override
	public boolean hasPhoneModel() {
		return ((bitField0_ & 0x00000020) == 0x00000020);
	}

	/**
	 * <code>optional string phone_model = 6;</code>
	 */
	@Override
	public String getPhoneModel() {
		Object ref = phoneModel_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				phoneModel_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string phone_model = 6;</code>
	 */
	@Override
	public ByteString getPhoneModelBytes() {
		Object ref = phoneModel_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			phoneModel_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string os_name = 7;
	public static final int OS_NAME_FIELD_NUMBER = 7;
	Object osName_;

	/**
	 * <code>optional string os_name = 7;</code>
	 */
	@Override
	public boolean hasOsName() {
		return ((bitField0_ & 0x00000040) == 0x00000040);
	}

	/**
	 * <code>optional string os_name = 7;</code>
	 */
	@Override
	public String getOsName() {
		Object ref = osName_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				osName_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string os_name = 7;</code>
	 */
	@Override
	public ByteString getOsNameBytes() {
		Object ref = osName_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			osName_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string os_version = 8;
	public static final int OS_VERSION_FIELD_NUMBER = 8;
	Object osVersion_;

	/**
	 * <code>optional string os_version = 8;</code>
	 */
	@Override
	public boolean hasOsVersion() {
		return ((bitField0_ & 0x00000080) == 0x00000080);
	}

	/**
	 * <code>optional string os_version = 8;</code>
	 */
	@Override
	public String getOsVersion() {
		Object ref = osVersion_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				osVersion_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string os_version = 8;</code>
	 */
	@Override
	public ByteString getOsVersionBytes() {
		Object ref = osVersion_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			osVersion_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string client_version = 9;
	public static final int CLIENT_VERSION_FIELD_NUMBER = 9;
	Object clientVersion_;

	/**
	 * <code>optional string client_version = 9;</code>
	 */
	@Override
	public boolean hasClientVersion() {
		return ((bitField0_ & 0x00000100) == 0x00000100);
	}

	/**
	 * <code>optional string client_version = 9;</code>
	 */
	@Override
	public String getClientVersion() {
		Object ref = clientVersion_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				clientVersion_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string client_version = 9;</code>
	 */
	@Override
	public ByteString getClientVersionBytes() {
		Object ref = clientVersion_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			clientVersion_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string charset = 10;
	public static final int CHARSET_FIELD_NUMBER = 10;
	Object charset_;

	/**
	 * <code>optional string charset = 10;</code>
	 */
	@Override
	public boolean hasCharset() {
		return ((bitField0_ & 0x00000200) == 0x00000200);
	}

	/**
	 * <code>optional string charset = 10;</code>
	 */
	@Override
	public String getCharset() {
		Object ref = charset_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				charset_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string charset = 10;</code>
	 */
	@Override
	public ByteString getCharsetBytes() {
		Object ref = charset_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			charset_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string etc = 11;
	public static final int ETC_FIELD_NUMBER = 11;
	Object etc_;

	/**
	 * <code>optional string etc = 11;</code>
	 */
	@Override
	public boolean hasEtc() {
		return ((bitField0_ & 0x00000400) == 0x00000400);
	}

	/**
	 * <code>optional string etc = 11;</code>
	 */
	@Override
	public String getEtc() {
		Object ref = etc_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				etc_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string etc = 11;</code>
	 */
	@Override
	public ByteString getEtcBytes() {
		Object ref = etc_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			etc_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string app = 12;
	public static final int APP_FIELD_NUMBER = 12;
	Object app_;

	/**
	 * <code>optional string app = 12;</code>
	 */
	@Override
	public boolean hasApp() {
		return ((bitField0_ & 0x00000800) == 0x00000800);
	}

	/**
	 * <code>optional string app = 12;</code>
	 */
	@Override
	public String getApp() {
		Object ref = app_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				app_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string app = 12;</code>
	 */
	@Override
	public ByteString getAppBytes() {
		Object ref = app_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			app_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string device_id = 13;
	public static final int DEVICE_ID_FIELD_NUMBER = 13;
	Object deviceId_;

	/**
	 * <code>optional string device_id = 13;</code>
	 */
	@Override
	public boolean hasDeviceId() {
		return ((bitField0_ & 0x00001000) == 0x00001000);
	}

	/**
	 * <code>optional string device_id = 13;</code>
	 */
	@Override
	public String getDeviceId() {
		Object ref = deviceId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				deviceId_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string device_id = 13;</code>
	 */
	@Override
	public ByteString getDeviceIdBytes() {
		Object ref = deviceId_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			deviceId_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string device_key = 14;
	public static final int DEVICE_KEY_FIELD_NUMBER = 14;
	Object deviceKey_;

	/**
	 * <code>optional string device_key = 14;</code>
	 */
	@Override
	public boolean hasDeviceKey() {
		return ((bitField0_ & 0x00002000) == 0x00002000);
	}

	/**
	 * <code>optional string device_key = 14;</code>
	 */
	@Override
	public String getDeviceKey() {
		Object ref = deviceKey_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				deviceKey_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string device_key = 14;</code>
	 */
	@Override
	public ByteString getDeviceKeyBytes() {
		Object ref = deviceKey_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			deviceKey_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string extra = 15;
	public static final int EXTRA_FIELD_NUMBER = 15;
	Object extra_;

	/**
	 * <code>optional string extra = 15;</code>
	 */
	@Override
	public boolean hasExtra() {
		return ((bitField0_ & 0x00004000) == 0x00004000);
	}

	/**
	 * <code>optional string extra = 15;</code>
	 */
	@Override
	public String getExtra() {
		Object ref = extra_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				extra_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string extra = 15;</code>
	 */
	@Override
	public ByteString getExtraBytes() {
		Object ref = extra_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			extra_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Every string field starts as an empty String and every int32 field as 0. The parsing
	 * constructor depends on this reset happening before any tag is read.
	 */
	private void initFields() {
		imei_ = "";
		wifiMac_ = "";
		screenWidth_ = 0;
		screenHeight_ = 0;
		screenColorDepth_ = 0;
		phoneModel_ = "";
		osName_ = "";
		osVersion_ = "";
		clientVersion_ = "";
		charset_ = "";
		etc_ = "";
		app_ = "";
		deviceId_ = "";
		deviceKey_ = "";
		extra_ = "";
	}

	private byte memoizedIsInitialized = -1;

	/**
	 * This message has no required fields, so the check always ends up true. The answer is
	 * memoized in memoizedIsInitialized.
	 */
	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		if (isInitialized == 0)
			return false;

		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// This is called first so the size is computed and memoized before any bytes are written.
		// Fields go out in ascending field-number order, with unknown fields last.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, getImeiBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getWifiMacBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeInt32(3, screenWidth_);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeInt32(4, screenHeight_);
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			output.writeInt32(5, screenColorDepth_);
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			output.writeBytes(6, getPhoneModelBytes());
		}
		if (((bitField0_ & 0x00000040) == 0x00000040)) {
			output.writeBytes(7, getOsNameBytes());
		}
		if (((bitField0_ & 0x00000080) == 0x00000080)) {
			output.writeBytes(8, getOsVersionBytes());
		}
		if (((bitField0_ & 0x00000100) == 0x00000100)) {
			output.writeBytes(9, getClientVersionBytes());
		}
		if (((bitField0_ & 0x00000200) == 0x00000200)) {
			output.writeBytes(10, getCharsetBytes());
		}
		if (((bitField0_ & 0x00000400) == 0x00000400)) {
			output.writeBytes(11, getEtcBytes());
		}
		if (((bitField0_ & 0x00000800) == 0x00000800)) {
			output.writeBytes(12, getAppBytes());
		}
		if (((bitField0_ & 0x00001000) == 0x00001000)) {
			output.writeBytes(13, getDeviceIdBytes());
		}
		if (((bitField0_ & 0x00002000) == 0x00002000)) {
			output.writeBytes(14, getDeviceKeyBytes());
		}
		if (((bitField0_ & 0x00004000) == 0x00004000)) {
			output.writeBytes(15, getExtraBytes());
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		// -1 means the size has not been computed yet. The message does not change after
		// construction, so the first result is reused.
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			// For example, an imei of "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in
			// all.
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(1,
					getImeiBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(2,
					getWifiMacBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			// For example, a width of 1080 costs 1 tag byte plus a 2-byte varint, 3 in all. A
			// negative int32 takes a 10-byte varint.
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(3,
					screenWidth_);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(4,
					screenHeight_);
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(5,
					screenColorDepth_);
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(6,
					getPhoneModelBytes());
		}
		if (((bitField0_ & 0x00000040) == 0x00000040)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(7,
					getOsNameBytes());
		}
		if (((bitField0_ & 0x00000080) == 0x00000080)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(8,
					getOsVersionBytes());
		}
		if (((bitField0_ & 0x00000100) == 0x00000100)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(9,
					getClientVersionBytes());
		}
		if (((bitField0_ & 0x00000200) == 0x00000200)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(10,
					getCharsetBytes());
		}
		if (((bitField0_ & 0x00000400) == 0x00000400)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(11,
					getEtcBytes());
		}
		if (((bitField0_ & 0x00000800) == 0x00000800)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(12,
					getAppBytes());
		}
		if (((bitField0_ & 0x00001000) == 0x00001000)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(13,
					getDeviceIdBytes());
		}
		if (((bitField0_ & 0x00002000) == 0x00002000)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(14,
					getDeviceKeyBytes());
		}
		if (((bitField0_ & 0x00004000) == 0x00004000)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(15,
					getExtraBytes());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		// Java serialization is handed to the superclass replacement, which stores the protobuf
		// bytes rather than these fields.
		return super.writeReplace();
	}

	public static ProtoMessage$DeviceRegister parseFrom(
			com.google.protobuf.ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static ProtoMessage$DeviceRegister parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static ProtoMessage$DeviceRegister parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static ProtoMessage$DeviceRegister parseFrom(byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static ProtoMessage$DeviceRegister parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static ProtoMessage$DeviceRegister parseFrom(InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static ProtoMessage$DeviceRegister parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		// Reads a varint length prefix and then that many bytes, so several messages can share one
		// stream. It returns null if the stream is already at its end.
		return PARSER.parseDelimitedFrom(input);
	}

	public static ProtoMessage$DeviceRegister parseDelimitedFrom(
			InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static ProtoMessage$DeviceRegister parseFrom(
			CodedInputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static ProtoMessage$DeviceRegister parseFrom(
			CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static ProtoMessage$DeviceRegister$Builder newBuilder() {
		return ProtoMessage$DeviceRegister$Builder.create();
	}

	@Override
	public ProtoMessage$DeviceRegister$Builder newBuilderForType() {
		return newBuilder();
	}

	public static ProtoMessage$DeviceRegister$Builder newBuilder(
			ProtoMessage$DeviceRegister prototype) {
		// Starts a builder that already holds the prototype's fields, so callers can change a copy
		// without touching the original.
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public ProtoMessage$DeviceRegister$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected ProtoMessage$DeviceRegister$Builder newBuilderForType(BuilderParent parent) {
		// The parent is told when the builder changes, which lets an enclosing builder keep its
		// own state current.
		ProtoMessage$DeviceRegister$Builder builder = new ProtoMessage$DeviceRegister$Builder(parent);
		return builder;
	}

}
