/*
 * Long-click listener for CreateGroupActivity's member list. It does nothing but return true,
 * which marks the long press as handled.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.view.View;
import android.widget.AdapterView;

class MemberItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final CreateGroupActivity activity;

	MemberItemLongClickListener(final CreateGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(final AdapterView<?> parent,
			final View view, final int position, final long id) {
		return true;
	}
}
