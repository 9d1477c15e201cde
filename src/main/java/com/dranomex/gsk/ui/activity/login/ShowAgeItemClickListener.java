/*
 * Item-click listener for ShowAgeActivity whose onItemClick body is empty, so a tap on a row
 * changes nothing.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.View;
import android.widget.AdapterView;

class ShowAgeItemClickListener implements AdapterView.OnItemClickListener {
	final ShowAgeActivity activity;
	ShowAgeItemClickListener(ShowAgeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long l) {

	}
}
