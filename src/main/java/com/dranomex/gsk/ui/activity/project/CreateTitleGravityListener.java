/*
 * Aligns the activity's nameText before every draw: right while its text fits on one line, left
 * once it wraps.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.Gravity;
import android.view.ViewTreeObserver;

/**
 * 设置重力监听事件  判断项目名称的显示位置(返回事件重新绘制界面即可修改TextView位置)
 */
class CreateTitleGravityListener implements ViewTreeObserver.OnPreDrawListener {

    final ProjectCreateActivity activity;

    CreateTitleGravityListener(ProjectCreateActivity activity) {
        this.activity = activity;
    }

    /**
     * (non-Javadoc)
     *
     * @see android.view.ViewTreeObserver.OnPreDrawListener#onPreDraw()
     */
    @Override
    public boolean onPreDraw() {
        // Any other count, such as two for a wrapped name or zero, selects LEFT.
        if (activity.nameText.getLineCount() == 1) {// 字符窜在一行显示
            activity.nameText.setGravity(Gravity.RIGHT);
        } else {
            activity.nameText.setGravity(Gravity.LEFT);
        }

        return true;
    }
}
