/*
 * Holds the row views shared by each chat bubble holder here: sender name, avatar, time, status
 * icon and sending progress.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class BaseViewHolder {
    TextView nameView;
    ImageView avatarView;
    TextView timeView;
    ImageView statusIcon;
    ProgressBar sendingProgress;
}
