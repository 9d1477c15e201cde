/*
 * Switches the chat input bar's background by focus state, and on gaining focus also resets the
 * panels around the input. The emoPanelShown flag makes the emoticon panel reappear once after
 * focus returns; otherwise the panel is hidden.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.view.View;

import com.dranomex.gsk.R;

/**
 * 输入焦点监听
 */
class InputFocusListener implements View.OnFocusChangeListener {
    final MessageActivity activity;

    InputFocusListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On gaining focus: scroll to the latest message, show the voice-mode button, hide the
        // keyboard-mode button and close the emoticon grid.
        if (hasFocus) {
            activity.inputBar.setBackgroundResource(R.drawable.chat_box);
            activity.scrollToBottom();
            activity.voiceModeButton.setVisibility(View.VISIBLE);
            activity.keyboardModeButton.setVisibility(View.INVISIBLE);
            if (activity.emoGridView.getVisibility() == View.VISIBLE) {
                activity.emoGridView.setVisibility(View.GONE);
            }

            // The flag is consumed here, so only the first focus gain after it is set shows the
            // panel.
            if (activity.emoPanelShown) {
                activity.emoPanel.setVisibility(View.VISIBLE);
                activity.emoPanelShown = false;
            } else {
                activity.emoPanel.setVisibility(View.GONE);
            }
        } else {
            activity.inputBar.setBackgroundResource(R.drawable.chat_box_);
        }
    }
}
