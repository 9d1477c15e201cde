/*
 * Bottom share sheet offering WeChat friend, WeChat moments, QQ and Qzone targets plus cancel.
 * Each constructor picks a ShareAction (default content, a caller-given title and message, or an
 * H5ChooseShare driven by a page's parameters) and then calls initViews, which inflates the
 * layout, dims the host activity's window to alpha 0.7 and greys out and disables targets whose
 * app is not installed. A click runs the matching ShareAction method and dismisses, and dismiss
 * sets the window alpha back to 1. Showing the popup is left to the caller.
 */
package com.dranomex.gsk.widget.sharepopuwindow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.activity.login.thirdpart.QQSDKHelper;
import com.dranomex.gsk.ui.activity.login.thirdpart.WXSDKHelper;
import com.dranomex.gsk.jsBridge.BridgeCallback;
import com.dranomex.gsk.widget.sharepopuwindow.api.ShareAction;
import com.dranomex.gsk.widget.sharepopuwindow.impl.ContentShareAction;
import com.dranomex.gsk.widget.sharepopuwindow.impl.DefaultShareAction;
import com.dranomex.gsk.widget.sharepopuwindow.shareimpl.H5ChooseShare;

import java.util.Map;

public class SharePopupWindow extends PopupWindow implements View.OnClickListener {
	private Context context;
	private ShareAction shareAction;
	private Activity activity;

	private LinearLayout wechatFriendLayout;
	private LinearLayout wechatMomentsLayout;
	private LinearLayout qqLayout;
	private LinearLayout qzoneLayout;

	private TextView cancelText;

	private ImageView wechatFriendIcon;
	private ImageView wechatMomentsIcon;

	private ImageView qqIcon;
	private ImageView qzoneIcon;

	public SharePopupWindow(Activity activity) {
		// The base context is used only to inflate the layout; window dimming goes through the
		// activity.
		this.context = activity.getBaseContext();
		this.activity = activity;
		this.shareAction = new DefaultShareAction(activity);
		initViews();

	}

	public SharePopupWindow(Activity activity, String shareTitle, String shareMessage) {
		this.context = activity.getBaseContext();
		this.activity = activity;
		this.shareAction = new ContentShareAction(activity, shareTitle, shareMessage);
		initViews();
	}

	/**
	 * Share asked for by a page (GSKJSbridge action.share): keys title, content, imgurl, url,
	 * alertTips, contentType; the result goes back to the page through callback.
	 */
	public SharePopupWindow(Activity activity, Map<String, Object> shareParams, BridgeCallback callback) {
		this.context = activity.getBaseContext();
		this.activity = activity;
		// Absent string keys pass null to H5ChooseShare, while an absent contentType fails with
		// NullPointerException at intValue, and a value of another type fails with
		// ClassCastException.
		final H5ChooseShare share = new H5ChooseShare(activity, (String) shareParams.get("title"),
				(String) shareParams.get("content"), (String) shareParams.get("imgurl"),
				(String) shareParams.get("url"), (String) shareParams.get("alertTips"),
				((Integer) shareParams.get("contentType")).intValue(), callback);
		// Adapter mapping the ShareAction methods onto H5ChooseShare's own method names.
		this.shareAction = new ShareAction() {
			@Override
			public void shareToQq() {
				share.shareToQQ();
			}

			@Override
			public void shareToQzone() {
				share.shareToQZone();
			}

			@Override
			public void shareToWechatFriend() {
				share.shareToWxFriend();
			}

			@Override
			public void shareToWechatMoments() {
				share.shareToWxTimeline();
			}
		};
		initViews();
	}

	/**
	 * Acts only while showing, so a click or touch after dismissal does nothing;
	 * TouchDismissListener calls it too.
	 */
	final void dismissPopup() {
		if (this != null && this.isShowing()) {
			WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
			lp.alpha = 1f; //恢复透明度
			activity.getWindow().setAttributes(lp);
			this.dismiss();
		}
	}

