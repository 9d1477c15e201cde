package com.dranomex.gsk.core.packet.base;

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
 * Immutable message holding a task, its report and view lists, two separately sent counts and a
 * list of position strings. Presence bits in bitField0_: 1 = task, 2 = reportCount, 4 = viewCount.
 * The repeated fields have no bit, so an empty list means absent.
 */
public final class PbGsk$PbPrjTaskDetails extends GeneratedMessage implements PbGsk$PbPrjTaskDetailsOrBuilder
{
    private PbGsk$PbPrjTaskDetails(GeneratedMessage$Builder<?> builder)
    {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        // Keeps the fields that the builder did not recognise, so writeTo passes them on
        // unchanged.
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance. Its fields are filled by the static block, which must stay
     * after the defaultInstance declaration because static initializers run in textual order.
     */
    private PbGsk$PbPrjTaskDetails(boolean flag)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private PbGsk$PbPrjTaskDetails(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        initFields();
        // Local bits marking which lists this parse has allocated. The lists start as shared empty
        // instances from initFields() and cannot be added to.
        int i = 0;
        UnknownFieldSet$Builder unknownfieldset$builder = UnknownFieldSet.newBuilder();
        boolean flag = false;
        try
        {
            while(!flag)
            {
                int j = codedinputstream.readTag();
                // Each tag is (field number << 3) | wire type. For example, 10 = 1<<3|2 is field 1
                // length-delimited, 24 = 3<<3|0 is field 3 varint, and 50 = 6<<3|2 is field 6.
                switch(j)
                {
                // Tag 0 means the input is exhausted.
                case 0:
                    flag = true;
                    break;

                case 10:
                    PbGsk$PbPrjTask$Builder builder = null;
                    // A second occurrence of field 1 is merged into the task already read, not
                    // substituted for it, as the wire format requires for embedded messages.
                    if((bitField0_ & 1) == 1)
                        builder = task_.toBuilder();
                    task_ = codedinputstream.readMessage(PbGsk$PbPrjTask.PARSER, extensionregistrylite);
                    if(builder != null)
                    {
                        builder.mergeFrom(task_);
                        task_ = builder.buildPartial();
                    }
                    bitField0_ |= 1;
                    break;

                case 18:
                    if((i & 2) != 2)
                    {
                        reportList_ = new ArrayList<PbGsk$PbPrjTaskReport>();
                        i |= 2;
                    }
                    reportList_.add(codedinputstream.readMessage(PbGsk$PbPrjTaskReport.PARSER, extensionregistrylite));
                    break;

                case 24:
                    bitField0_ |= 2;
                    // reportCount is its own field 3 and is not derived from reportList, so it can
                    // differ from getReportListCount().
                    reportCount_ = codedinputstream.readInt32();
                    break;

                case 34:
                    if((i & 8) != 8)
                    {
                        viewList_ = new ArrayList<PbGsk$PbPrjTaskView>();
                        i |= 8;
                    }
                    viewList_.add(codedinputstream.readMessage(PbGsk$PbPrjTaskView.PARSER, extensionregistrylite));
                    break;

                case 40:
                    bitField0_ |= 4;
                    viewCount_ = codedinputstream.readInt32();
                    break;

                case 50:
                    // Bytes are stored as read, without UTF-8 checking. They become a String only
                    // when getPositionList reads them.
                    ByteString bytestring = codedinputstream.readBytes();
                    if((i & 0x20) != 32)
                    {
                        positionList_ = new LazyStringArrayList();
                        i |= 0x20;
                    }
                    positionList_.add(bytestring);
                    break;

                default:
                    // A false return means an end-group tag was read, which ends this message.
                    if(!parseUnknownField(codedinputstream, unknownfieldset$builder, extensionregistrylite, j))
                        flag = true;
                    break;
                }
            }
        }
        catch(InvalidProtocolBufferException invalidprotocolbufferexception)
        {
            // Attaches the partly parsed message so callers can inspect what was read before the
            // failure.
            throw invalidprotocolbufferexception.setUnfinishedMessage(this);
        }
        catch(IOException ioexception)
        {
            // Other I/O errors are rethrown as the protocol exception type, carrying the same
            // partial message.
            throw (new InvalidProtocolBufferException(ioexception.getMessage())).setUnfinishedMessage(this);
        }
        finally
        {
            // This runs even when parsing fails, so the partial message attached to the exception
            // also exposes only read-only lists.
            if((i & 2) == 2)
                reportList_ = Collections.unmodifiableList(reportList_);
            if((i & 8) == 8)
                viewList_ = Collections.unmodifiableList(viewList_);
            if((i & 0x20) == 32)
                positionList_ = positionList_.getUnmodifiableView();
            unknownFields = unknownfieldset$builder.build();
            makeExtensionsImmutable();
        }
    }

    public static PbGsk$PbPrjTaskDetails getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor()
    {
        return PbGsk.internal_static_PbPrjTaskDetails_descriptor;
    }

    private void initFields()
    {
        task_ = PbGsk$PbPrjTask.getDefaultInstance();
        reportList_ = Collections.emptyList();
        reportCount_ = 0;
        viewList_ = Collections.emptyList();
        viewCount_ = 0;
        positionList_ = LazyStringArrayList.EMPTY;
    }

    public static PbGsk$PbPrjTaskDetails$Builder newBuilder()
    {
        return PbGsk$PbPrjTaskDetails$Builder.create();
    }

    public static PbGsk$PbPrjTaskDetails$Builder newBuilder(PbGsk$PbPrjTaskDetails pbgsk$pbprjtaskdetails)
    {
        return newBuilder().mergeFrom(pbgsk$pbprjtaskdetails);
    }

    public static PbGsk$PbPrjTaskDetails parseDelimitedFrom(InputStream inputstream)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(inputstream);
    }

