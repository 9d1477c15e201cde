/*
 * After a reminder-list layout, decides whether the reminder container fits in the content height,
 * once per tab change. It sums each child's measured height plus one divider per child. The
 * container is hidden when the sum reaches panelHeight and shown otherwise, and then the adapter
 * is refreshed.
 */
package com.dranomex.gsk.ui.activity.weather;

import android.view.View;
import android.view.ViewTreeObserver;

class WeatherLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {


    final WeatherDetail activity;

    WeatherLayoutListener(WeatherDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        if (!activity.layoutDone) {
            activity.layoutDone = true;
             int totalHeight = 0;
        for (int i = 0; i < activity.detailList.getChildCount(); i++) {
            totalHeight += activity.detailList.getChildAt(i).getMeasuredHeight() + activity.detailList.getDividerHeight();
        }
        // With three rows of 100 px, a 2 px divider and a panelHeight of 300, the sum is 306, so
        // the container is hidden.
        if (totalHeight >=  activity.panelHeight) {
             activity.detailContainer.setVisibility(View.GONE);
             activity.showBottom = false;
        } else {
             activity.showBottom = true;
             activity.detailContainer.setVisibility(View.VISIBLE);
        }
         activity.adapter.notifyDataSetChanged();
        }

    }
}
