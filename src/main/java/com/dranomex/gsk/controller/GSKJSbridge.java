/*
 * Routes JSON messages from a web page to native actions. attachTo registers a "jsToNative"
 * handler on a BridgeWebView, and that handler or dispatchMessage feeds each message to
 * handleJsMessage. That method reads "name" and branches to open screens, change the header or tab
 * bar, show a share popup, forward HTTP requests or answer through the BridgeCallback. Static
 * state is shared by all instances: webView is the last attached view, refreshOnReturn asks
 * webViewReload to reload it once, and pendingCallback holds a callback waiting for a WeChat
 * authorization result. Any exception inside a branch is printed and ends handling of that
 * message.
 */
package com.dranomex.gsk.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.SchemeUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.https.GSKAsyncHttpClient;
import com.dranomex.gsk.core.https.RequestParams;
import com.dranomex.gsk.core.util.CommonUtils;
import com.dranomex.gsk.core.util.LoginStatusUtils;
import com.dranomex.gsk.jsBridge.BridgeCallback;
import com.dranomex.gsk.jsBridge.BridgeWebView;
import com.dranomex.gsk.model.bean.ResponseBean;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.WebViewActivity;
import com.dranomex.gsk.ui.activity.camera.AlbumItemActivity;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.activity.chatgroup.GroupJoinActivity;
import com.dranomex.gsk.ui.activity.contacts.CallRecordActivity;
import com.dranomex.gsk.ui.activity.login.BindMobileActivity;
import com.dranomex.gsk.ui.activity.login.thirdpart.WXSDKHelper;
import com.dranomex.gsk.ui.activity.myself.GeneralH5Activity;
import com.dranomex.gsk.ui.activity.myself.OpinionActivity;
import com.dranomex.gsk.ui.activity.myself.active.MyScoreActivity;
import com.dranomex.gsk.ui.activity.project.SelectUnCertificateProjectActivity;
import com.dranomex.gsk.ui.activity.topnews.TopNewsContentActivtiy;
import com.dranomex.gsk.ui.activity.topnews.TopNewsUtils;
import com.dranomex.gsk.ui.base.TabHostActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.widget.sharepopuwindow.SharePopupWindow;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class GSKJSbridge{
    private final String hideToolbarValue = "1";//隐藏状态栏
    private final String showToolbarValue = "0";//显示状态栏
    /**
     * Set by the view.user.detail and view.bind.phone actions and cleared by webViewReload, so one
     * reload follows per request.
     */
    public static boolean refreshOnReturn = false;
    private Activity hostActivity;
	/**
	 * Static, so each attachTo replaces it and webViewReload acts on the most recently attached
	 * view.
	 */
	private static BridgeWebView webView;
    /**
     * Only the exact string "0" shows the tab bar; "1", an empty string or any other value hides
     * it. If the main tab activity isn't running, nothing happens.
     */
    private void setTabBarVisible(String visibleString) {
        TabHostActivity tabHostActivity = (TabHostActivity) AppManager.getAppManager().getActivity(MainTabActivity.class);
        if (tabHostActivity != null) {
            if (visibleString.equals(showToolbarValue)) {
            	tabHostActivity.showTabBar();
            } else {
            	tabHostActivity.hideTabBar();
            }
        }
    }
    
	Logger logger = Logger.getLogger(GSKJSbridge.class);
    public final String networkErrorJson = "{\"code\":404,\"message\":\"网络出问题了，请重试\"}";
    Handler handler = new JSbridgeHandler(this);

    /**
     * Set only by the action.wxAuthorization branch when WeChat is installed, so the authorization
     * result can be returned later to the page that asked.
     */
    public static BridgeCallback pendingCallback;
	/**
	 * Stores the activity and view before registering, so both are in place when the first message
	 * arrives.
	 */
	public void attachTo(BridgeWebView webview, Activity hostActivity, JsActionListener actionListener ) {
    	this.hostActivity = hostActivity;
		webView = webview ;
		/**接收javascript发送来的请求*/
		webview.registerHandler("jsToNative", new JsToNativeHandler(this, webview, hostActivity, actionListener));
	}
	/**
	 * Passes no callback, web view or listener. Actions that answer through the callback, anchor
	 * to the view or notify the listener can't complete this way, while screen-opening actions
	 * work.
	 */
	public void dispatchMessage(String jsonString, Activity act) {
		handleJsMessage(jsonString, null, null, act, null);
	}
	/**处理javascript发送来的请求*/
	final void handleJsMessage(String data, BridgeCallback function, BridgeWebView web_view, Activity activity, JsActionListener actionListener) {
		try {
			// getString throws if "name" is missing; the catch below then ignores the whole
			// message.
			JSONObject jsonObject = new JSONObject(data);
			String action = StringUtil.nullToEmpty(jsonObject.getString("name"));

			// Copies every key of the optional "params" object into a map, keeping its JSON value
			// types, before forwarding. A message without "params" forwards with no parameters.
			if (action.equals("request.forward")) {
				Map<String, Object> paramsMap = new HashMap<String, Object>();
				String url = StringUtil.nullToEmpty(jsonObject.getString("path"));
				String method = StringUtil.nullToEmpty(jsonObject.getString("method"));
				if (jsonObject.has("params")) {
					JSONObject paramsObject = jsonObject.getJSONObject("params");

					Iterator<String> keys = paramsObject.keys();
					while (keys.hasNext()) {
						String key = keys.next();
						Object value = paramsObject.get(key);

						paramsMap.put(key, value);
					}
				}

				// The server's reply reaches the page through function, which is carried inside
				// the callback map.
				sendForwardRequest(url, method, paramsMap, function);

				logger.info("activefunction_url", url);
			} else if (action.equals("view.user.detail")) {
				String userId = StringUtil.nullToEmpty(jsonObject.getString("uin"));
				if (jsonObject.has("refresh")) {
					// Optional here; view.bind.phone below reads "refresh" with getBoolean and no
					// check, so there it is required and a missing value stops the screen from
					// opening.
					refreshOnReturn = jsonObject.getBoolean("refresh");
				}
				// A non-numeric uin makes parseInt throw, so no screen opens.
				SchemeUtil.openInfoActivity(activity, Integer.parseInt(userId));
			} else if (action.equals("view.group.chat")) {
				String groupId = StringUtil.nullToEmpty(jsonObject.getString("groupid"));
				// A group already in imGroups opens its chat directly; any other id goes to the
				// join screen.
				if(GSKData.getInstance().imGroups.containsKey(groupId)){
					MessageActivity.startMessageActivity(activity, groupId);
				} else {
					GroupJoinActivity.openAcitvity(activity, groupId);
				}
			}else if (action.equals("view.news.main")) {
				//打开新闻首页
				AppManager.getAppManager().switchToTab(AppManager.TAB_NEWS);
			}else if (action.equals("view.news.detail")) {
				//打开新闻详情
				String newsId = StringUtil.nullToEmpty(jsonObject.getString("newsid"));
				Intent intent = new Intent(activity , TopNewsContentActivtiy.class);
				Bundle bundle = new Bundle();
				// The page sends only an id; the full news URL is built from it by TopNewsUtils.
				bundle.putString("newsUrl", TopNewsUtils.getNewsUrl(newsId));
				bundle.putInt("sourceActivity", 1);
				intent.putExtras(bundle);
				activity.startActivity(intent);
				
			}else if (action.equals("view.project.main")) {
			
				//调到项目首页
				AppManager.getAppManager().switchToTab(AppManager.TAB_PROJECT);
			}else if (action.equals("view.project.detail")) {
				//调到项目详情
				String prjId = StringUtil.nullToEmpty(jsonObject.getString("projectid"));
				// Shows a loading dialog, then starts an asynchronous detail load whose result
				// goes to ProjectDetailCallback together with the id and activity.
				ProjectDetailCallback callback = new ProjectDetailCallback(this,prjId,activity);
				ProgressUtil.showProgressDialog(activity,activity.getString(R.string.loading));
				ProjectController controller = new ProjectController(callback);
				controller.loadProjectDetail(prjId);
				
			}else if (action.equals("view.myself.feedback")) {
				//进入意见反馈
				Intent intent = new Intent();
				intent.setClass(activity, OpinionActivity.class);
				activity.startActivity(intent);
				
			} else if (action.equals("view.bind.phone")){
				refreshOnReturn = jsonObject.getBoolean("refresh");
				Intent intent = new Intent();
				Bundle bunle = new Bundle();
				bunle.putInt("fromWhichActivity", 3);
				intent.setClass(activity, BindMobileActivity.class);
				intent.putExtras(bunle);
				activity.startActivity(intent);
				
			} else if (action.equals("action.showItem")) {
				// Stays -1 when "number" is missing or isn't an integer, and
				// GeneralH5Activity.showTitle is still called with that value.
				int currType = -1;
				try {
					currType = jsonObject.getInt("number");
				} catch (Exception e) {
					e.printStackTrace();
				}
				GeneralH5Activity.showTitle(activity, currType);
				
			} else if (action.equals("action.closeWindow")) {
				//关闭H5界面
				activity.finish();
				
			} else if(action.equals("action.setTitle")) {
				//设置标题 
				String title = StringUtil.nullToEmpty(jsonObject.getString("title"));
				// Null when the current layout has no header_title view, in which case the title
				// is dropped.
				TextView titleTextView = (TextView)activity.findViewById(R.id.header_title);
				if (titleTextView != null) {
					titleTextView.setText(title);
				} 
				
			} else if (action.equals("action.openURLInWindow")) {
				String newUrl = StringUtil.nullToEmpty(jsonObject.getString("url"));
				// Required field: if it's missing the whole action is skipped, including opening
				// the URL.
				String hideToolbar = StringUtil.nullToEmpty(jsonObject.getString("hideToolbar"));
				setTabBarVisible(hideToolbar);
				WebViewActivity.openActivity(activity, newUrl);
			} else if (action.equals("action.share")) {
				//設置項目分享
				 Map<String, Object> shareParamsMap = new HashMap<String, Object>();
		            // url, imgurl, title and content are required and URL-decoded as UTF-8.
		            // alertTips, contentType and shareListArray are optional and default to "", 0
		            // and an empty list.
		            String utlString = StringUtil.nullToEmpty(URLDecoder.decode(jsonObject.getString("url"),"utf-8"));
		            String imgUrl = StringUtil.nullToEmpty(URLDecoder.decode(jsonObject.getString("imgurl"),"utf-8"));
		            String title = StringUtil.nullToEmpty(URLDecoder.decode(jsonObject.getString("title"),"utf-8"));
		            String content = StringUtil.nullToEmpty(URLDecoder.decode(jsonObject.getString("content"),"utf-8"));
		            List<String> meidaList = new ArrayList<String>();
		            String alert = "";
		            int contentType = 0;
		            if(jsonObject.has("alertTips")){
		            	alert = StringUtil.nullToEmpty(URLDecoder.decode(jsonObject.getString("alertTips"), "utf-8"));
		            }
		            if(jsonObject.has("contentType")){
		            	contentType = jsonObject.getInt("contentType");
		            }
		            if(jsonObject.has("shareListArray")){
		            	JSONArray meidaArray = jsonObject.getJSONArray("shareListArray");
		            	if(meidaArray != null && meidaArray.length() > 0 ){
		            		for(int i=0; i< meidaArray.length(); i++){
		            			// Each entry is cast to String, so a non-string entry throws and
		            			// the popup isn't shown.
		            			meidaList.add((String)meidaArray.get(i));
		            		}
		            	}
		            }
		            shareParamsMap.put("shareListArray", meidaList);
		            shareParamsMap.put("url", utlString);
		            shareParamsMap.put("imgurl", imgUrl);
		            shareParamsMap.put("title", title);
		            shareParamsMap.put("content", content);
		            shareParamsMap.put("alertTips", alert);
		            shareParamsMap.put("contentType", contentType);
	            // The popup gets the callback so it can report the share outcome, and it is
	            // anchored to the bottom of the web view.
	            SharePopupWindow sharePopupWindow = new SharePopupWindow(activity,shareParamsMap,function);
	            sharePopupWindow.showAtLocation(web_view, Gravity.BOTTOM, 0, 0);
			} else if (action.equals("action.openOrginalImg")) {
				String data_path = StringUtil.nullToEmpty(jsonObject.getString("url"));
				logger.debug("url=%s", data_path);
				// An empty url opens nothing; a failure starting the viewer is logged apart from
				// the outer catch.
				if(!StringUtil.isEmpty(data_path)){
					try{
						Intent intent = new Intent(activity,AlbumItemActivity.class);
						intent.putExtra("path", data_path);
						intent.putExtra("photoView", "msgView");
						intent.putExtra("fromActivity", 6);
						activity.startActivity(intent);
					}catch (Exception e) {
						logger.error("error_msg=%s", e.getMessage());
					}
				} 
			} else if(action.equals("action.getHeaderParams")){
				final long SEED = 123456789;
            	Random mRand = new Random(SEED);
				// Builds the JSON object by string concatenation with every value quoted as a
				// string, including the constants in t and clt, then returns it through the
				// callback.
				String s = "{";
				s += "\"c\":\"" + CommonUtils.readMetaDataIntStr(IMApplication.appContext, "CHANNEL") + "\",";
				s += "\"v\":\"" + CommonUtils.getVersionCode() + "\",";
				s += "\"u\":\"" + SysConstant.currentUid + "\",";
				s += "\"sys\":\"" + Build.VERSION.RELEASE + "\",";
				s += "\"dev\":\"" + Build.MODEL + "\",";
				s += "\"net\":\"" + CommonUtil.getCurrentNetType() + "\",";
				s += "\"sp\":\"" + CommonUtil.getProvidersName() + "\",";
				s += "\"t\":\"" + 0 + "\",";
				s += "\"clt\":\"" + 3 + "\",";
				s += "\"r\":\"" + mRand.nextLong() + "\",";
				UUID deviceIdUuid = CommonUtil.getDeviceId();
				String deviceIdStr = deviceIdUuid.toString();
				// The uuid entry is added only when non-empty. vn always comes last and has no
				// trailing comma, so the object stays valid whether or not uuid appears.
				if (deviceIdStr.length() > 0) {
					s += "\"uuid\":\"" + deviceIdUuid.toString() + "\",";
				}
				s += "\"vn\":\"" + CommonUtils.getVersionName() + "\"";
				s += "}";
				function.onCallBack(s);
			} else if(action.equals("action.openContactList")) {
				//打开本机通讯录，供用户选择号码
				logger.debug("action=%s", "ACTION_OPEN_CONTACT_LIST");
				CallRecordActivity.startCallPhone(activity);
			} else if (action.equals("action.refreshToken")) {
				// Token renewal is handed to LoginStatusUtils with a callback bound to this
				// bridge.
				boolean needRelogin = LoginStatusUtils.getInstance().onTokenExpire(new RefreshTokenCallback(this));
			}else  if(action.equals("view.project.list")){
				logger.debug("action=%s", "ACTION_PRJ_CERTIFICATE");
				if(activity != null)
				{
					// view.project.list and authlist open the same picker, differing only in the
					// mode argument (0 here, 3 below). A null activity skips both.
					SelectUnCertificateProjectActivity.start(activity,0);
				}
			}else  if(action.equals("authlist")){
				if(activity != null)
				{
					SelectUnCertificateProjectActivity.start(activity,3);
				}
			}else  if(action.equals("authdetail")){
				if(activity != null)
				{
					String id = StringUtil.nullToEmpty(jsonObject.getString("id"));
					// Follows the same loading-dialog and detail-load flow as view.project.detail,
					// but the result goes to AuthDetailCallback.
					AuthDetailCallback callback = new AuthDetailCallback(this,id,activity);
					ProgressUtil.showProgressDialog(activity,activity.getString(R.string.loading));
					ProjectController controller = new ProjectController(callback);
					controller.loadProjectDetail(id);
				}
				
			}else  if(action.equals("gochat")){
				if(activity != null)
				{
					String id = StringUtil.nullToEmpty(jsonObject.getString("id"));
					String text = StringUtil.nullToEmpty(jsonObject.getString("text"));
					// Saves the text and session id in the "SessionText" preferences before
					// opening the chat. commit writes them at once, so they are stored before the
					// chat screen starts.
					SharedPreferences.Editor editor = activity.getSharedPreferences("SessionText", Context.MODE_PRIVATE).edit();
					editor.putString("text", text);
					editor.putString("sessionId", id);
					editor.commit();
					
					MessageActivity.startMessageActivity(activity, id);
				}
			}else  if(action.equals("action.goBack")){
				if(actionListener != null)
				{
					// Going back is left to the listener; without one, as with dispatchMessage,
					// the action does nothing.
					actionListener.onAction("action.goBack");
				}
				
			}else  if(action.equals("action.loadGamePage")){
				MyScoreActivity.hideCloseBtn();
			}else  if(action.equals("action.showOrHideHeader")){
				// Type 0 hides the header and any other value shows it. A layout without
				// header_content makes header null, and the exception ends handling.
				int type = jsonObject.getInt("type");
				RelativeLayout header = (RelativeLayout)activity.findViewById(R.id.header_content);
				if(type == 0){
					header.setVisibility(View.GONE);
				}else{
					header.setVisibility(View.VISIBLE);
				}	
			}else if(action.equals("action.wxAuthorization")){
				// If WeChat is missing, the page gets a code-3 failure response at once. Otherwise
				// the auth request starts and the callback is kept in pendingCallback for the
				// later answer.
				if(!WXSDKHelper.isWXAppInstalled())
				{
					ResponseBean response = new ResponseBean();
					response.setCode(3);
					response.setMessage("授权失败，你还没有安装微信");
					response.setData((Object) "");
					function.onCallBack(new Gson().toJson(response));
				}else{
					WXSDKHelper.getWXAuth("get_auth_code_1");
					GSKJSbridge.pendingCallback = function;
				}
			}
		} catch (Exception e) {
			// Catches JSON, parsing, cast and null errors from every branch, so one bad message
			// never reaches the bridge's caller.
			e.printStackTrace();
		}
	}
	
	/**
	 * Copies the map into RequestParams and picks the verb by an exact, case-sensitive match on
	 * "post", so "POST" or an empty method is sent as GET. The response handlers get the bridge, a
	 * fresh Message and the map holding the page's callback.
	 */
	private void sendForwardRequest(String url, String method, Map<String, Object> parames, final BridgeCallback function) {
		final Map<String, Object> callbackMap = new HashMap<String, Object>();
		callbackMap.put("function", function);
		GSKAsyncHttpClient client = GSKAsyncHttpClientGenerator.getGSKAsyncHttpClient();
		final Message msg = new Message();
		RequestParams params = new RequestParams();
		
		if (parames != null && parames.size() > 0) {
			Set<String> keys = parames.keySet();
			for (String key : keys) {
				Object value = parames.get(key);
				params.put(key, value);
			}
		}
		
		try {
			if (method.equals("post")) {
				client.post(url, params, new ForwardPostResponseHandler(this, msg, callbackMap));
			} else {//非post请求均按get发送
				client.get(url, params, new ForwardGetResponseHandler(this, msg, callbackMap));
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Reloads the attached view only when an action asked for it, then clears the flag so the next
	 * call does nothing. It also does nothing when no view was ever attached.
	 */
	public static void webViewReload() {
		if (refreshOnReturn && webView != null) {
			webView.reload();
			refreshOnReturn = false;
		}
	}
}
