/*
 * Holds a weather bubble's views (title, province, date, temperature, weather info, reminder,
 * source and container), plus its owning MessageAdapter.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.widget.RelativeLayout;
import android.widget.TextView;

class WeatherViewHolder extends BaseViewHolder {
    final MessageAdapter adapter;
    TextView titleView;
    TextView provinceView;
    TextView dateView;
    TextView tempView;
    TextView weatherInfoView;
    TextView reminderView;
    TextView sourceView;
    RelativeLayout container;
    WeatherViewHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
