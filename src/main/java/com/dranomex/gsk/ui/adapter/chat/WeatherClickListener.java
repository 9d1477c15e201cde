/*
 * Tapping a weather message opens the weather detail screen through WeatherDetail's static
 * starter. The starter is given the adapter's activity, the stored text and the weather field of
 * the protobuf weather message.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.view.View;

import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.ui.activity.weather.WeatherDetail;

class WeatherClickListener implements View.OnClickListener {

    final MessageAdapter adapter;
    final String text;
    final PbGsk.PbImMsgWeather weather;

    WeatherClickListener(final MessageAdapter adapter, final String text, final PbGsk.PbImMsgWeather weather) {
        this.adapter = adapter;
        this.text = text;
        this.weather = weather;
    }


    @Override
    public void onClick(View v) {
        WeatherDetail.startWeatherDetailActivity(adapter.activity, this.text, weather.getWeather());
    }
}
