/*
 * Leaves the edit-task screen. It closes the exit dialog if one exists, stops voice playback, then
 * finishes and releases the activity.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.View;

class ExitClickListener implements View.OnClickListener
{
    /**
     * activity
     */
    final EditTaskActivity activity;

    /**
     * 构造方法
     */
    ExitClickListener(EditTaskActivity editTaskActivity)
    {
        activity = editTaskActivity;
    }

    @Override
    public void onClick(View v)
    {
        if (activity.exitDialog != null)
        {
            activity.exitDialog.dismiss();
        }
        // Playback is stopped before finish so that audio does not go on after the screen closes.
        activity.audioPlayHelper.stop();
        activity.finish();
        activity.releaseActivity();
    }
}
