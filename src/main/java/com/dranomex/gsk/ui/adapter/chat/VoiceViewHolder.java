/*
 * Holds a voice bubble's views (bubble, icon, duration, unread point and progress bar), plus its
 * owning MessageAdapter.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.View;

class VoiceViewHolder extends BaseViewHolder {
    final MessageAdapter adapter;
    View voiceBubble;
    View voiceIcon;
    TextView durationView;
    View unreadView;
    ProgressBar voiceProgress;
    VoiceViewHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
