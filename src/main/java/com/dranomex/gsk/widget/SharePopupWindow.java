/*
 * Builds a full-width share sheet from layout_sns_share and dims the host activity window behind
 * it. WeChat friend/moment and QQ friend/zone targets get enabled icons only when the matching app
 * is detected, and are disabled otherwise. A click on a target calls the matching SDK helper, then
 * closes the sheet. Because dismiss is overridden to restore the window alpha, every path that
 * closes the popup undims the activity. The constructor does all setup, so callers only need to
 * show it.
 */
package com.dranomex.gsk.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.activity.login.thirdpart.QQSDKHelper;
import com.dranomex.gsk.ui.activity.login.thirdpart.WXSDKHelper;

/**
 *
 *点击分享弹出的分享窗口。
 */
public class SharePopupWindow extends PopupWindow implements
        View.OnClickListener {
    private LinearLayout wxFriendLayout, wxMomentLayout, qqFriendLayout,qqZoneLayout;
    private ImageView wxFriendIcon, wxMomentIcon,qqFriendIcon,qqZoneIcon;
    private Button cancelButton;
    /**
     * The base context is used only for inflating. The activity is kept for its window attributes
     * and for the QQ helper.
     */
    private Context context;
    private Activity activity;

    /**
     * All setup, including dimming, runs here, so the window is already dimmed once the object
     * exists, even before it is shown.
     */
    public SharePopupWindow(Activity activity) {
        super();
        this.context = activity.getBaseContext();
        this.activity=activity;
        initViews();
    }

    // 菜单背景色
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // This dims the whole activity window behind the popup. Any dismiss sets it back to 1.
        lp.alpha = bgAlpha; // 0.0-1.0
        activity.getWindow().setAttributes(lp);
    }


    protected void initViews() {
        // Inflating with a null root drops the layout root's XML size params, so the width and
        // height set below decide the popup's size.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_sns_share,
                null, false);

        this.setContentView(view);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key input, so Back closes it through the overridden
        // dismiss and restores the alpha.
        this.setFocusable(true);
        backgroundAlpha(0.7f); // 透明度

        this.setAnimationStyle(R.style.popwindowstyle);

        // 微信好友
        wxFriendLayout = (LinearLayout) view.findViewById(R.id.wx_friend_layout);
        wxMomentLayout = (LinearLayout) view.findViewById(R.id.wx_moment_layout);

        wxFriendLayout.setOnClickListener(this);
        wxMomentLayout.setOnClickListener(this);


        qqFriendLayout=(LinearLayout) view.findViewById(R.id.qq_friend_layout);
        qqZoneLayout=(LinearLayout) view.findViewById(R.id.qq_zone_layout);
        qqFriendLayout.setOnClickListener(this);
        qqZoneLayout.setOnClickListener(this);

        // cancel
        cancelButton = (Button) view.findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(this);

        // 微信
        wxFriendIcon = (ImageView) view.findViewById(R.id.wx_friend_icon);
        wxMomentIcon = (ImageView) view.findViewById(R.id.wx_moment_icon);

        // 微信状态
        if( WXSDKHelper.isWXAppInstalled() ) {
            wxFriendIcon.setImageResource(R.drawable.sns_wx_friend);
            wxFriendLayout.setEnabled(true);
            wxMomentIcon.setImageResource(R.drawable.sns_wx_moment);
            wxMomentLayout.setEnabled(true);
        }else{
            wxFriendIcon.setImageResource(R.drawable.sns_wx_disabled);
            wxFriendLayout.setEnabled(false);
            wxMomentIcon.setImageResource(R.drawable.sns_wx_moment_disabled);
            wxMomentLayout.setEnabled(false);
        }

        qqFriendIcon=(ImageView) view.findViewById(R.id.qq_friend_icon);
        qqZoneIcon=(ImageView) view.findViewById(R.id.qq_zone_icon);
        //QQ状态
        if (new QQSDKHelper(activity).isQQInstalled()){
            qqFriendIcon.setImageResource(R.drawable.sns_qq_friend);
            qqFriendLayout.setEnabled(true);
            qqZoneIcon.setImageResource(R.drawable.sns_qq_zone);
            qqZoneLayout.setEnabled(true);
        }else {
            qqFriendIcon.setImageResource(R.drawable.sns_qq_disabled);
            qqFriendLayout.setEnabled(false);
            qqZoneIcon.setImageResource(R.drawable.sns_qq_zone_disabled);
            qqZoneLayout.setEnabled(false);
        }


        // update re-applies the settings above if the popup is already showing; otherwise it has
        // no visible effect.
        this.update();
        view.setOnTouchListener(new SharePopupTouchListener(this));
    }

    @Override
    public void onClick(View view) {
        // An id not listed here leaves the popup open.
        switch (view.getId()) {
        case R.id.wx_friend_layout:
            WXSDKHelper.shareToFrd();
            dismissAndRestoreAlpha();
            break;
        case R.id.wx_moment_layout:
            WXSDKHelper.shareToMoment();
            dismissAndRestoreAlpha();
            break;
        case R.id.qq_friend_layout:
            new QQSDKHelper(activity).shareDefaultContentToQQ();
            dismissAndRestoreAlpha();
            break;
        case R.id.qq_zone_layout:
            new QQSDKHelper(activity).shareDefaultContentToQzone();
            dismissAndRestoreAlpha();
            break;
        case R.id.btnCancel:
            dismissAndRestoreAlpha();
            break;
        }
    }

    /**
     * 隐藏菜单并恢复透明度
     */
    final void dismissAndRestoreAlpha() {
        // The alpha is restored and the popup dismissed only while it is showing, so repeated
        // calls do nothing after the first.
        if (this != null && this.isShowing()) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1f; // 0.0-1.0
            activity.getWindow().setAttributes(lp);
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // The alpha is reset before the base dismiss, so Back, outside touches and explicit calls
        // all undim the activity.
        backgroundAlpha(1f);
        super.dismiss();
    }
}
