package com.dranomex.gsk.ui.activity.myself;

import com.dranomex.gsk.common.GlobalConfiguration;

/**
 * 我的模块WebView中URL工具类
 */
public class MyselfWebViewUtil {
	/**
	 * 获取积分的url
	 * */
	public static String getPointsUrl() {
		// Paths are appended with no separator, so the base URL must end with a slash.
		final String basePath = GlobalConfiguration.getInstance().getApi2();
		// 积分的url地址
		final String pointsUrl = basePath + "points/points.html";
		return pointsUrl;
	}

	/**
	 * 获取帮助的url
	 * */
	public static String getHelpUrl() {
		final String basePath = GlobalConfiguration.getInstance().getApi2();
		// 帮助的url地址
		final String helpUrl = basePath + "help/help.html";
		return helpUrl;
	}

	/**
	 * 获取每日特惠的url
	 * */
	public static String getFreeCallUrl() {
		final String basePath = GlobalConfiguration.getInstance().getApi2();
		// 每日特惠的url地址
		final String freeCallUrl = basePath + "freecall/freecall.html";
		return freeCallUrl;
	}

	/**
	 * 获取优惠活动的url
	 * */
	public static String getActiveUrl() {
		final String basePath = GlobalConfiguration.getInstance().getApi2();
		// 优惠活动的url地址
		final String activeUrl = basePath + GlobalConfiguration
				.getInstance().getActivePageUrl();
		return activeUrl;
	}
}
