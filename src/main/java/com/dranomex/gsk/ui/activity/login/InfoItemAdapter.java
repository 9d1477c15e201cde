/*
 * Fills the information screen's three fixed grid cells, each with an icon and a label from the
 * activity's infoTexts. Each icon depends on the activity's infoFilled entries and on the
 * avatarReady and isReady flags that InfoProgressRunnable sets; RefreshHandler redraws the grid
 * after those flags change. Cell 0 loads the avatar through LoadIconTask when the activity has an
 * avatar path. Every icon and label is tagged with its position and gets the activity as its click
 * listener.
 */
package com.dranomex.gsk.ui.activity.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.ui.utils.DictUtils;

class InfoItemAdapter extends BaseAdapter {

	final ShowInformationActivity activity;

	/**
	 * Must be the ShowInformationActivity itself, because getView casts it to that type to attach
	 * the click listeners.
	 */
	private Context context;

	public InfoItemAdapter(ShowInformationActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The count is fixed, so infoFilled and infoTexts need entries for positions 0 to 2; a
		// missing entry makes the lookup or the Boolean unboxing fail.
		return 3;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShowInformationActivity.ViewHolder viewHolder = null;
		// A new row is inflated and its two views are cached in a ViewHolder kept as the row's
		// tag. A recycled row reuses that holder instead of looking the views up again.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(2130903314,
					parent, false);
			viewHolder = activity.new ViewHolder();
			viewHolder.avatarView = ((ImageView) convertView
					.findViewById(2131362636));
			viewHolder.nameView = ((TextView) convertView
					.findViewById(2131362637));
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ShowInformationActivity.ViewHolder) convertView
					.getTag();
		}
		if (position == 0) {
			if (activity.hasAvatarPath == true) {
				try {
					// Downloads off the main thread, and each bind of cell 0 starts another task.
					new LoadIconTask(this, viewHolder).execute(new Void[0]);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				if (activity.infoFilled.get(position).booleanValue()) {
					viewHolder.avatarView.setBackgroundResource(2130838139);
				} else {
					viewHolder.avatarView.setBackgroundResource(2130838139);
				}
			}
			viewHolder.nameView.setText(activity.infoTexts.get(Integer
					.valueOf(position)));
			viewHolder.avatarView.setTag(Integer.valueOf(position));
			viewHolder.nameView.setTag(Integer.valueOf(position));
			viewHolder.avatarView.setOnClickListener((ShowInformationActivity) this.context);
			viewHolder.nameView.setOnClickListener((ShowInformationActivity) this.context);
		} else if (position == 1) {
			if (activity.infoFilled.get(position).booleanValue()) {
				String str = GSKData.getInstance().getUser().getInfo()
						.getCompanyType();
				viewHolder.avatarView.setBackgroundResource(DictUtils
						.getCompanyIconResource(str));
			} else {
				// Unfilled cell 1 takes the alternate icon only when cell 0 is filled, cell 2 is
				// not, and the avatar progress run has finished.
				if ((activity.infoFilled.get(0).booleanValue())
						&& (!activity.infoFilled.get(2).booleanValue())) {
					if (activity.avatarReady == true) {
						viewHolder.avatarView.setBackgroundResource(2130838140);
					} else {
						viewHolder.avatarView.setBackgroundResource(2130838142);
					}
				} else {
					viewHolder.avatarView.setBackgroundResource(2130838142);
				}
			}
			viewHolder.nameView.setText(activity.infoTexts.get(Integer
					.valueOf(position)));
			viewHolder.avatarView.setTag(Integer.valueOf(position));
			viewHolder.nameView.setTag(Integer.valueOf(position));
			viewHolder.avatarView.setOnClickListener((ShowInformationActivity) this.context);
			viewHolder.nameView.setOnClickListener((ShowInformationActivity) this.context);
		} else {
			if (activity.infoFilled.get(position).booleanValue()) {
				viewHolder.avatarView.setBackgroundResource(2130838161);
			} else {
				// Example: with infoFilled {0: true, 1: true, 2: false}, cell 2 shows 2130838131
				// until the workYears progress run sets isReady; the next redraw then shows
				// 2130838129.
				if ((activity.infoFilled.get(0).booleanValue())
						&& (activity.infoFilled.get(1).booleanValue())
						&& (!activity.infoFilled.get(2).booleanValue())) {
					if (activity.isReady == true) {
						viewHolder.avatarView.setBackgroundResource(2130838129);
					} else {
						viewHolder.avatarView.setBackgroundResource(2130838131);
					}
				} else {
					viewHolder.avatarView.setBackgroundResource(2130838131);
				}
			}
			viewHolder.nameView.setText(activity.infoTexts.get(Integer
					.valueOf(position)));
			viewHolder.avatarView.setTag(Integer.valueOf(position));
			viewHolder.nameView.setTag(Integer.valueOf(position));
			viewHolder.avatarView.setOnClickListener((ShowInformationActivity) this.context);
			viewHolder.nameView.setOnClickListener((ShowInformationActivity) this.context);
		}
		return convertView;
	}
}
