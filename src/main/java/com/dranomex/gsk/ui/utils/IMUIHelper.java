/*
 * Loads images into ImageViews through the Universal Image Loader singleton, showing a placeholder
 * resource while loading, for empty URIs and on failure. The avatar helpers pick that placeholder
 * and pass the call on to displayImage. The file also writes a Bitmap as PNG into a localImg
 * folder under the user path from FileUtil, and colours a character range in a TextView. The
 * library requires ImageLoader to be initialised before any display call.
 */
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

public class IMUIHelper {

	/**
	 * entityType is ignored, so every entity gets the same drawable. The same holds for the circle
	 * variant below.
	 */
	public static int getDefaultAvatarResId(int entityType) {
		return R.drawable.default_avater;
	}

	public static int getDefaultCircleAvatarResId(int entityType) {
		return R.drawable.default_avater_circle;
	}

	/**
	 * Used only by displayImage2. RGB_565 and power-of-two subsampling trade colour depth and
	 * resolution for smaller bitmaps in memory.
	 */
	private static DisplayImageOptions getImageOptions(int defaultResId) {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(defaultResId).cacheInMemory(true)
				.cacheOnDisc(true).showStubImage(defaultResId)
				.showImageOnFail(defaultResId)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		return options;
	}

	public static void displayImage(ImageView imageView, String uri, int defaultResId) {
		Logger.getLogger(IMUIHelper.class).debug("displayimage#displayImage resourceUri:%s, defeaultResourceId:%d", new Object[] { uri, Integer.valueOf(defaultResId) });
		// A null URI becomes "", so the empty-URI placeholder is shown.
		if (uri == null)
			uri = "";
		// Uses a fixed corner radius of 5. The four-argument overload takes the radius from the
		// caller instead.
		DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().showImageOnLoading(defaultResId).showImageForEmptyUri(defaultResId).cacheInMemory(true).cacheOnDisk(true).showImageOnFail(defaultResId).considerExifParams(true).displayer(new RoundedBitmapDisplayer(5)).build();
		ImageLoader.getInstance().displayImage(uri, imageView, options, null);
	}

	public static void displayImage(ImageView imageView, String uri, int defaultResId, int cornerRadius) {
		Logger.getLogger(IMUIHelper.class).debug("displayimage#displayImage resourceUri:%s, defeaultResourceId:%d", new Object[] { uri, Integer.valueOf(defaultResId) });
		if (uri == null)
			uri = "";
		DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().showImageOnLoading(defaultResId).showImageForEmptyUri(defaultResId).cacheInMemory(true).cacheOnDisk(true).showImageOnFail(defaultResId).considerExifParams(true).displayer(new RoundedBitmapDisplayer(cornerRadius)).build();
		ImageLoader.getInstance().displayImage(uri, imageView, options, null);
	}

	/**
	 * Unlike displayImage, a null uri is not replaced and no rounding displayer is set.
	 */
	public static void displayImage2(ImageView imageView, String uri, int defaultResId)
    {
        Logger.getLogger(IMUIHelper.class).debug("resourceUrl:%s", new Object[] {
            uri
        });
        ImageLoader.getInstance().displayImage(uri, imageView , getImageOptions(defaultResId));
    }

	/**
	 * Returns dirPath + fileName even when writing fails, because exceptions are only printed. If
	 * the failure happens before dirPath is assigned, the result is just fileName. mkdir creates
	 * only the last folder, so the user path must already exist. PNG is lossless, so the quality
	 * value 60 has no effect.
	 */
	public static String saveImage(Bitmap bitmap, String fileName)
	{
		String dirPath = "";
		try {
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

			bitmap.compress(Bitmap.CompressFormat.PNG, 60,
			byteStream);
			byte[] bytes = byteStream.toByteArray();

			dirPath = FileUtil.getUserGskPath() + "/localImg/";

			File dir = new File(dirPath);
			if (!dir.exists()) {
				dir.mkdir();
			}
			File file = new File(dirPath,fileName);
			// An existing file is deleted, and FileOutputStream then recreates it, so the new
			// bytes replace any older content.
			if (!file.exists())
				file.createNewFile();
			else {
				file.delete();
			}
			FileOutputStream fileStream = new FileOutputStream(
					file);
			BufferedOutputStream bufferedStream = new BufferedOutputStream(
					fileStream);
			bufferedStream.write(bytes);

			byteStream.close();
			bufferedStream.close();
			fileStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dirPath + fileName;
	}

	public static void setEntityImageViewAvatarImpl(ImageView imageView, String avatarUrl, int entityType, boolean useDefault)
    {
        int defaultResId;
        if(avatarUrl == null)
            avatarUrl = "";
        // When useDefault is false, -1 is passed as the placeholder id.
        if(useDefault)
            defaultResId = getDefaultAvatarResId(entityType);
        else
            defaultResId = -1;
        displayImage(imageView, avatarUrl, defaultResId);
    }

	public static void setEntityImageViewAvatarImpl(ImageView imageView, String avatarUrl, int entityType, boolean useDefault, int cornerRadius)
	{
		if (avatarUrl == null)
			avatarUrl = "";
		int defaultResId = -1;
		if (useDefault)
			defaultResId = getDefaultCircleAvatarResId(entityType);
		displayImage(imageView, avatarUrl, defaultResId, cornerRadius);
	}

	public static void setCircleEntityImageViewAvatar(ImageView imageView, String avatarUrl, int entityType, int cornerRadius) {
		setEntityImageViewAvatarImpl(imageView, avatarUrl, entityType, true, cornerRadius);
	}

	public static void setEntityImageViewAvatar(ImageView imageView, String avatarUrl, int entityType) {
		setEntityImageViewAvatarImpl(imageView, avatarUrl, entityType, true);
	}

	public static void setMsgEntityImageViewAvatar(ImageView imageView, String avatarUrl, int entityType) {
		setEntityImageViewAvatarImpl(imageView, avatarUrl, entityType, false);
	}

	/**
	 * Returns without change on a null view or text, a negative start, or an end past the text
	 * length. For example, text "hello" with start 1 and end 3 colours "el".
	 */
	public static void setTextViewCharHilighted(TextView textView, String text, int start, int end, int color) {
		if ((textView == null) || (text == null)
				|| (start < 0) || (end > text.length()))
			return;
		textView.setText(text, TextView.BufferType.SPANNABLE);
		Spannable spannable = (Spannable) textView.getText();
		if (spannable != null)
			spannable.setSpan(new ForegroundColorSpan(color),
					start, end, 33);
	}
}
