/*
 * Leaves the create-task screen from the choice dialog. The dialog is dismissed if present, voice
 * playback is stopped, the activity finishes and its resources are released.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.View;

class CreateTaskExitClickListener implements View.OnClickListener
{
    final CreateTaskActivity activity;
    
    CreateTaskExitClickListener(final CreateTaskActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        if (activity.choiceDialog != null)
        {
            activity.choiceDialog.dismiss();
        }
        activity.audioPlayer.stop();
        activity.finish();
        activity.releaseResources();
    }
}
