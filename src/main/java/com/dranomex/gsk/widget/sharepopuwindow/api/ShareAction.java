/*
 * Four share targets the popup's buttons invoke; implementations choose the content.
 */
package com.dranomex.gsk.widget.sharepopuwindow.api;

public interface ShareAction {

    void shareToQq();

    void shareToQzone();

    void shareToWechatFriend();

    void shareToWechatMoments();
}
