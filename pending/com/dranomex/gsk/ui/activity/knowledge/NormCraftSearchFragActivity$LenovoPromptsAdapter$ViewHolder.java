package com.dranomex.gsk.ui.activity.knowledge;

import android.widget.TextView;

/**
 * Caches a row's prompt TextView through the row view's tag.
 */
class NormCraftSearchFragActivity$LenovoPromptsAdapter$ViewHolder {
    TextView promptText;
    final NormCraftSearchFragActivity$LenovoPromptsAdapter adapter;

    NormCraftSearchFragActivity$LenovoPromptsAdapter$ViewHolder(NormCraftSearchFragActivity$LenovoPromptsAdapter lenovopromptsadapter) {
        super();
        adapter = lenovopromptsadapter;
    }
}
