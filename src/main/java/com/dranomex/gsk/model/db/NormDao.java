/*
 * Keeps a short list of recent items in the SQLite table norm, where each row with itemType 0
 * holds a flattened ContactGroup with one MediaInfo member and one ItemInfo child, and any other
 * row holds a ChoiceItem in the id, subCatalogName and count columns. The constructor first makes
 * sure the itemType column exists, so the later queries can filter on it. insertItem writes rows,
 * listRecentItems rebuilds up to 20 of them newest first by normId, takeDetailById reads one
 * clause and then deletes it, and trimToLimit cuts the table back to the newest 20. Every method
 * gets its connection from the shared DBHelper.
 */
package com.dranomex.gsk.model.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.model.bean.BaseMode;
import com.dranomex.gsk.model.bean.ChoiceItem;
import com.dranomex.gsk.model.bean.ContactGroup;
import com.dranomex.gsk.model.bean.ItemInfo;
import com.dranomex.gsk.model.bean.MediaInfo;

import java.util.ArrayList;
import java.util.List;

public class NormDao {

	/**
	 * Holds the object made by getInstance; it stays null until the first call.
	 */
	public static NormDao instance=null;
	public static int instanceCount=0;
	
	private Logger logger = Logger.getLogger(NormDao.class);
	private DBHelper dbHelper;
	private Context context = null;
	
	public NormDao(Context context){
		this.context = context;
		this.dbHelper = DBHelper.getInstance(context);
		ensureItemTypeColumn();
	}
	
	/**
	 * The probe select names itemType, so it throws when the column is absent, and that exception
	 * triggers the alter; the default of 0 makes existing rows read as clauses. Any other failure
	 * is printed, and because the transaction is then never marked successful, it is rolled back.
	 */
	private synchronized void ensureItemTypeColumn(){
		SQLiteDatabase db = null;
		try{
			db = dbHelper.getWritableDatabase();
			db.beginTransaction();
			try{
				db.rawQuery("select itemType from norm", null).close();
			}catch(Exception e){
				db.execSQL("alter table norm add column itemType integer default 0");
			}
			db.setTransactionSuccessful();
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(db!=null){
				db.endTransaction();
			}
		}
	}
	/**
	 * Being synchronized means that concurrent first calls still build only one NormDao, using the
	 * application context.
	 */
	public static synchronized NormDao getInstance(){
		if (instance==null){
			instance = new NormDao(IMApplication.appContext);
		}
		return instance;
	}
	
