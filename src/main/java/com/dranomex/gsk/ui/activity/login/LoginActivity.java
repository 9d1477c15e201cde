/*
 * Login screen with phone and password fields, links to registration and password recovery, and
 * QQ, WeChat and GldCldLoginActivity sign-in buttons. onCreate registers with AppManager, builds
 * the views, then the LoginHandler on the main looper, and only after that the LoginApi and
 * QQSDKHelper that take that handler, so the order matters. updateLoginButtonState makes the login
 * button clickable only when both fields hold text; a click checks the network and hands a
 * LoginClickTask to GlobalConfiguration.loadConfig. Errors appear through showMessageDialog, which
 * keeps the last message and dialog in package-visible fields.
 */
package com.dranomex.gsk.ui.activity.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.LoginApi;
import com.dranomex.gsk.core.util.CommonUtils;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.DBHelper;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.activity.login.thirdpart.GldCldLoginActivity;
import com.dranomex.gsk.ui.activity.login.thirdpart.QQSDKHelper;
import com.dranomex.gsk.ui.activity.login.thirdpart.WXApiSingleton;
import com.dranomex.gsk.ui.activity.login.thirdpart.WXSDKHelper;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.widget.LoginRelativeLayout;
import com.dranomex.gsk.widget.ZoomRegionListener;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

public class LoginActivity extends Activity implements OnClickListener, ZoomRegionListener{
	
	public static final String TAG = "LoginActivity";
	
	private ImageView qqLoginButton;
	private ImageView wechatLoginButton;
	private ImageView gldLoginButton;
	
	private Handler handler;
	private AppManager appManager;
	private QQSDKHelper qqSdkHelper;
	
	//新的主页面的view
	private TextView registerLink;//注册文本
	private TextView forgetPasswordLink;//忘记密码
	private Button loginButton;//登陆
	LoginApi loginApi;//登陆接口
	
	
	//密码和手机号输入框和清空按钮
	EditText phoneEdit;
	EditText passwordEdit;
	ScrollView scrollView;
	ImageButton clearPhoneButton;
	ImageButton clearPasswordButton;
	private LinearLayout contentLayout;
	LinearLayout bottomLayout;
	private InputMethodManager inputMethodManager;

	
	private RelativeLayout loginForm;
	private LoginRelativeLayout rootLayout; 
	
	Logger logger = Logger.getLogger(LoginActivity.class);
	
	
	private DBHelper dbHelper;
	private IMDbHelper imDbHelper;
	/**
	 * Read from the application meta-data once, when the class is first loaded, so IMApplication
	 * must already exist by then.
	 */
	private static final String wxAppId = 
			CommonUtils.getMetaData(IMApplication.getInstance(),"WX_APP_ID");
	/**
	 * Shared static reference, reassigned from WXApiSingleton on every onCreate.
	 */
	public static IWXAPI wxApi; 
	/**
	 * Minimum gap in milliseconds between accepted WeChat login clicks, used by isClickAllowed.
	 */
	private static final long CLICK_INTERVAL_MS = 800;

	Handler delayHandler = new Handler();
	Runnable delayRunnable = new LoginDelayRunnable(this);
	View.OnClickListener confirmClickListener = new ConfirmClickListener(this);
	View.OnClickListener cancelClickListener = new CancelClickListener(this);
	
	/**
	 * INVISIBLE rather than GONE keeps the form's space in the layout while it is hidden.
	 */
	void setLoginFormVisible(boolean loginFormVisible){
		if(loginFormVisible){
			loginForm.setVisibility(View.VISIBLE);
		}else{
			loginForm.setVisibility(View.INVISIBLE);
		}
	}
	
	Dialog loadingDialog;
	String lastMessage;
	Dialog messageDialog;
	boolean isBusy;
	/**
	 * Stores the text in lastMessage and the shown dialog in messageDialog; the dialog's listener
	 * is a ClearDialogListener bound to this activity.
	 */
	final void showMessageDialog(String message){
		lastMessage = message;
		messageDialog = DialogUtil.showDialog(this, 0,
				message, 0, new ClearDialogListener(this));
	}
	
	/**
	 * Bound to the main looper, so messages sent to this handler are processed on the UI thread.
	 */
	private void initHandler(){
		this.handler = new LoginHandler(this,this.getMainLooper());
	}
	
