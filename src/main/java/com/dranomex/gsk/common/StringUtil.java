package com.dranomex.gsk.common;

import com.dranomex.gsk.app.AppConfig;

import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.UUID;

/**
 * String helpers: empty checks, shortening names for display, ids and URLs built from user ids.
 */
public class StringUtil {

	public static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static String nullToEmpty(String str) {
		return str == null ? "" : str;
	}

	/**
	 * Cuts a name to maxLength characters and marks the cut with "...".
	 */
	public static String subStringForName(String name, int maxLength) {
		if (name == null) {
			return "";
		}
		if (name.length() <= maxLength) {
			return name;
		}
		return name.substring(0, maxLength) + "...";
	}

	/**
	 * Cuts a file name to maxLength characters but keeps its extension: "name...ext".
	 */
	public static String subStringRetainSuffix(String name, int maxLength) {
		if (name == null) {
			return "";
		}
		if (name.length() <= maxLength) {
			return name;
		}
		int dot = name.lastIndexOf('.');
		if (dot <= 0 || name.length() - dot >= maxLength) {
			return subStringForName(name, maxLength);
		}
		String suffix = name.substring(dot);
		return name.substring(0, maxLength - suffix.length()) + "..." + suffix;
	}

	/**
	 * The key a user's avatar is stored under: the MD5 of the user id.
	 */
	public static String getTokenIdForUploadAvatar(int uin) {
		return MD5(String.valueOf(uin));
	}

	/**
	 * The URL of a user's small avatar image.
	 */
	public static String getHeadAvatarUrl(int uin) {
		return GlobalConfiguration.getInstance().onConfiguredHost(String.format(AppConfig.headUrl160, getTokenIdForUploadAvatar(uin) + AppConfig.pngSuffix));
	}

	/**
	 * The download URL of an uploaded file, from its id and extension.
	 */
	public static String getFileDownloadURL(String id, String extension) {
		return GlobalConfiguration.getInstance().onConfiguredHost(String.format(AppConfig.downloadUrl, "chat", nullToEmpty(id), nullToEmpty(extension)));
	}

	public static String getUUID() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	public static String MD5(String str) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] bytes = digest.digest(nullToEmpty(str).getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : bytes) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * A byte count for display: B, KB, MB or GB.
	 */
	public static String getFileSizeStr(long size) {
		DecimalFormat df = new DecimalFormat("0.00");
		if (size < 1024) {
			return size + "B";
		} else if (size < 1024 * 1024) {
			return df.format(size / 1024.0) + "KB";
		} else if (size < 1024L * 1024 * 1024) {
			return df.format(size / (1024.0 * 1024)) + "MB";
		}
		return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
	}

	/**
	 * The friend in a one-to-one session id "uidA_uidB": the part that is not the logged-in user.
	 * Returns 0 when the id has no such part.
	 */
	public static int getFriendId(String groupId) {
		return getFriendId(groupId, 0);
	}

	/**
	 * As getFriendId(String), falling back to senderId for a group session id.
	 */
	public static int getFriendId(String groupId, int senderId) {
		if (groupId == null) {
			return senderId;
		}
		String[] parts = groupId.split("_");
		if (parts.length != 2) {
			return senderId;
		}
		try {
			int first = Integer.parseInt(parts[0].trim());
			int second = Integer.parseInt(parts[1].trim());
			return first == com.dranomex.gsk.config.SysConstant.currentUid ? second : first;
		} catch (NumberFormatException e) {
			return senderId;
		}
	}
}
