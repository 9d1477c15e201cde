/*
 * Keeps one app-wide loading dialog in static fields. showProgressDialog builds and shows it,
 * while dismissProgressDialog and onDestroy tear it down. A Timer posting to a static Handler can
 * append a seconds counter to the dialog text. The Handler is created when the class loads, so the
 * class must first be used on a thread with a Looper, and it updates the dialog only while both
 * dialog and context are set.
 */
package com.dranomex.gsk.ui.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;

import java.util.Timer;
import java.util.TimerTask;

public class ProgressUtil {
	
	private static Timer timer;
	static Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				if (dialog != null && context != null) {
					LinearLayout llayout = (LinearLayout) dialog.findViewById(R.id.llayout);
					((TextView) llayout.findViewById(R.id.text)).setText((CharSequence) msg.obj + "(" + timerCount + ")");
				}
				break;

			default:
				break;
			}

		}
	};
	static int timerCount = 0;
	static Context context;
	public static Dialog dialog = null;

	private static void beginTimer(Context cx, final Object obj, final int maxSecond) {		
		context = cx;
		cancelTimer();
		timer = new Timer();
		timer.schedule(new TimerTask() {
			// Ticks every second starting at once. When timerCount passes maxSecond the timer is
			// cancelled, which also resets the count to 0.
			public void run() {
				if (context != null)
					if (timerCount > maxSecond)
						cancelTimer();

				timerCount++; 
				Message msg = new Message();
				msg.what = 0;
				msg.obj = obj;
				handler.sendMessage(msg);
			}

		}, 0L, 1000L);
	}

	public static void cancelTimer() {
		if (timer != null) {
			timerCount = 0;
			timer.cancel();
			timer = null;
		}
	}

	public static Dialog createLoadingDialog(Context context, String msg) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.loading_progress, null);
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.llayout);
		ImageView spaceshipImage = (ImageView) v.findViewById(R.id.img);
		TextView tipTextView = (TextView) v.findViewById(R.id.text);
		Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
				context, R.anim.loading_animation);
		spaceshipImage.startAnimation(hyperspaceJumpAnimation);
		tipTextView.setText(msg);
		Dialog loadingDialog = new Dialog(context, 2131230732);// 创建自定义样式dialog
		loadingDialog.setCanceledOnTouchOutside(true);
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
		return loadingDialog;
	}

	public static void dismissProgressDialog() {
		try {
			if (dialog != null) {
				// The field is cleared before dismissing, so isShow reports false and a repeat
				// call does nothing, even if dismiss throws.
				Dialog shown = dialog;
				dialog = null;
				cancelTimer();
				shown.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean isShow() {
		if (null != dialog) {
			return dialog.isShowing();
		}
		return false;
	}

	public static void onDestroy() {
		cancelTimer();
		dialog = null;
		context = null;
	}

	public static void setCancelable() {
		if (dialog != null)
			dialog.setCancelable(true);
	}

	public static void showProgressDialog(Context context, Object... params) {
		if (ProgressUtil.isShow()) {
			dismissProgressDialog();
		}
		// A dialog that exists but is not showing blocks creation, so nothing appears until
		// dismissProgressDialog or onDestroy clears it. params[0] must exist, or the caught
		// exception leaves no dialog.
		if (dialog == null) {
			try {
				dialog = createLoadingDialog(context, params[0].toString());
				dialog.setOnKeyListener(new ProgressKeyListener(params));
				dialog.show();
				// Making the dialog not cancelable after show also stops the outside-touch cancel
				// set in createLoadingDialog, until setCancelable() is called.
				dialog.setCancelable(false);
				int paramsSize = params.length;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