	/**
	 * Finds and wires every view and adds a global layout listener on the bottom bar to follow
	 * layout changes. Both inputs start unfocusable, so neither takes focus or raises the keyboard
	 * when the screen opens.
	 */
	private void initViews() {
		//新的主页面
		inputMethodManager = (InputMethodManager) 
				this.getSystemService(Context.INPUT_METHOD_SERVICE);
		forgetPasswordLink = (TextView)findViewById(R.id.tv_forget);
		forgetPasswordLink.setOnClickListener(this);
		bottomLayout = (LinearLayout)findViewById(R.id.ll_bottom);
		ViewTreeObserver viewTreeObserver = bottomLayout.getViewTreeObserver(); 
		viewTreeObserver.addOnGlobalLayoutListener(new KeyboardVisibilityListener(this)); 
		loginForm = (RelativeLayout)findViewById(R.id.layout_loginform);
		rootLayout = (LoginRelativeLayout)findViewById(R.id.layout_root);
		rootLayout.setZoomRegionListener(this);
		scrollView = (ScrollView)findViewById(R.id.scrollView);
		registerLink = (TextView)findViewById(R.id.tv_register);
		registerLink.setOnClickListener(this);
		//绑定确定按钮
		loginButton = (Button)findViewById(R.id.btn_login);
		loginButton.setOnClickListener(this);
		loginButton.setBackgroundResource(R.drawable.login_button_normal);
		
		
		//绑定手机号输入框
		phoneEdit  = (EditText)findViewById(R.id.et_phone);
		//绑定密码输入框
		passwordEdit = (EditText)findViewById(R.id.et_password);
		clearPhoneButton= (ImageButton)findViewById(R.id.btn_phone_clear);
		clearPhoneButton.setOnClickListener(this);
		clearPasswordButton= (ImageButton)findViewById(R.id.btn_password_clear);
		clearPasswordButton.setOnClickListener(this);
		//设置输入框监听器
		phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
		passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));
		
		
		phoneEdit.setOnTouchListener(new PhoneTouchListener(this));
		passwordEdit.setOnTouchListener(new PasswordTouchListener(this));
		phoneEdit.setFocusable(false);
		phoneEdit.setFocusableInTouchMode(false);
		passwordEdit.setFocusable(false);
		passwordEdit.setFocusableInTouchMode(false);
		//如果上次保存的手机号不为空，则为输入框reset文字
		if (!StringUtil.isEmpty(PreferenceUtil.getFphone())) {
			phoneEdit.setText(PreferenceUtil.getFphone());
		}
		
		this.gldLoginButton = (ImageView)findViewById(R.id.btn_gld_login);
		this.wechatLoginButton =(ImageView)findViewById(R.id.btn_wechat_login);
		this.qqLoginButton = (ImageView)findViewById(R.id.btn_qq_login);
		this.gldLoginButton.setOnClickListener(this);
		this.qqLoginButton.setOnClickListener(this);
		this.wechatLoginButton.setOnClickListener(this);
				
		this.setLoginFormVisible(true);
	}
	
	
	
	private void startGldLogin(){
		this.logger.debug("gld = %s", "login");
		Intent intent = new Intent(LoginActivity.this,GldCldLoginActivity.class);
		startActivity(intent);
	}
	
	/**
	 * Without the WeChat app a dialog says so; otherwise WXSDKHelper starts the authorization
	 * request.
	 */
	private void startWechatLogin(){
		if (!WXSDKHelper.isWXAppInstalled()) {
			 showMessageDialog("尚未安装微信");
		}else{
			WXSDKHelper.getWXAuth();
		}
	}
	
	
	/**
	 * Finishes every tracked LoginActivity through AppManager and drops the reference, so repeated
	 * calls do nothing.
	 */
	final void releaseAppManager() {
		if (appManager != null) {
			appManager.finishActivityOfClass(LoginActivity.class);
			appManager = null;
		}
	}
	
	/**
	 * Phone is tested with StringUtil.isEmpty while the password is compared with "" only; if
	 * either is empty the button gets the normal background and stops taking clicks, otherwise it
	 * gets the clickable background and accepts clicks.
	 */
	public void updateLoginButtonState() {
		String phone = phoneEdit.getText().toString();
		String pwd= passwordEdit.getText().toString();
		if(StringUtil.isEmpty(phone)||
				pwd.equals("")) {
			loginButton.setBackgroundResource(R.drawable.login_button_normal);
			loginButton.setClickable(false);
		}else{
			loginButton.setBackgroundResource(R.drawable.tm_common_button_bg_click);
			loginButton.setClickable(true);
		}
		
	}
	

	@Override
	public void onRegionChanged(int regionId, int top, int right, int bottom) {
	
	}
	
	/**
	 * Uses a fresh LoginApi on the same handler and shows a progress dialog first; the secret is
	 * read from meta-data at call time, unlike the static app id.
	 */
	public void loginWithWechatCode(String code){
		 LoginApi wechatApi = new LoginApi(handler);
		 ProgressUtil.showProgressDialog(this, getString(R.string.progress_dialog));
		 String secret = CommonUtils.getMetaData(IMApplication.getInstance(),"WX_APP_SECRET");
		 wechatApi.requestWeixinToken(wxAppId, secret, code);
	}
	
	/**
	 * Time of the last accepted WeChat click; the starting 0 lets the first click through.
	 */
	private long lastClickTime = 0L;
	
	/**
	 * Accepts a click only if more than 800 ms passed since the last accepted one, then records
	 * its time. Example: accepted at 1000, a click at 1500 gives 500 and is refused without
	 * updating, so the next accepted click needs a time after 1800. Math.abs also lets a click
	 * through when the clock moves back by more than 800 ms.
	 */
	public boolean isClickAllowed(){
		long currentTime = System.currentTimeMillis();
		long timeDelta = currentTime - lastClickTime;
		if(Math.abs(timeDelta) > CLICK_INTERVAL_MS){
			lastClickTime = currentTime;
			return true;
		}else{
			return false;
		}
	}
	

	/**
	 * Only the WeChat button is debounced; QQ relies on qqSdkHelper from onCreate. Register and
	 * forgot-password start new screens with NEW_TASK and CLEAR_TOP; register also empties both
	 * fields and leaves only the phone field focusable.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_qq_login:
				qqSdkHelper.login();
				break;
			case R.id.btn_gld_login:
				startGldLogin();
				break;
			case R.id.btn_wechat_login:
				if(isClickAllowed()){
					startWechatLogin();
				}
				break;
			case R.id.tv_register:
				Intent intent1 = new Intent(this,RegisterActivity.class);
				intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
				this.startActivity(intent1);
				//跳转到注册页面的时候，同时跳转后清空上衣次输入的手机号和密码
				phoneEdit.setText("");
				passwordEdit.setText("");
				phoneEdit.setFocusable(true);
				phoneEdit.setFocusableInTouchMode(true);
				passwordEdit.setFocusable(false);
				passwordEdit.setFocusableInTouchMode(false);
				break;
			case R.id.tv_forget:
				Intent intent2 = new Intent(this,ForgetPasswordActivity.class);
				intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
				this.startActivity(intent2);
				break;
			case R.id.btn_login:
				// Without a network only the message dialog appears; with one, the login attempt
				// is LoginClickTask, passed to GlobalConfiguration.loadConfig as its callback.
				if (CommonUtil.isNetAvailable(this)) {
					GlobalConfiguration.getInstance().loadConfig(this,new LoginClickTask(this));
					
				}else{
					//网络不可用
					this.showMessageDialog(getString(R.string.net_unavailable));
				}
				break;
			case R.id.btn_phone_clear:
				//清空输入框
				phoneEdit.setText("");
				// INVISIBLE keeps the button's space so the field does not shift when it hides.
				clearPhoneButton.setVisibility(View.INVISIBLE);
				break;
			case R.id.btn_password_clear:
				//清空输入框
				passwordEdit.setText("");
				clearPasswordButton.setVisibility(View.INVISIBLE);
				break;
			default:
				break;
		}
		
	}



 
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		appManager = AppManager.getAppManager();
		appManager.addActivity(this);
		initViews();
		initHandler();
		
		// Needs initHandler to have run first; created earlier, it would receive a null handler.
		this.loginApi = new LoginApi(this.handler);
		
		this.loginForm.setVisibility(View.VISIBLE);
		
		this.qqSdkHelper = new QQSDKHelper(this, this.handler);
		wxApi = WXApiSingleton.getInstance();
		
		// Each third-party button is disabled and shows its grey image when its app is missing,
		// checked once per creation.
		if(!WXSDKHelper.isWXAppInstalled()){
			this.wechatLoginButton.setEnabled(false);
			this.wechatLoginButton.setImageResource(R.drawable.wechat_login_btn_background_disable);
		}else{
			this.wechatLoginButton.setEnabled(true);
			this.wechatLoginButton.setImageResource(R.drawable.wechat_login_btn_background);
		}

		if(!this.qqSdkHelper.isQQInstalled()){
			this.qqLoginButton.setEnabled(false);
			this.qqLoginButton.setImageResource(R.drawable.qq_login_btn_background_disable);
		}else{
			this.qqLoginButton.setEnabled(true);
			this.qqLoginButton.setImageResource(R.drawable.qq_login_btn_background);
		}
	}

	
	@Override
	protected void onDestroy() {
		Log.d(LoginActivity.TAG,"-->onDestroy");
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back releases AppManager and finishes; other keys return false without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseAppManager();
			LoginActivity.this.finish();
			return true;
		}
		return false;
	}
	
	@Override
	protected void onPause() {
		Log.d(LoginActivity.TAG,"-->onPause");
		super.onPause();
		// Umeng session tracking is paired: onPause here and onResume below.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onStart() {
		Log.d(LoginActivity.TAG,"-->onStart");
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		Log.d(LoginActivity.TAG,"-->onStop");
		super.onStop();
	}


	/**
	 * Returns null until onCreate has run initHandler.
	 */
	public Handler getHandler(){
		return this.handler;
	}
}
