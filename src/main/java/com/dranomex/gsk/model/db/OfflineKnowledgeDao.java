/*
 * Reads and writes the t_offline_knowledge table, which records downloaded offline knowledge by id
 * and type, with a number, names, an MD5 value and a download time. A single lazily created
 * instance, obtained through getInstance, opens databases through the shared DBHelper built from
 * the application context. Each write runs in its own transaction, which is rolled back on any
 * exception. Every method catches and logs errors, so reads fall back to 0, an empty list or
 * false, and writes fail silently.
 */
package com.dranomex.gsk.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.model.bean.OfflineKnowledge;

import java.util.ArrayList;
import java.util.List;

public class OfflineKnowledgeDao {

    private Logger logger = Logger.getLogger(OfflineKnowledgeDao.class);

    public static OfflineKnowledgeDao instance;

    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized OfflineKnowledgeDao getInstance(){

        if (null == instance){
            instance = new OfflineKnowledgeDao();
        }
        return instance;
    }

    private OfflineKnowledgeDao() {
    }

    private DBHelper getDbHelper() {

        return DBHelper.getInstance(IMApplication.appContext);
    }

    //离线知识总数 按类型
    public int countByType(final int type) {
        int ret = 0;
        Cursor cursor = null;
        try {

            final DBHelper dbHelper = getDbHelper();
            final SQLiteDatabase database = dbHelper.getReadableDatabase();
            // count(*) always returns one row, so moveToFirst succeeds even for a type with no
            // records, giving 0.
            final String sqlStatement = " SELECT count(*) FROM t_offline_knowledge WHERE knowledge_type = " + type;

            cursor = database.rawQuery(sqlStatement, null);
            cursor.moveToFirst();
            ret = cursor.getInt(0);

        } catch (Exception ex) {
            logger.error("type=%s,error_msg = %s", type, ex.getMessage());
            // A query error also yields 0, so a failure looks the same as an empty type.
            ret = 0;
        } finally {
            if (null != cursor) {
                try {
                    cursor.close();
                } catch (Exception ex2) {
                    logger.error("type=%s,error_msg = %s", type, ex2.getMessage());
                }
            }
        }
        return ret;
    }

    public List<OfflineKnowledge> queryAll() {

        final List<OfflineKnowledge> offlineKnowledgeList = new ArrayList<OfflineKnowledge>();
        Cursor cursor = null;
        try {
            final DBHelper dbHelper = getDbHelper();
            final SQLiteDatabase database = dbHelper.getReadableDatabase();

            // Newest downloads come first. The list is empty, never null, when the table is empty
            // or the query fails. If a row fails mid-loop, it holds the rows read before that row.
            final String sqlStatement = "SELECT * FROM t_offline_knowledge order by download_time DESC";

            cursor = database.rawQuery(sqlStatement, null);
            if (null != cursor) {

                while (cursor.moveToNext()) {
                    final OfflineKnowledge offlineKnowledge = new OfflineKnowledge();

                    // Columns are looked up by name for each row, so the column order in the table
                    // does not matter.
                    final String id = cursor.getString(cursor.getColumnIndex("knowledge_id"));
                    final int type = cursor.getInt(cursor.getColumnIndex("knowledge_type"));
                    final String number = cursor.getString(cursor.getColumnIndex("knowledge_number"));
                    final String name = cursor.getString(cursor.getColumnIndex("knowledge_name"));
                    final String subName = cursor.getString(cursor.getColumnIndex("knowledge_sub_name"));
                    final String md5Value = cursor.getString(cursor.getColumnIndex("knowledge_md5"));

                    final long downloadTime = cursor.getLong(cursor.getColumnIndex("download_time"));

                    offlineKnowledge.setKnowledgeId(id)
                            .setKnowledgeType(type)
                            .setKnowledgeName(name)
                            .setKnowledgeSubName(subName)
                            .setKnowledgeNumber(number)
                            .setKnowledgeMd5(md5Value)
                            .setDownloadTime(downloadTime);

                    offlineKnowledgeList.add(offlineKnowledge);
                }
            }
        } catch (Exception ex) {
            logger.error("err_msg=%s", ex.getMessage());
        } finally {
            if (null != cursor) {
                try {
                    cursor.close();
                } catch (Exception ex2) {
                    logger.error("err_msg=%s", ex2.getMessage());
                }
            }
        }
        return offlineKnowledgeList;
    }


