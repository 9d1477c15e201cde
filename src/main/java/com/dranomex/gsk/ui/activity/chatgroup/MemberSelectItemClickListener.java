/*
 * Handles a tap on an entry of the selected-members list. The member is unchecked in the contact
 * list and removed from the selected list, and the counter text and the selection bar are updated.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.R;

class MemberSelectItemClickListener implements AdapterView.OnItemClickListener {
	final CreateGroupActivity activity;

	MemberSelectItemClickListener(final CreateGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
			// The item is read before removeByName, because its userId and name drive both of the
			// updates below.
			final GroupMemberItem item = activity.selectedAdapter.items.get(position);
			activity.contactAdapter.setChecked(item.userId, false);
			activity.contactAdapter.notifyDataSetChanged();
			activity.selectedAdapter.removeByName(item.name);
			activity.selectedAdapter.notifyDataSetChanged();
			// Scrolls to the last remaining entry, using the count read after the removal.
			activity.selectedListView.setSelection(activity.selectedAdapter.getCount() - 1);
			// selectedCount is kept in step with the selected list by hand. For example, from 3 it
			// drops to 2 and the text shows create_count formatted with "2"; reaching 0 shows
			// create_starts and hides selectedBar.
			activity.selectedCount--;
			if (activity.selectedCount == 0) {
				activity.countText.setText(activity.getString(R.string.create_starts));
				activity.selectedBar.setVisibility(View.GONE);
			}
			else {
				activity.countText.setText(String.format(activity.getString(R.string.create_count), String.valueOf(activity.selectedCount)));
				activity.selectedBar.setVisibility(View.VISIBLE);
			}
	}

}
