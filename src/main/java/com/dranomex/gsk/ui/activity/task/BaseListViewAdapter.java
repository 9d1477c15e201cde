/*
 * Shows a fixed array as a single-select list. Each row of item_list_single_select gets its text
 * from getItemText and a check icon that is visible when isSelectedItem matches the row against
 * selectedItem, and invisible otherwise. Subclasses supply those two rules. items and selectedItem
 * are public, so callers can swap them and then notify the adapter. Rows are recycled through a
 * ViewHolder kept in the view's tag.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;

public abstract class BaseListViewAdapter<T> extends BaseAdapter {
	
	/**
	 * Holds the three child views looked up once per inflated row, so recycled rows skip
	 * findViewById. footerView can be null when the layout has no such view, which getView checks.
	 */
	private static class ViewHolder {
		ImageView checkIcon;
		TextView textView;
		View footerView;
	}

	private Context context;

	public T[] items;
	public T selectedItem;

	public BaseListViewAdapter(Context context, T[] items, T selectedItem) {
		this.context = context;
		this.items = items;
		this.selectedItem = selectedItem;
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the array index.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.item_list_single_select, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.checkIcon = (ImageView) convertView.findViewById(R.id.icon_item_list_check);
			viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_item_list_text);
			viewHolder.footerView = convertView.findViewById(R.id.view_item_list_interval);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		int length = items.length;
		// If position is outside the array, a recycled row keeps the text and icon it showed
		// before.
		if (position < length) {
			viewHolder.textView.setText(getItemText(items[position]));
			if (isSelectedItem(items[position], selectedItem)) {
				viewHolder.checkIcon.setVisibility(View.VISIBLE);
			} else {
				viewHolder.checkIcon.setVisibility(View.INVISIBLE);
			}
		}

		//最后一项不显示分隔线
		if (viewHolder.footerView != null) {
			// Only the last row hides its divider. For example, with 4 items, position 3 gets
			// GONE. The other rows are set back to VISIBLE, because a recycled row may still carry
			// GONE.
			if (position == length - 1) {
				viewHolder.footerView.setVisibility(View.GONE);
			} else {
				viewHolder.footerView.setVisibility(View.VISIBLE);
			}
		}
		return convertView;
	}
	
	/**
	 * selectedItem may be null, since SetTaskTypeActivity passes null when no type is chosen, so
	 * implementations must handle that.
	 */
	public abstract boolean isSelectedItem(T item, T selectedItem);
	public abstract String getItemText(T item);

}
