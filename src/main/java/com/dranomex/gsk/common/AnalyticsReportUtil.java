/*
 * Lazy singleton that sends every analytics event to two places: the app's own AnalyticsReportApi
 * with page and action, and Umeng's MobclickAgent with the action alone as the event id.
 */
package com.dranomex.gsk.common;

import android.content.Context;

import com.dranomex.gsk.controller.AnalyticsReportApi;
import com.umeng.analytics.MobclickAgent;

public class AnalyticsReportUtil {

    /**
     * The holder is initialized, and INSTANCE built, only on the first getInstance call; JVM class
     * initialization makes that creation happen once.
     */
    static class AnalyticsUtilHolder {
        static AnalyticsReportUtil INSTANCE = new AnalyticsReportUtil();

        private AnalyticsUtilHolder() {
        }
    }

    private AnalyticsReportApi api = null;

    AnalyticsReportUtil() {
        api = new AnalyticsReportApi();
    }

    /**
     * 获取AnalyticsReportUtil实例
     */
    public static AnalyticsReportUtil getInstance() {
        return AnalyticsUtilHolder.INSTANCE;
    }

    public void reportEvent(Context context , String page , String action) {
        api.reportPageEvent(page, action);

        MobclickAgent.onEvent(context, action);
    }
}
