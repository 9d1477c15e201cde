package com.dranomex.gsk.ui.utils;

/**
 * Background thread that cancels the current toast after two seconds.
 */
final class ToastDismissThread extends Thread
{
    ToastDismissThread()
    {
    }
    
    public void run()
    {
        super.run();
        try
        {
            sleep(2000L);
            DialogUtil.cancelToast();
        }
        catch (InterruptedException e)
        {
            // If the thread is interrupted during the sleep, cancelToast is skipped.
            e.printStackTrace();
        }
    }
}
