/*
 * Animates a CircleProgress by calling setProgress with values 1 through 101 against a maximum of
 * 100 and an empty label.
 */
package com.dranomex.gsk.ui.activity.project;

import com.dranomex.gsk.widget.CircleProgress;

class ProgressAnimRunnable
    implements Runnable
{
    final ProjectDetailMy owner;
    final CircleProgress progressView;

    ProgressAnimRunnable(ProjectDetailMy my, CircleProgress progress)
    {
        owner = my;
        progressView = progress;
    }

    @Override
    public void run()
    {
        for(int i = 1; i <= 101; i++)
        {
            progressView.setProgress(i, 100, "");
            try
            {
                // Each step blocks the running thread for 10 ms; an interrupt only prints a stack
                // trace and the loop goes on.
                Thread.sleep(10L);
            }
            catch(InterruptedException e)
            {
                e.printStackTrace();
            }
        }

    }
}
