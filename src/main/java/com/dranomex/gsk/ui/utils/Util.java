package com.dranomex.gsk.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * 输入校验（手机号、密码、验证码、字母、数字、汉字）与群头像缓存
 */
public class Util {

	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
	private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]{8,16}$");
	private static final Pattern AUTH_CODE = Pattern.compile("^\\d{4,6}$");
	private static final Pattern WORD = Pattern.compile("^[A-Za-z]+$");
	private static final Pattern ALL_WORD = Pattern.compile("^[A-Za-z0-9]+$");
	private static final Pattern NUMERIC = Pattern.compile("^[0-9]+$");
	private static final Pattern CHINA = Pattern.compile("^[\\u4e00-\\u9fa5]+$");

	/**
	 * 11 位手机号，以 13–19 开头
	 */
	public static boolean isMobileNO(String mobile) {
		return mobile != null && MOBILE.matcher(mobile).matches();
	}

	/**
	 * 密码为 8–16 位字母和数字组合（须同时含字母和数字）
	 */
	public static boolean isPasswordNo(String password) {
		return password != null && PASSWORD.matcher(password).matches();
	}

	/**
	 * 短信验证码：4–6 位数字
	 */
	public static boolean isAuthCodeNO(String code) {
		return code != null && AUTH_CODE.matcher(code).matches();
	}

	public static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}

	/**
	 * 只含英文字母或数字
	 */
	public static boolean isAllWord(String str) {
		return str != null && ALL_WORD.matcher(str).matches();
	}

	/**
	 * 只含英文字母
	 */
	public static boolean isWord(String str) {
		return str != null && WORD.matcher(str).matches();
	}

	/**
	 * 只含数字
	 */
	public static boolean isNumeric(String str) {
		return str != null && NUMERIC.matcher(str).matches();
	}

	/**
	 * 只含汉字
	 */
	public static boolean isChina(String str) {
		return str != null && CHINA.matcher(str).matches();
	}

	/**
	 * 按群成员头像（逗号分隔）生成群组合头像，缓存于 GSKData.groupAvatars（键为头像串）
	 */
	public static void setGroupIcon(Context context, String avatars) {
		if (TextUtils.isEmpty(avatars) || GSKData.getInstance().groupAvatars.containsKey(avatars)) {
			return;
		}
		Bitmap bitmap = CommonUtil.createImg(context, Arrays.asList(avatars.split(",")));
		if (bitmap != null) {
			GSKData.getInstance().groupAvatars.put(avatars, bitmap);
		}
	}
}
