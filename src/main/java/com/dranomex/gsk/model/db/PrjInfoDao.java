/*
 * Stores project records in t_project_info keyed by prj_id. The optional PbPrjInfo and
 * PbPrjDetails protobufs are kept as serialized blobs next to the name and creation time. It
 * follows the same pattern as the other DAOs: a lazy singleton over DBHelper, one transaction per
 * write, and errors logged rather than thrown. OfflineFileUtils.writePrjAndFileInfo2DB saves a
 * project here before saving its file row in t_file_info.
 */
package com.dranomex.gsk.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.bean.PrjInfo;

import java.util.ArrayList;
import java.util.List;

public class PrjInfoDao {

    private Logger logger = Logger.getLogger(NormDao.class);

    public static PrjInfoDao instance;

    public static synchronized PrjInfoDao getInstance() {

        if (null == instance) {
            instance = new PrjInfoDao();
        }
        return instance;
    }

    private DBHelper getDbHelper() {

        return DBHelper.getInstance(IMApplication.appContext);
    }

    public List<PrjInfo> queryAll() {

        final List<PrjInfo> list = new ArrayList<PrjInfo>();

        Cursor cursor = null;
        try {
            final DBHelper dbHelper = getDbHelper();
            final SQLiteDatabase database = dbHelper.getReadableDatabase();
            // There is no ORDER BY, so projects come back in whatever order SQLite yields.
            final String sqlStatement = "SELECT * FROM t_project_info";
            cursor = database.rawQuery(sqlStatement, null);

            if (null != cursor) {
                while (cursor.moveToNext()) {
                    final PrjInfo prjInfo = new PrjInfo();

                    final String prjId = cursor.getString(cursor.getColumnIndex("prj_id"));
                    final String prjName = cursor.getString(cursor.getColumnIndex("prj_name"));

                    final byte[] prjInfoBytes = cursor.getBlob(cursor.getColumnIndex("prj_info_pb"));
                    final byte[] prjDetailBytes = cursor.getBlob(cursor.getColumnIndex("prj_detail_pb"));

                    final long createTime = cursor.getLong(cursor.getColumnIndex("prj_create_time"));

                    // Each blob is parsed only when present, so a missing blob leaves its field
                    // null. A parse failure ends the loop, and the method returns the rows read
                    // before it.
                    final PbGsk.PbPrjInfo infoPb = (null != prjInfoBytes) ? PbGsk.PbPrjInfo.parseFrom(prjInfoBytes) : null;
                    final PbGsk.PbPrjDetails detailsPb = (null != prjDetailBytes) ? PbGsk.PbPrjDetails.parseFrom(prjDetailBytes) : null;

                    prjInfo.setPrjId(prjId);
                    prjInfo.setPrjName(prjName);

                    prjInfo.setPrjInfo(infoPb);
                    prjInfo.setPrjDetails(detailsPb);

                    prjInfo.setCreateTime(createTime);

                    list.add(prjInfo);
                }
            }
        } catch (Exception ex) {
            logger.error("err_msg=%s", ex.getMessage());
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return list;
    }

    public void save(final PrjInfo prjInfo) {

        if (null != prjInfo) {
            SQLiteDatabase database = null;
            try {
                final String prjId = prjInfo.getPrjId();
                // A null name is stored as "". Absent protobufs are stored as NULL blobs, which
                // queryAll turns back into null fields.
                final String prjName = StringUtil.nullToEmpty(prjInfo.getPrjName());

                final DBHelper dbHelper = getDbHelper();
                database = dbHelper.getWritableDatabase();
                database.beginTransaction();

                // REPLACE INTO overwrites a conflicting row wholesale, so fields left null in
                // prjInfo clear the stored blobs rather than keeping the old ones.
                String sql1 = "REPLACE INTO t_project_info (`prj_id`,`prj_name`,`prj_info_pb`,`prj_detail_pb`,`prj_create_time`)" +
                        " VALUES(?,?,?,?,?)";

                database.execSQL(sql1, new Object[]{prjId, prjName, (null != prjInfo.getPrjInfo()) ?
                        prjInfo.getPrjInfo().toByteArray() : null, (null != prjInfo.getPrjDetails()) ?
                        prjInfo.getPrjDetails().toByteArray() : null, prjInfo.getCreateTime()
                });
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
     * Removes the project row whose prj_id equals the argument; file rows in t_file_info with that
     * prj_id are not touched.
     */
    public void deleteById(final String fid) {

        SQLiteDatabase database = null;
        try {
            final DBHelper dbHelper = getDbHelper();
            database = dbHelper.getWritableDatabase();
            database.beginTransaction();

            final String sql = "DELETE FROM t_project_info WHERE prj_id = ?";
            database.execSQL(sql, new String[]{fid});

            database.setTransactionSuccessful();
        } catch (Exception ex) {
            logger.error("fid=%s,error_msg = %s", fid, ex.getMessage());
        } finally {
            if (database != null) {
                database.endTransaction();
            }
        }
    }


}
