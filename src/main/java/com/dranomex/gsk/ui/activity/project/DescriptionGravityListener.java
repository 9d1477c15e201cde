/*
 * Applies the same rule to the activity's addressText before each draw pass: right-aligned on one
 * line, left-aligned once it wraps.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.Gravity;
import android.view.ViewTreeObserver;

/**
 * 设置重力监听事件  判断项目地址的显示位置
 */
class DescriptionGravityListener implements ViewTreeObserver.OnPreDrawListener {


    final ProjectCreateActivity activity;

    DescriptionGravityListener(ProjectCreateActivity activity) {
        this.activity = activity;
    }

    /**
     * (non-Javadoc)
     *
     * @see android.view.ViewTreeObserver.OnPreDrawListener#onPreDraw()
     */
    @Override
    public boolean onPreDraw() {
        if (activity.addressText.getLineCount() == 1) {// 字符窜在一行显示
            activity.addressText.setGravity(Gravity.RIGHT);
        } else {
            activity.addressText.setGravity(Gravity.LEFT);
        }

        // Returning true lets the draw that triggered this callback go ahead with the gravity just
        // set.
        return true;
    }
}
