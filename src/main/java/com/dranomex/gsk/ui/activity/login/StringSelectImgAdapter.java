package com.dranomex.gsk.ui.activity.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;

import java.util.List;

/**
 * List of strings with a check mark on the entry equal to the selected value.
 */
class StringSelectImgAdapter extends BaseAdapter {

	private final List<String> items;
	private final LayoutInflater inflater;
	private final String selectedValue;

	StringSelectImgAdapter(List<String> items, Context context, String selectedValue) {
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		this.selectedValue = selectedValue;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_list_single_select, parent, false);
		}
		ImageView checkIcon = (ImageView) convertView.findViewById(R.id.icon_item_list_check);
		TextView textView = (TextView) convertView.findViewById(R.id.tv_item_list_text);
		String item = items.get(position);
		textView.setText(item);
		checkIcon.setVisibility(item != null && item.equals(selectedValue) ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}
}
