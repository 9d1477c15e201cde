/*
 * Focus listener that hides CreateGroupActivity's sideBar while the watched view has focus and
 * shows it again when focus leaves.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.view.View;

class GroupNameFocusListener implements View.OnFocusChangeListener {

	final CreateGroupActivity activity;

	GroupNameFocusListener(final CreateGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(final View v, final boolean hasFocus) {
		if (hasFocus) {
			activity.sideBar.setVisibility(View.GONE);
		} else {
			activity.sideBar.setVisibility(View.VISIBLE);
		}
	}
}
