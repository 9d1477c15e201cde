/*
 * List adapter over task types that labels each row with its label. Two items count as the same
 * selection only when both are non-null and their codes compare equal with ==.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Context;

class SetTaskTypeAdapter extends BaseListViewAdapter<LabeledCode>{
    final SetTaskTypeActivity activity;
	SetTaskTypeAdapter(SetTaskTypeActivity activity,Context context, LabeledCode[] items, LabeledCode item) {
		super(context, items, item);
		this.activity=activity;
	}

	@Override
	public String getItemText(LabeledCode item) {
		return item.getLabel();
	}

	@Override
	public boolean isSelectedItem(LabeledCode item1, LabeledCode item2) {
		if(item1==null||item2==null){
			return false;
		}
		return item1.getCode()==item2.getCode();
	}

}
