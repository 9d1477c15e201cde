package com.dranomex.gsk.ui.utils;

import android.os.Message;

import java.util.TimerTask;

/**
 * Counts ticks and, on the 30th, posts a message to the progress handler and restarts the count.
 */
final class ProgressTickTask extends TimerTask
{
    ProgressTickTask(Object messageObj, int messageId)
    {
        obj = messageObj;
        id = messageId;
    }
    
    /**
     * timerCount is a static shared through ProgressUtil. From 0 it takes 30 increments, so the
     * message goes out on the 31st run, then the count restarts.
     */
    public void run()
    {
        if (ProgressUtil.timerCount >= 30)
        {
            Message msg = new Message();
            msg.obj = obj;
            // what 0 with the id in arg1 and the object in obj.
            msg.what = 0;
            msg.arg1 = id;
            ProgressUtil.handler.sendMessage(msg);
            ProgressUtil.timerCount = 0;
        }
        else
        {
            ProgressUtil.timerCount += 1;
        }
    }
    
    final Object obj;
    final int id;
}
