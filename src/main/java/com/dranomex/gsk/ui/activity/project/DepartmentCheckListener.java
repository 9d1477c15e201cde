package com.dranomex.gsk.ui.activity.project;

import android.view.View;
import android.widget.CheckedTextView;

/**
 * Toggles a department row's check mark; renaming is offered only while one department is checked.
 */
class DepartmentCheckListener implements View.OnClickListener {
	final DepartmentListAdapter adapter;
	final CheckedTextView row;
	final int position;

	DepartmentCheckListener(DepartmentListAdapter adapter, CheckedTextView row, int position) {
		this.adapter = adapter;
		this.row = row;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.checked.set(position, !adapter.checked.get(position));
		row.setChecked(adapter.checked.get(position));
		adapter.activity.setRenameButtonEnabled(adapter.getCheckedDepartments().size() > 1);
	}
}
