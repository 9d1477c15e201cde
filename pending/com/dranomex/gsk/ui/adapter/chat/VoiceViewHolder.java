package com.dranomex.gsk.ui.adapter.chat;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Views of a voice bubble, including its unread dot, duration label and loading bar.
 */
class VoiceViewHolder extends BaseViewHolder {
    final MessageAdapter adapter;
    View voiceLayout;
    View voiceIcon;
    View unreadDot;
    TextView durationText;
    ProgressBar loadingBar;

    VoiceViewHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
