/*
 * Sends one upload or form POST as an AsyncTask and reports the parsed reply to a Listener, keyed
 * by an integer type. On the worker thread, doWork uses type 16 for a multipart file upload
 * through DefaultHttpClient, and types 17 to 19 and 21 to 23 for a form POST of params3 through
 * GSKHttpClient. onPostExecute then parses any non-null reply with JsonParse under the same type
 * and delivers the map, which stays empty after a failed request or parse.
 */
package com.dranomex.gsk.controller.task.request;

import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.task.AsyncTaskBase;
import com.dranomex.gsk.controller.task.Listener;
import com.dranomex.gsk.core.https.GSKHttpClient;
import com.dranomex.gsk.ui.tools.JsonParse;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class UploadTask extends AsyncTaskBase {

    private JsonParse jsonParser;

    private GSKHttpClient httpClient;

    /**
     * logger
     */
    private Logger logger = Logger.getLogger(UploadTask.class);

    private String url;

    /**
     * Chooses both the request in doWork and the parse key in onPostExecute; nothing in this class
     * changes it after construction.
     */
    private int type;

    /**
     * Request fields; the three-argument constructor leaves it null.
     */
    private HashMap<String, String> params3;

    public UploadTask(String url, int type, Listener listener) {
        this.listener = listener;
        this.url = url;
        this.type = type;
    }

    public UploadTask(String url, int type, Listener listener, HashMap<String, String> params) {
        this.listener = listener;
        this.url = url;
        this.type = type;
        this.params3 = params;
    }

    /**
     * Type 16 builds a multipart body: a file part read from the path stored under "avatar", plus
     * string parts for "loginname", "password" and "seqId" taken from params3. It returns the
     * response body only on HTTP 200, and null otherwise.
     */
    private Object uploadMultipart() {

        String retBuf = null;
        HttpClient httpclient = new DefaultHttpClient();

        try {
            HttpPost httpPost = new HttpPost(url);

            MultipartEntity multipartEntity = new MultipartEntity();
            // When params3 is null, this get throws inside the try, so the method prints the trace
            // and returns null.
            File file = new File(params3.get("avatar"));
            FileBody fileBody = new FileBody(file);
            multipartEntity.addPart("avatar", fileBody);
            multipartEntity.addPart("loginname", new StringBody(params3.get("loginname")));
            multipartEntity.addPart("password", new StringBody(params3.get("password")));
            multipartEntity.addPart("seqId", new StringBody(params3.get("seqId")));
            httpPost.setEntity(multipartEntity);

            HttpResponse response = httpclient.execute(httpPost);
            // A status other than 200 leaves retBuf null, the same result as a failed request.
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                retBuf = org.apache.http.util.EntityUtils.toString(response.getEntity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Shuts down this call's own DefaultHttpClient connection manager after every attempt,
            // whether it succeeded or failed.
            httpclient.getConnectionManager().shutdown();
        }
        return retBuf;
    }

    /**
     * Type 17 posts params3 with GSKHttpClient and returns the body as a string only on status
     * 200. Otherwise it returns null, printing the trace of any exception.
     */
    private Object postFormPlain() {

        String response = null;
        httpClient = new GSKHttpClient();
        try {
            HttpResponse httpResponse = httpClient.post(this.url, params3, null);
            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                response = EntityUtils.toString(httpResponse.getEntity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Type 18, with the same request and result handling as postFormPlain.
     */
    private Object postFormRetry() {

        String response = null;
        httpClient = new GSKHttpClient();
        try {
            HttpResponse httpResponse = httpClient.post(this.url, params3, null);
            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                response = EntityUtils.toString(httpResponse.getEntity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Type 19, with the same handling as postFormPlain.
     */
    private Object postFormChecked() {

        String response = null;
        httpClient = new GSKHttpClient();
        try {
            HttpResponse httpResponse = httpClient.post(this.url, params3, null);
            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                response = EntityUtils.toString(httpResponse.getEntity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Type 21, with the same handling as postFormPlain.
     */
    private Object postFormFallback() {

        String response = null;
        httpClient = new GSKHttpClient();
        try {
            HttpResponse httpResponse = httpClient.post(this.url, params3, null);
            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                response = EntityUtils.toString(httpResponse.getEntity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Type 22, with the same handling as postFormPlain.
     */
    private Object postFormLogged() {

        String response = null;
        httpClient = new GSKHttpClient();
        try {
            HttpResponse httpResponse = httpClient.post(this.url, params3, null);
            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                response = EntityUtils.toString(httpResponse.getEntity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Type 23, with the same handling as postFormPlain.
     */
    private Object postFormSilent() {

        String response = null;
        httpClient = new GSKHttpClient();
        try {
            HttpResponse httpResponse = httpClient.post(this.url, params3, null);
            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                response = EntityUtils.toString(httpResponse.getEntity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Passes the map from onPostExecute to the listener together with the construction-time type.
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
     * Example: type 17 calls postFormPlain, while 20 or any other type outside the cases returns
     * null, which later becomes an empty map.
     */
    @Override
    public Object doWork() {
    	Object result = null;
        switch (this.type) {
        case 16:
        	result = uploadMultipart();
            break;
        case 17:
        	result = postFormPlain();
            break;
        case 18:
        	result = postFormRetry();
            break;
        case 19:
        	result = postFormChecked();
            break;
        case 21: 
        	result = postFormFallback();
        	break;
        case 22:
        	result = postFormLogged();
        	break;
        case 23:
        	result = postFormSilent();
        	break;
        }
        return result;

    }

    /**
     * Main-thread completion step. Each case parses the string reply with JsonParse under the same
     * type and casts the result to a map. A null reply, an unmatched type or a thrown exception
     * leaves data empty, and deliver runs regardless.
     */
    @Override
    protected void onPostExecute(Object result) {

       // Empty default that is delivered when nothing is parsed.
       Map<String, Object> data = new HashMap<String, Object>();
		if (result != null) {
			try {
				switch (this.type) {
				case 16:
					 jsonParser = JsonParse.getJsonParse();
					 data = (Map<String,Object>) jsonParser.parseResponse(result.toString(), 16);
					break;
				
				case 17:
					jsonParser = JsonParse.getJsonParse();
					 data = (Map<String,Object>) jsonParser.parseResponse(result.toString(), 17);
					break;
					
				case 18:
					jsonParser = JsonParse.getJsonParse();
					 data = (Map<String,Object>) jsonParser.parseResponse(result.toString(), 18);
					break;
				case 19:
					jsonParser = JsonParse.getJsonParse();
					 data = (Map<String,Object>) jsonParser.parseResponse(result.toString(), 19);
					break;
				case 21:
					jsonParser = JsonParse.getJsonParse();
					 data = (Map<String,Object>) jsonParser.parseResponse(result.toString(), 21);
					break;
					
				case 22:
					jsonParser = JsonParse.getJsonParse();
					 data = (Map<String,Object>) jsonParser.parseResponse(result.toString(), 22);
					break;
					
				case 23:
					jsonParser = JsonParse.getJsonParse();
					 data = (Map<String,Object>) jsonParser.parseResponse(result.toString(), 23);
					break;
					
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		deliver(data);
    }
}