    public void insert(OfflineKnowledge offlineKnowledge) {

        if (null != offlineKnowledge) {

            SQLiteDatabase database = null;
            try {
                final String knowledgeId = offlineKnowledge.getKnowledgeId();
                final int knowledgeType = offlineKnowledge.getKnowledgeType();
                // Name, sub name, MD5 and number are stored as "" when null, while the id is bound
                // as is.
                final String knowledgeName = StringUtil.nullToEmpty(offlineKnowledge.getKnowledgeName());
                final String knowledgeSubName = StringUtil.nullToEmpty(offlineKnowledge.getKnowledgeSubName());
                final String knowledgeMd5 = StringUtil.nullToEmpty(offlineKnowledge.getKnowledgeMd5());

                long downloadTime = offlineKnowledge.getDownloadTime();
                // no download time set: use the current time
                if (downloadTime <= 0) {
                    downloadTime = System.currentTimeMillis();
                }
                final DBHelper dbHelper = getDbHelper();
                final String knowledge_number = StringUtil.nullToEmpty(offlineKnowledge.getKnowledgeNumber());

                database = dbHelper.getWritableDatabase();
                // Unless setTransactionSuccessful is reached, the endTransaction in finally rolls
                // the statement back, so a failed insert leaves the table unchanged.
                database.beginTransaction();

                // REPLACE INTO deletes any row that conflicts on a unique key before inserting, so
                // saving an existing record overwrites all its columns, including the download
                // time.
                final String sql1 = " REPLACE INTO t_offline_knowledge (`knowledge_id`,`knowledge_type`,`knowledge_number`,`knowledge_name`,`knowledge_sub_name`" +
                        ",`knowledge_md5`,`download_time`) VALUES(?,?,?,?,?,?,?)";

                database.execSQL(sql1, new Object[]{
                        knowledgeId, knowledgeType, knowledge_number,
                        knowledgeName, knowledgeSubName, knowledgeMd5, downloadTime});

                database.setTransactionSuccessful();
            } catch (Exception ex) {
                logger.error("error_msg = %s", ex.getMessage());
            } finally {
                if (database != null) {
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * Removes the row matching both id and type through bound parameters; finding no match is not
     * an error.
     */
    public void deleteByIdAndType(final String id, final int type) {

        SQLiteDatabase database = null;

        try {
            final DBHelper dbHelper = getDbHelper();
            database = dbHelper.getWritableDatabase();
            database.beginTransaction();

            String sql = " DELETE FROM t_offline_knowledge WHERE knowledge_id = ? and knowledge_type= ?";
            database.execSQL(sql, new Object[]{id, type});

            database.setTransactionSuccessful();
        } catch (Exception ex) {
            logger.error("standardId=%s,error_msg = %s", id, ex.getMessage());
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    public boolean existsByIdAndType(int id, int type) {
        Cursor cursor = null;
        boolean ret = false;
        try {

            final DBHelper dbHelper = getDbHelper();
            final SQLiteDatabase database = dbHelper.getReadableDatabase();
            // The id and type are numbers appended into the SQL text. Any returned row makes the
            // result true, and errors give false.
            final String sqlStatement = " SELECT * FROM t_offline_knowledge WHERE knowledge_id = " + id
                    + " and knowledge_type = " + type;

            cursor = database.rawQuery(sqlStatement, null);

            final int count = cursor.getCount();
            logger.debug("id=%s,type=%s,count=%s", id, type, count);

            ret = count <= 0 ? false : true;
        } catch (Exception ex) {
            logger.error("type=%s,error_msg = %s", type, ex.getMessage());
            ret = false;
        } finally {
            if (null != cursor) {
                try {
                    cursor.close();
                } catch (Exception ex2) {
                    logger.error("type=%s,error_msg = %s", type, ex2.getMessage());
                }
            }
        }
        return ret;
    }
}
