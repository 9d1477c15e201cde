/*
 * Text watcher for SetNameActivity's name field. It counts each Chinese character as 2 and any
 * other character as 1, cuts the text back when that total passes 32, and always finishes by
 * asking the activity to refresh its save button.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 名字最多填入16个中文或32个英文
 */
class NameLengthWatcher implements TextWatcher
{
    final SetNameActivity activity;
    NameLengthWatcher(SetNameActivity nameActivity)
    {
        activity = nameActivity;
    }

    /**
     * Returns true when s contains a character from U+4E00 to U+9FA5. onTextChanged calls it with
     * one character at a time.
     */
    public boolean hasChineseCharacter(String s)
    {
        String regEx = "[\u4e00-\u9fa5]";
        Pattern pat = Pattern.compile(regEx);
        Matcher matcher = pat.matcher(s);
        return matcher.find();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        int length = 0;
        char[] chars = new char[s.length()];
        s.toString().getChars(0, s.length(), chars, 0);
        int errorPosition = 0;
        for (int i = 0; i < chars.length; i++)
        {
            if (hasChineseCharacter(String.valueOf(chars[i])))
            {
                length = length + 2;
            }
            else
            {
                length++;
            }
            // The total only grows, so it reaches 32 and 33 at most once each, and errorPosition
            // marks the last character that still fits. For example, 15 Chinese characters, then
            // "a", then a Chinese character take the total from 31 to 33 at index 16. That makes
            // errorPosition 15, and the text is cut to 16 characters, a total of 31.
            if (length == 32 || length == 33)
            {
                if (length == 32)
                {
                    errorPosition = i;
                }
                else if (errorPosition == 0)
                {
                    errorPosition = i - 1;
                }
            }
        }
        if (length > 32)
        {
            s = s.subSequence(0, errorPosition + 1).toString();
            activity.nameInput.setText(s);
            activity.nameInput.setSelection(s.toString().length());
        }
        activity.updateSaveButton();
    }

    @Override
    public void afterTextChanged(Editable s)
    {
    }
}
