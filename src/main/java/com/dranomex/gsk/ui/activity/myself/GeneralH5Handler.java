package com.dranomex.gsk.ui.activity.myself;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Page state of the H5 page: a finished load marks the page loaded and hides the error view.
 */
class GeneralH5Handler extends Handler {
    static final int MSG_PAGE_FINISHED = 0;

    final GeneralH5Activity activity;

    GeneralH5Handler(GeneralH5Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_PAGE_FINISHED:
                activity.pageFinished = true;
                if (activity.errorLayout != null) {
                    activity.errorLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
}
