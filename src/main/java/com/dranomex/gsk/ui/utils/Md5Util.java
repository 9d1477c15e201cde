/*
 * Produces MD5 digests of strings as lowercase hex, turning each digest byte into two characters,
 * high nibble first, with Character.forDigit.
 */
package com.dranomex.gsk.ui.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Md5 加密
 */
public class Md5Util {

    public static String encodeMD5(String content) throws UnsupportedEncodingException, NoSuchAlgorithmException{
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        messageDigest.update(content.getBytes("utf-8"));
        byte[] bytes = messageDigest.digest();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++)
        {
            // Masking and shifting give the high nibble, 0 to 15. For byte 0xAB this appends 'a'
            // and the next line appends 'b', so 16 digest bytes give 32 characters.
            buffer.append(Character.forDigit((bytes[i] & 0xF0) >> 4, 16));
            buffer.append(Character.forDigit((bytes[i] & 0xF), 16));
        }
        return buffer.toString();
    }

    public static String encodeMD5_16 (String string) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        // Uses the platform default charset rather than UTF-8, so non-ASCII input can hash
        // differently from encodeMD5.
        messageDigest.update(string.getBytes());
        byte[] bytes = messageDigest.digest();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++)
        {
            buffer.append(Character.forDigit((bytes[i] & 0xF0) >> 4, 16));
            buffer.append(Character.forDigit((bytes[i] & 0xF), 16));
        }
        // Keeps characters 8 through 23, the middle 16 of the 32-character hex string.
        return buffer.toString().substring(8, 24);
    }

}
