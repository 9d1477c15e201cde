/*
 * Broadcast receiver that refreshes the storage state in HorizontalListViewUtil, then reports
 * mounted and writable to any registered callback.
 */
package com.dranomex.gsk.ui.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SdCardStateReceiver extends BroadcastReceiver
{
    SdCardStateReceiver()
    {
    }
    
    public void onReceive(Context context, Intent intent)
    {
        // This update must come first, so the callback reads current mounted and writable values.
        HorizontalListViewUtil.sdCardUpdateState(context);
        if (HorizontalListViewUtil.stateCallback != null)
        {
            HorizontalListViewUtil.stateCallback
                    .onStateChanged(HorizontalListViewUtil.mounted, HorizontalListViewUtil.writable);
        }
    }
}
