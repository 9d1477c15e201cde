/*
 * Plain holder of the views of a project detail layout, grouped as bars, text rows, three
 * CircleProgress widgets and a cancel area. It has no behavior, so any field not assigned by the
 * code that fills it stays null.
 */
package com.dranomex.gsk.ui.activity.project;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.widget.CircleProgress;

class ProjectDetailViews
{
    LinearLayout topBar;
    LinearLayout infoLayout;
    RelativeLayout nameLayout;
    RelativeLayout typeLayout;
    TextView nameText;
    TextView typeText;
    TextView dateText;
    TextView creatorText;
    TextView statusText;
    TextView descText;
    TextView priorityText;
    TextView stateText;
    TextView countText;
    RelativeLayout progressLayout;
    RelativeLayout fileLayout;
    CircleProgress uploadProgress;
    CircleProgress downloadProgress;
    CircleProgress sizeProgress;
    RelativeLayout cancelLayout;
    TextView cancelText;
    ImageView cancelIcon;
    RelativeLayout bottomLayout;
    TextView memoText;
}
