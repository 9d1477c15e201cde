/*
 * Adapts offline knowledge items to list rows and keeps a count of the checked ones. The checked
 * flag lives on each OfflineKnowledge, while the adapter keeps a separate selectedCount.
 * toggleItem updates both, and unselectAll or clearSelection reset both, so selection should go
 * through these methods to keep the count correct. editMode decides whether rows show checkboxes,
 * and getView lays out types 1, 2 and 3 differently.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.model.bean.OfflineKnowledge;

import java.util.List;

public class OfflineKnowledgeAdapter extends BaseAdapter {
	private List<OfflineKnowledge> items;
	private Context context;
	private LayoutInflater inflater;
	private boolean editMode;
	/**
	 * Kept in step with the item flags by toggleItem; it never drops below 0 because
	 * decreaseSelected stops there.
	 */
	private int selectedCount = 0;
	private int primaryColor, secondaryColor, accentColor;

	public OfflineKnowledgeAdapter(final Context context,
			final List<OfflineKnowledge> items, final boolean isEditable) {
		this.items = items;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.editMode = isEditable;
		this.primaryColor = this.context.getResources().getColor(
				R.color.RGB_187);
		this.secondaryColor = this.context.getResources().getColor(
				R.color.RGB_223);
		this.accentColor = this.context.getResources().getColor(R.color.RGB_214);
	}

	/**
	 * Flips the item at position and adjusts the count. For example, with two items checked,
	 * toggling a third on gives 3 and toggling it off again returns 2. A null entry is ignored.
	 */
	public void toggleItem(final int position) {
		final OfflineKnowledge info = this.items.get(position);
		if (info != null) {
			info.setChecked(!info.isChecked());
			if (info.isChecked()) {
				this.increaseSelected();
			} else {
				this.decreaseSelected();
			}
		}

	}

	public void setEditMode(final boolean isEditable) {
		this.editMode = isEditable;
	}

	public boolean hasSelection() {
		return this.selectedCount > 0;
	}

	public int getSelectedCount() {
		return this.selectedCount;
	}

	/**
	 * Clears every item flag and the count together.
	 */
	public void unselectAll() {

		for (final OfflineKnowledge item : this.items) {
			item.setChecked(false);
		}

		this.selectedCount = 0;

	}

	/**
	 * Zeroes only the counter and leaves the item flags as they are.
	 */
	public void resetCount() {
		this.selectedCount = 0;
	}

	public void increaseSelected() {
		this.selectedCount++;
	}

	public void decreaseSelected() {
		if (this.selectedCount > 0) {
			this.selectedCount--;
		}
	}

	/**
	 * Clears the count and every item flag; with a null list only the count is reset.
	 */
	public void clearSelection() {
		this.selectedCount = 0;
		if (this.items != null) {
			for (int i = 0, size = this.items.size(); i < size; i++) {
				this.items.get(i).setChecked(false);
			}
		}
	}

	@Override
	public int getCount() {
		return this.items == null ? 0 : this.items.size();
	}

	@Override
	public Object getItem(final int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(final int position) {
		// The position doubles as the id, so ids follow list order rather than identifying items.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {

		ViewHolder vHolder = null;
		// Rows are recycled: a new row is inflated and its subviews cached in a ViewHolder tag
		// only when convertView is null.
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.item_offline_knowledge, null);
			vHolder = new ViewHolder();
			vHolder.typeIcon = (ImageView) convertView.findViewById(R.id.offline_docicon_two);
			vHolder.docIcon = (ImageView) convertView.findViewById(R.id.offline_docicon);
			vHolder.nameText = (TextView) convertView.findViewById(R.id.offline_name);
			vHolder.infoText = (TextView) convertView.findViewById(R.id.offline_author);
			vHolder.checkBox = (CheckBox) convertView.findViewById(R.id.offline_checkbox);
			vHolder.downIcon = (ImageView) convertView.findViewById(R.id.icon_down);
			convertView.setTag(vHolder);
		} else {
			vHolder = (ViewHolder) convertView.getTag();
		}

		final OfflineKnowledge okInfo = this.items.get(position);
		// Type 1 shows the number as the main line in primaryColor and the name below it in
		// accentColor, with the audio icon and the download marker.
		if (okInfo.getKnowledgeType() == 1) {
			vHolder.nameText.setVisibility(View.VISIBLE);
			vHolder.infoText.setVisibility(View.VISIBLE);
			vHolder.nameText.setText(okInfo.getKnowledgeNumber());
			vHolder.nameText.setTextColor(this.primaryColor);
			vHolder.infoText.setText(okInfo.getKnowledgeName());
			vHolder.infoText.setTextColor(this.accentColor);
			vHolder.typeIcon.setImageResource(R.drawable.offline_audio_icon);
			vHolder.downIcon.setVisibility(View.VISIBLE);
		} else if (okInfo.getKnowledgeType() == 2) {
			vHolder.nameText.setVisibility(View.VISIBLE);
			vHolder.infoText.setVisibility(View.GONE);
			vHolder.nameText.setText(okInfo.getKnowledgeName());
			vHolder.nameText.setTextColor(this.secondaryColor);
			vHolder.typeIcon.setImageResource(R.drawable.offline_docicon);
			vHolder.downIcon.setVisibility(View.GONE);
		} else if (okInfo.getKnowledgeType() == 3) {
			final String auth = okInfo.getKnowledgeName();
			final String year = okInfo.getKnowledgeNumber();
			String authorInfo = auth;
			if (!StringUtil.isEmpty(year)) {
				authorInfo = authorInfo + "   " + year;
			}
			vHolder.nameText.setVisibility(View.VISIBLE);
			vHolder.infoText.setVisibility(View.VISIBLE);
			vHolder.nameText.setText(okInfo.getKnowledgeSubName());
			vHolder.nameText.setTextColor(this.secondaryColor);
			vHolder.infoText.setText(authorInfo);
			vHolder.infoText.setTextColor(this.accentColor);
			vHolder.typeIcon.setImageResource(R.drawable.offline_audio_icon);
			vHolder.downIcon.setVisibility(View.GONE);
		}

		// editMode true hides the checkboxes. Otherwise each checkbox is set from the item flag,
		// both checked and unchecked, so a recycled row does not keep its previous state.
		if (this.editMode) {
			vHolder.checkBox.setVisibility(View.GONE);
		} else {
			vHolder.checkBox.setVisibility(View.VISIBLE);
			if (okInfo.isChecked()) {
				vHolder.checkBox.setChecked(true);
			} else {
				vHolder.checkBox.setChecked(false);
			}
		}

		return convertView;
	}

	class ViewHolder {
		ImageView typeIcon, docIcon, downIcon;
		TextView nameText;
		TextView infoText;
		CheckBox checkBox;
	}
}
