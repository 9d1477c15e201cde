package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ExtensionRegistry;

/**
 * This is a holder for the descriptors of the request message types, filled once when the class is
 * loaded. The message classes read these package-private fields for reflection and parsing.
 */
public final class PbGskReq {
    /**
     * The class holds only static state, so it is never instantiated.
     */
    private PbGskReq() {}
    /**
     * This does nothing because the file declares no extensions. It is kept so callers can
     * register every generated file in the same way.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }
    /**
     * This field and its accessor table are set in the static block below. Like every pair here,
     * they are null only while that block is still running.
     */
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqAttach_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqAttach_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqBaseFile_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqBaseFile_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqMsgBook_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqMsgBook_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqMsgHotspot_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqMsgHotspot_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqUser_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqUser_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqProject_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqProject_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqTaskReport_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqTaskReport_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqTask_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqTask_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqReport_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqReport_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqUserDataReq_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqUserDataReq_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqMilestore_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqMilestore_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
        internal_static_PbReqReq_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_PbReqReq_fieldAccessorTable;
    /**
     * Returns the descriptor for the whole file. It is only valid after the static block has run,
     * which the JVM guarantees for any caller outside this class's own initialization.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
        getDescriptor() {
        return descriptor;
    }
    /**
     * This is not final because it is assigned from inside the anonymous assigner, which a static
     * final field cannot allow. Treat it as write-once: it is set during class initialization and
     * never changed afterwards.
     */
    static com.google.protobuf.Descriptors.FileDescriptor
        descriptor;
    static {
        // The serialized file descriptor is split across several literals because a single Java
        // string constant is capped at 65535 bytes in the class file. The library joins the pieces
        // before parsing, so a boundary may fall in the middle of a name. Edit the bytes only by
        // regenerating them, since any hand change corrupts the length prefixes.
        java.lang.String[] descriptorData = {
            "\n\016PbGskReq.proto\"\240\001\n\013PbReqAttach\022\022\n\nAtta" +
            "chName\030\001 \001(\t\022\022\n\nAttachType\030\002 \001(\005\022\021\n\tAtt" +
            "achUrl\030\003 \001(\t\022\022\n\nAttachSize\030\004 \001(\005\022\026\n\016Atta" +
            "chPlaytime\030\005 \001(\005\022\030\n\020AttachUploadtime\030\006 \001" +
            "(\005\022\020\n\010AttachId\030\007 \001(\t\"\211\001\n\rPbReqBaseFile\022\036" +
            "\n\010Baseinfo\030\001 \001(\0132\014.PbReqAttach\022\016\n\006CreUin" +
            "\030\002 \001(\005\022\017\n\007CreName\030\003 \001(\t\022\017\n\007JobType\030\004 \001(\t" +
            "\022\013\n\003Tag\030\005 \001(\t\022\013\n\003Fid\030\006 \001(\t\022\014\n\004Fpid\030\007 \001(\t" +
            "\"\302\001\n\014PbReqMsgBook\022\020\n\010BookType\030\001 \001(\005\022\016\n\006B" +
            "ookId\030\002 \001(\t\022\020\n\010BookName\030\003 \001(\t\022\022\n\nBookCat",
            "aId\030\004 \001(\t\022\024\n\014BookCataInfo\030\005 \001(\t\022\025\n\rBookSu" +
            "bcataId\030\006 \001(\t\022\027\n\017BookSubcataInfo\030\007 \001(\t\022\022" +
            "\n\nBookInfoId\030\010 \001(\t\022\020\n\010BookInfo\030\t \001(\t\"p\n\017" +
            "PbReqMsgHotspot\022\021\n\tHotspotId\030\001 \001(\t\022\024\n\014Ho" +
            "tspotTitle\030\002 \001(\t\022\031\n\021HotspotFirstImage\030\003 \001" +
            "(\t\022\031\n\021HotspotSourceSite\030\004 \001(\t\"[\n\tPbReqUse" +
            "r\022\013\n\003Uin\030\001 \001(\r\022\014\n\004Name\030\002 \001(\t\022\r\n\005Phone\030\003 \001(" +
            "\t\022\017\n\007JobType\030\004 \001(\t\022\023\n\013JoinContent\030\005 \001(\t\"\267" +
            "\002\n\014PbReqProject\022\017\n\007PrjName\030\001 \001(\t\022\017\n\007PrjTy" +
            "pe\030\002 \001(\005\022\020\n\010PrjImage\030\003 \001(\t\022\020\n\010Province\030\004",
            " \001(\t\022\014\n\004City\030\005 \001(\t\022\022\n\nPrjAddress\030\006 \001(\t\022\021\n" +
            "\tFloorArea\030\007 \001(\005\022\020\n\010PrjBegin\030\010 \001(\005\022\016\n\006Prj" +
            "End\030\t \001(\005\022\025\n\rJianzhuDanwei\030\n \001(\t\022\025\n\rShigo" +
            "ngDanwei\030\013 \001(\t\022\024\n\014JianliDanwei\030\014 \001(\t\022\024\n\014F" +
            "enbaoDanwei\030\r \001(\t\022\013\n\003Lat\030\016 \001(\001\022\013\n\003Lon\030\017 \001" +
            "(\001\022\026\n\016FloatFloorArea\030\020 \001(\002\"\334\001\n\017PbReqTask" +
            "Report\022\020\n\010ReportId\030\001 \001(\t\022\033\n\007Sponsor\030\002 \001(\013" +
            "2\n.PbReqUser\022\033\n\007ReplyTo\030\003 \001(\0132\n.PbReqUser" +
            "\022\r\n\005Title\030\004 \001(\t\022\017\n\007Content\030\005 \001(\t\022\023\n\013Conte" +
            "ntType\030\006 \001(\005\022\020\n\010Playtime\030\007 \001(\005\022\"\n\nAttachL",
            "ist\030\010 \003(\0132\016.PbReqBaseFile\022\022\n\nReportTime\030\t" +
            " \001(\005\"\304\002\n\tPbReqTask\022\016\n\006TaskId\030\001 \001(\t\022\020\n\010Ta" +
            "skType\030\002 \001(\005\022\r\n\005PrjId\030\003 \001(\t\022\020\n\010TaskDesc\030\004" +
            " \001(\t\022\024\n\014TaskDescType\030\005 \001(\005\022\020\n\010Playtime\030\006 " +
            "\001(\005\022\033\n\007Sponsor\030\007 \001(\0132\n.PbReqUser\022\033\n\007Membe" +
            "rs\030\010 \003(\0132\n.PbReqUser\022\020\n\010Position\030\t \001(\t\022\022\n" +
            "\nTaskStatus\030\n \001(\005\022\"\n\nAttachList\030\013 \003(\0132\016.P" +
            "bReqBaseFile\022$\n\nReportList\030\014 \003(\0132\020.PbReqT" +
            "askReport\022\021\n\tTaskBegin\030\r \001(\005\022\017\n\007TaskEnd\030\016" +
            " \001(\005\"I\n\013PbReqReport\022\021\n\tPhoneInfo\030\001 \001(\t\022\n\n",
            "\002Os\030\002 \001(\t\022\n\n\002Sp\030\003 \001(\t\022\017\n\007Network\030\004 \001(\t\"Q\n" +
            "\020PbReqUserDataReq\022\014\n\004Flag\030\001 \001(\005\022\r\n\005SArgs\030" +
            "\002 \003(\t\022\016\n\006PageNO\030\003 \001(\005\022\020\n\010PageSize\030\004 \001(\t\"-" +
            "\n\016PbReqMilestore\022\014\n\004Time\030\001 \001(\005\022\r\n\005Event\030\002 " +
            "\001(\t\"\333\002\n\010PbReqReq\022\013\n\003Cmd\030\001 \001(\005\022\r\n\005IArgs\030\002 " +
            "\003(\005\022\r\n\005SArgs\030\003 \003(\t\022\033\n\005Attch\030\004 \003(\0132\014.PbReqA" +
            "ttach\022\036\n\007Project\030\005 \001(\0132\r.PbReqProject\022\035\n\t" +
            "PrjMember\030\006 \003(\0132\n.PbReqUser\022\030\n\004Task\030\007 \001(\013" +
            "2\n.PbReqTask\022\034\n\006Report\030\010 \001(\0132\014.PbReqRepor" +
            "t\022&\n\013UserDataReq\030\t \001(\0132\021.PbReqUserDataReq",
            "\022\036\n\007MsgBook\030\n \001(\0132\r.PbReqMsgBook\022$\n\nMsgHo" +
            "tspot\030\013 \001(\0132\020.PbReqMsgHotspot\022\"\n\tMilesto" +
            "re\030\014 \003(\0132\017.PbReqMilestore"
        };
        // The library calls this back once the descriptor bytes have been parsed. This is the only
        // place the built FileDescriptor is handed out, so descriptor stays null until the call
        // returns.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        // This assignment must happen before any getDescriptor() call below,
                        // because the per-message lookups read it straight away.
                        descriptor = root;
                        // Returning null tells the library that no extension registry is needed to
                        // re-parse options. That holds because this file declares no extensions,
                        // and registerAllExtensions is empty to match.
                        return null;
                    }
                };
        // The empty dependency array means every message type referenced here is declared in this
        // same file. If the descriptor referred to a type from another file, that file's
        // FileDescriptor would have to be listed here, or the build throws at class
        // initialization.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                        }, assigner);
        // Each get(n) index follows the order in which message types are declared in
        // descriptorData. Adding or reordering a message there shifts every index below this
        // point, and each table would then bind to the wrong type.
        internal_static_PbReqAttach_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The table pairs these names with the descriptor's fields by position. The array must
        // list every field, in declaration order, with names that match the generated accessor
        // methods. A missing, extra or misspelled entry fails later when the accessors are
        // resolved against the message classes, not here.
        internal_static_PbReqAttach_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqAttach_descriptor,
                new java.lang.String[] { "AttachName", "AttachType", "AttachUrl", "AttachSize", "AttachPlaytime", "AttachUploadtime", "AttachId", });
        internal_static_PbReqBaseFile_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_PbReqBaseFile_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqBaseFile_descriptor,
                new java.lang.String[] { "Baseinfo", "CreUin", "CreName", "JobType", "Tag", "Fid", "Fpid", });
        internal_static_PbReqMsgBook_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_PbReqMsgBook_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqMsgBook_descriptor,
                new java.lang.String[] { "BookType", "BookId", "BookName", "BookCataId", "BookCataInfo", "BookSubcataId", "BookSubcataInfo", "BookInfoId", "BookInfo", });
        internal_static_PbReqMsgHotspot_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_PbReqMsgHotspot_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqMsgHotspot_descriptor,
                new java.lang.String[] { "HotspotId", "HotspotTitle", "HotspotFirstImage", "HotspotSourceSite", });
        internal_static_PbReqUser_descriptor =
                getDescriptor().getMessageTypes().get(4);
        internal_static_PbReqUser_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqUser_descriptor,
                new java.lang.String[] { "Uin", "Name", "Phone", "JobType", "JoinContent", });
        internal_static_PbReqProject_descriptor =
                getDescriptor().getMessageTypes().get(5);
        internal_static_PbReqProject_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqProject_descriptor,
                new java.lang.String[] { "PrjName", "PrjType", "PrjImage", "Province", "City", "PrjAddress", "FloorArea", "PrjBegin", "PrjEnd", "JianzhuDanwei", "ShigongDanwei", "JianliDanwei", "FenbaoDanwei", "Lat", "Lon", "FloatFloorArea", });
        internal_static_PbReqTaskReport_descriptor =
                getDescriptor().getMessageTypes().get(6);
        internal_static_PbReqTaskReport_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqTaskReport_descriptor,
                new java.lang.String[] { "ReportId", "Sponsor", "ReplyTo", "Title", "Content", "ContentType", "Playtime", "AttachList", "ReportTime", });
        internal_static_PbReqTask_descriptor =
                getDescriptor().getMessageTypes().get(7);
        internal_static_PbReqTask_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqTask_descriptor,
                new java.lang.String[] { "TaskId", "TaskType", "PrjId", "TaskDesc", "TaskDescType", "Playtime", "Sponsor", "Members", "Position", "TaskStatus", "AttachList", "ReportList", "TaskBegin", "TaskEnd", });
        internal_static_PbReqReport_descriptor =
                getDescriptor().getMessageTypes().get(8);
        internal_static_PbReqReport_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqReport_descriptor,
                new java.lang.String[] { "PhoneInfo", "Os", "Sp", "Network", });
        internal_static_PbReqUserDataReq_descriptor =
                getDescriptor().getMessageTypes().get(9);
        internal_static_PbReqUserDataReq_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqUserDataReq_descriptor,
                new java.lang.String[] { "Flag", "SArgs", "PageNO", "PageSize", });
        internal_static_PbReqMilestore_descriptor =
                getDescriptor().getMessageTypes().get(10);
        internal_static_PbReqMilestore_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqMilestore_descriptor,
                new java.lang.String[] { "Time", "Event", });
        // PbReqReq is the last declared type and embeds most of the others, so its descriptor
        // resolves only because every type it references is built in the same file.
        internal_static_PbReqReq_descriptor =
                getDescriptor().getMessageTypes().get(11);
        // This name list must keep the same order as the request's twelve fields, including the
        // spellings Attch and Milestore as they stand, because accessors are looked up by these
        // exact names.
        internal_static_PbReqReq_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PbReqReq_descriptor,
                new java.lang.String[] { "Cmd", "IArgs", "SArgs", "Attch", "Project", "PrjMember", "Task", "Report", "UserDataReq", "MsgBook", "MsgHotspot", "Milestore", });
    }
}
