package com.dranomex.gsk.ui.utils;

import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.Logger;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Image-loading, image-saving and text-styling helpers built on Universal Image Loader.
 */
public class IMUIHelper {

	/**
	 * The argument does not affect the result. Every caller gets the same drawable.
	 */
	public static int getDefaultAvatarResId(int paramInt) {
		return R.drawable.default_avater;
	}

	public static int getDefaultCircleAvatarResId(int paramInt) {
		return R.drawable.default_avater_circle;
	}

	/**
	 * One resource id serves as the loading, empty-URI and failure image. RGB_565 uses 2 bytes per
	 * pixel instead of 4 and drops alpha. Power-of-two subsampling further reduces decode size.
	 */
	private static DisplayImageOptions getImageOptions(int paramInt) {
		DisplayImageOptions localDisplayImageOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(paramInt).cacheInMemory(true)
				.cacheOnDisc(true).showStubImage(paramInt)
				.showImageOnFail(paramInt)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		return localDisplayImageOptions;
	}

	/**
	 * Rounded corners with a fixed radius of 5.
	 */
	public static void displayImage(ImageView paramImageView, String paramString, int paramInt) {
		Logger.getLogger(IMUIHelper.class).debug("displayimage#displayImage resourceUri:%s, defeaultResourceId:%d", new Object[] { paramString, Integer.valueOf(paramInt) });
		// A null URI becomes "", so the loader shows the empty-URI image instead of receiving
		// null.
		if (paramString == null)
			paramString = "";
		DisplayImageOptions localDisplayImageOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().showImageOnLoading(paramInt).showImageForEmptyUri(paramInt).cacheInMemory(true).cacheOnDisk(true).showImageOnFail(paramInt).considerExifParams(true).displayer(new RoundedBitmapDisplayer(5)).build();
		ImageLoader.getInstance().displayImage(paramString, paramImageView, localDisplayImageOptions, null);
	}

	/**
	 * Same as the three-argument overload, but the last argument sets the corner radius.
	 */
	public static void displayImage(ImageView paramImageView, String paramString, int paramInt1, int paramInt2) {
		Logger.getLogger(IMUIHelper.class).debug("displayimage#displayImage resourceUri:%s, defeaultResourceId:%d", new Object[] { paramString, Integer.valueOf(paramInt1) });
		if (paramString == null)
			paramString = "";
		DisplayImageOptions localDisplayImageOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().showImageOnLoading(paramInt1).showImageForEmptyUri(paramInt1).cacheInMemory(true).cacheOnDisk(true).showImageOnFail(paramInt1).considerExifParams(true).displayer(new RoundedBitmapDisplayer(paramInt2)).build();
		ImageLoader.getInstance().displayImage(paramString, paramImageView, localDisplayImageOptions, null);
	}

	/**
	 * Square corners with the shared options from getImageOptions. The URI is passed through
	 * unchanged, null included.
	 */
	public static void displayImage2(ImageView imageview, String s, int i)
    {
        Logger.getLogger(IMUIHelper.class).debug("resourceUrl:%s", new Object[] {
            s
        });
        ImageLoader.getInstance().displayImage(s, imageview , getImageOptions(i));
    }

	/**
	 * Writes the bitmap as PNG under the user's localImg directory and returns the full path. The
	 * path is returned even when writing failed. If the failure came before the directory was
	 * resolved, only the bare file name is returned.
	 */
	public static String saveImage(Bitmap paramBitmap, String paramString)
	{
		String str = "";
		try {
			ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();

			// PNG is lossless, so the quality value 60 has no effect on the output.
			paramBitmap.compress(Bitmap.CompressFormat.PNG, 60,
			localByteArrayOutputStream);
			byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();

			str = FileUtil.getUserGskPath() + "/localImg/";

			File localFile1 = new File(str);
			// mkdir creates only the last directory level, so the user path above it must already
			// exist.
			if (!localFile1.exists()) {
				localFile1.mkdir();
			}
			File localFile2 = new File(str,paramString);
			// An existing file is deleted, and the FileOutputStream below then recreates it, so an
			// earlier image with the same name is replaced.
			if (!localFile2.exists())
				localFile2.createNewFile();
			else {
				localFile2.delete();
			}
			FileOutputStream localFileOutputStream = new FileOutputStream(
					localFile2);
			BufferedOutputStream localBufferedOutputStream = new BufferedOutputStream(
					localFileOutputStream);
			localBufferedOutputStream.write(arrayOfByte);

			localByteArrayOutputStream.close();
			localBufferedOutputStream.close();
			localFileOutputStream.close();
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		return str + paramString;
	}

	/**
	 * With the flag set, the default avatar is the placeholder. Without it, -1 is passed as the
	 * placeholder id.
	 */
	public static void setEntityImageViewAvatarImpl(ImageView imageview, String s, int i, boolean flag)
    {
        int j;
        if(s == null)
            s = "";
        if(flag)
            j = getDefaultAvatarResId(i);
        else
            j = -1;
        displayImage(imageview, s, j);
    }

	/**
	 * Circular-avatar variant. The last argument is the corner radius handed to displayImage.
	 */
	public static void setEntityImageViewAvatarImpl(ImageView paramImageView, String paramString, int paramInt1, boolean paramBoolean, int paramInt2)
	{
		if (paramString == null)
			paramString = "";
		int i = -1;
		if (paramBoolean)
			i = getDefaultCircleAvatarResId(paramInt1);
		displayImage(paramImageView, paramString, i, paramInt2);
	}

	public static void setCircleEntityImageViewAvatar(ImageView paramImageView, String paramString, int paramInt1, int paramInt2) {
		setEntityImageViewAvatarImpl(paramImageView, paramString, paramInt1, true, paramInt2);
	}

	public static void setEntityImageViewAvatar(ImageView paramImageView, String paramString, int paramInt) {
		setEntityImageViewAvatarImpl(paramImageView, paramString, paramInt, true);
	}

	public static void setMsgEntityImageViewAvatar(ImageView paramImageView, String paramString, int paramInt) {
		setEntityImageViewAvatarImpl(paramImageView, paramString, paramInt, false);
	}

	/**
	 * Colors the characters from start (inclusive) to end (exclusive). For "hello" with 1 and 3,
	 * "el" is colored. Callers must keep start <= end, because only start >= 0 and end <= length
	 * are checked.
	 */
	public static void setTextViewCharHilighted(TextView paramTextView, String paramString, int paramInt1, int paramInt2, int paramInt3) {
		if ((paramTextView == null) || (paramString == null)
				|| (paramInt1 < 0) || (paramInt2 > paramString.length()))
			return;
		paramTextView.setText(paramString, TextView.BufferType.SPANNABLE);
		Spannable localSpannable = (Spannable) paramTextView.getText();
		// 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not colored.
		if (localSpannable != null)
			localSpannable.setSpan(new ForegroundColorSpan(paramInt3),
					paramInt1, paramInt2, 33);
	}
}
