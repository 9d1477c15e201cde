package com.dranomex.gsk.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.dranomex.gsk.app.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers: load from a path, save as JPEG on the storage card, round the corners.
 */
public class ImageUtil {
	private static final Logger logger = Logger.getLogger(ImageUtil.class);

	public static Bitmap getBitmapByPath(String path) {
		if (path == null || !new File(path).exists()) {
			return null;
		}
		return BitmapFactory.decodeFile(path);
	}

	/**
	 * The path a local image named by id is kept under: GSK/localImg/id.jpg on the storage card.
	 */
	public static String getImageFilePath(String id) {
		File dir = new File(AppConfig.gskStorageDir + "localImg");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir.getPath() + File.separator + id + ".jpg";
	}

	/**
	 * Writes bitmap as a JPEG of the given quality (0-100) to path. Returns false on failure.
	 */
	public static boolean saveImageToSD(Context context, String path, Bitmap bitmap, int quality) {
		if (bitmap == null || path == null) {
			return false;
		}
		File file = new File(path);
		if (file.getParentFile() != null && !file.getParentFile().exists()) {
			file.getParentFile().mkdirs();
		}
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
			out.flush();
			return true;
		} catch (IOException e) {
			logger.error(e);
			return false;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					logger.error(e);
				}
			}
		}
	}

	/**
	 * Saves bitmap under a new id and returns its path, or null when nothing was saved.
	 */
	public static String save(Context context, Bitmap bitmap) {
		String path = getImageFilePath(StringUtil.getUUID());
		return saveImageToSD(context, path, bitmap, 100) ? path : null;
	}

	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPx) {
		if (bitmap == null) {
			return null;
		}
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		canvas.drawRoundRect(new RectF(rect), roundPx, roundPx, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}
}
