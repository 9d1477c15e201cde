package com.dranomex.gsk.controller;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.config.TaskUrlConstant;
import com.dranomex.gsk.core.https.AsyncResponseHandler;
import com.dranomex.gsk.core.https.GSKAsyncHttpClient;
import com.dranomex.gsk.core.https.RequestParams;
import com.dranomex.gsk.core.util.CommonUtils;
import com.dranomex.gsk.core.util.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Account calls over HTTP (login, register, passwords, phone check, SMS codes, tokens, logout,
 * WeChat token). Each result reaches the handler as msg.what (see the callback classes) with a
 * Map<String,Object> of the parsed answer as obj. login(int) is the IM-socket step after login.
 */
public class LoginApi {

	/** Functions of the register/reset/bind screen (RegisterActivityNew's FUNCTION_* values). */
	public static final int TYPE_REGISTER = 0;
	public static final int TYPE_BIND = 1;
	public static final int TYPE_RESET_PASSWORD = 2;
	public static final int FUNCTION_RESET_PASSWORD = TYPE_RESET_PASSWORD;

	/** Purposes of an SMS code, sent as "type" to the SMS service. */
	public static final int TYPE_NONE = 0;
	public static final int SMS_TYPE_REGISTER = 1;
	public static final int TYPE_SMS = 2;
	public static final int TYPE_VERIFY = 3;

	private static final String OS = "android";

	Handler handler;

	Logger logger = Logger.getLogger(LoginApi.class);

	public LoginApi(Handler handler) {
		this.handler = handler;
	}

