/*
 * Shares the helpers' built-in default content. QQ and Qzone go through a new QQSDKHelper bound to
 * the activity on each call, while WeChat friend and moments use static WXSDKHelper calls that
 * take no activity. SharePopupWindow uses it when built with only an activity.
 */
package com.dranomex.gsk.widget.sharepopuwindow.impl;

import android.app.Activity;

import com.dranomex.gsk.ui.activity.login.thirdpart.QQSDKHelper;
import com.dranomex.gsk.ui.activity.login.thirdpart.WXSDKHelper;
import com.dranomex.gsk.widget.sharepopuwindow.api.ShareAction;

public class DefaultShareAction implements ShareAction {

    private Activity activity;

    public DefaultShareAction(Activity activity){
        this.activity = activity;
    }

    @Override
    public void shareToQq() {
        QQSDKHelper helper = new QQSDKHelper(activity);
        helper.shareDefaultContentToQQ();
    }

    @Override
    public void shareToQzone() {
        QQSDKHelper helper = new QQSDKHelper(activity);
        helper.shareDefaultContentToQzone();
    }

    @Override
    public void shareToWechatFriend() {
        WXSDKHelper.shareToFrd();
    }

    @Override
    public void shareToWechatMoments() {
        WXSDKHelper.shareToMoment();
    }
}
