/*
 * Builds and checks the path of a downloaded update package on external storage, under
 * ROOT_DIR_NAME, the current user id from SysConstant and UPDATE_DIR_NAME. createFile fills the
 * shared static fields storageAvailable, updateDir and apkFile, which UpdateHandler reads later,
 * so it must run before those fields are used. The check and delete methods rebuild the directory
 * from the same parts themselves, and name the file from the app_name string rather than from a
 * version argument.
 */
package com.dranomex.gsk.core.service;

import android.content.Context;
import android.os.Environment;

import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.R;
import com.dranomex.gsk.core.util.PreferenceUtil;

import java.io.File;
import java.io.IOException;

/**
 * 文件处理
 * @ClassName: FileUtil 
 * @Description: 文件处理
 *
 */
public class FileUtil {
	/**
	 * 文档根目录SDCard/GSK
	 */
	public static final String ROOT_DIR_NAME = "GSK";

	public static final String UPDATE_DIR_NAME = "GSKUpdateApplication";
	/**
	 * Set only by createFile. It is false when storage is not mounted or when the empty package
	 * file could not be created.
	 */
	public static boolean storageAvailable;// 是否有可用的存储卡
	public static File updateDir = null;
	public static File apkFile = null;
	/**
	 * Read once when the class loads and refreshed on every createFile call. deleteDamageApk and
	 * isNewApkExist use whatever value it last held.
	 */
	public static String channelId = GlobalConfiguration.getInstance().getVersion();

	public static void createFile(String vesion) {
		channelId = GlobalConfiguration.getInstance().getVersion();
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			storageAvailable = true;
			updateDir = new File(Environment.getExternalStorageDirectory()
					+ "/" + ROOT_DIR_NAME + "/" + SysConstant.currentUid + "/"
					+ UPDATE_DIR_NAME + "/");
			// For vesion "2.1" and channelId "7" the file name becomes 2.1-GSK7.apk inside
			// updateDir.
			apkFile = new File(updateDir + "/" + vesion + "-GSK"
					+ channelId + ".apk");

			// mkdirs also creates the missing parent folders, so the file can be created on first
			// use.
			if (!updateDir.exists()) {
				updateDir.mkdirs();
			}

			if (!apkFile.exists()) {
				try {
					apkFile.createNewFile();
				} catch (IOException e) {
					storageAvailable = false;
					e.printStackTrace();
				}
			}
		} else {
			storageAvailable = false;
		}
	}

	public static boolean deleteDamageApk(Context context) {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			File updateDir = new File(Environment.getExternalStorageDirectory()
					+ "/" + ROOT_DIR_NAME + "/" + SysConstant.currentUid + "/"
					+ UPDATE_DIR_NAME + "/");
			File apkFile = new File(updateDir + "/"
					+ context.getString(R.string.app_name) + "-GSK" + channelId
					+ ".apk");
			if (apkFile.exists()) {
				apkFile.delete();
				return true;
			}
		}
		return false;
	}

	public static boolean isApkOk(Context context) {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

			String apkPath = Environment.getExternalStorageDirectory()
					+ "/" + ROOT_DIR_NAME + "/" + SysConstant.currentUid + "/"
					+ UPDATE_DIR_NAME + "/" + context.getString(R.string.app_name)
					+ "-GSK" + GlobalConfiguration.getInstance().getVersion() + ".apk";
			File file = new File(apkPath);
			// When PreferenceUtil gives a size of 0, the file is never reported complete.
			// Otherwise the lengths must match exactly, and a missing file counts as length 0.
			long apkSize =PreferenceUtil.getNewApkSize();
			if(apkSize!=0 && file.length()==apkSize){
				return true;
			}
		}
		return false;
	}
	
	public static boolean isNewApkExist(Context context) {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			File file = new File(Environment.getExternalStorageDirectory() + "/" + ROOT_DIR_NAME + "/"
							+ SysConstant.currentUid + "/" + UPDATE_DIR_NAME + "/");
			File apkFile = new File(file + "/" + context.getString(R.string.app_name)
							+ "-GSK" + channelId + ".apk");
			if (file.exists() && apkFile.exists()) {
				return true;
			}
		}
		return false;
	}
}
