/*
 * Static helpers for the profile section: reading a saved string preference, hiding the soft
 * keyboard, showing and dismissing the avatar-source popup, and clearing chat history and the
 * image cache. The popup is held in one static field, so showEditHeadImgPopu replaces that
 * reference and dismissPopupWindows is how it is closed and released.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dranomex.gsk.R;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dranomex.gsk.ui.activity.task.TaskActionPopup;
import com.dranomex.gsk.ui.utils.SharedPrefUtil;

public class MyselfUtil {
	private static TaskActionPopup popupWindow; // 编辑头像选择popuwindow

	/**
	 * 获取保存的状态
	 * */
	static String getState(final String key, final Activity activity) {
		// Passes null as the default value for the lookup under key.
		return (String) SharedPrefUtil.getState(activity, String.class, null, key);
	}

	/**
	 * dismiss and release popup windows
	 */
	static void dismissPopupWindows() {
		if (MyselfUtil.popupWindow != null) {
			MyselfUtil.popupWindow.dismiss();
			MyselfUtil.popupWindow = null;
		}
	}

	/**
	 * hide keyboard
	 * 
	 * @param view
	 *            the view whose window token is used
	 */
	public static void hideKeyboard(final View view) {
		final InputMethodManager imm = (InputMethodManager) view.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
		}
	}

	/***
	 * 编辑头像
	 */
	public static void showEditHeadImgPopu(final Activity activity, final View rootLayout) {
		// listeners and items are index-aligned (0 take photo, 1 album, 2 cancel), so reordering
		// one array means reordering the other.
		final View.OnClickListener[] listeners = new View.OnClickListener[3];
		listeners[0] = new PopupPhotoListener(activity);
		listeners[1] = new PopupAlbumListener(activity);
		listeners[2] = new PopupCancelListener();
		final int[] items = new int[]{R.string.myself_edit_headimg_takephoto, R.string.myself_edit_headimg_phography,
				R.string.myself_edit_cancel};
		String[] strs = new String[items.length];
		for (int i = 0, strLen = items.length; i < strLen; i++) {
			strs[i] = activity.getString(items[i]);
		}
		// 隐藏软键盘
		MyselfUtil.hideKeyboard(rootLayout);
		// Stored in the static field so dismissPopupWindows can close and release it later.
		MyselfUtil.popupWindow = new TaskActionPopup(activity, rootLayout, strs, listeners);
	}

	/**
	 * 清空聊天记录: deletes the messages of every session and empties the sessions' last message,
	 * the same steps TalkSettingClearHistoryListener takes for one session.
	 */
	static void clearChatHistory(final Context context) {
		final IMDbHelper dbHelper = IMDbHelper.instance(context);
		// With no sessions the loop does nothing; each session's display time is reset to 0 along
		// with its message and content clears.
		for (final String sessionId : dbHelper.getSessionIds()) {
			DataBaseManager.getInstance().deleteMessagesBySession(sessionId);
			dbHelper.clearContent(sessionId);
			PreferenceUtil.setDisplayTime(sessionId, 0);
		}
	}

	/**
	 * 清除缓存: empties the image loader's memory and disk caches.
	 */
	static void clearImageCache() {
		// The isInited guard keeps the clear calls from running before ImageLoader has been
		// configured.
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().clearMemoryCache();
			ImageLoader.getInstance().clearDiskCache();
		}
	}
}
