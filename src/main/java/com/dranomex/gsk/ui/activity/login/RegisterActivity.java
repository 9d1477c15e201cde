/*
 * Drives phone-number registration: the user enters a mobile number, requests a code, types it,
 * and moves on to SetPasswordActivity. Tapping the send-code text calls LoginApi.queryByUrl,
 * guarded by clickGate and requesting so repeated taps do not send twice. A Timer running
 * CountdownTask counts down from 60 and hands UI work to uiHandler. The next button checks the
 * code through either LoginApi or MobSMSHelper, and both are built with the same RegisterHandler.
 */
package com.dranomex.gsk.ui.activity.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.LoginApi;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.Util;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The app manager.
     */
    private AppManager appManager;


	EditText phoneEditText;
    EditText codeEditText;
    ImageButton clearButton;

    TextView sendCodeText;


    private Button nextButton;

    /**
     * The title.
     */
    private String title;

    /**
     * The logger.
     */
     Logger logger = Logger.getLogger(RegisterActivity.class);

    /**
     * Seconds left on the send-code countdown. startCountdown and stopCountdown both reset it to 60.
     */
    int countdown = 60;
    private boolean counting = false;

    /**
     * Gate for the send-code tap: it closes at the start of each tap and reopens only for an
     * invalid number, or when checkPhoneInput sees a valid one.
     */
    ToggleFlag clickGate = new ToggleFlag(true);

    LoginApi api;

    String message;
    Dialog errorDialog;

    /**
     * Created during field initialisation, before onCreate, so postMessage has a target as soon as
     * the activity object exists.
     */
    private Handler uiHandler = new CountdownHandler(this);

    MobSMSHelper smsHelper;

    /**
     * Queues what and a string payload as a Message on uiHandler, so the handling runs on that
     * handler's thread rather than the caller's.
     */
    void postMessage(int what, String data) {
        Message msg = new Message();
        msg.what = what;
        msg.obj = data;
        uiHandler.sendMessage(msg);
    }

    private void initTitleBar(Activity activity, String title) {
        LinearLayout backLayout = (LinearLayout) activity.findViewById(R.id.back_btn);
        backLayout.setOnClickListener(this);

        ImageView phoneImageView = (ImageView) activity.findViewById(R.id.contacts_btn);
        phoneImageView.setOnClickListener(this);
        phoneImageView.setVisibility(View.GONE);
        phoneImageView.setBackgroundResource(R.drawable.button_white_press);

        TextView titleTextView = (TextView) activity.findViewById(R.id.title);
        titleTextView.setText(title);
    }


    /**
     * Stores the text and the dialog in fields before the dismiss listener is attached; both
     * listeners receive this activity rather than the dialog.
     */
    final void showErrorDialog(String msg) {
        message = msg;
        errorDialog = DialogUtil.showDialog(this,
                0,
                msg, 0,  new DismissPickerListener(this));
        errorDialog.setOnDismissListener(new DialogDismissListener(this));
    }




    /**
     * Passes the typed number and code on as accountName and authCode; releaseAppManager runs
     * before finish, so the SMS event handler is unregistered as this screen closes.
     */
    final void goToSetPassword() {
        ProgressUtil.dismissProgressDialog();
        Bundle metadatas = new Bundle();
        metadatas.putString("accountName", phoneEditText.getText().toString());
        metadatas.putString("authCode", codeEditText.getText().toString());

        Intent intent = new Intent(this, SetPasswordActivity.class);
        // With CLEAR_TOP, if a SetPasswordActivity is already in the task, the activities above it
        // are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(metadatas);

        startActivity(intent);
        releaseAppManager();
        finish();
    }

    @SuppressLint("NewApi")
    private void initViews() {
        TextView policyText = (TextView) findViewById(R.id.policy_text);
        policyText.setText(getString(R.string.policy_text));

        String policy = getString(R.string.sign_in_text);
        // The sign-in text gets a white background span and a PrivacyPolicySpan over its whole
        // length, and is then appended after the policy text.
        SpannableString st = new SpannableString(policy);
        BackgroundColorSpan bc = new BackgroundColorSpan(Color.parseColor("#ffffff"));
        st.setSpan(bc, 0, policy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        st.setSpan(new PrivacyPolicySpan(this), 0, policy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod lets the clickable span receive taps; without it the appended text
        // would not react.
        policyText.setMovementMethod(LinkMovementMethod.getInstance());
        policyText.append(st);

        nextButton = (Button) findViewById(R.id.next_button);
        nextButton.setOnClickListener(this);
        nextButton.setBackgroundResource(R.drawable.login_button_normal);
        clearButton = (ImageButton) findViewById(R.id.clear_button);
        clearButton.setOnClickListener(this);
        sendCodeText = (TextView) findViewById(R.id.send_code_text);
        sendCodeText.setOnClickListener(this);
        phoneEditText = (EditText) findViewById(R.id.phone_edit);
        phoneEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneEditText.addTextChangedListener(new RegisterPhoneWatcher(this));
        codeEditText = (EditText) findViewById(R.id.code_edit);
        codeEditText.addTextChangedListener(new RegisterCodeWatcher(this));

        phoneEditText.setOnTouchListener(new RegisterPhoneTouchListener(this));
        codeEditText.setOnTouchListener(new HideClearIconTouchListener(this));
    }

    /**
     * The next button is active and clickable only when both fields are non-empty; for example, a
     * number with an empty code leaves it greyed and unclickable.
     */
    final void updateNextButton() {
        if (StringUtil.isEmpty(phoneEditText.getText().toString()) || StringUtil.isEmpty(codeEditText.getText().toString())) {
            nextButton.setBackgroundResource(R.drawable.login_button_normal);
            nextButton.setClickable(false);
        } else {
            nextButton.setBackgroundResource(R.drawable.login_button_active);
            nextButton.setClickable(true);
        }
    }

    final void resetCountdownState() {
        sendCodeText.setTextAppearance(this, R.style.SendCodeText);
        counting = false;
    }

    /**
     * A non-empty number that Util.isMobileNO accepts enables the send-code text and reopens
     * clickGate. Anything else disables it, restores its label, stops the timer and clears
     * requesting, so a later valid number can request again.
     */
    final void checkPhoneInput() {
        if (!phoneEditText.getText().toString().equals("") && Util.isMobileNO(phoneEditText.getText().toString())) {
            sendCodeText.setEnabled(true);
            clickGate.setFlag(true);
        } else {
            sendCodeText.setEnabled(false);
            sendCodeText.setText(getString(R.string.send_code_repeat));
            stopCountdown();
            requesting = false;
        }
        // Runs for both outcomes: while a countdown is marked active, any call here restores the
        // send-code style and clears counting, although the timer is cancelled only on the invalid
        // branch.
        if (counting) {
            resetCountdownState();
        }
    }

    /**
     * Acts only once: it nulls appManager, so a second call neither finishes activities nor
     * unregisters the SMS handler.
     */
    private void releaseAppManager() {
        if (appManager != null) {
            appManager.finishActivityOfClass(RegisterActivity.class);
            appManager = null;

            if (smsHelper != null){
                smsHelper.unregisterEventHandler();
            }
        }
    }

    private Timer countdownTimer;
    private TimerTask countdownTask;
    /**
     * Each call starts a fresh Timer whose task fires at once and then every 1000 ms, with
     * countdown reset to 60.
     */
    public void startCountdown() {
        countdown = 60;
        countdownTimer = new Timer();
        counting = true;
        countdownTask = new CountdownTask(this);
        countdownTimer.schedule(countdownTask, 0, 1000);

    }

    /**
     * countdown is reset only when a timer exists; with no timer the call does nothing.
     */
    public void stopCountdown(){
        if (countdownTimer != null) {
            countdown = 60;
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    // 输入法隐藏
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method reports itself active, using the view's
        // window token.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);

        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                hideKeyboard(v);
                releaseAppManager();
                finish();
                break;

            // Clearing the number leaves the send-code control as an invalid number does in
            // checkPhoneInput, except that clickGate is not touched here.
            case R.id.clear_button: // 清除按钮
                phoneEditText.setText("");
                clearButton.setVisibility(View.INVISIBLE);
                sendCodeText.setEnabled(false);
                sendCodeText.setText(getString(R.string.send_code_repeat));
                stopCountdown();
                requesting = false;
                break;
            case R.id.send_code_text:

                logger.debug("flag_start=%s",
                        clickGate.getFlag());
                // clickGate closes at once and is reopened here only for an empty or invalid
                // number, so after a valid request further taps are ignored until checkPhoneInput
                // sees a valid number again.
                if (clickGate.getFlag()) {
                    clickGate.setFlag(false);
                    if (phoneEditText.getText().toString().equals("") ||
                            !Util.isMobileNO(phoneEditText.getText().toString())) {
                        clickGate.setFlag(true);
                    } else {

                        if (CommonUtil.isNetAvailable(this)) {
                            if (Util.isMobileNO(phoneEditText.getText().toString())) {
                                // requesting blocks a second query while one is pending; among
                                // this class's own methods, only the clear button and
                                // checkPhoneInput on an invalid number clear it.
                                if (!requesting) {
                                    requesting = true;

                                    final String phone = phoneEditText.getText().toString();
                                    ProgressUtil.showProgressDialog(RegisterActivity.this, "");
                                    // The progress dialog is shown before the query;
                                    // goToSetPassword dismisses it.
                                    api.queryByUrl(phone);
                                }

                            } else {
                                // 手机号格式错误
                                showErrorDialog("手机号输入错误，请重新检查后再试");
                            }
                        } else {
                            // 网络连接不可用
                            showErrorDialog(getString(R.string.network_error_detail));

                        }
                    }
                }
                logger.debug("flag_end=%s",
                        clickGate.getFlag());


                break;
            case R.id.next_button:
                // With the network available, an empty number or code does nothing, so the tap is
                // silently ignored.
                if (CommonUtil.isNetAvailable(this)) {
                    if (phoneEditText.getText() == null ||
                            codeEditText.getText() == null ||
                            phoneEditText.getText().toString().equals("")||
                            codeEditText.getText().toString().equals("")) {

                    } else {
                        final String phone = phoneEditText.getText().toString();
                        if (Util.isMobileNO(phone)) {
                            ProgressUtil.showProgressDialog(RegisterActivity.this, "");
                            // LoginUtils.useZhuYouSmsApi chooses the verifier:
                            // LoginApi.verifySmsCode with the register type, or the SDK submit
                            // call. The code is trimmed in both, the number is not.
                            if (LoginUtils.useZhuYouSmsApi()){
                                api.verifySmsCode(phone, codeEditText.getText().toString().trim(), LoginApi.SMS_TYPE_REGISTER);
                            }else {
                                smsHelper.submitVerificationCode(phone, codeEditText.getText().toString().trim());
                            }

                        } else {
                            // 手机号格式错误
                            showErrorDialog("手机号输入错误，请重新检查后再试");
                        }
                    }
                } else {
                    // 网络连接不可用
                    showErrorDialog(getString(R.string.network_error_detail));

                }
                break;


            default:
                break;
        }
    }

    private Handler handler;
    private void initHandler(){
        handler = new RegisterHandler(this, getMainLooper());
    }

    boolean dialogShowing;
    boolean requesting;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound and checked before the handler, MobSMSHelper and LoginApi exist;
        // initHandler must run before both constructors because each is given handler.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.register_layout);
        if (appManager == null) {
            appManager = AppManager.getAppManager();
            appManager.addActivity(this);
        }
        // title is not assigned anywhere else in this class, so the register title string is used.
        if (title == null || title.equalsIgnoreCase("")) {
            title = getString(R.string.register_title);
        }

        initTitleBar(this, title);
        initViews();
        updateNextButton();
        checkPhoneInput();

        context = this;
        initHandler();
        smsHelper = new MobSMSHelper(context, handler);
        api = new LoginApi(handler);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back releases the manager and finishes, like the title-bar back button, but does not
        // hide the keyboard.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            releaseAppManager();
            finish();
            return true;
        }
        return false;
    }

}
