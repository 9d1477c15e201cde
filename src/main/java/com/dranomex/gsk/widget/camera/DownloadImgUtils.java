/*
 * Fetches an image over HttpURLConnection in one of two ways: decoded and down-sampled to fit an
 * ImageView, or copied byte for byte into a file. Both overloads catch every exception, print its
 * stack trace and return null or false. Both close their streams in finally.
 */
package com.dranomex.gsk.widget.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadImgUtils {
	
	/**
	 * Reads the response twice through one buffered stream: first for the bounds, then, after
	 * reset, for the pixels.
	 */
	public static Bitmap downloadImgByUrl(String urlStr,ImageView iView) {
		FileOutputStream fos = null;
		InputStream is = null;

		try {
			URL url = new URL(urlStr);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			is = new BufferedInputStream(conn.getInputStream());
			is.mark(Integer.MAX_VALUE); // 设置最大记录容量为全部容量，设置标记需要在输入流读取之前
			BitmapFactory.Options opts = new BitmapFactory.Options();// 获取缩略图显示到屏幕上
			opts.inJustDecodeBounds = true;
			// With inJustDecodeBounds set, only the width and height in opts are filled and no
			// bitmap is returned.
			BitmapFactory.decodeStream(is, null, opts);// 比原始图片小
			
			ImageSize imageSize = ImageSizeUtil.getImageViewSize(iView);
			int imgWidth =  imageSize.width;
			int imgHeight = imageSize.height;
		    // The sample size comes from the target view's size, so a large image decodes at
		    // reduced resolution.
		    opts.inSampleSize = ImageSizeUtil.caculateInSampleSize(opts, imgWidth,
					imgHeight);
			
			opts.inJustDecodeBounds = false;
			// Rewinds to the mark, because the network stream cannot be reopened; the mark was set
			// before any read, so every byte is still available.
			is.reset();
			Bitmap bm=	BitmapFactory.decodeStream(is, null, opts);
			conn.disconnect();
			
			return bm;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) { }
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) { }
			}
		}
	}
	
	
	
	
	
	/**
	 * 根据图片的url路径下载图片并保存到文件
	 * @param urlStr
	 * @param file
	 * @return 是否成功
	 */
	public static boolean downloadImgByUrl(String urlStr,File file) {
		FileOutputStream fos = null;
		InputStream is = null;
		try {
			URL url = new URL(urlStr);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			is = conn.getInputStream();
			fos = new FileOutputStream(file);
			byte[] buf = new byte[512];
			int len = 0;
			// Copies in 512-byte chunks until read returns -1 at end of stream.
			while ((len = is.read(buf)) != -1) {
				fos.write(buf, 0, len);
			}
			fos.flush();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) { }
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) { }
			}
		}
	}

}
