/*
 * Encrypts and decrypts strings with a TEA-style 64-bit block cipher, keyed from the stored key
 * and a caller-supplied int. encryptByTea derives four key words from the MD5 hex of key plus
 * curTime and pads the UTF-8 bytes. It then encrypts each 8-byte block with 32 rounds and
 * Base64-encodes the result. decryptByTea reverses these steps, so both sides must use the same
 * key and curTime.
 */
package com.dranomex.gsk.ui.utils;

import android.util.Base64;

import com.dranomex.gsk.core.util.PreferenceUtil;

import java.io.UnsupportedEncodingException;

/**
 * Tea 加密
 */

public class TeaUtil {
    /**
     * Read once when the class initialises, so later changes to the stored key are not seen.
     */
    static String key = PreferenceUtil.getTeaKey();

    public static int str2int(String s) {
        long num = Long.valueOf(s, 16);
        // Parses 8 hex digits. Values above 2147483647 have that amount subtracted before the
        // cast, so 80000000 (2147483648) becomes 1.
        return (int) (num > 2147483647 ? num - 2147483647 : num);
    }

    public static int[] byteToInt(byte[] v, int offset) {
        int[] info = {0, 0};
        // Packs bytes little-endian: v[offset] becomes the lowest byte of info[0], and the next
        // four bytes form info[1]. transform keeps each byte unsigned so its sign bits do not
        // spread across the OR.
        for (int i = 0; offset < v.length && i < 2; i++, offset += 4) {
            info[i] = (transform(v[offset + 0]) | transform(v[offset + 1]) << 8
                    | transform(v[offset + 2]) << 16 | transform(v[offset + 3]) << 24);
        }
        return info;
    }

    public static byte[] intToByte(int[] v, int offset) {
        byte[] info = new byte[8];
        // Unpacks the two words back into 8 little-endian bytes; every caller here passes offset
        // 0.
        for (int i = 0; offset < info.length; offset += 4, i++) {
            info[offset + 0] = (byte) (v[i] & 0xFF);
            info[offset + 1] = (byte) (v[i] >> 8 & 0xFF);
            info[offset + 2] = (byte) (v[i] >> 16 & 0xFF);
            info[offset + 3] = (byte) (v[i] >> 24 & 0xFF);
        }
        return info;
    }

    private static int transform(byte b) {
        int num = b;
        return num < 0 ? num + 256 : num;
    }

    public static byte[] encrypt(byte[] v1B, int offset, int[] k, int n) {
        int y = 0, z = 0, sum = 0;
        int delta = 0x9E3779B9;
        int[] v = byteToInt(v1B, offset);
        y = v[0];
        z = v[1];
        sum = 0;
        int k0 = k[0], k1 = k[1], k2 = k[2], k3 = k[3];
        for (int i = 0; i < n; ++i) {
            sum += delta;
            y += ((z << 4) + k0) ^ (z + sum) ^ ((z >> 5) + k1);
            z += ((y << 4) + k2) ^ (y + sum) ^ ((y >> 5) + k3);
        }
        v[0] = y;
        v[1] = z;
        return intToByte(v, 0);
    }

    public static byte[] decrypt(byte[] vB, int offset, int[] k, int n) {
        int y = 0, z = 0, sum = 0;
        int delta = 0x9E3779B9;
        int[] v = byteToInt(vB, offset);
        y = v[0];
        z = v[1];
        sum = 0;
        int k0 = k[0], k1 = k[1], k2 = k[2], k3 = k[3];
        // The constants for 32 and 16 rounds equal delta times n wrapped to 32 bits, the same
        // value the last branch computes. Decryption therefore starts from the sum encryption
        // ended on and walks the rounds backwards.
        if (n == 32) {
            sum = 0xC6EF3720;
        } else if (n == 16) {
            sum = 0xE3779B90;
        } else {
            sum = delta * n;
        }
        for (int i = 0; i < n; ++i) {
            z -= ((y << 4) + k2) ^ (y + sum) ^ ((y >> 5) + k3);
            y -= ((z << 4) + k0) ^ (z + sum) ^ ((z >> 5) + k1);
            sum -= delta;
        }
        v[0] = y;
        v[1] = z;
        return intToByte(v, 0);
    }

    public static String encryptByTea(String src, int curTime) {
        String pswd = key + curTime;
        String pswdStr = "";
        int[] pswdInt = {0, 0, 0, 0};
        try {
            pswdStr = Md5Util.encodeMD5(pswd);
            pswdInt[0] = str2int(pswdStr.substring(0, 8));
            pswdInt[1] = str2int(pswdStr.substring(8, 16));
            pswdInt[2] = str2int(pswdStr.substring(16, 24));
            pswdInt[3] = str2int(pswdStr.substring(24, 32));
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] b = null;
        try {
            b = src.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The padding count p is 8 - length % 8, from 1 to 8. It is stored in byte 0, and the data
        // starts at index p. A 5-byte input gives p = 3 and one block; an 8-byte input gives p = 8
        // and two blocks.
        byte[] newByte = new byte[b.length + 8 - b.length % 8];
        newByte[0] = (byte) (8 - b.length % 8);
        System.arraycopy(b, 0, newByte, newByte[0], b.length);
        byte[] newByteEnc = new byte[newByte.length];
        for (int i = 0; i < newByteEnc.length; i += 8) {
            System.arraycopy(encrypt(newByte, i, pswdInt, 32), 0, newByteEnc, i, 8);
        }

        // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
        return Base64.encodeToString(newByteEnc, 0);

    }

    public static String decryptByTea(String src, int curTime) {
        String pswd = key + curTime;
        String pswdStr = "";
        int[] pswdInt = {0, 0, 0, 0};
        try {
            pswdStr = Md5Util.encodeMD5(pswd);
            pswdInt[0] = str2int(pswdStr.substring(0, 8));
            pswdInt[1] = str2int(pswdStr.substring(8, 16));
            pswdInt[2] = str2int(pswdStr.substring(16, 24));
            pswdInt[3] = str2int(pswdStr.substring(24, 32));
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] newByteDe = Base64.decode(src, 0);
        byte[] newByteUnDe = new byte[newByteDe.length];
        for (int i = 0; i < newByteDe.length; i += 8) {
            System.arraycopy(decrypt(newByteDe, i, pswdInt, 32), 0, newByteUnDe, i, 8);
        }
        // Byte 0 holds the padding count written by encryptByTea and marks where the text starts.
        int resultInfoLength = newByteUnDe[0];
        String returnStr = "";
        try {
            returnStr = new String(newByteUnDe, resultInfoLength, newByteUnDe.length - resultInfoLength, "utf8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return returnStr;
    }
}
