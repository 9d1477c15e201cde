package com.dranomex.gsk.ui.activity.myself;

import android.widget.TextView;

/**
 * Holds a title view together with the activity that owns it.
 */
class SetCompanyActivityNew$ViewHolder {
    TextView titleView;
    final SetCompanyActivityNew activity;

    SetCompanyActivityNew$ViewHolder(SetCompanyActivityNew activity) {
        this.activity = activity;
    }
}
