package com.dranomex.gsk.ui.utils;

import android.widget.RadioButton;
import android.widget.RadioGroup;

final class RadioSelectListener implements RadioGroup.OnCheckedChangeListener
{
    /**
     * All eight buttons must be non-null, since getId is called on each of them for every change.
     */
    RadioSelectListener(RadioButton arg1, RadioButton arg2, RadioButton arg3, RadioButton arg4, RadioButton arg5, RadioButton arg6, RadioButton arg7, RadioButton arg8)
    {
        rb = arg1;
        rb2 = arg2;
        rb3 = arg3;
        rb4 = arg4;
        rb5 = arg5;
        rb6 = arg6;
        rb7 = arg7;
        rb8 = arg8;
    }
    
    /**
     * Separate ifs, not else-if: every button is checked, and if two share an id the later one
     * wins. The trimmed label goes into the static DialogUtil.selectedText. An id matching no
     * button keeps the previous value.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        if (checkedId == rb.getId())
        {
            DialogUtil.selectedText = rb.getText().toString().trim();
        }
        
        if (checkedId == rb2.getId())
        {
            DialogUtil.selectedText = rb2.getText().toString().trim();
        }
        
        if (checkedId == rb3.getId())
        {
            DialogUtil.selectedText = rb3.getText().toString().trim();
        }
        
        if (checkedId == rb4.getId())
        {
            DialogUtil.selectedText = rb4.getText().toString().trim();
        }
        
        if (checkedId == rb5.getId())
        {
            DialogUtil.selectedText = rb5.getText().toString().trim();
        }
        
        if (checkedId == rb6.getId())
        {
            DialogUtil.selectedText = rb6.getText().toString().trim();
        }
        
        if (checkedId == rb7.getId())
        {
            DialogUtil.selectedText = rb7.getText().toString().trim();
        }
        
        if (checkedId == rb8.getId())
        {
            DialogUtil.selectedText = rb8.getText().toString().trim();
        }
    }
    
    final RadioButton rb;
    final RadioButton rb2;
    final RadioButton rb3;
    final RadioButton rb4;
    final RadioButton rb5;
    final RadioButton rb6;
    final RadioButton rb7;
    final RadioButton rb8;
}
