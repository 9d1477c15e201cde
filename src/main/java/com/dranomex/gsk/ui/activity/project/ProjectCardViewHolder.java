/*
 * Holds a project card's icon image and four text views; every field stays null until assigned.
 */
package com.dranomex.gsk.ui.activity.project;

import android.widget.ImageView;
import android.widget.TextView;

public final class ProjectCardViewHolder {
    ImageView imgcardprojectIcon;
    TextView txtcardprojecttitle;
    TextView txtcardprojectsubtitle;
    TextView txtcardprojectIcon;
    TextView txtcardprojectbottom;
}
