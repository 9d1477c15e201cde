/*
 * Stores project attachment records in t_file_info, keyed by file id. Each row holds the
 * attachment's PbPrjBaseFile serialized into the file_pb blob, alongside its name, project id and
 * save time. Like the other DAOs, it is a lazy singleton over the shared DBHelper, runs each write
 * in a transaction and logs errors rather than throwing them. queryAll turns rows back into
 * PrjFileInfo objects by parsing the blob.
 */
package com.dranomex.gsk.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.bean.PrjFileInfo;

import java.util.ArrayList;
import java.util.List;

public class PrjFileInfoDao {

    private Logger logger = Logger.getLogger(NormDao.class);

    public static PrjFileInfoDao instance;

    public static synchronized PrjFileInfoDao getInstance() {

        if (null == instance) {
            instance = new PrjFileInfoDao();
        }
        return instance;
    }

    private DBHelper getDbHelper() {
        return DBHelper.getInstance(IMApplication.appContext);
    }

    public List<PrjFileInfo> queryAll() {
        final List<PrjFileInfo> list = new ArrayList<PrjFileInfo>();
        Cursor cursor = null;

        try {
            final DBHelper dbHelper = getDbHelper();
            final SQLiteDatabase database = dbHelper.getReadableDatabase();

            // Rows are grouped by prj_id ascending and, within a project, ordered newest first.
            final String sqlStatement = "SELECT * FROM t_file_info" +
                    " ORDER BY prj_id,download_time DESC";

            cursor = database.rawQuery(sqlStatement, null);

            if (null != cursor) {
                while (cursor.moveToNext()) {

                    final PrjFileInfo prjFileInfo = new PrjFileInfo();

                    final String fileId = cursor.getString(cursor.getColumnIndex("file_id"));
                    final String fileName = cursor.getString(cursor.getColumnIndex("file_name"));

                    final String prjId = cursor.getString(cursor.getColumnIndex("prj_id"));

                    final long downloadTime = cursor.getLong(cursor.getColumnIndex("download_time"));

                    final byte[] fileBytes = cursor.getBlob(cursor.getColumnIndex("file_pb"));

                    // A null blob gives a null file. A blob that fails to parse throws, the catch
                    // ends the loop, and the returned list holds only the rows read before it.
                    final PbGsk.PbPrjBaseFile filePb = (null != fileBytes) ? PbGsk.PbPrjBaseFile.parseFrom(fileBytes) : null;

                    prjFileInfo.setFileId(fileId);
                    prjFileInfo.setPrjId(prjId);
                    prjFileInfo.setFileName(fileName);
                    prjFileInfo.setDownloadTime(downloadTime);
                    prjFileInfo.setFile(filePb);

                    list.add(prjFileInfo);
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
        return list;
    }

    public void save(final PbGsk.PbPrjBaseFile pbPrjBaseFile, final String prjId) {

        if (null != pbPrjBaseFile) {
            SQLiteDatabase database = null;

            try {
                // The row key comes from the protobuf's fid and the name from its baseinfo
                // attachName. The caller's prjId ties the row to a t_project_info record.
                final String fid = pbPrjBaseFile.getFid();

                final DBHelper dbHelper = getDbHelper();
                database = dbHelper.getWritableDatabase();
                database.beginTransaction();

                String sql1 = "REPLACE INTO t_file_info (`file_id`,`file_name`,`file_pb`,`prj_id`,`download_time`)" +
                        " VALUES(?,?,?,?,?)";

                // download_time is the moment of saving. Re-saving the same fid replaces the row
                // and refreshes its time, which moves it to the front of its project in queryAll.
                database.execSQL(sql1, new Object[]{fid, pbPrjBaseFile.getBaseinfo().getAttachName(),
                        pbPrjBaseFile.toByteArray(), prjId, System.currentTimeMillis()});
                database.setTransactionSuccessful();
            } catch (Exception ex) {
                logger.error("pbPrjBaseFile=%s,prjId=%s,error_msg = %s", pbPrjBaseFile, prjId, ex.getMessage());
            } finally {
                if (database != null) {
                    database.endTransaction();
                }
            }
        }
    }


    public boolean existsById(String id) {
        Cursor cursor = null;
        boolean ret = false;
        try {

            final DBHelper dbHelper = getDbHelper();
            final SQLiteDatabase database = dbHelper.getReadableDatabase();

            final String sqlStatement = "SELECT * FROM t_file_info WHERE file_id = ?";

            // Uses a bound parameter. Returns true when at least one row has this file id, and
            // false on no match or on error.
            cursor = database.rawQuery(sqlStatement, new String[]{id});

            final int count = cursor.getCount();
            logger.debug("fileId=%s", id);

            ret = count <= 0 ? false : true;
        } catch (Exception ex) {
            logger.error("fileId=%s,error_msg = %s", id, ex.getMessage());
            ret = false;
        } finally {
            if (null != cursor) {
                try {
                    cursor.close();
                } catch (Exception ex2) {
                    logger.error("fileId=%s,error_msg = %s", id, ex2.getMessage());
                }
            }
        }
        return ret;
    }

    /**
     * Only the t_file_info row is removed; callers such as OfflineFileUtils.delOfflinePrjFile
     * handle the downloaded file on disk.
     */
    public void deleteById(final String fid) {
        SQLiteDatabase database = null;
        try {
            logger.info("delete prjfile:fid=%s", fid);
            final DBHelper dbHelper = getDbHelper();
            database = dbHelper.getWritableDatabase();
            database.beginTransaction();

            final String sql = "DELETE FROM t_file_info WHERE file_id = ?";
            database.execSQL(sql, new String[]{fid});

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
