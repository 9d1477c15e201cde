package com.dranomex.gsk.ui.adapter.chat;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of a weather bubble, with one text view per weather field shown.
 */
class WeatherViewHolder extends BaseViewHolder {
    final MessageAdapter adapter;
    RelativeLayout weatherLayout;
    TextView cityText;
    TextView tempText;
    TextView descText;
    TextView windText;
    TextView humidityText;
    TextView rangeText;
    TextView dateText;

    WeatherViewHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
