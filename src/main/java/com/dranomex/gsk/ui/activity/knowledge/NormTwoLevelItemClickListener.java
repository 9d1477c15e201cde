/*
 * Click handler for the second level classification list that routes a row by its fields. A row
 * with a positive indent that is selected opens the third level screen. An unselected row opens a
 * category list when its type is -14 and a classification detail otherwise. A row with indent zero
 * or less shows a no-data toast, and positions past contents.size() are ignored.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.ToastUtil;

class NormTwoLevelItemClickListener implements AdapterView.OnItemClickListener {
    final NormTwoLevelClassifyActivity activity;

    NormTwoLevelItemClickListener(final NormTwoLevelClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position < activity.contents.size()) {
            if (activity.contents.get(position).getIndent() > 0) {
                // A selected row leads to a deeper level; an unselected one goes straight to a
                // list or detail screen.
                if (activity.contents.get(position).isSelected()) {
                    Intent intent = new Intent();
                    Bundle b = new Bundle();
                    b.putString("normName", activity.contents.get(position).getName());
                    // The activity's whole contentJson string is passed along with the row, not
                    // just the row's own fields.
                    b.putString("contentStr", activity.contentJson);
                    b.putInt("sid", activity.contents.get(position).getType());
                    // The level is one more than the row's maxValue; for example, maxValue 2 sends
                    // level 3.
                    b.putInt("level", activity.contents.get(position).getMaxValue() + 1);
                    intent.putExtras(b);
                    intent.setClass(activity, NormThreeLevelClassifyActivity.class);
                    activity.startActivity(intent);
                } else {
                    // The type -14 is compared exactly; the type is sent as categoryId together
                    // with categoryName, the same extra names the community grid sends to
                    // NormClassifyListActivity.
                    if (activity.contents.get(position).getType() == -14) {
                        Intent intent = new Intent(activity,
                                NormClassifyListActivity.class);
                        intent.putExtra("categoryName", activity.contents.get(position)
                                .getName());
                        intent.putExtra("categoryId", activity.contents.get(position)
                                .getType());
                        activity.startActivity(intent);
                    } else {
                        // Other types open the detail screen with the name as normName and the
                        // type as sid, the same extras the third level listener sends.
                        Intent intent = new Intent(activity,
                                NormClassifyDetailActivity.class);
                        intent.putExtra("normName", activity.contents.get(position)
                                .getName());
                        intent.putExtra("sid", activity.contents.get(position)
                                .getType());
                        activity.startActivity(intent);
                    }
                }
            } else {
                // An indent of zero or less shows the no-data string instead of opening a screen.
                ToastUtil.showToast(activity, activity.getResources().getString(R.string.no_data));
            }
        }
    }
}
