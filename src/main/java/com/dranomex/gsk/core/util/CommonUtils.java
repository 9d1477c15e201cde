/*
 * Static helpers for the app: converting between ints and 4-byte big-endian arrays, reading such
 * ints from a stream, slicing byte arrays, reading manifest meta-data and the app's version,
 * building a hyphen-free UUID and masking the middle of a string. readInteger builds on
 * byteArray2Int, and int2ByteArray produces the same byte order, so a value written with one is
 * read back with the other. Meta-data and version lookups that fail return null, 0 or a default
 * string instead of throwing.
 */
package com.dranomex.gsk.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import com.dranomex.gsk.app.IMApplication;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * 常用的工具
 *
 */
public class CommonUtils {

    private static final String TAG = "CommonUtils";

    /**
     * 数组转整数
     *
     * @param src 包含四个字节的数组
     * @return
     */
    public static int byteArray2Int(byte[] src) {
        // Precondition: exactly four bytes, most significant first.
        if (null == src || src.length != 4) {
            throw new IllegalArgumentException(
                    "The byte arrays length must be 4 !");
        }

        int x = 0;
        // Masking with 0xff stops sign extension, so byte -1 becomes 255, not -1. Example: {0x00,
        // 0x00, 0x01, 0x02} gives 256 + 2 = 258, and four 0xFF bytes give -1.
        x += ((src[0] & 0xff) << 24);
        x += ((src[1] & 0xff) << 16);
        x += ((src[2] & 0xff) << 8);
        x += ((src[3] & 0xff) << 0);
        return x;
    }


    /**
     * 切割数组
     *
     * @param src   源数组
     * @param begin 开始位置
     * @param count 长度
     * @return
     */
    public static byte[] cutByteArray(byte[] src, int begin, int count) {
        if (null == src || src.length == 0) {
            throw new IllegalArgumentException("The src can not be null!");
        } else if (begin >= src.length || begin < 0) {
            throw new IllegalArgumentException("The begin position error !");
        } else if (count > (src.length - begin) || count < 0) {
            throw new IllegalArgumentException("The length error!");
        }
        byte[] bs = new byte[count];

        System.arraycopy(src, begin, bs, 0, count);
        return bs;
    }

    /**
     * 获取application标签上的内容
     *
     * @param context
     * @param keyStr
     * @return
     */
    public static String getMetaData(Context context, String keyStr) {
        String msg = null;
        try {
            String pkgName = context.getPackageName();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
            // A missing bundle or key raises an exception on the dereference. It is caught, so the
            // method returns null.
            msg = info.metaData.get(keyStr).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg;
    }

    /**
     * 获取mobsdk appkey
     *
     * @param context
     * @return
     */
    public static String getSmsAppKey(Context context) {
        String smsAK = null;
        try {
            String pkgName = context.getPackageName();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
            // Same lookup as getMetaData but with a fixed key; the result is null when the key is
            // absent.
            smsAK = info.metaData.get("MOB_SMS_APP_KEY").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return smsAK;
    }

    /**
     * 获取mobsdk appSecret
     *
     * @param context
     * @return
     */
    public static String getSmsAppSecret(Context context) {
        String SmsAS = null;
        try {
            String pkgName = context.getPackageName();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
            // Same pattern with the secret's key name; the result is null on any failure.
            SmsAS = info.metaData.get("MOB_SMS_APP_SECRET").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return SmsAS;
    }

    /**
     * 生成 32位 UUID 唯一码
     *
     * @return String
     */
    public static String getUUID() {
        String uuid = UUID.randomUUID().toString();
        // The canonical UUID string has 36 characters, with hyphens at indexes 8, 13, 18 and 23.
        // Copying the five groups around them leaves 32 hex characters.
        StringBuffer buffer = new StringBuffer(uuid.substring(0, 8));
        buffer.append(uuid.substring(9, 13));
        buffer.append(uuid.substring(14, 18));
        buffer.append(uuid.substring(19, 23));
        buffer.append(uuid.substring(24));
        return buffer.toString();
    }

    /**
     * 获取版本号
     *
     * @return 版本号
     */
    public static int getVersionCode() {
        // Stays 0 when the package lookup fails.
        int versionCode = 0;
        PackageManager packageManager = IMApplication.getInstance()
                .getPackageManager();
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(
                    IMApplication.getInstance().getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取版本名称
     *
     * @return
     */
    public static String getVersionName() {
        // Returned as is when the package lookup fails.
        String versionName = "0000";
        PackageManager packageManager = IMApplication.getInstance()
                .getPackageManager();
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(
                    IMApplication.getInstance().getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 将字符串中间部分隐藏
     *
     * @param name
     * @return
     */
    public static String hide(String name) {
        if (name == null) {
            return null;
        }
        // Starting from an empty String keeps the + chain as string concatenation, since char plus
        // char alone would add their numeric codes. Examples: "abcdef" gives "ab***ef", "abc"
        // gives "ab***c", "ab" gives "a***b", "a" gives "a***", and an empty string stays empty.
        String value = "";
        if (name.length() > 3) {
            value = value + name.charAt(0) + name.charAt(1) + "***"
                    + name.charAt(name.length() - 2)
                    + name.charAt(name.length() - 1);
        } else if (name.length() > 2) {
            value = value + name.charAt(0) + name.charAt(1) + "***"
                    + name.charAt(name.length() - 1);
        } else if (name.length() > 1) {
            value = name.charAt(0) + "***" + name.charAt(name.length() - 1);
        } else if (name.length() == 1) {
            value = name + "***";
        }

        return value;
    }

    /**
     * 将int转为长度为4的byte数组
     *
     * @param length
     * @return
     */
    public static byte[] int2ByteArray(int length) {
        byte[] b = new byte[4];
        // Inverse of byteArray2Int, most significant byte first. Example: 258 gives {0, 0, 1, 2}.
        b[0] = (byte) (length >> 24 & 0xff);
        b[1] = (byte) (length >> 16 & 0xff);
        b[2] = (byte) (length >> 8 & 0xff);
        b[3] = (byte) (length & 0xff);
        return b;
    }

    public static int readInteger(InputStream in) throws IOException {
        byte[] bs = new byte[4];
        // Reads until all four bytes arrive; end of stream before that throws EOFException.
        int off = 0;
        while (off < 4) {
            int n = in.read(bs, off, 4 - off);
            if (n < 0) {
                throw new EOFException();
            }
            off += n;
        }
        // Decoded most significant byte first, matching int2ByteArray.
        return byteArray2Int(bs);
    }

    /**
     * 读取清单中带的值
     *
     * @param key 要读取的key
     * @return
     */
    public static String readMetaDataIntStr(Context context, String key) {
        String msg = null;
        try {
            String pkgName = context.getPackageName();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
            // Same lookup as getMetaData; the result is null when the bundle or key is missing or
            // any other step throws.
            msg = info.metaData.get(key).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg;
    }
}
