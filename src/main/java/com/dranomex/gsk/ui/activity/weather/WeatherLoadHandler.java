/*
 * Receives the result of the query started by WeatherDetail.startWeatherDetailActivity. On success
 * it opens WeatherDetail with the project id and base weather as extras; on failure it dismisses
 * the wait dialog and shows a toast. Other message codes are ignored.
 */
package com.dranomex.gsk.ui.activity.weather;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjWeatherBase;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

final class WeatherLoadHandler extends Handler {
    final PbGsk.PbPrjWeatherBase base;
    final String projectId;
    final Activity activity;

    WeatherLoadHandler(Activity activity, String projectId, PbGsk.PbPrjWeatherBase base) {
        this.activity = activity;
        this.projectId = projectId;
        this.base = base;
    }

    @Override
    public void handleMessage(Message msg) {
        // 237: weather detail loaded, 238: loading failed
        if (msg.what == 237) {
            // The wait dialog stays open here; WeatherPreDrawListener dismisses it once
            // WeatherDetail is about to draw.
            Intent intent = new Intent(activity,WeatherDetail.class);
            Bundle bundle = new Bundle();
            bundle.putString("projectId",projectId);
            // These keys must match the ones WeatherDetail.loadWeatherData reads, projectId and
            // weatherBase.
            bundle.putSerializable("weatherBase",base);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (msg.what == 238) {
            ProgressUtil.dismissProgressDialog();
            ToastUtil.showToast(activity,"获取天气信息失败");
        }
    }
}
