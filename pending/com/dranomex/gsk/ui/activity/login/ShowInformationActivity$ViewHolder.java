package com.dranomex.gsk.ui.activity.login;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one grid cell's avatar and name views; the owning activity is fixed at construction.
 */
class ShowInformationActivity$ViewHolder {
    ImageView avatarView;
    final ShowInformationActivity activity;
    TextView nameView;

    ShowInformationActivity$ViewHolder(ShowInformationActivity showinformationactivity)
    {
        activity = showinformationactivity;
    }
}