	/**
	 * Fills success (Boolean), code (Integer) and msg (String) from an answer; missing keys give
	 * false, 0 and "".
	 */
	Map<String, Object> parseResponse(JSONObject json) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("success", json.optBoolean("success"));
		data.put("code", json.optInt("code"));
		data.put("msg", json.optString("msg"));
		return data;
	}

	void sendErrorMessage(int what, String msg) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("success", false);
		data.put("code", -1);
		data.put("msg", msg);
		handler.removeMessages(what);
		Message message = new Message();
		message.what = what;
		message.obj = data;
		handler.sendMessage(message);
	}

	void sendRequestFailureMessage(int what) {
		sendErrorMessage(what, "请求失败，请稍后再尝试");
	}

	void sendDefaultError(int what) {
		sendErrorMessage(what, "好像有什么地方出错了，请稍后再尝试");
	}

	private static String channel() {
		return CommonUtils.readMetaDataIntStr(IMApplication.appContext, "CHANNEL");
	}

	private static String versionCode() {
		return String.valueOf(CommonUtils.getVersionCode());
	}

	private void post(String url, RequestParams params, AsyncResponseHandler callback, int failCode) {
		logger.debug("post url=%s params=%s", url, params);
		try {
			new GSKAsyncHttpClient().post(url, params, callback);
		} catch (Exception e) {
			logger.error(e);
			sendErrorMessage(failCode, "好像有什么地方出错了，请稍后再尝试");
		}
	}

	private void get(String url, AsyncResponseHandler callback, int failCode) {
		logger.debug("get url=%s", url);
		try {
			new GSKAsyncHttpClient().get(url, null, callback);
		} catch (Exception e) {
			logger.error(e);
			sendErrorMessage(failCode, "好像有什么地方出错了，请稍后再尝试");
		}
	}

	/**
	 * Password or third-party login: loginName/password for an account (type "0" phone, "1"
	 * company cloud), openid/accessToken for QQ ("3") or WeChat ("2"). 243/244.
	 */
	public void loginByThirdParty(String loginName, String password, String openid, String type,
			String accessToken) {
		RequestParams params = new RequestParams();
		params.put("loginname", loginName);
		params.put("password", password);
		params.put("openid", openid);
		params.put("type", type);
		params.put("accessToken", accessToken);
		String url = String.format(TaskUrlConstant.accountLoginUrl, versionCode(), OS, channel(),
				SysConstant.appTag);
		post(url, params, new PasswordLoginCallback(this, loginName, type), 244);
	}

	/** Asks the IM socket for the logged-in user's data (cmd 257): 197/198. */
	public void login(int flag) {
		new GSKNetApi(handler).queryFriendFlag(flag);
	}

	/** Same socket step, also looking up the given phone number (cmd 257): 197/198. */
	public void login(int flag, String phone) {
		new GSKNetApi(handler).searchFriendByPhone(flag, phone);
	}

	/** Registers an account with a verified phone number and a password: 245/246. */
	public void login(String loginName, String password) {
		RequestParams params = new RequestParams();
		params.put("loginname", loginName);
		params.put("password", password);
		String url = String.format(TaskUrlConstant.accountSignupUrl, versionCode(), OS, channel(),
				SysConstant.appTag);
		post(url, params, new RegisterCallback(this, loginName), 246);
	}

	/** Registers with phone, SMS code and password (RegisterActivityNew): 245/246. */
	public void register(String phone, String code, String password, int type) {
		RequestParams params = new RequestParams();
		params.put("loginname", phone);
		params.put("password", password);
		params.put("code", code);
		params.put("seq_id", PreferenceUtil.getSmsCodeSeqId());
		params.put("type", type);
		String url = String.format(TaskUrlConstant.accountSignupUrl, versionCode(), OS, channel(),
				SysConstant.appTag);
		post(url, params, new RegisterCallback(this, phone), 246);
	}

	/** Sets a new password after an SMS code check (RegisterActivityNew, ResetPasswordActivity): 249/250. */
	public void resetPassword(String phone, String code, String password, int type) {
		RequestParams params = new RequestParams();
		params.put("loginname", phone);
		params.put("password", password);
		params.put("code", code);
		params.put("seq_id", PreferenceUtil.getSmsCodeSeqId());
		params.put("type", type);
		params.put("token", PreferenceUtil.getToken());
		post(TaskUrlConstant.setUpPasswordUrl, params,
				new RetryableLoginCallback(this, phone, password), 250);
	}

	/**
	 * Sets the password of an account (reset after an SMS check, or a password-less account),
	 * carrying the saved token: 249/250; an expired token is refreshed and the call repeated.
	 */
	public void loginWithToken(String loginName, String password) {
		RequestParams params = new RequestParams();
		params.put("loginname", loginName);
		params.put("password", password);
		params.put("seq_id", PreferenceUtil.getSmsCodeSeqId());
		params.put("uid", PreferenceUtil.getUid());
		params.put("token", PreferenceUtil.getToken());
		post(TaskUrlConstant.setUpPasswordUrl, params,
				new RetryableLoginCallback(this, loginName, password), 250);
	}

	/** Changes the password of the account with this phone: 312/313. */
	public void changePassword(String phone, String oldPassword, String newPassword) {
		RequestParams params = new RequestParams();
		params.put("phone", phone);
		params.put("oldPassword", oldPassword);
		params.put("password", newPassword);
		params.put("uid", PreferenceUtil.getUid());
		params.put("token", PreferenceUtil.getToken());
		String url = String.format(TaskUrlConstant.modifyPasswordUrl, versionCode(), OS, channel(),
				SysConstant.appTag);
		post(url, params, new RetryableOperationCallback(this, phone, oldPassword, newPassword), 313);
	}

	/** Changes the logged-in user's password: 312/313. */
	public void changePassword(String oldPassword, String newPassword) {
		changePassword(PreferenceUtil.getFphone(), oldPassword, newPassword);
	}

	/** Is this phone registered? 247 yes / 248 no (code -4002) or error. */
	public void queryByUrl(String phone) {
		get(String.format(TaskUrlConstant.checkPhoneUrl, phone), new GenericResultCallback(this), 248);
	}

	/** Account check before a password-reset code is sent (same answer as queryByUrl). */
	public void sendAuthCode(String phone) {
		queryByUrl(phone);
	}

	/** Phone check that carries the token (repeated after a token refresh): 251/252. */
	public void login(String phone, int code) {
		RequestParams params = new RequestParams();
		params.put("uid", PreferenceUtil.getUid());
		params.put("token", PreferenceUtil.getToken());
		params.put("type", code);
		try {
			logger.debug("get url=%s", String.format(TaskUrlConstant.checkPhoneUrl, phone));
			new GSKAsyncHttpClient().get(String.format(TaskUrlConstant.checkPhoneUrl, phone), params,
					new PhoneCheckCallback(this, phone, code));
		} catch (Exception e) {
			logger.error(e);
			sendErrorMessage(252, "好像有什么地方出错了，请稍后再尝试");
		}
	}

	/** Sends an SMS code to phone through the SMS service: 322 (seq_id saved) / 323. */
	public void sendSmsCode(String phone, int type) {
		RequestParams params = new RequestParams();
		params.put("phone", phone);
		params.put("type", type);
		post(TaskUrlConstant.baseUrlThird + "api/sms/send_smscode.php", params,
				new SendSmsCodeCallback(this), 323);
	}

	/** Code request of the register screen. */
	public void requestVerifyCode(String phone) {
		sendSmsCode(phone, SMS_TYPE_REGISTER);
	}

	/** Checks an SMS code against the last sent one (seq_id): 324/325. */
	public void verifySmsCode(String phone, String code, int type) {
		RequestParams params = new RequestParams();
		params.put("phone", phone);
		params.put("code", code);
		params.put("seq_id", PreferenceUtil.getSmsCodeSeqId());
		params.put("type", type);
		post(TaskUrlConstant.verifySmsCodeUrl, params, new VerifySmsCodeCallback(this), 325);
	}

	/** The password-reset screen's code check: 324/325. */
	public void checkAuthCode(String phone, String code, int type) {
		verifySmsCode(phone, code, type);
	}

	/** Binds the (verified) phone to the user: 308/309. */
	public void fetchUserInfo(String phone, int uid) {
		String url = String.format(TaskUrlConstant.bindPhoneUrl, uid, phone,
				PreferenceUtil.getToken(), PreferenceUtil.getSmsCodeSeqId());
		get(url, new StatusResultCallback(this), 309);
	}

	/** Logs the user out on the server: 306/307. */
	public void logout(int uid) {
		get(String.format(TaskUrlConstant.logoutUrl, uid, PreferenceUtil.getToken()),
				new ApiResultCallback(this), 307);
	}

	/** Same as logout (forced logout and password-change screens). */
	public void queryById(int uid) {
		logout(uid);
	}

	/** Trades the refresh token for a new token: 310/311 (saved by LoginRefreshCallback). */
	public void refreshToken() {
		String url = String.format(TaskUrlConstant.refreshTokenUrl, PreferenceUtil.getUid(),
				PreferenceUtil.getToken(), PreferenceUtil.getRefreshToken());
		get(url, new LoginRefreshCallback(this), 311);
	}

	/** WeChat sign-in: trades the auth code for openid and access token: 304/305. */
	public void requestWeixinToken(String appId, String secret, String code) {
		get(String.format(TaskUrlConstant.wxAccessTokenUrl, appId, secret, code),
				new ThirdPartyAuthCallback(this), 305);
	}
}
