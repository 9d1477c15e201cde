/*
 * Rewrites the original-image label when the send-original box changes: checked appends the total
 * size in brackets, unchecked shows the plain label.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.widget.CompoundButton;

/**
 * Shows the original image size when sending the original is checked.
 */
class OriginalCheckListener implements
        CompoundButton.OnCheckedChangeListener {
    final PreviewActivity activity;

    OriginalCheckListener(PreviewActivity previewActivity) {
        activity = previewActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean flag) {
        // Over 1024 KB the size is shown in M rounded to two decimals, e.g. 2560 KB gives 2.5 *
        // 100 = 250, then 2.5M; otherwise the raw float with K.
        float fSize = activity.totalSizeKb;
        String s;
        if (fSize > 1024F)
            s = "" + Math.round(fSize / 1024F * 100F) / 100F + "M";
        else
            s = fSize + "K";

        if (flag)// 发送原图
            activity.originalSizeText
                    .setText("原图" + "(" + s + ")");
        else
            activity.originalSizeText
                    .setText("原图");
    }
}
