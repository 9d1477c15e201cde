package com.dranomex.gsk.core.util;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

/**
 * Small helpers of the IM code: logging, network check, toasts and string measures.
 */
public class CommonMethod {

	/** Debug log through LogUtil (GSK.log). */
	public static void sys_lucl(String tag, String msg) {
		LogUtil.d(tag, msg);
	}

	/** True when a network is connected. */
	public static boolean isNet(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** text with the first occurrence of highlight drawn in color (e.g. "#CC0000"). */
	public static CharSequence getHighlightString(String color, String text, String highlight) {
		SpannableString span = new SpannableString(text);
		int start = highlight == null ? -1 : text.indexOf(highlight);
		if (start >= 0 && highlight.length() > 0) {
			span.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, start + highlight.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return span;
	}

	/** Length where each Chinese character counts 2 and any other character 1. */
	public static int getStrLength(String str) {
		int length = 0;
		for (int i = 0; i < str.length(); i++) {
			length += str.substring(i, i + 1).matches("[\u4e00-\u9fa5]") ? 2 : 1;
		}
		return length;
	}

	public static void showToast(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static void showIMToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
