/*
 * Lists nine fixed staff types using the same row layout and view ids as the company-type list,
 * with each name from the activity's staffTypes. Each position has its own selected and unselected
 * background drawable, chosen by the activity's selectionMap. Selected rows also get the #87bbe5
 * label color. StaffItemClickListener handles taps, and the activity's selectionMap must hold
 * positions 0 to 8 before the list draws.
 */
package com.dranomex.gsk.ui.activity.login;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class StaffItemAdapter extends BaseAdapter {

	final ShowStaffActivity activity;
	
	/**
	 * Only used to get a LayoutInflater.
	 */
	private Context context;

	public StaffItemAdapter(ShowStaffActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		// Fixed at nine, so staffTypes needs at least nine names and selectionMap needs keys 0 to
		// 8; otherwise the array index or the unboxing fails.
		return 9;
	}

	@Override
	public Object getItem(int position) {
		// Rows carry no item object or id, and the click listener works from the position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView,
			ViewGroup parent) {
		ShowStaffActivity.ViewHolder viewHolder;
		// Views are inflated and cached only for new rows. Recycled rows return the ViewHolder
		// stored in their tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(2130903322,
					parent, false);
			// ViewHolder is an inner class of ShowStaffActivity, so it needs that activity
			// instance to be created.
			viewHolder = activity.new ViewHolder();
			viewHolder.icon = ((ImageView) convertView
					.findViewById(2131363191));
			viewHolder.label = ((TextView) convertView
					.findViewById(2131363192));
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ShowStaffActivity.ViewHolder) convertView.getTag();
		}
		if (position == 0) {
			// Example: position 0 selected gives 2130838161, the same drawable InfoItemAdapter
			// shows for its filled third cell; unselected gives 2130838162.
			if (activity.selectionMap.get(position).booleanValue()) {
				viewHolder.icon.setBackgroundResource(2130838161);
				viewHolder.label.setTextColor(Color.parseColor("#87bbe5"));
				viewHolder.label
						.setText(activity.staffTypes[position]);
			} else {
				// Unselected rows set only the icon and text, leaving the label's current color in
				// place.
				viewHolder.icon.setBackgroundResource(2130838162);
				viewHolder.label
						.setText(activity.staffTypes[position]);
			}
		} else if (position == 1) {
			if (activity.selectionMap.get(position).booleanValue()) {
				viewHolder.icon.setBackgroundResource(2130838167);
				viewHolder.label.setTextColor(Color.parseColor("#87bbe5"));
				viewHolder.label
						.setText(activity.staffTypes[position]);
			} else {
				viewHolder.icon.setBackgroundResource(2130838168);
				viewHolder.label
						.setText(activity.staffTypes[position]);
			}
		} else if (position == 2) {
			if (activity.selectionMap.get(position).booleanValue()) {
				viewHolder.icon.setBackgroundResource(2130838163);
				viewHolder.label.setTextColor(Color.parseColor("#87bbe5"));
				viewHolder.label
						.setText(activity.staffTypes[position]);
			} else {
				viewHolder.icon.setBackgroundResource(2130838164);
				viewHolder.label
						.setText(activity.staffTypes[position]);
			}
		} else if (position == 3) {
			if (activity.selectionMap.get(position).booleanValue()) {
				viewHolder.icon.setBackgroundResource(2130838155);
				viewHolder.label.setTextColor(Color.parseColor("#87bbe5"));
				viewHolder.label
						.setText(activity.staffTypes[position]);
			} else {
				viewHolder.icon.setBackgroundResource(2130838156);
				viewHolder.label
						.setText(activity.staffTypes[position]);
			}
		} else if (position == 4) {
			if (activity.selectionMap.get(position).booleanValue()) {
				viewHolder.icon.setBackgroundResource(2130838157);
				viewHolder.label.setTextColor(Color.parseColor("#87bbe5"));
				viewHolder.label
						.setText(activity.staffTypes[position]);
			} else {
				viewHolder.icon.setBackgroundResource(2130838158);
				viewHolder.label
						.setText(activity.staffTypes[position]);
			}
		} else if (position == 5) {
			if (activity.selectionMap.get(position).booleanValue()) {
				viewHolder.icon.setBackgroundResource(2130838165);
				viewHolder.label.setTextColor(Color.parseColor("#87bbe5"));
				viewHolder.label
						.setText(activity.staffTypes[position]);
			} else {
				viewHolder.icon.setBackgroundResource(2130838166);
				viewHolder.label
						.setText(activity.staffTypes[position]);
			}
		} else if (position == 6) {
			if (activity.selectionMap.get(position).booleanValue()) {
				viewHolder.icon.setBackgroundResource(2130838153);
				viewHolder.label.setTextColor(Color.parseColor("#87bbe5"));
				viewHolder.label
						.setText(activity.staffTypes[position]);
			} else {
				viewHolder.icon.setBackgroundResource(2130838154);
				viewHolder.label
						.setText(activity.staffTypes[position]);
			}
		} else if (position == 7) {
			if (activity.selectionMap.get(position).booleanValue()) {
				viewHolder.icon.setBackgroundResource(2130838151);
				viewHolder.label.setTextColor(Color.parseColor("#87bbe5"));
				viewHolder.label
						.setText(activity.staffTypes[position]);
			} else {
				viewHolder.icon.setBackgroundResource(2130838152);
				viewHolder.label
						.setText(activity.staffTypes[position]);
			}
		} else if (position == 8) {
			// The last row shares its drawable pair, 2130838159 and 2130838160, with the last
			// company-type row.
			if (activity.selectionMap.get(position).booleanValue()) {
				viewHolder.icon.setBackgroundResource(2130838159);
				viewHolder.label.setTextColor(Color.parseColor("#87bbe5"));
				viewHolder.label
						.setText(activity.staffTypes[position]);
			} else {
				viewHolder.icon.setBackgroundResource(2130838160);
				viewHolder.label
						.setText(activity.staffTypes[position]);
			}
		}
		// Positions beyond 8 match no branch and would return the row unchanged, but getCount
		// never produces them.
		return convertView;
	}
}
