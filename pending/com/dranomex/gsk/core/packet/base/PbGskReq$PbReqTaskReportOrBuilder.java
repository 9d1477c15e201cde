package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read view shared by the message and its builder. Each has method tells an explicitly set field
 * from its default. The attachment list has no has method, so check its count instead.
 */
public abstract interface PbGskReq$PbReqTaskReportOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasReportId();

  public abstract String getReportId();

  /**
   * Returns the stored bytes unchanged, even when they don't decode as valid UTF-8.
   */
  public abstract ByteString getReportIdBytes();

  public abstract boolean hasSponsor();

  public abstract PbGskReq$PbReqUser getSponsor();

  public abstract PbGskReq$PbReqUserOrBuilder getSponsorOrBuilder();

  public abstract boolean hasReplyTo();

  public abstract PbGskReq$PbReqUser getReplyTo();

  public abstract PbGskReq$PbReqUserOrBuilder getReplyToOrBuilder();

  public abstract boolean hasTitle();

  public abstract String getTitle();

  public abstract ByteString getTitleBytes();

  public abstract boolean hasContent();

  public abstract String getContent();

  public abstract ByteString getContentBytes();

  public abstract boolean hasContentType();

  public abstract int getContentType();

  public abstract boolean hasPlaytime();

  public abstract int getPlaytime();

  public abstract List<PbGskReq$PbReqBaseFile> getAttachListList();

  public abstract PbGskReq$PbReqBaseFile getAttachList(int index);

  public abstract int getAttachListCount();

  public abstract List<? extends PbGskReq$PbReqBaseFileOrBuilder> getAttachListOrBuilderList();

  public abstract PbGskReq$PbReqBaseFileOrBuilder getAttachListOrBuilder(int index);

  public abstract boolean hasReportTime();

  public abstract int getReportTime();
}
