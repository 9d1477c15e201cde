/*
 * Renders filter items as toggle-style buttons whose colour, background and enabled look follow
 * each item's checked and enabled flags. Each bind attaches a click listener that carries the row
 * position. isAnyOtherChecked lets code in the package ask whether any item other than the first
 * and a given one is checked.
 */
package com.dranomex.gsk.ui.adapter.knowledge;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.dranomex.gsk.R;
import com.dranomex.gsk.model.bean.FilterItem;

import java.util.List;

public class CheckedBtnAdapter extends BaseAdapter {

	List<FilterItem> items;

	private Activity activity;
	
	private LayoutInflater inflater;

	public CheckedBtnAdapter(Activity context, List<FilterItem> items) {
		this.activity = context;
		this.items = items;
		inflater = LayoutInflater.from(this.activity);
	}

	/**
	 * 除第0项和指定项外，是否还有选中的项
	 */
	final boolean isAnyOtherChecked(int position) {
		int size = items.size();
		// Starting at 1 means index 0 never counts. For example, with item 1 the only checked one
		// and position 1, only index 2 is examined, so the result is false.
		for (int i = 1; i < size; i++) {
			if (i == position)
				continue;
			FilterItem item = items.get(i);
			if (item.isChecked()) {
				return true;
			}
		}

		return false;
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
		CheckedButtonHolder holder;
		if (convertView == null) {
			convertView =  inflater.inflate(R.layout.card_item_btn, null);
			holder = new CheckedButtonHolder(this);
			holder.button = (Button) convertView.findViewById(R.id.card_item_btn);
			convertView.setTag(holder);
		} else {
			holder = (CheckedButtonHolder) convertView.getTag();
		}

		FilterItem item = items.get(position);
		holder.button.setText(item.getText());
		// Both branches set colour and background, so a recycled button never keeps the previous
		// item's look.
		if (item.isChecked()) {
			holder.button.setTextColor(activity.getResources().getColor(R.color.RC6));
			holder.button.setBackgroundResource(R.drawable.card_item_check);
		} else {
			holder.button.setTextColor(activity.getResources().getColor(R.color.RC2));
			holder.button.setBackgroundResource(R.drawable.card_item_uncheck);
		}

		// Disabled items are dimmed to 40% opacity and made unclickable; enabled ones are restored
		// to full opacity for the same recycling reason.
		if (!item.isEnabled()) {
			holder.button.setEnabled(false);
			holder.button.setAlpha(0.4f);
		} else {
			holder.button.setEnabled(true);
			holder.button.setAlpha(1f);
		}
		// The position is captured at bind time, so the listener matches the row currently shown.
		holder.button.setOnClickListener(new CheckedButtonClickListener(this, position));
		return convertView;
	}

	@Override
	public boolean isEnabled(int position) {
		// Reporting the item's own flag stops the AdapterView from treating a disabled item's row
		// as selectable.
		return items.get(position).isEnabled();
	}
}
