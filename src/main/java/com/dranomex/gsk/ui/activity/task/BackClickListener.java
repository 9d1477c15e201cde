/*
 * Closes EditTaskActivity's attachment menu on click and does nothing else.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.View;

/**
 * 点击后关闭附件菜单
 */
class BackClickListener implements View.OnClickListener
{
    /**
     * activity
     */
    final EditTaskActivity activity;

    /**
     * 构造方法
     */
    BackClickListener(EditTaskActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.dismissAttachMenu();
    }
}
