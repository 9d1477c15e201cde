package com.dranomex.gsk.widget.sharepopuwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dranomex.gsk.widget.sharepopuwindow.listener.ShareMenuListener;
import com.dranomex.gsk.widget.sharepopuwindow.shareimpl.H5ChooseShare;

import java.util.Map;

/**
 * Share sheet of the H5 pages: WeChat friend and timeline, QQ, Qzone, forward to a colleague or a
 * group, copy. Data keys share_title, share_info, zyUrl (the page in the app) and outUrl (the
 * page outside, preferred for the share apps); mode is H5ChooseShare's share mode.
 */
public class H5SharePopupWindow extends PopupWindow implements View.OnClickListener {

	private static final String[] ENTRIES = {"微信好友", "微信朋友圈", "QQ好友", "QQ空间", "转发给同事", "转发到群", "复制"};

	private final Activity activity;
	private final ShareMenuListener menuListener;

	public H5SharePopupWindow(Activity activity, Map<String, Object> data, int mode) {
		super(activity);
		this.activity = activity;
		String outUrl = (String) data.get("outUrl");
		String url = outUrl != null && outUrl.length() > 0 ? outUrl : (String) data.get("zyUrl");
		menuListener = new H5ChooseShare(activity, (String) data.get("share_title"),
				(String) data.get("share_info"), "", url, "", mode, null);

		LinearLayout panel = new LinearLayout(activity);
		panel.setOrientation(LinearLayout.VERTICAL);
		panel.setBackgroundColor(0xFFF5F5F5);
		for (int i = 0; i <= ENTRIES.length; i++) {
			TextView entry = new TextView(activity);
			entry.setText(i < ENTRIES.length ? ENTRIES[i] : "取消");
			entry.setGravity(Gravity.CENTER);
			entry.setPadding(0, 28, 0, 28);
			entry.setTag(Integer.valueOf(i));
			entry.setOnClickListener(this);
			panel.addView(entry, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		setContentView(panel);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0));
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = 0.7f;
		activity.getWindow().setAttributes(lp);
	}

	@Override
	public void onClick(View v) {
		switch (((Integer) v.getTag()).intValue()) {
		case 0:
			menuListener.shareToWxFriend();
			break;
		case 1:
			menuListener.shareToWxTimeline();
			break;
		case 2:
			menuListener.shareToQQ();
			break;
		case 3:
			menuListener.shareToQZone();
			break;
		case 4:
			menuListener.forwardToAssign();
			break;
		case 5:
			menuListener.forwardToGroup();
			break;
		case 6:
			menuListener.copyText();
			break;
		default:
			break;
		}
		dismiss();
	}

	@Override
	public void dismiss() {
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = 1f;
		activity.getWindow().setAttributes(lp);
		super.dismiss();
	}
}
