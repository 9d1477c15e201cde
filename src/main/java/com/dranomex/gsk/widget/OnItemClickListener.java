package com.dranomex.gsk.widget;

import android.view.View;

/**
 * Click on the item at position of a MultipleTextView.
 */
public interface OnItemClickListener {
	void onItemClick(View view, int position);
}
