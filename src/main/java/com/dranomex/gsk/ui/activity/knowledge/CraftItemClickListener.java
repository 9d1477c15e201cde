/*
 * Opens the craft detail page for a tapped list row. The row position indexes craftList directly,
 * and the item's value and label go out as the technologyId and name extras.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.model.bean.ChoiceItem;

class CraftItemClickListener implements AdapterView.OnItemClickListener {

	final CraftListActivity activity;

	CraftItemClickListener(CraftListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position is only valid while the adapter's rows match craftList one to one.
		ChoiceItem item = this.activity.craftList.get(position);
		Intent intent2 = new Intent(this.activity, CraftContentDetailActivity.class);
		intent2.putExtra("technologyId", item.getValue());
		intent2.putExtra("name", item.getLabel());
		this.activity.startActivity(intent2);
	}
}
