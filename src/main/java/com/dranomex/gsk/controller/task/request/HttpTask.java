/*
 * Runs one HTTP request as an AsyncTask and reports the parsed reply to a Listener. The integer
 * type picks both the request made in doWork on the worker thread and the parse key used in
 * onPostExecute, which then calls deliver with the resulting map and the current type. GET types
 * read through HttpURLConnection and POST types send params2 through GSKHttpClient. A non-200
 * status, an exception or an unknown type leaves the listener an empty map.
 */
package com.dranomex.gsk.controller.task.request;

import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.task.AsyncTaskBase;
import com.dranomex.gsk.controller.task.Listener;
import com.dranomex.gsk.core.https.GSKHttpClient;
import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.NetworkUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class HttpTask extends AsyncTaskBase {

    private JsonParse jsonParser;

    private GSKHttpClient httpClient;

    /**
     * logger
     */
    private Logger logger = Logger.getLogger(HttpTask.class);

    private String url;

    /**
     * Selects both the request and the parse key. postFormOrError may reset it to -1, so the
     * listener then sees the error type.
     */
    private int type;

    /**
     * Form fields for the POST types; the three-argument constructor leaves it null.
     */
    private HashMap<String, String> params2;

    public HttpTask(String url, int type, Listener listener) {
        this.listener = listener;
        this.url = url;
        this.type = type;
    }

    public HttpTask(String url, int type, Listener listener, HashMap<String, String> params) {
        this.listener = listener;
        this.url = url;
        this.type = type;
        this.params2 = params;
    }

    /**
     * GET for type 11. The body is read as a string only on HTTP 200, so any other status or any
     * exception yields null.
     */
    private Object fetchJson() {
        HttpURLConnection connection;
        String retBuf = null;
        try {
            JSONObject jobject = new JSONObject();
            URL url = new URL(this.url);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            if (connection.getResponseCode() == HttpStatus.SC_OK) {
                retBuf = NetworkUtil.convertStreamToString(connection.getInputStream());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retBuf;
    }

    /**
     * Same GET as fetchJson, used for type 12; returns null unless the status is 200.
     */
    private Object fetchRaw() {
        HttpURLConnection connection;
        String retBuf = null;
        try {
            URL url = new URL(this.url);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            if (connection.getResponseCode() == HttpStatus.SC_OK) {
                retBuf = NetworkUtil.convertStreamToString(connection.getInputStream());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retBuf;
    }

    /**
     * POST of params2 for type 13. The entity is read to a string only on 200; otherwise null is
     * returned, and any exception has its stack trace printed.
     */
    private Object postForm() {
        String response = null;
        httpClient = new GSKHttpClient();
        try {
            HttpResponse httpResponse = httpClient.post(this.url, params2, null);
            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                response = EntityUtils.toString(httpResponse.getEntity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Type 2 POST. A non-200 reply still returns null, but an exception returns a fixed JSON
     * failure body instead and switches the task to type -1.
     */
    private Object postFormOrError() {
        String response = null;
        httpClient = new GSKHttpClient();
        try {
            HttpResponse httpResponse = httpClient.post(this.url, params2, null);
            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                response = EntityUtils.toString(httpResponse.getEntity());
            }
        } catch (Exception e) {
            // report a connection failure and switch to the error type
            response = "{\"id\":0,\"createTime\":0,\"success\":false,\"code\":-1,\"msg\":\"\u670d\u52a1\u5668\u8fde\u63a5\u5931\u8d25\"}";
            // Changing the type makes onPostExecute parse with key -1 and makes deliver report -1
            // rather than 2.
            this.type = -1;
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Type 14 POST, with the same handling as postForm.
     */
    private Object submitForm() {
        String response = null;
        httpClient = new GSKHttpClient();
        try {
            HttpResponse httpResponse = httpClient.post(this.url, params2, null);
            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                response = EntityUtils.toString(httpResponse.getEntity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Type 15 POST, with the same handling as postForm.
     */
    private Object sendForm() {
        String response = null;
        httpClient = new GSKHttpClient();
        try {
            HttpResponse httpResponse = httpClient.post(this.url, params2, null);
            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                response = EntityUtils.toString(httpResponse.getEntity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Type 20 GET that drops exceptions without printing them and returns null.
     */
    private Object fetchQuiet() {
        HttpURLConnection connection;
        String retBuf = null;
        try {
            URL url = new URL(this.url);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            if (connection.getResponseCode() == HttpStatus.SC_OK) {
                retBuf = NetworkUtil.convertStreamToString(connection.getInputStream());
            }
        } catch (Exception e) {
            // nothing
        }
        return retBuf;
    }

    /**
     * Reports the map built in onPostExecute with this task's current type, so a failed type-2
     * task arrives as -1.
     */
    @Override
    public void deliver(Object data) {
        if (listener != null)
            listener.onTaskFinished(data, type);
    }

    @Override
    public int getType() {
        return this.type;
    }

    /**
     * Example: type 13 calls postForm, while a type such as 1 or -1 matches no case and returns
     * null, which onPostExecute turns into an empty map.
     */
    @Override
    public Object doWork() {
    	Object result = null;
        switch (this.type) {
        case 11:
        	result = fetchJson();
            break;
        case 12:
        	result = fetchRaw();
            break;
        case 13:
        	result = postForm();
            break;
        case 2:
        	result = postFormOrError();
            break;
        case 14:
        	result = submitForm();
            break;
        case 15:
        	result = sendForm();
            break;
        case 20:
        	result = fetchQuiet();        
        	break;
        }
        return result;

    }

    /**
     * Runs on the main thread after doWork. Each case passes the string form of the result to the
     * shared JsonParse with the type as key. A null result, a type with no case or a parse
     * exception leaves data as the empty map, which is still delivered.
     */
    @Override
    protected void onPostExecute(Object result) {

       Map<String, Object> data = new HashMap<String, Object>();
		if (result != null) {
			try {
				switch (this.type) {
				// Reached only after postFormOrError failed and set type to -1, and it parses that
				// method's fixed failure body.
				case -1:
					jsonParser = JsonParse.getJsonParse();
					data = (Map<String, Object>) jsonParser.parseResponse(
							result.toString(), -1);
					break;
				case 2:
					jsonParser = JsonParse.getJsonParse();
					data = (Map<String, Object>) jsonParser.parseResponse(
							result.toString(), 2);
					break;
				case 11:
					jsonParser = JsonParse.getJsonParse();
					data = (Map<String, Object>) jsonParser.parseResponse(
							result.toString(), 11);
					break;
				case 12:
					jsonParser = JsonParse.getJsonParse();
					data = (Map<String, Object>) jsonParser.parseResponse(
							result.toString(), 12);
					break;
				case 13:
					jsonParser = JsonParse.getJsonParse();
					data = (Map<String, Object>) jsonParser.parseResponse(
							result.toString(), 13);
					break;
				case 14:
					jsonParser = JsonParse.getJsonParse();
					data = (Map<String, Object>) jsonParser.parseResponse(
							result.toString(), 14);
					break;
				case 15:
					jsonParser = JsonParse.getJsonParse();
					data = (Map<String, Object>) jsonParser.parseResponse(
							result.toString(), 15);
					break;
                case 20:
                    jsonParser = JsonParse.getJsonParse();
                    data = (Map<String, Object>) jsonParser.parseResponse(result.toString(), 20);
                    break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Called even when nothing was parsed, so listeners receive the empty map in that case.
		deliver(data);
    }
}
