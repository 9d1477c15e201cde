package com.dranomex.gsk.ui.utils;

import android.app.Dialog;
import android.view.View;

/**
 * On any click, dismisses the dialog given at construction; the dialog must be non-null.
 */
final class DialogDismissListener4 implements View.OnClickListener
{
    DialogDismissListener4(Dialog arg1)
    {
        dialog = arg1;
    }
    
    public void onClick(View v)
    {
        dialog.dismiss();
    }
    
    final Dialog dialog;
}
