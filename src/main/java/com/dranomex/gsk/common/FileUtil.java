/*
 * Collects static helpers for files on external storage. Most paths are built from sdCardPath plus
 * GSK/<SysConstant.currentUid>/ and a subfolder such as normContent, downloadFile, localImg or a
 * voice folder, and are made on demand. Text, raw streams, protobuf PbCltUser records and a
 * serialized friend-flag map are written and read back through these paths: read, readToPb and
 * getValidationFrdFlag resolve the same normContent folder that write, writeToPb, generatePath and
 * setValidationFrdFlag write into. File extensions drive icon lookup (getFileIconByName, then
 * getFileIcon over fileIconMap) and the MIME type for openFile. The shared static state is
 * sdCardPath, fixed at class load, and lastCreatedFile, replaced by each createFileInSDCard call.
 */
package com.dranomex.gsk.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dranomex.gsk.R;
import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.core.util.CommonMethod;
import com.dranomex.gsk.model.bean.ChatMessage;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 作用：文件读写操作
 */
public class FileUtil {
    /**
     * Maps an extension or category key to a drawable id. Keys are case-sensitive, which is why
     * png appears both as "png" and as "PNG". The map is filled once in the static block below and
     * is read only by getFileIcon.
     */
    private static Map<String, Integer> fileIconMap = new HashMap<String, Integer>();
    /**
     * External storage root with a trailing separator, evaluated once when the class loads. Every
     * path helper here appends directly to it, so a dir argument of "GSK/1" becomes <root>/GSK/1.
     */
    public static String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    //上次创建的文件
    public static File lastCreatedFile;
    static {
        // Keys such as folder, music, video, word, excel and other are categories rather than
        // extensions; getFileIconByName maps extensions onto them before the lookup.
        fileIconMap.put("7zip", R.drawable.i_7zip);
        fileIconMap.put("bmp", R.drawable.i_bmp);
        fileIconMap.put("dwg", R.drawable.i_dwg);
        fileIconMap.put("excel", R.drawable.i_excel);
        fileIconMap.put("folder", R.drawable.i_folder);
        fileIconMap.put("gbg9", R.drawable.i_gbg9);
        fileIconMap.put("gbq4", R.drawable.i_gbq4);
        fileIconMap.put("gbq9", R.drawable.i_gbq9);
        fileIconMap.put("gcl", R.drawable.i_gcl);
        fileIconMap.put("gfc", R.drawable.i_gfc);
        fileIconMap.put("gif", R.drawable.i_gif);
        fileIconMap.put("gpe9", R.drawable.i_gjg9);
        fileIconMap.put("gtb4", R.drawable.i_gtb4);
        fileIconMap.put("guc", R.drawable.i_guc);
        fileIconMap.put("gzb4", R.drawable.i_gzb4);
        fileIconMap.put("html", R.drawable.i_html);
        fileIconMap.put("jar", R.drawable.i_jar);
        fileIconMap.put("jpg", R.drawable.i_jpg);
        fileIconMap.put("music", R.drawable.i_music);
        fileIconMap.put("other", R.drawable.i_other);
        fileIconMap.put("pdf", R.drawable.i_pdf);
        fileIconMap.put("png", R.drawable.i_png);
        fileIconMap.put("PNG", R.drawable.i_png);
        fileIconMap.put("ppt", R.drawable.i_ppt);
        fileIconMap.put("rar", R.drawable.i_rar);
        fileIconMap.put("rvt", R.drawable.i_rvt);
        fileIconMap.put("tga", R.drawable.i_tga);
        fileIconMap.put("txt", R.drawable.i_txt);
        fileIconMap.put("video", R.drawable.i_video);
        fileIconMap.put("word", R.drawable.i_word);
        fileIconMap.put("xml", R.drawable.i_xml);
        fileIconMap.put("zip", R.drawable.i_zip);
    }

    /**
     * 判断是否有足够的空间
     */
    public static boolean isSdCardAvailuable() {
        // Requires a mounted state and a CommonUtil.getSDFreeSize() result of at least 5. Any
        // other state, such as MEDIA_MOUNTED_READ_ONLY, gives false.
        String stage = Environment.getExternalStorageState();
        if (stage.equals(Environment.MEDIA_MOUNTED)) {
            return CommonUtil.getSDFreeSize() >= 5 ? true : false;
        }
        return false;
    }