	@Override
	public void dismiss() {
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = 1f; //恢复透明度
		activity.getWindow().setAttributes(lp);
		super.dismiss();
	}

	protected void initViews() {
		View view = LayoutInflater.from(context).inflate(
				2130903308, null, false);
		this.setContentView(view);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focusable, so the popup receives key events and the back key can close it.
		this.setFocusable(true);

		// The activity is dimmed here, when the popup is built; any dismiss restores it.
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = 0.7f; //开始透明度
		activity.getWindow().setAttributes(lp);

		setAnimationStyle(2131230759);
		wechatFriendLayout = (LinearLayout) view
				.findViewById(R.id.share_popup_wechat_friend);
		wechatMomentsLayout = (LinearLayout) view
				.findViewById(R.id.share_popup_wechat_moments);
		wechatFriendLayout.setOnClickListener(this);
		wechatMomentsLayout.setOnClickListener(this);

		qqLayout = (LinearLayout) view.findViewById(R.id.share_popup_qq);
		qzoneLayout = (LinearLayout) view.findViewById(R.id.share_popup_qq_zoom);
		qqLayout.setOnClickListener(this);
		qzoneLayout.setOnClickListener(this);

		cancelText = (TextView) view.findViewById(R.id.share_popup_cancel);
		cancelText.setOnClickListener(this);

		wechatFriendIcon = (ImageView) view.findViewById(R.id.share_popup_wechat_friend_icon);
		wechatMomentsIcon = (ImageView) view.findViewById(R.id.share_popup_wechat_moment_icon);

		// A disabled layout gets no click callback, so onClick is never reached for an uninstalled
		// app's targets.
		if (WXSDKHelper.isWXAppInstalled()) {
			wechatFriendLayout.setAlpha(1.0f);
			wechatFriendLayout.setEnabled(true);
			wechatMomentsLayout.setAlpha(1.0f);
			wechatMomentsLayout.setEnabled(true);
		} else {
			wechatFriendLayout.setAlpha(0.2f);
			wechatFriendLayout.setEnabled(false);
			wechatMomentsLayout.setAlpha(0.2f);
			wechatMomentsLayout.setEnabled(false);
		}

		qqIcon = (ImageView) view.findViewById(R.id.share_popup_qq_icon);
		qzoneIcon = (ImageView) view.findViewById(R.id.share_popup_qq_zoom_icon);
		// QQ and Qzone are enabled or disabled together, from the single QQ install check.
		QQSDKHelper qqsdkHelper = new QQSDKHelper(activity);
		if (qqsdkHelper.isQQInstalled()) {
			qqLayout.setAlpha(1.0f);
			qqLayout.setEnabled(true);
			qzoneLayout.setAlpha(1.0f);
			qzoneLayout.setEnabled(true);
		} else {
			qqLayout.setAlpha(0.2f);
			qqLayout.setEnabled(false);
			qzoneLayout.setAlpha(0.2f);
			qzoneLayout.setEnabled(false);
		}

		this.update();
		//触摸弹窗内容时关闭弹窗
        view.setOnTouchListener(new TouchDismissListener(this));
	}

	@Override
	public void onClick(View view) {
		// Each share target runs its action before dismissing; cancel only dismisses, and other
		// ids are ignored.
		switch (view.getId()) {
			case R.id.share_popup_wechat_friend: // 微信好友
				shareAction.shareToWechatFriend();
				dismissPopup();
				break;
			case R.id.share_popup_wechat_moments: // 微信朋友圈
				shareAction.shareToWechatMoments();
				dismissPopup();
				break;
			case R.id.share_popup_cancel:
				dismissPopup();
				break;
			case R.id.share_popup_qq: // qq
				shareAction.shareToQq();
				dismissPopup();
				break;
			case R.id.share_popup_qq_zoom: // qq空间
				shareAction.shareToQzone();
				dismissPopup();
				break;
		}
	}
}
