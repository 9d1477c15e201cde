/*
 * Runs before each draw of WeatherDetail's content but acts only the first time. It stores the
 * measured content height in panelHeight, selects tab index 1 and closes the wait dialog.
 */
package com.dranomex.gsk.ui.activity.weather;

import android.view.ViewTreeObserver;

import com.dranomex.gsk.ui.utils.ProgressUtil;

class WeatherPreDrawListener implements ViewTreeObserver.OnPreDrawListener {


    final WeatherDetail activity;

    WeatherPreDrawListener(WeatherDetail activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        if ( activity.panelHeight == -1) {
             activity.panelHeight =  activity.contentLayout.getMeasuredHeight();
             activity.selectTab(1);
            ProgressUtil.dismissProgressDialog();
        }
        // Returning true lets every draw go ahead.
        return true;
    }
}
