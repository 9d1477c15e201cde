package com.dranomex.gsk.widget.sharepopuwindow.listener;

/**
 * Marks a share that reports its result back to the page (H5ChooseShare.callBack2H5).
 */
public interface ShareResultListener {
}