    /**
     * 将二进制流数据写到SD卡中
     * @return 写入的文件
     */
    public static File writeToSDFromInput(String path, InputStream is) {
        // Opens path with append false, so existing content is replaced. The caller keeps
        // ownership of is: it is read to the end but not closed here. The File object is returned
        // even when opening or copying fails, so callers that care must check existence or length.
        File file = null;
        OutputStream os = null;
        try {
            file = new File(path);
            os = new FileOutputStream(file, false);
            byte[] data = new byte[4096];
            int len = 0;
            // Copies in 4096-byte chunks until read returns -1. The last chunk can be shorter than
            // 4096, which is why only len bytes are written.
            while (-1 != (len = is.read(data))) {
                os.write(data, 0, len);
            }
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                os.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * 将二进制流数据写到SD卡中
     * @param dirName SD卡下的目录
     * @param fileName 文件名称
     * @return 写入的文件
     */
    public static File writeToSDFromInput(String dirName, String fileName, InputStream is) {
        File file = null;
        OutputStream os = null;
        try {
            // The target is <sdCardPath><dirName>/<fileName>, created empty first and recorded as
            // lastCreatedFile. This variant does not make dirName, so that folder must already
            // exist, for example through creatSDDir.
            file = createFileInSDCard(fileName, dirName);
            os = new FileOutputStream(file, false);
            byte[] data = new byte[4096];
            int len = 0;
            while (-1 != (len = is.read(data))) {
                os.write(data, 0, len);
            }
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                os.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }


    /**
     * 将字符串写到SD卡中
     * @param dir SD卡下的目录
     * @param name 文件名称
     * @return 写入的文件
     */
    public static File writeToSDFromInput(String dir, String name,
                                          String json) {
        File file = null;
        OutputStream fos = null;
        OutputStreamWriter out = null;
        PbCltUser pbCltUser = null;
        try {
            // Makes the folder first and then the file, so here dir need not exist beforehand. The
            // string is encoded with OutputStreamWriter's default charset, not the explicit UTF-8
            // used by write(String, String).
            FileUtil.creatSDDir(dir);
            file = FileUtil.createFileInSDCard(name, dir);
            fos = new FileOutputStream(file, false);
            out = new OutputStreamWriter(fos);
            if (null != pbCltUser) {
                pbCltUser.writeTo(fos);
            }
            out.write(json);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the writer also closes fos beneath it.
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * 在SD卡上创建目录
     */
    public static File creatSDDir(String dir) {
        // mkdirs creates every missing parent, but its boolean result is not checked, so the
        // returned File may not exist if creation failed.
        File dirFile = new File(sdCardPath + dir + File.separator);
        dirFile.mkdirs();
        return dirFile;
    }

    /**
     * 在SD卡上创建文件
     */
    public static File createFileInSDCard(String fileName, String dir) {
        // createNewFile leaves an existing file untouched and returns false. It throws, and the
        // exception is caught here, when the folder is missing. Either way lastCreatedFile is
        // updated to this path.
        File file = new File(sdCardPath + dir + File.separator + fileName);
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //将最后创建的sd卡文件记录下来
        FileUtil.lastCreatedFile = file;
        return file;
    }

    /**
     * 删除文件，目录则连同其下的文件一起删除
     */
    public static void delete(File file) {

        // Works depth-first because File.delete removes only files and empty folders, so each
        // folder's children go before the folder itself. For example, a/b/c.txt is removed as
        // c.txt, then b, then a.
        if (file.exists()) {

            if (file.isFile()) {
                file.delete();

            } else {
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    // listFiles returns null when the folder cannot be listed. Both null and an
                    // empty array lead to a single delete attempt on the folder.
                    if (files == null || 0 == files.length) {
                        file.delete();
                        return;
                    }
                    for (int i = 0; i < files.length; i++) {
                        delete(files[i]);
                    }
                    file.delete();
                }
            }
        }
    }

    /**
     * 删除某个目录下修改时间早于指定时间（秒）的文件
     */
    public static void deleteHistoryFiles(File file, int day) {

        // Examines only the direct children of a folder. A matching child is removed with delete,
        // so a matching subfolder goes with its whole tree, while files inside non-matching
        // subfolders are never visited. A plain file or a missing path does nothing.
        if (file.exists() && !file.isFile()) {

            try {
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    if (files == null || 0 == files.length) {
                        return;
                    }
                    // The limit is day * 1000 milliseconds since the epoch and is compared
                    // directly with lastModified. For example, day = 1600000000 gives
                    // 1600000000000, and every child modified before that instant is deleted.
                    // Widening with Long.valueOf first keeps the multiplication from overflowing
                    // int.
                    Long lastModifiedTimeLimit = Long.valueOf(day) * 1000;
                    for (int i = 0; i < files.length; i++) {
                        Long lastModifiedTime = Long.valueOf(files[i].lastModified());
                        if (lastModifiedTime < lastModifiedTimeLimit) {
                            delete(files[i]);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取内部私有文件。不存在将返回""。
     */
    public static String read(String filePath) {
        // Resolves filePath against <sdCardPath>GSK/<currentUid>/normContent/, the base that
        // generatePath uses for write and writeToPb. Data saved with write(data, "x/y.txt")
        // therefore reads back with read("x/y.txt") while currentUid is unchanged.
        String strFilePath = sdCardPath + "GSK" + File.separator + SysConstant.currentUid + "/normContent/";
        File file = new File(strFilePath + filePath);
        return file.isFile() && file.exists() ? read(file) : "";
    }

    /**
     * 将数据写入内部私有文件。
     */
    public static void write(String data, String filePath) {
        BufferedWriter writer = null;
        try {
            // generatePath makes the parent folders and deletes any old file, and createNewFile
            // then makes an empty one, so data fully replaces earlier content. The text is UTF-8,
            // which matches read(File).
            File file = generatePath(filePath);
            file.createNewFile();
            writer = new BufferedWriter(new OutputStreamWriter(new
                    FileOutputStream(file), "UTF-8"));
            writer.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Counts bytes by reading the whole file in 1024-byte chunks. Any exception is swallowed and
     * the count reached so far is returned, which is 0 if the file cannot be opened.
     */
    public static long getFileLen(File file) {
        long size = 0;
        try {
            int byteread = 0;
            InputStream inStream = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            while ((byteread = inStream.read(buffer)) != -1) {
                size += byteread;
            }
            inStream.close();
        } catch (Exception e) {
        }
        return size;
    }

    /**
     * Returns the text after the last File.separator, so "/a/b/c.pdf" gives "c.pdf". A string
     * without separators comes back whole, and a trailing separator gives "".
     */
    public static String getFileName(String downloadPath) {
        if (StringUtil.isEmpty(downloadPath)) {
            return "";
        }
        return downloadPath.substring(downloadPath.lastIndexOf(File.separator) + 1);
    }

    /**
     * Exact, case-sensitive lookup; any key not in the map falls back to R.drawable.i_other.
     */
    public static int getFileIcon(String fileType) {
        if (fileIconMap.containsKey(fileType)) {
            return fileIconMap.get(fileType).intValue();
        }
        return R.drawable.i_other;
    }

    /**
     * The icon for a file name, by its extension: doc/docx as word, xls/xlsx as excel, audio as
     * music, video as video, otherwise the extension itself (getFileIcon falls back to other).
     */
    public static int getFileIconByName(String fileName) {
        // lastIndexOf returns -1 when there is no dot, so the +1 keeps the whole name. For
        // example, "Plan.DOCX" gives "docx" and then "word", while "README" gives "readme", which
        // has no entry and shows i_other. Because of the lowercasing, the "PNG" key is never
        // reached from here.
        String tail = StringUtil.nullToEmpty(fileName);
        tail = tail.substring(tail.lastIndexOf(".") + 1).toLowerCase();
        if (tail.equals("doc") || tail.equals("docx")) {
            tail = "word";
        } else if (tail.equals("xls") || tail.equals("xlsx")) {
            tail = "excel";
        } else if (tail.equals("pptx")) {
            tail = "ppt";
        } else if (tail.equals("jpeg")) {
            tail = "jpg";
        } else if (tail.equals("7z")) {
            tail = "7zip";
        } else if (tail.equals("mp3") || tail.equals("amr") || tail.equals("wav") || tail.equals("m4a") || tail.equals("ogg")) {
            tail = "music";
        } else if (tail.equals("mp4") || tail.equals("avi") || tail.equals("3gp")) {
            tail = "video";
        }
        return getFileIcon(tail);
    }

    /**
     * Builds the File under the per-user normContent base, makes missing parent folders, and
     * deletes whatever already sits at the path. File.delete removes a folder only when it is
     * empty. The file itself is not created; write and writeToPb call createNewFile next.
     */
    public static File generatePath(String filePath) {
        String strFilePath = sdCardPath + "GSK" + File.separator + SysConstant.currentUid + "/normContent/";
        File folder = new File(strFilePath + filePath);
        if (!folder.getParentFile().exists()) {
            folder.getParentFile().mkdirs();
        }
        if (folder.exists()) {
            folder.delete();
        }
        return folder;
    }

    private static Bitmap getBitmap(InputStream is) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
        if (bitmap == null) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
    }

    /**
     * Sizes the buffer with available() and fills it with one read call. Any exception, including
     * a missing file, yields null.
     */
    public static byte[] getFileContent(String filePath) {
        byte[] buffer = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(filePath);
            buffer = new byte[fis.available()];
            fis.read(buffer);
        } catch (Exception e) {
            e.printStackTrace();
            buffer = null;
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return buffer;
    }

    /**
     * Stores the message in protobuf wire format with writeTo and no length prefix, so readToPb
     * can parse the whole file as a single message.
     */
    public static void writeToPb(PbCltUser pbCltUser, String filePath, boolean append) {
        OutputStream fos = null;
        try {
            File file = generatePath(filePath);
            file.createNewFile();
            fos = new FileOutputStream(file, append);
            pbCltUser.writeTo(fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uses the same per-user normContent path as writeToPb. It returns null when the file is
     * absent or its bytes do not parse as a PbCltUser.
     */
    public static PbCltUser readToPb(String filePath) {
        PbCltUser pbCltUser = null;
        String strFilePath = sdCardPath + "GSK" + File.separator + SysConstant.currentUid + "/normContent/";
        File file = new File(strFilePath + filePath);
        if (file.isFile() && file.exists()) {
            byte[] buffer = getFileContent(strFilePath + filePath);
            try {
                pbCltUser = PbCltUser.parseFrom(buffer);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }
        return pbCltUser;
    }

    /**
     * The expected name is <fid>_<attachName> inside downloadFile/<projectCode>/ for the current
     * user. For example, fid 42 with attachName "plan.pdf" in project "P1" gives
     * .../downloadFile/P1/42_plan.pdf. The result is null when an input is missing, the file is
     * absent, or the resolved path falls outside the project folder.
     */
    public static File getDownloadedFile(PbPrjBaseFile baseFile, String projectCode) {
        File file = null;
        if (baseFile == null || StringUtil.isEmpty(projectCode)) {
            return file;
        }

        String prjFolderPath = sdCardPath + "GSK" + File.separator + SysConstant.currentUid
                + "/downloadFile/" + projectCode + "/";
        String strFilePath = prjFolderPath + baseFile.getFid()
                + "_" + baseFile.getBaseinfo().getAttachName();
        file = new File(strFilePath);
        if (!isInsideFolder(new File(prjFolderPath), file) || !file.exists()) {
            file = null;
        }
        return file;
    }

    /**
     * Uses the same path rule and checks as getDownloadedFile, but returns a flag instead of the
     * File.
     */
    public static boolean isPbBaseFileDownloaded(PbPrjBaseFile baseFile, String projectCode) {
        boolean flag = false;
        if (baseFile == null || StringUtil.isEmpty(projectCode)) {
            return flag;
        }

        String prjFolderPath = sdCardPath + "GSK" + File.separator + SysConstant.currentUid
                + "/downloadFile/" + projectCode + "/";
        String strFilePath = prjFolderPath + baseFile.getFid()
                + "_" + baseFile.getBaseinfo().getAttachName();
        File file = new File(strFilePath);
        flag = isInsideFolder(new File(prjFolderPath), file) && file.exists();
        return flag;
    }

    /**
     * Compares canonical paths, so ".", ".." and symbolic links are resolved before the prefix
     * test. For example, folder /x/P1 and file /x/P1/../P2/a resolve to /x/P2/a, which fails.
     * Appending the separator stops a sibling such as /x/P10 from matching /x/P1, and it means the
     * folder itself does not count as inside. An IOException from resolving either path counts as
     * outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String folderPath = folder.getCanonicalPath();
            return file.getCanonicalPath().startsWith(folderPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Asks the system for any activity that can view the file with the type from getMIMEType.
     * FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context. If startActivity throws,
     * for instance because no app handles the type, a toast is shown through
     * IMApplication.appContext rather than through the context passed in.
     */
    public static void openFile(Context context, File file) {
        if (!file.exists()) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            String type = getMIMEType(file);
            intent.setDataAndType(Uri.fromFile(file), type);
            context.startActivity(intent);
        } catch (Exception e) {
            CommonMethod.showIMToast(IMApplication.appContext, "不支持该文件格式");
            e.printStackTrace();
        }
    }

    public static String getMIMEType(File f) {
        String type = "";
        String fName = f.getName();
        String tail = fName.substring(fName.lastIndexOf(".") + 1, fName.length()).toLowerCase();
        if (tail.equals("doc") || tail.equals("docx")) {
            type = "application/msword";
        } else if (tail.equals("xls") || tail.equals("xlsx")) {
            type = "application/vnd.ms-excel";
        } else if (tail.equals("ppt") || tail.equals("pptx")) {
            type = "application/vnd.ms-powerpoint";
        } else if (tail.equals("txt") || tail.equals("log") || tail.equals("xml") || tail.equals("ini") || tail.equals("js")) {
            type = "text/plain";
        } else if (tail.equals("pdf")) {
            type = "application/pdf";
        } else if (tail.equals("rtf")) {
            type = "application/rtf";
        } else if (tail.equals("m4a") || tail.equals("mp3") || tail.equals("mid") || tail.equals("amr") || tail.equals("xmf")
                || tail.equals("ogg") || tail.equals("wav")) {
            type = "audio/*";
        } else if (tail.equals("3gp") || tail.equals("mp4") || tail.equals("avi")) {
            type = "video/*";
        } else if (tail.equals("jpg") || tail.equals("gif") || tail.equals("png") || tail.equals("jpeg") || tail.equals("bmp")
                || tail.equals("ico")) {
            type = "image/*";
        } else if (tail.equals("apk")) {
            type = "application/vnd.android.package-archive";
        } else if (tail.equals("chm")) {
            type = "application/x-chm";
        } else if (tail.equals("htm") || tail.equals("html")) {
            type = "text/html";
        } else if (tail.equals("wps") || tail.equals("et")) {
            type = "application/vnd.ms-works";
        } else if (tail.equals("tar") || tail.equals("rar")) {
            type = "application/x-tar";
        } else if (tail.equals("zip")) {
            type = "application/x-zip-compressed";
        } else if (tail.equals("tgz")) {
            type = "application/x-compressed";
        } else {
            type = "*";
        }
        return type;
    }
    public static String getMIMETypeEx(File f) {
        String type = "";
        String fName = f.getName();
        // Uses the same table as getMIMEType except for images, where the extension is appended:
        // "photo.JPG" gives "image/jpg" and "a.ico" gives "image/ico".
        String tail = fName.substring(fName.lastIndexOf(".") + 1, fName
                .length()).toLowerCase();
        if (tail.equals("doc") || tail.equals("docx")) {
            type = "application/msword";
        } else if (tail.equals("xls") || tail.equals("xlsx")) {
            type = "application/vnd.ms-excel";
        } else if (tail.equals("ppt") || tail.equals("pptx") ) {
            type = "application/vnd.ms-powerpoint";
        } else if (tail.equals("txt") || tail.equals("log") || tail.equals("xml") || tail.equals("ini") || tail.equals("js")) {
            type = "text/plain";
        } else if (tail.equals("pdf")) {
            type = "application/pdf";
        } else if (tail.equals("rtf")) {
            type = "application/rtf";
        } else if (tail.equals("m4a") || tail.equals("mp3") || tail.equals("mid") || tail.equals("amr") || tail.equals("xmf")
                || tail.equals("ogg") || tail.equals("wav")) {
            type = "audio/*";
        } else if (tail.equals("3gp") || tail.equals("mp4") || tail.equals("avi")) {
            type = "video/*";
        } else if (tail.equals("jpg") || tail.equals("gif") || tail.equals("png") || tail.equals("jpeg") || tail.equals("bmp")
                || tail.equals("ico")) {
            type = "image/" + tail;
        } else if (tail.equals("apk")) {
            type = "application/vnd.android.package-archive";
        } else if (tail.equals("chm")) {
            type = "application/x-chm";
        } else if (tail.equals("htm") || tail.equals("html")) {
            type = "text/html";
        } else if (tail.equals("wps") || tail.equals("et")) {
            type = "application/vnd.ms-works";
        } else if (tail.equals("tar") || tail.equals("rar")) {
            type = "application/x-tar";
        } else if (tail.equals("zip")) {
            type = "application/x-zip-compressed";
        } else if (tail.equals("tgz")) {
            type = "application/x-compressed";
        } else {
            type = "*";
        }
        return type;
    }

    public static String getGskIconFilePath() {
        // This folder is shared rather than per-user: <sdCardPath>GSK/icon/. It is made when
        // missing and returned with a trailing slash, so callers can append file names directly.
        String strFilePath = sdCardPath + "GSK" + File.separator + "icon/";
        File folder = new File(strFilePath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return strFilePath;
    }

    public static String getUserGskPath() {
        // The per-user folder getters below share one pattern,
        // <sdCardPath>GSK/<currentUid>/<subfolder>/, made when missing without checking the mkdirs
        // result. currentUid is read on every call, so the path follows the current user.
        String strFilePath = sdCardPath + "GSK" + File.separator + SysConstant.currentUid + "/localImg/";
        File folder = new File(strFilePath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return strFilePath;
    }

    public static String getUserGskFilePath() {
        // downloadFile is also the parent of the per-project folders used by getDownloadedFile and
        // getUserPrjFileBasePath.
        String strFilePath = sdCardPath + "GSK" + File.separator + SysConstant.currentUid + "/downloadFile/";
        File folder = new File(strFilePath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return strFilePath;
    }


    public static String getUserGskVoicePath() {
        String strFilePath = sdCardPath + "GSK" + File.separator + SysConstant.currentUid + "/localVoice/";
        File folder = new File(strFilePath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return strFilePath;
    }


    public static String getUserGskVoiceDownloadPath() {
        String strFilePath = sdCardPath + "GSK" + File.separator + SysConstant.currentUid + "/downloadVoice/";
        File folder = new File(strFilePath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return strFilePath;
    }

    /**
     * The offline knowledge folder of a user under basePath (same layout as normContent above);
     * made when missing.
     */
    public static String getUserGskKnowledgeBasePath(String basePath, int uid) {
        // basePath is concatenated without a separator, so it must end with one, as sdCardPath
        // does. The uid argument is used instead of currentUid; for example, basePath "/sdcard/"
        // and uid 7 give /sdcard/GSK/7/normContent/.
        String strFilePath = basePath + "GSK" + File.separator + uid + "/normContent/";
        File folder = new File(strFilePath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return strFilePath;
    }

    /** Reads a text file (UTF-8); "" when it cannot be read. */
    public static String read(File file) {
        // Decodes as UTF-8 and rebuilds the text line by line, so every line, including the last,
        // ends with a single "\n", and "\r\n" endings become "\n". For example, "a\r\nb" reads
        // back as "a\nb\n". If an error interrupts reading, the text read so far is returned.
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            String lineTxt;
            while ((lineTxt = reader.readLine()) != null) {
                sb.append(lineTxt + "\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /** Writes the stream to the file at filePath (folders made as needed) and closes the stream. */
    public static void write(InputStream in, String filePath) {
        // Unlike writeToSDFromInput, this method owns in and closes it in the finally block.
        // Existing content at filePath is replaced. A bare file name with no parent skips the
        // folder step.
        OutputStream out = null;
        try {
            File file = new File(filePath);
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            out = new BufferedOutputStream(new FileOutputStream(file));
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String getUserPrjFileBasePath(String projectCode) {
        // This is the per-project folder under downloadFile, returned with a trailing slash.
        // projectCode is used as given, and getDownloadedFile expects downloaded files to sit
        // under this prefix.
        String strFilePath = sdCardPath + "GSK" + File.separator + SysConstant.currentUid
                + "/downloadFile/" + projectCode + "/";
        File folder = new File(strFilePath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return strFilePath;
    }

    /**
     * 保存使用语队工需要验证的好友列表
     * @param frdId 需要验证的好友id
     * @param flag  1 设置要验证 0 设置的已验证
     */
    public static void setValidationFrdFlag(int frdId, int flag) {
        // Performs a read-modify-write of the whole map. A flag of 1 adds or keeps frdId, any
        // other value removes it, and the map is then written back over validationFrdFlag.txt. The
        // normContent folder is not created here, so the write fails, caught and printed, if the
        // folder does not exist yet.
        HashMap<Integer, Integer> validationFLags = getValidationFrdFlag();
        if (null == validationFLags) {
            validationFLags = new HashMap<Integer, Integer>();
        }
        if (1 == flag) {
            validationFLags.put(frdId, flag);
        } else {
            validationFLags.remove(frdId);
        }
        String fristPath = sdCardPath + "GSK" + File.separator + SysConstant.currentUid + "/normContent/";
        ObjectOutputStream oos = null;
        try {
            // The file holds Java object serialization despite its .txt name; getValidationFrdFlag
            // reads it back.
            oos = new ObjectOutputStream(new FileOutputStream(fristPath + "validationFrdFlag.txt"));
            oos.writeObject(validationFLags);
            oos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != oos) {
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取使用语队工需要验证的好友列表
     * @return 语队工需要验证的好友列表
     */
    public static HashMap<Integer, Integer> getValidationFrdFlag() {
        // Starts from an empty map, so a missing file, whose FileNotFoundException is ignored
        // silently, or any read error returns an empty map rather than null.
        HashMap<Integer, Integer> validationFLags = new HashMap<Integer, Integer>();
        String fristPath = sdCardPath + "GSK" + File.separator + SysConstant.currentUid + "/normContent/";
        ObjectInputStream ois = null;
        try {
            // resolveClass accepts only HashMap, Integer and Number, the classes in the map the
            // setter writes. Any other class in the stream raises InvalidClassException, an
            // IOException that the catch below prints, and the map stays empty.
            ois = new ObjectInputStream(new FileInputStream(fristPath + "validationFrdFlag.txt")) {
                // only the classes setValidationFrdFlag writes: a HashMap of Integer to Integer
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    String name = desc.getName();
                    if (!name.equals("java.util.HashMap") && !name.equals("java.lang.Integer") && !name.equals("java.lang.Number")) {
                        throw new InvalidClassException(name, "not a validation flag class");
                    }
                    return super.resolveClass(desc);
                }
            };
            validationFLags = (HashMap<Integer, Integer>) ois.readObject();
        } catch (FileNotFoundException e) {

        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != ois) {
                    ois.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return validationFLags;
    }

    public static File save2File(String path, String fileName, String content) {
        try {
            // mkdir creates only the last folder, so the parent of path must already exist. The
            // content is encoded with the platform default charset and replaces any existing file.
            // The method returns null on failure.
            File fileDir = new File(path);
            if (!fileDir.exists()) {
                fileDir.mkdir();
            }
            File file = new File(fileDir, fileName);
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(content.toString().getBytes());
            fos.close();
            return file;
        } catch (FileNotFoundException e) {
        e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /*
    * 将上传的音频文件保存到指定的目录下*/
    public static String saveAudioResourceToFile(byte[] audioContent) {
        try {
            // The target path comes from CommonUtil.getAudioSavePath(""), and the whole byte array
            // is written over whatever is there. The path is returned on success and null after
            // any exception.
            String audioSavePath = CommonUtil.getAudioSavePath("");
            File audioFile = new File(audioSavePath);
            FileOutputStream fout = new FileOutputStream(audioFile);
            fout.write(audioContent);
            fout.flush();
            fout.close();
            return audioSavePath;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static boolean saveWebAudio(String urlString, String filePath) {
        return false;
    }

    public static boolean isFileExist(String fileName, String path) {
        // Checks <sdCardPath><path>/<fileName>, the same layout createFileInSDCard builds, so the
        // two agree for the same arguments.
        File file = new File(sdCardPath + path + File.separator + fileName);
        return file.exists();
    }

    public static Boolean saveBitmapofMessageInfo (ChatMessage msgInfo, Bitmap bmp) {
        if (null == msgInfo || msgInfo.getFileUrl() == null) {
            return false;
        }
        // 图片名称
        String imageFileName = CommonUtil.getMd5Path(msgInfo.getFileUrl(), 19);
        if (bmp == null) {
            return false;
        } else {
            File file = new File(imageFileName);
            if (file.exists())
                return true;
            if (bmp != null) {
                BufferedOutputStream bos = null;
                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    bos = new BufferedOutputStream(fos);
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (bos != null) {
                        try {
                            bos.flush();
                            bos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            return true;
        }
    }


    /**
     * Sends one multipart/form-data POST to actionPath with a text part named userName and a
     * single file part whose field name and filename are both the file's name. It returns "true"
     * when the server answers 200, after reading the response body; any other status or an
     * exception returns "".
     */
    public static String getFromCipherConnection(String actionPath, String userName, String filePath) {
        String responseString = "";
        try {
            File[] files = new File[1];
            files[0] = new File(filePath);
            // Each part opens with "--" + boundary + CRLF, and the body ends with "--" + boundary
            // + "--" + CRLF. The same boundary must also appear in the Content-Type header below.
            String boundary = java.util.UUID.randomUUID().toString();
            URL url = new URL(actionPath);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setReadTimeout(5 * 1000);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("connection", "keep-alive");
            urlConnection.setRequestProperty("Charsert", "UTF-8");
            urlConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
            String textEntity = "";
            textEntity += "--" + boundary + "\r\n";
            textEntity += "Content-Disposition: form-data; name=\"userName\"" + "\r\n";
            textEntity += "Content-Type: text/plain; charset=" + "UTF-8" + "\r\n";
            textEntity += "Content-Transfer-Encoding: 8bit" + "\r\n";
            textEntity += "\r\n";
            textEntity += userName + "\r\n";
            // getOutputStream starts sending the request, so every request property must be set
            // before this call.
            DataOutputStream ds = new DataOutputStream(urlConnection.getOutputStream());
            ds.write(textEntity.getBytes());
            if (files != null) {
                for (File file : files) {
                    String fileEntity = "";
                    fileEntity += "--" + boundary + "\r\n";
                    fileEntity += "Content-Disposition: form-data; name=\"" + file.getName() + "\"; filename=\"" + file.getName() + "\"\r\n";
                    fileEntity += "Content-Type: application/octet-stream; charset=" + "UTF-8" + "\r\n";
                    fileEntity += "\r\n";
                    ds.write(fileEntity.getBytes());
                    try {
                        InputStream is = new FileInputStream(file);
                        byte[] buffer = new byte[1024];
                        int len = 0;
                        // Streams the file in 1024-byte chunks, then writes a CRLF to end the part
                        // body before the closing boundary.
                        while ((len = is.read(buffer)) != -1) {
                            ds.write(buffer, 0, len);
                        }
                        is.close();
                        ds.write("\r\n".getBytes());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            byte[] end_data = ("--" + boundary + "--\r\n").getBytes();
            ds.write(end_data);
            ds.flush();
            ds.close();
            // getResponseCode waits for the server's reply once the body stream is closed; only
            // status 200 leads to the "true" result.
            if (urlConnection.getResponseCode() == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line = "";
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                reader.close();
                responseString = "true";
                urlConnection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseString;
    }
}
