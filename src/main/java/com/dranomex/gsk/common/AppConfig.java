package com.dranomex.gsk.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote config as GlobalConfiguration parses it. Field names are the ones GlobalConfiguration
 * reads; the config key each holds is given beside it.
 */
public class AppConfig {
	/** "api" */
	public String apiBaseUrl = "";
	/** "cdn" */
	public String ugcBaseUrl = "";
	/** "news" */
	public String newsUrl = "";
	/** "qrcode" */
	public String qrCodeUrl = "";
	/** WeChat's API host (config key "wx_api"); the shipped default is WeChat's own. */
	public String wxApiUrl = "https://api.weixin.qq.com/";
	/** "version" */
	public String pageSize = "";
	/** "dl_url" */
	public String token = "";
	/** "dl_page" */
	public String helpUrl = "";
	/** "feedback" */
	public String feedbackUrl = "";
	/** "api2" */
	public String websiteUrl = "";
	/** "tips" */
	public String accountName = "";
	/** "update" */
	public int loginState = 0;
	/** "img_style" */
	public int updateFlag = 0;
	/** "debug" */
	public int retryTimes = 0;
	/** "smscode" */
	public int sortMode = 0;
	/** "flag" */
	public int serverIndex = 0;
	/** "hosts" */
	public List<ServerAddress> servers = new ArrayList<ServerAddress>();
}
