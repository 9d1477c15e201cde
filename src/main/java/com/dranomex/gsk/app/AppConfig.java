/*
 * Holds fixed server endpoints, URL templates, file suffixes and a storage path, plus one shared
 * preferences handle that other code sets and reads through static accessors.
 */
package com.dranomex.gsk.app;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;

@SuppressLint("NewApi")
public class AppConfig {
    public static final String imHost = "im.chat.example";
    public static final String imIp = "203.0.113.73";
    public static final int imPort = 5757;

    public final static String apiBaseUrl = "http://files.chat.example/";

    /**
     * Templates use positional placeholders for String.format: uploadUrl takes two arguments, and
     * fileUrl and downloadUrl take three with the same pattern.
     */
    public final static String uploadUrl = apiBaseUrl + "api/upload/%1$s/%2$s";
    public final static String fileUrl = apiBaseUrl + "api/file/%1$s/%2$s/%3$s";

    /**
     * Formatting headUrl160 with "abc" gives apiBaseUrl followed by api/head/160/abc.
     */
    public final static String headUrl160 = apiBaseUrl + "api/head/160/%1$s";
    public final static String imageUrl160 = apiBaseUrl + "api/image/160/%1$s";
    public final static String imageUrl320 = apiBaseUrl + "api/image/320/%1$s";
    public final static String headUrl640 = apiBaseUrl + "api/head/640/%1$s";

    public final static String downloadUrl = apiBaseUrl + "api/file/%1$s/%2$s/%3$s";

    public final static String pngSuffix = ".png";
    public final static String amrSuffix = ".amr";

    /**
     * Computed once when the class loads and ends in a separator, so file names can be appended
     * directly.
     */
    public final static String gskStorageDir = Environment
            .getExternalStorageDirectory() + File.separator + "GSK" + File.separator;

    /**
     * Null until setShare_pf is called; getShare_pf returns the last value stored.
     */
    public static SharedPreferences sharedPref;

    public static SharedPreferences getShare_pf() {
        return AppConfig.sharedPref;
    }

    public static void setShare_pf(SharedPreferences share_pf) {
        AppConfig.sharedPref = share_pf;
    }

    public final static String saveImagePathKey = "save_image_path";
}
