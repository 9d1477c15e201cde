/*
 * Closes the report attachment menu when its close control is clicked, through the activity's
 * dismissAttachMenu.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.View;

class TaskReportCloseClickListener implements View.OnClickListener
{
    final TaskReportActivity activity;
    
    TaskReportCloseClickListener(final TaskReportActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        activity.dismissAttachMenu();
    }
}
