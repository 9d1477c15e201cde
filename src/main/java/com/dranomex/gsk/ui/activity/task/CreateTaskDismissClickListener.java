/*
 * Dismisses the activity's choice dialog when clicked, and does nothing if no dialog exists. The
 * field is not cleared, so it still refers to the dismissed dialog.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.View;

class CreateTaskDismissClickListener implements View.OnClickListener
{
    final CreateTaskActivity activity;
    
    CreateTaskDismissClickListener(final CreateTaskActivity activity)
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
    }
}
