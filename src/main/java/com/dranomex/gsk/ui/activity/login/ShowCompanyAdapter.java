/*
 * Lists eight fixed company types, each row showing an icon and a name from the activity's
 * companyTypes. Each position has its own pair of background drawables: one when selectionMap
 * marks that position selected and one otherwise. A selected row's label also turns #87bbe5. The
 * activity owns selectionMap and companyTypes, fills them for positions 0 to 7 before the list
 * draws, and calls notifyDataSetChanged after changing a selection.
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

/**
 * 公司类型选择列表适配器
 */
class ShowCompanyAdapter extends BaseAdapter {

	final ShowCompanyActivity activity;

	/**
	 * Used only to get the LayoutInflater for new rows.
	 */
	private Context context;

	public ShowCompanyAdapter(ShowCompanyActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		// Fixed at eight, so companyTypes needs at least eight names and selectionMap needs keys 0
		// to 7; otherwise getView throws.
		return 8;
	}

	@Override
	public Object getItem(int position) {
		// Rows have no backing item object or id and are identified by position alone.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShowCompanyActivity.ViewHolder holder = null;
		// A recycled row keeps its ViewHolder in the tag, so only new rows are inflated and
		// searched for the icon and label.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(2130903322,
					parent, false);
			// ViewHolder is an inner class of the activity, so it is created through that activity
			// instance.
			holder = activity.new ViewHolder();
			holder.icon = ((ImageView) convertView
					.findViewById(2131363191));
			holder.label = ((TextView) convertView
					.findViewById(2131363192));
			convertView.setTag(holder);
		} else {
			holder = (ShowCompanyActivity.ViewHolder) convertView.getTag();
		}
		if (position == 0) {
			// Example: if selectionMap.get(0) is true, row 0 gets 2130838114 and the blue label;
			// if false, it gets 2130838115.
			if (activity.selectionMap.get(position).booleanValue()) {
				holder.icon.setBackgroundResource(2130838114);
				holder.label.setTextColor(Color.parseColor("#87bbe5"));
				holder.label.setText(activity.companyTypes[position]);
			} else {
				// The unselected branch sets no text color, so the label keeps the color the view
				// already has.
				holder.icon.setBackgroundResource(2130838115);
				holder.label.setText(activity.companyTypes[position]);
			}
		} else if (position == 1) {
			if (activity.selectionMap.get(position).booleanValue()) {
				holder.icon.setBackgroundResource(2130838124);
				holder.label.setTextColor(Color.parseColor("#87bbe5"));
				holder.label.setText(activity.companyTypes[position]);
			} else {
				holder.icon.setBackgroundResource(2130838125);
				holder.label.setText(activity.companyTypes[position]);
			}
		} else if (position == 2) {
			if (activity.selectionMap.get(position).booleanValue()) {
				holder.icon.setBackgroundResource(2130838120);
				holder.label.setTextColor(Color.parseColor("#87bbe5"));
				holder.label.setText(activity.companyTypes[position]);
			} else {
				holder.icon.setBackgroundResource(2130838121);
				holder.label.setText(activity.companyTypes[position]);
			}
		} else if (position == 3) {
			if (activity.selectionMap.get(position).booleanValue()) {
				holder.icon.setBackgroundResource(2130838118);
				holder.label.setTextColor(Color.parseColor("#87bbe5"));
				holder.label.setText(activity.companyTypes[position]);
			} else {
				holder.icon.setBackgroundResource(2130838119);
				holder.label.setText(activity.companyTypes[position]);
			}
		} else if (position == 4) {
			if (activity.selectionMap.get(position).booleanValue()) {
				holder.icon.setBackgroundResource(2130838116);
				holder.label.setTextColor(Color.parseColor("#87bbe5"));
				holder.label.setText(activity.companyTypes[position]);
			} else {
				holder.icon.setBackgroundResource(2130838117);
				holder.label.setText(activity.companyTypes[position]);
			}
		} else if (position == 5) {
			if (activity.selectionMap.get(position).booleanValue()) {
				holder.icon.setBackgroundResource(2130838122);
				holder.label.setTextColor(Color.parseColor("#87bbe5"));
				holder.label.setText(activity.companyTypes[position]);
			} else {
				holder.icon.setBackgroundResource(2130838123);
				holder.label.setText(activity.companyTypes[position]);
			}
		} else if (position == 6) {
			if (activity.selectionMap.get(position).booleanValue()) {
				holder.icon.setBackgroundResource(2130838112);
				holder.label.setTextColor(Color.parseColor("#87bbe5"));
				holder.label.setText(activity.companyTypes[position]);
			} else {
				holder.icon.setBackgroundResource(2130838113);
				holder.label.setText(activity.companyTypes[position]);
			}
		} else if (position == 7) {
			// Row 7 uses the same drawable pair as the last row of the staff list.
			if (activity.selectionMap.get(position).booleanValue()) {
				holder.icon.setBackgroundResource(2130838159);
				holder.label.setTextColor(Color.parseColor("#87bbe5"));
				holder.label.setText(activity.companyTypes[position]);
			} else {
				holder.icon.setBackgroundResource(2130838160);
				holder.label.setText(activity.companyTypes[position]);
			}
		}
		return convertView;
	}
}
