/*
 * Shows the registration-success screen and carries the account credentials onward. onCreate reads
 * loginname and password from the launching intent's extras, if present, and the go button starts
 * MainTabActivity with both values under the same keys. Each exit path runs releaseAppManager and
 * finishes this activity; only the hardware back key also closes LoginActivity through AppManager.
 */
package com.dranomex.gsk.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.controller.task.Listener;
import com.dranomex.gsk.ui.activity.MainTabActivity;

/**
 * 用户注册成功界面
 */
public class RegisterSuccessActivity extends BaseActivity implements View.OnClickListener, Listener {

    /**
     * The app manager.
     */
    private AppManager appManager;

    private Button goButton;

    /**
     * Both stay null when the intent carries no extras, and are then forwarded as null.
     */
    private String loginName;
    private String password;
    /**
     * The title.
     */
    private String title;

    /**
     * Hides the contacts button but still gives it a click listener and background; only the back
     * area and the title are used here.
     */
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
     * 初始化界面
     */
    private void initViews() {
        goButton = (Button) findViewById(R.id.go_button);
        goButton.setOnClickListener(this);
    }

    /**
     * 资源回收
     */
    private void releaseAppManager() {
        // Only the first call acts, since the manager reference is nulled afterwards.
        if (appManager != null) {
            appManager.finishActivityOfClass(RegisterSuccessActivity.class);
            appManager = null;
        }
    }

    @Override
    public void onTaskFinished(Object data, int action) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                releaseAppManager();
                finish();
                break;
            // The credentials go out under the same keys they arrived with; the new activity
            // starts before this one is released and finished.
            case R.id.go_button://进入系统
                Intent moveIntent = new Intent();
                moveIntent.setClass(this, MainTabActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("loginname", loginName);
                bundle.putString("password", password);
                moveIntent.putExtras(bundle);
                startActivity(moveIntent);
                releaseAppManager();
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.register_success_layout);
        // The activity joins AppManager only when the field is unset, which is the case on each
        // fresh instance.
        if (appManager == null) {
            appManager = AppManager.getAppManager();
            appManager.addActivity(this);
        }
        if (title == null || title.equalsIgnoreCase("")) {
            title = getString(R.string.register_success_title);
        }
        if (getIntent().getExtras() != null) {
            loginName = getIntent().getExtras().getString("loginname");
            password = getIntent().getExtras().getString("password");
        }

        initTitleBar(this, title);
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes LoginActivity before releaseAppManager, which must come second because it
        // nulls appManager; the title-bar back button skips the LoginActivity step.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            appManager.finishActivity(LoginActivity.class);
            releaseAppManager();
            finish();
            return true;
        }
        return false;
    }
}
