package com.dranomex.gsk.widget.sharepopuwindow.listener;

/**
 * The entries of the share sheet: WeChat friend and timeline, QQ and Qzone, forward to a
 * colleague or a group, copy the text.
 */
public interface ShareMenuListener {
	void shareToWxFriend();

	void shareToWxTimeline();

	void shareToQQ();

	void shareToQZone();

	void forwardToAssign();

	void forwardToGroup();

	void copyText();
}
