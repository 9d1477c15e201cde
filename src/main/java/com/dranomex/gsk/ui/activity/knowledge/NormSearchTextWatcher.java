/*
 * Text watcher on the norm search box, where only onTextChanged does anything. The search button
 * is clickable only while the text has non-whitespace content. While activity.ignoreTextChange is
 * true, each non-empty change requests suggestions.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.text.Editable;
import android.text.TextWatcher;

import com.dranomex.gsk.common.StringUtil;

class NormSearchTextWatcher implements TextWatcher {
    final NormSearchActivity activity;

    NormSearchTextWatcher(final NormSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text that is exactly one newline, backspace, tab or carriage return, or all whitespace,
        // disables the button; for example, "  " trims to "" and fails, while "a " passes.
        if (s.length() > 0 && !activity.searchEdit.getText().toString().equalsIgnoreCase("\n")
                && !activity.searchEdit.getText().toString().equalsIgnoreCase("\b")
                && !activity.searchEdit.getText().toString().equalsIgnoreCase("\t")
                && !activity.searchEdit.getText().toString().equalsIgnoreCase("\r")
                && !activity.searchEdit.getText().toString().trim().equals("")) {
            activity.searchButton.setClickable(true);
        } else {
            activity.searchButton.setClickable(false);
        }

        // start http获取联想搜索词
        if (!StringUtil.isEmpty(s.toString()) && activity.ignoreTextChange) {
            // The raw text s, not a trimmed copy, is sent, with lenovoMaxCount as the limit.
            activity.contentApi.searchStandards(s.toString(), activity.lenovoMaxCount);
        }
    }
}
