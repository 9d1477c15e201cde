/*
 * Item click on the first level norm classification list that opens the second level screen,
 * passing the clicked row's name from activity.classifyNames as normName.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class NormOneLevelItemClickListener implements AdapterView.OnItemClickListener {
    final NormOneLevelClassifyActivity activity;

    NormOneLevelItemClickListener(final NormOneLevelClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = new Intent(activity, NormTwoLevelClassifyActivity.class);
        // Position indexes classifyNames directly, so the array order must match the list rows.
        intent.putExtra("normName", activity.classifyNames[position]);
        activity.startActivity(intent);
    }
}
