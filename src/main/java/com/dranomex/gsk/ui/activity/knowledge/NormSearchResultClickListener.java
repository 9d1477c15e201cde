/*
 * Click handler for numbered item prompts, installed by NormSearchHandler. It reaches the activity
 * through that handler and opens NormDetailListActivity with the item's id as the string extra
 * sid.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class NormSearchResultClickListener implements AdapterView.OnItemClickListener {
    final NormSearchHandler handler;

    NormSearchResultClickListener(final NormSearchHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(handler.activity, NormDetailListActivity.class);
        // Position indexes numberItems directly, with no header offset.
        intent.putExtra("sid", handler.activity.numberItems.get(position).getId() + "");
        handler.activity.startActivity(intent);
    }
}
