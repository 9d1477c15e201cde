/*
 * Builds full page URLs for the profile section's web views by appending a path to the api2 base
 * address from GlobalConfiguration. The path is fixed for points, help and free call, and comes
 * from configuration for the active page.
 */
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
		// No separator is inserted between base and path, so the base is expected to end with a
		// slash.
		final String basePath = GlobalConfiguration.getInstance().getApi2();
		// 积分的url地址
		return basePath + "points/points.html";
	}

	/**
	 * 获取帮助的url
	 * */
	public static String getHelpUrl() {
		final String basePath = GlobalConfiguration.getInstance().getApi2();
		// 帮助的url地址
		return basePath + "help/help.html";
	}

	/**
	 * 获取每日特惠的url
	 * */
	public static String getFreeCallUrl() {
		final String basePath = GlobalConfiguration.getInstance().getApi2();
		// 每日特惠的url地址
		return basePath + "freecall/freecall.html";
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
