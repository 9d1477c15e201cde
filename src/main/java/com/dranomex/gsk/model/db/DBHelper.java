/*
 * Builds a per-user SQLite database and hands out one shared SQLiteOpenHelper for it, with the
 * file named after SysConstant.currentUid plus "_GSK.db". getInstance creates the helper lazily
 * under the class lock and keeps it in the public static instance field, which other code can set
 * back to null so the next call opens the file for whatever uid is current then. onCreate builds
 * eight tables and three unique indexes, all with "if not exists", so it can be run again on an
 * existing file without error. Any version mismatch, higher or lower, drops all eight tables and
 * rebuilds them, discarding stored rows. The SQL constants list their columns in a fixed order, so
 * callers bind values by position.
 */
package com.dranomex.gsk.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.config.SysConstant;

/**
 * Android 数据库助手
 * 
 */
public class DBHelper extends SQLiteOpenHelper {

	/**
	 * 数据库版本
	 */
	public  static final int dbVersion = 2;

	/**
	 * 数据库新版本
	 */
	public static int getVersion() {
		// SQLiteOpenHelper compares this against the version stored in the file; changing
		// dbVersion makes the next open run onUpgrade or onDowngrade, and both wipe every table.
		return dbVersion;
	}

	
	/**
	 * 消息表
	 */
	public static final String messagesTable = "Messages";
	
	/**
	 * gsk消息表
	 */
	public static final String gskMessagesTable = "GSKMessages";
	
	/**
	 * gsk会话消息表
	 */
	public static final String gskSessionMessageTable = "GSKSessionMessage";

	/**
	 * 消息表（session_msg）
	 * 
	 */
	public static final String sessionMsgTable = "session_msg";

	/**
	 * norm表
	 */
	public static final String normTable = "norm";
	
	/**
	 * 数据库名
	 */
	public static String dbName = SysConstant.currentUid + "_GSK.db";
	// DBHelper
	public static DBHelper instance = null;
	
	
	// -----------------------数据库操作的sql语句---------------------
	/**
	 * 插入消息的sql语句
	 * 
	 * @warn 有顺序
	 */
	public static final String insertMessageSql = "INSERT INTO "
			+ messagesTable
			+ "(`sessionType`, `msgType`, `status`, `isSender`, `isSyncMsg`, `readStatus`, `isReply`, `isChatGroup`, `msgId`, `content`, `talkTime`, `sessionId`, `sessionName`, `friendId`, `friendName`, `sex`, `msgSeqId`, `savePath`, `sourceUrl`, `playTime`, `attachmentOneID`, `attachmentOneName`, `attachmentOneLocalPath`, `attachmentOneFileFrom`, `attachmentOneFileTitle`, `attachmentOneFileDesc1`, `attachmentOneFileDesc2`, `attachmentOneFileType`, `attachmentOneSize`, `attachmentOneDurition`, `attachmentOneStatus`, `attachmentOneIsRead`, `attachmentOneFloat1`, `attachmentOneFloat2`, `attachmentTwoID`, `attachmentTwoName`, `attachmentTwoLocalPath`, `attachmentTwoFileFrom`, `attachmentTwoFileTitle`, `attachmentTwoFileDesc1`, `attachmentTwoFileDesc2`, `attachmentTwoFileType`, `attachmentTwoSize`, `attachmentTwoDurition`, `attachmentTwoStatus`, `attachmentTwoFloat1`, `attachmentTwoFloat2`, `timeStatus`, `friendUserAvtar`) VALUES(?, ?, ?, ?, "
			+ "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
			+ "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
			+ "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
			+ "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
			+ "?, ?, ?, ?,?)";

	
	/**
	 * gsk消息表索引（msgId,groupId）
	 */
	public final String gskMessageIndexSql = "CREATE UNIQUE INDEX if not exists gskMessageIndex on "
			+ gskMessagesTable + "(msgId,groupId);";
	
	
	/**
	 * gsk会话表索引（groupId）
	 */
	public final String gskSessionIndexSql = "CREATE UNIQUE INDEX if not exists gskSessionIndex on "+ gskSessionMessageTable+"(groupId);";
			
	
	/**
	 * insert or replace(更新)消息表
	 */
	public static final String replaceGskMessageSql = "REPLACE INTO "
			+ gskMessagesTable
			+ "(`msgId`, `seqId`, `groupId`, `groupType`, `pbClt`, `status`, `extra`) VALUES(?, ?, ?, ?, ?, ?, ?)";
	
