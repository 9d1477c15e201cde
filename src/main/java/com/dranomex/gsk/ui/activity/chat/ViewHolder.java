package com.dranomex.gsk.ui.activity.chat;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of one SearchPrjMemberAdapter row (layout contact_group_candidate_item).
 */
class ViewHolder {
	final SearchPrjMemberAdapter adapter;
	RelativeLayout headerLayout;
	TextView categoryName;
	ImageView categoryMore;
	ImageView portrait;
	TextView nameText;
	CheckBox checkBox;
	RelativeLayout itemLayout;
	View line;
	TextView companyText;
	View bottomDivider;
	View topDivider;

	ViewHolder(SearchPrjMemberAdapter adapter) {
		this.adapter = adapter;
	}
}
