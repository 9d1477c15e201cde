package com.dranomex.gsk.ui.activity.knowledge;

import android.widget.TextView;

/**
 * Per-row cache of the prompt TextView, stored as the row's tag.
 */
class NormSearchActivity$LenovoPromptsAdapter$ViewHolder {
	TextView textView;

	final NormSearchActivity$LenovoPromptsAdapter adapter;

    NormSearchActivity$LenovoPromptsAdapter$ViewHolder(NormSearchActivity$LenovoPromptsAdapter adapter)
    {
        this.adapter = adapter;
    }
}
