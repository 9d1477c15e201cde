/*
 * Click listener that forwards a tap to InputCallback.onCancel, passing no text.
 */
package com.dranomex.gsk.ui.utils;

import android.view.View;

final class CancelClickListener implements View.OnClickListener
{
    CancelClickListener(InputCallback inputCallback)
    {
        callback = inputCallback;
    }
    
    public void onClick(View v)
    {
        callback.onCancel();
    }
    
    final InputCallback callback;
}
