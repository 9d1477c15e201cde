/*
 * Writes a bitmap as a size-limited JPEG into one folder and as a small 213x213 thumbnail into
 * another, both under the same generated file name. The folders come from FileOperateUtil and are
 * created at construction if they are absent.
 */
package com.dranomex.gsk.app;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.util.Log;
import android.widget.Toast;

import com.dranomex.gsk.widget.camera.FileOperateUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

final class SavePicToFileDataHandler {
    private String thumbnailFolder;
    private String originalFolder;
    /**
     * Upper bound in KB for the original JPEG, enforced by compressToStream.
     */
    private int quality;

    final SavePicToFile savePicToFile;

    public SavePicToFileDataHandler(SavePicToFile savePicToFile) {
        this.savePicToFile = savePicToFile;
        this.quality = 200;
        this.originalFolder = FileOperateUtil.getFolderPath(savePicToFile.context, 1);
        this.thumbnailFolder = FileOperateUtil.getFolderPath(savePicToFile.context, 2);
        File file = new File(this.originalFolder);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(this.thumbnailFolder);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Same as the other constructor.
     */
    public SavePicToFileDataHandler(SavePicToFile savePicToFile, int type) {
        this.savePicToFile = savePicToFile;
        this.quality = 200;
        this.originalFolder = FileOperateUtil.getFolderPath(savePicToFile.context, FileOperateUtil.TYPE_SOURCE);
        this.thumbnailFolder = FileOperateUtil.getFolderPath(savePicToFile.context, FileOperateUtil.TYPE_THUMB);
        File file = new File(this.originalFolder);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(this.thumbnailFolder);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    final String saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // extractThumbnail scales and centre-crops, so the thumbnail is always 213x213 whatever
        // the source aspect ratio.
        Bitmap bitmap2 = ThumbnailUtils.extractThumbnail(bitmap, 213, 213);
        // One name serves both files, so a thumbnail can be matched to its original by file name
        // alone.
        String picName = FileOperateUtil.createFileNmae(".jpg");
        String originalPath = this.originalFolder + File.separator + picName;
        String thumbnailPath = this.thumbnailFolder + File.separator + picName;
        File originalFile = new File(originalPath);
        File thumbnailFile = new File(thumbnailPath);
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(originalFile);
            fos.write(compressToStream(bitmap).toByteArray());
            fos.flush();
            fos.close();
            bos = new BufferedOutputStream(new FileOutputStream(thumbnailFile));
            // The thumbnail uses a fixed quality of 50 and is not size-limited.
            bitmap2.compress(Bitmap.CompressFormat.JPEG, 50, bos);
            bos.flush();
            bos.close();
            if (!bitmap2.isRecycled()) {
                bitmap2.recycle();
            }
            return originalPath + ":" + thumbnailPath;
        } catch (Exception ex) {
            Log.e("SavePicToFile", ex.toString());
            Toast.makeText(this.savePicToFile.context, "解析返回流失败", 0).show();
            return null;
        }
    }

    /**
     * Compresses at quality 100 first, then retries at 96, 93, down to 0 while the output is over
     * the limit. For example, 250 KB against a 200 KB limit triggers a retry at 96.
     */
    public ByteArrayOutputStream compressToStream(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 99;
        // Lower the JPEG quality step by step until the output fits within the size limit in KB
        while (baos.toByteArray().length / 1024 > this.quality) {
            options -= 3;
            // After the attempt at quality 0, options becomes -3 and the loop stops. The quality-0
            // output is then returned even if it is still over the limit.
            if (options < 0) {
                break;
            }
            Log.i("SavePicToFile", (baos.toByteArray().length / 1024) + "");
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        return baos;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

}
