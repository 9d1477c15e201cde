/*
 * Handles taps on the emoticon keyboard for MessageActivity's input box, either inserting the
 * chosen emoticon or deleting from the end of the text. Emoticon ids, their names and the
 * text-to-span conversion all come from the Emoparser instance. Each tap ends with the cursor at
 * the end of the text.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.Selection;

import com.dranomex.gsk.ui.tools.Emoparser;
import com.dranomex.gsk.widget.EmoSelectListener;

class EmojiKeyboardListener implements EmoSelectListener {
    final MessageActivity activity;

    EmojiKeyboardListener(MessageActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onSelected(int position, int page) {
        // position is compared with, and used to index, the full id array, so the delete slot is
        // the index just past this page's emoticons. For example, page 2 with 45 ids gives 60,
        // capped to 45.
        int len = page * 20 + 20;
        len = len > Emoparser.getInstance(activity).getEmoIds().length ? Emoparser.getInstance(activity).getEmoIds().length : len;
        // 每页最后一个位置为删除键
        if (len == position) {
            String text = activity.inputEditView.getText().toString();
            if (text.isEmpty()) {
                return;
            }

            // A trailing "]" with a "[" anywhere in the text removes everything from the last "["
            // at once, so "hi[smile]" becomes "hi". Any other ending loses one character.
            if(text.contains("[") && text.contains("]") && "]".equals(text.substring(text.length()-1, text.length()))) {
                text = text.substring(0, text.lastIndexOf("["));
            }else {
                text = text.substring(0, text.length() - 1);
            }
            activity.inputEditView.setText(Emoparser.getInstance(activity).parseEmoticons(text));
        } else {
            int emojiNo = Emoparser.getInstance(activity).getEmoIds()[position];
            String emojiName = Emoparser.getInstance(activity).getEmoNameMap().get(emojiNo);
            int cursorIndex = activity.inputEditView.getSelectionStart();
            Editable et = activity.inputEditView.getEditableText();
            // A cursor that is unset (negative) or at the end appends; otherwise the emoticon goes
            // in at the cursor. A null name inserts nothing.
            if (cursorIndex < 0 || cursorIndex >= et.length()) {
                if (emojiName != null) {
                    et.append(Emoparser.getInstance(activity).parseEmoticons(emojiName));
                }
            } else {
                if (emojiName != null) {
                    et.insert(cursorIndex, Emoparser.getInstance(activity).parseEmoticons(emojiName));
                }
            }
        }
        // Runs after both branches, so even a mid-text insert leaves the cursor at the end.
        Editable text = activity.inputEditView.getText();
        Selection.setSelection(text, text.length());

    }
}
