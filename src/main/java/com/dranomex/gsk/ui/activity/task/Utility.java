/*
 * Sets a ListView's height to the full height of all its rows. It adds the list's vertical
 * padding, each row's measured height and one divider between each pair of rows, then writes the
 * sum into the list's layout params.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dranomex.gsk.common.Logger;

/**
 *
 * 工具类
 *
 */

class Utility {

    private static Logger logger = Logger.getLogger(Utility.class);


    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        totalHeight += listView.getPaddingTop()+ listView.getPaddingBottom();
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            if (listItem instanceof ViewGroup) {
                listItem.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
            }
            // UNSPECIFIED in both directions lets each row report its natural size, regardless of
            // the list's current width or height.
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();

            logger.debug("itemHeight=%s, totalHeight=%s", listItem.getMeasuredHeight(),totalHeight);
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int dividerHeight;
        dividerHeight = listView.getDividerHeight();
        // With 10 px padding, three 50 px rows and 2 px dividers, this gives 160 + 2 × 2 = 164. An
        // empty adapter gives the padding minus one divider.
        params.height = totalHeight + (listAdapter.getCount() - 1) * dividerHeight;
        logger.debug("totalHeight=%s", params.height);
        listView.setLayoutParams(params);
    }
}
