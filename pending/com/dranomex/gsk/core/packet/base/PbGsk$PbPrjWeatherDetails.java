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
 * Immutable weather message: twelve fields, eleven optional and one repeated list of reminders.
 * Presence of each optional field is tracked by one bit in bitField0_.
 */
public final class PbGsk$PbPrjWeatherDetails extends
        GeneratedMessage implements
        PbGsk$PbPrjWeatherDetailsOrBuilder {
    // Use PbGsk$PbPrjWeatherDetails.newBuilder() to construct.
    private PbGsk$PbPrjWeatherDetails(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. initFields is called separately from the static
     * initializer.
     */
    private PbGsk$PbPrjWeatherDetails(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final PbGsk$PbPrjWeatherDetails defaultInstance;

    public static PbGsk$PbPrjWeatherDetails getDefaultInstance() {
        return defaultInstance;
    }

    @java.lang.Override
    public PbGsk$PbPrjWeatherDetails getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @java.lang.Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private PbGsk$PbPrjWeatherDetails(CodedInputStream input,
                                      ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // initFields must run first. Any field absent from the input then reads as "" or 0 instead
        // of null, and reminders_ starts as an empty list.
        initFields();
        // Bits are set here only when a repeated field gets its own ArrayList during this parse.
        // The finally block uses them to decide which lists to wrap as unmodifiable.
        int mutable_bitField0_ = 0;
        UnknownFieldSet$Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is (field number << 3) | wire type. 10 is field 1 length-delimited
                // (1<<3|2), 72 is field 9 varint (9<<3|0), and 96 is field 12 varint. A tag of 0
                // means the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised tags are kept in unknownFields so they are written back out
                        // by writeTo. A false return means an end-group tag was read, which ends
                        // this message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        hightTem_ = input.readBytes();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        lowTem_ = input.readBytes();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        currentTem_ = input.readBytes();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 34: {
                        weatherInfo_ = input.readBytes();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 42: {
                        windDirection_ = input.readBytes();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 50: {
                        windPower_ = input.readBytes();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 58: {
                        date_ = input.readBytes();
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 66: {
                        modifyTime_ = input.readBytes();
                        bitField0_ |= 0x00000080;
                        break;
                    }
                    case 72: {
                        bitField0_ |= 0x00000100;
                        weatherType_ = input.readInt32();
                        break;
                    }
                    case 82: {
                        // This tests mutable_bitField0_, a local that only records whether this
                        // parse has already allocated a fresh reminders list. It is separate from
                        // bitField0_, where bit 0x200 means airQuality is present, so the two uses
                        // of 0x200 do not interact.
                        if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                            reminders_ = new ArrayList<PbGsk$PbPrjReminder>();
                            mutable_bitField0_ |= 0x00000200;
                        }
                        // Each field-10 tag appends one reminder. Repeated tags accumulate in wire
                        // order rather than replacing earlier entries.
                        reminders_.add(input.readMessage(PbGsk$PbPrjReminder.PARSER, extensionRegistry));
                        break;
                    }
                    case 90: {
                        // For scalar and string fields, a later occurrence of the same tag
                        // overwrites the earlier value, so the last one on the wire wins.
                        airQuality_ = input.readBytes();
                        bitField0_ |= 0x00000200;
                        break;
                    }
                    case 96: {
                        bitField0_ |= 0x00000400;
                        airQualityDate_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partially built message is attached to the exception, so callers can inspect
            // whatever fields were read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain I/O failures are rethrown as InvalidProtocolBufferException. That is the only
            // checked exception the parser declares.
            throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs in finally, so the list is frozen even when parsing throws. The partial
            // message attached through setUnfinishedMessage then never exposes a mutable list. If
            // no field-10 tag arrived, reminders_ keeps the shared empty list from initFields.
            if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                reminders_ = Collections.unmodifiableList(reminders_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return PbGsk.internal_static_PbPrjWeatherDetails_descriptor;
    }

    @java.lang.Override
    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return PbGsk.internal_static_PbPrjWeatherDetails_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PbGsk$PbPrjWeatherDetails.class, PbGsk$PbPrjWeatherDetails$Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates here. Each parse goes
     * through the private stream constructor.
     */
    public static Parser<PbGsk$PbPrjWeatherDetails> PARSER =
            new AbstractParser<PbGsk$PbPrjWeatherDetails>() {
                public PbGsk$PbPrjWeatherDetails parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new PbGsk$PbPrjWeatherDetails(input, extensionRegistry);
                }
            };

    @java.lang.Override
    public Parser<PbGsk$PbPrjWeatherDetails> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x1 hightTem through 0x80 modifyTime in field order, 0x100 weatherType, 0x200
     * airQuality, 0x400 airQualityDate.
     */
    int bitField0_;
    // optional string hightTem = 1;
    public static final int HIGHTTEM_FIELD_NUMBER = 1;
    Object hightTem_;

    public boolean hasHightTem() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public String getHightTem() {
        // A string field holds either a String or the raw ByteString read from the wire. The
        // decoded String replaces the bytes only when they are valid UTF-8. Invalid bytes stay
        // stored as-is, so they reserialize unchanged, and every call decodes them again.
        Object ref = hightTem_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                hightTem_ = s;
            }
            return s;
        }
    }

    public ByteString getHightTemBytes() {
        // The inverse cache: once encoded, the ByteString replaces the String. writeTo and
        // getSerializedSize then reuse the same bytes instead of encoding twice.
        Object ref = hightTem_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            hightTem_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string lowTem = 2;
    public static final int LOWTEM_FIELD_NUMBER = 2;
    Object lowTem_;

    public boolean hasLowTem() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public String getLowTem() {
        Object ref = lowTem_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                lowTem_ = s;
            }
            return s;
        }
    }

    public ByteString getLowTemBytes() {
        Object ref = lowTem_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            lowTem_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string currentTem = 3;
    public static final int CURRENTTEM_FIELD_NUMBER = 3;
    Object currentTem_;

    public boolean hasCurrentTem() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public String getCurrentTem() {
        Object ref = currentTem_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                currentTem_ = s;
            }
            return s;
        }
    }

    public ByteString getCurrentTemBytes() {
        Object ref = currentTem_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            currentTem_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string weatherInfo = 4;
    public static final int WEATHERINFO_FIELD_NUMBER = 4;
    Object weatherInfo_;

    public boolean hasWeatherInfo() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public String getWeatherInfo() {
        Object ref = weatherInfo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                weatherInfo_ = s;
            }
            return s;
        }
    }

    public ByteString getWeatherInfoBytes() {
        Object ref = weatherInfo_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            weatherInfo_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string windDirection = 5;
    public static final int WINDDIRECTION_FIELD_NUMBER = 5;
    Object windDirection_;

    public boolean hasWindDirection() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public String getWindDirection() {
        Object ref = windDirection_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                windDirection_ = s;
            }
            return s;
        }
    }

    public ByteString getWindDirectionBytes() {
        Object ref = windDirection_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            windDirection_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string windPower = 6;
    public static final int WINDPOWER_FIELD_NUMBER = 6;
    Object windPower_;

    public boolean hasWindPower() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public String getWindPower() {
        Object ref = windPower_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                windPower_ = s;
            }
            return s;
        }
    }

    public ByteString getWindPowerBytes() {
        Object ref = windPower_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            windPower_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string date = 7;
    public static final int DATE_FIELD_NUMBER = 7;
    Object date_;

    public boolean hasDate() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public String getDate() {
        Object ref = date_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                date_ = s;
            }
            return s;
        }
    }

    public ByteString getDateBytes() {
        Object ref = date_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            date_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string modifyTime = 8;
    public static final int MODIFYTIME_FIELD_NUMBER = 8;
    Object modifyTime_;

    public boolean hasModifyTime() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public String getModifyTime() {
        Object ref = modifyTime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                modifyTime_ = s;
            }
            return s;
        }
    }

    public ByteString getModifyTimeBytes() {
        Object ref = modifyTime_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            modifyTime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional int32 weatherType = 9;
    public static final int WEATHERTYPE_FIELD_NUMBER = 9;
    int weatherType_;

    public boolean hasWeatherType() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public int getWeatherType() {
        return weatherType_;
    }

    // repeated .PbPrjReminder reminders = 10;
    public static final int REMINDERS_FIELD_NUMBER = 10;
    List<PbGsk$PbPrjReminder> reminders_;

    /**
     * The returned list is either the shared empty list or an unmodifiable wrapper, so callers
     * cannot add to it.
     */
    public List<PbGsk$PbPrjReminder> getRemindersList() {
        return reminders_;
    }

    public List<? extends PbGsk$PbPrjReminderOrBuilder>
    getRemindersOrBuilderList() {
        return reminders_;
    }

    public int getRemindersCount() {
        return reminders_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0..getRemindersCount()-1.
     */
    public PbGsk$PbPrjReminder getReminders(int index) {
        return reminders_.get(index);
    }

    public PbGsk$PbPrjReminderOrBuilder getRemindersOrBuilder(
            int index) {
        return reminders_.get(index);
    }

    // optional string airQuality = 11;
    public static final int AIRQUALITY_FIELD_NUMBER = 11;
    Object airQuality_;

    public boolean hasAirQuality() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    public String getAirQuality() {
        Object ref = airQuality_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                airQuality_ = s;
            }
            return s;
        }
    }

    public ByteString getAirQualityBytes() {
        Object ref = airQuality_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            airQuality_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional int32 airQualityDate = 12;
    public static final int AIRQUALITYDATE_FIELD_NUMBER = 12;
    int airQualityDate_;

    public boolean hasAirQualityDate() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    public int getAirQualityDate() {
        return airQualityDate_;
    }

    private void initFields() {
        hightTem_ = "";
        lowTem_ = "";
        currentTem_ = "";
        weatherInfo_ = "";
        windDirection_ = "";
        windPower_ = "";
        date_ = "";
        modifyTime_ = "";
        weatherType_ = 0;
        reminders_ = Collections.emptyList();
        airQuality_ = "";
        airQualityDate_ = 0;
    }

    /**
     * -1 means not yet checked, 0 false, 1 true. No field here is required, so the first check
     * always stores and returns true.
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
        // This computes and caches the size before any bytes are written. Each nested reminder's
        // size is then computed once, ahead of the length prefixes that writeMessage emits.
        getSerializedSize();
        // Only fields whose presence bit is set are written, in ascending field number, with the
        // repeated reminders falling between fields 9 and 11. A field explicitly set to "" or 0 is
        // still written when its bit is set.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getHightTemBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getLowTemBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getCurrentTemBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getWeatherInfoBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getWindDirectionBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getWindPowerBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getDateBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeBytes(8, getModifyTimeBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeInt32(9, weatherType_);
        }
        for (int i = 0; i < reminders_.size(); i++) {
            output.writeMessage(10, reminders_.get(i));
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeBytes(11, getAirQualityBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.writeInt32(12, airQualityDate_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. Caching the size is only correct because the message is never
     * modified after construction.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Example: a 3-byte hightTem costs 1 tag byte, 1 length byte and 3 data bytes, 5 in
            // total.
            size += CodedOutputStream
                    .computeBytesSize(1, getHightTemBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getLowTemBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getCurrentTemBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getWeatherInfoBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBytesSize(5, getWindDirectionBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeBytesSize(6, getWindPowerBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeBytesSize(7, getDateBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeBytesSize(8, getModifyTimeBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            // A negative weatherType is encoded as a 10-byte varint, so it costs more than any
            // non-negative value.
            size += CodedOutputStream
                    .computeInt32Size(9, weatherType_);
        }
        // Reminders have no presence bit. The list size alone decides how many are written, and an
        // empty list adds nothing.
        for (int i = 0; i < reminders_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(10, reminders_.get(i));
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .computeBytesSize(11, getAirQualityBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream
                    .computeInt32Size(12, airQualityDate_);
        }
        // Unknown fields retained from parsing count toward the size, matching what writeTo emits
        // last.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @java.lang.Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static PbGsk$PbPrjWeatherDetails parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbPrjWeatherDetails parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbPrjWeatherDetails parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbPrjWeatherDetails parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbPrjWeatherDetails parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbPrjWeatherDetails parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbPrjWeatherDetails parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PbGsk$PbPrjWeatherDetails parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PbGsk$PbPrjWeatherDetails parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbPrjWeatherDetails parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbPrjWeatherDetails$Builder newBuilder() {
        return PbGsk$PbPrjWeatherDetails$Builder.create();
    }

    public PbGsk$PbPrjWeatherDetails$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's set fields into a fresh builder. The prototype itself is not changed.
     */
    public static PbGsk$PbPrjWeatherDetails$Builder newBuilder(PbGsk$PbPrjWeatherDetails prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public PbGsk$PbPrjWeatherDetails$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * The builder is attached to a parent so that changes in a nested builder can notify the
     * enclosing one.
     */
    @java.lang.Override
    protected PbGsk$PbPrjWeatherDetails$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        PbGsk$PbPrjWeatherDetails$Builder builder = new PbGsk$PbPrjWeatherDetails$Builder(parent);
        return builder;
    }

    static {
        // The default instance is created without parsing, and initFields gives it "" and 0
        // defaults with no presence bits set. Every has* method on it therefore returns false.
        defaultInstance = new PbGsk$PbPrjWeatherDetails(true);
        defaultInstance.initFields();
    }

}
