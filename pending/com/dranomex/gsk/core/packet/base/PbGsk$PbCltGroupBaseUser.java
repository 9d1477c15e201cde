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

/**
 * Message with an unsigned 32-bit uin as field 1 and a string name as field 2. In bitField0_, bit
 * 1 marks uin as present and bit 2 marks name as present.
 */
public final class PbGsk$PbCltGroupBaseUser extends GeneratedMessage implements PbGsk$PbCltGroupBaseUserOrBuilder {
    private static final PbGsk$PbCltGroupBaseUser defaultInstance;
    public static final int NAME_FIELD_NUMBER = 2;
    public static Parser<PbGsk$PbCltGroupBaseUser> PARSER = new AbstractParser<PbGsk$PbCltGroupBaseUser>() {
        public PbGsk$PbCltGroupBaseUser parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PbGsk$PbCltGroupBaseUser(input, extensionRegistry);
        }
    };
    public static final int UIN_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * -1 means not computed yet, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means the size has not been computed yet. The cached value stays valid because the
     * message cannot change once built.
     */
    private int memoizedSerializedSize;
    int bitField0_;
    /**
     * Holds either a String or a ByteString. The getters below swap it to whichever form was last
     * asked for.
     */
    Object name_;
    int uin_;
    private final UnknownFieldSet unknownFields;

    private PbGsk$PbCltGroupBaseUser(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    private PbGsk$PbCltGroupBaseUser(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PbGsk$PbCltGroupBaseUser getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public PbGsk$PbCltGroupBaseUser getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private PbGsk$PbCltGroupBaseUser(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is (1 << 3) | 0, which is field 1 with varint wire type.
                    case 8:
                        this.bitField0_ |= 1;
                        this.uin_ = input.readUInt32();
                        break;
                    // Tag 18 is (2 << 3) | 2, which is field 2 with length-delimited wire type.
                    // The raw bytes are stored as they are, and decoding to UTF-8 waits until
                    // getName.
                    case 18: {
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 2;
                        this.name_ = bs;
                        break;
                    }
                    // Unrecognised fields go into unknownFields, so writing the message again
                    // keeps them. A false return, such as on an end-group tag, stops the parse.
                    default:
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches whatever has been parsed so far, so the caller can inspect the partial
            // message.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Wraps plain I/O failures so that callers only ever see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure as well, so the unfinished message attached to the exception still
            // has its unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return PbGsk.internal_static_PbCltGroupBaseUser_descriptor;
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return PbGsk.internal_static_PbCltGroupBaseUser_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGsk$PbCltGroupBaseUser.class, PbGsk$PbCltGroupBaseUser$Builder.class);
    }

    @Override
    public Parser<PbGsk$PbCltGroupBaseUser> getParserForType() {
        return PARSER;
    }

    @Override
    public boolean hasUin() {
        // Separates a uin sent as 0 from a missing uin. getUin returns 0 in both cases.
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public int getUin() {
        return this.uin_;
    }

    @Override
    public boolean hasName() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public String getName() {
        // The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes are kept
        // as they are, so writing the message again sends the original bytes, and each call
        // decodes them again.
        Object ref = this.name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.name_ = s;
        return s;
    }

    @Override
    public ByteString getNameBytes() {
        Object ref = this.name_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        // Caches the encoded form, so repeated serialisation does not encode the name again.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.name_ = b;
        return b;
    }

    private void initFields() {
        this.uin_ = 0;
        this.name_ = "";
    }

    @Override
    public final boolean isInitialized() {
        // This message has no required fields, so the first check always stores 1 and returns
        // true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = 1;
        // Fills the size cache before writing. The returned value is not used here.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeUInt32(1, this.uin_);
        }
        if ((this.bitField0_ & 2) != 2) {
            i = 0;
        }
        if (i != 0) {
            output.writeBytes(2, getNameBytes());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Worked example: uin 5 takes 1 tag byte plus 1 varint byte, which is 2. Name "ab" takes 1
        // tag byte, 1 length byte and 2 data bytes, which is 4. The total is 6, plus any unknown
        // fields.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeUInt32Size(1, this.uin_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() {
        return super.writeReplace();
    }

    public static PbGsk$PbCltGroupBaseUser parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbCltGroupBaseUser parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbCltGroupBaseUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbGsk$PbCltGroupBaseUser parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbGsk$PbCltGroupBaseUser parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbCltGroupBaseUser parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGsk$PbCltGroupBaseUser parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PbGsk$PbCltGroupBaseUser parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PbGsk$PbCltGroupBaseUser parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PbGsk$PbCltGroupBaseUser parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public PbGsk$PbCltGroupBaseUser$Builder newBuilderForType() {
        return newBuilder();
    }

    public static PbGsk$PbCltGroupBaseUser$Builder newBuilder() {
        return PbGsk$PbCltGroupBaseUser$Builder.create();
    }

    @Override
    public PbGsk$PbCltGroupBaseUser$Builder toBuilder() {
        return newBuilder(this);
    }

    public static PbGsk$PbCltGroupBaseUser$Builder newBuilder(PbGsk$PbCltGroupBaseUser prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    protected PbGsk$PbCltGroupBaseUser$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new PbGsk$PbCltGroupBaseUser$Builder(parent);
    }

    static {
        // The default instance has uin 0 and name "", with no presence bits set.
        defaultInstance = new PbGsk$PbCltGroupBaseUser(true);
        defaultInstance.initFields();
    }
}
