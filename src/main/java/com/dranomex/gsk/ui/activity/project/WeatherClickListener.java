/*
 * Fetches the row's bean from the adapter at click time and opens WeatherDetail with that
 * project's id and weather.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

import com.dranomex.gsk.ui.activity.weather.WeatherDetail;

class WeatherClickListener implements View.OnClickListener {
    final ProjectListAdapter adapter;
    final int position;

    WeatherClickListener(ProjectListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The lookup runs on each click, so it uses the adapter's current data at this position.
        ProjectListItemBean bean = (ProjectListItemBean) adapter.getItem(position);
        WeatherDetail.startWeatherDetailActivity(adapter.activity, bean.getPrjInfo()
                .getPrjId(), bean.getPrjInfo().getWeather());
    }
}
