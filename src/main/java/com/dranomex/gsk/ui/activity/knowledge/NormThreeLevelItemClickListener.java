/*
 * Click handler for the third level classification list. Rows with a positive indent open
 * NormClassifyDetailActivity with the row name as normName and the row type as sid; other rows
 * show the no-data string.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.ToastUtil;

class NormThreeLevelItemClickListener implements AdapterView.OnItemClickListener {
    final NormThreeLevelClassifyActivity activity;

    NormThreeLevelItemClickListener(final NormThreeLevelClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past contents.size() are ignored with no feedback.
        if (position < activity.contents.size()) {
            // An indent of zero or less marks a row with nothing to open.
            if (activity.contents.get(position).getIndent() > 0) {
                Intent intent = new Intent(activity, NormClassifyDetailActivity.class);
                intent.putExtra("normName", activity.contents.get(position).getName());
                intent.putExtra("sid", activity.contents.get(position).getType());
                activity.startActivity(intent);
            } else {
                ToastUtil.showToast(activity, activity.getResources().getString(R.string.no_data));
            }
        }
    }
}
