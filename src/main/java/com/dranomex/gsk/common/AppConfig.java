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
	public String version = "";
	/** "dl_url" */
	public String downloadUrl = "";
	/** "dl_page" */
	public String downloadPage = "";
	/** "feedback" */
	public String feedbackUrl = "";
	/** "api2" */
	public String websiteUrl = "";
	/** "tips" */
	public String tips = "";
	/** "update" */
	public int update = 0;
	/** "img_style" */
	public int imgStyle = 0;
	/** "debug" */
	public int debug = 0;
	/** "smscode" */
	public int smsCode = 0;
	/** "flag" */
	public int serverIndex = 0;
	/** "hosts" */
	public List<ServerAddress> servers = new ArrayList<ServerAddress>();
}
