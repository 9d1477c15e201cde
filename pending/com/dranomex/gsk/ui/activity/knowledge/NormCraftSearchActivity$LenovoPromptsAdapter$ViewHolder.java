package com.dranomex.gsk.ui.activity.knowledge;

import android.widget.TextView;

/**
 * Caches the row's TextView so recycled rows skip findViewById.
 */
class NormCraftSearchActivity$LenovoPromptsAdapter$ViewHolder {
 	TextView textView;

	final NormCraftSearchActivity$LenovoPromptsAdapter outerAdapter;

	NormCraftSearchActivity$LenovoPromptsAdapter$ViewHolder(NormCraftSearchActivity$LenovoPromptsAdapter outerAdapter) {
		super();
		this.outerAdapter = outerAdapter;
	}
}