	/**
	 * insert or replace(更新)会话信息表
	 */
	public static final String replaceGskSessionMessageSql = "REPLACE INTO "
			+ gskSessionMessageTable
			+ "(`seqId`, `groupId`, `groupType`, `pbClt`, `isRead`, `unreadCount`, `status`, `extra`) VALUES(?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * 插入常用语（norm表）的sql
	 */
	public static final String insertNormSql = "INSERT INTO "
			+ normTable
			+ "(`id`, `info`, `important`, `keyWord`, `categorys`, `count`, `standardId`, `standardName`, `standardNumber`, `publishTime`, `executeTime`, `abolishTime`, `stdKeyWord`, `catalogId`, `catalogName`, `subCatalogId`, `subCatalogName`, `isImportant`, `itemType`) VALUES(?, ?, ?, ?, "
			+ "?, ?, ?, ?, ?, ?, ?, ?, ? ,?,?,?,?,?,?)";
	
	/**
	 * 插入常用语部分字段（id、subCatalogName、count、itemType）的sql
	 */
	public static final String insertNormPartialSql = "INSERT INTO "
			+ normTable
			+ "(`id`, `subCatalogName`, `count`, `itemType`) VALUES(?, ?, "
			+ "?,?)";
	
	/**
	 * 消息表的索引<br/>
	 * 根据msgId和friendId创建唯一索引
	 */
	public final String searchIndexSql = "CREATE UNIQUE INDEX if not exists searchIndex on "
			+ messagesTable + "(msgId,friendId);";

	// ----------------------------创建表的sql语句---------------------------------
	/**
	 * 创建gsk消息表的sql
	 */
	public final String createGskMessagesSql ="create table if not exists "+gskMessagesTable+" (" +
			"id integer auto increment primary key,"+
			"msgId varchar(100) default '', "+
			"seqId integer default 0,"+
			"groupId varchar(100)  default '',"+
			"groupType varchar(10)  default '',"+
			"pbClt BLOB," + 
			"extra varchar(100) default '',"+
			"status integer default 0" 
			+ ")";
	
	/**
	 * 创建gsk会话表的sql
	 */
	public final String createGskSessionMessageSql ="create table if not exists "+gskSessionMessageTable+" (" +
			"id integer auto increment primary key,"+
			"seqId integer default 0,"+
			"groupId varchar(100)  default '',"+
			"groupType varchar(10)  default '',"+
			"pbClt BLOB," + 
			"isRead integer default 0,"+
			"unreadCount integer default 0," +
			"extra varchar(100) default '',"+
			"status integer default 0" 
			+ ")";
	
	/**
	 * 用于创建消息表的sql
	 */
	public final String createMessagesSql = "create table if not exists "
			+ messagesTable
			+ " ("
			+ "seqid integer auto increment primary key,"
			+ "sessionType integer not null default 0,"
			+ "msgType integer not null default 0," //消息类型 
			+ "status integer not null default 0,"
			+ "isSender tinyint not null default 0,"
			+ "isSyncMsg tinyint not null default 0,"
			+ "readStatus tinyint not null default 0,"
			+ "isReply tinyint not null default 0,"
			+ "isChatGroup tinyint not null default 0,"
			+ "msgId varchar(80) not null default '',"  //消息ID
			+ "content text default '',"
			+ "talkTime varchar(50)," //会话时间		
			+ "sessionId varchar(80) default '',"
			+ "sessionName text default '',"
			+ "friendId varchar(80) not null,"
			+ "friendName text default '',"
			+ "sex integer not null default 0,"
			+ "msgSeqId integer not null default 0, "
			+ "savePath varchar(256), "
			+ "sourceUrl varchar(256), "
			+ "playTime integer not null default 0, "		
			+ "attachmentOneID varchar(80),"
			+ "attachmentOneName varchar(80),"
			+ "attachmentOneLocalPath varchar(100),"
			+ "attachmentOneFileFrom varchar(100)," // 文件来源
			+ "attachmentOneFileTitle varchar(100),"
			+ "attachmentOneFileDesc1 varchar(100),"
			+ "attachmentOneFileDesc2 varchar(100),"
			+ "attachmentOneFileType varchar(40) ,"
			+ "attachmentOneSize integer not null default 0,"
			+ "attachmentOneDurition double not null default 0,"
			+ "attachmentOneStatus tinyint not null default 1,"
			+ "attachmentOneIsRead tinyint not null default 1,"
			+ "attachmentOneFloat1 double,"
			+ "attachmentOneFloat2 double,"
			+ "attachmentTwoID varchar(80),"
			+ "attachmentTwoName varchar(80),"
			+ "attachmentTwoLocalPath varchar(100),"
			+ "attachmentTwoFileFrom varchar(100),"
			+ "attachmentTwoFileTitle varchar(100),"
			+ "attachmentTwoFileDesc1 varchar(100),"
			+ "attachmentTwoFileDesc2 varchar(100),"
			+ "attachmentTwoFileType varchar(40) ,"
			+ "attachmentTwoSize integer not null default 0,"
			+ "attachmentTwoDurition integer not null default 0,"
			+ "attachmentTwoStatus tinyint not null default 1,"
			+ "attachmentTwoFloat1 double,"
			+ "attachmentTwoFloat2 double,"
			+ "timeStatus integer not null default 0,"
			+ "friendUserAvtar text default ''"
			+ ")";

