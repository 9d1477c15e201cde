/*
 * Holds the views of one project list row: title, icon and arrow, six task layouts, a weather
 * block with three texts, header and subtitle texts, two root layouts and a task container.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ProjectListViewHolder {
    TextView titleText;
    ImageView projectIcon;
    ImageView arrowView;

    RelativeLayout projectLayout;
    RelativeLayout task0;
    RelativeLayout task1;
    RelativeLayout weatherLayout;
    RelativeLayout task2;
    RelativeLayout task3;
    RelativeLayout task4;
    RelativeLayout task5;
    LinearLayout normalRoot;
    LinearLayout previewRoot;

    TextView headerText;
    TextView weatherTitle;
    TextView weatherTemp;
    TextView weatherFlag;
    TextView subtitleText;

    View taskContainer;
}
