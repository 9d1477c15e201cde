package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read accessors for the task report, implemented by PbGsk$PbPrjTaskReport. Each optional field
 * pairs has*() with a getter. When the field is absent, the getter still returns its default: 0
 * for ints, "" for strings, and the PbPrjUser default instance for sponsor and replyTo. Use has*()
 * to tell an explicit default apart from a missing field. String fields come in two forms. The
 * Bytes form returns exactly the bytes that were received. The String form decodes them as UTF-8,
 * so malformed input can read differently from its bytes. attachList has no presence test;
 * getAttachListCount is zero when none were sent. The list and index getters return the same
 * elements, and the OrBuilder variants widen the element type. The interface has no setters.
 */
public interface PbGsk$PbPrjTaskReportOrBuilder
	    extends MessageOrBuilder {
	
        // optional string reportId = 1;
        /**
         * <code>optional string reportId = 1;</code>
         */
        boolean hasReportId();
        /**
         * <code>optional string reportId = 1;</code>
         */
        String getReportId();
        /**
         * <code>optional string reportId = 1;</code>
         *
         * <pre>
         ** 报告id 
         * </pre>
         */
        ByteString
            getReportIdBytes();
    
        // optional .PbPrjUser sponsor = 2;
        /**
         * <code>optional .PbPrjUser sponsor = 2;</code>
         *
         * <pre>
         ** 发起者 
         * </pre>
         */
        boolean hasSponsor();
        /**
         * <code>optional .PbPrjUser sponsor = 2;</code>
         *
         * <pre>
         ** 发起者 
         * </pre>
         */
        PbGsk$PbPrjUser getSponsor();
        /**
         * <code>optional .PbPrjUser sponsor = 2;</code>
         *
         * <pre>
         ** 发起者 
         * </pre>
         */
        PbGsk$PbPrjUserOrBuilder getSponsorOrBuilder();
    
        // optional .PbPrjUser replyTo = 3;
        /**
         * <code>optional .PbPrjUser replyTo = 3;</code>
         *
         * <pre>
         ** 应答者 
         * </pre>
         */
        boolean hasReplyTo();
        /**
         * <code>optional .PbPrjUser replyTo = 3;</code>
         *
         * <pre>
         ** 应答者 
         * </pre>
         */
        PbGsk$PbPrjUser getReplyTo();
        /**
         * <code>optional .PbPrjUser replyTo = 3;</code>
         *
         * <pre>
         ** 应答者 
         * </pre>
         */
        PbGsk$PbPrjUserOrBuilder getReplyToOrBuilder();
    
        // optional string title = 4;
        /**
         * <code>optional string title = 4;</code>
         */
        boolean hasTitle();
        /**
         * <code>optional string title = 4;</code>
         */
        String getTitle();
        /**
         * <code>optional string title = 4;</code>
         *
         * <pre>
         ** 标题 
         * </pre>
         */
        ByteString
            getTitleBytes();
    
        // optional string content = 5;
        /**
         * <code>optional string content = 5;</code>
         */
        boolean hasContent();
        /**
         * <code>optional string content = 5;</code>
         */
        String getContent();
        /**
         * <code>optional string content = 5;</code>
         *
         * <pre>
         ** 内容 
         * </pre>
         */
        ByteString
            getContentBytes();
    
        // optional int32 contentType = 6;
        /**
         * <code>optional int32 contentType = 6;</code>
         *
         * <pre>
         ** 内容类别 
         * </pre>
         */
        boolean hasContentType();
        /**
         * <code>optional int32 contentType = 6;</code>
         *
         * <pre>
         ** 内容类别 
         * </pre>
         */
        int getContentType();
    
        // optional int32 playtime = 7;
        /**
         * <code>optional int32 playtime = 7;</code>
         *
         * <pre>
         ** 时长 
         * </pre>
         */
        boolean hasPlaytime();
        /**
         * <code>optional int32 playtime = 7;</code>
         *
         * <pre>
         ** 时长 
         * </pre>
         */
        int getPlaytime();
    
        // repeated .PbPrjBaseFile attachList = 8;
        /**
         * <code>repeated .PbPrjBaseFile attachList = 8;</code>
         *
         * <pre>
         ** 文件附件 
         * </pre>
         */
        List<PbGsk$PbPrjBaseFile>
            getAttachListList();
        /**
         * <code>repeated .PbPrjBaseFile attachList = 8;</code>
         *
         * <pre>
         ** 文件附件 
         * </pre>
         */
        PbGsk$PbPrjBaseFile getAttachList(int index);
        /**
         * <code>repeated .PbPrjBaseFile attachList = 8;</code>
         *
         * <pre>
         ** 文件附件 
         * </pre>
         */
        int getAttachListCount();
        /**
         * <code>repeated .PbPrjBaseFile attachList = 8;</code>
         *
         * <pre>
         ** 文件附件 
         * </pre>
         */
        List<? extends PbGsk$PbPrjBaseFileOrBuilder>
            getAttachListOrBuilderList();
        /**
         * <code>repeated .PbPrjBaseFile attachList = 8;</code>
         *
         * <pre>
         ** 文件附件 
         * </pre>
         */
        PbGsk$PbPrjBaseFileOrBuilder getAttachListOrBuilder(
            int index);
    
        // optional int32 reportTime = 9;
        /**
         * <code>optional int32 reportTime = 9;</code>
         *
         * <pre>
         ** 报告时间 
         * </pre>
         */
        boolean hasReportTime();
        /**
         * <code>optional int32 reportTime = 9;</code>
         *
         * <pre>
         ** 报告时间 
         * </pre>
         */
        int getReportTime();
    
        // optional int32 reportType = 10;
        /**
         * <code>optional int32 reportType = 10;</code>
         *
         * <pre>
         ** 报告类型 
         * </pre>
         */
        boolean hasReportType();
        /**
         * <code>optional int32 reportType = 10;</code>
         *
         * <pre>
         ** 报告类型 
         * </pre>
         */
        int getReportType();
    }
