/*
 * Caches the views of one task row (status, description, times, type, position, members,
 * attachments, audio button, section layouts and dividers) with its TaskListAdapter, so
 * TaskListAdapter.getView finds them through the view tag.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TaskViewHolder {
	
	final TaskListAdapter adapter;
	
	public TaskViewHolder(TaskListAdapter adapter){
		this.adapter = adapter;
	}

	View audioButton;
	
	TextView statusText;
	
	TextView descText;
	
	TextView timeText;
	
	TextView typeText;
	
	TextView positionText;
	
	TextView membersText;
	
	TextView endTimeText;
	
	TextView attachText;
	
	LinearLayout contentLayout;
	
	LinearLayout positionLayout;
	
	LinearLayout endTimeLayout;
	
	LinearLayout attachLayout;
	
	View positionDivider;
	
	View endTimeDivider;
	
	View attachDivider;
}
