/*
 * Key listener for the progress dialog; it works on static state kept in ProgressUtil.
 */
package com.dranomex.gsk.ui.utils;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back dismisses a cancelable progress dialog; otherwise back and search are consumed.
 */
final class ProgressKeyListener implements DialogInterface.OnKeyListener
{
    ProgressKeyListener(Object map[])
    {
        map1 = map;
    }
    
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        boolean flag = false;
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Dismissal needs an array of more than one element and a dialog that is showing.
            // Otherwise back returns true, which consumes the key so the dialog's default back
            // handling does not run.
            if (map1.length > 1 && ProgressUtil.isShow())
            {
                ProgressUtil.cancelTimer();
                // The shared tick counter is reset so the next progress display starts counting
                // from zero.
                ProgressUtil.timerCount = 0;
                ProgressUtil.dismissProgressDialog();
            }
            else
            {
                flag = true;
            }
        }
        else if (keyCode == KeyEvent.KEYCODE_SEARCH)
        {
            flag = true;
        }
        return flag;
    }
    
    final Object map1[];
}