    public static PbGsk$PbPrjTaskDetails parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(inputstream, extensionregistrylite);
    }

    public static PbGsk$PbPrjTaskDetails parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(bytestring);
    }

    public static PbGsk$PbPrjTaskDetails parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(bytestring, extensionregistrylite);
    }

    public static PbGsk$PbPrjTaskDetails parseFrom(CodedInputStream codedinputstream)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(codedinputstream);
    }

    public static PbGsk$PbPrjTaskDetails parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(codedinputstream, extensionregistrylite);
    }

    public static PbGsk$PbPrjTaskDetails parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(inputstream);
    }

    public static PbGsk$PbPrjTaskDetails parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(inputstream, extensionregistrylite);
    }

    public static PbGsk$PbPrjTaskDetails parseFrom(byte abyte0[])
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(abyte0);
    }

    public static PbGsk$PbPrjTaskDetails parseFrom(byte abyte0[], ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(abyte0, extensionregistrylite);
    }

    public PbGsk$PbPrjTaskDetails getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public Parser<PbGsk$PbPrjTaskDetails> getParserForType()
    {
        return PARSER;
    }

    public String getPositionList(int i)
    {
        return positionList_.get(i);
    }

    public ByteString getPositionListBytes(int i)
    {
        return positionList_.getByteString(i);
    }

    public int getPositionListCount()
    {
        return positionList_.size();
    }

    public ProtocolStringList getPositionListList()
    {
        return positionList_;
    }

    public int getReportCount()
    {
        return reportCount_;
    }

    public PbGsk$PbPrjTaskReport getReportList(int i)
    {
        return reportList_.get(i);
    }

    public int getReportListCount()
    {
        return reportList_.size();
    }

    public List<PbGsk$PbPrjTaskReport> getReportListList()
    {
        return reportList_;
    }

    public PbGsk$PbPrjTaskReportOrBuilder getReportListOrBuilder(int i)
    {
        return reportList_.get(i);
    }

    public List<? extends PbGsk$PbPrjTaskReportOrBuilder> getReportListOrBuilderList()
    {
        return reportList_;
    }

    public int getSerializedSize()
    {
        int i = memoizedSerializedSize;
        // -1 means not yet computed. The cached size stays valid because the fields are assigned
        // only during construction.
        if(i != -1)
            return i;
        int j = 0;
        if((bitField0_ & 1) == 1)
            j = 0 + CodedOutputStream.computeMessageSize(1, task_);
        for(int k = 0; k < reportList_.size(); k++)
            j += CodedOutputStream.computeMessageSize(2, reportList_.get(k));

        if((bitField0_ & 2) == 2)
            j += CodedOutputStream.computeInt32Size(3, reportCount_);
        for(int l = 0; l < viewList_.size(); l++)
            j += CodedOutputStream.computeMessageSize(4, viewList_.get(l));

        if((bitField0_ & 4) == 4)
            j += CodedOutputStream.computeInt32Size(5, viewCount_);
        int i1 = 0;
        for(int j1 = 0; j1 < positionList_.size(); j1++)
            i1 += CodedOutputStream.computeBytesSizeNoTag(positionList_.getByteString(j1));

        // Each field 6 tag (50) is under 128, so it takes one varint byte per element. For
        // example, "ab" and "c" cost (1+2) + (1+1) data bytes plus 2 tag bytes, 7 in total.
        j = j + i1 + 1 * getPositionListList().size();
        j += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = j;
        return j;
    }

    public PbGsk$PbPrjTask getTask()
    {
        return task_;
    }

    public PbGsk$PbPrjTaskOrBuilder getTaskOrBuilder()
    {
        return task_;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return unknownFields;
    }

    public int getViewCount()
    {
        return viewCount_;
    }

    public PbGsk$PbPrjTaskView getViewList(int i)
    {
        return viewList_.get(i);
    }

    public int getViewListCount()
    {
        return viewList_.size();
    }

    public List<PbGsk$PbPrjTaskView> getViewListList()
    {
        return viewList_;
    }

    public PbGsk$PbPrjTaskViewOrBuilder getViewListOrBuilder(int i)
    {
        return viewList_.get(i);
    }

    public List<? extends PbGsk$PbPrjTaskViewOrBuilder> getViewListOrBuilderList()
    {
        return viewList_;
    }

    public boolean hasReportCount()
    {
        return (bitField0_ & 2) == 2;
    }

    public boolean hasTask()
    {
        return (bitField0_ & 1) == 1;
    }

    public boolean hasViewCount()
    {
        return (bitField0_ & 4) == 4;
    }

    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PbGsk.internal_static_PbPrjTaskDetails_fieldAccessorTable.ensureFieldAccessorsInitialized(PbGsk$PbPrjTaskDetails.class, PbGsk$PbPrjTaskDetails$Builder.class);
    }

    public final boolean isInitialized()
    {
        byte byte0 = memoizedIsInitialized;
        // The message has no required fields, so the result is cached as true on the first call.
        if(byte0 == 1)
            return true;
        if(byte0 == 0)
        {
            return false;
        } else
        {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    public PbGsk$PbPrjTaskDetails$Builder newBuilderForType()
    {
        return newBuilder();
    }

    protected PbGsk$PbPrjTaskDetails$Builder newBuilderForType(GeneratedMessage$BuilderParent generatedmessage$builderparent)
    {
        return new PbGsk$PbPrjTaskDetails$Builder(generatedmessage$builderparent);
    }

    public PbGsk$PbPrjTaskDetails$Builder toBuilder()
    {
        return newBuilder(this);
    }

    protected Object writeReplace()
    {
        return super.writeReplace();
    }

    public void writeTo(CodedOutputStream codedoutputstream)
        throws IOException
    {
        // Computes and caches the sizes, including those of nested messages, before any length
        // prefix is written.
        getSerializedSize();
        // Fields are written in field-number order, with unknown fields last. This matches the
        // order getSerializedSize adds them up.
        if((bitField0_ & 1) == 1)
            codedoutputstream.writeMessage(1, task_);
        for(int i = 0; i < reportList_.size(); i++)
            codedoutputstream.writeMessage(2, reportList_.get(i));

        if((bitField0_ & 2) == 2)
            codedoutputstream.writeInt32(3, reportCount_);
        for(int j = 0; j < viewList_.size(); j++)
            codedoutputstream.writeMessage(4, viewList_.get(j));

        if((bitField0_ & 4) == 4)
            codedoutputstream.writeInt32(5, viewCount_);
        for(int k = 0; k < positionList_.size(); k++)
            codedoutputstream.writeBytes(6, positionList_.getByteString(k));

        getUnknownFields().writeTo(codedoutputstream);
    }

    private static final PbGsk$PbPrjTaskDetails defaultInstance = new PbGsk$PbPrjTaskDetails(true);
    public static final int POSITIONLIST_FIELD_NUMBER = 6;
    public static Parser<PbGsk$PbPrjTaskDetails> PARSER = new PbGsk$PbPrjTaskDetails$1();
    public static final int REPORTCOUNT_FIELD_NUMBER = 3;
    public static final int REPORTLIST_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    public static final int TASK_FIELD_NUMBER = 1;
    public static final int VIEWCOUNT_FIELD_NUMBER = 5;
    public static final int VIEWLIST_FIELD_NUMBER = 4;
    int bitField0_;
    PbGsk$PbPrjTask task_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    LazyStringList positionList_;
    int reportCount_;
    List<PbGsk$PbPrjTaskReport> reportList_;
    private final UnknownFieldSet unknownFields;
    int viewCount_;
    List<PbGsk$PbPrjTaskView> viewList_;

    static 
    {
        defaultInstance.initFields();
    }
}
