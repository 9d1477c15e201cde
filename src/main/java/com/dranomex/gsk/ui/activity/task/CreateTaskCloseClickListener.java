/*
 * Closes the create-task attachment menu when its close control is clicked, through the activity's
 * dismissAttachMenu.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.View;

class CreateTaskCloseClickListener implements View.OnClickListener
{
    final CreateTaskActivity activity;
    
    CreateTaskCloseClickListener(final CreateTaskActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        activity.dismissAttachMenu();
    }
}
