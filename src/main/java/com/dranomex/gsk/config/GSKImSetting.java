/*
 * Global app settings kept in static fields: the debug and log switches, the login cookie list and
 * the shared preferences store, plus a helper that writes a string to a file. Every field is
 * static, so the object getInstance returns carries no state of its own.
 */
package com.dranomex.gsk.config;

import android.content.SharedPreferences;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.apache.http.cookie.Cookie;

/** 
 * @ClassName: GSKImSetting 
 * @Description: 系统相关设置维护类
 */
public class GSKImSetting {
	public static final String packageName = "com.dranomex.gsk.core";
	public static final boolean debugEnabled = true;// 是否开启debug模式
	public static final int maxLength = 400;// 单行日志最大长度
	/**
	 * The list is stored by reference and not copied, so callers share the same list; it is null
	 * until setLocalCookies is called.
	 */
	private static List<Cookie> localCookies;// 登陆cookie
	public static boolean cacheEnabled = true;
	public static boolean logEnabled = true;
	public static SharedPreferences sharedPreferences;// 共享数据存储
	public static GSKImSetting instance = null;

	public static GSKImSetting getInstance() {
		if (instance == null) {
			instance = new GSKImSetting();
		}
		return instance;
	}

	/** 
	 * @Title: getLocalCookies 
	 * @Description: 获得登陆cookie
	 * @return List<Cookie> 
	 */
	public static List<Cookie> getLocalCookies() {
		return GSKImSetting.localCookies;
	}

	public static void setLocalCookies(List<Cookie> localCookies) {
		GSKImSetting.localCookies = localCookies;
	}

	public static SharedPreferences getShare_pf() {
		return sharedPreferences;
	}

	public static void setShare_pf(SharedPreferences share_pf) {
		GSKImSetting.sharedPreferences = share_pf;
	}

	/**
	 * @Title: saveLog
	 * @Description: 记录日志
	 * @param filename
	 * @param out
	 * @return void
	 */
	public static void saveLog(String filename, String out) {
		// Replaces the file's content with out, encoded in the platform default charset. Errors
		// such as a missing parent directory are printed and not thrown, so the caller gets no
		// sign that the write failed.
		try {
			File file = new File(filename);
			if (file.exists()) {
				file.delete();
				file.createNewFile();
			}
			FileOutputStream fos = new FileOutputStream(file);
			fos.write(out.getBytes());
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
