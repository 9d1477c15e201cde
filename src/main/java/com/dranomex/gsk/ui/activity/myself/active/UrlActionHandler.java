/*
 * JsBridge handler that reads a "url" field from the page's JSON and turns it into a native
 * action: "telephone" opens the phone-binding page, and "project" switches the main tab. The same
 * data string is then echoed to the page.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.jsBridge.BridgeHandler;
import com.dranomex.gsk.jsBridge.ResponseCallback2;
import com.dranomex.gsk.ui.activity.login.BindMobileActivity;

import org.json.JSONException;
import org.json.JSONObject;

final class UrlActionHandler implements BridgeHandler {
    final Activity activity;

    UrlActionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, ResponseCallback2 responseCallback) {
        // A null data string gets no action and no response.
        if (data != null) {
            String urlActive = "";
            try {
                JSONObject jsonObject = new JSONObject(data);
                urlActive = jsonObject.getString("url");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // 绑定手机
            if (urlActive.equals("telephone")){
                // The bundle carries 2 from MyScoreActivity and 1 from MyFirstTaskActivity. Any
                // other activity sends an empty bundle.
                if (activity instanceof MyFirstTaskActivity){
                    bundle.putInt("fromWhichActivity", 1);
                }else if (activity instanceof MyScoreActivity){
                    bundle.putInt("fromWhichActivity", 2);
                }
                intent.setClass(activity, BindMobileActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }else if (urlActive.equals("project")){
                AppManager.getAppManager().switchTab(AppManager.tabIndex2);
            }
            responseCallback.onResponse(data);
        }
    }
}
