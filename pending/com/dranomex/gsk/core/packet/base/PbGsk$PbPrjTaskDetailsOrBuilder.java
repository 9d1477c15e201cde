package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;

import java.util.List;

/**
 * Read view shared by the message and its builder. Only the singular fields have has-methods; list
 * fields report absence as a count of 0.
 */
public interface PbGsk$PbPrjTaskDetailsOrBuilder
    extends MessageOrBuilder
{

    public abstract String getPositionList(int i);

    public abstract ByteString getPositionListBytes(int i);

    public abstract int getPositionListCount();

    public abstract ProtocolStringList getPositionListList();

    /**
     * Value of field 3, independent of getReportListCount().
     */
    public abstract int getReportCount();

    public abstract PbGsk$PbPrjTaskReport getReportList(int i);

    public abstract int getReportListCount();

    public abstract List<PbGsk$PbPrjTaskReport> getReportListList();

    public abstract PbGsk$PbPrjTaskReportOrBuilder getReportListOrBuilder(int i);

    public abstract List<? extends PbGsk$PbPrjTaskReportOrBuilder> getReportListOrBuilderList();

    public abstract PbGsk$PbPrjTask getTask();

    public abstract PbGsk$PbPrjTaskOrBuilder getTaskOrBuilder();

    /**
     * Value of field 5, independent of getViewListCount().
     */
    public abstract int getViewCount();

    public abstract PbGsk$PbPrjTaskView getViewList(int i);

    public abstract int getViewListCount();

    public abstract List<PbGsk$PbPrjTaskView> getViewListList();

    public abstract PbGsk$PbPrjTaskViewOrBuilder getViewListOrBuilder(int i);

    public abstract List<? extends PbGsk$PbPrjTaskViewOrBuilder> getViewListOrBuilderList();

    public abstract boolean hasReportCount();

    public abstract boolean hasTask();

    public abstract boolean hasViewCount();
}
