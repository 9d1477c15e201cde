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

/**
 * Message with 19 optional fields numbered 1 to 19. A value counts as present only when its bit in
 * bitField0_ is set. Instances come from the builder, from PARSER, or from the static parse
 * methods.
 */
public final class PbGsk$PbUserInfo extends
        GeneratedMessage implements PbGsk$PbUserInfoOrBuilder {
    // Use PbGsk$PbUserInfo.newBuilder() to construct.
    private PbGsk$PbUserInfo(GeneratedMessage$Builder<?> builder) {
        // Takes over whatever unknown fields the builder had collected.
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. It skips builder state and starts with an empty
     * unknown-field set.
     */
    private PbGsk$PbUserInfo(boolean noInit) {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    // optional uint32 uin = 1;
    public static final int UIN_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    int uin_;
    // optional string province = 2;
    public static final int PROVINCE_FIELD_NUMBER = 2;
    // optional string city = 3;
    public static final int CITY_FIELD_NUMBER = 3;
    // optional string phone = 4;
    public static final int PHONE_FIELD_NUMBER = 4;
    // optional string name = 5;
    public static final int NAME_FIELD_NUMBER = 5;
    // optional string companyType = 6;
    public static final int COMPANYTYPE_FIELD_NUMBER = 6;
    // optional string company = 7;
    public static final int COMPANY_FIELD_NUMBER = 7;
    // optional string yearsOfWorking = 8;
    public static final int YEARSOFWORKING_FIELD_NUMBER = 8;
    // optional string jobType = 9;
    public static final int JOBTYPE_FIELD_NUMBER = 9;
    // optional string jobTitle = 10;
    public static final int JOBTITLE_FIELD_NUMBER = 10;
    // optional int32 influence = 11;
    public static final int INFLUENCE_FIELD_NUMBER = 11;
    // optional int32 setting = 12;
    public static final int SETTING_FIELD_NUMBER = 12;
    // optional string namePinyin = 13;
    public static final int NAMEPINYIN_FIELD_NUMBER = 13;
    // optional string namePinyinJ = 14;
    public static final int NAMEPINYINJ_FIELD_NUMBER = 14;
    // optional int32 type = 15;
    public static final int TYPE_FIELD_NUMBER = 15;
    // optional string teaKey = 16;
    public static final int TEAKEY_FIELD_NUMBER = 16;
    // optional int32 goOnDay = 17;
    public static final int GOONDAY_FIELD_NUMBER = 17;
    // optional int32 degree = 18;
    public static final int DEGREE_FIELD_NUMBER = 18;
    // optional string codeId = 19;
    public static final int CODEID_FIELD_NUMBER = 19;
    /**
     * Every parse method in this class goes through this parser, which builds the message with the
     * parsing constructor below.
     */
    public static Parser<PbGsk$PbUserInfo> PARSER = new AbstractParser<PbGsk$PbUserInfo>() {
        @Override
        public PbGsk$PbUserInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PbGsk$PbUserInfo(input, extensionRegistry);
        }
    };
    /**
     * The static block below assigns this after PARSER is set up. It is the only instance created
     * through the noInit constructor.
     */
    private static final PbGsk$PbUserInfo defaultInstance;

    static {
        // The default instance has every presence bit clear and every field at 0 or "". Every call
        // to getDefaultInstance and getDefaultInstanceForType returns this same object.
        defaultInstance = new PbGsk$PbUserInfo(true);
        defaultInstance.initFields();
    }

    private final UnknownFieldSet unknownFields;
    /**
     * Each string field holds either a String or a ByteString, never null. The getters below swap
     * one form for the other and cache the result.
     */
    Object province_;
    Object city_;
    Object phone_;
    Object name_;
    Object companyType_;
    Object company_;
    Object yearsOfWorking_;
    Object jobType_;
    Object jobTitle_;
    int influence_;
    int setting_;
    Object namePinyin_;
    Object namePinyinJ_;
    int type_;
    Object teaKey_;
    int goOnDay_;
    int degree_;
    Object codeId_;
    /**
     * Presence bits, one per field, with field n at 1 << (n - 1). The 19 fields use bits 0 to 18,
     * and a clear bit means the field is not written.
     */
    int bitField0_;
    /**
     * Cache for isInitialized, with -1 meaning not yet checked.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, with -1 meaning not yet computed.
     */
    private int memoizedSerializedSize = -1;

    // Reads fields until the end tag; tags not known here are kept as unknown fields.
    private PbGsk$PbUserInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first, so fields absent from the input read as 0 or "" rather than
        // null.
        initFields();
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, so case 0 ends the loop. Every other tag
                // is (field number << 3) | wire type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // parseUnknownField keeps any unrecognised field in the builder so that
                    // writeTo emits it again unchanged. It returns false on an end-group tag,
                    // which also ends this message.
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 1 << 3 | 0 = 8, which is field 1 as a varint. readUInt32 keeps the raw 32
                    // bits in a Java int, so 4294967295 on the wire reads back as -1, and
                    // writeUInt32 encodes it again as the same 5 bytes.
                    case 8: {
                        // The presence bit for field n is 1 << (n - 1). It is set even when the
                        // value read is 0, so hasUin() reports true. If a field appears more than
                        // once, the last value read overwrites the earlier ones.
                        bitField0_ |= 0x00000001;
                        uin_ = input.readUInt32();
                        break;
                    }
                    // 2 << 3 | 2 = 18, which is field 2, length-delimited. The bytes are stored
                    // undecoded, and UTF-8 decoding happens later in getProvince.
                    case 18: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000002;
                        province_ = bs;
                        break;
                    }
                    case 26: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000004;
                        city_ = bs;
                        break;
                    }
                    case 34: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000008;
                        phone_ = bs;
                        break;
                    }
                    case 42: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000010;
                        name_ = bs;
                        break;
                    }
                    case 50: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000020;
                        companyType_ = bs;
                        break;
                    }
                    case 58: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000040;
                        company_ = bs;
                        break;
                    }
                    case 66: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000080;
                        yearsOfWorking_ = bs;
                        break;
                    }
                    case 74: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000100;
                        jobType_ = bs;
                        break;
                    }
                    case 82: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000200;
                        jobTitle_ = bs;
                        break;
                    }
                    case 88: {
                        bitField0_ |= 0x00000400;
                        influence_ = input.readInt32();
                        break;
                    }
                    case 96: {
                        bitField0_ |= 0x00000800;
                        setting_ = input.readInt32();
                        break;
                    }
                    case 106: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00001000;
                        namePinyin_ = bs;
                        break;
                    }
                    case 114: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00002000;
                        namePinyinJ_ = bs;
                        break;
                    }
                    case 120: {
                        bitField0_ |= 0x00004000;
                        type_ = input.readInt32();
                        break;
                    }
                    // 16 << 3 | 2 = 130. This is the first tag here that needs two varint bytes on
                    // the wire.
                    case 130: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00008000;
                        teaKey_ = bs;
                        break;
                    }
                    case 136: {
                        bitField0_ |= 0x00010000;
                        goOnDay_ = input.readInt32();
                        break;
                    }
                    case 144: {
                        bitField0_ |= 0x00020000;
                        degree_ = input.readInt32();
                        break;
                    }
                    // 19 << 3 | 2 = 154. Its presence bit is 1 << 18 = 0x00040000, the highest one
                    // used.
                    case 154: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00040000;
                        codeId_ = bs;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so a caller can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O error is rethrown as InvalidProtocolBufferException, also carrying the
            // partial message.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on both success and failure, so unknownFields is always assigned and the
            // partial message attached above has a usable unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static PbGsk$PbUserInfo getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return PbGsk.internal_static_PbUserInfo_descriptor;
    }

    private void initFields() {
        uin_ = 0;
        province_ = "";
        city_ = "";
        phone_ = "";
        name_ = "";
        companyType_ = "";
        company_ = "";
        yearsOfWorking_ = "";
        jobType_ = "";
        jobTitle_ = "";
        influence_ = 0;
        setting_ = 0;
        namePinyin_ = "";
        namePinyinJ_ = "";
        type_ = 0;
        teaKey_ = "";
        goOnDay_ = 0;
        degree_ = 0;
        codeId_ = "";
    }

    public static PbGsk$PbUserInfo$Builder newBuilder() {
        return PbGsk$PbUserInfo$Builder.create();
    }

    public static PbGsk$PbUserInfo$Builder newBuilder(PbGsk$PbUserInfo prototype) {
        // Starts from a fresh builder and copies in every field that is set in prototype, along
        // with its unknown fields.
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static PbGsk$PbUserInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PbGsk$PbUserInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Reads the whole input as one message. Trailing data is not treated as a second message.
     */
    public static PbGsk$PbUserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbUserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbUserInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbUserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbUserInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbUserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbUserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public String getCity() {
        Object ref = city_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the
            // field stays a ByteString, so getCityBytes, getSerializedSize and writeTo still use
            // the original bytes, and each call here decodes again with replacement characters.
            // The same rule holds for every other string getter in this class.
            if (bs.isValidUtf8()) {
                city_ = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getCityBytes() {
        Object ref = city_;
        if (ref instanceof String) {
            // Encodes once and keeps the ByteString in place of the String, so later size and
            // write calls reuse it instead of encoding again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            city_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getCodeId() {
        Object ref = codeId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                codeId_ = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getCodeIdBytes() {
        Object ref = codeId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            codeId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getCompany() {
        Object ref = company_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                company_ = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getCompanyBytes() {
        Object ref = company_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            company_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getCompanyType() {
        Object ref = companyType_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                companyType_ = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getCompanyTypeBytes() {
        Object ref = companyType_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            companyType_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public PbGsk$PbUserInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Returns 0 when the field is unset. Use hasDegree to tell that apart from an explicit 0. The
     * other numeric getters behave the same way.
     */
    @Override
    public int getDegree() {
        return degree_;
    }

    @Override
    public int getGoOnDay() {
        return goOnDay_;
    }

    @Override
    public int getInfluence() {
        return influence_;
    }

    @Override
    public String getJobTitle() {
        Object ref = jobTitle_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                jobTitle_ = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getJobTitleBytes() {
        Object ref = jobTitle_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            jobTitle_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getJobType() {
        Object ref = jobType_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                jobType_ = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getJobTypeBytes() {
        Object ref = jobType_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            jobType_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getNamePinyin() {
        Object ref = namePinyin_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                namePinyin_ = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getNamePinyinBytes() {
        Object ref = namePinyin_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            namePinyin_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getNamePinyinJ() {
        Object ref = namePinyinJ_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                namePinyinJ_ = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getNamePinyinJBytes() {
        Object ref = namePinyinJ_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            namePinyinJ_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public Parser<PbGsk$PbUserInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public String getPhone() {
        Object ref = phone_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                phone_ = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getPhoneBytes() {
        Object ref = phone_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            phone_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getProvince() {
        Object ref = province_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                province_ = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getProvinceBytes() {
        Object ref = province_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            province_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cache stays valid because field values do not change
        // after construction, and the lazy String/ByteString swaps keep the same bytes.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Only fields whose presence bit is set count. A set field holding 0 or "" still costs its
        // tag and its value.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // For example, uin_ = 300 costs 1 tag byte plus 2 varint bytes, 3 in total.
            size += CodedOutputStream
                    .computeUInt32Size(1, uin_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getProvinceBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getCityBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getPhoneBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBytesSize(5, getNameBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeBytesSize(6, getCompanyTypeBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeBytesSize(7, getCompanyBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeBytesSize(8, getYearsOfWorkingBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .computeBytesSize(9, getJobTypeBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .computeBytesSize(10, getJobTitleBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            // int32 values are sign-extended, so a negative influence takes 10 varint bytes plus 1
            // tag byte. For example, computeInt32Size(11, -1) is 11.
            size += CodedOutputStream
                    .computeInt32Size(11, influence_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream
                    .computeInt32Size(12, setting_);
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream
                    .computeBytesSize(13, getNamePinyinBytes());
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            size += CodedOutputStream
                    .computeBytesSize(14, getNamePinyinJBytes());
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            size += CodedOutputStream
                    .computeInt32Size(15, type_);
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            size += CodedOutputStream
                    .computeBytesSize(16, getTeaKeyBytes());
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            size += CodedOutputStream
                    .computeInt32Size(17, goOnDay_);
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            size += CodedOutputStream
                    .computeInt32Size(18, degree_);
        }
        if (((bitField0_ & 0x00040000) == 0x00040000)) {
            size += CodedOutputStream
                    .computeBytesSize(19, getCodeIdBytes());
        }
        // Unknown fields kept from parsing are counted so that they are written out again.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public int getSetting() {
        return setting_;
    }

    @Override
    public String getTeaKey() {
        Object ref = teaKey_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                teaKey_ = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getTeaKeyBytes() {
        Object ref = teaKey_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            teaKey_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public int getType() {
        return type_;
    }

    @Override
    public int getUin() {
        return uin_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public String getYearsOfWorking() {
        Object ref = yearsOfWorking_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                yearsOfWorking_ = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getYearsOfWorkingBytes() {
        Object ref = yearsOfWorking_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            yearsOfWorking_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Reads the presence bit only. This separates a field that was never set from one set to "" or
     * 0.
     */
    @Override
    public boolean hasCity() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public boolean hasCodeId() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
    }

    @Override
    public boolean hasCompany() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    @Override
    public boolean hasCompanyType() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    @Override
    public boolean hasDegree() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
    }

    @Override
    public boolean hasGoOnDay() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
    }

    @Override
    public boolean hasInfluence() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    @Override
    public boolean hasJobTitle() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    @Override
    public boolean hasJobType() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    @Override
    public boolean hasName() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    @Override
    public boolean hasNamePinyin() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }

    @Override
    public boolean hasNamePinyinJ() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }

    @Override
    public boolean hasPhone() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @Override
    public boolean hasProvince() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public boolean hasSetting() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    @Override
    public boolean hasTeaKey() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
    }

    @Override
    public boolean hasType() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
    }

    @Override
    public boolean hasUin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public boolean hasYearsOfWorking() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflection accessors to this class and its builder on first call. Later calls
        // reuse the same table.
        return PbGsk.internal_static_PbUserInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PbGsk$PbUserInfo.class, PbGsk$PbUserInfo$Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the check always ends true. The byte caches -1 as not yet
        // checked, 1 as true and 0 as false.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    protected PbGsk$PbUserInfo$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        return new PbGsk$PbUserInfo$Builder(parent);
    }

    @Override
    public PbGsk$PbUserInfo$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public PbGsk$PbUserInfo$Builder toBuilder() {
        // The builder starts with this message's values, so changing it leaves this message
        // untouched.
        return newBuilder(this);
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        // Java serialization goes through the superclass replacement object rather than through
        // these fields.
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // On first use this fills the size cache and converts every set string field to a
        // ByteString, so the writes below reuse those bytes.
        getSerializedSize();
        // Fields go out in field-number order. Each write must test the same presence bit as its
        // term in getSerializedSize, or the cached size will not match the bytes written.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeUInt32(1, uin_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getProvinceBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getCityBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getPhoneBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getNameBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getCompanyTypeBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getCompanyBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeBytes(8, getYearsOfWorkingBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeBytes(9, getJobTypeBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeBytes(10, getJobTitleBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.writeInt32(11, influence_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            output.writeInt32(12, setting_);
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            output.writeBytes(13, getNamePinyinBytes());
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            output.writeBytes(14, getNamePinyinJBytes());
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            output.writeInt32(15, type_);
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            output.writeBytes(16, getTeaKeyBytes());
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            output.writeInt32(17, goOnDay_);
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            output.writeInt32(18, degree_);
        }
        if (((bitField0_ & 0x00040000) == 0x00040000)) {
            output.writeBytes(19, getCodeIdBytes());
        }
        // Unknown fields always go after all known fields.
        getUnknownFields().writeTo(output);
    }
}
