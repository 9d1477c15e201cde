/*
 * Holds a row's title and icon views together with the ProjectDetailLeagueActivity it was made
 * for.
 */
package com.dranomex.gsk.ui.activity.project;

import android.widget.ImageView;
import android.widget.TextView;

public class LeagueViewHolder {
    TextView titleView;
    ImageView iconView;
    final ProjectDetailLeagueActivity detailActivity;

    public LeagueViewHolder(ProjectDetailLeagueActivity detailActivity) {
        this.detailActivity = detailActivity;
    }
}
