/*
 * Global constants and a few mutable static fields shared across the app: message type numbers,
 * display labels, extra keys, server host and port, time spans, business codes, index values, file
 * limits and the current user's phone number. Most fields are final. The non-final ones, such as
 * serverHost, serverPort, currentUid, seqId, maxWidth and unreadTotal, are plain statics that any
 * class can overwrite, and readers see whatever was written last. The phone number is private and
 * can only be reached through its three methods.
 */
package com.dranomex.gsk.config;

import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.ui.utils.Util;

/**
 * 
 * @ClassName: SysConstant
 * @Description: 系统常量设置
 */
public class SysConstant {
	public static String appTag = "gsk_app";
	// 一些进制转换格式
	public static String hexFormat = "%02X";
	// 消息类型
	public static final int msgTypeText = 0x10;
	/**
	 * Message types run from 0x10 to 0x15, that is 16 to 21, with text at 16 and other at 21.
	 */
	public static final int msgTypeImage = 0x11;// 图片
	public static final int msgTypeFile = 0x12;// 文件
	public static final int msgTypeVideo = 0x13;
	public static final int msgTypeLink = 0x14;
	public static final int msgTypeOther = 0x15;

	public static final String imageLabel = "[ 图片 ]";
	public static final String voiceLabel = "[ 语音 ]";
	public static final String linkPrefix = "[ 链接 ] ";
	/**
	 * Same text as linkPrefix, trailing space included, so either one gives identical output.
	 */
	public static final String linkPrefixAlt = "[ 链接 ] ";

	public static final String otherLabel = "[ 其它消息 ]";
	public static final String imageListKey = "imagelist";
	public static final String chatUserIdKey = "chat_user_id";
	public static final String nameKey = "name";
	public static final String contentKey = "content";

	public static final byte flagByte = (byte) 0x01;
	public static final int requestCode = 3023;

	// 服务器信息
	public static String serverHost = "203.0.113.10";
	public static int serverPort = 18100;

	/** 一些常用数值及字符串 */
	public static final long oneMillisecond = 1;
	/**
	 * Time spans here are in milliseconds: oneSecond is 1000, fiftySeconds 50000 and eightySeconds
	 * 80000. sixtySeconds further down is a plain 60, not 60000.
	 */
	public static final long oneSecond = 1000;
	public static final long fiftySeconds = 50000;
	public static final long eightySeconds = 80000;
	/**
	 * emptyString is not final, so userPhone below copies whatever it holds when the class
	 * initialises. Static fields initialise from top to bottom, so if this line were moved below
	 * userPhone, userPhone would start as null.
	 */
	public static String emptyString = "";
	public static int currentUid = 0;
	/** Unread messages over all sessions. */
	public static int unreadCount = 0;
	/** Shortest time in milliseconds between two accepted clicks (Util.isCanClick). */
	public static final long clickInterval = 1000;
	public static final String defaultErrorMsg = "操作失败，请稍后重试";
	public static String seqId = "";

	public static final int modeNone = 0;
	public static final int modeOne = 1;
	public static final int modeTwo = 2;
	public static final int limitTen = 10;
	public static int maxWidth = 800;

	/** 默认图片名称 */
	public static final String defaultPicName = "pic_lovely_cats.jpg";

	/**
	 * unreadTotal is a separate field from unreadCount above; both start at zero, and no method in
	 * this class updates either one.
	 */
	public static int unreadTotal = 0;
	public static final int indexZero = 0;
	public static final int indexThree = 3;
	public static final int indexFive = 5;
	public static final int indexSeven = 7;

	public static final String spxSuffix = ".spx";
	public static final String spxSuffixAlt = ".spx";
	public static final String jpgSuffix = ".jpg";
	public static final int maxPercent = 100;
	public static final int maxCount = 100;
	public static final int indexTwo = 2;

	/** 业务编号定义 */
	public static final int code1001 = 1001;
	/**
	 * Business codes 1001 to 1007 and 1101 to 1112. 1001 is also MessageCodes.code1001, and 1006
	 * is declared before 1005.
	 */
	public static final int code1002 = 1002;
	public static final int code1003 = 1003;
	public static final int code1004 = 1004;
	public static final int code1006 = 1006;
	public static final int code1005 = 1005;
	public static final int code1007 = 1007;
	public static final int code1101 = 1101;
	public static final int code1102 = 1102;
	public static final int code1103 = 1103;
	public static final int code1104 = 1104;
	public static final int code1105 = 1105;
	public static final int code1106 = 1106;
	public static final int code1107 = 1107;
	public static final int code1108 = 1108;
	public static final int code1109 = 1109;
	public static final int code1110 = 1110;
	public static final int code1111 = 1111;
	public static final int code1112 = 1112;

	/** 通用属性定义 */
	public static final int valueOne = 1;
	public static final int valueZero = 0;
	public static final String helloText = "hello";
	public static final int valueOneB = 1;
	public static final int valueTwo = 2;
	public static final int valueThree = 3;
	public static final int valueFour = 4;
	public static final int valueOneC = 1;

	public static final int valueFourB = 4;
	public static final int valueThreeB = 3;

	public static final boolean flagTrue = true;

	/** 最大文件大小(字节为单位) */
	public static final int maxFileBytes = 10 * 1024 * 1024;
	/**
	 * This message matches maxFileBytes, which is 10 * 1024 * 1024 = 10485760 bytes, so the two
	 * must change together.
	 */
	public static final String maxFileSizeMsg = "项目文件最大不能超过10M";
	public static final String emptyFileMsg = "文件内容为空，不能上传";
	/** 微信开放平台注册相关的APP参数 */
	public static final String wxAppIdKey = "WX_APP_ID";
	public static final String wxAppSecretKey = "WX_APP_SECRET";

	public static final int sixtySeconds = 60;
	public static final String appName = "筑友";
	public static final String appSlogan = "筑友，为建筑而生！";
	public static final int limit200 = 200;
	/** 应用图标的资源文件名称 */
	public static final String iconFileName = "icon.png";
	/** 全局开关标识 */
	public static final boolean enabledFlag = true;
	/** 下标值定义 */
	public static final int index0 = 0;
	public static final int index1 = 1;
	public static final int index2 = 2;
	public static final int index3 = 3;
	public static final int index4 = 4;
	public static final int index5 = 5;
	public static final int index6 = 6;
	public static final int index7 = 7;
	public static final int index8 = 8;
	public static final int index9 = 9;
	/** 当前登录用户的手机号码 */
	private static String userPhone = emptyString;

	/**
	 * @Title: clearUserPhone
	 * @Description: 清除当前登录的用户电话
	 */
	public static void clearUserPhone() {
		// Resets to a literal empty string rather than to emptyString, so any later change to that
		// field does not affect it.
		userPhone = "";
	}

	/**
	 * @Title: getUserPhone
	 * @Description: 获取当前登录用户的手机号码
	 * @return String
	 */
	public static String getUserPhone() {
		return userPhone;
	}

	/**
	 * @Title: setUserPhone
	 * @Description: 设置当前用户登录的手机号码
	 */
	public static void setUserPhone(String userPhone) {
		// Keeps the previous number when StringUtil.isEmpty reports the argument empty or
		// Util.isMobileNO rejects it. Nothing signals the rejection, so a caller that needs
		// confirmation must read getUserPhone afterwards.
		if (!StringUtil.isEmpty(userPhone) && Util.isMobileNO(userPhone)) {
			SysConstant.userPhone = userPhone;
		}
	}

}
