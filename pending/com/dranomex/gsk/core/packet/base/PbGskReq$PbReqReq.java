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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code PbReqReq}
 */
public  final class PbGskReq$PbReqReq extends
        GeneratedMessage
        implements PbGskReq$PbReqReqOrBuilder {
    // Use PbReqReq.newBuilder() to construct.
    private PbGskReq$PbReqReq(GeneratedMessage$Builder<?> builder) {
        super(builder);
        // Unknown fields collected by the builder are carried into the built message.
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; its fields are filled afterwards by initFields in the
     * static block.
     */
    private PbGskReq$PbReqReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final PbGskReq$PbReqReq defaultInstance;
    public static PbGskReq$PbReqReq getDefaultInstance() {
        return defaultInstance;
    }

    public PbGskReq$PbReqReq getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private PbGskReq$PbReqReq(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set before reading so that fields absent from the input still hold non-null
        // values.
        initFields();
        // These bits record which repeated lists this parse has already replaced with a fresh
        // ArrayList. They are numbered apart from bitField0_, so 0x00000002 means iArgs here but
        // project there.
        int mutable_bitField0_ = 0;
        UnknownFieldSet$Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs field number and wire type as (field << 3) | type, so 8 is field
                // 1 as a varint, 16 is field 2 as a varint, 18 is field 2 length-delimited, 26 is
                // field 3, and so on up to 98 for field 12. A tag of 0 means the input has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags not listed are kept in unknownFields so they are written back out
                        // unchanged. A false return, as for an end-group tag, stops the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        cmd_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        // The shared empty list from initFields cannot be added to, so the first
                        // element swaps in a private ArrayList.
                        if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                            iArgs_ = new ArrayList<Integer>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        iArgs_.add(input.readInt32());
                        break;
                    }
                    // Field 2 can also arrive packed: one length prefix followed by back-to-back
                    // varints. These are appended to the same list as unpacked entries, in input
                    // order.
                    case 18: {
                        int length = input.readRawVarint32();
                        // The limit keeps the inner loop from reading past the packed block, and
                        // popLimit restores the outer limit afterwards.
                        int limit = input.pushLimit(length);
                        // An empty packed block leaves iArgs_ at its shared empty default instead
                        // of allocating a list.
                        if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.getBytesUntilLimit() > 0) {
                            iArgs_ = new ArrayList<Integer>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            iArgs_.add(input.readInt32());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 26: {
                        // Strings are kept as raw bytes and decoded only when getSArgs is called,
                        // so bytes that are not valid UTF-8 do not fail the parse.
                        ByteString bs = input.readBytes();
                        if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                            sArgs_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        sArgs_.add(bs);
                        break;
                    }
                    case 34: {
                        if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                            attch_ = new ArrayList<PbGskReq$PbReqAttach>();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        attch_.add(input.readMessage(PbGskReq$PbReqAttach.PARSER, extensionRegistry));
                        break;
                    }
                    case 42: {
                        // A second occurrence of field 5 is merged into the first instead of
                        // replacing it, following the protobuf rule for singular message fields.
                        PbGskReq$PbReqProject$Builder subBuilder = null;
                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                            subBuilder = project_.toBuilder();
                        }
                        project_ = input.readMessage(PbGskReq$PbReqProject.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(project_);
                            project_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 50: {
                        if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                            prjMember_ = new ArrayList<PbGskReq$PbReqUser>();
                            mutable_bitField0_ |= 0x00000020;
                        }
                        prjMember_.add(input.readMessage(PbGskReq$PbReqUser.PARSER, extensionRegistry));
                        break;
                    }
                    case 58: {
                        PbGskReq$PbReqTask$Builder subBuilder = null;
                        if (((bitField0_ & 0x00000004) == 0x00000004)) {
                            subBuilder = task_.toBuilder();
                        }
                        task_ = input.readMessage(PbGskReq$PbReqTask.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(task_);
                            task_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 66: {
                        PbGskReq$PbReqReport$Builder subBuilder = null;
                        if (((bitField0_ & 0x00000008) == 0x00000008)) {
                            subBuilder = report_.toBuilder();
                        }
                        report_ = input.readMessage(PbGskReq$PbReqReport.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(report_);
                            report_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 74: {
                        PbGskReq$PbReqUserDataReq$Builder subBuilder = null;
                        if (((bitField0_ & 0x00000010) == 0x00000010)) {
                            subBuilder = userDataReq_.toBuilder();
                        }
                        userDataReq_ = input.readMessage(PbGskReq$PbReqUserDataReq.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(userDataReq_);
                            userDataReq_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 82: {
                        PbGskReq$PbReqMsgBook$Builder subBuilder = null;
                        if (((bitField0_ & 0x00000020) == 0x00000020)) {
                            subBuilder = msgBook_.toBuilder();
                        }
                        msgBook_ = input.readMessage(PbGskReq$PbReqMsgBook.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(msgBook_);
                            msgBook_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 90: {
                        PbGskReq$PbReqMsgHotspot$Builder subBuilder = null;
                        if (((bitField0_ & 0x00000040) == 0x00000040)) {
                            subBuilder = msgHotspot_.toBuilder();
                        }
                        msgHotspot_ = input.readMessage(PbGskReq$PbReqMsgHotspot.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(msgHotspot_);
                            msgHotspot_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 98: {
                        if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                            milestore_ = new ArrayList<PbGskReq$PbReqMilestore>();
                            mutable_bitField0_ |= 0x00000800;
                        }
                        milestore_.add(input.readMessage(PbGskReq$PbReqMilestore.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception. The finally block still runs
            // before the exception leaves, so its lists are already read-only.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rethrown as the same exception type, so callers handle only
            // one kind.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // A list is frozen only if this parse allocated it. Untouched fields still hold their
            // immutable defaults.
            if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                iArgs_ = Collections.unmodifiableList(iArgs_);
            }
            if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                sArgs_ = sArgs_.getUnmodifiableView();
            }
            if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                attch_ = Collections.unmodifiableList(attch_);
            }
            if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                prjMember_ = Collections.unmodifiableList(prjMember_);
            }
            if (((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                milestore_ = Collections.unmodifiableList(milestore_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors$Descriptor
    getDescriptor() {
        return PbGskReq.internal_static_PbReqReq_descriptor;
    }

    protected GeneratedMessage$FieldAccessorTable
    internalGetFieldAccessorTable() {
        return PbGskReq.internal_static_PbReqReq_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PbGskReq$PbReqReq.class, PbGskReq$PbReqReq$Builder.class);
    }

    public static Parser<PbGskReq$PbReqReq> PARSER =
            new AbstractParser<PbGskReq$PbReqReq>() {
                public PbGskReq$PbReqReq parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new PbGskReq$PbReqReq(input, extensionRegistry);
                }
            };

    @Override
    public Parser<PbGskReq$PbReqReq> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits for singular fields are 0x1 cmd, 0x2 project, 0x4 task, 0x8 report, 0x10
     * userDataReq, 0x20 msgBook and 0x40 msgHotspot. Repeated fields have no bit; an empty list
     * means absent.
     */
    int bitField0_;
    public static final int CMD_FIELD_NUMBER = 1;
    int cmd_;
    public boolean hasCmd() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns 0 when cmd was not set, so use hasCmd to tell that case from an explicit 0.
     */
    public int getCmd() {
        return cmd_;
    }

    public static final int IARGS_FIELD_NUMBER = 2;
    List<Integer> iArgs_;
    public List<Integer>
    getIArgsList() {
        // Callers receive the stored list itself, which is read-only when the message came from
        // the parser.
        return iArgs_;
    }
    public int getIArgsCount() {
        return iArgs_.size();
    }
    public int getIArgs(int index) {
        return iArgs_.get(index);
    }

    public static final int SARGS_FIELD_NUMBER = 3;
    LazyStringList sArgs_;
    public ProtocolStringList
    getSArgsList() {
        return sArgs_;
    }
    public int getSArgsCount() {
        return sArgs_.size();
    }
    public String getSArgs(int index) {
        return sArgs_.get(index);
    }
    public ByteString
    getSArgsBytes(int index) {
        return sArgs_.getByteString(index);
    }

    public static final int ATTCH_FIELD_NUMBER = 4;
    List<PbGskReq$PbReqAttach> attch_;
    public List<PbGskReq$PbReqAttach> getAttchList() {
        return attch_;
    }
    public List<? extends PbGskReq$PbReqAttachOrBuilder>
    getAttchOrBuilderList() {
        return attch_;
    }
    public int getAttchCount() {
        return attch_.size();
    }
    public PbGskReq$PbReqAttach getAttch(int index) {
        return attch_.get(index);
    }
    public PbGskReq$PbReqAttachOrBuilder getAttchOrBuilder(
            int index) {
        return attch_.get(index);
    }

    public static final int PROJECT_FIELD_NUMBER = 5;
    PbGskReq$PbReqProject project_;
    public boolean hasProject() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public PbGskReq$PbReqProject getProject() {
        return project_;
    }
    public PbGskReq$PbReqProjectOrBuilder getProjectOrBuilder() {
        return project_;
    }

    public static final int PRJMEMBER_FIELD_NUMBER = 6;
    List<PbGskReq$PbReqUser> prjMember_;
    public List<PbGskReq$PbReqUser> getPrjMemberList() {
        return prjMember_;
    }
    public List<? extends PbGskReq$PbReqUserOrBuilder>
    getPrjMemberOrBuilderList() {
        return prjMember_;
    }
    public int getPrjMemberCount() {
        return prjMember_.size();
    }
    public PbGskReq$PbReqUser getPrjMember(int index) {
        return prjMember_.get(index);
    }
    public PbGskReq$PbReqUserOrBuilder getPrjMemberOrBuilder(
            int index) {
        return prjMember_.get(index);
    }

    public static final int TASK_FIELD_NUMBER = 7;
    PbGskReq$PbReqTask task_;
    public boolean hasTask() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public PbGskReq$PbReqTask getTask() {
        return task_;
    }
    public PbGskReq$PbReqTaskOrBuilder getTaskOrBuilder() {
        return task_;
    }

    public static final int REPORT_FIELD_NUMBER = 8;
    PbGskReq$PbReqReport report_;
    public boolean hasReport() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public PbGskReq$PbReqReport getReport() {
        return report_;
    }
    public PbGskReq$PbReqReportOrBuilder getReportOrBuilder() {
        return report_;
    }

    public static final int USERDATAREQ_FIELD_NUMBER = 9;
    PbGskReq$PbReqUserDataReq userDataReq_;
    public boolean hasUserDataReq() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public PbGskReq$PbReqUserDataReq getUserDataReq() {
        return userDataReq_;
    }
    public PbGskReq$PbReqUserDataReqOrBuilder getUserDataReqOrBuilder() {
        return userDataReq_;
    }

    public static final int MSGBOOK_FIELD_NUMBER = 10;
    PbGskReq$PbReqMsgBook msgBook_;
    public boolean hasMsgBook() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public PbGskReq$PbReqMsgBook getMsgBook() {
        return msgBook_;
    }
    public PbGskReq$PbReqMsgBookOrBuilder getMsgBookOrBuilder() {
        return msgBook_;
    }

    public static final int MSGHOTSPOT_FIELD_NUMBER = 11;
    PbGskReq$PbReqMsgHotspot msgHotspot_;
    public boolean hasMsgHotspot() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public PbGskReq$PbReqMsgHotspot getMsgHotspot() {
        return msgHotspot_;
    }
    public PbGskReq$PbReqMsgHotspotOrBuilder getMsgHotspotOrBuilder() {
        return msgHotspot_;
    }

    public static final int MILESTORE_FIELD_NUMBER = 12;
    List<PbGskReq$PbReqMilestore> milestore_;
    public List<PbGskReq$PbReqMilestore> getMilestoreList() {
        return milestore_;
    }
    public List<? extends PbGskReq$PbReqMilestoreOrBuilder>
    getMilestoreOrBuilderList() {
        return milestore_;
    }
    public int getMilestoreCount() {
        return milestore_.size();
    }
    public PbGskReq$PbReqMilestore getMilestore(int index) {
        return milestore_.get(index);
    }
    public PbGskReq$PbReqMilestoreOrBuilder getMilestoreOrBuilder(
            int index) {
        return milestore_.get(index);
    }

    /**
     * Every field gets a non-null default, so getters never return null. For singular fields, only
     * the has-methods tell whether a value is present.
     */
    private void initFields() {
        cmd_ = 0;
        iArgs_ = Collections.emptyList();
        sArgs_ = LazyStringArrayList.EMPTY;
        attch_ = Collections.emptyList();
        project_ = PbGskReq$PbReqProject.getDefaultInstance();
        prjMember_ = Collections.emptyList();
        task_ = PbGskReq$PbReqTask.getDefaultInstance();
        report_ = PbGskReq$PbReqReport.getDefaultInstance();
        userDataReq_ = PbGskReq$PbReqUserDataReq.getDefaultInstance();
        msgBook_ = PbGskReq$PbReqMsgBook.getDefaultInstance();
        msgHotspot_ = PbGskReq$PbReqMsgHotspot.getDefaultInstance();
        milestore_ = Collections.emptyList();
    }
    /**
     * -1 means unknown, 0 means false and 1 means true. With no required fields, the check can
     * only end with true.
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
        // Computing the size first memoizes the sizes of nested messages, which writeMessage needs
        // for each length prefix.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, cmd_);
        }
        // Field 2 is always written unpacked, one tag per element, even though the parser accepts
        // both forms.
        for (int i = 0; i < iArgs_.size(); i++) {
            output.writeInt32(2, iArgs_.get(i));
        }
        for (int i = 0; i < sArgs_.size(); i++) {
            output.writeBytes(3, sArgs_.getByteString(i));
        }
        for (int i = 0; i < attch_.size(); i++) {
            output.writeMessage(4, attch_.get(i));
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(5, project_);
        }
        for (int i = 0; i < prjMember_.size(); i++) {
            output.writeMessage(6, prjMember_.get(i));
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeMessage(7, task_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeMessage(8, report_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeMessage(9, userDataReq_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeMessage(10, msgBook_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeMessage(11, msgHotspot_);
        }
        for (int i = 0; i < milestore_.size(); i++) {
            output.writeMessage(12, milestore_.get(i));
        }
        // Unknown fields go last, after all known fields in field-number order.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed. Caching is sound because nothing in this class changes the
        // fields after construction.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, cmd_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < iArgs_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt32SizeNoTag(iArgs_.get(i));
            }
            size += dataSize;
            // Tags 16 and 26 each fit in one byte, hence one byte per element. For example, iArgs
            // [1, 300] costs 1 + 2 varint bytes plus 2 tag bytes, 5 in all. A negative value takes
            // 10 varint bytes.
            size += 1 * getIArgsList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < sArgs_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeBytesSizeNoTag(sArgs_.getByteString(i));
            }
            size += dataSize;
            size += 1 * getSArgsList().size();
        }
        for (int i = 0; i < attch_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(4, attch_.get(i));
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeMessageSize(5, project_);
        }
        for (int i = 0; i < prjMember_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(6, prjMember_.get(i));
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeMessageSize(7, task_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeMessageSize(8, report_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeMessageSize(9, userDataReq_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeMessageSize(10, msgBook_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeMessageSize(11, msgHotspot_);
        }
        for (int i = 0; i < milestore_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(12, milestore_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        // Java serialization goes through the superclass's replacement object rather than these
        // fields.
        return super.writeReplace();
    }

    public static PbGskReq$PbReqReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PbGskReq$PbReqReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbGskReq$PbReqReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PbGskReq$PbReqReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbGskReq$PbReqReq parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static PbGskReq$PbReqReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * one stream.
     */
    public static PbGskReq$PbReqReq parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static PbGskReq$PbReqReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PbGskReq$PbReqReq parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static PbGskReq$PbReqReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbGskReq$PbReqReq$Builder newBuilder() { return PbGskReq$PbReqReq$Builder.create(); }
    public PbGskReq$PbReqReq$Builder newBuilderForType() { return newBuilder(); }
    public static PbGskReq$PbReqReq$Builder newBuilder(PbGskReq$PbReqReq prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public PbGskReq$PbReqReq$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected PbGskReq$PbReqReq$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        // The parent is notified when this nested builder changes.
        PbGskReq$PbReqReq$Builder builder = new PbGskReq$PbReqReq$Builder(parent);
        return builder;
    }

    static {
        // Built once at class load and shared by every caller of getDefaultInstance.
        defaultInstance = new PbGskReq$PbReqReq(true);
        defaultInstance.initFields();
    }
}
