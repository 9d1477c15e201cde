/*
 * Click handler on the search result list that opens NormDetailListActivity with the clicked
 * record's id as the string extra sid.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class NormSearchItemClickListener implements AdapterView.OnItemClickListener {
    final NormSearchActivity activity;

    NormSearchItemClickListener(final NormSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // position is shifted by the list header
        Intent intent = new Intent(activity, NormDetailListActivity.class);
        // With the header at position 0, position 1 maps to index 0 of the adapter's data list;
        // the id is turned into a string by concatenation.
        intent.putExtra("sid", activity.numberAdapter.getDataList()
                .get(position - 1).getId() + "");
        activity.startActivity(intent);
    }
}
