/*
 * Plain holder for the title, subtitle and icon views of one file row.
 */
package com.dranomex.gsk.ui.activity.project;

import android.widget.ImageView;
import android.widget.TextView;

class FileItemViewHolder
{
    TextView subtitle;
    ImageView icon;
    TextView title;
}
