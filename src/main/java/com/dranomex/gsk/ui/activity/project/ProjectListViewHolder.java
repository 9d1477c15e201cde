package com.dranomex.gsk.ui.activity.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Caches one project row's child views so a recycled row skips repeated findViewById lookups;
 * fields are package-private for code in this package.
 */
public final class ProjectListViewHolder {
    TextView titleView;
    ImageView iconView;
    ImageView arrowView;

    RelativeLayout rootLayout;
    RelativeLayout progressLayout;
    RelativeLayout tagLayout;
    RelativeLayout weatherLayout;
    RelativeLayout taskLayout;
    RelativeLayout dateLayout;
    RelativeLayout statusLayout;
    RelativeLayout ownerLayout;
    LinearLayout infoLayout;
    LinearLayout bottomLayout;

    TextView progressView;
    TextView weatherView;
    TextView dateView;
    TextView statusView;
    TextView ownerView;

    View divider;
}
