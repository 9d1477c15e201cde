package com.dranomex.gsk.ui.utils;

import android.content.Context;
import android.os.Environment;

/**
 * SD 卡状态（是否挂载、是否可写，由 SdCardStateReceiver 刷新并通知 stateCallback）和尺寸换算
 */
public class HorizontalListViewUtil {

	public static boolean mounted;
	public static boolean writable;
	public static StateCallback stateCallback;

	/**
	 * 重新读取外部存储状态
	 */
	public static void sdCardUpdateState(Context context) {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			mounted = true;
			writable = true;
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			mounted = true;
			writable = false;
		} else {
			mounted = false;
			writable = false;
		}
	}

	/**
	 * dp 与 px 换算
	 */
	public static class DensityUtil {

		public static int dip2px(Context context, float dpValue) {
			final float scale = context.getResources().getDisplayMetrics().density;
			return (int) (dpValue * scale + 0.5f);
		}
	}
}
