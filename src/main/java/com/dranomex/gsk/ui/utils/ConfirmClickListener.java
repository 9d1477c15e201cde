package com.dranomex.gsk.ui.utils;

import android.view.View;
import android.widget.EditText;

/**
 * Click listener that reads the field's current text and hands it to InputCallback.onInput.
 */
final class ConfirmClickListener implements View.OnClickListener
{
    ConfirmClickListener(EditText inputField, InputCallback inputCallback)
    {
        editText = inputField;
        callback = inputCallback;
    }
    
    public void onClick(View v)
    {
        // With no field, the callback still runs and receives an empty string instead of null.
        String s = "";
        if (editText != null)
        {
            s = editText.getText().toString();
        }
        callback.onInput(s);
    }
    
    final EditText editText;
    final InputCallback callback;
}