	/**
	 * 根据条目号获得某个收藏的具体内容，读取后删除该记录
	 */
	public ContactGroup takeDetailById(String id) {
		ContactGroup mCollect = null;
		Cursor c = null;
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			//其中itemType==0代表规章条款
			c = db.rawQuery("select * from norm where id=? and itemType =? ", new String[]{id,"0"});
			if (c != null) {
				try {

					// Only the first matching row is read, but the delete in the finally block
					// removes every row with this id and type.
					if (c.moveToFirst()) {
								// Numeric columns are read as strings and parsed with
								// Integer.valueOf, so a null or non-numeric value throws; that
								// exception is logged and the partly filled object is still
								// returned.
								mCollect = new ContactGroup();
								//单个字段进行读取
								mCollect.setSortIndex(Integer.valueOf(c.getString(c
										.getColumnIndex("id"))));
								mCollect.setName(c.getString(c
										.getColumnIndex("info")));
								mCollect.setAvatar(c.getString(c
										.getColumnIndex("important")));
								mCollect.setDescription(c.getString(c
										.getColumnIndex("keyWord")));
								mCollect.setCreateTime(c.getString(c
										.getColumnIndex("categorys")));
								mCollect.setMemberCount(Integer.valueOf(c.getString(c
										.getColumnIndex("count"))));
								List<MediaInfo> li_subnorm = new ArrayList<MediaInfo>();
								MediaInfo standard = new MediaInfo();
								//standard
								standard.setIndex(Integer.valueOf(c.getString(c.getColumnIndex("standardId"))));
								standard.setTitle(c.getString(c.getColumnIndex("standardName")));
								standard.setSubtitle(c.getString(c.getColumnIndex("standardNumber")));
								standard.setSummary(c.getString(c.getColumnIndex("publishTime")));
								standard.setDetail(c.getString(c.getColumnIndex("executeTime")));
								standard.setLink(c.getString(c.getColumnIndex("abolishTime")));
								standard.setIconUrl(c.getString(c.getColumnIndex("stdKeyWord")));
								//插入List数组
								li_subnorm.add(standard);
								mCollect.setMembers(li_subnorm);
								//catalog
								List<ItemInfo> li_cata = new ArrayList<ItemInfo>();
								ItemInfo catalog = new ItemInfo();
								catalog.setCode(Integer.valueOf(c.getString(c.getColumnIndex("catalogId"))));
								catalog.setLabel(c.getString(c.getColumnIndex("catalogName")));
								catalog.setWeight(Integer.valueOf(c.getString(c.getColumnIndex("isImportant"))));
								catalog.setPosition(Integer.valueOf(c.getString(c.getColumnIndex("subCatalogId"))));
								catalog.setValue(c.getString(c.getColumnIndex("subCatalogName")));
								li_cata.add(catalog);
								mCollect.setChildren(li_cata);
					} 
				} catch (Exception e) {
					logger.error(e);
				} finally {
					// Because the delete sits in finally, the row goes even when reading it
					// failed, so a second call with the same id returns null.
					db.delete("norm", "id = ? and itemType = ?", new String[]{id,"0"});
				}
			} 
		}catch (SQLException e){
			logger.error(e.toString());	
		}finally {
			if (c != null) {
				c.close();
			}
		}
		// The result is null when no row matched.
		return mCollect;
	}
	/**
	 * 加载条款和新闻
	 */
	public List<BaseMode> listRecentItems(){
		Cursor c = null;
		List<MediaInfo> list = new ArrayList<MediaInfo>();
		List<ItemInfo> children = new ArrayList<ItemInfo>();
		List<ContactGroup> normlist = new ArrayList<ContactGroup>();
		List<BaseMode> aList = new ArrayList<BaseMode>();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Counts only rows with itemType 1, before the main query; every ChoiceItem below carries
		// this same total, not its own stored count.
		Cursor news = db.rawQuery("select count(*) from norm where itemType=1", null);
		news.moveToFirst();
		int count=news.getInt(0);//新闻数量
		news.close();
		try{
			// Ordering by normId descending lists the newest rows first, and the limit of 20
			// matches the size kept by trimToLimit.
			c = db.rawQuery("select * from norm order by normId desc limit 20", null);//取出最新的20条
			while(c.moveToNext()){
				// Type 0 rows become ContactGroup objects and every other type becomes a
				// ChoiceItem, in the same order as the cursor.
				if(Integer.valueOf(c.getString(c.getColumnIndex("itemType")))==0)//规章条款
				{
					ContactGroup mCollect = new ContactGroup();
					MediaInfo standard = new MediaInfo();
					ItemInfo catalog = new ItemInfo();
					//mCollect
					mCollect.setSortIndex(Integer.valueOf(c.getString(c.getColumnIndex("id"))));
					mCollect.setName(c.getString(c.getColumnIndex("info")));
					mCollect.setAvatar(c.getString(c.getColumnIndex("important")));
					mCollect.setDescription(c.getString(c.getColumnIndex("keyWord")));
					mCollect.setCreateTime(c.getString(c.getColumnIndex("categorys")));
					mCollect.setMemberCount(Integer.valueOf(c.getString(c.getColumnIndex("count"))));
					List<MediaInfo> li_subnorm = new ArrayList<MediaInfo>();
					//standard
					standard.setIndex(Integer.valueOf(c.getString(c.getColumnIndex("standardId"))));
					standard.setTitle(c.getString(c.getColumnIndex("standardName")));
					standard.setSubtitle(c.getString(c.getColumnIndex("standardNumber")));
					standard.setSummary(c.getString(c.getColumnIndex("publishTime")));
					standard.setDetail(c.getString(c.getColumnIndex("executeTime")));
					standard.setLink(c.getString(c.getColumnIndex("abolishTime")));
					standard.setIconUrl(c.getString(c.getColumnIndex("stdKeyWord")));
					//插入List数组
					li_subnorm.add(standard);
					mCollect.setMembers(li_subnorm);
					//catalog
					List<ItemInfo> li_cata = new ArrayList<ItemInfo>();
					catalog.setCode(Integer.valueOf(c.getString(c.getColumnIndex("catalogId"))));
					catalog.setLabel(c.getString(c.getColumnIndex("catalogName")));
					catalog.setWeight(Integer.valueOf(c.getString(c.getColumnIndex("isImportant"))));
					catalog.setPosition(Integer.valueOf(c.getString(c.getColumnIndex("subCatalogId"))));
					catalog.setValue(c.getString(c.getColumnIndex("subCatalogName")));
					li_cata.add(catalog);
					mCollect.setChildren(li_cata);
					aList.add(mCollect);
				}else{
					ChoiceItem ci = new ChoiceItem(); 
					ci.setValue(Integer.valueOf(c.getString(c.getColumnIndex("id"))));
					ci.setLabel(c.getString(c.getColumnIndex("subCatalogName")));
					// For example, with 3 rows of itemType 1 stored, each ChoiceItem gets extra 3,
					// whatever its own count column holds.
					ci.setExtra(count);
					aList.add(ci);
				}
			}
		}catch (SQLException e){
			logger.error(e.toString());	
		}finally {
			if (c != null) {
				c.close();
			}
		}
		return aList;
	}
	
	/**
	 * 插入一条记录
	 */
	public void insertItem(BaseMode norm) {
		SQLiteDatabase db = null;
		try{
			db = dbHelper.getWritableDatabase();
			db.beginTransaction();
			// A mode of 0 casts to ContactGroup and any other mode casts to ChoiceItem, so the
			// mode must match the object's class or the cast throws.
			if(norm.getMode()==0){
				ContactGroup m = (ContactGroup) norm;
				// Only the first member and the first child are stored, so empty lists make get(0)
				// throw. The values must stay in the same order as the column list in the SQL
				// below, and a null catalog label is stored as an empty string.
				Object[] args = {
						m.getSortIndex(),m.getName(),m.getAvatar(),m.getDescription(),m.getCreateTime(),m.getMemberCount(),
						m.getMembers().get(0).getIndex(),m.getMembers().get(0).getTitle(),m.getMembers().get(0).getSubtitle(),
						m.getMembers().get(0).getSummary(),m.getMembers().get(0).getDetail(),m.getMembers().get(0).getLink(),m.getMembers().get(0).getIconUrl(),
						m.getChildren().get(0).getCode(),StringUtil.nullToEmpty(m.getChildren().get(0).getLabel()),m.getChildren().get(0).getPosition(),m.getChildren().get(0).getValue(),
						m.getChildren().get(0).getWeight(),
						m.getMode()
						};
				logger.debug("sql=%s,value=%s", "INSERT INTO norm(`id`, `info`, `important`, `keyWord`, `categorys`, `count`, `standardId`, `standardName`, `standardNumber`, `publishTime`, `executeTime`, `abolishTime`, `stdKeyWord`, `catalogId`, `catalogName`, `subCatalogId`, `subCatalogName`, `isImportant`, `itemType`) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?)",args);
				db.execSQL("INSERT INTO norm(`id`, `info`, `important`, `keyWord`, `categorys`, `count`, `standardId`, `standardName`, `standardNumber`, `publishTime`, `executeTime`, `abolishTime`, `stdKeyWord`, `catalogId`, `catalogName`, `subCatalogId`, `subCatalogName`, `isImportant`, `itemType`) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?)",
						args);
				// The transaction commits only when this is reached. A SQLException skips it, and
				// an uncaught exception still passes through the finally block, so in both cases
				// the insert is rolled back.
				db.setTransactionSuccessful();
			}else{
				ChoiceItem ci = (ChoiceItem)norm;
				// The label has its HTML tags removed before storing, and extra is written into
				// the count column.
				Object[] args = {ci.getValue(),Util.removeHtmlTag(ci.getLabel()),ci.getExtra(),ci.getMode()};
				db.execSQL("INSERT INTO norm(`id`, `subCatalogName`, `count`, `itemType`) VALUES(?, ?, ?,?)",args);
				db.setTransactionSuccessful();
			}
		}catch (SQLException e){
			logger.error(e.toString());
		}finally{
			if (db != null)
				db.endTransaction();
		}
	
	}

	/**
	 * 删除指定条款记录
	 */
	public void deleteItemById(String rowid , int type) {
		Cursor c = null;
		try{
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			// The type is turned into text by concatenation so that it can be bound, and the
			// delete removes every row with this id and type.
			c = db.rawQuery("select * from norm where id=? and itemType =? ", new String[]{rowid,""+type});
			if(c!=null){
				db.delete("norm", "id = ? and itemType = ?", new String[]{rowid,""+type});
			}
		}catch (SQLException e){
			logger.error(e.toString());
		}finally{
			if (c != null) {
				c.close();
			}
		}
	}

	/**
	 * 删除所有记录
	 */
	public Boolean clearAll(){
		SQLiteDatabase db = null;
		Boolean result=false;
		try{
			db = dbHelper.getWritableDatabase();
			db.beginTransaction();
			db.delete("norm", null, null);
			db.setTransactionSuccessful();
			result=true;
		}catch (SQLException e){
			logger.error(e.toString());
		}finally{
			if (db != null)
				db.endTransaction();
		}
		return result;
	}
	
	//只保留最新的20条记录
	public void trimToLimit(){
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Nothing is deleted unless there are more than 20 rows. The subquery sorts by normId
		// descending, skips the newest 20 and deletes by id; for example, with 25 rows it removes
		// the 5 oldest. A SQLException here is not caught.
		db.execSQL("delete from norm where (select count(id) from norm )> 20 and id in (select id from norm order by normId desc limit (select count(id) from norm) offset 20 )");
	}
	
}
