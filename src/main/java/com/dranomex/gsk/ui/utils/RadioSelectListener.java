/*
 * Copies the trimmed label of whichever of eight radio buttons is checked into the static
 * DialogUtil.selectedText, where other dialog code can read it.
 */
package com.dranomex.gsk.ui.utils;

import android.widget.RadioButton;
import android.widget.RadioGroup;

final class RadioSelectListener implements RadioGroup.OnCheckedChangeListener
{
    RadioSelectListener(RadioButton option1, RadioButton option2, RadioButton option3, RadioButton option4, RadioButton option5, RadioButton option6, RadioButton option7, RadioButton option8)
    {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.option6 = option6;
        this.option7 = option7;
        this.option8 = option8;
    }
    
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // The checks are separate ifs rather than else-if: if two options shared an id, the later
        // one's text would win.
        if (checkedId == option1.getId())
        {
            DialogUtil.selectedText = option1.getText().toString().trim();
        }
        
        if (checkedId == option2.getId())
        {
            DialogUtil.selectedText = option2.getText().toString().trim();
        }
        
        if (checkedId == option3.getId())
        {
            DialogUtil.selectedText = option3.getText().toString().trim();
        }
        
        if (checkedId == option4.getId())
        {
            DialogUtil.selectedText = option4.getText().toString().trim();
        }
        
        if (checkedId == option5.getId())
        {
            DialogUtil.selectedText = option5.getText().toString().trim();
        }
        
        if (checkedId == option6.getId())
        {
            DialogUtil.selectedText = option6.getText().toString().trim();
        }
        
        if (checkedId == option7.getId())
        {
            DialogUtil.selectedText = option7.getText().toString().trim();
        }
        
        if (checkedId == option8.getId())
        {
            // When checkedId matches no option, for example -1 after the group is cleared,
            // selectedText keeps its previous value.
            DialogUtil.selectedText = option8.getText().toString().trim();
        }
    }
    
    final RadioButton option1;
    final RadioButton option2;
    final RadioButton option3;
    final RadioButton option4;
    final RadioButton option5;
    final RadioButton option6;
    final RadioButton option7;
    final RadioButton option8;
}
