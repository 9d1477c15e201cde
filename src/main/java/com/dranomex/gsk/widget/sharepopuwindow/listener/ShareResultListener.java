package com.dranomex.gsk.widget.sharepopuwindow.listener;

/**
 * Marks a share that reports its result back to the page (H5ChooseShare.callBack2H5): WeChat's
 * answer at WXEntryActivity and the QQ share listener hand it on with the share's type, 1 to a
 * friend, 2 to WeChat moments or Qzone.
 */
public interface ShareResultListener {
}
