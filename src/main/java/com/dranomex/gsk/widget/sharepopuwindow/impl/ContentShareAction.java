/*
 * Shares a caller-supplied title and content to each target. QQ and Qzone go through a new
 * QQSDKHelper bound to the activity on each call, and WeChat goes through WXSDKHelper.forwordToWx,
 * with friend passing 1 and moments passing 2. SharePopupWindow uses it when built with a title
 * and message.
 */
package com.dranomex.gsk.widget.sharepopuwindow.impl;

import android.app.Activity;

import com.dranomex.gsk.ui.activity.login.thirdpart.QQSDKHelper;
import com.dranomex.gsk.ui.activity.login.thirdpart.WXSDKHelper;
import com.dranomex.gsk.widget.sharepopuwindow.api.ShareAction;

public class ContentShareAction implements ShareAction {

    private Activity activity;
    /**
     * The constructor overwrites both fields with its arguments as given, null included.
     */
    private String shareTitle = "";
    private String shareContent = "";


    public ContentShareAction(Activity activity,String shareTitle, String shareContent){
        this.activity = activity;
        this.shareContent = shareContent;
        this.shareTitle = shareTitle;
    }

    @Override
    public void shareToQq() {
        QQSDKHelper qqsdkHelper =new QQSDKHelper(activity);
        qqsdkHelper.shareDefaultToQQ(shareTitle,shareContent);
    }

    @Override
    public void shareToQzone() {
        QQSDKHelper qqsdkHelper =new QQSDKHelper(activity);
        qqsdkHelper.shareDefaultToQzone(shareTitle,shareContent);
    }

    @Override
    public void shareToWechatFriend() {
        WXSDKHelper.forwordToWx(shareTitle, shareContent, 1);
    }

    @Override
    public void shareToWechatMoments() {
        WXSDKHelper.forwordToWx(shareTitle, shareContent, 2);
    }
}
