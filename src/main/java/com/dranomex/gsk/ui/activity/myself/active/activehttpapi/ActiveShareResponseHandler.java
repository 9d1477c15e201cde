/*
 * Parses the share-info reply and reports it to the owning ActiveHttpApi's Handler, in the same
 * way as the event-list handler but with its own codes. Message 2004 carries a map from JsonParse
 * when the JSON error field is 0. Message 2005, with no payload, signals an unparseable body, an
 * error of 1 or a transport failure.
 */
package com.dranomex.gsk.ui.activity.myself.active.activehttpapi;

import android.os.Message;

import com.dranomex.gsk.core.https.HttpResponseHandler;
import com.dranomex.gsk.ui.tools.JsonParse;

import java.util.Map;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

class ActiveShareResponseHandler extends HttpResponseHandler {
    final ActiveHttpApi activeHttpApi;

    ActiveShareResponseHandler(ActiveHttpApi activeHttpApi) {
        this.activeHttpApi = activeHttpApi;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] responseBody) {
        // Defaults to 1, so when parsing fails the catch sends 2005 and the later branch removes
        // and sends it again; other error values send nothing.
        int j = 1;
        String s = new String(responseBody);
        try {
            JSONObject json = (JSONObject) (new JSONTokener(s)).nextValue();
            j = json.getInt("error");
        } catch (Exception exception) {
            exception.printStackTrace();
            activeHttpApi.handler.removeMessages(2005);
            activeHttpApi.handler.sendEmptyMessage(2005);
        }
        activeHttpApi.logger.info("doGetActiveShareInfoSuccess", s);

        if (j == 0) {
            Map<String,Object> map = JsonParse.getJsonParse().parseShareContent(s);
            // Clearing queued 2004 messages keeps only the newest share result pending.
            activeHttpApi.handler.removeMessages(2004);
            Message message = new Message();
            message.what = 2004;
            message.obj = map;
            activeHttpApi.handler.sendMessage(message);
        } else if (j == 1) {
            activeHttpApi.handler.removeMessages(2005);
            activeHttpApi.handler.sendEmptyMessage(2005);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] responseBody,
                  Throwable throwable) {
        activeHttpApi.handler.removeMessages(2005);
        activeHttpApi.handler.sendEmptyMessage(2005);
        activeHttpApi.logger.info("doGetActiveShareInfoFailure", throwable.toString() + "");
    }
}
