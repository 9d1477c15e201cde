/*
 * Rewrites areaEditText as its text changes, and only onTextChanged does any work. Three rules run
 * in order on the latest text: cut the fraction to two digits, turn a lone dot into "0.", and cut
 * a leading 0 that is not followed by a dot.
 */
package com.dranomex.gsk.ui.activity.project;

import android.text.Editable;
import android.text.TextWatcher;

class DecimalInputWatcher implements TextWatcher {
    final ProjectSetAreaAcitivity activity;

    DecimalInputWatcher(ProjectSetAreaAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //第一个字符如果是小数点  则在前面补一个0
        //小数点后面最多输入2个数字，否则截取
        if (s.toString().contains(".")) {
            // This counts the digits after the first dot. For "1.234" it is 5-1-1=3, which is over
            // 2, so the text becomes "1.23" and the cursor moves to its end.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                activity.areaEditText.setText(s);
                activity.areaEditText.setSelection(s.length());
            }
        }
        // substring(0) is the whole trimmed text, so this matches only "." alone. It becomes "0.",
        // with the cursor at index 2 after the dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            activity.areaEditText.setText(s);
            activity.areaEditText.setSelection(2);
        }

        // For "05" the second character is not a dot, so the text is cut back to "0", while "0.5"
        // is kept. A trimmed length above 1 ensures substring(1, 2) has a character to read.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                activity.areaEditText.setText(s.subSequence(0, 1));
                activity.areaEditText.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
