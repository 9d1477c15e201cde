/*
 * Turns times into display text, mostly in Chinese, and answers two timing questions.
 * getTimeDiffDesc and getTimeDisplay both place a date in one of four groups: today, yesterday,
 * the past week or older. They do this by comparing it with midnight markers built from the
 * current clock, then word each group their own way. needDisplayTime decides whether two message
 * times are far enough apart to show a stamp. toRefresh allows at most one refresh an hour through
 * a single static timestamp that every caller shares.
 */
package com.dranomex.gsk.ui.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
	/**
	 * Time of the last refresh that toRefresh allowed; null until the first call, and shared by
	 * all callers because it is static.
	 */
	private static Date lastRefreshTime;
	
	public static int getCurTimeStamp() {
		// Seconds since the epoch, truncated to int.
		return (int) (System.currentTimeMillis() / 1000);
	}

	@SuppressLint("SimpleDateFormat")
	public static Date getDate(Long timestamp) {
		// Formatting to whole seconds and parsing back drops the milliseconds, so a timestamp
		// ending in 999 ms comes back ending in 000; null is returned only if the parse fails.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String strTime = formatter.format(timestamp);
		Date time = null;
		try {
			time = formatter.parse(strTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	public static String getTime4TimeTitle(Date date) {
		// The a field prints the Chinese-locale AM/PM marker before the 12-hour clock hour.
		SimpleDateFormat format = new SimpleDateFormat("MM-dd a hh:mm", Locale.CHINA);
		return format.format(date);
	}

	public static String getTimeDiffDesc(Date date) {
		if (date == null)
			return null;

		String result = "";
		Calendar now = Calendar.getInstance();
		Date curDate = new Date();
		now.setTime(curDate);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
		// DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one indexes weekDays starting at
		// 星期日.
		int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		if (w < 0)
			w = 0;
		Calendar today = Calendar.getInstance();
		// Today at 00:00:00; the date counts as today only when strictly after this.
		Calendar picCalendar = Calendar.getInstance();
		picCalendar.set(Calendar.YEAR, today.get(Calendar.YEAR));
		picCalendar.set(Calendar.MONTH, today.get(Calendar.MONTH));
		picCalendar.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH));
		picCalendar.set(Calendar.HOUR_OF_DAY, 0);
		picCalendar.set(Calendar.MINUTE, 0);
		picCalendar.set(Calendar.SECOND, 0);

		// Yesterday at 00:00:00, the lower bound of the yesterday group.
		Calendar yestoday = Calendar.getInstance();
		yestoday.setTime(curDate);
		yestoday.add(Calendar.DATE, -1);
		yestoday.set(Calendar.HOUR_OF_DAY, 0);
		yestoday.set(Calendar.MINUTE, 0);
		yestoday.set(Calendar.SECOND, 0);

		// Midnight seven days back; anything earlier takes the month-and-day form.
		Calendar sevenDayAgo = Calendar.getInstance();
		sevenDayAgo.setTime(curDate);
		sevenDayAgo.add(Calendar.DATE, -7);
		sevenDayAgo.set(Calendar.HOUR_OF_DAY, 0);
		sevenDayAgo.set(Calendar.MINUTE, 0);
		sevenDayAgo.set(Calendar.SECOND, 0);

		int month = calendar.get(Calendar.MONTH);
		int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		int h = calendar.get(Calendar.HOUR_OF_DAY);
		int mi = calendar.get(Calendar.MINUTE);
		String hcomp = "";
		String micomp = "";
		// Only hours below 12 get zero padding, while minutes always do, so 9:07 gives 上午 09 : 07
		// and 14:05 gives 下午 2 : 05.
		if (h < 10)
			hcomp = "0";
		if (mi < 10)
			micomp = "0";
		// The tests use strict after/before, so a date exactly on a midnight marker matches none
		// of them and reaches the final month-and-day branch; future dates fall in today.
		if (calendar.after(picCalendar)) { // 是否在今天的时间段
			// Hour 12 stays 下午 12, hours 13 to 18 show as 1 to 6, and 19 onward show as 晚上 7 to
			// 11.
			if (h < 6)
				result = "凌晨 " + hcomp + h + " : " + micomp + mi;
			else if (h < 12)
				result = "上午 " + hcomp + h + " : " + micomp + mi;
			else if (h < 13)
				result = "下午 " + h + " : " + micomp + mi;
			else if (h < 19)
				result = "下午 " + (h - 12) + " : " + micomp + mi;
			else
				result = "晚上 " + (h - 12) + " : " + micomp + mi;
		} else if (calendar.before(picCalendar) && calendar.after(yestoday)) {// 昨日
			if (h < 6)
				result = "昨天" + "凌晨 " + hcomp + h + " : " + micomp + mi;
			else if (h < 12)
				result = "昨天" + "上午 " + hcomp + h + " : " + micomp + mi;
			else if (h < 13)
				result = "昨天" + "下午 " + h + " : " + micomp + mi;
			else if (h < 19)
				result = "昨天" + "下午 " + (h - 12) + " : " + micomp + mi;
			else
				result = "昨天晚上 " + (h - 12) + " : " + micomp + mi;
		} else if (calendar.before(yestoday) && calendar.after(sevenDayAgo)) {// 一周内
			if (h < 6)
				result = weekDays[w] + "凌晨 " + hcomp + h + " : " + micomp + mi;
			else if (h < 12)
				result = weekDays[w] + "上午 " + hcomp + h + " : " + micomp + mi;
			else if (h < 13)
				result = weekDays[w] + "下午 " + h + " : " + micomp + mi;
			else if (h < 19)
				result = weekDays[w] + "下午 " + (h - 12) + " : " + micomp + mi;
			else
				result = weekDays[w] + "晚上 " + (h - 12) + " : " + micomp + mi;
		} else {// 超过一周
			// Calendar months are zero-based, hence month + 1.
			if (h < 6)
				result = (month + 1) + "月" + dayOfMonth + "日" + "凌晨 " + hcomp + h + " : " + micomp + mi;
			else if (h < 12)
				result = (month + 1) + "月" + dayOfMonth + "日" + "上午 " + hcomp + h + " : " + micomp + mi;
			else if (h < 13)
				result = (month + 1) + "月" + dayOfMonth + "日" + "下午 " + h + " : " + micomp + mi;
			else if (h < 19)
				result = (month + 1) + "月" + dayOfMonth + "日" + "下午 " + (h - 12) + " : " + micomp + mi;
			else
				result = (month + 1) + "月" + dayOfMonth + "日" + "晚上 " + (h - 12) + " : " + micomp + mi;
		}

		return result;
	}

	public static String getTimeDisplay(Date date) {
		if (date == null)
			return null;

		String result = "";
		Calendar now = Calendar.getInstance();
		Date curDate = new Date();
		now.setTime(curDate);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
		int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		if (w < 0)
			w = 0;
		Calendar today = Calendar.getInstance();
		Calendar picCalendar = Calendar.getInstance();
		picCalendar.set(Calendar.YEAR, today.get(Calendar.YEAR));
		picCalendar.set(Calendar.MONTH, today.get(Calendar.MONTH));
		picCalendar.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH));
		picCalendar.set(Calendar.HOUR_OF_DAY, 0);
		picCalendar.set(Calendar.MINUTE, 0);
		picCalendar.set(Calendar.SECOND, 0);

		Calendar yestoday = Calendar.getInstance();
		yestoday.setTime(curDate);
		yestoday.add(Calendar.DATE, -1);
		yestoday.set(Calendar.HOUR_OF_DAY, 0);
		yestoday.set(Calendar.MINUTE, 0);
		yestoday.set(Calendar.SECOND, 0);

		Calendar sevenDayAgo = Calendar.getInstance();
		sevenDayAgo.setTime(curDate);
		sevenDayAgo.add(Calendar.DATE, -7);
		sevenDayAgo.set(Calendar.HOUR_OF_DAY, 0);
		sevenDayAgo.set(Calendar.MINUTE, 0);
		sevenDayAgo.set(Calendar.SECOND, 0);

		// Positive for past dates; a future date in today's group gives a negative value and so
		// shows 刚刚.
		long diffTime = curDate.getTime() - date.getTime();

		int year = (calendar.get(Calendar.YEAR));
		int month = (calendar.get(Calendar.MONTH));
		int dayOfMonth = (calendar.get(Calendar.DAY_OF_MONTH));

		if (calendar.after(picCalendar)) { // 是否在今天的时间段
			// Integer division truncates, so 59 min 59 s shows 59分钟之前, and 125 minutes pass the
			// hour test and show 2小时之前.
			if (diffTime < 1000 * 60 * 5) { // 5分钟内
				result = "刚刚";
			} else if (diffTime < 1000 * 60 * 60) {
				result = diffTime / 60 / 1000 + "分钟之前";
			} else {
				result = diffTime / 3600 / 1000 + "小时之前";
			}
		} else if (calendar.before(picCalendar) && calendar.after(yestoday)) {// 昨日
			result = "昨天";
		} else if (calendar.before(yestoday) && calendar.after(sevenDayAgo)) {// 一周内
			result = weekDays[w];
		} else {// 超过一周

			// The year minus 2000, then the month plus one and the day, with no padding, so month
			// index 2 and day 7 end in -3-7.
			result = (year - 2000) + "-" + (month + 1) + "-" + dayOfMonth;
		}
		return result;
	}

	public static boolean needDisplayTime(Date preTime, Date userTime) {
		// If either time is missing, a stamp is shown.
		if (preTime == null || userTime == null)
			return true;
		// A gap of exactly 300000 ms already counts, and a userTime earlier than preTime gives a
		// negative value and false.
		long diffTime = userTime.getTime() - preTime.getTime();
		// 相差5分钟以上返回TRUE
		return diffTime >= 5 * 60 * 1000;
	}
	
	public static boolean needDisplayTime(long preTime, long userTime) {
		// Both Dates are built here, so the null check never applies and only the five-minute rule
		// decides.
		return needDisplayTime(new Date(preTime), new Date(userTime));
	}

	/**
	 * The first call records the time and returns true. Later calls return true only once an hour
	 * has passed since the recorded time, which then moves forward; calls within the hour leave
	 * the record unchanged.
	 */
	public static boolean toRefresh() {
		boolean toRefresh = true;
		Date currentTime = new Date();
		if (lastRefreshTime == null) {
			lastRefreshTime = currentTime;
		} else {
			long diff = currentTime.getTime() - lastRefreshTime.getTime();
			if (diff >= 1 * 60 * 60 * 1000)
				lastRefreshTime = currentTime;
			// 距离上次刷新1小时内不刷新
			toRefresh = diff < 1 * 60 * 60 * 1000 ? false : true;
		}
		return toRefresh;
	}

	// Formats for the screens that imported common.DateUtil.

	/** A yyyyMMdd number such as 20150307 as "2015-03-07". */
	public static String getDateStr(int yyyyMMdd) throws ParseException {
		// SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over
		// instead of failing; a ParseException passes to the caller.
		Date date = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(String.valueOf(yyyyMMdd));
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
	}

	/** A time in milliseconds as "2015-03-07". */
	public static String getDateStr(long millis) {
		// Formatted in the device's default time zone.
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
	}

	/** A yyyyMMdd number such as 20150307 as "2015.03.07". */
	public static String getDateWithPoint(int yyyyMMdd) throws ParseException {
		Date date = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(String.valueOf(yyyyMMdd));
		return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(date);
	}

	public static String getShortDateStr(long millis) {
		return getDateStr(millis);
	}

	/** "15年03月07日 14:05". */
	public static String getChsShortYMDHm(Date date) {
		return new SimpleDateFormat("yy年MM月dd日 HH:mm", Locale.CHINA).format(date);
	}

	/** "20150307140501", usable in file names. */
	public static String getFullDateString(Date date) {
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(date);
	}

	public static String getTimeDisplayProject(Date date) {
		// Same relative wording as getTimeDisplay, including null for a null date.
		return getTimeDisplay(date);
	}

	/** "03-07 14:05". */
	public static String getTimeDisplay4TaskList(Date date) {
		return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
	}

	public static String getTimeYMD(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
	}

	public static String getTimeHHMM(Date date) {
		return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
	}

	/** The weekday of a "yyyy-MM-dd" date, "星期一" etc.; "" when it cannot be read. */
	public static String getWeek(String ymd) {
		String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
		// Any failure, including a null or badly formed string, is caught and gives an empty
		// string.
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(ymd));
			return weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1];
		} catch (Exception e) {
			return "";
		}
	}
}
