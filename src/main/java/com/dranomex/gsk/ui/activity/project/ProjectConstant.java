package com.dranomex.gsk.ui.activity.project;

import com.dranomex.gsk.R;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.model.bean.MessageRecord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Project names and pictures shared by the project, task and weather screens: project types
 * (1-based, 0 = not set), job names inside a project, certification state pictures, weather
 * backgrounds and the "who uploaded when" line of a project file.
 */
public class ProjectConstant {

	/** Project types as SetProfessionalActivity lists them; type n is PROJECT_TYPES[n - 1]. */
	public static final String[] PROJECT_TYPES = { "建筑工程", "市政工程", "电力工程", "铁路工程", "公路工程",
			"冶金工程", "石化工程", "其他" };

	/** Short name shown on a project's icon, same order as PROJECT_TYPES. */
	static final String[] PROJECT_TYPE_SHORT_NAMES = { "建", "市", "电", "铁", "公", "冶", "石", "其" };

	/** Jobs inside a project (codes 1-8 of TaskReceiverEntity); index 7 gathers every other job. */
	public static final String[] jobTypes = { "项目经理", "生产经理", "技术员", "施工员", "安全员", "质量员", "商务经理",
			"其他" };

	public static final String[] JOB_TYPES = jobTypes;

	/** Indexed by project type; index 0 (not set) shows the default project picture. */
	public static final int[] PROJECT_TYPE_ICONS = { R.drawable.defauit_image_project, R.drawable.project_type_1,
			R.drawable.project_type_2, R.drawable.project_type_3, R.drawable.project_type_4,
			R.drawable.project_type_5, R.drawable.project_type_6, R.drawable.project_type_7,
			R.drawable.project_type_8 };

	public static final int[] PRJ_TYPE_IMAGES = PROJECT_TYPE_ICONS;

	/** Certification states 1-5 (see ProjectCertificateActivity.STATE_*). */
	static final int[] AUTH_INFO_BGS = { R.drawable.project_auth_1, R.drawable.project_auth_1,
			R.drawable.project_auth_2, R.drawable.project_auth_3, R.drawable.project_auth_4,
			R.drawable.project_auth_5 };

	/** Weather types: 1 sunny, 2 cloudy, 3 overcast, 4 rain, 5 snow; anything else uses index 0. */
	static final int[] WEATHER_SMALL_BGS = { R.drawable.weather_small_0, R.drawable.weather_small_1,
			R.drawable.weather_small_2, R.drawable.weather_small_3, R.drawable.weather_small_4,
			R.drawable.weather_small_5 };
	static final int[] WEATHER_SMALL_BGS2 = { R.drawable.weather_small2_0, R.drawable.weather_small2_1,
			R.drawable.weather_small2_2, R.drawable.weather_small2_3, R.drawable.weather_small2_4,
			R.drawable.weather_small2_5 };
	static final int[] WEATHER_BIG_BGS = { R.drawable.weather_big_0, R.drawable.weather_big_1,
			R.drawable.weather_big_2, R.drawable.weather_big_3, R.drawable.weather_big_4,
			R.drawable.weather_big_5 };

	public static String getStrTypeNameByType(int type) {
		if (type < 1 || type > PROJECT_TYPES.length)
			return "";
		return PROJECT_TYPES[type - 1];
	}

	public static String getStrIconNameByType(int type) {
		if (type < 1 || type > PROJECT_TYPE_SHORT_NAMES.length)
			return "";
		return PROJECT_TYPE_SHORT_NAMES[type - 1];
	}

	public static int getIconBgResourceIdByType(int type) {
		return PROJECT_TYPE_ICONS[type < 0 || type >= PROJECT_TYPE_ICONS.length ? 0 : type];
	}

	/** A job name outside jobTypes (or none) is shown as the catch-all job. */
	public static String getProjectJobTypeByStr(String jobType) {
		for (String job : jobTypes) {
			if (job.equals(jobType))
				return job;
		}
		return jobTypes[7];
	}

	public static int getAuthInfoBg(int authStatus) {
		return AUTH_INFO_BGS[authStatus < 0 || authStatus >= AUTH_INFO_BGS.length ? 0 : authStatus];
	}

	private static int weatherIndex(int weatherType) {
		return weatherType < 0 || weatherType >= WEATHER_BIG_BGS.length ? 0 : weatherType;
	}

	public static int getWeatherSmallBg(int weatherType) {
		return WEATHER_SMALL_BGS[weatherIndex(weatherType)];
	}

	public static int getWeatherSmallBg2(int weatherType) {
		return WEATHER_SMALL_BGS2[weatherIndex(weatherType)];
	}

	public static int getWeatheBigBg(int weatherType) {
		return WEATHER_BIG_BGS[weatherIndex(weatherType)];
	}

	/** "yyyy-MM-dd" (or "yyyyMMdd") becomes "M月d日"; anything else is shown as given. */
	public static String getWeatherDate(String date) {
		if (date == null)
			return "";
		String digits = date.replace("-", "");
		try {
			Date d = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(digits);
			return new SimpleDateFormat("M月d日", Locale.CHINA).format(d);
		} catch (Exception e) {
			return date;
		}
	}

	private static String uploadInfo(String creatorName, int uploadTime) {
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
				.format(new Date(uploadTime * 1000L));
		return creatorName + " 上传于 " + time;
	}

	public static String getPrjFileUploadInfo(PbPrjBaseFile file) {
		return uploadInfo(file.getCreName(), file.getBaseinfo().getAttachUploadtime());
	}

	/** A file found by search: creator name in sessionId, upload time in type (see JsonParse.parseFileList). */
	public static String getPrjFileUploadInfo(MessageRecord file) {
		return uploadInfo(file.getSessionId(), file.getType());
	}
}
