/*
 * Helpers for the app's photo files: timestamped and per-user file names, paired deletion of an
 * image and its thumbnail, per-user folder paths on external storage, and filtered, sorted
 * directory listings. A source file and its thumbnail are linked only by paths that differ in the
 * image_dir and thumb_dir strings. Both delete methods and getFolderPath rely on that.
 */
package com.dranomex.gsk.widget.camera;

import android.content.Context;
import android.os.Environment;

import com.dranomex.gsk.R;
import com.dranomex.gsk.config.SysConstant;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FileOperateUtil {

	public static final String TAG = "FileOperateUtil";

	/**
	 * Folder types for getFolderPath; TYPE_NONE selects no subfolder.
	 */
	public final static int TYPE_NONE = 0;
	public final static int TYPE_SOURCE = 1;// source
	public final static int TYPE_THUMB = 2;
	public final static int TYPE_OTHER = 3;

	/**
	 * Names a file after the current time to the second in the default locale, so two calls within
	 * the same second return the same name. The suffix works with or without a leading dot: "jpg"
	 * and ".jpg" both end in ".jpg".
	 */
	public static String createFileNmae(String defaultSuffix) {

		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss",
				Locale.getDefault());

		String fileName = df.format(new Date());

		if (!defaultSuffix.startsWith(".")) {
			fileName += "." + defaultSuffix;
		} else {
			fileName += defaultSuffix;
		}

		return fileName;
	}
	//获取头像文件名
	public static String createHeadName(String defaultSuffix) {

		// The name depends only on SysConstant.currentUid and the suffix, so every save for the
		// same value reuses one file name.
		String fileName = "";

		if (!defaultSuffix.startsWith(".")) {
			fileName += "."+ defaultSuffix;
		} else {
			fileName += defaultSuffix;
		}

		return "gsk_head_"+SysConstant.currentUid+fileName;
	}


	/**
	 * Deletes the source, then derives the thumbnail path by replacing every occurrence of
	 * image_dir with thumb_dir. When the thumbnail exists, its delete result replaces the source's
	 * result. A missing source returns false and leaves the thumbnail alone.
	 */
	public static boolean deleteSourceFile(String path, Context context ) {
		File file = new File(path);
		boolean result = false;
		if (file.exists()) {
			result = file.delete();
			String fileNamePath = path.replace(context.getString(R.string.image_dir), context.getString(R.string.thumb_dir));
			file = new File(fileNamePath);
			if(file.exists()){
				result = file.delete();
			}
		}
		return result;
	}

	/**
	 * Mirror of deleteSourceFile, swapping thumb_dir back to image_dir.
	 */
	public static boolean deleteThumbFile(String path, Context context) {
		File file = new File(path);
		boolean result = false;
		if (file.exists()) {
			result = file.delete();
			String fileNamePath = path.replace(context.getString(R.string.thumb_dir), context.getString(R.string.image_dir));
			file = new File(fileNamePath);
			if(file.exists()){
				result = file.delete();
			}
		}
		return result;
	}

	/**
	 * Builds <external storage>/GSK/<currentUid>/<type folder> without creating it. TYPE_NONE or an
	 * unknown type ends at the trailing separator.
	 */
	public static String getFolderPath(Context context, int type) {
		StringBuilder sbfolder = new StringBuilder();
		sbfolder.append(Environment.getExternalStorageDirectory()
				.getAbsolutePath());
		sbfolder.append(File.separator);
		sbfolder.append("GSK");
		sbfolder.append(File.separator);
		sbfolder.append(SysConstant.currentUid);
		sbfolder.append(File.separator);
		switch (type) {
		case TYPE_SOURCE:
			sbfolder.append(context.getString(R.string.image_dir));
			break;

		case TYPE_THUMB:
			sbfolder.append(context.getString(R.string.thumb_dir));
			break;

		case TYPE_OTHER:
			sbfolder.append(context.getString(R.string.other_dir));
			break;

		default:

			break;
		}
		return sbfolder.toString();

	}
	
	
	/**
	 * Returns null for a null, missing or non-directory folder, or when listing fails. Otherwise
	 * it returns a mutable list sorted by FileSortComparator with descend false.
	 */
	public static List<File> listFiles(File folder, String fileNameStart,String endString) {
		List<File> fileList = null;
		if (folder == null)
			return null;
		if (!folder.exists())
			return null;
		if (!folder.isDirectory())
			return null;
		// FileNameFilter takes the end filter first and the start filter second.
		File[] files = folder.listFiles(new FileNameFilter(endString,fileNameStart));
		if (files != null) {
			fileList = new ArrayList<File>(Arrays.asList(files));
			FileOperateUtil.sortList(fileList, false);
		}

		return fileList;

	}
	
	public static void sortList(List<File> files, boolean descend) {
		FileSortComparator comparator = new FileSortComparator(descend);
		Collections.sort(files, comparator);

	}
	
	/**
	 * Passes null as the end filter.
	 */
	public static List<File> listFiles(String folderPath, 
			String fileNameStartWith) {

		File fileFolder = new File(folderPath);

		return FileOperateUtil.listFiles(fileFolder, fileNameStartWith,null);
	}
	
	public static List<File> listFiles(String folderPath, 
			String fileNameStartWith,
			String fileNameEndWith) {

		File fileFolder = new File(folderPath);

		return FileOperateUtil.listFiles(fileFolder, fileNameStartWith,fileNameEndWith);

	}
}
