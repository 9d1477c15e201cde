/*
 * Manages the local copies of offline knowledge and project files. It removes database rows
 * through OfflineKnowledgeDao and PrjFileInfoDao, along with the matching files on disk, and
 * writes project and file records through PrjInfoDao and PrjFileInfoDao. It also parses a
 * downloaded knowledge JSON file into a KnowledgePackage and unpacks a knowledge zip under a
 * per-user base directory. All methods are static and keep no state besides the logger. The DAOs
 * log database failures rather than throw them, so callers get no signal that a delete or save
 * failed.
 */
package com.dranomex.gsk.core.util;

import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.bean.KnowledgePackage;
import com.dranomex.gsk.model.bean.PrjFileItem;
import com.dranomex.gsk.model.bean.OfflineKnowledge;
import com.dranomex.gsk.model.bean.PrjFileInfo;
import com.dranomex.gsk.model.bean.PrjInfo;
import com.dranomex.gsk.model.bean.SubCatalogContent;
import com.dranomex.gsk.model.db.OfflineKnowledgeDao;
import com.dranomex.gsk.model.db.PrjFileInfoDao;
import com.dranomex.gsk.model.db.PrjInfoDao;
import com.dranomex.gsk.ui.tools.JsonParse;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class OfflineFileUtils {

    private static Logger logger = Logger.getLogger(OfflineFileUtils.class);

    private static final String titleConstant = "项目认证知识礼包";
    private static final String keyConstant = "3af90c21181e45ada578c655a3185dd4";

    //------------------------------------------------ OfflineKnowledge ---------------------------------------

    public static void delOfflineKnowledge(final OfflineKnowledge offlineKnowledge) {
        // A null record is ignored. Otherwise the row is removed by both id and type, so a record
        // with the same id but a different type stays in the table.
        if (null != offlineKnowledge) {
            final String knowledgeId = offlineKnowledge.getKnowledgeId();
            OfflineKnowledgeDao.getInstance().deleteByIdAndType(knowledgeId, offlineKnowledge.getKnowledgeType());
        }
    }

    public static void delOfflineKnowledge(final List<OfflineKnowledge> offlineKnowledgeList) {

        // A null or empty list does nothing. Each element goes through the single-record overload,
        // which skips null elements.
        if (null != offlineKnowledgeList && !offlineKnowledgeList.isEmpty()) {
            for (OfflineKnowledge item : offlineKnowledgeList) {
                delOfflineKnowledge(item);
            }
        }
    }

    private static void delOfflineKnowledgeInNewThread(final OfflineKnowledge offlineKnowledge) {

        // Runs a DelKnowledgeTask for the record on a new thread and returns at once, without
        // waiting for it or seeing its outcome.
        final DelKnowledgeTask task = new DelKnowledgeTask(offlineKnowledge);
        final Thread thread = new Thread(task);
        thread.start();
    }


    //------------------------------------------------ PrjFileInfo ---------------------------------------

    public static void delOfflinePrjFile(final PrjFileItem prjFileItem) {

        // Needs both the item and its file info. The database row is removed first, then the
        // downloaded file whose path is built from the project id and the attachment URL.
        if (null != prjFileItem && null != prjFileItem.getFileInfo()) {
            final String fileId = prjFileItem.getFileInfo().getFileId();
            PrjFileInfoDao.getInstance().deleteById(fileId);

            final PrjFileInfo prjFileInfo = prjFileItem.getFileInfo();

            final String filePath = Util.getPrjDownloadFilePath(prjFileInfo.getPrjId(),
                    prjFileInfo.getFile().getBaseinfo().getAttachUrl());

            final File file = new File(filePath);
            if (file.exists()) {
                // The log line below follows whether or not delete returns true.
                file.delete();
                logger.info("del_prj_file,path=" + filePath);
            }
        }
    }

    public static void delOfflinePrjFile(final List<String> prjFileIdList, final List<PrjFileItem> prjFileItemList) {

        // The two lists are handled independently. Ids only remove t_file_info rows and items only
        // remove files on disk, so an item's row survives unless its id is also in the first list.
        if (null != prjFileIdList) {
            for (String fileId : prjFileIdList) {
                PrjFileInfoDao.getInstance().deleteById(fileId);
            }
        }

        if (null != prjFileItemList) {
            for (PrjFileItem obj : prjFileItemList) {
                // Null items and items without file info are skipped rather than stopping the
                // loop.
                if (null == obj || null == obj.getFileInfo()) {
                    continue;
                }
                final PrjFileInfo prjFileInfo = obj.getFileInfo();

                final String filePath = Util.getPrjDownloadFilePath(prjFileInfo.getPrjId(),
                        prjFileInfo.getFile().getBaseinfo().getAttachUrl());

                final File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                    logger.info("del_prj_file,path=" + filePath);
                }

            }
        }

    }


    //------------------------------------------------ 准则-标准 章节文件 ---------------------------------------


    static void deleFile(final String filePath) {

        try {
            final File delFile = new File(filePath);
            // Only an existing regular file is removed; a directory or a missing path is left
            // alone. Any exception is logged instead of thrown.
            if (delFile.exists() && !delFile.isDirectory()) {
                delFile.delete();
            }
        } catch (Exception ex) {
            logger.error("error_msg = %s", ex.getMessage());
        }
    }

    /**
     * Deletes the file behind each catalog entry that has a non-empty file path. Entries with no
     * path are skipped, and a null or empty list returns at once.
     */
    static void deleSubCatalogContentFile(final String baseUserGskKnowledge,
                                          final List<SubCatalogContent> subCatalogContentList) {

        try {

            if (null == subCatalogContentList || subCatalogContentList.isEmpty()) {
                return;
            }

            for (SubCatalogContent sub : subCatalogContentList) {

                //file_path
                final String filePath = sub.getFilePath();
                if (!StringUtil.isEmpty(filePath)) {
                    // This is plain concatenation with no separator added, so one side must supply
                    // it; e.g. base "/k/" and path "a.json" give "/k/a.json".
                    final String fullPath = baseUserGskKnowledge + filePath;
                    deleFile(fullPath);
                }
            }
        } catch (Exception ex) {
            logger.error("error_msg = %s", ex.getMessage());
        }
    }

    //------------------------------------------------ InsertData ---------------------------------------

    public static void insertOfflineKnowledage(final OfflineKnowledge offlineKnowledge) {
        // Delegates to OfflineKnowledgeDao.insert, which uses REPLACE INTO, so a row with a
        // conflicting key is overwritten.
        OfflineKnowledgeDao.getInstance().insert(offlineKnowledge);
    }

    public static KnowledgePackage parseFileToEntity(final String userGskBasePath, final String filePath) {

        logger.verbose("sub_catalog:msg=%s", "local_file");

        final String baseUserGskKnowledge = FileUtil.getUserGskKnowledgeBasePath(userGskBasePath, 1);

        KnowledgePackage knowledgePackage = null;
        final File jsonFile = new File(baseUserGskKnowledge + filePath);

        // Returns null when the file is missing. A present file is read whole and handed to
        // JsonParse, and its result is returned as is.
        if (jsonFile.exists()) {
            final String jsonString = FileUtil.read(jsonFile);
            knowledgePackage = JsonParse.getJsonParse().parseKnowledgePackage(jsonString);

        }
        return knowledgePackage;
    }

    // 解压zip
    public static boolean unZipOfflineKnowledge(final File zipFile, final String userGskBasePath, final int userId) {
        boolean unZipRet = false;
        long start, end;

        // Anything but an existing regular file returns false without touching the disk.
        if (zipFile != null && zipFile.exists() && !zipFile.isDirectory()) {
            try {
                start = System.currentTimeMillis();
                final ZipFile zipRef = new ZipFile(zipFile);
                final Enumeration<?> entries = zipRef.entries();
                if (entries != null) {
                    while (entries.hasMoreElements()) {
                        final ZipEntry zipEntry = (ZipEntry) entries.nextElement();
                        // Directory entries create nothing here and are only logged.
                        if (zipEntry.isDirectory()) {
                            logger.verbose("zipEntry = %s,fileName=%s", "directory", zipEntry.getName());
                            continue;
                        }

                        final String fileName = zipEntry.getName();
                        // The target base is recomputed for each entry from the same arguments, so
                        // all entries land under one directory.
                        final String basePath = FileUtil.getUserGskKnowledgeBasePath(userGskBasePath, userId);
                        // An entry whose resolved path leaves the base, such as a name starting
                        // with "../", is logged and skipped. It does not make the result false.
                        if (!isInsideBase(basePath, basePath + fileName)) {
                            logger.error("zipEntry_outside_base,fileName=%s", fileName);
                            continue;
                        }

                        //出去 directory ，zipEntry 其他都是 file
                        final BufferedInputStream zipInputStream = new BufferedInputStream(zipRef.getInputStream(zipEntry));

                        // An exception from any entry, including the canonical path lookup, jumps
                        // to the catch. Files already written stay on disk and the method returns
                        // false.
                        FileUtil.write(zipInputStream, basePath + fileName);
                    }
                }
                end = System.currentTimeMillis();
                logger.verbose("unZipFile_process_time = %s ms", (end - start));
                // True means every entry was either written or skipped, because it is set only
                // after the loop completes.
                unZipRet = true;
            } catch (Exception ex) {
                logger.error("err_msg=%s,filePath=", ex.getMessage(), zipFile.getName());
            }
        }
        return unZipRet;
    }

    /**
     * Compares canonical paths, which resolve ".", ".." and symbolic links. The appended separator
     * keeps a sibling such as "/d/base2/x" from matching base "/d/base". A null base becomes "",
     * which resolves to the current working directory.
     */
    private static boolean isInsideBase(final String basePath, final String targetPath) throws IOException {
        String base = new File(basePath == null ? "" : basePath).getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        final String target = new File(targetPath).getCanonicalPath();
        return target.startsWith(base);
    }

    public static void writePrjAndFileInfo2DB(final PbGsk.PbPrjBaseFile packageInfo,
                                              final PrjInfo prjInfo) {

        // Null arguments return without saving anything.
        if (null == packageInfo || null == prjInfo) {
            return;
        }

        // An appType that is set and is neither 0 nor 1 overrides the passed PrjInfo. For example,
        // appType 7 sets prjId "7" and takes prjName from getAppTypeName. The caller's object is
        // changed in place.
        if (packageInfo.hasAppType() && 0 != packageInfo.getAppType()
                && 1 != packageInfo.getAppType()) {

            final String prjId = String.valueOf(packageInfo.getAppType());
            final String prjName = packageInfo.getAppTypeName();

            prjInfo.setPrjId(prjId);
            prjInfo.setPrjName(prjName);
            PrjInfoDao.getInstance().save(prjInfo);

            PrjFileInfoDao.getInstance().save(packageInfo, prjInfo.getPrjId());

        } else {
            // Here the PrjInfo is saved with its own id. In both branches the file row is stored
            // under prjInfo's final prjId, so it matches the project row just saved.
            PrjInfoDao.getInstance().save(prjInfo);
            PrjFileInfoDao.getInstance().save(packageInfo, prjInfo.getPrjId());
        }
    }


}
