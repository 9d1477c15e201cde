package com.dranomex.gsk.ui.activity.login;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one grid cell's icon and label, plus the owning activity.
 */
class ShowCompanyActivity$ViewHolder {
	ImageView icon;
	TextView label;
	final ShowCompanyActivity activity;

	ShowCompanyActivity$ViewHolder(ShowCompanyActivity activity) {
		this.activity = activity;
	}
}