	/**
	 * 用于创建常用语数据库表的sql（norm表）
	 */
	public final String createNormSql = "create table if not exists "+normTable+" ("
			+ "normId integer auto increment primary key,"
			+ "id varchar(80) not null, "
			+ "info text default '',"
			+ "important varchar(80) not null  default '',"
			+ "keyWord varchar(80) not null  default '',"
			+ "categorys text not null default '', "
			+ "count varchar(80) not null  default '',"
			+ "standardId varchar(80) not null  default '',"
			+ "standardName text not null default '', "
			+ "standardNumber varchar(40) not null default '',"
			+ "publishTime varchar(40) not null default '',"
			+ "executeTime varchar(40) not null default '',"
			+ "abolishTime varchar(40) not null default '',"
			+ "stdKeyWord varchar(40) not null default '',"
			+ "catalogId varchar(40) not null default '',"
			+ "catalogName text not null default '', "
			+ "subCatalogId varchar(40) not null default '',"
			+ "subCatalogName text not null default '', "
			+ "isImportant varchar(40) not null default ''" 
			+ ")";
	

	/**
	 * 离线知识表（OfflineKnowledgeDao）
	 */
	public static final String offlineKnowledgeTable = "t_offline_knowledge";

	/**
	 * 离线项目文件表（PrjFileInfoDao）
	 */
	public static final String fileInfoTable = "t_file_info";

	/**
	 * 离线项目信息表（PrjInfoDao）
	 */
	public static final String projectInfoTable = "t_project_info";

	/**
	 * The primary key is the pair (knowledge_id, knowledge_type), so one knowledge_id can appear
	 * once per type; a second plain insert with the same pair violates the key.
	 */
	public final String createOfflineKnowledgeSql = "create table if not exists " + offlineKnowledgeTable + " ("
			+ "knowledge_id varchar(80) not null,"
			+ "knowledge_type integer not null default 0,"
			+ "knowledge_number varchar(80) default '',"
			+ "knowledge_name text default '',"
			+ "knowledge_sub_name text default '',"
			+ "knowledge_md5 varchar(80) default '',"
			+ "download_time integer not null default 0,"
			+ "primary key (knowledge_id, knowledge_type)"
			+ ")";

	/**
	 * file_id alone is the key; prj_id is an ordinary text column with no foreign-key constraint,
	 * so nothing in the schema ties a file row to a row in the project table.
	 */
	public final String createFileInfoSql = "create table if not exists " + fileInfoTable + " ("
			+ "file_id varchar(100) primary key,"
			+ "file_name text default '',"
			+ "file_pb BLOB,"
			+ "prj_id varchar(100) default '',"
			+ "download_time integer not null default 0"
			+ ")";

	/**
	 * prj_id is the key here, so each project id can hold one row, with its two protobuf payloads
	 * stored as BLOBs.
	 */
	public final String createProjectInfoSql = "create table if not exists " + projectInfoTable + " ("
			+ "prj_id varchar(100) primary key,"
			+ "prj_name text default '',"
			+ "prj_info_pb BLOB,"
			+ "prj_detail_pb BLOB,"
			+ "prj_create_time integer not null default 0"
			+ ")";

	/**
	 * 私有构造，通过getInstance获取实例
	 */
	private DBHelper(Context ctx) {
		// dbName is read at this moment, so the helper stays bound to that file for its whole
		// life. Passing a null CursorFactory uses the platform default cursors.
		super(ctx, dbName, null, getVersion());

	}

	/**
	 * 创建暂存数据表（session_msg）
	 */
	private void createSessionMsgTable(SQLiteDatabase db) {

		// log is an instance field set after super(...) returns; this is safe because
		// SQLiteOpenHelper runs onCreate only later, when the database is first opened, not inside
		// its constructor.
		log.debug("db#createMsgTable");

		// friendId is declared not null with no default, so any insert into session_msg that omits
		// it fails.
		String sqlString = "create table if not exists "
				+ sessionMsgTable
				+ " ("
				+ "seqid int auto increment primary key,"
				+ "msg_id varchar(80),"						
				+ "sessionType integer not null default 0," //会话类型
				+ "messageType integer not null default 0," // 暂存消息类型
				+ "status integer not null default 0," 
				+ "isSender tinyint not null default 0," //发暂存的是否自己
				+ "title text default '',"
				+ "sessionId varchar(80) default '',"
				+ "sessionName text default '',"
				+ "friendId varchar(80) not null,"
				+ "friendName text default '',"
				+ "lastContent varchar(256)," // 最后一条消息
				+ "unreadCount tinyint default 0,"
				+ "sex integer not null default 0,"
				+ "talkTime varchar(50),"
				+ "sortOrder int not null default 0,"
				+ "isKick tinyint not null default 0,"
				+ "isRead tinyint not null default 0,"
				+ "friendAvatar text default '',"
				+ "content text,"
				+ "string_reserved1 text default ''"
				+ ")";

		log.debug("db#create session_msg table -> sql:%s",sqlString);

		// Because of "if not exists", running this on a file that already has session_msg leaves
		// the table and its rows untouched.
		db.execSQL(sqlString);
	}

