package com.dranomex.gsk.ui.activity.weather;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Caches one reminder row's views, which getView finds through the row's tag; itemViews follows
 * the per-line children added to reminderContainer.
 */
class ReminderViewHolder {
	final ReminderAdapter owner;
	LinearLayout footerLayout;
	LinearLayout reminderLayout;
	LinearLayout reminderContainer;
	TextView titleView;
	TextView dateView;
	List<View> itemViews;

	ReminderViewHolder(ReminderAdapter reminderAdapter) {
		this.owner=reminderAdapter;
		this.itemViews=new ArrayList<View>();
	}

}
