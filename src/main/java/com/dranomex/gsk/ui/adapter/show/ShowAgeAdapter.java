/*
 * Shows a flat, single-choice list of strings, placing a check icon on the entry equal to
 * selectedValue. items and selectedValue are public and are read again on every getView call, so
 * changes to them show on the next redraw. The divider is hidden on the last row only.
 */
package com.dranomex.gsk.ui.adapter.show;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;

/**
 * 展示年龄的Adapter类
 * @see android.widget.BaseAdapter
 */
public class ShowAgeAdapter extends BaseAdapter {
	
	private Context context;
	public String[] items;
	/**
	 * Compared with equals against each item. A null value matches no row, so no icon is shown.
	 */
	public String selectedValue;


	public ShowAgeAdapter(Context context, String[] items, String selectedValue) {
		this.context = context;
		this.items = items;
		this.selectedValue = selectedValue;
	}


	@Override
	public int getCount() {
		return items.length;
	}


	@Override
	public Object getItem(int position) {
		return null;
	}


	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled row reuses the ViewHolder stored in its tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(2130903310, 
										parent, false);	
			holder = new ViewHolder(this);
			holder.icon = (ImageView)convertView.findViewById(2131363167);
			holder.label = (TextView)convertView.findViewById(2131363166);
			holder.divider = convertView.findViewById(R.id.divider);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}

		int max_length = items.length;
		// Guards the label and icon update against a position past the end of items.
		if (position < max_length) {
			holder.label.setText(items[position]);
			// A null entry in items would throw here.
			if(items[position].equals(selectedValue)) {
				holder.icon.setVisibility(View.VISIBLE);
			} else {
				holder.icon.setVisibility(View.INVISIBLE);
			}
		}

		// The layout may lack a divider view, so it is null-checked before use.
		if (holder.divider != null) {
			// Example: with 5 items, only position 4 hides its divider.
			if(position == max_length - 1) {
				holder.divider.setVisibility(View.GONE);
			} else {
				holder.divider.setVisibility(View.VISIBLE);
			}
		}

		return convertView;
	}

	static class ViewHolder {
		ImageView icon;
		TextView label;
		View divider;
		final ShowAgeAdapter adapter;

		ViewHolder(ShowAgeAdapter adapter) {
			this.adapter = adapter;
		}
	}
}