	/**
	 * 得到数据库实例
	 * @param ctx
	 */
	public synchronized static DBHelper getInstance(Context ctx) {
		if (null == instance) {		
			// dbName is recomputed from SysConstant.currentUid whenever a new helper is built.
			// After instance is reset, the next helper opens the file for the current value, not
			// the one read when the class loaded.
			dbName = SysConstant.currentUid + "_GSK.db";
			// Constructing the helper does not open or create the file; that happens on the first
			// getWritableDatabase or getReadableDatabase call, which is when onCreate or onUpgrade
			// runs.
			instance = new DBHelper(ctx);
		}
		// Every caller shares this one helper until instance is cleared, so closing it closes the
		// database for all of them.
		return instance;
	}

	// ---------------------------------创建表----------------------------------
	/**
	 * 创建所有表及索引
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {	
		//创建会话暂存数据表
		createSessionMsgTable(db);
		// 创建消息表
		db.execSQL(createMessagesSql);
		
		// 创建消息索引
		db.execSQL(searchIndexSql);
		
		// 创建常用语表
		db.execSQL(createNormSql);
		
		//创建gsk消息表
		db.execSQL(createGskMessagesSql);
		
		//创建gsk会话表
		db.execSQL(createGskSessionMessageSql);
		
		//创建gsk索引
		db.execSQL(gskMessageIndexSql);
		
		//创建gsk会话索引
		db.execSQL(gskSessionIndexSql);

		//创建离线知识、离线项目文件、离线项目表
		db.execSQL(createOfflineKnowledgeSql);
		// Each create statement here is guarded with "if not exists", so this method can also be
		// called directly on an open database, as the manager's createTables does, without failing
		// on existing tables.
		db.execSQL(createFileInfoSql);
		db.execSQL(createProjectInfoSql);
	}

	/**
	 * 数据库版本回退，删除所有表再新建
	 */
	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		log.debug("gskimdb onDowngrade DB");
		// The default SQLiteOpenHelper onDowngrade throws, which would stop the database from
		// opening. Routing to onUpgrade instead drops and rebuilds every table, so a file written
		// by a newer schema opens empty.
		onUpgrade(db, oldVersion, newVersion);
	}

	
	/* 
	 * 顺序：1. onCreate 2. onUpdate或者onDowngrade 3.onOpen 
	 */
	@Override
	public void onOpen(SQLiteDatabase db) {
		log.debug("gskimdb onOpen DB");
		// The open callbacks run in the order given above: creation or version change first, then
		// this method, every time the database is opened.
		super.onOpen(db);
	}
	
	/**
	 * 数据库更新
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// oldVersion and newVersion are not consulted; every version change takes the same
		// drop-and-recreate path.
		log.debug("gskimdb onUpgrade DB");
		// 数据库更新先删除所有表，再新建表
		db.execSQL("DROP TABLE IF EXISTS " + messagesTable);
		// Dropping a table in SQLite also drops its indexes, so searchIndex, gskMessageIndex and
		// gskSessionIndex go away with their tables and are rebuilt by onCreate.
		db.execSQL("DROP TABLE IF EXISTS " + normTable);
		db.execSQL("DROP TABLE IF EXISTS " + sessionMsgTable);
		db.execSQL("DROP TABLE IF EXISTS " + gskMessagesTable);
		db.execSQL("DROP TABLE IF EXISTS " + gskSessionMessageTable);
		db.execSQL("DROP TABLE IF EXISTS " + offlineKnowledgeTable);
		db.execSQL("DROP TABLE IF EXISTS " + fileInfoTable);
		db.execSQL("DROP TABLE IF EXISTS " + projectInfoTable);
		// onCreate must run after all eight drops. Otherwise its "if not exists" statements would
		// keep the old tables and their old column layouts.
		onCreate(db);
	}
	
	// 日志
	private final Logger log = Logger.getLogger(DBHelper.class);
}
